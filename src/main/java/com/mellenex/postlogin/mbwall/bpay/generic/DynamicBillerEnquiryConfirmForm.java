/*
 * An Android screen collects a source account, an amount and remarks for a biller payment, then
 * posts them as JSON together with biller details taken from the session. onCreate parses the
 * stored biller details into requestParams, looks up the biller fields by biller id, and wires
 * listeners onto the amount and remarks fields. The text watcher and the focus listener keep the
 * submit button and the layouts in step with the input. A click on submit runs validateAndSubmit,
 * then sendRequest, which adds the form values to requestParams and posts them through a
 * RequestTask. The reply comes back to onResponse, which reads loader, so a request must have been
 * sent before a reply can be handled.
 */
package com.mellenex.postlogin.mbwall.bpay.generic;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.R;
import com.mellenex.application.GlobalClass;
import com.mellenex.commadpter.bottomsheet.BottomAccountSelection;
import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;
import com.mellenex.utils.NoMenuEditText;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.Vector;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.StringDecoder;
import unnamed.ResponseListener;
import unnamed.FormValidator;
import unnamed.JsonParser;
import unnamed.AppConstants;
import unnamed.ActivityNavigator;
import unnamed.EditTextFocusUtil;
import unnamed.Constants;
import unnamed.SourceAccountHelper;
import unnamed.RequestTask;
import unnamed.ConfigStore;
import unnamed.AppUtils;
import unnamed.StringUtils;
import unnamed.AppConstants2;
import unnamed.ListParser;
import unnamed.ResponseHandler;
import unnamed.AppConfig2;
import unnamed.InputFieldUtils;
import unnamed.DismissListener2;
import unnamed.KeyboardUtils;

/**
 * Implements ResponseListener so that the RequestTask created in sendRequest can hand its reply to
 * onResponse, and OnFocusChangeListener so that one method handles focus for both edit fields.
 */
public class DynamicBillerEnquiryConfirmForm extends SessionManagement implements ResponseListener, View.OnFocusChangeListener {

    /**
     * Set to this in onCreate and used as the context and listener everywhere, including inside
     * anonymous classes, where a bare this would mean the inner object.
     */
    public DynamicBillerEnquiryConfirmForm activity;
    /**
     * Placeholder defaults that onCreate replaces with lookups keyed by billerId.
     */
    @NonNull public String headerTitle = StringDecoder.decode(-208856305459683L);
    @NonNull public String subTitle = StringDecoder.decode(-208869190361571L);
    /**
     * Read from the session in onCreate; the biller fields below are looked up with it and copied
     * into the request by sendRequest.
     */
    @NonNull public String billerId;
    @NonNull public String billerName;
    @NonNull public String billerRef;
    @NonNull public String billerCategory;
    @NonNull public String billerDate;
    @NonNull public String billerCode;
    /**
     * Loaded inside onCreate's try block, so a failed load leaves these null and the typeface
     * setters receive null.
     */
    @Nullable public Typeface boldFont, mediumFont, regularFont;

    @BindView(R.id.edt_otp)
    public TableLayout formTabLay;
    /**
     * Passed to setLayoutState when the amount field gains focus.
     */
    @BindView(2131296521)
    public LinearLayout amtLay;
    /**
     * Passed to AppUtils.toggleLayouts by every call to setLayoutState, and passed as the layout
     * argument when the account sheet opens.
     */
    @BindView(2131297067)
    public LinearLayout selSrcAccLay;

    /**
     * A new sheet is created on each showAccountSelection call, and the sheet's own selection
     * callback dismisses it.
     */
    @Nullable public BottomAccountSelection accountSheet;
    /**
     * Passed as the limit argument of FormValidator.validateAmountInRange by the remarks branch of
     * the watcher.
     */
    @NonNull public String balanceText;
    /**
     * The server reply parsed by onResponse; its getters decide which dialog or screen follows.
     */
    public ConfigStore response;
    /**
     * The request in flight; onResponse dismisses its progress dialog, so onResponse depends on
     * sendRequest having set this field.
     */
    public RequestTask loader;

