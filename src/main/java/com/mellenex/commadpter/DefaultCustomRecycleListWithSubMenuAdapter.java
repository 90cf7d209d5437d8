/*
 * Fills a RecyclerView from a list of MenuItem2 entries, each row showing either a header text or
 * a main row with title, description and icon. onCreateViewHolder inflates default_list_row and
 * wraps it in the inner ViewHolder, which binds its views through ButterKnife and applies a
 * typeface loaded from the adapter's context. onBindViewHolder copies one item's type, title and
 * description into the adapter's current* fields, then sets that row's texts, visibility and
 * background from them. Highlighting follows the shared AppUtils.selectedMenuIndex, which the
 * constructor resets to -1.
 */
package com.mellenex.commadpter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.MenuItem2;
import unnamed.StringDecoder;
import unnamed.Tabs;

public class DefaultCustomRecycleListWithSubMenuAdapter extends RecyclerView.Adapter {
    @Nullable
    public Context context;
    @Nullable
    public ArrayList<MenuItem2> items;
    /**
     * Set from the constructor argument; when false, every bind hides the row's icon.
     */
    @Nullable
    public boolean showServIcon = AppConstants2.defaultFlags[0];
    /**
     * This and the two name fields below are scratch values that each bind overwrites, so they
     * hold the item bound last, not the item of any particular row.
     */
    @NonNull
    public String currentType = StringDecoder.decode(-219902961344995L);
    @Nullable
    public Typeface typeface;
    @NonNull
    public String currentName = StringDecoder.decode(-219915846246883L);
    @NonNull
    public String currentSubName = StringDecoder.decode(-219911551279587L);
    /**
     * Assigned by each onCreateViewHolder call and returned from it, so it refers to the holder
     * created last.
     */
    @Nullable
    public ViewHolder holder;

    public DefaultCustomRecycleListWithSubMenuAdapter(ArrayList<MenuItem2> items, boolean showServIcon, int currView, Context context) {
        super();
        StringDecoder.decode(-219924436181475L);
        StringDecoder.decode(-219920141214179L);
        try {
            this.context = context;
            this.showServIcon = showServIcon;
            this.items = items;
            // Clears the shared selection so a new list starts with no highlighted row;
            // onBindViewHolder compares this index with each row position.
            AppUtils.selectedMenuIndex = -1;
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    public int getItemCount() {
        // items must be non-null, since its size is read directly.
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder1, final int position) {
        // The cast holds because onCreateViewHolder returns instances of the inner ViewHolder.
        ViewHolder holder = (ViewHolder) holder1;
        try {
            currentType = this.items.get(position).type;
            currentName = this.items.get(position).title;
            currentSubName = this.items.get(position).description;

            // The same title goes to both the header text and the main row's name; only one of the
            // two stays visible, chosen below by type.
            holder.listMenuHdr.setText(currentName);
            holder.listServName.setText(currentName);
            holder.listSubServName.setText(currentSubName);
            holder.listServIcon.setImageResource(this.items.get(position).icon);
            // contains matches substrings, so any type holding Tabs.rowTypes[0] anywhere is
            // treated as a header: the main row is removed from layout and the header shown; every
            // other type gets the reverse.
            if (currentType.contains(Tabs.rowTypes[0])) {
                holder.menuMainRowLay.setVisibility(View.GONE);
                holder.listMenuHdr.setVisibility(View.VISIBLE);
            } else {
                holder.menuMainRowLay.setVisibility(View.VISIBLE);
                holder.listMenuHdr.setVisibility(View.GONE);
            }

            // Only ever hides the icon; when showServIcon is true the icon keeps the visibility
            // its layout gives it.
            if (!showServIcon)
                holder.listServIcon.setVisibility(View.GONE);
            // The row whose position equals AppUtils.selectedMenuIndex gets the bordered
            // background and every other row the separator background, so a reused view loses an
            // earlier highlight; with the index at -1 after construction, no row matches.
            if (AppUtils.selectedMenuIndex == position) {
                holder.menuMainRowLay.setBackgroundResource(R.drawable.blue_bordered_rect);
            } else {
                holder.menuMainRowLay.setBackgroundResource(R.drawable.line_separator);
            }
            // For the type equal, ignoring case, to Tabs.serviceTypes[6], the description is
            // removed and the arrow hidden while still keeping its space (INVISIBLE rather than
            // GONE).
            if (currentType.equalsIgnoreCase(Tabs.serviceTypes[6])) {
                holder.listSubServName.setVisibility(View.GONE);
                holder.listArr.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            // Any failure, such as a position past the end of items, is logged and leaves the row
            // with only the steps done before it.
            AppUtils.logException(e);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        try {
            // attachToRoot is false because RecyclerView attaches the row itself; parent still
            // supplies the layout params.
            View itemViewURL = LayoutInflater.from(parent.getContext()).inflate(R.layout.default_list_row, parent, false);
            holder = new ViewHolder(itemViewURL);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
        // If inflation throws, this returns the holder kept from an earlier call, or null when
        // there was none.
        return holder;
    }

    // Every position gets its own view type.
    @Override
    public int getItemViewType(int position) {
        // Since types never match across positions, a holder is reused only for the position it
        // was created for.
        return position;
    }

    /**
     * Inner rather than static, so it reads the adapter's context and writes the adapter's
     * typeface field.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.menuMainRowLay)
        public RelativeLayout menuMainRowLay;
        @BindView(R.id.listMenuHdr)
        public TextView listMenuHdr;
        @BindView(R.id.listServName)
        public TextView listServName;
        @BindView(R.id.listSubServName)
        public TextView listSubServName;
        @BindView(R.id.listServIcon)
        public ImageView listServIcon;
        @BindView(R.id.listArr)
        public ImageView listArr;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            try {
                // Fills the @BindView fields from itemView; it must run before the setTypeface
                // calls below use them.
                ButterKnife.bind(this, itemView);
                // context is cast to Activity; a non-Activity context throws ClassCastException,
                // which is caught below, and the texts keep their default typeface.
                AppUtils.getTypeface(AppConstants2.fontNames[1], (Activity) context);
                AppUtils.getTypeface(AppConstants2.fontNames[5], (Activity) context);
                // Only this lookup's result is kept, shared by all three text views and stored in
                // the adapter's field, which each new holder overwrites.
                typeface = AppUtils.getTypeface(AppConstants2.fontNames[2], (Activity) context);
                AppUtils.getTypeface(AppConstants2.fontNames[7], (Activity) context);
                AppUtils.getTypeface(AppConstants2.fontNames[6], (Activity) context);

                listMenuHdr.setTypeface(typeface);
                listServName.setTypeface(typeface);
                listSubServName.setTypeface(typeface);
            } catch (Exception e) {
                AppUtils.logException(e);
            }
        }
    }

}
