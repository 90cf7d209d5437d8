/*
 * Screen for cashing out at a branch: the user picks a source account, enters an amount and a PIN,
 * and the screen checks them, sends a JSON request and routes the server's reply. onCreate binds
 * the views, fills accountList from the session account list and attaches text watchers. Clicks
 * arrive in onViewClicked, whose submit case runs validateAndSubmit; that method resolves
 * refNumber and calls sendTransfer. sendTransfer keeps the task in the static currentRequest, and
 * onResponse, the ResponseListener callback, dismisses that task's progress dialog before
 * branching on the parsed reply. onDestroy clears the static field only when it still belongs to
 * this activity.
 */
package com.mellenex.postlogin.mbwall.cout.branch;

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

import com.mellenex.R;
import com.mellenex.commadpter.SpinnerAdapters;
import com.mellenex.commadpter.SpinnerDialog;
import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;
import com.mellenex.utils.NoMenuEditText;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.StringDecoder;
import unnamed.ResponseListener;
import unnamed.FormValidator;
import unnamed.AppConstants;
import unnamed.AmountWatcher;
import unnamed.ActivityNavigator;
import unnamed.Constants;
import unnamed.SourceAccountWatcher;
import unnamed.SourceAccountHelper;
import unnamed.RequestTask;
import unnamed.ConfigStore;
import unnamed.AppUtils;
import unnamed.StringUtils;
import unnamed.AppConstants2;
import unnamed.ListParser;
import unnamed.InputFieldUtils;
import unnamed.RequestBuilder;
import unnamed.KeyboardUtils;

public class CashOutViaBranch extends SessionManagement implements ResponseListener {
    @BindView(R.id.hdr_back) public ImageView hdrBack;
    @BindView(R.id.hdr_title) public TextView hdrTitle;
    @BindView(R.id.tv_src_acc) public TextView tvSrcAcc;
    @BindView(R.id.edtSrcAccsSpin) public NoMenuEditText edtSrcAccsSpin;
    @BindView(R.id.auto_com_src_accs_spin) public AppCompatAutoCompleteTextView autoComSrcAccsSpin;
    @BindView(R.id.tv_amt) public TextView tvAmt;
    @BindView(R.id.edt_amount)
    public NoMenuEditText edtAmount;
    @BindView(R.id.tv_remarks) public TextView tvRemarks;
    @BindView(R.id.edt_remarks) public NoMenuEditText edtRemarks;
    @BindView(R.id.tvtapto_scan) public TextView tvtaptoScan;
    @BindView(R.id.img_scan_pay)
    public ImageView imgScanPay;
    @BindView(R.id.tv_pin) public TextView tvPin;
    @BindView(R.id.edt_pin)
    public NoMenuEditText edtPin;
    @BindView(R.id.btnSub) public Button btnSub;
    @BindView(R.id.ftr_lay) public LinearLayout ftrLay;

    /**
     * Codes pulled from the session account list by their KEY_CODE entries in onCreate; null until
     * then, and the source-account picker dialog is built from this array.
     */
    @Nullable public String[] accountList;
    @Nullable public Typeface regularFont, titleFont;

    /**
     * Static, so one in-flight request is shared across instances; onResponse reads its
     * progressDialog, and onDestroy clears it only when its activity is this instance, leaving a
     * newer screen's request untouched.
     */
    public static RequestTask currentRequest;

    /**
     * Filled from the trimmed field text in validateAndSubmit and read by sendTransfer; pin is
     * also handed on to the confirmation screen when the reply succeeds.
     */
    @NonNull public String refNumber, amount, remarks, pin;

    public JSONObject  requestParams;
    public RequestBuilder requestFactory;
    /**
     * Raw account list string from the session, used twice: parsed into accountList for the
     * picker, and searched on submit to turn the chosen account into refNumber.
     */
    @NonNull public String accountListTag;
    /**
     * title is replaced in onCreate by the product name passed to this activity, and that value
     * becomes the header text.
     */
    @NonNull public String title = StringDecoder.decode(-201550566089187L),
                           srcAccount;

    /**
     * Parsed form of the latest reply, built in onResponse and read by its checks that follow.
     */
    public ConfigStore response;

