/*
 * Shows an array of string values as RecyclerView rows, each with the value, a short prefix cut
 * from its first characters and an optional sub-value line. The constructor stores the values, the
 * sub-value flag and the context, and resets the shared AppUtils.selectedIndex to -1.
 * onCreateViewHolder inflates row_recycler_list_br into the inner ViewHolder, which loads two
 * typefaces through the adapter's context; onBindViewHolder then fills each row from
 * values[position].
 */
package com.mellenex.commadpter;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.StringDecoder;
import unnamed.StringUtils;

public class DefaultRecyclerListSpinnerAdapter extends RecyclerView.Adapter {
    @Nullable
    public Context context;
    @Nullable
    public Typeface valueTypeface;
    @Nullable
    public Typeface prefTypeface;
    /**
     * Assigned by each onCreateViewHolder call and returned from it, so it refers to the holder
     * created last.
     */
    @Nullable
    public ViewHolder holder;
    /**
     * getItemCount reads values.length, so the constructor must receive a non-null array.
     */
    @NonNull
    public String[] values = null;
    /**
     * Every bind sets the sub-value line to VISIBLE or GONE from this flag, so reused rows always
     * follow its current value.
     */
    @Nullable
    public boolean showSubValue = AppConstants2.defaultFlags[1];
    /**
     * Holds the value bound last; each bind overwrites it.
     */
    @NonNull
    public String currentValue = StringDecoder.decode(-219933026116067L);

    public DefaultRecyclerListSpinnerAdapter(String[] labels, String[] values, boolean showSubValue, Context context) {
        StringDecoder.decode(-219928731148771L);
        try {
            this.context = context;
            this.values = values;
            this.showSubValue = showSubValue;
            // The source-account adapter resets this same static index too, so whichever of them
            // is constructed last starts with no selection.
            AppUtils.selectedIndex = -1;
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    public int getItemCount() {
        return values.length;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder1, final int position) {
        ViewHolder holder = (ViewHolder) holder1;
        try {
            // The raw entry passes through StringUtils.nonNullString before its length and
            // substring are used below.
            currentValue = StringUtils.nonNullString(values[position]);
            holder.spinnerValue.setText(currentValue);
            // The prefix is the first two characters, for example "Savings" gives "Sa". A
            // one-character value uses that single character as its prefix.
            if (currentValue.length() != 0)
                holder.tvSpinValuePref.setText(StringUtils.nonNullString(currentValue.substring(0, Math.min(2, currentValue.length()))));
            if (showSubValue)
                holder.spinnerSubValue.setVisibility(View.VISIBLE);
            else holder.spinnerSubValue.setVisibility(View.GONE);
            int currentSelectedItem = AppUtils.selectedIndex;
        } catch (Exception e) {
            // A failure is logged, and the row keeps whatever the earlier steps set.
            AppUtils.logException(e);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        try {
            // attachToRoot is false because RecyclerView attaches the row itself; parent only
            // supplies layout params.
            View itemViewURL = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_recycler_list_br, parent, false);
            holder = new ViewHolder(itemViewURL);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
        // If inflation throws, this returns the holder from an earlier call, or null when there
        // was none.
        return holder;
    }

    /**
     * Inner class, so its constructor casts the adapter's context to Activity for the typeface
     * lookups and writes the results into the adapter's valueTypeface and prefTypeface fields.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvSpinValuePref)
        public TextView tvSpinValuePref;
        @BindView(R.id.spinnerValue)
        public TextView spinnerValue;
        @BindView(R.id.spinnerSubValue)
        public TextView spinnerSubValue;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            try {
                ButterKnife.bind(this, itemView);
                AppUtils.getTypeface(AppConstants2.fontNames[1], (Activity) context);
                AppUtils.getTypeface(AppConstants2.fontNames[5], (Activity) context);
                // Only two lookups are kept: fontNames[2] styles the value and sub-value, and
                // fontNames[7] the prefix.
                valueTypeface = AppUtils.getTypeface(AppConstants2.fontNames[2], (Activity) context);
                prefTypeface = AppUtils.getTypeface(AppConstants2.fontNames[7], (Activity) context);
                AppUtils.getTypeface(AppConstants2.fontNames[6], (Activity) context);
                // These calls rely on ButterKnife.bind above having filled the fields; a
                // ClassCastException from the context cast skips them.
                tvSpinValuePref.setTypeface(prefTypeface);
                spinnerValue.setTypeface(valueTypeface);
                spinnerSubValue.setTypeface(valueTypeface);
            } catch (Exception e) {
                AppUtils.logException(e);
            }
        }
    }
}
