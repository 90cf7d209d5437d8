/*
 * Runs a card payment form: the user gives a card number, holder name, amount and PIN, and the
 * code sends these as a payment request. onCreate reads saved menu data and fills the form. It
 * sends a recent-transactions request, and for a saved card whose leading digit it recognises,
 * also a bill-details request. Every server reply comes back through onError, which parses it into
 * configStore and uses currentAction to choose what to do. A bill-details reply sets
 * hasBeneficiary, a recent-transactions reply fills the list through loadBranches, and a payment
 * reply opens the confirmation screen. The submit button runs validateAndSubmit, which reads
 * cardNumberLength as set in onCreate and either sends the payment or shows a beneficiary dialog.
 */
package com.mellenex.postlogin.age.cards;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.Settings;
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
import com.mellenex.application.GlobalClass;
import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.dialogs.AddBenificiaryDialog;
import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;
import com.mellenex.utils.NoMenuEditText;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.ActivityNavigator;
import unnamed.CardNameWatcher;
import unnamed.CardNumberWatcher;
import unnamed.AmountWatcher;
import unnamed.ConfigStore;
import unnamed.Constants;
import unnamed.FormValidator;
import unnamed.InputFieldUtils;
import unnamed.ItemClickListener;
import unnamed.PermissionUtils;
import unnamed.PinWatcher;
import unnamed.RequestBuilder;
import unnamed.RequestTask;
import unnamed.ResponseListener;
import unnamed.StringUtils;
import unnamed.TransactionAdapter2;

