/*
 * Runs a form for paying a merchant: the user enters a merchant number or system id, an amount and
 * a PIN, and can fill the number from a contact. onCreate labels the form according to the
 * merchant type read through AppUtils.getExtraValue and attaches watchers and listeners.
 * submitTransfer validates the fields and calls sendRequest, which sends the JSON body through the
 * static apiTask whose reply comes back to handleResponse. handleResponse uses requestType to tell
 * a recent-transactions request, whose reply fills the list through loadLastTransactions, from a
 * transfer request, whose reply opens a confirmation screen. The contact picker is reached through
 * requestContactPermission, onRequestPermissionsResult and onActivityResult.
 */
package com.mellenex.postlogin.personalMerchant.ft;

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
import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;
import com.mellenex.utils.NoMenuEditText;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.AccountWatcher;
import unnamed.ActivityNavigator;
import unnamed.AmountWatcher;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.ConfigStore;
import unnamed.Constants;
import unnamed.ContactsClickListener;
import unnamed.FormValidator;
import unnamed.InputFieldUtils;
import unnamed.ItemClickBinder;
import unnamed.KeyboardUtils;
import unnamed.PermissionUtils;
import unnamed.PinWatcher;
import unnamed.RequestBuilder;
import unnamed.RequestTask;
import unnamed.ResponseListener;
import unnamed.StringDecoder;
import unnamed.StringUtils;
import unnamed.TransactionAdapter2;

public class ToPersonaltoMer extends SessionManagement implements ResponseListener {
    @BindView(R.id.iv_bank_name)
    public ImageView imgSelContatcs;
    @BindView(R.id.btn_cancel)
    public Button btnCancel;
    @BindView(R.id.tv_retail_merchant_no)
    public TextView tvRetailMerchantNo;
    @BindView(R.id.et_bank_acc_number)
    public NoMenuEditText etBankAccNo;
    @BindView(R.id.lasttrans)
    public TextView lasttrans;
    @BindView(R.id.last_trans_list)
    public RecyclerView lastTransList;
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
    @BindView(R.id.hdrBack)
    public ImageView hdrBack;
    @BindView(R.id.hdrTitle)
    public TextView hdrTitle;
    @Nullable
    public Typeface regularFont;
    @Nullable
    public Typeface boldFont;
    /**
     * Replaced in onCreate by the title read from the launch extras.
     */
    @NonNull
    public String titleText = StringDecoder.decode(-134003615424995L);
    /**
     * amount, pin and accountNo are filled by submitTransfer and read by sendRequest; pin is also
     * passed on to the confirmation screen.
     */
    @NonNull
    public String amount = StringDecoder.decode(-134012205359587L);
    @NonNull
    public String pin = StringDecoder.decode(-134020795294179L);
    @NonNull
    public String accountNo = StringDecoder.decode(-134029385228771L);
    /**
     * Chooses the account label and hint in onCreate and is sent with every transfer request.
     */
    @NonNull
    public String merchantType = StringDecoder.decode(-134042270130659L);
    /**
     * Saved list from AppUtils.getSavedList; loadLastTransactions also copies it into
     * GlobalClass.savedList.
     */
    public JSONArray contacts;
    /**
     * Set to this in onCreate; loadLastTransactions reads the saved list through it.
     */
    public ToPersonaltoMer activity;
    public JSONArray lastTransactions;
    public JSONObject requestParams;
    public RequestBuilder requestFactory;
    @NonNull
    public String requestType;
    public ConfigStore response;
    /**
     * Static, so it is shared by every instance, and handleResponse dismisses the dialog of
     * whichever task was created last.
     */
    public static RequestTask apiTask;

    public  ToPersonaltoMer() {
        this.contacts = new JSONArray();
        this.lastTransactions = new JSONArray();
        this.requestFactory = new RequestBuilder();
        this.requestType = StringDecoder.decode(-134050860065251L);
    }

