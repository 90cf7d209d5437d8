package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/** Contact numbers of a contact-us entry; tapping one offers its action (DialogClickListener). */
public class ContactListAdapter extends RecyclerView.Adapter<ContactListAdapter.ViewHolder> {
    public final ArrayList<RecordValue> items;
    public final Context context;
    public String label;

    public ContactListAdapter(ArrayList<RecordValue> items, Context context) {
        this.items = items;
        this.context = context;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView value;

        public ViewHolder(View itemView) {
            super(itemView);
            value = itemView.findViewById(android.R.id.text1);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.value.setText(StringUtils.nonNullString(items.get(position).value));
        holder.itemView.setOnClickListener(new DialogClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
