/*
 * Runs a wallet self-registration screen that collects a mobile number and a language choice,
 * sends a registration request and routes the reply. onCreate binds the views, sets fonts and
 * texts, asks for one permission and attaches the field and checkbox listeners. The submit button
 * first requires a language pick from the bottom sheet, because selectedIndex stays -1 until
 * onSelected runs. It then validates the trimmed number and calls startRegistration, which builds
 * a JSON request and runs a RequestTask with this activity as its listener. handleResponse
 * dismisses that task's dialog and then shows a message, shows an error or opens OTP verification.
 * phoneNumber, referenceId and the static registrationTask carry state from the submit path into
 * the response path.
 */
package com.mellenex.prelogin.reg.wall;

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
import android.widget.CheckBox;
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

import com.mellenex.R;
import com.mellenex.commadpter.bottomsheet.BottomSheetOpr;
import com.mellenex.prelogin.PreBaseActivity;
import com.mellenex.utils.NoMenuEditText;

import java.util.ArrayList;

import org.json.simple.JSONObject;
import unnamed.ApiConfig;
import unnamed.StringDecoder;
import unnamed.ResponseListener;
import unnamed.FormValidator;
import unnamed.ScreenLauncher;
import unnamed.AppConstants;
import unnamed.Constants;
import unnamed.PermissionUtils;
import unnamed.RequestTask;
import unnamed.StringSplitter;
import unnamed.ConfigStore;
import unnamed.AppUtils;
import unnamed.StringUtils;
import unnamed.AppConstants2;
import unnamed.RegistrationItem;
import unnamed.SpinnerSelectListener;
import unnamed.InputFieldUtils;
import unnamed.FieldTextWatcher;
import unnamed.RequestBuilder;
import unnamed.CheckChangeListener;
import unnamed.KeyboardUtils;

public class WalletSelfRegisterMain extends PreBaseActivity implements ResponseListener {

    @BindView(R.id.hdr_back)
    public ImageView hdrBack;
    @BindView(R.id.tv_mb_no)
    public TextView tvMbNo;
    @BindView(R.id.delete_icon)
    public ImageView deleteIcon;
    @BindView(R.id.checkbox)
    public CheckBox checkBox;
    @BindViews({R.id.hdr_title, R.id.hdr_skip})
    public TextView[] hdrTextViews;
    @BindViews({R.id.frm_header_title})
    public TextView[] frmHdrTextViews;
    @BindViews({R.id.edt_mb_no})
    public NoMenuEditText[] edtFieldsList;
    @BindViews({R.id.tv_login, R.id.text_views_one, R.id.help})
    public TextView[] textViewsOne;
    @BindViews({R.id.text_views_two})
    public TextView[] textViewsTwo;
    @BindViews({R.id.btnSub})
    public Button[] btnViews;
    @Nullable
    public Typeface regularTypeface;
    @Nullable
    public Typeface boldTypeface;
    /**
     * inputText and phoneNumber are replaced on each submit or delete tap. referenceId keeps its
     * initializer value in the shown code and is sent with the request and passed on to the OTP
     * screen.
     */
    @NonNull
    public String inputText, phoneNumber, referenceId;
    public JSONObject requestParams;
    /**
     * Static, so the task is shared across instances of this activity; handleResponse reads its
     * dialog, so it relies on startRegistration having assigned it first.
     */
    public static RequestTask registrationTask;
    public ConfigStore response;
    public WalletSelfRegisterMain activity;
    public BottomSheetOpr bottomSheet;
    /**
     * -1 means no language has been picked yet; onViewClicked checks it before any submit, and
     * only the sheet callback in pickLanguage sets it.
     */
    public int selectedIndex;
    /**
     * options is rebuilt on each pickLanguage call; after a pick, selectedOptions holds exactly
     * the one chosen item and is handed to the sheet alongside the full list.
     */
    public ArrayList<RegistrationItem> options, selectedOptions;
    public RequestBuilder requestFactory;

