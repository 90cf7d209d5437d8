/*
 * Runs the airtime top-up form: the user picks an operator from a five-column grid built from
 * stored menu config, enters a mobile number, amount and PIN, and field listeners drive
 * updateOffersButton and updateRechargeButton to enable buttons. submitMobileLookup and
 * submitRecharge validate the inputs and call sendRequest, which records requestType, fills JSON
 * parameters for that type and sends them through the static activeRequest. handleResponse parses
 * the reply and branches on that same requestType: a lookup opens a PaymentMethodSheet, a history
 * request fills the recent-transactions list, and a top-up opens the result screen. Contact
 * picking, with its permission flow, fills the mobile number field.
 */
package com.mellenex.postlogin.mbwall.airtime;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.mellenex.R.id;
import com.mellenex.R.layout;
import com.mellenex.R.string;
import com.mellenex.application.GlobalClass;
import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;
import com.mellenex.utils.NoMenuEditText;

import java.util.ArrayList;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.ActivityNavigator;
import unnamed.AirtimeContactClickListener;
import unnamed.AmountWatcher;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.ArrayHelper;
import unnamed.JsonLexer;
import unnamed.ConfigStore;
import unnamed.ConnectionTypeChangeListener;
import unnamed.Constants;
import unnamed.FormValidator;
import unnamed.InputFieldUtils;
import unnamed.KeyboardUtils;
import unnamed.KeyedStringLookup;
import unnamed.ListParser;
import unnamed.MobileNumberWatcher;
import unnamed.OperatorMenuAdapter;
import unnamed.OperatorMenuClickListener;
import unnamed.OwnNumberClickListener;
import unnamed.PaymentMethodSheet;
import unnamed.PermissionUtils;
import unnamed.PinWatcher;
import unnamed.RequestBuilder;
import unnamed.RequestTask;
import unnamed.ResponseListener;
import unnamed.StringDecoder;
import unnamed.StringUtils;
import unnamed.TransactionAdapter2;

public class AirtimeTopUpForm extends SessionManagement implements ResponseListener {
    /**
     * Static, so one request is tracked at a time across instances: sendRequest replaces it,
     * handleResponse dismisses its progress dialog, and onDestroy clears it only when its context
     * is this activity.
     */
    public static RequestTask activeRequest;
    @BindView(id.hdrTitle)
    public TextView hdrTitle;
    @BindView(id.edtMbNo)
    public NoMenuEditText edtMbNo;
    @BindView(id.tvCurrency)
    public TextView tvCurrency;
    @BindView(id.amountTv)
    public TextView amountTv;
    @BindView(id.edtAmount)
    public NoMenuEditText edtAmount;
    @BindView(id.btnRecharge)
    public Button btnRecharge;
    @BindView(id.tvAccNoPref)
    public TextView tvAccNoPref;
    @BindView(id.chkbox_own)
    public CheckBox chkbox_own;
    @BindView(id.prepaidRadio)
    public RadioButton prepaidRadio;
    @BindView(id.redioGroup)
    public RadioGroup redioGroup;
    @BindView(id.ownothrTv)
    public TextView ownothrTv;
    @BindView(id.tvPin)
    public TextView tvPin;
    @BindView(id.edtPin)
    public NoMenuEditText edtPin;
    @BindView(id.btnSub)
    public Button btnSub;
    @BindView(id.imgSelContatcs)
    public ImageView imgSelContatcs;
    @BindView(id.lastTransList)
    public RecyclerView lastTransList;
    @BindView(id.mbTv)
    public TextView mbTv;
    @BindView(id.postpaidRadio)
    public RadioButton postpaidRadio;
    @Nullable
    public Typeface titleTypeface;
    @BindView(id.hdrBack)
    public ImageView hdrBack;
    @BindView(id.layOffers)
    public LinearLayout layOffers;
    @BindView(id.tv_recharge_offers)
    public Button tv_recharge_offers;
    @BindView(id.comRecyMenuList)
    public RecyclerView comRecyMenuList;
    @Nullable
    public Typeface regularTypeface;
    /**
     * Overwritten from edtPin in submitRecharge and later passed to openTopUpResult after a
     * successful top-up.
     */
    @NonNull
    public String pinValue = StringDecoder.decode(-177176626684387L);

