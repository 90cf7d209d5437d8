/*
 * Runs a merchant cash-out screen where the user picks a source account, enters an amount and a
 * PIN, and submits them to a server. On submit, submitForm reads and validates the fields and
 * looks up the stored value for the chosen account. sendRequest then builds the request and starts
 * a RequestTask whose listener is this activity, so the reply comes back through onResponse.
 * onResponse either shows a dialog or opens the confirmation screen with the PIN still held from
 * the submit. onCreate must run first: it sets activity and loads the stored account list into
 * encryptionKey, which both the picker and the lookup read.
 */
package com.mellenex.postlogin.retailmerchant.ft;

import android.graphics.Typeface;
import android.os.Bundle;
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

import org.json.simple.JSONObject;
import unnamed.ActivityNavigator;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.CashOutAmountWatcher;
import unnamed.CashOutPinWatcher;
import unnamed.CashOutSourceAccountWatcher;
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
import unnamed.StringDecoder;
import unnamed.StringUtils;

/**
 * The activity is its own ResponseListener, so each request it starts reports back to onResponse
 * on the same instance.
 */
public class CashOutMerchant extends SessionManagement implements ResponseListener {


    @Nullable
    public Typeface regularTypeface, boldTypeface;
    /**
     * Static, so one task is shared across instances; onResponse dismisses this task's progress
     * dialog and therefore expects sendRequest to have assigned it first.
     */
    public static RequestTask loadingTask;
    @NonNull
    public String
            title = StringDecoder.decode(-131877606613475L);
    @BindView(R.id.hdr_back)
    public ImageView hdrBack;
    @BindView(R.id.hdr_title)
    public TextView hdrTitle;
    @BindView(R.id.tv_amt)
    public TextView tvAmt;
    @BindView(R.id.tv_pin)
    public TextView tvPin;
    @BindView(R.id.btnSub)
    public Button btnSub;
    @BindView(R.id.layScan)
    public LinearLayout layScan;
    @BindView(R.id.edt_amount)
    public NoMenuEditText edtAmount;
    @BindView(R.id.edt_pin)
    public NoMenuEditText edtPin;
    @BindView(R.id.ftr_lay)
    public LinearLayout ftrLay;
    @BindView(R.id.img_scan_pay)
    public ImageView imgScanPay;
    @BindView(R.id.img_meghna_pay)
    public ImageView imgMeghnaPay;
    @BindView(R.id.auto_com_src_accs_spin)
    public AppCompatAutoCompleteTextView autoComSrcAccsSpin;
    @BindView(R.id.edt_remarks)
    public NoMenuEditText edtRemarks;
    @BindView(R.id.tvtapto_scan)
    public TextView tvtaptoScan;
    @BindView(R.id.laySourceAcc)
    public LinearLayout laySourceAcc;
    @BindView(R.id.tv_src_acc)
    public TextView tvSrcAcc;
    @BindView(R.id.tv_remarks)
    public TextView tvRemarks;
    @BindView(R.id.edtSrcAccsSpin)
    public NoMenuEditText edtSrcAccsSpin;
    /**
     * Set to this in onCreate right after binding; it serves as the context, dialog owner and
     * request listener, and is null before onCreate runs.
     */
    public CashOutMerchant activity;
    public JSONObject request;
    /**
     * Holds the parsed reply of the latest request, replaced on every non-empty reply that is not
     * the fixed failure marker.
     */
    public ConfigStore response;
    /**
     * Refreshed from edtSrcAccsSpin on every submit and used as the display text to match in the
     * stored account list.
     */
    @NonNull
    public String sourceAccount = StringDecoder.decode(-131886196548067L);
    /**
     * Filled by the account lookup in submitForm and sent as paramKeys[1]; it keeps its decoded
     * default until a submit reaches the lookup.
     */
    @NonNull
    public String encryptedPayload = StringDecoder.decode(-131881901580771L);
    @NonNull
    public String amount = StringDecoder.decode(-131894786482659L);
    @NonNull
    public String remarks = StringDecoder.decode(-131890491515363L);
    @NonNull
    public String pin = StringDecoder.decode(-131903376417251L);
    /**
     * Despite its name, it holds the raw stored account list loaded in onCreate, which is parsed
     * both for picker entries and for the submit lookup.
     */
    @NonNull
    public String encryptionKey = StringDecoder.decode(-131899081449955L);
    /**
     * Display values taken from the stored account list; they stay null until onCreate fills them
     * and back the picker dialog.
     */
    @Nullable
    public String[] sourceAccounts = null;
    public RequestBuilder requestFactory = new RequestBuilder();

