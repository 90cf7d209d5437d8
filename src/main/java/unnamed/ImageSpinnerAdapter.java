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

/** Options of a biller's drop-down sheet, checked where checkedStates says; a tap reports the option and closes the sheet. */
public class ImageSpinnerAdapter extends RecyclerView.Adapter<ImageSpinnerAdapter.ViewHolder> {
    public final ArrayList<SpinnerItem> items;
    public final boolean[] checkedStates;
    public final DialogFragment sheet;
    public final SpinnerSelectListener listener;
    public final Context context;

    public ImageSpinnerAdapter(ArrayList<SpinnerItem> items, boolean[] checkedStates, DialogFragment sheet,
                               SpinnerSelectListener listener, Context context) {
        this.items = items;
        this.checkedStates = checkedStates;
        this.sheet = sheet;
        this.listener = listener;
        this.context = context;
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
        holder.text.setText(items.get(position).text);
        holder.text.setChecked(checkedStates != null && position < checkedStates.length && checkedStates[position]);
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