    /**
     * Gives every string field a decoded starting value so that none is null before onCreate or a
     * submit replaces it.
     */
    public CashOutViaBranch() {
        StringDecoder.decode(-201546271121891L);
        srcAccount = StringDecoder.decode(-201696594977251L);
        refNumber = StringDecoder.decode(-201692300009955L);
        amount = StringDecoder.decode(-201705184911843L);
        remarks = StringDecoder.decode(-201700889944547L);
        pin = StringDecoder.decode(-201713774846435L);
        accountListTag = StringDecoder.decode(-201709479879139L);
        accountList = null;
        new JSONArray();
        requestFactory = new RequestBuilder();
        StringDecoder.decode(-201722364781027L);
    }

    /**
     * prepareWindow runs before super.onCreate, and ButterKnife.bind has to follow setContentView
     * so that the bound ids exist in the decor view.
     */
    @Override public void onCreate(Bundle savedInstanceState) {
        AppUtils.prepareWindow(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash_out_via_branch);
        ButterKnife.bind(this, getWindow().getDecorView());
        // Any exception during setup is logged through logException; the activity stays open with
        // whatever was configured before the failure.
        try {
            AppUtils.loadTypeface(AppConstants2.FONT_PATHS[1], this);
            regularFont = AppUtils.loadTypeface(AppConstants2.FONT_PATHS[2], this);
            titleFont = AppUtils.loadTypeface(AppConstants2.FONT_PATHS[7], this);
            AppUtils.loadTypeface(AppConstants2.FONT_PATHS[6], this);
            title = StringUtils.nonNullString(AppUtils.getStringExtra(AppConstants2.KEY_PRODUCT_NAME, this));
            StringUtils.nonNullString(AppUtils.getStoredString(AppConstants2.SUBTITLE_KEY, this));

            hdrTitle.setText(title);
            hdrTitle.setTypeface(titleFont);
            tvSrcAcc.setTypeface(titleFont);
            edtSrcAccsSpin.setTypeface(regularFont);
            autoComSrcAccsSpin.setTypeface(regularFont);
            tvAmt.setTypeface(titleFont);
            edtAmount.setTypeface(regularFont);
            tvtaptoScan.setTypeface(regularFont);
            tvRemarks.setTypeface(titleFont);
            edtAmount.setTypeface(regularFont);
            tvPin.setTypeface(titleFont);
            edtPin.setTypeface(regularFont);
            edtRemarks.setTypeface(regularFont);
            // The remarks field is hidden, so the user cannot type into it, yet validateAndSubmit
            // still reads its text and sendTransfer sends that text as remarks.
            edtRemarks.setVisibility(View.GONE);
            tvRemarks.setVisibility(View.GONE);
            InputFieldUtils.disableAutofillNoMenuSafe(new NoMenuEditText[] { edtSrcAccsSpin, edtAmount, }, this);

            // The submit button is tied to the source account, amount and PIN fields; remarks is
            // not in this list.
            InputFieldUtils.watchTextFields(new NoMenuEditText[] { edtSrcAccsSpin, edtAmount, edtPin }, btnSub, this);
            btnSub.setTypeface(titleFont);
            btnSub.setText(getResources().getString(2131755848));

            // A missing session value becomes an empty string here, so the parser gets a string
            // rather than null.
            accountListTag = StringUtils.nonNullString(AppUtils.getSessionString(AppConstants2.ACCOUNT_LIST_KEY, this));
            accountList = ListParser.collectStringValues(accountListTag, AppConstants2.KEY_CODE);

            SourceAccountHelper.bindAccounts(autoComSrcAccsSpin, edtSrcAccsSpin, accountListTag, this);
            edtAmount.addTextChangedListener(new AmountWatcher(this));
            edtSrcAccsSpin.addTextChangedListener(new SourceAccountWatcher(this));
        } catch (final Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Hides the keyboard before dispatching on the view id; any exception is caught and the click
     * simply ends with the screen unchanged.
     */
    @OnClick({ R.id.hdr_back, R.id.edtSrcAccsSpin, R.id.img_scan_pay, R.id.btnSub })
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(this);
            switch (view.getId()) {
                case R.id.img_scan_pay : {
                    //inform qr code click
                    AppUtils.showInfo(getResources().getString(2131756349), this);
                    break;
                }
                // Builds a fresh adapter and dialog on each tap from accountList and passes
                // edtSrcAccsSpin as the target field.
                case R.id.edtSrcAccsSpin : {
                    SpinnerAdapters adapterSpin  = new SpinnerAdapters(CashOutViaBranch.this, accountList);
                    new SpinnerDialog(CashOutViaBranch.this, accountList, edtSrcAccsSpin,getString(2131756166) ,adapterSpin).show();
                    break;
                }
                // Goes to dashboard index 0, the same target onBackPressed uses.
                case R.id.hdr_back: {
                    ActivityNavigator.openDashboard(CashOutViaBranch.this,0);
                    break;
                }
                case R.id.btnSub : {
                    validateAndSubmit();
                    break;
                }
                default:
                    break;
            }
        } catch (final Exception e) {
            return;
        }
    }