    /**
     * Checks run in a fixed order: empty reply, fixed failure marker, neither message nor status,
     * status match, response code without error code, error code match, and then a plain error
     * dialog.
     */
    @Override
    public void onResponse(String resposneData) {
        try {
            // The progress dialog is dismissed before any branch, so it never stays open behind
            // the dialog that follows.
            loadingTask.progressDialog.dismiss();
            if (StringUtils.nullToEmpty(resposneData).isEmpty() || StringUtils.nullToEmpty(resposneData).length() == 0) {
                AppUtils.showDefaultError(activity);
            } else {
                // This reply is compared as raw text before it is parsed, so a bare marker string
                // never reaches ConfigStore.
                if (resposneData.equalsIgnoreCase(StringDecoder.decode(-131907671384547L))) {
                    AppUtils.showFailureDialog(activity);
                } else {
                    response = new ConfigStore(resposneData, activity);
                    if (StringUtils.nullToEmpty(response.getMessage()).length() == 0 && StringUtils.nullToEmpty(response.getStatus()).length() == 0) {
                        AppUtils.showDefaultError(activity);
                    } else if (response.getStatus().equalsIgnoreCase(StringDecoder.decode(-131817477071331L))) {
                        AppUtils.showStatusDialog(response.getMessage(), activity);
                    } else if (response.getResponseCode().length() != 0 && response.getErrorCode().length() == 0) {
                        if (response.getResponseMessage().length() == 0)
                            AppUtils.showDefaultError(activity);
                        else {
                            // Any response code other than the expected one shows the server's
                            // response message as an error.
                            if (!response.getResponseCode().equals(StringDecoder.decode(-131847541842403L)))
                                AppUtils.showErrorDialog(response.getResponseMessage(), activity);

                            else {

                                // Even with the expected code, the flag under responseKeys[4] must
                                // be set to continue; otherwise the user gets the power-mode
                                // information message.
                                if (AppUtils.isFlagSet(response.getValue(AppConstants2.responseKeys[4]))) {
                                    String resp = response.getStringValue(AppConstants2.responseKeys[0]);
                                    // The PIN comes from the pin field, not the reply, so the
                                    // confirmation screen gets the value captured by the last
                                    // submitForm.
                                    ActivityNavigator.openCashOutConfirmation(resp, response.getResponseMessage(), pin, AppConstants.ACTION_MERCHANT_CASH_OUT_CONFIRM, activity);
                                } else
                                    AppUtils.showInfoDialog(getResources().getString(R.string.use_power_mode_msg), activity);
                            }
                        }
                    } else if (response.getErrorCode().equalsIgnoreCase(StringDecoder.decode(-131843246875107L)))
                        AppUtils.showWarningDialog(response.getMessage(), activity);
                    else
                        AppUtils.showErrorDialog(response.getMessage(), activity);

                }
            }
        } catch (Exception e) {
            // Any exception during parsing or branching ends in the generic error dialog, so the
            // user always sees some outcome once a reply arrives.
            e.getStackTrace();
            AppUtils.showDefaultError(activity);
        }
    }


    /**
     * Exceptions are swallowed here, so a failure while reading fields, validating or looking up
     * the account ends the submit without any message.
     */
    public final void submitForm() {
        try {
            sourceAccount = edtSrcAccsSpin.getText().toString().trim();
            amount = edtAmount.getText().toString().trim();
            remarks = edtRemarks.getText().toString().trim();
            pin = edtPin.getText().toString().trim();
            // Amount and PIN are checked in parallel arrays: each value goes with its field name
            // and with the [0] and [1] entries of its own bounds array at the same position.
            if (!FormValidator.validateNotBlank(new String[]{amount}, activity)) {
                if (FormValidator.validateAll(
                        new String[]{amount, pin},
                        new String[]{Constants.fieldNames[75], Constants.fieldNames[14]},
                        new int[]{Constants.amountBounds[0], Constants.pinBounds[0]},
                        new int[]{Constants.amountBounds[1], Constants.pinBounds[1]},
                        new boolean[]{AppConstants2.flags[1], AppConstants2.flags[1]},
                        new boolean[]{AppConstants2.flags[1], AppConstants2.flags[1]},
                        activity)) {
                    // Look up the stored value that belongs to the chosen source account
                    encryptedPayload = ListParser.findRecordValue(encryptionKey, sourceAccount, AppConstants2.displayFieldKey, AppConstants2.valueFieldKey);
                    // This must follow the lookup, because sendRequest reads encryptedPayload,
                    // amount and remarks from the fields set above.
                    sendRequest(AppConstants.ACTION_MERCHANT_CASH_OUT);
                }
            }
        } catch (Exception ignored) {
        }

    }

