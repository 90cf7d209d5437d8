/*
 * An activity built on SessionManagement. onCreate fills the header, amounts, detail list and
 * optional bank image from intent extras, then waits for input. The confirm button calls
 * validateAndSubmit, which checks sessionKey and then calls submitRequest. submitRequest builds
 * the request and runs it on a RequestTask stored in the static loader field. onResponse dismisses
 * that loader, then either shows an error, alert, dialog or info text or opens the cash-out
 * success screen. The cancel button and the back and close header icons all leave through
 * super.onBackPressed.
 */
package com.mellenex.postlogin.mbwall.cards;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.mellenex.R;
import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;
import com.mellenex.postlogin.mbwall.pdefault.swipebutton.SwipeButton;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.AppConstants2;
import unnamed.ActivityNavigator;
import unnamed.ApiConfig;
import unnamed.AppConstants;
import unnamed.AppUtils;
import unnamed.JsonLexer;
import unnamed.ConfigStore;
import unnamed.Constants;
import unnamed.FormValidator;
import unnamed.KeyboardUtils;
import unnamed.ListAdapters;
import unnamed.ListParser;
import unnamed.RequestBuilder;
import unnamed.RequestTask;
import unnamed.ResponseListener;
import unnamed.StringDecoder;
import unnamed.StringUtils;
import unnamed.SwipeCallback;
import unnamed.UiConstants;

/**
 * Confirmation screen that shows pending transaction details read from the extras. On
 * confirm it sends one request for referenceId that carries sessionKey.
 */
public class CardsConfirmation extends SessionManagement implements ResponseListener {
    /**
     * Rebuilt by each submitRequest from referenceId, with sessionKey added afterwards.
     */
    public JSONObject requestParams;

    /**
     * Parsed reply, set in onResponse once the empty and session checks pass.
     */
    public ConfigStore response;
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
    @BindView(R.id.confrm_title)
    public TextView confrmTitle;
    @BindView(R.id.bankimage)
    public ImageView bankimage;
    @BindView(R.id.tv_avail_bal_amount)
    public TextView tvAvailBalAmount;
    @BindView(R.id.tv_trx_amt)
    public TextView tvTrxAmt;
    @BindView(R.id.tv_balance)
    public TextView tvBalance;
    @BindView(R.id.tv_total_amount)
    public TextView tvTotalAmount;
    @BindView(R.id.confirm_recy_lay)
    public RecyclerView confirmRecyLay;
    @BindView(R.id.txt_tran_details)
    public TextView txtTranDetails;
    @BindView(R.id.tvmobilepay)
    public TextView tvmobilepay;
    @BindView(R.id.btn_confirm_sub)
    public Button btnConfirmSub;
    @BindView(R.id.btnCancel)
    public Button btnCancel;
    @BindView(R.id.swipe_seekbar)
    public SwipeButton swipeSeekbar;
    /**
     * Set in onCreate from fontNames[2]; styles the confirmation title.
     */
    @Nullable
    public Typeface confirmTypeface;
    /**
     * Set in onCreate from fontNames[1]; styles the transaction details label.
     */
    @Nullable
    public Typeface detailsTypeface;
    /**
     * Set in onCreate from fontNames[7]; styles the header, the amounts, the mobile pay text and
     * both buttons.
     */
    @Nullable
    public Typeface boldTypeface;
    /**
     * Overwritten in onCreate and passed as the first argument to openCashOutSuccess on either
     * success marker.
     */
    @NonNull
    public String title = StringDecoder.decode(-200987925373411L);
    /**
     * Added to every request under sessionParams[0], and passed to openCashOutSuccess only on the
     * first success marker.
     */
    @NonNull
    public String sessionKey = StringDecoder.decode(-201000810275299L);
    /**
     * Raw KEY_DATA extra from which the six display values below are all read.
     */
    @NonNull
    public String accountData = StringDecoder.decode(-200996515308003L);
    /**
     * These six values start with decoded defaults and are replaced in onCreate by lookups in
     * accountData under fieldKeys 5, 6, 4, 7, 8 and 10 in field order.
     */
    @NonNull
    public String trxAmountText = StringDecoder.decode(-201146839163363L);
    @NonNull
    public String availBalText = StringDecoder.decode(-201142544196067L);
    @NonNull
    public String detailsJson = StringDecoder.decode(-201155429097955L);
    @NonNull
    public String confirmTitleText = StringDecoder.decode(-201151134130659L);
    @NonNull
    public String mobilePayText = StringDecoder.decode(-201164019032547L);
    /**
     * A path appended to ApiConfig.getBaseUrl(). An empty value leaves the bank image view as the
     * layout set it.
     */
    @NonNull
    public String bankImageUrl = StringDecoder.decode(-201159724065251L);
    public RequestBuilder requestBuilder = new RequestBuilder();
    /**
     * Static, so it holds the task of the most recent submitRequest from any instance of this
     * screen. onResponse dismisses that task's loader.
     */
    public static RequestTask loader;
    /**
     * Read from the KEY_EXTRA_INFO extra, handed to AppUtils.storeValue, used as the build
     * parameter of each request and passed to openCashOutSuccess.
     */
    @NonNull
    public String referenceId = StringDecoder.decode(-201172608967139L);

