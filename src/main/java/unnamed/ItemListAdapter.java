package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

/**
 * Shows one label for each entry of a JSON list string. Each entry is parsed again as an object
 * when it is bound.
 */
public class ItemListAdapter extends RecyclerView.Adapter {
    @Nullable
    public JSONArray items;
    @Nullable
    public ItemViewHolder lastHolder;
    @Nullable
    public JsonParser cache = new JsonParser();
    @Nullable
    public Typeface typeface;
    @Nullable
    public Context context;

    /**
     * context is assigned before parsing, so it is kept even if parsing fails. A parse failure is
     * logged and items stays null. pchoice is not used.
     */
    public ItemListAdapter(String listData, String pchoice, Context ctx) {
        StringDecoder.decode(-240003408290275L);
        StringDecoder.decode(-240016293192163L);
        StringDecoder.decode(-240011998224867L);
        StringDecoder.decode(-240024883126755L);
        try {
            this.context = ctx;
            items = (JSONArray) cache.parse(listData);
        } catch (Exception ex) {
            AppUtils.logException(ex);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        try {
            // Any failure while binding is logged and the row keeps whatever the recycled holder
            // showed before.
            JSONObject obj = (JSONObject) cache.parse(StringUtils.toStringOrEmpty(items.get(position)));
            String value = StringUtils.toStringOrEmpty(obj.get(AppConstants.jsonKeys[25]));
            viewHolder.label.setText(value);
            // The label's id is rewritten with the current position on every bind, including for
            // recycled holders.
            viewHolder.label.setId(position);
            viewHolder.label.setOnClickListener(new ItemListClickListener(this));
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        try {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_item_list_adapter, null);
            ItemViewHolder viewHolder = new ItemViewHolder(view);
            // Remembers the newest holder. The catch block returns it, and it is null if the first
            // inflation fails.
            lastHolder = viewHolder;
            return viewHolder;
        } catch (Exception ex) {
            AppUtils.logException(ex);
            return lastHolder;
        }
    }

    /**
     * Inner class so it can read the adapter's context and set the adapter's shared typeface.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView label;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            try {
                // context is cast to Activity. Any exception here is logged, which can leave label
                // unset or without a typeface.
                AppUtils.loadTypeface(AppConstants2.fontNames[1], (Activity) context);
                AppUtils.loadTypeface(AppConstants2.fontNames[2], (Activity) context);
                // Only this font is kept, and each new holder overwrites the shared typeface.
                typeface = AppUtils.loadTypeface(AppConstants2.fontNames[7], (Activity) context);
                AppUtils.loadTypeface(AppConstants2.fontNames[6], (Activity) context);
                label = itemView.findViewById(R.id.lblAdaptive);
                label.setTypeface(typeface);
            } catch (Exception e) {
                AppUtils.logException(e);
            }
        }
    }
}
