/*
 * Runs a form screen where the user picks a source account, enters an amount and PIN, and sends a
 * transfer request. onCreate binds the views, reads label and mode extras from the starting
 * intent, and loads the saved account records into key and spinnerItems. validateForm checks the
 * inputs, looks up cipherText for the chosen account in key, and calls sendRequest with the
 * transfer code. sendRequest stores its code in action and runs a RequestTask whose reply arrives
 * in onResponse, which reads that same action field to decide what a success means, so a second
 * request sent before the first reply changes how that reply is read. The static transferTask is
 * shared by all instances.
 */
package com.mellenex.postlogin.mbwall.ft.otherbank;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.ActivityNavigator;
import unnamed.AppUtils;
import unnamed.ArrayHelper;
import unnamed.Constants;
import unnamed.ConfigStore;
import unnamed.FormValidator;
import unnamed.InputFieldUtils;
import unnamed.KeyboardUtils;
import unnamed.ListParser;
import unnamed.RequestBuilder;
import unnamed.RequestTask;
import unnamed.ResponseListener;
import unnamed.SourceAccountHelper;
import unnamed.StringDecoder;
import unnamed.StringUtils;
import unnamed.TransactionAdapter2;
import unnamed.SourceAccountWatcher;
import unnamed.AmountWatcher;
import unnamed.PinWatcher;
import unnamed.ItemClickListener;
import unnamed.TransferModeListener;

public class ToAnyBankSelAccount extends SessionManagement implements ResponseListener {
    /**
     * Static, so onResponse can reach the running task's progressDialog; sendRequest replaces it
     * on each network call.
     */
    public static RequestTask transferTask;
    public RequestBuilder requestFactory;
    /**
     * sourceAccounts is refilled from AppUtils.fetchSourceAccounts when the recent list loads and
     * then published through GlobalClass.responseData; recentTransactions holds the server's
     * SERVER_KEYS[9] array that feeds lastTransList.
     */
    public JSONArray sourceAccounts,
            recentTransactions;

    @BindView(R.id.tvSrcAcc)
    public TextView tvSrcAcc;
    @BindView(R.id.edtSrcAccsSpin)
    public NoMenuEditText  edtSrcAccsSpin;
    @BindView(R.id.autoComSrcAccsSpin)
    public AppCompatAutoCompleteTextView autoComSrcAccsSpin;
    @BindView(R.id.tvAmt)
    public TextView tvAmt;
    @BindView(R.id.tvTransferMode)
    public TextView tvTransferMode;
    @BindView(R.id.edtAmount)
    public NoMenuEditText  edtAmount;
    @BindView(R.id.tvRemarks)
    public TextView tvRemarks;
    @BindView(R.id.edtRemarks)
    public NoMenuEditText  edtRemarks;
    @BindView(R.id.tvPin)
    public TextView tvPin;
    @BindView(R.id.edtPin)
    public NoMenuEditText  edtPin;
    @BindView(R.id.lasttrans)
    public TextView lasttrans;
    @BindView(R.id.lastTransList)
    public RecyclerView lastTransList;
    @BindView(R.id.hdrBack)
    public ImageView hdrBack;
    @BindView(R.id.hdrTitle)
    public TextView hdrTitle;
    @BindView(R.id.btnSub)
    public Button btnSub;
    @BindView(R.id.btnCancel)
    public Button btnCancel;
    @BindView(R.id.redioGroup)
    public RadioGroup redioGroup;
    @BindView(R.id.beftnRadio)
    public RadioButton beftnRadio;
    @BindView(R.id.npsbRadio)
    public RadioButton npsbRadio;
    @BindView(R.id.layTransferMode)
    public LinearLayout layTransferMode;
    @BindView(R.id.imgSelContatcs)
    public ImageView imgSelContatcs;
    @Nullable
    public Typeface labelFont, editFont;
    /**
     * Overwritten with the trimmed source-account text in validateForm, where it is both validated
     * and used as the lookup value into the key records.
     */
    @NonNull
    public String srcAccount = ArrayHelper.decode(-199209808912867L, -199909888582115L, -199905593614819L);
    /**
     * action holds the code of the last sendRequest and steers onResponse; key holds the raw
     * PREF_ACCOUNTS records; the label strings come from intent extras and are sent only with the
     * transfer request; beneficiaryAccount is filled from a TRANSACTION_CODES[9] reply.
     */
    @NonNull
    public String
        amount, pin, action, key,
            bankLabel, accountLabel, amountLabel, remarksLabel,
            pinLabel, beneficiaryLabel, titleText, confirmLabel,
            beneficiaryAccount, branch, transferMode;
    /**
     * Rebuilt from requestFactory on every sendRequest, so values put for one request do not carry
     * into the next.
     */
    public JSONObject requestParams;
    public ToAnyBankSelAccount activity;
    /**
     * Parsed form of the latest reply; setupLastTransactions reads its SERVER_KEYS[9] object, so
     * it must be set before that call.
     */
    public ConfigStore response;
    /**
     * Record value for the chosen source account, set in validateForm just before the transfer
     * request that carries it.
     */
    @NonNull
    public String cipherText;
    /**
     * Null until onCreate parses key; the picker dialog opened from edtSrcAccsSpin is built from
     * it.
     */
    @Nullable
    public String[] spinnerItems;

