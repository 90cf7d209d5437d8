/*
 * Runs a self-registration screen: onCreate styles the header and form, prefills two of the five
 * input fields from stored values, and ties fields 1 and 3 to the submit button through validation
 * watchers. A submit click goes through submitForm, which copies the trimmed field text into the
 * value fields and validates it, and then into sendRequest, which builds a JSON request and starts
 * a RequestTask kept in a static field. onResponse reads that same static task to dismiss its
 * progress dialog, parses the reply into a ConfigStore, and then either shows a message or opens
 * the details screen. A separate contacts-permission path runs through requestContactsPermission
 * and onRequestPermissionsResult, which call each other using request codes 7 and 100.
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
import unnamed.FormValidator;
import unnamed.InputFieldUtils;
import unnamed.KeyboardUtils;
import unnamed.PermissionUtils;
import unnamed.RequestBuilder;
import unnamed.RequestTask;
import unnamed.ResponseListener;
import unnamed.ScreenLauncher;
import unnamed.StringComposer;
import unnamed.StringDecoder;
import unnamed.StringSplitter;
import unnamed.StringUtils;
import unnamed.ValidationWatcher;

public class SelfRegister extends PreBaseActivity implements ResponseListener {
    /**
     * Static, so one reference is shared by every instance of this activity; sendRequest replaces
     * it on each send and onResponse reads it to dismiss the progress dialog, so a response is
     * expected only after a sendRequest on this class.
     */
    public static RequestTask requestTask;
    @BindView(R.id.hdr_back)
    public ImageView hdrBack;
    @BindViews({R.id.hdr_TextViews, R.id.subheader})
    public TextView[] hdrTextViews;
    @BindViews(R.id.txt_field_1)
    public TextView[] textViewsOne;
    @BindViews(R.id.txt_field_2)
    public TextView[] textViewsTwo;
    @BindViews(R.id.til_fields_main)
    public TextInputLayout[] textInputLayoutList;
    /**
     * Indexed by position throughout: submitForm reads indices 0 to 4 into value1 to value5,
     * onCreate prefills 0 and 2 from stored values, and the watchers observe 1 and 3.
     */
    @BindViews(R.id.edt_fields_main)
    public TextInputEditText[] edtFieldsList;
    @BindViews(R.id.btn_main)
    public Button[] btnViews;
    @Nullable
    public Typeface boldTypeface, mediumTypeface;
    public JSONObject requestParams;
    public ConfigStore parsedResponse;
    /**
     * Starts from StringDecoder, then onCreate replaces it with the value stored under
     * requestKeys[0], and sendRequest sends it back unchanged under that same key; no input field
     * shows or edits it.
     */
    @NonNull
    public String cachedValue = StringDecoder.decode(-490262061539L);
    /**
     * value1 to value5 mirror input fields 0 to 4 once submitForm runs; only value2, value4 and
     * value5 reach the request, while value1 and value3 serve to prefill fields 0 and 2.
     */
    @NonNull
    public String value3, value4, value1, value2, value5;
    @NonNull
    public String headerTitle, headerSubtitle;
    public RequestBuilder requestFactory;

    /**
     * onCreate later overwrites value1, value3 and both header strings, so only value2, value4 and
     * value5 keep these defaults, and only until submitForm replaces them.
     */
    public SelfRegister() {
        StringDecoder.decode(-503146963427L);
        value3 = StringDecoder.decode(-498851996131L);
        value4 = StringDecoder.decode(-511736898019L);
        value1 = StringComposer.compose(-507441930723L, -520326832611L, -516031865315L);
        value2 = StringDecoder.decode(-528916767203L);
        value5 = StringDecoder.decode(-524621799907L);
        headerTitle = StringComposer.compose(-537506701795L, -533211734499L, -546096636387L);
        headerSubtitle = StringDecoder.decode(-541801669091L);
        requestFactory = new RequestBuilder();
        StringDecoder.decode(-417247617507L);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.applyWindowSettings(SelfRegister.this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.self_register);
        // Binding happens outside the try, so a failure here propagates out of onCreate instead of
        // being logged; every step below relies on these fields being filled.
        ButterKnife.bind(this, this.getWindow().getDecorView());
        // Any exception in the setup below is logged and the remaining steps are skipped, which
        // leaves the screen open with whatever styling, prefills and watchers were applied before
        // the failure.
        try {
            /*  Setting font and text for header elements  */
            AppUtils.loadTypeface(AppConstants2.fontNames[1], this);
            boldTypeface = AppUtils.loadTypeface(AppConstants2.fontNames[2], this);
            mediumTypeface = AppUtils.loadTypeface(AppConstants2.fontNames[7], this);
            AppUtils.loadTypeface(AppConstants2.fontNames[6], this);
            headerTitle = getResources().getString(R.string.self_register);
            headerSubtitle = getResources().getString(R.string.welcome_header);
            hdrTextViews[0].setText(headerTitle);
            hdrTextViews[1].setText(headerSubtitle);
            StringSplitter.applyTypefaces(hdrTextViews,
                    new Typeface[]{boldTypeface, mediumTypeface});
            StringSplitter.applyLayoutTypeface(textInputLayoutList, mediumTypeface);
            StringSplitter.applyLabelTypeface(textViewsOne, mediumTypeface);
            StringSplitter.applyInputTypeface(edtFieldsList, boldTypeface);
            StringSplitter.applyTextTypeface(textViewsTwo, boldTypeface);
            InputFieldUtils.setupFields(edtFieldsList, this);
            StringSplitter.applyButtonTypeface(btnViews, boldTypeface);
            AppUtils.getStoredValue(AppConstants.requestKeys[4], this);
            AppUtils.getStoredValue(AppConstants.fieldKeys[12], this);
            /*  Prepopulate these persisted values if any  */
            value3 = AppUtils.getStoredValue(AppConstants.storedKeys[3], this);
            value1 = AppUtils.getStoredValue(AppConstants.storedKeys[4], this);
            cachedValue = AppUtils.getStoredValue(AppConstants.requestKeys[0], this);
            // Field 0 receives the value stored under storedKeys[4] and field 2 the value stored
            // under storedKeys[3], through value1 and value3 read just above.
            edtFieldsList[0].setText(value1);
            edtFieldsList[2].setText(value3);
            /*  Text watchers on the two required fields  */
            edtFieldsList[1].addTextChangedListener(new ValidationWatcher(
                    new TextInputLayout[]{textInputLayoutList[1], textInputLayoutList[3]},
                    new TextInputEditText[]{edtFieldsList[1], edtFieldsList[3]},
                    btnViews[0], this));
            // Both watchers get the same two layouts, the same two fields and the submit button,
            // so an edit in either field hands ValidationWatcher both fields together.
            edtFieldsList[3].addTextChangedListener(new ValidationWatcher(
                    new TextInputLayout[]{textInputLayoutList[1], textInputLayoutList[3]},
                    new TextInputEditText[]{edtFieldsList[1], edtFieldsList[3]},
                    btnViews[0], this));
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    public void onResponse(String response) {
        try {
            // Dismisses the dialog of the task stored by sendRequest before anything else; if
            // requestTask is null this throws, and the catch below shows the generic error.
            requestTask.progressDialog.dismiss();
            // A reply that nonNullString turns into an empty string shows the generic error, and a
            // reply equal to a fixed marker (ignoring case) goes to the session handler without
            // being parsed.
            if (StringUtils.nonNullString(response).isEmpty() ||
                    StringUtils.nonNullString(response).length() == 0)
                AppUtils.showGenericError(SelfRegister.this);
            else if (response.equalsIgnoreCase(StringDecoder.decode(-412952650211L)))
                AppUtils.handleSessionResponse(this);
            else {
                // The parsed reply is checked in a fixed order, and each check assumes the earlier
                // ones failed: empty primary and tertiary values give the generic error, a
                // tertiary marker shows the primary text as a status, an empty preferred value
                // shows the primary text as an error, an empty effective value gives the generic
                // error, and a preferred value matching a marker opens the details screen. For
                // example, non-empty preferred and effective values where the preferred value
                // differs from the marker show the effective value as the error text.
                parsedResponse = new ConfigStore(response, this);
                // The details screen receives the reply's values under fieldKeys[7] and
                // requestKeys[4], the two detail values and two labels, fixed strings, and
                // registrationServices[3] and [2]. The later checks call their getters without
                // nonNullString, so a null from any of them throws and lands in the catch.
                if (StringUtils.nonNullString(parsedResponse.getPrimaryValue()).length() == 0 &&
                        StringUtils.nonNullString(parsedResponse.getTertiaryValue()).length() == 0)
                    AppUtils.showGenericError(this);
                else if (parsedResponse.getTertiaryValue()
                        .equalsIgnoreCase(StringDecoder.decode(-460197290467L)))
                    AppUtils.showStatusMessage(parsedResponse.getPrimaryValue(), this);
                else if (parsedResponse.getPreferredValue().length() == 0)
                    AppUtils.showErrorMessage(parsedResponse.getPrimaryValue(), this);
                else if (parsedResponse.getEffectiveValue().length() == 0)
                    AppUtils.showGenericError(this);
                else if (parsedResponse.getPreferredValue()
                        .equals(StringDecoder.decode(-73650233827L)))
                    ScreenLauncher.openDetailsScreen(
                            parsedResponse.getRawValue(AppConstants.fieldKeys[7]),
                            parsedResponse.getRawValue(AppConstants.requestKeys[4]),
                            StringDecoder.decode(-77945201123L),
                            parsedResponse.getRawValue(AppConstants2.firstDetailKey),
                            parsedResponse.getRawValue(AppConstants2.secondDetailKey),
                            parsedResponse.getLabel(AppConstants2.firstLabelKey),
                            parsedResponse.getLabel(AppConstants2.secondLabelKey),
                            StringDecoder.decode(-90830103011L), AppConstants.registrationServices[3],
                            AppConstants.registrationServices[2], this);
                else AppUtils.showErrorMessage(parsedResponse.getEffectiveValue(), this);
            }
        } catch (Exception e) {
            e.getStackTrace();
            AppUtils.showGenericError(SelfRegister.this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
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
            KeyboardUtils.hideKeyboard(this);
            switch (view.getId()) {
                case R.id.btnSub:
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
     * Must run before sendRequest, because it overwrites all five value fields with the trimmed
     * field text and sendRequest sends whatever those fields hold; only value2, value4 and value5
     * are validated.
     */
    public final void submitForm() {
        try {
            value1 = edtFieldsList[0].getText().toString().trim();
            value2 = edtFieldsList[1].getText().toString().trim();
            value3 = edtFieldsList[2].getText().toString().trim();
            value4 = edtFieldsList[3].getText().toString().trim();
            value5 = edtFieldsList[4].getText().toString().trim();
            // validateAll is reached only when validateNotBlank returns false for value2 and
            // value4. Its arrays are read column by column, one column per value: value4, for
            // example, goes with label fieldLabels[6], limits secondFieldLimits[0] and [1], and
            // flags validationFlags[0] and validationFlags[1]. Only a true result sends to
            // registrationServices[0].
            if (!FormValidator.validateNotBlank(new String[]{value2, value4}, this))
                if (FormValidator.validateAll(
                        new String[]{value2, value4, value5},
                        new String[]{FieldRules.fieldLabels[70], FieldRules.fieldLabels[6],
                                FieldRules.fieldLabels[93]},
                        new int[]{FieldRules.firstFieldLimits[0], FieldRules.secondFieldLimits[0],
                                FieldRules.thirdFieldLimits[0]},
                        new int[]{FieldRules.firstFieldLimits[1], FieldRules.secondFieldLimits[1],
                                FieldRules.thirdFieldLimits[1]},
                        new boolean[]{AppConstants2.validationFlags[1], AppConstants2.validationFlags[0],
                                AppConstants2.validationFlags[1]},
                        new boolean[]{AppConstants2.validationFlags[1], AppConstants2.validationFlags[1],
                                AppConstants2.validationFlags[0]},
                        this))
                    sendRequest(AppConstants.registrationServices[0]);
        } catch (Exception ignored) {
        }
    }

    /**
     * Activity.requestPermissions exists from API 23, hence the annotation. If the permission is
     * already held, this opens the contact picker on Contacts.CONTENT_URI with request code 7;
     * otherwise it asks with code 100, and onRequestPermissionsResult calls back here once that
     * request is granted.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public final void requestContactsPermission() {
        try {
            if (PermissionUtils.hasContactsPermission(this))
                startActivityForResult(new Intent(StringDecoder.decode(-211089187299L),
                        ContactsContract.Contacts.CONTENT_URI), 7);
            else requestPermissions(
                    new String[]{StringDecoder.decode(-181024416227L)}, 100);
        } catch (Exception ignored) {
        }
    }

    /**
     * A granted result with code 100 re-enters requestContactsPermission, which now opens the
     * picker. For example, grantResults [DENIED] for a permission that has no rationale and is
     * still not held sets someDenied and shows the settings dialog, while [GRANTED] with code 100
     * starts the picker with code 7.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(
            int requestCode, @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        try {
            boolean permissionsGranted = grantResults.length > 0;
            // An empty grantResults, which the platform delivers when a request is interrupted,
            // leaves permissionsGranted false, so it does not count as granted.
            if (grantResults.length > 0)
                for (int grantResult : grantResults)
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        permissionsGranted = false;
                        break;
                    }
            if (!permissionsGranted) {
                boolean someDenied = false;
                // Returns on the first permission that wants a rationale and re-requests at once,
                // so later entries are not examined; entries that are still not held only set
                // someDenied.
                for (String permission : permissions) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                            this, permission)) {
                        requestContactsPermission();
                        return;
                    } else if (ContextCompat.checkSelfPermission(
                            this, permission) != PackageManager.PERMISSION_GRANTED)
                        someDenied = true;
                }
                // The dialog appears only if some permission is still not held; if every
                // permission passes checkSelfPermission despite a denied result, nothing is shown.
                if (someDenied)
                    new AlertDialog.Builder(this)
                            .setTitle(getResources().getString(R.string.alert_msg))
                            .setMessage(getResources().getString(R.string.allow_permission_msg))
                            .setPositiveButton(
                                    getResources().getString(R.string.settings),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(
                                                DialogInterface dialog, int which) {
                                            Intent intent = new Intent(
                                                    StringDecoder.decode(-4106624524771L),
                                                    Uri.fromParts(
                                                            StringDecoder.decode(-318463369699L),
                                                            getPackageName(), null));
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            startActivity(intent);
                                        }
                                    })
                            .setNegativeButton(getResources().getString(R.string.cancel),
                                    new DialogInterface.OnClickListener() {
                                        // Cancel only closes the dialog; because of
                                        // setCancelable(false) below, back presses and outside
                                        // touches do not dismiss it, so one of the two buttons has
                                        // to be chosen.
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
     * Without a network this shows the network error and sends nothing; otherwise it replaces the
     * static requestTask, registers this activity as listener and activity, and starts the task
     * with the request serialized by json-simple.
     */
    public final void sendRequest(String serviceName) {
        try {
            requestParams = requestFactory.create(serviceName, this);
            // Keys are paired as follows: value4 under requestKeys[4], value2 under fieldKeys[12],
            // cachedValue under requestKeys[0] and value5 under fieldKeys[24]; value1 and value3
            // are left out.
            requestParams.put(AppConstants.requestKeys[4], value4);
            requestParams.put(AppConstants.fieldKeys[12], value2);
            requestParams.put(AppConstants.requestKeys[0], cachedValue);
            requestParams.put(AppConstants.fieldKeys[24], value5);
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
