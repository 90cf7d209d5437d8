/*
 * Runs a screen for moving money between the user's own accounts. onCreate binds and styles the
 * views, fills the source and destination pickers from a stored preference and intent extras, and
 * sends a load request whose reply fills the recent-transactions list. submitTransfer reads and
 * validates the form, resolves account tokens, and calls sendRequest in transfer mode. sendRequest
 * records the mode in transferMode, builds the JSON body and hands it to the shared static
 * RequestTask. onResponse branches on that same transferMode, so each reply is read according to
 * whichever mode was sent last.
 */
package com.mellenex.postlogin.distributor.ft;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.commadpter.SpinnerAdapters;
import com.mellenex.commadpter.SpinnerDialog;
import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;
import com.mellenex.utils.NoMenuEditText;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.ActivityNavigator;
import unnamed.AppUtils;
import unnamed.ConfigStore;
import unnamed.Constants;
import unnamed.FormValidator;
import unnamed.InputFieldUtils;
import unnamed.KeyboardUtils;
import unnamed.ListParser;
import unnamed.MultiDecoder;
import unnamed.RecyclerTouchListener;
import unnamed.RemarksTextWatcher;
import unnamed.RequestBuilder;
import unnamed.RequestTask;
import unnamed.ResponseListener;
import unnamed.SourceAccountHelper;
import unnamed.SrcAccountTextWatcher;
import unnamed.StringDecoder;
import unnamed.StringUtils;
import unnamed.ToAccountTextWatcher;
import unnamed.AmountTextWatcher;
import unnamed.TransactionAdapter2;

/**
 * Activity that is its own ResponseListener, so each RequestTask it starts reports back to
 * onResponse on this instance.
 */
public class OwnAccountTransferDistri extends SessionManagement implements ResponseListener {

    @BindView(R.id.hdrLay)
    public RelativeLayout hdrLay;
    @BindView(R.id.hdrBack)
    public ImageView hdrBack;
    @BindView(R.id.hdrTitle)
    public TextView hdrTitle;
    @BindView(R.id.edtSrcAccsSpin)
    public NoMenuEditText edtSrcAccsSpin;
    @BindView(R.id.autoComSrcAccsSpin)
    public AppCompatAutoCompleteTextView autoComSrcAccsSpin;
    @BindView(R.id.edtToAccsSpin)
    public NoMenuEditText edtToAccsSpin;
    @BindView(R.id.autoComToAccsSpin)
    public NoMenuEditText autoComToAccsSpin;
    @BindView(R.id.edtAmount)
    public NoMenuEditText edtAmount;
    @BindView(R.id.edtRemarks)
    public NoMenuEditText edtRemarks;
    @BindView(R.id.tvPin)
    public TextView tvPin;
    @BindView(R.id.edtPin)
    public NoMenuEditText edtPin;
    @BindView(R.id.btnSub)
    public Button btnSub;
    @BindView(R.id.btnCancel)
    public Button btnCancel;
    @BindView(R.id.lastTransList)
    public RecyclerView lastTransList;
    @BindView(R.id.lasttrans)
    public TextView lasttrans;
    @BindView(R.id.tvSrcAcc)
    public TextView tvSrcAcc;
    @BindView(R.id.tvTrfTo)
    public TextView tvTrfTo;
    @BindView(R.id.tvAmt)
    public TextView tvAmt;
    @BindView(R.id.tvRemarks)
    public TextView tvRemarks;
    @Nullable
    public String[] srcAccountNames;
    @Nullable
    public String[] toAccountNames;
    /**
     * Static, so it outlives this instance: onResponse dismisses its dialog, sendRequest replaces
     * it, and onDestroy clears it only when it still points at this activity.
     */
    public static RequestTask requestTask;
    /**
     * Rebuilt by every sendRequest call; holds the body of the last request sent.
     */
    public JSONObject requestParams;

