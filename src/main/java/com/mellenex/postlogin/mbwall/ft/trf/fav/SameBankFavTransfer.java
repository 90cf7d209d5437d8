/*
 * Collects a source account, an amount and remarks, pairs them with an account number and a code
 * read from a stored JSON record, and sends them as one request. onCreate styles the views, fills
 * the source-account picker from the account list kept in preferences, and loads the stored record
 * into favouriteParams, which also feeds the details table. The submit button runs
 * validateAndSubmit, which checks the inputs and then calls submitTransfer. submitTransfer builds
 * the request and starts a RequestTask held in the static handler field. The task reports through
 * onResponse, which dismisses the handler's progress dialog and then either shows a message or
 * opens the confirmation screen.
 */
package com.mellenex.postlogin.mbwall.ft.trf.fav;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;
import com.mellenex.utils.NoMenuEditText;

import org.json.simple.JSONObject;
import unnamed.AppUtils;
import unnamed.AppConstants;
import unnamed.ActivityNavigator;
import unnamed.BottomTabBar;
import unnamed.ConfigStore;
import unnamed.FieldRules;
import unnamed.FormValidator;
import unnamed.InputFieldUtils;
import unnamed.JsonParser;
import unnamed.KeyboardUtils;
import unnamed.ListParser;
import unnamed.RequestBuilder;
import unnamed.RequestTask;
import unnamed.ResponseListener;
import unnamed.ServiceKeys;
import unnamed.SourceAccountHelper;
import unnamed.StringDecoder;
import unnamed.StringUtils;
import unnamed.TableBuilder;

public class SameBankFavTransfer extends SessionManagement implements ResponseListener {
    @NonNull public String         headerTitleText;
    @NonNull public String         frameTitleText;
    @Nullable public Typeface      regularFont;
    @Nullable public Typeface      boldFont;
    @Nullable public Typeface      tableFont;
    @BindView(R.id.btnSub) public Button        btnSub;
    @BindView(R.id.frmHeaderTitle) public TextView      frmHeaderTitle;
    @BindView(R.id.tvAmt) public TextView      tvAmt;
    @BindView(R.id.tvRemarks) public TextView      tvRemarks;
    @BindView(R.id.hdrTitle) public TextView      hdrTitle;
    @BindView(R.id.commTabLay) public TableLayout   commTabLay;
    @BindView(R.id.hdrBack) public ImageView     hdrBack;
    @BindView(R.id.tvSrcAcc) public TextView      tvSrcAcc;
    @BindView(R.id.edtAmount) public NoMenuEditText     edtAmount;
    @BindView(R.id.edtRemarks) public NoMenuEditText     edtRemarks;
    @BindView(R.id.commRecySrcAccLay) public RecyclerView  commRecySrcAccLay;
    @BindView(R.id.ftrLay) public LinearLayout  ftrLay;
    @BindView(R.id.autoComSrcAccsSpin) public AppCompatAutoCompleteTextView autoComSrcAccsSpin;
    public JsonParser js;
    public RequestBuilder requestBuilder;
    /**
     * validateAndSubmit captures these request values and submitTransfer reads them. Until then
     * they hold the decoded constants set in the constructor.
     */
    @NonNull public String  selectedAccount;
    @NonNull public String         transactionId;
    @NonNull public String         accountNumber;
    @NonNull public String         amount;
    @NonNull public String         remarks;
    @NonNull public String         accountCode;
    @NonNull public String         accountListKey;
    @NonNull public String         channelCode;
    /**
     * Rebuilt on each submitTransfer call and sent as its JSON text.
     */
    public JSONObject requestParams;
    /**
     * Wraps the latest server response and is replaced on each non-empty response that does not
     * match the session constant.
     */
    public ConfigStore responseStore;
    /**
     * validateAndSubmit reads the account number under transferKeys[2] and the code under
     * codeKeys[9] from this object.
     */
    public JSONObject favouriteParams;
    /**
     * Static, so it is shared by every instance of this screen. onResponse reaches the progress
     * dialog through it.
     */
    public static RequestTask handler;

