/*
 * Collects a mobile number for a forgotten-PIN request, sends it to the server and, on a success
 * reply, opens the OTP verification screen with the OTP reference, message, length, header and
 * timeout read from that reply. onCreate fills the mobile field from a stored preference and locks
 * it. A submit click runs submitMobile, which validates the number and calls startRequest; that
 * method builds the parameters and hands them to a RequestTask, which answers through
 * onServerResponse. The contact picker runs pickContact, onRequestPermissionsResult and
 * onActivityResult in that order, and the picked result goes to the mobile field.
 */
package com.mellenex.prelogin.frgmpin.mbwall.pin;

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
import com.mellenex.prelogin.PreBaseActivity;
import com.mellenex.utils.NoMenuEditText;

import org.json.simple.JSONObject;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.ConfigStore;
import unnamed.Constants;
import unnamed.FormValidator;
import unnamed.InputFieldUtils;
import unnamed.KeyboardUtils;
import unnamed.PermissionUtils;
import unnamed.RequestBuilder;
import unnamed.RequestTask;
import unnamed.ResponseListener;
import unnamed.ScreenLauncher;
import unnamed.StringDecoder;
import unnamed.StringUtils;

public class ForgotPinMainForm extends PreBaseActivity implements  ResponseListener {

    @Nullable
    public Typeface regularTypeface, boldTypeface;
    /**
     * Each starts as a decoded constant and is overwritten in submitMobile or onCreate.
     * confirmedMobileNo is the mobile number as it was at submit time, and it is the value both
     * sent in the request and passed to the OTP screen.
     */
    @NonNull
    public String accountNo = StringDecoder.decode(-14960006881763L), mobileNo = StringDecoder.decode(-14968596816355L),
            confirmedMobileNo = StringDecoder.decode(-14964301849059L);

    public RequestBuilder requestFactory = new RequestBuilder();
    public ConfigStore response;
    public JSONObject requestParams;

    /**
     * Static, so it is shared by every instance of this screen. onServerResponse reads its dialog
     * and onDestroy clears it, so a response that arrives after that clearing fails in the try
     * block and ends in the generic error.
     */
    public  static RequestTask progressDialog;

    @BindView(R.id.hdrBack)
    public ImageView hdrBack;

    @BindView(R.id.hdrTitle)
    public TextView hdrTitle;

    @BindView(R.id.frmHeaderTitle)
    public TextView frmHeaderTitle;

    @BindView(R.id.tvMbNo)
    public TextView tvMbNo;

    @BindView(R.id.tvMbNoCountryCd)
    public TextView tvMbNoCountryCd;

    @BindView(R.id.edtMbNo)
    public NoMenuEditText edtMbNo;

    @BindView(R.id.edtAccNo)
    public NoMenuEditText edtAccNo;

    @BindView(R.id.edtIdNo)
    public NoMenuEditText edtIdNo;

    @BindView(R.id.btnSub)
    public Button btnSub;

