/*
 * Screen where the agent enters a customer mobile number, an amount and a PIN, which are validated
 * and sent as an ACTION_CASH_IN request. The reply either opens a confirmation screen or is shown
 * as a message. onViewClicked dispatches taps: submit goes through validateAndSubmit to
 * sendRequest, which starts a RequestTask with this activity as its listener, and the reply is
 * handled in handleResponse. The contact icon runs pickContact, which is answered in
 * onActivityResult or onRequestPermissionsResult. amount, mobileNo and pin are captured at submit
 * time and reused when the reply arrives.
 */
package com.mellenex.postlogin.age.cashin;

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

import com.mellenex.R;
import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;
import com.mellenex.utils.NoMenuEditText;

import java.util.Objects;

import org.json.simple.JSONObject;
import unnamed.ActivityNavigator;
import unnamed.AmountTextWatcher;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.ConfigStore;
import unnamed.Constants;
import unnamed.FormValidator;
import unnamed.InputFieldUtils;
import unnamed.KeyboardUtils;
import unnamed.KeyedStringLookup;
import unnamed.MobileNumberTextWatcher;
import unnamed.PermissionUtils;
import unnamed.RequestBuilder;
import unnamed.RequestTask;
import unnamed.ResponseListener;
import unnamed.StringAssembler;
import unnamed.StringDecoder;
import unnamed.StringUtils;

public class CashInAgent extends SessionManagement implements ResponseListener {
    /**
     * Static, so every instance shares it. It holds the task started by sendRequest until
     * handleResponse dismisses that task's progress dialog and sets the field back to null.
     */
    public static RequestTask activeRequest;
    @BindView(R.id.ftr_lay)
    public LinearLayout ftrLay;
    @BindView(R.id.hdr_back)
    public ImageView hdrBack;
    @Nullable
    public Typeface regularFont;
    @BindView(R.id.edt_mb_no)
    public NoMenuEditText edtMbNo;
    public ConfigStore response;
    @Nullable
    public Typeface titleFont;
    @BindView(R.id.edt_remarks)
    public NoMenuEditText edtRemarks;
    /**
     * amount, mobileNo and pin start from the values set in the instance initializer and are
     * overwritten with trimmed field text each time validateAndSubmit runs. pin is never put in
     * the request; it is handed to the confirmation screen instead.
     */
    @NonNull
    public String amount;
    @BindView(R.id.hdr_title)
    public TextView hdrTitle;
    @BindView(R.id.tv_amt)
    public TextView tvAmt;
    @NonNull
    public String mobileNo;
    @BindView(R.id.edt_pin)
    public NoMenuEditText edtPin;
    @BindView(R.id.tv_pin)
    public TextView tvPin;
    @BindView(R.id.tv_remarks)
    public TextView tvRemarks;
    @BindView(R.id.tvtapto_scan)
    public TextView tvtaptoScan;
    @BindView(R.id.tv_enter_mgbl_no)
    public TextView tvEnterMGBLNO;
    @NonNull
    public String pin;
    @BindView(R.id.img_scan_pay)
    public ImageView imgScanPay;
    @BindView(R.id.btnSub)
    public Button btnSub;
    @BindView(R.id.edt_amount)
    public NoMenuEditText edtAmount;
    public JSONObject requestParams;
    public RequestBuilder requestBuilder;

