/*
 * Runs the final step of PIN recovery, where the user enters and confirms a new PIN. onCreate
 * loads the stored session, user and channel values and a configured message. The submit button
 * validates both entries before startRequest sends them in a RequestTask. The reply reaches
 * onResponse, which uses the static currentTask to dismiss the progress dialog, then shows an info
 * dialog on the success code or an error otherwise. Both the back icon and the system back button
 * return to the main forgot-PIN form. onDestroy drops currentTask only when it belongs to this
 * activity.
 */
package com.mellenex.prelogin.frgmpin.mbwall.pin;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import unnamed.RequestBuilder;
import unnamed.RequestTask;
import unnamed.ResponseListener;
import unnamed.ScreenLauncher;
import unnamed.StringDecoder;
import unnamed.StringUtils;

public class ForgotPinSetNewPin extends PreBaseActivity implements ResponseListener {

    @BindView(R.id.tv_pin_set_pin_cnf_msg)
    public TextView tvPinSetPinCnfMsg;
    @BindView(R.id.tv_new_m_pin)
    public TextView tvNewMPin;
    @BindView(R.id.edt_new_m_pin)
    public NoMenuEditText edtNewMPin;
    @BindView(R.id.tv_c_new_m_pin)
    public TextView tvCNewMPin;
    @BindView(R.id.edt_c_new_m_pin)
    public NoMenuEditText edtCNewMPin;
    @BindView(R.id.btnSub)
    public Button btnSub;
    @BindView(R.id.hdrBack)
    public ImageView hdrBack;
    @BindView(R.id.hdrTitle)
    public TextView hdrTitle;

    @Nullable
    public Typeface headerFont;
    public JSONObject requestParams;
    public ConfigStore response;
    /**
     * Shared by all instances. startRequest sets it, onResponse reads its progressDialog, and
     * onDestroy clears it when it points back at this activity.
     */
    public static RequestTask currentTask;
    public RequestBuilder requestFactory;
    /**
     * Replaced by submitNewPin with the trimmed contents of the two PIN boxes before startRequest
     * puts them in the request.
     */
    @NonNull
    public String newPin = StringDecoder.decode(-12383026504163L);
    @NonNull
    public String confirmPin = StringDecoder.decode(-12378731536867L);

    /**
     * Overwritten in onCreate from configuration. channelToken is read under DATA_KEYS[7], the
     * same key it is sent under.
     */
    @NonNull
    public String sessionKey = StringDecoder.decode(-12391616438755L);
    @NonNull
    public String userKey = StringDecoder.decode(-12387321471459L);
    @NonNull
    public String channelToken;

    public ForgotPinSetNewPin() {
        // The decoded value is not kept.
        StringDecoder.decode(-12400206373347L);
        channelToken = StringDecoder.decode(-12395911406051L);
        requestFactory = new RequestBuilder();
    }

