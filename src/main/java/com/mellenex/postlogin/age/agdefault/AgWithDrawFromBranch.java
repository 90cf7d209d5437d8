/*
 * Runs a single-screen withdrawal form. onCreate binds and styles the views and hides the remarks
 * row. submit reads and validates the amount and PIN, sendRequest posts the amount through a
 * RequestTask, and onResponse routes the server reply to an error, a message or a confirmation
 * screen. The static request field is what links sendRequest to onResponse, so a reply can only be
 * handled after a send. The PIN is not put into the request; onResponse passes it on to the
 * confirmation screen.
 */
package com.mellenex.postlogin.age.agdefault;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;
import com.mellenex.utils.NoMenuEditText;

import org.json.simple.JSONObject;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.ActivityNavigator;
import unnamed.ConfigStore;
import unnamed.Constants;
import unnamed.FormValidator;
import unnamed.InputFieldUtils;
import unnamed.KeyboardUtils;
import unnamed.KeyedStringLookup;
import unnamed.RequestBuilder;
import unnamed.RequestTask;
import unnamed.ResponseListener;
import unnamed.StringDecoder;
import unnamed.StringUtils;
import unnamed.WithdrawAmountWatcher;
import unnamed.WithdrawPinWatcher;

@SuppressWarnings("ALL") public class AgWithDrawFromBranch extends SessionManagement implements ResponseListener
{
    /**
     * Placeholder header text; onCreate replaces it with the launching intent's extra.
     */
    @NonNull public String title = StringDecoder.decode(( - 150655203631587L));

    @Nullable public Typeface boldFont;

    @Nullable public Typeface regularFont;

    @BindView(R.id.tv_amt)
    public TextView tvAmt;

    @BindView(R.id.edt_amount)
    public NoMenuEditText edtAmount;

    @BindView(R.id.tv_remarks)
    public TextView tvRemarks;

    @BindView(R.id.edt_remarks)
    public NoMenuEditText edtRemarks;

    @BindView(R.id.tvtap_to_scan)
    public TextView tvtaptoScan;

    @BindView(R.id.img_scan_pay)
    public ImageView imgScanPay;

    @BindView(R.id.tv_pin)
    public TextView tvPin;

    @BindView(R.id.edt_pin)
    public NoMenuEditText edtPin;

    @BindView(R.id.hdr_back)
    public ImageView hdrBack;

    @BindView(R.id.hdr_title)
    public TextView hdrTitle;

    @BindView(R.id.btn_sub)
    public Button btnSub;

    @BindView(R.id.ftr_lay)
    public LinearLayout ftrLay;

    /**
     * Set to this in onCreate.
     */
    public AgWithDrawFromBranch activity;

    /**
     * Trimmed amount captured by submit and sent by sendRequest.
     */
    @NonNull public String amount;

    /**
     * Trimmed PIN captured by submit. onResponse reads this field later, so it carries the value
     * from the last submit, not whatever the field shows when the reply arrives.
     */
    @NonNull public String pin;

    /**
     * Static, so it is shared by every instance of this screen. onResponse dismisses the progress
     * dialog of whichever task was created last.
     */
    public static RequestTask request;

    public JSONObject requestParams;

    public RequestBuilder requestBuilder;

    /**
     * Last parsed server reply; it is replaced on every non-empty, non-timeout response.
     */
    public ConfigStore response;

    public AgWithDrawFromBranch()
    {
        StringDecoder.decode(( - 150650908664291L));
        amount = StringDecoder.decode(( - 150663793566179L));
        StringDecoder.decode(( - 150659498598883L));
        pin = StringDecoder.decode(( - 150672383500771L));
        // Obtained once per instance and reused by sendRequest for each request it builds.
        requestBuilder = KeyedStringLookup.lookup(( - 150668088533475L));
        StringDecoder.decode(( - 150680973435363L));
    }

