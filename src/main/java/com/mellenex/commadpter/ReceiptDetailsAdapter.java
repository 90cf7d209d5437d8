/*
 * Shows a confirmation list of title/value rows parsed from one JSON array string. The constructor
 * parses inputValues into items. Each element's text is split on AppConstants2.splitKeys[2]: the
 * first part becomes the title and the second the value. Rows whose value is empty or equals a
 * text from StringDecoder.decode are hidden. ViewHolder binds the row views and applies one
 * typeface, loaded through the adapter's context.
 */
package com.mellenex.commadpter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import org.json.simple.JSONArray;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.JsonParser;
import unnamed.StringDecoder;
import unnamed.StringSplitter;

public class ReceiptDetailsAdapter extends RecyclerView.Adapter {

    // Runtime variables
    @Nullable
    public Context context = null;
    @Nullable
    public Typeface typeface = null;
    /**
     * Set by onCreateViewHolder and returned from it. When creation fails, the previous holder is
     * returned instead.
     */
    @Nullable
    public ReceiptDetailsAdapter.ViewHolder lastHolder = null;
    @Nullable
    public LayoutInflater inflater = null;
    /**
     * Scratch array that every onBindViewHolder call overwrites.
     */
    @Nullable
    // Current array and title
    public String[] currentParts;
    @Nullable
    // Items array
    public JSONArray items;
    @Nullable
    public JsonParser jsonParser;

    /**
     * items starts as an empty array. If parsing fails or the result is not a JSONArray, the
     * exception is logged and the list shows no rows.
     */
    public ReceiptDetailsAdapter(String inputValues, Context context) {
        StringDecoder.decode(-219336025661923L);
        currentParts = null;
        // Assigned before the try, so getItemCount has an empty array to count if parsing below
        // throws.
        items = new JSONArray();
        jsonParser = new JsonParser();
        try {
            this.context = context;
            this.inflater = LayoutInflater.from(context);
            this.items = (JSONArray) jsonParser.parseString(inputValues);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    public int getItemCount() {
        // Counts every element, including rows that onBindViewHolder hides, so hidden rows still
        // take a position.
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates this ViewHolder.
        ViewHolder viewHolder = (ViewHolder) holder;
        try {
            // Split the item into title and value
            currentParts = StringSplitter.split(items.get(position).toString(), AppConstants2.splitKeys[2]);
            // Set the label and the value
            viewHolder.confrmTitle.setText(currentParts[0]);
            // Example: an element of Amount, separator, 100 gives the title Amount and the value
            // 100. An element with no separator gives an empty value, so its row is hidden. Any
            // parts after the second are not shown.
            String value = currentParts.length > 1 ? currentParts[1] : "";
            viewHolder.confrmValue.setText(value);
            // Show the row only when the value is present
            if ((!value.isEmpty()) && (!value.equalsIgnoreCase(StringDecoder.decode(-219348910563811L)))) {
                // Show the relative layout
                viewHolder.laymain.setVisibility(View.VISIBLE);
            } else {
                // Hide the relative layout
                viewHolder.laymain.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        try {
            // With parent as root, the layout_ attributes on the row's root view are applied.
            View itemView = this.inflater.inflate(R.layout.list_item_confirmation, parent, false);
            lastHolder = new ReceiptDetailsAdapter.ViewHolder(itemView);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
        // If inflation or binding threw, this returns the holder from an earlier call, or null on
        // the first call.
        return lastHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is never reused for another row.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvconfirmTitle)
        public TextView confrmTitle;
        @BindView(R.id.tvconfirmValue)
        public TextView confrmValue;
        @BindView(R.id.layMain)
        public RelativeLayout laymain;

        /**
         * Casts the adapter's context to Activity, so context must be an Activity. Each new holder
         * reloads the typefaces and overwrites the adapter's shared typeface field with the one
         * from typefaceNames[5], which both text views use.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            try {
                ButterKnife.bind(this, itemView);
                // Set TypeFaces
                AppUtils.loadTypeface(AppConstants2.typefaceNames[1], (Activity) context);
                AppUtils.loadTypeface(AppConstants2.typefaceNames[2], (Activity) context);
                typeface = AppUtils.loadTypeface(AppConstants2.typefaceNames[5], (Activity) context);
                AppUtils.loadTypeface(AppConstants2.typefaceNames[7], (Activity) context);
                AppUtils.loadTypeface(AppConstants2.typefaceNames[6], (Activity) context);
                confrmTitle.setTypeface(typeface);
                confrmValue.setTypeface(typeface);
            } catch (Exception e) {
                AppUtils.logException(e);
            }
        }
    }

}
