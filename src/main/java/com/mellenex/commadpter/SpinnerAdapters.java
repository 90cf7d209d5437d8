/*
 * Shows a string array as a list of single text rows, each inflated from
 * layout_bank_details_spinner_items. The holder only binds its view. The font is loaded through
 * the stored Activity and applied on every bind, before the row's text is set.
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

import unnamed.KeyedStringLookup;
import unnamed.AppUtils;
import unnamed.AppConstants2;

public class SpinnerAdapters extends RecyclerView.Adapter {
    public String[] items;
    public Activity activity;
    @Nullable
    public Typeface typeface = null;
    public SpinnerAdapters(Activity activity, String[] items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // Each array element is one row, so items must be set before the list asks for its count.
        return items.length;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        try {
            // Of the fonts loaded, only fontNames[2] is applied. If any load throws, the text
            // assignment below is skipped as well, so a recycled row keeps its previous text.
            AppUtils.loadTypeface(AppConstants2.fontNames[1], activity);
            typeface = AppUtils.loadTypeface(AppConstants2.fontNames[2], activity);
            AppUtils.loadTypeface(AppConstants2.fontNames[7], activity);
            AppUtils.loadTypeface(AppConstants2.fontNames[6], activity);
            viewHolder.tvItems.setTypeface(typeface);
            viewHolder.tvItems.setText(items[position]);
        }catch (Exception e){
            // binding errors are ignored
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // No try block surrounds this, so an inflation failure reaches RecyclerView directly.
        View itemView = KeyedStringLookup.inflate(parent, R.layout.layout_bank_details_spinner_items, parent, false);
        return new ViewHolder(itemView);
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.comMain_spinnerTextView)
        public TextView tvItems;
        public ViewHolder(@NonNull View itemView){
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