    @Override
    public void onServerResponse(String serverResponse) {

        try {

            // The dialog is dismissed before any branch, so the spinner is gone whatever alert
            // follows.
            progressDialog.dialog.dismiss();
            // A null reply becomes an empty string through nonNullString, so null and empty both
            // lead to the generic error.
            if (StringUtils.nonNullString(serverResponse).isEmpty() ||
                    StringUtils.nonNullString(serverResponse).length() == 0) {
                AppUtils.showGenericError(ForgotPinMainForm.this);

            } else if (serverResponse.equalsIgnoreCase(StringDecoder.decode(-14972891783651L))) {
                AppUtils.showNoNetworkAlert(ForgotPinMainForm.this);

            } else {

                //Response Received
                response = new ConfigStore(serverResponse, this);

                // A reply is unusable only when both the primary and tertiary values are empty; if
                // only one is empty, the later checks still run.
                if (StringUtils.nonNullString(response.getPrimaryValue()).length() == 0 &&
                        StringUtils.nonNullString(response.getTertiaryValue()).length() == 0) {
                    AppUtils.showGenericError(ForgotPinMainForm.this);

                } else if (response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-14882697470435L))) {
                    AppUtils.showStatusAlert(response.getPrimaryValue(), ForgotPinMainForm.this);

                } else {
                    // The checks run in order: an empty preferred value shows the primary value as
                    // an error, an empty effective value shows the generic error, and a preferred
                    // value that differs from the decoded success code shows the effective value
                    // as an error. Only a reply that passes all three opens the OTP screen.
                    if (response.getPreferredValue().length() == 0) {
                        AppUtils.showErrorAlert(response.getPrimaryValue(), ForgotPinMainForm.this);

                    } else if (response.getEffectiveValue().length() == 0) {
                        AppUtils.showGenericError(ForgotPinMainForm.this);

                    } else if (!response.getPreferredValue().equals(StringDecoder.decode(-14908467274211L))) {
                        AppUtils.showErrorAlert(response.getEffectiveValue(), ForgotPinMainForm.this);

                    } else {

                        // confirmedMobileNo fills both the first and the third argument. The OTP
                        // length and timeout are read with getLabel, and the other OTP values with
                        // getRawValue.
                        ScreenLauncher.launchOtpVerify(confirmedMobileNo, accountNo,
                                confirmedMobileNo, response.getRawValue(AppConstants2.OTP_REFERENCE_KEY),
                                response.getRawValue(AppConstants2.OTP_MESSAGE_KEY),
                                response.getLabel(AppConstants2.OTP_LENGTH_KEY),
                                response.getRawValue(AppConstants2.OTP_HEADER_KEY),
                                response.getLabel(AppConstants2.OTP_TIMEOUT_KEY),
                                ForgotPinMainForm.this);
                    }
                }
            }
        } catch (Exception e) {
            // Any failure while parsing or routing the reply ends in the generic error alert
            // instead of being thrown.
            e.getStackTrace();
            AppUtils.showGenericError(ForgotPinMainForm.this);

        }
    }

    /**
     * Opens the contact picker when the contacts permission is granted,
     * otherwise requests the permission; the grant result arrives in
     * "onRequestPermissionsResult".
     */

    @RequiresApi(api = Build.VERSION_CODES.M)
    public final void pickContact()
    {
        try {
            if (PermissionUtils.hasContactsPermission(ForgotPinMainForm.this))
            {
                // Request code 7 is the value onActivityResult matches to handle the picked
                // contact.
                startActivityForResult(new Intent(StringDecoder.decode(-15037316293091L), ContactsContract.Contacts.CONTENT_URI),
                        7);
            }
            else
            {
                String[] singleCommand = {StringDecoder.decode(-11296399778275L)};
                // Request code 100 is the value onRequestPermissionsResult matches before it calls
                // pickContact again.
                requestPermissions(singleCommand, 100);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the contact-pick code is handled; every other result is left to the super call.
        switch (requestCode) {
            case 7:
                // The label passed here is the same FIELD_LABELS[6] that submitMobile uses to
                // validate the mobile number.
                AppUtils.handleContactPickResult(resultCode, data, edtMbNo, Constants.FIELD_LABELS[6], ForgotPinMainForm.this);
                break;
        }
    }

    @Override
    public void onBackPressed() {

        try {
            // super.onBackPressed is never called, so back never just closes this screen; the
            // launcher decides whether the login screen opens.
            ScreenLauncher.launchLoginScreenIfEnabled(ForgotPinMainForm.this);
        }
        catch (Exception e) {
            // Suppressed
        }
    }

    @Override
    protected void onDestroy() {
        // The shared task is cleared only when it was created by this instance, so a task that
        // belongs to a newer instance of the screen is kept.
        if (progressDialog != null && progressDialog.context == this) {
            progressDialog = null;
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.prepareScreen(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.frgm_forget_main_form);
        // Binding targets the decor view and must follow setContentView, because the bound views
        // only exist once the layout is inflated.
        ButterKnife.bind(this, getWindow().getDecorView());

        try {
            // Five fonts are loaded, but only the results for indexes 2 (regular) and 7 (bold) are
            // kept and applied below.
            AppUtils.loadTypeface(AppConstants2.FONT_NAMES[1], ForgotPinMainForm.this);
            regularTypeface = AppUtils.loadTypeface(AppConstants2.FONT_NAMES[2], ForgotPinMainForm.this);
            AppUtils.loadTypeface(AppConstants2.FONT_NAMES[5], ForgotPinMainForm.this);
            boldTypeface = AppUtils.loadTypeface(AppConstants2.FONT_NAMES[7], ForgotPinMainForm.this);
            AppUtils.loadTypeface(AppConstants2.FONT_NAMES[6], ForgotPinMainForm.this);

            hdrTitle.setText(getResources().getString(R.string.pinForgetMainTitle));
            hdrTitle.setTypeface(boldTypeface);
            frmHeaderTitle.setTypeface(regularTypeface);
            edtAccNo.setTypeface(regularTypeface);
            edtIdNo.setTypeface(regularTypeface);
            tvMbNo.setTypeface(boldTypeface);
            tvMbNoCountryCd.setTypeface(regularTypeface);
            edtMbNo.setTypeface(regularTypeface);

            InputFieldUtils.disableAutofillNoMenuSafe(new NoMenuEditText[]{edtAccNo, edtIdNo, edtMbNo}, ForgotPinMainForm.this);
            // Only the mobile field is registered together with the submit button; the account and
            // ID fields are not part of it.
            InputFieldUtils.watchTextFields(new NoMenuEditText[]{edtMbNo}, btnSub, ForgotPinMainForm.this);
            btnSub.setTypeface(boldTypeface);

            // The number comes from the stored preference, and the field is then disabled so it
            // cannot be edited; submitMobile still reads the number from this field.
            mobileNo = AppUtils.readPreference(AppConstants2.MOBILE_NO_KEY, ForgotPinMainForm.this);
            edtMbNo.setText(mobileNo);
            edtMbNo.setEnabled(false);
        } catch (Exception e) {
            // Suppressed
        }

    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        try
        {
            // Starts false for an empty grantResults, as on a cancelled request, so it is not
            // treated like a grant.
            boolean isPermitted = grantResults.length > 0;

            // If request is cancelled, the result arrays are empty.
            if (grantResults.length > 0) {
                for (int grantResult : grantResults) {
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        isPermitted = false;
                        break;
                    }
                }
            }

            // A denial first checks every permission: if any one can still show a rationale the
            // method returns at once; otherwise a permission that is still not granted marks the
            // request as blocked.
            if (!isPermitted) {

                boolean isDenied = false;
                for (String permission: permissions) {
                    // While a rationale can still be shown, the user has not blocked future
                    // prompts: nothing is asked again now.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(ForgotPinMainForm.this,
                            permission)){
                        return;

                    } else if(ContextCompat.checkSelfPermission(ForgotPinMainForm.this, permission)
                            != PackageManager.PERMISSION_GRANTED){
                        isDenied = true;
                    }
                }

                if (isDenied) {
                    // For a blocked permission the only way to turn it on is the system settings,
                    // so the dialog offers that; it cannot be dismissed by tapping outside, and
                    // Cancel does nothing.
                    new AlertDialog.Builder(ForgotPinMainForm.this)
                            .setTitle(getResources().getString(R.string.alert))
                            .setMessage(getResources().getString(R.string.needPermissionContactRecord))
                            .setPositiveButton(getResources().getString(R.string.settingsUpper),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            // The intent uses a decoded action and a URI built
                                            // from a decoded scheme and this app's package name,
                                            // so it opens a screen for this app. The new-task flag
                                            // starts it outside this activity's task.
                                            Intent intent = new Intent(StringDecoder.decode(-15127510606307L),
                                                    Uri.fromParts(StringDecoder.decode(-14912762241507L),
                                                            getPackageName(), null));
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            startActivity(intent);
                                        }
                                    })
                            .setNegativeButton(getResources().getString(R.string.cancel),
                                    new DialogInterface.OnClickListener() {@Override
                                    public void onClick(DialogInterface dialogInterface, int i) {}})
                            .setCancelable(false)
                            .create()
                            .show();
                }

            } else if (requestCode == 100) {

                try {
                    // pickContact checks the permission again before opening the picker.
                    pickContact();
                } catch (Exception e) {
                    AppUtils.logException(e);
                }
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @OnClick({R.id.hdrBack, R.id.btnSub, R.id.imgContactPick})
    public void onViewClicked(View view) {

        try {
            // The keyboard is hidden first, before every click case, including the submit.
            KeyboardUtils.hideKeyboard(ForgotPinMainForm.this);

            switch (view.getId()) {

                // The header back arrow leads to the same login-screen launch as the system back
                // button.
                case R.id.hdr_back:
                    ScreenLauncher.launchLoginScreenIfEnabled(ForgotPinMainForm.this);
                    break;

                case R.id.imgContactPick:

                    try {
                        pickContact();
                    } catch (Exception e) {
                        AppUtils.logException(e);
                    }
                    break;

                case R.id.btnSub:
                    submitMobile();
                    break;
            }
        } catch (Exception e) {
            // Suppressed
        }
    }

    public final void submitMobile()
    {
        try {
            // All three fields are read, but only the mobile number is checked and sent; the
            // account number is passed on only to the OTP screen.
            accountNo = edtAccNo.getText().toString().trim();
            String emiratesId = edtIdNo.getText().toString().trim();
            mobileNo = edtMbNo.getText().toString().trim();
            confirmedMobileNo = mobileNo;

            // validateNotBlank returns true when a value is blank, and the method then stops
            // without sending anything.
            if (FormValidator.validateNotBlank(new String[]{mobileNo}, ForgotPinMainForm.this)) {
                return;
            }

            // The parallel arrays describe one field: its value, its label, its minimum and
            // maximum length from MOBILE_LENGTH_RANGE, and two flags. A true result means
            // validation passed and the request is sent.
            if (FormValidator.validateAll(new String[]{mobileNo},
                    new String[]{Constants.FIELD_LABELS[6]},
                    new int[]{Constants.MOBILE_LENGTH_RANGE[0]},
                    new int[]{Constants.MOBILE_LENGTH_RANGE[1]},
                    new boolean[]{AppConstants2.FLAGS[1]},
                    new boolean[]{AppConstants2.FLAGS[1]},
                    ForgotPinMainForm.this)) {

                startRequest(AppConstants.SERVICE_TYPES[0]);
            }
        } catch (Exception e) {
            // Suppressed
        }
    }

    public void startRequest(String requestType) {

        try {
            // createParams supplies the base parameters for the service type, and the confirmed
            // mobile number is added under USER_KEYS[4].
            requestParams = requestFactory.createParams(requestType, ForgotPinMainForm.this);
            requestParams.put(AppConstants.USER_KEYS[4], confirmedMobileNo);

            // The network is checked before a task is created; when offline, no task is made and
            // the shared progressDialog keeps whatever value it had before.
            if (AppUtils.isNetworkAvailable(ForgotPinMainForm.this)) { //internet check
                progressDialog = new RequestTask();
                // Context and listener are set before sendRequest so that the reply is delivered
                // to this instance's onServerResponse.
                progressDialog.context = ForgotPinMainForm.this;
                progressDialog.listener = ForgotPinMainForm.this;
                progressDialog.sendRequest(JSONObject.toJSONString(requestParams));

            } else {
                AppUtils.showNoNetworkAlert(ForgotPinMainForm.this);
            }
        } catch (Exception e) {
            // Suppressed
        }
    }
}
