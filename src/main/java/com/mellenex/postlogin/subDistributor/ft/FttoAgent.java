/*
 * Provides a form screen where the user enters a mobile number, an amount and a PIN, checks them,
 * and sends a request for AppConstants.ACTION_SUB_DISTRIBUTOR_TO_AGENT. It then turns the server's
 * reply into a message, an error, a session end or a confirmation screen. onCreate binds and
 * styles the views. A tap on the submit button goes through onViewClicked to submitPayment, which
 * copies the inputs into the shared amount, mobileNo and pin fields and calls sendRequest once
 * they pass. sendRequest stores a RequestTask in a static field with this activity as listener,
 * and the reply comes back through onResponse. The contacts icon drives a permission and contact
 * picker flow whose result fills the mobile number field.
 */
package com.mellenex.postlogin.subDistributor.ft;

import android.annotation.SuppressLint;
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
import unnamed.KeyedStringLookup;
import unnamed.MobileWatcher;
import unnamed.PermissionUtils;
import unnamed.PinWatcher;
import unnamed.RequestBuilder;
import unnamed.RequestTask;
import unnamed.ResponseListener;
import unnamed.StringDecoder;
import unnamed.StringUtils;

/**
 * Acts as its own ResponseListener, so each network reply started by sendRequest lands in
 * onResponse on this same instance.
 */
public class FttoAgent extends SessionManagement implements ResponseListener {

    /**
     * Set to this in onCreate before any helper call; every helper and dialog uses it as the
     * context.
     */
    public FttoAgent activity;
    @NonNull
    public String headerTitle = StringDecoder.decode(-13585617347043L), amount = StringDecoder.decode(-13594207281635L), mobileNo = StringDecoder.decode(-13589912314339L), pin = StringDecoder.decode(-13598502248931L);
    /**
     * Builds the base JSON body for an action key in sendRequest, to which the mobile number and
     * amount are then added.
     */
    public RequestBuilder requestBuilder = KeyedStringLookup.lookup(-13473948197347L);
    public JSONObject requestParams;
    public ConfigStore response;
    /**
     * Static, so all instances share it; onResponse dismisses its progress dialog, and onDestroy
     * clears it only when this instance is the listener.
     */
    public static RequestTask requestTask = null;
    @Nullable
    public Typeface headingFont, bodyFont;
    /**
     * This and the following view fields are filled by FttoAgent_ViewBinding when ButterKnife.bind
     * runs in onCreate, and stay null before that.
     */
    @BindView(R.id.tvRemarks)
    public TextView tvRemarks;
    @BindView(R.id.edtRemarks)
    public NoMenuEditText edtRemarks;
    @BindView(R.id.edtPin)
    public NoMenuEditText edtPin;
    @BindView(R.id.tvPin)
    public TextView tvPin;
    @BindView(R.id.tvDistributor)
    public TextView tvDistributor;
    @BindView(R.id.imgScanPay)
    public ImageView imgScanPay;
    @BindView(R.id.tvtaptoScan)
    public TextView tvtaptoScan;
    @BindView(R.id.edtMbNo)
    public NoMenuEditText edtMbNo;
    @BindView(R.id.edtAmount)
    public NoMenuEditText edtAmount;
    @BindView(R.id.tvAmt)
    public TextView tvAmt;
    @BindView(R.id.hdrBack)
    public ImageView hdrBack;
    @BindView(R.id.hdrTitle)
    public TextView hdrTitle;
    @BindView(R.id.btnSub)
    public Button btnSub;
    @BindView(R.id.ftrLay)
    public LinearLayout ftrLay;

