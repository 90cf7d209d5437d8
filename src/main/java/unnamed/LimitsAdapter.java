package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;
import org.json.simple.JSONArray;

/**
 * Rows of the limits and charges tabs, under the three column titles the tab shows: a record is
 * either an object with the three COLUMN_KEYS or a text split on the list's delimiter.
 */
public class LimitsAdapter extends RecyclerView.Adapter<LimitsAdapter.ViewHolder> {
    static final String[] COLUMN_KEYS = {"service", "limit", "charge"};

    public JSONArray items;
    public int tab;
    public String delimiter = AppConstants2.DELIMITERS[3];
    public final Context context;

    public LimitsAdapter(JSONArray items, int tab, Context context) {
        this.items = items;
        this.tab = tab;
        this.context = context;
    }

    public LimitsAdapter(JSONArray items, String delimiter, Context context) {
        this(items, 0, context);
        this.delimiter = delimiter;
    }

    /** Shows another tab's list in the same view. */
    public void updateItems(JSONArray items, int tab) {
        this.items = items;
        this.tab = tab;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView[] columns = new TextView[COLUMN_KEYS.length];

        public ViewHolder(LinearLayout row) {
            super(row);
            for (int i = 0; i < columns.length; i++) {
                columns[i] = new TextView(row.getContext());
                row.addView(columns[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Object record = items.get(position);
        for (int i = 0; i < COLUMN_KEYS.length; i++) {
            String text;
            if (record instanceof Map) {
                text = StringUtils.toStringOrEmpty(((Map<?, ?>) record).get(COLUMN_KEYS[i]));
            } else {
                String[] parts = StringUtils.toStringOrEmpty(record).split(java.util.regex.Pattern.quote(delimiter));
                text = i < parts.length ? parts[i] : "";
            }
            holder.columns[i].setText(text);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
