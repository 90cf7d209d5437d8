package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The airtime form's operator grid, built from the stored operator menu: each operator's label,
 * the one at AppUtils.selectedMenuIndex marked. Taps go to the form's OperatorMenuClickListener.
 */
public class OperatorMenuAdapter extends RecyclerView.Adapter<OperatorMenuAdapter.ViewHolder> {
    public final String[] labels;
    public final Activity activity;

    public OperatorMenuAdapter(String menuJson, Activity activity) {
        this.labels = ListParser.collectStringValues(menuJson, AppConstants.MENU_KEYS[1]);
        this.activity = activity;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView label;

        public ViewHolder(View itemView) {
            super(itemView);
            label = itemView.findViewById(android.R.id.text1);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(activity.getLayoutInflater().inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.label.setText(labels[position]);
        holder.itemView.setBackgroundColor(position == AppUtils.selectedMenuIndex ? Color.LTGRAY : Color.TRANSPARENT);
    }

    @Override
    public int getItemCount() {
        return labels == null ? 0 : labels.length;
    }
}
