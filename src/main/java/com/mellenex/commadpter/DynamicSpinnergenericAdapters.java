/*
 * Turns a list of SpinnerItem entries into tappable text rows inside
 * DynamicSpinnerDialogGenericBillers. onCreateViewHolder inflates a row and ViewHolder binds its
 * views. onBindViewHolder writes the item's text and attaches a DynamicSpinnerGenericClickListener
 * that carries this adapter and the row position, so the dialog and callback fields can be reached
 * from the click.
 */
package com.mellenex.commadpter;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.SpinnerItem;
import unnamed.SpinnerSelectListener;

public class DynamicSpinnergenericAdapters extends RecyclerView.Adapter {

    /**
     * The list is held by reference, not copied, and a null list makes getItemCount throw.
     */
    public ArrayList<SpinnerItem> items;
    public Activity activity;
    public DynamicSpinnerDialogGenericBillers dialog;
    @Nullable
    public Typeface typeface;
    @Nullable
    public SpinnerSelectListener callback;


    public DynamicSpinnergenericAdapters(Activity activity, DynamicSpinnerDialogGenericBillers dialog, ArrayList<SpinnerItem> items, SpinnerSelectListener callback){
        this.activity = activity;
        this.items = items;
        this.callback = callback;
        this.dialog = dialog;

    }

    @Override
    public int getItemCount() {

        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder Holder = (ViewHolder)holder;
        // Exceptions here are dropped without logging, so a failing row keeps whatever it showed
        // before.
        try{
            AppUtils.loadTypeface(AppConstants2.fontNames[1], activity);
            // Four fonts are loaded on every bind, but only fontNames[2] is kept and applied.
            typeface = AppUtils.loadTypeface(AppConstants2.fontNames[2], activity);
            AppUtils.loadTypeface(AppConstants2.fontNames[7], activity);

        AppUtils.loadTypeface(AppConstants2.fontNames[6], activity);
        Holder.tvItems.setTypeface(typeface);
        Holder.tvItems.setText(items.get(position).text);
        Holder.llSpinner.setOnClickListener(new DynamicSpinnerGenericClickListener(this, position));

        }catch(Exception e){}
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent supplies
        // only the layout parameters.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.dynamic_spinner_item, parent, false);
        return new ViewHolder(v);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvItems)
        public TextView tvItems;
        @BindView(R.id.llSpinner)
        public LinearLayout llSpinner;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            // This call fills tvItems and llSpinner through the $ViewHolder_ViewBinding class.
            ButterKnife.bind(this, itemView);
        }
    }
}
