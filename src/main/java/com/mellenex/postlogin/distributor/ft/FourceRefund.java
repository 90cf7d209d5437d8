/*
 * Collects a mobile number, an amount and a PIN, checks all three, and posts a force-refund
 * request, then routes the reply to a message, an error or a confirmation screen. The number can
 * be typed or picked from contacts: pickContact either opens the contact picker with request code
 * 7, whose result onActivityResult writes into edtMbNo, or asks for permission with code 100, and
 * a full grant in onRequestPermissionsResult calls pickContact again. Submit runs
 * validateAndSubmit, which stores the trimmed fields and calls sendRequest. The RequestTask is
 * held only in a static field that every instance shares, and onResponse dismisses its progress
 * dialog through that field.
 */
package com.mellenex.postlogin.distributor.ft;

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
import unnamed.RefundAmountWatcher;
import unnamed.RefundMobileWatcher;
import unnamed.RefundPinWatcher;
import unnamed.StringDecoder;
import unnamed.ResponseListener;
import unnamed.FormValidator;
import unnamed.AppConstants;
import unnamed.ActivityNavigator;
import unnamed.Constants;
import unnamed.PermissionUtils;
import unnamed.RequestTask;
import unnamed.KeyedStringLookup;
import unnamed.AppUtils;
import unnamed.StringUtils;
import unnamed.AppConstants2;
import unnamed.ConfigStore;
import unnamed.InputFieldUtils;
import unnamed.RequestBuilder;
import unnamed.KeyboardUtils;

/**
 * Receives network replies for the task it starts through the ResponseListener callback
 * onResponse.
 */
public class FourceRefund extends SessionManagement implements ResponseListener{

    @BindView(R.id.hdrBack)
    public ImageView hdrBack;
    @BindView(R.id.hdrTitle)
    public TextView hdrTitle;
    @BindView(R.id.tvDistributor)
    public TextView tvDistributor;
    @BindView(R.id.tvAmt)
    public TextView tvAmt;
    @BindView(R.id.edtAmount)
    public NoMenuEditText edtAmount;
    @BindView(R.id.tvRemarks)
    public TextView tvRemarks;
    @BindView(R.id.edtRemarks)
    public NoMenuEditText edtRemarks;
    @BindView(R.id.ftrLay)
    public LinearLayout ftrLay;
    public FourceRefund activity;
    @BindView(R.id.tvtaptoScan)
    public TextView tvtaptoScan;
    @BindView(R.id.imgScanPay)
    public ImageView imgScanPay;
    @BindView(R.id.tvPin)
    public TextView tvPin;
    @BindView(R.id.edtPin)
    public NoMenuEditText edtPin;
    @BindView(R.id.btnSub)
    public Button btnSub;

    /**
     * Holds the refund mobile number, either typed or filled in by fillContactNumber after a
     * contact pick.
     */
    @BindView(R.id.edtMbNo)
    public NoMenuEditText edtMbNo;

    @Nullable
    public Typeface inputTypeface;
    @Nullable
    public Typeface labelTypeface;
    /**
     * Shared by every instance. Each send replaces it, and onResponse reads the progress dialog
     * from it, so the dialog closed is the one on the most recently stored task.
     */
    public static RequestTask task;


    /**
     * Replaced in onCreate by the product-name extra.
     */
    @NonNull
    public String title = StringDecoder.decode(-190138837983715L);
    @NonNull
    public String amount;
    @NonNull
    public String mobileNo;
    @NonNull
    public String pin;

    public RequestBuilder api;
    public JSONObject request;
    public ConfigStore response;

    public FourceRefund() {
        StringDecoder.decode(-189739406025187L);
        // amount, mobileNo and pin keep these initial values until validateAndSubmit overwrites
        // them with the trimmed field text.
        amount = StringDecoder.decode(-189735111057891L);
        mobileNo = StringDecoder.decode(-189747995959779L);
        StringDecoder.decode(-189743700992483L);
        pin = StringDecoder.decode(-189756585894371L);
        // Built once; each send calls create on it for a fresh base request object.
        api = KeyedStringLookup.lookup(-189752290927075L);
        StringDecoder.decode(-189765175828963L);
    }