    /**
     * The order of checks decides the outcome: an empty reply, then the fixed session marker, then
     * parsing. After parsing, empty primary and tertiary values give the generic error, and a
     * tertiary marker shows the primary value as a server message. A missing preferred value shows
     * the primary value, a missing effective value gives the generic error, and the success code
     * shows the effective value in an info dialog. Every other code shows the effective value as
     * an error, and any exception ends in the generic error.
     */
    @Override
    public void onResponse(String preferredValue) {
        try {
            // currentTask stays set after this; it is replaced by the next startRequest or cleared
            // in onDestroy.
            currentTask.progressDialog.dismiss();
            if (StringUtils.nonNullString(preferredValue).isEmpty() || StringUtils.nonNullString(preferredValue).length() == 0) {
                AppUtils.showGenericError(this);
                return;
            }
            if (preferredValue.equalsIgnoreCase(StringDecoder.decode(-12408796307939L))) {
                AppUtils.showSessionExpired(this);
                return;
            }
            response = new ConfigStore(preferredValue, this);
            if (StringUtils.nonNullString(response.getPrimaryValue()).length() != 0
                    || StringUtils.nonNullString(response.getTertiaryValue()).length() != 0) {
                if (response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-12576300032483L))) {
                    AppUtils.showServerMessage(response.getPrimaryValue(), this);
                    return;
                }
                if (response.getPreferredValue().length() == 0) {
                    AppUtils.showErrorMessage(response.getPrimaryValue(), this);
                    return;
                }
                if (response.getEffectiveValue().length() == 0) {
                    AppUtils.showGenericError(this);
                    return;
                }
                if (response.getPreferredValue().equals(StringDecoder.decode(-12602069836259L))) {
                    AppUtils.showInfoDialog(response.getEffectiveValue(),AppUtils.titleInfo, this);
                    return;
                }
                else {
                    AppUtils.showErrorMessage(response.getEffectiveValue(), this);
                    return;
                }
            }
            else {
                AppUtils.showGenericError(this);
                return;
            }
        }
        catch (Exception e) {
            e.getStackTrace();
            AppUtils.showGenericError(this);
        }
    }

    /**
     * Hides the keyboard, then either submits or goes back to the main form; any exception from
     * these is swallowed without a message.
     */
    @OnClick({R.id.btnSub,R.id.hdrBack})
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(this);
            switch (view.getId()) {
                case R.id.btnSub:
                    submitNewPin();
                    break;
                case R.id.hdrBack:
                    ScreenLauncher.launchForgotPinMainForm(this);
                    break;
            }
        }
        catch (Exception e) {

        }
    }

    /**
     * Three checks run in order. True from validateNotBlank stops, and true from validateAll
     * continues to validateConfirmation, which compares newPin with confirmPin and stops the
     * submit when it returns true. Only entries that clear all three reach startRequest with
     * REQUEST_TYPES[4].
     */
    public final void submitNewPin() {
        try {
            newPin = edtNewMPin.getText().toString().trim();
            confirmPin = edtCNewMPin.getText().toString().trim();
            if (FormValidator.validateNotBlank(new String[]{newPin, confirmPin}, this)) {
                return;
            }

            // The arrays are parallel, with one slot per entry. The new PIN uses
            // ERROR_MESSAGES[12] and the LENGTH_RULES_A pair, the confirmation uses
            // ERROR_MESSAGES[13] and the LENGTH_RULES_B pair, and both use FLAG_DEFAULTS[1] in
            // each flag array.
            if (FormValidator.validateAll(new String[]{newPin, confirmPin},
                    new String[]{Constants.ERROR_MESSAGES[12],
                            Constants.ERROR_MESSAGES[13]}, new int[]{Constants.LENGTH_RULES_A[0],
                            Constants.LENGTH_RULES_B[0]}, new int[]{
                            Constants.LENGTH_RULES_A[1], Constants.LENGTH_RULES_B[1]}, new boolean[]{AppConstants2.FLAG_DEFAULTS[1],
                            AppConstants2.FLAG_DEFAULTS[1]},
                   
                    new boolean[]{AppConstants2.FLAG_DEFAULTS[1],
                            AppConstants2.FLAG_DEFAULTS[1]}, this)) {
                if(FormValidator.validateConfirmation(newPin, confirmPin, this)) {
                    return;
                }
                startRequest(AppConstants.REQUEST_TYPES[4]);
            }
        }
        catch (Exception e) {

        }
    }

    /**
     * ButterKnife.bind comes after setContentView because the fields are looked up in the inflated
     * layout. The rest sits in one try whose exceptions are dropped, so a failure part way leaves
     * later fields unset and later views unstyled.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.applyWindowSettings(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forgot_pin_set_new_pin);
        ButterKnife.bind(this, getWindow().getDecorView());
        try {
            AppUtils.loadTypeface(AppConstants2.FONT_NAMES[1], this);
            AppUtils.loadTypeface(AppConstants2.FONT_NAMES[2], this);
            // headerFont, from FONT_NAMES[5], is the only typeface kept. It styles the title, both
            // labels, both PIN boxes and the button.
            headerFont = AppUtils.loadTypeface(AppConstants2.FONT_NAMES[5], this);
            AppUtils.loadTypeface(AppConstants2.FONT_NAMES[7], this);
            AppUtils.loadTypeface(AppConstants2.FONT_NAMES[6], this);

            userKey = StringUtils.nonNullString(AppUtils.getConfigString(AppConstants.PARAM_KEYS[0], this));

            sessionKey = StringUtils.nonNullString(AppUtils.getConfigString(AppConstants.PARAM_KEYS[4], this));
            StringUtils.nonNullString(AppUtils.getConfigString(AppConstants.PARAM_KEYS[6], this));
            channelToken = StringUtils.nonNullString(AppUtils.getConfigString(AppConstants.DATA_KEYS[7], this));

            hdrTitle.setText(getResources().getString(R.string.confirm_pin));
            hdrTitle.setTypeface(headerFont);

            tvPinSetPinCnfMsg.setTypeface(headerFont);
            tvNewMPin.setTypeface(headerFont);
            tvCNewMPin.setTypeface(headerFont);
            edtNewMPin.setTypeface(headerFont);
            edtCNewMPin.setTypeface(headerFont);

            InputFieldUtils.disableAutofillNoMenuSafe(new NoMenuEditText[]{edtNewMPin, edtCNewMPin}, this);

            btnSub.setTypeface(headerFont);

            // The message above the PIN boxes comes from configuration under MESSAGE_TEXT_KEY, not
            // from a string resource.
            tvPinSetPinCnfMsg.setText(AppUtils.getConfigString(AppConstants2.MESSAGE_TEXT_KEY, this));
        }
        catch (Exception e) {

        }
    }

    /**
     * Sends the session, user and channel values plus both PIN entries. With no network, the
     * session-expired message is shown and no task is created.
     */
    public void startRequest(String requestType) {
        try {
            requestParams = requestFactory.build(requestType, this);
            requestParams.put(AppConstants.PARAM_KEYS[4], sessionKey);
            requestParams.put(AppConstants.PARAM_KEYS[0], userKey);
            requestParams.put(AppConstants.DATA_KEYS[7], channelToken);
            requestParams.put(AppConstants.PIN_KEYS[1], newPin);
            requestParams.put(AppConstants.PIN_KEYS[2], confirmPin);
            if (!AppUtils.isNetworkAvailable(this)) {
                AppUtils.showSessionExpired(this);
                return;
            }
            // The context and listener are set before execute so the reply comes back to this
            // activity's onResponse, which dismisses this task's dialog.
            currentTask = new RequestTask();
            currentTask.context = this;
            currentTask.responseListener = this;
            RequestTask requestTask = currentTask;
            requestTask.execute(JSONObject.toJSONString(requestParams));
        }
        catch (Exception e) {

        }
    }

    /**
     * The context check keeps in place a task started by another instance, while releasing a task
     * that still refers to this activity.
     */
    @Override
    public void onDestroy() {
        if (currentTask != null && currentTask.context == this) {
            currentTask = null;
        }
        super.onDestroy();
    }

    /**
     * Back opens the main forgot-PIN form rather than only finishing this screen; a launch failure
     * is ignored.
     */
    @Override
    public void onBackPressed() {
        try {
            ScreenLauncher.launchForgotPinMainForm(this);
        }
        catch (Exception e) {

        }
    }
}