    /**
     * Set to this in onCreate and used as the context in showLastTransactions and
     * updateRechargeButton.
     */
    public AirtimeTopUpForm activity;
    /**
     * selectedCode and selectedLabel are taken from menuCodes and menuLabels at the same index in
     * selectMenuItem; both submits need selectedCode non-blank.
     */
    @NonNull
    public String selectedCode = StringDecoder.decode(-177189511586275L);
    @NonNull
    public String selectedLabel = StringDecoder.decode(-177185216618979L);
    /**
     * Only read in this class: both submits require it non-blank and requests carry it under
     * SERVICE_KEYS[28].
     */
    @NonNull
    public String serviceCode = StringDecoder.decode(-177198101520867L);
    /**
     * Chosen from chkbox_own at the start of each submit; submitRecharge and submitMobileLookup
     * take their two candidate values from different sources.
     */
    @NonNull
    public String accountType = StringDecoder.decode(-177206691455459L);
    /**
     * Recent transactions loaded in showLastTransactions and also stored in the static
     * GlobalClass.responseData.
     */
    public JSONArray transactionList = new JSONArray();
    /**
     * Last parsed reply; showLastTransactions reads its transaction array, so it only works after
     * handleResponse has set this.
     */
    public ConfigStore response;
    public JSONObject requestParams;
    public OperatorMenuAdapter menuAdapter;
    @NonNull
    public String customerId = StringDecoder.decode(-177219576357347L);
    @NonNull
    public String mobileNumber = StringDecoder.decode(-177919656026595L);
    @NonNull
    public String amount = StringDecoder.decode(-177915361059299L);
    public PaymentMethodSheet messageDialog;
    @NonNull
    public String menuData = ArrayHelper.concat(-177928245961187L, -177923950993891L, -177936835895779L);

    /**
     * menuCodes and menuLabels are parallel arrays parsed from menuData in onCreate; they stay
     * null until then, and selectMenuItem indexes both with the same value.
     */
    @Nullable
    public String[] menuCodes = null;
    public RequestBuilder requestFactory = new RequestBuilder();
    /**
     * Set by sendRequest before each send; handleResponse branches on it, so each reply is
     * interpreted by the type of the latest send.
     */
    @NonNull
    public String requestType = KeyedStringLookup.concat(-177954015764963L, -177949720797667L, -177962605699555L, -177958310732259L);
    public JSONArray transactions = new JSONArray();
    @Nullable
    public String[] menuLabels = null;
    @NonNull
    public String pinKey = StringDecoder.decode(-177971195634147L);
    @NonNull
    public String amountKey = StringDecoder.decode(-177966900666851L);
    @NonNull
    public String mobileKey = StringDecoder.decode(-177979785568739L);
    @NonNull
    public String typeKey = StringDecoder.decode(-177975490601443L);
    @NonNull
    public String nameKey = StringDecoder.decode(-177850936549859L);
    @NonNull
    public String numberKey = StringDecoder.decode(-177846641582563L);
    @Nullable
    public JSONObject requestData = new JSONObject();
    @NonNull
    public String token;

    /**
     * The decoded strings and objects made here are not stored; state comes from the field
     * initializers.
     */
    public AirtimeTopUpForm() {
        StringDecoder.decode(-177193806553571L);
        StringDecoder.decode(-177202396488163L);
        new JsonLexer(null);
        StringDecoder.decode(-177215281390051L);
        StringDecoder.decode(-177210986422755L);
        StringDecoder.decode(-177223871324643L);
        StringDecoder.decode(-177932540928483L);
        StringDecoder.decode(-177945425830371L);
        StringDecoder.decode(-177941130863075L);
        new JSONArray();
        new ArrayList<>();
        StringDecoder.decode(-177859526484451L);
    }

