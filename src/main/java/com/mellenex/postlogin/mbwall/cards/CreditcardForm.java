/*
 * Drives a screen for paying a credit card bill. It reads the card number and bank details passed
 * to the activity, fetches either the card's bill details or a list of recent entries, and then
 * submits a payment request. Every server call goes through requestData, which records the action
 * in currentAction. onResponse reads that field to decide whether a success opens the confirmation
 * screen, fills the bill panel or builds the recent-entry list. The saveBeneficiary flag comes
 * from whether a usable card number was passed in and from the server's bill-details reply, and it
 * decides whether submitting first asks about saving the card. Contact permission answers arrive
 * in onRequestPermissionsResult, which can reopen the contact picker or repeat the recent-list
 * request.
 */
package com.mellenex.postlogin.mbwall.cards;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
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
import com.mellenex.dialogs.AddBenificiaryDialog;
import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;
import com.mellenex.utils.NoMenuEditText;

import java.util.HashMap;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.AmountWatcher3;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.ActivityNavigator;
import unnamed.CardNumberWatcher2;
import unnamed.ConfigStore;
import unnamed.Constants;
import unnamed.FormValidator;
import unnamed.ItemClickHandler;
import unnamed.InputFieldUtils;
import unnamed.PermissionUtils;
import unnamed.PinWatcher2;
import unnamed.RequestBuilder;
import unnamed.RequestTask;
import unnamed.ResponseListener;
import unnamed.StringUtils;
import unnamed.TransactionAdapter2;

/**
 * Activity that is also its own ResponseListener, so each RequestTask it starts reports back to
 * onResponse on this instance.
 */
public class CreditcardForm extends SessionManagement implements ResponseListener {

    @BindView(R.id.btnSub)
    public Button btnSub;

    @BindView(R.id.edt_district)
    public NoMenuEditText edtAmount;

    @BindView(2131296721)
    public NoMenuEditText edtPin;

    @BindView(2131296727)
    public NoMenuEditText edtRemarks;

    @BindView(R.id.edt_profession_spin_edt)
    public NoMenuEditText etCardNo;

    @BindView(R.id.edt_remarks)
    public NoMenuEditText etConversionAmt;

    @BindView(2131296877)
    public ImageView hdrBack;

    @BindView(2131297093)
    public TextView hdrTitle;

    @BindView(R.id.mask_grp_image)
    public ImageView imgCard;

    @BindView(2131297139)
    public ImageView imgCurrency;

    @Nullable
    public Typeface inputTypeface;

    @Nullable
    public Typeface amountTypeface;

    @Nullable
    public Typeface labelTypeface;

    @BindView(2131297382)
    public RecyclerView lastTransList;

    @BindView(2131297384)
    public LinearLayout layoutBillDetails;
    /**
     * Set to this in onCreate and passed wherever a helper needs the activity, such as when the
     * submit button state is set or the cached list is loaded.
     */
    public CreditcardForm activity; //instance

    public String bankTitle;

    /**
     * Task started by the latest requestData call that found a network. onResponse dismisses its
     * progress dialog, so the field must be set before a reply arrives.
     */
    public RequestTask requestTask;

    @BindView(2131297552)
    public RadioButton radioBdt;

    @BindView(2131297553)
    public RadioButton radiousd;

    /**
     * Parsed form of the latest reply, created in onResponse. setupBranchAdapter reads its branch
     * list from here, so it can only run after a reply has been parsed.
     */
    public ConfigStore configStore;

    @BindView(2131297791)
    public NoMenuEditText tvBdt;

    @BindView(R.id.tv_other_mob)
    public TextView tvCreditAmt;

    @BindView(2131297801)
    public TextView tvCreditDetails;

    @BindView(2131297809)
    public TextView tvCreditcardNo;

    @BindView(R.id.tv_view_stmt)
    public NoMenuEditText tvUSD;
    /**
     * Read from the banksArray preference just before the recent list is requested, and later
     * handed to the list adapter in setupBranchAdapter.
     */
    public JSONArray banks;

    @NonNull
    public String title = "";

    /**
     * Starts from the saved preference and is replaced by the card number in the launch data when
     * that is present. validateAndSubmit later overwrites it with the text of the card field.
     */
    @NonNull
    public String cardNumber = "";

    @NonNull
    public String amount = "";

