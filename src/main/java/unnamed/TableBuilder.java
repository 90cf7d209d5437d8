package unnamed;

import android.app.Activity;
import android.graphics.Typeface;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import java.util.Map;

/**
 * Fills a table with one row per entry of a saved record (a favourite's details): the name on the
 * left, the value on the right, both in the given typeface.
 */
public class TableBuilder {

    public void build(TableLayout table, Typeface font, Map<?, ?> record, Activity activity) {
        table.removeAllViews();
        if (record == null) {
            return;
        }
        TableRow.LayoutParams cellParams = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 1f);
        for (Map.Entry<?, ?> entry : record.entrySet()) {
            TableRow row = new TableRow(activity);
            row.addView(cell(StringUtils.nonNullString(String.valueOf(entry.getKey())), font, cellParams, activity));
            row.addView(cell(StringUtils.nonNullString(String.valueOf(entry.getValue())), font, cellParams, activity));
            table.addView(row);
        }
    }

    static TextView cell(String text, Typeface font, TableRow.LayoutParams params, Activity activity) {
        TextView view = new TextView(activity);
        view.setText(text);
        if (font != null) {
            view.setTypeface(font);
        }
        view.setLayoutParams(params);
        return view;
    }
}