    {
        StringDecoder.decode(-295159378305507L);
        inputText = StringDecoder.decode(-295172263207395L);
        phoneNumber = StringDecoder.decode(-295167968240099L);
        referenceId = StringDecoder.decode(-295180853141987L);
        StringDecoder.decode(-295176558174691L);
        StringDecoder.decode(-295189443076579L);
        // Instance initializers run before onCreate, so the -1 default and the empty lists exist
        // before any click can reach them.
        selectedIndex = -1;
        options = new ArrayList<>();
        selectedOptions = new ArrayList<>();
        requestFactory = new RequestBuilder();
        StringDecoder.decode(-295185148109283L);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate and setContentView, so it acts on the window before any
        // content is set.
        AppUtils.setupWindow(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regsister_wallet_mob_number);
        // The generated binding fills every @BindView field and wires the clicks; every later step
        // in onCreate uses those fields, so this must come first.
        ButterKnife.bind(this, getWindow().getDecorView());
        activity = this;
        try {
            AppUtils.loadTypeface(AppConstants2.fontKeys[1], this);
            // Only the faces at indices 2 and 7 are kept: regular for the input, body texts and
            // button, and bold for the headers and labels.
            regularTypeface = AppUtils.loadTypeface(AppConstants2.fontKeys[2], this);
            boldTypeface = AppUtils.loadTypeface(AppConstants2.fontKeys[7], this);
            AppUtils.loadTypeface(AppConstants2.fontKeys[6], this);

            String hdrText = getResources().getString(R.string.register);
            hdrTextViews[0].setText(hdrText);
            // hdrTextViews follows the @BindViews order, so index 0 is hdr_title (the text set
            // just above) and index 1 is hdr_skip.
            StringSplitter.applyTypefaces(hdrTextViews, new Typeface[]{regularTypeface, boldTypeface});
            // INVISIBLE keeps the back icon's layout space, so the header does not shift as it
            // would with GONE.
            hdrBack.setVisibility(View.INVISIBLE);

            frmHdrTextViews[0].setText(getResources().getString(R.string.mobileNumberSmall));
            StringSplitter.applyTypeface(frmHdrTextViews, boldTypeface);
            StringSplitter.applyBoldTypeface(textViewsOne, boldTypeface);
            tvMbNo.setTypeface(boldTypeface);
            edtFieldsList[0].setTypeface(regularTypeface);
            StringSplitter.applyTypeface(textViewsTwo, regularTypeface);
            InputFieldUtils.disableAutofillNoMenuSafe(edtFieldsList, this);
            StringSplitter.applyButtonTypefaces(btnViews, regularTypeface);
            btnViews[0].setText(getResources().getString(2131755848));
            try {
                // A separate try means a failure here is only logged, and the listeners below are
                // still attached. Request code 101 has no grant branch in
                // onRequestPermissionsResult: a grant does nothing further, but a blocked denial
                // still reaches the settings dialog there.
                if (checkSelfPermission(StringDecoder.decode(-295515860591075L)) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{StringDecoder.decode(-295636119675363L)}, 101);
                }
            } catch (Exception AppException) {
                AppUtils.logException(AppException);
            }
            edtFieldsList[0].addTextChangedListener(new FieldTextWatcher(this));
            checkBox.setOnCheckedChangeListener(new CheckChangeListener(this));
        } catch (Exception AppException) {
            AppUtils.logException(AppException);
        }
    }

    @Override
    public void onBackPressed() {
        try {
            super.onBackPressed();
        } catch (Exception AppException) {
            AppUtils.logException(AppException);
        }
    }

    /**
     * Requires API 23 because it calls the Activity's own requestPermissions. Without permission
     * it asks with code 100, and onRequestPermissionsResult calls this method again on grant, so
     * the picker opens once access is given.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public final void pickContact() {
        try {
            if (PermissionUtils.hasContactsPermission(this)) {
                Intent pickContactIntent = new Intent(StringDecoder.decode(-294708406739427L), ContactsContract.Contacts.CONTENT_URI);
                // Code 7 ties this launch to the single case handled in onActivityResult.
                startActivityForResult(pickContactIntent, 7);
            } else {
                requestPermissions(new String[]{StringDecoder.decode(-294815780921827L)}, 100);
            }
        } catch (Exception appException) {
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 7 gets handling here; any other code ends after the super call.
        switch (requestCode) {
            case 7:
                AppUtils.handleActivityResult(resultCode, data, null, Constants.codes[6], this);
                break;
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Computes one all-granted flag for the whole request; a single denied entry sends the
        // flow to the denial branch.
        try {
            // An empty grantResults, as when the request is interrupted, leaves this false.
            boolean isGranted = grantResults.length > 0;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    isGranted = false;
                    break;
                }
            }
            if (isGranted) {
                // Only code 100 continues after a grant, so a granted code 101 ends here.
                if (requestCode == 100) {
                    pickContact();
                }
            } else { // permission not granted
                boolean shouldShowRequestPermissionRationale = false, somePermissionsDenial = false;
                // shouldShowRequestPermissionRationale returns false both before the first request
                // and once further prompts are blocked. In the second case the check below still
                // finds the permission denied, so the dialog can point the user to settings.
                for (String permission : permissions) {
                    // One permission still eligible for a rationale is enough to skip the dialog,
                    // so the loop stops there.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                        shouldShowRequestPermissionRationale = true;
                        break;
                    } else if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                        somePermissionsDenial = true;
                    }
                }
                if (shouldShowRequestPermissionRationale) {
                    // Nothing is asked again now.
                } else if (somePermissionsDenial) { // some permissions have been denied
                    // Not cancelable, so the dialog closes only through one of its two buttons;
                    // the negative one does nothing beyond the default dismissal.
                    new AlertDialog.Builder(this)
                            .setTitle(getResources().getString(R.string.permission_needed))
                            .setMessage(getResources().getString(R.string.storage_permission_context))
                            .setPositiveButton(getResources().getString(R.string.go_to_settings), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    // Builds a settings intent whose Uri carries this app's
                                    // package name; NEW_TASK lets the settings screen open as its
                                    // own task.
                                    Intent intent = new Intent(StringDecoder.decode(-298775740768739L), Uri.fromParts(StringDecoder.decode(-294987579613667L), getPackageName(), null));
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                }
                            })
                            .setNegativeButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            })
                            .setCancelable(false)
                            .create()
                            .show();
                }
            }
        } catch (Exception appException) {
        }
    }

    @OnClick({R.id.hdr_back, R.id.delete_icon, R.id.help, R.id.tv_login, R.id.btnSub})
    public void onViewClicked(View view) {
        try {
            // Runs for every bound click, before the switch, so the keyboard closes whichever
            // control was tapped.
            KeyboardUtils.hideKeyboard(this);
            switch (view.getId()) {
                case R.id.hdrBack:
                    onBackPressed();
                    break;
                case R.id.delete_icon:
                    // The first tap on a filled field replaces its text; a tap on an already empty
                    // field hides the icon instead. For example, "98765" is cleared, and the next
                    // tap hides the icon.
                    inputText = edtFieldsList[0].getText().toString().trim();
                    if (StringUtils.nonNullString(inputText).length() > 0) {
                        edtFieldsList[0].setText(StringDecoder.decode(-295198033011171L));
                    } else {
                        deleteIcon.setVisibility(View.GONE);
                    }
                    break;
                case R.id.help:
                    ScreenLauncher.launchPreDefaultWebview(ApiConfig.getBaseUrl(), getResources().getString(R.string.faq), this);
                    break;
                case R.id.tv_login:
                    ScreenLauncher.launchLoginScreenIfEnabled(this);
                    break;
                case R.id.btnSub:
                    // With no language picked, this shows a toast, opens the sheet and stops.
                    // Picking only stores the index, so the user must tap submit again to send.
                    if(selectedIndex == -1){
                        AppUtils.showToast(getResources().getString(R.string.please_select_language_to_register), this);
                        pickLanguage();
                        break;
                    }

                    submitInput();
                    break;
            }
        } catch (Exception appException) {
        }
    }

    /** The languages of the app (the list ChangeLanguage offers); a pick is the choice submit waits for. */
    public final void pickLanguage() {
        // Clearing first stops the list from growing by one full copy of the languages each time
        // the sheet is reopened.
        options.clear();
        for (String language : getResources().getStringArray(2130903080)) {
            RegistrationItem item = new RegistrationItem();
            item.title = language;
            options.add(item);
        }
        // A new sheet is built on every call; the callback only records the position and swaps
        // selectedOptions to that one item.
        bottomSheet = new BottomSheetOpr(this, options, selectedOptions, getResources().getString(2131756134), 0, new SpinnerSelectListener() {
            @Override
            public void onSelected(int position) {
                selectedIndex = position;
                selectedOptions.clear();
                selectedOptions.add(options.get(position));
            }
        });
        bottomSheet.show(getSupportFragmentManager(), bottomSheet.getTag());
    }

    public final void submitInput() {
        try {
            // The trimmed text is copied into phoneNumber, which startRegistration sends and
            // handleResponse passes to the OTP screen.
            inputText = edtFieldsList[0].getText().toString().trim();
            phoneNumber = inputText;
            // A request is sent only when validateNotBlank returns false and validateAll returns
            // true. validateAll gets one-element arrays, one slot for the single field, with
            // limits taken from Constants.limits[0] and [1].
            if (!FormValidator.validateNotBlank(new String[]{inputText}, this)) {
                if (FormValidator.validateAll(new String[]{inputText}, new String[]{Constants.codes[6]}, new int[]{Constants.limits[0]}, new int[]{Constants.limits[1]}, new boolean[]{AppConstants2.FLAGS[1]}, new boolean[]{AppConstants2.FLAGS[1]}, this)) {
                    startRegistration(AppConstants.registerEndpoints[0]);
                }
            }
        } catch (Exception appException) {
        }
    }

    public final void startRegistration(String groupKey) {
        try {
            // The builder supplies the base parameters for the given group key. The two puts below
            // replace any same-named keys, because json-simple's JSONObject is a HashMap.
            requestParams = requestFactory.build(groupKey, this);
            requestParams.put(AppConstants.paramNames[4], phoneNumber);
            requestParams.put(AppConstants.refParamNames[4], referenceId);
            // Offline, no task is created, so registrationTask keeps whatever value a previous run
            // left.
            if (AppUtils.isNetworkAvailable(this)) {
                registrationTask = new RequestTask();
                registrationTask.context = this;
                registrationTask.listener = this;
                // The whole request goes as one serialized JSON string in a single execute
                // argument.
                registrationTask.execute(JSONObject.toJSONString(requestParams));
            } else {
                AppUtils.showNoNetwork(this);
            }
        } catch (Exception appException) {
            appException.getStackTrace();
        }
    }

    @Override
    public void handleResponse(String responseMessage) {
        try {
            // Dismissing first closes the progress dialog on every outcome; an exception here ends
            // in the generic error below.
            registrationTask.dialog.dismiss();
            if (!(StringUtils.nonNullString(responseMessage).isEmpty() || StringUtils.nonNullString(responseMessage).length() == 0)) {
                // A reply equal to this fixed marker skips parsing and only shows the error
                // dialog.
                if (responseMessage.equalsIgnoreCase(StringDecoder.decode(-295193738043875L))) {
                    AppUtils.showErrorDialog(this);
                } else {
                    response = new ConfigStore(responseMessage, this);
                    // The reply is read as a chain: both primary and tertiary empty gives the
                    // generic error; a matching tertiary shows the primary text as a message.
                    // Otherwise an empty preferred value shows primary as an error, an empty
                    // effective value gives the generic error, and a non-matching preferred value
                    // shows effective as an error. Only a matching preferred value reaches the OTP
                    // screen.
                    if (StringUtils.nonNullString(response.getPrimaryValue()).length() == 0 && StringUtils.nonNullString(response.getTertiaryValue()).length() == 0) {
                        AppUtils.showGenericError(this);
                    } else if (response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-295103543730659L))) {
                        AppUtils.showMessage(response.getPrimaryValue(), this);
                    } else {
                        if (response.getPreferredValue().length() == 0) {
                            AppUtils.showErrorMessage(response.getPrimaryValue(), this);
                        } else if (response.getEffectiveValue().length() == 0) {
                            AppUtils.showGenericError(this);
                        } else if (!response.getPreferredValue().equals(StringDecoder.decode(-295129313534435L))) {
                            AppUtils.showErrorMessage(response.getEffectiveValue(), this);
                        } else {
                            // The OTP screen gets the submitted number and referenceId along with
                            // values read from the reply and two registration endpoints, so it can
                            // continue the same registration.
                            ScreenLauncher.launchRegisterOtpVerify(response.getRawValue(AppConstants.configKeys[7]), phoneNumber, referenceId, response.getRawValue(AppConstants2.firstKey), response.getRawValue(AppConstants2.secondKey), response.getLabel(AppConstants2.thirdKey), response.getLabel(AppConstants2.fourthKey), response.getLabel(AppConstants2.lastKey), AppConstants.registerEndpoints[2], AppConstants.registerEndpoints[1], this);
                        }
                    }
                }
            } else {
                AppUtils.showGenericError(this);
            }
        } catch (Exception appException) {
            // Any exception during parsing or routing falls back to the generic error, so the user
            // always gets some reply.
            appException.getStackTrace();
            AppUtils.showGenericError(this);
        }
    }
}