    {
        // The initializer runs before onCreate, so these defaults and requestBuilder exist before
        // any click. sendRequest relies on requestBuilder being set here.
        amount = StringAssembler.assemble(-145209185100259L, -145204890132963L, -145217775034851L);
        mobileNo = StringDecoder.decode(-145213480067555L);
        StringDecoder.decode(-145226364969443L);
        pin = StringDecoder.decode(-145222070002147L);
        requestBuilder = KeyedStringLookup.getRequestBuilder(-145234954904035L);
        StringDecoder.decode(-145230659936739L);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.prepareActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash_in_agent);
        // Binding must follow setContentView because the views are looked up in the inflated
        // layout. It sits outside the try block, so a missing or mistyped view ends onCreate with
        // an exception instead of being logged.
        ButterKnife.bind(this, getWindow().getDecorView());
        // An exception anywhere in this block is only logged, and every step after the failing one
        // is skipped. The screen can then be left partly styled or without its text watchers.
        try {
            AppUtils.loadTypeface(AppConstants2.FONT_NAMES[1], this);
            regularFont = AppUtils.loadTypeface(AppConstants2.FONT_NAMES[2], this);
            titleFont = AppUtils.loadTypeface(AppConstants2.FONT_NAMES[7], this);
            AppUtils.loadTypeface(AppConstants2.FONT_NAMES[6], this);
            StringUtils.nonNullString(AppUtils.getStoredValue(AppConstants2.MERCHANT_INFO_KEY, this));
            StringUtils.nonNullString(AppUtils.getStoredValue(AppConstants2.SHOP_INFO_KEY, this));
            String hdrTitleStr = getResources().getString(2131755215);
            hdrTitle.setText(hdrTitleStr);
            hdrTitle.setTypeface(titleFont);
            tvAmt.setTypeface(titleFont);
            edtAmount.setTypeface(regularFont);
            edtMbNo.setTypeface(regularFont);
            tvtaptoScan.setTypeface(regularFont);
            tvRemarks.setTypeface(titleFont);
            edtAmount.setTypeface(regularFont);
            tvPin.setTypeface(titleFont);
            edtPin.setTypeface(regularFont);
            edtRemarks.setTypeface(regularFont);
            tvEnterMGBLNO.setTypeface(titleFont);

            // Remarks stay hidden, and sendRequest adds only amount and mobile number to the
            // request parameters.
            edtRemarks.setVisibility(View.GONE);
            tvRemarks.setVisibility(View.GONE);

            InputFieldUtils.disableAutofillNoMenuSafe(new NoMenuEditText[]{edtAmount, edtMbNo}, this);
            InputFieldUtils.watchTextFields(new NoMenuEditText[]{edtAmount, edtMbNo, edtPin}, btnSub, this);
            String mobileNoHint = getResources().getString(2131755455);
            edtMbNo.setHint(mobileNoHint);
            btnSub.setTypeface(titleFont);
            String btnSubTxt = getResources().getString(2131755848);
            btnSub.setText(btnSubTxt);

            edtAmount.addTextChangedListener(new AmountTextWatcher(this));
            edtMbNo.addTextChangedListener(new MobileNumberTextWatcher(this));
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called: back always navigates to the agent dashboard. Any
        // failure there is swallowed, which leaves the user on this screen.
        try {
            ActivityNavigator.openAgentDashboard(this, 0);
        } catch (Exception e) {
        }
    }

