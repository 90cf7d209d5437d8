/*
 * Runs the payment form for a card at another bank. onCreate reads the bank and card details
 * through AppUtils.readExtra and fills the form. It then sends a bill-details request for a saved
 * card, or a recent-transactions request when no card number was passed. submitForm validates the
 * typed values and, depending on the two beneficiary flags, either sends the payment request or
 * opens the add-beneficiary dialog. sendRequest records the request name in action and starts a
 * new RequestTask, so handleResponse treats every reply as the answer to the most recent request:
 * it opens the confirmation screen, updates beneficiaryAdded, or fills the transaction list
 * through showBranchList.
 */
package com.mellenex.postlogin.mbwall.cards;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.dialogs.AddBenificiaryDialog;
import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;
import com.mellenex.utils.NoMenuEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.AppValues;
import unnamed.AppUtils;
import unnamed.ActivityNavigator;
import unnamed.CardFormWatcher;
import unnamed.ConfigStore;
import unnamed.Constants;
import unnamed.FormValidator;
import unnamed.InputFieldUtils;
import unnamed.PermissionUtils;
import unnamed.RequestBuilder;
import unnamed.RequestTask;
import unnamed.ResponseListener;
import unnamed.StringUtils;
import unnamed.TransactionAdapter2;
import unnamed.CardNumberWatcher;
import unnamed.AmountWatcher;
import unnamed.NameWatcher;
import unnamed.ItemClickListener;

/**
 * Payment form for a credit card at another bank. It reads the card CardPayments passes and
 * sends either a bill-details request or a recent-transactions request. On submit it sends the
 * payment request. Every reply comes back through handleResponse.
 */
public class CreditcardFormOtherBank extends SessionManagement implements ResponseListener {

    /**
     * These BindView fields are assigned when onCreate calls ButterKnife.bind, and they are null
     * before that and after unbind.
     */
    @BindView(R.id.hdr_title)
    public TextView hdrTitle;
    @BindView(R.id.hdr_back)
    public ImageView hdrBack;
    @BindView(R.id.et_card_no)
    public NoMenuEditText etCardNo;
    @BindView(R.id.et_card_name)
    public NoMenuEditText etCardName;
    @BindView(R.id.btnSub)
    public Button btnSub;
    @BindView(R.id.tv_creditcard_no)
    public TextView tvCreditcardNo;
    @BindView(R.id.tv_creditcard_name)
    public TextView tvCreditcardName;
    @BindView(R.id.img_card)
    public ImageView imgCard;
    @BindView(R.id.layout_bill_details)
    public LinearLayout layoutBillDetails;
    @BindView(R.id.et_conversion_amt)
    public NoMenuEditText etConversionAmt;
    @BindView(R.id.edt_amount)
    public NoMenuEditText edtAmount;
    @BindView(R.id.edt_pin)
    public NoMenuEditText edtPin;
    @BindView(R.id.edt_remarks)
    public NoMenuEditText edtRemarks;
    @BindView(R.id.last_trans_list)
    public RecyclerView lastTransList;
    /**
     * Set in onCreate to bankTitle followed by a resource string, and shown in the header.
     */
    @NonNull
    public String screenTitle = "";
    /**
     * cardNumber starts as the saved number from the extras, or stays empty when none is passed;
     * submitForm later overwrites it with the typed value.
     */
    @NonNull
    public String cardNumber = "", cardholderName = "";
    /**
     * submitForm copies these from the input fields, except currency, which onCreate fixes to BDT.
     * All five must pass the not-blank check before anything else is validated.
     */
    @NonNull
    public String cardName = "", amount = "", pin = "", currency = "";
    /**
     * Set by submitForm to one of two AppValues.beneficiaryStatusValues entries and sent with the
     * payment request.
     */
    @NonNull
    public String beneficiaryStatus = "";
    /**
     * The exact digit count the card number must have: 15 for a number starting with 3, otherwise
     * 16.
     */
    public int cardNumberLength;
    /**
     * Read from the extras and sent with the payment request; branchCode also selects which
     * entries showBranchList keeps.
     */
    @NonNull
    public String bankTitle = "",
            branchCode = "", cardType = "";
    /**
     * Wraps the most recent reply; showBranchList reads from it, so handleResponse must set it
     * first.
     */
    public ConfigStore responseParser;
    /**
     * Replaced on every sendRequest call by a fresh request from requestBuilder.
     */
    public JSONObject requestParams = new JSONObject();
    public RequestBuilder requestBuilder = new RequestBuilder();
    public CreditcardFormOtherBank activity;
    @Nullable
    public Typeface labelFont, editFont;
    /**
     * Name of the last request sent; handleResponse uses it to decide what a successful reply
     * means.
     */
    @NonNull
    public String action = "";
    /**
     * adapterItems starts empty and is handed to the adapter; banksArray is parsed from the stored
     * banksArray preference.
     */
    public JSONArray adapterItems, banksArray;
    public RequestTask serviceTask;
    /**
     * submitForm sends the payment directly when beneficiaryFound is true, otherwise when
     * beneficiaryAdded is true, and otherwise opens the add-beneficiary dialog.
     */
    public boolean beneficiaryAdded = AppValues.booleanValues[1], beneficiaryFound = AppValues.booleanValues[1];
    @BindView(R.id.tv_credit_details)
    public TextView tvCreditDetails;
    /**
     * Decoded from the KEY_CUSTOMER_ID extra and shown in tvCreditDetails.
     */
    @NonNull
    public String creditDetails = "";

