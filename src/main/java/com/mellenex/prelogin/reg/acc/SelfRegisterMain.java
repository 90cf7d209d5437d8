/*
 * Runs a one-field registration step: onCreate styles the header, form header and fields, labels
 * the button and attaches a ValidationWatcher to field 0. Submitting goes from submitForm, which
 * stores the trimmed field text in firstValue and validates the field with FormValidator2, to
 * sendRequest, which sends firstValue under requestKeys[0] to mainServices[1] through a
 * RequestTask held in a static field. onResponse dismisses that task's progress dialog and then
 * either shows a message or opens the register screen with values taken from the reply. The
 * contact-permission path uses request codes 100 and 7, and onActivityResult passes code-7 results
 * to AppUtils.handleContactResult.
 */
package com.mellenex.prelogin.reg.acc;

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
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mellenex.prelogin.PreBaseActivity;

import org.json.simple.JSONObject;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.ConfigStore;
import unnamed.FieldRules;
import unnamed.InputFieldUtils;
import unnamed.KeyboardUtils;
import unnamed.PermissionUtils;
import unnamed.RequestBuilder;
import unnamed.RequestTask;
import unnamed.ResponseListener;
import unnamed.ScreenLauncher;
import unnamed.StringSplitter;
import unnamed.StringDecoder;
import unnamed.StringUtils;
import unnamed.ValidationWatcher;
import unnamed.FormValidator2;

public class SelfRegisterMain extends PreBaseActivity implements ResponseListener {
    /**
     * Static and separate from SelfRegister's field of the same name; sendRequest sets it,
     * onResponse dismisses its dialog, and onDestroy clears it only when its activity is this
     * instance, so a task started by another instance is left alone.
     */
    public static RequestTask requestTask;
    @BindView(R.id.hdr_back)
    public ImageView hdrBack;
    @BindViews({R.id.hdr_TextViews, R.id.subheader})
    public TextView[] hdrTextViews;
    @BindViews(R.id.form_hdr_TextViews)
    public TextView[] frmHdrTextViews;
    @BindView(R.id.serv_info_ic)
    public ImageView servInfoIcon;
    @BindViews(R.id.txt_field_1)
    public TextView[] textViewsOne;
    @BindViews(R.id.txt_field_2)
    public TextView[] textViewsTwo;
    @BindViews(R.id.til_fields_main)
    public TextInputLayout[] textInputLayoutList;
    @BindViews(R.id.edt_fields_main)
    public TextInputEditText[] edtFieldsList;
    @BindViews(R.id.btn_main)
    public Button[] btnViews;
    @Nullable
    public Typeface boldTypeface, mediumTypeface;
    public JSONObject requestParams;
    public ConfigStore parsedResponse;
    /**
     * Holds the trimmed text of field 0 after submitForm, and it is the only value sendRequest
     * adds to the request.
     */
    @NonNull
    public String firstValue = StringDecoder.decode(-563276505571L);
    public RequestBuilder requestFactory;

