/*
 * Collects a reference number, a PIN and a mobile number, sends them as a JSON request and shows
 * the outcome of the server's reply. onCreate binds the views, applies typefaces and attaches the
 * input watchers. A tap on submit passes through onViewClicked to submitCancel, which reads and
 * validates the fields; startTransaction then builds the request and hands it to a RequestTask,
 * which reports back through onResponse. The contact button runs pickContact, and the permission
 * and activity result callbacks complete that path using request codes 100 and 7.
 */
package com.mellenex.postlogin.chainMerchant.ft;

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

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.ActivityNavigator;
import unnamed.AppUtils;
import unnamed.ConfigStore;
import unnamed.Constants;
import unnamed.FormValidator;
import unnamed.InputFieldUtils;
import unnamed.KeyboardUtils;
import unnamed.MobileNumberWatcher;
import unnamed.PermissionUtils;
import unnamed.PinWatcher;
import unnamed.RefNumberWatcher;
import unnamed.RequestBuilder;
import unnamed.RequestTask;
import unnamed.ResponseListener;
import unnamed.StringDecoder;
import unnamed.StringUtils;

public class CTransactionCancel extends SessionManagement implements ResponseListener {
    /**
     * Parsed form of the latest reply; onResponse sets it before any of its field checks read it.
     */
    public ConfigStore response ;
    /**
     * Rebuilt by each startTransaction call from the builder's base parameters plus the three form
     * values.
     */
    public JSONObject requestParams;
    /**
     * Set to this instance in onCreate.
     */
    public CTransactionCancel activity;

    @Nullable
    public Typeface fieldTypeface;
    @Nullable
    public Typeface labelTypeface;
    public RequestBuilder requestFactory;
    /**
     * Static, so it holds the task of whichever instance last sent a request. onResponse dismisses
     * its progress dialog; if no request was ever sent it is null, and the resulting exception
     * lands in onResponse's catch, which shows the generic error.
     */
    public static RequestTask requestTask;

    @NonNull
    public String title = StringDecoder.decode(-159743354429923L);
    /**
     * The three value fields take trimmed copies of the inputs in submitCancel and are read by
     * startTransaction. A successful reply that is not the preferred code resets them.
     */
    @NonNull
    public String refNumber;
    @NonNull
    public String pin;
    @NonNull
    public String mobileNumber;
    @BindView(R.id.mb_lay)
    public LinearLayout mbLay;
    @BindView(R.id.hdr_back)
    public ImageView hdrBack;
    @BindView(R.id.txt_head_title)
    public TextView hdrTitle;

    @BindView(R.id.tv_ref_number)
    public TextView tvRefNumber;
    @BindView(R.id.txt_snh)
    public TextView tvEnterMbno;
    @BindView(R.id.edt_txt_ref_number)
    public NoMenuEditText edtRefNumber;
    @BindView(R.id.edt_txt_mobile_no)
    public NoMenuEditText edtMbNo;
    @BindView(R.id.tv_pin)
    public TextView tvPin;
    @BindView(R.id.edt_txt_pin)
    public NoMenuEditText edtPin;
    @BindView(R.id.btn_submit)
    public Button btnSub;

    /**
     * Gives the three value fields their starting strings and creates the request builder that
     * startTransaction uses.
     */
    public CTransactionCancel() {
        StringDecoder.decode(-159739059462627L);
        refNumber = StringDecoder.decode(-159751944364515L);
        pin = StringDecoder.decode(-159747649397219L);
        mobileNumber = StringDecoder.decode(-159760534299107L);
        StringDecoder.decode(-159756239331811L);
        new JSONArray();
        requestFactory = new RequestBuilder();
        StringDecoder.decode(-159769124233699L);
    }

