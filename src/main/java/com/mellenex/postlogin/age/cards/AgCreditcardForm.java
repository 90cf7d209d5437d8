/*
 * A credit card bill payment screen where the user enters a card number, a currency, an amount and
 * a PIN. onCreate takes the card number from stored customer details and picks a brand image and
 * length limit from its prefix. It then asks the server either for bill details or for the recent
 * transactions list. sendRequest records the request type in a field, builds the JSON parameters
 * and sends them through a RequestTask, whose reply returns to handleResponse. handleResponse
 * branches on that recorded type: bill details fill the details panel, transactions fill the
 * recycler list, and a successful submit opens the confirmation screen with the PIN. Contacts
 * permission is asked with request codes 100 and 101, and the result is handled in
 * onRequestPermissionsResult.
 */
package com.mellenex.postlogin.age.cards;

import android.content.Intent;
import android.content.pm.PackageManager;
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
import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;
import com.mellenex.utils.NoMenuEditText;

import java.util.HashMap;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.CustomerNumberWatcher;
import unnamed.PinWatcher;
import unnamed.TransactionItemClickListener;
import unnamed.ResponseListener;
import unnamed.FormValidator;
import unnamed.AppConstants;
import unnamed.ActivityNavigator;
import unnamed.Constants;
import unnamed.PermissionUtils;
import unnamed.RequestTask;
import unnamed.ConfigStore;
import unnamed.AppUtils;
import unnamed.StringUtils;
import unnamed.AppConstants2;
import unnamed.InputFieldUtils;
import unnamed.RequestBuilder;
import unnamed.CardNumberWatcher;
import unnamed.TransactionAdapter2;
import unnamed.AmountWatcher;

public class AgCreditcardForm extends SessionManagement implements ResponseListener {


    @BindView(R.id.hdr_back)
    public ImageView hdrBack;
    @BindView(R.id.hdr_title)
    public TextView hdrTitle;
    @BindView(R.id.tv_creditcard_no)
    public TextView tvCreditcardNo;
    @BindView(R.id.et_cardNo)
    public NoMenuEditText etCardNo;
    @BindView(R.id.tv_cust_no)
    public TextView tvCustNo;
    @BindView(R.id.et_customerno)
    public NoMenuEditText etCustomerNo;
    @BindView(R.id.img_card)
    public ImageView imgCard;
    @BindView(R.id.radiobdt)
    public RadioButton radioBdt;

    /**
     * The BDT and USD labels are NoMenuEditText views, but onViewClicked treats a click on either
     * label exactly like a click on its radio button.
     */
    @BindView(R.id.tv_BDT)
    public NoMenuEditText tvBdt;
    @BindView(R.id.radiousd)
    public RadioButton radiousd;
    @BindView(R.id.tv_USD)
    public NoMenuEditText tvUSD;

    @BindView(R.id.edt_amount)
    public NoMenuEditText edtAmount;
    @BindView(R.id.edt_pin)
    public NoMenuEditText edtPin;
    @BindView(R.id.edt_remarks)
    public NoMenuEditText edtRemarks;

    @BindView(R.id.btn_sub)
    public Button btnSub;
    @BindView(R.id.layoutBillDetails)
    public LinearLayout layoutBillDetails;
    @BindView(R.id.tv_credit_details)
    public TextView tvCreditDetails;
    @BindView(R.id.img_currency)
    public ImageView imgCurrency;
    /**
     * This field is made visible only when USD is chosen. It is filled from the conversion amount
     * field of a bill details reply.
     */
    @BindView(R.id.et_conversion_amt)
    public NoMenuEditText etConversionAmt;
    @BindView(R.id.tv_creditAmt)
    public TextView tvCreditAmt;
    @BindView(R.id.lay_benficiary)
    public LinearLayout layBenficiary;
    @BindView(R.id.last_trans_list)
    public RecyclerView lastTransList;

    @Nullable
    public Typeface amountTypeface, inputTypeface, labelTypeface;

    /**
     * Set to this in onCreate and passed as the context to every helper call. It is null until
     * onCreate runs.
     */
    public AgCreditcardForm activity;
    /**
     * Replaced on each send that finds a network. handleResponse dismisses this task's progress
     * dialog, so it must belong to the request whose reply arrives.
     */
    public RequestTask requestTask;

