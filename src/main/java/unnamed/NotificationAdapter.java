package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mellenex.postlogin.mbwall.notification.DefaultNotificationMessage;

import java.util.ArrayList;

/** Rows of the notification list: service, message and time; a tap opens the whole message. */
public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> {
    public final ArrayList<NotificationItem> items;
    public final Activity activity;

    public NotificationAdapter(ArrayList<NotificationItem> items, Activity activity) {
        this.items = items;
        this.activity = activity;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView message;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(android.R.id.text1);
            message = itemView.findViewById(android.R.id.text2);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(activity.getLayoutInflater().inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        NotificationItem item = items.get(position);
        holder.title.setText(StringUtils.nonNullString(item.serviceName) + "  " + StringUtils.nonNullString(item.dateTime));
        holder.message.setText(StringUtils.nonNullString(item.message));
        holder.itemView.setOnClickListener(v -> activity.startActivity(
                new Intent(activity, DefaultNotificationMessage.class).putExtra(Constants.EXTRA_MESSAGE, item.message)));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
