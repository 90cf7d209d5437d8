/*
 * Shows a list of transactions parsed from a JSON array string, and for two transaction types
 * shows a control that asks the server for one transaction's details. onBindViewHolder parses each
 * entry again, copies its fields into shared adapter fields and then onto the row, and stores the
 * row position in the control's view id so that a click can find the entry. onItemClicked records
 * that entry's transaction id and calls requestHistory, which starts a RequestTask with this
 * adapter as its listener. onResponse then closes that task's progress dialog and either opens the
 * details screen or shows a message. The context is cast to Activity throughout, so it must be
 * one.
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
import unnamed.ActivityNavigator;
import unnamed.AppConstants;
import unnamed.AppUtils;
import unnamed.ConfigStore;
import unnamed.JsonParser;
import unnamed.ListParser;
import unnamed.MultiStringDecoder;
import unnamed.RequestBuilder;
import unnamed.RequestConstants;
import unnamed.RequestTask;
import unnamed.ResponseListener;
import unnamed.StringDecoder;
import unnamed.StringUtils;
import unnamed.Tabs;

public class AllTransactionHistoryRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ResponseListener {

    /**
     * Each instance holds its own task. onResponse dismisses the dialog of this instance's latest
     * task.
     */
    public RequestTask                        activeTask;
    /**
     * Holder most recently created or bound; onCreateViewHolder returns this field rather than a
     * local variable.
     */
    @Nullable
    public MyHolder                           holder;
    @Nullable
    public Typeface                           labelTypeface, valueTypeface;
    public JSONObject                      requestParams;
    public ConfigStore                        response;
    /**
     * These are only defaults: onBindViewHolder overwrites all four for every row, so after
     * binding they hold the values of the last bound row.
     */
    @NonNull
    public String                             amount          = StringDecoder.decode(-228149298553315L),
                                              currency        = StringDecoder.decode(-228162183455203L),
                                              dateTime        = StringDecoder.decode(-228157888487907L),
                                              description     = StringDecoder.decode(-228170773389795L);
    /**
     * transactionId is set by onItemClicked and sent by requestHistory. header is overwritten for
     * each row. transactionType is replaced by the constructor's type argument.
     */
    @NonNull
    public String                             transactionId,
                                              header,
                                              transactionType;
    public JsonParser                         jsonParser;
    /**
     * Sorted list the RecyclerView shows; getItemCount returns its size, and adapter positions
     * index into it.
     */
    public JSONArray                          transactions;
    public JSONObject                      currentItem;
    public RequestBuilder                     requestFactory;
    /**
     * Request code of the latest requestHistory call, handed to the details screen when a reply
     * opens it.
     */
    @NonNull
    public String                             endpoint;
    @Nullable
    public Context                            context;
    @Nullable
    public LayoutInflater                     inflater;


    /**
     * Builds the adapter from the transactions given as a JSON array.
     * 
     * @param json    transactions in JSON array format
     * @param type    transaction type of the list
     * @param context context of the hosting activity
     */
    public AllTransactionHistoryRecyclerViewAdapter(String json, String type, Context context) {

        // The decoded value is discarded.
        StringDecoder.decode(-228166478422499L);

        transactionId   = StringDecoder.decode(-228179363324387L);

        StringDecoder.decode(-228175068357091L);

        header          = StringDecoder.decode(-228187953258979L);

        // This value survives only if a statement that comes before the type assignment in the try
        // below throws.
        transactionType = MultiStringDecoder.decodeJoined(-228183658291683L, -228196543193571L, -228192248226275L);

        jsonParser      = new JsonParser();

        transactions    = new JSONArray();

        currentItem     = new JSONObject();

        new JSONObject();

        requestFactory  = new RequestBuilder();

        endpoint        = StringDecoder.decode(-228205133128163L);

        try {

            this.context = context;
            inflater     = LayoutInflater.from(context);

            transactionType = type;

            // If parsing throws or yields a non-array object, the exception is logged and
            // transactions stays the empty array created above, so the list shows no rows.
            transactions = (JSONArray) jsonParser.parseString(json);

            // The list is sorted twice. The second sort, by TRANSACTION_KEYS[8], decides the final
            // order; TRANSACTION_KEYS[4] is the key later shown as the row's date and time.
            transactions = ListParser.sortArrayByKeyDescending(transactions, AppConstants.TRANSACTION_KEYS[4]);

            transactions = ListParser.sortArrayByKeyDescending(transactions, AppConstants.TRANSACTION_KEYS[8]);

        }

        catch (Exception e) {

            AppUtils.logException(e);

        }

    }


    /**
     * This is responsible for getting response from web api
     */
    @Override
    public void onResponse(String message) {

        // Any exception in the steps below is logged and reported with the generic error.
        try {

            // This runs before any check, so the dialog closes whatever the reply holds.
            activeTask.progressDialog.dismiss();

            // An empty message, as StringUtils.nonNullString reports it, falls through to the
            // generic error at the end.
            if (!StringUtils.nonNullString(message).isEmpty() && (StringUtils.nonNullString(message).length() != 0)) {

                // The message is compared, ignoring case, with one fixed reply; that reply goes to
                // AppUtils.handleSpecialResponse without being parsed.
                boolean isSpecialResponse = message.equalsIgnoreCase(StringDecoder.decode(-228385521754595L));

                if (isSpecialResponse) {

                    AppUtils.handleSpecialResponse((Activity) context);

                }

                else {

                    // Parse incoming response

                    response = new ConfigStore(message, (Activity) context);

                    // A reply with neither a primary nor a tertiary value gets the generic error.
                    if (StringUtils.nonNullString(response.getPrimaryValue()).length() == 0 && StringUtils.nonNullString(response.getTertiaryValue()).length() == 0) {

                        AppUtils.showGenericError((Activity) context);

                    }

                    else {

                        // This test comes first, so a tertiary value that matches this fixed
                        // status wins over every later branch.
                        if (response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-228415586525667L))) {

                            AppUtils.showStatusAlert(response.getPrimaryValue(), (Activity) context);

                        } else if ((response.getPreferredValue().length() != 0) && (response.getSecondaryValue().length() == 0)) {

                            // The path with a preferred value and no secondary value needs an
                            // effective value; without one it shows the generic error and returns.
                            if (response.getEffectiveValue().length() == 0) {

                                AppUtils.showGenericError((Activity) context);

                                return;

                            }

                            // Only this preferred value leads to the details lookup; any other
                            // preferred value is shown as the effective value's message.
                            if (response.getPreferredValue().equals(StringDecoder.decode(-228325392212451L))) {

                                if (response.hasValue(AppConstants.RESPONSE_KEYS[2])) {

                                    // Passes three things to the details screen: the effective
                                    // value, the raw RESPONSE_KEYS[10] value, and endpoint, the
                                    // request code that requestHistory stored.
                                    ActivityNavigator.openTransactionHistoryDetails(response.getEffectiveValue(),
                                                                                    response.getRawValue(AppConstants.RESPONSE_KEYS[10]),
                                                                                    endpoint,
                                                                                    (Activity) context);

                                }

                                else {

                                    // When the reply has no RESPONSE_KEYS[2] entry, the server's
                                    // RESPONSE_KEYS[12] text is shown if present, otherwise the
                                    // local wrongdetail string.
                                    if (response.hasValue(AppConstants.RESPONSE_KEYS[12])) {

                                        AppUtils.showDialogMessage(response.getRawValue(AppConstants.RESPONSE_KEYS[12]), AppUtils.dialogStyle, (Activity) context);

                                    }

                                    else {

                                        AppUtils.showDialogMessage(((Activity) context).getResources().getString(R.string.wrongdetail), AppUtils.dialogStyle, (Activity) context);

                                    }

                                }

                            }

                            else {

                                AppUtils.showMessage(response.getEffectiveValue(), (Activity) context);

                            }

                        }

                        else if (response.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-228303917375971L))) {

                            // A secondary value that matches this fixed code shows the primary
                            // value through the coded-message dialog.
                            AppUtils.showCodedMessage(response.getPrimaryValue(), (Activity) context);

                        }

                        else {

                            // Any other reply falls back to showing the primary value.
                            AppUtils.showMessage(response.getPrimaryValue(), (Activity) context);

                        }

                    }

                }

            }

            else

            {

                AppUtils.showGenericError((Activity) context);

            }

        }

        catch (Exception e) {

            AppUtils.logException(e);

            // An exception ends the same way an empty reply does.
            AppUtils.showGenericError((Activity) context);

        }

    }


    /**
     * This is to build request and send for service
     * 
     * @param requestType
     */
    public final void requestHistory(String requestType) {

        try {

            // Stored before the request is built so that onResponse can pass the code on to the
            // details screen.
            endpoint = requestType;

            requestParams = requestFactory.buildRequest(requestType, (Activity) context);

            // Adds the transaction id chosen by onItemClicked, under the same key it was read
            // from.
            requestParams.put(RequestConstants.REQUEST_KEYS[20], transactionId);

            // With no network, no task is created, so activeTask still points at the previous
            // task.
            if (AppUtils.isNetworkAvailable((Activity) context)) {

                // A new task is made for each call, and the previous one is no longer referenced
                // here.
                activeTask = new RequestTask();

                activeTask.activity = (Activity) context;

                activeTask.listener = AllTransactionHistoryRecyclerViewAdapter.this;

                // The parameters are sent as JSON text built by json-simple's static toJSONString.
                activeTask.sendRequest(JSONObject.toJSONString(requestParams));

            }

            else {

                AppUtils.showNetworkError((Activity) context);

            }

        }

        catch (Exception e) {

            // Failures are only logged; the user sees no message.
            AppUtils.logException(e);

        }

    }


    /**
     * This is a transaction details on click call back
     * 
     * @param position
     */
    public void onItemClicked(int position) {

        // position comes from the clicked view's id, which onBindViewHolder set to the row
        // position. A bad position or a non-object entry ends in the empty catch below, with
        // nothing logged and nothing shown.
        try {

            // The entry is turned back into text and parsed again, giving a JSONObject to read
            // from.
            JSONObject item = (JSONObject) jsonParser.parseString(StringUtils.toStringOrEmpty(transactions.get(position)));

            // Read under the same REQUEST_KEYS[20] key that requestHistory writes it back to.
            transactionId = StringUtils.toStringOrEmpty(item.get(RequestConstants.REQUEST_KEYS[20]));

            // Always requests with the fixed TRANSACTION_DETAIL_CODES[2] code.
            requestHistory(RequestConstants.TRANSACTION_DETAIL_CODES[2]);

        }

        catch (Exception e) {

        }

    }


    @Override
    public int getItemCount() {

        // Returns zero when the constructor could not parse its input.
        return transactions.size();

    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holderArg, int position) {

        // The cast assumes every holder came from onCreateViewHolder.
        holder = (MyHolder) holderArg;

        try {

            // Each bind parses the entry again from its text.
            currentItem = (JSONObject) jsonParser.parseString(StringUtils.nonNullString(StringUtils.toStringOrEmpty(transactions.get(position))));

            // Each value passes through toStringOrEmpty and nonNullString before use, and the
            // emptiness checks below rely on that.
            currency    = StringUtils.nonNullString(StringUtils.toStringOrEmpty(currentItem.get(AppConstants.TRANSACTION_KEYS[2])));

            amount      = StringUtils.nonNullString(StringUtils.toStringOrEmpty(currentItem.get(AppConstants.TRANSACTION_KEYS[3])));

            dateTime    = StringUtils.nonNullString(StringUtils.toStringOrEmpty(currentItem.get(AppConstants.TRANSACTION_KEYS[4])));

            header      = StringUtils.nonNullString(StringUtils.toStringOrEmpty(currentItem.get(AppConstants.TRANSACTION_KEYS[5])));

            description = StringUtils.nonNullString(StringUtils.toStringOrEmpty(currentItem.get(AppConstants.TRANSACTION_KEYS[9])));

            // A missing currency is replaced by the rs string resource.
            if (currency.isEmpty()) {

                currency = context.getResources().getString(R.string.rs);

            }

            // The header is hidden when it is empty or equals either of two fixed values; its text
            // is still set below even when hidden.
            if (header.isEmpty() ||
                header.equalsIgnoreCase(StringDecoder.decode(-228200838160867L)) ||
                header.equalsIgnoreCase(StringDecoder.decode(-228359751950819L))) {

                holder.trxDetailsHeader.setVisibility(View.GONE);

            }

            else {

                holder.trxDetailsHeader.setVisibility(View.VISIBLE);

            }

            holder.trxDetailsHeader.setText(header);

            holder.trxDesc.setText(StringUtils.nonNullString(description));

            // The text is the currency, then a fixed separator, then the amount; when the entry
            // has no currency, the rs string comes first.
            holder.trxAmt.setText(currency + StringDecoder.decode(-228376931820003L) + amount);

            holder.trxDateTime.setText(StringUtils.nonNullString(dateTime));

            // Only the two types Tabs.TRANSACTION_TYPES[0] and [1] show the control. INVISIBLE
            // keeps the control's space in the row, unlike GONE.
            if (transactionType.equalsIgnoreCase(Tabs.TRANSACTION_TYPES[0]) || transactionType.equalsIgnoreCase(Tabs.TRANSACTION_TYPES[1])) {

                holder.tvTrxView.setVisibility(View.VISIBLE);

            }

            else {

                holder.tvTrxView.setVisibility(View.INVISIBLE);

            }

            // The layout id is replaced by the row position. After row 3 is bound, the control's
            // id is 3, and a tap calls onItemClicked(3), which reads transactions.get(3).
            holder.tvTrxView.setId(position);

            // A new listener on each bind replaces the one left from the row's previous position.
            holder.tvTrxView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    onItemClicked(v.getId());

                }

            });

        }

        catch (Exception e) {

            // A failure part-way through leaves the remaining views as the previous bind left
            // them.
            AppUtils.logException(e);

        }

    }


    @Override
    public int getItemViewType(int position) {

        // Each position is its own view type, and RecyclerView recycles holders only within a
        // type, so no holder is reused for a different position.
        return position;

    }


    /**
     * This view creator
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        try {

            // Inflated against parent without attaching, since RecyclerView attaches the row
            // itself.
            View v = inflater.inflate(R.layout.trx_history_list_item, parent, false);

            holder = new MyHolder(v);

        }

        catch (Exception e) {

            // If inflation fails, the holder field is returned unchanged: the previous holder, or
            // null if none was made yet.
            AppUtils.logException(e);

        }

        return holder;

    }


    /**
     * Transactions view holder
     */
    public class MyHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.trx_amt)
        public TextView  trxAmt;

        @BindView(R.id.trxDateTime)
        public TextView  trxDateTime;

        @BindView(R.id.trx_desc)
        public TextView  trxDesc;

        @BindView(R.id.trxDetailsHeader)
        public TextView  trxDetailsHeader;

        @BindView(R.id.trx_dr_cr)
        public TextView  trxDrCr;

        @BindView(R.id.trxTypeIcon)
        public ImageView trxTypeIcon;

        @BindView(R.id.tv_trx_view)
        public TextView  tvTrxView;


        /**
         * As an inner class, the holder reads the adapter's context and writes the adapter's
         * shared typeface fields.
         */
        public MyHolder(View itemView) {

            super(itemView);

            try {

                // Must run first, because the view fields are null until ButterKnife fills them.
                ButterKnife.bind(this, itemView);

                // The returned typeface is discarded; only the two kept below are applied.
                AppUtils.getTypeface(AppConstants.FONT_NAMES[1], (Activity) context);

                labelTypeface      = AppUtils.getTypeface(AppConstants.FONT_NAMES[2], (Activity) context);

                AppUtils.getTypeface(AppConstants.FONT_NAMES[5], (Activity) context);

                valueTypeface = AppUtils.getTypeface(AppConstants.FONT_NAMES[7], (Activity) context);

                AppUtils.getTypeface(AppConstants.FONT_NAMES[6], (Activity) context);

                // The label font goes to the header and date; the value font goes to the amount,
                // description and view control.
                trxDetailsHeader.setTypeface(labelTypeface);

                trxDateTime.setTypeface(labelTypeface);

                trxAmt.setTypeface(valueTypeface);

                trxDesc.setTypeface(valueTypeface);

                tvTrxView.setTypeface(valueTypeface);

            }

            catch (Exception e) {

                // If binding fails, the fields can stay null, and the exceptions this causes in
                // onBindViewHolder are logged there.
                AppUtils.logException(e);

            }

        }


        @Override
        public void onClick(View v) {

            try {

                // Reads the position from the view id, the same route the listener set in
                // onBindViewHolder takes.
                onItemClicked(v.getId());

            }

            catch (Exception e) {

                AppUtils.logException(e);

            }

        }

    }

}// End of AllTransactionHistoryRecyclerViewAdapter
