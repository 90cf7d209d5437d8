/*
 * Shows the payment form reached after a merchant code is scanned, and sends the payment request
 * to the server. onCreate parses the JSON passed in the intent into payload and its nested
 * merchantData, and fills the merchant name, merchant account and, if one is given, a locked
 * amount. Pressing submit runs validateAndSubmit, which checks the inputs and then calls
 * startPayment; that method builds the request and sends it through the static requestTask with
 * this activity as listener. The server's reply comes back to handleResult, which dismisses the
 * progress dialog and opens a confirmation screen or a dialog. The fields amount, rawAmount,
 * remarks, pin, accountNo and deviceId carry values from one step to the next.
 */
package com.mellenex.prelogin.scanpay;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.prelogin.PreBaseActivity;
import com.mellenex.utils.NoMenuEditText;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.AmountTextWatcher;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.ButtonEnablingWatcher;
import unnamed.ConfigStore;
import unnamed.Constants;
import unnamed.JsonLexer;
import unnamed.FormValidator;
import unnamed.InputFieldUtils;
import unnamed.JsonParser2;
import unnamed.KeyboardUtils;
import unnamed.PrefConstants;
import unnamed.RequestBuilder;
import unnamed.RequestTask;
import unnamed.ResponseListener;
import unnamed.ScreenLauncher;
import unnamed.StringDecoder;
import unnamed.StringUtils;

/**
 * Implements ResponseListener so that the RequestTask created in startPayment can call
 * handleResult on this instance.
 */
public class PreScanAndPaySubForm extends PreBaseActivity implements ResponseListener {

    /**
     * These start from decoded defaults. onCreate overwrites title and accountNo, and startPayment
     * overwrites deviceId.
     */
    @NonNull
    public String title = StringDecoder.decode(-291358332248547L), accountNo = StringDecoder.decode(-291354037281251L), deviceId = StringDecoder.decode(-291366922183139L);
    /**
     * validateAndSubmit sets all four. rawAmount keeps the trimmed text as typed, and amount
     * becomes the pattern-rewritten copy used only for the range check.
     */
    @NonNull
    public String amount = StringDecoder.decode(-291362627215843L), rawAmount = StringDecoder.decode(-291238073164259L), remarks = StringDecoder.decode(-291233778196963L), pin = StringDecoder.decode(-291246663098851L);
    /**
     * Static, so one task is shared by every instance. onDestroy clears it only while its listener
     * is this activity, so a task owned by another instance stays in place.
     */
    public static RequestTask requestTask;
    public RequestBuilder requestBuilder = new RequestBuilder();
    /**
     * Rebuilt on every submit by requestBuilder in startPayment, then extended with the form
     * values.
     */
    public JSONObject requestParams;

    /**
     * Read from the intent's KEY_LABEL extra in onCreate, with null turned into an empty string.
     * startPayment assigns it again from its argument.
     */
    @NonNull
    public String token = StringDecoder.decode(-291242368131555L);
    @Nullable
    public Typeface regularFont, buttonFont, headerFont;

    @BindView(R.id.hdrBack)
    public ImageView hdrBack;
    @BindView(R.id.hdrTitle)
    public TextView hdrTitle;
    @BindView(R.id.tvMerchantName)
    public TextView tvMerchantName;
    @BindView(R.id.edtMerchantName)
    public NoMenuEditText edtMerchantName;
    @BindView(R.id.tvMerchantAccNO)
    public TextView tvMerchantAccNO;
    @BindView(R.id.edtMerchantNumber)
    public NoMenuEditText edtMerchantNumber;
    @BindView(R.id.edtAmount)
    public NoMenuEditText edtAmount;
    @BindView(R.id.edtRemarks)
    public NoMenuEditText edtRemarks;
    @BindView(R.id.edtPin)
    public NoMenuEditText edtPin;
    @BindView(R.id.btnSub)
    public Button btnSub;

    /**
     * Self reference passed as the Context to every helper call.
     */
    public PreScanAndPaySubForm activity;
    /**
     * Holds the last server reply, parsed in handleResult.
     */
    public ConfigStore response;

