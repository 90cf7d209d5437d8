/*
 * Screen that turns the fingerprint feature on or off. onCreate reads two stored feature flags and
 * picks one of three label, message and checkbox states. A click on submit goes through
 * validateAndSubmit, and then submitRequest. submitRequest builds a request from RequestBuilder,
 * adds a stored id and a flag chosen by the checkbox, and sends it through a new RequestTask that
 * has this activity as its listener. The reply comes back in onServerResponse, which reads
 * requestTask, so a reply is only expected after submitRequest has assigned that field.
 */
package com.mellenex.postlogin.mbwall.settings.fp;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;

import org.json.simple.JSONObject;
import unnamed.ActivityNavigator;
import unnamed.AppConstants;
import unnamed.AppUtils;
import unnamed.RequestBuilder;
import unnamed.RequestTask;
import unnamed.ResponseListener;
import unnamed.ResponseParser;
import unnamed.StringDecoder;
import unnamed.StringUtils;
import unnamed.AppConstants2;

/**
 * Implements ResponseListener so RequestTask can deliver its reply to onServerResponse, and
 * CompoundButton.OnCheckedChangeListener for onCheckedChanged.
 */
public class FingerPrintEnableDisable extends SessionManagement implements ResponseListener, CompoundButton.OnCheckedChangeListener {


    /*-------------------------------------Boolean Variables---------------------------------------*/
    public boolean fingerPrintEnabled = false;

    /*-------------------------------------Class Objects--------------------------------------*/
    public ResponseParser serverResponse;
    /**
     * Replaced on every network submission in submitRequest; onServerResponse dismisses its
     * progressDialog before reading the reply.
     */
    public RequestTask requestTask;
    /**
     * The initial empty object is overwritten by requestBuilder.build on each submission, so no
     * key from an earlier attempt carries over.
     */
    public JSONObject requestParams = new JSONObject();
    /**
     * One builder is shared by every submission from this screen.
     */
    public RequestBuilder requestBuilder = new RequestBuilder();


    /*-------------------------------------Widget Variables----------------------------------------*/
    @BindView(R.id.hdrBack) public ImageView hdrBack;
    @BindView(R.id.hdrTitle) public TextView hdrTitle;
    @BindView(R.id.fpEnableDisable) public TextView fpEnableDisable;
    @BindView(R.id.fpMesg) public TextView fpMesg;
    /**
     * Both its visibility and its checked state feed decisions: validateAndSubmit checks both, and
     * submitRequest uses only isChecked to choose the flag value.
     */
    @BindView(R.id.fpTcChBox) public CheckBox fpTcChBox;
    @BindView(R.id.btnSub) public Button btnSub;

    /* Font Variables */
    @Nullable public Typeface headerFont;
    @Nullable public Typeface regularFont;
    @Nullable public Typeface buttonFont;


    public FingerPrintEnableDisable() {
        StringDecoder.decode(-119782978707939L);
    }