    public SelfRegisterMain() {
        StringDecoder.decode(-558981538275L);
        StringDecoder.decode(-571866440163L);
        StringDecoder.decode(-567571472867L);
        StringDecoder.decode(-580456374755L);
        StringDecoder.decode(-576161407459L);
        requestFactory = new RequestBuilder();
        StringDecoder.decode(-589046309347L);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.applyWindowSettings(SelfRegisterMain.this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reg_key_main);
        ButterKnife.bind(this, this.getWindow().getDecorView());
        try {
            /*  Setting font and text for header elements  */
            AppUtils.loadTypeface(AppConstants2.fontNames[1], this);
            boldTypeface = AppUtils.loadTypeface(AppConstants2.fontNames[2], this);
            mediumTypeface = AppUtils.loadTypeface(AppConstants2.fontNames[7], this);
            AppUtils.loadTypeface(AppConstants2.fontNames[6], this);
            // Only the title is set here; this code gives hdrTextViews[1] no text.
            String headerTitle = getResources().getString(R.string.instant_regn);
            hdrTextViews[0].setText(headerTitle);
            StringSplitter.applyTypefaces(hdrTextViews,
                    new Typeface[]{boldTypeface, mediumTypeface});
            servInfoIcon.setImageResource(R.drawable.ic_help);
            String frmHeaderTitle = getResources().getString(R.string.format_regn);
            frmHdrTextViews[0].setText(frmHeaderTitle);
            StringSplitter.applyTextTypeface(frmHdrTextViews, boldTypeface);
            StringSplitter.applyLayoutTypeface(textInputLayoutList, mediumTypeface);
            StringSplitter.applyLabelTypeface(textViewsOne, mediumTypeface);
            StringSplitter.applyInputTypeface(edtFieldsList, boldTypeface);
            StringSplitter.applyTextTypeface(textViewsTwo, boldTypeface);
            InputFieldUtils.setupFields(edtFieldsList, this);
            StringSplitter.applyButtonTypeface(btnViews, boldTypeface);
            // The button text comes from the submit string; the watcher below gets this button
            // together with the whole layout and field arrays, not just field 0.
            btnViews[0].setText(getResources().getString(R.string.submit));
            /*  Text watcher on the required field  */
            edtFieldsList[0].addTextChangedListener(new ValidationWatcher(
                    textInputLayoutList, edtFieldsList, btnViews[0], this));
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    public void onResponse(String response) {
        try {
            // Follows the same order of checks as SelfRegister.onResponse, with its own marker
            // strings; a null requestTask or a null getter result throws and lands in the catch,
            // which shows the generic error.
            requestTask.progressDialog.dismiss();
            if (StringUtils.nonNullString(response).isEmpty() ||
                    StringUtils.nonNullString(response).length() == 0)
                AppUtils.showGenericError(SelfRegisterMain.this);
            else if (response.equalsIgnoreCase(StringDecoder.decode(-584751342051L)))
                AppUtils.handleSessionResponse(this);
            else {
                // On the success branch the register screen receives five values read from the
                // reply under requestKeys[0], requestKeys[4], fieldKeys[12], storedKeys[3] and
                // storedKeys[4]. For example, non-empty preferred and effective values where the
                // preferred value differs from the marker show the effective value as the error
                // text instead.
                parsedResponse = new ConfigStore(response, this);
                if (StringUtils.nonNullString(parsedResponse.getPrimaryValue()).length() == 0 &&
                        StringUtils.nonNullString(parsedResponse.getTertiaryValue()).length() == 0)
                    AppUtils.showGenericError(this);
                else if (parsedResponse.getTertiaryValue()
                        .equalsIgnoreCase(StringDecoder.decode(-769434935779L)))
                    AppUtils.showStatusMessage(parsedResponse.getPrimaryValue(), this);
                else if (parsedResponse.getPreferredValue().length() == 0)
                    AppUtils.showErrorMessage(parsedResponse.getPrimaryValue(), this);
                else if (parsedResponse.getEffectiveValue().length() == 0)
                    AppUtils.showGenericError(this);
                else if (parsedResponse.getPreferredValue()
                        .equals(StringDecoder.decode(-795204739555L)))
                    ScreenLauncher.openRegisterScreen(
                            parsedResponse.getRawValue(AppConstants.requestKeys[0]),
                            parsedResponse.getRawValue(AppConstants.requestKeys[4]),
                            parsedResponse.getRawValue(AppConstants.fieldKeys[12]),
                            parsedResponse.getRawValue(AppConstants.storedKeys[3]),
                            parsedResponse.getRawValue(AppConstants.storedKeys[4]), this);
                else AppUtils.showErrorMessage(parsedResponse.getEffectiveValue(), this);
            }
        } catch (Exception e) {
            e.getStackTrace();
            AppUtils.showGenericError(SelfRegisterMain.this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 7 is the one requestContactsPermission uses for the contact picker; that result
        // goes to AppUtils.handleContactResult together with null and fieldLabels[6], and any
        // other code gets only the superclass handling.
        if (requestCode == 7)
            AppUtils.handleContactResult(resultCode, data,
                    null, FieldRules.fieldLabels[6], this);
    }

    @Override
    protected void onDestroy() {
        // Drops the static reference when it belongs to this instance, so the static task no
        // longer keeps this destroyed activity reachable through its activity field.
        if (requestTask != null && requestTask.activity == this) requestTask = null;
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        try {
            ScreenLauncher.goBack(this);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @OnClick({R.id.hdr_back, R.id.btn_main, R.id.txt_field_1})
    public void onViewClicked(View view) {
        try {
            // Hides the keyboard on every bound click, before the switch picks an action.
            KeyboardUtils.hideKeyboard(this);
            switch (view.getId()) {
                case R.id.btn_main:
                    submitForm();
                    break;
                case R.id.txt_field_1:
                    ScreenLauncher.openInfoScreen(this);
                    break;
                case R.id.hdr_back:
                    try {
                        ScreenLauncher.goBack(this);
                    } catch (Exception e) {
                        AppUtils.logException(e);
                    }
                    break;
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * isAnyEmpty gets the raw fields, while firstValue holds the trimmed text. When isAnyEmpty
     * returns false, validateForm checks the single field against label fieldLabels[20],
     * keyFieldLimits[0] and [1], and validationFlags[1] in both flag arrays; only a true result
     * sends to mainServices[1].
     */
    public final void submitForm() {
        try {
            firstValue = edtFieldsList[0].getText().toString().trim();
            if (!FormValidator2.isAnyEmpty(edtFieldsList, this)) {
                if (FormValidator2.validateForm(
                        textInputLayoutList, edtFieldsList,
                        new String[]{FieldRules.fieldLabels[20]},
                        new int[]{FieldRules.keyFieldLimits[0]},
                        new int[]{FieldRules.keyFieldLimits[1]},
                        new boolean[]{AppConstants2.validationFlags[1]},
                        new boolean[]{AppConstants2.validationFlags[1]},
                        this)) sendRequest(AppConstants.mainServices[1]);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Needs API 23 for Activity.requestPermissions. If the permission is held, this opens the
     * contact picker with code 7, whose result onActivityResult handles; if not, it asks with code
     * 100.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public final void requestContactsPermission() {
        try {
            if (PermissionUtils.hasContactsPermission(this))
                startActivityForResult(new Intent(StringDecoder.decode(-1473809572323L),
                        ContactsContract.Contacts.CONTENT_URI), 7);
            else requestPermissions(new String[]{StringDecoder.decode(-1581183754723L)},
                    100);
        } catch (Exception ignored) {
        }
    }

    /**
     * A granted result with code 100 re-enters requestContactsPermission, which now opens the
     * picker. A refusal either re-requests at once for the first permission that should show a
     * rationale or, when some permission is still not held, shows a dialog that back presses and
     * outside touches cannot dismiss, offering the app's settings page or Cancel.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(
            int requestCode, @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        try {
            boolean permissionsGranted = grantResults.length > 0;
            // An empty grantResults leaves permissionsGranted false, so it does not count as
            // granted.
            if (grantResults.length > 0)
                for (int grantResult : grantResults)
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        permissionsGranted = false;
                        break;
                    }
            if (!permissionsGranted) {
                boolean someDenied = false;
                // Returns on the first permission that wants a rationale, so later entries are not
                // examined.
                for (String permission : permissions) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                            this, permission)) {
                        requestContactsPermission();
                        return;
                    } else if (ContextCompat.checkSelfPermission(
                            this, permission) != PackageManager.PERMISSION_GRANTED)
                        someDenied = true;
                }
                if (someDenied)
                    new AlertDialog.Builder(this)
                            .setTitle(getResources().getString(R.string.alert_msg))
                            .setMessage(getResources().getString(R.string.allow_permission_msg))
                            .setPositiveButton(getResources().getString(R.string.settings),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(
                                                DialogInterface dialog, int which) {
                                            Intent intent = new Intent(
                                                    StringDecoder.decode(-881104085475L),
                                                    Uri.fromParts(
                                                            StringDecoder.decode(-666355720675L),
                                                            getPackageName(), null));
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            startActivity(intent);
                                        }
                                    })
                            .setNegativeButton(getResources().getString(R.string.cancel),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                        }
                                    })
                            .setCancelable(false)
                            .create()
                            .show();
            } else if (requestCode == 100) requestContactsPermission();
        } catch (Exception ignored) {
        }
    }

    /**
     * Without a network this shows the network error and starts nothing; otherwise the new task
     * replaces the static requestTask, gets this activity as listener and activity, and receives
     * the request as a JSON string.
     */
    public final void sendRequest(String serviceName) {
        try {
            requestParams = requestFactory.create(serviceName, this);
            requestParams.put(AppConstants.requestKeys[0], firstValue);
            if (AppUtils.isNetworkAvailable(this)) {
                requestTask = new RequestTask();
                requestTask.listener = this;
                requestTask.activity = this;
                requestTask.execute(JSONObject.toJSONString(requestParams));
            } else AppUtils.showNetworkError(this);
        } catch (Exception e) {
            e.getStackTrace();
        }
    }
}