    public String customerName;
    @NonNull
    public String pin = "";
    /**
     * Parsed in onCreate from the stored config list and passed unchanged to the transaction
     * adapter.
     */
    public JSONArray configList;
    /**
     * The last parsed reply. populateTransactionList reads its list from here, so that method is
     * only valid once handleResponse has set it.
     */
    public ConfigStore response;
    @NonNull
    public String title = "";
    @NonNull
    public String cardNumber = "", amount = "", customerNumber = "", currency = "";
    public JSONObject requestParams = new JSONObject();
    public RequestBuilder requestBuilder = new RequestBuilder();
    /**
     * requestType holds the last type given to sendRequest, and handleResponse branches on it.
     * Another send before a reply arrives therefore changes how that reply is treated. cardType
     * comes from customer details and filters the transaction list.
     */
    @NonNull
    public String requestType = "", cardType = "";
    /**
     * Loaded from storage in populateTransactionList and passed to the adapter along with the
     * filtered reply items.
     */
    public JSONArray transactionData = new JSONArray();
    public JSONArray responseItems = new JSONArray();
    /**
     * populateTransactionList starts this list afresh on each call and then appends to it.
     */
    public JSONArray filteredItems = new JSONArray();


    /**
     * Any exception in a branch is logged and the click is otherwise ignored.
     */
    @OnClick({R.id.radiobdt, R.id.tv_BDT, R.id.radiousd, R.id.tv_USD, R.id.btn_sub, R.id.hdr_back})
    public void onViewClicked(View view) {
        try {
            int id = view.getId();
            switch (id) {
                // Selecting BDT through either the radio button or its label sets the hint and
                // label colours. The two radios get opposite FLAGS entries, which the USD branch
                // swaps. The PIN is cleared and the conversion amount is hidden.
                case R.id.radiobdt:
                case R.id.tv_BDT:
                    edtAmount.setHint(getResources().getString(R.string.BDT));
                    tvBdt.setTextColor(getResources().getColor(R.color.color_9));
                    tvUSD.setTextColor(getResources().getColor(R.color.grey_3));
                    radioBdt.setChecked(AppConstants2.FLAGS[0]);
                    radiousd.setChecked(AppConstants2.FLAGS[1]);
                    currency = "BDT";
                    edtPin.setText("");
                    etConversionAmt.setVisibility(View.GONE);
                    imgCurrency.setBackground(getResources().getDrawable(R.drawable.ic_bdt_rect));
                    break;
                // This mirrors the BDT branch, but shows the conversion amount field and a
                // different currency image.
                case R.id.radiousd:
                case R.id.tv_USD:
                    edtAmount.setHint(getResources().getString(R.string.usd));
                    tvUSD.setTextColor(getResources().getColor(R.color.color_9));
                    tvBdt.setTextColor(getResources().getColor(R.color.grey_3));
                    radioBdt.setChecked(AppConstants2.FLAGS[1]);
                    radiousd.setChecked(AppConstants2.FLAGS[0]);
                    currency = "USD";
                    edtPin.setText("");
                    etConversionAmt.setVisibility(View.VISIBLE);
                    imgCurrency.setBackground(getResources().getDrawable(R.drawable.ic_rtu));
                    break;
                // A tap while the credit details text is empty fetches bill details first. Once a
                // bill details reply has filled that text, the same tap validates the form and
                // submits it.
                case R.id.btnSub:
                    if (tvCreditDetails.getText().toString().trim().isEmpty())
                        sendRequest(AppConstants.CREDIT_CARD_KEYS[1], "BillDetails");
                    else
                        submitForm();
                    break;
                case R.id.hdr_back:
                    try {
                        // finish has its own try block, so a failure there is swallowed rather
                        // than logged by the outer catch.
                        finish();
                    } catch (Exception e) {
                    }
                    break;
            }
        } catch (Exception castException) {
            AppUtils.logException(castException);
        }
    }


