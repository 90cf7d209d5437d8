/*
 * Backs the spinner dialog's list with one row per SpinnerItem, inflated from row_search.
 * onCreateViewHolder builds the row through KeyedStringLookup.inflate and lets the inner
 * ViewHolder bind tvItems with ButterKnife. onBindViewHolder reloads the typeface from the stored
 * activity on every call, then sets that item's text.
 */
package com.mellenex.commadpter;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.KeyedStringLookup;
import unnamed.SpinnerItem;

/**
 * Shows each SpinnerItem's text. Taps are handled by the dialog's touch listener, not by
 * this adapter.
 */
public class DynamicSpinnerAdapters extends RecyclerView.Adapter {
    /**
     * Reassigned on every bind, so it holds the result of the latest lookup.
     */
    @Nullable
    public Typeface typeface;
    /**
     * Must be non-null, since getItemCount reads its size.
     */
    public ArrayList<SpinnerItem> items;
    public Activity activity;

    public DynamicSpinnerAdapters(Activity activity, ArrayList<SpinnerItem> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder1, final int position) {
        ViewHolder holder = (ViewHolder) holder1;
        try {

            AppUtils.getTypeface(AppConstants2.fontNames[1], activity);
            // Only the fontNames[2] lookup is kept, and it runs on every bind rather than once per
            // holder.
            typeface = AppUtils.getTypeface(AppConstants2.fontNames[2], activity);
            AppUtils.getTypeface(AppConstants2.fontNames[7], activity);
            AppUtils.getTypeface(AppConstants2.fontNames[6], activity);

            holder.tvItems.setTypeface(typeface);
            // The catch below logs any failure and clears the row's earlier text.
            holder.tvItems.setText(items.get(position).text);
        } catch (Exception e) {
            AppUtils.logException(e);
            holder.tvItems.setText("");
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        // Unlike the other adapters, creation has no try/catch, so an inflation failure propagates
        // to RecyclerView instead of being logged.
        View itemViewURL = KeyedStringLookup.inflate(parent, R.layout.row_search, parent, false);
        return new ViewHolder(itemViewURL);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvItems)
        public TextView tvItems;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding happens here because onBindViewHolder uses tvItems directly.
            ButterKnife.bind(this, itemView);
        }
    }

}