    /************************************************
     /**
     * This method is called when the activity is created *
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.setupWindow(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ft_transaction_cancel);
        // Must follow setContentView: the bound fields are looked up in the decor view, so binding
        // earlier would find no views.
        ButterKnife.bind(this, getWindow().getDecorView());
        activity = this;
        // Any failure in the styling below is logged, and the screen stays open with whatever was
        // applied before it.
        try {
            AppUtils.loadTypeface(AppConstants2.FONTS[1],this);
            fieldTypeface = AppUtils.loadTypeface(AppConstants2.FONTS[2],this);
            labelTypeface = AppUtils.loadTypeface(AppConstants2.FONTS[7],this);
            AppUtils.loadTypeface(AppConstants2.FONTS[6],this);
            // A missing product-name extra becomes an empty header title instead of a null.
            title = StringUtils.nullToEmpty(AppUtils.getExtra(AppConstants2.KEY_PRODUCT_NAME, this));
            StringUtils.nullToEmpty(AppUtils.getStoredValue(AppConstants2.ENQUIRY_TITLE_KEY, this));
            hdrTitle.setText(title);
            hdrTitle.setTypeface(labelTypeface);
            tvRefNumber.setTypeface(labelTypeface);
            tvEnterMbno.setTypeface(labelTypeface);
            edtRefNumber.setTypeface(fieldTypeface);
            // The search screen uses the same layout and hides this row; here the mobile row is
            // shown.
            tvEnterMbno.setVisibility(View.VISIBLE);
            mbLay.setVisibility(View.VISIBLE);
            tvPin.setTypeface(labelTypeface);
            edtPin.setTypeface(fieldTypeface);
            edtMbNo.setTypeface(fieldTypeface);
            // Input restriction covers the reference and mobile fields only, while the
            // submit-button watcher also covers the PIN, so all three fields feed its state.
            InputFieldUtils.restrictInput(new NoMenuEditText[]{edtRefNumber,edtMbNo}, this);
            InputFieldUtils.watchSubmitButton(new NoMenuEditText[]{edtRefNumber,edtPin,edtMbNo}, btnSub, this);
            edtMbNo.setHint(getResources().getString(R.string.hint_snh));
            btnSub.setTypeface(labelTypeface);
            btnSub.setText(getResources().getString(R.string.btn_txt_cancel_transacation));
            // The same watcher type is attached to both the reference and the mobile fields.
            edtRefNumber.addTextChangedListener(new RefNumberWatcher(this));
            edtMbNo.addTextChangedListener(new RefNumberWatcher(this));
            edtPin.addTextChangedListener(new PinWatcher(this));
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Handles the server response to the cancel request.
     */
    @Override
    public void onResponse(String response) {
        try {
            // Dismisses the spinner first, so it is gone on every path below, including the error
            // paths.
            requestTask.progressDialog.dismiss();
            // Both tests check the same thing: a null or empty reply shows the generic error and
            // nothing is parsed.
            if ((StringUtils.nullToEmpty(response).isEmpty()) || StringUtils.nullToEmpty(response).length() == 0) {
                AppUtils.showGenericError(this);
                return;
            }
            // This one reply string is handled by handleReservedResponse before any parsing is
            // done.
            if (response.equalsIgnoreCase(StringDecoder.decode(-159764829266403L))) {
                AppUtils.handleReservedResponse(this);
            } else {
                ConfigStore configStore = new ConfigStore(response, this);
                this.response = configStore;
                // A reply needs at least a primary or a tertiary value. When both are empty, the
                // reply is treated as unusable.
                if ((StringUtils.nullToEmpty(configStore.getPrimaryValue())
                        .length() == 0)
                        && (StringUtils.nullToEmpty(this.response.getTertiaryValue())
                        .length() == 0)) {
                    AppUtils.showGenericError(this);
                    return;
                }
                // A tertiary value matching this marker, ignoring case, shows the primary value as
                // an error alert.
                if (this.response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-159949512860131L))) {
                    AppUtils.showErrorAlert(this.response.getPrimaryValue(), this);
                    return;
                }
                // The result branch runs only when there is a preferred value and no secondary
                // value, and it then needs a non-empty effective value to display.
                if ((this.response.getPreferredValue().length() != 0)
                        && (this.response.getSecondaryValue().length() == 0)) {
                    if (this.response.getEffectiveValue().length() == 0) {
                        AppUtils.showGenericError(this);
                        return;
                    }
                    // For this preferred code the message is shown with the default action, and
                    // the form keeps its input.
                    if (this.response.getPreferredValue().equals(StringDecoder.decode(-159842138677731L))) {
                        AppUtils.showMessageWithAction(this.response.getEffectiveValue(),
                                AppUtils.defaultAction, this);
                        return;
                    }

                   // For any other preferred code, the three inputs and their stored copies are
                   // reset before the effective value is shown.
                   edtRefNumber.setText(StringDecoder.decode(-159863613514211L));
                    edtPin.setText(StringDecoder.decode(-159859318546915L));
                    edtMbNo.setText(StringDecoder.decode(-159872203448803L));
                    refNumber = StringDecoder.decode(-159867908481507L);
                    pin = StringDecoder.decode(-159880793383395L);
                    mobileNumber = StringDecoder.decode(-159876498416099L);

                    AppUtils.showMessage(this.response.getEffectiveValue(), this);
                    return;
                }
                // A secondary value matching this marker, ignoring case, shows the primary value
                // as a notice. Any other reply falls through to a plain message.
                if (this.response.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-159975282663907L))) {
                    AppUtils.showNotice(this.response.getPrimaryValue(), this);
                    return;
                }
                AppUtils.showMessage(this.response.getPrimaryValue(), this);
            }
        } catch (Exception e) {
            // Any exception, including a null task or null reply fields, ends in the generic
            // error.
            e.getStackTrace();
            AppUtils.showGenericError(this);
        }
    }


    @Override
    public void onBackPressed() {
        try {
            // Leaves through the navigator with argument 0, the same call the header back button
            // makes. Any exception is dropped.
            ActivityNavigator.goBack(this, 0);
        } catch (Exception ex) {
        }
    }

    @Override
    @RequiresApi(api = 23)
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        try {
            // Starts false for an empty grantResults, as from an interrupted request, so it does
            // not count as granted.
            boolean allGranted = grantResults.length > 0;
            // The loop keeps the flag at the last result it read and stops at the first denial.
            // For example, granted then denied leaves it false.
            if (grantResults.length > 0) {
                for (int grantResult : grantResults) {
                    allGranted = grantResult == PackageManager.PERMISSION_GRANTED;
                    if (!allGranted){
                        break;
                    }
                }

            }


            if (allGranted) {
                // Only code 100, the code pickContact requests with, restarts the picker.
                if (requestCode == 100) {
                    pickContact();
                }

            } else {
                boolean flag = false;
                for (String permission : permissions) {
                    // When a rationale can be shown, pickContact runs again. Since the permission
                    // is still missing, it issues a new request instead of opening the picker.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                            pickContact();
                            return;
                       }

                    // A denial that offers no rationale sets the flag, which leads to the dialog
                    // that sends the user to settings.
                    if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                        flag = true;
                    }
                }

                if (flag) {

                    // The dialog cannot be dismissed by tapping outside it. Its positive button
                    // starts an intent built from decoded strings and this app's package name, and
                    // its negative button does nothing.
                    new AlertDialog.Builder(this)
                            .setTitle(getResources().getString(R.string.dialog_title_permission_required))
                            .setMessage(getResources().getString(R.string.dialog_permission_notification))
                            .setPositiveButton(getResources().getString(R.string.dialog_text_hint_okay), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent = new Intent(StringDecoder.decode(-159099109335523L), Uri.fromParts(StringDecoder.decode(-159708994691555L),
                                            getPackageName(), null));
                                    // NEW_TASK is added to the settings intent before it is
                                    // started.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                }
                            })
                            .setNegativeButton(getResources().getString(R.string.dialog_title_cancel), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            })
                            .setCancelable(false)
                            .create()
                            .show();

                }
            }
        } catch (Exception ignored) {
        }
    }

    @OnClick(value = {R.id.btn_submit,R.id.btn_header_help,R.id.hdr_back,R.id.btn_contact_picker})
    public void onViewClicked(View view) {
        try {
            // Hides the keyboard first, whichever view was tapped.
            KeyboardUtils.hideKeyboard(this);

            switch (view.getId()) {
                case R.id.btn_header_help:
                    AppUtils.showHelp(this.getResources().getString(R.string.str_bbps_help_text),
                            this);
                    break;
                case R.id.hdr_back:
                    ActivityNavigator.goBack(this, 0);
                    break;
                case R.id.btn_submit:
                  submitCancel();
                    break;
                case R.id.btn_contact_picker:
                    pickContact();
                    break;
            }

        } catch (Exception ex) {
        }

    }

    @RequiresApi(api = 23)
    public final void pickContact() {
        try {
            // With the permission granted, it opens the contact picker with request code 7, which
            // onActivityResult matches. Otherwise it asks for the permission with code 100, which
            // onRequestPermissionsResult matches.
            if (PermissionUtils.hasContactPermission(this)) {
                Intent intent = new Intent(StringDecoder.decode(-159447001686499L), ContactsContract.Contacts.CONTENT_URI);
                startActivityForResult(intent, 7);
            } else
                    requestPermissions(
                            new String[]{StringDecoder.decode(-159571555738083L)},
                            100);

        } catch (Exception e) {
        }
    }

    public final void submitCancel() {
        try {
            refNumber = edtRefNumber.getText().toString().trim();
            mobileNumber = edtMbNo.getText().toString().trim();
            pin = edtPin.getText().toString().trim();
            // The request goes ahead only when validateNotBlank returns false. validateAll then
            // takes parallel arrays in which index i of the messages, minimum and maximum limits
            // and both flag arrays all belong to field i, in the order reference, PIN, mobile.
            if (!FormValidator.validateNotBlank(new String[]{refNumber,mobileNumber,pin}, this)) {
                if (FormValidator.validateAll(new String[]{refNumber, pin, mobileNumber}
                        , new String[]{Constants.MESSAGES[106],Constants.MESSAGES[14],Constants.MESSAGES[6]},
                        new int[]{Constants.REF_NUMBER_LIMITS[0],Constants.PIN_LIMITS[0],Constants.MOBILE_LIMITS[0]},
                        new int[]{Constants.REF_NUMBER_LIMITS[1],Constants.PIN_LIMITS[1],Constants.MOBILE_LIMITS[1]}, new boolean[]{AppConstants2.VALIDATION_FLAGS[0],AppConstants2.VALIDATION_FLAGS[1],AppConstants2.VALIDATION_FLAGS[1]}
                        ,new boolean[]{AppConstants2.VALIDATION_FLAGS[0],AppConstants2.VALIDATION_FLAGS[1],AppConstants2.VALIDATION_FLAGS[1]},this)) {
                    startTransaction(AppConstants.CANCEL_SERVICES[0]);

                }
            }
        } catch (Exception e) {
        }
    }

    public final void startTransaction(String strId) {

        try {

            // The service id picks the request type. The three form values are then added under
            // their parameter keys.
            this.requestParams = this.requestFactory.build(strId,this);
            this.requestParams.put(AppConstants.TRANSACTION_PARAMS[31], refNumber);
            this.requestParams.put(AppConstants.SECURITY_PARAMS[0], pin);
            this.requestParams.put(AppConstants.MOBILE_PARAMS[4], mobileNumber);

            // With no network a message is shown and no task is created, so requestTask keeps its
            // previous value.
            if(AppUtils.isNetworkAvailable(this)){
                // The new task replaces the shared static reference. Its listener is this
                // activity, so the reply arrives in onResponse.
                requestTask = new RequestTask();
                requestTask.listener = this;
                requestTask.context = this;
                requestTask.send(JSONObject.toJSONString(requestParams));
            }else {
                AppUtils.showNetworkError(this);
            }

        } catch (Exception e) {
            // A failure while building or sending is dropped, and the user is shown nothing.
            e.getStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only code 7, from pickContact, is handled. The pick result goes to handleContactPick
        // with the mobile field and a message.
        if (requestCode == 7) {
            AppUtils.handleContactPick(resultCode,data, edtMbNo, Constants.MESSAGES[28], this);
        }
    }
}
