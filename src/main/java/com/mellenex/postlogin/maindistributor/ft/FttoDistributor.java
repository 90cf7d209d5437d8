/*
 * Runs a form screen that collects an amount, a mobile number and a PIN, checks them, and sends a
 * JSON request whose reply decides what the user sees next. onCreate binds and styles the views,
 * and clicks come into onViewClicked. The submit button runs validateAndSubmit, which fills the
 * shared amount, mobileNo and pin fields before submitRequest reads them, then the static task
 * carries the request and calls back onResponse. The contact button goes through pickContact, the
 * permission callback and onActivityResult to fill the mobile number field. The static task is
 * shared by all instances, so onDestroy clears it only when this screen still owns it.
 */
package com.mellenex.postlogin.maindistributor.ft;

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
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.ActivityNavigator;
import unnamed.AppUtils;
import unnamed.ConfigStore;
import unnamed.Constants;
import unnamed.FormValidator;
import unnamed.InputFieldUtils;
import unnamed.KeyboardUtils;
import unnamed.KeyedStringLookup;
import unnamed.MobileTextWatcher;
import unnamed.PermissionUtils;
import unnamed.PinTextWatcher;
import unnamed.RequestBuilder;
import unnamed.RequestTask;
import unnamed.ResponseListener;
import unnamed.StringDecoder;
import unnamed.StringUtils;

public class FttoDistributor extends SessionManagement implements ResponseListener {
    /**
     * Set to this in onCreate.
     */
    public FttoDistributor self;
    @BindView(R.id.hdr_back)
    public ImageView hdrBack;
    @BindView(R.id.hdr_title)
    public TextView hdrTitle;
    @BindView(R.id.tv_amt)
    public TextView tvAmt;
    @BindView(R.id.edt_amount)
    public NoMenuEditText edtAmount;
    @BindView(R.id.tv_remarks)
    public TextView tvRemarks;
    @BindView(R.id.edt_mb_no)
    public NoMenuEditText edtMbNo;
    @BindView(R.id.edt_remarks)
    public NoMenuEditText edtRemarks;
    @BindView(R.id.tvtap_to_scan)
    public TextView tvtaptoScan;
    @BindView(R.id.img_scan_pay)
    public ImageView imgScanPay;
    @BindView(R.id.tv_distributor)
    public TextView tvDistributor;
    @BindView(R.id.tv_pin)
    public TextView tvPin;
    @BindView(R.id.edt_pin)
    public NoMenuEditText edtPin;
    @BindView(R.id.btn_sub)
    public Button btnSub;
    @BindView(R.id.ftr_lay)
    public LinearLayout ftrLay;
    @NonNull
    public String title = StringDecoder.decode(-184602625139171L);
    @Nullable
    public Typeface regularTypeface;
    @Nullable
    public Typeface boldTypeface;
    /**
     * Static, so it outlives any one instance: submitRequest replaces it on each send, onResponse
     * reads its progress dialog, and onDestroy drops it only while this screen is its listener.
     */
    public static RequestTask task;
    /**
     * Filled with trimmed input by validateAndSubmit. Only mobileNo and amount go into the
     * request, while pin is kept to be handed to the confirmation screen in onResponse.
     */
    @NonNull
    public String amount = StringDecoder.decode(-184611215073763L), mobileNo = StringDecoder.decode(-184606920106467L),
            pin = StringDecoder.decode(-184615510041059L);
    public JSONObject request;
    /**
     * Builds the base request object for a given action in submitRequest, before the mobile number
     * and amount are added.
     */
    public RequestBuilder requestBuilder = KeyedStringLookup.getRequestBuilder(-184628394942947L);
    public ConfigStore response;

