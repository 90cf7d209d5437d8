package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

/**
 * Options of a bottom-sheet spinner, the selected ones checked. A tap reports the option's
 * position; a single-choice sheet then closes.
 */
public class BottomSheetSpinnerAdapter extends RecyclerView.Adapter<BottomSheetSpinnerAdapter.ViewHolder> {
    public final String[] items;
    public final String[] selectedValues;
    public final boolean multiSelect;
    public final boolean searchable;
    public final DialogFragment sheet;
    public final SpinnerSelectListener listener;
    public final Context context;

    public BottomSheetSpinnerAdapter(String[] items, String[] selectedValues, boolean multiSelect, boolean searchable,
                                     DialogFragment sheet, SpinnerSelectListener listener, Context context) {
        this.items = items;
        this.selectedValues = selectedValues;
        this.multiSelect = multiSelect;
        this.searchable = searchable;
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
        holder.text.setText(items[position]);
        holder.text.setChecked(selectedValues != null && Arrays.asList(selectedValues).contains(items[position]));
        holder.itemView.setOnClickListener(v -> {
            listener.onSelected(holder.getAdapterPosition());
            if (!multiSelect) sheet.dismiss();
        });
    }

    @Override
    public int getItemCount() {
        return items.length;
    }
}