    /**
     * payload is parsed from the intent extra, and merchantData is parsed from one string value
     * inside payload.
     */
    @Nullable
    public JSONObject payload = new JSONObject(), merchantData = new JSONObject();
    /**
     * Starts as FLAGS[0]. validateAndSubmit sets it to FLAGS[1] and then uses it as the amount's
     * hasDecimals flag.
     */
    @Nullable
    public boolean validated = AppConstants2.FLAGS[0];

    public PreScanAndPaySubForm() {
        new JSONArray();
        new JsonLexer(null);
    }

    /**
     * The system back key takes the same path as the header back icon.
     */
    @Override
    public void onBackPressed() {
        goBack();
    }

    @Override
    protected void onDestroy() {
        if (requestTask != null && requestTask.listener == this) {
            requestTask = null;
        }
        super.onDestroy();
    }

    /**
     * Runs the default back handling first, then starts the scan screen PrelgScanPay with a title
     * read from resources.
     */
    public void goBack() {
        try {
            super.onBackPressed();
            String title = getResources().getString(2131756058);
            // Reuses the intent held by ScreenLauncher rather than creating one, so extras placed
            // on it earlier stay on it unless a key is overwritten, as KEY_TITLE is here.
            Intent intent = ScreenLauncher.intent;
            intent.setClass(PreScanAndPaySubForm.this, PrelgScanPay.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(AppConstants2.KEY_TITLE, title);

            startActivity(intent);
        } catch (Exception e) {

        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        AppUtils.prepareWindow(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pre_scan_and_pay_sub_form);

        activity = PreScanAndPaySubForm.this;
        // Binding through PreScanAndPaySubForm_ViewBinding fills every @BindView field and
        // attaches the click listeners. It must run before any view is touched below.
        ButterKnife.bind(this, getWindow().getDecorView());

        try {
            buttonFont = AppUtils.getTypeface(AppConstants2.FONTS[1], activity);
            regularFont = AppUtils.getTypeface(AppConstants2.FONTS[2], activity);
            headerFont = AppUtils.getTypeface(AppConstants2.FONTS[7], activity);
            AppUtils.getTypeface(AppConstants2.FONTS[6], activity);

            token = StringUtils.emptyIfNull(AppUtils.getStringExtra(AppConstants2.KEY_LABEL, activity));
            title = AppUtils.getStringExtra(AppConstants2.KEY_NAME, activity);
            hdrTitle.setTypeface(headerFont);
            hdrTitle.setText(title);

            btnSub.setTypeface(buttonFont);
            btnSub.setText(getResources().getString(2131755848));

            tvMerchantName.setTypeface(regularFont);
            edtMerchantName.setTypeface(regularFont);
            tvMerchantAccNO.setTypeface(regularFont);
            edtMerchantNumber.setTypeface(regularFont);
            edtAmount.setTypeface(regularFont);
            edtRemarks.setTypeface(regularFont);
            edtPin.setTypeface(regularFont);

            // Only the amount and remarks fields are passed here; the PIN field is not.
            InputFieldUtils.disableAutofillNoMenuSafe(
                    new NoMenuEditText[]{
                            edtAmount,
                            edtRemarks
                    },
                    PreScanAndPaySubForm.this
            );

            // Input filters are applied to the amount field alone.
            InputFieldUtils.applyInputFilters(new NoMenuEditText[]{edtAmount}, PreScanAndPaySubForm.this);

            KeyboardUtils.hideKeyboard(activity);
            // The KEY_EXTRA_VALUE extra is JSON text. merchantData is then parsed from a string
            // value nested inside it, so the two parses must run in this order.
            payload = JsonParser2.parse(StringUtils.asString(getIntent().getStringExtra(AppConstants2.KEY_EXTRA_VALUE)));
            merchantData = JsonParser2.parse(StringUtils.asString(payload.get(StringDecoder.decode(-292822916096483L))));

            // When the scanned payload fixes an amount, it is shown and the field is disabled so
            // it cannot be edited. An empty amount leaves the field open.
            amount = StringUtils.asString(payload.get(JsonParser2.PAYLOAD_KEYS[8]));
            if (!amount.isEmpty()) {
                edtAmount.setText(amount);
                edtAmount.setEnabled(false);
            }
            String name = StringUtils.asString(payload.get(JsonParser2.PAYLOAD_KEYS[10]));
            accountNo = StringUtils.asString(merchantData.get(JsonParser2.MERCHANT_KEYS[3]));
            // Drops the first six characters. A 16-character value, for example, keeps its last
            // 10. A value shorter than six throws, the catch below logs it, and the steps after
            // this one do not run.
            accountNo = accountNo.substring(6, accountNo.length());
            edtMerchantNumber.setText(accountNo);
            edtMerchantName.setText(name);

            // Links the enabled state of the submit button to the amount and PIN fields.
            InputFieldUtils.watchTextFields(new NoMenuEditText[]{edtAmount, edtPin, edtAmount, edtPin}, btnSub, activity);
            edtAmount.addTextChangedListener(new AmountTextWatcher(this));
            edtPin.addTextChangedListener(new ButtonEnablingWatcher(this));

        } catch (Exception e) {
            // Any setup failure is only logged, and the screen stays with whatever was filled in
            // so far.
            AppUtils.logException(e);
        }
    }

    /**
     * The ViewBinding listeners route both clickable views here. The keyboard is hidden before
     * either action.
     */
    @OnClick({R.id.hdrBack, R.id.btnSub})
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(activity);
            switch (view.getId()) {
                case R.id.hdrBack:
                    goBack();
                    break;
                case R.id.btnSub:
                    validateAndSubmit();
                    break;
            }
        } catch (Exception e) {

        }
    }