    /**
     * Reads all four fields trimmed, then checks them in two stages with opposite senses: a true
     * result from validateNotBlank on the amount alone stops the submit, and a false result from
     * validateAll over account, amount and PIN stops it too. validateAll gets a minimum and
     * maximum limit for each field and two flag arrays.
     */
    public final void validateAndSubmit() {
        try {
            srcAccount = edtSrcAccsSpin.getText().toString().trim();
            amount = edtAmount.getText().toString().trim();
            remarks = edtRemarks.getText().toString().trim();
            pin = edtPin.getText().toString().trim();
            String[] fieldValues = null;
            String[] labelValues = null;

            if (FormValidator.validateNotBlank(new String[] { amount }, this)) {
                return;
            }
            fieldValues = new String[] { srcAccount, amount, pin, };
            labelValues = new String[] { Constants.FIELD_LABELS[60], Constants.FIELD_LABELS[75], Constants.FIELD_LABELS[14], };
            if (!FormValidator.validateAll(fieldValues, labelValues, new int[] { Constants.SRC_ACCOUNT_LIMITS[0], Constants.AMOUNT_LIMITS[0], Constants.PIN_LIMITS[0] },
                    new int[] { Constants.SRC_ACCOUNT_LIMITS[1], Constants.AMOUNT_LIMITS[1], Constants.PIN_LIMITS[1] }, new boolean[] { AppConstants2.FLAGS[1], AppConstants2.FLAGS[1], AppConstants2.FLAGS[1], },
                    new boolean[] { AppConstants2.FLAGS[1], AppConstants2.FLAGS[1], AppConstants2.FLAGS[1], }, this)) {
                return;
            }
            // The refNumber sent is taken from accountListTag by matching the selected account
            // text, using the KEY_CODE and KEY_ID keys.
            refNumber = ListParser.findRecordValue(accountListTag, srcAccount, AppConstants2.KEY_CODE, AppConstants2.KEY_ID);

            sendTransfer(AppConstants.REQUEST_CODES[0]);
        } catch (final Exception e) {
            return;
        }
    }
     /**
      * Starts from the base request that requestFactory builds for requestCode, then adds
      * refNumber, amount, remarks and one fixed extra value. The request is sent only when the
      * network is available; otherwise the no-network notice is shown and currentRequest keeps its
      * earlier value.
      */
     public final void sendTransfer(String requestCode) {
        try {
            requestParams = requestFactory.build(requestCode, CashOutViaBranch.this);

            requestParams.put(AppConstants.PARAM_KEYS[1], refNumber);
            requestParams.put(AppConstants.PARAM_KEYS[35], amount);
            requestParams.put(AppConstants.PARAM_KEYS[36], remarks);
            requestParams.put(AppConstants.EXTRA_PARAM_KEYS[4], AppConstants2.PARAM_VALUES[2]);

            if (AppUtils.isNetworkAvailable(this)) {
                // A new task replaces any earlier one in the static field, and its activity and
                // listener are set before sendRequest is called.
                currentRequest = new RequestTask();
                currentRequest.activity = this;
                currentRequest.listener = this;
                currentRequest.sendRequest(JSONObject.toJSONString(requestParams));
            }
            else {
                AppUtils.showNoNetwork(this);
            }
        } catch (final Exception e) {
            e.getStackTrace();
        }
    }

