/*
 * Runs the screen shown after a once-off transfer result: it inflates the shared result layout,
 * loads typefaces and hands the detail views, footer layout, both buttons and fonts to
 * ResultDetailsBinder. Taps on resDownLay and resShareLay reach onClick, which stores the view id
 * in pendingActionId and calls processAction; that shows the result layout through StringSplitter
 * or asks for permissions, and onRequestPermissionsResult repeats the stored action. The second
 * button calls submitRequest, which starts the static RequestTask with this activity as owner and
 * listener. onResponse then walks the reply through status, response-code and error-code checks to
 * pick a dialog or the next screen.
 */
package com.mellenex.postlogin.mbwall.ft.trfres;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;

import org.json.simple.JSONObject;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.ActivityNavigator;
import unnamed.ConfigStore;
import unnamed.KeyboardUtils;
import unnamed.PermissionUtils;
import unnamed.RequestBuilder;
import unnamed.RequestTask;
import unnamed.ResponseListener;
import unnamed.ResultDetailsBinder;
import unnamed.StringDecoder;
import unnamed.StringSplitter;
import unnamed.StringUtils;

/**
 * Takes on two roles: View.OnClickListener receives the taps on the layouts registered in
 * onCreate, and ResponseListener receives the RequestTask reply in onResponse.
 */