    @Override public void onCreate(Bundle savedInstanceState)
    {
        // Applied before super.onCreate and setContentView, so the window setting is in place
        // before any layout is shown.
        AppUtils.applySecureWindow(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.agfrm_withdraw_from_agentbranch);
        // Must run before the try block, because every @BindView field stays null until binding
        // fills it.
        ButterKnife.bind(this, getWindow().getDecorView());
        activity = this;
        // Any exception in this block is only logged and the rest of the setup is skipped. If a
        // typeface fails to load, for example, the text watchers below are never attached.
        try {
            AppUtils.loadTypeface(AppConstants2.fontIds[1], this);
            regularFont = AppUtils.loadTypeface(AppConstants2.fontIds[2], this);
            boldFont = AppUtils.loadTypeface(AppConstants2.fontIds[7], this);
            AppUtils.loadTypeface(AppConstants2.fontIds[6], this);
            // The header text comes from the KEY_NAME intent extra, passed through nonNullString
            // before it is shown.
            title = StringUtils.nonNullString(AppUtils.getExtra(AppConstants2.KEY_NAME, this));
            StringUtils.nonNullString(AppUtils.getStringResource(AppConstants2.subtitleKey, this));
            hdrTitle.setText(title);
            hdrTitle.setTypeface(boldFont);
            tvAmt.setTypeface(boldFont);
            edtAmount.setTypeface(regularFont);
            tvtaptoScan.setTypeface(regularFont);
            tvRemarks.setTypeface(boldFont);
            edtAmount.setTypeface(regularFont);
            tvPin.setTypeface(boldFont);
            edtPin.setTypeface(regularFont);
            edtRemarks.setTypeface(regularFont);
            // Remarks label and field are hidden, so the user sees only the amount and PIN inputs.
            edtRemarks.setVisibility(View.GONE);
            tvRemarks.setVisibility(View.GONE);
            InputFieldUtils.disableAutofillNoMenu(new NoMenuEditText[] { edtAmount }, this);
            // Ties the submit button's state to the amount and PIN fields.
            InputFieldUtils.watchTextFields(new NoMenuEditText[] { edtAmount, edtPin }, btnSub, this);
            btnSub.setTypeface(boldFont);
            btnSub.setText(getResources().getString(R.string.btn_submit));
            edtAmount.addTextChangedListener(new WithdrawAmountWatcher(this));
            edtPin.addTextChangedListener(new WithdrawPinWatcher(this));
        } catch ( Exception e) { AppUtils.logException(e); }
    }

    /**
     * Every click first hides the keyboard and then dispatches on the view id. Exceptions are
     * swallowed, so a failing submit gives the user no feedback.
     */
    @OnClick({ R.id.hdr_back, R.id.img_scan_pay, R.id.btn_sub }) public void onViewClicked(View view)
    {
        try {
            KeyboardUtils.hideKeyboard(this);
            switch (view.getId()) {
                case R.id.hdr_back :
                    finish();
                    break;
                case R.id.img_scan_pay :
                    // The scan icon only shows an in-progress toast; it starts no scan.
                    AppUtils.showToast(getResources().getString(R.string.message_in_progress), this);
                    break;
                case R.id.btnSub :
                    submit();
                    break;
            }
        } catch ( Exception ignored) {}
    }

