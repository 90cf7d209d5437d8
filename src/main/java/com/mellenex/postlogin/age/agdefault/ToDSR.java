/*
 * Lets an agent send an amount to a mobile number after entering a PIN. onCreate sets up fonts,
 * labels and text watchers. The submit button runs submitForm, which reads and checks the three
 * inputs and then calls sendRequest; that method builds a JSON request and runs it through a
 * static RequestTask whose reply arrives in onResponse. A matching reply opens the cash-out
 * confirmation screen with the amount data and the PIN, and other replies show a message or an
 * error. The contact picker uses request code 7 for its result and code 100 for its permission
 * request, handled in onActivityResult and onRequestPermissionsResult.
 */
package com.mellenex.postlogin.age.agdefault;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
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
import unnamed.ActivityNavigator;
import unnamed.AmountWatcher;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.ConfigStore;
import unnamed.Constants;
import unnamed.FormValidator;
import unnamed.InputFieldUtils;
import unnamed.KeyboardUtils;
import unnamed.MobileNumberWatcher;
import unnamed.PermissionUtils;
import unnamed.PinWatcher;
import unnamed.RequestBuilder;
import unnamed.RequestBuilderFactory;
import unnamed.RequestTask;
import unnamed.ResponseListener;
import unnamed.StringDecoder;
import unnamed.StringUtils;

public class ToDSR extends SessionManagement implements ResponseListener {
    /**
     * Static, so it outlives this instance; onResponse dismisses its dialog, and onDestroy clears
     * it only when it belongs to this instance.
     */
    @Nullable
    public static RequestTask progressTask;

    /**
     * Replaced in onCreate by the name extra from the intent.
     */
    @NonNull
    public String title = StringDecoder.decode(-147970849071587L);
    public ToDSR activity;
    @BindView(R.id.ftr_lay)
    public LinearLayout ftrLay;
    @BindView(R.id.tv_amt)
    public TextView tvAmt;
    /**
     * amount, mobileNumber and pin hold the trimmed input copied by submitForm; sendRequest sends
     * mobileNumber and amount, and onResponse passes pin on to the confirmation screen.
     */
    @NonNull
    public String amount = StringDecoder.decode(-147979439006179L);
    @BindView(R.id.edt_amount)
    public NoMenuEditText edtAmount;
    @NonNull
    public String mobileNumber = StringDecoder.decode(-147992323908067L);
    @BindView(R.id.tv_remarks)
    public TextView tvRemarks;
    @BindView(R.id.edt_mb_no)
    public NoMenuEditText edtMbNo;
    @BindView(R.id.edt_remarks)
    public NoMenuEditText edtRemarks;
    @BindView(R.id.tvtapto_scan)
    public TextView tvtaptoScan;
    @BindView(R.id.img_scan_pay)
    public ImageView imgScanPay;
    @BindView(R.id.tv_distributor)
    public TextView tvDistributor;
    @BindView(R.id.tv_pin)
    public TextView tvPin;
    @BindView(R.id.edt_pin)
    public NoMenuEditText edtPin;
    @NonNull
    public String pin = StringDecoder.decode(-148000913842659L);
    @BindView(R.id.btnSub)
    public Button btnSub;
    /**
     * Rebuilt on each sendRequest call.
     */
    public JSONObject requestParams;
    @BindView(R.id.hdr_back)
    public ImageView hdrBack;
    @BindView(R.id.hdr_title)
    public TextView hdrTitle;
    @Nullable
    public Typeface titleTypeface, bodyTypeface;
    /**
     * The parsed last reply, replaced on each reply that is neither empty nor a session-expired
     * reply.
     */
    public ConfigStore response;
    /**
     * One builder for the life of the screen, made from a fixed numeric key.
     */
    public RequestBuilder requestBuilder = RequestBuilderFactory.create(-147996618875363L);

    public ToDSR() {
        StringDecoder.decode(-147983733973475L);
        StringDecoder.decode(-147988028940771L);
        StringDecoder.decode(-148009503777251L);
    }