    /**
     * Gives every String field a decoded value, so none is null before onCreate runs. channelCode
     * is set only here, to the second entry of AppConstants.channelCodes.
     */
    public SameBankFavTransfer()
    {
        this.headerTitleText =StringDecoder.decode(-197088095068643L);
        this.frameTitleText =StringDecoder.decode(-197100979970531L);
        this.selectedAccount=StringDecoder.decode(-197096685003235L);
        this.transactionId =StringDecoder.decode(-197109569905123L);
        StringDecoder.decode(-197105274937827L);
        this.accountNumber =StringDecoder.decode(-197118159839715L);
        this.amount = StringDecoder.decode(-197113864872419L);
        this.remarks =StringDecoder.decode(-197126749774307L);
        this.accountCode=StringDecoder.decode(-197122454807011L);
        this.accountListKey=StringDecoder.decode(-197135339708899L);
        this.channelCode= AppConstants.channelCodes[1];



        // Starts empty so validateAndSubmit can still read from it if onCreate fails before the
        // stored record is loaded.
        this.favouriteParams =new JSONObject();




        this.js=new JsonParser();
        StringDecoder.decode(-197131044741603L);
        this.requestBuilder=new RequestBuilder();
        StringDecoder.decode(-197143929643491L);

    }

    /**
     * setupWindow runs before super.onCreate. The layout must be set before ButterKnife.bind,
     * because binding looks up views in it. Everything after binding sits in one try, so the first
     * exception skips the rest of the setup and is only logged.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        AppUtils.setupWindow(SameBankFavTransfer.this);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_same_bank_fav_transfer);

        ButterKnife.bind(this, this.getWindow().getDecorView());

        try {

            this.regularFont= AppUtils.loadTypeface(AppConstants.FONT_NAMES[1], this);
            this.tableFont= AppUtils.loadTypeface(AppConstants.FONT_NAMES[2], this);
            AppUtils.loadTypeface(AppConstants.FONT_NAMES[5], this);
            this.boldFont= AppUtils.loadTypeface(AppConstants.FONT_NAMES[7], this);
            AppUtils.loadTypeface(AppConstants.FONT_NAMES[6], this);

            this.headerTitleText = this.getResources().getString(2131756204);
            this.frameTitleText = this.getResources().getString(2131756048);

            this.hdrTitle.setText(this.headerTitleText);
            this.hdrTitle.setTypeface(this.boldFont);

            this.btnSub.setTypeface(this.regularFont);
            this.btnSub.setText(this.getResources().getString(2131756206));

            this.frmHeaderTitle.setTypeface(this.regularFont);
            this.frmHeaderTitle.setText(this.frameTitleText);

            this.tvSrcAcc.setTypeface(boldFont);

            this.autoComSrcAccsSpin.setTypeface(regularFont);

            this.tvAmt.setTypeface(boldFont);
            this.edtAmount.setTypeface(regularFont);


            this.tvRemarks.setTypeface(boldFont);
            this.edtRemarks.setTypeface(regularFont);

            NoMenuEditText[] editText=new NoMenuEditText[2];
            editText[0]=this.edtAmount;
            editText[1]=this.edtRemarks;

            String tag=AppUtils.appTag;

           // Both input fields go in one array so autofill is turned off for the amount and the
           // remarks together.
           InputFieldUtils.disableAutofillNoMenuSafe(editText,this);


            // The raw account list string is kept in a field because validateAndSubmit later looks
            // up the transaction id in it. A missing preference becomes an empty string.
            this.accountListKey = StringUtils.nonNullString(AppUtils.getPreference(AppConstants.sourceAccountListKey, this));
            SourceAccountHelper.populateSourceAccounts(this.commRecySrcAccLay, this.autoComSrcAccsSpin, this.accountListKey, this);

            String accs=AppUtils.getStoredValue(AppConstants.favouriteDataKey, this);


            // A missing stored record becomes an empty string before it is parsed.
            String accsList=StringUtils.nonNullString(accs);

            // This replaces the empty JSONObject from the constructor. If parsing or the cast
            // throws, the empty one stays, and the account number and code read from it in
            // validateAndSubmit come out empty.
            this.favouriteParams = (JSONObject) this.js.parseString(accsList);


            (new TableBuilder()).build(this.commTabLay,this.tableFont,this.favouriteParams,this);

            (new BottomTabBar()).setup(this.ftrLay, AppConstants.footerTabs[5], 0, this);

        } catch (Exception ex) {
            AppUtils.logException(ex);
        }
    }


    @Override
    public void onDestroy() {
        // The handler is compared by identity, so a task started by a newer instance of this
        // screen is not detached when an older instance is destroyed.
        if (SameBankFavTransfer.handler != null && SameBankFavTransfer.handler.activity == this) {
            SameBankFavTransfer.handler = null;
        }
        super.onDestroy();
    }

    /**
     * Branches in this order. An empty response gives the generic error. A response equal to a
     * decoded constant goes to handleSessionExpired. Empty primary and tertiary values give the
     * generic error. A tertiary value matching a constant shows the primary value as a server
     * message. The remaining cases depend on the preferred and secondary values.
     */
    @Override
    public void onResponse(String response) {
        try {

            // The dialog is dismissed before any branch, so the error paths close it too.
            SameBankFavTransfer.handler.progressDialog.dismiss();

            if (!StringUtils.nonNullString(response).isEmpty() && StringUtils.nonNullString(response).length() != 0)
            {


                if (response.equalsIgnoreCase(StringDecoder.decode(-197152519578083L)))
                {
                    AppUtils.handleSessionExpired(this);
                }
                else {

                    this.responseStore =new ConfigStore(response, this);

                    if (StringUtils.nonNullString(this.responseStore.getPrimaryValue()).length() == 0 && StringUtils.nonNullString(this.responseStore.getTertiaryValue()).length() == 0) {
                        AppUtils.showGenericError(this);
                    } else {

                        if (this.responseStore.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-197320023302627L))) {
                            AppUtils.showServerMessage(this.responseStore.getPrimaryValue(), this);
                        } else {
                            // This branch needs a non-empty preferred value and an empty secondary
                            // value. Any other pair goes to the else branch, which shows the
                            // primary value.
                            if (this.responseStore.getPreferredValue().length() != 0 && this.responseStore.getSecondaryValue().length() == 0) {
                                // An empty effective value gives the generic error before the
                                // preferred value is compared at all.
                                if (this.responseStore.getEffectiveValue().length() == 0) {
                                    AppUtils.showGenericError(this);
                                } else {

                                    // Only a preferred value equal to this decoded constant leads
                                    // on to the confirmation screen. Any other value shows the
                                    // effective value as a message.
                                    if (!this.responseStore.getPreferredValue().equals(StringDecoder.decode(-197229828989411L))) {

                                        AppUtils.showMessage(this.responseStore.getEffectiveValue(), this);

                                    } else {
                                        // Without the configKeys[1] value there is no destination account
                                        // to pass on, so an alert is shown instead of navigating.
                                        if (this.responseStore.getValueOrDefault(AppConstants.configKeys[1]).length() != 0) {
                                            // The source account is read with getRawValue. The
                                            // destination uses getValueOrDefault, the same call
                                            // checked for a non-empty value just above.
                                            String sourceAccount = this.responseStore.getRawValue(AppConstants.configKeys[0]);
                                            String destinationAccount = this.responseStore.getValueOrDefault(AppConstants.configKeys[1]);

                                            this.responseStore.isFlagSet(AppConstants.configKeys[3]);
                                            ActivityNavigator.openFundsTransferConfirmationSimple(sourceAccount, destinationAccount, ServiceKeys.favouriteTransferCodes[1], AppConstants.FLAGS[1], this);
                                        } else {
                                            AppUtils.showAlert(getResources().getString(2131755352), this);
                                        }
                                    }
                                }
                            } else {

                                // When the secondary value matches this decoded constant, the
                                // primary value is shown as a dialog. Otherwise it is shown as a
                                // message.
                                if (!this.responseStore.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-197345793106403L))) {

                                    AppUtils.showMessage(this.responseStore.getPrimaryValue(), this);

                                } else {

                                    AppUtils.showDialog(this.responseStore.getPrimaryValue(), this);
                                }
                            }
                        }
                    }
                }
            } else {
                AppUtils.showGenericError(this);
            }
        } catch (Exception ex) {
            // Any exception, including one thrown while dismissing the dialog, is logged and the
            // generic error is shown.
            AppUtils.logException(ex);
            AppUtils.showGenericError(this);
        }
    }

    /**
     * Reads the three inputs and the two record values, stops at the first failed check, then
     * resolves the transaction id and sends. The validators receive the activity, and on failure
     * this method only returns. Remarks are in neither check, so they may be sent empty.
     */
    public final void validateAndSubmit() {
        try {

            this.selectedAccount = this.autoComSrcAccsSpin.getText().toString().trim();
            this.accountNumber = StringUtils.toStringOrEmpty(this.favouriteParams.get(ServiceKeys.transferKeys[2]));
            this.amount = this.edtAmount.getText().toString().trim();
            this.remarks = this.edtRemarks.getText().toString().trim();
            this.accountCode = StringUtils.toStringOrEmpty(this.favouriteParams.get(ServiceKeys.codeKeys[9]));

            // The blank check orders its fields as amount, account number, source account, account
            // code. The validateAll arrays below use a different order.
            final String[] blankFieldGroup = {"", "", "", ""};
            blankFieldGroup[0] = this.amount;
            blankFieldGroup[1] = this.accountNumber;
            blankFieldGroup[2] = this.selectedAccount;
            blankFieldGroup[3] = this.accountCode;
            // A true result stops the submit here.
            if (FormValidator.validateNotBlank(blankFieldGroup,this)) {
                return;
            }

            // The amount is rewritten after the blank check but before validateAll, so the
            // FieldRules.amountLimits apply to the rewritten text.
            this.amount=StringUtils.replaceAllOccurrences(this.amount,AppConstants.SEPARATORS[9], StringDecoder.decode(-197139634676195L),AppConstants.FLAGS[0]);


            // The arrays below are parallel. Index i of each holds the value, label, minimum,
            // maximum and two character flags for one field, in the order source account, account
            // number, amount, account code.
            final String[] finalValues = {"", "", "", ""};
            finalValues[0] = this.selectedAccount;
            finalValues[1] = this.accountNumber;
            finalValues[2] = this.amount;
            finalValues[3] = this.accountCode;
            final String[] fieldNames = {"", "", "", ""};
            fieldNames[0] = FieldRules.fieldLabels[60];
            fieldNames[1] = FieldRules.fieldLabels[22];
            fieldNames[2] = FieldRules.fieldLabels[75];
            fieldNames[3] = FieldRules.fieldLabels[80];
            final int[] minLengths = {0, 0, 0, 0};
            minLengths[0] = FieldRules.sourceAccountLimits[0];
            minLengths[1] = FieldRules.accountNumberLimits[0];
            minLengths[2] = FieldRules.amountLimits[0];
            minLengths[3] = FieldRules.accountCodeLimits[0];
            final int[] maxLengths = {0, 0, 0, 0};
            maxLengths[0] = FieldRules.sourceAccountLimits[1];
            maxLengths[1] = FieldRules.accountNumberLimits[1];
            maxLengths[2] = FieldRules.amountLimits[1];
            maxLengths[3] = FieldRules.accountCodeLimits[1];
            final boolean[] numericFlags = {false, false, false, false};
            numericFlags[0] = AppConstants.FLAGS[1];
            numericFlags[1] = AppConstants.FLAGS[1];
            numericFlags[2] = AppConstants.FLAGS[1];
            // The account code alone gets FLAGS[0] for its numeric flag. The other three use FLAGS[1].
            numericFlags[3] = AppConstants.FLAGS[0];
            final boolean[] alphaNumericFlags = {false, false, false, false};
            alphaNumericFlags[0] = AppConstants.FLAGS[1];
            alphaNumericFlags[1] = AppConstants.FLAGS[1];
            alphaNumericFlags[2] = AppConstants.FLAGS[1];
            alphaNumericFlags[3] = AppConstants.FLAGS[1];

            // A false result stops the submit before any request is built.
            final boolean valid = FormValidator.validateAll(finalValues, fieldNames, minLengths, maxLengths, numericFlags, alphaNumericFlags,this);

            if (!valid) {
                return;
            }

            // Looked up with the typed account text in the account list string kept in onCreate.
            // The list is split on SEPARATORS[0] and splitIndexes[0] is used.
            this.transactionId = ListParser.findSplitValue(this.accountListKey, this.selectedAccount, AppConstants.SEPARATORS[0], AppConstants.splitIndexes[0]);

            // The argument only selects the request type in requestBuilder. The value sent under
            // codeKeys[13] is the channelCode field, not this argument.
            submitTransfer(ServiceKeys.favouriteTransferCodes[0]);

        }
        catch (Exception ex) {
            AppUtils.logException(ex);
        }
    }

    /**
     * The parameter picks the base request from requestBuilder. The six captured fields are then
     * added over it. Calling this without validateAndSubmit first sends the constructor's decoded
     * defaults.
     */
    public final void submitTransfer(String channelCode) {
        try {
            this.requestParams =this.requestBuilder.build(channelCode,this);
            this.requestParams.put(ServiceKeys.transferKeys[1], this.transactionId);
            this.requestParams.put(ServiceKeys.transferKeys[2], this.accountNumber);
            this.requestParams.put(ServiceKeys.transferKeys[35], this.amount);
            this.requestParams.put(ServiceKeys.transferKeys[36], this.remarks);
            this.requestParams.put(ServiceKeys.codeKeys[9], this.accountCode);
            this.requestParams.put(ServiceKeys.codeKeys[13], this.channelCode);

            // With no network no task is created, handler keeps its previous value and onResponse
            // is not reached.
            if (AppUtils.isNetworkAvailable(this)) {
                // Each send replaces the static handler. activity and listener are set before
                // execute, with listener set to this instance, which implements ResponseListener.
                SameBankFavTransfer.handler = new RequestTask();
                SameBankFavTransfer.handler.activity = this;
                SameBankFavTransfer.handler.listener = this;
                SameBankFavTransfer.handler.execute(JSONObject.toJSONString(requestParams));
            }
            else {
                AppUtils.showNoNetwork(this);
            }
        }
        catch (Exception ex) {
            AppUtils.logException(ex);
        }
    }

    /**
     * The keyboard is hidden before either action. A failure in the back action is caught and
     * logged on its own, and the outer catch logs the rest.
     */
    @OnClick({R.id.hdrBack, R.id.btnSub})
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(this);
            switch (view.getId()) {
                case R.id.btnSub:
                    this.validateAndSubmit();
                    break;
                case R.id.hdrBack:
                    try {
                        super.onBackPressed();
                    } catch (Exception ex2) {
                        AppUtils.logException(ex2);
                    }
                    break;
            }
        } catch (Exception ex3) {
            AppUtils.logException(ex3);
        }
    }
}