    /**
     * Handles the reply to whichever request sendRequest last sent; every failure path shows a
     * dialog and returns, and any exception ends in the generic error.
     */
    @Override
    public void onResponse(String response) {
      try {
        // Closed before any branch so the progress dialog does not stay on screen after an error.
        transferTask.progressDialog.dismiss();
        // A null or empty body counts as a failed call.
        if (StringUtils.nonNullString(response).isEmpty() || StringUtils.nonNullString(response).length() == 0) {
            AppUtils.showGenericError(this);
            return;
        }
        // A reply equal to one fixed marker string means the session has ended, and nothing else
        // is parsed.
        if (response.equalsIgnoreCase(StringDecoder.decode(-200038737600995L)))
            AppUtils.showSessionExpired(this);
        else {
            this.response = new ConfigStore(response, this);
            // A reply whose primary and tertiary values are both empty is treated as unusable.
            if (StringUtils.nonNullString(this.response.getPrimaryValue()).length() == 0
                    && StringUtils.nonNullString(this.response.getTertiaryValue()).length() == 0) {
                AppUtils.showGenericError(this);
                return;
            }
            // A tertiary value matching a fixed marker short-circuits to showing the primary value
            // as a plain message.
            if (this.response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-199656485511651L)))
                AppUtils.showMessage(this.response.getPrimaryValue(), this);
            else {
                // The detailed branch runs only when a preferred value is present and the
                // secondary value is empty; otherwise the secondary value picks between an info
                // message and a server error, both showing the primary value.
                if (this.response.getPreferredValue().length() != 0 && this.response.getSecondaryValue().length() == 0) {

                    if (this.response.getEffectiveValue().length() != 0) {
                        // On the success marker, action picks the follow-up: TASK_CODES[0] loads
                        // the recent list, TRANSACTION_CODES[9] stores the effective value as the
                        // beneficiary account, and any other code opens the confirmation screen
                        // only when the reply holds the SERVER_KEYS[4] object.
                        if (this.response.getPreferredValue().equals(StringDecoder.decode(-199566291198435L))) {
                            if (action.equals(AppConstants.TASK_CODES[0])) {
                                setupLastTransactions();
                            } else if (action.equalsIgnoreCase(AppConstants.TRANSACTION_CODES[9])) {
                                beneficiaryAccount = this.response.getEffectiveValue();
                            } else if (AppUtils.isValueSet(this.response.getConfigObject(AppConstants2.SERVER_KEYS[4])))
                                ActivityNavigator.openCardsConfirmation(this.response.getRawValue(AppConstants2.SERVER_KEYS[0]), this.response.getEffectiveValue(), pin, AppConstants.TRANSACTION_CODES[7], this);
                            else
                                AppUtils.showErrorMessage(getResources().getString(R.string.empty_response), this);

                        } else if (this.response.getPreferredValue().equals(StringDecoder.decode(-199570586165731L))) {
                            // For the TASK_CODES[0] load this marker ends quietly with no dialog;
                            // every other action shows the effective value as a server error.
                            if (!action.equals(AppConstants.TASK_CODES[0])) {
                                AppUtils.showServerError(this.response.getEffectiveValue(), this);
                                return;
                            }
                        } else {
                            // Any other preferred value is shown as a server error, whatever the
                            // action.
                            AppUtils.showServerError(this.response.getEffectiveValue(), this);
                            return;
                        }

                    } else if (!action.equals(AppConstants.TASK_CODES[0])) {
                        // An empty effective value is an error for every action except the
                        // TASK_CODES[0] load, which then ends with no dialog.
                        AppUtils.showGenericError(this);
                        return;
                    }

                } else if (this.response.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-199682255315427L)))
                    AppUtils.showInfoMessage(this.response.getPrimaryValue(), this);
                else
                    AppUtils.showServerError(this.response.getPrimaryValue(), this);
            }
        }
      } catch (Exception e) {
        AppUtils.logException(e);
        AppUtils.showGenericError(this);
      }
    }

    /**
     * Gives the string fields and JSON arrays starting values before onCreate runs, so fields read
     * before the user acts are not null; spinnerItems alone starts null.
     */
    public ToAnyBankSelAccount() {
        StringDecoder.decode(-199918478516707L);
        this.cipherText = StringDecoder.decode(-199914183549411L);
        this.amount = StringDecoder.decode(-199927068451299L);
        StringDecoder.decode(-199922773484003L);
        this.pin = StringDecoder.decode(-199935658385891L);
        StringDecoder.decode(-199931363418595L);
        this.bankLabel = StringDecoder.decode(-199944248320483L);
        this.accountLabel = StringDecoder.decode(-199939953353187L);
        this.amountLabel = StringDecoder.decode(-199952838255075L);
        this.remarksLabel = StringDecoder.decode(-199948543287779L);
        this.pinLabel = StringDecoder.decode(-199961428189667L);
        this.beneficiaryLabel = StringDecoder.decode(-199957133222371L);
        this.titleText = StringDecoder.decode(-199970018124259L);
        this.confirmLabel = StringDecoder.decode(-199965723156963L);
        this.key = StringDecoder.decode(-199841169105379L);
        this.spinnerItems = null;
        new ArrayList<>();
        StringDecoder.decode(-199836874138083L);
        this.sourceAccounts = new JSONArray();
        new JSONArray();
        this.recentTransactions = new JSONArray();
        this.requestFactory = new RequestBuilder();
        this.action = StringDecoder.decode(-199849759039971L);
        this.branch = StringDecoder.decode(-199845464072675L);
        this.beneficiaryAccount = StringDecoder.decode(-199884118778339L);
        this.transferMode = StringDecoder.decode(-199879823811043L);
    }

    /**
     * Reads the inputs, runs the blank check and the per-field rules, then looks up the account's
     * record value and sends the transfer request; exceptions are only logged, so a failure here
     * shows nothing to the user.
     */
    public final void validateForm() {
        try {
            this.srcAccount = this.edtSrcAccsSpin.getText().toString().trim();
            this.amount = this.edtAmount.getText().toString().trim();
            this.edtRemarks.getText().toString();
            this.pin = this.edtPin.getText().toString().trim();
            if (!FormValidator.validateNotBlank(null, this)) {
                // The amount is cleaned with the AMOUNT_PATTERNS[9] replacement before validation,
                // so the checked value and the sent value are the same cleaned string.
                this.amount = StringUtils.replaceAllOccurrences(this.amount, AppConstants2.AMOUNT_PATTERNS[9], StringDecoder.decode(-200025852699107L), AppConstants2.FLAGS[0]);
                // validateAll gets parallel arrays with one entry per field, in the order source
                // account, PIN, amount: values, labels, two int limit sets and two flag sets;
                // changing a field means changing the same position in every array.
                if (FormValidator.validateAll(new String[]{this.srcAccount, this.pin, this.amount}, new String[]{Constants.FIELD_LABELS[60], Constants.FIELD_LABELS[14], Constants.FIELD_LABELS[75]}, new int[]{Constants.MIN_LIMITS[0], Constants.MAX_LIMITS[0], Constants.LIMIT_OFFSETS[0]}, new int[]{Constants.MIN_LIMITS[1], Constants.MAX_LIMITS[1], Constants.LIMIT_OFFSETS[1]}, new boolean[]{AppConstants2.FLAGS[1], AppConstants2.FLAGS[1], AppConstants2.FLAGS[1]}, new boolean[]{AppConstants2.FLAGS[1], AppConstants2.FLAGS[1], AppConstants2.FLAGS[1]}, this)) {
                    // Searches the key records, split by RECORD_SEPARATOR and FIELD_SEPARATOR, for
                    // the entry matching srcAccount; this must run before sendRequest, which puts
                    // cipherText into the request.
                    this.cipherText = ListParser.findRecordValue(this.key, this.srcAccount, AppConstants2.RECORD_SEPARATOR, AppConstants2.FIELD_SEPARATOR);
                    sendRequest(AppConstants.TRANSACTION_CODES[6]);
                }
            }
        } catch (Exception ex) {
            AppUtils.logException(ex);
        }
    }

    /**
     * Called from onResponse after a successful TASK_CODES[0] reply; builds the adapter for
     * lastTransList and shares the source accounts through GlobalClass.responseData.
     */
    public void setupLastTransactions() {
        try {
            // Uses the activity field, which onCreate sets, so this must not run before onCreate.
            this.sourceAccounts = AppUtils.fetchSourceAccounts(this.activity);
            new ArrayList<>();
            this.recentTransactions = this.response.getConfigObject(AppConstants2.SERVER_KEYS[9]);
            // The array is turned back into JSON text because the adapter takes a string.
            String transactionsJson = JSONArray.toJSONString(this.recentTransactions);
            TransactionAdapter2 adapter = new TransactionAdapter2(transactionsJson, 2131231848, this.sourceAccounts, AppConstants2.FLAGS[1], this);
            // A span count of 1 makes the grid lay rows out as a single column.
            this.lastTransList.setLayoutManager(new GridLayoutManager(this, 1));
            this.lastTransList.setAdapter(adapter);
            new GlobalClass();
            GlobalClass.responseData = this.sourceAccounts;
        } catch (Exception ex) {
            AppUtils.logException(ex);
            AppUtils.showGenericError(this);
        }
    }

    @Override
    public void onDestroy() {
        // Clears the shared task only when this instance started it, so a task started by another
        // instance is left in place.
        if (transferTask != null && transferTask.context == this) {
            transferTask = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // finish runs after the default back handling; exceptions are logged and swallowed.
        try {
            super.onBackPressed();
            finish();
        } catch (Exception ex) {
            AppUtils.logException(ex);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.initActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_to_any_bank_sel_account);
        ButterKnife.bind(this, getWindow().getDecorView());
        activity = this;
        try {

            AppUtils.loadTypeface(AppConstants2.FONT_NAMES[1], this);
            // labelFont is assigned twice; the FONT_NAMES[7] face from the later call is the one
            // applied to the labels.
            this.labelFont = AppUtils.loadTypeface(AppConstants2.FONT_NAMES[5], this);
            this.editFont = AppUtils.loadTypeface(AppConstants2.FONT_NAMES[2], this);
            this.labelFont = AppUtils.loadTypeface(AppConstants2.FONT_NAMES[7], this);
            AppUtils.loadTypeface(AppConstants2.FONT_NAMES[6], this);
            this.tvSrcAcc.setTypeface(this.labelFont);
            this.edtSrcAccsSpin.setTypeface(this.editFont);
            this.autoComSrcAccsSpin.setTypeface(this.editFont);
            this.tvAmt.setTypeface(this.labelFont);
            this.edtAmount.setTypeface(this.editFont);
            this.tvRemarks.setTypeface(this.labelFont);
            this.edtRemarks.setTypeface(this.editFont);
            // 8 is View.GONE, so the remarks input is hidden while its label tvRemarks stays.
            this.edtRemarks.setVisibility(8);
            this.beftnRadio.setTypeface(this.labelFont);
            this.npsbRadio.setTypeface(this.labelFont);
            this.tvPin.setTypeface(this.labelFont);
            this.edtPin.setTypeface(this.editFont);
            this.lasttrans.setTypeface(this.editFont);
            this.tvTransferMode.setTypeface(this.labelFont);
            InputFieldUtils.disableAutofillNoMenuSafe(new NoMenuEditText []{this.edtSrcAccsSpin,  this.edtAmount,  this.edtRemarks,  this.edtPin}, this);
            // edtRemarks, hidden above, is left out of the fields watched together with btnSub.
            InputFieldUtils.watchTextFields(new NoMenuEditText []{this.edtSrcAccsSpin,  this.edtAmount,  this.edtPin}, this.btnSub, this);
            // Label extras come from OTHER_BANK_ACCOUNT_KEYS indexes 0 to 7 and leave the screen
            // only through the transfer request in sendRequest.
            this.bankLabel = StringUtils.nonNullString(AppUtils.getStringExtra(AppConstants2.OTHER_BANK_ACCOUNT_KEYS[0], this));
            this.accountLabel = StringUtils.nonNullString(AppUtils.getStringExtra(AppConstants2.OTHER_BANK_ACCOUNT_KEYS[1], this));
            this.amountLabel = StringUtils.nonNullString(AppUtils.getStringExtra(AppConstants2.OTHER_BANK_ACCOUNT_KEYS[2], this));
            this.remarksLabel = StringUtils.nonNullString(AppUtils.getStringExtra(AppConstants2.OTHER_BANK_ACCOUNT_KEYS[3], this));
            this.pinLabel = StringUtils.nonNullString(AppUtils.getStringExtra(AppConstants2.OTHER_BANK_ACCOUNT_KEYS[4], this));
            this.beneficiaryLabel = StringUtils.nonNullString(AppUtils.getStringExtra(AppConstants2.OTHER_BANK_ACCOUNT_KEYS[5], this));
            this.titleText = StringUtils.nonNullString(AppUtils.getStringExtra(AppConstants2.OTHER_BANK_ACCOUNT_KEYS[6], this));
            this.confirmLabel = StringUtils.nonNullString(AppUtils.getStringExtra(AppConstants2.OTHER_BANK_ACCOUNT_KEYS[7], this));
            this.hdrTitle.setText(this.titleText);
            this.hdrTitle.setTypeface(this.labelFont);
            this.transferMode = StringUtils.nonNullString(AppUtils.getStringExtra(AppConstants2.OTHER_BANK_ACCOUNT_KEYS[8], this));
            // 0 is View.VISIBLE. The transfer-mode row is shown in every case; the mode extra
            // decides only whether the radio buttons stay usable.
            this.layTransferMode.setVisibility(0);
            this.tvTransferMode.setVisibility(0);
            // When the mode extra matches TRANSFER_MODES[0] both radios stay usable; otherwise
            // both are disabled and npsbRadio is hidden, leaving beftnRadio, which is checked
            // further down.
            if (this.transferMode.equalsIgnoreCase(AppConstants2.TRANSFER_MODES[0])) {
                this.layTransferMode.setVisibility(0);
                this.tvTransferMode.setVisibility(0);
            } else {
                this.npsbRadio.setEnabled(false);
                this.beftnRadio.setEnabled(false);
                this.npsbRadio.setVisibility(8);
            }
            this.btnSub.setTypeface(this.labelFont);
            this.btnSub.setText(getResources().getString(R.string.confirm));
            this.btnCancel.setTypeface(this.labelFont);

            // The PREF_ACCOUNTS records feed the picker items here and the cipherText lookup in
            // validateForm, so they must be loaded before either runs.
            this.key = StringUtils.nonNullString(AppUtils.getSettingsObject(AppConstants2.PREF_ACCOUNTS, this));
            this.spinnerItems = ListParser.collectStringValues(this.key, AppConstants2.RECORD_SEPARATOR);
            this.edtSrcAccsSpin.addTextChangedListener(new SourceAccountWatcher(this));
            this.edtAmount.addTextChangedListener(new AmountWatcher(this));
            this.edtPin.addTextChangedListener(new PinWatcher(this));
            SourceAccountHelper.bindSourceAccounts(this.autoComSrcAccsSpin, this.edtSrcAccsSpin, this.key, this);
            this.lastTransList.addOnItemTouchListener(new RecyclerItemTouchListener(this, new ItemClickListener(this)));
            // Checked before the change listener is attached, so this starting selection does not
            // reach TransferModeListener.
            this.beftnRadio.setChecked(true);
            this.redioGroup.setOnCheckedChangeListener(new TransferModeListener(this));
        } catch (Exception ex) {
            AppUtils.logException(ex);
        }
    }

    @Override
    @RequiresApi(api = 23)
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        try {
            boolean allPermissionsGranted = grantResults.length > 0;
            for (int grantResult : grantResults) {
                // 0 is PackageManager.PERMISSION_GRANTED. An empty result array, as on a cancelled
                // request, leaves the flag false and does not count as granted.
                if (grantResult != 0) {
                    allPermissionsGranted = false;
                    break;
                }
            }
            if (!allPermissionsGranted) {
                int length = permissions.length;
                boolean showRationalePermissionsRequired = false;
                for (int i = 0; i < length; i++) {
                    String permission = permissions[i];
                    // If any permission can still show a rationale, the method returns with no
                    // dialog and no request.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                        return;
                    }
                    // Denied without a rationale to show: the user has to grant it in the app settings
                    if (ContextCompat.checkSelfPermission(this, permission) != 0) {
                        showRationalePermissionsRequired = true;
                    }
                }
                // The dialog cannot be dismissed by tapping outside; the positive button opens
                // this app's details page with FLAG_ACTIVITY_NEW_TASK, and the negative button
                // only closes the dialog.
                if (showRationalePermissionsRequired)
                    new AlertDialog.Builder(this).setTitle(getResources().getString(R.string.permission_required))
                            .setMessage(getResources().getString(R.string.permission_rational)).setPositiveButton(getResources().getString(R.string.open_settings), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface thisDialog, int which) {
                                    Intent intent = new Intent(StringDecoder.decode(-199115319632355L), Uri.fromParts(StringDecoder.decode(-199175449174499L), ToAnyBankSelAccount.this.getPackageName(), null));
                                    intent.addFlags(268435456);
                                    ToAnyBankSelAccount.this.startActivity(intent);
                                }
                            }).setNegativeButton(getResources().getString(R.string.logout), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface thisDialog, int which) {
                                }
                            }).setCancelable(false).create().show();
            } else if (requestCode == 101) {
                sendRequest(AppConstants.TASK_CODES[0]);
            }
        } catch (Exception ex) {
            AppUtils.logException(ex);
            AppUtils.showGenericError(this);
        }
    }

    @OnClick({R.id.hdrBack, R.id.edtSrcAccsSpin, R.id.btnSub})
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(this);
            int id=view.getId();
            if(id==R.id.btnSub)
            validateForm();
            else if(id==R.id.edtSrcAccsSpin) {
                // Opens a picker built from spinnerItems, titled with select_src_no and tied to
                // edtSrcAccsSpin.
                SpinnerAdapters spinnerAdapter = new SpinnerAdapters(this, this.spinnerItems);
                new SpinnerDialog(this, this.spinnerItems, this.edtSrcAccsSpin, getString(R.string.select_src_no), spinnerAdapter).show();

            }  else if(id==R.id.hdrBack){
                try {
                    // The header back icon repeats onBackPressed's steps: default back handling,
                    // then finish.
                    super.onBackPressed();
                    finish();
                } catch (Exception e) {
                    AppUtils.logException(e);
                }
            }
        } catch (Exception ex) {
            AppUtils.logException(ex);
        }
    }

    /**
     * Stores requestCode in action before building the request, because onResponse reads action to
     * interpret the reply.
     */
    public final void sendRequest(String requestCode) {
        try {
            this.action = requestCode;
            this.requestParams = this.requestFactory.build(this.action, this);
            // Only the transfer request carries the cipher text, amount, branch, beneficiary
            // account and the label extras.
            if (this.action.equals(AppConstants.TRANSACTION_CODES[6])) {
                this.requestParams.put(AppConstants.FIELD_KEYS_A[1], this.cipherText);
                this.requestParams.put(AppConstants.FIELD_KEYS_A[35], this.amount);
                this.requestParams.put(AppConstants.FIELD_KEYS_B[17], this.confirmLabel);
                this.requestParams.put(AppConstants.FIELD_KEYS_C[22], this.remarksLabel);
                this.requestParams.put(AppConstants.FIELD_KEYS_A[2], this.bankLabel);
                this.requestParams.put(AppConstants.FIELD_KEYS_B[18], this.titleText);
                this.requestParams.put(AppConstants.FIELD_KEYS_B[16], this.amountLabel);
                this.requestParams.put(AppConstants.FIELD_KEYS_B[15], this.accountLabel);
                this.requestParams.put(AppConstants.FIELD_KEYS_B[19], this.beneficiaryLabel);
                this.requestParams.put(AppConstants.FIELD_KEYS_B[20], this.pinLabel);
                this.requestParams.put(AppConstants.FIELD_KEYS_B[23], this.branch);
                this.requestParams.put(AppConstants.FIELD_KEYS_B[24], this.beneficiaryAccount);
            } else if (this.action.equalsIgnoreCase(AppConstants.TRANSACTION_CODES[9])) {
                this.requestParams.put(AppConstants.FIELD_KEYS_B[20], this.pinLabel);
            } else {
                // Every other code, including the TASK_CODES[0] load, gets FIELD_KEYS_C[30] set to
                // TASK_CODES[2].
                this.requestParams.put(AppConstants.FIELD_KEYS_C[30], AppConstants.TASK_CODES[2]);
            }
            if (AppUtils.isNetworkAvailable(this)) {
                // The new task replaces the shared static one; context and listener are set before
                // execute so that the reply reaches onResponse.
                transferTask = new RequestTask();
                transferTask.context = this;
                transferTask.listener = this;
                transferTask.execute(JSONObject.toJSONString(this.requestParams));
                return;
            }
            // With no network the dialog is shown and no task is created, so transferTask keeps
            // its previous value.
            AppUtils.showNoNetworkDialog(this);
        } catch (Exception ex) {
            AppUtils.logException(ex);
        }
    }
}
