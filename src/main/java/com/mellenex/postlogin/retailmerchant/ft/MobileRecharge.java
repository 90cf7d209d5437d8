/*
 * Runs a mobile recharge screen where the user picks an operator from a grid, enters a number,
 * amount and PIN, then submits a recharge or asks for offers. Every server call goes through
 * sendRequest, which records requestType, builds parameters and starts a RequestTask that reports
 * back to onResponse. onResponse screens the reply for error statuses, then branches on that same
 * requestType to open an offers sheet, fill the last-transactions list or open a confirmation
 * screen. Choosing an operator fills operatorName and operatorCode from parallel arrays parsed
 * from a stored menu configuration, and updateRechargeButton and updateRechargeState recompute the
 * states of the two buttons. Contact picking and permissions share request codes 7, 100 and 101
 * among pickContact, onActivityResult and onRequestPermissionsResult.
 */
package com.mellenex.postlogin.retailmerchant.ft;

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

import com.mellenex.application.GlobalClass;
import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;
import com.mellenex.utils.NoMenuEditText;

import java.util.ArrayList;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.StringDecoder;
import unnamed.ResponseListener;
import unnamed.FieldValidator;
import unnamed.PaymentMethodSheet;
import unnamed.AppConstants;
import unnamed.ActivityNavigator;
import unnamed.Constants;
import unnamed.PermissionUtils;
import unnamed.RequestTask;
import unnamed.ConfigStore;
import unnamed.MultiStringDecoder;
import unnamed.AppUtils;
import unnamed.StringUtils;
import unnamed.AppConstants2;
import unnamed.JsonLexer;
import unnamed.ListParser;
import unnamed.OperatorAdapter;
import unnamed.InputFieldUtils;
import unnamed.OperatorClickListener;
import unnamed.StringJoinDecoder;
import unnamed.OperatorCheckedListener;
import unnamed.RequestBuilder;
import unnamed.MobileNumberWatcher;
import unnamed.KeyboardUtils;
import unnamed.TransactionAdapter2;
import unnamed.OwnNumberClickListener2;
import unnamed.PinWatcher;
import unnamed.AmountWatcher;
import unnamed.TransactionClickListener;

public class MobileRecharge extends SessionManagement implements ResponseListener {

    /**
     * Type of the most recent request. sendRequest sets it before sending and onResponse reads it
     * to choose how to treat the reply, so whichever request was sent last decides how any reply
     * is handled.
     */
    @NonNull
    public String requestType;

    @BindView(R.id.prepaid_radio)
    public RadioButton prepaidRadio;
    @BindView(R.id.postpaid_radio)
    public RadioButton postpaidRadio;
    @BindView(R.id.hdr_back)
    public ImageView hdrBack;
    /**
     * Sheet built from an offers reply's effective value and shown over this screen.
     */
    public PaymentMethodSheet operatorDialog;

    @BindView(R.id.hdr_title)
    public TextView hdrTitle;
    @BindView(R.id.ofr_rv)
    public RecyclerView comRecyMenuList;
    @BindView(R.id.last_trans_list)
    public RecyclerView lastTransList;
    @BindView(R.id.edt_amt)
    public NoMenuEditText edtAmount;
    @BindView(R.id.edt_mb_no)
    public NoMenuEditText edtMbNo;
    @BindView(R.id.edt_pin)
    public NoMenuEditText edtPin;

    @BindView(R.id.btn_sub)
    public Button btnSub;
    @BindView(R.id.radioGroup1)
    public RadioGroup redioGroup;


    @BindView(R.id.btn_recharge_offers)
    public Button tv_recharge_offers;

    @BindView(R.id.amount_tv)
    public TextView amountTv;
    @BindView(R.id.mobile_tv)
    public TextView mbTv;
    @BindView(R.id.tv_amt_currency)
    public TextView tvCurrency;
    @BindView(R.id.own_other_tv)
    public TextView ownothrTv;

    @BindView(R.id.acc_no_pref)
    public TextView tvAccNoPref;
    @BindView(R.id.chk_own)
    public CheckBox chkbox_own;
    @BindView(R.id.btn_recharge)
    public Button btnRecharge;
    @BindView(R.id.tv_pin)
    public TextView tvPin;
    @BindView(R.id.img_sel_contacts)
    public ImageView imgSelContatcs;
    @BindView(R.id.lay_offers)
    public LinearLayout layOffers;
    @Nullable
    public Typeface regularFont;
    @Nullable
    public Typeface boldFont;
    @NonNull
    public String deviceId;

