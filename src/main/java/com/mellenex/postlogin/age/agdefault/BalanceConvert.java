/*
 * Runs an agent balance-conversion form. onCreate binds and styles the views, hides the remarks
 * row and both account rows, and fills the hidden account fields from the saved accounts
 * preference. submit validates the amount and PIN, sendRequest posts the amount, and onResponse
 * routes the reply to an error, a message or a confirmation screen. updateButtonState enables
 * submit only once the PIN reaches its configured length and both inputs have text. The static
 * request field links sendRequest to onResponse, and the PIN is handed on to the confirmation
 * screen rather than sent.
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

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.AccountWatcher;
import unnamed.ActivityNavigator;
import unnamed.AmountWatcher;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.BalanceTextWatcher;
import unnamed.Constants;
import unnamed.ConfigStore;
import unnamed.FormValidator;
import unnamed.InputFieldUtils;
import unnamed.KeyboardUtils;
import unnamed.ListParser;
import unnamed.RequestBuilder;
import unnamed.RequestTask;
import unnamed.ResponseListener;
import unnamed.StringDecoder;
import unnamed.StringUtils;

@SuppressWarnings("ALL") public class BalanceConvert extends SessionManagement implements ResponseListener
{
    /**
     * Placeholder header text; onCreate replaces it with the KEY_PRODUCT_NAME intent extra.
     */
    @NonNull public String title = StringDecoder.decode(( - 150784052650467L));

    public BalanceConvert activity;

    @BindView(R.id.tv_amt)
    public TextView tvAmt;

    @BindView(R.id.edt_amount)
    public NoMenuEditText edtAmount;

    @BindView(R.id.tv_remarks)
    public TextView tvRemarks;

    @BindView(R.id.edt_remarks)
    public NoMenuEditText edtRemarks;

    @BindView(R.id.edt_C_account)
    public NoMenuEditText edtCAccount;

    @BindView(R.id.edt_to_account)
    public NoMenuEditText edtToAccount;

    @BindView(R.id.tv_pin)
    public TextView tvPin;

    @BindView(R.id.tv_from_acc_no)
    public TextView tvFromAccNo;

    @BindView(R.id.tv_to_acc_no)
    public TextView tvToAccNo;

    @BindView(R.id.edt_pin)
    public NoMenuEditText edtPin;

    @BindView(R.id.hdr_back)
    public ImageView hdrBack;

    @Nullable public Typeface boldFont;

    @BindView(R.id.hdr_title)
    public TextView hdrTitle;

    @BindView(R.id.btn_sub)
    public Button btnSub;

    @Nullable public Typeface regularFont;

    @BindView(R.id.ftr_lay)
    public LinearLayout ftrLay;

    /**
     * Trimmed amount captured by submit and sent by sendRequest.
     */
    @NonNull public String amount;

    /**
     * PIN from the last submit; onResponse passes it on to the confirmation screen.
     */
    @NonNull public String pin;

    /**
     * Parallel to accountValues: accountTypes[i] labels accountValues[i]. The fill loop indexes
     * both arrays with the same i, so accountValues must be at least as long as this array.
     */
    @NonNull public String[] accountTypes;

    @NonNull public String[] accountValues;

    /**
     * Raw accounts preference string that both arrays are parsed from.
     */
    @NonNull public String account;

    /**
     * Static and shared by every instance; sendRequest sets it and onResponse dismisses its
     * progress dialog.
     */
    public static RequestTask request;

    public JSONObject requestParams;

    public RequestBuilder requestBuilder;

    public ConfigStore response;

    public BalanceConvert()
    {
        StringDecoder.decode(( - 150779757683171L));
        amount = StringDecoder.decode(( - 150792642585059L));
        StringDecoder.decode(( - 150788347617763L));
        pin = StringDecoder.decode(( - 150801232519651L));
        account = StringDecoder.decode(( - 150796937552355L));
        new JSONArray();
        // A fresh builder per instance, reused for every request this screen sends.
        requestBuilder = new RequestBuilder();
        StringDecoder.decode(( - 150809822454243L));
    }

    @Override public void onCreate(Bundle savedInstanceState)
    {
        AppUtils.applySecureWindow(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.agfrm_person_agent_balanceconvert);
        // Must come before the try block, because the bound fields stay null until it runs.
        ButterKnife.bind(this, getWindow().getDecorView());
        activity = this;
        // A thrown exception here is only logged and skips the remaining setup, including the
        // account fill and the watchers.
        try {
            AppUtils.loadTypeface(AppConstants2.fontIds[1], this);
            regularFont = AppUtils.loadTypeface(AppConstants2.fontIds[2], this);
            boldFont = AppUtils.loadTypeface(AppConstants2.fontIds[7], this);
            AppUtils.loadTypeface(AppConstants2.fontIds[6], this);
            title = StringUtils.nonNullString(AppUtils.getExtra(AppConstants2.KEY_PRODUCT_NAME, this));
            StringUtils.nonNullString(AppUtils.getStringResource(AppConstants2.subtitleKey, this));
            hdrTitle.setText(title);
            hdrTitle.setTypeface(boldFont);
            tvAmt.setTypeface(boldFont);
            edtAmount.setTypeface(regularFont);
            edtCAccount.setTypeface(regularFont);
            edtToAccount.setTypeface(regularFont);
            tvRemarks.setTypeface(boldFont);
            edtAmount.setTypeface(regularFont);
            tvPin.setTypeface(boldFont);
            edtPin.setTypeface(regularFont);
            edtRemarks.setTypeface(regularFont);
            tvFromAccNo.setTypeface(boldFont);
            tvToAccNo.setTypeface(boldFont);
            // Remarks and both account rows are hidden, yet the account fields are still filled
            // below.
            edtRemarks.setVisibility(View.GONE);
            tvRemarks.setVisibility(View.GONE);
            tvFromAccNo.setVisibility(View.GONE);
            edtCAccount.setVisibility(View.GONE);
            tvToAccNo.setVisibility(View.GONE);
            edtToAccount.setVisibility(View.GONE);
            // Autofill is disabled on the amount and both account fields, but input filters go on
            // the amount only.
            InputFieldUtils.disableAutofillNoMenu(new NoMenuEditText[] { edtAmount, edtCAccount, edtToAccount }, this);
            InputFieldUtils.watchTextFields(new NoMenuEditText[] { edtAmount, edtPin }, btnSub, this);
            InputFieldUtils.applyInputFilters(new NoMenuEditText[] { edtAmount }, this);
            btnSub.setTypeface(boldFont);
            btnSub.setText(getResources().getString(R.string.btn_submit));
            // The same preference string is parsed twice with two key sets, giving the types and
            // values lists in matching order.
            account = StringUtils.nonNullString(AppUtils.getPreference(AppConstants2.accountsKey, this));
            accountTypes = ListParser.collectStringValues(account, AppConstants2.accountKeys);
            accountValues = ListParser.collectStringValues(account, AppConstants2.accountValueKeys);
            // A type equal, ignoring case, to toAccountLabel fills the to-account field, and one
            // equal to fromAccountLabel fills edtCAccount. Types matching neither are skipped. A
            // later match overwrites an earlier one, so with two from-account entries the second
            // value is shown.
            for (int i = 0; i < accountTypes.length; i++) {
                if (accountTypes[i].equalsIgnoreCase(AppConstants2.toAccountLabel)) {
                    edtToAccount.setText(StringDecoder.decode(( - 150805527486947L)) + accountValues[i]);
                }
                else  if (accountTypes[i].equalsIgnoreCase(AppConstants2.fromAccountLabel)) {
                    edtCAccount.setText(StringDecoder.decode(( - 150818412388835L)) + accountValues[i]);
                }
            }
            // The watchers are attached after the account text is set, so the prefill above does
            // not trigger AccountWatcher.
            edtAmount.addTextChangedListener(new AmountWatcher(this));
            edtCAccount.addTextChangedListener(new AccountWatcher(this));
            edtPin.addTextChangedListener(new BalanceTextWatcher(this));
        } catch ( Exception e) { AppUtils.logException(e); }
    }

    /**
     * Hides the keyboard before dispatching. The back arrow opens the agent dashboard with 0
     * instead of finishing, and exceptions are swallowed.
     */
    @OnClick({ R.id.hdr_back, R.id.btn_sub }) public void onViewClicked(View view)
    {
        try {
            KeyboardUtils.hideKeyboard(this);
            switch (view.getId()) {
                case R.id.hdr_back :
                    ActivityNavigator.openAgentDashboard(this, 0);
                    break;
                case R.id.btnSub : // the id BalanceConvert_ViewBinding binds the button under (2131296445)
                    submit();
                    break;
            }
        } catch ( Exception ignored) {}
    }

    @Override public void onResponse(String output)
    {
        try {
            // Uses the static task from sendRequest; a null task ends in the generic error from
            // the catch.
            request.progressDialog.dismiss();
            if ((StringUtils.nonNullString(output).isEmpty()) || (StringUtils.nonNullString(output).length() == 0)) AppUtils.showGenericError(this);
            else  if (output.equalsIgnoreCase(StringDecoder.decode(( - 150814117421539L)))) AppUtils.showTimeoutError(this);
            else {
                response = new ConfigStore(output, this);
                // The branches run in order: both primary and tertiary empty is an error, and a
                // tertiary value matching the marker shows the primary value as a message.
                if ((StringUtils.nonNullString(response.getPrimaryValue()).length() == 0) && (StringUtils.nonNullString(response.getTertiaryValue()).length() == 0)) AppUtils.showGenericError(this);
                else  if (response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(( - 151548556829155L)))) AppUtils.showMessage(response.getPrimaryValue(), this);
                else  if ((response.getPreferredValue().length() != 0) && (response.getSecondaryValue().length() == 0)) {
                    if (response.getEffectiveValue().length() == 0) AppUtils.showGenericError(this);
                    else  if (response.getPreferredValue().equals(StringDecoder.decode(( - 151578621600227L)))) {
                        // Confirmation needs a non-empty config object under lookupKeys[4]. It
                        // receives the raw lookupKeys[0] value, the effective value, the saved pin
                        // and convertKeys[1].
                        if (AppUtils.isNotEmpty(response.getConfigObject(AppConstants2.lookupKeys[4]))) ActivityNavigator.openCashOutConfirmation(response.getRawValue(AppConstants2.lookupKeys[0]), response.getEffectiveValue(), pin, AppConstants.convertKeys[1], this);
                        else AppUtils.showAlert(getResources().getString(R.string.information_response_null), this);
                    }
                    else {
                        AppUtils.showInfo(response.getEffectiveValue(), this);
                    }
                }
                else  if (response.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(( - 151574326632931L)))) AppUtils.showWarning(response.getPrimaryValue(), this);
                else AppUtils.showInfo(response.getPrimaryValue(), this);
            }
        } catch ( Exception e) { e.getStackTrace(); AppUtils.showGenericError(this); }
    }

    /**
     * Enables the submit button only when the PIN is exactly at its configured length and neither
     * the amount nor the PIN is empty.
     */
    public void updateButtonState()
    {
        try {
            // The PIN length must equal the maxLength_pin integer resource; a PIN that is shorter
            // or longer goes to the else branch and sets flags[1].
            if (edtPin.getText().toString().trim().length() == getResources().getInteger(R.integer.maxLength_pin)) {
                String[] FilledString = new String[] { edtAmount.getText().toString().trim(), edtPin.getText().toString().trim() };
                Button enable = btnSub;
                boolean isButtonEnabled = AppConstants2.flags[1];
                int j;
                // An empty entry resets the result to flags[1] and breaks out; flags[0] survives
                // only if every entry is non-empty. With amount "" and a full PIN, the loop stops
                // at j=0 with flags[1]. With amount "50", both entries pass and the result is
                // flags[0].
                for (j = 0; j < FilledString.length; j++ ) {
                    if (FilledString[j].isEmpty()) {
                        isButtonEnabled = AppConstants2.flags[1];
                        break;
                    }
                    isButtonEnabled = AppConstants2.flags[0];
                }
                InputFieldUtils.setButtonEnabled(enable, isButtonEnabled, this);
            }
            else {
                InputFieldUtils.setButtonEnabled(btnSub, AppConstants2.flags[1], this);
            }
        } catch ( Exception ignored) {}
    }

    /**
     * Trims the amount and PIN, stops when validateNotBlank returns true, and sends a request
     * typed convertKeys[0] only when validateAll returns true.
     */
    public final void submit()
    {
        try {
            amount = edtAmount.getText().toString().trim();
            String remarks = edtRemarks.getText().toString();
            pin = edtPin.getText().toString().trim();
            if (FormValidator.validateNotBlank(new String[] { amount }, this)) return ;
            if (FormValidator.validateAll(new String[] { amount, pin }, new String[] { Constants.fieldNames[75], Constants.fieldNames[14], Constants.fieldNames[6], Constants.fieldNames[105] }, new int[] { Constants.minLengths[0], Constants.maxLengths[0], Constants.minValues[0], Constants.maxValues[0] }, new int[] { Constants.minLengths[1], Constants.maxLengths[1], Constants.minValues[1], Constants.maxValues[1] }, new boolean[] { AppConstants2.flags[1], AppConstants2.flags[1], AppConstants2.flags[1], AppConstants2.flags[1] }, new boolean[] { AppConstants2.flags[1], AppConstants2.flags[1], AppConstants2.flags[1], AppConstants2.flags[1] }, this)) sendRequest(AppConstants.convertKeys[0]);
        } catch ( Exception ignored) {}
    }

    /**
     * Builds the base parameters for type and adds the amount under paramKeys[35]. listener and
     * activity are set before execute so the reply reaches onResponse. Without a network only the
     * no-network message is shown.
     */
    public final void sendRequest(String type)
    {
        try {
            requestParams = requestBuilder.build(type, this);
            requestParams.put(AppConstants.paramKeys[35], amount);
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
     * The back key opens the agent dashboard with 0, matching the header back arrow, instead of
     * finishing.
     */
    @Override public void onBackPressed()
    {
        try {
            ActivityNavigator.openAgentDashboard(this, 0);
        } catch ( Exception ignored) {}
    }
}
