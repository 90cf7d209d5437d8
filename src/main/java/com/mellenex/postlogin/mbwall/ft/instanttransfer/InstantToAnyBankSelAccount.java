/*
 * Sends a transfer from one of the customer's own accounts to a beneficiary whose details arrive
 * as extras on the launching intent, after the user enters an amount and PIN. onCreate styles the
 * views, reads those extras and the saved account records, and wires the text watchers, the
 * account picker and the recent-transactions list. The submit button reaches submitTransfer, which
 * validates the form, looks up the request id for the chosen account and calls startRequest.
 * startRequest records the service code in step and runs a RequestTask whose reply comes back to
 * onResponse. onResponse uses step to tell transfer replies from list replies and then shows
 * alerts, opens the confirmation screen or fills the recent list, while a fully granted permission
 * result with code 101 starts the list request.
 */
package com.mellenex.postlogin.mbwall.ft.instanttransfer;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.application.GlobalClass;
import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.commadpter.SpinnerAdapters;
import com.mellenex.commadpter.SpinnerDialog;
import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;
import com.mellenex.utils.NoMenuEditText;

import java.util.ArrayList;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.ActivityNavigator;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.AmountTextWatcher;
import unnamed.ConfigStore;
import unnamed.Constants;
import unnamed.FormValidator;
import unnamed.InputFieldUtils;
import unnamed.KeyboardUtils;
import unnamed.ListParser;
import unnamed.PermissionUtils;
import unnamed.PinTextWatcher;
import unnamed.RecentTransactionClickListener;
import unnamed.RequestBuilder;
import unnamed.RequestTask;
import unnamed.ResponseListener;
import unnamed.SourceAccountHelper;
import unnamed.SourceAccountTextWatcher;
import unnamed.SplitStringDecoder;
import unnamed.StringDecoder;
import unnamed.StringUtils;
import unnamed.TransactionAdapter2;

public class InstantToAnyBankSelAccount extends SessionManagement implements ResponseListener {
    @BindView(R.id.autoComSrcAccsSpin)
    public AppCompatAutoCompleteTextView autoComSrcAccsSpin;
    @BindView(R.id.btnCancel)
    public Button btnCancel;
    @BindView(R.id.btnSub)
    public Button btnSub;
    @BindView(R.id.edtAmount)
    public NoMenuEditText edtAmount;
    @BindView(R.id.edtPin)
    public NoMenuEditText edtPin;
    @BindView(R.id.edtRemarks)
    public NoMenuEditText edtRemarks;
    @BindView(R.id.edtSrcAccsSpin)
    public NoMenuEditText edtSrcAccsSpin;

    @Nullable
    public Typeface fontBold;

    @Nullable
    public Typeface fontRegular;
    @BindView(R.id.hdrBack)
    public ImageView hdrBack;
    @BindView(R.id.hdrTitle)
    public TextView hdrTitle;
    @BindView(R.id.imgSelContatcs)
    public ImageView imgSelContatcs;
    @BindView(R.id.lastTransList)
    public RecyclerView lastTransList;
    @BindView(R.id.lasttrans)
    public TextView lasttrans;
    /**
     * Self reference set in onCreate; the alert, validation, request and helper calls all receive
     * it, so it must be set before any of them runs.
     */
    public InstantToAnyBankSelAccount activity;
    @BindView(R.id.tvAmt)
    public TextView tvAmt;
    @BindView(R.id.tvPin)
    public TextView tvPin;

    @BindView(R.id.tvRemarks)
    public TextView tvRemarks;

    @BindView(R.id.tvSrcAcc)
    public TextView tvSrcAcc;