    /**
     * Adds the account value, amount, remarks and a fixed common parameter to the base request for
     * the given action; the PIN is not added here and is only passed on to the confirmation
     * screen.
     */
    public final void sendRequest(String key) {
        try {

            request = requestFactory.build(key, activity);
            request.put(AppConstants.paramKeys[1], encryptedPayload);
            request.put(AppConstants.paramKeys[35], amount);
            request.put(AppConstants.paramKeys[36], remarks);
            request.put(AppConstants.commonParamKeys[4], AppConstants2.paramValues[2]);

            // Without a network, only the dialog is shown and loadingTask keeps its earlier value.
            if (AppUtils.isNetworkAvailable(activity)) {
                // A new task is made for every send, and its listener is set to this activity,
                // which routes the reply into onResponse.
                loadingTask = new RequestTask();
                loadingTask.listener = activity;
                loadingTask.activity = activity;
                // The request map is serialized with json-simple's toJSONString before it is
                // handed to the task.
                loadingTask.start(JSONObject.toJSONString(request));
            } else
                AppUtils.showNoNetworkDialog(activity);
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // Back always goes to the retail merchant dashboard with 0 instead of finishing the
            // activity.
            ActivityNavigator.openRetailMerchantDashboard(activity, 0);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // prepareActivity runs before super.onCreate, ahead of any view setup.
        AppUtils.prepareActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash_out_merchant);
        // Binding has to follow setContentView so the views exist, and activity is set afterwards
        // so every step below can use it.
        ButterKnife.bind(this);
        activity = this;
        try {

            AppUtils.getTypeface(AppConstants2.fontNames[1], activity);
            regularTypeface = AppUtils.getTypeface(AppConstants2.fontNames[2], activity);
            boldTypeface = AppUtils.getTypeface(AppConstants2.fontNames[7], activity);
            AppUtils.getTypeface(AppConstants2.fontNames[6], activity);
            // An absent product-name extra gives an empty header title instead of null.
            title = StringUtils.nullToEmpty(AppUtils.getExtra(AppConstants2.KEY_PRODUCT_NAME, activity));
            StringUtils.nullToEmpty(AppUtils.getPreferenceValue(AppConstants2.subTitleKey, activity));
            hdrTitle.setText(title);
            hdrTitle.setTypeface(boldTypeface);
            tvSrcAcc.setTypeface(boldTypeface);
            edtSrcAccsSpin.setTypeface(regularTypeface);
            autoComSrcAccsSpin.setTypeface(regularTypeface);
            tvAmt.setTypeface(boldTypeface);
            edtAmount.setTypeface(regularTypeface);
            tvtaptoScan.setTypeface(regularTypeface);
            tvRemarks.setTypeface(boldTypeface);
            edtAmount.setTypeface(regularTypeface);
            tvPin.setTypeface(boldTypeface);
            edtPin.setTypeface(regularTypeface);
            edtRemarks.setTypeface(regularTypeface);

            // The remarks field is hidden, so the user cannot fill it, but submitForm still reads
            // its text and sends it.
            edtRemarks.setVisibility(View.GONE);
            tvRemarks.setVisibility(View.GONE);

            InputFieldUtils.disableAutofillNoMenuSafe(new NoMenuEditText[]{edtAmount}, activity);
            // Links the amount and PIN fields to the submit button through InputFieldUtils.
            InputFieldUtils.watchTextFields(new NoMenuEditText[]{edtAmount, edtPin}, btnSub, activity);
            layScan.setVisibility(View.GONE);
            imgMeghnaPay.setVisibility(View.VISIBLE);
            btnSub.setTypeface(boldTypeface);
            btnSub.setText(getResources().getString(R.string.submit_btn_hint));

            // A missing stored list becomes an empty string, so parsing works on empty text rather
            // than null.
            encryptionKey = StringUtils.nullToEmpty(AppUtils.getStoredValue(AppConstants2.accountListKey, this));
            // These display values feed the picker dialog opened from edtSrcAccsSpin.
            sourceAccounts = ListParser.collectStringValues(encryptionKey, AppConstants2.displayFieldKey);
            SourceAccountHelper.bindSourceAccounts(autoComSrcAccsSpin, edtSrcAccsSpin, encryptionKey, this);

            edtAmount.addTextChangedListener(new CashOutAmountWatcher(this));
            edtPin.addTextChangedListener(new CashOutPinWatcher(this));
            edtSrcAccsSpin.addTextChangedListener(new CashOutSourceAccountWatcher(this));

        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }


    /**
     * The keyboard is hidden before dispatch, and any exception from a handler is swallowed.
     */
    @OnClick({R.id.hdr_back, R.id.img_scan_pay, R.id.edtSrcAccsSpin, R.id.btnSub})
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(this);
            switch (view.getId()) {
                case R.id.hdrBack:
                    ActivityNavigator.openRetailMerchantDashboard(activity, 0);
                    break;
                case R.id.imgScanPay:
                    AppUtils.showMessageDialog(getResources().getString(R.string.scan_n_pay), activity);
                    break;
                case R.id.edtSrcAccsSpin:
                    // The picker is built from sourceAccounts and given edtSrcAccsSpin as its
                    // target field, which submitForm later reads as the chosen account.
                    SpinnerAdapters spinnerAdapters = new SpinnerAdapters(this, sourceAccounts);
                    new SpinnerDialog(this, sourceAccounts, edtSrcAccsSpin, getString(R.string.account_hint), spinnerAdapters).show();
                    break;
                case R.id.btnSub:
                    submitForm();
                    break;

                default:
                    break;
            }
        } catch (Exception ignored) {
        }
    }
}