    @NonNull
    public String pin = "";

    /**
     * Empty until a currency option is tapped. Because validateAndSubmit includes it in its blank
     * check, the form cannot go on until a currency is picked.
     */
    @NonNull
    public String currency = "";

    /**
     * Filled only when submitting without the save dialog; it is then sent with the payment
     * request.
     */
    @NonNull
    public String beneficiaryFlag = "";

    public JSONObject requestParams = new JSONObject();

    public RequestBuilder requestBuilder = new RequestBuilder();

    /**
     * Action name of the most recent request. onResponse branches on it, so a new request made
     * before the previous reply arrives changes how that reply is handled.
     */
    @NonNull
    public String currentAction = "";

    /**
     * When this equals FLAGS[0], submitting goes straight to the payment request; otherwise the
     * save-beneficiary dialog is shown first. Both onCreate and the bill-details reply rewrite it.
     */
    public boolean saveBeneficiary = AppConstants2.FLAGS[1];

    /**
     * Branch code from the launch data. setupBranchAdapter keeps only the list items that carry
     * this code.
     */
    @NonNull
    public String branchCode = "";

    public JSONArray responseArray = new JSONArray();

    public JSONArray branchItems = new JSONArray();

    /**
     * Rebuilt on each setupBranchAdapter call from branchItems, so entries from an earlier reply
     * do not pile up.
     */
    public JSONArray filteredBranches = new JSONArray();

