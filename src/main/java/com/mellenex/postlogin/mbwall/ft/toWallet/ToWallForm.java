/*
 * Runs a form screen that sends an amount from a chosen source account to a wallet. onCreate
 * inflates the layout, binds views, styles labels, hides the remarks row and fills the account
 * pickers from the account list held in currentAccount. A tap on the submit button calls
 * submitTransfer, which reads and validates amount and PIN, resolves the chosen account name to
 * its reference, and hands off to postTransfer. postTransfer builds a JSON request and runs a
 * RequestTask with this activity as listener. onResponse then dismisses that task's progress
 * dialog and routes the reply to an error, alert, info message or the confirmation screen; the
 * static activeTask is shared by every instance, so onDestroy clears it only when it belongs to
 * this one.
 */
package com.mellenex.postlogin.mbwall.ft.toWallet;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.commadpter.SpinnerAdapters;
import com.mellenex.commadpter.SpinnerDialog;
import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;
import com.mellenex.utils.NoMenuEditText;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.ActivityNavigator;
import unnamed.AmountWatcher;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.ConfigStore;
import unnamed.Constants;
import unnamed.FormValidator;
import unnamed.InputFieldUtils;
import unnamed.KeyboardUtils;
import unnamed.ListParser;
import unnamed.RequestBuilder;
import unnamed.RequestTask;
import unnamed.ResponseListener;
import unnamed.SourceAccountHelper;
import unnamed.SourceAccountWatcher;
import unnamed.StringDecoder;
import unnamed.StringUtils;

/**
 * onResponse is the ResponseListener callback that the RequestTask started in postTransfer calls
 * with the server reply.
 */
public class ToWallForm extends SessionManagement implements ResponseListener {
    @NonNull
    public String title = StringDecoder.decode(-196804627227107L);
    @NonNull
    public String sourceAccount;
    @NonNull
    public String referenceNo;
    @NonNull
    public String amount;
    @NonNull
    public String pin;
    @NonNull
    public String currentAccount;
    @Nullable
    public String[] accountNames;
    @BindView(R.id.hdr_back)
    public ImageView hdrBack;
    @BindView(R.id.hdr_title)
    public TextView hdrTitle;
    @BindView(R.id.tvSrcAcc)
    public TextView tvSrcAcc;
    @BindView(R.id.tvAmt)
    public TextView tvAmt;
    @BindView(R.id.tvRemarks)
    public TextView tvRemarks;
    @BindView(R.id.tvPin)
    public TextView tvPin;
    @BindView(R.id.tvtaptoScan)
    public TextView tvtaptoScan;

    @BindView(R.id.edtSrcAccsSpin)
    public NoMenuEditText edtSrcAccsSpin;

    @BindView(R.id.autoComSrcAccsSpin)
    public AppCompatAutoCompleteTextView autoComSrcAccsSpin;

    @BindView(R.id.edtAmount)
    public NoMenuEditText edtAmount;
    @BindView(R.id.edtRemarks)
    public NoMenuEditText edtRemarks;

    @BindView(R.id.imgScanPay)
    public ImageView imgScanPay;

    @BindView(R.id.edtPin)
    public NoMenuEditText edtPin;

    @BindView(R.id.btnSub)
    public Button btnSub;

    @BindView(R.id.ftrLay)
    public LinearLayout ftrLay;


    @Nullable
    public Typeface headerFont;
    @Nullable
    public Typeface bodyFont;
    /**
     * Replaced on every non-empty reply that is not the session-expired code.
     */
    public ConfigStore parsedResponse;

    /**
     * Created once in the constructor and reused for every request.
     */
    public RequestBuilder requestBuilder;
    /**
     * Rebuilt by each postTransfer call from the form key, then given the reference, amount and
     * PIN.
     */
    public JSONObject requestParams;

    // Active network request reference
    public static RequestTask activeTask;

    /**
     * Gives the non-null string fields decoded starting values so they are set before onCreate
     * runs.
     */
    public ToWallForm() {
        StringDecoder.decode(-196680073175523L);
        sourceAccount = StringDecoder.decode(-196675778208227L);
        referenceNo = StringDecoder.decode(-196688663110115L);
        amount = StringDecoder.decode(-196684368142819L);
        StringDecoder.decode(-196697253044707L);
        pin = StringDecoder.decode(-196692958077411L);
        currentAccount = StringDecoder.decode(-196705842979299L);
        accountNames = null;
        StringDecoder.decode(-196701548012003L);
        new JSONArray();
        requestBuilder = new RequestBuilder();
        StringDecoder.decode(-196714432913891L);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.initActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_fund_transfer2wall_form);
        // Must follow setContentView, since binding looks up every @BindView id in the inflated
        // decor view and fails if one is missing.
        ButterKnife.bind(this, getWindow().getDecorView());