    /**
     * The identity check keeps a request started by another instance from being cleared when this
     * one is destroyed.
     */
    @Override public void onDestroy() {
        if (currentRequest != null && currentRequest.activity == this) {
            currentRequest = null;
        }
        super.onDestroy();
    }

    /**
     * Replaces the default back behaviour with a jump to the dashboard; super.onBackPressed is not
     * called.
     */
    @Override public void onBackPressed() {
        try {
            ActivityNavigator.openDashboard(this,0);
        } catch (final Exception e) {
            return;
        }
    }

    /**
     * Each check below ends the method when it fails, in this order: empty body, reserved reply
     * string, missing primary and tertiary values, tertiary status marker, preferred and secondary
     * values, effective value, preferred status, and last the config object needed for
     * confirmation.
     */
    @Override public void onResponse(String responseData) {
        try {
            // Dismissed first, so the dialog is closed whichever branch follows.
            currentRequest.progressDialog.dismiss();

            String status = StringUtils.nonNullString(responseData);
            if (status.isEmpty() || status.length() == 0) {
                AppUtils.showServerError(this);
                return;
            }
            if (responseData.equalsIgnoreCase(StringDecoder.decode(-201718069813731L))) {
                AppUtils.handleReservedResponse(this);
            } else {
                response = new ConfigStore(responseData,this);
                status = StringUtils.nonNullString(response.getPrimaryValue());
                // The reply counts as a server error only when both primary and tertiary values
                // are empty; either one being present is enough to go on.
                if (status.length() == 0 && StringUtils.nonNullString(response.getTertiaryValue()).length() == 0) {
                    AppUtils.showServerError(this);
                    return;
                }
                status = response.getTertiaryValue();

                // A tertiary value matching this marker ends handling by showing the primary value
                // as a status alert.
                if(status.equalsIgnoreCase(StringDecoder.decode(-201627875500515L)))
                {
                    String pValue=response.getPrimaryValue();
                    AppUtils.showStatusAlert( pValue, this);
                    return;
                }
                // A reply with no preferred value, or with any secondary value, stops here: a
                // secondary equal to the marker shows the primary value as a result message, and
                // any other value shows it as an error.
                if (response.getPreferredValue().length() == 0 || response.getSecondaryValue().length() != 0) {
                    if (response.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-201653645304291L))) {
                        String pValue=response.getPrimaryValue();
                        AppUtils.showResultMessage( pValue, this);
                        return;
                    }
                    AppUtils.showErrorMessage(response.getPrimaryValue(), this);
                    return;
                }
                if (response.getEffectiveValue().length() == 0) {
                    AppUtils.showServerError(this);
                    return;
                }
                status = response.getPreferredValue();
                // The preferred value is compared case-sensitively here, unlike the
                // equalsIgnoreCase checks above; any other value shows the effective value as an
                // error.
                if (!status.equals(StringDecoder.decode(-201657940271587L))) {
                    AppUtils.showErrorMessage(response.getEffectiveValue(), this);
                    return;
                }
                // Only when the config object under RESPONSE_KEYS[4] has content does the flow go
                // on to confirmation, passing the raw RESPONSE_KEYS[0] value, the effective value,
                // the entered PIN and the second request code.
                if (AppUtils.hasContent(response.getConfigObject(AppConstants2.RESPONSE_KEYS[4]))) {
                    ActivityNavigator.openCashOutConfirmation(response.getRawValue(AppConstants2.RESPONSE_KEYS[0]), response.getEffectiveValue(), pin, AppConstants.REQUEST_CODES[1], this);
                } else {
                    AppUtils.showWarning(getResources().getString(2131755352), this);
                }
            }
        } catch (final Exception e) {
            // Any failure while parsing or reading the reply ends in the generic server error.
            e.getStackTrace();
            AppUtils.showServerError(CashOutViaBranch.this);
        }
    }

}