    /**
     * Reads the form, requires the amount, range-checks the amount and PIN, and calls startPayment
     * only if every check passes. Any failed check returns early with nothing sent.
     */
    public final void validateAndSubmit() {
        try {
            // Collect input
            amount = edtAmount.getText().toString().trim();
            remarks = edtRemarks.getText().toString().trim();
            pin = edtPin.getText().toString().trim();

            // Taken before the amount is rewritten. This unmodified value is what gets sent and
            // what is passed to the confirmation screen.
            rawAmount = amount;

            // STEP 1: required field validation
            String[] required = {rawAmount};
            // Set before the required-field check, so it already holds FLAGS[1] when it is read as
            // hasDecimals below.
            validated = AppConstants2.FLAGS[1];
            if (FormValidator.hasEmptyField(required, activity)) return;

            // STEP 2: amount sanitization
            amount = StringUtils.replace(amount, AppConstants2.PATTERNS[9], StringDecoder.decode(-291259548000739L), AppConstants2.FLAGS[0]);

            // STEP 3: range validation
            String[] values = {amount, pin};

            // These are parallel arrays: index 0 is the amount and index 1 is the PIN. Every array
            // passed to validateAll must keep this order and length.
            String[] fieldNames = {Constants.LABELS[75], Constants.LABELS[14]};

            int[] minValues = {Constants.AMOUNT_LIMITS[0], Constants.PIN_LIMITS[0]};
            int[] maxValues = {Constants.AMOUNT_LIMITS[1], Constants.PIN_LIMITS[1]};

            boolean[] treatAsNumeric = {AppConstants2.FLAGS[1], AppConstants2.FLAGS[1]};
            boolean[] hasDecimals = {validated, AppConstants2.FLAGS[1]};

            if (!FormValidator.validateAll(
                    values,
                    fieldNames,
                    minValues,
                    maxValues,
                    treatAsNumeric,
                    hasDecimals, activity)) {

                return;
            }

            // Passes the token read in onCreate, which startPayment then stores again.
            startPayment(token);

        } catch (Exception e) {
        }
    }

