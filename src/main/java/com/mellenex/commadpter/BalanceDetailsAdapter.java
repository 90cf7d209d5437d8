/*
 * Shows one card per account parsed from a JSON array and sends balance or account-detail requests
 * for a chosen account. onBindViewHolder parses each entry and writes its type, number, and
 * balance with currency to the card. It colours the card by account category and the stored user
 * type, and puts the row position into the ids of the check-balance text and the icon, whose
 * listener objects receive this adapter. onAccountAction turns a position and a type into an
 * account number and a request code; requestBalance saves that code in requestType and starts a
 * RequestTask with this adapter as listener. onResponse reads requestType to decide what a
 * successful reply updates, and most calls cast the context to Activity.
 */
package com.mellenex.commadpter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.AppConstants;
import unnamed.AppUtils;
import unnamed.ConfigStore;
import unnamed.JsonParser;
import unnamed.MultiStringDecoder;
import unnamed.RequestBuilder;
import unnamed.RequestConstants;
import unnamed.RequestTask;
import unnamed.ResponseListener;
import unnamed.StringDecoder;
import unnamed.StringUtils;

public class BalanceDetailsAdapter extends RecyclerView.Adapter implements ResponseListener {

    /**
     * Each instance holds its own task. onResponse dismisses the dialog of this instance's latest
     * task.
     */
    public RequestTask                          activeTask;

    /**
     * Assigned by each ViewHolder constructor and shared by all cards.
     */
    @Nullable
    public Typeface                             labelTypeface, valueTypeface;

    /**
     * Holder last created by onCreateViewHolder; lastView below is its row view.
     */
    @Nullable
    public ViewHolder                           lastHolder;

    @Nullable
    public View                                 lastView;

    public JSONObject                        requestParams;

    public ConfigStore                          response;

    /**
     * Null until the constructor parses its input; getItemCount treats null as an empty list.
     */
    @NonNull
    public JSONArray                            accounts       = null;

    @NonNull
    public JsonParser                           jsonParser     = new JsonParser();

    /**
     * Entry of the last bound row.
     */
    @NonNull
    public JSONObject                        currentAccount = null;

    /**
     * accountNumber is set by onAccountAction. availableBalance and currency are rewritten for
     * each bound row, and mode takes the constructor's mode argument.
     */
    @NonNull
    public String                               accountNumber      = StringDecoder.decode(-228329687179747L),
                                                availableBalance   = MultiStringDecoder.decodeJoined(-228342572081635L, -228338277114339L, -228351162016227L),
                                                mode,
                                                currency;

    public RequestBuilder                       requestFactory;

    /**
     * Code of the latest requestBalance call; onResponse branches on it.
     */
    @NonNull
    public String                               requestType;

    /**
     * Reloaded from preferences on every bind.
     */
    @Nullable
    public String                               userType;

    @Nullable
    public Context                              context;


    public BalanceDetailsAdapter(String value, String mode, Context context) {

        // The decoded value is discarded.
        StringDecoder.decode(-228346867048931L);

        // This default is always replaced by the mode argument below, since the assignment before
        // it cannot throw.
        this.mode      = AppConstants.ACCOUNT_MODES[3];

        currency       = StringDecoder.decode(-224648900207075L);

        new JSONArray();

        requestFactory = new RequestBuilder();

        // Holds this default until the first requestBalance call.
        requestType    = StringDecoder.decode(-224644605239779L);

        userType       = StringDecoder.decode(-224657490141667L);

        try {

            this.context = context;

            this.mode    = mode;

            // If parsing fails or yields a non-array object, the exception is logged and accounts
            // stays null, which gives zero rows.
            accounts     = (JSONArray) jsonParser.parseString(value);

        }

        catch (Exception e) {

            AppUtils.logException(e);

        }

    }


