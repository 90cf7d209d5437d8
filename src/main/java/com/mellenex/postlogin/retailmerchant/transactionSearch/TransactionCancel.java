/*
 * Activity screen that sends a transaction-cancel request built from three inputs: a reference
 * number, a mobile number and a PIN. Submitting trims and validates the inputs, then posts them as
 * JSON through a new RequestTask that has this activity as its responseListener. handleResponse
 * dismisses that task's progress dialog and chooses a message from the values of a ConfigStore
 * parsed from the reply. One branch of handleResponse also resets the fields and the cached inputs
 * to fixed decoded strings. A contacts icon fills the mobile field through a permission check,
 * startActivityForResult with code 7 and onActivityResult, while permission code 100 leads back
 * into pickContact.
 */
package com.mellenex.postlogin.retailmerchant.transactionSearch;

import android.content.Intent;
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

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.ActivityNavigator;
import unnamed.AppUtils;
import unnamed.CancelFormWatcher;
import unnamed.ConfigStore;
import unnamed.Constants;
import unnamed.FormValidator;
import unnamed.InputFieldUtils;
import unnamed.KeyboardUtils;
import unnamed.MobileNumberWatcher;
import unnamed.PermissionUtils;
import unnamed.RefNumberWatcher;
import unnamed.RequestBuilder;
import unnamed.RequestTask;
import unnamed.ResponseListener;
import unnamed.StringDecoder;
import unnamed.StringUtils;

/**
 * Extends SessionManagement, and as a ResponseListener receives the raw reply string of each
 * request it starts.
 */
public class TransactionCancel extends SessionManagement implements ResponseListener
{
    @BindView(R.id.hdr_back)
    public ImageView hdrBack;

    @BindView(R.id.hdr_title)
    public TextView hdrTitle;

    @BindView(R.id.tv_ref_number)
    public TextView tvRefNumber;

    @BindView(R.id.tv_enter_mbno)
    public TextView tvEnterMbno;

    @BindView(R.id.edt_ref_number)
    public NoMenuEditText edtRefNumber;

    @BindView(R.id.edt_mb_no)
    public NoMenuEditText edtMbNo;

    /**
     * Typeface for the input fields. It stays null until onCreate assigns it.
     */
    @Nullable
    public Typeface inputFont;

    /**
     * Typeface for labels, the header and the submit button. It is assigned in onCreate.
     */
    @Nullable
    public Typeface labelFont;

    /**
     * Replaced in onCreate by the nonNullString result of the localized product-name lookup, then
     * shown in the header.
     */
    @NonNull
    public String title = StringDecoder.decode(-123253312283107L );

    @BindView(R.id.mb_lay)
    public LinearLayout mbLay;

    @BindView(R.id.tv_pin)
    public TextView tvPin;

    @BindView(R.id.edt_pin)
    public NoMenuEditText edtPin;

    @BindView(R.id.btnSub)
    public Button btnSub;

    /**
     * Self-reference assigned in onCreate.
     */
    public TransactionCancel activity;

    /**
     * refNumber, pin and mobileNumber cache the trimmed input from validateAndSubmit. sendRequest
     * reads them, and one branch of handleResponse overwrites them.
     */
    @NonNull
    public String refNumber = StringDecoder.decode(-123261902217699L );

    @NonNull
    public String pin = StringDecoder.decode(-123257607250403L );

    @NonNull
    public String mobileNumber = StringDecoder.decode(-123270492152291L );
    
    /**
     * Request body of the most recent sendRequest call. It is reassigned on each send.
     */
    public  JSONObject requestParams;

    /**
     * Static, so it is shared across instances. handleResponse dismisses this task's
     * progressDialog, which requires sendRequest to have assigned it first.
     */
    public static RequestTask requestTask;

    public RequestBuilder requestBuilder;

    /**
     * Parsed form of the latest reply, set in handleResponse.
     */
    public ConfigStore response;

    public TransactionCancel()
    {
        StringDecoder.decode(-123249017315811L);
        StringDecoder.decode(-123266197184995L);
        new JSONArray();
        // The RequestBuilder created here is reused by every sendRequest on this instance.
        requestBuilder = new RequestBuilder();
        StringDecoder.decode(-123279082086883L);
    }