    @Override public void onResponse(String output)
    {
        try {
            // Uses the static task set by sendRequest. If it is null, the exception is caught
            // below and shown as a generic error.
            request.progressDialog.dismiss();
            // A null or empty reply becomes a generic error without any parsing.
            if ((StringUtils.nonNullString(output).isEmpty()) || (StringUtils.nonNullString(output).length() == 0)) {
                AppUtils.showGenericError(this);
            }
            else  if (output.equalsIgnoreCase(StringDecoder.decode(( - 150676678468067L)))) {
                AppUtils.showTimeoutError(this);
            }
            else {
                response = new ConfigStore(output, this);
                // When both the primary and the tertiary values are empty, the reply is useless,
                // so it shows a generic error and returns before the other branches run.
                if ((StringUtils.nonNullString(response.getPrimaryValue()).length() == 0) && (StringUtils.nonNullString(response.getTertiaryValue()).length() == 0)) {
                    AppUtils.showGenericError(this);
                    return ;
                }
                // Branches are checked in order. A tertiary value matching the marker wins over
                // everything after it and shows the primary value as a message.
                if (response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(( - 150861362061795L)))) {
                    AppUtils.showMessage(response.getPrimaryValue(), this);
                }
                else  if ((response.getPreferredValue().length() != 0) && (response.getSecondaryValue().length() == 0)) {
                    if (response.getEffectiveValue().length() == 0) {
                        AppUtils.showGenericError(this);
                    }
                    else  if (response.getPreferredValue().equals(StringDecoder.decode(( - 150891426832867L)))) {
                        // The confirmation screen opens only when the config object under
                        // lookupKeys[4] is non-empty. It receives the raw lookupKeys[0] value, the
                        // effective value, the saved pin and withdrawKeys[2]; otherwise an alert
                        // is shown.
                        if (AppUtils.isNotEmpty(response.getConfigObject(AppConstants2.lookupKeys[4]))) ActivityNavigator.openCashOutConfirmation(response.getRawValue(AppConstants2.lookupKeys[0]), response.getEffectiveValue(), pin, AppConstants.withdrawKeys[2], this);
                        else AppUtils.showAlert(getResources().getString(R.string.information_response_null), this);
                    }
                    else {
                        AppUtils.showInfo(response.getEffectiveValue(), this);
                    }
                }
                else  if (response.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(( - 150887131865571L)))) {
                    AppUtils.showWarning(response.getPrimaryValue(), this);
                }
                else {
                    AppUtils.showInfo(response.getPrimaryValue(), this);
                }
            }
        } catch ( Exception e) {
            e.getStackTrace();
            AppUtils.showGenericError(this);
        }
    }

    /**
     * Reads the fields and validates them before sending. A true result from validateNotBlank
     * stops here, and the request goes out, typed withdrawKeys[0], only when validateAll returns
     * true.
     */
    public final void submit()
    {
        try {
            // Trimming means " 500 " is stored and sent as "500".
            amount = edtAmount.getText().toString().trim();
            String remarks = edtRemarks.getText().toString();
            pin = edtPin.getText().toString().trim();
            if (FormValidator.validateNotBlank(new String[] { amount }, this)) return ;
            if (FormValidator.validateAll(new String[] { amount, pin }, new String[] { Constants.fieldNames[75], Constants.fieldNames[14] }, new int[] { Constants.minLengths[0], Constants.maxLengths[0] }, new int[] { Constants.minLengths[1], Constants.maxLengths[1] }, new boolean[] { AppConstants2.flags[1], AppConstants2.flags[1] }, new boolean[] { AppConstants2.flags[1], AppConstants2.flags[1] }, this)) sendRequest(AppConstants.withdrawKeys[0]);
        } catch ( Exception ignored) {}
    }

    /**
     * Builds the base parameters for type, adds the amount under withdrawKeys[1] and sends them as
     * one JSON string. listener and activity are set before execute so that the reply reaches
     * onResponse. Without a network nothing is sent and request keeps its previous task.
     */
    public final void sendRequest(String type)
    {
        try {
            requestParams = requestBuilder.build(type, this);
            requestParams.put(AppConstants.withdrawKeys[1], amount);
            if (AppUtils.isNetworkAvailable(this)) {
                request = new RequestTask();
                request.listener = this;
                request.activity = this;
                request.execute(JSONObject.toJSONString(requestParams));
            }
            else {
                AppUtils.showNoNetwork(this);
            }
        } catch ( Exception e) { e.getStackTrace(); }
    }

    /**
     * The back key finishes the screen, the same as the header back arrow.
     */
    @Override public void onBackPressed()
    {
        try {
            finish();
        } catch ( Exception ignored) {}
    }
}
