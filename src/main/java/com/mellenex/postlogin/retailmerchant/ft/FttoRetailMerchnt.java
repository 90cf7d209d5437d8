/*
 * Runs a screen that takes an amount, a PIN and a mobile number prefilled from stored settings,
 * and validates them. It then posts a JSON request, built by rb plus the number and amount,
 * through a RequestTask whose reply comes back to onResponse. onCreate binds and styles the views
 * before any click is handled, and validateAndSubmit fills the amount, mobileNo and pin fields
 * that sendRequest and onResponse later read. A stored login-type setting picks between two
 * constant sets, both when sending and when opening the confirmation screen. Contact picking and
 * scanning check permissions first, and onRequestPermissionsResult reruns the action once granted.
 */
package com.mellenex.postlogin.retailmerchant.ft;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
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
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;
import com.mellenex.utils.NoMenuEditText;

import org.json.simple.JSONObject;
import unnamed.AmountTextWatcher;
import unnamed.MobileTextWatcher;
import unnamed.PinTextWatcher;
import unnamed.StringDecoder;
import unnamed.ResponseListener;
import unnamed.FormValidator;
import unnamed.AppConstants;
import unnamed.ActivityNavigator;
import unnamed.Constants;
import unnamed.PermissionUtils;
import unnamed.RequestTask;
import unnamed.ConfigStore;
import unnamed.KeyedStringLookup;
import unnamed.AppUtils;
import unnamed.StringUtils;
import unnamed.AppConstants2;
import unnamed.InputFieldUtils;
import unnamed.RequestBuilder;
import unnamed.KeyboardUtils;

/**
 * Implements ResponseListener so that the RequestTask created in sendRequest calls onResponse on
 * this instance with the raw reply text.
 */
public class FttoRetailMerchnt extends SessionManagement implements ResponseListener {
    /**
     * Set to this instance in onCreate and null before that.
     */
    public FttoRetailMerchnt activity;

    @NonNull
    public String title = StringDecoder.decode(-131559779033571L);
    @NonNull
    public String amount;
    @NonNull
    public String mobileNo;
    @NonNull
    public String pin;
    /**
     * Created in the constructor from a keyed lookup; sendRequest asks it for the base request of
     * a given requisition.
     */
    public RequestBuilder rb;
    public JSONObject requestParams;
    /**
     * Static, so it holds the task of the most recent sendRequest from any instance, and
     * onResponse dismisses that task's progress dialog.
     */
    public static RequestTask requestTask;
    /**
     * Parsed form of the latest reply, which the branch checks in onResponse read from.
     */
    public ConfigStore response;
    @Nullable
    public Typeface titleFont, bodyFont;

    @BindView(R.id.hdr_back)
    public ImageView hdrBack;
    @BindView(R.id.hdr_title)
    public TextView hdrTitle;
    @BindView(R.id.tv_distributor)
    public TextView tvDistributor;
    @BindView(R.id.tv_amt)
    public TextView tvAmt;
    @BindView(R.id.edt_amount)
    public NoMenuEditText edtAmount;
    @BindView(R.id.tv_remarks)
    public TextView tvRemarks;
    @BindView(R.id.tv_pin)
    public TextView tvPin;
    @BindView(R.id.edt_remarks)
    public NoMenuEditText edtRemarks;
    @BindView(R.id.edt_pin)
    public NoMenuEditText edtPin;
    @BindView(R.id.ftrLay)
    public LinearLayout ftrLay;
    @BindView(R.id.tv_taptoScan)
    public TextView tvtaptoScan;
    @BindView(R.id.edt_MbNo)
    public NoMenuEditText edtMbNo;
    @BindView(R.id.scanPayLay)
    public LinearLayout scanPayLay;
    @BindView(R.id.btnSub)
    public Button btnSub;
    @BindView(R.id.img_scanPay)
    public ImageView imgScanPay;
    @BindView(R.id.img_appicon)
    public ImageView imgAppicon;