    public CreditcardFormOtherBank() {
        this.adapterItems = new JSONArray();
        List<JSONObject> finalArray = new ArrayList<>();
    }

    /**
     * The checks run in order: an empty reply, then TIMEDOUT, then a parsed reply with no primary
     * and no tertiary value, then code V2244, then the result-code path, then secondary code 98,
     * and finally any other error.
     */
    @Override
    public void handleResponse(String respone) {
        try {
            // Dismissed first so that every path, including the error exits, closes the progress
            // dialog of the latest task.
            this.serviceTask.progressDialog.dismiss();
            if (StringUtils.emptyIfNull(respone).isEmpty() || StringUtils.emptyIfNull(respone).length() == 0) {
                AppUtils.showGenericError(this);
                return;
            }
            if (respone.equalsIgnoreCase("TIMEDOUT")) {
                AppUtils.showTimeoutDialog(this);
                return;
            }
            // Replacing responseParser here lets showBranchList read this same reply.
            this.responseParser = new ConfigStore(respone, this);
            ConfigStore configStore = this.responseParser;
            if (StringUtils.emptyIfNull(configStore.getPrimaryValue()).length() == 0
                    && StringUtils.emptyIfNull(configStore.getTertiaryValue()).length() == 0) {
                AppUtils.showGenericError(this);
                return;
            }
            if (configStore.getTertiaryValue().equalsIgnoreCase("V2244")) {
                AppUtils.showStatusAlert(configStore.getPrimaryValue(), this);
            } else if (configStore.getPreferredValue().length() != 0 && configStore.getSecondaryValue().length() == 0) {
                if (configStore.getEffectiveValue().length() == 0) {
                    AppUtils.showGenericError(this);
                    return;
                }
                // "00" marks a successful response
                if (!configStore.getPreferredValue().equals("00")) {
                    AppUtils.showErrorWithTitle(configStore.getEffectiveValue(), AppUtils.alertTitle, this);
                    return;
                }
                // A payment reply opens the confirmation screen and passes along the PIN the user
                // entered.
                if (this.action.equalsIgnoreCase(AppConstants.creditCardKeys[1])) {
                    ActivityNavigator.openCardsConfirmation(configStore.getRawValue(AppValues.responseKeys[0]),
                            configStore.getEffectiveValue(), this.pin, AppConstants.creditCardKeys[5], this);
                } else if (this.action.equalsIgnoreCase(AppConstants.creditCardKeys[6])) {
                    // A bill-details reply with saveBeneficiary Y sets beneficiaryAdded, so the
                    // next submit skips the dialog.
                    if (configStore.getDisplayValue("saveBeneficiary").equalsIgnoreCase("Y")) {
                        this.beneficiaryAdded = AppValues.booleanValues[0];
                    } else {
                        this.beneficiaryAdded = AppValues.booleanValues[1];
                    }
                } else if (this.action.equals(AppConstants.recentTransKeys[0])) {
                    // A recent-transactions reply fills the list filtered by branchCode.
                    this.showBranchList();
                }
            } else if (configStore.getSecondaryValue().equalsIgnoreCase("98")) {
                AppUtils.showWarningMessage(configStore.getPrimaryValue(), this);
            } else {
                AppUtils.showErrorMessage(configStore.getPrimaryValue(), this);
            }
        } catch (Exception e) {
            e.getStackTrace();
            // Any exception thrown above ends in the generic error dialog.
            AppUtils.showGenericError(this);
        }

    }

