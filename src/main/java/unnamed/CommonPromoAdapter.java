package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** The dashboard's horizontal strip of common promotion texts. */
public class CommonPromoAdapter extends RecyclerView.Adapter<CommonPromoAdapter.ViewHolder> {
    public final Activity activity;
    public final String[] promotions;

    public CommonPromoAdapter(Activity activity, String[] promotions) {
        this.activity = activity;
        this.promotions = promotions;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView text;

        public ViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(android.R.id.text1);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View row = activity.getLayoutInflater().inflate(android.R.layout.simple_list_item_1, parent, false);
        row.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        return new ViewHolder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.text.setText(StringUtils.nonNullString(promotions[position]));
    }

    @Override
    public int getItemCount() {
        return promotions == null ? 0 : promotions.length;
    }
}
