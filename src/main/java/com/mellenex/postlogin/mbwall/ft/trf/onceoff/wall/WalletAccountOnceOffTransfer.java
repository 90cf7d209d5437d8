/*
 * Runs a screen for a one-off transfer to a mobile number. The form is filled from typed input,
 * the contact picker or a QR scan, then validated and sent as a request whose reply opens a
 * confirmation screen. The same request path also fetches recent transactions at start, which are
 * shown in lastTransList. startRequest records the request kind in transType, builds parameters
 * from fields that submitTransfer filled, and hands them to a static RequestTask; handleResponse
 * then routes the reply by that transType. Permission requests and launched activities use fixed
 * request codes that onRequestPermissionsResult and onActivityResult match.
 */
package com.mellenex.postlogin.mbwall.ft.trf.onceoff.wall;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.R;
import com.mellenex.application.GlobalClass;
import com.mellenex.commadpter.SpinnerAdapters;
import com.mellenex.commadpter.SpinnerDialog;
import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.postlogin.mbwall.pdefault.GetNumberFromQrcode;
import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;
import com.mellenex.utils.NoMenuEditText;

import java.util.ArrayList;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.StringDecoder;
import unnamed.ResponseListener;
import unnamed.FormValidator;
import unnamed.FavToggleListener;
import unnamed.AppConstants;
import unnamed.MobileNoWatcher;
import unnamed.ActivityNavigator;
import unnamed.Constants;
import unnamed.SrcAccountWatcher;
import unnamed.AmountWatcher2;
import unnamed.SourceAccountHelper;
import unnamed.PermissionUtils;
import unnamed.WalletMobileTextWatcher;
import unnamed.RequestTask;
import unnamed.LastTransTouchListener;
import unnamed.ConfigStore;
import unnamed.AppUtils;
import unnamed.StringUtils;
import unnamed.AppConstants2;
import unnamed.ListParser;
import unnamed.InputFieldUtils;
import unnamed.RequestBuilder;
import unnamed.KeyboardUtils;
import unnamed.TransactionAdapter2;

/**
 * Registers itself as the ResponseListener on each RequestTask it starts, so every network reply
 * comes back through handleResponse.
 */
public class WalletAccountOnceOffTransfer extends SessionManagement implements ResponseListener {
    //Binding Layout Properties
    @BindView(R.id.hdr_back)
    public ImageView hdrBack;
    @BindView(2131297432)
    public TextView hdrTitle;
    @BindView(R.id.imgSelContatcs)
    public ImageView imgSelContatcs;
    @BindView(R.id.img_scan_pay)
    public ImageView imgScanPay;
    @BindView(R.id.tv_greeting)
    public TextView tvtaptoScan;

    //Binding Layout Properties
    @BindView(R.id.frm_header_title)
    public TextView frmHeaderTitle;
    @BindView(R.id.tv_src_acc)
    public TextView tvSrcAcc;
    @BindView(R.id.lasttrans)
    public TextView lasttrans;
    @BindView(R.id.edtSrcAccsSpin)
    public NoMenuEditText edtSrcAccsSpin;
    @BindView(R.id.auto_com_src_accs_spin)
    public AppCompatAutoCompleteTextView autoComSrcAccsSpin;

    @BindView(R.id.tv_trf_acc_no)
    public TextView tvTrfAccNo;
    @BindView(R.id.edt_sub_office_edt)
    public NoMenuEditText edtMbNo;
    @BindView(2131297639)
    public TextView tvMbNoCountryCd;

    @BindView(R.id.tv_amt)
    public TextView tvAmt;
    @BindView(R.id.edt_amount)
    public NoMenuEditText edtAmount;

    @BindView(R.id.tv_remarks)
    public TextView tvRemarks;
    @BindView(R.id.edt_remarks)
    public NoMenuEditText edtRemarks;

    // Add Favioreity
    @BindView(R.id.sav_fav_frmlay)
    public LinearLayout savFavFrmlay;
    @BindView(R.id.fav_enable_disable)
    public SwitchCompat favEnableDisable;

    @BindView(R.id.tv_fav_name)
    public TextView tvFavName;
    @BindView(R.id.edt_fav_name)
    public NoMenuEditText edtFavName;

    @BindView(R.id.tv_pin)
    public TextView tvPin;
    @BindView(R.id.edt_pin)
    public NoMenuEditText edtPin;


