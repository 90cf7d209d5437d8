package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** A plain list of texts, one row each (the search list's names, the profile's contact lines). */
public class NameAdapter extends RecyclerView.Adapter<NameAdapter.ViewHolder> {
    public final List<String> names;
    public final Activity activity;

    public NameAdapter(List<String> names, Activity activity) {
        this.names = names;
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
        holder.name.setText(StringUtils.nonNullString(names.get(position)));
    }

    @Override
    public int getItemCount() {
        return names.size();
    }
}
