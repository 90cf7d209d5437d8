/*
 * Shows card transactions in a RecyclerView from a JSON array string. The constructor parses the
 * string into items. onCreateViewHolder inflates a row, and MyHolder binds six views and sets
 * their fonts. onBindViewHolder parses each element as a JSONObject and writes its date and time,
 * its currency with the amount, and its reference number into the row. The per-row strings are
 * adapter fields that every bind overwrites, and any exception goes to AppUtils.handleException,
 * leaving a failing row as it was.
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.StringDecoder;
import unnamed.JsonParser;
import unnamed.AppUtils;
import unnamed.StringUtils;
import unnamed.AppConstants2;

public class CardsHistoryRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @Nullable
    public LayoutInflater inflater;
    @Nullable
    public MyHolder holder;
    /**
     * currency, amount, dateTime and refNo are assigned only in onBindViewHolder and hold the row
     * bound last; until the first bind they are null.
     */
    @NonNull
    public String currency;
    @NonNull
    public String amount;
    @NonNull
    public String dateTime;
    @NonNull
    public String refNo;
    @Nullable
    public Context context;
    @Nullable
    public JSONObject currentItem = new JSONObject();
    @Nullable
    public JsonParser parser = new JsonParser();
    @Nullable
    public JSONArray items = new JSONArray();
    /**
     * Set by each MyHolder constructor: descTypeface serves the description and the reference, and
     * amountTypeface serves the prefix and the amount.
     */
    @Nullable
    public Typeface descTypeface;
    @Nullable
    public Typeface amountTypeface;
    @Nullable
    public Typeface dateTypeface;

    /**
     * If the string does not parse to a JSONArray, handleException is called and items stays
     * empty, so the list shows no rows.
     */
    public CardsHistoryRecyclerViewAdapter(String jsonArray, Context ctx) {
        try {
            context = ctx;
            inflater = LayoutInflater.from(ctx);
            items = (JSONArray) parser.parseString(jsonArray);
        } catch (Exception e) {
            AppUtils.handleException(e);
        }
    }

    @Override
    public int getItemCount() {
        // Return the size of your dataset (invoked by the layout manager)
        return items.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder itemHolder, final int position) {
        // Get the data model based on position

        holder = (MyHolder) itemHolder;

        try {
            String json = items.get(position).toString();
            // An element that is not a JSON object makes the cast throw before any view is set.
            currentItem = (JSONObject) parser.parseString(json);
            // Key indexes: [3] date and time, [1] currency, [2] amount, [0] reference number.
            dateTime = StringUtils.toStringOrEmpty(currentItem.get(AppConstants2.cardHistoryKeys[3]));
            currency = StringUtils.toStringOrEmpty(currentItem.get(AppConstants2.cardHistoryKeys[1]));
            amount = StringUtils.toStringOrEmpty(currentItem.get(AppConstants2.cardHistoryKeys[2]));
            refNo = StringUtils.toStringOrEmpty(currentItem.get(AppConstants2.cardHistoryKeys[0]));
            // When the item has no currency, the app's currency_code string resource is used
            // instead.
            if (currency.isEmpty()) {
                currency = context.getResources().getString(R.string.currency_code);
            }

            holder.trxDateTime.setText(StringUtils.nonNullString(dateTime));
            // Currency and amount are joined by a decoded separator, and the amount is not
            // reformatted: "USD" and "12.50" show as USD, the separator, then 12.50.
            holder.trxAmt.setText(currency + StringDecoder.decode(-223145661653475L) + amount);
            holder.trxRefNo.setText(StringUtils.nonNullString(refNo));

        } catch (Exception e) {
            AppUtils.handleException(e);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        try {
            // Passing parent gives the row its layout params; false leaves attaching it to
            // RecyclerView.
            View view = inflater.inflate(R.layout.card_trans_history_single_row_view_recycler_item, parent, false);
            holder = new MyHolder(view);

        } catch (Exception e) {
            AppUtils.handleException(e);
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is reused only for the same position.
        return position;
    }

    /**
     * Inner class: it casts the adapter's context to Activity to load fonts and writes them into
     * the adapter's typeface fields.
     */
    public class MyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.trxTypeIcon)
        public ImageView trxTypeIcon;

        @BindView(R.id.trxPref)
        public TextView trxPref;

        @BindView(R.id.trxDateTime)
        public TextView trxDateTime;

        @BindView(R.id.trxAmt)
        public TextView trxAmt;

        @BindView(R.id.trxDesc)
        public TextView trxDesc;

        @BindView(R.id.trxRefNo)
        public TextView trxRefNo;

        public MyHolder(View itemView) {
            super(itemView);
            try {
                ButterKnife.bind(this, itemView);
                AppUtils.getTypeface(AppConstants2.fontNames[1], (Activity) context);
                descTypeface = AppUtils.getTypeface(AppConstants2.fontNames[2], (Activity) context);
                amountTypeface = AppUtils.getTypeface(AppConstants2.fontNames[7], (Activity) context);
                AppUtils.getTypeface(AppConstants2.fontNames[6], (Activity) context);
                AppUtils.getTypeface(AppConstants2.fontNames[5], (Activity) context);
                dateTypeface = AppUtils.getTypeface(AppConstants2.fontNames[8], (Activity) context);
                // trxPref and trxAmt use fontNames[7], trxDesc and trxRefNo use fontNames[2], and
                // trxDateTime uses fontNames[8].
                trxPref.setTypeface(amountTypeface);
                trxDateTime.setTypeface(dateTypeface);
                trxAmt.setTypeface(amountTypeface);
                trxDesc.setTypeface(descTypeface);
                trxRefNo.setTypeface(descTypeface);
            } catch (Exception e) {
                AppUtils.handleException(e);
            }

        }

    }


}
