package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Map;
import org.json.simple.JSONArray;

/**
 * Recent-transactions list of the transfer, payment and recharge forms: one row per record of
 * the JSON array, showing its number (AppConstants.keys[9], the value the row handlers copy into
 * the form) and amount. Taps are handled by the host's RecyclerItemTouchListener.
 */
public class TransactionAdapter2 extends RecyclerView.Adapter<TransactionAdapter2.ViewHolder> {
    public List<?> records;
    public int iconRes;
    public Activity activity;
    /** Read once by OwnAccountTransfer before it builds the adapter; holds nothing. */
    public static Object defaultValue;

    public TransactionAdapter2(String json, int iconRes, Activity activity) {
        this.iconRes = iconRes;
        this.activity = activity;
        try {
            records = (List<?>) new JsonParser().parseString(json);
        } catch (Exception e) {
            AppUtils.logException(e);
            records = new JSONArray();
        }
    }

    public TransactionAdapter2(String json, int iconRes, String kind, Activity activity) {
        this(json, iconRes, activity);
    }

    public TransactionAdapter2(String json, int iconRes, Object source, boolean flag, Activity activity) {
        this(json, iconRes, activity);
    }

    public TransactionAdapter2(String json, Object source, String kind, Object config, Activity activity) {
        this(json, 0, activity);
    }

    public TransactionAdapter2(String json, Object source, String kind, Activity activity) {
        this(json, 0, activity);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView title;
        public final TextView value;

        public ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.img_recent_icon);
            title = itemView.findViewById(R.id.tv_recent_title);
            value = itemView.findViewById(R.id.tv_recent_value);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recent_transaction, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Map<?, ?> record = (Map<?, ?>) records.get(position);
        holder.title.setText(StringUtils.toStringOrEmpty(record.get(AppConstants.keys[9])));
        holder.value.setText(StringUtils.toStringOrEmpty(record.get(AppConstants.keys[2])));
        if (iconRes != 0) holder.icon.setImageResource(iconRes);
    }

    @Override
    public int getItemCount() {
        return records.size();
    }
}
