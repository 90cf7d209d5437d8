/*
 * Drives a screen that sends a transfer from a chosen source account to a retail merchant number
 * and can also show a list of recent transactions. onCreate binds the views, loads the stored
 * account list and attaches watchers and listeners. The submit button runs submitTransfer, which
 * validates the input, finds the source account's value and passes a transfer request to
 * sendRequest. sendRequest records the request type, builds the parameters and sends them through
 * the static progressTask, whose reply comes back to onResponse. onResponse uses the stored
 * requestType to choose between a result screen, loading recent transactions or a dialog. Picking
 * a contact depends on a runtime permission, which onRequestPermissionsResult handles.
 */
package com.mellenex.postlogin.mbwall.ft.retailTransfer;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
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

import com.mellenex.R;
import com.mellenex.application.GlobalClass;
import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.commadpter.SpinnerAdapters;
import com.mellenex.commadpter.SpinnerDialog;
import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;
import com.mellenex.utils.NoMenuEditText;

import java.util.ArrayList;
import java.util.Objects;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.ActivityNavigator;
import unnamed.AmountWatcher;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.ConfigStore;
import unnamed.Constants;
import unnamed.FormValidator;
import unnamed.InputFieldUtils;
import unnamed.KeyboardUtils;
import unnamed.LastTransactionClickListener;
import unnamed.ListParser;
import unnamed.MerchantNumberWatcher;
import unnamed.PermissionUtils;
import unnamed.PinWatcher;
import unnamed.RequestBuilder;
import unnamed.RequestTask;
import unnamed.SourceAccountHelper;
import unnamed.SourceAccountWatcher;
import unnamed.StringDecoder;
import unnamed.StringUtils;
import unnamed.SwitchToggleListener;
import unnamed.ToRetailMerchantClickListener;
import unnamed.TransactionAdapter2;

/**
 * Receives server replies in onResponse, because sendRequest registers this activity as the
 * listener of progressTask.
 */
public class ToRetailMerchant extends SessionManagement implements SwitchToggleListener {

    /**
     * onCreate replaces this with the screen title from the launching intent, or with an empty
     * string when that value is null.
     */
    @NonNull
    public String headerTitle = StringDecoder.decode(-196117432459747L);

    @BindView(R.id.auto_com_src_accs_spin)
    public AppCompatAutoCompleteTextView autoComSrcAccsSpin;

    @BindView(R.id.btn_cancel)
    public Button btnCancel;

    @BindView(R.id.btn_sub)
    public Button btnSub;

    @BindView(R.id.edt_amount)
    public NoMenuEditText edtAmount;

    @BindView(R.id.edt_pin)
    public NoMenuEditText edtPin;

    @BindView(R.id.edt_remarks)
    public NoMenuEditText edtRemarks;

    @BindView(R.id.edt_src_accs_spin)
    public NoMenuEditText edtSrcAccsSpin;

    @BindView(R.id.et_bank_acc_no)
    public NoMenuEditText etBankAccNo;

    @BindView(R.id.hdr_back)
    public ImageView hdrBack;

    @BindView(R.id.hdr_title)
    public TextView hdrTitle;

    @BindView(R.id.img_sel_contatcs)
    public ImageView imgSelContatcs;

    @BindView(R.id.last_trans_list)
    public RecyclerView lastTransList;

    @BindView(R.id.lasttrans)
    public TextView lasttrans;

    @BindView(R.id.tv_amt)
    public TextView tvAmt;

    @BindView(R.id.tv_pin)
    public TextView tvPin;

    @BindView(R.id.tv_remarks)
    public TextView tvRemarks;

    @BindView(R.id.tv_retail_merchant_no)
    public TextView tvRetailMerchantNo;