    /**
     * Parsed form of the latest server reply, replaced on each onResponse; showRecentTransactions
     * and the confirmation branch read fields from it, so they depend on it being set first.
     */
    public ConfigStore             response;
    /**
     * Source account text, overwritten from edtSrcAccsSpin on every submit.
     */
    @NonNull
    public String                  srcAccount       = SplitStringDecoder.decode(-198054462710243L, -198050167742947L, -198063052644835L);
    /**
     * Value found for the chosen account in the saved records by submitTransfer and sent with the
     * transfer request.
     */
    @NonNull
    public String                  requestId        = StringDecoder.decode(-198071642579427L);
    @NonNull
    public String                  amount           = StringDecoder.decode(-198067347612131L);
    /**
     * Entered PIN, also passed on to the confirmation screen after a successful transfer reply.
     */
    @NonNull
    public String                  pin              = StringDecoder.decode(-198075937546723L);
    /**
     * This label, the next four and title are replaced in onCreate from the intent extras, and
     * startRequest copies all six into the transfer request.
     */
    @NonNull
    public String                  labelAccount     = StringDecoder.decode(-198084527481315L);
    @NonNull
    public String                  labelBank        = StringDecoder.decode(-198097412383203L);
    @NonNull
    public String                  labelIfsc        = StringDecoder.decode(-198093117415907L);
    @NonNull
    public String                  labelBeneficiary = StringDecoder.decode(-198106002317795L);
    @NonNull
    public String                  labelRemarks     = StringDecoder.decode(-198101707350499L);
    @NonNull
    public String                  title            = StringDecoder.decode(-198114592252387L);
    /**
     * Holds the saved account records read in onCreate rather than a single id; accountList and
     * the requestId lookup are both parsed from it.
     */
    @NonNull
    public String                  customerId       = StringDecoder.decode(-198110297285091L);
    /**
     * Record key values collected from customerId and offered as choices in the source account
     * picker.
     */
    @Nullable
    public String[]                accountList      = null;
    /**
     * List loaded by AppUtils.loadTransactionList; the recent list is shown only when it has
     * items, and it is also published to GlobalClass.responseData.
     */
    public JSONArray transactionList = new JSONArray();

    public JSONArray recentTransactions= new JSONArray();
    /**
     * Static, so it outlives this screen; onDestroy clears it only when it still points at this
     * activity, and onResponse dismisses its progress dialog.
     */
    public static RequestTask requestTask;
    public JSONObject requestParams;
    public RequestBuilder requestBuilder= new RequestBuilder();
    /**
     * Service code of the request in flight; onResponse compares it with LIST_SERVICE_CODES[0] to
     * tell list replies from transfer replies, so it must be set before the task runs.
     */
    @NonNull
    public String step=StringDecoder.decode(-198806081987043L);

    public InstantToAnyBankSelAccount() {
        // Results are not used
        StringDecoder.decode(-198058757677539L);
        StringDecoder.decode(-198080232514019L);
        StringDecoder.decode(-198088822448611L);
        new ArrayList<>();
        StringDecoder.decode(-198810376954339L);
        new JSONArray();
    }

