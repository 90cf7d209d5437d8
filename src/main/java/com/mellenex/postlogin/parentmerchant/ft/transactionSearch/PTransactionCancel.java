/*
 * Runs the screen that cancels a transaction from a reference number, a PIN and a mobile number,
 * and shows what the server replies. onCreate binds and styles the views and shows the
 * mobile-number row, which PTransactionSearch hides on the same layout. A submit click reaches
 * validateAndSubmit, which copies the trimmed inputs into refNumber, pin and mbNo; sendRequest
 * then reads those fields, so it must run after them. sendRequest sends the JSON text through a
 * RequestTask, and the reply comes back to onResponse through the ResponseListener interface. The
 * contacts button runs pickContact, then a permission request or the contact picker, and
 * onActivityResult puts the picked contact into the mobile-number field.
 */
package com.mellenex.postlogin.parentmerchant.ft.transactionSearch;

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

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.ActivityNavigator;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.CancelInputWatcher;
import unnamed.ConfigStore;
import unnamed.Constants;
import unnamed.FormValidator;
import unnamed.InputFieldUtils;
import unnamed.KeyboardUtils;
import unnamed.MobileNumberWatcher;
import unnamed.PermissionUtils;
import unnamed.ReferenceNumberWatcher;
import unnamed.RequestBuilder;
import unnamed.RequestTask;
import unnamed.ResponseListener;
import unnamed.StringDecoder;
import unnamed.StringUtils;

/**
 * Implements ResponseListener so that the RequestTask started in sendRequest can call onResponse
 * on this activity.
 */
public class PTransactionCancel extends SessionManagement implements ResponseListener {

    @BindView(R.id.hdr_back)
    public ImageView hdrBack;

    @BindView(R.id.hdr_title)
    public TextView hdrTitle;

    @BindView(R.id.tv_refNumber)
    public TextView tvRefNumber;

    @BindView(R.id.tv_enter_mbno)
    public TextView tvEnterMbno;

    @BindView(R.id.edt_refNumber)
    public NoMenuEditText edtRefNumber;

    @BindView(R.id.edt_mb_no)
    public NoMenuEditText edtMbNo;

    @BindView(R.id.mbLay)
    public LinearLayout mbLay;

    @BindView(R.id.tv_pin)
    public TextView tvPin;

    @BindView(R.id.edt_pin)
    public NoMenuEditText edtPin;

    @BindView(R.id.btn_sub)
    public Button btnSub;

    /**
     * Request body of the last sendRequest call: base parameters for the service id plus the three
     * input values.
     */
    public JSONObject params;
    /**
     * Created in the constructor, so sendRequest can always build params from it.
     */
    public RequestBuilder requestFactory;
    /**
     * Reply of the last onResponse call after parsing, kept in a field until the next reply
     * replaces it.
     */
    public ConfigStore response;

    /**
     * Stays null until onCreate loads it, and also if an earlier step in that try block throws;
     * setTypeface receives whatever value it holds.
     */
    @Nullable
    public Typeface editTypeface;
    @Nullable
    public Typeface labelTypeface;
    /**
     * Replaced in onCreate by the product-name extra, or by an empty string when that extra is
     * missing.
     */
    @NonNull
    public String title = StringDecoder.decode(-134841134047715L);
    /**
     * Set to decoded values by the constructor, overwritten with trimmed input by
     * validateAndSubmit, read by sendRequest, and set to decoded values again on one branch of
     * onResponse.
     */
    @NonNull
    public String refNumber, pin, mbNo;

    /**
     * This field is static, so every instance shares the last started request. onResponse reads
     * the progress dialog from ownTask, the last request started by this instance.
     */
    public static RequestTask task;

    /**
     * Stays null until sendRequest starts a request; onDestroy compares it with the static task to
     * decide whether to clear that shared field.
     */
    private RequestTask ownTask;

    /**
     * Points at this instance once onCreate has run.
     */
    public PTransactionCancel activity;