        // Any exception during setup is logged and the rest is skipped, so the watchers, account
        // list or picker names may be left unset.
        try {
            // Load typefaces
            AppUtils.loadFont(AppConstants2.fontNames[1], this);
            bodyFont = AppUtils.loadFont(AppConstants2.fontNames[2], this);
            headerFont = AppUtils.loadFont(AppConstants2.fontNames[7], this);
            AppUtils.loadFont(AppConstants2.fontNames[6], this);

            // Read the page title
            StringUtils.nonNullString(AppUtils.getAppString(StringDecoder.decode(-196710137946595L), this));
            title = StringUtils.nonNullString(AppUtils.getAppString(AppConstants2.titleKey, this));
            StringUtils.nonNullString(AppUtils.getAppString(AppConstants2.subTitleKey, this));

            hdrTitle.setText(title);
            hdrTitle.setTypeface(headerFont);

            // Apply fonts to form labels and input fields
            tvSrcAcc.setTypeface(headerFont);
            edtSrcAccsSpin.setTypeface(bodyFont);
            autoComSrcAccsSpin.setTypeface(bodyFont);

            tvAmt.setTypeface(headerFont);
            edtAmount.setTypeface(bodyFont);
            tvtaptoScan.setTypeface(bodyFont);

            tvRemarks.setTypeface(headerFont);
            edtAmount.setTypeface(bodyFont);
            tvPin.setTypeface(headerFont);
            edtPin.setTypeface(bodyFont);
            edtRemarks.setTypeface(bodyFont);

            // Hide remarks field
            edtRemarks.setVisibility(View.GONE);
            // postTransfer never sends remarks; only reference, amount and PIN go into the
            // request.
            tvRemarks.setVisibility(View.GONE);

            // Configure the input fields
            InputFieldUtils.disableAutofillNoMenuSafe(
                    new NoMenuEditText[]{edtAmount, edtRemarks, edtPin}, this);

            // Watch the amount and PIN fields for the submit button
            InputFieldUtils.watchTextFields(
                    new NoMenuEditText[]{edtAmount, edtPin}, btnSub, this);

            // Apply input filters to the amount field
            InputFieldUtils.applyInputFilters(new NoMenuEditText[]{edtAmount}, this);

            btnSub.setTypeface(headerFont);
            btnSub.setText(getResources().getString(R.string.next));
            // Limit the remarks length
            edtRemarks.setFilters(new InputFilter[]{new InputFilter.LengthFilter(getResources().getInteger(R.integer.pin_len))});
            // currentAccount feeds three users: the name array for the picker dialog,
            // setupSourceAccounts just below, and the reference lookup in submitTransfer.
            currentAccount = StringUtils.nonNullString(AppUtils.getConfigValue(AppConstants2.accountListKey, this));
            accountNames = ListParser.collectStringValues(currentAccount, AppConstants2.accountNameKey);

            // Set up the source account fields
            SourceAccountHelper.setupSourceAccounts(autoComSrcAccsSpin, edtSrcAccsSpin, currentAccount, this);

            // React to source account changes
            edtSrcAccsSpin.addTextChangedListener(new SourceAccountWatcher(this));

            // React to amount changes
            edtAmount.addTextChangedListener(new AmountWatcher(this));
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Reads the reply in a fixed order: an empty reply shows a generic error, the session-expired
     * code shows the session message, and anything else is parsed by ConfigStore and sorted by its
     * primary, secondary, tertiary, preferred and effective values.
     */
    @Override
    public void onResponse(String response) {
        try {
            // Uses the static activeTask set in postTransfer; if it is null here, the resulting
            // exception lands in the catch below and a generic error is shown.
            activeTask.progressDialog.dismiss();
            if (StringUtils.nonNullString(response).isEmpty() || StringUtils.nonNullString(response).length() == 0) {
                AppUtils.showErrorMessage(this);
            } else if (response.equalsIgnoreCase(StringDecoder.decode(-196370835530211L))) {
                AppUtils.showSessionExpired(this);
            } else {
                parsedResponse = new ConfigStore(response, this);

                // Checked top to bottom, first match wins: primary and tertiary both empty gives
                // an error; tertiary equal to a decoded code gives an alert with primary;
                // preferred set with secondary empty goes to the inner branch; secondary equal to
                // another decoded code gives an info message; anything else shows primary as a
                // server message.
                if (StringUtils.nonNullString(parsedResponse.getPrimaryValue()).length() == 0 && StringUtils.nonNullString(parsedResponse.getTertiaryValue()).length() == 0) {
                    AppUtils.showErrorMessage(this);
                } else if (parsedResponse.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-196263461347811L))) {
                    AppUtils.showAlert(parsedResponse.getPrimaryValue(), this);
                } else if (parsedResponse.getPreferredValue().length() != 0 && parsedResponse.getSecondaryValue().length() == 0) {
                    // Inner branch: an empty effective value is an error; preferred equal to a
                    // decoded code opens the confirmation screen; any other preferred value shows
                    // effective as a server message.
                    if (parsedResponse.getEffectiveValue().length() == 0) {
                        AppUtils.showErrorMessage(this);
                    } else if (parsedResponse.getPreferredValue().equals(StringDecoder.decode(-196310705988067L))) {
                        // Forwards the raw value under responseKeys[0], the effective value and
                        // the PIN entered on this form, with formKeys[2] where the request itself
                        // used formKeys[1].
                        ActivityNavigator.openFundsTransferConfirmation(parsedResponse.getRawValue(AppConstants2.responseKeys[0]), parsedResponse.getEffectiveValue(), pin, AppConstants.formKeys[2], AppConstants2.flags[1], this);
                    } else {
                        AppUtils.showServerMessage(parsedResponse.getEffectiveValue(), this);
                    }
                } else if (parsedResponse.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-196289231151587L))) {
                    AppUtils.showInfoMessage(parsedResponse.getPrimaryValue(), this);
                } else {
                    AppUtils.showServerMessage(parsedResponse.getPrimaryValue(), this);
                }
            }
        } catch (Exception e) {
            e.getStackTrace();
            // Any failure while routing, such as a value missing from the parsed reply, ends as
            // the generic error.
            AppUtils.showErrorMessage(this);
        }
    }

    // Validates all input fields then builds and submits the transfer request
    public final void submitTransfer() {
        try {
            // Fields are read fresh on each submit and trimmed, so surrounding spaces never reach
            // validation or the request.
            sourceAccount = edtSrcAccsSpin.getText().toString().trim();
            amount = edtAmount.getText().toString().trim();
            pin = edtPin.getText().toString().trim();

            // A true result from the blank check stops here without sending anything.
            if (FormValidator.validateNotBlank(new String[]{amount, pin}, this)) {
                return;
            }

            // Amount and PIN are checked against their labels, length bounds from minLengths and
            // maxLengths at indices 0 and 1, and flags[1] in both boolean arrays; only a true
            // result lets the request go out.
            if (FormValidator.validateAll(
                    new String[]{amount, pin},
                    new String[]{Constants.fieldLabels[75], Constants.fieldLabels[14]},
                    new int[]{Constants.minLengths[0], Constants.maxLengths[0]},
                    new int[]{Constants.minLengths[1], Constants.maxLengths[1]},
                    new boolean[]{AppConstants2.flags[1], AppConstants2.flags[1]},
                    new boolean[]{AppConstants2.flags[1], AppConstants2.flags[1]}, this)) {

                // Look up the reference for the selected source account
                referenceNo = ListParser.findRecordValue(currentAccount, sourceAccount, AppConstants2.accountNameKey, AppConstants2.accountNumberKey);

                // referenceNo must be set before this call, because postTransfer reads the field
                // rather than taking it as a parameter.
                postTransfer(AppConstants.formKeys[1]);
            }

        } catch (Exception ignored) {
        }
    }

    /**
     * Builds the transfer request parameters and sends them if the network is available.
     *
     * @param formKey key of the request form
     */
    public final void postTransfer(String formKey) {
        try {
            // build supplies the base request for the form key; the three transfer values are
            // added on top of it.
            requestParams = requestBuilder.build(formKey, this);
            requestParams.put(AppConstants.requestKeys[1], referenceNo);
            requestParams.put(AppConstants.requestKeys[35], amount);
            requestParams.put(AppConstants.pinKeys[0], pin);

            // Without a network no task is created, so activeTask keeps any earlier value.
            if (AppUtils.isNetworkAvailable(this)) {
                // A new task replaces the static reference; context and listener are set before
                // execute so its reply reaches this instance's onResponse.
                activeTask = new RequestTask();
                activeTask.context = this;
                activeTask.listener = this;
                // The body is the whole parameter map serialized as one JSON string.
                activeTask.execute(JSONObject.toJSONString(requestParams));
            } else {
                AppUtils.showNoNetwork(this);
            }
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    /**
     * Each click first hides the keyboard, then is dispatched by view id; ToWallForm_ViewBinding
     * attaches the listeners for these four ids.
     */
    @OnClick(value = {R.id.hdr_back, R.id.edtSrcAccsSpin, R.id.imgScanPay, R.id.btnSub})
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(this);
            switch (view.getId()) {
                case R.id.hdr_back:
                    finish();
                    break;
                case R.id.edtSrcAccsSpin:
                    // The picker lists accountNames and gets edtSrcAccsSpin as its field; text
                    // changes there reach the SourceAccountWatcher added in onCreate.
                    SpinnerAdapters adapter = new SpinnerAdapters(this, accountNames);
                    SpinnerDialog dialog = new SpinnerDialog(this, accountNames, edtSrcAccsSpin, getString(R.string.accts), adapter);
                    dialog.show();
                    break;
                case R.id.btnSub:
                    // Validate and submit the transfer form
                    submitTransfer();

                    break;
                case R.id.imgScanPay:
                    // The scan image only shows the showToscan message in a dialog.
                    AppUtils.showMessageDialog(getResources().getString(R.string.showToscan), this);
                    break;

            }
        } catch (Exception ignored) {
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the shared task only when this instance started it, so a later instance's request
        // is kept, and the static field stops holding this activity as its context.
        if (activeTask != null && activeTask.context == this) {
            activeTask = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back closes the screen directly with finish.
        try {

            finish();

        } catch (Exception ignored) {
        }
    }
}