    /**
     * Receives the raw reply of the task started by startRequest. It treats a blank reply as a
     * generic error and one decoded marker reply as a separate special case, and otherwise parses
     * the reply with ConfigStore. It then branches on the status, message, result set, transaction
     * id and secondary value.
     */
    @Override
    public void onResponse (final String response) {

        try {

            // Dismissed before any check so the dialog closes on every path, including the early
            // returns below.
            requestTask.progressDialog.dismiss();

            // A blank reply shows the generic error and stops without parsing anything.
            if (StringUtils.nonNullString(response).isEmpty()
                || StringUtils.nonNullString(response).length() == 0) {

                AppUtils.showGenericError(activity);

                return;
            } else if(response
                .equalsIgnoreCase(StringDecoder.decode(-198964995776995L))) {

                AppUtils.handleSpecialResponse(activity);
                return;

            }
                String status ="";
                String message = "";
                String txnid = "";
                String resultSet = "";

                // ConfigStore parses the reply once; the four getters below supply status,
                // message, result set and transaction id for the branches that follow.
                this.response = new ConfigStore(response,activity);
                status = this.response.getPrimaryValue();
                message = this.response.getEffectiveValue();
                resultSet = this.response.getTertiaryValue();
                txnid = this.response.getPreferredValue();




            // Status and result set both empty means nothing usable was parsed.
            if (StringUtils.nonNullString(status)
                .length() == 0 && StringUtils
                .nonNullString(resultSet)
                .length() == 0) {

                AppUtils.showGenericError(activity);

                return;
            } else if (resultSet
                .equalsIgnoreCase(StringDecoder.decode(-198995060548067L))) {



                // A result set equal to this decoded marker shows only the status, as a status
                // alert.
                AppUtils.showStatusAlert(status,activity);

            } else if (txnid.length() != 0 && this.response.getSecondaryValue().length() == 0) {
                // Reached only with a transaction id and an empty secondary value; the message and
                // the id then decide between the recent list, the confirmation screen and an
                // alert.
                if (!message.isEmpty() && message.length() != 0) {
                    // For this id, a list reply fills the recent list, while a transfer reply
                    // opens the confirmation screen only if the object under RESPONSE_KEYS[4] has
                    // items, and shows an info alert otherwise.
                    if (txnid.equals(StringDecoder.decode(-198904866234851L))) {
                        if (this.step.equals(AppConstants.LIST_SERVICE_CODES[0])) {
                            this.showRecentTransactions();
                        } else
                            if (AppUtils.hasItems(this.response.getConfigObject(AppConstants2.RESPONSE_KEYS[4]))) {

                            // Passes the raw value under RESPONSE_KEYS[0], the server message, the
                            // entered PIN and TRANSFER_SERVICE_CODES[3] to the confirmation
                            // screen.
                            ActivityNavigator.openCardsConfirmation
                                (activity.response.getRawValue(AppConstants2.RESPONSE_KEYS[0]),
                                 message, pin, AppConstants.TRANSFER_SERVICE_CODES[3],this);

                        }
                        else {
                            AppUtils.showInfoAlert(getResources().getString(2131755352),activity);
                        }
                    } else if (txnid.equals(StringDecoder.decode(-198909161202147L))) {
                        // Error messages from a list reply are not shown, so a failed
                        // recent-transactions load stays silent.
                        if (!step.equals(AppConstants.LIST_SERVICE_CODES[0])) {
                            AppUtils.showErrorAlert(message, activity);
                        }
                    } else {
                        AppUtils.showErrorAlert(message, activity);
                    }
                } else {
                    // An empty message on a list reply is ignored; on a transfer reply the generic
                    // error is shown instead.
                    if (step.equals(AppConstants.LIST_SERVICE_CODES[0])) {
                    } else {
                        if (!message.isEmpty()
                            && message.length() != 0) {
                            AppUtils.showErrorAlert(message, activity);
                        } else {
                            AppUtils.showGenericError(activity);
                        }
                    }
                }
            } else if (this
                .response
                .getSecondaryValue()
                .equalsIgnoreCase(StringDecoder.decode(-198883391398371L))) {
                // A secondary value matching this marker shows the status as a result alert; any
                // other non-empty secondary value falls through to an error alert with the status.
                AppUtils.showResultAlert(status,
                    activity);
            } else {
                AppUtils.showErrorAlert(status, activity);
            }
        } catch(Exception e){

            // Any exception while parsing or alerting is logged and ends with the generic error
            // message.
            AppUtils.logException (e);
            AppUtils.showGenericError(activity);
        }

    }
    /**
     * Reads the form, validates it and starts the transfer request; nothing is sent when
     * validation fails, and exceptions are only logged, with no alert.
     */
    public final void submitTransfer(){

        try{

            this.srcAccount = edtSrcAccsSpin.getText().toString().trim();

            this.amount = this.edtAmount.getText().toString().trim();

            this.edtRemarks.getText().toString();

            this.pin = this.edtPin.getText().toString().trim();


            if(!FormValidator.validateNotBlank(null, activity)) {

                // Rewrites the amount through replaceAllOccurrences before validation, so the
                // amount that is checked and sent is the rewritten one.
                this.amount = StringUtils
                    .replaceAllOccurrences(this.amount , AppConstants2.SPECIAL_CHARACTERS[9], StringDecoder.decode(-198952110875107L),
                        AppConstants2.FLAGS[0]);

                // The six arrays are parallel: index 0 is the source account, 1 the PIN and 2 the
                // amount, each with its label, length range and two flags, so a new field must go
                // in at the same index in all of them.
                String[] fieldsValue = {srcAccount ,pin ,
                    amount};

                String[] fieldName = {Constants.FIELD_LABELS[60],

                    Constants.FIELD_LABELS[14],
                    Constants.FIELD_LABELS[75]};

                int[] minLength = {Constants.ACCOUNT_LENGTH_RANGE[0],

                    Constants.PIN_LENGTH_RANGE[0],
                    Constants.AMOUNT_LENGTH_RANGE[0]};

                int [] maxLength = {Constants.ACCOUNT_LENGTH_RANGE[1],
                    Constants.PIN_LENGTH_RANGE[1],
                    Constants.AMOUNT_LENGTH_RANGE[1]};

                boolean[] excludeNumberCheck = {AppConstants2.FLAGS
                    [1],
                    AppConstants2.FLAGS[1],AppConstants2.FLAGS[1]};
                boolean[] excludeDotCheck = {
                    AppConstants2.FLAGS[1],
                    AppConstants2.FLAGS[1],AppConstants2.FLAGS[1]};
                if (FormValidator.validateAll(fieldsValue,
                    fieldName, minLength, maxLength, excludeNumberCheck, excludeDotCheck, activity))
                {

                    // Finds the value for the chosen account in the saved records, matching on the
                    // record key field and reading the record value field; startRequest sends it
                    // under REQUEST_KEYS[1].
                    requestId = ListParser
                                    .findRecordValue
                                        (this.customerId,this.srcAccount ,
                                            AppConstants2.RECORD_KEY_FIELD,AppConstants2
                                                .RECORD_VALUE_FIELD);

                    // Using the transfer code makes startRequest add the account, amount and
                    // beneficiary fields.
                    startRequest(AppConstants.TRANSFER_SERVICE_CODES[2]);

                }
            }
        } catch(Exception e){
            AppUtils.logException(e);
        }
    }
    /**
     * Called from onResponse after a list reply. It loads the transaction list and, only if that
     * list has items, binds the reply array under RESPONSE_KEYS[9] to the recycler. The loaded
     * list is stored in GlobalClass.responseData whether or not it has items, and any exception is
     * ignored, leaving the recycler as it was.
     */
    public void showRecentTransactions() {
        try {

            this.transactionList = AppUtils.loadTransactionList
            (this);

            if (AppUtils.hasItems(this.transactionList)) {

                new ArrayList<>();

                this.recentTransactions= this.response.getConfigObject
                    (AppConstants2.RESPONSE_KEYS[9]);

                // The adapter receives the reply array serialized to a JSON string, together with
                // the loaded list and this activity.
                TransactionAdapter2 adapterRecentTranscations = new TransactionAdapter2(JSONArray
                                                                            .toJSONString
                                                                        (this.recentTransactions),
                    2131231848,this.transactionList,AppConstants2.FLAGS[1],
                    this);

                // A grid with one span lays the items out as a single vertical list.
                lastTransList.setLayoutManager(new GridLayoutManager(this, 1));

                lastTransList.setAdapter(adapterRecentTranscations);
            }
            new GlobalClass();
            GlobalClass.responseData = this.transactionList;

        } catch(Exception e) {
            //do nothing
        }
    }


