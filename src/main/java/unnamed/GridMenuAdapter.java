package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Tiles of a BottomGridMenu: each entry's icon above its title. A tap reports the entry to the
 * sheet's listener and closes the sheet.
 */
public class GridMenuAdapter extends RecyclerView.Adapter<GridMenuAdapter.ViewHolder> {
    public final ArrayList<MenuItem2> items;
    public final boolean selectable;
    public final int columns;
    public final DialogFragment sheet;
    public final GridMenuListener listener;
    public final Context context;

    public GridMenuAdapter(ArrayList<MenuItem2> items, boolean selectable, int columns, DialogFragment sheet,
                           GridMenuListener listener, Context context) {
        this.items = items;
        this.selectable = selectable;
        this.columns = columns;
        this.sheet = sheet;
        this.listener = listener;
        this.context = context;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(android.R.id.text1);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MenuItem2 item = items.get(position);
        holder.title.setText(item.title);
        holder.title.setCompoundDrawablesWithIntrinsicBounds(0, item.icon, 0, 0);
        holder.itemView.setOnClickListener(v -> {
            listener.onItemSelected(item, holder.getAdapterPosition());
            sheet.dismiss();
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
