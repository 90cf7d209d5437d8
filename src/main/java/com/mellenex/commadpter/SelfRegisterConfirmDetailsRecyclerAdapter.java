/*
 * Lists confirmation details taken from a JSON array string. The constructor parses the string
 * into items, and getItemCount reports the array's size. Each bind splits one element's string
 * form on delimiters[4] into a title and an optional value. Every row uses
 * layout_self_register_confirm_rows, and each holder sets its font once, when it is created.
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
import unnamed.StringDecoder;
import unnamed.JsonParser;
import unnamed.StringSplitter;
import unnamed.AppUtils;
import unnamed.AppConstants2;

public class SelfRegisterConfirmDetailsRecyclerAdapter extends RecyclerView.Adapter {
    @Nullable
    public Context context = null;
    @Nullable
    public LayoutInflater inflater;
    @Nullable
    public String[] rowParts = null;
    /**
     * If parsing throws, items keeps this empty array and the list shows no rows.
     */
    @Nullable
    public JSONArray items = new JSONArray();
    @Nullable
    public JsonParser parser = new JsonParser();
    @Nullable
    public ViewHolder cachedHolder = null;

    public SelfRegisterConfirmDetailsRecyclerAdapter(String result, Context mContext) {
        StringDecoder.decode(-219666738143715L);
        try {
            context = mContext;
            inflater = LayoutInflater.from(mContext);
            // The cast throws if the text parses to something other than a JSON array. That case
            // is caught and logged the same way as a parse error.
            items = (JSONArray) parser.parseString(result);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        try {
            // An element with one delimiter gives a title and a value. An element with none gives
            // a single part, so the value below shows empty. Any parts after index 1 are not
            // shown.
            rowParts = StringSplitter.split(items.get(position).toString(), AppConstants2.delimiters[4]);
            viewHolder.confrmTitle.setText(rowParts[0]);
            viewHolder.confrmValue.setText(rowParts.length > 1 ? rowParts[1] : "");

        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // If inflating or binding throws, the holder most recently made is returned, or null if
        // there is none.
        SelfRegisterConfirmDetailsRecyclerAdapter.ViewHolder viewHolder;
        try {
            View view = inflater.inflate(R.layout.layout_self_register_confirm_rows, parent, false);
            viewHolder = new SelfRegisterConfirmDetailsRecyclerAdapter.ViewHolder(view);
            cachedHolder = viewHolder;
        } catch (Exception e) {
            AppUtils.logException(e);
            viewHolder = cachedHolder;
        }
        return viewHolder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.comMain_confrmTitle)
        public TextView confrmTitle;

        @BindView(R.id.comMain_confrmValue)
        public TextView confrmValue;

        /**
         * With an Activity context, fontNames[5] is applied to both text views. With any other
         * context, the cast throws, the error is logged, and the default font stays.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            try {
                ButterKnife.bind(this, itemView);
                AppUtils.loadTypeface(AppConstants2.fontNames[1], (Activity) context);
                AppUtils.loadTypeface(AppConstants2.fontNames[2], (Activity) context);
                typeface = AppUtils.loadTypeface(AppConstants2.fontNames[5], (Activity) context);
                AppUtils.loadTypeface(AppConstants2.fontNames[7], (Activity) context);
                AppUtils.loadTypeface(AppConstants2.fontNames[6], (Activity) context);
                confrmTitle.setTypeface(typeface);
                confrmValue.setTypeface(typeface);
            } catch (Exception e) {
                AppUtils.logException(e);
            }
        }
    }

    /**
     * Shared by all holders; each new holder overwrites it.
     */
    @Nullable
    public Typeface typeface = null;

    /**
     * Each position gets its own view type, so holders are never reused across positions.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