    /**
     * An empty reply gives a generic error, and one decoded value ends the session. Any other
     * reply is parsed into a ConfigStore whose primary, secondary, tertiary, preferred and
     * effective values choose the message or screen. Any exception inside falls back to the
     * generic error.
     */
    @Override
    public void onResponse(String vResult) {
        try {
            // Dismissed first so the progress dialog closes whichever branch follows.
            requestTask.progressDialog.dismiss();
            if (StringUtils.nonNullString(vResult).isEmpty() || StringUtils.nonNullString(vResult).length() == 0) {
                AppUtils.showGenericError(activity);
            } else if (vResult.equalsIgnoreCase(StringDecoder.decode(-13482538131939L))) {
                AppUtils.handleSessionExpired(activity);
            } else {
                response = new ConfigStore(vResult, activity);
                // Both primary and tertiary empty means the reply has nothing to show.
                if (StringUtils.nonNullString(response.getPrimaryValue()).length() == 0 && StringUtils.nonNullString(response.getTertiaryValue()).length() == 0) {
                    AppUtils.showGenericError(activity);
                } else if (response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-13512602903011L))) {
                    AppUtils.showMessage(response.getPrimaryValue(), activity);
                } else if (response.getPreferredValue().length() != 0 && response.getSecondaryValue().length() == 0) {
                    if (response.getEffectiveValue().length() == 0) {
                        AppUtils.showGenericError(activity);
                    } else if (response.getPreferredValue().equals(StringDecoder.decode(-13697286496739L))) {
                        // The confirmation screen opens only when the config object at
                        // configKeys[4] is enabled. It receives the raw value at configKeys[0],
                        // the effective value and the last submitted pin; otherwise a toast is
                        // shown.
                        if (AppUtils.isConfigEnabled(response.getConfigObject(AppConstants2.configKeys[4])))
                            ActivityNavigator.openCashOutConfirmation(response.getRawValue(AppConstants2.configKeys[0]), response.getEffectiveValue(), pin, AppConstants.requestKeys[3], activity);
                        else
                            AppUtils.showToast(getResources().getString(R.string.gcnt4transid), activity);
                    } else {
                        AppUtils.showServerMessage(response.getEffectiveValue(), activity);
                    }
                } else if (response.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-13675811660259L))) {
                    AppUtils.showInfoMessage(response.getPrimaryValue(), activity);
                } else {
                    AppUtils.showServerMessage(response.getPrimaryValue(), activity);
                }
            }
        } catch (Exception e) {
            e.getStackTrace();
            AppUtils.showGenericError(activity);
        }
    }

    /**
     * With permission held, it starts the contacts picker under request code 7, which
     * onActivityResult checks for. Otherwise it asks for one permission under code 100, which
     * onRequestPermissionsResult uses to call this method again once the permission is granted.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public final void openContactPicker() {
        try {
            if (PermissionUtils.hasPermission(activity)) {
                Intent j = new Intent(StringDecoder.decode(-13276379701731L), ContactsContract.Contacts.CONTENT_URI);
                startActivityForResult(j, 7);
            } else {
                requestPermissions(new String[]{StringDecoder.decode(-13246314930659L)}, 100);
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * It checks in two stages: validateNotBlank on amount, mobile and PIN, then, only when that
     * returns false, validateAll with length limits. The request goes out only when validateAll
     * returns true; any exception ends the attempt silently.
     */
    public final void submitPayment() {
        try {
            mobileNo = edtMbNo.getText().toString().trim();
            amount = edtAmount.getText().toString().trim();
            assert edtRemarks.getText() != null;
            edtRemarks.getText().toString();
            pin = edtPin.getText().toString().trim();
            //validation with length
            String[] fields = {amount, mobileNo, pin};
            boolean vResult = FormValidator.validateNotBlank(fields, activity);
            if (!vResult) {
                // array for storing values as per sequence
                String[] fieldValues = {amount, pin, mobileNo};
                // Each array below follows fieldValues' order (0 amount, 1 pin, 2 mobile); index 0
                // of each Constants limit pair gives the lower bound and index 1 the upper.
                int[] lLength = new int[3];
                lLength[0] = Constants.amountLimits[0];
                lLength[1] = Constants.pinLimits[0];
                lLength[2] = Constants.mobileLimits[0];
                int[] uLength = new int[3];
                uLength[0] = Constants.amountLimits[1];
                uLength[1] = Constants.pinLimits[1];
                uLength[2] = Constants.mobileLimits[1];
                String[] fieldNames = new String[3];
                fieldNames[0] = Constants.messages[75];
                fieldNames[1] = Constants.messages[14];
                fieldNames[2] = Constants.messages[6];
                // The trim and numeric flags for all three fields come from the same
                // validationFlags[1] value.
                boolean[] trimRequired = new boolean[3];
                trimRequired[0] = AppConstants2.validationFlags[1];
                trimRequired[1] = AppConstants2.validationFlags[1];
                trimRequired[2] = AppConstants2.validationFlags[1];
                boolean[] isNumeric = new boolean[3];
                isNumeric[0] = AppConstants2.validationFlags[1];
                isNumeric[1] = AppConstants2.validationFlags[1];
                isNumeric[2] = AppConstants2.validationFlags[1];
                vResult = FormValidator.validateAll(fieldValues, fieldNames, lLength, uLength, trimRequired, isNumeric, activity);
                if (vResult) {
                    sendRequest(AppConstants.ACTION_SUB_DISTRIBUTOR_TO_AGENT);
                }
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * Only the picker's request code 7 is handled; handleScanResult writes the picked contact into
     * edtMbNo, with messages[28] as its message argument.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 7) {
            AppUtils.handleScanResult(resultCode, data, edtMbNo, Constants.messages[28], activity);
        }
    }

    /**
     * Back goes to the distributor dashboard with 0, the same call the header back icon makes, and
     * super is not called.
     */
    @Override
    public void onBackPressed() {
        try {
            ActivityNavigator.openDistributorDashboard(activity, 0);
        } catch (Exception ignored) {

        }
    }

    /**
     * The listener check stops the destruction of an older instance from dropping a newer
     * instance's pending task from the shared static field.
     */
    @Override
    public void onDestroy() {
        if (requestTask != null && requestTask.listener == this) {
            requestTask = null;
        }
        super.onDestroy();
    }

    /**
     * Window flags are applied before super.onCreate. ButterKnife.bind must follow setContentView
     * so the views exist. If any styling step throws, the error is logged and the rest of the
     * block is skipped.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.applyWindowFlags(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ft_new_adm);
        ButterKnife.bind(this, getWindow().getDecorView());
        activity = this;
        try {
            AppUtils.loadTypeface(AppConstants2.fontNames[1], activity);
            bodyFont = AppUtils.loadTypeface(AppConstants2.fontNames[2], activity);
            headingFont = AppUtils.loadTypeface(AppConstants2.fontNames[7], activity);
            Typeface btnNameFont = AppUtils.loadTypeface(AppConstants2.fontNames[6], activity);

            headerTitle = StringUtils.nonNullString(AppUtils.getExtra(AppConstants2.KEY_PRODUCT_NAME, activity));
            String headerSubTitle = StringUtils.nonNullString(AppUtils.getConfigString(AppConstants2.headerSubtitleKey, activity));

            hdrTitle.setText(headerTitle);
            hdrTitle.setTypeface(headingFont);

            tvDistributor.setTypeface(headingFont);
            tvAmt.setTypeface(headingFont);
            edtAmount.setTypeface(bodyFont);
            edtMbNo.setTypeface(bodyFont);
            edtMbNo.setHint(getResources().getString(R.string.gmb1));
            tvtaptoScan.setTypeface(bodyFont);
            tvRemarks.setTypeface(headingFont);
            edtAmount.setTypeface(bodyFont);
            tvPin.setTypeface(headingFont);
            edtPin.setTypeface(bodyFont);

            edtRemarks.setTypeface(bodyFont);
            // The remarks label and field are hidden; sendRequest does not send remarks in any
            // case.
            edtRemarks.setVisibility(View.GONE);
            tvRemarks.setVisibility(View.GONE);

            InputFieldUtils.disableAutofillNoMenu(new NoMenuEditText[]{edtAmount, edtMbNo}, activity);
            // Amount, mobile and PIN are passed together with btnSub, so the helper links the
            // button to the text of those three fields.
            InputFieldUtils.watchTextFields(new NoMenuEditText[]{edtAmount, edtMbNo, edtPin}, btnSub, activity);
            btnSub.setTypeface(headingFont);
            btnSub.setText(getResources().getString(R.string.gmb2));

            edtAmount.addTextChangedListener(new AmountWatcher(activity));
            edtMbNo.addTextChangedListener(new MobileWatcher(activity));
            edtPin.addTextChangedListener(new PinWatcher(activity));
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * When every requested permission is granted for code 100, the picker reopens. After a denial
     * with no rationale to show and the permission still missing, a dialog that cannot be
     * dismissed by tapping outside offers to open this app's system settings page.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        try {
            // With an empty grantResults the loop never runs, so allGranted stays false.
            boolean allGranted = grantResults.length > 0;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                    break;
                }
            }
            if (allGranted) {
                if (requestCode == 100) {
                    openContactPicker();
                }
            } else {
                boolean showRationale = false;
                for (String permission : permissions) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                        showRationale = true;
                        break;
                    }
                }
                // When the system would show a rationale, nothing more is asked now; tapping the
                // contact icon again asks once more.
                if (!showRationale) {
                    // Rechecked against current state; if all permissions are now held, nothing
                    // more is done.
                    boolean hasPermissionsAfterRequest = true;
                    for (String permission : permissions) {
                        if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                            hasPermissionsAfterRequest = false;
                            break;
                        }
                    }
                    if (hasPermissionsAfterRequest) {
                    } else {
                        new AlertDialog.Builder(activity)
                                .setTitle(getResources().getString(R.string.commonalertheader))
                                .setMessage(getResources().getString(R.string.gmb11))
                                .setPositiveButton(getResources().getString(R.string.okbtnvalue), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // The settings intent is built from decoded strings and
                                        // this package name, and carries NEW_TASK before being
                                        // started.
                                        Intent intent = new Intent(StringDecoder.decode(-17064540856803L), Uri.fromParts(StringDecoder.decode(-13551257608675L), activity.getPackageName(), null));
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        activity.startActivity(intent);
                                    }
                                })
                                .setNegativeButton(getResources().getString(R.string.cancelbtnvalue), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                    }
                                })
                                .setCancelable(false)
                                .create()
                                .show();
                    }
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * A single handler serves the four bound views, and the keyboard is hidden before every
     * branch. The scan image only shows a dialog with the pd40 string.
     */
    @SuppressLint({"NonConstantResourceId"})
    @OnClick({R.id.hdrBack, R.id.btnSub, R.id.imgScanPay, R.id.contacts})
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(activity);
            switch (view.getId()) {
                case R.id.hdrBack:
                    ActivityNavigator.openDistributorDashboard(activity, 0);
                    break;
                case R.id.btnSub:
                    submitPayment();
                    break;
                case R.id.contacts:
                    openContactPicker();
                    break;
                case R.id.imgScanPay:
                    AppUtils.showDialog(getResources().getString(R.string.pd40), activity);
                    break;
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Builds the base parameters for rKey and adds mobileNo and amount under requestKeys[1] and
     * [2]; a RequestTask starts only when the network is up. The pin is not sent here, and
     * onResponse passes it on to the confirmation screen.
     */
    public final void sendRequest(String rKey) {
        try {
            requestParams = requestBuilder.build(rKey, activity);
            requestParams.put(AppConstants.requestKeys[1], mobileNo);
            requestParams.put(AppConstants.requestKeys[2], amount);
            if (AppUtils.isNetworkAvailable(activity)) {
                // Stored in the static field before execute so that onResponse can dismiss its
                // dialog and onDestroy can clear it.
                requestTask = new RequestTask();
                requestTask.context = activity;
                requestTask.listener = this;
                requestTask.execute(JSONObject.toJSONString(requestParams));
            } else {
                AppUtils.showNoNetwork(activity);
            }
        } catch (Exception e) {
            e.getStackTrace();
        }
    }
}