    @RequiresApi(api = 23)
    public final void pickContact() {
        try {
            // With permission, starts the contacts picker with code 7, which onActivityResult
            // reads back; otherwise asks for one permission with code 100, and
            // onRequestPermissionsResult calls this method again once it is granted.
            if (PermissionUtils.hasPermission(activity)) {
                Intent i = new Intent(
                        StringDecoder.decode(-148129762861539L), ContactsContract.Contacts.CONTENT_URI);
                startActivityForResult(i, 7);
            } else {
                requestPermissions(
                        new String[]{StringDecoder.decode(-148786892857827L)},
                        100);
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onResponse(String responseString) {
        try {
            // The dialog is dismissed first so that it closes on every path; if progressTask is
            // null, the exception lands in the catch and shows the general error.
            progressTask.progressDialog.dismiss();
            // nonNullString turns a null reply into an empty string, so null and empty replies
            // both show the general error.
            if (StringUtils.nonNullString(responseString).isEmpty() ||
                    StringUtils.nonNullString(responseString).length() == 0) {
                AppUtils.showError(activity);
            } else if (responseString.equalsIgnoreCase(StringDecoder.decode(-148937216713187L))) {
                AppUtils.showSessionExpired(activity);

            } else {

                response = new ConfigStore(responseString, activity);

                // Only when both the primary and tertiary values are empty does the reply fall
                // through to the general error in the final else.
                if (!(StringUtils.nonNullString(response.getPrimaryValue()).length() == 0 &&
                        StringUtils.nonNullString(response.getTertiaryValue()).length() == 0)) {

                    // Checked in order: a tertiary match shows the primary value as a message; a
                    // preferred value with an empty secondary value enters the confirmation path;
                    // a secondary match shows the primary value as info; anything else shows the
                    // primary value as a server message.
                    if (response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-148967281484259L))) {
                        AppUtils.showMessage(response.getPrimaryValue(), activity);
                    } else if (response.getPreferredValue().length() != 0 && response.getSecondaryValue().length() == 0) {
                        // Inside the confirmation path, an empty effective value is an error, a
                        // preferred value equal to the fixed string leads on to the flag check,
                        // and any other preferred value shows the effective value.
                        if (response.getEffectiveValue().length() == 0) {
                            AppUtils.showError(activity);
                        } else if (response.getPreferredValue().equals(StringDecoder.decode(-148877087171043L))) {

                            // The confirmation screen opens only when the config object under
                            // fieldKeys[4] has its flag set; otherwise a not-working-internet
                            // toast is shown.
                            if (AppUtils.isFlagSet(response.getConfigObject(AppConstants2.fieldKeys[4]))) {
                                ActivityNavigator.openCashOutConfirmation(response.getRawValue(AppConstants2.fieldKeys[0]),
                                        response.getEffectiveValue(), pin, AppConstants.requestKeys[1], activity);

                            } else {
                                AppUtils.showToast(getResources().getString(R.string.internet_not_working), activity);
                            }
                        } else {
                            AppUtils.showServerMessage(response.getEffectiveValue(), activity);
                        }
                    } else if (response.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-148855612334563L))) {
                        AppUtils.showInfoMessage(response.getPrimaryValue(), activity);
                    } else {
                        AppUtils.showServerMessage(response.getPrimaryValue(), activity);
                    }
                } else {
                    AppUtils.showError(activity);
                }

            }
        } catch (Exception e) {
            e.getStackTrace();
            AppUtils.showError(activity);
        }
    }


    public final void submitForm() {
        try {
            // The inputs are trimmed and stored in fields, so sendRequest and onResponse later use
            // the same values.
            mobileNumber = edtMbNo.getText().toString().trim();
            amount = edtAmount.getText().toString().trim();
            String remark = edtRemarks.getText().toString().trim();
            pin = edtPin.getText().toString().trim();

            // Goes on only when validateNotBlank returns false for the amount, mobile number and
            // PIN.
            if (!FormValidator.validateNotBlank(new String[]{amount, mobileNumber,
                    pin}, activity)) {

                // The arrays below are parallel by index: 0 is the amount, 1 the PIN and 2 the
                // mobile number. For example, index 1 pairs pin with Constants.strings[14] and
                // with PIN_LIMITS[0] and PIN_LIMITS[1] as its minimum and maximum lengths.
                String[] fields = {

                        amount, pin, mobileNumber};

                String[] fieldTypes = {Constants.strings[75], Constants.strings[14],
                        Constants.strings[6]};

                int[] minLengths = {Constants.AMOUNT_LIMITS[0], Constants.PIN_LIMITS[0], Constants.MOBILE_LIMITS[0]};
                int[] maxLengths = {Constants.AMOUNT_LIMITS[1], Constants.PIN_LIMITS[1], Constants.MOBILE_LIMITS[1]};

                boolean[] alphanumericChecks = {AppConstants2.FLAGS[1], AppConstants2.FLAGS[1], AppConstants2.FLAGS[1]};

                boolean[] emailChecks = {AppConstants2.FLAGS[1], AppConstants2.FLAGS[1], AppConstants2.FLAGS[1]};

                // The request is sent only when validateAll accepts all three entries.
                if (FormValidator.validateAll(fields, fieldTypes, minLengths,
                        maxLengths, alphanumericChecks, emailChecks, activity)) {

                    // ACTION_AGENT_TO_DSR names the first request; the confirmation screen is given
                    // requestKeys[1].
                    sendRequest(AppConstants.ACTION_AGENT_TO_DSR);
                }
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 7 is the contact picker started by pickContact; the chosen contact is written into
        // the mobile number field.
        if (requestCode == 7) {
            AppUtils.handleContactResult( resultCode, data, edtMbNo, Constants.strings[28], activity);
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // Back only finishes this screen; unlike RefundAgeMenus, it does not open the
            // dashboard.
            finish();
        } catch (Exception e) {

        }
    }

    @Override
    public void onDestroy() {
        // Clearing the field only when the task points at this activity leaves a newer instance's
        // task in place and stops the static field from holding on to a destroyed activity.
        if (progressTask != null && progressTask.activity == activity) {
            progressTask = null;
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // As in RefundAgeMenus, setContentView comes before ButterKnife.bind so that the views
        // exist when they are bound.
        AppUtils.setupActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_to_bank);
        ButterKnife.bind(this);
        activity = this;

        try {
            AppUtils.loadTypeface(AppConstants2.fontKeys[1], activity);
            bodyTypeface = AppUtils.loadTypeface(AppConstants2.fontKeys[2], activity);
            titleTypeface = AppUtils.loadTypeface(AppConstants2.fontKeys[7], activity);
            AppUtils.loadTypeface(AppConstants2.fontKeys[6], activity);

            // nonNullString keeps title non-null even when the extra is missing.
            title = StringUtils.nonNullString(AppUtils.getExtra(AppConstants2.KEY_NAME, activity));
            String subtitle = StringUtils.nonNullString(AppUtils.resolveString(AppConstants2.headerKey, activity));

            hdrTitle.setText(title);
            hdrTitle.setTypeface(titleTypeface);

            tvDistributor.setTypeface(titleTypeface);

            tvAmt.setTypeface(titleTypeface);
            edtAmount.setTypeface(bodyTypeface);

            edtMbNo.setTypeface(bodyTypeface);
            // The mobile number field shows the account-number hint resource.
            edtMbNo.setHint(getResources().getString(R.string.acc_num_hint));


            tvtaptoScan.setTypeface(bodyTypeface);

            tvRemarks.setTypeface(titleTypeface);

            edtAmount.setTypeface(bodyTypeface);

            tvPin.setTypeface(titleTypeface);
            edtPin.setTypeface(bodyTypeface);

            edtRemarks.setTypeface(bodyTypeface);

            // The remarks label and field are hidden, and submitForm does not include the remark
            // in its checks.
            edtRemarks.setVisibility(View.GONE);
            tvRemarks.setVisibility(View.GONE);

            // Autofill is turned off only for the amount and mobile number fields; the PIN field
            // is not in this array.
            InputFieldUtils.disableAutofillNoMenuSafe(new NoMenuEditText[]{edtAmount, edtMbNo},activity);

            // watchTextFields receives btnSub together with the three fields that submitForm
            // requires.
            InputFieldUtils.watchTextFields(new NoMenuEditText[]{edtAmount, edtMbNo, edtPin}, btnSub,
                    activity);

            btnSub.setTypeface(titleTypeface);
            btnSub.setText(getResources().getString(R.string.submit));

            // The mobile number field gets the same PinWatcher type as the PIN field.
            edtAmount.addTextChangedListener(new AmountWatcher(activity));

            edtMbNo.addTextChangedListener(new PinWatcher(activity));

            edtPin.addTextChangedListener(new PinWatcher(activity));


        } catch (Exception e) {
            // Setup errors are only logged, leaving the screen partly set up.
            AppUtils.logException(e);

        }
    }

    @RequiresApi(api = 23)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        try {

            // Starts false for an empty grantResults array, so it does not go to the granted
            // branch or, for code 100, call pickContact again.
            boolean allPermissionsGranted = grantResults.length > 0;


            if (grantResults.length > 0) {
                for (int result : grantResults) {
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        allPermissionsGranted = false;
                        break;
                    }
                }
            }


            if (!allPermissionsGranted) {

                // Check if we should show rationale for any permission
                boolean shouldShowRationaleOverall = false;
                boolean hasDeniedPermanently = false;

                // A permission with a rationale stops the scan at once; otherwise, any permission
                // that is not granted marks a permanent denial. For example, a single permission
                // denied for good has no rationale and is not granted, so the settings dialog
                // appears.
                for (String permission : permissions) {

                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                        shouldShowRationaleOverall = true;
                        break; // User denied but can be asked again
                    }

                    if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                        hasDeniedPermanently = true;
                    }
                }


                // A denial that can still be asked again is not asked again here.
                if (shouldShowRationaleOverall) {
                    return;
                }

                if (hasDeniedPermanently) {

                    // The dialog cannot be dismissed by tapping outside it. Its positive button
                    // starts a new-task intent built from a fixed action and a URI holding this
                    // package name, and cancel only closes the dialog.
                    new AlertDialog.Builder(this)
                            .setTitle(getResources().getString(R.string.permission_required))
                            .setMessage(getResources().getString(R.string.permission_settings_msg))
                            .setPositiveButton(getResources().getString(R.string.go_to_settings), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent = new Intent(StringDecoder.decode(-148288676651491L));
                                    Uri uri = Uri.fromParts(StringDecoder.decode(-148348806193635L), getPackageName(), null);
                                    intent.setData(uri);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                }
                            })
                            .setNegativeButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // user cancelled
                                }
                            })
                            .setCancelable(false)
                            .create()
                            .show();

                }

            } else {
                // Only the contacts request, code 100, reopens the picker once the permission is
                // granted.
                if (requestCode == 100) {
                    pickContact();
                }
            }

        } catch (Exception e) {

        }
    }


    @OnClick({R.id.imgSelContatcs, R.id.img_scan_pay, R.id.btnSub, R.id.hdr_back})
    public void onViewClicked(View view) {
        try {
            // The keyboard is hidden before any branch runs.
            KeyboardUtils.hideKeyboard(activity);

            switch (view.getId()) {
                case R.id.imgContact:
                    pickContact();
                    break;
                case R.id.imgScanPay:
                    AppUtils.showInfo(getResources().getString(R.string.scan_information), activity);
                    break;
                case R.id.btnSub:
                    submitForm();
                    break;
                // The header back arrow closes the screen the same way the back key does.
                case R.id.hdr_back:
                    finish();
                    break;
                default:
                    break;
            }

        } catch (Exception e) {

        }
    }

    public final void sendRequest(String operation) {
        try {
            // The builder supplies the base parameters for the operation, and the mobile number
            // and amount are added under requestKeys[2] and requestKeys[3]; the PIN is not put
            // into this request.
            requestParams = requestBuilder.build(operation, activity);
            requestParams.put(AppConstants.requestKeys[2], mobileNumber);
            requestParams.put(AppConstants.requestKeys[3], amount);
            // With no network, no task is created and progressTask keeps its previous value.
            if (AppUtils.isNetworkAvailable(activity)) {
                progressTask = new RequestTask();
                // activity lets onDestroy match the task to this instance, and responseListener
                // routes the reply to onResponse.
                progressTask.activity = activity;
                progressTask.responseListener = activity;
                progressTask.execute(JSONObject.toJSONString(requestParams));
            } else {
                AppUtils.showNoNetwork(activity);
            }


        } catch (Exception e) {
            e.getStackTrace();
        }
    }
}