    public RequestBuilder transactionLoader = new RequestBuilder();
    /**
     * Replaced by the trimmed source-account text in submitTransfer before any use.
     */
    public String srcAccount = StringDecoder.decode(-187763721069027L);
    public String toAccount = StringDecoder.decode(-187759426101731L);
    /**
     * Set in submitTransfer from the source list and sent as the source field of a transfer
     * request; a load request does not read it.
     */
    public String srcAccountToken = StringDecoder.decode(-187772311003619L);
    public String toAccountToken = StringDecoder.decode(-187768016036323L);
    /**
     * Replaced first by the trimmed amount text, then by the result of StringUtils.formatAmount,
     * before validation and sending.
     */
    public String amount = MultiDecoder.decode(-187780900938211L, -187776605970915L, -187789490872803L, -187785195905507L);
    public String remarks = StringDecoder.decode(-187798080807395L);
    public String pin = StringDecoder.decode(-187793785840099L);
    /**
     * Despite its name, onCreate fills this with the raw source-account list read from the
     * SRC_ACCOUNTS_KEY preference. It is parsed for the picker names and for the token lookup in
     * submitTransfer.
     */
    public String sessionToken = StringDecoder.decode(-187806670741987L);
    /**
     * Filled in onCreate with the raw destination-account list from the TO_ACCOUNTS_KEY intent
     * extra. toAccountNames, toAccountList and toAccountToken all come from it.
     */
    public String accountPrefKey = StringDecoder.decode(-187802375774691L);
    @Nullable
    public Typeface fieldTypeface;
    @Nullable
    public Typeface labelTypeface;