    public JsonParser jsonParser;
    /**
     * Null until onCreate parses the session biller details; sendRequest then adds the payment
     * fields to it and posts the whole object, so a send before that parse throws and is only
     * logged.
     */
    public JSONObject requestParams;
    /**
     * Starts as an empty object and is replaced by the nested parameters parsed in onCreate;
     * sendRequest writes it back under the same key it was read from, as an object rather than a
     * string.
     */
    public JSONObject accountDetails;
    /**
     * When true, choosing another account in the bottom sheet clears the amount and resets the
     * total label.
     */
    @Nullable public boolean resetAmountOnAccountChange;

    /**
     * Submit button; its enabled state is set by InputFieldUtils in onCreate and by the remarks
     * branch of the watcher.
     */
    @BindView(R.id.btn_MicroInsurance) public Button btnSub;
    /**
     * Bound to the id that onViewClicked handles as the back action.
     */
    @BindView(R.id.btn_SubmitLnOSC) public Button btnCancel;
    @BindView(2131297301) public TextView checkBal;
    @BindView(R.id.edt_sec_ques_two_ans) public TextView tvSrcAccType;
    @BindView(2131297071) public TextView tvSelSrcAccNo;
    /**
     * Holds the source account number, which the watcher and validateAndSubmit read into srcAccNo.
     */
    @BindView(R.id.elfie_take_photo) public AppCompatAutoCompleteTextView autoComSrcAccsSpin;
    @BindView(2131296308) public TextView tvTotalPay;
    @BindView(R.id.accounts_tab) public TextView frmHeaderTitle;
    @BindView(2131296306) public TextView tvAmt;
    @BindView(2131296309) public TextView tvTotalPayAmount;
    @BindView(2131296829) public TextView tvRemarks;
    @BindView(2131296854) public TextView tvSrcAcc;
    @BindView(2131296790) public TextView hdrTitle;
    @BindView(2131296350) public TextView tvCurrency;
    @BindView(R.id.tvEnterAmt) public TextView tvEnterAmt;
    @BindView(R.id.tvFeeAmt) public TextView tvFeeAmt;
    @BindView(R.id.tvEleyFeeAmt) public TextView tvEleyFeeAmt;
    @BindView(2131296875) public ImageView hdrBack;
    @BindView(R.id.edt_StatementRemarks) public NoMenuEditText edtRemarks;
    /**
     * Amount input; the watcher reformats its text in place on every edit.
     */
    @BindView(R.id.ed_USDAmount) public NoMenuEditText edtAmount;
    /**
     * Shows the reference value read from the session in onCreate.
     */
    @BindView(2131296304) public TextView tvCreditDetails;
    @BindView(R.id.accounts_label) public RecyclerView commRecySrcAccLay;
    @BindView(2131296877) public RelativeLayout hdrLay;
    @BindView(R.id.overlap_text) public TextView change;

    /**
     * A snapshot of the form taken by the watcher and by validateAndSubmit; sendRequest reads
     * refNo, amount and remarks from these fields rather than from the views.
     */
    @NonNull public String srcAccNo;
    @NonNull public String refNo;
    @NonNull public String amount;
    @NonNull public String remarks;
    /**
     * Resolved in onCreate from a preference with a fallback; it scopes the refNo lookup, the
     * account sheet and the balance request.
     */
    @NonNull public String channelCode;