    /**
     * Uses View.GONE for unchecked, which also frees the layout space; validateAndSubmit never
     * blocks a GONE box.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            fpTcChBox.setVisibility(View.VISIBLE);
        } else {
            fpTcChBox.setVisibility(View.GONE);
        }


    }

    /**
     * Sorts the reply in a fixed order: empty body, then a whole-body marker match, then the
     * parsed fields. For parsed fields it checks missing message and status, a specific status
     * code, missing result code or present error code, missing result message, the success result
     * code, and finally anything else. Each test is reached only when all earlier ones failed. Any
     * exception on the way ends in the catch, which shows the generic server error.
     */
    @Override
    public void onServerResponse(String response) {
        try {

            // Done before any branch, so the progress dialog is closed before a message, alert or
            // navigation follows.
            requestTask.progressDialog.dismiss();

            if (StringUtils.nonNullString(response).isEmpty() || StringUtils.nonNullString(response).length() == 0) {

                // Server is not responding properly
                AppUtils.showServerError(FingerPrintEnableDisable.this);

            } else if (response.equalsIgnoreCase(StringDecoder.decode(-119791568642531L))) {

                // The raw body is compared whole against one decoded value before parsing, so that
                // reply never reaches ResponseParser.
                AppUtils.handleMarkerResponse(FingerPrintEnableDisable.this);

            } else {

                // Parsing happens only for a non-empty body that is not the marker.
                serverResponse = new ResponseParser(response, FingerPrintEnableDisable.this);

                // Both message and status code empty means the body gave none of the fields the
                // later branches rely on.
                if (StringUtils.nonNullString(serverResponse.getMessage()).length() == 0 &&
                        StringUtils.nonNullString(serverResponse.getStatusCode()).length() == 0) {

                    // Server is not responding properly
                    AppUtils.showServerError(FingerPrintEnableDisable.this);

                } else if (serverResponse.getStatusCode().equalsIgnoreCase(StringDecoder.decode(-119821633413603L))) {

                    // A matching status code is reported from the message alone, before result or
                    // error codes are looked at.
                    AppUtils.showStatusMessage(serverResponse.getMessage(), FingerPrintEnableDisable.this);

                } else if (serverResponse.getResultCode().length() == 0 ||
                        serverResponse.getErrorCode().length() != 0) {

                    // One specific error code gets its own handler. Every other error, and a
                    // missing result code with no error code, gets a plain alert with the message.
                    if (serverResponse.getErrorCode().equalsIgnoreCase(StringDecoder.decode(-119709964263907L))) {

                        AppUtils.showErrorCodeMessage(serverResponse.getMessage(), FingerPrintEnableDisable.this);

                    } else {

                        AppUtils.showAlert(serverResponse.getMessage(), FingerPrintEnableDisable.this);

                    }

                } else if (serverResponse.getResultMessage().length() == 0) {

                    // Server is not responding properly
                    AppUtils.showServerError(FingerPrintEnableDisable.this);

                } else if (serverResponse.getResultCode().equals(StringDecoder.decode(-119731439100387L))) {

                    // On the success result code the stored fingerprint state is updated first,
                    // then the result message is shown with navigation to the fingerprint result
                    // screen.
                    AppUtils.updateFeatureState(AppConstants2.FINGERPRINT_KEY, FingerPrintEnableDisable.this);
                    AppUtils.showMessageAndNavigate(serverResponse.getResultMessage(), AppUtils.FP_RESULT_SCREEN, FingerPrintEnableDisable.this);

                } else {

                    // Any other result code shows the result message without updating the stored
                    // state or navigating.
                    AppUtils.showAlert(serverResponse.getResultMessage(), FingerPrintEnableDisable.this);

                }

            }

        } catch (Exception e) {
            e.getStackTrace();

            // Server is not responding properly
            AppUtils.showServerError(FingerPrintEnableDisable.this);

        }
    }

    /**
     * Does not call super. Back goes to the settings menu, the same target as the header back
     * icon, and any exception is ignored.
     */
    @Override
    public void onBackPressed() {
        try {
            ActivityNavigator.openSettingMenus(FingerPrintEnableDisable.this);
        } catch (Exception ignore) {
        }
    }

    /**
     * prepareActivity runs before super.onCreate. ButterKnife.bind must follow setContentView
     * because it looks the views up in the decor view. Everything after binding sits in one try,
     * so an exception part way leaves the later widgets without their text or state.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.prepareActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.finger_print_enable_disable);
        ButterKnife.bind(this, this.getWindow().getDecorView());
        try {

            /* ---------- Font definitions ----------*/
            headerFont = AppUtils.getTypeface(AppConstants2.FONTS[7], FingerPrintEnableDisable.this);
            buttonFont = AppUtils.getTypeface(AppConstants2.FONTS[1], FingerPrintEnableDisable.this);
            regularFont = AppUtils.getTypeface(AppConstants2.FONTS[2], FingerPrintEnableDisable.this);
            Typeface lightFont = AppUtils.getTypeface(AppConstants2.FONTS[5], FingerPrintEnableDisable.this);
            Typeface italicFont = AppUtils.getTypeface(AppConstants2.FONTS[6], FingerPrintEnableDisable.this);

            /* ---------- font ----------*/
            hdrTitle.setText(this.getResources().getString(R.string.stng_finger_print));
            hdrTitle.setTypeface(headerFont);
            fpMesg.setTypeface(regularFont);
            fpEnableDisable.setTypeface(regularFont);
            btnSub.setTypeface(buttonFont);

            // Two independent reads with the same key: whether fingerprint is already on, and
            // whether it may be turned on. Together they choose one of the three branches below.
            fingerPrintEnabled = AppUtils.isFeatureEnabled(AppConstants2.FINGERPRINT_KEY, FingerPrintEnableDisable.this);
            boolean tcRequired = AppUtils.isFeatureAvailable(AppConstants2.FINGERPRINT_KEY, FingerPrintEnableDisable.this);