    /**
     * Interprets a reply by a fixed order of checks: empty body, reserved body, missing primary
     * and tertiary values, then the status, preferred and secondary values read from ConfigStore.
     * Any exception, including a null activeRequest after onDestroy, ends in the generic error.
     */
    @Override
    public void handleResponse(String responseText) {

        try {
            // Dismissed first so the progress dialog closes whatever the outcome.
            activeRequest.progressDialog.dismiss();
            if (StringUtils.nonNullString(responseText).isEmpty() || StringUtils.nonNullString(responseText).length() == 0) {
                AppUtils.showGenericError(this);
            } else if (responseText.equalsIgnoreCase(StringDecoder.decode(-178048505045475L))) {
                // The reserved reply is matched case-insensitively and handled before any parsing.
                AppUtils.handleReservedResponse(this);
            } else {
                // Kept on the field rather than a local because showLastTransactions reads the
                // transaction array from it.
                this.response = new ConfigStore(responseText, this);
                // A reply with neither a primary nor a tertiary value carries nothing to show.
                if ((StringUtils.nonNullString(response.getPrimaryValue())).length() == 0 && (StringUtils.nonNullString(response.getTertiaryValue())).length() == 0) {
                    AppUtils.showGenericError(this);
                } else if (response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-177666252956131L))) {
                    // A tertiary marker match shows the primary value as a status alert and stops.
                    AppUtils.showStatusAlert(response.getPrimaryValue(), this);
                } else if (response.getPreferredValue().length() != 0 && (response.getSecondaryValue()).length() == 0) {
                    if (response.getEffectiveValue().length() != 0) {
                        // For this preferred code the action depends on which request was last
                        // sent.
                        if (response.getPreferredValue().equals(StringDecoder.decode(-177576058642915L))) {

                            if (requestType.equals(AppConstants.LOOKUP_SERVICE[0])) {

                                // Lookup reply: the sheet is built from the effective value.
                                messageDialog = new PaymentMethodSheet(response.getEffectiveValue(), this);
                                messageDialog.show(getSupportFragmentManager(), messageDialog.getTag());

                            } else if (requestType.equals(AppConstants.HISTORY_SERVICE[0])) {

                                showLastTransactions();

                            } else {
                                // Top-up reply: the result screen gets the raw RESPONSE_KEYS[0]
                                // value, the effective value, the PIN kept by submitRecharge,
                                // TOPUP_SERVICE[1] and the operator label; the getConfigObject and
                                // isFlagSet results are not used.
                                response.getConfigObject(AppConstants2.RESPONSE_KEYS[4]);
                                String nameValue = response.getRawValue(AppConstants2.RESPONSE_KEYS[0]);
                                String accValue = response.getEffectiveValue();
                                String pinValue = this.pinValue;
                                response.isFlagSet(AppConstants2.RESPONSE_KEYS[3]);

                                ActivityNavigator.openTopUpResult(nameValue, accValue, pinValue, AppConstants.TOPUP_SERVICE[1], selectedLabel, this);
                            }


                        } else if (response.getPreferredValue().equals(StringDecoder.decode(-177580353610211L))) {


                            // For this preferred code a history reply is left silent, and any
                            // other reply shows the effective value as an error.
                            if (requestType.equals(AppConstants.HISTORY_SERVICE[0])) {

                            } else {
                                AppUtils.showErrorMessage(response.getEffectiveValue(), this);
                                return;
                            }


                        } else {
                            String stringValue = response.getEffectiveValue();
                            AppUtils.showErrorMessage(stringValue, this);
                        }

                    } else {
                        // With no effective value a history reply shows nothing, so the recent
                        // list stays empty; other replies get the generic error.
                        if (requestType.equals(AppConstants.HISTORY_SERVICE[0])) {

                        } else {
                            AppUtils.showGenericError(this);
                        }
                    }
                } else if (response.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-177692022759907L))) {
                    // A secondary marker match shows the primary value as info; any other
                    // secondary value shows it as an error.
                    String stringValue = response.getPrimaryValue();
                    AppUtils.showInfoMessage(stringValue, this);
                } else {
                    String stringValue = response.getPrimaryValue();
                    AppUtils.showErrorMessage(stringValue, this);
                }

            }
        } catch (Exception e) {
            // getStackTrace only returns the trace; the user sees the generic error.
            e.getStackTrace();
            AppUtils.showGenericError(this);
        }
    }

    /**
     * Reads the form into fields, checks for blanks, strips and range-checks the amount, then
     * sends a top-up request. A blank field shows the data_validations message; any exception is
     * swallowed with no message.
     */
    public final void submitRecharge() {
        try {
            if (chkbox_own.isChecked()) {
                accountType = StringDecoder.decode(-177996965437923L);
            } else {
                accountType = StringDecoder.decode(-178014145307107L);
            }

            mobileNumber = edtMbNo.getText().toString().trim();
            amount = edtAmount.getText().toString().trim();
            pinValue = edtPin.getText().toString().trim();

            // validateNotBlank returning true means a value is blank; for example, before an
            // operator is picked selectedCode is blank and only the message appears.
            if (FormValidator.validateNotBlank(new String[]{amount, mobileNumber, selectedCode, serviceCode, accountType, pinValue}, this)) {
                AppUtils.showValidationMessage(getResources().getString(string.data_validations), this);
            } else {
                // The stripped amount is written back to this.amount, so the value range-checked
                // below is the same one sendRequest puts under PARAM_KEYS[35].
                String replaceCurrencyValue = this.amount = StringUtils.replaceAllOccurrences(this.amount, AppConstants2.TEXT_VALUES[9], StringDecoder.decode(-178039915110883L), AppConstants2.FLAGS[0]);
                // Arrays are matched by position: the mobile number against MOBILE_LIMITS[0] and
                // [1], the amount against AMOUNT_LIMITS[0] and [1].
                boolean valid = FormValidator.validateAll(new String[]{this.mobileNumber, replaceCurrencyValue}, new String[]{Constants.FIELD_NAMES[6], Constants.FIELD_NAMES[75]}, new int[]{Constants.MOBILE_LIMITS[0], Constants.AMOUNT_LIMITS[0]}, new int[]{Constants.MOBILE_LIMITS[1], Constants.AMOUNT_LIMITS[1]}, new boolean[]{AppConstants2.FLAGS[1], AppConstants2.FLAGS[1]}, new boolean[]{AppConstants2.FLAGS[1], AppConstants2.FLAGS[1]}, this);
                if (valid) {
                    // TOPUP_SERVICE[0] takes the last branch in sendRequest, which adds amount and
                    // token to the lookup fields.
                    sendRequest(AppConstants.TOPUP_SERVICE[0], StringDecoder.decode(-178035620143587L));
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * API 23 is needed for Activity.requestPermissions. Without permission it asks with code 100
     * and onRequestPermissionsResult calls this again once granted; with permission, the picker's
     * result returns under code 7.
     */
    @RequiresApi(api = 23)
    public final void pickContact() {
        try {
            if (PermissionUtils.hasContactsPermission(AirtimeTopUpForm.this)) {
                Intent intent = new Intent(StringDecoder.decode(-177709202629091L), ContactsContract.Contacts.CONTENT_URI);
                startActivityForResult(intent, 7);

            } else {
                requestPermissions(new String[]{StringDecoder.decode(-209307277025763L)}, 100);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's code 7 is handled; fillContactNumber gets the result code and writes
        // into edtMbNo.
        if (requestCode == 7) {
            AppUtils.fillContactNumber(resultCode, data, edtMbNo, Constants.FIELD_NAMES[6], this);

        }
    }

    @Override
    public void onBackPressed() {
        try {
            ActivityNavigator.openDashboardByRole(this);
        } catch (Exception e) {
            AppUtils.logError(e);
        }
    }

    @Override
    public void onDestroy() {
        // Cleared only when it belongs to this instance, so a request started by another instance
        // is kept while this destroyed activity is no longer referenced.
        if (activeRequest != null && activeRequest.context == this) {
            activeRequest = null;
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        AppUtils.prepareWindow(this);
        super.onCreate(savedInstanceState);
        setContentView(layout.fragment_prepaid_top_up);
        this.activity = this;
        ButterKnife.bind(this, getWindow().getDecorView());
        try {
            AppUtils.loadTypeface(AppConstants2.FONTS[1], this);
            AppUtils.loadTypeface(AppConstants2.FONTS[5], this);
            regularTypeface = AppUtils.loadTypeface(AppConstants2.FONTS[2], this);
            titleTypeface = AppUtils.loadTypeface(AppConstants2.FONTS[7], this);
            AppUtils.loadTypeface(AppConstants2.FONTS[6], this);
            customerId = AppUtils.getCustomerId(this);
            String title = getResources().getString(string.r_airtime_top_up);
            hdrTitle.setText(title);
            hdrTitle.setTypeface(titleTypeface);
            edtMbNo.setFocusable(true);
            mbTv.setTypeface(titleTypeface);
            edtMbNo.setTypeface(regularTypeface);
            ownothrTv.setTypeface(regularTypeface);
            prepaidRadio.setTypeface(regularTypeface);
            postpaidRadio.setTypeface(regularTypeface);
            amountTv.setTypeface(titleTypeface);
            edtAmount.setTypeface(regularTypeface);
            tv_recharge_offers.setTypeface(regularTypeface);
            btnRecharge.setTypeface(regularTypeface);
            tvPin.setTypeface(titleTypeface);
            edtPin.setTypeface(regularTypeface);
            // 8 is View.GONE, so the PIN label takes no space.
            tvPin.setVisibility(8);

            InputFieldUtils.disableAutofillNoMenuSafe(new NoMenuEditText[]{edtMbNo, edtAmount, edtPin}, this);
            // FLAGS[1] is the value updateButtonState uses when a field is empty, so the offers
            // button starts disabled.
            InputFieldUtils.setButtonEnabled(tv_recharge_offers, AppConstants2.FLAGS[1], this);
            // The operator codes, labels and grid adapter below are all parsed from this one
            // stored string.
            menuData = StringUtils.nonNullString(AppUtils.getStoredValue(AppConstants2.MENU_CONFIG_KEY, this));
            // Codes and labels are read with different keys from the same entries, giving parallel
            // arrays; the MENU_KEYS[2] result is not kept.
            menuCodes = ListParser.collectStringValues(menuData, AppConstants.MENU_KEYS[0]);
            ListParser.collectStringValues(menuData, AppConstants.MENU_KEYS[2]);
            menuLabels = ListParser.collectStringValues(menuData, AppConstants.MENU_KEYS[1]);
            menuAdapter = new OperatorMenuAdapter(menuData, this);
            comRecyMenuList.setHasFixedSize(true);
            // Five columns of operator tiles; touches go to OperatorMenuClickListener.
            comRecyMenuList.setLayoutManager(new GridLayoutManager(this, 5));
            comRecyMenuList.setAdapter(menuAdapter);
            comRecyMenuList.addOnItemTouchListener(new RecyclerItemTouchListener(AirtimeTopUpForm.this, new OperatorMenuClickListener(this)));
            // Each listener is given this activity; they cover the connection type, mobile number,
            // own-number box, PIN and amount.
            this.redioGroup.setOnCheckedChangeListener(new ConnectionTypeChangeListener(this));
            this.edtMbNo.addTextChangedListener(new MobileNumberWatcher(this));
            this.chkbox_own.setOnClickListener(new OwnNumberClickListener(this));
            this.edtPin.addTextChangedListener(new PinWatcher(this));
            this.edtAmount.addTextChangedListener(new AmountWatcher(this));

            try {
                // Asks with code 101; when granted, onRequestPermissionsResult sends the history
                // request again.
                if (!PermissionUtils.hasContactsPermission(this)) {
                    requestPermissions(new String[]{StringDecoder.decode(-209440421011939L)}, 101);
                }

            } catch (Exception e) {
            }

            // History is requested on every create, whether or not contacts permission is granted.
            sendRequest(AppConstants.HISTORY_SERVICE[0], StringDecoder.decode(-177855231517155L));
            lastTransList.addOnItemTouchListener(new RecyclerItemTouchListener(AirtimeTopUpForm.this, new AirtimeContactClickListener(this)));

        } catch (Exception e) {


        }
    }

    /**
     * Code 100 comes from pickContact and 101 from onCreate; a grant resumes the matching action,
     * a refusal may show a settings dialog.
     */
    @Override
    @RequiresApi(api = 23)
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        try {
            // An empty grantResults, which Android returns when the request is interrupted, leaves
            // allowed false.
            boolean allowed = grantResults.length > 0;
            if (grantResults.length > 0) {
                for (int grantResult : grantResults) {
                    // 0 is PackageManager.PERMISSION_GRANTED, so any other result counts as
                    // refused.
                    if (grantResult != 0) {
                        allowed = false;
                        break;
                    }
                }
            }

            if (allowed) {
                if (requestCode != 100) {
                    if (requestCode == 101) {
                        this.sendRequest(AppConstants.HISTORY_SERVICE[0], StringDecoder.decode(-209818378133987L));
                    }
                } else {
                    this.pickContact();
                }
            } else {
                boolean somePermissionPermanentlyDenied = false;

                for (String permission : permissions) {
                    // While Android would still show a rationale, the refusal is accepted without
                    // asking again.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                        return;
                    }

                    // Reached only when no rationale is due; a permission still not granted then
                    // counts as denied for good. Example: the user chose not to be asked again,
                    // the rationale check is false, the self-check is non-zero, so the dialog
                    // appears.
                    if (ContextCompat.checkSelfPermission(this, permission) != 0) {
                        somePermissionPermanentlyDenied = true;
                    }
                }

                // Permission denied for good: offer to open the app settings
                if (somePermissionPermanentlyDenied) {
                    // Not cancellable, so it closes only through one of its two buttons; the
                    // cancel button does nothing else.
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
                    alertDialogBuilder.setTitle(this.getResources().getString(string.permissions)).setMessage(this.getResources().getString(string.permission_confirmation)).setPositiveButton(this.getResources().getString(string.go_to_settings), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Opens the settings screen for this package, addressed by a URI built
                            // from the package name.
                            Intent i = new Intent(StringDecoder.decode(-177460094525923L), Uri.fromParts(StringDecoder.decode(-177245346161123L), AirtimeTopUpForm.this.getPackageName(), null));
                            // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK.
                            i.addFlags(268435456);
                            AirtimeTopUpForm.this.startActivity(i);
                        }
                    }).setNegativeButton(this.getResources().getString(string.tv_cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    }).setCancelable(false).create().show();
                }
            }
        } catch (Exception e) {
        }

    }


    /**
     * The keyboard is hidden before any of the four actions; exceptions from any branch other than
     * back are swallowed.
     */
    @OnClick({id.btnRecharge, id.btnSub, id.imgSelContatcs, id.hdrBack})
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(this);

            switch (view.getId()) {
                case id.btnRecharge:
                    submitRecharge();
                    break;
                case id.btnSub:
                    submitMobileLookup();
                    break;
                case id.imgSelContatcs:
                    pickContact();
                    break;
                case id.hdrBack:
                    try {
                        ActivityNavigator.openDashboardByRole(this);
                    } catch (Exception e) {
                        AppUtils.logError(e);
                    }
                    break;
            }
        } catch (Exception e) {
        }


    }


    /**
     * Trace: for {"a", "", "b"} the first value sets FLAGS[0], the empty second sets FLAGS[1] and
     * stops, so returnBtn gets FLAGS[1]. An empty array also leaves FLAGS[1].
     */
    public void updateButtonState(String[] fieldValue, Button returnBtn, boolean actionCheck) {
        try {

            // The button stays disabled while any field is empty
            boolean status = AppConstants2.FLAGS[1];
            for (int i = 0; i < fieldValue.length; i++) {

                if (fieldValue[i].isEmpty()) {
                    status = AppConstants2.FLAGS[1];
                    break;
                } else {
                    status = AppConstants2.FLAGS[0];
                }
            }
            // updateRechargeButton runs before returnBtn is set; it calls back here with FLAGS[1]
            // as actionCheck.
            if (actionCheck) {
                updateRechargeButton();
            }
            InputFieldUtils.setButtonEnabled(returnBtn, status, this);

        } catch (Exception e) {

        }
    }




    public void updateOffersButton() {

        try {
            // Read live from the field, since the mobileNumber field only changes on submit.
            String mobileNumber = edtMbNo.getText().toString().trim();

            updateButtonState(new String[]{mobileNumber, serviceCode, selectedCode}, tv_recharge_offers, AppConstants2.FLAGS[0]);

        } catch (Exception e) {
        }
    }

    public void showLastTransactions() {
        try {
            // Must run after handleResponse has set response; the locally loaded list and the
            // reply's RESPONSE_KEYS[9] array go into one adapter.
            this.transactionList = AppUtils.loadRecentTransactions(activity);
            new ArrayList<>();
            transactions = response.getConfigObject(AppConstants2.RESPONSE_KEYS[9]);
            TransactionAdapter2 transAdapter = new TransactionAdapter2(JSONArray.toJSONString(transactions), R.drawable.ic_bill_payment, transactionList, AppConstants2.FLAGS[0], this);
            lastTransList.setLayoutManager(new GridLayoutManager(this, 1));
            lastTransList.setAdapter(transAdapter);
            new GlobalClass();
            // Assigned to a static field, so the GlobalClass instance created above plays no part
            // in it.
            GlobalClass.responseData = transactionList;
        } catch (Exception exp) {

        }
    }

    public void updateRechargeButton() {
        try {
            String pinValue = edtPin.getText().toString().trim();

            // The other fields are checked only once the PIN has exactly the length held in
            // R.integer.pin_value; if that were 4, a 3- or 5-character PIN keeps the button
            // disabled.
            if (pinValue.length() == getResources().getInteger(R.integer.pin_value)) {
                String mobileNumber = edtMbNo.getText().toString().trim();
                String amountValue = edtAmount.getText().toString().trim();

                updateButtonState(new String[]{mobileNumber, amountValue, pinValue, serviceCode, selectedCode}, btnRecharge, AppConstants2.FLAGS[1]);

            } else {
                InputFieldUtils.setButtonEnabled(btnRecharge, AppConstants2.FLAGS[1], activity);

            }
        } catch (Exception e) {
        }
    }

    public final void submitMobileLookup() {
        try {
            if (chkbox_own.isChecked()) {
                accountType = AppConstants.ACCOUNT_TYPES[2];
            } else {
                accountType = AppConstants.ACCOUNT_TYPES[3];
            }

            mobileNumber = edtMbNo.getText().toString().trim();

            // A blank field stops the lookup here with no message; only the mobile number is
            // range-checked.
            if (!FormValidator.validateNotBlank(new String[]{mobileNumber, selectedCode, serviceCode, accountType}, this)) {
                boolean valid = FormValidator.validateAll(new String[]{this.mobileNumber}, new String[]{Constants.FIELD_NAMES[6]}, new int[]{Constants.MOBILE_LIMITS[0]}, new int[]{Constants.MOBILE_LIMITS[1]}, new boolean[]{AppConstants2.FLAGS[1]}, new boolean[]{AppConstants2.FLAGS[1]}, this);
                if (valid) {
                    sendRequest(AppConstants.LOOKUP_SERVICE[0], StringDecoder.decode(-177984080536035L));
                }
            }
        } catch (Exception e) {
            AppUtils.logError(e);
        }
    }

    /**
     * Maps an operator code to its tile index; two codes share 0 and two share 2, and each index
     * selects the entry at that position in the stored menu lists.
     */
    public void selectTab(String menuCode) {
        try {
            if (menuCode.equals(StringDecoder.decode(-177868116419043L)) || menuCode.equals(StringDecoder.decode(-177885296288227L))) {

                selectMenuItem(0);
            } else if (menuCode.equals(StringDecoder.decode(-177902476157411L))) {
                selectMenuItem(1);
            } else if (menuCode.equals(StringDecoder.decode(-178057094980067L))) {
                selectMenuItem(3);
            } else if (menuCode.equals(StringDecoder.decode(-178074274849251L)) || menuCode.equals(StringDecoder.decode(-178091454718435L))) {
                selectMenuItem(2);

            } else if (menuCode.equals(StringDecoder.decode(-178108634587619L))) {

                selectMenuItem(4);
            } else {
                // Unknown codes pass -1, which selectMenuItem handles in its catch.
                selectMenuItem(-1);
            }
        } catch (Exception e) {
            AppUtils.logError(e);
        }
    }

    /**
     * Sets the selection and refreshes the grid and offers button. When i is out of range or the
     * arrays are still null, the catch still records i in AppUtils.selectedMenuIndex and redraws,
     * but selectedCode and selectedLabel keep their old values and the offers button is not
     * updated.
     */
    public void selectMenuItem(int i) {

        try {
            selectedCode = menuCodes[i];
            selectedLabel = menuLabels[i];
            AppUtils.selectedMenuIndex = i;
            menuAdapter.notifyDataSetChanged();
            updateOffersButton();

        } catch (Exception e) {
            AppUtils.selectedMenuIndex = i;
            menuAdapter.notifyDataSetChanged();
            AppUtils.logError(e);
        }
    }

    /**
     * Builds and sends one request of type index. The lookup branch adds number, operator, service
     * code and account type; history adds only a filter; any other type also adds amount and
     * token.
     */
    public final void sendRequest(String index, String progressMessage) {

        try {
            // Set first because both RequestBuilder and handleResponse read it.
            this.requestType = index;
            this.requestParams = requestFactory.build(this.requestType, this);

            if (requestType.equals(AppConstants.LOOKUP_SERVICE[0])) {
                requestParams.put(AppConstants.PARAM_KEYS[4], mobileNumber);
                requestParams.put(AppConstants.OPERATOR_KEYS[4], selectedCode);
                requestParams.put(AppConstants.SERVICE_KEYS[28], serviceCode);
                requestParams.put(AppConstants.SERVICE_KEYS[29], accountType);

            } else if (requestType.equals(AppConstants.HISTORY_SERVICE[0])) {
                requestParams.put(AppConstants.FILTER_KEYS[30], AppConstants.HISTORY_SERVICE[4]);
            } else {
                this.requestParams.put(AppConstants.PARAM_KEYS[4], mobileNumber);
                this.requestParams.put(AppConstants.OPERATOR_KEYS[4], selectedCode);
                this.requestParams.put(AppConstants.SERVICE_KEYS[28], serviceCode);
                this.requestParams.put(AppConstants.SERVICE_KEYS[29], accountType);
                this.requestParams.put(AppConstants.PARAM_KEYS[35], amount);
                this.requestParams.put(AppConstants.SERVICE_KEYS[30], token);
            }

            // Offline, nothing is sent and activeRequest keeps any earlier task.
            if (AppUtils.isNetworkAvailable(this)) {
                // A fresh task replaces the static one; its context lets onDestroy tell whose
                // request it is, and its listener routes the reply to handleResponse.
                activeRequest = new RequestTask();
                activeRequest.context = this;
                activeRequest.listener = this;
                activeRequest.send(JSONObject.toJSONString(this.requestParams));
            } else {
                AppUtils.showNoNetworkMessage(this);
            }

        } catch (Exception e) {
            e.getStackTrace();
        }
    }


}