    /**
     * Builds the request from the base parameters for the token, adds the amount, remarks,
     * account, device and PIN, and sends it as JSON.
     */
    public final void startPayment(String token) {
        try {

            // The stored device code is decoded here. handleResult passes it on again to the
            // confirmation screen.
            deviceId = AppUtils.decodeValue(AppUtils.getStoredValue(PrefConstants.deviceCodeKey, activity), activity);

            this.token = token;
            requestParams = requestBuilder.build(token, activity);

            // add extra params
            requestParams.put(AppConstants.REQUEST_KEYS[35], rawAmount);
            requestParams.put(AppConstants.REQUEST_KEYS[36], remarks);
            requestParams.put(AppConstants.REQUEST_KEYS[41], accountNo);
            requestParams.put(AppConstants.REQUEST_KEYS[1], deviceId);
            requestParams.put(AppConstants.SECURE_KEYS[0], pin);

            // Without a network, nothing is sent and no task is created; the user sees only the
            // no-network dialog.
            if (AppUtils.isNetworkAvailable(activity)) {
                // Replaces the shared task. Setting the listener to this activity is what routes
                // the reply to handleResult.
                requestTask = new RequestTask();
                requestTask.listener = this;
                requestTask.context = activity;
                requestTask.send(JSONObject.toJSONString(requestParams));
            } else {
                AppUtils.showNoNetworkDialog(activity);
            }
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    /**
     * Picks what to show from the reply in this order: empty reply, session-expired text, both
     * primary and tertiary empty, tertiary error code, a preferred value with an empty secondary,
     * secondary failure code, and otherwise the primary message.
     */
    @Override
    public void handleResult(String result) {
        try {
            // Runs first for every reply. If requestTask has been cleared, this throws and the
            // catch below shows the generic error.
            requestTask.progressDialog.dismiss();
            // emptyIfNull turns a null reply into an empty string, so both null and empty take the
            // generic-error branch.
            if (!StringUtils.emptyIfNull(result).isEmpty() && StringUtils.emptyIfNull(result).length() != 0) {
                // Handling response from server while submitting data
                if (result.equalsIgnoreCase(StringDecoder.decode(-291272432902627L))) {
                    AppUtils.showSessionExpired(activity);
                } else {
                    // From here on, every branch reads the parsed reply held in response.
                    response = new ConfigStore(result, activity);

                    // A reply with neither a primary nor a tertiary value carries nothing to show.
                    if (StringUtils.emptyIfNull(response.getPrimaryValue()).length() == 0 && StringUtils.emptyIfNull(response.getTertiaryValue()).length() == 0) {
                        AppUtils.showGenericError(activity);
                        return;
                    }

                    if (response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-290890180813283L))) {
                        AppUtils.showErrorDialog(response.getPrimaryValue(), activity);
                    } else {
                        // A preferred value with no secondary value is the success path, and it
                        // needs a non-empty effective value to continue.
                        if (response.getPreferredValue().length() != 0 && response.getSecondaryValue().length() == 0) {
                            if (response.getEffectiveValue().length() == 0) {
                                AppUtils.showGenericError(activity);
                                return;
                            }
                            if (response.getPreferredValue().equals(StringDecoder.decode(-290937425453539L))) {
                                // Opens the confirmation screen only when the config object under
                                // RESPONSE_KEYS[4] is enabled; otherwise it shows an info dialog
                                // from resources. The PIN is read again from the field at the time
                                // of the reply.
                                if (AppUtils.isEnabled(response.getConfigObject(AppConstants2.RESPONSE_KEYS[4])))
                                    ScreenLauncher.launchPreScanPayConfirmation(response.getRawValue(AppConstants2.RESPONSE_KEYS[0]),
                                            response.getEffectiveValue(),
                                            edtPin.getText().toString().trim(),
                                            AppConstants.TRANSACTION_TYPES[1],
                                            deviceId,
                                            rawAmount,
                                            accountNo,
                                            activity);
                                else
                                    AppUtils.showInfoDialog(getResources().getString(2131755352), activity);
                            } else {
                                // Any other preferred value is shown to the user as the
                                // effective-value message.
                                AppUtils.showMessage(response.getEffectiveValue(), activity);
                            }

                        } else if (response.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-290915950617059L))) {
                            // A secondary value matching the decoded code opens a failure dialog
                            // with the primary text. Any other secondary value falls through to a
                            // plain message.
                            AppUtils.showFailureDialog(response.getPrimaryValue(), activity);
                        } else {
                            AppUtils.showMessage(response.getPrimaryValue(), activity);
                        }
                    }
                }
            } else {
                // Reached for a null or empty reply.
                AppUtils.showGenericError(activity);
            }
        } catch (Exception e) {
            e.getStackTrace();
            // Any exception while handling the reply ends in the generic error dialog.
            AppUtils.showGenericError(activity);
        }
    }
}
