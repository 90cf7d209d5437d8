package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Rows of the locate-us lists: each branch, ATM or agent's name and address, as the location
 * details sheet shows them. Taps are handled by the screen's touch listener.
 */
public class LocationAdapter extends RecyclerView.Adapter<LocationAdapter.ViewHolder> {
    public final List<ConfigRecord> locations;
    public final String category;
    public final Activity activity;

    public LocationAdapter(List<ConfigRecord> locations, String category, Activity activity) {
        this.locations = locations;
        this.category = category;
        this.activity = activity;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView address;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(android.R.id.text1);
            address = itemView.findViewById(android.R.id.text2);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(activity.getLayoutInflater().inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ConfigRecord location = locations.get(position);
        holder.name.setText(StringUtils.nonNullString(location.secondary));
        holder.address.setText(StringUtils.nonNullString(location.tertiary));
    }

    @Override
    public int getItemCount() {
        return locations.size();
    }
}
