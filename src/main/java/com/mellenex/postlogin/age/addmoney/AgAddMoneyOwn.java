/*
 * Form for adding money from one of the agent's own accounts. It takes the accounts JSON and a
 * title from the launching intent, lets the user pick a source account, enter an amount and a PIN,
 * validates them and posts the request. onCreate fills sourceAccounts and wires the pickers and
 * text watchers. The submit click calls submitForm, which copies the trimmed field text into the
 * string fields, validates it and calls sendRequest; sendRequest builds the JSON and starts the
 * static loader with this activity as listener. onResponse dismisses the loader's progress dialog
 * and then shows a message or opens the funds-transfer confirmation with the stored PIN.
 */
package com.mellenex.postlogin.age.addmoney;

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

import com.mellenex.commadpter.SpinnerAdapters;
import com.mellenex.commadpter.SpinnerDialog;
import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;
import com.mellenex.utils.NoMenuEditText;

import org.json.simple.JSONObject;
import unnamed.ActivityNavigator;
import unnamed.AmountWatcher;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.ArrayHelper;
import unnamed.Constants;
import unnamed.FormValidator;
import unnamed.InputFieldUtils;
import unnamed.KeyboardUtils;
import unnamed.KeyedStringLookup;
import unnamed.ListParser;
import unnamed.SourceAccountWatcher;
import unnamed.ConfigStore;
import unnamed.RequestBuilder;
import unnamed.RequestTask;
import unnamed.ResponseListener;
import unnamed.SourceAccountHelper;
import unnamed.StringDecoder;
import unnamed.StringUtils;

public class AgAddMoneyOwn extends SessionManagement implements ResponseListener {
    /**
     * Static, so it is shared by every instance of this activity; onResponse dismisses the
     * progress dialog of whichever task was started last.
     */
    public static RequestTask loader;
    @BindView(R.id.btnCancel)
    public Button btnCancel;
    @BindView(R.id.btnSub)
    public Button btnSub;
    @BindView(R.id.hdr_back)
    public ImageView hdrBack;
    @BindView(R.id.auto_com_src_accs_spin)
    public AppCompatAutoCompleteTextView autoComSrcAccsSpin;
    @BindView(R.id.edt_amount)
    public NoMenuEditText edtAmount;
    @BindView(R.id.edt_pin)
    public NoMenuEditText edtPin;
    @BindView(R.id.edt_remarks)
    public NoMenuEditText edtRemarks;
    @BindView(R.id.edtSrcAccsSpin)
    public NoMenuEditText edtSrcAccsSpin;
    @Nullable
    public Typeface regularTypeface;
    @Nullable
    public Typeface headerTypeface;
    @BindView(R.id.frm_header_title)
    public TextView frmHeaderTitle;
    @BindView(R.id.hdr_title)
    public TextView hdrTitle;
    @BindView(R.id.tv_amt)
    public TextView tvAmt;
    @BindView(R.id.tv_pin)
    public TextView tvPin;
    @BindView(R.id.tv_remarks)
    public TextView tvRemarks;
    @BindView(R.id.tv_src_acc)
    public TextView tvSrcAcc;
    public JSONObject requestMap;
    public ConfigStore response;
    /**
     * This and the following string fields are overwritten with trimmed field text on every
     * submitForm call.
     */
    @NonNull
    public String sourceAccount = ArrayHelper.decodeJoined(-149873519583715L, -149869224616419L, -150019548471779L);
    @NonNull
    public String amount = ArrayHelper.decodeJoined(-150015253504483L, -150028138406371L, -150023843439075L);
    @NonNull
    public String remarks = StringDecoder.decode(-150036728340963L);
    /**
     * Read from edtPin in submitForm and handed to the confirmation screen by onResponse;
     * sendRequest does not put it into the request map.
     */
    @NonNull
    public String pin = StringDecoder.decode(-150032433373667L);
    /**
     * In onCreate this becomes the raw accounts JSON string from the KEY_ACCOUNTS extra, or an
     * empty string when the extra is absent.
     */
    @NonNull
    public String accountId = StringDecoder.decode(-150053908210147L);
    /**
     * One entry for each account's FIELD_KEYS[8] value, shown in the source-account picker dialog;
     * it is null until onCreate fills it.
     */
    @Nullable
    public String[] sourceAccounts = null;
    public RequestBuilder requestFactory = KeyedStringLookup.newRequestBuilder(-150045318275555L);

    public AgAddMoneyOwn() {
        StringDecoder.decode(-150041023308259L);
    }