    /**
     * Runs before onCreate, so the string fields and requestFactory hold values before any view
     * exists.
     */
    public PTransactionCancel() {
        // some decoded values are not kept
        StringDecoder.decode(-134836839080419L);
        refNumber = StringDecoder.decode(-134849723982307L);
        pin = StringDecoder.decode(-134845429015011L);
        mbNo = StringDecoder.decode(-134858313916899L);
        StringDecoder.decode(-134854018949603L);
        new JSONArray();
        requestFactory = new RequestBuilder();
        StringDecoder.decode(-134866903851491L);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.prepareActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mob_merchant_payment);
        // Binding through the decor view fills every @BindView field and wires the clicks to
        // onViewClicked; each use of a view below depends on this call coming first.
        ButterKnife.bind(this, getWindow().getDecorView());
        activity = this;
        // An exception in any step is logged and the rest of the setup is skipped, so later fonts,
        // hints or watchers may not be applied.
        try {
            AppUtils.loadTypeface(AppConstants2.FONT_PATHS[1], this);
            editTypeface = AppUtils.loadTypeface(AppConstants2.FONT_PATHS[2], this);
            labelTypeface = AppUtils.loadTypeface(AppConstants2.FONT_PATHS[7], this);
            AppUtils.loadTypeface(AppConstants2.FONT_PATHS[6], this);

            // A missing title becomes an empty header instead of null.
            title = StringUtils.orEmpty(AppUtils.getExtra(AppConstants2.KEY_PRODUCT_NAME, this));
            StringUtils.orEmpty(AppUtils.getStoredValue(AppConstants2.NAME_KEY, this));

            hdrTitle.setText(title);

            hdrTitle.setTypeface(labelTypeface);
            tvRefNumber.setTypeface(labelTypeface);
            tvEnterMbno.setTypeface(labelTypeface);
            edtRefNumber.setTypeface(editTypeface);

            // The mobile-number row is shown here because this screen needs that number;
            // PTransactionSearch uses the same layout and hides it.
            tvEnterMbno.setVisibility(View.VISIBLE);
            mbLay.setVisibility(View.VISIBLE);

            tvPin.setTypeface(labelTypeface);
            edtPin.setTypeface(editTypeface);

            edtMbNo.setTypeface(editTypeface);


            // Input filters go on the reference and mobile fields only; the PIN field is left out.
            InputFieldUtils.applyInputFilters(new NoMenuEditText[]{edtRefNumber, edtMbNo}, this);
            // The submit button is tied to all three fields, the PIN included, unlike the filter
            // call above.
            InputFieldUtils.bindSubmitButton(new NoMenuEditText[]{edtRefNumber,edtPin, edtMbNo}, btnSub, this);



            edtMbNo.setHint(getResources().getString(R.string.mwallet_hint));
            btnSub.setTypeface(labelTypeface);

            btnSub.setText(getResources().getString(R.string.submit));


            // The reference and mobile fields each get their own ReferenceNumberWatcher, while the
            // PIN field gets a CancelInputWatcher.
            edtRefNumber.addTextChangedListener(new ReferenceNumberWatcher(PTransactionCancel.this));
            edtMbNo.addTextChangedListener(new ReferenceNumberWatcher(PTransactionCancel.this));
            edtPin.addTextChangedListener(new CancelInputWatcher(PTransactionCancel.this));


        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }


    /**
     * Expects refNumber, pin and mbNo to hold the values to send already. When there is no
     * network, no task is started and only the network error is shown.
     */
    public final void sendRequest(String serviceId) {
        try{
            params = requestFactory.createParams(serviceId,PTransactionCancel.this);
            // Each key comes from a constant array by index; PTransactionSearch uses the same
            // reference and PIN keys.
            params.put(AppConstants.TRANSACTION_KEYS[31], refNumber);
            params.put(AppConstants.CREDENTIAL_KEYS[0], pin);
            params.put(AppConstants.MOBILE_KEYS[4],mbNo);

            if (AppUtils.isNetworkAvailable(PTransactionCancel.this)) {
                // Each call replaces the static task. onResponse dismisses the dialog of ownTask,
                // this instance's own task.
                task = new RequestTask( );
                ownTask = task;
                task.activity = PTransactionCancel.this;
                task.listener = this;
                // The parameters go out as JSON text; the reply arrives later through
                // task.listener, which is this activity's onResponse.
                task.start(JSONObject.toJSONString(params));
            } else
                AppUtils.showNetworkError(PTransactionCancel.this);
        } catch (Exception e) {
            e.getStackTrace();
        }
    }