    @BindView(R.id.btnSub)
    public Button btnSub;
    @BindView(R.id.btnCancel)
    public Button btnCancel;

    @BindView(R.id.last_trans_list)
    public RecyclerView lastTransList;

    //Globals
    public WalletAccountOnceOffTransfer activity;
    /**
     * Static, so it outlives this activity and is shared by all instances. handleResponse
     * dismisses its progress dialog, and onDestroy clears it only while it still points back at
     * this instance.
     */
    public static RequestTask requestTask;
    /**
     * Parsed form of the latest reply. loadLastTransactions reads the recent-transaction array
     * from it, so it must be set before that call.
     */
    public ConfigStore response;
    /**
     * Trimmed source-account text from the last submit. It is not sent itself; it is used only to
     * look up transferRef.
     */
    @NonNull
    public String srcAccount = StringDecoder.decode(-197633555915235L);
    @NonNull
    public String mobileNo = StringDecoder.decode(-197500411929059L);
    @NonNull
    public String amount = StringDecoder.decode(-197513296830947L);
    @NonNull
    public String remarks = StringDecoder.decode(-197509001863651L);
    /**
     * KEY_ID of the userAccount record whose KEY_CODE matches srcAccount, set just before the
     * transfer request. It is sent under requestKeys[1] in place of the typed account text.
     */
    @NonNull
    public String transferRef = StringDecoder.decode(-197504706896355L);
    @NonNull
    public String favName = StringDecoder.decode(-197521886765539L);
    /**
     * Not put into the request. handleResponse passes it to the confirmation screen when a
     * transfer reply leads there.
     */
    @NonNull
    public String pin = StringDecoder.decode(-197517591798243L);
    /**
     * Sent with every transfer request; nothing in this class reassigns it after initialization.
     */
    @NonNull
    public String secondaryCode = StringDecoder.decode(-197530476700131L);
    @Nullable
    public Typeface titleFont;
    @Nullable
    public Typeface bodyFont;
    /**
     * Set by submitTransfer from whether the favourite section is visible, and used as the enabled
     * flag for the favourite-name length check.
     */
    @Nullable
    public boolean favEnabled = AppConstants2.booleanValues[0];
    /**
     * Values checked by validateNotBlank: four entries, or five when the favourite section is
     * visible.
     */
    @Nullable
    public String[] fieldValues = null;
    @NonNull
    public String userAccount = StringDecoder.decode(-197526181732835L);
    @Nullable
    public String[] accountList = null;
    /**
     * Replaced by loadLastTransactions, which also publishes it to GlobalClass.resoData.
     */
    public JSONArray sourceAccount = new JSONArray();
    public JSONArray lastTransAccount = new JSONArray();

    /**
     * Creates the base parameter object for each request kind; startRequest then adds the
     * kind-specific keys to requestParams.
     */
    public RequestBuilder requestFactory = new RequestBuilder();
    public JSONObject requestParams;
    /**
     * Kind of the most recent startRequest call. handleResponse compares it with
     * ACTION_WALLET_TRANSFER_RECENT to decide whether a reply fills the recent list or continues a
     * transfer.
     */
    @NonNull
    public String transType = StringDecoder.decode(-197534771667427L);