    /**
     * Requires API level M because it calls the Activity's requestPermissions. With permission it
     * starts the picker over ContactsContract.Contacts.CONTENT_URI with request code 7; without
     * it, it asks for one permission with code 100. Any exception is swallowed.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public final void pickContact() {
        try {
            if (PermissionUtils.hasContactPermission(FourceRefund.this)) {
                Intent cI = new Intent(StringDecoder.decode(-189885434913251L), ContactsContract.Contacts.CONTENT_URI);
                startActivityForResult(cI, 7);
            }
            else{
                this.requestPermissions(new String[]{StringDecoder.decode(-189855370142179L)}, 100);
            }

        }catch (Exception ignored){

        }
    }

    public final void validateAndSubmit() {
        try {

            // All three fields are read into the shared strings before any check, so sendRequest
            // and onResponse see the values of this submit.
            mobileNo = edtMbNo.getText().toString().trim();
            amount = edtAmount.getText().toString().trim();
            edtRemarks.getText().toString().trim();

            pin = edtPin.getText().toString().trim();


                // All three values must be non-empty; for example, an empty mobile number returns
                // here with no request and no range checks.
                if (FormValidator.hasEmptyFields(new String[]{amount,mobileNo,pin
                }, FourceRefund.this)) {
                    return;
                }
                // Parallel arrays in the order amount, PIN, mobile number, with messages 75, 14
                // and 6 and the matching limits, so every array must keep the same order and
                // length.
                String[] f = {amount, pin, mobileNo};
                String[] message = new String[]{Constants.MESSAGES[75], Constants.MESSAGES[14],Constants.MESSAGES[6]};
                int[] mins = new int[]{Constants.AMOUNT_LIMITS[0], Constants.PIN_LIMITS[0],Constants.MOBILE_LIMITS[0]};
                int[] maxs = new int[]{Constants.AMOUNT_LIMITS[1], Constants.PIN_LIMITS[1],Constants.MOBILE_LIMITS[1]};
                boolean[] optional = new boolean[]{AppConstants2.FLAGS[1], AppConstants2.FLAGS[1], AppConstants2.FLAGS[1]};
                boolean[] invalTypes = new boolean[]{AppConstants2.FLAGS[1], AppConstants2.FLAGS[1], AppConstants2.FLAGS[1]};

                if (FormValidator.validateFields(f, message, mins, maxs, optional,invalTypes  , FourceRefund.this))
                    sendRequest(AppConstants.FORCE_REFUND_KEYS[0]);


        } catch (Exception ignored) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and setContentView, so whatever it changes on the window is
        // in place before the layout is inflated.
        AppUtils.prepareWindow(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_force_refund);

        // Must follow setContentView so the views exist. It sits outside the try, so a missing
        // required view fails onCreate.
        ButterKnife.bind(this, getWindow().getDecorView());
        activity = FourceRefund.this;
        try{

            AppUtils.getTypeface(AppConstants2.FONTS[1], FourceRefund.this);
            inputTypeface = AppUtils.getTypeface(AppConstants2.FONTS[2], FourceRefund.this);
            labelTypeface = AppUtils.getTypeface(AppConstants2.FONTS[7], FourceRefund.this);
            Typeface sourceTypeface = AppUtils.getTypeface(AppConstants2.FONTS[6], FourceRefund.this);



            // Replaces the initial title with the product-name extra, passed through
            // StringUtils.nullSafe before it is shown.
            title =  StringUtils.nullSafe(AppUtils.getExtra(AppConstants2.KEY_PRODUCT_NAME, FourceRefund.this));
            String nxt = StringUtils.nullSafe(AppUtils.getStoredValue(AppConstants2.nxtclose, FourceRefund.this));

            hdrTitle.setText(title);
            hdrTitle.setTypeface(labelTypeface);
            tvDistributor.setTypeface(labelTypeface);
            tvAmt.setTypeface(labelTypeface);
            edtAmount.setTypeface(inputTypeface);
            edtMbNo.setTypeface(inputTypeface);
            tvtaptoScan.setTypeface(inputTypeface);
            tvRemarks.setTypeface(labelTypeface);
            edtAmount.setTypeface(inputTypeface);
            tvPin.setTypeface(labelTypeface);
            edtPin.setTypeface(inputTypeface);
            edtRemarks.setTypeface(inputTypeface);
            edtMbNo.setHint(getResources().getString(R.string.enter_mobile_no));

            edtRemarks.setVisibility(View.GONE);
            tvRemarks.setVisibility(View.GONE);

            // Input filters apply to the amount and mobile fields; all three inputs are tied to
            // the submit button.
            InputFieldUtils.applyInputFilters(new NoMenuEditText[]{edtAmount,edtMbNo},FourceRefund.this);
            InputFieldUtils.bindSubmitButton(new NoMenuEditText[]{edtAmount,edtMbNo,edtPin},btnSub,FourceRefund.this);

            btnSub.setTypeface(labelTypeface);
            btnSub.setText(getResources().getString(R.string.proceed));


            edtAmount.addTextChangedListener(new RefundAmountWatcher(FourceRefund.this));
            edtMbNo.addTextChangedListener(new RefundMobileWatcher(FourceRefund.this));
            edtPin.addTextChangedListener(new RefundPinWatcher(FourceRefund.this));


        }catch (Exception e){
            AppUtils.logException(e);
        }
    }

    /**
     * A full grant of code 100 retries pickContact, which now takes the picker path. For example,
     * grantResults {GRANTED} leaves allGranted true and reaches the switch. A denial with no
     * rationale due and the permission still missing shows the settings dialog.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        try{
        // An empty grantResults array, an interrupted request, leaves allGranted false.
        boolean allGranted = grantResults.length > 0;
        if (grantResults.length > 0) {
            // Stops at the first result that is not granted.
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                    break;
                }
            }
        }

        if (!allGranted) {
            boolean somePermissionsForeverDenied = false;
            // Every requested permission is checked, but the first that still warrants a rationale
            // ends the handling with no dialog.
            for (String permission : permissions) {
                // When a rationale should be shown, nothing more is done; a tap on the contacts
                // view asks again.
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                    return;
                }
                if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    somePermissionsForeverDenied = true;
                }
            }
            if (somePermissionsForeverDenied) {
                // Not cancelable, so the user must choose Settings or Cancel; Cancel does nothing
                // more.
                new AlertDialog.Builder(this)
                      .setTitle(this.getResources().getString(R.string.permissions_required))
                      .setMessage(getResources().getString(R.string.task_failed))
                      .setPositiveButton(this.getResources().getString(R.string.settings), new DialogInterface.OnClickListener() {
                          @Override
                          public void onClick(DialogInterface dialog, int which) {

                              // Opens an activity for this app's own package, built with
                              // Uri.fromParts from getPackageName. FLAG_ACTIVITY_NEW_TASK starts
                              // it in a new task.
                              Intent intent = new Intent(StringDecoder.decode(-190044348703203L),
                                                         Uri.fromParts(StringDecoder.decode(-190104478245347L), FourceRefund.this.getPackageName(), null));
                              intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                              FourceRefund.this.startActivity(intent);
                          }
                      })
                      .setNegativeButton(this.getResources().getString(R.string.action_cancel), new DialogInterface.OnClickListener() {
                          @Override
                          public void onClick(DialogInterface dialog, int which) {
                          }
                      })
                      .setCancelable(false)
                      .create()
                      .show();
            }
        }
        else {
            // Only request code 100, the one pickContact uses, leads to another contact pick.
            switch (requestCode) {
                case 100:
                    pickContact();
                    return;
            }
        }

        }catch (Exception e){

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 7, the contact picker, is handled. The result code, the data and the
        // target field go to fillContactNumber together with message 28.
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 7:
                AppUtils.fillContactNumber(resultCode, data, edtMbNo, Constants.MESSAGES[28],FourceRefund.this);
        }

    }

    @Override
    public void onBackPressed() {
        navigateHome();
    }

    /**
     * Chooses the home screen from the stored user type: the primary type is matched ignoring
     * case, the secondary with exact case, and any other value opens the default home. Any
     * exception, such as a null type, is swallowed with no navigation.
     */
    public void navigateHome() {
        try{
            String userType = AppUtils.getPreference(AppConstants2.USER_TYPE_KEY, FourceRefund.this);
            if(userType.equalsIgnoreCase(AppConstants2.PRIMARY_USER_TYPE)){
                ActivityNavigator.openPrimaryHome(FourceRefund.this, 0);
            }

            else if(userType.equals(AppConstants2.SECONDARY_USER_TYPE)){
                ActivityNavigator.openSecondaryHome(FourceRefund.this, 0);
            }

            else{
                ActivityNavigator.openDefaultHome(FourceRefund.this, 0);
            }
        }catch (Exception ex){
        }

    }