    @Override
    public void onResponse(String response) {
        try {
            // The dialog is dismissed before anything else so that it closes on every outcome,
            // including a timeout, an empty reply or a parse error.
            this.requestTask.progressDialog.dismiss();
            if (!StringUtils.orEmpty(response).isEmpty() && StringUtils.orEmpty(response).length() != 0) {
                if (response.equalsIgnoreCase("TIMEDOUT")) {
                    AppUtils.showTimeoutDialog(this);
                    return;
                }
                // From here the status values are checked in this order: a tertiary code of V2244,
                // then a preferred code with no secondary value, then a secondary value of 98.
                // Anything else ends in an error built from the primary value.
                this.configStore = new ConfigStore(response, this);
                // When both values are empty the reply carries nothing to show, so the generic
                // error is used.
                if (StringUtils.orEmpty(this.configStore.getPrimaryValue()).length() == 0 && StringUtils.orEmpty(this.configStore.getTertiaryValue()).length() == 0) {
                    AppUtils.showGenericError(this);
                    return;
                }
                if (this.configStore.getTertiaryValue().equalsIgnoreCase("V2244")) {
                    AppUtils.showCodeMessage(this.configStore.getPrimaryValue(), this);
                } else if (this.configStore.getPreferredValue().length() != 0 && this.configStore.getSecondaryValue().length() == 0) {
                    // A status code with no effective message is treated as a failure, even when
                    // the code is 00.
                    if (this.configStore.getEffectiveValue().length() == 0) {
                        AppUtils.showGenericError(this);
                    } else if (this.configStore.getPreferredValue().equals("00")) {
                        if (this.currentAction.equalsIgnoreCase(AppConstants.CARD_KEYS[3])) {
                            // A successful payment request moves on to the confirmation screen. It
                            // passes the value under RESPONSE_KEYS[0], the effective message, the
                            // PIN typed at submit and CARD_KEYS[5] as the next action.
                            ActivityNavigator.openCardsConfirmation(this.configStore.getRawValue(AppConstants2.RESPONSE_KEYS[0]), this.configStore.getEffectiveValue(), this.pin, AppConstants.CARD_KEYS[5], this);
                        } else if (this.currentAction.equals(AppConstants.RECENT_KEYS[0])) {
                            setupBranchAdapter();
                        } else {
                            // Any other action, such as the bill-details request made from
                            // onCreate and the submit button, swaps the recent list for the bill
                            // panel and fills it.
                            this.lastTransList.setVisibility(8);
                            this.layoutBillDetails.setVisibility(0);
                            String displayValue = this.configStore.getDisplayValue("billDetails");
                            String displayValue2 = this.configStore.getDisplayValue("conversion");
                            String displayValue3 = this.configStore.getDisplayValue("saveBeneficiary");
                            this.tvCreditDetails.setText(displayValue);
                            // Prefixing an empty string turns a null conversion value into the
                            // text "null" rather than passing null to setText.
                            this.etConversionAmt.setText("" + displayValue2);
                            this.etCardNo.setFocusable(AppConstants2.FLAGS[1]);
                            // A Y answer sets the flag to FLAGS[0], so a later submit skips the
                            // save dialog. Any other value, including an empty one, sets it to
                            // FLAGS[1].
                            if (displayValue3.equalsIgnoreCase("Y")) {
                                this.saveBeneficiary = AppConstants2.FLAGS[0];
                            } else {
                                this.saveBeneficiary = AppConstants2.FLAGS[1];
                            }
                            InputFieldUtils.setButtonEnabled(this.btnSub, AppConstants2.FLAGS[1], this.activity);
                        }
                    } else if (this.configStore.getPreferredValue().equals("01")) {
                        // For the recent-list request, a 01 reply ends silently and leaves the
                        // list as it was.
                        if (this.currentAction.equals(AppConstants.RECENT_KEYS[0])) {
                            return;
                        }
                        if (this.currentAction.equalsIgnoreCase(AppConstants.CARD_KEYS[3])) {
                            AppUtils.showTitledError(this.configStore.getEffectiveValue(), AppUtils.errorTitle, this);
                        } else
                        {
                            // Clearing the card field after a failed lookup makes the user enter
                            // the number again.
                            this.etCardNo.setText("");
                            AppUtils.showErrorMessage(this.configStore.getEffectiveValue(), this);
                        }
                    } else if (this.currentAction.equalsIgnoreCase(AppConstants.CARD_KEYS[3])) {
                        AppUtils.showTitledError(this.configStore.getEffectiveValue(), AppUtils.errorTitle, this);
                    } else
                    {
                        this.etCardNo.setText("");
                        AppUtils.showErrorMessage(this.configStore.getEffectiveValue(), this);
                    }
                } else if (this.configStore.getSecondaryValue().equalsIgnoreCase("98")) {
                    AppUtils.showStatusMessage(this.configStore.getPrimaryValue(), this);
                } else
                {
                    AppUtils.showErrorMessage(this.configStore.getPrimaryValue(), this);
                }
            } else {
                AppUtils.showGenericError(this);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
            AppUtils.showGenericError(this);
        }
    }

    public CreditcardForm() {
    }

    @RequiresApi(api = 23)
    public final void requestContactsPermission() {
        try {
            if (PermissionUtils.hasContactsPermission(this)) {
                startActivityForResult(new Intent("android.intent.action.PICK", ContactsContract.Contacts.CONTENT_URI), 7);
            } else {
                requestPermissions(new String[]{"android.permission.READ_CONTACTS"}, 100);
            }
        } catch (Exception ignored) {
        }
    }

    public final void validateAndSubmit() {
        try {
            // Fields are read again from the inputs at submit time, so edits made after the bill
            // details loaded are the ones used.
            this.cardNumber = this.etCardNo.getText().toString().trim();
            this.amount = this.edtAmount.getText().toString().trim();
            this.pin = this.edtPin.getText().toString().trim();
            // The form goes on only when validateNotBlank returns false. Currency is part of this
            // check, so one must be picked first.
            if (!FormValidator.validateNotBlank(new String[]{this.amount, this.cardNumber, this.pin, this.currency}, this)) {
                boolean[] flags = AppConstants2.FLAGS;
                // Amount and PIN are checked together. Each array holds one entry per field in the
                // same order: the field name, the first and second entries of AMOUNT_LIMITS or
                // PIN_LIMITS, and FLAGS[1] in both flag arrays.
                if (FormValidator.validateAll(new String[]{this.amount, this.pin}, new String[]{Constants.FIELD_NAMES[75], Constants.FIELD_NAMES[14]}, new int[]{Constants.AMOUNT_LIMITS[0], Constants.PIN_LIMITS[0]}, new int[]{Constants.AMOUNT_LIMITS[1], Constants.PIN_LIMITS[1]}, new boolean[]{flags[1], flags[1]}, new boolean[]{flags[1], flags[1]}, this)) {
                    if (this.saveBeneficiary) {
                        // Without the dialog, the beneficiary flag sent is flagValues[1] and the
                        // payment request goes out at once.
                        this.beneficiaryFlag = AppConstants2.flagValues[1];
                        requestData(AppConstants.CARD_KEYS[3], "WithoutBenificiary");
                        return;
                    }
                    // On this path the save-beneficiary dialog is shown and nothing is sent from
                    // this method.
                    new AddBenificiaryDialog(this, getResources().getString(2131755062), getResources().getString(2131755061), getResources().getString(2131756387), getResources().getString(2131755853), "same").show();
                }
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // Back simply finishes the activity; the default back handling is not called.
            finish();
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // prepareActivity runs before super.onCreate. Binding comes after setContentView so that
        // the views exist when ButterKnife looks them up.
        AppUtils.prepareActivity(this);
        super.onCreate(bundle);
        setContentView(R.layout.activity_creditcard_form);
        ButterKnife.bind(this, getWindow().getDecorView());
        try {
            this.activity = this;
            this.amountTypeface = AppUtils.loadTypeface(AppConstants2.FONTS[1], this);
            this.inputTypeface = AppUtils.loadTypeface(AppConstants2.FONTS[2], this);
            AppUtils.loadTypeface(AppConstants2.FONTS[5], this);
            this.labelTypeface = AppUtils.loadTypeface(AppConstants2.FONTS[7], this);
            AppUtils.loadTypeface(AppConstants2.FONTS[6], this);
            // The saved preference gives the first card number; the launch data below can replace
            // it.
            this.cardNumber = StringUtils.clean(AppUtils.readPreference(AppConstants2.CARD_NUMBER_KEY, this));
            // The launch extra is parsed into a map. If the bankTitle, type or branchCode key is
            // missing, toString throws on null; the outer catch only logs this, and the rest of
            // setup is skipped.
            HashMap bankDetails = StringUtils.toMap(StringUtils.clean(AppUtils.getStringExtra(AppConstants2.KEY_DATA, this)));
            this.bankTitle = StringUtils.clean(bankDetails.get("bankTitle").toString());
            StringUtils.clean(bankDetails.get("type").toString());
            this.branchCode = StringUtils.clean(bankDetails.get("branchCode").toString());
            try {
                // Only the card number has its own catch: if it is absent, the exception is logged
                // and the preference value is kept.
                this.cardNumber = StringUtils.clean(bankDetails.get("cardNumber").toString());
            } catch (NullPointerException e) {
                AppUtils.logException(e);
            }
            this.title = this.bankTitle + " " + getResources().getString(2131755303);
            this.hdrTitle.setTypeface(this.labelTypeface);
            this.hdrTitle.setText(this.title);
            this.tvCreditcardNo.setTypeface(this.labelTypeface);
            this.etCardNo.setTypeface(this.inputTypeface);
            this.tvBdt.setTypeface(this.labelTypeface);
            this.tvUSD.setTypeface(this.labelTypeface);
            this.edtAmount.setTypeface(this.inputTypeface);
            this.edtPin.setTypeface(this.inputTypeface);
            this.btnSub.setTypeface(this.labelTypeface);
            this.tvCreditDetails.setTypeface(this.labelTypeface);
            this.etConversionAmt.setTypeface(this.labelTypeface);
            this.tvCreditAmt.setTypeface(this.amountTypeface);
            // With no card number, the recent list is shown instead of the bill panel.
            if (this.cardNumber.isEmpty()) {
                this.saveBeneficiary = AppConstants2.FLAGS[1];
                this.layoutBillDetails.setVisibility(8);
                this.lastTransList.setVisibility(0);
            } else {
                this.layoutBillDetails.setVisibility(0);
                this.lastTransList.setVisibility(8);
                this.saveBeneficiary = AppConstants2.FLAGS[0];
                // The first digit picks the card icon and the allowed number length
                if (this.cardNumber.startsWith("4")) {
                    // A card starting with 4 asks for bill details at once, whatever its length,
                    // and leaves the submit button state untouched.
                    this.imgCard.setVisibility(0);
                    this.imgCard.setBackground(getResources().getDrawable(2131231841));
                    this.etCardNo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
                    this.etCardNo.setText(this.cardNumber);
                    requestData(AppConstants.CARD_KEYS[1], "BillDetails");
                } else if (this.cardNumber.startsWith("5") || this.cardNumber.startsWith("2")) {
                    this.imgCard.setVisibility(0);
                    this.imgCard.setBackground(getResources().getDrawable(2131231555));
                    this.etCardNo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
                    this.etCardNo.setText(this.cardNumber);
                    // The other prefixes need the full length before fetching. For example, 5123
                    // has length 4, so the button is set with FLAGS[1] and the recent list is
                    // shown instead.
                    if (this.cardNumber.length() == 16) {
                        InputFieldUtils.setButtonEnabled(this.btnSub, AppConstants2.FLAGS[0], this.activity);
                        requestData(AppConstants.CARD_KEYS[1], "BillDetails");
                    } else {
                        InputFieldUtils.setButtonEnabled(this.btnSub, AppConstants2.FLAGS[1], this.activity);
                        this.layoutBillDetails.setVisibility(8);
                        this.lastTransList.setVisibility(0);
                    }
                } else if (this.cardNumber.startsWith("3")) {
                    this.imgCard.setVisibility(0);
                    this.imgCard.setBackground(getResources().getDrawable(2131230924));
                    // Cards starting with 3 allow 15 characters, so the length check below
                    // compares against 15.
                    this.etCardNo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    this.etCardNo.setText(this.cardNumber);
                    if (this.cardNumber.length() == 15) {
                        InputFieldUtils.setButtonEnabled(this.btnSub, AppConstants2.FLAGS[0], this.activity);
                        requestData(AppConstants.CARD_KEYS[1], "BillDetails");
                    } else {
                        InputFieldUtils.setButtonEnabled(this.btnSub, AppConstants2.FLAGS[1], this.activity);
                        this.layoutBillDetails.setVisibility(8);
                        this.lastTransList.setVisibility(0);
                    }
                } else if (this.cardNumber.startsWith("6")) {
                    this.imgCard.setVisibility(0);
                    this.imgCard.setBackground(getResources().getDrawable(2131231824));
                    this.etCardNo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
                    this.etCardNo.setText(this.cardNumber);
                    if (this.cardNumber.length() == 16) {
                        InputFieldUtils.setButtonEnabled(this.btnSub, AppConstants2.FLAGS[0], this.activity);
                        requestData(AppConstants.CARD_KEYS[1], "BillDetails");
                    } else {
                        InputFieldUtils.setButtonEnabled(this.btnSub, AppConstants2.FLAGS[1], this.activity);
                        this.layoutBillDetails.setVisibility(8);
                        this.lastTransList.setVisibility(0);
                    }
                } else {
                    // An unrecognised first digit hides the card icon and shows the recent list,
                    // and saveBeneficiary is cleared below.
                    this.imgCard.setVisibility(4);
                    this.layoutBillDetails.setVisibility(8);
                    this.lastTransList.setVisibility(0);
                }
            }
            // Whenever the recent list is shown, it and the banks are requested below.
            if (this.lastTransList.getVisibility() == 0) {
                // This ties saveBeneficiary to the list being visible, so a short or unrecognised
                // card number undoes the FLAGS[0] set above.
                this.saveBeneficiary = AppConstants2.FLAGS[1];
            }
            this.edtRemarks.setVisibility(8);
            NoMenuEditText[] amountFields = {this.edtAmount};
            InputFieldUtils.disableAutofillNoMenuSafe(amountFields, this);
            InputFieldUtils.watchTextFields(new NoMenuEditText[]{this.edtAmount, this.etCardNo, this.edtPin}, this.btnSub, this);
            InputFieldUtils.applyInputFilters(new NoMenuEditText[]{this.edtAmount}, this);
            if (!this.saveBeneficiary) {
                // The banks list is read before the recent-list request, so it is ready when
                // setupBranchAdapter builds the adapter from that reply.
                this.banks = StringUtils.toJsonArray(AppUtils.readPreference("banksArray", this));
                try {
                    if (!PermissionUtils.hasContactsPermission(this)) {
                        // Request code 101 makes a grant repeat the recent-list request in
                        // onRequestPermissionsResult. The request below is sent without waiting
                        // for that answer.
                        requestPermissions(new String[]{"android.permission.READ_CONTACTS"}, 101);
                    }
                } catch (Exception ignored) {
                }
                requestData(AppConstants.RECENT_KEYS[0], "");
            }
            this.btnSub.setText(getResources().getString(2131755848));
            // The watchers are added after the card field was filled above, so setting that
            // initial text does not trigger them.
            this.etCardNo.addTextChangedListener(new CardNumberWatcher2(this));
            this.edtAmount.addTextChangedListener(new AmountWatcher3(this));
            this.edtPin.addTextChangedListener(new PinWatcher2(this));
            this.lastTransList.addOnItemTouchListener(new RecyclerItemTouchListener(this, new ItemClickHandler(this)));
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    @RequiresApi(api = 23)
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        try {
            boolean allGranted = grantResults.length > 0;
            // Any result other than 0 counts as a refusal. An empty grantResults array leaves
            // allGranted false, so it does not reach the request-code branches.
            for (int result : grantResults) {
                if (result != 0) {
                    allGranted = false;
                    break;
                }
            }
            if (!allGranted) {
                // This ends true only when no permission can still show a rationale and at least
                // one of them is still not held.
                boolean permanentlyDenied = false;
                for (String permission : permissions) {
                    // When a rationale may still be shown, the refusal is not final, so the
                    // permission is asked for again the next time it is needed.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                        return;
                    }
                    if (ContextCompat.checkSelfPermission(this, permission) != 0) {
                        permanentlyDenied = true;
                    }
                }
                if (permanentlyDenied) {
                    // The dialog cannot be cancelled by tapping outside it. Its positive button
                    // opens this app's system settings page, and its negative button only closes
                    // the dialog.
                    new AlertDialog.Builder(this).setTitle(getResources().getString(2131755100)).setMessage(getResources().getString(2131755995)).setPositiveButton(getResources().getString(2131755101), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", CreditcardForm.this.getPackageName(), null));
                            // 268435456 is FLAG_ACTIVITY_NEW_TASK, so the settings page starts as
                            // a new task.
                            intent.addFlags(268435456);
                            CreditcardForm.this.startActivity(intent);
                        }
                    }).setNegativeButton(getResources().getString(2131755208), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                        }
                    }).setCancelable(false).create().show();
                }
            } else if (requestCode == 100) {
                // On a grant for code 100, calling requestContactsPermission again finds the
                // permission and opens the contact picker.
                requestContactsPermission();
            } else if (requestCode == 101) {
                try {
                    if (!PermissionUtils.hasContactsPermission(this)) {
                        requestPermissions(new String[]{"android.permission.READ_CONTACTS"}, 101);
                    }
                } catch (Exception ignored) {
                }
                // On a grant for code 101, the recent-list request is sent again, even though
                // onCreate already sent one.
                requestData(AppConstants.RECENT_KEYS[0], "recent");
            }
        } catch (Exception ignored) {
        }
    }

    @OnClick({R.id.btnSub, R.id.hdr_back, R.id.radiobdt, R.id.tv_BDT, R.id.radiousd, R.id.tv_USD})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.btnSub:
                    // Until bill details load, the details text is empty, so the button fetches
                    // them instead of submitting.
                    if (this.tvCreditDetails.getText().toString().trim().isEmpty()) {
                        requestData(AppConstants.CARD_KEYS[1], "BillDetails");
                    } else {
                        validateAndSubmit();
                    }
                    return;
                case R.id.hdr_back:
                    // The back header breaks out of the switch to reach finish() below; each other
                    // case returns before that point.
                    break;
                case R.id.radiobdt:
                case R.id.tv_BDT:
                    this.edtAmount.setHint(getResources().getString(2131755430));
                    this.tvBdt.setTextColor(getResources().getColor(2131099701));
                    this.tvUSD.setTextColor(getResources().getColor(2131099848));
                    this.radioBdt.setChecked(AppConstants2.FLAGS[0]);
                    this.radiousd.setChecked(AppConstants2.FLAGS[1]);
                    this.currency = "BDT";
                    // Switching currency clears the PIN, so it must be typed again after any
                    // change.
                    this.edtPin.setText("");
                    this.etConversionAmt.setVisibility(8);
                    this.imgCurrency.setBackground(getResources().getDrawable(2131231786));
                    return;
                case R.id.radiousd:
                case R.id.tv_USD:
                    this.edtAmount.setHint(getResources().getString(2131756355));
                    this.tvUSD.setTextColor(getResources().getColor(2131099701));
                    this.tvBdt.setTextColor(getResources().getColor(2131099848));
                    this.radioBdt.setChecked(AppConstants2.FLAGS[1]);
                    this.radiousd.setChecked(AppConstants2.FLAGS[0]);
                    this.currency = "USD";
                    this.edtPin.setText("");
                    // Only USD shows the conversion amount field.
                    this.etConversionAmt.setVisibility(0);
                    this.imgCurrency.setBackground(getResources().getDrawable(2131231111));
                    return;
                default:
                    return;
            }
        } catch (Exception e) {
            AppUtils.logException(e);
            // After an exception the method returns without finishing, even for the back header.
            return;
        }
        try {
            finish();
        } catch (Exception ignored) {
        }
    }

    public void setupBranchAdapter() {
        try {
            // Both the cached list and the filtered branch items go to the adapter. branchItems
            // comes from the reply onResponse has just parsed.
            this.responseArray = AppUtils.loadCachedList(this.activity);
            this.branchItems = this.configStore.getConfigObject(AppConstants2.RESPONSE_KEYS[9]);
            this.filteredBranches = new JSONArray();
            // Only items whose BranchCode matches branchCode from the bank details extra are
            // kept, ignoring case. An item with no readable BranchCode counts as "", so it matches
            // only when branchCode is empty.
            for (int i = 0; i < this.branchItems.size(); i++) {
                JSONObject branch = (JSONObject) branchItems.get(i);
                String code = "";
                try {
                    code = StringUtils.trimToEmpty(branch.get("BranchCode").toString());
                } catch (Exception ignored) {
                }
                if (code.equalsIgnoreCase(this.branchCode)) {
                    this.filteredBranches.add(this.branchItems.get(i));
                }
            }

            TransactionAdapter2 mAdapter = new TransactionAdapter2(JSONArray.toJSONString(this.filteredBranches), this.responseArray, "ccPayment", this.banks, this);
            // A grid with a span count of 1 lays the items out as a single column.
            RecyclerView.LayoutManager linearLayoutManager = new GridLayoutManager(this, 1);
            this.lastTransList.setLayoutManager(linearLayoutManager);
            this.lastTransList.setAdapter(mAdapter);
            new GlobalClass();
            // The cached list is also stored in the static GlobalClass.responseData, where other
            // code can read it.
            GlobalClass.responseData = this.responseArray;
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    public void requestData(String action, String mode) {
        try {
            // currentAction is set first so that the reply is matched to this request. It stays
            // changed even when no network is found and nothing is sent.
            this.currentAction = action;
            // The builder supplies the base parameters for the action; each branch below adds the
            // fields that action needs.
            this.requestParams = this.requestBuilder.build(action, this);
            if (action.equalsIgnoreCase(AppConstants.CARD_KEYS[1])) {
                // The card number is read from the text field at send time, not from the
                // cardNumber field.
                this.requestParams.put(AppConstants.CARD_KEYS[2], this.etCardNo.getText().toString().trim());
            } else if (action.equalsIgnoreCase(AppConstants.CARD_KEYS[3])) {
                this.requestParams.put(AppConstants.CARD_KEYS[2], this.etCardNo.getText().toString().trim());
                // amount and currency come from validateAndSubmit and the currency buttons, so the
                // payment request carries the last values checked at submit.
                this.requestParams.put(AppConstants.PARAM_KEYS[35], this.amount);
                this.requestParams.put(AppConstants.CURRENCY_KEYS[3], this.currency);
                this.requestParams.put(AppConstants.CARD_KEYS[7], this.beneficiaryFlag);
            } else if (action.equalsIgnoreCase(AppConstants.CARD_KEYS[5])) {
                this.requestParams.put(AppConstants.CARD_KEYS[2], this.etCardNo.getText().toString().trim());
                this.requestParams.put(AppConstants.PARAM_KEYS[15], this.bankTitle);
                this.requestParams.put(AppConstants.PAYMENT_KEYS[31], this.amount);
            } else if (action.equalsIgnoreCase(AppConstants.RECENT_KEYS[0])) {
                this.requestParams.put(AppConstants.PAYMENT_KEYS[30], AppConstants.RECENT_KEYS[7]);
            }
            // A new RequestTask is made for each request. With no network, the previous task stays
            // in requestTask and only the no-internet message is shown.
            if (AppUtils.isNetworkAvailable(this)) {
                RequestTask task = new RequestTask();
                this.requestTask = task;
                task.context = this;
                task.listener = this;
                task.sendRequest(JSONObject.toJSONString(this.requestParams));
                return;
            }
            AppUtils.showNoInternet(this);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
