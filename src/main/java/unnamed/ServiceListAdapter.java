/*
 * RecyclerView adapter that turns one delimited string into rows, each with a title, an optional
 * type icon and a nested single-column list. The constructor splits the input on SEPARATORS[2].
 * Each row is split on SEPARATORS[3] into a title and a body. A row containing SEPARATORS[4] has
 * its body split again into a sub-item string and a type that picks the icon. The sub-item string
 * is split on SEPARATORS[1] and fed to a StyledListAdapter. Per-row values live in instance fields
 * overwritten on every bind.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class ServiceListAdapter extends RecyclerView.Adapter {

    @Nullable
    public static StyledListAdapter innerAdapter;
    public ArrayList<String> subItems;
    @Nullable
    public String[] rows = null;
    @Nullable
    public View rootView = null;
    @Nullable
    public boolean visible;
    @Nullable
    public LayoutInflater inflater;
    @Nullable
    public Context context;
    /**
     * Reassigned on every bind to describe the row being bound, and read only within that bind.
     */
    @NonNull
    public String type, title;
    @Nullable
    public String[] currentParts, currentRow;

    public ServiceListAdapter(final String s, final Context context) {
        StringDecoder.decode(-224150684000739L);
        this.currentRow = null;
        this.currentParts = null;
        final boolean flag = AppConstants.BOOLEAN_FLAGS[0];
        StringDecoder.decode(-224146389033443L);
        this.title = StringDecoder.decode(-224159273935331L);
        this.type = AppConstants.ITEM_TYPES[5];
        try {
            this.context = context;
            this.visible = this.visible;
            // The casts require the context to be an Activity. Otherwise the exception is logged
            // and rows stays null, leaving the list empty.
            AppUtils.loadTypeface(AppConstants.FONT_NAMES[2], (Activity)context);
            AppUtils.loadTypeface(AppConstants.FONT_NAMES[5], (Activity)context);
            this.inflater = LayoutInflater.from(this.context);
            this.rows = StringSplitter.split(s, AppConstants.SEPARATORS[2]);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    public int getItemCount() {
        final String[] rows = this.rows;
        int length;
        // rows is null when the constructor failed before splitting, which yields an empty list.
        if (rows == null) {
            length = 0;
        } else {
            length = rows.length;
        }
        return length;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, final int n) {
        ItemHolder itemHolder = (ItemHolder)viewHolder;
        try {
            this.currentRow = StringSplitter.split(this.rows[n], AppConstants.SEPARATORS[3]);
            itemHolder.titleView.setText(StringUtils.nonNullString(this.currentRow[0]));
            // Rows carrying a type after SEPARATORS[4] get an icon chosen by that type. Other rows
            // get the default type ITEM_TYPES[5] and the unknown icon.
            if (StringUtils.nonNullString(this.rows[n]).contains(AppConstants.SEPARATORS[4])) {
                final boolean g = AppConstants.BOOLEAN_FLAGS[1];
                this.currentParts = StringSplitter.split(StringUtils.nonNullString(this.currentRow[1]), AppConstants.SEPARATORS[4]);
                this.type = StringUtils.nonNullString(this.currentParts[1]);
                this.title = StringUtils.nonNullString(this.currentParts[0]);
                // Matching uses contains, not equals, and ITEM_TYPES[0] is tested before
                // ITEM_TYPES[1], so a type holding both picks the first icon.
                if (this.type.contains(AppConstants.ITEM_TYPES[0])) {
                    this.visible = AppConstants.BOOLEAN_FLAGS[0];
                    itemHolder.iconView.setImageResource(R.drawable.ic_bank_default);
                } else if (this.type.contains(AppConstants.ITEM_TYPES[1])) {
                    this.visible = AppConstants.BOOLEAN_FLAGS[0];
                    itemHolder.iconView.setImageResource(R.drawable.ic_bank_logo);
                } else {
                    this.visible = AppConstants.BOOLEAN_FLAGS[1];
                    itemHolder.iconView.setImageResource(R.drawable.ic_arrow_unknown);
                }
            } else {
                this.type = AppConstants.ITEM_TYPES[5];
                this.title = StringUtils.nonNullString(this.currentRow[1]);
                final boolean g = AppConstants.BOOLEAN_FLAGS[0];
                this.visible = AppConstants.BOOLEAN_FLAGS[1];
                itemHolder.iconView.setImageResource(R.drawable.ic_arrow_unknown);
            }
            // 0 and 8 are View.VISIBLE and View.GONE; GONE also removes the icon's space from the
            // layout.
            if (this.visible) {
                itemHolder.iconView.setVisibility(0);
            } else {
                itemHolder.iconView.setVisibility(8);
            }
            // Rows whose type equals one encoded value hide their title.
            if (this.type.equals(StringDecoder
                    .decode(-224154978968035L))) {
                itemHolder.titleView.setVisibility(8);
            } else {
                itemHolder.titleView.setVisibility(0);
            }
            final String[] p2 = StringSplitter.split(StringUtils.nonNullString(this.title), AppConstants.SEPARATORS[1]);
            this.subItems = new ArrayList<>();
            // The last split part is dropped: parts a, b, c give sub-items a and b, and a single
            // part gives an empty sub-list.
            for (int i = 0; i < p2.length - 1; ++i) {
                this.subItems.add(p2[i]);
            }
            // A new layout manager and adapter are built on every bind, so a recycled holder never
            // keeps the previous row's sub-items.
            itemHolder.subList.setLayoutManager(new GridLayoutManager(this.context, 1));
            innerAdapter = new StyledListAdapter(this.type, this.subItems, (Activity)this.context);
            // With nested scrolling off, scroll gestures are left to the outer list.
            itemHolder.subList.setNestedScrollingEnabled(false);
            itemHolder.subList.setAdapter(innerAdapter);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup viewGroup, final int n) {
        ItemHolder itemHolder = null;
        try {
            // Inflating with a null parent means the root layout params from the item layout are
            // not applied.
            this.rootView = this.inflater.inflate(R.layout.service_list_item, null);
            itemHolder = new ItemHolder(this.rootView);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
        return itemHolder;
    }

    /**
     * Holds the title, icon and nested list views, looked up once per inflated row.
     */
    public class ItemHolder extends RecyclerView.ViewHolder {
        public ImageView iconView;
        public TextView titleView;
        public RecyclerView subList;

        public ItemHolder(@NonNull final View view) {
            super(view);
            this.titleView = (TextView) view.findViewById(R.id.title);
            this.iconView = (ImageView) view.findViewById(R.id.image);
            this.subList = (RecyclerView) view.findViewById(R.id.sub_list);
        }
    }
}