    @BindView(R.id.tv_src_acc)
    public TextView tvSrcAcc;
    /**
     * Set to this in onCreate; loadLastTransactions passes it where a context is needed.
     */
    public ToRetailMerchant activity;
    @Nullable
    public Typeface labelFont;
    /**
     * sendRequest builds this again for each request, and it is sent as JSON text.
     */
    public JSONObject requestParams;
    /**
     * Parsed form of the last non-empty reply. loadLastTransactions reads its transaction list
     * from here, so onResponse must set it first.
     */
    public ConfigStore response;
    /**
     * Trimmed source account name, used for validation and to look up secureValue.
     */
    @NonNull
    public String srcAccount;
    /**
     * Value taken from the record in the account list whose name field equals srcAccount; this,
     * not the name, is sent with a transfer.
     */
    @NonNull
    public String secureValue;
    /**
     * After submitTransfer runs, this is the trimmed amount with the token replaced, which is both
     * validated and sent.
     */
    @NonNull
    public String amount;
    /**
     * Trimmed PIN; it is validated and passed to the result screen when the transfer succeeds.
     */
    @NonNull
    public String pin;
    /**
     * Trimmed merchant number, sent as a transfer parameter.
     */
    @NonNull
    public String bankAccNo;
    /**
     * Holds the stored account list text read in onCreate; ListParser reads both account names and
     * values from it.
     */
    @NonNull
    public String accountsKey;
    /**
     * Account names listed in the spinner dialog; null until onCreate parses the account list.
     */
    @Nullable
    public String[] accountNames;

    /**
     * Recent transactions from AppUtils, also published to GlobalClass.lastTransactions.
     */
    public JSONArray transactionModel;
    /**
     * Transaction list from the reply, which the adapter receives as JSON text.
     */
    public JSONArray transactionList;

    public RequestBuilder requestBuilder;
    /**
     * Code of the last request sent. onResponse compares it with historyRequestCodes[0] to tell a
     * history reply from a transfer reply, so it must be set before the request goes out.
     */
    @NonNull
    public String requestType;
    /**
     * Static, so it is shared by every instance. onResponse dismisses its dialog, and onDestroy
     * clears it only when it belongs to this instance.
     */
    public static RequestTask progressTask;
    @Nullable
    public Typeface valueFont;

    public ToRetailMerchant() {
        // Some decoded values are not kept.
        StringDecoder.decode(-195992878408163L);
        srcAccount = StringDecoder.decode(-195988583440867L);
        StringDecoder.decode(-196001468342755L);
        secureValue = StringDecoder.decode(-195997173375459L);
        amount = StringDecoder.decode(-196010058277347L);
        StringDecoder.decode(-196005763310051L);
        pin = StringDecoder.decode(-196018648211939L);
        StringDecoder.decode(-196014353244643L);
        bankAccNo = StringDecoder.decode(-196027238146531L);
        accountsKey = StringDecoder.decode(-196022943179235L);
        accountNames = null;
        new ArrayList<>();
        StringDecoder.decode(-196035828081123L);
        transactionModel = new JSONArray();
        new JSONArray();
        transactionList = new JSONArray();
        // One builder is reused for every request this screen sends.
        requestBuilder = new RequestBuilder();
        requestType = StringDecoder.decode(-196031533113827L);
    }