    @OnClick
    public void onViewClicked(View view) {
        try {
            // The keyboard is hidden before dispatch on every tap, including taps on ids that
            // match no case and so do nothing else.
            KeyboardUtils.hideKeyboard(this);
            switch (view.getId()) {
                // These four ids are exactly the views that CashInAgent_ViewBinding wires to this
                // method. imgSelContatcs has no field in this class and reaches this code only
                // through that listener.
                case R.id.imgSelContatcs: // contact picker
                    pickContact();
                    break;
                case R.id.img_scan_pay: // imgScanPay
                    // The scan icon only shows a notice built from a string resource; no scan is
                    // started from this screen.
                    AppUtils.showNotice(getResources().getString(2131756349), this);
                    break;
                case R.id.btnSub: // btnSub
                    validateAndSubmit();
                    break;
                case R.id.hdr_back: // hdrBack
                    ActivityNavigator.openAgentDashboard(this, 0);
                    break;
            }
        } catch (Exception e) {
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public final void pickContact() {
        try {
            if (PermissionUtils.hasPermission(this)) {
                startActivityForResult(new Intent(StringDecoder.decode(-145312264315363L),
                                ContactsContract.Contacts.CONTENT_URI),
                        7);
            } else {
                String[] permissionAry = {StringDecoder.decode(-145969394311651L)};
                requestPermissions(permissionAry, 100);
            }
        } catch (Exception e) {
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        try {
            // permGranted starts false for an empty grantResults, as after an interrupted request,
            // so it does not count as granted.
            boolean permGranted = grantResults.length > 0;
            if (grantResults.length > 0) {
                // A single non-granted entry clears permGranted, so every requested permission
                // must be granted.
                for (int i : grantResults) {
                    if (i != PackageManager.PERMISSION_GRANTED) {
                        permGranted = false;
                        break;
                    }
                }
            }
            if (!permGranted) {
                // On a refusal, each permission is checked in turn. If the system still wants a
                // rationale shown, pickContact runs again and asks anew. If it does not, and the
                // permission is still not granted, deniedAlways leads to the dialog. For example,
                // after a "don't ask again" refusal, shouldShowRequestPermissionRationale returns
                // false and checkSelfPermission reports denied, so the dialog appears.
                boolean deniedAlways = false;
                for (String permission : permissions) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                        pickContact();
                        return;
                    }
                    if (ContextCompat.checkSelfPermission(this, permission) !=
                            PackageManager.PERMISSION_GRANTED) {
                        deniedAlways = true;
                    }
                }
                if (deniedAlways) {
                    // The dialog is not cancelable, so back and outside taps do not close it; the
                    // user must pick one of its two buttons.
                    new AlertDialog.Builder(this)
                            .setTitle(getResources().getString(2131755100))
                            .setMessage(getResources()
                                    .getString(2131755995))
                            .setPositiveButton(getResources().getString(2131755101),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog,
                                                            int which) {
                                            // The positive button starts an activity for an intent
                                            // whose data URI carries this app's package name.
                                            // FLAG_ACTIVITY_NEW_TASK launches it in a new task.
                                            Intent intent =
                                                    new Intent(StringDecoder.decode(-145527012680163L),
                                                            Uri.fromParts(
                                                                    StringDecoder.decode(-145587142222307L),
                                                                    getPackageName(), null));
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            startActivity(intent);
                                        }
                                    })
                            .setNegativeButton(
                                    getResources().getString(2131755208),
                                    new DialogInterface.OnClickListener() {
                                        // The negative button only closes the dialog, and no
                                        // contact is picked.
                                        @Override
                                        public void onClick(DialogInterface dialog,
                                                            int which) {
                                        }
                                    })
                            .setCancelable(false)
                            .create()
                            .show();
                }
            } else if (requestCode == 100) {
                pickContact();
            }
        } catch (Exception e) {
        }
    }

    public final void validateAndSubmit() {
        try {
            // Amount, mobile number and PIN are trimmed, so a value of only spaces counts as
            // blank. Remarks are read untrimmed.
            mobileNo = edtMbNo.getText().toString().trim();
            amount = edtAmount.getText().toString().trim();
            String remarks = edtRemarks.getText().toString();
            pin = edtPin.getText().toString().trim();
            // Further checks run only when validateNotBlank returns false for the three values.
            // When it returns true, nothing is sent.
            if (!FormValidator.validateNotBlank(new String[]{amount, mobileNo, pin}, this)) {
                // These six arrays are parallel and ordered amount, PIN, mobile number, which
                // differs from the order passed to validateNotBlank. A value added to one array
                // must be added at the same index in all of them.
                String[] fieldValues = {amount, pin, mobileNo};
                String[] fieldNames = {Constants.FIELD_LABELS[75], Constants.FIELD_LABELS[14], Constants.FIELD_LABELS[6]};
                int[] minLengths = {Constants.AMOUNT_LIMITS[0], Constants.PIN_LIMITS[0], Constants.MOBILE_LIMITS[0]};
                int[] maxLengths = {Constants.AMOUNT_LIMITS[1], Constants.PIN_LIMITS[1], Constants.MOBILE_LIMITS[1]};
                boolean[] lengthValidateFlags = {AppConstants2.VALIDATION_FLAGS[1], AppConstants2.VALIDATION_FLAGS[1], AppConstants2.VALIDATION_FLAGS[1]};
                boolean[] sanitizeFlags = {AppConstants2.VALIDATION_FLAGS[1], AppConstants2.VALIDATION_FLAGS[1], AppConstants2.VALIDATION_FLAGS[1]};
                if (FormValidator.validateAll(fieldValues, fieldNames, minLengths,
                        maxLengths, lengthValidateFlags, sanitizeFlags, this)) {
                    // Only ACTION_CASH_IN is sent from this screen.
                    sendRequest(AppConstants.ACTION_CASH_IN);
                }
            }
        } catch (Exception e) {
        }
    }

    public final void sendRequest(String request) {
        try {
            String api = request;
            // requestBuilder supplies the base parameters for the given action. The two captured
            // values go in under their PARAM_KEYS entries; because JSONObject is a HashMap, put
            // replaces any base value with the same key.
            requestParams = requestBuilder.build(api, this);
            requestParams.put(AppConstants.PARAM_KEYS[35], amount);
            requestParams.put(AppConstants.PARAM_KEYS[40], mobileNo);
            // With no network only a notice is shown: no task is created, and activeRequest keeps
            // its previous value.
            if (AppUtils.isNetworkAvailable(this)) {
                activeRequest = new RequestTask();
                activeRequest.activity = this;
                activeRequest.listener = this;
                Objects.requireNonNull(requestParams);
                String requestString = JSONObject.toJSONString(requestParams);
                activeRequest.start(requestString);
            } else {
                AppUtils.showNoNetwork(this);
            }
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    @Override
    public void handleResponse(final String response) {
        try {
            // The progress dialog is dismissed and activeRequest cleared before anything else. If
            // activeRequest is already null, the dereference throws and the catch shows the
            // generic error.
            activeRequest.progressDialog.dismiss();
            activeRequest = null;
            // A null or empty reply ends in the generic error, either through this check or
            // through the catch.
            if (!"".equals(StringUtils.nonNullString(response)) &&
                    StringUtils.nonNullString(response).length() != 0) {
                // One reserved reply text is handled by handleReservedResponse before any parsing.
                if (response.equalsIgnoreCase(StringDecoder.decode(-145243544838627L))) {
                    AppUtils.handleReservedResponse(this);
                } else {
                    this.response = new ConfigStore(response, this);
                    // A reply with neither a primary nor a tertiary value shows the generic error.
                    // Otherwise the branches are tried in order: a tertiary match shows an alert;
                    // a preferred value set with an empty secondary value is the result path; a
                    // secondary match shows an info message; anything else shows the primary
                    // value.
                    if (StringUtils.nonNullString(this.response.getPrimaryValue()).length() != 0 ||
                            StringUtils.nonNullString(this.response.getTertiaryValue()).length() != 0) {
                        if (this.response.getTertiaryValue()
                                .equalsIgnoreCase(StringDecoder.decode(-145136170656227L))) {
                            AppUtils.showAlertMessage(this.response.getPrimaryValue(), this);
                        } else if (this.response.getPreferredValue().length() != 0 &&
                                this.response.getSecondaryValue().length() == 0) {
                            // The result path needs an effective value, or it shows the generic
                            // error. A preferred value other than the one compared below shows the
                            // effective value as a plain message.
                            if (this.response.getEffectiveValue().length() != 0) {
                                if (this.response.getPreferredValue()
                                        .equals(StringDecoder.decode(-145183415296483L))) {
                                    boolean isPinValid =
                                            AppUtils.isFlagSet(
                                                    this.response
                                                            .getConfigObject(AppConstants2.RESPONSE_KEYS[4]));
                                    // The confirmation opens only when the RESPONSE_KEYS[4] flag
                                    // is set. It gets the RESPONSE_KEYS[0] value, the effective
                                    // value, the entered PIN and ACTION_CASH_IN_CONFIRM.
                                    if (isPinValid) {
                                        String txnId = this.response
                                                .getRawValue(AppConstants2.RESPONSE_KEYS[0]);
                                        ActivityNavigator.openCashOutConfirmation(txnId,
                                                this.response.getEffectiveValue(), pin, AppConstants.ACTION_CASH_IN_CONFIRM,
                                                this);
                                    } else {
                                        String errorText = getResources()
                                                .getString(2131755352);
                                        AppUtils.showErrorMessage(errorText, this);
                                    }
                                } else {
                                    AppUtils.showMessage(this.response.getEffectiveValue(), this);
                                }
                            } else {
                                AppUtils.showGenericError(this);
                            }
                        } else if (this.response.getSecondaryValue()
                                .equalsIgnoreCase(StringDecoder.decode(-145161940460003L))) {
                            AppUtils.showInfoMessage(this.response.getPrimaryValue(), this);
                        } else {
                            AppUtils.showMessage(this.response.getPrimaryValue(), this);
                        }
                    } else {
                        AppUtils.showGenericError(this);
                    }
                }
            } else {
                AppUtils.showGenericError(this);
            }
        } catch (Exception e) {
            e.getStackTrace();
            AppUtils.showGenericError(this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 7, the code pickContact uses, is handled. The result, its data and
        // edtMbNo go to handleContactResult together with FIELD_LABELS[28]; other codes are
        // ignored after super.
        switch (requestCode) {
            case 7:
                AppUtils.handleContactResult(resultCode, data, edtMbNo, Constants.FIELD_LABELS[28], this);
                break;
        }
    }
}