            /* ---------- Finger print commands handling ----------*/
            if (fingerPrintEnabled) {
                // Already enabled: the label offers disabling, and no terms checkbox is needed.
                fpEnableDisable.setText(this.getResources().getString(R.string.disable_fp_btn_txt));
                fpTcChBox.setVisibility(View.GONE);
                fpMesg.setText(this.getResources().getString(R.string.enable_fp_tv_msg));
            } else if (tcRequired) {
                // Not enabled but available: the label offers enabling, and the terms checkbox is
                // shown, so validateAndSubmit requires it to be ticked.
                fpEnableDisable.setText(this.getResources().getString(R.string.enable_fp_btn_txt));
                fpTcChBox.setVisibility(View.VISIBLE);
                fpMesg.setText(this.getResources().getString(R.string.terms_and_condition));
            } else {
                // Neither enabled nor available: the same texts as the enabled case, with the
                // checkbox hidden.
                fpEnableDisable.setText(this.getResources().getString(R.string.disable_fp_btn_txt));
                fpTcChBox.setVisibility(View.GONE);
                fpMesg.setText(this.getResources().getString(R.string.enable_fp_tv_msg));
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows a toast and sends nothing only when the box is visible and unticked. Every other case
     * submits FP_ACTIONS[0]. Whether that request enables or disables is decided later in
     * submitRequest from isChecked, not from visibility.
     */
    public final void validateAndSubmit() {
        try {
            if (fpTcChBox.getVisibility() == View.VISIBLE && !fpTcChBox.isChecked()) {

                AppUtils.showToast(getResources().getString(R.string.toast_please_select_fp), FingerPrintEnableDisable.this);

            } else if ((fpTcChBox.getVisibility() == View.VISIBLE || fpTcChBox.getVisibility() == View.GONE)
                    && fpTcChBox.isChecked()) {
                submitRequest(AppConstants.FP_ACTIONS[0]);
            } else {
                submitRequest(AppConstants.FP_ACTIONS[0]);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Builds the base request for the action and adds two fields. FP_PARAMS[0] holds the id kept
     * in private preferences. FP_PARAMS[1] holds a flag picked by the checkbox. The JSON string is
     * sent only when the network is available, and exceptions are caught and ignored.
     */
    public void submitRequest(String action) {
        try {

            requestParams = requestBuilder.build(action, FingerPrintEnableDisable.this);

            // When the preference is missing, getString returns the decoded default, which then
            // passes through nonNullString.
            requestParams.put(AppConstants.FP_PARAMS[0], StringUtils
                    .nonNullString(getSharedPreferences(AppConstants2.PREFS_NAME, MODE_PRIVATE)
                            .getString(AppConstants2.PREF_ID_KEY, StringDecoder.decode(-119778683740643L))));

            // Example: in the already-enabled state the box is GONE and unticked, so
            // FP_FLAG_VALUES[1] is sent. In the available state a ticked box sends
            // FP_FLAG_VALUES[0].
            if (fpTcChBox.isChecked()) {

                // Enable Fp
                requestParams.put(AppConstants.FP_PARAMS[1], AppConstants2.FP_FLAG_VALUES[0]);

            } else {

                // Disable Fp
                requestParams.put(AppConstants.FP_PARAMS[1], AppConstants2.FP_FLAG_VALUES[1]);

            }

            if (AppUtils.isNetworkAvailable(FingerPrintEnableDisable.this)) {

                // A new task for each send. The listener and context must be set before
                // sendRequest so the reply reaches this activity's onServerResponse.
                requestTask = new RequestTask();
                requestTask.responseListener = FingerPrintEnableDisable.this;
                requestTask.context = FingerPrintEnableDisable.this;
                requestTask.sendRequest(JSONObject.toJSONString(requestParams));

            } else {

                AppUtils.showNoNetworkAlert(FingerPrintEnableDisable.this);

            }

        } catch (Exception ignore) {
        }
    }

    /**
     * Handles the two clicks wired by the view binding. hdrBack navigates like onBackPressed, and
     * btnSub runs validation and submission.
     */
    @OnClick({R.id.hdrBack, R.id.btnSub})
    public void onViewClicked(View view) {

        try {
            switch (view.getId()) {

                case R.id.hdrBack:

                    ActivityNavigator.openSettingMenus(FingerPrintEnableDisable.this);

                    break;

                case R.id.btnSub:

                    validateAndSubmit();

                    break;

            }
        } catch (Exception ignore) {
        }
    }
}
