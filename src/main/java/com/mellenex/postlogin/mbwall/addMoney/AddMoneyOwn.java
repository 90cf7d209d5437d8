/*
 * Collects a source account, an amount and a PIN, sends them for verification, and opens the
 * funds-transfer confirmation on success. onCreate styles the form, hides the remarks field and
 * loads the account options from a stored preference. The submit button runs validateAndSubmit,
 * which trims and checks the fields before submitRequest builds and sends the request. onResponse
 * forwards the PIN, which submitRequest does not add to its parameters, to the confirmation
 * screen. apiTask is static, so all instances share it, and onDestroy clears it only in the
 * instance that owns it.
 */
package com.mellenex.postlogin.mbwall.addMoney;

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
import unnamed.FormValidator;
import unnamed.InputFieldUtils;
import unnamed.Constants;
import unnamed.KeyboardUtils;
import unnamed.KeyedStringLookup;
import unnamed.ListParser;
import unnamed.RequestBuilder;
import unnamed.RequestTask;
import unnamed.ResponseListener;
import unnamed.SourceAccountHelper;
import unnamed.SourceAccountTextWatcher;
import unnamed.StringDecoder;
import unnamed.StringUtils;

public class AddMoneyOwn extends SessionManagement implements ResponseListener
{

    @BindView(R.id.hdr_back)
    public ImageView hdrBack;
    @BindView(R.id.hdr_title)
    public TextView hdrTitle;
    @BindView(R.id.frm_header_title)
    public TextView frmHeaderTitle;
    @BindView(R.id.tv_src_acc)
    public TextView tvSrcAcc;
    @BindView(R.id.auto_com_src_accs_spin)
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

    @Nullable
    public Typeface headerTypeface;
    @Nullable
    public Typeface bodyTypeface;
    /**
     * These four fields hold the trimmed values captured by validateAndSubmit. submitRequest and
     * onResponse read them afterwards, so what is sent is whatever was captured at the last
     * submit.
     */
    @NonNull
    public String sourceAccount = ArrayHelper.decodeJoined(-179603283206627L, -179598988239331L, -179611873141219L);
    @NonNull
    public String amountValue = ArrayHelper.decodeJoined(-179607578173923L, -179620463075811L, -179616168108515L);
    @NonNull
    public String remarksValue = StringDecoder.decode(-179629053010403L);
    @NonNull
    public String pinValue = StringDecoder.decode(-179624758043107L);
    /**
     * Static, so it outlives the activity and is shared across instances. onResponse dismisses its
     * progress dialog, and onDestroy clears it while it still points to this activity.
     */
    public static RequestTask apiTask;
    public JSONObject requestParams;
    /**
     * Built once per activity from a keyed lookup and reused by each submitRequest.
     */
    public RequestBuilder requestBuilder = KeyedStringLookup.createRequestBuilder(-179500203991523L);
    public ConfigStore responseData;
    /**
     * Replaced in onCreate by the stored preference text from which the account options and the
     * account field are derived.
     */
    @NonNull
    public String flowKey;
    /**
     * Options for the source-account picker. It stays null if onCreate fails before loading them.
     */
    @Nullable
    public String[] sourceAccountOptions;