    public CardsConfirmation() {
        StringDecoder.decode(-201168313999843L);
        new JSONArray();
        new JSONObject();
        new JsonLexer(null);
    }

    @Override
    public void onResponse(String result) {
        try {
            // The loader is dismissed before any branching, so it closes whatever the outcome.
            loader.loader.dismiss();

            // An empty reply gives a generic error, a reply equal to a fixed marker (ignoring
            // case) expires the session, and only other text is parsed.
            if ((StringUtils.nonNullString(result).isEmpty()) || StringUtils.nonNullString(result).length() == 0) {
                AppUtils.showGenericError(this);
            } else if (result.equalsIgnoreCase(StringDecoder.decode(-201181198901731L))) {
                AppUtils.sessionExpired(this);
            } else {
                this.response = new ConfigStore(result, this);
                if ((StringUtils.nonNullString(response.getPrimaryValue()).length() == 0) && (StringUtils.nonNullString(response.getTertiaryValue()).length() == 0)) {
                    AppUtils.showGenericError(this);
                } else if (response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-201073824719331L))) {
                    AppUtils.showMessage(response.getPrimaryValue(), this);
                } else if ((response.getPreferredValue().length() != 0) && response.getSecondaryValue().length() == 0) {
                    if (response.getEffectiveValue().length() == 0) {
                        AppUtils.showGenericError(this);
                    } else if (response.getPreferredValue().equals(StringDecoder.decode(-201121069359587L))) {
                        // First marker: entries under paramKeys[0] open the success screen with
                        // sessionKey. Otherwise a paramKeys[5] value is shown as an alert, falling
                        // back to a string resource. For example, no entries but a paramKeys[5]
                        // value "Limit reached" shows an alert with "Limit reached" under the
                        // default title.
                        if (response.hasEntries(UiConstants.paramKeys[0])) {
                            ActivityNavigator.openCashOutSuccess(title, response.getEffectiveValue(),
                                    sessionKey,
                                    referenceId,
                                    this);
                        } else if (response.hasValue(UiConstants.paramKeys[5])) {
                            AppUtils.showAlert(response.getRawValue(UiConstants.paramKeys[5]), AppUtils.defaultTitle, this);
                        } else {
                            AppUtils.showAlert(getResources().getString(2131756330), AppUtils.defaultTitle, this);
                        }
                    } else if (response.getPreferredValue().equals(StringDecoder.decode(-201125364326883L))) {
                        // The second marker shows the effective value as an alert and does not
                        // navigate.
                        AppUtils.showAlert(response.getEffectiveValue(), AppUtils.defaultTitle, this);
                    } else if ((response.getPreferredValue().equals(StringDecoder.decode(-200734522302947L)))) {
                        // The third marker has the same shape as the first, but passes a decoded
                        // constant in place of sessionKey and reports its fallbacks as error
                        // messages instead of alerts.
                        if (response.hasEntries(UiConstants.paramKeys[0])) {
                            ActivityNavigator.openCashOutSuccess(title,
                                    response.getEffectiveValue(),
                                    StringDecoder.decode(-200738817270243L),
                                    referenceId, this);
                        } else if (response.hasValue(UiConstants.paramKeys[5])) {
                            AppUtils.showErrorMessage(response.getRawValue(UiConstants.paramKeys[5]), this);
                        } else {
                            AppUtils.showErrorMessage(getResources().getString(2131756332), this);
                        }
                    } else {
                        // Any other preferred value shows the effective value as an error.
                        AppUtils.showErrorMessage(response.getEffectiveValue(), this);
                    }
                } else if (response.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-201099594523107L))) {
                    AppUtils.showDialog(response.getPrimaryValue(), this);
                } else {
                    AppUtils.showInfo(response.getPrimaryValue(), this);
                }
            }
        } catch (Exception UtilException) {
            UtilException.getStackTrace();
            AppUtils.showGenericError(this);
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // An Exception thrown by the parent's back handling is dropped, so pressing back does
            // not end the activity with that exception.
            super.onBackPressed();
        } catch (Exception ignore) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so whatever it sets on the activity is in place before
        // SessionManagement's onCreate runs.
        AppUtils.initActivity(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_ag_cards_confirmation);
        // Must follow setContentView; otherwise the required views are missing and the lookup
        // throws.
        ButterKnife.bind(this, getWindow().getDecorView());

        try {
            detailsTypeface = AppUtils.loadTypeface(UiConstants.fontNames[1], this);
            confirmTypeface = AppUtils.loadTypeface(UiConstants.fontNames[2], this);
            boldTypeface = AppUtils.loadTypeface(UiConstants.fontNames[7], this);
            AppUtils.loadTypeface(UiConstants.fontNames[5], this);
            AppUtils.loadTypeface(UiConstants.fontNames[6], this);

            // INVISIBLE hides the burger and sub-header while keeping their space in the layout.
            navBurger.setVisibility(View.INVISIBLE);
            navHdrSubLay.setVisibility(View.INVISIBLE);
            // The title falls back to a resource string when the title extra is missing
            // or empty.
            title = StringUtils.nonNullString(AppUtils.getStringExtra(AppConstants2.KEY_PRODUCT_NAME, this));
            referenceId = AppUtils.getStringExtra(AppConstants2.KEY_EXTRA_INFO, this);
            // sessionKey is the PIN extra under KEYS[14], the value validateAndSubmit checks.
            sessionKey = AppUtils.getStringExtra(Constants.KEYS[14], this);

            if (StringUtils.nonNullString(title).length() == 0) {
                title = getResources().getString(2131755274);
            }

            AppUtils.storeValue(referenceId);
            hdrTitle.setTypeface(boldTypeface);
            hdrTitle.setText(title);
            confrmTitle.setTypeface(confirmTypeface);
            txtTranDetails.setTypeface(detailsTypeface);
            confrmTitle.setVisibility(View.VISIBLE);
            tvTotalAmount.setTypeface(boldTypeface);
            tvTrxAmt.setTypeface(boldTypeface);
            tvBalance.setTypeface(boldTypeface);
            tvAvailBalAmount.setTypeface(boldTypeface);

            // All displayed values come from one extra string under KEY_DATA. A missing
            // extra becomes an empty string before the field lookups.
            accountData = StringUtils.nonNullString(AppUtils.getStringExtra(AppConstants2.KEY_DATA, this));
            // Each lookup reads one named value out of the same accountData string.
            trxAmountText = ListParser.getValueIfKeyExists(UiConstants.fieldKeys[5], accountData);
            availBalText = ListParser.getValueIfKeyExists(UiConstants.fieldKeys[6], accountData);
            detailsJson = ListParser.getValueIfKeyExists(UiConstants.fieldKeys[4], accountData);
            confirmTitleText = ListParser.getValueIfKeyExists(UiConstants.fieldKeys[7], accountData);
            mobilePayText = ListParser.getValueIfKeyExists(UiConstants.fieldKeys[8], accountData);
            bankImageUrl = ListParser.getValueIfKeyExists(UiConstants.fieldKeys[10], accountData);
            tvmobilepay.setVisibility(View.VISIBLE);
            tvmobilepay.setTypeface(boldTypeface);
            tvmobilepay.setText(mobilePayText);

            // The image view is made visible only when a path was found, and Glide loads the base
            // URL followed by that path.
            if (!bankImageUrl.isEmpty()) {
                bankimage.setVisibility(View.VISIBLE);
                Glide.with(this).load(ApiConfig.getBaseUrl() + bankImageUrl).into(bankimage);
            }

            tvTrxAmt.setText(trxAmountText);
            tvAvailBalAmount.setText(availBalText);
            confrmTitle.setText(confirmTitleText);
            btnConfirmSub.setTypeface(boldTypeface);
            btnCancel.setTypeface(boldTypeface);

            // detailsJson supplies the rows of the details RecyclerView.
            ListAdapters.setupList(confirmRecyLay, detailsJson, UiConstants.flags[0], this);

            SwipeCallback callback = new SwipeCallback(this);
            // The swipe button reports through a SwipeCallback built around this activity.
            swipeSeekbar.swipeListener = callback;
        } catch (Exception UtilException) {
            // A failure partway through setup is logged, and the screen keeps whatever had been
            // set up to that point.
            AppUtils.logException(UtilException);
        }
    }

    public final void validateAndSubmit() {
        try {
            KeyboardUtils.hideKeyboard(this);
            // Six parallel one-element arrays describe one field, sessionKey, by index. A new
            // field needs an entry at the same index in every array.
            String[] valueArray = {sessionKey};
            String[] patternArray = {Constants.patterns[14]};
            int[] minArray = {Constants.FIELD_RULES[0]};
            int[] maxArray = {Constants.FIELD_RULES[1]};
            boolean[] requiredArray = {UiConstants.flags[1]};
            boolean[] matchArray = {UiConstants.flags[1]};

            boolean isValid = FormValidator.validateAll(valueArray, patternArray, minArray, maxArray,
                    requiredArray, matchArray, this);
            // Only input that passes every rule reaches submitRequest. Otherwise no request is
            // sent.
            if (isValid)
                submitRequest(referenceId);
        } catch (Exception UtilException) {
            AppUtils.logException(UtilException);
        }
    }

    public final void submitRequest(String parameter) {
        try {
            requestParams = requestBuilder.build(parameter, this);
            // Put after build, so it replaces any value that build placed under the same key.
            requestParams.put(AppConstants.sessionParams[0], sessionKey);

            // Without a network only a no-network message is shown, and loader keeps its previous
            // task.
            if (AppUtils.isNetworkAvailable(this)) {
                loader = new RequestTask();
                loader.context = this;
                loader.listener = this;
                loader.execute(JSONObject.toJSONString(requestParams));
            } else {
                AppUtils.showNoNetwork(this);
            }
        } catch (Exception nullException) {
            nullException.getStackTrace();
        }
    }

    @OnClick
    public void onViewClicked(View view) {
        try {
            // Confirm returns after starting validation. Cancel, back and close break out of the
            // switch to reach the back navigation below. Other ids return without effect.
            switch (view.getId()) {
                case R.id.btn_confirm_sub: // btnConfirmSub
                    validateAndSubmit();
                    return;

                case R.id.btnCancel: // btnCancel
                case R.id.hdr_back: // hdrBack
                case R.id.hdr_cancel: // hdrCancel
                    break;

                default:
                    return;
            }
        } catch (Exception UtilException) {
            AppUtils.logException(UtilException);
            return;
        }
        try {
            // Calls the parent's onBackPressed directly, guarded the same way as the override
            // above.
            super.onBackPressed();
        } catch (Exception ignore) {
        }
    }
}
