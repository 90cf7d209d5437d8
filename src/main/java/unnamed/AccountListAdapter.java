package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.mellenex.commadpter.bottomsheet.BottomAccountSelection;
import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

/**
 * Lists account entries from a JSON array string with a title, a hidden subtitle and an optional
 * arrow icon.
 */
public class AccountListAdapter extends RecyclerView.Adapter {

    @Nullable
    public JSONObject item;
    @NonNull
    public String filter;
    @Nullable
    public Typeface typeface;
    @Nullable
    public View rootView;
    @Nullable
    public boolean showIcon;
    @Nullable
    public JSONArray items;
    @Nullable
    public AccountListAdapter.AccountViewHolder viewHolder;

    @Nullable
    public DismissListener2 listener;
    @Nullable
    public BottomAccountSelection accountSelection;

    /**
     * Defaults are set before the try block. If parsing throws, items stays an empty JSONArray and
     * the count is 0. typeface is loaded after parsing, so a parse failure leaves it null.
     */
    public AccountListAdapter(String listData, boolean show, String filter, int itemType, BottomAccountSelection accountSelection, DismissListener2 listener, Context ctx) {
        StringDecoder.decode(-223192906293731L);
        new JsonLexer(null);
        item = new JSONObject();
        this.items = new JSONArray();
        this.filter = StringDecoder.decode(-223068352242147L);
        try {
            this.filter = filter;
            this.showIcon = show;
            this.accountSelection = accountSelection;
            this.listener = listener;
            items = StringUtils.parseJsonArray(listData);
            typeface = AppUtils.loadTypeface(AppConstants2.fontNames[2], (Activity) ctx);
        } catch (Exception ex) {
            AppUtils.logException(ex);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AccountViewHolder viewHolder = (AccountViewHolder) holder;
        try {
            // item is overwritten on every bind. It holds the last bound row, not a selected one.
            item = StringUtils.parseJsonObject(StringUtils.toStringOrEmpty(items.get(position)));
            // A new listener is created on each bind and keeps the position current at that bind.
            viewHolder.container.setOnClickListener(new AccountClickListener(this, position));
            viewHolder.title.setText(StringUtils.nonNullString(ListParser.getValueOrDefault(item, AppConstants2.titleKey)));
            viewHolder.title.setTypeface(typeface);

            // The subtitle text is set but the view is always hidden.
            viewHolder.subtitle.setVisibility(View.GONE);
            viewHolder.subtitle.setText(StringUtils.nonNullString(ListParser.getValueOrDefault(item, AppConstants2.subtitleKey)));
            viewHolder.subtitle.setTypeface(typeface);

            if (showIcon) {
                viewHolder.icon.setVisibility(View.VISIBLE);
            } else {
                viewHolder.icon.setVisibility(View.GONE);
            }
            // The drawable depends only on the filter mode, not on the row. filterModes[1] picks
            // one image and any other value the other.
            if (filter.equalsIgnoreCase(AppConstants2.filterModes[1])) {
                viewHolder.icon.setImageResource(2131231063);
            } else {
                viewHolder.icon.setImageResource(2131231079);
            }
        } catch (Exception ex) {
            AppUtils.logException(ex);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        try {
            // rootView is also stored on the adapter and is replaced on every inflation.
            rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_account_list_adapter, null);
            AccountViewHolder viewHolder = new AccountViewHolder(rootView);
            this.viewHolder = viewHolder;
            return viewHolder;
        } catch (Exception ex) {
            AppUtils.logException(ex);
            // On failure this returns the last holder that was created, or null if none has been.
            return viewHolder;
        }
    }

    /**
     * Inner class whose views are looked up once for each holder.
     */
    public class AccountViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout container;
        public TextView title;
        public TextView subtitle;
        public ImageView icon;

        public AccountViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.accountLayout);
            icon = itemView.findViewById(R.id.ivArrow);
            title = itemView.findViewById(R.id.tvTitle);
            subtitle = itemView.findViewById(R.id.tvSubTitle);
        }
    }
}