    /**
     * Gives amount, mobileNo and pin starting values decoded from numeric keys; validateAndSubmit
     * later overwrites them with the field text.
     */
    public FttoRetailMerchnt() {
        StringDecoder.decode(-131555484066275L);
        amount = StringDecoder.decode(-131568368968163L);
        mobileNo = StringDecoder.decode(-131564074000867L);
        StringDecoder.decode(-131576958902755L);
        pin = StringDecoder.decode(-131572663935459L);
        rb = KeyedStringLookup.newRequestBuilder(-131585548837347L);
        StringDecoder.decode(-131581253870051L);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // prepareActivity runs before super.onCreate, so whatever it sets up is already in place
        // when the base activity initialises.
        AppUtils.prepareActivity(this);
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, because ButterKnife looks up every bound view in
        // the decor view and fails when a required id is missing.
        setContentView(R.layout.prm_qr_comp);
        ButterKnife.bind(this, getWindow().getDecorView());
        activity=FttoRetailMerchnt.this;
        // Exceptions below are only logged, so a failure part-way leaves the later views unstyled
        // and the later listeners unattached.
        try {
            AppUtils.getTypeface(AppConstants2.FONT_NAMES[1],this);
            bodyFont = AppUtils.getTypeface(AppConstants2.FONT_NAMES[2],this);
            titleFont = AppUtils.getTypeface(AppConstants2.FONT_NAMES[7],this);
            AppUtils.getTypeface(AppConstants2.FONT_NAMES[6],this);
            // The title is the launching intent's product-name extra, made non-null; it is shown
            // in the header and also passed to ScanAndPay.
            title = StringUtils.nonNullString(AppUtils.getExtra(AppConstants2.KEY_PRODUCT_NAME, this));
            StringUtils.nonNullString(AppUtils.getStoredValue(AppConstants2.KEY_COLL_CHARGE, this));
            hdrTitle.setText(title);
            hdrTitle.setTypeface(titleFont);
            tvDistributor.setTypeface(titleFont);
            tvAmt.setTypeface(titleFont);
            edtAmount.setTypeface(bodyFont);
            edtMbNo.setTypeface(bodyFont);
            edtMbNo.setHint(getResources().getString(R.string.msg_monile_number));
            tvtaptoScan.setTypeface(bodyFont);
            tvRemarks.setTypeface(titleFont);
            edtAmount.setTypeface(bodyFont);
            tvPin.setTypeface(titleFont);
            edtPin.setTypeface(bodyFont);
            edtRemarks.setTypeface(bodyFont);

            // Remarks and the scan row are hidden, so the user enters only the amount, the number
            // and the PIN.
            edtRemarks.setVisibility(View.GONE);
            tvRemarks.setVisibility(View.GONE);
            imgAppicon.setVisibility(View.VISIBLE);
            scanPayLay.setVisibility(View.GONE);

            // Focus handling covers the amount and the number, the amount filters apply only to
            // the amount, and the submit button is tied to all three inputs.
            NoMenuEditText[] focusChangeEdtArray = {edtAmount, edtMbNo};
            InputFieldUtils.setFocusHandlers(focusChangeEdtArray, this);

           NoMenuEditText[] InputFieldsEdtArray1={edtAmount};
            InputFieldUtils.setAmountFilters(InputFieldsEdtArray1,this);

        NoMenuEditText[] InputFieldsEdtArray = {edtAmount, edtMbNo, edtPin};
            InputFieldUtils.bindSubmitButton(InputFieldsEdtArray, btnSub, this);

            btnSub.setTypeface(titleFont);
            btnSub.setText(getResources().getString(R.string.submit));

            // The number is prefilled from the stored mobile number and made non-focusable, so it
            // cannot be typed into; handleContactResult can still overwrite it after a contact is
            // picked.
            String mobileNumber = StringUtils.nonNullString(AppUtils.getStoredValue(AppConstants2.KEY_MOBILENUMBER, FttoRetailMerchnt.this));
            edtMbNo.setText(mobileNumber);
            edtMbNo.setFocusable(false);
            edtAmount.addTextChangedListener(new AmountTextWatcher(this));
            edtMbNo.addTextChangedListener(new MobileTextWatcher(this));
            edtPin.addTextChangedListener(new MobileTextWatcher(this));
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Reads the three inputs, trimmed, into the fields that sendRequest and onResponse use, and
     * stops if any of them is empty or if validateFields does not return true.
     */
    public final void validateAndSubmit() {
        try {
            mobileNo = edtMbNo.getText().toString().trim();
            amount = edtAmount.getText().toString().trim();
            edtRemarks.getText().toString().trim();
            pin = edtPin.getText().toString().trim();
            if (!FormValidator.hasEmptyFields(new String[]{amount, mobileNo, pin}, FttoRetailMerchnt.this)) {
                // The arrays are parallel by index: value i is checked with label i, minimum i and
                // maximum i. Here the amount uses the merchant amount limits, the pin uses the PIN
                // limits and the number uses the mobile-number limits, so reordering one array
                // alone pairs a value with the wrong limits.
                if (!FormValidator.validateFields(new String[]{amount,pin,mobileNo},
                        new String[]{Constants.FIELD_LABELS[75],Constants.FIELD_LABELS[14],Constants.FIELD_LABELS[6]},
                        new int[]{ Constants.MERCHNT_TXN_AMT_LIMITS[0], Constants.PIN_LIMITS[0],Constants.MB_NUMBER_LIMITS[0] },
                        new int[]{Constants.MERCHNT_TXN_AMT_LIMITS[1], Constants.PIN_LIMITS[1],Constants.MB_NUMBER_LIMITS[1] },
                        new boolean[]{ AppConstants2.AMT_TEXTWATCHR[1], AppConstants2.AMT_TEXTWATCHR[1], AppConstants2.AMT_TEXTWATCHR[1] },
                        new boolean[]{ AppConstants2.AMT_TEXTWATCHR[1],AppConstants2.AMT_TEXTWATCHR[1],AppConstants2.AMT_TEXTWATCHR[1] },
                        FttoRetailMerchnt.this))
                    return;
                // When the stored login type equals CONFIG, the requisition is element 0 of the
                // UAT constants; otherwise it is element 0 of the regular set. onResponse repeats
                // the same test when it picks element 3.
                if (AppUtils.getStoredSetting(AppConstants2.LOGINTYPE,this).equals(AppConstants2.CONFIG))
                    sendRequest( AppConstants.FTT_MERCHNT_UAT[0]);
                else
                    sendRequest(AppConstants.FTT_MERCHNT[0]);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Builds the base request for the requisition, then adds the number under FTT_MERCHNT[2] and
     * the amount under FTT_MERCHNT[1]; these two keys come from the regular set for both login
     * types. The PIN is not added here and stays in the pin field for the confirmation step.
     */
    public final void sendRequest(String requisition) {
        try {
            requestParams = rb.build(requisition, this);
            requestParams.put(AppConstants.FTT_MERCHNT[2],mobileNo);
            requestParams.put(AppConstants.FTT_MERCHNT[1],amount);

            // Without a network nothing is sent and no new task is created, so requestTask keeps
            // whatever task it held before.
            if (AppUtils.isNetworkAvailable(this)) {
                requestTask = new RequestTask();
                // The listener and activity are set before send, which routes the reply to
                // onResponse on this screen.
                requestTask.responseListener=this;
                requestTask.activity = this;
                requestTask.send(JSONObject.toJSONString(requestParams));
            } else {
                AppUtils.showNetworkError(this);
            }

        } catch (Exception e) {
            e.getStackTrace();
        }

    }

    @Override
    public void onBackPressed() {
        try {
            // Back closes this screen directly with finish.
            finish();
        } catch (Exception e) {
        }
    }

    /**
     * Handles the raw reply by checking, in order, for blank text, the reserved reply, a reply
     * with neither an error code nor a type, the fault type, and then the response code. Each case
     * shows one message or opens one screen.
     */
    @Override
    public void onResponse(String result) {
        try {
            // The static task's progress dialog is dismissed first so that it closes whichever
            // branch follows; if this step throws, the generic error is shown.
            requestTask.progressDialog.dismiss();
            String request = StringUtils.nonNullString(result);
            if (request.isEmpty() || request.length() == 0) {
                AppUtils.showGenericError(this);
            } else if (result.equalsIgnoreCase(StringDecoder.decode(-131594138771939L))) {
                AppUtils.handleReservedResponse(FttoRetailMerchnt.this);
            } else {

                response = new ConfigStore(result,this);
                String errorCode = StringUtils.nonNullString(response.getErrorCode());
                String type = StringUtils.nonNullString(response.getType());
                // When the error code and the type are both empty, the reply carries nothing to
                // act on.
                if (errorCode.length() == 0 && type.length() == 0)
                    AppUtils.showGenericError(this);
                else if (response.getType().equalsIgnoreCase(StringDecoder.decode(-127913351799267L)))
                    AppUtils.showFaultMessage(response.getErrorCode(), FttoRetailMerchnt.this);
                else {
                    String rc = response.getResponseCode();

                    // A non-empty response code with no error type counts as a normal reply; every
                    // other combination goes to the error-message branch.
                    if (rc.length() != 0 && response.getErrorType().length() == 0) {
                        String des = response.getDescription();
                        if(des.length()==0) {
                            AppUtils.showGenericError(this);

                        } else if(rc.equals(StringDecoder.decode(-127823157486051L))){
                            if (AppUtils.hasValue(response.getDetail(AppConstants2.RESPONSE_KEYS[4]))) {
                                // Confirmation receives the RESPONSE_KEYS[0] field, the
                                // description, the PIN typed earlier and element 3 of the constant
                                // set chosen by the stored login type, matching the choice made in
                                // validateAndSubmit.
                                if (AppUtils.getStoredSetting(AppConstants2.LOGINTYPE, this).equals(AppConstants2.CONFIG))
                                    ActivityNavigator.openConfirmation(response.getField(AppConstants2.RESPONSE_KEYS[0]), response.getDescription(), pin, AppConstants.FTT_MERCHNT_UAT[3], this);
                                else
                                    ActivityNavigator.openConfirmation(response.getField(AppConstants2.RESPONSE_KEYS[0]), response.getDescription(), pin, AppConstants.FTT_MERCHNT[3], this);
                            } else
                                AppUtils.showAlert(getResources().getString(R.string.contact_details_not_saved), this);
                        }else{
                            AppUtils.showMessage(response.getDescription(), FttoRetailMerchnt.this);
                        }

                    } else {
                        // A matching error type shows the error code through showErrorMessage; any
                        // other error type shows it as a plain message.
                        if (response.getErrorType().equalsIgnoreCase(StringDecoder.decode(-127939121603043L)))
                            AppUtils.showErrorMessage(response.getErrorCode(), this);
                        else
                            AppUtils.showMessage(response.getErrorCode(), this);
                    }
                }
            }
        } catch (Exception e) {
            e.getStackTrace();
            // Any exception while handling the reply ends in the generic error message.
            AppUtils.showGenericError(FttoRetailMerchnt.this);
        }
    }

    @OnClick({R.id.hdr_back, R.id.scanPayLay, R.id.btnSub, R.id.tv_taptocontact})
    public void onViewClicked(View v) {
        try{
            // The keyboard is hidden on every click before dispatching submit, back, contact
            // picking or the scan row by view id.
            KeyboardUtils.hideKeyboard(FttoRetailMerchnt.this);
        switch (v.getId()) {
            case R.id.btnSub:
                validateAndSubmit();
                break;
            case R.id.hdr_back:
                finish();
                break;
            case R.id.tv_taptocontact:
                pickContact();
                break;
            case R.id.scanPayLay:
                openScanner();
                break;
        }
        }catch (Exception e){}
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public final void pickContact() {
        try {
            if (PermissionUtils.hasContactPermission(FttoRetailMerchnt.this)) {
                Intent intent = new Intent(StringDecoder.decode(-128089445458403L), ContactsContract.Contacts.CONTENT_URI);
                startActivityForResult(intent, 7);
            } else {
                requestPermissions(new String[]{StringDecoder.decode(-127647063826915L)}, 100);
            }
        } catch (Exception e) {
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] perms, @NonNull int[] grantResults) {
        try {
            boolean allGranted = grantResults.length > 0;
            // An empty grantResults array, as from an interrupted request, leaves allGranted
            // false, so the action is not retried.
            if (grantResults.length > 0) {
                for (int grantResult : grantResults) {
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        allGranted = false;
                        break;
                    }
                }
            }
            if (!allGranted) {
                // Becomes true when a permission needs no rationale but is still not granted, a
                // case the code treats as permanently refused.
                boolean somePermissionsForeverDenied = false;
                for (String permission : perms) {
                    // If any permission still warrants a rationale, nothing is asked again now.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                        return;
                    } else {
                        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                            somePermissionsForeverDenied = true;
                        }
                    }
                }
                if (somePermissionsForeverDenied) {
                    // The dialog cannot be cancelled by back or an outside touch. Its settings
                    // button opens this app's details screen in a new task, and its cancel button
                    // does nothing.
                    final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
                    alertDialogBuilder.setTitle(getResources().getString(R.string.permissions_required))
                            .setMessage(getResources().getString(R.string.msg_manual_permission))
                            .setPositiveButton(getResources().getString(R.string.goto_settings), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    Intent intent = new Intent(StringDecoder.decode(-131465289753059L),
                                            Uri.fromParts(StringDecoder.decode(-131662858248675L), getPackageName(), null));
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                }
                            })
                            .setNegativeButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                }
                            })
                            .setCancelable(false)
                            .create()
                            .show();
                }
            } else {

                // Code 2 comes from openScanner and code 100 from pickContact, so a grant retries
                // whichever action asked for the permission.
                if (requestCode == 2) {
                    openScanner();
                } else if(requestCode == 100){
                    pickContact();
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only request code 7, the contact picker, is handled; handleContactResult receives the
        // result code, the intent, the number field to fill and its label.
        super.onActivityResult(requestCode, resultCode, intent);
        if(requestCode == 7) {
            AppUtils.handleContactResult(resultCode, intent, edtMbNo, Constants.FIELD_LABELS[28], this);
        }
    }

    /**
     * Passes the title to ScanAndPay. Without the scan permissions it requests them with
     * code 2, and the grant path calls back here.
     */
    public void openScanner() {
        try {
            if (PermissionUtils.hasScanPermission(this)) {
                Intent intent = new Intent(FttoRetailMerchnt.this, ScanAndPay.class);
                intent.putExtra(AppConstants2.KEY_PRODUCT_NAME, title);
                // The ScanAndPay result arrives under request code 100, which onActivityResult
                // passes only to the base class.
                startActivityForResult(intent, 100);
            } else
                requestPermissions(PermissionUtils.scanPermissions(), 2);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

}
