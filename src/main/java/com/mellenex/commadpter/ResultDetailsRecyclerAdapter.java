/*
 * Shows result rows of a title and a value, parsed from one JSON array string. The constructor
 * parses inputValues into items. onBindViewHolder splits each element's text on
 * AppConstants2.splitKeys[0] and uses the first part as the title. It joins all later parts into
 * the value with a separator from StringDecoder.decode, then drops one trailing '-'. ViewHolder
 * binds the two text views and sets one typeface through the adapter's context.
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

import org.json.simple.JSONArray;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.JsonParser;
import unnamed.StringDecoder;
import unnamed.StringSplitter;

public class ResultDetailsRecyclerAdapter extends RecyclerView.Adapter {

    // Runtime related
    @Nullable
    public Context context = null;
    @Nullable
    public Typeface typeface = null;
    @Nullable
    public LayoutInflater inflater = null;
    /**
     * Set and returned by onCreateViewHolder.
     */
    @Nullable
    public ResultDetailsRecyclerAdapter.ViewHolder lastHolder = null;
    // Runtime related
    @Nullable
    public String[] currentParts;
    @Nullable
    public JSONArray items;
    @Nullable
    public JsonParser jsonParser;

    /**
     * items starts as an empty array. If parsing fails or the result is not a JSONArray, the
     * exception is logged and no rows show.
     */
    public ResultDetailsRecyclerAdapter(String inputValues, Context context) {
        StringDecoder.decode(-218992428278243L);
        currentParts = null;
        // Assigned before the try, so getItemCount can count an empty array if parsing throws.
        this.items = new JSONArray();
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
        // Every element counts as a row; none are hidden.
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates this ViewHolder.
        ResultDetailsRecyclerAdapter.ViewHolder viewHolder = (ResultDetailsRecyclerAdapter.ViewHolder) holder;
        try {
            // Split the item into title and value parts
            currentParts = StringSplitter.split(items.get(position).toString(), AppConstants2.splitKeys[0]);
            // Set the label and the value
            viewHolder.resultTitle.setText(currentParts[0]);
            // With only one part the loop adds nothing, and this initial value from
            // StringDecoder.decode is shown as the value.
            String resultValue = StringDecoder.decode(-219005313180131L);
            // Join the remaining parts into the value
            for (int i = 0; i < currentParts.length; i++) {
                // Index 0 is the title and is skipped. Index 1 starts the value, and each later
                // part is appended after the separator. Example: parts Name, A, B- give A,
                // separator, B-, which the step below turns into A, separator, B.
                if (i != 0) {
                    if (i == 1) {
                        resultValue = currentParts[i];
                    } else {
                        resultValue = resultValue + StringDecoder.decode(-219001018212835L) + currentParts[i];
                    }
                }
            }
            // Drop a trailing '-' from the value
            if (!resultValue.isEmpty() && resultValue.charAt(resultValue.length() - 1) == '-') {
                // Only one trailing '-' is removed, so a value ending in '--' keeps one.
                resultValue = resultValue.substring(0, resultValue.length() - 1);
            }
            viewHolder.resultValue.setText(resultValue);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        try {
            // With parent as root, the layout_ attributes on the row's root view are applied.
            View itemView = inflater.inflate(R.layout.list_item_result_response, parent, false);
            lastHolder = new ResultDetailsRecyclerAdapter.ViewHolder(itemView);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
        // After a failed inflation this is the previous holder, or null on the first call.
        return lastHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are created per position and are not
        // shared between rows.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.resultTitle)
        public TextView resultTitle;
        @BindView(R.id.resultValue)
        public TextView resultValue;

        /**
         * The casts below require the adapter's context to be an Activity. Each new holder reloads
         * the typefaces and overwrites the shared typeface field with the one from
         * typefaceNames[2], which both views use. Failures are logged and leave the views with
         * their default typeface.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            try {
                ButterKnife.bind(this, itemView);
                // Setting up the typefaces
                AppUtils.loadTypeface(AppConstants2.typefaceNames[1], (Activity) context);
                typeface = AppUtils.loadTypeface(AppConstants2.typefaceNames[2], (Activity) context);
                AppUtils.loadTypeface(AppConstants2.typefaceNames[5], (Activity) context);
                AppUtils.loadTypeface(AppConstants2.typefaceNames[7], (Activity) context);
                AppUtils.loadTypeface(AppConstants2.typefaceNames[6], (Activity) context);
                // Assign the typeface
                resultTitle.setTypeface(typeface);
                resultValue.setTypeface(typeface);
            } catch (Exception e) {
                AppUtils.logException(e);
            }
        }
    }

}