    @Override
    public void onResponse(String response) {
        try {
            // Dismissed first so the progress dialog closes on whichever branch follows, including
            // the error path.
            progressTask.progressDialog.dismiss();
            // A null reply becomes an empty string, so null and empty replies both lead to the
            // generic error.
            String response2 = StringUtils.nonNullString(response);
            if (response2.isEmpty() || response2.length() == 0) {
                AppUtils.showGenericError(this);
            } else {
                // A reply equal to this marker skips parsing and goes straight to
                // handleSpecialResponse.
                if (response.equalsIgnoreCase(StringDecoder.decode(-196555519123939L))) {
                    AppUtils.handleSpecialResponse(this);
                    return;
                }
                this.response = new ConfigStore(response, this);
                String validation = StringUtils.nonNullString(this.response.getPrimaryValue());
                // The generic error is shown only when both the primary and the tertiary values
                // are empty.
                if (validation.length() == 0 && StringUtils.nonNullString(this.response.getTertiaryValue()).length() == 0) {
                    AppUtils.showGenericError(this);
                } else if (this.response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-196602763764195L))) {
                    AppUtils.showStatusError(this.response.getPrimaryValue(), this);
                } else if (this.response.getPreferredValue().length() != 0 && this.response.getSecondaryValue().length() == 0) {
                    if (this.response.getEffectiveValue().length() != 0) {
                        // For this code, a history reply loads the list. A transfer reply opens
                        // the result screen only when the object under responseKeys[4] is
                        // non-empty; otherwise it shows an info dialog.
                        if (this.response.getPreferredValue().equals(StringDecoder.decode(-196770267488739L))) {
                            if (this.requestType.equals(AppConstants.historyRequestCodes[0])) {
                                loadLastTransactions();
                            } else {
                                if (AppUtils.isNotEmpty(this.response.getConfigObject(AppConstants2.responseKeys[4]))) {
                                    // The result screen gets the raw value under responseKeys[0],
                                    // the message, the PIN and transferRequestCodes[1].
                                    ActivityNavigator.openResultScreen(this.response.getRawValue(AppConstants2.responseKeys[0]), this.response.getEffectiveValue(), this.pin, AppConstants.transferRequestCodes[1], this);
                                } else {
                                    AppUtils.showInfoDialog(getResources().getString(2131755352), this);
                                }
                            }
                        } else if (this.response.getPreferredValue().equals(StringDecoder.decode(-196791742325219L))) {
                            // For this second code, history replies stay silent and only transfer
                            // replies show the message.
                            if (!this.requestType.equals(AppConstants.historyRequestCodes[0])) {
                                AppUtils.showMessageDialog(this.response.getEffectiveValue(), this);
                            }
                        } else {
                            AppUtils.showMessageDialog(this.response.getEffectiveValue(), this);
                        }
                    } else if (!this.requestType.equals(AppConstants.historyRequestCodes[0])) {
                        AppUtils.showGenericError(this);
                    }
                } else if (this.response.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-196765972521443L))) {
                    AppUtils.showFailureDialog(this.response.getPrimaryValue(), this);
                } else {
                    AppUtils.showMessageDialog(this.response.getPrimaryValue(), this);
                }
            }
        } catch (Exception e) {
            AppUtils.logException(e);
            AppUtils.showGenericError(this);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public final void pickContact() {
        try {
            // With the permission already granted, opens the contact picker under request code 7,
            // whose result reaches onActivityResult. Otherwise it asks for the permission under
            // code 100, and onRequestPermissionsResult calls this method again once the permission
            // is granted.
            if (PermissionUtils.isPermissionGranted(this)) {
                startActivityForResult(new Intent(StringDecoder.decode(-196151792198115L), ContactsContract.Contacts.CONTENT_URI), 7);
                return;
            }
            String[] permissionArray = new String[1];
            permissionArray[0] = StringDecoder.decode(-195726590435811L);
            requestPermissions(permissionArray, 100);
        } catch (Exception e) {
        }
    }

    public final void submitTransfer() {
        try {
            // Fields are read when the user submits and trimmed, so surrounding spaces do not
            // count toward the length limits.
            this.srcAccount = this.edtSrcAccsSpin.getText().toString().trim();
            this.bankAccNo = this.etBankAccNo.getText().toString().trim();
            this.amount = this.edtAmount.getText().toString().trim();
            String remarks = this.edtRemarks.getText().toString();
            Objects.requireNonNull(remarks);
            this.pin = this.edtPin.getText().toString().trim();
            // A restricted state ends the submit before any validation or request.
            if (FormValidator.isRestricted(null, this)) {
                return;
            }
            // Because the token is replaced before validation, the length limits apply to the
            // adjusted amount.
            this.amount = StringUtils.replaceText(this.amount, AppConstants2.textTokens[9], StringDecoder.decode(-196559814091235L), AppConstants2.flags[0]);
            // Checks the source account, PIN and amount against their labels, limit pairs and
            // flags; position i in every array refers to the same field, so the arrays must be
            // reordered together.
            boolean validationResponse = FormValidator.validateFields(new String[]{this.srcAccount, this.pin, this.amount}, new String[]{Constants.fieldLabels[60], Constants.fieldLabels[14], Constants.fieldLabels[75]}, new int[]{Constants.accountLengthLimits[0], Constants.pinLengthLimits[0], Constants.amountLengthLimits[0]}, new int[]{Constants.accountLengthLimits[1], Constants.pinLengthLimits[1], Constants.amountLengthLimits[1]}, new boolean[]{AppConstants2.flags[1], AppConstants2.flags[1], AppConstants2.flags[1]}, new boolean[]{AppConstants2.flags[1], AppConstants2.flags[1], AppConstants2.flags[1]}, this);
            if (validationResponse) {
                // The lookup matches srcAccount against the name field and returns that record's
                // value field.
                this.secureValue = ListParser.findRecordValue(this.accountsKey, this.srcAccount, AppConstants2.accountNameField, AppConstants2.accountValueField);
                sendRequest(AppConstants.transferRequestCodes[0]);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the contact picker result, code 7 from pickContact, is handled; the helper writes
        // the chosen contact into the merchant number field.
        if (requestCode == 7) {
            AppUtils.handleContactResult(resultCode, data, this.etBankAccNo, Constants.fieldLabels[20], this);
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // Also calls finish after super, and logs any exception instead of passing it on.
            super.onBackPressed();
            finish();
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    public void onDestroy() {
        // progressTask is static and can outlive this activity. Clearing it only when it points
        // here keeps another instance's request intact and drops the reference to this destroyed
        // activity.
        if (progressTask != null && progressTask.activity == this) {
            progressTask = null;
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and before the layout is set.
        AppUtils.prepareWindow(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_to_retail_merchant);
        // Binding needs the layout set on the line above, or the views cannot be found.
        ButterKnife.bind(this, getWindow().getDecorView());
        this.activity = this;
        // All setup shares one try block, so a failure is logged and every later step, such as
        // attaching listeners, is skipped.
        try {
            AppUtils.loadTypeface(AppConstants2.fontNames[1], this);
            this.labelFont = AppUtils.loadTypeface(AppConstants2.fontNames[5], this);
            this.valueFont = AppUtils.loadTypeface(AppConstants2.fontNames[2], this);
            // Labels use the fontNames[7] typeface, because it is assigned after fontNames[5].
            this.labelFont = AppUtils.loadTypeface(AppConstants2.fontNames[7], this);
            AppUtils.loadTypeface(AppConstants2.fontNames[6], this);
            this.headerTitle = StringUtils.nonNullString(AppUtils.getIntentValue(AppConstants2.screenTitleKey, this));
            this.tvSrcAcc.setTypeface(this.labelFont);
            this.edtSrcAccsSpin.setTypeface(this.valueFont);
            this.autoComSrcAccsSpin.setTypeface(this.valueFont);
            this.tvAmt.setTypeface(this.labelFont);
            this.edtAmount.setTypeface(this.valueFont);
            this.tvRemarks.setTypeface(this.labelFont);
            this.edtRemarks.setTypeface(this.valueFont);
            this.tvPin.setTypeface(this.labelFont);
            this.edtPin.setTypeface(this.valueFont);
            this.lasttrans.setTypeface(this.valueFont);
            this.etBankAccNo.setTypeface(this.valueFont);
            InputFieldUtils.configureFields(new NoMenuEditText[]{this.edtSrcAccsSpin, this.etBankAccNo, this.edtAmount, this.edtRemarks, this.edtPin}, this);
            // The submit button depends on input in four fields; remarks are left out, and that
            // field is hidden below.
            InputFieldUtils.enableButtonOnInput(new NoMenuEditText[]{this.edtSrcAccsSpin, this.etBankAccNo, this.edtAmount, this.edtPin}, this.btnSub, this);
            this.hdrTitle.setText(this.headerTitle);
            this.hdrTitle.setTypeface(this.labelFont);
            this.tvRetailMerchantNo.setTypeface(this.labelFont);
            this.btnSub.setTypeface(this.labelFont);
            this.btnSub.setText(getResources().getString(2131755848));
            this.btnCancel.setTypeface(this.labelFont);
            this.edtRemarks.setVisibility(View.GONE);
            // An empty string when nothing is stored; the spinner's account names are parsed from
            // this text.
            this.accountsKey = StringUtils.nonNullString(AppUtils.getStoredValue(AppConstants2.accountListKey, this));
            this.accountNames = ListParser.collectStringValues(this.accountsKey, AppConstants2.accountNameField);
            this.edtSrcAccsSpin.addTextChangedListener(new SourceAccountWatcher(this));
            this.edtAmount.addTextChangedListener(new AmountWatcher(this));
            this.etBankAccNo.addTextChangedListener(new MerchantNumberWatcher(this));
            this.edtPin.addTextChangedListener(new PinWatcher(this));
            // The autocomplete view and the edit field share the same account list.
            SourceAccountHelper.setupAccountSelector(this.autoComSrcAccsSpin, this.edtSrcAccsSpin, this.accountsKey, this);
            this.lastTransList.addOnItemTouchListener(new RecyclerItemTouchListener(this, new LastTransactionClickListener(this)));
            this.imgSelContatcs.setOnClickListener(new ToRetailMerchantClickListener(this));
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        boolean allPermissionsGranted;
        try {
            // Starts true only when there is at least one result, and any result that is not 0
            // turns it false.
            allPermissionsGranted = grantResults.length > 0;
            for (int grantResult : grantResults) {
                // 0 is PackageManager.PERMISSION_GRANTED. An empty grantResults, as from a
                // cancelled request, counts as not granted.
                if (grantResult != 0) {
                    allPermissionsGranted = false;
                    break;
                }
            }
            if (!allPermissionsGranted) {
                boolean shouldShowRequestPermissionRational = false;
                boolean isPermissionDenied = false;
                // Stops at the first permission that needs a rationale; otherwise marks a denial
                // for any permission still not held.
                for (String permission : permissions) {
                    shouldShowRequestPermissionRational = ActivityCompat.shouldShowRequestPermissionRationale(this, permission);
                    if (shouldShowRequestPermissionRational) {
                        break;
                    } else if (ContextCompat.checkSelfPermission(this, permission) != 0) {
                        isPermissionDenied = true;
                    }
                }
                if (shouldShowRequestPermissionRational) {
                    // Calling pickContact again asks for the permission again, because it is still
                    // missing.
                    pickContact();
                } else if (isPermissionDenied) {
                    // Denied with no rationale to show: the dialog offers to open this app's
                    // settings page, and the negative button does nothing. It cannot be dismissed
                    // by cancelling, so the user must pick a button.
                    new AlertDialog.Builder(this).setTitle(getResources().getString(2131755100)).setMessage(getResources().getString(2131755995)).setPositiveButton(getResources().getString(2131755101), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            Intent intent = new Intent(StringDecoder.decode(-199596355969507L), Uri.fromParts(StringDecoder.decode(-196083072721379L), ToRetailMerchant.this.getPackageName(), null));
                            intent.addFlags(268435456);
                            ToRetailMerchant.this.startActivity(intent);
                        }
                    }).setNegativeButton(getResources().getString(2131755208), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                        }
                    }).setCancelable(false).create().show();
                }
            } else if (requestCode != 100) {
                if (requestCode == 101) {
                    try {
                        if (!PermissionUtils.isPermissionGranted(this)) {
                            String[] permissionArray = new String[1];
                            permissionArray[0] = StringDecoder.decode(-195859734421987L);
                            requestPermissions(permissionArray, 101);
                        }
                    } catch (Exception e) {
                    }
                    // Sent whether or not the permission had to be requested again.
                    sendRequest(AppConstants.historyRequestCodes[0]);
                }
            } else {
                pickContact();
            }
        } catch (Exception e2) {
        }
    }

    @OnClick({R.id.hdr_back, R.id.edt_src_accs_spin, R.id.btn_sub})
    public void onViewClicked(View view) {
        try {
            // The keyboard is hidden before any of the three actions.
            KeyboardUtils.hideKeyboard(this);
            int id = view.getId();
            if (id != R.id.btn_sub) {
                if (id == R.id.edt_src_accs_spin) {
                    // Shows accountNames in a dialog; the choice is written into edtSrcAccsSpin,
                    // which fires SourceAccountWatcher.
                    new SpinnerDialog(this, this.accountNames, this.edtSrcAccsSpin, getString(2131756166), new SpinnerAdapters(this, this.accountNames)).show();
                } else if (id == R.id.hdr_back) {
                    try {
                        // Same steps as onBackPressed.
                        super.onBackPressed();
                        finish();
                    } catch (Exception e) {
                        AppUtils.logException(e);
                    }
                }
            } else {
                submitTransfer();
            }
        } catch (Exception e2) {
            AppUtils.logException(e2);
        }
    }

    public void loadLastTransactions() {
        try {
            // Called from onResponse for a history reply. The reply's list is read only when
            // AppUtils returns recent transactions that are not empty.
            this.transactionModel = AppUtils.getRecentTransactions(this.activity);
            if (AppUtils.isNotEmpty(this.transactionModel)) {
                new ArrayList<>();
                this.transactionList = this.response.getConfigObject(AppConstants2.responseKeys[9]);
                TransactionAdapter2 transactionAdapter = new TransactionAdapter2(JSONArray.toJSONString(this.transactionList), 2131231848, this.transactionModel, AppConstants2.flags[1], this);
                // A one-column grid, so the items form a single vertical list.
                this.lastTransList.setLayoutManager(new GridLayoutManager(this, 1));
                this.lastTransList.setAdapter(transactionAdapter);
            }
            new GlobalClass();
            // Published even when empty, which replaces any earlier value.
            GlobalClass.lastTransactions = this.transactionModel;
        } catch (Exception e2) {
            AppUtils.logException(e2);
        }
    }

    public final void sendRequest(String requestType2) {
        try {
            // Stored before sending so onResponse can tell which kind of request this reply
            // answers.
            this.requestType = requestType2;
            this.requestParams = this.requestBuilder.build(this.requestType, this);
            // A transfer adds secureValue, the merchant number, the amount and one fixed value;
            // any other code adds only the history parameter.
            if (this.requestType.equals(AppConstants.transferRequestCodes[0])) {
                this.requestParams.put(AppConstants.transferParamKeys[1], this.secureValue);
                this.requestParams.put(AppConstants.transferParamKeys[2], this.bankAccNo);
                this.requestParams.put(AppConstants.transferParamKeys[35], this.amount);
                this.requestParams.put(AppConstants.transferParamKeys[42], AppConstants.transferParamValues[4]);
            } else {
                this.requestParams.put(AppConstants.commonParamKeys[30], AppConstants.historyRequestCodes[2]);
            }
            // Without a network, no task is created and a dialog is shown, but requestType keeps
            // the new code.
            if (AppUtils.isNetworkAvailable(this)) {
                // The new task replaces the static reference. activity and listener are set before
                // send so that the reply reaches onResponse.
                progressTask = new RequestTask();
                progressTask.activity = this;
                progressTask.listener = this;
                progressTask.send(JSONObject.toJSONString(this.requestParams));
                return;
            }
            AppUtils.showNoNetworkDialog(this);
        } catch (Exception e2) {
            AppUtils.logException(e2);
        }
    }
}