    /**
     * Uses the same check order as the menu screen: empty reply, reserved reply, missing values,
     * tertiary error, success path, secondary alert, then a plain message.
     */
    @Override
    public void onResponse(String output) {
        try {
            loader.progressDialog.dismiss();
            if (!StringUtils.nonNullString(output).isEmpty() && StringUtils.nonNullString(output).length() != 0) {
                if (output.equalsIgnoreCase(StringDecoder.decode(-150062498144739L))) {
                    AppUtils.handleReservedResponse(this);
                } else {
                    response = new ConfigStore(output, this);
                    if (StringUtils.nonNullString(response.getPrimaryValue()).length() == 0 && StringUtils.nonNullString(response.getTertiaryValue()).length() == 0) {
                        AppUtils.showServerError(this);
                    } else if (this.response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-149955123962339L))) {
                        AppUtils.showErrorMessage(this.response.getPrimaryValue(), this);
                    } else if (this.response.getPreferredValue().length() != 0 && this.response.getSecondaryValue().length() == 0) {
                        if (this.response.getEffectiveValue().length() == 0) {
                            AppUtils.showServerError(this);
                        } else if (this.response.getPreferredValue().equals(StringDecoder.decode(-150002368602595L))) {
                            if (AppUtils.isNotEmpty(this.response.getConfigObject(AppConstants2.RESPONSE_KEYS[4]))) {
                                ActivityNavigator.openFundsTransferConfirmation(this.response.getRawValue(AppConstants2.RESPONSE_KEYS[0]), this.response.getEffectiveValue(), pin, AppConstants.SERVICE_CODES[1], AppConstants2.FLAGS[0], this);
                            } else {
                                AppUtils.showInfoMessage(getResources().getString(2131755352), this);
                            }
                        } else {
                            // A successful reply carrying any other preferred value is shown to
                            // the user as its effective value.
                            AppUtils.showMessage(this.response.getEffectiveValue(), this);
                        }
                    } else if (this.response.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-149980893766115L))) {
                        AppUtils.showAlertMessage(this.response.getPrimaryValue(), this);
                    } else {
                        AppUtils.showMessage(this.response.getPrimaryValue(), this);
                    }
                }
            } else {
                // A null or empty reply gives the generic server error.
                AppUtils.showServerError(this);
            }
        } catch (Exception Ex) {
            AppUtils.logException(Ex);
            AppUtils.showServerError(this);
        }
    }

    /**
     * Validation has two stages. The request is sent only if validateNotBlank returns false and
     * validateAll then returns true.
     */
    public final void submitForm() {
        try {
            this.sourceAccount = this.edtSrcAccsSpin.getText().toString().trim();
            this.amount = this.edtAmount.getText().toString().trim();
            this.remarks = this.edtRemarks.getText().toString().trim();
            this.pin = this.edtPin.getText().toString().trim();
            if (!FormValidator.validateNotBlank(new String[]{this.amount, this.sourceAccount, this.pin}, this)) {
                // Every TEXT_CONSTANTS[9] in the amount is replaced before the length checks, so
                // the cleaned amount is both the one validated and the one sent.
                this.amount = StringUtils.replaceAllOccurrences(this.amount, AppConstants2.TEXT_CONSTANTS[9], StringDecoder.decode(-150049613242851L), AppConstants2.FLAGS[0]);
                // Position i of all six arrays describes the same field: index 0 is the source
                // account, 1 the PIN and 2 the amount. Each field has a label, a minimum and
                // maximum length from the *_LENGTHS constants and two flags, so adding a field
                // means extending every array in the same order.
                if (FormValidator.validateAll(new String[]{this.sourceAccount, this.pin, this.amount}, new String[]{Constants.FIELD_LABELS[60], Constants.FIELD_LABELS[14], Constants.FIELD_LABELS[75]}, new int[]{Constants.ACCOUNT_LENGTHS[0], Constants.PIN_LENGTHS[0], Constants.AMOUNT_LENGTHS[0]}, new int[]{Constants.ACCOUNT_LENGTHS[1], Constants.PIN_LENGTHS[1], Constants.AMOUNT_LENGTHS[1]}, new boolean[]{AppConstants2.FLAGS[1], AppConstants2.FLAGS[1], AppConstants2.FLAGS[1]}, new boolean[]{AppConstants2.FLAGS[1], AppConstants2.FLAGS[1], AppConstants2.FLAGS[1]}, this)) {
                    this.sendRequest(AppConstants.ACTION_AGENT_ADD_MONEY_OWN);
                }
            }
        } catch (Exception Ex) {
            AppUtils.logException(Ex);
        }
    }

    /**
     * Builds the base request for endPoint and adds the source account, amount and remarks. When
     * the network is unavailable, only the no-network message appears and loader is not replaced.
     */
    public final void sendRequest(String endPoint) {
        try {
            this.requestMap = this.requestFactory.build(endPoint, this);
            this.requestMap.put(AppConstants.FIELD_KEYS[39], this.sourceAccount);
            this.requestMap.put(AppConstants.FIELD_KEYS[35], this.amount);
            // edtRemarks is hidden in onCreate, so the user cannot type a remark, and this sends
            // whatever text that hidden field holds.
            this.requestMap.put(AppConstants.FIELD_KEYS[36], this.remarks);
            boolean intent = AppUtils.isNetworkAvailable(this);
            if (intent) {
                loader = new RequestTask();
                loader.activity = this;
                loader.listener = this;
                loader.request(JSONObject.toJSONString(requestMap));
            } else {
                AppUtils.showNoNetworkMessage(this);
            }
        } catch (Exception Ex) {
            AppUtils.logException(Ex);
        }
    }

    /**
     * Uses the default back behaviour and logs any exception instead of crashing.
     */
    @Override
    public void onBackPressed() {
        try {
            super.onBackPressed();
        } catch (Exception Ex) {
            AppUtils.logException(Ex);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.prepareWindow(this);
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_ag_add_money_own);
        ButterKnife.bind(this, this.getWindow().getDecorView());
        try {
            String assetpath = AppConstants2.FONT_PATHS[1];
            AppUtils.loadTypeface(assetpath, this);
            assetpath = AppConstants2.FONT_PATHS[5];
            // headerTypeface is assigned twice, and the FONT_PATHS[7] load below is the one that
            // stays.
            headerTypeface = AppUtils.loadTypeface(assetpath, this);
            assetpath = AppConstants2.FONT_PATHS[2];
            regularTypeface = AppUtils.loadTypeface(assetpath, this);
            assetpath = AppConstants2.FONT_PATHS[7];
            headerTypeface = AppUtils.loadTypeface(assetpath, this);
            assetpath = AppConstants2.FONT_PATHS[6];
            AppUtils.loadTypeface(assetpath, this);
            // nonNullString turns a missing title extra into an empty header instead of a null.
            String title = StringUtils.nonNullString(AppUtils.getExtra(AppConstants2.EXTRA_TITLE, this));
            hdrTitle.setText(title);
            hdrTitle.setTypeface(headerTypeface);
            tvSrcAcc.setTypeface(headerTypeface);
            edtSrcAccsSpin.setTypeface(regularTypeface);
            this.autoComSrcAccsSpin.setTypeface(regularTypeface);
            tvAmt.setTypeface(headerTypeface);
            this.edtAmount.setTypeface(regularTypeface);
            tvRemarks.setTypeface(headerTypeface);
            edtRemarks.setTypeface(regularTypeface);
            // The remarks label and input are hidden, and the remarks field is left out of the
            // watched fields below.
            tvRemarks.setVisibility(View.GONE);
            edtRemarks.setVisibility(View.GONE);
            tvPin.setTypeface(headerTypeface);
            edtPin.setTypeface(regularTypeface);
            InputFieldUtils.disableAutofillNoMenuSafe(new NoMenuEditText[]{edtSrcAccsSpin, this.edtAmount, edtRemarks, edtPin}, this);
            // Registers only the account, amount and PIN inputs with btnSub, matching the fields
            // that submitForm requires.
            InputFieldUtils.watchTextFields(new NoMenuEditText[]{edtSrcAccsSpin, edtAmount, edtPin}, btnSub, this);
            this.btnSub.setTypeface(this.headerTypeface);
            this.btnSub.setText(this.getResources().getString(2131755848));
            this.btnCancel.setTypeface(this.headerTypeface);
            this.accountId = StringUtils.nonNullString(AppUtils.getExtra(AppConstants2.KEY_ACCOUNTS, this));
            // Collects FIELD_KEYS[8] from each account in the JSON, and these values become the
            // choices of the picker dialog.
            this.sourceAccounts = ListParser.collectStringValues(this.accountId, AppConstants.FIELD_KEYS[8]);
            ListParser.collectStringValues(this.accountId, AppConstants.PARAM_KEYS[9]);
            StringUtils.nonNullString(AppUtils.getSessionValue(AppConstants2.KEY_ACCOUNT_NAME, this));
            // The account picker works on the raw JSON, while the plain field gets its own watcher
            // below.
            SourceAccountHelper.setUpAccountPicker(autoComSrcAccsSpin, edtSrcAccsSpin, this.accountId, this);
            edtSrcAccsSpin.addTextChangedListener(new SourceAccountWatcher(this));

            this.edtAmount.addTextChangedListener(new AmountWatcher(this));

        } catch (Exception Ex) {
            AppUtils.logException(Ex);
        }
    }

    /**
     * The keyboard is hidden before any branch runs, so the picker dialog and any validation
     * message are not covered by it.
     */
    @OnClick({R.id.hdr_back, R.id.edtSrcAccsSpin, R.id.btnSub})
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(this);
            switch (view.getId()) {
                case R.id.btnSub:
                    submitForm();
                    break;
                // Opens a dialog listing sourceAccounts; the chosen value is written into
                // edtSrcAccsSpin, which submitForm later reads.
                case R.id.edtSrcAccsSpin:
                    SpinnerAdapters SpinnerAdapter = new SpinnerAdapters(this, sourceAccounts);
                    SpinnerDialog spinnerDialog = new SpinnerDialog(this, sourceAccounts, edtSrcAccsSpin, getString(2131756166), SpinnerAdapter);
                    spinnerDialog.show();
                    break;
                case R.id.hdrBack:
                    try {
                        super.onBackPressed();
                    } catch (Exception Ex) {
                        AppUtils.logException(Ex);
                    }
            }
        } catch (Exception Ex) {
            AppUtils.logException(Ex);
        }
    }
}