    /**
     * Clears the static requestTask only if it belongs to this activity, so a task started by a
     * newer instance is left in place and the static field stops holding this destroyed screen.
     */
    @Override
    protected void onDestroy() {
        if (requestTask != null && requestTask.activity == this) {
            requestTask = null;
        }
        super.onDestroy();
    }

    @Override
        public void onBackPressed() {
            try {

                super.onBackPressed();

                finish();

            } catch(Exception e){
                AppUtils.logException(e);
            }
        }
        /**
         * prepareActivity runs before super.onCreate, and ButterKnife binds the views from the
         * decor view before any field is used, since all of the setup below needs the bound
         * fields. Everything after the binding sits in one try, so a failure part way through
         * leaves the remaining views unstyled and their listeners unset, and the exception is only
         * logged.
         */
        @Override
        public void onCreate(Bundle savedInstanceState)
        {
            AppUtils.prepareActivity(this);

            super.onCreate(savedInstanceState);

            setContentView(R.layout.activity_instant_to_any_bank_sel_account);

            ButterKnife.bind(this, this.getWindow().getDecorView());

            this.activity= this;

            try {

                AppUtils
                    .loadTypeface(AppConstants2.FONT_NAMES[1],
                        activity);


                this.fontBold = AppUtils.loadTypeface(AppConstants2.FONT_NAMES[5]
                    , activity);

                this.fontRegular = AppUtils.loadTypeface(AppConstants2.FONT_NAMES[2]
                    , activity);

                // This later assignment replaces the FONT_NAMES[5] face, so fontBold ends up
                // holding the FONT_NAMES[7] face.
                this.fontBold = AppUtils.loadTypeface(AppConstants2.FONT_NAMES[7]
                    , activity);

                AppUtils.loadTypeface(AppConstants2.FONT_NAMES[6],
                    activity);

                this.tvSrcAcc
                    .setTypeface(fontBold);

                this.edtSrcAccsSpin
                    .setTypeface(fontRegular);

                this.autoComSrcAccsSpin.setTypeface
                    (fontRegular);

                this.tvAmt.setTypeface
                    (fontBold);

                this.edtAmount.
                    setTypeface(fontRegular)
                ;

                this.tvRemarks.setTypeface
                    (fontBold);

                this.edtRemarks.setTypeface
                    (fontRegular);

                // The remarks input is hidden; the remarks that are sent come from the intent
                // extra, not from this field.
                this.edtRemarks.setVisibility
                    (View.GONE);

                this.tvPin.setTypeface
                    (fontBold);

                this.edtPin.setTypeface
                    (fontRegular);

                this.lasttrans
                    .setTypeface(fontRegular);



                 InputFieldUtils
                    .configureFields(new NoMenuEditText[]{this.edtSrcAccsSpin
                        , this.edtAmount,
                            this.edtRemarks, this.edtPin}, activity);

                // Only source account, amount and PIN are tied to the submit button; remarks is
                // left out.
                InputFieldUtils
                    .bindSubmitButton(new
                            NoMenuEditText[]{ this.edtSrcAccsSpin,
                        this.edtAmount, this.edtPin},

                        this.btnSub, activity);


                // Beneficiary details and the screen title come from the launching intent's extras
                // under TRANSFER_DATA_KEYS 0 to 5, each passed through nonNullString.
                this.labelAccount = StringUtils.nonNullString
                    (AppUtils.getExtraValue(AppConstants2.TRANSFER_DATA_KEYS[0], activity));

                this.labelBank = StringUtils.nonNullString
                    (AppUtils.getExtraValue(AppConstants2.TRANSFER_DATA_KEYS[1], activity));

                this.labelIfsc = StringUtils.nonNullString
                    (AppUtils
                        .getExtraValue(AppConstants2.TRANSFER_DATA_KEYS[2], activity));

                this.labelBeneficiary = StringUtils.nonNullString
                    (AppUtils
                        .getExtraValue(AppConstants2.TRANSFER_DATA_KEYS[3], activity));

                this.labelRemarks = StringUtils
                    .nonNullString(AppUtils.getExtraValue(AppConstants2.TRANSFER_DATA_KEYS[4], activity));

                this.title = StringUtils
                    .nonNullString(AppUtils.getExtraValue(AppConstants2.TRANSFER_DATA_KEYS[5], activity));

                this.hdrTitle
                    .setText(this.title);

                this.hdrTitle.setTypeface(fontBold);

                this.btnSub.setTypeface
                    (fontBold);

                this.btnSub
                    .setText(getResources().getString(2131755848));
                this.btnCancel

                    .setTypeface(fontBold);

                // Saved accounts data; accountList below and the request id lookup in
                // submitTransfer both depend on it being read here.
                this.customerId = StringUtils
                    .nonNullString(AppUtils
                        .getSavedValue(AppConstants2.ACCOUNTS_DATA_KEY, activity));

                this.accountList = ListParser
                    .collectStringValues(this.customerId, AppConstants2.RECORD_KEY_FIELD);


                this.edtSrcAccsSpin.addTextChangedListener(new SourceAccountTextWatcher(this));


              this.edtAmount.addTextChangedListener(new AmountTextWatcher(this));


              this.
                edtPin.addTextChangedListener(new PinTextWatcher(this));

              // Ties the autocomplete view to the source account field using the saved records.
              SourceAccountHelper.setupAutoComplete(this.autoComSrcAccsSpin,this.edtSrcAccsSpin, this.customerId,this);

                // Taps on recent-transaction rows go to RecentTransactionClickListener.
                lastTransList.addOnItemTouchListener(new RecyclerItemTouchListener(this,
                    new RecentTransactionClickListener(activity)));

            } catch(Exception e){
                AppUtils
                          .logException(e);

            }
        }
        /**
         * Checks whether every requested permission was granted. If not, it stops as soon as a
         * permission can still show a rationale; otherwise it offers a settings dialog when some
         * permission is still not held. If all were granted and the code is 101, it hides the
         * recent header and starts the list request.
         */
        @RequiresApi(api= 23)
        @Override
        public void onRequestPermissionsResult
                (int requestCode,@NonNull String[] permissions,@NonNull int[] grantResults)
            {

                try {
                    boolean allGranted = grantResults.length > 0;

                    // False when grantResults is empty, which the platform delivers when the
                    // request is interrupted, so that case does not reach the 101 branch.
                    if (grantResults.length > 0) {

                        // Example: results {GRANTED, DENIED} set the flag true, then false, and
                        // stop, so every entry must be granted to reach the 101 branch.
                        for (int j : grantResults) {
                            if (j
                                    != PackageManager.PERMISSION_GRANTED) {
                                allGranted = false;
                                break;
                            } else {
                                allGranted = true;
                            }
                        }
                    }

                    if (!allGranted) {

                        boolean somePermissionsForeverDenied = false;

                        // One permission that can still show a rationale ends the handling with no
                        // dialog, even if earlier ones were counted as denied; one with no
                        // rationale that is not held counts as permanently denied.
                        for (String permission : permissions) {
                            if (ActivityCompat
                                    .shouldShowRequestPermissionRationale
                                        (activity, permission)) {
                                return;
                            } else {
                                if (ContextCompat
                                        .checkSelfPermission
                                            (activity, permission)
                                        == PackageManager
                                                   .PERMISSION_GRANTED) {
                                    //allowed
                                } else {
                                    somePermissionsForeverDenied = true;
                                    //set to never ask again
                                }
                            }
                        }

                        if (somePermissionsForeverDenied) {
                            final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder
                                (activity);

                            alertDialogBuilder.setTitle
                                (getResources().getString(2131755100))
                                .setMessage
                                    (getResources().getString(2131755995));

                            alertDialogBuilder
                                .setPositiveButton(getResources()
                                                                   .getString(2131755101),
                                    new DialogInterface.OnClickListener()
                                    {
                                        public void onClick
                                            (DialogInterface dialog, int id)
                                        {
                                            // The intent's action and URI scheme come from decoded
                                            // strings, and the URI carries this app's package
                                            // name.
                                            Intent intent = new Intent
                                                (StringDecoder.decode(-198372290290147L),
                                                    Uri.fromParts(StringDecoder.decode(-198157541925347L),
                                                        getPackageName(), null));

                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                                            startActivity(intent);
                                        }
                                    });

                            alertDialogBuilder
                                .setNegativeButton(getResources()
                                                                   .getString
                                                                       (2131755208),
                                    new DialogInterface.OnClickListener()
                                    {
                                        // The negative button does nothing beyond the dialog's own
                                        // dismissal.
                                        public void onClick
                                            (DialogInterface dialog, int id)
                                        {

                                        }
                                    });

                            // Not cancelable, so back or an outside tap cannot close it and the
                            // user must pick a button.
                            alertDialogBuilder.setCancelable(false);

                            AlertDialog alertDialog = alertDialogBuilder.create();

                            alertDialog.show();
                        }
                    } else if (requestCode == 101) {

                        try {

                            // Requests the decoded permission again with code 101 if
                            // PermissionUtils reports it missing; an exception here is ignored, so
                            // the list request below still runs.
                            if (!PermissionUtils.hasPermission(activity)) {

                                this.requestPermissions(new String[]
                                                            {StringDecoder.decode
                                                                             (-198818966888931L)},
                                    101);
                            }
                        } catch(Exception e){

                            //do nothing
                        }

                        // The header is hidden before the list request; onResponse then fills the
                        // recent list through showRecentTransactions.
                        lasttrans.setVisibility(View.GONE);

                        startRequest(AppConstants.LIST_SERVICE_CODES[0]);

                    }
                } catch(Exception e){
                    //do nothing
                }

            }
            /**
             * Handles clicks on the back button, the source account field and the submit button.
             */
            @OnClick
        ({ R.id.hdrBack, R.id.btnSub,R.id.edtSrcAccsSpin
        })
        public void onViewClicked(View view) {

            try {


                    // The keyboard is hidden on every handled click, before dispatch.
                    KeyboardUtils.hideKeyboard(activity);

                    switch(view.getId()) {
                        case R.id.btnSub:
                            this.submitTransfer();

                            break;

                        case R.id.hdrBack:

                            try {

                                // Performs the same steps as onBackPressed, so the header back
                                // arrow ends the screen the same way as the system back key.
                                super.onBackPressed();

                                this.finish();

                            } catch(Exception e){
                                AppUtils.logException(e);
                            }

                            break;

                        case R.id.edtSrcAccsSpin:
                            // accountList from onCreate supplies the choices, and the dialog is
                            // given edtSrcAccsSpin as its target field; a null list here ends in
                            // the logged catch.
                            SpinnerAdapters items = new SpinnerAdapters(this, this.accountList);

                            SpinnerDialog spinnerDialog = new SpinnerDialog(this,
                                this.accountList, this.edtSrcAccsSpin,
                                getString(2131756166), items);

                            spinnerDialog.show();

                            break;

                        default:
                            break;


                    }
            } catch(Exception e){
                AppUtils
                    .logException(e);

            }
        }