    //On Create

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // prepareActivity runs before super.onCreate, and binding needs the layout to be set
        // first. Everything after binding sits in one try, so an exception is logged and the
        // remaining setup is skipped, including the listeners and the source-account list.
        AppUtils.prepareActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_account_once_off_transfer);
        ButterKnife.bind(this, getWindow().getDecorView());
        activity = this;

        try {

            // Two of these loads discard their result, and titleFont is assigned twice. As a
            // result the labels get the fontNames[7] face and bodyFont gets fontNames[2].
            AppUtils.loadTypeface(AppConstants2.fontNames[1], this);
            titleFont = AppUtils.loadTypeface(AppConstants2.fontNames[5], this);
            bodyFont = AppUtils.loadTypeface(AppConstants2.fontNames[2], this);
            titleFont = AppUtils.loadTypeface(AppConstants2.fontNames[7], this);
            AppUtils.loadTypeface(AppConstants2.fontNames[6], this);

            String menuTitle = StringUtils.nonNullString(AppUtils.getExtraValue(AppConstants2.KEY_PRODUCT_NAME, this));
            hdrTitle.setText(menuTitle);
            hdrTitle.setTypeface(titleFont);

            tvSrcAcc.setTypeface(titleFont);
            edtSrcAccsSpin.setTypeface(bodyFont);
            autoComSrcAccsSpin.setTypeface(bodyFont);

            tvTrfAccNo.setTypeface(titleFont);
            tvMbNoCountryCd.setTypeface(bodyFont);
            edtMbNo.setTypeface(bodyFont);

            tvAmt.setTypeface(titleFont);
            edtAmount.setTypeface(bodyFont);

            tvRemarks.setTypeface(titleFont);
            edtRemarks.setTypeface(bodyFont);

            tvFavName.setTypeface(titleFont);
            edtFavName.setTypeface(bodyFont);
            favEnableDisable.setTypeface(titleFont);

            tvPin.setTypeface(titleFont);
            edtPin.setTypeface(bodyFont);
            lasttrans.setTypeface(bodyFont);

            tvtaptoScan.setTypeface(bodyFont);

            // Mobile number, source account, amount and pin are the watched fields tied to btnSub;
            // remarks and favourite name are not among them.
            InputFieldUtils.disableAutofillNoMenuSafe(new NoMenuEditText[]{edtMbNo, edtSrcAccsSpin, edtAmount,
                    edtRemarks, edtFavName, edtPin}, this);
            InputFieldUtils.watchTextFields(new NoMenuEditText[]{edtMbNo, edtSrcAccsSpin, edtAmount, edtPin
            }, btnSub, this);

            // Asks for contact permission up front under code 101. When it is granted,
            // onRequestPermissionsResult fetches the recent list again.
            requestContactPermission();

            //Start Last Transactions
            lasttrans.setVisibility(View.GONE);
            // ACTION_WALLET_TRANSFER_RECENT is the last-transactions request. Its reply fills lastTransList
            // rather than opening a confirmation.
            startRequest(AppConstants.ACTION_WALLET_TRANSFER_RECENT);

            btnSub.setTypeface(titleFont);
            btnSub.setText(getResources().getString(2131755848));
            btnCancel.setTypeface(titleFont);

            // userAccount is the stored list of account records. accountList feeds the source-account
            // picker, and submitTransfer looks up transferRef in the same string.
            userAccount = StringUtils.nonNullString(AppUtils.getStoredValue(AppConstants2.entryKeys[2], this));
            accountList = ListParser.collectStringValues(userAccount, AppConstants2.KEY_CODE);
            // These listeners are attached after userAccount is read, so SourceAccountHelper
            // receives the stored list.
            favEnableDisable.setOnCheckedChangeListener(new FavToggleListener(this));

            edtMbNo.addTextChangedListener(new MobileNoWatcher(this));
            //Source Acc Number
            edtSrcAccsSpin.addTextChangedListener(new SrcAccountWatcher(this));
            edtAmount.addTextChangedListener(new AmountWatcher2(this));
            edtPin.addTextChangedListener(new WalletMobileTextWatcher(this));
            SourceAccountHelper.bindSourceAccounts(autoComSrcAccsSpin,edtSrcAccsSpin,userAccount,this);
            // Touches on recent-transaction rows go through LastTransTouchListener, which receives
            // this activity.
            lastTransList.addOnItemTouchListener(new RecyclerItemTouchListener(this, new LastTransTouchListener(this)));

        } catch (Exception ex) {
            AppUtils.logException(ex);
        }

    }

    /**
     * Branches on the reply in a fixed order: empty text, a reserved reply string, both primary
     * and tertiary values empty, a tertiary status code, and then the preferred, secondary and
     * effective values. Routing uses transType from the last startRequest, so a recent-list reply
     * and a transfer reply of the same shape are told apart only by that field.
     */
    @Override
    public void handleResponse(String output) {
        try {

            // Runs first so the dialog closes whatever the outcome. If requestTask is null here,
            // the exception lands in the catch and the generic error is shown.
            requestTask.progressDialog.dismiss();

            if (StringUtils.nonNullString(output).isEmpty() || StringUtils.nonNullString(output).length() == 0) {
                AppUtils.showGenericError(this);
            } else {
                // Compared before parsing, so this reply never reaches ConfigStore.
                if (output.equalsIgnoreCase(StringDecoder.decode(-193845394760163L))) {
                    AppUtils.handleReservedResponse(this);
                } else {

                    response = new ConfigStore(output, this);

                    // The generic error appears only when both values are empty; either one alone
                    // lets the reply through.
                    if (StringUtils.nonNullString(response.getPrimaryValue()).length() == 0 && StringUtils.nonNullString(response.getTertiaryValue()).length() == 0) {
                        AppUtils.showGenericError(this);
                    } else {
                        if (response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-194012898484707L))) {
                            AppUtils.showStatusMessage(response.getPrimaryValue(), this);
                        } else {
                            // A message is shown when the preferred value is empty or a secondary
                            // value is present. The secondary value then chooses between the
                            // response-style message and the plain message.
                            if (response.getPreferredValue().length() == 0 || response.getSecondaryValue().length() != 0) {
                                if (response.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-194038668288483L))) {
                                    AppUtils.showResponseMessage(response.getPrimaryValue(), this);
                                } else {
                                    AppUtils.showMessage(response.getPrimaryValue(), this);
                                }
                            } else {
                                if (response.getEffectiveValue().length() != 0) {


                                    // For this preferred value, a recent-list reply loads the
                                    // list. A transfer reply opens the confirmation only when the
                                    // responseKeys[4] object has entries, passing the pin from the
                                    // last submit.
                                    if (response.getPreferredValue().equals(StringDecoder.decode(-194060143124963L))) {

                                        if (transType.equals(AppConstants.ACTION_WALLET_TRANSFER_RECENT)) {
                                            loadLastTransactions();
                                        } else {
                                            if (AppUtils.hasEntries(response.getConfigObject(AppConstants2.responseKeys[4]))) {
                                                ActivityNavigator.openFundsTransferConfirmation(response.getRawValue(AppConstants2.responseKeys[0]), response.getEffectiveValue(), pin, AppConstants.transferTypes[1], AppConstants2.booleanValues[0], this);
                                            } else {
                                                AppUtils.showNotice(getResources().getString(2131755352), this);
                                            }
                                        }
                                    } else {
                                        // For this other preferred value, a recent-list reply is
                                        // ignored and a transfer reply shows the effective value
                                        // as a message.
                                        if (response.getPreferredValue().equals(StringDecoder.decode(-193926999138787L))) {
                                            if (transType.equals(AppConstants.ACTION_WALLET_TRANSFER_RECENT)) {

                                            } else {
                                                AppUtils.showMessage(response.getEffectiveValue(), this);
                                            }
                                        } else {
                                            AppUtils.showMessage(response.getEffectiveValue(), this);
                                        }
                                    }
                                } else {
                                    // An empty effective value is silent for the recent list and a
                                    // generic error for a transfer.
                                    if (transType.equals(AppConstants.ACTION_WALLET_TRANSFER_RECENT)) {

                                    } else {
                                        AppUtils.showGenericError(this);
                                    }
                                }

                            }
                        }
                    }

                }
            }

        } catch (Exception e) {
            // Any exception during routing, including one from ConfigStore parsing, is logged and
            // shown as the generic error.
            AppUtils.logException(e);
            AppUtils.showGenericError(this);
        }
    }

    /**
     * Hides the keyboard before any branch runs. Exceptions inside the scan and contact branches
     * are swallowed without logging; others reach the outer catch and are logged.
     */
    @OnClick({R.id.hdr_back, R.id.img_scan_pay, R.id.imgSelContatcs, R.id.edtSrcAccsSpin, R.id.btnSub})
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(this);

            switch (view.getId()) {
                case R.id.img_scan_pay:
                    try {
                        if (PermissionUtils.hasScanPermissions(this)) {
                            openQrScanner();
                        } else {
                            String[] permissions = PermissionUtils.scanPermissions();
                            // Request code 209 is matched in onRequestPermissionsResult, which
                            // opens the scanner once the permissions are granted.
                            requestPermissions(permissions, 209);
                        }
                    } catch (Exception e) {

                    }
                    break;
                case R.id.imgSelContatcs:
                    try {
                        openContactPicker();
                    } catch (Exception e) {
                    }
                    break;

                case R.id.hdr_back: {
                    //Back/Go From Page
                    try {
                        // Calls the superclass directly, bypassing this class's own onBackPressed
                        // wrapper.
                        super.onBackPressed();
                    } catch (Exception e) {
                        AppUtils.logException(e);
                    }
                    break;
                }
                case R.id.edtSrcAccsSpin: {

                    // The picker lists accountList, the KEY_CODE values read in onCreate, and is
                    // given edtSrcAccsSpin.
                    SpinnerAdapters adapter = new SpinnerAdapters(this, accountList);
                    SpinnerDialog dialog = new SpinnerDialog(this, accountList, edtSrcAccsSpin, getString(2131756166), adapter);
                    dialog.show();

                    break;
                }

                case R.id.btnSub: {

                    submitTransfer();
                    break;
                }

            }
        } catch (Exception ex) {
            AppUtils.logException(ex);
        }
    }

    /**
     * Copies the trimmed form into the shared fields, checks them, and on success resolves
     * transferRef and starts the transfer request. startRequest reads these fields rather than the
     * widgets.
     */
    public final void submitTransfer() {
        try {

            srcAccount = edtSrcAccsSpin.getText().toString().trim();
            mobileNo = edtMbNo.getText().toString().trim();
            amount = edtAmount.getText().toString().trim();
            remarks = edtRemarks.getText().toString().trim();

            favName = edtFavName.getText().toString().trim();
            pin = edtPin.getText().toString().trim();

            // Publishes the mobile field through a static on AppUtils; it is replaced on each
            // submit.
            AppUtils.mobileNoField = edtMbNo;

            // The favourite name joins the blank check only when its section is visible. With the
            // section hidden, fieldValues has four entries and favEnabled takes booleanValues[0].
            if (savFavFrmlay.getVisibility() == View.VISIBLE) {
                fieldValues = new String[]{amount, mobileNo, srcAccount, favName, pin};
                favEnabled = AppConstants2.booleanValues[1];
            } else {
                fieldValues = new String[]{amount, mobileNo, srcAccount, pin};
                favEnabled = AppConstants2.booleanValues[0];
            }
            // Validation continues only when validateNotBlank returns false.
            if (!FormValidator.validateNotBlank(fieldValues, this)) {

                // Rewrites occurrences of symbols[9] in amount before the length checks. This
                // rewritten value is the one startRequest sends.
                amount = StringUtils.replaceAllOccurrences(amount, AppConstants2.symbols[9], StringDecoder.decode(-193832509858275L), AppConstants2.booleanValues[0]);

                // The five arrays are parallel: index 0 is source account, 1 pin, 2 mobile number,
                // 3 amount and 4 favourite name. Each field's label, minimum and maximum length,
                // mandatory flag and enabled flag share that index, so adding a field means adding
                // an entry at the same index in all of them.
                String[] fieldData = {srcAccount, pin, mobileNo, amount, favName};
                String[] labels = new String[]{Constants.labels[60], Constants.labels[14], Constants.labels[28], Constants.labels[75], Constants.labels[80]};
                int[] minLength = {Constants.srcAccountLengths[0], Constants.pinLengths[0], Constants.mobileNoLengths[0], Constants.amountLengths[0], Constants.favNameLengths[0]};
                int[] maxLength = {Constants.srcAccountLengths[1], Constants.pinLengths[1], Constants.mobileNoLengths[1], Constants.amountLengths[1], Constants.favNameLengths[1]};

                // Only the favourite name's enabled flag varies, following favEnabled, and its
                // mandatory flag differs from the other four.
                boolean[] endabledList = {AppConstants2.booleanValues[1], AppConstants2.booleanValues[1], AppConstants2.booleanValues[1], AppConstants2.booleanValues[1], favEnabled};
                boolean[] mandatoryList = {AppConstants2.booleanValues[1], AppConstants2.booleanValues[1], AppConstants2.booleanValues[1], AppConstants2.booleanValues[1], AppConstants2.booleanValues[0]};

                if (FormValidator.validateAll(fieldData, labels, minLength, maxLength, mandatoryList, endabledList, this)) {

                    // Finds the userAccount record whose KEY_CODE matches the chosen source
                    // account and takes its KEY_ID. This runs after validation, so the lookup uses
                    // the checked text.
                    transferRef = ListParser.findRecordValue(userAccount, srcAccount, AppConstants2.KEY_CODE, AppConstants2.KEY_ID);
                    startRequest(AppConstants.transferTypes[0]);
                }
            }

        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Called from handleResponse after a recent-list reply, so response holds that reply. The
     * responseKeys[9] array is serialized to a JSON string for TransactionAdapter2 along with the
     * loaded source accounts. Any exception is dropped and the list stays as it was.
     */
    public void loadLastTransactions() {
        try {
            sourceAccount = AppUtils.loadSourceAccounts(activity);
            new ArrayList<>();
            lastTransAccount = response.getConfigObject(AppConstants2.responseKeys[9]);
            TransactionAdapter2 lastTransAdapter = new TransactionAdapter2(JSONArray.toJSONString(lastTransAccount), 2131231848, sourceAccount, AppConstants2.booleanValues[1], this);

            // A one-column grid, so the rows stack like a vertical list.
            lastTransList.setLayoutManager(new GridLayoutManager(WalletAccountOnceOffTransfer.this, 1));
            lastTransList.setAdapter(lastTransAdapter);

            new GlobalClass();
            // Publishes the same source-account array through a static field readable outside this
            // activity.
            GlobalClass.resoData = sourceAccount;

        } catch (Exception ex) {

        }
    }

    /**
     * Passes setButtonEnabled a flag that is booleanValues[1] when the pin length differs from the
     * integer resource or when mobile, amount or pin is empty, and booleanValues[0] otherwise. For
     * example, with mobile filled, amount empty and a full-length pin, the loop sets [0] on
     * mobile, then sets [1] on amount and stops.
     */
    public void updateSubmitButton() {
        try {


            if (edtPin.getText().toString().trim().length() == this.getResources().getInteger(2131361848)) {
                String[] fieldData = {edtMbNo.getText().toString().trim(), edtAmount.getText().toString().trim(), edtPin.getText().toString().trim()};

                boolean hasEmptyField = AppConstants2.booleanValues[1];
                for (String fieldValue : fieldData) {
                    if (fieldValue.isEmpty()) {
                        hasEmptyField = AppConstants2.booleanValues[1];
                        break;
                    }
                    hasEmptyField = AppConstants2.booleanValues[0];
                }

                InputFieldUtils.setButtonEnabled(btnSub, hasEmptyField, this);

            } else {
                InputFieldUtils.setButtonEnabled(btnSub, AppConstants2.booleanValues[1], activity);

            }
        } catch (Exception ex) {

        }
    }

    @RequiresApi(api = 23)
    public final void requestContactPermission() {
        try {

            if (!PermissionUtils.hasContactPermission(this)) {
                String[] permissions = {StringDecoder.decode(-197547656569315L)};
                requestPermissions(permissions, 101);
            }

        } catch (Exception e) {

        }
    }

    //Contact Permission
    @RequiresApi(api = 23)
    public final void openContactPicker() {
        // With permission, launches the picker under request code 7, and onActivityResult writes
        // its result into edtMbNo. Without permission, it requests it under code 100, and a grant
        // re-enters this method.
        try {

            if (PermissionUtils.hasContactPermission(this)) {
                startActivityForResult(new Intent(StringDecoder.decode(-193948473975267L), ContactsContract.Contacts.CONTENT_URI), 7);
            } else {
                //Request Contact Permission
                String[] permissions = {StringDecoder.decode(-193643531297251L)};
                requestPermissions(permissions, 100);
            }

        } catch (Exception e) {

        }

    }

    //Open Qr Scanner
    public void openQrScanner() {
        // The scanner gets the tap-to-scan label text as its title. Its result comes back under
        // code 102 and fills the mobile and amount fields.
        Intent intent = new Intent(this, GetNumberFromQrcode.class);
        intent.putExtra(AppConstants2.titleKey, tvtaptoScan.getText().toString().trim());
        startActivityForResult(intent, 102);
    }

    //Permission Callback
    @RequiresApi(api = 23)
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        try {

            // An empty grantResults, as from an interrupted request, leaves this false.
            boolean permissionGranted = grantResults.length > 0;
            if (grantResults.length > 0) {
                for (int grantResult : grantResults) {
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        permissionGranted = false;
                        break;
                    }
                }
            }

            // On the denied path, a permission still refused without a rationale leads to the
            // settings dialog. The granted path dispatches on the request code.
            if (!permissionGranted) {
                boolean deniedPermission = false;
                for (String permission : permissions) {
                    // If any permission would show a rationale, handling ends. Only for the
                    // picker's own request (100) is the contact picker re-entered first.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                        if (requestCode == 100) {
                            openContactPicker();
                        }
                        return;
                    } else {
                        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                            deniedPermission = true;
                        }
                    }
                }
                // The dialog cannot be dismissed by back or by an outside touch. Its positive
                // button opens an activity for this app's package, built with Uri.fromParts, and
                // the negative button only closes it.
                if (deniedPermission) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(WalletAccountOnceOffTransfer.this);
                    builder.setTitle(getResources().getString(2131755100));
                    builder.setMessage(getResources().getString(2131755995));
                    builder.setPositiveButton(getResources().getString(2131755101), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(StringDecoder.decode(-197805354607075L), Uri.fromParts(StringDecoder.decode(-197590606242275L), WalletAccountOnceOffTransfer.this.getPackageName(), null));
                            intent.addFlags(268435456);
                            WalletAccountOnceOffTransfer.this.startActivity(intent);
                        }
                    });
                    builder.setNegativeButton(getResources().getString(2131755208), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
                    builder.setCancelable(false);
                    builder.create().show();
                }

            } else {
                // A code with no case here is ignored.
                switch (requestCode) {
                    case 100:

                        openContactPicker();
                        break;
                    case 101:
                        // Called again after a grant, it finds the permission held and does
                        // nothing. This case therefore only hides the recent label and repeats the
                        // recent-list request made in onCreate.
                        requestContactPermission();

                        //Last Transactions
                        lasttrans.setVisibility(View.GONE);
                        startRequest(AppConstants.ACTION_WALLET_TRANSFER_RECENT);

                        break;
                    case 209:
                        // Rechecks before opening; if any scan permission is still missing, it
                        // asks again under the same code.
                        if (PermissionUtils.hasScanPermissions(this)) {
                            openQrScanner();
                        } else {
                            String[] permissions1 = PermissionUtils.scanPermissions();
                            requestPermissions(permissions1, 209);
                        }
                        break;
                }
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super runs first. Codes 7 and 102 belong to the contact picker and QR scanner launched
        // here; any other code is ignored.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 7:
                AppUtils.handleContactResult(resultCode, data, edtMbNo, Constants.labels[28], this);
                break;
            case 102: {

                // These locals shadow the fields of the same names. The fields change only when
                // submitTransfer reads the form again.
                // Read under the keys GetNumberFromQrcode.parseScanResult writes.
                String mobileNo = data.getStringExtra(StringDecoder.decode(-76923500061155L));
                String amount = data.getStringExtra(StringDecoder.decode(-76957859799523L));

                // setText fires the text watchers that onCreate added to these fields, just as
                // typing does.
                edtMbNo.setText(mobileNo);
                edtAmount.setText(amount);

            }
        }
    }

    //Back Press
    @Override
    public void onBackPressed() {
        // Wraps the superclass back handling so an exception is logged instead of propagating.
        try {
            super.onBackPressed();
        } catch (Exception nee) {
            AppUtils.logException(nee);
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the static task only if it still belongs to this instance, so a request started
        // by another instance of this screen keeps its task and dialog reference.
        if (requestTask != null && requestTask.listener == this) {
            requestTask = null;
        }
        super.onDestroy();
    }

    /**
     * transType is set before anything can fail, so even with no connection the next reply is
     * routed by the new kind. A transfer request takes mobile number, transferRef, amount,
     * remarks, favourite name and secondaryCode from the fields submitTransfer set; the
     * recent-list request adds one option instead.
     */
    public final void startRequest(String transType) {
        try {

            this.transType = transType;
            requestParams = requestFactory.create(transType, this);

            if (!this.transType.equals(AppConstants.ACTION_WALLET_TRANSFER_RECENT)) {
                requestParams.put(AppConstants.requestKeys[2], mobileNo);
                requestParams.put(AppConstants.requestKeys[1], transferRef);
                requestParams.put(AppConstants.requestKeys[35], amount);
                requestParams.put(AppConstants.requestKeys[36], remarks);
                requestParams.put(AppConstants.transferKeys[9], favName);
                requestParams.put(AppConstants.transferKeys[13], secondaryCode);
            } else {
                requestParams.put(AppConstants.optionKeys[30], AppConstants.requestTypes[2]);
            }

            if (AppUtils.isConnected(this)) {
                // A new task replaces the static one. Listener and context are set before
                // sendRequest, so the reply reaches handleResponse on this instance.
                requestTask = new RequestTask();
                requestTask.listener = this;
                requestTask.context = this;
                String requestJson = JSONObject.toJSONString(requestParams);
                requestTask.sendRequest(requestJson);

            } else {
                // When offline, no task is created and only a notice is shown.
                AppUtils.showNotConnected(this);
            }
        } catch (Exception ex) {
            AppUtils.logException(ex);
        }
    }
}