    /**
     * Handles response from webapi
     */
    @Override
    public void onResponse(String message) {

        try {

            // Closes the latest task's dialog before any check on the reply.
            activeTask.progressDialog.dismiss();

            // An empty message, as nonNullString reports it, gets the generic error at the end.
            if (!StringUtils.nonNullString(message).isEmpty() && (StringUtils.nonNullString(message).length() != 0)) {

                // This one fixed reply goes to AppUtils.handleSpecialResponse without being
                // parsed.
                boolean isSpecialResponse = message.equalsIgnoreCase(StringDecoder.decode(-224807813997027L));

                if (isSpecialResponse) {

                    AppUtils.handleSpecialResponse((Activity) context);

                }

                else {

                    // Parse incoming response

                    response = new ConfigStore(message, (Activity) context);

                    // A reply with no primary and no tertiary value gets the generic error.
                    if (StringUtils.nonNullString(response.getPrimaryValue()).length() == 0 && StringUtils.nonNullString(response.getTertiaryValue()).length() == 0) {

                        AppUtils.showGenericError((Activity) context);

                    }

                    else {

                        // This test comes first, so a matching tertiary status wins over every
                        // later branch.
                        if (response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-224717619683811L))) {

                            AppUtils.showStatusAlert(response.getPrimaryValue(), (Activity) context);
                        }

                        else if ((response.getPreferredValue().length() != 0) && (response.getSecondaryValue().length() == 0)) {

                            // A preferred value with no secondary value needs an effective value;
                            // otherwise the generic error is shown and the method returns.
                            if (response.getEffectiveValue().length() == 0) {

                                AppUtils.showGenericError((Activity) context);

                                return;

                            }

                            // Only this preferred value updates the list; any other is shown as
                            // the effective value's message.
                            if (response.getPreferredValue().equals(StringDecoder.decode(-224747684454883L))) {

                                // Only a reply to a BALANCE_CODES[0] request refreshes the
                                // currency, taking it from the returned ACCOUNT_LIST_KEY array.
                                if (requestType.equalsIgnoreCase(RequestConstants.BALANCE_CODES[0])) {

                                    updateCurrency(response.getConfigObject(AppConstants.ACCOUNT_LIST_KEY), (Activity) context);

                                }

                                // This test is separate from the currency branch. A detail request
                                // whose DETAIL_LIST_KEY list is empty shows the widgetPay notice,
                                // and a non-empty list leads to no action here.
                                if (requestType.equalsIgnoreCase(RequestConstants.ACCOUNT_DETAIL_CODES[0]) &&
                                    response.getConfigObject(AppConstants.DETAIL_LIST_KEY).size() == 0) {

                                    AppUtils.showNotice(((Activity) context).getResources().getString(R.string.widgetPay), (Activity) context);

                                }

                            }

                            else {

                                AppUtils.showMessage(response.getEffectiveValue(), (Activity) context);

                            }

                        }

                        else if (response.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-224743389487587L))) {

                            // A matching secondary code shows the primary value as a coded
                            // message.
                            AppUtils.showCodedMessage(response.getPrimaryValue(), (Activity) context);

                        }

                        else {

                            // Any other reply shows the primary value as a plain message.
                            AppUtils.showMessage(response.getPrimaryValue(), (Activity) context);

                        }

                    }

                }

            }

            else {

                AppUtils.showGenericError((Activity) context);

            }

        }

        catch (Exception e) {

            // The exception is not logged here; the user only sees the generic error.
            e.getStackTrace();

            AppUtils.showGenericError((Activity) context);

        }

    }


    /**
     * Takes the currency from the first entry of the given details and refreshes the list
     * 
     * @param details
     */
    public void updateCurrency(JSONArray details, Activity actRef) {

        try {

            JSONObject rp = new JSONObject();

            JsonParser    jp = new JsonParser();

            // An empty list leaves currency unchanged and shows the accounts notice instead.
            if (details.size() != 0) {

                // Only the first entry, at INDEX_VALUES[0], is read, after it is turned into text
                // and parsed again.
                rp       = (JSONObject) jp.parseString(details.get(AppConstants.INDEX_VALUES[0]).toString());

                currency = StringUtils.toStringOrEmpty(rp.get(AppConstants.CURRENCY_KEY));

                // This makes RecyclerView bind every row again, and onBindViewHolder then reads
                // currency afresh from each account entry before drawing it.
                notifyDataSetChanged();

            }

            else {

                AppUtils.showNotice(actRef.getResources().getString(R.string.accounts), actRef);

            }

        }

        catch (Exception e) {

            // A failure, such as a null details array, is logged and nothing is shown.
            AppUtils.logException(e);

        }

    }


    /**
     * Method responsible for creating and send web api request
     */
    public final void requestBalance(String requestCode, String accNo) {

        try {

            // Saved before the request is built so that onResponse can tell which kind of reply it
            // receives.
            requestType   = requestCode;

            requestParams = requestFactory.buildRequest(requestCode, (Activity) context);

            // The account number is sent under ACCOUNT_REQUEST_KEYS[1].
            requestParams.put(RequestConstants.ACCOUNT_REQUEST_KEYS[1], accNo);

            // With no network, no task is created and activeTask still refers to the previous one.
            if (AppUtils.isNetworkAvailable((Activity) context)) {

                activeTask = new RequestTask();

                activeTask.activity = (Activity) context;

                // Makes this adapter's onResponse the receiver of the reply.
                activeTask.listener = BalanceDetailsAdapter.this;

                activeTask.sendRequest(JSONObject.toJSONString(requestParams));

            }

            else {

                // Network connectivity exception

                AppUtils.showNetworkError((Activity) context);

            }

        }

        catch (Exception e) {

            // Failures are neither logged nor shown.
            e.getStackTrace();

        }

    }


    /**
     * Sends the request chosen by the tapped control for the account at the given position
     */
    public void onAccountAction(int position, int type) {

        try {

            // position is a row index into accounts. A bad index or a non-object entry ends in the
            // empty catch below, with nothing logged or shown.
            JSONObject account = (JSONObject) jsonParser.parseString(accounts.get(position).toString());

            // Kept in the field and passed on to requestBalance.
            accountNumber  = StringUtils.toStringOrEmpty(account.get(AppConstants.ACCOUNT_NUMBER_KEY));

            // The values from this lookup and the next are read and discarded.
            StringUtils.toStringOrEmpty(account.get(AppConstants.ACCOUNT_TYPE_KEY));

            StringUtils.toStringOrEmpty(account.get(AppConstants.ACCOUNT_CATEGORY_KEY));

            // Type 0 asks for a balance, and mode picks the code, ignoring case. ACCOUNT_MODES[7]
            // gives the primary-mode code, ACCOUNT_MODES[8] gives the secondary-mode code, and any
            // other mode gives BALANCE_CODES[0].
            if (type == 0) {

                if (mode.equalsIgnoreCase(AppConstants.ACCOUNT_MODES[7])) {

                    requestBalance(RequestConstants.PRIMARY_MODE_BALANCE_CODES[0], accountNumber);

                }

                else if (mode.equalsIgnoreCase(AppConstants.ACCOUNT_MODES[8])) {

                    requestBalance(RequestConstants.SECONDARY_MODE_BALANCE_CODES[0], accountNumber);

                }

                else {

                    requestBalance(RequestConstants.BALANCE_CODES[0], accountNumber);

                }

            }

            // Type 1 asks for account details; any type other than 0 or 1 sends nothing.
            if (type == 1) {

                requestBalance(RequestConstants.ACCOUNT_DETAIL_CODES[0], accountNumber);

            }

        }

        catch (Exception e) {

        }

    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        try {
            // With parent as root, the layout_ attributes on the row's root view are applied.
            lastView   = LayoutInflater.from(parent.getContext()).inflate(R.layout.account_list_item, parent, false);

            // Also stored in lastHolder, so if inflation throws, the previous holder is returned,
            // or null if none was made yet.
            lastHolder = new ViewHolder(lastView);

        }

        catch (Exception e) {

            AppUtils.logException(e);

        }

        return lastHolder;

    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The cast assumes the holder came from onCreateViewHolder.
        ViewHolder viewHolder = (ViewHolder) holder;

        try {

            // Reading each account details from JSON

            currentAccount = (JSONObject) jsonParser.parseString(accounts.get(position).toString());

            // Shown again on every bind, whatever a recycled row set before.
            viewHolder.accDetailsLay.setVisibility(View.VISIBLE);

            userType = AppUtils.getPreference(AppConstants.USER_TYPE_PREF_KEY, (Activity) context);

            // Balance and currency are read into shared fields, overwriting any currency value
            // that updateCurrency stored.
            availableBalance = StringUtils.toStringOrEmpty(currentAccount.get(AppConstants.BALANCE_KEY));

            currency = StringUtils.toStringOrEmpty(currentAccount.get(AppConstants.CURRENCY_KEY));

            // A missing balance is replaced by the rs string, so the text becomes that string, a
            // fixed separator, then the currency.
            if (availableBalance.isEmpty()) {

                availableBalance = ((Activity) context).getResources().getString(R.string.rs);

            }

            viewHolder.accNoType.setText(StringUtils.toStringOrEmpty(currentAccount.get(AppConstants.ACCOUNT_TYPE_KEY)));

            viewHolder.accNumber.setText(StringUtils.toStringOrEmpty(currentAccount.get(AppConstants.ACCOUNT_NUMBER_KEY)));

            // The text is the balance, then a fixed separator, then the currency; an entry with
            // balance 1500 shows 1500, the separator, then its currency value.
            viewHolder.accAvialBal.setText(StringUtils.nonNullString(availableBalance) + StringDecoder.decode(-224653195174371L) + currency);

            viewHolder.accAvialBal.setVisibility(View.VISIBLE);

            // The layout id is replaced by the row position, so row 2's control carries id 2 for
            // the listener built with this adapter.
            viewHolder.checkBal.setId(position);

            viewHolder.checkBal.setOnClickListener(new BalanceDetailsClickListener(BalanceDetailsAdapter.this));

            // The icon uses the same position-as-id scheme, with a second listener class.
            viewHolder.viewBalIcon.setId(position);

            viewHolder.viewBalIcon.setOnClickListener(new BalanceDetailsSecondaryClickListener(BalanceDetailsAdapter.this));

            // Prints the user type to standard output on every bind.
            System.out.println(StringDecoder.decode(-224661785108963L) + userType);

            // Categories are tested in order: one fixed value, then ACCOUNT_CATEGORIES[0], [2] and
            // [3], then [1] compared after trimming, and otherwise the highlight default. A
            // missing category key throws, and the exception is logged, leaving the title and
            // background from the previous bind.
            if (currentAccount.get(AppConstants.ACCOUNT_CATEGORY_KEY).toString().equalsIgnoreCase(StringDecoder.decode(-224614540468707L))) {

                // USER_TYPES[1] gets pink here and in the next branch, and mauve in the third;
                // other users get a different colour in each branch.
                if (userType.equalsIgnoreCase(AppConstants.USER_TYPES[1])) {

                    viewHolder.accDetailsLay.setBackground(ContextCompat.getDrawable(context, R.drawable.pink));

                }

                else {

                    viewHolder.accDetailsLay.setBackground(ContextCompat.getDrawable(context, R.drawable.parrotgreen));

                }

                // This category alone gets a fixed title instead of the balance string.
                viewHolder.accAvialBalTitle.setText(StringDecoder.decode(-224786339160547L));

            }

            else if (currentAccount.get(AppConstants.ACCOUNT_CATEGORY_KEY).toString().equalsIgnoreCase(AppConstants.ACCOUNT_CATEGORIES[0]) ||
                     currentAccount.get(AppConstants.ACCOUNT_CATEGORY_KEY).toString().equalsIgnoreCase(AppConstants.ACCOUNT_CATEGORIES[2]) ||
                     currentAccount.get(AppConstants.ACCOUNT_CATEGORY_KEY).toString().equalsIgnoreCase(AppConstants.ACCOUNT_CATEGORIES[3])) {

                viewHolder.accAvialBalTitle.setText(context.getResources().getString(R.string.balance));

                if (userType.equalsIgnoreCase(AppConstants.USER_TYPES[1])) {

                    viewHolder.accDetailsLay.setBackground(ContextCompat.getDrawable(context, R.drawable.pink));

                }

                else {

                    viewHolder.accDetailsLay.setBackground(ContextCompat.getDrawable(context, R.drawable.sienna));

                }

            }

            else if (currentAccount.get(AppConstants.ACCOUNT_CATEGORY_KEY).toString().trim().equalsIgnoreCase(AppConstants.ACCOUNT_CATEGORIES[1])) {

                viewHolder.accAvialBalTitle.setText(context.getResources().getString(R.string.balance));

                if (userType.equalsIgnoreCase(AppConstants.USER_TYPES[1])) {

                    viewHolder.accDetailsLay.setBackground(ContextCompat.getDrawable(context, R.drawable.mauve));

                }

                else {

                    viewHolder.accDetailsLay.setBackground(ContextCompat.getDrawable(context, R.drawable.paleturquoise));

                }

            }

            else {

                // The fallback ignores the user type.
                viewHolder.accAvialBalTitle.setText(context.getResources().getString(R.string.balance));

                viewHolder.accDetailsLay.setBackground(ContextCompat.getDrawable(context, R.drawable.highlight));

            }

        }

        catch (Exception e) {

            // Failures are logged, and the row keeps whatever was set before the failure.
            AppUtils.logException(e);

        }

    }


    @Override
    public int getItemCount() {

        // A null accounts list, left by a failed parse, gives zero rows.
        return accounts == null ? 0 : accounts.size();

    }
    /**
     * Account view holder
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.accAvialBal)
        public TextView     accAvialBal;

        @BindView(R.id.accAvialBalTitle)
        public TextView     accAvialBalTitle;

        @BindView(R.id.acc_details_lay)
        public LinearLayout accDetailsLay;

        @BindView(R.id.accNoType)
        public TextView     accNoType;

        @BindView(R.id.accNumber)
        public TextView     accNumber;

        @BindView(R.id.checkBal)
        public TextView     checkBal;

        @BindView(R.id.tv_view_accs)
        public TextView     tvViewAccs;

        @BindView(R.id.view_bal_icon)
        public ImageView    viewBalIcon;


        /**
         * As an inner class, the holder reads the adapter's context and writes the adapter's
         * shared typeface fields.
         */
        public ViewHolder(@NonNull View itemView) {

            super(itemView);

            try {

                // Runs first because the view fields are null until ButterKnife fills them.
                ButterKnife.bind(ViewHolder.this, itemView);

                // The returned typeface is discarded, and the same happens at the FONT_NAMES[6]
                // call.
                AppUtils.getTypeface(AppConstants.FONT_NAMES[1], (Activity) context);

                labelTypeface = AppUtils.getTypeface(AppConstants.FONT_NAMES[2], (Activity) context);

                valueTypeface = AppUtils.getTypeface(AppConstants.FONT_NAMES[7], (Activity) context);

                AppUtils.getTypeface(AppConstants.FONT_NAMES[6], (Activity) context);


                // Every text view gets the label font except accAvialBal, which gets the value
                // font; the icon and the layout get no typeface.
                accNoType.setTypeface(labelTypeface);

                accNumber.setTypeface(labelTypeface);

                accAvialBalTitle.setTypeface(labelTypeface);

                accAvialBal.setTypeface(valueTypeface);

                checkBal.setTypeface(labelTypeface);

                tvViewAccs.setTypeface(labelTypeface);

            }

            catch (Exception e) {

                // A failure can leave fields null, and onBindViewHolder then logs its own
                // exception.
                AppUtils.logException(e);

            }

        }

    }

}