public class FTOnceOffSuccess extends SessionManagement implements View.OnClickListener,
        ResponseListener {

    /**
     * Static, so every instance of this activity shares it. onDestroy clears it only when this
     * instance is the owner, so a task started by another instance is kept.
     */
    public static RequestTask requestTask;

//Instances
    public RequestBuilder helper;
    /**
     * Parsed reply from the latest onResponse. It is replaced each time a non-empty, non-special
     * reply arrives.
     */
    public ConfigStore response;
    /**
     * Built fresh in submitRequest and serialized with JSONObject.toJSONString before the task
     * runs.
     */
    public JSONObject requestParams;

    /**
     * Set in the constructor and overwritten by submitRequest with the action name. onResponse
     * later passes it to showResultScreen.
     */
    @NonNull
    public String ref;

//Primitives
    public int pendingActionId = -1;

//ButterKnife
@BindView(R.id.res_lay)
public LinearLayout resLay;

    /**
     * Together with resDetailsLay it goes to ResultDetailsBinder as a two-element ViewGroup array,
     * header first.
     */
    @BindView(R.id.res_details_hdr_lay)
    public ViewGroup resDetailsHdrLay;
    @BindView(R.id.res_details_lay)
    public ViewGroup resDetailsLay;

    /**
     * Along with resShareLay, this layout is registered with this activity as its click listener
     * in onCreate, so taps reach onClick rather than onViewClicked.
     */
    @BindView(R.id.res_down_lay)
    public LinearLayout resDownLay;
    @BindView(R.id.res_share_lay)
    public LinearLayout resShareLay;
    @BindView(R.id.res_whats_app_lay)
    public LinearLayout resWhatsAppLay;
    @BindView(R.id.res_add_ben_lay)
    public LinearLayout resAddBenLay;
    @BindView(R.id.res_add_fav_lay)
    public LinearLayout resAddFavLay;
    @BindView(R.id.res_email_lay)
    public LinearLayout resEmailLay;
    /**
     * Its taps go to onViewClicked through the generated binding, and it has the same effect as
     * resBtn.
     */
    @BindView(R.id.res_home_lay)
    public LinearLayout resHomeLay;

    /**
     * Given to ResultDetailsBinder with the R.string.home label. In onViewClicked its tap
     * navigates home.
     */
    @BindView(R.id.res_btn)
    public Button resBtn;
    /**
     * Its tap calls submitRequest with ACTION_NAMES[2].
     */
    @BindView(R.id.res_btn_one)
    public Button resBtnOne;
    /**
     * Passed with resLay to StringSplitter.showResultLayout whenever an action is shown.
     */
    @BindView(R.id.ftr_lay)
    public RelativeLayout ftrLay;
    /**
     * The only element of the LinearLayout array handed to ResultDetailsBinder.
     */
    @BindView(R.id.ftr_serv_lay)
    public LinearLayout ftrServLay;

//Typeface
@Nullable
    public Typeface fontTitle, fontBody, fontButton, fontLabel;

    public FTOnceOffSuccess() {
        // Only the third lookup's result is kept
        StringDecoder.decode(-195559086711267L);
        StringDecoder.decode(-195571971613155L);
        // helper must exist before submitRequest runs, because that method builds its parameters
        // through it.
        helper = new RequestBuilder();
        ref = StringDecoder.decode(-195567676645859L);
        StringDecoder.decode(-195443122594275L);
    }

    /**
     * applyStartupSettings runs before super.onCreate. ButterKnife.bind has to follow
     * setContentView because it looks the views up in the decor view. A failure inside the try is
     * logged and leaves the screen only partly set up.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        AppUtils.applyStartupSettings(FTOnceOffSuccess.this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_features_result);
        ButterKnife.bind(this, this.getWindow().getDecorView());

        try {
            // The fonts are loaded in the order title, body, button, label, but the binder gets
            // them as title, button, body, label.
            fontTitle = AppUtils.loadTypeface(AppConstants2.FONT_INDEXES[1], FTOnceOffSuccess.this);
            fontBody = AppUtils.loadTypeface(AppConstants2.FONT_INDEXES[2], FTOnceOffSuccess.this);
            fontButton = AppUtils.loadTypeface(AppConstants2.FONT_INDEXES[5], FTOnceOffSuccess.this);
            fontLabel = AppUtils.loadTypeface(AppConstants2.FONT_INDEXES[7], FTOnceOffSuccess.this);
            AppUtils.loadTypeface(AppConstants2.FONT_INDEXES[6], FTOnceOffSuccess.this);

            // The toolbar title comes from the preference under PREF_KEY, with null turned into an
            // empty string.
            AppUtils.setupToolbarTitle(StringUtils.nullToEmpty(AppUtils.getPreference(AppConstants2.PREF_KEY, FTOnceOffSuccess.this)),
                    FTOnceOffSuccess.this);

            // Registering this activity as the listener sends these taps through onClick to
            // processAction, where permissions are checked.
            resDownLay.setOnClickListener(this);
            resShareLay.setOnClickListener(this);

            //Result Details Binding
            ResultDetailsBinder.bind(new ViewGroup[]{resDetailsHdrLay, resDetailsLay},
                    new LinearLayout[]{ftrServLay}, resBtn, resBtnOne, getResources().getString(R.string.home),
                    new Typeface[]{fontTitle, fontButton, fontBody, fontLabel},
                    AppConstants2.STYLE_INDEXES[0], FTOnceOffSuccess.this);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onDestroy() {
        if (requestTask != null && requestTask.owner == FTOnceOffSuccess.this) {
            requestTask = null;
        }
        super.onDestroy();
    }

    /**
     * The generated binding calls this through debouncing listeners. Each navigation sits in its
     * own try, so a failure there is logged without reaching the outer catch.
     */
    @OnClick({R.id.res_btn, R.id.res_btn_one, R.id.res_home_lay})
    public void onViewClicked(View view) {

        try {

            KeyboardUtils.hideKeyboard(FTOnceOffSuccess.this);
            switch (view.getId()) {

                case R.id.res_btn:
                    
                    try {
                        ActivityNavigator.navigateHome(FTOnceOffSuccess.this);
                    } catch (Exception e) {
                        AppUtils.logException(e);
                    }

                    break;

                case R.id.res_btn_one:
                    
                    // The action name becomes the ref used later when the success screen is
                    // opened.
                    submitRequest(AppConstants.ACTION_NAMES[2]);
                    break;

                case R.id.res_home_lay:
                    
                    try {
                        ActivityNavigator.navigateHome(FTOnceOffSuccess.this);
                    } catch (Exception e) {
                        AppUtils.logException(e);
                    }

                    break;
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * The id is stored before the call so that onRequestPermissionsResult can repeat the same
     * action after a permission prompt.
     */
    @Override
    public void onClick(View view) {

        try {
            pendingActionId = view.getId();
            processAction(pendingActionId);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * With permissions held, it shows the result layout for resId using export type
     * EXPORT_TYPES[3]. Otherwise it asks for them with request code 100, and the answer arrives in
     * onRequestPermissionsResult.
     */
    public final void processAction(int resId) {

        try {
            pendingActionId = resId;

            if (PermissionUtils.hasPermissions(FTOnceOffSuccess.this)) {
                StringSplitter.showResultLayout(pendingActionId, AppConstants2.EXPORT_TYPES[3], resLay, ftrLay, FTOnceOffSuccess.this);
            } else {
                // The request runs asynchronously. Nothing is shown here, and pendingActionId
                // carries the action across the wait.
                requestPermissions(PermissionUtils.getPermissions(), 100);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

//Check Permission Result
//********************************************************************************************
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {

        // On a full grant with code 100, the stored action is replayed. On a refusal, it asks
        // again when a rationale is due, or else shows a dialog that leads outside the app.
        try {
            boolean allGranted;

            // For example, [GRANTED, DENIED] stops at the second entry with allGranted false,
            // while [GRANTED, GRANTED] leaves it true.
            if (grantResults.length > 0) {
                allGranted = true;

                for (int result : grantResults) {

                    if (result != PackageManager.PERMISSION_GRANTED) {
                        allGranted = false;
                        break;
                    }
                }
            } else {
                // An empty result, such as an interrupted request, is treated as not granted.
                allGranted = false;
            }

            // If any permission still wants a rationale, processAction runs again and so asks
            // again.
            if (!allGranted) {
                boolean shouldShow = false;

                for (String per : permissions) {

                    if (ActivityCompat.shouldShowRequestPermissionRationale(FTOnceOffSuccess.this, per)) {
                        shouldShow = true;
                        break;
                    }
                }

                if (shouldShow) {
                    processAction(pendingActionId);
                } else {

                    // When no rationale is due, as after a permanent denial, the dialog is shown
                    // only if at least one permission is still missing.
                    boolean showPrompt = false;
                    for (String per : permissions) {

                        if (ContextCompat.checkSelfPermission(FTOnceOffSuccess.this, per) != PackageManager.PERMISSION_GRANTED) {
                            showPrompt = true;
                            break;
                        }
                    }

                    if (showPrompt) {

                        // setCancelable(false) means only the two buttons can close the dialog.
                        // The negative button just dismisses it.
                        new AlertDialog.Builder(FTOnceOffSuccess.this)
                                .setTitle(getResources().getString(R.string.alert))
                                .setMessage(getResources().getString(R.string.permission_storage))
                                .setPositiveButton(getResources().getString(R.string.go_settings),
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {

                                                // The Intent action and URI scheme come from
                                                // StringDecoder, and the URI's scheme-specific part
                                                // is this app's package name.
                                                Intent intent = new Intent(StringDecoder.decode(-194639963709923L),
                                                        Uri.fromParts(StringDecoder.decode(-195524726972899L),
                                                                FTOnceOffSuccess.this.getPackageName(), null));
                                                // The new-task flag starts the target activity in
                                                // its own task.
                                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                startActivity(intent);
                                            }
                                        })
                                .setNegativeButton(getResources().getString(R.string.cancel),
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                //Do Nothing
                                            }
                                        }).setCancelable(false).create().show();
                    }
                }
            } else if (requestCode == 100) {
                // Runs only when every permission was granted and the code is 100. A full grant
                // under any other code does nothing.
                StringSplitter.showResultLayout(pendingActionId, AppConstants2.EXPORT_TYPES[3], resLay, ftrLay, FTOnceOffSuccess.this);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * The parameter shadows the field, so this.ref must be assigned explicitly for onResponse to
     * see it. On top of the helper's parameters it adds two fields: KEYS[0] from the FIELD_KEYS[8]
     * preference, empty if null, and EXTRA_KEYS[4] set to PARAM_VALUES[0].
     */
    public final void submitRequest(String ref) {

        try {
            this.ref = ref;
            requestParams = helper.createParams(ref, FTOnceOffSuccess.this);
            requestParams.put(AppConstants.KEYS[0], StringUtils.nullToEmpty(AppUtils.getPreference(AppConstants2.FIELD_KEYS[8],
                    FTOnceOffSuccess.this)));

            String getUserDevice = AppConstants2.PARAM_VALUES[0];
            requestParams.put(AppConstants.EXTRA_KEYS[4], getUserDevice);

            // Owner and listener are set before execute, so that onResponse can reach the task and
            // onDestroy can match its owner. With no connection the earlier task object is left in
            // place.
            if (AppUtils.isConnected(FTOnceOffSuccess.this)) {
                requestTask = new RequestTask();
                requestTask.owner = FTOnceOffSuccess.this;
                requestTask.listener = this;
                requestTask.execute(JSONObject.toJSONString(requestParams));
            } else {
                AppUtils.showNoConnection(FTOnceOffSuccess.this);
            }
        } catch (Exception e) {
            // A failure here is logged and the generic error dialog is shown.
            AppUtils.logException(e);
            // Any failure while building or starting the request ends with the generic error
            // dialog after the exception is logged.
            AppUtils.showErrorDialog(FTOnceOffSuccess.this);
        }
    }

    /**
     * Reads the static requestTask first to close its progress dialog, so that dialog is closed
     * before any of the dialogs below opens.
     */
    @Override
    public void onResponse(String data) {

        try {
            requestTask.progressDialog.dismiss();

            if (StringUtils.nullToEmpty(data).isEmpty() || StringUtils.nullToEmpty(data).length() == 0) {
                AppUtils.showErrorDialog(FTOnceOffSuccess.this);
            } else {

                // A reply equal, ignoring case, to a decoded marker goes to onSpecialResponse
                // without being parsed.
                if (data.equalsIgnoreCase(StringDecoder.decode(-195438827626979L))) {
                    AppUtils.onSpecialResponse(FTOnceOffSuccess.this);
                } else {
                    response = new ConfigStore(data, FTOnceOffSuccess.this);

                    // A reply is treated as unreadable only when both message and status are
                    // empty. If either one is present, the checks continue.
                    if (StringUtils.nullToEmpty(response.getMessage()).length() == 0 &&
                            StringUtils.nullToEmpty(response.getStatus()).length() == 0) {
                        AppUtils.showErrorDialog(FTOnceOffSuccess.this);
                    } else {

                        // A status matching the decoded value ends the flow with a status alert
                        // that shows the message.
                        if (response.getStatus().equalsIgnoreCase(StringDecoder.decode(-195486072267235L))) {
                            AppUtils.showStatusAlert(response.getMessage(), FTOnceOffSuccess.this);
                        } else {

                            // A non-empty response code with an empty error code takes the success
                            // path. Anything else falls to the error-code branch below.
                            if (response.getResponseCode().length() != 0 && response.getErrorCode().length() == 0) {

                                if (response.getResponseMessage().length() == 0) {
                                    AppUtils.showErrorDialog(FTOnceOffSuccess.this);
                                } else {

                                    // A response code that differs from the decoded value shows
                                    // only the response message.
                                    if (!response.getResponseCode().equals(StringDecoder.decode(-195653575991779L)))   {
                                        AppUtils.showMessage(response.getResponseMessage(), FTOnceOffSuccess.this);
                                    } else {

                                        // Example: the codes match, FIELD_KEYS[2] is absent and
                                        // FIELD_KEYS[12] is present, so the value under
                                        // FIELD_KEYS[12] is shown under defaultTitle. If both keys
                                        // are absent, R.string.success_message is shown. If
                                        // FIELD_KEYS[2] is present, the result screen opens with
                                        // the response message, the FIELD_KEYS[10] value and ref.
                                        if (response.has(AppConstants2.FIELD_KEYS[2])){
                                            ActivityNavigator.showResultScreen(response.getResponseMessage(),
                                                    response.getValue(AppConstants2.FIELD_KEYS[10]), ref, FTOnceOffSuccess.this);
                                        } else {

                                            if (response.has(AppConstants2.FIELD_KEYS[12])) {
                                                AppUtils.showMessageWithTitle(response.getValue(AppConstants2.FIELD_KEYS[12]),
                                                        AppUtils.defaultTitle, FTOnceOffSuccess.this);
                                            } else {
                                                AppUtils.showMessageWithTitle(getResources().getString(R.string.success_message),
                                                        AppUtils.defaultTitle, FTOnceOffSuccess.this);
                                            }
                                        }
                                    }
                                }
                            } else {

                                // An error code matching the decoded value gets an alert dialog.
                                // Any other error code shows a plain message with the reply's
                                // message.
                                if (response.getErrorCode().equalsIgnoreCase(StringDecoder.decode(-195649281024483L))) {
                                    AppUtils.showAlertMessage(response.getMessage(), FTOnceOffSuccess.this);
                                } else {
                                    AppUtils.showMessage(response.getMessage(), FTOnceOffSuccess.this);
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.getStackTrace();
            // Any exception in this chain, including one during parsing, ends with the generic
            // error dialog.
            AppUtils.showErrorDialog(FTOnceOffSuccess.this);
        }
    }

}
