/*
 * Shows a once-off transfer's details for confirmation and submits it as one network request.
 * onCreate reads the title, request code and account id from intent extras, fills the labels and
 * the list from a single data extra, and attaches the views. A tap on the confirm button runs
 * validateAndSubmit, which checks the account id and calls sendTransferRequest. That method stores
 * the running request in the static activeRequest field and registers this activity as its
 * listener, so onResponse must find the request there to dismiss its progress dialog before it
 * routes the reply to a dialog or to the result screen.
 */
package com.mellenex.postlogin.mbwall.ft.trfconfim;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;
import com.mellenex.postlogin.mbwall.pdefault.swipebutton.SwipeButton;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.ActivityNavigator;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.Constants;
import unnamed.JsonLexer;
import unnamed.ConfigStore;
import unnamed.FieldConstants;
import unnamed.FormValidator;
import unnamed.KeyboardUtils;
import unnamed.ListAdapters;
import unnamed.ListParser;
import unnamed.RequestBuilder;
import unnamed.RequestTask;
import unnamed.ResponseListener;
import unnamed.StringDecoder;
import unnamed.StringUtils;
import unnamed.SwipeListener;

/**
 * Confirmation screen for a once-off funds transfer. It shows amount and balance labels taken from
 * one extra value, and sends a single transfer request once the account id passes validation.
 * The reply comes back through onResponse, because this activity registers itself as the request
 * listener.
 */
public class FundsTransferOnceOffConfirmation extends SessionManagement implements ResponseListener {
    @BindView(R.id.hdr_cancel)
    public ImageView hdrCancel;
    @BindView(R.id.hdr_back)
    public ImageView hdrBack;
    @BindView(R.id.hdr_title)
    public TextView hdrTitle;

    @BindView(R.id.nav_burger)
    public ImageView navBurger;
    @BindView(R.id.nav_hdr_sub_lay)
    public LinearLayout navHdrSubLay;
    @BindView(R.id.txt_tran_details)
    public TextView txtTranDetails;

    @BindView(R.id.confrm_title)
    public TextView confrmTitle;
    @BindView(R.id.confirm_recy_lay)
    public RecyclerView confirmRecyLay;
    @BindView(R.id.btn_confirm_sub)
    public Button btnConfirmSub;
    @BindView(R.id.btn_cancel)
    public Button btnCancel;
    @BindView(R.id.tv_trx_amt)
    public TextView tvTrxAmt;


    @BindView(R.id.tv_balance)
    public TextView tvBalance;

    @BindView(R.id.tv_total_amount)
    public TextView tvTotalAmount;

    @BindView(R.id.tv_avail_bal_amount)
    public TextView tvAvailBalAmount;


    @BindView(R.id.swipe_seekbar)
    public SwipeButton swipeSeekbar;

    @BindView(R.id.tvmobilepay)
    public TextView tvmobilepay;

    @BindView(R.id.layout_confirm)
    public RelativeLayout layoutConfirm;

    /**
     * Loaded in onCreate and null until then; boldFont is applied to the header, the amount labels
     * and both buttons.
     */
    @Nullable
    public Typeface bodyFont, titleFont, boldFont;
    /**
     * Replaced in onCreate by the product-name extra, or by the once_off_hdr_text resource when
     * that is empty, and passed on to the result screen as its title.
     */
    @NonNull
    public String pageTitle = StringDecoder.decode(-194335021031907L);
    /**
     * Read from an extra in onCreate; it is the only value checked by validateAndSubmit and is
     * sent under AppConstants.labels[0].
     */
    @NonNull
    public String accountId = StringDecoder.decode(-194330726064611L);
    /**
     * The raw data extra that every label below is looked up in by key.
     */
    @NonNull
    public String amountValue = StringDecoder.decode(-194206172013027L);

    /**
     * These five texts are overwritten in onCreate with values found in amountValue; detailsText
     * feeds the list rather than a TextView.
     */
    @NonNull
    public String trxAmountText = StringDecoder.decode(-194201877045731L);
    @NonNull
    public String availBalanceText = StringDecoder.decode(-194214761947619L);
    @NonNull
    public String detailsText = StringDecoder.decode(-194210466980323L);
    @NonNull
    public String confirmTitleText = StringDecoder.decode(-194223351882211L);
    @NonNull
    public String mobilePayText = StringDecoder.decode(-194219056914915L);
    /**
     * Rebuilt on every sendTransferRequest call, so it holds only the last request sent.
     */
    public JSONObject requestParams;
    /**
     * Parsed from the latest reply in onResponse; its primary, secondary, tertiary, preferred and
     * effective values choose the outcome shown.
     */
    public ConfigStore response;
    public RequestBuilder requestBuilder = new RequestBuilder();
    /**
     * Read from the KEY_EXTRA_INFO extra and stored through AppUtils.storeSessionId; it is passed
     * as the code to requestBuilder and on to the result screen.
     */
    @NonNull
    public String sessionId = StringDecoder.decode(-194231941816803L);
    /**
     * Static, so every instance of this screen shares it; onDestroy clears it only while it still
     * belongs to the instance being destroyed, which keeps a newer instance's request from being
     * dropped.
     */
    public static RequestTask activeRequest;