    /**
     * Parsed form of the latest reply, rebuilt for each result that is neither empty nor the
     * flagged value.
     */
    public ConfigStore bean;
    /**
     * Values under ACCOUNT_KEYS[9] from the destination list; these back the picker opened from
     * autoComToAccsSpin.
     */
    @Nullable
    public String[] toAccountList = null;
    /**
     * Latest transaction array from a successful load reply, rendered into lastTransList.
     */
    public JSONArray transactions = new JSONArray();
    /**
     * Mode of the most recent request; onResponse compares it with LOAD_CODES[0] to tell a
     * transactions-load reply from a transfer reply.
     */
    public String transferMode = StringDecoder.decode(-187952699630051L);
    @NonNull
    public String title = StringDecoder.decode(-187871095251427L);
    /**
     * Collects the form, checks it in two stages, and only when both pass resolves the account
     * tokens and sends the transfer. Every exception is logged and swallowed, so a failure leaves
     * the screen as it was.
     */
    public final void submitTransfer() {

        try {

            srcAccount = edtSrcAccsSpin.getText().toString().trim();
            toAccount = autoComToAccsSpin.getText().toString().trim();
            amount = edtAmount.getText().toString().trim();
            remarks = edtRemarks.getText().toString().trim();
            pin = edtPin.getText().toString().trim();


            // Continues only when validateNotBlank returns false for the amount, both accounts and
            // the PIN; remarks is not in this list.
            if (!FormValidator.validateNotBlank(new String[] {amount, srcAccount, toAccount, pin}, this)) {
                // The amount is reformatted before the range checks, so validateAll and the
                // request both see the formatted value, not the raw text.
                amount=StringUtils.formatAmount(amount,AppConstants2.AMOUNT_FORMATS[9], StringDecoder.decode(-187948404662755L), AppConstants2.FLAGS[0]);
                // The arrays are parallel: each position holds one field's value, label, the [0]
                // and [1] entries of its Constants length pair, and two flags. Adding a field
                // means extending every array in the same order. The request is sent only from the
                // else branch, that is, when validateAll returns true.
                if (!FormValidator.validateAll(new String[] {srcAccount, toAccount, amount, pin}, new String[] {Constants.FIELD_NAMES[60], Constants.FIELD_NAMES[60], Constants.FIELD_NAMES[75], Constants.FIELD_NAMES[14]}, new int[] {Constants.ACCOUNT_LENGTH[0], Constants.ACCOUNT_LENGTH[0], Constants.AMOUNT_LENGTH[0], Constants.PIN_LENGTH[0]}, new int[] {Constants.ACCOUNT_LENGTH[1], Constants.ACCOUNT_LENGTH[1], Constants.AMOUNT_LENGTH[1], Constants.PIN_LENGTH[1]}, new boolean[] {AppConstants2.FLAGS[1], AppConstants2.FLAGS[1], AppConstants2.FLAGS[1], AppConstants2.FLAGS[1]}, new boolean[] {AppConstants2.FLAGS[1], AppConstants2.FLAGS[1], AppConstants2.FLAGS[1], AppConstants2.FLAGS[1]}, this))
                {

                } else {

                    // Each token is looked up in its raw list from the selected display text and
                    // that list's display and value keys. The source uses sessionToken and the
                    // destination uses accountPrefKey.
                    srcAccountToken = ListParser.findRecordValue(sessionToken, srcAccount, AppConstants2.SRC_DISPLAY_KEY, AppConstants2.SRC_VALUE_KEY);
                    toAccountToken = ListParser.findRecordValue(accountPrefKey, toAccount, AppConstants.TRANSFER_KEYS[8], AppConstants.TRANSFER_KEYS[7]);

                    // The assignment sets transferMode before the call; sendRequest assigns the
                    // same value again and then adds the transfer fields.
                    sendRequest(transferMode= AppConstants.TRANSFER_CODES[0]);
                }
            }

        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Handles each RequestTask result. In load mode the branches for empty fields, the second code
     * and an empty description show nothing. In transfer mode those same branches show a message
     * or a generic error.
     */
    @Override
    public void onResponse(String result) {
        try {
            // The dialog is dismissed before any parsing. If onDestroy has already nulled
            // requestTask, this line throws and the catch shows a generic error.
            OwnAccountTransferDistri.requestTask.dialog.dismiss();
            // Both tests check the same null-or-empty condition through orEmpty.
            if ((StringUtils.orEmpty(result).isEmpty()) || (StringUtils.orEmpty(result).length() == 0)) {
                AppUtils.showGenericError(this);
            } else if (result.equalsIgnoreCase(StringDecoder.decode(-187961289564643L))) {
                AppUtils.handleFlaggedResponse(this);
            } else {
                this.bean = new ConfigStore(result, this);
                if ((StringUtils.orEmpty(this.bean.getMessage()).length()) == 0 && (StringUtils.orEmpty(this.bean.getStatus()).length()) == 0) {
                    if(!transferMode.equals(AppConstants.LOAD_CODES[0]))
                        AppUtils.showGenericError(this);
                } else {
                    // A status equal to a fixed decoded value takes precedence over all code
                    // checks and shows the message.
                    if (this.bean.getStatus().equalsIgnoreCase(StringDecoder.decode(-187991354335715L))) {
                        AppUtils.showStatusMessage(this.bean.getMessage(), this);
                    } else if ((this.bean.getCode().length())!=0 && (this.bean.getErrorCode().length())==0){
                        if((this.bean.getDescription().length())!=0){
                            if ((this.bean.getCode().equals(StringDecoder.decode(-187901160022499L)))) {
                                if(transferMode.equals(AppConstants.LOAD_CODES[0])) {
                                    transactions = new JSONArray();
                                    // The new array replaces the previous one; the list is laid
                                    // out as a single-column grid.
                                    transactions = this.bean.getArray(AppConstants2.RESPONSE_KEYS[9]);
                                    TransactionAdapter2 adapter = new TransactionAdapter2(JSONArray.toJSONString(transactions), 2131231647, this);
                                    lastTransList.setLayoutManager(new GridLayoutManager(this, 1));
                                    lastTransList.setAdapter(adapter);
                                }else{
                                    // In transfer mode the confirmation screen opens only when the
                                    // RESPONSE_KEYS[4] array has entries. The entered PIN travels
                                    // with the response value and description.
                                    if (AppUtils.hasEntries(this.bean.getArray(AppConstants2.RESPONSE_KEYS[4]))) {
                                        ActivityNavigator.openConfirmation(this.bean.getValue(AppConstants2.RESPONSE_KEYS[0]), this.bean.getDescription(), pin, AppConstants.TRANSFER_CODES[1], AppConstants2.FLAGS[1], this);
                                    } else {
                                        AppUtils.showInfoDialog(getResources().getString(R.string.unauthorized_user), this);
                                    }
                                }
                            } else if ((this.bean.getCode().equals(StringDecoder.decode(-187905454989795L)))) {
                                if(!transferMode.equals(AppConstants.LOAD_CODES[0])) {
                                    AppUtils.showMessage(this.bean.getDescription(), this);
                                }
                            }else{
                                AppUtils.showMessage(this.bean.getDescription(), this);
                            }
                        }else if (!transferMode.equals(AppConstants.LOAD_CODES[0])) {
                            AppUtils.showGenericError(this);
                        }
                    }else if ((this.bean.getErrorCode().equalsIgnoreCase(StringDecoder.decode(-187879685186019L)))) {
                        AppUtils.showErrorMessage(this.bean.getMessage(), this);
                    }
                    else {
                        AppUtils.showMessage(this.bean.getMessage(), this);
                    }
                }
            }
        } catch (Exception e) {
            // Any exception from parsing, dismissing or showing UI ends in a generic error dialog.
            AppUtils.logException(e);
            AppUtils.showGenericError(this);
        }
    }

    /**
     * Picks the home screen from the HOME_TYPE_KEY preference: the first type is matched ignoring
     * case, the second exactly, and anything else opens the default home. If the lookup returns
     * null, the comparison throws and the empty catch leaves the user on this screen.
     */
    public void goBack() {

        try {
            String hdr=AppUtils.getPreference(AppConstants2.HOME_TYPE_KEY, this);
            if (hdr.equalsIgnoreCase(AppConstants2.HOME_TYPE_FIRST)) {
                ActivityNavigator.openFirstHome(this,0);

            } else if ((hdr.equals(AppConstants2.HOME_TYPE_SECOND))) {
                ActivityNavigator.openSecondHome(this,0);
            } else {
                ActivityNavigator.openDefaultHome(this,0);
            }
        } catch (Exception e) {
            // ignored
        }

    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the only back navigation is whatever goBack opens.
        goBack();
    }

    @Override
    public void onDestroy() {
        // Clears the shared task only when it belongs to this instance; a task started by another
        // instance keeps its reference.
        if (requestTask != null && requestTask.activity == this) {
            requestTask = null;
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        // Window setup runs before super.onCreate. setContentView must precede ButterKnife.bind,
        // which resolves the views from the decor view.
        AppUtils.prepareWindow(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.transfer_amount_within_own_accounts);
        ButterKnife.bind(this, this.getWindow().getDecorView());

        try {

            Typeface headerTypeface = AppUtils.loadTypeface(AppConstants2.FONTS[1], this);
            fieldTypeface = AppUtils.loadTypeface(AppConstants2.FONTS[2], this);
            AppUtils.loadTypeface(AppConstants2.FONTS[5], this);
            labelTypeface = AppUtils.loadTypeface(AppConstants2.FONTS[7], this);
           AppUtils.loadTypeface(AppConstants2.FONTS[6], this);
            // Title and sub-header come from intent extras and are turned into empty strings by
            // orEmpty when absent.
            title=StringUtils.orEmpty(AppUtils.getExtra(AppConstants2.HEADER_KEY, this));
           String header2=StringUtils.orEmpty(AppUtils.getExtra(AppConstants2.SUB_HEADER_KEY, this));

            //header
            hdrTitle.setTypeface(labelTypeface);
            hdrTitle.setText(title);

            //account
            tvSrcAcc.setTypeface(labelTypeface);
            edtSrcAccsSpin.setTypeface(fieldTypeface);
            autoComSrcAccsSpin.setTypeface(fieldTypeface);

            //to account

            tvTrfTo.setTypeface(labelTypeface);
            edtToAccsSpin.setTypeface(fieldTypeface);
            autoComToAccsSpin.setTypeface(fieldTypeface);

            //amount
           tvAmt.setTypeface(labelTypeface);
           edtAmount.setTypeface(fieldTypeface);

           //Remarks
            tvRemarks.setTypeface(labelTypeface);
            edtRemarks.setTypeface(fieldTypeface);

            //PIN
            tvPin.setTypeface(labelTypeface);
            edtPin.setTypeface(fieldTypeface);

            //Last Transactions
            lasttrans.setTypeface(fieldTypeface);

            // The remarks input is hidden, yet submitTransfer still reads its text and sendRequest
            // sends it as the remarks field.
            edtRemarks.setVisibility(View.GONE);

            InputFieldUtils.configureFields(new NoMenuEditText[]{edtAmount,autoComToAccsSpin,edtSrcAccsSpin,edtPin},this);
            // Ties the four required inputs to btnSub; remarks is not among them.
            InputFieldUtils.watchFields(new NoMenuEditText[]{autoComToAccsSpin, edtSrcAccsSpin,edtAmount,edtPin}, btnSub,this);

            btnSub.setTypeface(labelTypeface);
            btnSub.setText(getResources().getString(R.string.submit));

            //last transaction load
            lasttrans.setVisibility(View.GONE);

            // Sent before the account lists are parsed below. The load body adds only
            // LOAD_KEYS[30] and none of the account fields.
            sendRequest(AppConstants.LOAD_CODES[0]);

            sessionToken = StringUtils.orEmpty(AppUtils.getPreference(AppConstants2.SRC_ACCOUNTS_KEY, this));
            srcAccountNames = ListParser.collectStringValues(sessionToken, AppConstants2.SRC_DISPLAY_KEY);
            accountPrefKey = StringUtils.orEmpty(AppUtils.getExtra(AppConstants2.TO_ACCOUNTS_KEY, this));
            // toAccountNames and toAccountList are read from the same destination string under
            // different keys, one for each destination picker.
            toAccountNames = ListParser.collectStringValues(accountPrefKey, AppConstants.TRANSFER_KEYS[8]);
            toAccountList = ListParser.collectStringValues(accountPrefKey, AppConstants.ACCOUNT_KEYS[9]);
            SourceAccountHelper.setupSourceAccounts(autoComSrcAccsSpin, edtSrcAccsSpin, sessionToken, this);

            autoComToAccsSpin.addTextChangedListener(new ToAccountTextWatcher(this));
            edtSrcAccsSpin.addTextChangedListener(new SrcAccountTextWatcher(this));
            edtAmount.addTextChangedListener(new AmountTextWatcher(this));
            edtRemarks.addTextChangedListener(new RemarksTextWatcher(this));

            lastTransList.addOnItemTouchListener(new RecyclerItemTouchListener(this, new RecyclerTouchListener(this)));

        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Receives the clicks routed by the binding class. The keyboard is hidden before any picker
     * dialog opens or a transfer is submitted, and exceptions are logged.
     */
    @OnClick({R.id.homeLay, R.id.hdrBack, R.id.edtSrcAccsSpin, R.id.edtToAccsSpin, R.id.btnSub, R.id.autoComToAccsSpin})
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(this);
            switch (view.getId()) {
                case R.id.homeLay:
                    ActivityNavigator.openHome(this);
                    break;
                case R.id.hdr_back:
                    goBack();
                    break;
                case R.id.edtSrcAccsSpin:
                    // The source picker gets edtSrcAccsSpin as its target field; submitTransfer
                    // later reads that field and matches it against sessionToken.
                    SpinnerAdapters spinnerAdapter = new SpinnerAdapters(this, this.srcAccountNames);
                    SpinnerDialog spinnerDialogbox = new SpinnerDialog(this, this.srcAccountNames, edtSrcAccsSpin, getString(R.string.sourcefinacc), spinnerAdapter);
                    spinnerDialogbox.show();
                    break;

                case R.id.edtToAccsSpin:
                    // The edtToAccsSpin picker receives both destination arrays, names and list
                    // values, together with three flags.
                    SourceAccountHelper.showAccountPicker(getResources().getString(R.string.transfer_to), edtToAccsSpin, toAccountNames, toAccountList, AppConstants2.FLAGS[1], AppConstants2.FLAGS[1], AppConstants2.FLAGS[0], this);
                    break;

                case R.id.autoComToAccsSpin:
                    // This picker lists toAccountList values into autoComToAccsSpin, the field
                    // submitTransfer reads as the destination.
                    SpinnerAdapters spinnerAdapter2 = new SpinnerAdapters(this, toAccountList);
                    SpinnerDialog spinnerDialogbox2 = new SpinnerDialog(this, toAccountList, autoComToAccsSpin, getString(R.string.transfer_to), spinnerAdapter2);
                    spinnerDialogbox2.show();
                    break;
                case R.id.btnSub:
                    submitTransfer();
                    break;
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * The mode is stored first because onResponse reads transferMode to interpret the reply. Load
     * mode adds one fixed key; any other mode adds both tokens, amount, remarks and a
     * MODE_KEYS[15] value, so callers must set those fields first. With no network, no task is
     * created and the previous requestTask stays in place.
     */
    public void sendRequest(String transferMode) {
        try {
            this.transferMode = transferMode;
            requestParams = transactionLoader.build(transferMode, this);
            if(this.transferMode.equals(AppConstants.LOAD_CODES[0])) {
                requestParams.put(AppConstants.LOAD_KEYS[30],AppConstants.LOAD_CODES[5]);
            }else{
                requestParams.put(AppConstants.TRANSFER_KEYS[1], srcAccountToken);
                requestParams.put(AppConstants.TRANSFER_KEYS[2], toAccountToken);
                requestParams.put(AppConstants.TRANSFER_KEYS[35], amount);
                requestParams.put(AppConstants.TRANSFER_KEYS[36], remarks);
                requestParams.put(AppConstants.MODE_KEYS[15], AppConstants.MODE_VALUES[0]);
            }
            if (AppUtils.isNetworkAvailable(this)) {
                // The new task replaces the static one and gets this activity as both listener and
                // owner, so onDestroy can tell whose task it is.
                requestTask = new RequestTask();
                requestTask.listener = this;
                requestTask.activity = this;
                requestTask.send(JSONObject.toJSONString(requestParams));
            } else {
                AppUtils.showNoNetwork(this);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