    /**
     * When the contacts permission is already held, this opens the system contact picker with
     * request code 7. Otherwise it asks for READ_CONTACTS with code 100, and a grant of that code
     * calls this method again.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public final void pickContact() {
        try {
            if (PermissionUtils.hasContactsPermission(this)) {
                int CONTACT_PICKER_REQUEST = 7;
                Intent contactPickerIntent = new Intent("android.intent.action.PICK", ContactsContract.Contacts
                        .CONTENT_URI);
                startActivityForResult(contactPickerIntent, CONTACT_PICKER_REQUEST);
            } else {
                requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, 100);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Reads the four input fields and stops unless validateNotBlank returns false. It then checks
     * the card length and validates the amount and PIN against their Constants limits. If all
     * checks pass, the beneficiary flags decide what happens next.
     */
    public final void submitForm() {
        try {
            this.cardNumber = this.etCardNo.getText().toString().trim();
            this.cardName = this.etCardName.getText().toString().trim();
            this.amount = this.edtAmount.getText().toString().trim();
            this.pin = this.edtPin.getText().toString().trim();
            if (!FormValidator.validateNotBlank(new String[]{this.amount, this.cardNumber, this.pin, this.currency, this.cardName}, this)) {
                // The entered number must be exactly cardNumberLength long: 15 after a leading 3,
                // else 16, as onCreate sets it for a saved card, so a typed number gets it too.
                this.cardNumberLength = this.cardNumber.startsWith("3") ? 15 : 16;
                // For example, a 15-digit number starting with 3 passes and a 16-digit number
                // starting with 4 passes, but a 16-digit number starting with 3 fails.
                if (this.cardNumber.length() == this.cardNumberLength) {
                    // The arrays are parallel: index 0 is the amount and index 1 is the PIN,
                    // paired with their messages and limits.
                    String[] field = new String[]{this.amount, this.pin};
                    String amountError = Constants.messages[75];
                    String pinError = Constants.messages[14];
                    int[] min_lengths = new int[]{Constants.amountLimits[0], Constants.pinLimits[0]};
                    int[] max_lengths = new int[]{Constants.amountLimits[1], Constants.pinLimits[1]};
                    boolean[] selectAll = new boolean[]{AppValues.booleanValues[1], AppValues.booleanValues[1]};
                    boolean[] hasDecimals = new boolean[]{AppValues.booleanValues[1], AppValues.booleanValues[1]};
                    if (FormValidator.validateAll(field, new String[]{amountError, pinError}, min_lengths, max_lengths, selectAll, hasDecimals, this)) {
                        // beneficiaryFound is tested first, so a saved card, which sets both
                        // flags, always sends the first status value.
                        if (beneficiaryFound) {
                            beneficiaryStatus = AppValues.beneficiaryStatusValues[0];
                            sendRequest(AppConstants.creditCardKeys[1], "WithoutBenificiary");
                        } else if (beneficiaryAdded) {
                            beneficiaryStatus = AppValues.beneficiaryStatusValues[1];
                            sendRequest(AppConstants.creditCardKeys[1], "WithoutBenificiary");
                        } else {
                            // No request is sent on this branch; the dialog receives cardType.
                            AddBenificiaryDialog dialog = new AddBenificiaryDialog(this, getResources().getString(2131755062), getResources().getString(2131755061), getResources().getString(2131756387), getResources().getString(2131755853), cardType);
                            dialog.show();
                        }
                    }
                } else {
                    // The rejected number is cleared before the message is shown, so the user has
                    // to type it again.
                    etCardNo.setText("");
                    AppUtils.showValidationMessage(getResources().getString(2131755212), activity);
                }
            }

        } catch (Exception e) {
        }
    }

    @Override
    public void onBackPressed() {
        try {
            finish();
        } catch (Exception u) {

        }
    }