    /**
     * Parsed form of the latest reply, set in onResponse. showLastTransactions reads its list, so
     * it works only after onResponse has assigned this field.
     */
    public ConfigStore response;
    public OperatorAdapter menuAdapter;
    /**
     * transactionHistory comes from AppUtils.loadTransactionHistory and is published to
     * GlobalClass.responseData; lastTransactions is the list taken from a last-transactions reply.
     */
    public JSONArray transactionHistory, lastTransactions;
    public MobileRecharge activity;
    public RequestBuilder requestBuilder;
    public JSONObject requestParams, paramBuffer;
    /**
     * Static, so the latest request task is shared by every instance. onResponse dismisses this
     * task's dialog, which is why sendRequest assigns it before executing.
     */
    public static RequestTask progressTask;

    @NonNull
    public String menuConfig, operatorCode;
    @NonNull
    public String operatorName = StringDecoder.decode(-128213999509987L);
    @NonNull
    public String mobileNumber, recipientType, amount;
    @NonNull
    public String pin = StringDecoder.decode(-128218294477283L);
    /**
     * Parallel arrays from the stored menu configuration: index i gives the name and code that
     * selectOperatorIndex(i) copies into operatorName and operatorCode.
     */
    @Nullable
    public String[] operatorNames, operatorCodes;
    @NonNull
    public String transactionType = StringDecoder.decode(-128222589444579L);

    @NonNull
    public String sessionId, textC, textD, textE, textF, textG, textH;

    /**
     * Gives deviceId, the form strings, menuConfig, operatorCode, requestType and textC to textH
     * starting values before any view exists. onCreate later replaces deviceId and menuConfig, and
     * submitRecharge replaces mobileNumber, amount, pin and recipientType.
     */
    public MobileRecharge(){

        StringDecoder.decode(-128098035392995L);
        StringDecoder.decode(-128106625327587L);
        new JsonLexer(null);
        StringDecoder.decode(-128102330360291L);
        StringDecoder.decode(-128115215262179L);
        StringDecoder.decode(-128110920294883L);

        deviceId = StringDecoder.decode(-128123805196771L);
        mobileNumber = StringDecoder.decode(-128119510229475L);
        recipientType = StringDecoder.decode(-128093740425699L);
        amount = StringDecoder.decode(-128132395131363L);
        menuConfig = StringJoinDecoder.decodeJoined(-128128100164067L, -128140985065955L, -128136690098659L);
        operatorNames = null;
        StringDecoder.decode(-128149575000547L);
        operatorCodes = null;
        StringDecoder.decode(-128145280033251L);
        StringDecoder.decode(-128158164935139L);
        operatorCode = StringDecoder.decode(-128226884411875L);
        requestBuilder = new RequestBuilder();
        requestType = MultiStringDecoder.decodeJoined(-128153869967843L, -128304193823203L, -128299898855907L, -128312783757795L);


        transactionHistory = new JSONArray();
        new JSONArray();
        new ArrayList<>();
        lastTransactions = new JSONArray();
        paramBuffer = new JSONObject();
        textC = StringDecoder.decode(-128308488790499L);
        textD = StringDecoder.decode(-128321373692387L);
        textE = StringDecoder.decode(-128317078725091L);
        textF = StringDecoder.decode(-128329963626979L);
        textG = StringDecoder.decode(-128325668659683L);
        textH = StringDecoder.decode(-128338553561571L);

        StringDecoder.decode(-128334258594275L);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // AppUtils.initActivity runs before super.onCreate. All setup below sits in one try block,
        // so an exception at any step silently skips every later step, including the first request
        // and the list's touch listener.
        AppUtils.initActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobilerecharge);
        activity = this;
        ButterKnife.bind(this, getWindow().getDecorView());


