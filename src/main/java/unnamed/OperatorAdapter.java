package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The mobile-recharge form's operator grid, built from the stored operator menu: each name,
 * the one at AppUtils.selectedIndex marked. Taps go to the form's operator click listener.
 */
public class OperatorAdapter extends RecyclerView.Adapter<OperatorAdapter.ViewHolder> {
    public final String[] labels;
    public final Activity activity;

    public OperatorAdapter(String menuJson, Activity activity) {
        this.labels = ListParser.collectStringValues(menuJson, AppConstants.menuFields[0]);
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
        holder.itemView.setBackgroundColor(position == AppUtils.selectedIndex ? Color.LTGRAY : Color.TRANSPARENT);
    }

    @Override
    public int getItemCount() {
        return labels == null ? 0 : labels.length;
    }
}
