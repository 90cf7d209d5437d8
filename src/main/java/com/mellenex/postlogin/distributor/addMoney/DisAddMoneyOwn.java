/*
 * Collects a source account, amount and PIN for a distributor's own add-money transfer, sends them
 * to the server, and routes the reply to a confirmation screen or an alert. onCreate styles the
 * form, hides the remarks row, loads the stored account list into the source-account picker, and
 * attaches input watchers. The submit button runs submitForm, which reads and validates the
 * fields. submitTransaction then builds the request JSON and starts a RequestTask, kept in the
 * static activeRequest. onError dismisses that task's dialog, and when the reply has records it
 * opens the confirmation screen with the entered PIN.
 */
package com.mellenex.postlogin.distributor.addMoney;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.R;
import com.mellenex.commadpter.SpinnerAdapters;
import com.mellenex.commadpter.SpinnerDialog;
import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;
import com.mellenex.utils.NoMenuEditText;

import org.json.simple.JSONObject;
import unnamed.ActivityNavigator;
import unnamed.AmountTextWatcher;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.ArrayHelper;
import unnamed.ConfigStore;
import unnamed.Constants;
import unnamed.FormValidator;
import unnamed.InputFieldUtils;
import unnamed.KeyboardUtils;
import unnamed.KeyedStringLookup;
import unnamed.ListParser;
import unnamed.RequestBuilder;
import unnamed.RequestTask;
import unnamed.ResponseListener;
import unnamed.SourceAccountHelper;
import unnamed.SourceAccountWatcher;
import unnamed.StringDecoder;
import unnamed.StringUtils;

public class DisAddMoneyOwn extends SessionManagement implements ResponseListener {

    @BindView(R.id.hdr_back)
    public ImageView hdrBack;
    @BindView(R.id.hdr_title)
    public TextView hdrTitle;
    @BindView(R.id.frm_header_title)
    public TextView frmHeaderTitle;
    @BindView(R.id.tv_src_acc)
    public TextView tvSrcAcc;
    @BindView(R.id.autoCom_src_accs_spin)
    public AppCompatAutoCompleteTextView autoComSrcAccsSpin;
    @BindView(R.id.edt_src_accs_spin)
    public NoMenuEditText edtSrcAccsSpin;
    @BindView(R.id.tv_amt)
    public TextView tvAmt;
    @BindView(R.id.edt_amount)
    public NoMenuEditText edtAmount;
    @BindView(R.id.tv_remarks)
    public TextView tvRemarks;
    @BindView(R.id.edt_remarks)
    public NoMenuEditText edtRemarks;
    @BindView(R.id.tv_pin)
    public TextView tvPin;
    @BindView(R.id.edt_pin)
    public NoMenuEditText edtPin;
    @BindView(R.id.btn_sub)
    public Button btnSub;
    @BindView(R.id.btn_cancel)
    public Button btnCancel;

    /**
     * submitForm overwrites the four form values before any request. accountKey holds the stored
     * account list text read in onCreate, not a key name.
     */
    @NonNull
    public String
            sourceAccount = ArrayHelper.combine(-191646371504611L, -191642076537315L, -191654961439203L),
            accountKey = StringDecoder.decode(-191826760131043L),
            amountText = ArrayHelper.combine(-191650666471907L, -191800990327267L, -191796695359971L),
            remarksText = StringDecoder.decode(-191809580261859L),
            pinText = StringDecoder.decode(-191805285294563L);
    /**
     * Stays null until onCreate fills it. The picker dialog in onViewClicked shows this array.
     */
    @Nullable
    public String[] sourceAccountList = null;
    @Nullable
    public Typeface headerTypeface, bodyTypeface;
    public RequestBuilder requestBuilder = KeyedStringLookup.newRequestBuilder(-191818170196451L);
    public JSONObject requestParams;
    /**
     * Static, so it is shared by every instance. onDestroy clears it only when it belongs to the
     * instance being destroyed, which leaves a newer instance's request in place.
     */
    public static RequestTask activeRequest;