    /**
     * Every handled click hides the keyboard first. The help and contacts ids have no bound field
     * and exist only as click targets.
     */
    @OnClick({R.id.hdr_back, R.id.btn_sub, R.id.help,R.id.contacts})
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(PTransactionCancel.this);
            switch (view.getId()) {
                case R.id.hdr_back:
                    // The header back arrow and the system back button both lead to
                    // openDashboardByRole.
                    ActivityNavigator.openDashboardByRole(PTransactionCancel.this);
                    break;
                case R.id.btn_sub:
                    validateAndSubmit();
                    break;
                case R.id.help:
                    AppUtils.showHelp(getResources().getString(R.string.help_msg), PTransactionCancel.this);
                    break;
                case R.id.contacts:
                    pickContact();
                    break;
            }
        }catch (Exception e){}
    }


    /**
     * super.onBackPressed is not called, so the default finish does not happen here; the dashboard
     * is opened instead.
     */
    @Override
    public void onBackPressed() {
        try {
            ActivityNavigator.openDashboardByRole(PTransactionCancel.this);
        } catch (Exception e) {
        }
    }

    /**
     * The empty check receives the fields in the order reference, mobile, PIN, and the length
     * check in the order reference, PIN, mobile. The request is sent only when the empty check
     * finds nothing empty and validateFields returns true. Input that is only spaces, such as "
     * ", becomes "" after trim and reaches the empty check as an empty field.
     */
    public final void validateAndSubmit() {
        try {
            refNumber = edtRefNumber.getText().toString().trim();
            mbNo = edtMbNo.getText().toString().trim();
            pin = edtPin.getText().toString().trim();

            if (!FormValidator.hasEmptyField(new String[]{refNumber, mbNo,pin}, PTransactionCancel.this)) {
                // The six arrays are parallel, one entry per field in the same order: values,
                // labels, two length bounds from each field's constant pair, and two flag arrays
                // in which the PIN and mobile entries share the same flag value.
                if (FormValidator.validateFields(new String[]{refNumber, pin, mbNo}, new String[]{Constants.FIELD_LABELS[106], Constants.FIELD_LABELS[14], Constants.FIELD_LABELS[6]}
                        , new int[]{Constants.REF_NUMBER_LENGTHS[0], Constants.PIN_LENGTHS[0],Constants.MOBILE_LENGTHS[0]}
                        , new int[]{Constants.REF_NUMBER_LENGTHS[1], Constants.PIN_LENGTHS[1], Constants.MOBILE_LENGTHS[1]},
                        new boolean[]{AppConstants2.VALIDATION_FLAGS[0], AppConstants2.VALIDATION_FLAGS[1],  AppConstants2.VALIDATION_FLAGS[1]},
                        new boolean[]{AppConstants2.VALIDATION_FLAGS[0], AppConstants2.VALIDATION_FLAGS[1], AppConstants2.VALIDATION_FLAGS[1]}, PTransactionCancel.this)) {
                    // The first cancel service id selects the service for which requestFactory
                    // builds the base parameters.
                    sendRequest(AppConstants.CANCEL_SERVICE_IDS[0]);
                }
            }
        } catch (Exception e) {
        }
    }



    @Override
    public void onResponse(String response) {
        try {
            // The dialog is closed before any branch runs; if ownTask is null the call throws, and
            // the catch shows the generic error.
            ownTask.progressDialog.dismiss();
            // orEmpty turns a null reply into "", so null and empty replies both end at the
            // generic error in the else branch.
            if (!StringUtils.orEmpty(response).isEmpty() && StringUtils.orEmpty(response).length() != 0) {
                // One reserved reply, compared without regard to case, goes to
                // handleReservedResponse before any parsing.
                if (response.equalsIgnoreCase(StringDecoder.decode(-134862608884195L))) {
                    AppUtils.handleReservedResponse(PTransactionCancel.this);
                } else {
                    this.response = new ConfigStore(response,PTransactionCancel.this);
                    // A reply with neither a primary nor a tertiary value has nothing to show, so
                    // the generic error is shown and handling stops.
                    if (StringUtils.orEmpty(this.response.getPrimaryValue()).length() == 0 &&
                            StringUtils.orEmpty(this.response.getTertiaryValue()).length() == 0) {
                        AppUtils.showGenericError(PTransactionCancel.this);
                        return;
                    }
                    // The branches are tried in order: tertiary match, then preferred value
                    // present with secondary empty, then secondary match, and otherwise the
                    // primary value is shown as a plain message. These getters are called without
                    // orEmpty, so a null value throws here and ends in the catch.
                    if (this.response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-135597048291811L)))
                        AppUtils.showStatusAlert(this.response.getPrimaryValue(), PTransactionCancel.this);
                    else if (this.response.getPreferredValue().length() != 0 &&
                            this.response.getSecondaryValue().length() == 0) {
                        // This branch shows the effective value, so an empty one falls back to the
                        // generic error.
                        if (this.response.getEffectiveValue().length() == 0) {
                            AppUtils.showGenericError(PTransactionCancel.this);
                            return;
                        }
                        // This comparison uses equals, which is case-sensitive, unlike the
                        // equalsIgnoreCase checks around it. On a match the effective value is
                        // shown together with AppUtils.resultTarget.
                        if (this.response.getPreferredValue().equals(StringDecoder.decode(-135627113062883L))) {
                            AppUtils.showResultMessage(this.response.getEffectiveValue(), AppUtils.resultTarget, PTransactionCancel.this);
                        } else {
                            // The three views and their fields are reset to decoded values, so the
                            // next submit reads whatever the views then hold.
                            edtRefNumber.setText(StringDecoder.decode(-135648587899363L));
                            edtPin.setText(StringDecoder.decode(-135644292932067L));
                            edtMbNo.setText(StringDecoder.decode(-135519738880483L));
                            refNumber=StringDecoder.decode(-135515443913187L);
                            pin=StringDecoder.decode(-135528328815075L);
                            mbNo=StringDecoder.decode(-135524033847779L);
                            AppUtils.showMessage(this.response.getEffectiveValue(), PTransactionCancel.this);
                        }
                    } else if (this.response.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-135622818095587L))) {
                        AppUtils.showSecondaryAlert(this.response.getPrimaryValue(), PTransactionCancel.this);
                    } else {
                        AppUtils.showMessage(this.response.getPrimaryValue(), PTransactionCancel.this);
                    }
                }
            } else {
                AppUtils.showGenericError(PTransactionCancel.this);
            }
        } catch (Exception e) {
            e.getStackTrace();
            AppUtils.showGenericError(PTransactionCancel.this);
        }
    }


    /**
     * Request code 100 comes from pickContact. allGranted starts false for an empty grantResults,
     * as after an interrupted request, so it does not count as granted or open the picker again.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        try{
            // The loop stops at the first result that is not granted; for example, [GRANTED,
            // DENIED] sets true, then false, and breaks.
            boolean allGranted = grantResults.length > 0;
            if (grantResults.length>0){
                for (int grantResult : grantResults){
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        allGranted = false;
                        break;
                    } else {
                        allGranted = true;
                    }
                }
            }
            if (allGranted){
                if (requestCode==100){
                    pickContact();
                }
            }else {
                boolean somePermissionPermanentlyDenied = false;
                for (String permission : permissions){
                    // If a rationale may still be shown, nothing is asked again now. Otherwise any
                    // permission still not granted is treated as permanently denied, which leads
                    // to the settings dialog.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)){
                        return;
                    }else {
                        if (ContextCompat.checkSelfPermission(this, permission)
                                != PackageManager.PERMISSION_GRANTED){
                            somePermissionPermanentlyDenied =true;
                        }
                    }
                }

                // The settings dialog appears only when some permission was found denied with no
                // rationale to show. setCancelable(false) means the user must press one of its two
                // buttons.
                if (somePermissionPermanentlyDenied) {
                    new AlertDialog.Builder(PTransactionCancel.this)
                            .setTitle(getResources().getString(R.string.permission_required))
                            .setMessage(getResources().getString(R.string.contact_permission))
                            .setPositiveButton(getResources().getString(R.string.go_to_settings), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The intent's data Uri carries this app's package name as its
                                    // scheme-specific part, and FLAG_ACTIVITY_NEW_TASK starts the
                                    // target activity in a new task.
                                    Intent intent9 = new Intent(StringDecoder.decode(-135158961627619L), Uri.fromParts(StringDecoder.decode(-134944213262819L), getPackageName(), null));
                                    intent9.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent9);
                                }
                            })
                            .setNegativeButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                // Does nothing beyond the dismissal that AlertDialog buttons
                                // perform by default.
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            })
                            .setCancelable(false)
                            .create()
                            .show();
                }

            }
        }catch (Exception e){}

    }

    /**
     * With the contacts permission, the picker starts with request code 7, which onActivityResult
     * handles. Without it, permission is requested with code 100, and a full grant calls this
     * method again from onRequestPermissionsResult. requestPermissions on Activity exists from API
     * 23, hence the RequiresApi annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public final void pickContact(){
        try {
            if (PermissionUtils.hasContactsPermission(this)) {
                Intent intent = new Intent(StringDecoder.decode(-135781731885539L), ContactsContract.Contacts.CONTENT_URI);
                startActivityForResult(intent, 7);
            } else {
                requestPermissions(new String[]{StringDecoder.decode(-135356530123235L)}, 100);
            }
        }catch (Exception e){}
    }


    @Override
    public void onDestroy() {
        // The shared field is cleared only when it still holds this instance's own request, so a
        // request started later by another instance is kept.
        if (task == ownTask)
            task = null;
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 7, the contact picker, is handled; the result, the intent, the mobile
        // field and label FIELD_LABELS[28] go to handleContactResult.
        switch (requestCode){
            case 7:
                AppUtils.handleContactResult(resultCode, data,
                        edtMbNo,Constants.FIELD_LABELS[28],PTransactionCancel.this);
                break;
        }
    }

}