    /**
     * Decision order: a blank reply gives a generic error. A reply equal to one decoded marker
     * shows the session timeout. Otherwise the reply is parsed into a ConfigStore, and its
     * primary, secondary, tertiary, preferred and effective values pick the message to show. Any
     * exception, including one from parsing, ends in a generic error.
     */
    @Override
    public void handleResponse(String data)
    {
        try
        {
            // The dialog is dismissed first, so it closes on every path. If requestTask is null,
            // the exception goes to the catch and a generic error is shown.
            requestTask.progressDialog.dismiss();
            // Only a reply for which nonNullString gives a non-empty string is examined further.
            // Any other reply reaches the generic error in the final else.
            if(!StringUtils.nonNullString(data).isEmpty() && StringUtils.nonNullString(data).length() != 0)
            {
                if(data.equalsIgnoreCase(StringDecoder.decode(-123274787119587L )))
                {
                    AppUtils.showSessionTimeout(this);
                }
                else
                {
                    // ConfigStore parses the reply with this activity as context. Any exception it
                    // throws lands in the catch below.
                    response = new ConfigStore(data , this);

                    // When both the primary and tertiary values are empty there is no text to
                    // display, so a generic error is used.
                    if (StringUtils.nonNullString(response.getPrimaryValue()).length() == 0 && StringUtils.nonNullString(response.getTertiaryValue()).length() == 0)
                    {
                        AppUtils.showGenericError(this);
                    }
                    else if (response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-123184592806371L )))
                    {
                        // A tertiary value that matches the decoded marker case-insensitively
                        // short-circuits to showing the primary value as a plain message.
                        AppUtils.showMessage(response.getPrimaryValue(), this);
                    }

                    else
                    {
                        // A non-empty preferred value together with an empty secondary value
                        // selects reporting from the effective value. Every other combination,
                        // such as an empty preferred value or a non-empty secondary value, is
                        // reported from the primary value in the else below.
                        if (response.getPreferredValue().length() != 0 && response.getSecondaryValue().length() == 0)
                        {
                            if (response.getEffectiveValue().length() == 0)
                            {
                                AppUtils.showGenericError(this);
                            }
                            else
                            {
                                // Any preferred value other than the decoded one resets the three
                                // input views and the cached refNumber, pin and mobileNumber to
                                // fixed decoded strings before showing the result. A matching
                                // value keeps the form and shows the message with
                                // AppUtils.defaultMode.
                                if(!response.getPreferredValue().equals(StringDecoder.decode(-123352096530915L )))
                                {
                                    edtRefNumber.setText(StringDecoder.decode(-123373571367395L ));

                                    edtPin.setText(StringDecoder.decode(-123369276400099L ));

                                    edtMbNo.setText(StringDecoder.decode(-123382161301987L ));

                                    refNumber = StringDecoder.decode(-123377866334691L );

                                    pin = StringDecoder.decode(-123390751236579L );

                                    mobileNumber = StringDecoder.decode(-123386456269283L );

                                    AppUtils.showResultMessage(response.getEffectiveValue(), this);
                                }
                                else
                                {
                                    AppUtils.showMessageWithMode(response.getEffectiveValue(),  AppUtils.defaultMode, this);
                                }
                            }
                        }
                        else
                        {
                            // A secondary value that matches the decoded marker shows the primary
                            // value in an info dialog. Any other secondary value, including an
                            // empty one, shows it as a result message.
                            if (response.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-123210362610147L)) )
                            {
                                AppUtils.showInfoDialog(response.getPrimaryValue(), this);
                            }
                            else
                            {
                                AppUtils.showResultMessage(response.getPrimaryValue(), this);
                            }
                        }
                    }
                }
            }
            else
            {
                AppUtils.showGenericError(this);
            }
        }
        catch (Exception e)
        {
            // getStackTrace returns the trace without printing it. The visible outcome is the
            // generic error.
            e.getStackTrace();
            AppUtils.showGenericError(this);
        }
    }

    /**
     * Find and Start Contact List Activity
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public final void pickContact()
    {
        // When PermissionUtils reports the permission, this opens a picker on the contacts content
        // URI under request code 7, which onActivityResult handles. Otherwise it asks for the
        // decoded permission under code 100, and a grant makes onRequestPermissionsResult call
        // this method again. Exceptions are swallowed, so a failure leaves the screen unchanged.
        try {
            if (PermissionUtils.hasPermission(this)) {
                startActivityForResult(new Intent(StringDecoder.decode(-124056471167459L ), ContactsContract.Contacts.CONTENT_URI), 7);
            }
            else
            {
                // The answer to this request arrives in onRequestPermissionsResult with request
                // code 100.
                TransactionCancel.super.requestPermissions(new String[]{StringDecoder.decode(-124181025219043L)}, 100);
            }
        } catch (Exception e) {
            //No Code
        }
    }

    /**
     * Reads and trims the three fields into the cached strings first, because sendRequest takes
     * its values from those fields and not from the views. Any exception is swallowed and no
     * message is shown.
     */
    public final void validateAndSubmit() {
        try
        {
            refNumber = edtRefNumber.getText().toString().trim();
            mobileNumber = edtMbNo.getText().toString().trim();
            pin = edtPin.getText().toString().trim();
            // Full validation runs only when validateNotBlank returns false. validateAll takes
            // parallel arrays: values, Constants labels, the first and second entries of each
            // field's limit array, and two flag arrays. All are ordered reference number, PIN,
            // mobile number, which differs from the blank-check order. In both flag arrays the
            // reference number takes validationFlags[0], while the PIN and mobile number take
            // validationFlags[1].
            if (!FormValidator.validateNotBlank(new String[]{refNumber, mobileNumber, pin}, this)) {
                if (FormValidator.validateAll(new String[]{refNumber,pin ,mobileNumber}, new String[]{Constants.labels[106],Constants.labels[14],Constants.labels[6]}, new int[]{Constants.refNumberLimits[0], Constants.pinLimits[0],Constants.mobileNumberLimits[0]}, new int[]{Constants.refNumberLimits[1], Constants.pinLimits[1],Constants.mobileNumberLimits[1]}, new boolean[]{AppConstants2.validationFlags[0], AppConstants2.validationFlags[1],AppConstants2.validationFlags[1]}, new boolean[]{AppConstants2.validationFlags[0], AppConstants2.validationFlags[1],AppConstants2.validationFlags[1]}, this)) {
                    sendRequest(AppConstants.ACTION_TRANSACTION_CANCEL);
                }

            }
        } catch (Exception e)
        {
            //No Code
        }

    }

    /**
     * send request with respect to post
     *
     * @param post -> post
     */
    public final void sendRequest(String post)
    {
        try
        {
            // Starts from the builder's base object for the given action, then adds the cached
            // reference number, PIN and mobile number under their AppConstants keys.
            requestParams = requestBuilder.build(post, this);

            requestParams.put(AppConstants.referenceKeys[31],refNumber);

            requestParams.put(AppConstants.pinKeys[0], pin);

            requestParams.put(AppConstants.mobileKeys[4], mobileNumber );

            // Without a network no task is created, and the static requestTask keeps its previous
            // value.
            if (AppUtils.isNetworkAvailable(this))
            {
                // A fresh task is created for each send. Its listener and activity are set before
                // execute so the reply reaches handleResponse on this instance.
                requestTask = new RequestTask();
                requestTask.responseListener = this;
                requestTask.activity = this;
                // The map is serialized with json-simple's toJSONString before it is handed to the
                // task.
                requestTask.execute(JSONObject.toJSONString(requestParams));
            }
            else
            {
                AppUtils.showNoNetwork(this);

            }
        }
        catch (Exception e) {
            // Any failure while building or sending is swallowed, with no message to the user and
            // no request sent if it failed before execute.
            e.getStackTrace();

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the contact pick started by pickContact with code 7 is handled. handleContactResult
        // receives the result code, the returned data, edtMbNo as the field to fill, and
        // Constants.labels[28].
        if (requestCode == 7) {
            AppUtils.handleContactResult(resultCode, data, edtMbNo, Constants.labels[28], this);
        }

    }

    @OnClick({R.id.hdr_back, R.id.btnSub, R.id.img_scan_pay, R.id.imgSelContatcs})
    public void onViewClicked(View view) {
        try {
            // The keyboard is hidden before any branch runs. An id outside the four cases changes
            // nothing else.
            KeyboardUtils.hideKeyboard(this);
            switch (view.getId()) {
                case R.id.btnSub:
                    validateAndSubmit();
                    return;
                case R.id.hdr_back:
                   // The back arrow and onBackPressed both open the retail merchant dashboard with
                   // argument 0.
                   ActivityNavigator.openRetailMerchantDashboard(this, 0);
                    return;
                case R.id.img_scan_pay:
                    // The scan icon only displays a fixed resource string, with no navigation.
                    AppUtils.displayMessage(getResources().getString(2131756349), this);
                    return;

                case R.id.imgSelContatcs:

                    pickContact();

                    return;
            }
        } catch (Exception e) {

        }
    }

    /**
     * A grant means every entry in grantResults is 0, which is PackageManager.PERMISSION_GRANTED.
     * After a grant only request code 100 retries pickContact. After a denial, if any permission
     * should show a rationale, nothing more happens. Otherwise a dialog is shown if any
     * permission is still missing.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        try {
            // An empty result counts as granted
            boolean granted = grantResults.length == 0;
            if (grantResults.length > 0) {
                // Scans until the first non-zero result, and reaching the end means every entry
                // was 0. For example, {0, -1} stops at index 1 with granted false, while {0, 0}
                // reaches index 2 and sets granted true.
                int length = grantResults.length;
                int index = 0;
                while (true) {
                    if (index >= length) {
                        granted = true;
                        break;
                    } else if (grantResults[index] != 0) {
                        break;
                    } else {
                        index++;
                    }
                }
            }
            if (!granted) {
                boolean permissionDenied = false;
                int length2 = permissions.length;
                int index2 = 0;
                while (true) {
                    if (index2 >= length2) {
                        break;
                    }
                    String permission = permissions[index2];
                    // Returning here skips the dialog and asks nothing again.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                        return;
                    }
                    // A non-zero checkSelfPermission result, meaning not PERMISSION_GRANTED, marks
                    // the permission as still missing. The loop keeps going, so a later permission
                    // that needs a rationale can still return early.
                    if (ContextCompat.checkSelfPermission(this, permission) != 0) {
                        permissionDenied = true;
                    }
                    index2++;
                }
                if (permissionDenied) {
                    // The dialog cannot be cancelled. Its positive button opens an intent whose
                    // action and URI scheme are decoded strings, with this package name as the
                    // URI's scheme-specific part. Its negative button just closes the dialog.
                    new AlertDialog.Builder(this).setTitle(getResources().getString(2131755100)).setMessage(getResources().getString(2131755995)).setPositiveButton(getResources().getString(2131755101), (dialog, which) -> {
                        Intent intent = new Intent(StringDecoder.decode(-123433700909539L), Uri.fromParts(StringDecoder.decode(-123218952544739L), TransactionCancel.this.getPackageName(), null));
                        // FLAG_ACTIVITY_NEW_TASK starts the target screen in its own task.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        TransactionCancel.this.startActivity(intent);
                    }).setNegativeButton(getResources().getString(2131755208), (dialog, which) -> {
                    }).setCancelable(false).create().show();
                }
            } else if (requestCode == 100) {
                // A grant under code 100 re-enters pickContact, which checks the permission again
                // and can now open the picker. A grant under any other code does nothing.
                pickContact();
            }
        } catch (Exception e) {
            //No Code
        }
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        // AppUtils.prepareActivity is given this activity before super.onCreate runs.
        AppUtils.prepareActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction_cancel);
        // Binding must follow setContentView, because ButterKnife looks the ids up in the decor
        // view. Before the layout is set, the required views would not be found and binding would
        // throw.
        ButterKnife.bind(this, getWindow().getDecorView());
        activity = this;
        try {
            AppUtils.loadTypeface(AppConstants2.fontPaths[1], this);
            inputFont = AppUtils.loadTypeface(AppConstants2.fontPaths[2], this);
            labelFont = AppUtils.loadTypeface(AppConstants2.fontPaths[7], this);
            AppUtils.loadTypeface(AppConstants2.fontPaths[6], this);
            title = StringUtils.nonNullString(AppUtils.getLocalizedString(AppConstants2.KEY_PRODUCT_NAME, this));
            StringUtils.nonNullString(AppUtils.getLocalizedString(AppConstants2.descriptionKey, this));
            hdrTitle.setText(title);
            hdrTitle.setTypeface(labelFont);
            tvRefNumber.setTypeface(labelFont);
            tvEnterMbno.setTypeface(labelFont);
            edtRefNumber.setTypeface(inputFont);
            // The mobile-number label and its layout are made visible.
            tvEnterMbno.setVisibility(View.VISIBLE);
            mbLay.setVisibility(View.VISIBLE);
            tvPin.setTypeface(labelFont);
            edtPin.setTypeface(inputFont);
            edtMbNo.setTypeface(inputFont);
            // The autofill handling covers only the reference and mobile fields. The btnSub
            // watcher on the next line covers all three inputs.
            InputFieldUtils.disableAutofillNoMenuSafe(new NoMenuEditText[]{edtRefNumber, edtMbNo}, TransactionCancel.this);
            InputFieldUtils.watchTextFields(new NoMenuEditText[]{edtRefNumber, edtPin,edtMbNo}, btnSub, this);
            edtMbNo.setHint(getResources().getString(2131755441));
            btnSub.setTypeface(labelFont);
            btnSub.setText(getResources().getString(2131755848));
            // The reference and mobile fields each get their own RefNumberWatcher instance, while
            // the PIN field gets a CancelFormWatcher.
            edtRefNumber.addTextChangedListener(new RefNumberWatcher(this));
            edtMbNo.addTextChangedListener(new RefNumberWatcher(this));
            edtPin.addTextChangedListener(new CancelFormWatcher(this));

        } catch (Exception e) {
           // A failure part way through styling leaves the remaining views as the layout defined
           // them. The exception is passed to logException.
           AppUtils.logException(e);
        }
    }

    @Override
    public void onBackPressed() {
        try {
           // Back press is replaced by navigation to the dashboard, and super.onBackPressed is not
           // called.
           ActivityNavigator.openRetailMerchantDashboard(this, 0);
        } catch (Exception e) {
            //No Code
        }
    }
}