    @OnClick({R.id.hdrBack,R.id.btnSub,R.id.imgScanPay,R.id.btnContact})
    public void onViewClicked(View view) {
        try{

            // The keyboard is hidden first, then the action is chosen by view id: submit
            // validates, and the other cases go home, pick a contact or show a coming-soon toast.
            KeyboardUtils.hideKeyboard(FourceRefund.this);

            switch (view.getId()) {
                case R.id.btnSub:
                    validateAndSubmit();
                    break;
                case R.id.hdr_back:
                    navigateHome();
                    break;
                case R.id.imgSelContatcs:
                    pickContact();
                    break;
                case R.id.img_scan_pay:
                    AppUtils.showToast(getResources().getString(R.string.comingsoon),FourceRefund.this);
            }
        }catch (Exception e){

        }
    }


    /**
     * Adds the mobile number under FORCE_REFUND_KEYS[1] and the amount under FORCE_REFUND_KEYS[2].
     * The PIN is not sent; onResponse passes it to confirmation. Without a network it shows a
     * message and starts no task.
     */
    public final void sendRequest(@NonNull final String requestName) {
        try {

            request = api.create(requestName,FourceRefund.this);
            request.put(AppConstants.FORCE_REFUND_KEYS[1], mobileNo);
            request.put(AppConstants.FORCE_REFUND_KEYS[2], amount);
            if (AppUtils.isNetworkAvailable(FourceRefund.this)) {
                // Replaces the shared static task. The listener and context are set before send so
                // the reply reaches this activity.
                task = new RequestTask();
                task.listener = FourceRefund.this;
                task.context = FourceRefund.this;
                task.send(request.toJSONString());
            } else
                AppUtils.showNoNetworkMessage(FourceRefund.this);
        } catch (Exception e) {
            e.getStackTrace();
        }
    }


