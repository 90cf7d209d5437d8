/*
 * Shows merchant details decoded from a scanned-code JSON extra, takes an amount, remarks and a
 * PIN, validates the amount and posts a payment request. The path runs onCreate (parse extras,
 * fill fields), then a btnSub click, validateAndSubmit, sendPayment, a RequestTask, and finally
 * onResponse. Fields set in onCreate and validateAndSubmit (merchantNumber, extraData,
 * amountSnapshot, remarks) are read by sendPayment. A successful reply with payment content opens
 * the cash-out confirmation, passing along the entered PIN.
 */
package com.mellenex.postlogin.mbwall.scanpay;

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

import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;
import com.mellenex.utils.NoMenuEditText;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.ActivityNavigator;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.JsonLexer;
import unnamed.ConfigStore;
import unnamed.Constants;
import unnamed.FormValidator;
import unnamed.InputFieldUtils;
import unnamed.JsonParser2;
import unnamed.KeyboardUtils;
import unnamed.RequestBuilder;
import unnamed.RequestTask;
import unnamed.ResponseListener;
import unnamed.StringDecoder;
import unnamed.StringUtils;
import unnamed.SubFormAmountWatcher;
import unnamed.SubFormPinWatcher;

public class ScanAndPaySubForm extends SessionManagement implements
        ResponseListener {

    @BindView(R.id.hdrTitle)
    public TextView                     hdrTitle;
    @BindView(R.id.hdrBack)
    public ImageView hdrBack;
    @BindView(R.id.tvMerchantName)
    public TextView tvMerchantName;
    @BindView(R.id.edtMerchantName)
    public NoMenuEditText edtMerchantName;
    @BindView(R.id.tvMerchantAccNO)
    public TextView tvMerchantAccNO;
    @BindView(R.id.edtMerchantNumber)
    public NoMenuEditText edtMerchantNumber;
    @BindView(R.id.edtAmount)
    public NoMenuEditText  edtAmount;
    @BindView(R.id.edtRemarks)
    public NoMenuEditText edtRemarks;
    /**
     * Set to this activity in onCreate.
     */
    public  ScanAndPaySubForm activity;

    @BindView(R.id.edtPin)
    public NoMenuEditText edtPin;
    @BindView(R.id.btnSub)
    public Button btnSub;

    public JSONObject request;
    public ConfigStore response;
    public RequestBuilder        requestFactory   = new RequestBuilder();

    @NonNull public String title  = StringDecoder.decode(-89872826458595L);
    /**
     * Replaced in onCreate by the KEY_EXTRA_INFO extra; sendPayment writes its argument back into
     * this field.
     */
    @NonNull public String endpoint = StringDecoder.decode(-89761157308899L);
    @NonNull public String merchantNumber = StringDecoder.decode(-89868531491299L);
    /**
     * Holds the preset amount from the scanned code first, then the trimmed field text, then the
     * text returned by replaceText during validation.
     */
    @NonNull public String amount  = StringDecoder.decode(-89877121425891L);
    /**
     * The trimmed amount text taken before replaceText runs; this, not the replaced value, is what
     * sendPayment puts in the request.
     */
    @NonNull public String amountSnapshot = StringDecoder.decode(-89752567374307L);
    @NonNull public String remarks  = StringDecoder.decode(-89748272407011L);
    /**
     * The raw scanned JSON string, parsed in onCreate and also sent unchanged in the payment
     * request.
     */
    @NonNull public String extraData ;
    private JSONArray scanPayConfig = new JSONArray();

    @Nullable public JSONObject merchantDetails = new JSONObject();
    @Nullable public JSONObject merchantParams = new JSONObject();
    /**
     * Set to BOOLEANS[1] at the start of each submit and passed to validateAmounts.
     */
    @Nullable public boolean isValid = AppConstants2.BOOLEANS[0];
    /**
     * Static, so it is shared by every instance. It holds the task started last; onResponse
     * dismisses the dialog of this instance's own task.
     */
    public static RequestTask activeTask;
    /**
     * This instance's own task; onResponse dismisses its dialog, and onDestroy compares it with
     * activeTask.
     */
    private RequestTask requestTask;





    private JsonLexer jsonLexer = new JsonLexer(null);

    @Nullable public Typeface titleTypeface;
    @Nullable public Typeface buttonTypeface;
    @Nullable public Typeface bodyTypeface;

    /**
     * The send button runs validation and, if it passes, submission. The header back button leaves
     * this screen and reopens the scan-pay screen. Other ids do nothing.
     */
    @OnClick
    public void onViewClicked(View guard) {
        try
        {
            KeyboardUtils.hideKeyboard(this);

            switch(guard.getId()) {



                case R.id.btnSub:


                    validateAndSubmit();

                    break;

                case R.id.hdrBack:

                    // super skips this class's onBackPressed, so the reopen call is written out
                    // here as well.
                    super.onBackPressed();
                    ActivityNavigator.openScanPay(getResources().getString(2131756058), this);

                    break;

                default:
                    break;
            }

        }
        catch (Exception ex)
        {

        }
    }
    /**
     * Has the same effect as the header back button: leave this screen, then reopen the scan-pay
     * screen.
     */
    @Override
    public void onBackPressed() {
        try {
            super.onBackPressed();
            ActivityNavigator.openScanPay(getResources().getString(2131756058), this);
        } catch (Exception e) {
        }
    }

    @Override
    public void onDestroy() {
        // activeTask is cleared only when it still holds this instance's task, so a task started
        // later by another instance stays in place.
        if (activeTask == requestTask) {
            activeTask = null;
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        AppUtils.prepareScreen(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_and_pay_sub_form);
        activity = this;
        ButterKnife.bind(this, getWindow().getDecorView());

        try {




             buttonTypeface =   AppUtils.loadTypeface(AppConstants2.FONTS[1], this);
             bodyTypeface =  AppUtils.loadTypeface(AppConstants2.FONTS[2], this);
             titleTypeface =  AppUtils.loadTypeface(AppConstants2.FONTS[7], this);
             Typeface messageTypeface =  AppUtils.loadTypeface(AppConstants2.FONTS[6], this);


            endpoint = StringUtils.orEmpty(AppUtils.getStringExtra(AppConstants2.KEY_EXTRA_INFO, this));
            title = AppUtils.getStringExtra(AppConstants2.KEY_PRODUCT_NAME, this);
            hdrTitle.setTypeface(titleTypeface);
            hdrTitle.setText(title);




            btnSub.setTypeface(buttonTypeface);
            btnSub.setText(getResources().getString(R.string.send));

            tvMerchantName.setTypeface(bodyTypeface);
            edtMerchantName.setTypeface(bodyTypeface);
            tvMerchantAccNO.setTypeface(bodyTypeface);
            edtMerchantNumber.setTypeface(bodyTypeface);
            edtAmount.setTypeface(bodyTypeface);
            edtRemarks.setTypeface(bodyTypeface);
            edtPin.setTypeface(bodyTypeface);

            // The amount and remarks fields get the shared input filters; the amount field also
            // gets the amount filter.
            InputFieldUtils.applyInputFilters(new NoMenuEditText[]{edtAmount, edtRemarks}, this);
            InputFieldUtils.applyAmountFilter(new NoMenuEditText[]{edtAmount}, this);

            extraData = StringUtils.asString(getIntent().getStringExtra(AppConstants2.EXTRA_DATA));
            merchantDetails = JsonParser2.parse(extraData);


            // The merchant parameters are a JSON string nested inside the merchant details, so
            // they are parsed in a second step.
            merchantParams = JsonParser2.parse(StringUtils.asString(merchantDetails.get(StringDecoder.decode(-292822916096483L))));

            String stMerchantName = StringUtils.asString(merchantDetails.get(JsonParser2.TAGS[10]));
            amount = StringUtils.asString(merchantDetails.get(JsonParser2.TAGS[8]));

            // a preset amount from the scanned code cannot be edited
            if(!amount.isEmpty()){
                // Disabling the field keeps the preset amount; validateAndSubmit still reads it
                // from the field text.
                edtAmount.setText(amount);
                edtAmount.setEnabled(false);
            }




            // SUB_TAGS[3] holds the raw account value; for example, a 10-character value is shown
            // and sent as its last 4 characters (indices 6 to 9).
            merchantNumber = StringUtils.asString(merchantParams.get(JsonParser2.SUB_TAGS[3]));
            // the account number follows a fixed 6-character prefix
            merchantNumber = merchantNumber.substring(6, merchantNumber.length());

            edtMerchantNumber.setText(merchantNumber);
            edtMerchantName.setText(stMerchantName);





            // Ties the send button to the amount and PIN fields; each field appears twice in the
            // array.
            InputFieldUtils.bindSubmitButton(new NoMenuEditText[]{edtAmount, edtPin, edtAmount, edtPin}, btnSub, this);

            edtAmount.addTextChangedListener(new SubFormAmountWatcher(this));
            edtPin.addTextChangedListener(new SubFormPinWatcher(this));

        } catch (Exception ex) {
            // Any failure, such as a malformed extra, is logged, and the fields set before it keep
            // their values.
            AppUtils.logException(ex);
        }

    }

    /**
     * Reads the trimmed amount and remarks, rejects an empty amount, normalises the amount with
     * replaceText and checks it against the AMOUNT_LIMITS bounds. It calls sendPayment only if
     * every check passes.
     */
    public final void validateAndSubmit() {
        try {


            amount = edtAmount.getText().toString().trim();
            remarks = edtRemarks.getText().toString().trim();
            amountSnapshot = amount;

            String[] amounts = {amountSnapshot};
            isValid = AppConstants2.BOOLEANS[1];



            // true means at least one listed field is empty, so only a false result lets
            // submission continue.
            boolean isInvalid = FormValidator.hasEmptyFields(amounts, this);

            if (!isInvalid) {





                // The assignment inside the array initializer also stores the replaced text in the
                // amount field.
                String[] amountArray = {amount = StringUtils.replaceText(amount, AppConstants2.SYMBOLS[9], StringDecoder.decode(-89778337178083L), AppConstants2.BOOLEANS[0])};
                String[] message = {Constants.MESSAGES[75]};

                // The bounds and the message go in one-element arrays, matching the single entry
                // in amountArray position by position.
                int minLength = Constants.AMOUNT_LIMITS[0];
                int maxLength = Constants.AMOUNT_LIMITS[1];
                int[] fieldMin = {minLength};
                int[] fieldMax = {maxLength};

                boolean naked = AppConstants2.BOOLEANS[1];

                boolean isValidAmount = FormValidator.validateAmounts(amountArray, message, fieldMin, fieldMax, new boolean[]{naked}, new boolean[]{isValid}, this);

                if (isValidAmount) {

                    // The endpoint field is passed in, and sendPayment stores it back, so the
                    // value does not change.
                    sendPayment(endpoint);
                }
            }


        } catch (Exception ex) {

        }
    }

    /**
     * Adds the amount snapshot, remarks, merchant number and the full scanned JSON to the built
     * request. It starts a task only when the network is available.
     */
    public final void sendPayment(String endpoint) {
        try {

            this.endpoint = endpoint;

            request = requestFactory.build(endpoint, this);
            request.put(AppConstants.REQUEST_KEYS[35], amountSnapshot);
            request.put(AppConstants.REQUEST_KEYS[36], remarks);
            request.put(StringDecoder.decode(-89774042210787L), merchantNumber);
            request.put(StringDecoder.decode(-121307692098019L), extraData);


            if (AppUtils.isNetworkAvailable(this)) {

                requestTask = new RequestTask();
                requestTask.context = this;
                requestTask.listener = this;
                // activeTask is set to the newest task before it runs.
                activeTask = requestTask;
                requestTask.execute(request.toJSONString());

            } else {

                // Without a network, no task is created and requestTask keeps any earlier task.
                AppUtils.showNoNetwork(this);
            }

        } catch (Exception ex) {
            ex.getStackTrace();

        }
    }

    /**
     * Uses the same decision order as the PIN confirmation screen; only the success branch for the
     * first preferred kind is different.
     */
    @Override
    public void onResponse(String responseBody) {
        try {

            // Dismissed first, so every outcome below runs with the progress dialog closed.
            requestTask.progressDialog.dismiss();



            String responseMsg = StringUtils.orEmpty(responseBody);

            if (responseMsg.isEmpty() || responseMsg.length() == 0) {

                AppUtils.showGenericError(this);

            } else if (responseBody.equalsIgnoreCase(StringDecoder.decode(-121346346803683L))) {


                AppUtils.showSessionExpired(this);

            } else {

                response = new ConfigStore(responseBody, this);

                if (StringUtils.orEmpty(response.getPrimaryValue()).length() == 0 && StringUtils.orEmpty(response.getTertiaryValue()).length() == 0) {

                    AppUtils.showGenericError(this);
                    return;

                }

                if (response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-121238972621283L))) {

                    AppUtils.showStatusAlert(response.getPrimaryValue(), this);

                } else {


                    if (response.getPreferredValue().length() != 0 && response.getSecondaryValue().length() == 0) {

                        if (response.getEffectiveValue().length() == 0) {

                            AppUtils.showGenericError(this);
                            return;

                        }

                        if (response.getPreferredValue().equals(StringDecoder.decode(-121286217261539L))) {
                            // Needs content under PAYMENT_KEYS[4]. It then opens the cash-out
                            // confirmation with the PAYMENT_KEYS[0] value, the effective value,
                            // the trimmed PIN and FLOW_TYPES[2]. Otherwise it shows the
                            // mfs_encr_st_error alert.
                            if (AppUtils.hasContent(response.getConfigObject(AppConstants2.PAYMENT_KEYS[4]))) {
                                ActivityNavigator.openCashOutConfirmation(response.getRawValue(AppConstants2.PAYMENT_KEYS[0]), response.getEffectiveValue(), edtPin.getText().toString().trim(), AppConstants.FLOW_TYPES[2], this);
                            } else {
                                AppUtils.showAlertMessage(getResources().getString(R.string.mfs_encr_st_error), this);
                            }

                        }else{


                            // Any other preferred value shows the effective value as the error.
                            AppUtils.showErrorMessage(response.getEffectiveValue(), this);
                        }
                    } else {
                        // A set secondary value chooses between a warning and an error, and both
                        // show the primary value.
                        if (response.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-121264742425059L))) {

                            AppUtils.showWarningMessage(response.getPrimaryValue(), this);

                        } else {

                            AppUtils.showErrorMessage(response.getPrimaryValue(), this);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            ex.getStackTrace();
            // Any exception during parsing or dispatch ends in the generic error alert.
            AppUtils.showGenericError(this);

        }
    }


}