    @Override
    public void handleResponse(String response) {
        try {

            // If no request has been sent, apiTask is null and the catch block shows the generic
            // error.
            apiTask.progressDialog.dismiss();
            if (!StringUtils.nonNullString(response).isEmpty() && StringUtils.nonNullString(response).length() != 0) {
                if (response.equalsIgnoreCase(StringDecoder.decode(-130176799564259L))) {
                    AppUtils.handleSpecialResponse(this);
                } else {
                    this.response = new ConfigStore(response, this);
                    if (StringUtils.nonNullString(this.response.getPrimaryValue()).length() == 0 && StringUtils.nonNullString(this.response.getTertiaryValue()).length() == 0) {
                        AppUtils.showGenericError(this);
                    } else if (this.response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-130206864335331L))) {
                        AppUtils.showStatusMessage(this.response.getPrimaryValue(), this);
                    } else if (this.response.getPreferredValue().length() != 0 && this.response.getSecondaryValue().length() == 0) {
                        if (this.response.getEffectiveValue().length() != 0) {
                            if (this.response.getPreferredValue().equals(StringDecoder.decode(-129841792115171L))) {
                                // For a recent-transactions request the reply fills the list
                                // instead of navigating.
                                if (this.requestType.equals(AppConstants.recentTransferValues[0])) {
                                    this.loadLastTransactions();
                                } else if (AppUtils.hasItems(this.response.getConfigObject(AppConstants2.transferKeys[4]))) {
                                    ActivityNavigator.openTransferConfirmation(this.response.getRawValue(AppConstants2.transferKeys[0]), this.response.getEffectiveValue(), this.pin, AppConstants.transferRequestTypes[1], this);
                                } else {
                                    AppUtils.showInfoMessage(this.getResources().getString(2131755352), this);
                                }
                            } else if (this.response.getPreferredValue().equals(StringDecoder.decode(-129846087082467L))) {
                                if (this.requestType.equals(AppConstants.recentTransferValues[0])) {
                                    return;
                                }

                                AppUtils.showErrorMessage(this.response.getEffectiveValue(), this);
                            } else {
                                AppUtils.showErrorMessage(this.response.getEffectiveValue(), this);
                            }
                        } else if (!this.requestType.equals(AppConstants.recentTransferValues[0])) {
                            AppUtils.showGenericError(this);
                        }
                    } else if (this.response.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-129820317278691L))) {
                        AppUtils.showAlertMessage(this.response.getPrimaryValue(), this);
                    } else {
                        AppUtils.showErrorMessage(this.response.getPrimaryValue(), this);
                    }
                }
            } else {
                AppUtils.showGenericError(this);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
            AppUtils.showGenericError(this);
        }

    }

    /**
     * Builds the adapter only when the saved list has items; the list is still copied into
     * GlobalClass.savedList even when it is empty. Exceptions are dropped.
     */
    public void loadLastTransactions() {
        try {
            this.contacts = AppUtils.getSavedList(this.activity);
            if (AppUtils.hasItems(this.contacts)) {
                this.lastTransactions = this.response.getConfigObject(AppConstants2.transferKeys[9]);
                TransactionAdapter2 transactionsListAdapter = new TransactionAdapter2(JSONArray.toJSONString(this.lastTransactions), 2131231848, this.contacts, AppConstants2.flags[1], this);
                // A one-column grid lays out the transactions as a single vertical list.
                this.lastTransList.setLayoutManager(new GridLayoutManager(this, 1));
                this.lastTransList.setAdapter(transactionsListAdapter);
            }

            // The new instance is unused; savedList is assigned as a static field.
            new GlobalClass();
            GlobalClass.savedList = this.contacts;
        } catch (Exception e) {
        }

    }

    /**
     * With contacts permission, opens the contact picker under request code 7; otherwise asks for
     * permission under code 100, and a grant calls this method again from
     * onRequestPermissionsResult.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public final void requestContactPermission() {
        try {
            boolean permissionstatusforContact = PermissionUtils.hasContactsPermission(this);
            if (permissionstatusforContact) {
                Intent intent = new Intent(StringDecoder.decode(-133621363335651L), ContactsContract.Contacts.CONTENT_URI);
                this.startActivityForResult(intent, 7);
            } else {
                this.requestPermissions(new String[]{StringDecoder.decode(-133728737518051L)}, 100);
            }
        } catch (Exception e) {
        }

    }

    /**
     * Reads the trimmed field values, validates the PIN and the amount, and sends the transfer
     * request only if every check passes; the remarks text is read and discarded.
     */
    public final void submitTransfer() {
        try {
            this.accountNo = this.etBankAccNo.getText().toString().trim();
            this.amount = this.edtAmount.getText().toString().trim();
            this.edtRemarks.getText().toString();
            this.pin = this.edtPin.getText().toString().trim();
            // Validation continues only when validateNotBlank returns false.
            if (!FormValidator.validateNotBlank(null, this)) {
                // Every occurrence of tokens[9] is replaced in the amount before the length
                // checks, so validation and the request both see the replaced value.
                this.amount = StringUtils.replaceAllOccurrences(this.amount, AppConstants2.tokens[9], StringDecoder.decode(-130163914662371L), AppConstants2.flags[0]);
                // The arrays are parallel: index 0 describes the PIN and index 1 the amount, each
                // with its label, minimum and maximum length and two flags.
                String[] values = new String[]{this.pin, this.amount};
                String[] labels = new String[]{Constants.fieldLabels[14], Constants.fieldLabels[75]};
                int[] minLengths = new int[]{Constants.pinLengths[0], Constants.amountLengths[0]};
                int[] maxLengths = new int[]{Constants.pinLengths[1], Constants.amountLengths[1]};
                boolean[] firstChecks = new boolean[]{AppConstants2.flags[1], AppConstants2.flags[1]};
                boolean[] secondChecks = new boolean[]{AppConstants2.flags[1], AppConstants2.flags[1]};
                if (FormValidator.validateAll(values, labels, minLengths, maxLengths, firstChecks, secondChecks, this)) {
                    this.sendRequest(AppConstants.transferRequestTypes[0]);
                }
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }

    }

    /**
     * Stores action as requestType before sending so handleResponse can branch on it; transfer
     * requests add amount, merchant type and account number, and any other action adds only the
     * recentTransferValues[2] query value.
     */
    public final void sendRequest(String action) {
        try {
            this.requestType = action;
            this.requestParams = this.requestFactory.build(action, this);
            if (this.requestType.equals(AppConstants.transferRequestTypes[0])) {
                this.requestParams.put(AppConstants.paramKeys[35], this.amount);
                this.requestParams.put(AppConstants.paramKeys[41], this.merchantType);
                this.requestParams.put(AppConstants.accountParamKeys[18], this.accountNo);
            } else {
                this.requestParams.put(AppConstants.queryParamKeys[30], AppConstants.recentTransferValues[2]);
            }

            if (AppUtils.isNetworkAvailable(this)) {
                // Replaces the shared static task; the listener and activity must be set before
                // send so the reply reaches handleResponse.
                apiTask = new RequestTask();
                apiTask.listener = this;
                apiTask.activity = this;
                apiTask.send(JSONObject.toJSONString(this.requestParams));
            } else {
                AppUtils.showNetworkError(this);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }

    }

    /**
     * Code 7 matches startActivityForResult in requestContactPermission; handleContactResult
     * writes the chosen contact into etBankAccNo.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 7:
                AppUtils.handleContactResult(resultCode, data, this.etBankAccNo, Constants.fieldLabels[20], this);
            default:
        }
    }

    @OnClick({R.id.btn_sub, R.id.hdrBack})
    public void onViewClicked(View view) {
        try {
            // The keyboard is hidden before any click is handled.
            KeyboardUtils.hideKeyboard(this);
            switch (view.getId()) {
                case R.id.btnSub:
                    this.submitTransfer();
                    break;
                case R.id.hdrBack:
                    try {
                        // super.onBackPressed runs before finish, matching onBackPressed below.
                        super.onBackPressed();
                        this.finish();
                    } catch (Exception e) {
                        AppUtils.logException(e);
                    }
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }

    }

    @Override
    public void onBackPressed() {
        try {
            super.onBackPressed();
            this.finish();
        } catch (Exception e) {
            AppUtils.logException(e);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Screen settings are applied before super.onCreate, and the views are bound after
        // setContentView.
        AppUtils.applyScreenSettings(this);
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.self_merchant_transfer);
        ButterKnife.bind(this, this.getWindow().getDecorView());
        // Set before anything can call loadLastTransactions, which reads the saved list through
        // it.
        this.activity = this;

        try {
            AppUtils.loadTypeface(AppConstants2.fontNames[1], this);
            // boldFont is assigned twice; the fontNames[7] typeface set two lines later is the one
            // used.
            this.boldFont = AppUtils.loadTypeface(AppConstants2.fontNames[5], this);
            this.regularFont = AppUtils.loadTypeface(AppConstants2.fontNames[2], this);
            this.boldFont = AppUtils.loadTypeface(AppConstants2.fontNames[7], this);
            AppUtils.loadTypeface(AppConstants2.fontNames[6], this);
            this.titleText = StringUtils.nonNullString(AppUtils.getExtraValue(AppConstants2.titleExtraKey, this));
            this.merchantType = StringUtils.nonNullString(AppUtils.getExtraValue(AppConstants2.merchantTypeExtraKey, this));
            this.tvAmt.setTypeface(this.boldFont);
            this.edtAmount.setTypeface(this.regularFont);
            this.tvRemarks.setTypeface(this.boldFont);
            this.edtRemarks.setTypeface(this.regularFont);
            this.tvPin.setTypeface(this.boldFont);
            this.edtPin.setTypeface(this.regularFont);
            this.lasttrans.setTypeface(this.regularFont);
            this.etBankAccNo.setTypeface(this.regularFont);
            // Two merchant types get their own label and hint; any other value keeps the layout's
            // defaults.
            if (this.merchantType.equalsIgnoreCase(AppConstants.merchantTypes[0])) {
                this.tvRetailMerchantNo.setText(this.getResources().getString(R.string.retail_mer_no));
                this.etBankAccNo.setHint(this.getResources().getString(R.string.enter_rmm));
            } else if (this.merchantType.equalsIgnoreCase(AppConstants.merchantTypes[1])) {
                this.tvRetailMerchantNo.setText(this.getResources().getString(R.string.retail_sys_id));
                this.etBankAccNo.setHint(this.getResources().getString(R.string.enter_rsi));
            }

            // Filters apply to all four fields, but only the account, amount and PIN fields gate
            // the submit button, so remarks are optional.
            InputFieldUtils.applyInputFilters(new NoMenuEditText[]{this.etBankAccNo, this.edtAmount, this.edtRemarks, this.edtPin}, this);
            NoMenuEditText[] requiredFields = new NoMenuEditText[]{this.etBankAccNo, this.edtAmount, this.edtPin};
            InputFieldUtils.bindSubmitButton(requiredFields, this.btnSub, this);
            this.hdrTitle.setText(this.titleText);
            this.hdrTitle.setTypeface(this.boldFont);
            this.tvRetailMerchantNo.setTypeface(this.boldFont);
            this.btnSub.setTypeface(this.boldFont);
            this.btnSub.setText(this.getResources().getString(R.string.verify));
            this.btnCancel.setTypeface(this.boldFont);
            // The remarks field is hidden, and submitTransfer discards its text.
            this.edtRemarks.setVisibility(View.GONE);
            this.edtAmount.addTextChangedListener(new AmountWatcher(this));
            this.etBankAccNo.addTextChangedListener(new AccountWatcher(this));
            this.edtPin.addTextChangedListener(new PinWatcher(this));
            // Taps on a recent transaction go to ItemClickBinder.
            this.lastTransList.addOnItemTouchListener(new RecyclerItemTouchListener(this, new ItemClickBinder(this)));
            // The contacts icon starts the contact-pick flow through ContactsClickListener.
            this.imgSelContatcs.setOnClickListener(new ContactsClickListener(this));
        } catch (Exception e) {
            AppUtils.logException(e);
        }

    }

    /**
     * A denial leads to either a silent return or a settings dialog; a grant continues the flow
     * that asked, code 100 for the contact picker or code 101 for the recent-transactions load.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        try {
            // An empty result array, as after an interrupted request, counts as not granted.
            boolean allPermissionsGranted = grantResults.length > 0;
            if (grantResults.length > 0) {
                int[] results = grantResults;
                int resultCount = grantResults.length;

                // Each pass overwrites the flag and the loop stops at the first non-zero result,
                // so the flag stays true only if every entry is 0 (granted); for {0, -1} it stops
                // at index 1 with false.
                for (int index = 0; index < resultCount; ++index) {
                    int permission = results[index];
                    allPermissionsGranted = permission == 0;
                    if (!allPermissionsGranted) {
                        break;
                    }
                }
            }

            if (!allPermissionsGranted) {
                boolean somePermissionWasPermanentlyDenied = false;
                String[] requested = permissions;
                int permissionCount = permissions.length;

                for (int position = 0; position < permissionCount; ++position) {
                    String permission1 = requested[position];
                    // If a rationale may still be shown, nothing is asked again now, and no
                    // dialog appears.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission1)) {
                        return;
                    }

                    // Collects whether any requested permission is still not granted once no
                    // rationale applies.
                    somePermissionWasPermanentlyDenied |= ContextCompat.checkSelfPermission(this, permission1) != 0;
                }

                // The dialog offers the app's system settings page as the way to grant the
                // permission.
                if (somePermissionWasPermanentlyDenied) {
                    (new AlertDialog.Builder(this)).setTitle(this.getResources().getString(R.string.permission_title)).setMessage(this.getResources().getString(R.string.permission_message)).setPositiveButton(this.getResources().getString(R.string.permission_positive), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(StringDecoder.decode(-133221931377123L), Uri.fromParts(StringDecoder.decode(-134106694640099L), ToPersonaltoMer.this.getPackageName(), null));
                            // 268435456 is FLAG_ACTIVITY_NEW_TASK, so the settings screen opens as
                            // a new task.
                            intent.addFlags(268435456);
                            ToPersonaltoMer.this.startActivity(intent);
                        }
                    }).setNegativeButton(this.getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    }).setCancelable(false).create().show();
                }
            } else {
                // Code 100 calls requestContactPermission again, which now opens the picker; code
                // 101 asks again if contacts permission is still missing and then always requests
                // recent transactions.
                switch (requestCode) {
                    case 100:
                        this.requestContactPermission();
                        break;
                    case 101:
                        try {
                            if (!PermissionUtils.hasContactsPermission(this)) {
                                this.requestPermissions(new String[]{StringDecoder.decode(-130030770676195L)}, 101);
                            }
                        } catch (Exception e) {
                        }

                        this.sendRequest(AppConstants.recentTransferValues[0]);
                }
            }
        } catch (Exception e) {
        }

    }
}