    /**
     * The window is prepared before super.onCreate, and views are bound right after setContentView
     * so the fields below can be used.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        AppUtils.prepareWindow(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_creditcard_form_other_bank);
        ButterKnife.bind(this);
        try {
            this.activity = this;
            // Only the typefaces for indices 2 and 7 are kept, as editFont and labelFont; the
            // results of the other loads are discarded.
            AppUtils.loadTypeface(AppValues.fontNames[1], this);
            String objValue = AppValues.fontNames[2];
            this.editFont = AppUtils.loadTypeface(objValue, this);
            String fontValue = AppValues.fontNames[5];
            AppUtils.loadTypeface(fontValue, this);
            fontValue = AppValues.fontNames[7];
            this.labelFont = AppUtils.loadTypeface(fontValue, this);
            fontValue = AppValues.fontNames[6];
            AppUtils.loadTypeface(fontValue, this);
            String str = AppUtils.readExtra(AppConstants2.KEY_DATA, this);
            this.creditDetails = StringUtils.decodeValue(AppUtils.readExtra(AppConstants2.KEY_CUSTOMER_ID, this));
            // bankTitle, branchCode and type must be present in the KEY_DATA map. A missing one
            // makes toString throw, which jumps to the logging catch and skips the rest of the
            // setup.
            HashMap<String, Object> obj = StringUtils.parseJsonObject(StringUtils.decodeValue(str));
            bankTitle = obj.get("bankTitle").toString();
            branchCode = obj.get("branchCode").toString();
            cardType = obj.get("type").toString();
            // The card number and name are optional; a missing key leaves the field empty. If only
            // name is missing, cardNumber may already have been set.
            try {
                cardNumber = obj.get("cardNumber").toString();
                cardholderName = obj.get("name").toString();
            } catch (Exception u) {

            }
            banksArray = StringUtils.parseJsonArray(AppUtils.readPreference("banksArray", this));
            currency = "BDT";
            String value = getResources().getString(2131755303);
            screenTitle = bankTitle + " " + value;
            hdrTitle.setTypeface(labelFont);
            hdrTitle.setText(screenTitle);
            tvCreditcardNo.setTypeface(labelFont);
            etCardNo.setTypeface(editFont);
            etCardName.setTypeface(editFont);
            tvCreditcardName.setTypeface(labelFont);
            edtAmount.setTypeface(editFont);
            edtPin.setTypeface(editFont);
            btnSub.setTypeface(labelFont);
            tvCreditDetails.setTypeface(labelFont);
            etConversionAmt.setTypeface(labelFont);
            etCardName.setText(cardholderName);
            tvCreditDetails.setText(creditDetails);
            // With no saved card, the number stays editable, both flags are set to the second
            // booleanValues entry, and the recent-transactions list is loaded.
            if (cardNumber.isEmpty()) {

                etCardNo.setFocusable(true);
                beneficiaryAdded = AppValues.booleanValues[1];
                beneficiaryFound = AppValues.booleanValues[1];
                sendRequest(AppConstants.recentTransKeys[0], "");

            } else {
                // A saved card sets both flags to the first booleanValues entry. Each recognised
                // first digit then shows a card image, caps and fills the number field, locks it,
                // and sends a bill-details request.
                beneficiaryAdded = AppValues.booleanValues[0];
                beneficiaryFound = AppValues.booleanValues[0];
                // The first digit of the saved card number selects the card brand and its length
                if (cardNumber.startsWith("4")) {
                    imgCard.setVisibility(View.VISIBLE);
                    imgCard.setBackground(getResources().getDrawable(2131231841));
                    // LengthFilter caps the number at 16 characters, and turning off focus keeps
                    // the saved number from being edited.
                    etCardNo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
                    etCardNo.setText(cardNumber);
                    etCardNo.setFocusable(false);
                    cardNumberLength = 16;
                    sendRequest(AppConstants.creditCardKeys[6], "BillDetails");

                } else if (cardNumber.startsWith("5") || cardNumber.startsWith("2")) {
                    imgCard.setVisibility(View.VISIBLE);
                    imgCard.setBackground(getResources().getDrawable(2131231555));
                    etCardNo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
                    etCardNo.setText(cardNumber);
                    etCardNo.setFocusable(false);
                    cardNumberLength = 16;
                    sendRequest(AppConstants.creditCardKeys[6], "BillDetails");

                } else if (cardNumber.startsWith("3")) {
                    imgCard.setVisibility(View.VISIBLE);
                    imgCard.setBackground(getResources().getDrawable(2131230924));
                    // This brand is capped at 15 characters, which matches the 15-digit rule in
                    // submitForm.
                    etCardNo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    etCardNo.setText(cardNumber);
                    etCardNo.setFocusable(false);
                    cardNumberLength = 15;
                    sendRequest(AppConstants.creditCardKeys[6], "BillDetails");

                } else if (cardNumber.startsWith("6")) {
                    imgCard.setVisibility(View.VISIBLE);
                    imgCard.setBackground(getResources().getDrawable(2131231824));
                    etCardNo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
                    etCardNo.setText(cardNumber);
                    etCardNo.setFocusable(false);
                    cardNumberLength = 16;
                    sendRequest(AppConstants.creditCardKeys[6], "BillDetails");

                } else {
                    // Any other first digit hides the image and sends no request. The number is
                    // not copied into etCardNo, so the field stays empty and editable, and
                    // cardNumberLength keeps its default until submitForm sets it.
                    imgCard.setVisibility(View.INVISIBLE);
                }


            }
            edtRemarks.setVisibility(View.GONE);

            NoMenuEditText edtPayeeFirstName = edtAmount;
            InputFieldUtils.disableAutofillNoMenuSafe(new NoMenuEditText[]{edtPayeeFirstName, etCardName}, activity);
            Button btnSubmit = btnSub;
            // watchTextFields links the submit button to these four fields.
            InputFieldUtils.watchTextFields(new NoMenuEditText[]{edtAmount, etCardNo, edtPin, etCardName}, btnSubmit, activity);
            InputFieldUtils.applyInputFilters(new NoMenuEditText[]{edtAmount}, activity);
            value = getResources().getString(2131755848);
            btnSub.setText(value);
            etCardNo.addTextChangedListener(new NameWatcher(this));
            edtAmount.addTextChangedListener(new AmountWatcher(this));
            etCardName.addTextChangedListener(new NameWatcher(this));
            edtPin.addTextChangedListener(new CardFormWatcher(this));
            // Taps on rows in the transaction list are handled by ItemClickListener.
            lastTransList.addOnItemTouchListener(new RecyclerItemTouchListener(this, new ItemClickListener(this)));
        } catch (Exception e) {
            AppUtils.logException(e);
        }

    }

    /**
     * Code 100 comes from pickContact. Code 101 triggers the recent-transactions request. A grant
     * result of 0 means granted, and an empty grantResults array leaves allPermissionsGranted
     * false.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        try {
            boolean allPermissionsGranted = grantResults.length > 0;
            if (grantResults.length > 0) {
                for (int grantResult : grantResults) {
                    if (grantResult != 0) {
                        allPermissionsGranted = false;
                        break;
                    }
                }
            }
            if (allPermissionsGranted) {
                if (requestCode == 100) {
                    pickContact();
                } else if (requestCode == 101) {

                    sendRequest(AppConstants.recentTransKeys[0], "recent");
                }
            } else {
                // After a denial, a permission that still warrants a rationale makes pickContact
                // ask again and ends the method. A permission that is still missing without a
                // rationale counts as permanently denied.
                int length = permissions.length;
                boolean somePermissionsForeverDenied = false;
                int i = 0;
                while (true) {
                    if (i >= length) {
                        break;
                    }
                    String permission = permissions[i];
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                        pickContact();
                        return;
                    }
                    if (ContextCompat.checkSelfPermission(this, permission) != 0) {
                        somePermissionsForeverDenied = true;
                    }
                    i++;
                }
                if (somePermissionsForeverDenied) {
                    // For a permanent denial, this dialog offers to open the app's settings page.
                    // The negative button does nothing, and the dialog cannot be dismissed by
                    // cancelling.
                    new AlertDialog.Builder(this).setTitle(getResources().getString(2131755100)).setMessage(getResources().getString(2131755995)).setPositiveButton(getResources().getString(2131755101), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The package URI makes the settings screen open on this app's own
                            // details page.
                            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", CreditcardFormOtherBank.this.getPackageName(), null));
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            CreditcardFormOtherBank.this.startActivity(intent);
                        }
                    }).setNegativeButton(getResources().getString(2131755208), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    }).setCancelable(false).create().show();
                }
            }
        } catch (Exception e) {

        }
    }

    @OnClick({R.id.hdr_back, R.id.btnSub})
    public void onViewClicked(@NonNull View view) {
        try {
            int id = view.getId();
            if (id == R.id.btnSub) {
                submitForm();
                return;
            }
            if (id != R.id.hdr_back) {
                return;
            }
        } catch (Exception e) {
            AppUtils.logException(e);
            return;
        }
        try {
            finish();
        } catch (Exception e) {
        }
    }

    /**
     * Holds every entry under responseKeys[9] in the latest reply.
     */
    public JSONArray allBranchEntries = new JSONArray();