    public AddMoneyOwn()
    {
        StringDecoder.decode(-179495909024227L);
        flowKey = StringDecoder.decode(-179508793926115L);
        sourceAccountOptions = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        AppUtils.preCreate(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_money_own_layout);
        ButterKnife.bind(this);
        // One try covers all setup, so a failure part way through leaves the remaining fields,
        // watchers and options unset and is only logged.
        try {
            AppUtils.getTypeface(AppConstants2.fontNames[1], this);
            headerTypeface = AppUtils.getTypeface(AppConstants2.fontNames[5], this);
            bodyTypeface = AppUtils.getTypeface(AppConstants2.fontNames[2], this);
            // This second assignment replaces the index-5 typeface, so headers end up with the
            // index-7 font.
            headerTypeface = AppUtils.getTypeface(AppConstants2.fontNames[7], this);
            AppUtils.getTypeface(AppConstants2.fontNames[6], this);
            String titleText = StringUtils.nonNullString(AppUtils.getExtra(AppConstants2.KEY_PRODUCT_NAME, this));
            hdrTitle.setText(titleText);
            hdrTitle.setTypeface(headerTypeface);
            tvSrcAcc.setTypeface(headerTypeface);
            edtSrcAccsSpin.setTypeface(bodyTypeface);
            autoComSrcAccsSpin.setTypeface(bodyTypeface);
            tvAmt.setTypeface(headerTypeface);
            edtAmount.setTypeface(bodyTypeface);
            tvRemarks.setTypeface(headerTypeface);
            edtRemarks.setTypeface(bodyTypeface);
            // Remarks are hidden. validateAndSubmit still reads the field and submitRequest sends
            // its text, so the value sent is whatever the hidden field holds.
            tvRemarks.setVisibility(View.GONE);
            edtRemarks.setVisibility(View.GONE);
            tvPin.setTypeface(headerTypeface);
            edtPin.setTypeface(bodyTypeface);
            InputFieldUtils.disableAutofillNoMenuSafe(new NoMenuEditText[]{
                    edtSrcAccsSpin, edtAmount, edtRemarks, edtPin}, this);
            // Only the source, amount and PIN fields are watched together with the submit button;
            // remarks play no part in this.
            InputFieldUtils.watchTextFields(new NoMenuEditText[]{edtSrcAccsSpin, edtAmount, edtPin}, btnSub, this);
            btnSub.setTypeface(headerTypeface);
            btnSub.setText(getResources().getString(R.string.btn_verify));
            btnCancel.setTypeface(headerTypeface);

            flowKey = StringUtils.nonNullString(AppUtils.getPreference(AppConstants2.entryKeys[2], this));
            // Account options come from the preference text under paramKeys[8]. The requestKeys[9]
            // lookup runs, but its result is not kept.
            sourceAccountOptions = ListParser.collectStringValues(flowKey, AppConstants.paramKeys[8]);
            ListParser.collectStringValues(flowKey, AppConstants.requestKeys[9]);
            StringUtils.nonNullString(AppUtils.getStoredString(AppConstants2.storedValueKey, this));
            SourceAccountHelper.setupAccountField(autoComSrcAccsSpin, edtSrcAccsSpin, flowKey, this);
            // The source field and the amount field each get their own watcher, and both watchers
            // receive this activity.
            edtSrcAccsSpin.addTextChangedListener(new SourceAccountTextWatcher(this));
            edtAmount.addTextChangedListener(new AmountTextWatcher(this));

        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        try {
            if (apiTask != null && apiTask.context == this) {
                apiTask = null;
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    public void onBackPressed()
    {
        try {
            super.onBackPressed();
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @OnClick({R.id.hdr_back, R.id.btn_sub, R.id.edt_src_accs_spin})
    public void onViewClicked(View view)
    {
        try {
            KeyboardUtils.hideKeyboard(this);
            switch (view.getId()) {
                case R.id.btn_sub:
                    validateAndSubmit();
                    break;
                case R.id.hdr_back:
                    onBackPressed();
                    break;
                case R.id.edt_src_accs_spin:
                    SpinnerAdapters spinnerAdapter = new SpinnerAdapters(this, sourceAccountOptions);
                    SpinnerDialog dialog = new SpinnerDialog(this, sourceAccountOptions, edtSrcAccsSpin, getString(R.string.choose_val), spinnerAdapter);
                    dialog.show();
                    break;
                default:
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Captures the trimmed inputs and stops if validateNotBlank returns true for the amount,
     * source or PIN. It then normalizes the amount and runs the range checks, and only a fully
     * valid form reaches submitRequest. Remarks are not checked at all.
     */
    public final void validateAndSubmit()
    {
        try {
            sourceAccount = edtSrcAccsSpin.getText().toString().trim();
            amountValue = edtAmount.getText().toString().trim();
            remarksValue = edtRemarks.getText().toString().trim();
            pinValue = edtPin.getText().toString().trim();

            boolean hasEmpty = FormValidator.validateNotBlank(new String[]{amountValue, sourceAccount, pinValue}, this);
            if (!hasEmpty) {
                // Every occurrence of textTokens[9] in the amount is replaced before validation
                // and sending, so the amount sent is the normalized text rather than exactly what
                // was typed.
                amountValue = StringUtils.replaceAllOccurrences(amountValue, AppConstants2.textTokens[9],
                        StringDecoder.decode(-179504498958819L), AppConstants2.booleanFlags[0]);
                // These arrays are parallel: index 0 is the source account, 1 the PIN and 2 the
                // amount. Each label, minimum, maximum and flag at an index applies to that field,
                // so reordering one array means reordering all of them. This order differs from
                // the blank check above.
                String[] fieldValues = {sourceAccount, pinValue, amountValue};
                String[] domainKeys = {
                        Constants.fieldLabels[60], Constants.fieldLabels[14], Constants.fieldLabels[75]};
                // Example: the source account at index 0 is checked with accountLengths[0] and
                // accountLengths[1] as its bounds, and the PIN at index 1 with pinLengths[0] and
                // pinLengths[1].
                int[] minLengths = {Constants.accountLengths[0], Constants.pinLengths[0], Constants.amountLengths[0]};
                int[] maxLengths = {Constants.accountLengths[1], Constants.pinLengths[1], Constants.amountLengths[1]};
                boolean[] validationFlags = {
                        AppConstants2.booleanFlags[1], AppConstants2.booleanFlags[1], AppConstants2.booleanFlags[1]};
                boolean[] optionalFlags = {
                        AppConstants2.booleanFlags[1], AppConstants2.booleanFlags[1], AppConstants2.booleanFlags[1]};
                boolean isValid = FormValidator.validateAll(fieldValues, domainKeys, minLengths, maxLengths, validationFlags, optionalFlags, this);
                if (isValid) {
                    submitRequest(AppConstants.actionCodes[0]);
                }
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    public final void submitRequest(final String actionType)
    {
        try {
            requestParams = requestBuilder.build(actionType, this);
            requestParams.put(AppConstants.paramKeys[39], sourceAccount);
            requestParams.put(AppConstants.paramKeys[35], amountValue);
            requestParams.put(AppConstants.paramKeys[36], remarksValue);

            if (AppUtils.isNetworkAvailable(this)) {
                apiTask = new RequestTask();
                apiTask.responseListener = this;
                apiTask.context = this;
                apiTask.sendRequest(JSONObject.toJSONString(requestParams));
            } else {
                AppUtils.showNetworkError(this);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    public void onResponse(String result)
    {
        try {
            apiTask.progressDialog.dismiss();
            if (!StringUtils.nonNullString(result).isEmpty() && StringUtils.nonNullString(result).length() != 0) {
                if (result.equalsIgnoreCase(StringDecoder.decode(-179517383860707L))) {
                    AppUtils.handleResponseCode(this);
                } else {
                    responseData = new ConfigStore(result, this);
                    if (StringUtils.nonNullString(responseData.getPrimaryValue()).length() == 0
                            && StringUtils.nonNullString(responseData.getTertiaryValue()).length() == 0) {
                        AppUtils.showErrorDialog(this);
                    } else {
                        if (responseData.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-179547448631779L))) {
                            AppUtils.showStatusMessage(responseData.getPrimaryValue(), this);
                        } else if (responseData.getPreferredValue().length() != 0
                                && responseData.getSecondaryValue().length() == 0) {
                            if (responseData.getEffectiveValue().length() == 0) {
                                AppUtils.showErrorDialog(this);
                            } else {
                                if (responseData.getPreferredValue().equals(StringDecoder.decode(-179732132225507L))) {
                                    if (AppUtils.hasItems(responseData.getConfigObject(AppConstants2.responseKeys[4]))) {
                                        // The confirmation screen receives the responseKeys[0]
                                        // value, the effective value, the PIN captured at submit
                                        // and the follow-up action code actionCodes[1].
                                        ActivityNavigator.openFundsTransferConfirmation(responseData.getRawValue(AppConstants2.responseKeys[0]),
                                                responseData.getEffectiveValue(), pinValue, AppConstants.actionCodes[1], AppConstants2.booleanFlags[0], this);
                                    } else {
                                        // An empty list shows a fixed string resource instead of
                                        // navigating.
                                        AppUtils.showMessage(getResources().getString(2131755352), this);
                                    }
                                } else {
                                    AppUtils.showResponseMessage(responseData.getEffectiveValue(), this);
                                }
                            }
                        } else {
                            if (responseData.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-179710657389027L))) {
                                AppUtils.showAlertMessage(responseData.getPrimaryValue(), this);
                            } else {
                                AppUtils.showResponseMessage(responseData.getPrimaryValue(), this);
                            }
                        }
                    }
                }
            } else {
                AppUtils.showErrorDialog(this);
            }
        } catch (Exception e) {
            // Any failure, including a null apiTask when its dialog is dismissed, is logged and
            // then shown as the generic error dialog.
            AppUtils.logException(e);
            AppUtils.showErrorDialog(this);
        }
    }
}