    public FttoDistributor() {
        // Decoded values whose results are not kept
        StringDecoder.decode(-184598330171875L);
        StringDecoder.decode(-184619805008355L);
        StringDecoder.decode(-184624099975651L);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        AppUtils.prepareActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fundtransferto_distributor);
        // Must follow setContentView, because the generated binding looks up each view by id in
        // the decor view and throws if one is not yet inflated.
        ButterKnife.bind(this, this.getWindow().getDecorView());
        self = this;
        // A failure anywhere in this setup is only logged, so the screen can stay open with some
        // views unstyled or without their watchers.
        try {
            AppUtils.loadTypeface(AppConstants2.fonts[1], this);
            regularTypeface = AppUtils.loadTypeface(AppConstants2.fonts[2], this);
            boldTypeface = AppUtils.loadTypeface(AppConstants2.fonts[7], this);
            AppUtils.loadTypeface(AppConstants2.fonts[6], this);
            title = StringUtils.nonNullString(AppUtils.getExtra(AppConstants2.KEY_PRODUCT_NAME, this));
            StringUtils.nonNullString(AppUtils.getStoredString(AppConstants2.subTitlePrefKey, this));
            hdrTitle.setText(title);
            hdrTitle.setTypeface(boldTypeface);
            tvDistributor.setTypeface(boldTypeface);
            tvAmt.setTypeface(boldTypeface);
            edtAmount.setTypeface(regularTypeface);
            edtMbNo.setTypeface(regularTypeface);
            edtMbNo.setHint(getResources().getString(R.string.hint_mob_no));
            tvtaptoScan.setTypeface(regularTypeface);
            tvRemarks.setTypeface(boldTypeface);
            edtAmount.setTypeface(regularTypeface);
            tvPin.setTypeface(boldTypeface);
            edtPin.setTypeface(regularTypeface);
            edtRemarks.setTypeface(regularTypeface);
            // The remarks input and its label are hidden, so the visible form is amount, mobile
            // number and PIN.
            edtRemarks.setVisibility(View.GONE);
            tvRemarks.setVisibility(View.GONE);
            InputFieldUtils.applyInputFilters(new NoMenuEditText[]{edtAmount,edtMbNo},this);
            // Ties the submit button's state to the contents of all three visible inputs.
            InputFieldUtils.toggleButtonOnInput(new NoMenuEditText[]{edtAmount, edtMbNo, edtPin},btnSub,this);
            btnSub.setTypeface(boldTypeface);
            btnSub.setText(getResources().getString(R.string.btn_submit));
            edtAmount.addTextChangedListener(new AmountTextWatcher(this));
            edtMbNo.addTextChangedListener(new MobileTextWatcher(this));
            edtPin.addTextChangedListener(new MobileTextWatcher(this));
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @OnClick({R.id.hdr_back, R.id.btn_sub, R.id.img_scan_pay,R.id.contact_pick})
    public void onViewClicked(View view) {
        try {
            // Runs before every branch, including back navigation, so no soft keyboard stays open
            // over the next screen.
            KeyboardUtils.hideKeyboard(this);
            switch (view.getId()) {
                case R.id.hdr_back:
                    ActivityNavigator.openMainDistributorDashboard(this, 0);
                    break;
                case R.id.btn_sub:
                    validateAndSubmit();
                    break;
                case R.id.img_scan_pay:
                    // The scan icon triggers no scan and only shows an informational message.
                    String errorMsg = getResources().getString(R.string.toast_functionality_error);
                    AppUtils.showInfoMessage(errorMsg, this);
                    break;
                case R.id.contact_pick:
                    pickContact();
                    break;
                default:
                    break;
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Reads the inputs into the shared fields that submitRequest and onResponse use later, so it
     * must run before any request is sent.
     */
    public final void validateAndSubmit() {
        try {
            mobileNo = edtMbNo.getText().toString().trim();
            amount =  edtAmount.getText().toString().trim();
            String remarks = edtRemarks.getText().toString();
            pin = edtPin.getText().toString().trim();
            // When the blank check returns true, the method returns here and no request is made.
            if (FormValidator.validateNotBlank(new String[]{amount, mobileNo, pin}, this))
                return;
            // The six arrays are parallel by index and all follow the order amount, PIN, mobile
            // number, which differs from the blank check above. For example, index 1 pairs pin
            // with fieldNames[14] and pinLimits[0] to pinLimits[1]. A request is sent only when
            // this returns true.
            if (FormValidator.validateAll(new String[]{amount, pin, mobileNo},
                    new String[]{Constants.fieldNames[75],
                            Constants.fieldNames[14], Constants.fieldNames[6]},
                        new int[]{Constants.amountLimits[0],
                            Constants.pinLimits[0], Constants.mobileNoLimits[0]},
                      new int[]{Constants.amountLimits[1],
                            Constants.pinLimits[1], Constants.mobileNoLimits[1]},
                        new boolean[]{AppConstants2.validationFlags[1],
                            AppConstants2.validationFlags[1], AppConstants2.validationFlags[1]},
                        new boolean[]{AppConstants2.validationFlags[1],
                            AppConstants2.validationFlags[1], AppConstants2.validationFlags[1]}, this))
                submitRequest(AppConstants.ACTION_MAIN_DISTRIBUTOR_TO_DISTRIBUTOR);
        } catch (Exception ignored) {
        }

    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public final void pickContact(){
        try {
            // Request code 7 is matched in onActivityResult. Request code 100 is matched in
            // onRequestPermissionsResult, which calls this method again once permission is
            // granted, and the picker then opens.
            if (PermissionUtils.hasContactPermission(this)) {
                Intent contactPickerIntent = new Intent(StringDecoder.decode(-184194603246051L), ContactsContract.Contacts.CONTENT_URI);
                startActivityForResult(contactPickerIntent, 7);
            } else {
                requestPermissions(new String[]{StringDecoder.decode(-184319157297635L)}, 100);
            }
        }catch (Exception ignored){}
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the contact picker's result is handled, and the chosen contact's number is written
        // into the mobile number field.
        if (requestCode == 7){
            AppUtils.handleContactResult(resultCode, data, edtMbNo, Constants.fieldNames[28], this);
        }
    }


    @Override
    public void onBackPressed() {
        try {
            ActivityNavigator.openMainDistributorDashboard(this,0);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onDestroy() {
        // Drop the shared task only if it still belongs to this screen.
        if (task != null && task.listener == this) {
            task = null;
        }
        super.onDestroy();
    }

    public final void submitRequest(String mode) {

        try {
            request = requestBuilder.build(mode, this);
            // The PIN is not put into this request.
            request.put(AppConstants.requestKeys[1], mobileNo);
            request.put(AppConstants.requestKeys[2], amount);
            // With no network, nothing is sent and the previous task is left in place.
            if (AppUtils.isNetworkAvailable(this)) {
                task = new RequestTask();
                // Context and listener are set before sending, so the reply reaches onResponse on
                // this instance.
                task.context = this;
                task.listener = this;
                task.sendRequest(JSONObject.toJSONString(request));
            } else {
                AppUtils.showNetworkError(this);
            }
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    @Override
    public void onResponse(String result) {
        try {
            // Dismissing the dialog relies on task still being the instance that sent the request.
            // If it has been cleared, the exception path below shows the generic error.
            task.progressDialog.dismiss();
            if (StringUtils.nonNullString(result).isEmpty() || StringUtils.nonNullString(result).length() == 0)
                AppUtils.showGenericError(this);
            else if (result.equalsIgnoreCase(StringDecoder.decode(-180604010586595L)))
                AppUtils.handleSpecialResponse(this);
            else {
                // From here the parsed fields are checked in a fixed order, and the first match
                // wins. Primary and tertiary both empty gives a generic error. A tertiary value
                // matching a fixed string shows the primary value as a status message. A non-empty
                // preferred value with an empty secondary value leads to the confirmation branch
                // or to a message. A secondary value matching a fixed string gives a status alert.
                // Anything else shows the primary value.
                response = new ConfigStore(result, this);
                if (StringUtils.nonNullString(response.getPrimaryValue()).length() == 0
                        && StringUtils.nonNullString(response.getTertiaryValue()).length() == 0) {
                    AppUtils.showGenericError(this);
                } else if (response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-180651255226851L))) {
                    AppUtils.showStatusMessage(response.getPrimaryValue(), this);
                } else if (response.getPreferredValue().length() != 0 && response.getSecondaryValue().length() == 0) {
                    if (response.getEffectiveValue().length() == 0)
                        AppUtils.showGenericError(this);
                    else if (response.getPreferredValue().equals(StringDecoder.decode(-180818758951395L))) {
                        // The confirmation screen opens only when the config object under
                        // responseKeys[4] is valid. It receives the raw value under
                        // responseKeys[0], the effective value, the PIN kept from
                        // validateAndSubmit and requestKeys[3].
                        if (AppUtils.isValid(response.getConfigObject(AppConstants2.responseKeys[4]))) {
                            ActivityNavigator.openCashOutConfirmation(response.getRawValue(AppConstants2.responseKeys[0]),
                                    response.getEffectiveValue(),pin, AppConstants.requestKeys[3],this);
                        } else {
                            AppUtils.showErrorMessage(getResources().getString(R.string.msg_invalid_service), this);
                        }
                    } else {
                        AppUtils.showMessage(response.getEffectiveValue(), this);
                    }
                } else if (response.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-180814463984099L)))
                    AppUtils.showStatusAlert(response.getPrimaryValue(), this);
                else
                    AppUtils.showMessage(response.getPrimaryValue(), this);


            }
        } catch (Exception e) {
            e.getStackTrace();
            AppUtils.showGenericError(this);
        }

    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] Results) {
        try {
            // An empty result array, an interrupted request, counts as not granted
            boolean isPermissionGranted = Results.length > 0;
            // Any non-zero result is not PERMISSION_GRANTED, so a single denied entry marks the
            // whole request as denied.
            for (int result : Results) {
                if (result != 0) {
                    isPermissionGranted = false;
                    break;
                }
            }
            if (!isPermissionGranted) {
                boolean showRationale = false;
                boolean isPermissionPermanentlyDenied = false;
                // The first permission for which the platform still offers a rationale stops the
                // loop, and no dialog is shown. A permission that is denied with no rationale, as
                // after the user picks don't ask again, is treated as permanently denied.
                for (String permission : permissions) {
                    showRationale = ActivityCompat.shouldShowRequestPermissionRationale(this, permission);
                    if (showRationale)
                        break;
                    if (ContextCompat.checkSelfPermission(this,permission) != PackageManager.PERMISSION_GRANTED)
                        isPermissionPermanentlyDenied = true;
                }
                if (!showRationale && isPermissionPermanentlyDenied) {
                    // Because the dialog cannot be cancelled, the user must choose between opening
                    // the app's settings page and dismissing the dialog with no action.
                    new AlertDialog.Builder(this)
                            .setTitle(getResources().getString(R.string.permission_dialog_title))
                            .setMessage(getResources().getString(R.string.permission_goto_settings))
                            .setPositiveButton(getResources().getString(R.string.go_to_app_settings_btn_text),
                                    (dialog, which) -> {
                                        Intent intent = new Intent
                                                (StringDecoder.decode(-183820941091299L),
                                                        Uri.fromParts(StringDecoder.decode(-184705704354275L),
                                                        getPackageName(), null));
                                        // Launched as a new task, so the settings page opens apart
                                        // from this screen's stack.
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        startActivity(intent);
                                    })
                            .setNegativeButton(getResources().getString(R.string.not_now_btn_text),
                                    (dialog, which) -> {

                                    })
                            .setCancelable(false)
                            .create().show();
                }
            } else {
                // After a grant for request code 100, pickContact is retried, and its permission
                // check now passes, so the picker opens.
                if (requestCode == 100) {
                    pickContact();
                }
            }
        }catch(Exception ignored){}
    }
}
