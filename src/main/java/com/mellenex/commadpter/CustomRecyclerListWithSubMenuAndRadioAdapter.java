/*
 * Turns a list of MenuItem2 into RecyclerView rows, each a card with title, description, optional
 * icon and a selection image, or only a header text when the item's type contains Tabs.names[0].
 * onCreateViewHolder inflates the row layout and builds a ViewHolder that binds views with
 * ButterKnife and applies a typeface; onBindViewHolder fills them for one position. Selection
 * compares the position with the shared static AppUtils.selectedPosition, which the constructor
 * resets to -1, and sets both the menuRadio image and the card background.
 */
package com.mellenex.commadpter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.MenuItem2;
import unnamed.ResponseListener;
import unnamed.StringDecoder;
import unnamed.Tabs;

public class CustomRecyclerListWithSubMenuAndRadioAdapter extends RecyclerView.Adapter implements ResponseListener {

    /**
     * Rows are read from this list by index, and getItemCount needs it to be non-null.
     */
    @Nullable
    public ArrayList<MenuItem2> items;
    /**
     * Cast to Activity for typeface loading and for AppUtils.handleError in onRadioSelected.
     */
    @Nullable
    public Context context;
    @Nullable
    public ViewHolder holder;
    @Nullable
    public Typeface typeface;

    /**
     * Scratch values overwritten on every bind, so they hold the last bound item.
     */
    @NonNull
    public String menuCategory;
    @NonNull
    public String menuName;
    @NonNull
    public String menuSubName;

    public CustomRecyclerListWithSubMenuAndRadioAdapter(ArrayList<MenuItem2> items, boolean showIcons, int
            middle, Context context) {
        boolean flag = AppConstants2.flags[1];
        menuCategory = StringDecoder.decode(-223532208710115L);
        menuName = StringDecoder.decode(-223527913742819L);
        menuSubName = StringDecoder.decode(-223540798644707L);
        StringDecoder.decode(-223536503677411L);
        StringDecoder.decode(-223686827532771L);

        try {
            this.context = context;
            this.showIcons = showIcons;
            this.items = items;
            // -1 matches no position, since positions start at 0, so all rows first show the
            // unselected image and background.
            AppUtils.selectedPosition = -1;
        }catch (Exception e){
            AppUtils.logException(e);
        }

    }

    /**
     * ResponseListener callback: any exception in the body is logged and then reported through
     * AppUtils.handleError with the context as an Activity.
     */
    @Override
    public void onRadioSelected(String selectedValue) {


        try {
            throw null;
        } catch (Exception e) {
            AppUtils.logException(e);

            AppUtils.handleError((Activity) context);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder,
                                 final int position) {
        // Cast outside the try: a holder of another type is thrown to the caller, not logged.
        ViewHolder holder = (ViewHolder) viewHolder;
        try {

            menuCategory = items.get(position).type;
            menuName = items.get(position).title;
            menuSubName = items.get(position).description;

            holder.listMenuHdr.setText(menuName);
            holder.listServName.setText(menuName);
            holder.listSubServName.setText(menuSubName);

            // Header rows set the card to GONE, so it takes no space and only the header text
            // shows.
            if (menuCategory.contains(Tabs.names[0])){
                holder.cardViewLay.setVisibility(View.GONE);
                holder.listMenuHdr.setVisibility(View.VISIBLE);
            }
            else{
                holder.cardViewLay.setVisibility(View.VISIBLE);
                holder.listMenuHdr.setVisibility(View.GONE);
            }

            // The icon resource is loaded only when icons are shown; with icons off, the image is
            // hidden and never set.
            if (!showIcons){
                holder.listServIcon.setVisibility(View.GONE);
            }
            else{
                holder.listServIcon.setImageResource(items.get(position).icon);
            }

            // Only the row equal to selectedPosition gets the selected radio image and background;
            // selectedPosition 0 marks the first row, and -1 marks none. A changed value shows
            // only once rows are rebound.
            if (AppUtils.selectedPosition == position){

                holder.menuRadio.setImageResource(2131231422);
                holder.cardViewLay.setBackgroundResource(2131231086);
            }
            else{
                holder.menuRadio.setImageResource(2131231823);
                holder.cardViewLay.setBackgroundResource(2131231005);

            }



        }catch (Exception e){
            AppUtils.logException(e);
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int
            viewType) {

        // The inflate call passes parent as root without attaching, so layout params from the row
        // layout's root are applied against parent. If this block throws, the earlier holder value
        // is returned, which is null before the first success.
        try {

            // Create View Holder
            final View view = (LayoutInflater.from(parent.getContext())).inflate(R.layout.item_custom_recycler_list_with_sub_menu_and_radio_adapter,parent,false);

            holder = new ViewHolder(view);


        } catch (Exception e) {
            AppUtils.logException(e);
        }
        return holder;
    }

    /**
     * Using the position as view type makes onCreateViewHolder run for each new position instead
     * of reusing another row's holder.
     */
    @Override
    public int getItemViewType(final int position) {
        return position;
    }


    /**
     * Fixed in the constructor; each bind reads it to either hide the icon or fill it.
     */
    @Nullable
    public boolean showIcons;

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.listMenuHdr)
        public TextView listMenuHdr;
        @BindView(R.id.cardViewLay)
        public CardView cardViewLay;

        @BindView(R.id.listServIcon)
        public ImageView listServIcon;
        @BindView(R.id.listServName)
        public TextView listServName;
        @BindView(R.id.listSubServName)
        public TextView listSubServName;
        @BindView(R.id.menuRadio)
        public ImageView menuRadio;

        /**
         *  View Holder Constructor
         * */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding precedes the setTypeface calls, which read the bound fields; any exception
            // skips the rest and is only logged.
            try{
                // ButterKnife Injection
                ButterKnife.bind(this,itemView);

                //font
                AppUtils.getTypeface(AppConstants2.fontNames[1], (Activity) context);
                AppUtils.getTypeface(AppConstants2.fontNames[5], (Activity) context);
                // Only this typeface is applied; it is kept on the adapter, so every holder shares
                // it.
                typeface = AppUtils.getTypeface(AppConstants2.fontNames[2], (Activity) context);
                AppUtils.getTypeface(AppConstants2.fontNames[7], (Activity) context);
                AppUtils.getTypeface(AppConstants2.fontNames[6], (Activity) context);

                listMenuHdr.setTypeface(typeface);
                listServName.setTypeface(typeface);
                listSubServName.setTypeface(typeface);

            }catch (Exception e){
                AppUtils.logException(e);
            }
        }
    }
}
