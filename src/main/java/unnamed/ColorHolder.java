package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Drop-down rows of the source-account and option pickers: each label (view 2131297485) with its
 * value (view 2131297486, shown when showValues is set). Typing narrows the rows to the labels or
 * values that contain the typed text.
 */
public class ColorHolder extends BaseAdapter implements Filterable {
    public final String[] labels;
    public final String[] values;
    public final int layout;
    public final boolean showValues;
    public final Activity activity;
    public List<Integer> shown = new ArrayList<>();

    public ColorHolder(String[] labels, String[] values, int layout, boolean showValues, Activity activity) {
        this.labels = labels;
        this.values = values;
        this.layout = layout;
        this.showValues = showValues;
        this.activity = activity;
        for (int i = 0; i < labels.length; i++) shown.add(i);
    }

    @Override
    public int getCount() {
        return shown.size();
    }

    @Override
    public Object getItem(int position) {
        return labels[shown.get(position)];
    }

    @Override
    public long getItemId(int position) {
        return shown.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView : activity.getLayoutInflater().inflate(layout, parent, false);
        int index = shown.get(position);
        ((TextView) row.findViewById(2131297485)).setText(labels[index]);
        TextView value = row.findViewById(2131297486);
        value.setText(index < values.length ? values[index] : "");
        value.setVisibility(showValues ? View.VISIBLE : View.GONE);
        return row;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                String query = constraint == null ? "" : constraint.toString().toLowerCase(Locale.getDefault());
                List<Integer> matches = new ArrayList<>();
                for (int i = 0; i < labels.length; i++) {
                    String value = i < values.length ? values[i] : "";
                    if (labels[i].toLowerCase(Locale.getDefault()).contains(query)
                            || value.toLowerCase(Locale.getDefault()).contains(query)) {
                        matches.add(i);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = matches;
                results.count = matches.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                shown = (List<Integer>) results.values;
                notifyDataSetChanged();
            }
        };
    }
}
