package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/** Choices of the registration options sheet, the already selected ones checked; a tap reports the choice and closes the sheet. */
public class OprAdapter extends RecyclerView.Adapter<OprAdapter.ViewHolder> {
    public final Context context;
    public final ArrayList<RegistrationItem> items;
    public final ArrayList<RegistrationItem> selectedItems;
    public final DialogFragment sheet;
    public final String title;
    public final int type;
    public final SpinnerSelectListener listener;

    public OprAdapter(Context context, ArrayList<RegistrationItem> items, ArrayList<RegistrationItem> selectedItems,
                      DialogFragment sheet, String title, int type, SpinnerSelectListener listener) {
        this.context = context;
        this.items = items;
        this.selectedItems = selectedItems;
        this.sheet = sheet;
        this.title = title;
        this.type = type;
        this.listener = listener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final CheckedTextView text;

        public ViewHolder(View itemView) {
            super(itemView);
            text = (CheckedTextView) itemView;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_checked, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RegistrationItem item = items.get(position);
        holder.text.setText(item.title);
        holder.text.setChecked(selectedItems != null && selectedItems.contains(item));
        holder.itemView.setOnClickListener(v -> {
            listener.onSelected(holder.getAdapterPosition());
            sheet.dismiss();
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