    /**
     * Sets the field defaults before onCreate replaces most of them. If parsing the nested
     * parameters fails in onCreate, accountDetails keeps this empty object.
     */
    public DynamicBillerEnquiryConfirmForm() {
        StringDecoder.decode(-208864895394275L);
        billerId = StringDecoder.decode(-208873485328867L);
        billerName = StringDecoder.decode(-208886370230755L);
        StringDecoder.decode(-208882075263459L);
        billerRef = StringDecoder.decode(-208894960165347L);
        billerCategory = StringDecoder.decode(-208890665198051L);
        billerDate = StringDecoder.decode(-208903550099939L);
        billerCode = StringDecoder.decode(-208899255132643L);
        balanceText = StringDecoder.decode(-208774701081059L);
        StringDecoder.decode(-208770406113763L);
        StringDecoder.decode(-208783291015651L);
        StringDecoder.decode(-208778996048355L);
        StringDecoder.decode(-208791880950243L);
        srcAccNo = StringDecoder.decode(-208787585982947L);
        refNo = StringDecoder.decode(-208800470884835L);
        amount = StringDecoder.decode(-208796175917539L);
        remarks = StringDecoder.decode(-208809060819427L);
        channelCode = StringDecoder.decode(-208804765852131L);
        StringDecoder.decode(-208817650754019L);
        StringDecoder.decode(-208813355786723L);
        StringDecoder.decode(-208826240688611L);
        StringDecoder.decode(-208821945721315L);
        StringDecoder.decode(-208834830623203L);
        StringDecoder.decode(-208830535655907L);
        StringDecoder.decode(-208431103697379L);
        StringDecoder.decode(-208426808730083L);
        StringDecoder.decode(-208439693631971L);
        StringDecoder.decode(-208435398664675L);
        StringDecoder.decode(-208448283566563L);
        StringDecoder.decode(-208465463435747L);
        StringDecoder.decode(-208474053370339L);
        StringDecoder.decode(-208482643304931L);
        StringDecoder.decode(-208491233239523L);
        StringDecoder.decode(-208486938272227L);
        StringDecoder.decode(-208362384220643L);
        // Copied once at construction, so changing the shared flag later does not affect this
        // screen.
        resetAmountOnAccountChange = AppConstants2.flags[0];
        new ArrayList<>();
        new JSONObject();
        // Created here because onCreate uses it to parse the session biller details.
        jsonParser = new JsonParser();
        new JSONArray();
        accountDetails = new JSONObject();
        new JSONObject();
        StringDecoder.decode(-208358089253347L);
        StringDecoder.decode(-208370974155235L);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        AppUtils.prepareWindow(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recharge_form_confirm);
        activity = this;
        // Must run after setContentView; every bound view used below stays null until this bind.
        butterknife.ButterKnife.bind(this, this.getWindow().getDecorView());
        GlobalClass globalClas = (GlobalClass) activity.getApplicationContext();

        // The whole setup shares one try block, so an exception logs and skips every later step,
        // including attaching the listeners at the end.
        try {
            mediumFont = AppUtils.loadTypeface(AppConstants2.fontNames[1], activity);
            regularFont = AppUtils.loadTypeface(AppConstants2.fontNames[2], activity);
            AppUtils.loadTypeface(AppConstants2.fontNames[5], activity);
            boldFont = AppUtils.loadTypeface(AppConstants2.fontNames[7], activity);
            AppUtils.loadTypeface(AppConstants2.fontNames[6], activity);

            String selectedBillerDetails = StringUtils.nonNullString(AppUtils.getSessionValue(AppConstants2.billerDetailsKey, activity));
            // The selected biller's details are stored in the session as JSON text; the parsed
            // object is later extended and sent as the request body.
            requestParams = (JSONObject) jsonParser.parse(selectedBillerDetails);
            // The value under this key is a string holding further parameters; it is turned into
            // an object here, and sendRequest puts the object back under the same key.
            accountDetails = StringUtils.toParams(StringUtils.asString(requestParams.get(AppConstants.paramKeys[7])));

            String billpayRerefance = StringUtils.nonNullString(AppUtils.getSessionValue(AppConstants2.creditDetailsKeys[0], activity));
            tvCreditDetails.setText(billpayRerefance);
            tvCreditDetails.setTypeface(mediumFont);

            // Every ListParser lookup below uses this id as its key, so a missing id changes all
            // the header and biller fields at once.
            billerId = StringUtils.nonNullString(AppUtils.getSessionValue(AppConstants2.billerIdKey, activity));
            headerTitle = StringUtils.nonNullString(ListParser.getValueIfKeyExists(AppConstants2.headerTitleKey, billerId));
            subTitle = StringUtils.nonNullString(ListParser.getValueIfKeyExists(AppConstants2.subTitleKey, billerId));

            StringUtils.nonNullString(ListParser.getValueIfKeyExists(AppConstants2.billerFieldKeys[13], billerId));
            billerName = StringUtils.nonNullString(ListParser.getValueIfKeyExists(AppConstants2.billerFieldKeys[53], billerId));
            billerRef = StringUtils.nonNullString(ListParser.getValueIfKeyExists(AppConstants2.billerFieldKeys[52], billerId));
            billerCategory = StringUtils.nonNullString(ListParser.getValueIfKeyExists(AppConstants2.billerFieldKeys[62], billerId));
            billerDate = StringUtils.nonNullString(ListParser.getValueIfKeyExists(AppConstants2.billerFieldKeys[4], billerId));
            billerCode = StringUtils.nonNullString(ListParser.getValueIfKeyExists(AppConstants2.billerFieldKeys[56], billerId));

            hdrTitle.setTypeface(boldFont);
            hdrTitle.setText(headerTitle);
            frmHeaderTitle.setTypeface(regularFont);
            frmHeaderTitle.setText(subTitle);
            tvSrcAcc.setTypeface(boldFont);

            autoComSrcAccsSpin.setTypeface(regularFont);
            tvSrcAccType.setTypeface(regularFont);
            tvSelSrcAccNo.setTypeface(regularFont);
            change.setTypeface(regularFont);
            checkBal.setTypeface(regularFont);

            tvAmt.setTypeface(boldFont);
            edtAmount.setTypeface(regularFont);
            tvEnterAmt.setTypeface(regularFont);
            tvCurrency.setTypeface(regularFont);
            tvFeeAmt.setTypeface(regularFont);
            tvEleyFeeAmt.setTypeface(regularFont);

            tvTotalPay.setTypeface(boldFont);
            tvTotalPayAmount.setTypeface(regularFont);

            tvRemarks.setTypeface(boldFont);
            edtRemarks.setTypeface(regularFont);

            btnSub.setTypeface(boldFont);

            // Sets the submit button's starting enabled state from the first shared flag.
            InputFieldUtils.setButtonEnabled(btnSub, AppConstants2.flags[0], activity);
            InputFieldUtils.disableAutofillNoMenuSafe(
                    new NoMenuEditText[]{
                            edtAmount,
                            edtRemarks
                    }, this
            );
            // Links both edit fields to the submit button, so that InputFieldUtils can update the
            // button as text changes.
            InputFieldUtils.watchTextFields(
                    new NoMenuEditText[]{
                            edtAmount
                            , edtRemarks}
                    , btnSub,
                    activity);

            AppUtils.setupAmountField(edtAmount, activity);

            try {
                // The channel code preference is tried first, and the default channel code
                // preference is read only when the first result is empty; the result is kept in
                // the static AppUtils.channelCode field.
                if ((AppUtils.channelCode = StringUtils.nonNullString(AppUtils.getPreference(AppConstants2.channelCodeKey, activity))).isEmpty()) {
                    AppUtils.channelCode = StringUtils.nonNullString(AppUtils.getPreference(AppConstants2.defaultChannelCodeKey, activity));
                }
            } catch (Exception e) {
                AppUtils.logException(e);
            }
            channelCode = StringUtils.nonNullString(AppUtils.channelCode);
            // Fills the account type, the account number and the account input from the stored
            // accounts.
            SourceAccountHelper.loadAccounts(tvSrcAccType, tvSelSrcAccNo, autoComSrcAccsSpin, activity);

            Vector<String> billDate = new Vector<>();
            Vector<String> billAmount = new Vector<>();
            Vector<String> billerName1 = new Vector<>();
            Vector<String> billerRefs = new Vector<>();
            Vector<String> billerId1 = new Vector<>();
            Vector<String> status = new Vector<>();

            Hashtable<String, String> billDetails = new Hashtable<>();
            Hashtable<String, String> areadyPaidDetails = new Hashtable<>();

            // Collections.sort reorders the shared account list in place, so any other code that
            // reads AppConfig2's accountList sees the new order.
            Collections.sort(AppConfig2.getInstance().accountList, new AppUtils.AccountComparator());

            edtAmount.setOnFocusChangeListener(this);
            edtRemarks.setOnFocusChangeListener(this);

            // The same watcher instance serves both fields; afterTextChanged tells them apart by
            // comparing the Editable it receives.
            edtAmount.addTextChangedListener(formWatcher);
            edtRemarks.addTextChangedListener(formWatcher);

        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    public final TextWatcher formWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(@NonNull Editable s) {
            // A reference comparison with the amount field's own Editable; any other Editable is
            // treated as a remarks edit.
            if (s == edtAmount.getEditableText()) {
                // The listener is detached while the amount is reformatted, so that rewriting the
                // text does not call this method again recursively; it is reattached straight
                // after.
                edtAmount.removeTextChangedListener(this);
                AppUtils.formatAmountInput(s, edtAmount, activity);
                edtAmount.addTextChangedListener(this);
            } else {
                try {
                    if (AppConstants2.flags[0] && AppConstants2.flags[0] && AppConstants2.flags[0]) {
                        // Takes fresh values from the views, because the watcher runs on every
                        // keystroke and the fields could be stale.
                        srcAccNo = autoComSrcAccsSpin.getText().toString().trim();
                        amount = edtAmount.getText().toString().trim();
                        remarks = edtRemarks.getText().toString().trim();

                        balanceText = checkBal.getText().toString().trim();
                        balanceText = StringDecoder.decode(-204883460710883L);

                        // Runs the range check only once an amount has been typed, and lets it
                        // update the total label and the button.
                        if (!amount.isEmpty())
                            FormValidator.validateAmountInRange(amount, balanceText, tvTotalPayAmount, btnSub, activity);

                        // As in validateAndSubmit, a false result from validateNotBlank means that
                        // none of the three values is blank, and only then does the range check
                        // run again; otherwise the button is set from the second shared flag.
                        if (!FormValidator.validateNotBlank(new String[]{amount, srcAccNo, remarks}, activity))
                            FormValidator.validateAmountInRange(amount, balanceText, tvTotalPayAmount, btnSub, activity);
                        else {
                            InputFieldUtils.setButtonEnabled(btnSub, AppConstants2.flags[1], activity);
                        }
                    } else
                        InputFieldUtils.setButtonEnabled(btnSub, AppConstants2.flags[1], activity);

                } catch (Exception ignored) {
                    // Errors here are logged so that a failing check cannot break text entry.
                    AppUtils.logException(ignored);
                }
            }
        }
    };

    @Override
    public void onFocusChange(View v, boolean hasFocus) {

        try {

            boolean b = AppConstants2.flags[0];

            // Whichever field loses focus, it is the amount field that gets formatted.
            if (!hasFocus)
                AppUtils.formatAmountOnBlur(edtAmount);
            else {

                // On gaining focus, the amount field passes amtLay to setLayoutState and the
                // remarks field passes no layout; any other view sets b from the second shared
                // flag instead.
                switch (v.getId()) {

                    case R.id.ed_USDAmount:
                        setLayoutState(amtLay, null, AppConstants2.flags[1]);
                        break;

                    case R.id.edt_StatementRemarks:
                        setLayoutState(null, null, AppConstants2.flags[1]);
                        break;

                    default:
                        b = AppConstants2.flags[1];
                        break;

                }

                // When b is true the view is focused directly; when it is false the layouts are
                // reset first. The cast relies on this listener being registered only on the two
                // NoMenuEditText fields.
                if (b)
                    EditTextFocusUtil.focusEditText((NoMenuEditText) v);

                if (!b) {
                    setLayoutState(null, null, AppConstants2.flags[1]);
                    EditTextFocusUtil.focusEditText((NoMenuEditText) v);
                }
            }
        } catch (Exception ignored) {
            AppUtils.logException(ignored);
        }
    }

    /**
     * Reads the form again, checks that nothing is blank, removes currency symbols from the
     * amount, checks the account and the amount against length and character rules, looks up the
     * reference number, then sends.
     */
    public final void validateAndSubmit() {

        try {
            srcAccNo = autoComSrcAccsSpin.getText().toString().trim();
            amount = edtAmount.getText().toString().trim();
            remarks = edtRemarks.getText().toString().trim();

            if (!FormValidator.validateNotBlank(new String[]{amount, srcAccNo, remarks}, activity)) {
                // Currency symbols are removed before the length checks, so the formatting added
                // by the watcher does not count toward the amount length.
                amount = StringUtils.replaceCurrencySymbols(amount, activity);

                // The six arrays below are parallel: index 0 describes the source account and
                // index 1 the amount, so adding a field means adding an entry at the same index in
                // each array.
                String strinsertString[] = new String[]{

                        srcAccNo,
                        amount

                };

                String strinsertStringDetails[] = new String[]{

                        Constants.fieldLabels[60],
                        Constants.fieldLabels[75],

                };

                int strinsertLength[] = new int[]{

                        Constants.accountNoLengths[0],
                        Constants.amountLengths[0]

                };

                int strlengthMax[] = new int[]{

                        Constants.accountNoLengths[1],
                        Constants.amountLengths[1]

                };

                boolean booleanAlpha[] = new boolean[]{

                        AppConstants2.flags[1],  // Source Account No.
                        AppConstants2.flags[1]  // Amount

                };

                boolean booleanNumeric[] = new boolean[]{

                        AppConstants2.flags[1],    // Source Account No.
                        AppConstants2.flags[1],    // Amount

                };

                if (FormValidator.validateAll(
                        strinsertString
                        , strinsertStringDetails
                        , strinsertLength
                        , strlengthMax
                        , booleanAlpha
                        , booleanNumeric
                        , activity)) {

                    StringDecoder.decode(-208375269122531L);
                    StringDecoder.decode(-208388154024419L);
                    StringDecoder.decode(-208383859057123L);
                    StringDecoder.decode(-208396743959011L);

                    // The reference number is found among the stored records by channel code and
                    // account number; refNo is then read by sendRequest.
                    refNo = ListParser.findRecordValue(
                            channelCode,
                            srcAccNo,
                            AppConstants2.refNoFieldKey,
                            AppConstants2.refNoRecordKey
                    );

                    // Posts to the fifth service URL entry and sends accountDetails as the nested
                    // parameter object.
                    sendRequest(AppConstants.serviceUrls[5], accountDetails);
                }
            }
        } catch (Exception ignored) {
            AppUtils.logException(ignored);
        }
    }

    @OnClick({
            R.id.btnSub,
            R.id.change,
            R.id.hdr_back,
            R.id.lay_SourceAccount
    })

    public void onViewClicked(View view) {

        try {

            // The keyboard is hidden before any action, so that it does not stay open over dialogs
            // or the next screen.
            KeyboardUtils.hideKeyboard(activity);

            switch (view.getId()) {

                case R.id.btn_MicroInsurance:

                    validateAndSubmit();
                    break;

                case R.id.btn_SubmitLnOSC:

                    // Errors from the default back handling are ignored.
                    try { super.onBackPressed(); } catch (Exception e) {  }

                    break;

                case R.id.lay_SelectSourceAcc:
                    ActivityNavigator.openSourceAccountSelectionForResult(activity);
                    break;

                case R.id.lay_SourceAccount:
                    // Opens the bottom account sheet with the first selection title.
                    showAccountSelection(AppConstants2.selectionTitles[0]);
                    break;
            }

        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Adds the URL, the reference, the amount, the remarks, the nested parameters and the biller
     * fields to requestParams, then posts it if a network is available. Because the same object is
     * changed each time, a repeated submit overwrites these keys.
     */
    public void sendRequest(String strURL, JSONObject paramsIn) {
        try {
            requestParams.put(AppUtils.decodeKey(AppConstants2.urlKey), strURL);
            requestParams.put(AppConstants.requestKeys[1], refNo);
            requestParams.put(AppConstants.requestKeys[35], amount);
            requestParams.put(AppConstants.requestKeys[36], remarks);
            requestParams.put(AppConstants.paramKeys[7], paramsIn);
            requestParams.put(AppConstants.billerKeys[3], billerDate);
            requestParams.put(AppConstants.billerKeys[4], billerCode);
            requestParams.put(AppConstants.paramKeys[8], billerRef);
            requestParams.put(AppConstants.paramKeys[9], billerName);
            requestParams.put(AppConstants.paramKeys[10], billerCategory);

            // Without a network only the no-network dialog is shown and nothing is posted,
            // although requestParams has already been changed.
            if (AppUtils.isNetworkAvailable(activity)) {
                // A new task is created for each send; its listener is this activity, so the reply
                // arrives in onResponse.
                loader = new RequestTask();
                loader.listener = activity;
                loader.context = activity;
                loader.post(
                        JSONObject.toJSONString(
                                requestParams
                        ));
            } else
                AppUtils.showNoNetworkDialog(activity);

        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Sorts the reply through a chain of checks: empty, session expiry, unparseable, exit alert,
     * success with data, success without data, info, or error. Each outcome shows one dialog or
     * opens one screen.
     */
    @Override

    public void onResponse(String strResp) {

        try {
            // The progress dialog is dismissed first so that it closes whatever the outcome; a
            // null loader throws here and ends in the server error below.
            loader.progressDialog.dismiss();
            if (StringUtils.nonNullString(strResp).isEmpty() || StringUtils.nonNullString(strResp).length() == 0)
                AppUtils.showServerError(activity);

            else {
                // A reply equal to a fixed marker string means the session has expired, and this
                // is checked before any parsing.
                if (strResp.equalsIgnoreCase(StringDecoder.decode(-208495528206819L)))
                    AppUtils.handleSessionExpiry(activity);
                else {

                    response = new ConfigStore(strResp, activity);

                    // A reply is treated as unusable only when the primary and tertiary values are
                    // both empty.
                    if (StringUtils.nonNullString(response.getPrimaryValue()).length() == 0 && StringUtils.nonNullString(response.getTertiaryValue()).length() == 0)
                        AppUtils.showServerError(activity);
                    else {
                        if (response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-208542772847075L)))
                            AppUtils.showAlertAndExit(response.getPrimaryValue(), activity);
                        else {

                            // A non-empty preferred value with an empty secondary value leads to
                            // the success checks; otherwise the secondary value picks an info
                            // dialog or an error dialog.
                            if ((response.getPreferredValue().length() != 0) && (response.getSecondaryValue().length() == 0)) {

                                if (response.getEffectiveValue().length() == 0)
                                    AppUtils.showServerError(activity);
                                else {

                                    // A preferred value other than the expected marker shows the
                                    // effective value as an error.
                                    if (!response.getPreferredValue().equals(StringDecoder.decode(-204861985874403L)))
                                        AppUtils.showErrorDialog(response.getEffectiveValue(), activity);
                                    else {
                                        // Opens the confirmation screen only when the value under
                                        // the second response key is present; for example, an
                                        // empty value there shows the plain confirm message
                                        // instead.
                                        if (response.getValueOrDefault(AppConstants2.responseKeys[1]).length() != 0) {

                                            String udf1 = response.getRawValue(AppConstants2.responseKeys[0]);
                                            String resultCode = response.getRawValue(AppConstants2.responseKeys[1]);
                                            String resultFlag = response.getRawValue(AppConstants2.responseKeys[2]);
                                            String platformCode = response.getRawValue(AppConstants2.responseKeys[3]);
                                            String statusCode = response.getRawValue(AppConstants2.responseKeys[4]);
                                            response.isFlagSet(AppConstants2.responseKeys[5]);

                                            // The five raw values and the sixth service URL entry
                                            // are passed on, and the confirmation screen continues
                                            // the payment from there.
                                            ActivityNavigator.openBillPayFormConfirmation(
                                                    udf1,
                                                    resultCode,
                                                    resultFlag,
                                                    platformCode,
                                                    statusCode,
                                                    AppConstants.serviceUrls[6],
                                                    activity);
                                        } else
                                            AppUtils.showMessage(getResources().getString(R.string.confirm), activity);
                                    }
                                }
                            } else if (response.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-204857690907107L)))
                                AppUtils.showInfoDialog(response.getPrimaryValue(), activity);
                            else
                                AppUtils.showErrorDialog(response.getPrimaryValue(), activity);
                        }
                    }
                }
            }
        } catch (Exception ignored) {
            // Any exception during handling, including a parse failure in ConfigStore, is logged
            // and reported as a server error.
            AppUtils.logException(ignored);
            AppUtils.showServerError(activity);
        }
    }

    /**
     * Passes the source-account layout and visibleLayout to AppUtils.toggleLayouts; when b is true
     * it also clears focus from both edit fields.
     */
    public void setLayoutState(LinearLayout visibleLayout, @Nullable AppCompatAutoCompleteTextView v, boolean b) {

        try {

            AppUtils.toggleLayouts(
                    new LinearLayout[]{selSrcAccLay},
                    null, visibleLayout, null,
                    activity
            );

            if (b)
                EditTextFocusUtil.clearFocusAll(
                        new NoMenuEditText[] {
                                edtAmount,
                                edtRemarks
                        });
        } catch (Exception ignored) {
            AppUtils.logException(ignored);
        }
    }

    /**
     * Optionally resets the layouts, takes the selected account number, puts placeholder text in
     * the balance view, and asks ResponseHandler for the balance, passing it the account number
     * view and the balance view.
     */
    public void refreshSourceAccount(boolean b) {

        try {

            if (b)
                setLayoutState(selSrcAccLay, null, AppConstants2.flags[0]);

            srcAccNo = StringUtils.nonNullString(tvSelSrcAccNo.getText().toString().trim());
            StringUtils.nonNullString(tvSrcAccType.getText().toString().trim());

            checkBal.setText(StringDecoder.decode(-208379564089827L));
            // Uses the channel code resolved in onCreate, so the balance request matches the
            // channel used by the account sheet.
            new ResponseHandler().submitRequest(channelCode, tvSelSrcAccNo, checkBal, activity);
        } catch (Exception ignored) {
        }
    }

    /**
     * Opens a new account bottom sheet scoped to channelCode. Its callback handles each selection.
     */
    public void showAccountSelection(String title) {

        try {
            setLayoutState(selSrcAccLay, null, AppConstants2.flags[0]);

            accountSheet = new BottomAccountSelection(channelCode, AppConstants2.flags[0], title, AppConstants2.selectionTypes[0], activity,
                    new DismissListener2() {
                        @Override
                        public void onSelected(int position) {

                            try {

                                // Clearing the amount makes the user enter it again for the new
                                // account, so a total computed for the previous account is not
                                // kept.
                                if (resetAmountOnAccountChange) {
                                    edtAmount.setText(StringDecoder.decode(-208366679187939L));
                                    tvTotalPayAmount.setText(getResources().getString(R.string.low_credit_amount));
                                }
                            } catch (Exception e) {

                            }

                            // Each step has its own try block, so a failed reset still lets the
                            // selection apply, and the sheet is dismissed even when both steps
                            // fail.
                            try {
                                // Applies the chosen position to the account views, then refreshes
                                // the balance for the new account.
                                SourceAccountHelper.selectAccount(
                                        tvSelSrcAccNo, tvSrcAccType, autoComSrcAccsSpin, channelCode, position);

                                refreshSourceAccount(AppConstants2.flags[1]);

                            } catch (Exception e) {

                            }

                            // Refers to the field, which holds this sheet unless a later call to
                            // showAccountSelection has replaced it.
                            accountSheet.dismiss();
                        }
                    }
            );

            accountSheet.show(getSupportFragmentManager(), accountSheet.getTag());

        } catch (Exception e) {

        }

    }

    @Override
    public void onBackPressed() {
        // Errors from the default back handling are ignored, so pressing back cannot crash the
        // screen.
        try { super.onBackPressed(); } catch (Exception e) {  }
    }

}
