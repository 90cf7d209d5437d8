package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;
import org.json.simple.JSONArray;

/** The online service's detail tiles: each entry's name (SERVICE_DETAIL_KEYS[0]). Taps go to DetailsItemClickListener. */
public class MenuItemAdapter extends RecyclerView.Adapter<MenuItemAdapter.ViewHolder> {
    public final JSONArray details;
    public final Activity activity;

    public MenuItemAdapter(JSONArray details, Activity activity) {
        this.details = details;
        this.activity = activity;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(android.R.id.text1);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(activity.getLayoutInflater().inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        try {
            Object entry = details.get(position);
            Map<?, ?> map = entry instanceof Map ? (Map<?, ?>) entry
                    : (Map<?, ?>) new JsonParser().parseString(StringUtils.toStringOrEmpty(entry));
            holder.name.setText(StringUtils.toStringOrEmpty(map.get(AppConstants.SERVICE_DETAIL_KEYS[0])));
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    public int getItemCount() {
        return details.size();
    }
}