    /**
     * Handles a reply in this order: dismiss the dialog; a null or empty reply shows the generic
     * error; one special reply string goes to handleSpecialResponse; otherwise it is parsed into
     * ConfigStore and dispatched on its values. Any exception also ends in the generic error.
     */
    @Override
    public void onResponse(String response) {
        try {
            // Dismissed through the static task field, first, so the dialog closes before any
            // message is shown.
            task.progressDialog.dismiss();

            if (!StringUtils.nullSafe(response).isEmpty() && StringUtils.nullSafe(response).length() != 0) {

                if (response.equalsIgnoreCase(StringDecoder.decode(-190555449811427L))) {
                    AppUtils.handleSpecialResponse(FourceRefund.this);
                } else {
                    this.response = new ConfigStore(response, FourceRefund.this);
                    // A reply whose primary and tertiary values are both blank shows the generic
                    // error.
                    if (!(StringUtils.nullSafe(FourceRefund.this.response.getPrimaryValue()).length() == 0 && StringUtils.nullSafe(FourceRefund.this.response.getTertiaryValue()).length() == 0)) {
                        if(FourceRefund.this.response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-190722953535971L))){
                            AppUtils.showStatusMessage(FourceRefund.this.response.getPrimaryValue(), FourceRefund.this);
                        }
                        else if (FourceRefund.this.response.getPreferredValue().length() != 0 && FourceRefund.this.response.getSecondaryValue()
                                .length() == 0) {
                            // Reached when the preferred value is set and the secondary value is
                            // blank. A blank effective value is an error, a non-matching preferred
                            // value shows the effective value as a message, and the matching one
                            // continues towards confirmation.
                            if (FourceRefund.this.response.getEffectiveValue().length() != 0) {
                                if (!FourceRefund.this.response.getPreferredValue().equals(StringDecoder.decode(-190632759222755L))) AppUtils.showMessage(FourceRefund.this.response.getEffectiveValue(), FourceRefund.this);
                                else {
                                    // Confirmation opens only when the config object under
                                    // RESPONSE_KEYS[4] has a value. It receives the raw
                                    // RESPONSE_KEYS[0] entry, the effective value, the stored pin
                                    // and FORCE_REFUND_KEYS[3].
                                    if (AppUtils.hasValue(FourceRefund.this.response.getConfigObject(AppConstants2.RESPONSE_KEYS[4]))) {
                                        ActivityNavigator.openConfirmation(FourceRefund.this.response.getRawValue(AppConstants2.RESPONSE_KEYS[0]), FourceRefund.this.response.getEffectiveValue(), pin, AppConstants.FORCE_REFUND_KEYS[3], FourceRefund.this);
                                    }
                                    else
                                        AppUtils.showErrorDialog(getResources().getString(R.string.invalid_pinprocess), FourceRefund.this);

                                }
                            } else
                                AppUtils.showGenericError(FourceRefund.this);
                        } else {
                            // Every remaining parsed reply lands here: a matching secondary value,
                            // ignoring case, shows an info message, and anything else shows a
                            // plain message, both with the primary value.
                            if (FourceRefund.this.response.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-190748723339747L))) {
                                AppUtils.showInfoMessage(FourceRefund.this.response.getPrimaryValue(), FourceRefund.this);
                            } else AppUtils.showMessage(FourceRefund.this.response.getPrimaryValue(), FourceRefund.this);
                        }
                    } else
                        AppUtils.showGenericError(FourceRefund.this);
                }
            } else
                AppUtils.showGenericError(FourceRefund.this);

        }catch (Exception e){
            // Parse or dispatch failures end in the generic error instead of leaving the screen
            // with no feedback.
            e.getStackTrace();
            AppUtils.showGenericError(FourceRefund.this);
        }
    }
}