    /**
     * Collects the entries from allBranchEntries whose BranchCode equals branchCode.
     */
    public JSONArray matchingBranchEntries = new JSONArray();

    /**
     * Keeps the entries whose normalized BranchCode equals branchCode, ignoring case. For example,
     * with branchCode A1, entries coded A1 and a1 are kept and an entry coded B2 is dropped. An
     * entry without a BranchCode compares as an empty string. The kept entries are then shown in a
     * one-column grid.
     */
    public void showBranchList() {
        try {
            List<Object> mArrayList = new ArrayList<>();
            allBranchEntries = responseParser.getConfigObject(AppValues.responseKeys[9]);
            for (int i = 0; i < allBranchEntries.size(); i++) {
                JSONObject branchObj = (JSONObject) allBranchEntries.get(i);
                String branchCodeValue = "";
                try {
                    branchCodeValue = StringUtils.normalize(branchObj.get("BranchCode").toString());
                } catch (Exception e) {
                }
                if (branchCodeValue.equalsIgnoreCase(branchCode)) {
                    matchingBranchEntries.add(allBranchEntries.get(i));
                }
            }
            // The adapter receives the matches as a JSON string, along with adapterItems, the
            // ccPayment tag and banksArray.
            TransactionAdapter2 mAdapter = new TransactionAdapter2(JSONArray.toJSONString(matchingBranchEntries),
                    adapterItems, "ccPayment", banksArray,
                    this);
            lastTransList.setLayoutManager(new GridLayoutManager(this, 1));
            lastTransList.setAdapter(mAdapter);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Sets action before sending so the reply is routed correctly. A payment request adds the card
     * number and name as currently shown in the fields, plus amount, currency, branch, card type,
     * bank and beneficiary status. A bill-details request adds only the card number, and a
     * recent-transactions request adds one filter pair.
     */
    public void sendRequest(String transName, String status) {
        try {

            this.action = transName;
            this.requestParams = requestBuilder.buildRequest(transName, this);
            if (transName.equalsIgnoreCase(AppConstants.creditCardKeys[1])) {

                this.requestParams.put(AppConstants.creditCardKeys[2], etCardNo.getText().toString().trim());
                this.requestParams.put(AppConstants.transferKeys[35], amount);
                this.requestParams.put(AppConstants.currencyKeys[3], currency);
                this.requestParams.put(AppConstants.transferKeys[18], branchCode);
                this.requestParams.put(AppConstants.cardKeys[15], cardType);
                this.requestParams.put(AppConstants.transferKeys[15], bankTitle);
                this.requestParams.put(AppConstants.creditCardKeys[3], etCardName.getText().toString().trim());
                this.requestParams.put(AppConstants.creditCardKeys[4], beneficiaryStatus);

            } else if (transName.equalsIgnoreCase(AppConstants.creditCardKeys[6])) {

                this.requestParams.put(AppConstants.creditCardKeys[2], etCardNo.getText().toString().trim());

            } else if (transName.equalsIgnoreCase(AppConstants.recentTransKeys[0])) {
                String str = AppConstants.filterKeys[30];
                String str2 = AppConstants.recentTransKeys[7];
                this.requestParams.put(str, str2);
            }
            // When the network is unavailable, no task is created, so serviceTask still refers to
            // the previous task.
            if (AppUtils.isNetworkAvailable(this)) {
                RequestTask requestTask = new RequestTask();
                this.serviceTask = requestTask;
                this.serviceTask.responseListener = this;
                this.serviceTask.context = this;
                this.serviceTask.executeRequest(JSONObject.toJSONString(this.requestParams));
            } else {
                AppUtils.showNoNetworkDialog(this);
            }

        } catch (Exception ex) {
            AppUtils.logException(ex);
        }
    }

}