    public ConfigStore responseParser;

    public DisAddMoneyOwn() {
        // decoded value is not used
        StringDecoder.decode(-191813875229155L);
    }

    /**
     * If activeRequest is null, the NullPointerException is caught, logged, and ends in the
     * generic error alert.
     */
    @Override
    public void onError(String jsonResponse) {
        try {
            activeRequest.progressDialog.dismiss();
            if ((!StringUtils.nonNullString(jsonResponse).isEmpty() && StringUtils.nonNullString(jsonResponse).length() != 0)) {
                if (jsonResponse.equalsIgnoreCase(StringDecoder.decode(-191835350065635L))) {
                    AppUtils.handleSpecialResponse(this);
                } else {
                    responseParser = new ConfigStore(jsonResponse, this);
                    // If the primary and tertiary values are both empty there is nothing to
                    // report, so the generic error is shown.
                    if (StringUtils.nonNullString(responseParser.getPrimaryValue()).length() == 0 && StringUtils.nonNullString(responseParser.getTertiaryValue()).length() == 0) {
                        AppUtils.showGenericError(this);
                    } else if (responseParser.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-191727975883235L))) {
                        AppUtils.showStatusAlert(responseParser.getPrimaryValue(), this);
                    } else if (responseParser.getPreferredValue().length() != 0 &&
                            responseParser.getSecondaryValue().length() == 0) {
                        if (responseParser.getEffectiveValue().length() == 0) {
                            AppUtils.showGenericError(this);
                        } else {
                            // Matching the decoded constant, together with a non-empty
                            // RESPONSE_KEYS[4] array, opens the confirmation screen. It receives
                            // the raw RESPONSE_KEYS[0] value, the effective value, the PIN and
                            // TRANSACTION_CODES[1]. An empty array shows the no-records alert. A
                            // non-matching value shows the effective value as a message.
                            if (responseParser.getPreferredValue().equals(StringDecoder.decode(-191775220523491L))) {
                                if (AppUtils.hasItems(responseParser.getConfigObject(AppConstants2.RESPONSE_KEYS[4]))) {
                                    ActivityNavigator.openConfirmationScreen(responseParser.getRawValue(AppConstants2.RESPONSE_KEYS[0]), responseParser.getEffectiveValue(), pinText, AppConstants.TRANSACTION_CODES[1], AppConstants2.BOOLEAN_FLAGS[0], this);
                                } else {
                                    AppUtils.showAlert(getResources().getString(R.string.no_records_alert), this);
                                }
                            } else {
                                AppUtils.showMessage(responseParser.getEffectiveValue(), this);
                            }
                        }
                    } else {
                        // Here the secondary value decides between a code alert and a plain
                        // message for the primary value.
                        if (responseParser.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-191753745687011L))) {
                            AppUtils.showCodeAlert(responseParser.getPrimaryValue(), this);
                        } else {
                            AppUtils.showMessage(responseParser.getPrimaryValue(), this);
                        }
                    }
                }
            } else {
                AppUtils.showGenericError(this);
            }
        } catch (Exception _ex) {
            AppUtils.logException(_ex);
            AppUtils.showGenericError(this);
        }

    }

    /**
     * Reads the trimmed text of every field into the instance fields, so submitTransaction and
     * onError use the values present when submit was tapped.
     */
    public final void submitForm() {
        try {
            sourceAccount = edtSrcAccsSpin.getText().toString().trim();
            amountText = edtAmount.getText().toString().trim();
            remarksText = edtRemarks.getText().toString().trim();
            pinText = edtPin.getText().toString().trim();

            // The form goes on only when validateNotBlank returns false for amount, source account
            // and PIN. Remarks is not checked here.
            if (!FormValidator.validateNotBlank(new String[]{amountText, sourceAccount, pinText}, this)) {

                // Replaces every FORMAT_STRINGS[9] occurrence in the amount, so the range check
                // below and the request both see the rewritten amount.
                amountText = StringUtils.replaceAllOccurrences(amountText, AppConstants2.FORMAT_STRINGS[9], StringDecoder.decode(-191822465163747L), AppConstants2.BOOLEAN_FLAGS[0]);

                // Position i of all six arrays describes one field, in the order source account,
                // PIN, amount. The name, minimum and maximum must stay aligned if a field is added
                // or reordered.
                if ((FormValidator.validateAll(new String[]{sourceAccount, pinText, amountText}
                        , new String[]{Constants.FIELD_NAMES[60], Constants.FIELD_NAMES[14], Constants.FIELD_NAMES[75]},
                        new int[]{Constants.SOURCE_ACCOUNT_RANGE[0], Constants.PIN_RANGE[0], Constants.AMOUNT_RANGE[0]},
                        new int[]{Constants.SOURCE_ACCOUNT_RANGE[1], Constants.PIN_RANGE[1], Constants.AMOUNT_RANGE[1]},
                        new boolean[]{AppConstants2.BOOLEAN_FLAGS[1], AppConstants2.BOOLEAN_FLAGS[1], AppConstants2.BOOLEAN_FLAGS[1]},
                        new boolean[]{AppConstants2.BOOLEAN_FLAGS[1], AppConstants2.BOOLEAN_FLAGS[1], AppConstants2.BOOLEAN_FLAGS[1]}
                        , this))) {
                    submitTransaction(AppConstants.TRANSACTION_CODES[0]);
                }
            }

        } catch (Exception _ex) {
            AppUtils.logException(_ex);
        }
    }

    /**
     * The request carries the source account, amount and remarks but not the PIN. onError later
     * passes pinText to the confirmation screen.
     */
    public final void submitTransaction(String serviceId) {
        try {

            requestParams = requestBuilder.build(serviceId, this);

            requestParams.put(AppConstants.PARAM_KEYS[39], sourceAccount);
            requestParams.put(AppConstants.PARAM_KEYS[35], amountText);
            requestParams.put(AppConstants.PARAM_KEYS[36], remarksText);

            if (AppUtils.isNetworkAvailable(this)) {
                // Each submit replaces the shared activeRequest, so onError always dismisses the
                // dialog of the latest task.
                activeRequest = new RequestTask();
                activeRequest.activity = this;
                activeRequest.listener = this;
                activeRequest.executeRequest(requestParams.toJSONString());
            } else
                AppUtils.showNoNetworkAlert(this);
        } catch (Exception _ex) {
            AppUtils.logException(_ex);
        }

    }

    @Override
    public void onBackPressed() {
        try {
            super.onBackPressed();
        } catch (Exception _ex) {
            AppUtils.logException(_ex);
        }
    }

    @Override
    public void onDestroy() {
        // Comparing activity with this stops a finishing instance from clearing a request that a
        // newer instance started.
        if (activeRequest != null && activeRequest.activity == this) {
            activeRequest = null;
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.prepareActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.serv_own_layout);
        ButterKnife.bind(this, getWindow().getDecorView());
        try {
            AppUtils.getTypeface(AppConstants2.TYPEFACE_NAMES[1], this);
            // headerTypeface is assigned twice, and the value from TYPEFACE_NAMES[7] is the one
            // applied to labels and buttons.
            headerTypeface = AppUtils.getTypeface(AppConstants2.TYPEFACE_NAMES[5], this);
            bodyTypeface = AppUtils.getTypeface(AppConstants2.TYPEFACE_NAMES[2], this);
            headerTypeface = AppUtils.getTypeface(AppConstants2.TYPEFACE_NAMES[7], this);
            AppUtils.getTypeface(AppConstants2.TYPEFACE_NAMES[6], this);

            // The header title comes from the product-name extra set by the menu screen, passed
            // through nonNullString before display.
            String menuTitle = StringUtils.nonNullString(AppUtils.getExtra(AppConstants2.KEY_PRODUCT_NAME, this));

            hdrTitle.setText(menuTitle);
            hdrTitle.setTypeface(headerTypeface);

            tvSrcAcc.setTypeface(headerTypeface);
            edtSrcAccsSpin.setTypeface(bodyTypeface);
            autoComSrcAccsSpin.setTypeface(bodyTypeface);

            tvAmt.setTypeface(headerTypeface);
            edtAmount.setTypeface(bodyTypeface);

            tvRemarks.setTypeface(headerTypeface);
            edtRemarks.setTypeface(bodyTypeface);
            // The remarks label and field are hidden, and the watcher below leaves remarks out of
            // the fields that control the submit button.
            tvRemarks.setVisibility(View.GONE);
            edtRemarks.setVisibility(View.GONE);


            tvPin.setTypeface(headerTypeface);
            edtPin.setTypeface(bodyTypeface);

            // Autofill handling covers all four inputs, while watchTextFields ties btnSub to the
            // three required ones only.
            InputFieldUtils.disableAutofillNoMenuSafe(new NoMenuEditText[]{edtSrcAccsSpin, edtAmount, edtRemarks, edtPin}, this);
            InputFieldUtils.watchTextFields(new NoMenuEditText[]{edtSrcAccsSpin, edtAmount, edtPin}, btnSub, this);


            btnSub.setTypeface(headerTypeface);
            btnSub.setText(getResources().getString(R.string.lbl_next));


            btnCancel.setTypeface(headerTypeface);

            // The stored account list is read once. Each entry's PARAM_KEYS[8] value becomes a
            // picker label, and its EXTRA_PARAM_KEYS[9] value goes into numbersList.
            accountKey =  StringUtils.nonNullString(AppUtils.getStoredValue(AppConstants2.ACCOUNT_LIST_KEY, this));
             sourceAccountList = ListParser.collectStringValues(
             accountKey,
                    AppConstants.PARAM_KEYS[8]);
            String[] numbersList = ListParser.collectStringValues(
                    accountKey,
                    AppConstants.EXTRA_PARAM_KEYS[9]);

            String customerName = StringUtils.nonNullString(AppUtils.getPreference(AppConstants2.CUSTOMER_NAME_KEY, this));

            // Fills the autocomplete field and the source-account field from the same stored list
            // text.
            SourceAccountHelper.setupSourceAccounts(autoComSrcAccsSpin,
                    edtSrcAccsSpin, accountKey, this);

            edtSrcAccsSpin.addTextChangedListener( new SourceAccountWatcher(this));

            edtAmount.addTextChangedListener(new AmountTextWatcher(this));

        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @OnClick({R.id.hdr_back, R.id.btn_sub,R.id.edt_src_accs_spin})
    public void onViewClicked(View view) {
        try {
            // The keyboard is hidden before every handled click, so the picker dialog and any
            // alerts are not covered by it.
            KeyboardUtils.hideKeyboard(this);
            switch (view.getId()) {
                case R.id.edt_src_accs_spin:
                    // The dialog receives edtSrcAccsSpin as its target view, and the spinner
                    // adapter shows the same sourceAccountList. If onCreate failed before filling
                    // it, the list is still null.
                    SpinnerAdapters spinnerAdapter = new SpinnerAdapters(this, sourceAccountList);
                    new SpinnerDialog(this, sourceAccountList, edtSrcAccsSpin,
                            getString(R.string.pull_label_tv), spinnerAdapter
                            ).show();
                    break;
                case R.id.btn_sub:
                       submitForm();
                    break;
                case R.id.hdr_back:
                    try {
                        // Calls the superclass back handling directly, so it skips this class's
                        // onBackPressed override but has the same effect apart from logging.
                        super.onBackPressed();
                    } catch (Exception e) {
                        AppUtils.logException(e);
                    }
                    break;
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
