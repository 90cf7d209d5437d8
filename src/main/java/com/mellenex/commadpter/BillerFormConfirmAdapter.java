/*
 * Shows a list of confirmation rows, each a title and a value, in a RecyclerView. The constructor
 * keeps the caller's list and an inflater. onCreateViewHolder inflates one row layout and wraps it
 * in a ViewHolder, which binds the two TextViews and sets their fonts. onBindViewHolder splits
 * each item's string form into the title and the value. ViewHolder is an inner class, so it reads
 * the adapter's context and writes the adapter's typeface fields, and every step sends its
 * exceptions to AppUtils.handleException instead of letting them propagate.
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

import java.util.ArrayList;

import unnamed.AppUtils;
import unnamed.AppConstants2;
import unnamed.StringSplitter;
import unnamed.StringDecoder;

public class BillerFormConfirmAdapter extends RecyclerView.Adapter {
    
    @Nullable
    public LayoutInflater inflater;
    @Nullable
    public Context context;
    @Nullable
    public Typeface valueTypeface;
    @Nullable
    public Typeface titleTypeface;
    /**
     * Holds the split of the item bound most recently; each bind overwrites it, so it reflects
     * only the last position bound.
     */
    @Nullable
    public String[] parts = null;


    /**
     * The caller's list, held by reference; getItemCount reads its size on every call, so the row
     * count tracks later changes to that list.
     */
    @NonNull
    public ArrayList items;
    /**
     * The holder created last; if inflating or binding throws, onCreateViewHolder returns this
     * previous value, or null before any holder exists.
     */
    @Nullable
    public ViewHolder currentHolder;

    /**
     * ctx should be an Activity, because ViewHolder casts it to Activity to load fonts; any other
     * Context makes that cast throw, and the rows keep their default typeface.
     */
    public BillerFormConfirmAdapter(ArrayList confirmItems, Context ctx) {

        try {
            context = ctx;
            items = confirmItems;
           
            inflater = LayoutInflater.from(ctx);

        } catch (Exception e) {
            AppUtils.handleException(e);
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        try {
            // Uses toString of the element, so the list may hold any type whose string form
            // carries the title and the value.
            String item = items.get(position).toString();
            // parts[0] becomes the title and parts[1] the value. If the split yields fewer than
            // two tokens, the value is taken as empty.
            parts = StringSplitter.split(item, StringDecoder.decode(-226478556275171L));

            // If the splitter returns an empty array, parts[0] throws, the catch hands the
            // exception to handleException, and both views keep whatever text they held before.
            viewHolder.confrmTitle.setText(parts[0]);
            if (parts.length < 2 || parts[1].isEmpty()) {
                viewHolder.confrmValue.setText(StringDecoder.decode(-226487146209763L));
            } else {

                viewHolder.confrmValue.setText(parts[1]);
            }
        } catch (Exception e) {
            AppUtils.handleException(e);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        try {
            // Inflating with parent as root means the layout_* attributes on the row's root are
            // applied.
            View view = inflater.inflate(R.layout.form_confirm_recycler_single_item, parent, false);
            currentHolder = new ViewHolder(view);

        } catch (Exception e) {
            AppUtils.handleException(e);
        }
        return currentHolder;
    }
    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each row its own view type, so RecyclerView reuses a holder
        // only for the same position and calls onCreateViewHolder for each new position.
        return position;
    }

    /**
     * Inner class, so its constructor can read the adapter's context and store fonts in the
     * adapter's typeface fields.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.confrmTitle)
        public TextView confrmTitle;
        @BindView(R.id.confrmValue)
        public TextView confrmValue;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            try {
                ButterKnife.bind(this, itemView);
                AppUtils.getTypeface(AppConstants2.fontNames[1], (Activity) context);
                // Every holder writes the same two adapter fields with the same fonts:
                // fontNames[2] for values and fontNames[7] for titles.
                valueTypeface = AppUtils.getTypeface(AppConstants2.fontNames[2], (Activity) context);

                AppUtils.getTypeface(AppConstants2.fontNames[5], (Activity) context);
                titleTypeface = AppUtils.getTypeface(AppConstants2.fontNames[7], (Activity) context);

                AppUtils.getTypeface(AppConstants2.fontNames[6], (Activity) context);

                confrmTitle.setTypeface(titleTypeface);
                confrmValue.setTypeface(valueTypeface);

            } catch (Exception e) {
                AppUtils.handleException(e);
            }

        }

    }
}