    public FundsTransferOnceOffConfirmation() {
        StringDecoder.decode(-194227646849507L);
        new JSONArray();
        new JSONObject();
        new JsonLexer(null);
    }

    /**
     * Hides the keyboard, then validates accountId as the only field: each of the six arrays holds
     * one entry for that same field, so the arrays must stay the same length and in the same
     * order. The request is sent only when validateAll returns true, with sessionId as its code;
     * any exception is logged.
     */
    public final void validateAndSubmit() {
        try {
            KeyboardUtils.hideKeyboard(this);
            String[] fieldValues = {accountId};
            String[] fieldPatterns = {FieldConstants.PATTERNS[14]};
            int[] fieldMinLengths = {FieldConstants.PATTERN_INDEXES[0]};
            int[] fieldMaxLengths = {FieldConstants.PATTERN_INDEXES[1]};
            boolean[] fieldRequired = {AppConstants2.FLAGS[1]};
            boolean[] fieldNumerical = {AppConstants2.FLAGS[1]};
            if (FormValidator.validateAll(fieldValues, fieldPatterns, fieldMinLengths, fieldMaxLengths, fieldRequired, fieldNumerical, this)) {
                sendTransferRequest(sessionId);

            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }


    /**
     * initActivity runs before super.onCreate. ButterKnife.bind must follow setContentView,
     * because binding looks up each view in the decor view and fails when the layout is not set
     * yet. An exception after binding is logged and skips every remaining step of the setup.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.initActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_funds_transfer_once_off_confirmation);
        ButterKnife.bind(this, this.getWindow().getDecorView());
        try {
            bodyFont = AppUtils.loadTypeface(AppConstants2.FONT_KEYS[1],this);
            titleFont = AppUtils.loadTypeface(AppConstants2.FONT_KEYS[2],this);
            boldFont = AppUtils.loadTypeface(AppConstants2.FONT_KEYS[7],this);
            AppUtils.loadTypeface(AppConstants2.FONT_KEYS[5],this);
            AppUtils.loadTypeface(AppConstants2.FONT_KEYS[6],this);
            // INVISIBLE rather than GONE is used, so the menu button and the sub-header are hidden
            // but keep their space in the layout.
            navBurger.setVisibility(View.INVISIBLE);
            navHdrSubLay.setVisibility(View.INVISIBLE);
            pageTitle = StringUtils.nonNullString(AppUtils.getStringExtra(AppConstants2.KEY_PRODUCT_NAME, this));
            sessionId = AppUtils.getStringExtra(AppConstants2.KEY_EXTRA_INFO, this);
            accountId = AppUtils.getStringExtra(Constants.KEYS[14], this);
            // Falls back to the once_off_hdr_text resource when no title is passed, so the header
            // is never blank.
            if (StringUtils.nonNullString(pageTitle).length() == 0) {

                pageTitle =this.getResources().getString(R.string.once_off_hdr_text);
            }
            // The session id is stored before the views are filled, so it is kept even when a
            // later step throws.
            AppUtils.storeSessionId(sessionId);

            hdrTitle.setTypeface(boldFont);
            hdrTitle.setText(pageTitle);
            confrmTitle.setTypeface(titleFont);
            txtTranDetails.setTypeface(bodyFont);
            confrmTitle.setVisibility(View.VISIBLE);
            tvTotalAmount.setTypeface(boldFont);
            tvTrxAmt.setTypeface(boldFont);
            tvBalance.setTypeface(boldFont);
            tvAvailBalAmount.setTypeface(boldFont);
            tvmobilepay.setTypeface(boldFont);
            // Every label below is looked up by key inside this one extra value, so an empty
            // value leaves every label to whatever getValueIfKeyExists returns for a missing
            // key.
            amountValue = StringUtils.nonNullString(AppUtils.getStringExtra(AppConstants2.KEY_DATA, this));

            trxAmountText = ListParser.getValueIfKeyExists(AppConstants2.LABEL_KEYS[5], amountValue);

            availBalanceText = ListParser.getValueIfKeyExists(AppConstants2.LABEL_KEYS[6], amountValue);
            detailsText = ListParser.getValueIfKeyExists(AppConstants2.LABEL_KEYS[4], amountValue);
            confirmTitleText = ListParser.getValueIfKeyExists(AppConstants2.LABEL_KEYS[7], amountValue);
            mobilePayText = ListParser.getValueIfKeyExists(AppConstants2.LABEL_KEYS[8], amountValue);
            tvmobilepay.setVisibility(View.VISIBLE);
            tvTrxAmt.setText(trxAmountText);
            tvAvailBalAmount.setText(availBalanceText);
            confrmTitle.setText(confirmTitleText);
            tvmobilepay.setText(mobilePayText);
            btnConfirmSub.setTypeface(boldFont);
            btnCancel.setTypeface(boldFont);
            // The details list is filled from detailsText, the text found in the data extra,
            // rather than shown as plain text.
            ListAdapters.setupList(confirmRecyLay, detailsText, AppConstants2.FLAGS[0], this);

            // The swipe control gets a listener that holds this activity; it is set last, after
            // every label has been filled.
            swipeSeekbar.swipeListener = new SwipeListener(this);
        } catch (Exception e) {
          AppUtils.logException(e);
        }


    }



    /**
     * Called with the raw reply once the request started in sendTransferRequest ends. It first
     * dismisses that request's progress dialog through the static activeRequest, then routes the
     * reply to one outcome: a session-expired marker, an empty parse, a server message, a
     * transaction result, or an info or alert message. Any exception in this chain, including one
     * thrown when activeRequest is null, ends in the generic error dialog.
     */
    @Override
    public void onResponse(String success) {
        try {
            activeRequest.progressDialog.dismiss();
            // Only a non-empty reply is parsed; an empty one goes straight to the generic error in
            // the outer else.
            if (!StringUtils.nonNullString(success).isEmpty() && (StringUtils.nonNullString(success).length() != 0)) {
                // The session-expired marker is matched without regard to case before any parsing,
                // so that reply never reaches ConfigStore.
                if (success.equalsIgnoreCase(StringDecoder.decode(-194240531751395L))) {
                    AppUtils.showSessionExpired(this);
                } else {
                    response = new ConfigStore(success, this);
                    // A parsed reply with neither a primary nor a tertiary value has nothing to
                    // show, so the generic error is used.
                    if (StringUtils.nonNullString(response.getPrimaryValue()).length() == 0 && StringUtils.nonNullString(response.getTertiaryValue()).length() == 0) {
                        AppUtils.showGenericError(this);
                    } else {
                        // A matching tertiary value means the server sent its own message, which
                        // is shown from the primary value.
                        if (response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-194957791289827L))) {
                            AppUtils.showServerMessage(response.getPrimaryValue(), this);
                        } else {
                            // The status branch applies only when a preferred value exists and the
                            // secondary value is empty; otherwise the secondary value chooses
                            // between info and alert below. An empty effective value in this
                            // branch also ends in the generic error.
                            if (response.getPreferredValue().length() != 0 && response.getSecondaryValue().length() == 0) {
                                if (response.getEffectiveValue().length() == 0) {
                                    AppUtils.showGenericError(this);
                                } else {
                                    // First status code: with entries under RESPONSE_KEYS[0] the
                                    // result screen opens with the account id and FLAGS[0] twice;
                                    // without them an error dialog under AppUtils.errorTitle shows
                                    // the RESPONSE_KEYS[5] text, or error_irregular when that is
                                    // missing.
                                    if (response.getPreferredValue().equals(StringDecoder.decode(-195005035930083L))) {
                                        if (response.hasEntries(AppConstants2.RESPONSE_KEYS[0])) {
                                            ActivityNavigator.openFundTransferResult(pageTitle, response.getEffectiveValue(), accountId, sessionId, AppConstants2.FLAGS[0], AppConstants2.FLAGS[0], this);
                                        } else {
                                            if (response.hasValue(AppConstants2.RESPONSE_KEYS[5])) {
                                                AppUtils.showErrorDialog(response.getRawValue(AppConstants2.RESPONSE_KEYS[5]), AppUtils.errorTitle, this);
                                            } else {
                                                AppUtils.showErrorDialog(this.getResources().getString(R.string.error_irregular), AppUtils.errorTitle, this);
                                            }
                                        }
                                    } else if (response.getPreferredValue().equals(StringDecoder.decode(-195009330897379L))) {
                                        // Second status code: the effective value is shown as a
                                        // plain message.
                                        AppUtils.showMessage(response.getEffectiveValue(), this);
                                    } else if (response.getPreferredValue().equals(StringDecoder.decode(-194893366780387L))) {
                                        // Third status code: like the first, but the result screen
                                        // gets a fixed decoded value in place of the account id
                                        // and FLAGS[1] as its fifth argument, and a missing result
                                        // falls back to a plain message, ending with no_response,
                                        // instead of an error dialog.
                                        if (response.hasEntries(AppConstants2.RESPONSE_KEYS[0])) {
                                            ActivityNavigator.openFundTransferResult(pageTitle, response.getEffectiveValue(), StringDecoder.decode(-194897661747683L), sessionId, AppConstants2.FLAGS[1], AppConstants2.FLAGS[0], this);
                                        } else {
                                            if (response.hasValue(AppConstants2.RESPONSE_KEYS[5])) {
                                                AppUtils.showMessage(response.getRawValue(AppConstants2.RESPONSE_KEYS[5]), this);
                                            } else {
                                                AppUtils.showMessage(this.getResources().getString(R.string.no_response), this);
                                            }
                                        }
                                    } else {
                                        // Any other status code shows the effective value as a
                                        // plain message.
                                        AppUtils.showMessage(response.getEffectiveValue(), this);
                                    }
                                }
                            } else {
                                // Reached when there is no preferred value or a secondary value is
                                // present: a matching secondary value shows the primary value as
                                // info, any other value as an alert.
                                if (response.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-194983561093603L))) {
                                    AppUtils.showInfo(response.getPrimaryValue(), this);
                                } else {
                                    AppUtils.showAlert(response.getPrimaryValue(), this);
                                }
                            }
                        }
                    }
                }

            } else {
                AppUtils.showGenericError(this);
            }
        } catch (Exception e) {
            e.getStackTrace();
            AppUtils.showGenericError(this);
        }

    }

    /**
     * Builds the request from tranCode through requestBuilder, adds the account id under
     * AppConstants.labels[0] and, only when the network is available, starts a new RequestTask
     * with the parameters as a JSON string. Activity and listener are both set before execute so
     * the reply reaches onResponse on this instance. The earlier activeRequest is replaced, not
     * cancelled; without a network the no-network message is shown and no request is made.
     */
    public final void sendTransferRequest(String tranCode) {
        try {
            requestParams = requestBuilder.build(tranCode, this);
            requestParams.put(AppConstants.labels[0], accountId);

            if (AppUtils.isNetworkAvailable(this)) {
                activeRequest = new RequestTask();
                activeRequest.activity = this;
                activeRequest.listener = this;

                activeRequest.execute(JSONObject.toJSONString(requestParams));

            } else {
                AppUtils.showNoNetwork(this);

            }
        } catch (Exception e) {
            e.getStackTrace();
        }

    }