        try {

            AppUtils.loadTypeface(AppConstants2.fonts[1], this);
            AppUtils.loadTypeface(AppConstants2.fonts[5], this);
            regularFont = AppUtils.loadTypeface(AppConstants2.fonts[2], this);
            boldFont = AppUtils.loadTypeface(AppConstants2.fonts[7], this);
            AppUtils.loadTypeface(AppConstants2.fonts[6], this);

            deviceId = AppUtils.getDeviceId(this);

            String title = getResources().getString(R.string.title_recharge);
            hdrTitle.setText(title);
            hdrTitle.setTypeface(boldFont);
            edtMbNo.setFocusable(true);

            mbTv.setTypeface(boldFont);
            edtMbNo.setTypeface(regularFont);
            ownothrTv.setTypeface(regularFont);
            prepaidRadio.setTypeface(regularFont);
            postpaidRadio.setTypeface(regularFont);
            amountTv.setTypeface(boldFont);
            edtAmount.setTypeface(regularFont);
            tv_recharge_offers.setTypeface(regularFont);
            btnRecharge.setTypeface(regularFont);
            tvPin.setTypeface(boldFont);
            edtPin.setTypeface(regularFont);
            tvPin.setVisibility(View.GONE);

            // The offers button starts in the bools[1] state until updateRechargeButton recomputes
            // it.
            InputFieldUtils.setupFields(new NoMenuEditText[]{edtMbNo, edtAmount, edtPin}, activity);
            InputFieldUtils.setButtonState(tv_recharge_offers, AppConstants2.bools[1], activity);




            // The operator menu comes from a stored preference. Names and codes are parsed from
            // fields [0] and [1] of that text, and the adapter receives the same text.
            menuConfig = StringUtils.nonNullString(AppUtils.getPreference(AppConstants2.menuConfigKey, activity));
            operatorNames = ListParser.parseValues(menuConfig, AppConstants.menuFields[0]);
            ListParser.parseValues(menuConfig, AppConstants.menuFields[2]);
            operatorCodes = ListParser.parseValues(menuConfig, AppConstants.menuFields[1]);
            menuAdapter = new OperatorAdapter(menuConfig, activity);


            comRecyMenuList.setHasFixedSize(true);
            // Five operators per row; taps on an item go to OperatorClickListener.
            comRecyMenuList.setLayoutManager(new GridLayoutManager(this, 5));
            comRecyMenuList.setAdapter(menuAdapter);
            comRecyMenuList.addOnItemTouchListener(new RecyclerItemTouchListener(this, new OperatorClickListener(activity)));

            redioGroup.setOnCheckedChangeListener(new OperatorCheckedListener(activity));



            // edtMbNo and edtPin both get a PinWatcher, while edtAmount gets an AmountWatcher.
            edtMbNo.addTextChangedListener(new PinWatcher(activity));


            chkbox_own.setOnClickListener(new OwnNumberClickListener2(activity));


            edtPin.addTextChangedListener(new PinWatcher(activity));
            edtAmount.addTextChangedListener(new AmountWatcher(activity));

            // The permission request uses code 101; once it is granted, onRequestPermissionsResult
            // sends the last-transactions request again. A failure here is swallowed by the inner
            // catch, so the rest of setup continues.
            try {
                if (!PermissionUtils.hasContactsPermission(activity)) {
                    requestPermissions(new String[]{StringDecoder.decode(-129558324273635L)}, 101);
                }
            } catch (Exception e2) {
            }

            // Sent right away whether or not the permission above is granted; a successful reply
            // is shown by showLastTransactions.
            sendRequest(AppConstants.lastTransRequest[0], StringDecoder.decode(-128347143496163L));

            lastTransList.addOnItemTouchListener(new RecyclerItemTouchListener(activity, new TransactionClickListener(activity)));

        } catch (Exception e) {
        }



    }



    /**
     * Checks run in a fixed order, and each failing check shows its message and returns. In order:
     * an empty payload, a payload equal to the network-error string, a reply with neither primary
     * nor tertiary value, a tertiary status that only carries a message, an empty preferred value
     * or a non-empty secondary value, an empty effective value, and a preferred value other than
     * the expected one. Only a reply that passes all of them reaches the branch on requestType.
     */
    @Override
    public void onResponse(String data) {
        try {
            // Dismissed first so the progress dialog closes on every outcome. If progressTask or
            // its dialog is null, the exception lands in the catch and shows a generic error.
            progressTask.dialog.dismiss();

            if (StringUtils.nonNullString(data).isEmpty() || StringUtils.nonNullString(data).length() == 0) {
                AppUtils.showGenericError(this);
                return;
            }


            if (data.equalsIgnoreCase(StringDecoder.decode(-128935554015715L))) {
                AppUtils.showNetworkError(this);
                return;
            }

            response = new ConfigStore(data, this);

            if (StringUtils.nonNullString(response.getPrimaryValue()).length() == 0 && StringUtils.nonNullString(response.getTertiaryValue()).length() == 0) {
                AppUtils.showGenericError(this);
                return;
            }



            if (response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-128982798655971L))) {
                AppUtils.showMessage(response.getPrimaryValue(), activity);
                return;
            }



            // A reply with an empty preferred value or any secondary value is an error. A
            // secondary value equal to the decoded string shows the primary text as a warning; any
            // other shows it as an error message.
            if (response.getPreferredValue().length() == 0 || response.getSecondaryValue().length() != 0) {

                if (response.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-129146007413219L))) {
                    AppUtils.showWarning(response.getPrimaryValue(), activity);

                    return;
                } else {

                    AppUtils.showErrorMessage(response.getPrimaryValue(), activity);
                    return;
                }
            }



            // With no effective value, a last-transactions reply is dropped without a message,
            // while every other request type shows a generic error.
            if (response.getEffectiveValue().length() == 0) {


                if (requestType.equals(AppConstants.lastTransRequest[0])) {


                    return;
                }

                AppUtils.showGenericError(activity);
                return;
            }


            // A preferred value other than the expected one is shown as an error, using the
            // effective value as the text. The exception is one specific preferred value on a
            // last-transactions reply, which is ignored silently.
            if (!response.getPreferredValue().equals(StringDecoder.decode(-129150302380515L))) {

                if (response.getPreferredValue().equals(StringDecoder.decode(-129171777216995L))) {

                    if (requestType.equals(AppConstants.lastTransRequest[0])) {


                        return;
                    }
                }

                AppUtils.showErrorMessage(response.getEffectiveValue(), activity);
                return;
            }


            // Offers open a PaymentMethodSheet built from the effective value, last transactions
            // fill the list, and any other type is handled as a recharge reply.
            if (requestType.equals(AppConstants.offersRequest[0])) {
                this.operatorDialog = new PaymentMethodSheet(response.getEffectiveValue(), activity);
                this.operatorDialog.show(getSupportFragmentManager(), this.operatorDialog.getTag());
                return;
            } else if (requestType.equals(AppConstants.lastTransRequest[0])) {

                showLastTransactions();
                return;
            } else {

                response.getConfigObject(AppConstants2.responseKeys[4]);
                // A recharge reply opens the confirmation screen with the description from
                // responseKeys[0], the effective value, the PIN kept since submitRecharge, the
                // recharge mode and the selected operator code.
                String linkDescription = response.getRawValue(AppConstants2.responseKeys[0]);
                String effectiveValue = response.getEffectiveValue();
                String PinValue =pin;
                response.isFlagSet(AppConstants2.responseKeys[3]);
                String requestMode = AppConstants.rechargeRequest[1];

               boolean isNew = AppConstants2.bools[0];

                ActivityNavigator.openConfirmation(linkDescription, effectiveValue, PinValue, requestMode, operatorCode, activity);

                return;
            }
        } catch (Exception e) {
            e.getStackTrace();
            AppUtils.showGenericError(activity);
        }
    }

    /**
     * Hides the keyboard first, then dispatches on the clicked id; exceptions are swallowed. The
     * header back button makes the same ActivityNavigator.goBack(this, 0) call as onBackPressed.
     */
    @OnClick({R.id.img_sel_contacts, R.id.btn_recharge, R.id.tv_recharge_offers, R.id.hdr_back})
    public void onViewClicked(View view) {
        try {

            KeyboardUtils.hideKeyboard(this);
            switch (view.getId()) {
                case R.id.btn_recharge:
                    submitRecharge();
                    return;
                case R.id.tv_recharge_offers:
                    submitSubscription();
                    return;
                case R.id.hdr_back:
                    ActivityNavigator.goBack(this, 0);
                    return;
                case R.id.img_sel_contacts:
                    pickContact();
                    return;
                default:
                    return;
            }
        } catch (Exception e) {
        }
    }





    /**
     * Sets the button to bools[0] only when every value is non-empty; an empty array or any empty
     * value leaves it at bools[1]. For example, {number, "", operatorName} breaks at the second
     * value and yields bools[1]. When validate is set, the recharge button is recomputed before
     * this button's state is applied.
     */
    public void setButtonEnabled(String[] values, Button button, boolean validate) {
        try {
            boolean flag =AppConstants2.bools[1];
            for (int i = 0; i < values.length; i++) {
                if (values[i].isEmpty()) {
                    flag = AppConstants2.bools[1];
                    break;
                }
                flag = AppConstants2.bools[0];
            }
            if (validate) {
                updateRechargeState();
            }
            InputFieldUtils.setButtonState(button, flag, activity);
        } catch (Exception e) {
        }
    }

    /**
     * Recomputes the offers button from the number, transactionType and operatorName. It passes
     * bools[0] as validate, so setButtonEnabled also runs updateRechargeState.
     */
    public void updateRechargeButton() {
        try {
            setButtonEnabled(new String[]{edtMbNo.getText().toString().trim(), transactionType, operatorName}, this.tv_recharge_offers, AppConstants2.bools[0]);
        } catch (Exception e) {
        }
    }

    /**
     * Builds the last-transactions list, one item per row, from the stored history and the list
     * under responseKeys[9] of the current reply. GlobalClass.responseData receives the stored
     * history even when it holds no transactions.
     */
    public void showLastTransactions() {
        try {
            this.transactionHistory = AppUtils.loadTransactionHistory(this.activity);
            if (AppUtils.hasTransactions(this.transactionHistory)) {
                new ArrayList<>();
                this.lastTransactions = response.getConfigObject(AppConstants2.responseKeys[9]);
                TransactionAdapter2 adaptr = new TransactionAdapter2(JSONArray.toJSONString(this.lastTransactions), R.drawable.icon_landline_recharge, this.transactionHistory, AppConstants2.bools[0], this.activity);
                this.lastTransList.setLayoutManager(new GridLayoutManager(this.activity, 1));
                this.lastTransList.setAdapter(adaptr);
            }
            new GlobalClass();
            GlobalClass.responseData = this.transactionHistory;
        } catch (Exception e) {
        }





    }

    /**
     * The recharge button is checked against all five values only when the PIN has exactly the
     * length in R.integer.tot_pin_length; otherwise it is set to bools[1] directly. If that
     * resource were 4, a three-digit PIN would set bools[1] without looking at the other fields.
     */
    public void updateRechargeState() {
        try {

            if (edtPin.getText().toString().trim().length() ==  (getResources().getInteger(R.integer.tot_pin_length)))
            {
                setButtonEnabled(new String[]{edtMbNo.getText().toString().trim(), edtAmount.getText().toString().trim(), edtPin.getText().toString().trim(), transactionType, operatorName}, this.btnRecharge,AppConstants2.bools[1]);
            }
            else
            {
                InputFieldUtils.setButtonState(btnRecharge,AppConstants2.bools[1], activity);
            }
        } catch (Exception e) {
        }
    }


    /**
     * Reads the form and requires all six values, including the PIN. It then replaces occurrences
     * of symbols[9] in the amount and checks the number and amount against their min and max
     * limits. The recharge request is sent only if those checks pass; the recipient type is one of
     * two decoded values chosen by the own-number checkbox.
     */
    public final void submitRecharge()
    {
        try
        {
            if (chkbox_own.isChecked())
            {
                recipientType = StringDecoder.decode(-129021453361635L);
            } else {
                recipientType = StringDecoder.decode(-129038633230819L);
            }
            mobileNumber = edtMbNo.getText().toString().trim();
            amount = edtAmount.getText().toString().trim();
            pin = edtPin.getText().toString().trim();
            if (FieldValidator.hasEmptyField(new String[]{amount, mobileNumber, operatorName, transactionType, recipientType, pin}, this)) {
                AppUtils.showValidationError(getResources().getString(R.string.error_recharge_validations), this);
                return;
            }

            // The amount is rewritten before validation, so both the limits and the request see
            // the rewritten text.
            amount = StringUtils.replaceAllOccurrences(amount, AppConstants2.symbols[9], StringDecoder.decode(-128926964081123L), AppConstants2.bools[0]);
            if (FieldValidator.validateFields(new String[]{mobileNumber, amount}, new String[]{Constants.fieldLabels[6], Constants.fieldLabels[75]}, new int[]{Constants.mobileLimits[0], Constants.amountLimits[0]}, new int[]{Constants.mobileLimits[1], Constants.amountLimits[1]}, new boolean[]{AppConstants2.bools[1], AppConstants2.bools[1]}, new boolean[]{AppConstants2.bools[1], AppConstants2.bools[1]}, this)) {
                sendRequest(AppConstants.rechargeRequest[0], StringDecoder.decode(-128939848983011L));
            }
        } catch (Exception e) {
        }
    }

    /**
     * Offers need only the number, operator, transactionType and recipient type (recipientTypes[2]
     * when the checkbox is checked, [3] otherwise). An empty value returns with no message, unlike
     * submitRecharge. A valid number sends the offers request.
     */
    public final void submitSubscription() {
        try {
            if (chkbox_own.isChecked()) {
                recipientType = AppConstants.recipientTypes[2];
            } else {
                recipientType = AppConstants.recipientTypes[3];
            }
            mobileNumber = edtMbNo.getText().toString().trim();
            if (FieldValidator.hasEmptyField(new String[]{mobileNumber, operatorName, transactionType, recipientType}, this)) {
                return;
            }
            if (FieldValidator.validateFields(new String[]{mobileNumber}, new String[]{Constants.fieldLabels[6]}, new int[]{Constants.mobileLimits[0]}, new int[]{Constants.mobileLimits[1]}, new boolean[]{AppConstants2.bools[1]}, new boolean[]{AppConstants2.bools[1]}, this)) {
                sendRequest(AppConstants.offersRequest[0], StringDecoder.decode(-129025748328931L));
            }
        } catch (Exception errormessage) {
            AppUtils.logException(errormessage);
        }
    }

    /**
     * With permission, starts an activity for ContactsContract.Contacts.CONTENT_URI with request
     * code 7, whose result onActivityResult hands to handleContactResult. Without it, requests
     * permission with code 100 so that a grant leads back here.
     */
    @RequiresApi(api = 23)
    public final void pickContact() {
        try {
            if (PermissionUtils.hasContactsPermission(this)) {
                startActivityForResult(new Intent(StringDecoder.decode(-128750870421987L), ContactsContract.Contacts.CONTENT_URI), 7);
            } else {
                requestPermissions(new String[]{StringDecoder.decode(-128858244604387L)}, 100);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Counts the request as granted only if every result equals 0,
     * PackageManager.PERMISSION_GRANTED. If not granted and no rationale is due, a still-missing
     * permission opens a non-cancelable dialog whose positive button starts the decoded intent for
     * this package and whose negative button does nothing. If granted, code 100 resumes
     * pickContact and code 101 resends the last-transactions request.
     */
    @Override
    @RequiresApi(api = 23)
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull final int[] grantResults) {

        try {

            // An empty result array counts as not granted
            boolean isAllGranted = grantResults.length > 0;
            if (grantResults.length > 0) {
                // One non-zero result makes the whole request count as denied.
                for (int i : grantResults) {
                    if (i == 0) {
                        isAllGranted = true;
                    } else {
                        isAllGranted = false;
                        break;
                    }
                }
            }
            if (!isAllGranted) {


                boolean isAllGranted2 = true;
                for (String value : permissions) {
                    // This applies whatever the request code: when a rationale is due, nothing is
                    // asked again now.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, value)) {
                        return;
                    }
                    if (ContextCompat.checkSelfPermission(this, value) != 0) {
                        isAllGranted2 = false;
                    }
                }

                if (!isAllGranted2) {


                    new AlertDialog.Builder(this).setTitle(getResources().getString(R.string.title_permission_disabled)).setMessage(getResources().getString(R.string.message_permission_disabled)).setPositiveButton(getResources().getString(R.string.action_go_to_settings), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {


                            Intent intent = new Intent(StringDecoder.decode(-128501762318819L), Uri.fromParts(StringDecoder.decode(-128561891860963L), getPackageName(), null));
                            intent.addFlags(268435456);
                            startActivity(intent);
                            return;
                        }
                    }).setNegativeButton(getResources().getString(R.string.action_cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    }).setCancelable(false).create().show();

                }
            } else if (requestCode == 100) {
                pickContact();
            } else if (requestCode == 101) {

                sendRequest(AppConstants.lastTransRequest[0], StringDecoder.decode(-129249086628323L));
                return;
            }
        } catch (Exception e) {
        }



    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only code 7, set by pickContact, is handled; the result goes to handleContactResult
        // together with edtMbNo as the field to fill.
        if (requestCode == 7) {
            AppUtils.handleContactResult(resultCode, data, edtMbNo, Constants.fieldLabels[6], this);
        }
    }

    /**
     * Goes through ActivityNavigator.goBack(this, 0) instead of calling super.
     */
    @Override
    public void onBackPressed() {
        try {
            ActivityNavigator.goBack(this, 0);
        } catch (Exception e) {
        }
    }

    /**
     * Maps an operator string to a grid index: two strings give 0, two give 2, and single strings
     * give 1, 3 and 4. The third check yields 3 and the fourth yields 2. Anything else gives -1.
     */
    public void selectOperator(String operator) {
        try {
            if (operator.equals(StringDecoder.decode(-128342848528867L)) || operator.equals(StringDecoder.decode(-128360028398051L))) {
                selectOperatorIndex(0);
            } else if (operator.equals(StringDecoder.decode(-128239769313763L))) {
                selectOperatorIndex(1);
            } else if (operator.equals(StringDecoder.decode(-128256949182947L))) {
                selectOperatorIndex(3);
            } else if (operator.equals(StringDecoder.decode(-128274129052131L)) || operator.equals(StringDecoder.decode(-128291308921315L))) {
                selectOperatorIndex(2);
            } else if (operator.equals(StringDecoder.decode(-128995683557859L))) {
                selectOperatorIndex(4);
            } else {
                selectOperatorIndex(-1);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Copies the name and code at index i, records i in AppUtils.selectedIndex, then refreshes the
     * grid and the offers button. For i = -1, or when the arrays are null, the array access
     * throws. The catch still records i and refreshes the grid, but operatorName and operatorCode
     * keep their previous values and the button is not recomputed.
     */
    public void selectOperatorIndex(int i) {
        try {
            operatorName = operatorNames[i];
            operatorCode = operatorCodes[i];
            AppUtils.selectedIndex = i;
            menuAdapter.notifyDataSetChanged();
            updateRechargeButton();
        } catch (Exception e) {
            AppUtils.selectedIndex = i;
            menuAdapter.notifyDataSetChanged();
            AppUtils.logException(e);
        }
    }

    /**
     * Records requestType for onResponse, builds base parameters with RequestBuilder, then adds
     * fields by type. Offers send the number, operator name, transaction type and recipient type;
     * last transactions send one history key; every other type also adds amount and sessionId. A
     * new RequestTask reporting to this activity sends the JSON text. With no network, it shows
     * the no-internet message and sends nothing.
     */
    public final void sendRequest(String requestType, String requestTag) {
        try {
            this.requestType = requestType;
            this.requestParams = this.requestBuilder.build(requestType, this);
            if (this.requestType.equals(AppConstants.offersRequest[0])) {
                this.requestParams.put(AppConstants.commonKeys[4], mobileNumber);
                this.requestParams.put(AppConstants.operatorKeys[4], operatorName);
                this.requestParams.put(AppConstants.rechargeKeys[28], transactionType);
                this.requestParams.put(AppConstants.rechargeKeys[29], recipientType);
            } else if (this.requestType.equals(AppConstants.lastTransRequest[0])) {
                this.requestParams.put(AppConstants.historyKeys[30], AppConstants.lastTransRequest[4]);
            } else {
                this.requestParams.put(AppConstants.commonKeys[4], mobileNumber);
                this.requestParams.put(AppConstants.operatorKeys[4], operatorName);
                this.requestParams.put(AppConstants.rechargeKeys[28], transactionType);
                this.requestParams.put(AppConstants.rechargeKeys[29], recipientType);
                this.requestParams.put(AppConstants.commonKeys[35], amount);
                this.requestParams.put(AppConstants.rechargeKeys[30], sessionId);
            }
            if (AppUtils.isNetworkAvailable(this)) {
                this.progressTask = new RequestTask();
                this.progressTask.listener = this;
                this.progressTask.context = this;
                this.progressTask.execute(JSONObject.toJSONString(this.requestParams));
                return;
            }
            AppUtils.showNoInternetMessage(this);
        } catch (Exception e) {
            e.getStackTrace();
        }
    }
}