    /**
     * The inputs are copied into fields before validation because sendRequest reads amount,
     * currency and customerNumber from these fields for the submit request. The card number,
     * however, is read again from etCardNo at send time.
     */
    public final void submitForm() {
        try {
            cardNumber = etCardNo.getText().toString().trim();
            amount = edtAmount.getText().toString().trim();
            pin = edtPin.getText().toString().trim();
            customerNumber = etCustomerNo.getText().toString().trim();
            String[] validateFields = {amount, cardNumber, pin,
                    currency};
            if (!FormValidator.validateNotBlank(validateFields, AgCreditcardForm.this)) {

                {
                    // Amount and PIN are checked against the minimum and maximum lengths or values
                    // from Constants, with labels for the messages. Only if validateAll passes is
                    // the request sent with CREDIT_CARD_KEYS[3]. Exceptions here are swallowed
                    // silently.
                    String[] validateStrings = {amount, pin};
                    String[] textLabels = {Constants.LABELS[75], Constants.LABELS[14]};
                    int[] minLimits = {Constants.AMOUNT_LIMITS[0], Constants.PIN_LIMITS[0]};
                    int[] maxLimits = {Constants.AMOUNT_LIMITS[1], Constants.PIN_LIMITS[1]};
                    boolean[] flagsBooleanArray = {AppConstants2.FLAGS[1], AppConstants2.FLAGS[1]};
                    boolean[] nullAllowed = {AppConstants2.FLAGS[1], AppConstants2.FLAGS[1]};
                    if (FormValidator.validateAll(validateStrings, textLabels, minLimits, maxLimits, flagsBooleanArray, nullAllowed, AgCreditcardForm.this)) {
                        sendRequest(AppConstants.CREDIT_CARD_KEYS[3], "WithoutBenificiary");
                    }
                }
            }
        } catch (Exception e) {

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
     * AppUtils.setupActivity runs before super.onCreate. ButterKnife.bind must follow
     * setContentView, because the bound views only exist once the layout is set.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.setupActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ag_activity_creditcard_form);

        ButterKnife.bind(this, getWindow().getDecorView());
        try {
            layBenficiary.setVisibility(View.VISIBLE);
            activity = this;
            amountTypeface = AppUtils.loadTypeface(AppConstants2.FONT_NAMES[1], activity);
            inputTypeface = AppUtils.loadTypeface(AppConstants2.FONT_NAMES[2], activity);
            Typeface placeHolderTypeface = AppUtils.loadTypeface(AppConstants2.FONT_NAMES[5], activity);
            labelTypeface = AppUtils.loadTypeface(AppConstants2.FONT_NAMES[7], activity);
            Typeface numbertypeface = AppUtils.loadTypeface(AppConstants2.FONT_NAMES[6], activity);

            // First takes the stored card number. The card number field of the customer details
            // replaces it below when present. If that field is absent, get returns null, toString
            // throws, and the stored value is kept.
            cardNumber = StringUtils.toStringOrEmpty(AppUtils.getStoredValue(AppConstants2.KEY_CARD_NUMBER, activity));
            String ipCustomerDetailsObject = StringUtils.toStringOrEmpty(AppUtils.getStoredValue(AppConstants2.KEY_CUSTOMER_DETAILS, activity));
            HashMap mobileChargebankCountJsonObject = StringUtils.parseJsonObject(ipCustomerDetailsObject);
            // A missing name, customer ID or card type key makes toString throw on null. The outer
            // catch then logs it and skips the rest of setup, including the watchers and list
            // listener.
            customerName = StringUtils.toStringOrEmpty(mobileChargebankCountJsonObject.get(AppConstants2.CUSTOMER_FIELDS[0]).toString());
            String ipCustomerID = StringUtils.toStringOrEmpty(mobileChargebankCountJsonObject.get(AppConstants2.CUSTOMER_FIELDS[3]).toString());
            cardType = StringUtils.toStringOrEmpty(mobileChargebankCountJsonObject.get(AppConstants2.CUSTOMER_FIELDS[2]).toString());
            try {
                cardNumber = StringUtils.toStringOrEmpty(mobileChargebankCountJsonObject.get(AppConstants2.CARD_NUMBER_FIELD).toString());
            } catch (NullPointerException e) {
                AppUtils.logException(e);
            }

            title = customerName + " " + getResources().getString(R.string.credit_card);
            hdrTitle.setTypeface(labelTypeface);
            hdrTitle.setText(title);
            tvCreditcardNo.setTypeface(labelTypeface);
            tvCustNo.setTypeface(labelTypeface);
            etCardNo.setTypeface(inputTypeface);
            tvBdt.setTypeface(labelTypeface);
            tvUSD.setTypeface(labelTypeface);
            edtAmount.setTypeface(inputTypeface);
            edtPin.setTypeface(inputTypeface);
            btnSub.setTypeface(labelTypeface);
            tvCreditDetails.setTypeface(labelTypeface);
            etConversionAmt.setTypeface(labelTypeface);
            tvCreditAmt.setTypeface(amountTypeface);
            etCustomerNo.setTypeface(inputTypeface);

            // An empty card number shows the recent transactions list instead of the bill panel.
            // Otherwise the prefix chooses the brand image, the maximum length and whether bill
            // details are fetched at once.
            if (cardNumber.isEmpty()) {
                layoutBillDetails.setVisibility(View.GONE);
                lastTransList.setVisibility(View.VISIBLE);
            } else {
                layoutBillDetails.setVisibility(View.VISIBLE);
                lastTransList.setVisibility(View.GONE);
                // For prefix 4, the limit is 16 characters and bill details are requested without
                // a length check. The submit button state is left as it was.
                if (cardNumber.startsWith("" + AppConstants2.CARD_PREFIXES[4])) {
                    imgCard.setVisibility(View.VISIBLE);
                    imgCard.setBackground(getResources().getDrawable(R.drawable.ic_brand_bkash_new));
                    etCardNo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
                    etCardNo.setText(cardNumber);
                    sendRequest(AppConstants.CREDIT_CARD_KEYS[1], "BillDetails");

                } else if (cardNumber.startsWith("" + AppConstants2.CARD_PREFIXES[5]) || cardNumber.startsWith("" + AppConstants2.CARD_PREFIXES[2])) {
                    imgCard.setVisibility(View.VISIBLE);
                    imgCard.setBackground(getResources().getDrawable(R.drawable.ic_brand_mastercard));
                    etCardNo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
                    etCardNo.setText(cardNumber);

                    // For example, a 16-character number with prefix 5 or 2 enables submit and
                    // fetches bill details. A 12-character one disables submit and falls back to
                    // the recent list.
                    if (cardNumber.length() == 16) {
                        InputFieldUtils.setButtonEnabled(btnSub, AppConstants2.FLAGS[0], activity);
                        sendRequest(AppConstants.CREDIT_CARD_KEYS[1], "BillDetails");
                    } else {
                        InputFieldUtils.setButtonEnabled(btnSub, AppConstants2.FLAGS[1], activity);
                        layoutBillDetails.setVisibility(View.GONE);
                        lastTransList.setVisibility(View.VISIBLE);
                    }


                } else if (cardNumber.startsWith("" + AppConstants2.CARD_PREFIXES[3])) {
                    imgCard.setVisibility(View.VISIBLE);
                    imgCard.setBackground(getResources().getDrawable(R.drawable.ic_amex_brand));
                    etCardNo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    etCardNo.setText(cardNumber);
                    if (cardNumber.length() == 15) {
                        InputFieldUtils.setButtonEnabled(btnSub, AppConstants2.FLAGS[0], activity);
                        sendRequest(AppConstants.CREDIT_CARD_KEYS[1], "BillDetails");
                    } else {
                        InputFieldUtils.setButtonEnabled(btnSub, AppConstants2.FLAGS[1], activity);
                        layoutBillDetails.setVisibility(View.GONE);
                        lastTransList.setVisibility(View.VISIBLE);
                    }
                } else if (cardNumber.startsWith("" + AppConstants2.CARD_PREFIXES[6])) {
                    imgCard.setVisibility(View.VISIBLE);
                    imgCard.setBackground(getResources().getDrawable(R.drawable.ic_brand_visa));
                    etCardNo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
                    etCardNo.setText(cardNumber);
                    if (cardNumber.length() == 16) {
                        InputFieldUtils.setButtonEnabled(btnSub, AppConstants2.FLAGS[0], activity);
                        sendRequest(AppConstants.CREDIT_CARD_KEYS[1], "BillDetails");
                    } else {
                        InputFieldUtils.setButtonEnabled(btnSub, AppConstants2.FLAGS[1], activity);
                        layoutBillDetails.setVisibility(View.GONE);
                        lastTransList.setVisibility(View.VISIBLE);
                    }
                } else {
                    // An unmatched prefix uses INVISIBLE rather than GONE, so the card image keeps
                    // its space in the layout.
                    imgCard.setVisibility(View.INVISIBLE);
                    layoutBillDetails.setVisibility(View.GONE);
                    lastTransList.setVisibility(View.VISIBLE);
                }
            }
            edtRemarks.setVisibility(View.GONE);
            InputFieldUtils.disableAutofillNoMenuSafe(new NoMenuEditText[]{edtAmount, edtPin}, activity);
            InputFieldUtils.watchTextFields(new NoMenuEditText[]{edtAmount, etCardNo, edtPin}, btnSub, activity);
            InputFieldUtils.applyInputFilters(new NoMenuEditText[]{edtAmount}, activity);

            // The config list is loaded here and used later when building the transaction adapter.
            String ipCountryObject = AppUtils.getStoredValue(AppConstants2.KEY_CONFIG_LIST, activity);
            configList = StringUtils.parseJsonArray(ipCountryObject);

            try {
                // Request code 101 separates this request from pickContact's code 100. Its grant
                // makes onRequestPermissionsResult reload the transaction list.
                if (!PermissionUtils.hasContactsPermission(this)) {
                    requestPermissions(new String[]{"android.permission.READ_CONTACTS"}, 101);
                }
            } catch (Exception exception) {
            }
            // Recent transactions are requested on every load unless a bill-details request is
            // pending, whether or not contacts access is granted.
            if (layoutBillDetails.getVisibility() != View.VISIBLE)
                sendRequest(AppConstants.TRANSACTION_KEYS[0], "");
            btnSub.setText(getResources().getString(R.string.pay_bill));
            etCardNo.addTextChangedListener(new PinWatcher(this));
            edtAmount.addTextChangedListener(new AmountWatcher(this));
            etCustomerNo.addTextChangedListener(new CustomerNumberWatcher(this));
            edtPin.addTextChangedListener(new PinWatcher(this));

            // A tap on a row of the recent list is handled by TransactionItemClickListener, which
            // receives this activity.
            lastTransList.addOnItemTouchListener(new RecyclerItemTouchListener(this, new TransactionItemClickListener(this)));
        } catch (Exception castException) {
            AppUtils.logException(castException);
        }

    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public final void pickContact() {
        try {
            if (!PermissionUtils.hasContactsPermission(this)) {
                requestPermissions(new String[]{"android.permission.READ_CONTACTS"}, 100);
            } else {
                Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                startActivityForResult(intent, 7);
            }
        } catch (Exception e) {
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        try {
            // An empty result array, as after an interrupted request, counts as not granted
            boolean allPermissionsGranted = grantResults.length > 0;
            for (int grantResult : grantResults) {
                allPermissionsGranted &= grantResult == PackageManager.PERMISSION_GRANTED;
            }
            if (allPermissionsGranted) {
                // Code 100 resumes the contact pick. Code 101 reloads recent transactions. Any
                // other code is ignored.
                switch (requestCode) {
                    case 100: {
                        pickContact();
                        break;
                    }
                    case 101: {
                        try {
                            // Checks again before the reload, although this branch does not run
                            // when the result array is empty.
                            if (!PermissionUtils.hasContactsPermission(this))
                                requestPermissions(new String[]{"android.permission.READ_CONTACTS"}, 101);
                        } catch (Exception e) {

                        }
                        // The reload runs even if the check above asked again for permission.
                        sendRequest(AppConstants.TRANSACTION_KEYS[0], "recent");
                    }
                    break;
                    default:
                        break;
                }

            } else {
                // On denial, if any permission can still show a rationale, the user has not chosen
                // never to be asked, so nothing more is asked now. Otherwise only app settings can
                // grant it.
                boolean showRationale = false;
                boolean isPermissionsToBeSet = false;
                for (String permission : permissions) {
                    showRationale = showRationale || ActivityCompat.shouldShowRequestPermissionRationale(this, permission);
                    isPermissionsToBeSet = isPermissionsToBeSet || (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED);
                }

                // The dialog appears only when no permission can show a rationale and at least one
                // is still not granted. Its Settings button opens this package's app details page
                // in a new task. Cancel does nothing, and setCancelable(false) means one of the
                // two buttons must be pressed.
                if (!showRationale && isPermissionsToBeSet) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this)
                            .setTitle(getResources().getString(R.string.permission))
                            .setMessage(getResources().getString(R.string.contactPermissionNeeded))
                            .setPositiveButton(getResources().getString(R.string.settings), (dialog, which) -> {
                                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                                        Uri.fromParts("package", getPackageName(), null));
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            })
                            .setNegativeButton(getResources().getString(R.string.cancel), (dialog, which) -> {
                            })
                            .setCancelable(false);

                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void handleResponse(String result) {
        try {
            // The progress dialog is dismissed first, so every path, including errors and the
            // catch block, closes it.
            requestTask.progressDialog.dismiss();
            if (!StringUtils.nonNullString(result).isEmpty() &&
                    StringUtils.nonNullString(result).length() != 0) {
                if (result.equalsIgnoreCase("TIMEDOUT")) {
                    AppUtils.showTimeoutDialog(activity);
                } else {
                    response = new ConfigStore(result, activity);
                    String effectiveValue, displayValue;
                    if (StringUtils.nonNullString(response.getPrimaryValue()).length() == 0 && StringUtils.nonNullString(response.getTertiaryValue()).length() == 0)
                        AppUtils.showGenericError(activity);
                    else if (response.getTertiaryValue().equalsIgnoreCase("V2244"))
                        AppUtils.handleSessionExpired(response.getPrimaryValue(), activity);
                    else if (response.getPreferredValue().length() != 0 && response.getSecondaryValue().length() == 0) {
                        if (response.getEffectiveValue().length() != 0) {
                            // Code "00" branches on requestType. A submit opens confirmation with
                            // the PIN, a transactions request fills the list, and any other type
                            // is treated as bill details.
                            if (response.getPreferredValue().equals("00")) {
                                if (requestType.equalsIgnoreCase(AppConstants.CREDIT_CARD_KEYS[3]))
                                    ActivityNavigator.openConfirmation(response.getRawValue(AppConstants2.RESPONSE_FIELDS[0]), response.getEffectiveValue(),
                                            pin, AppConstants.CREDIT_CARD_KEYS[5], activity);
                                else if (requestType.equals(AppConstants.TRANSACTION_KEYS[0]))
                                    populateTransactionList();
                                else {
                                    // The recent list is swapped for the details panel. Because
                                    // tvCreditDetails becomes non-empty, the next submit button
                                    // tap runs submitForm instead of fetching bill details again.
                                    lastTransList.setVisibility(View.GONE);
                                    layoutBillDetails.setVisibility(View.VISIBLE);
                                    effectiveValue = response.getDisplayValue(AppConstants2.BILL_DETAILS_FIELD);
                                    displayValue = response.getDisplayValue(AppConstants2.CONVERSION_AMOUNT_FIELD);
                                    String balance = response.getDisplayValue(AppConstants2.CUSTOMER_FIELDS[13]);

                                    tvCreditDetails.setText(effectiveValue);
                                    etConversionAmt.setText("" + displayValue);

                                    etCardNo.setFocusable(AppConstants2.FLAGS[1]);
                                    InputFieldUtils.setButtonEnabled(btnSub, AppConstants2.FLAGS[1], activity);
                                }
                            } else if (response.getPreferredValue().equals("01")) {
                                // For code "01", a transactions request gets no message at all. A
                                // failed submit shows an error with an action, and any other
                                // request clears the card number and shows the message.
                                if (!requestType.equals(AppConstants.TRANSACTION_KEYS[0])) {
                                    if (requestType.equalsIgnoreCase(AppConstants.CREDIT_CARD_KEYS[3]))
                                        AppUtils.showErrorWithAction(response.getEffectiveValue(), AppUtils.errorAction, activity);
                                    else {
                                        etCardNo.setText("");
                                        AppUtils.showErrorMessage(response.getEffectiveValue(), activity);
                                    }
                                }
                            } else {
                                // Any other code acts like "01", except that transactions requests
                                // are not exempt. For example, code "05" on a transactions request
                                // clears the card field and shows the message.
                                if (requestType.equalsIgnoreCase(AppConstants.CREDIT_CARD_KEYS[3]))
                                    AppUtils.showErrorWithAction(response.getEffectiveValue(), AppUtils.errorAction, activity);
                                else {
                                    etCardNo.setText("");
                                    AppUtils.showErrorMessage(response.getEffectiveValue(), activity);
                                }
                            }
                        } else AppUtils.showGenericError(activity);
                    } else {
                        // A secondary value of "98" is shown as a status message. Any other value
                        // is shown as an error, using the primary value as text in both cases.
                        if (response.getSecondaryValue().equalsIgnoreCase("98"))
                            AppUtils.showStatusMessage(response.getPrimaryValue(), activity);
                        else {
                            AppUtils.showErrorMessage(response.getPrimaryValue(), activity);
                        }
                    }
                }
            } else
                AppUtils.showGenericError(activity);

        } catch (Exception e) {
            e.getStackTrace();
            // Any exception while parsing or branching ends in the generic error dialog.
            AppUtils.showGenericError(activity);
        }
    }

    /**
     * Builds the recent transaction list from the last reply. Only items whose card type matches
     * this screen's cardType are kept, ignoring case.
     */
    public void populateTransactionList() {
        try {
            transactionData = AppUtils.loadTransactionData(activity);
            responseItems = response.getConfigObject(AppConstants2.RESPONSE_FIELDS[9]);
            filteredItems = new JSONArray();
            // For example, with cardType "A" and reply items whose card types are "A", "B" and
            // "a", the first and third items are kept, in that order.
            for (int i = 0; i < responseItems.size(); i++) {
                // Each item must be a JSONObject. A failed cast ends the loop in the catch
                // below, so the adapter is never set.
                JSONObject rechargeObject = (JSONObject) responseItems.get(i);
                String cardName = "";
                try {
                    // An item without a card type field keeps cardName as "". It then matches only
                    // when cardType is empty too.
                    cardName = StringUtils.toDisplayString(rechargeObject.get(AppConstants2.CARD_TYPE_FIELD).toString());
                } catch (Exception nullPointerException) {
                }
                if (cardName.equalsIgnoreCase(cardType)) {
                    filteredItems.add(responseItems.get(i));
                }
            }
            TransactionAdapter2 adapter = new TransactionAdapter2(
                    JSONArray.toJSONString(filteredItems), transactionData, "ccPayment", configList, this);
            // A span count of 1 lays the items out as a single column.
            lastTransList.setLayoutManager(new GridLayoutManager(this, 1));

            lastTransList.setAdapter(adapter);
            GlobalClass globalClass = new GlobalClass();
            globalClass.responseData = transactionData;
        } catch (Exception ex) {
            AppUtils.logException(ex);
        }
    }

    /**
     * Sends one request and leaves the reply to handleResponse through the listener set below.
     */
    public void sendRequest(String requestType, String checkType) {
        try {
            // The type is stored before anything else, so handleResponse can tell what the reply
            // answers. It is stored even when no network is found and nothing is sent.
            this.requestType = requestType;
            requestParams = requestBuilder.createRequest(requestType, this);
            // CREDIT_CARD_KEYS[1] fetches bill details and sends only the card number.
            // CREDIT_CARD_KEYS[3] submits the payment with amount, currency and customer number
            // taken from fields set by submitForm.
            if (requestType.equalsIgnoreCase(AppConstants.CREDIT_CARD_KEYS[1])) {
                requestParams.put(AppConstants.CREDIT_CARD_KEYS[2], etCardNo.getText().toString().trim());
            } else if (requestType.equalsIgnoreCase(AppConstants.CREDIT_CARD_KEYS[3])) {
                requestParams.put(AppConstants.CREDIT_CARD_KEYS[2], etCardNo.getText().toString().trim());
                requestParams.put(AppConstants.REQUEST_KEYS[35], amount);
                requestParams.put(AppConstants.CURRENCY_KEYS[3], currency);
                requestParams.put(AppConstants.CREDIT_CARD_KEYS[9], customerNumber);
            } else if (requestType.equalsIgnoreCase(AppConstants.CREDIT_CARD_KEYS[5])) {
                requestParams.put(AppConstants.CREDIT_CARD_KEYS[2], etCardNo.getText().toString().trim());
                requestParams.put(AppConstants.REQUEST_KEYS[15], customerName);
                requestParams.put(AppConstants.PARAM_KEYS[31], amount);
            } else if (requestType.equalsIgnoreCase(AppConstants.TRANSACTION_KEYS[0])) {
                requestParams.put(AppConstants.PARAM_KEYS[30], AppConstants.TRANSACTION_KEYS[7]);
            }
            // Without a network, a dialog is shown and requestTask keeps its previous value.
            if (AppUtils.isNetworkAvailable(activity)) {
                requestTask = new RequestTask();
                requestTask.activity = activity;
                requestTask.listener = this;
                requestTask.send(JSONObject.toJSONString(requestParams));
            } else {
                AppUtils.showNoNetworkDialog(this);
            }
        } catch (Exception e) {
            // Failures while building or sending the request are logged only. No dialog is shown,
            // so the user gets no reply for that request.
            AppUtils.logException(e);
        }
    }
}