/**
 * Back, header cancel and the cancel button share one case by falling through, so all three leave
 * the screen through the default back handling; the confirm button runs validateAndSubmit. Clicks
 * arrive through the DebouncingOnClickListener set in the view binding.
 */
@OnClick({R.id.hdr_back, R.id.hdr_cancel, R.id.btn_cancel, R.id.btn_confirm_sub})
public void onViewClicked(View view) {
    try {
        switch (view.getId()) {
            case R.id.hdr_back:
            case R.id.hdr_cancel:

            case R.id.btn_cancel:
                try {
                    super.onBackPressed();
                } catch (Exception ignored) {

                }
                break;
            case R.id.btn_confirm_sub:
                validateAndSubmit();

                break;
        }
    } catch (Exception e) {
        AppUtils.logException(e);
    }
}

    /**
     * The ownership check matters because activeRequest is static: a newer instance may already
     * have replaced it, and clearing it then would leave that instance's onResponse without its
     * request.
     */
    @Override
    public void onDestroy() {
        if (activeRequest != null && activeRequest.activity == this) {
            activeRequest = null;
        }
        super.onDestroy();
    }

    /**
     * Exceptions from the default back handling are caught and not rethrown, so a failed back
     * press leaves the screen open instead of ending the app.
     */
    @Override
    public void onBackPressed() {


        try {
            super.onBackPressed();
        } catch (Exception e) {

        }
    }



}