public class AgCreditcardFormOtherBank extends SessionManagement implements ResponseListener {
    /**
     * Set to this in onCreate and used as the context for messages and the account list, so it is
     * null before onCreate runs.
     */
    public AgCreditcardFormOtherBank activity;
    /**
     * Replaced by the builder's output on every sendRequest call, then extended with the fields of
     * that action.
     */
    public JSONObject requestParams = new JSONObject();
    public RequestBuilder requestBuilder = new RequestBuilder();
    /**
     * Null until the first reply that is neither empty nor timed out reaches onError. loadBranches
     * reads branch entries from it, so it relies on the recent-transactions reply having been
     * parsed first.
     */
    public ConfigStore configStore;
    @BindView(R.id.hdr_back)
    public ImageView hdrBack;
    @BindView(R.id.hdr_title)
    public TextView hdrTitle;
    @BindView(R.id.tv_creditcard_no)
    public TextView tvCreditcardNo;
    @BindView(R.id.tv_creditcard_name)
    public TextView tvCreditcardName;
    @BindView(R.id.et_card_no)
    public NoMenuEditText etCardNo;
    @BindView(R.id.et_card_name)
    public NoMenuEditText etCardName;
    @BindView(R.id.img_card)
    public ImageView imgCard;
    @BindView(R.id.tv_credit_details)
    public TextView tvCreditDetails;
    @BindView(R.id.layout_bill_details)
    public LinearLayout layoutBillDetails;
    @BindView(R.id.et_conversion_amt)
    public NoMenuEditText etConversionAmt;
    @BindView(R.id.edt_amount)
    public NoMenuEditText edtAmount;
    @BindView(R.id.edt_pin)
    public NoMenuEditText edtPin;
    @BindView(R.id.btn_sub)
    public Button btnSub;
    @BindView(R.id.edt_remarks)
    public NoMenuEditText edtRemarks;
    @BindView(R.id.last_trans_list)
    public RecyclerView lastTransList;
    @Nullable
    public Typeface regularTypeface, boldTypeface;
    @NonNull
    public String title = "", cardNumber = "", cardHolderName = "", cardNameText = "", creditDetails = "", amountText = "", pin = "", currency = "", beneficiaryFlag = "", accountTitle = "", branchCode = "", customerId = "";
    /**
     * Set to 16 or 15 only when a saved card number matches a known prefix. Otherwise it stays 0,
     * and the length check in validateAndSubmit rejects any non-empty entry.
     */
    public int cardNumberLength;
    @NonNull
    public String currentAction = "";
    /**
     * Chooses in validateAndSubmit between sending the payment directly and showing the
     * beneficiary dialog. onCreate and the bill-details reply can change it.
     */
    public boolean hasBeneficiary = AppConstants2.FLAGS[1];
    public RequestTask requestTask;
    public JSONArray formConfig, accountsResponse = new JSONArray(), branchEntries = new JSONArray(), matchingBranches = new JSONArray();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.prepareActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ag_creditcard_form_other_bank);
        // Must run before any view field is touched: until it does, the fields are null, and the
        // first use would throw into the outer catch.
        ButterKnife.bind(this, getWindow().getDecorView());
        try {
            activity = this;
            AppUtils.getTypeface(AppConstants2.FONTS[1], this);
            regularTypeface = AppUtils.getTypeface(AppConstants2.FONTS[2], this);
            AppUtils.getTypeface(AppConstants2.FONTS[5], this);
            boldTypeface = AppUtils.getTypeface(AppConstants2.FONTS[7], this);
            AppUtils.getTypeface(AppConstants2.FONTS[6], this);
            String menuJson = StringUtils.toStringOrEmpty(AppUtils.getSavedValue(AppConstants2.MENU_DATA_KEY, this));
            creditDetails = StringUtils.toStringOrEmpty(AppUtils.getSavedValue(AppConstants2.CREDIT_DETAILS_KEY, this));
            // If any of the three required keys is missing, toString throws a
            // NullPointerException, and the outer catch skips all the remaining setup.
            HashMap accountInfo = StringUtils.parseJsonObject(menuJson);
            accountTitle = accountInfo.get(AppConstants2.ACCOUNT_KEYS[0]).toString();
            branchCode = accountInfo.get(AppConstants2.ACCOUNT_KEYS[2]).toString();
            customerId = accountInfo.get(AppConstants2.ACCOUNT_KEYS[3]).toString();
            // The card number and holder name are optional. When either is missing, the fields
            // keep "" and the form starts with an editable card field.
            try {
                cardNumber = accountInfo.get(AppConstants2.CARD_NUMBER_KEY).toString();
                cardHolderName = accountInfo.get(AppConstants2.ACCOUNT_KEYS[8]).toString();
            } catch (Exception ignored) {
            }
            formConfig = StringUtils.parseJsonArray(AppUtils.getSavedValue(AppConstants2.FORM_CONFIG_KEY, this));
            // This fixed value is sent with the payment and must be non-blank to pass
            // validateAndSubmit.
            currency = "BDT";
            try {
                // Request code 101 is answered in onRequestPermissionsResult, which checks the
                // permission again and resends the recent-transactions request.
                if (!PermissionUtils.hasContactsPermission(this))
                    requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, 101);
            } catch (Exception ignored) {
            }
            // Its response is routed to loadBranches, by the action its own request was sent
            // with.
            sendRequest(AppConstants.RECENT_TRANSACTION_KEYS[0], "");
            title = accountTitle + " " + getResources().getString(R.string.txtPayment);
            hdrTitle.setTypeface(boldTypeface);
            hdrTitle.setText(title);
            tvCreditcardNo.setTypeface(boldTypeface);
            etCardNo.setTypeface(regularTypeface);
            etCardName.setTypeface(regularTypeface);
            tvCreditcardName.setTypeface(boldTypeface);
            edtAmount.setTypeface(regularTypeface);
            edtPin.setTypeface(regularTypeface);
            btnSub.setTypeface(boldTypeface);
            tvCreditDetails.setTypeface(boldTypeface);
            etConversionAmt.setTypeface(boldTypeface);
            etCardName.setText(cardHolderName);
            tvCreditDetails.setText(creditDetails);
            // With no saved card, the number field stays editable. With a saved card, the field is
            // filled, locked, capped at the brand's length, and a bill-details request is sent.
            if (cardNumber.isEmpty()) {
                etCardNo.setFocusable(true);
                hasBeneficiary = AppConstants2.FLAGS[1];
            } else {
                hasBeneficiary = AppConstants2.FLAGS[0];
                // The card's leading digit selects the brand image and the expected number length
                if (cardNumber.startsWith("" + AppConstants2.CARD_PREFIXES[4])) {
                    imgCard.setVisibility(View.VISIBLE);
                    imgCard.setBackground(getResources().getDrawable(R.drawable.mastercard));
                    etCardNo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
                    etCardNo.setText(cardNumber);
                    etCardNo.setFocusable(false);
                    cardNumberLength = 16;
                    sendRequest(AppConstants.CARD_PAYMENT_KEYS[6], "BillDetails");
                } else if (cardNumber.startsWith("" + AppConstants2.CARD_PREFIXES[5]) || cardNumber.startsWith("" + AppConstants2.CARD_PREFIXES[2])) {
                    imgCard.setVisibility(View.VISIBLE);
                    imgCard.setBackground(getResources().getDrawable(R.drawable.red_bg_visa_card));
                    etCardNo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
                    etCardNo.setText(cardNumber);
                    etCardNo.setFocusable(false);
                    cardNumberLength = 16;
                    sendRequest(AppConstants.CARD_PAYMENT_KEYS[6], "BillDetails");
                } else if (cardNumber.startsWith("" + AppConstants2.CARD_PREFIXES[3])) {
                    imgCard.setVisibility(View.VISIBLE);
                    imgCard.setBackground(getResources().getDrawable(R.drawable.amex_card));
                    etCardNo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    etCardNo.setText(cardNumber);
                    etCardNo.setFocusable(false);
                    cardNumberLength = 15;
                    sendRequest(AppConstants.CARD_PAYMENT_KEYS[6], "BillDetails");
                } else if (cardNumber.startsWith("" + AppConstants2.CARD_PREFIXES[6])) {
                    imgCard.setVisibility(View.VISIBLE);
                    imgCard.setBackground(getResources().getDrawable(R.drawable.ic_card_unionpay));
                    etCardNo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
                    etCardNo.setText(cardNumber);
                    etCardNo.setFocusable(false);
                    cardNumberLength = 16;
                    sendRequest(AppConstants.CARD_PAYMENT_KEYS[6], "BillDetails");
                } else {
                    imgCard.setVisibility(View.INVISIBLE);
                }
            }
            edtRemarks.setVisibility(View.GONE);
            // Wires field handling in InputFieldUtils; the submit button is tied to the amount,
            // card number, PIN and name fields.
            InputFieldUtils.setupFields(new NoMenuEditText[]{edtAmount, etCardName}, this);
            InputFieldUtils.setupSubmitButton(new NoMenuEditText[]{edtAmount, etCardNo, edtPin, etCardName}, btnSub, this);
            InputFieldUtils.applyInputFilters(new NoMenuEditText[]{edtAmount}, this);
            btnSub.setText(getResources().getString(R.string.review));
            etCardNo.addTextChangedListener(new PinWatcher(this));
            edtAmount.addTextChangedListener(new AmountWatcher(this));
            etCardName.addTextChangedListener(new CardNameWatcher(this));
            edtPin.addTextChangedListener(new PinWatcher(this));
            // A tap on a list row goes to an ItemClickListener built with this activity.
            lastTransList.addOnItemTouchListener(new RecyclerItemTouchListener(AgCreditcardFormOtherBank.this, new ItemClickListener(AgCreditcardFormOtherBank.this)));
        } catch (Exception exc) {
            AppUtils.logException(exc);
        }
    }

    /**
     * Clicks reach this method through the debouncing listeners attached in the binding class.
     */
    @OnClick({R.id.hdr_back, R.id.btn_sub})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.hdr_back:
                    try {
                        finish();
                    } catch (Exception ignored) {
                    }
                    break;
                case R.id.btn_sub:
                    validateAndSubmit();
                    break;
            }
        } catch (Exception ex) {
            AppUtils.logException(ex);
        }
    }

    /**
     * Reads the four fields into the shared strings, validates them, then sends the payment or
     * asks about saving a beneficiary.
     */
    public final void validateAndSubmit() {
        try {
            // This overwrites the saved card number, so sendRequest and onError work with what the
            // field holds now.
            cardNumber = etCardNo.getText().toString().trim();
            cardNameText = etCardName.getText().toString().trim();
            amountText = edtAmount.getText().toString().trim();
            pin = edtPin.getText().toString().trim();
            // A true result from the blank check ends submission here. Currency is included even
            // though it is always set in onCreate.
            if (FormValidator.validateNotBlank(new String[]{amountText, cardNumber, pin, currency, cardNameText}, this))
                return;
            // Example: a saved Amex card sets cardNumberLength to 15, so a 16-digit entry clears
            // the field and shows the card-number message.
            if (cardNumber.length() != cardNumberLength) {
                etCardNo.setText("");
                AppUtils.showValidationMessage(getResources().getString(R.string.card_number), activity);
                return;
            }
            // Checks the amount and PIN against minimum and maximum lengths taken from index 0 and
            // 1 of each Constants array, and a false result ends submission.
            if (!FormValidator.validateAll(
                    new String[]{amountText, pin},
                    new String[]{Constants.LABELS[75], Constants.LABELS[14]},
                    new int[]{Constants.AMOUNT_LENGTH[0], Constants.PIN_LENGTH[0]},
                    new int[]{Constants.AMOUNT_LENGTH[1], Constants.PIN_LENGTH[1]},
                    new boolean[]{AppConstants2.FLAGS[1], AppConstants2.FLAGS[1]},
                    new boolean[]{AppConstants2.FLAGS[1], AppConstants2.FLAGS[1]}, this))
                return;
            // beneficiaryFlag must be set before the request, because sendRequest copies it into
            // the payment parameters.
            if (hasBeneficiary) {
                beneficiaryFlag = AppConstants2.flagValues[1];
                sendRequest(AppConstants.CARD_PAYMENT_KEYS[1], "WithoutBenificiary");
            } else {
                new AddBenificiaryDialog(this,
                        getResources().getString(R.string.Benificiary),
                        getResources().getString(R.string.do_you_want_to_save_this_as_new_beneficiary),
                        getResources().getString(R.string.txtCC),
                        getResources().getString(R.string.yes),
                        customerId).show();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Opens the contacts picker when read-contacts permission is held. The picked contact comes
     * back through the activity result with request code 7. Without the permission it asks under
     * code 100, and the permission result calls this method again.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public final void pickContact() {
        try {
            if (PermissionUtils.hasContactsPermission(this)) {
                Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                startActivityForResult(intent, 7);
            } else {
                requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, 100);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        try {
            boolean load;
            // A grant counts as successful when every result is granted, or when the result array
            // is empty, which the platform returns when the request is interrupted.
            if (grantResults.length > 0) {
                load = true;
                for (int grantResult : grantResults) {
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        load = false;
                        break;
                    }
                }
            } else {
                load = true;
            }
            if (load) {
                // Code 100 comes from pickContact and reopens the picker. Code 101 comes from
                // onCreate and resends the recent-transactions request.
                if (requestCode == 100) {
                    pickContact();
                } else if (requestCode == 101) {
                    try {
                        if (!PermissionUtils.hasContactsPermission(this))
                            requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, 101);
                    } catch (Exception ignored) {
                    }
                    sendRequest(AppConstants.RECENT_TRANSACTION_KEYS[0], "recent");
                }
            } else {
                // If any permission still warrants a rationale, the handler ends without asking
                // again. The settings dialog appears only when no rationale is due and something is
                // still denied.
                boolean ct = false;
                for (String perm : permissions) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, perm)) {
                        return;
                    }
                    if (ContextCompat.checkSelfPermission(this, perm) != PackageManager.PERMISSION_GRANTED)
                        ct = true;
                }
                // The dialog cannot be dismissed by tapping outside it. Its positive button opens
                // this app's system settings page in a new task, and its negative button only
                // closes the dialog.
                if (ct) {
                    new AlertDialog.Builder(this)
                            .setTitle(getResources().getString(R.string.dialog_permission_title))
                            .setMessage(getResources().getString(R.string.permission_without_reason))
                            .setPositiveButton(getResources().getString(R.string.go_to_settings), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                            Uri.fromParts("package", getPackageName(), null));
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                }
                            })
                            .setNegativeButton(getResources().getString(R.string.button_cancel), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            })
                            .setCancelable(false)
                            .create()
                            .show();
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Fills the recent-transactions list with the configStore entries whose BranchCode matches the
     * user's branch. onError calls it after parsing a recent-transactions reply.
     */
    public void loadBranches() {
        try {
            accountsResponse = AppUtils.getAccountList(activity);
            new ArrayList<>();
            JSONObject branchDetails;
            // Reads the entries from the reply most recently parsed in onError, so it must run
            // only after that reply.
            branchEntries = configStore.getConfigObject(AppConstants2.RESPONSE_KEYS[9]);
            matchingBranches = new JSONArray();
            for (int i = 0; i < branchEntries.size(); i++) {
                // Each entry must be a JSONObject. Any other type throws, and the whole list
                // silently stays unloaded.
                branchDetails = (JSONObject) branchEntries.get(i);
                String branch = "";
                try {
                    // An entry with no readable BranchCode is compared as "", because the
                    // exception is swallowed.
                    branch = StringUtils.toDisplayString(branchDetails.get("BranchCode").toString());
                } catch (Exception ignored) {
                }
                // The match ignores case. An entry whose code differs from branchCode, in any
                // character other than case, is left out of the list.
                if (branch.equalsIgnoreCase(branchCode))
                    matchingBranches.add(branchEntries.get(i));
            }
            // The adapter receives the matching entries as a JSON string, together with the
            // account list, a fixed tag, and formConfig.
            TransactionAdapter2 adapter = new TransactionAdapter2(JSONArray.toJSONString(matchingBranches), accountsResponse, "ccPayment", formConfig, AgCreditcardFormOtherBank.this);
            lastTransList.setLayoutManager(new GridLayoutManager(this, 1));
            lastTransList.setAdapter(adapter);
            new GlobalClass();
            // Puts the account list in a static field of GlobalClass, where code outside this
            // activity can read it.
            GlobalClass.responseData = accountsResponse;
        } catch (Exception ignored) {
        }
    }

    /**
     * Stores the action first, and again when its response arrives, because onError routes a
     * response by currentAction. onCreate can send the recent-transactions request and then the
     * bill-details request, so each response brings back the action of its own request.
     */
    public void sendRequest(String action, String productTypeValue) {
        try {
            currentAction = action;
            requestParams = requestBuilder.build(action, this);
            // The payment action adds the card number, amount, currency, branch, customer, account
            // title, holder name and beneficiary flag. amountText comes from the latest
            // validateAndSubmit.
            if (action.equalsIgnoreCase(AppConstants.CARD_PAYMENT_KEYS[1])) {
                requestParams.put(AppConstants.CARD_PAYMENT_KEYS[2], etCardNo.getText().toString().trim());
                requestParams.put(AppConstants.TRANSFER_KEYS[35], amountText);
                requestParams.put(AppConstants.CURRENCY_KEYS[3], currency);
                requestParams.put(AppConstants.TRANSFER_KEYS[18], branchCode);
                requestParams.put(AppConstants.CUSTOMER_KEYS[15], customerId);
                requestParams.put(AppConstants.TRANSFER_KEYS[15], accountTitle);
                requestParams.put(AppConstants.CARD_PAYMENT_KEYS[3], etCardName.getText().toString().trim());
                requestParams.put(AppConstants.CARD_PAYMENT_KEYS[4], beneficiaryFlag);
            } else if (action.equalsIgnoreCase(AppConstants.CARD_PAYMENT_KEYS[6])) {
                requestParams.put(AppConstants.CARD_PAYMENT_KEYS[2], etCardNo.getText().toString().trim());
            } else if (action.equalsIgnoreCase(AppConstants.RECENT_TRANSACTION_KEYS[0])) {
                requestParams.put(AppConstants.SERVICE_KEYS[30], AppConstants.RECENT_TRANSACTION_KEYS[7]);
            }
            // Without a network only a message is shown, but currentAction has already been
            // changed.
            if (AppUtils.isNetworkAvailable(AgCreditcardFormOtherBank.this)) {
                requestTask = new RequestTask();
                final String sentAction = action;
                requestTask.listener = new ResponseListener() {
                    @Override
                    public void onError(String error) {
                        currentAction = sentAction;
                        AgCreditcardFormOtherBank.this.onError(error);
                    }
                };
                requestTask.context = this;
                // The parameters are sent as a JSON string, and the reply comes back to the
                // listener set just above.
                requestTask.execute(JSONObject.toJSONString(requestParams));
            } else {
                AppUtils.showNetworkError(AgCreditcardFormOtherBank.this);
            }
        } catch (Exception ex) {
            AppUtils.logException(ex);
        }
    }

    @Override
    public void onBackPressed() {
        try {
            finish();
        } catch (Exception e) {
        }
    }

    /**
     * Handles every reply, whether success or failure. Checks run in order: empty reply, timeout,
     * unparsable reply, special code, then the status fields, which lead either to an alert or to
     * the handling for the current action.
     */
    @Override
    public void onError(String error) {
        try {
            // Closes the progress dialog of the most recent request. If no request was ever
            // started, this throws and the catch shows the generic error.
            requestTask.progressDialog.dismiss();
            if (!StringUtils.nonNullString(error).isEmpty() && StringUtils.nonNullString(error).length() != 0) {
                if (error.equalsIgnoreCase("TIMEDOUT")) {
                    AppUtils.showTimeoutMessage(AgCreditcardFormOtherBank.this);
                } else {
                    configStore = new ConfigStore(error, AgCreditcardFormOtherBank.this);
                    // When both the primary and tertiary values are empty, the reply cannot be
                    // read and the generic error is shown.
                    if (StringUtils.nonNullString(configStore.getPrimaryValue()).length() == 0 && StringUtils.nonNullString(configStore.getTertiaryValue()).length() == 0)
                        AppUtils.showGenericError(AgCreditcardFormOtherBank.this);
                    else {
                        // This tertiary code bypasses the status checks and shows the primary
                        // value as a plain alert.
                        if (configStore.getTertiaryValue().equalsIgnoreCase("V2244"))
                            AppUtils.showAlert(configStore.getPrimaryValue(), AgCreditcardFormOtherBank.this);
                        else if (configStore.getPreferredValue().length() != 0 && configStore.getSecondaryValue().length() == 0) {
                            if (configStore.getEffectiveValue().length() == 0)
                                AppUtils.showGenericError(AgCreditcardFormOtherBank.this);
                            else if (!configStore.getPreferredValue().equals("00"))
                                AppUtils.showTitledAlert(configStore.getEffectiveValue(), AppUtils.alertTitle, AgCreditcardFormOtherBank.this);
                            else {
                                // The confirmation screen receives the raw value stored under the
                                // first response key, the effective value, and the entered PIN.
                                if (currentAction.equalsIgnoreCase(AppConstants.CARD_PAYMENT_KEYS[1]))
                                    ActivityNavigator.openAgentCardsConfirmation(configStore.getRawValue(AppConstants2.RESPONSE_KEYS[0]), configStore.getEffectiveValue(), pin, AppConstants.CARD_PAYMENT_KEYS[5], AgCreditcardFormOtherBank.this);
                                else if (currentAction.equalsIgnoreCase(AppConstants.CARD_PAYMENT_KEYS[6])) {
                                    // The bill-details reply decides whether a payment is sent
                                    // directly or shows the beneficiary dialog first.
                                    if (configStore.getDisplayValue("saveBeneficiary").equalsIgnoreCase("Y"))
                                        hasBeneficiary = AppConstants2.FLAGS[0];
                                    else
                                        hasBeneficiary = AppConstants2.FLAGS[1];
                                } else if (currentAction.equals(AppConstants.RECENT_TRANSACTION_KEYS[0]))
                                    loadBranches();
                            }
                        } else {
                            // A secondary value of "98" shows a status alert, and any other value
                            // shows an error alert; both show the primary value.
                            if (configStore.getSecondaryValue().equalsIgnoreCase("98")) {
                                AppUtils.showStatusAlert(configStore.getPrimaryValue(), AgCreditcardFormOtherBank.this);
                            } else {
                                AppUtils.showErrorAlert(configStore.getPrimaryValue(), AgCreditcardFormOtherBank.this);
                            }
                        }
                    }
                }
            } else {
                AppUtils.showGenericError(AgCreditcardFormOtherBank.this);
            }
        } catch (Exception ex) {
            ex.getStackTrace();
            AppUtils.showGenericError(AgCreditcardFormOtherBank.this);
        }
    }
}
