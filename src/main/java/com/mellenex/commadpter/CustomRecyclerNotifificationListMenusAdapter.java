/*
 * Shows menu items in a RecyclerView, each as a row with a title, a description, an optional icon
 * and an on/off switch. The constructor keeps the items and a parallel list of state strings.
 * onCreateViewHolder inflates a row, whose holder binds its views and sets a shared typeface.
 * onBindViewHolder fills that row from the item and state at the same index. The switch follows
 * the row's state string unless the static AppUtils.selectedPosition holds something other than
 * -1, and exceptions in construction, row creation and binding are logged, not rethrown.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.MenuItem2;
import unnamed.ResponseListener;
import unnamed.StringDecoder;

public class CustomRecyclerNotifificationListMenusAdapter extends RecyclerView.Adapter implements ResponseListener {
    @Nullable
    public Context context;
    /**
     * These are scratch values that every onBindViewHolder call overwrites, so they hold only the
     * last bound row's data.
     */
    @NonNull
    public String servName = StringDecoder.decode(-223201496228323L), subServName = StringDecoder.decode(-223214381130211L), enabledState = AppConstants2.SWITCH_STATES[1];
    @Nullable
    public ArrayList<MenuItem2> items;
    /**
     * This list runs parallel to items: the string at index i sets the switch of row i, so it
     * needs at least as many entries as items.
     */
    @Nullable
    public ArrayList<String> states;
    public boolean showIcon;
    @Nullable
    public ViewHolder holder;
    @Nullable
    public Typeface typeface;

    @Override
    public void showError(String msg) {
        try {
            // always fails; the failure is logged and then handled
            throw new NullPointerException();
        } catch (Exception e) {
            AppUtils.logException(e);
            AppUtils.handleError((Activity) context);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.list_menu_hdr)
        public TextView listMenuHdr;
        @BindView(R.id.swi_enb_dsp)
        public SwitchCompat swiEnbDsp;
        @BindView(R.id.list_serv_name)
        public TextView listServName;
        @BindView(R.id.list_sub_serv_name)
        public TextView listSubServName;
        @BindView(R.id.list_serv_icon)
        public ImageView listServIcon;

        /**
         * This reads the adapter's context, cast to Activity, so it depends on the adapter
         * constructor having run. bind must come before setTypeface because the view fields are
         * null until then. The typeface is stored on the adapter, so each new holder replaces the
         * shared value.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            AppUtils.getTypeface(AppConstants2.FONT_NAMES[1], (Activity) context);
            AppUtils.getTypeface(AppConstants2.FONT_NAMES[5], (Activity) context);
            typeface = AppUtils.getTypeface(AppConstants2.FONT_NAMES[2], (Activity) context);

            AppUtils.getTypeface(AppConstants2.FONT_NAMES[7], (Activity) context);

            AppUtils.getTypeface(AppConstants2.FONT_NAMES[6], (Activity) context);

            listMenuHdr.setTypeface(typeface);
            listServName.setTypeface(typeface);
            listSubServName.setTypeface(typeface);
        }
    }

    /**
     * The caller's lists are kept by reference. Resetting the static selectedPosition to -1 starts
     * this adapter with no selected row, which leaves every switch to its state string.
     */
    public CustomRecyclerNotifificationListMenusAdapter(ArrayList<MenuItem2> items, ArrayList<String> states, boolean showIcon, int idx, Context context) {
        // decoded values are not used
        boolean flag = AppConstants2.FLAGS[1];
        StringDecoder.decode(-223205791195619L);
        StringDecoder.decode(-223210086162915L);
        StringDecoder.decode(-223222971064803L);
        try {
            this.context = context;
            this.showIcon = showIcon;
            this.items = items;
            this.states = states;
            AppUtils.selectedPosition = -1;
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        try {
            View view1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_list_notify_item, parent, false);
            holder = new CustomRecyclerNotifificationListMenusAdapter.ViewHolder(view1);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        final ViewHolder holder1 = (ViewHolder) viewHolder;
        try {
            servName = items.get(position).title;
            subServName = items.get(position).description;
            enabledState = states.get(position).toString();
            holder1.listServName.setText(servName);
            holder1.listSubServName.setText(subServName);
            if (!showIcon) {
                holder1.listServIcon.setVisibility(View.GONE);
            } else {
                holder1.listServIcon.setImageResource(items.get(position).icon);
            }
            holder1.listMenuHdr.setVisibility(View.GONE);
            // A state equal to SWITCH_STATES[0], ignoring case, turns the switch on; any other
            // string turns it off.
            if (enabledState.equalsIgnoreCase(AppConstants2.SWITCH_STATES[0])) {
                holder1.swiEnbDsp.setChecked(true);
            } else holder1.swiEnbDsp.setChecked(false);

            // A selection overrides the state strings. With selectedPosition 2, row 2 is checked
            // and every other row is unchecked; with -1, the state-based value stays.
            if (AppUtils.selectedPosition == position) {
                holder1.swiEnbDsp.setChecked(true);
            } else if (AppUtils.selectedPosition != -1) holder1.swiEnbDsp.setChecked(false);

        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    public int getItemCount() {
        // items must be set, as the constructor does, and this count decides how many positions
        // get bound.
        return items.size();
    }
}