    /**
     * Records step, builds the base request for it and, for the transfer code, adds the request
     * id, amount and beneficiary labels; any other code gets one option key set to
     * LIST_SERVICE_CODES[2]. The task runs only when the network is available, and a network error
     * is shown otherwise; exceptions are logged and nothing is sent.
     */
    public final void startRequest(final String step)
    {
        try {

            // step is set before the task starts so that onResponse can tell which request the
            // reply belongs to.
            this.step = step;
            this.requestParams = requestBuilder.build(this.step,activity);

            // The ids and labels added here must already be set by onCreate and submitTransfer.
            if (this.step.equals(AppConstants.TRANSFER_SERVICE_CODES[2])) {

                this.requestParams
                    .put(AppConstants.REQUEST_KEYS[1], requestId);

                this.requestParams.
                    put(AppConstants.REQUEST_KEYS[35],
                    this.amount);

                this.requestParams
                    .put(AppConstants.REQUEST_KEYS[2], this.labelAccount);

                this.requestParams
                    .put(AppConstants.TRANSFER_KEYS
                             [18], this.title);
                this.requestParams

                    .put(AppConstants.TRANSFER_KEYS[16],
                        this.labelIfsc);

                this.requestParams
                    .put(AppConstants.TRANSFER_KEYS[15],
                        this.labelBank);

                this.requestParams
                    .put(AppConstants.TRANSFER_KEYS[19],
                        this.labelRemarks);

                this.requestParams
                    .put(AppConstants.TRANSFER_KEYS[20], this.labelBeneficiary
                    );


            } else {

                this.requestParams
                    .put(AppConstants.OPTION_KEYS[30], AppConstants.LIST_SERVICE_CODES[2]);

            }

            if(AppUtils.isNetworkAvailable(activity)) {
                // A new task replaces the static one on each request; activity and listener point
                // back here, so the reply reaches onResponse.
                requestTask= new RequestTask();

                requestTask.activity = activity;
                requestTask.listener =activity;
                requestTask
                    .execute(JSONObject.toJSONString(this.requestParams));
            } else {

                AppUtils.showNetworkError(activity);
            }
        } catch(Exception e){
            AppUtils
                .logException(e);

        }

    }

}
