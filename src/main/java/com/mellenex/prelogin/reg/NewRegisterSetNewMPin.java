/*
 * Shows a screen where the user types a new MPin twice, checks both entries and posts them to the
 * server through a RequestTask. onCreate lays out and styles the views; a click on the submit
 * button runs validateAndSubmit, which calls submitRequest only after the blank, pattern/length
 * and confirmation checks all let it through. The task calls onResponse with the reply text, which
 * closes the task's progress dialog and picks an error or message dialog from the parsed
 * ConfigStore. The static pendingRequest links the sent request to that reply, and onDestroy
 * clears it only when this instance owns it.
 */
package com.mellenex.prelogin.reg;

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

import java.util.Objects;

import org.json.simple.JSONObject;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.ConfigStore;
import unnamed.Constants;
import unnamed.FormValidator;
import unnamed.InputFieldUtils;
import unnamed.JsonParser;
import unnamed.KeyboardUtils;
import unnamed.RequestTask;
import unnamed.ResponseListener;
import unnamed.ScreenLauncher;
import unnamed.StringUtils;

public class NewRegisterSetNewMPin extends PreBaseActivity implements ResponseListener {
    /**
     * Turns the configured request template string into the JSONObject that submitRequest then
     * fills in.
     */
    public JsonParser helper = new JsonParser();
    /**
     * Rebuilt from the template on every submit, so no field from an earlier attempt carries over.
     */
    public JSONObject requestParams;
    /**
     * This is static, so it holds the latest request started by any instance until that instance
     * is destroyed. onResponse dismisses that task's progress dialog.
     */
    public static RequestTask pendingRequest;
    /**
     * Set only in onResponse from the raw reply text and read only there.
     */
    public ConfigStore response;

    @BindView(R.id.hdrBack)
    public ImageView hdrBack;
    @BindView(R.id.hdrTitle)
    public TextView hdrTitle;
    @BindView(R.id.hdrSubTitle)
    public TextView hdrSubTitle;

    @BindView(R.id.tvPinSetPinCnfMsg)
    public TextView tvPinSetPinCnfMsg;

    @BindView(R.id.tvNewMPin)
    public TextView tvNewMPin;
    @BindView(R.id.edtNewMPin)
    public NoMenuEditText edtNewMPin;
    @BindView(R.id.tvCNewMPin)
    public TextView tvCNewMPin;
    @BindView(R.id.edtCNewMPin)
    public NoMenuEditText edtCNewMPin;

    @BindView(R.id.btnSub)
    public Button btnSub;
    /**
     * Each typeface is loaded in onCreate and stays null if an earlier step in that try block
     * throws.
     */
    @Nullable
    public Typeface regularTypeface;
    @Nullable
    public Typeface titleTypeface;

    @Nullable
    public Typeface bodyTypeface;

    /**
     * Both start empty and are overwritten with trimmed field text in validateAndSubmit;
     * submitRequest reads them, so it has to run after validateAndSubmit to send the current
     * entries.
     */
    @NonNull
    public String newMPin = "";
    @NonNull
    public String confirmMPin = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and setContentView, so whatever it sets on the window is in
        // place before any content is added.
        AppUtils.applyWindowSettings(this);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_register_mpin_set);
        // Has to follow setContentView, because the views are looked up in the decor view; without
        // it every bound field is null and the try block below stops at its first view access.
        ButterKnife.bind(this, getWindow().getDecorView());
        // One try covers all styling, so an exception at any step skips every later step and the
        // layout defaults stay on screen.
        try {
            regularTypeface = AppUtils.loadTypeface(AppConstants2.FONT_FILES[1], this);
            Typeface rt = AppUtils.loadTypeface(AppConstants2.FONT_FILES[2], this);
            bodyTypeface = AppUtils.loadTypeface(AppConstants2.FONT_FILES[5], this);
            titleTypeface = AppUtils.loadTypeface(AppConstants2.FONT_FILES[7], this);
            Typeface bt = AppUtils.loadTypeface(AppConstants2.FONT_FILES[6], this);
            String font = StringUtils.nonNullString(AppUtils.getStringConfig(AppConstants2.CONFIG_FONT_KEY, this));

            hdrTitle.setText(getResources().getString(R.string.label_MTITLE_SET_M_PIN));
            hdrTitle.setTypeface(titleTypeface);
            hdrSubTitle.setTypeface(regularTypeface);
            hdrSubTitle.setText(getResources().getString(R.string.message_SUB_TITLE_SET_M_PIN));

            tvPinSetPinCnfMsg.setTypeface(bodyTypeface);

            tvNewMPin.setTypeface(bodyTypeface);
            edtNewMPin.setTypeface(bodyTypeface);

            tvCNewMPin.setTypeface(bodyTypeface);
            edtCNewMPin.setTypeface(bodyTypeface);

            InputFieldUtils.disableAutofillNoMenuSafe(new NoMenuEditText[] {
                    edtNewMPin,
                    edtCNewMPin
            }, this);

            btnSub.setTypeface(regularTypeface);

            // The confirmation message text comes from configuration under MESSAGE_KEY rather than
            // from string resources.
            tvPinSetPinCnfMsg.setText(AppUtils.getStringConfig(AppConstants2.MESSAGE_KEY, this));
        } catch (Exception e) {
        }
    }

    @OnClick({R.id.btnSub, R.id.hdrBack})
    public void onViewClicked(View view) {
        try {
            // The keyboard is hidden first for both clickable views, before any navigation or
            // validation.
            KeyboardUtils.hideKeyboard(this);
            switch (view.getId()) {
                case R.id.hdrBack:
                    // The header icon is the only way back from this screen, since onBackPressed
                    // is overridden to do nothing.
                    ScreenLauncher.launchLoginScreenIfEnabled(this);
                    break;
                case R.id.btnSub:
                    validateAndSubmit();
                    break;

            }
        } catch (Exception e) {
        }
    }

    /**
     * Each check's return value has its own sense: validateNotBlank must return false, validateAll
     * must return true and validateConfirmation must return false. With "1234" typed in both
     * fields, a request is sent only when all three give those results; otherwise nothing is sent
     * from here.
     */
    public final void validateAndSubmit() {
        try {
            // Trimming drops surrounding spaces, so " 1234 " is checked and sent as "1234".
            newMPin = edtNewMPin.getText().toString().trim();
            confirmMPin = edtCNewMPin.getText().toString().trim();
            boolean nm = FormValidator.validateNotBlank(new String[] { newMPin, confirmMPin }, this);
            if ((!nm)) {
                // Pattern 12 goes with newMPin and pattern 13 with confirmMPin by position; the
                // int and boolean arrays are passed on to FormValidator in the same two-slot form.
                if (FormValidator.validateAll(
                        new String[] {
                                newMPin,
                                confirmMPin
                        },
                        new String[] {
                                Constants.PATTERNS[12],
                                Constants.PATTERNS[13]
                        },
                        new int[] {
                                Constants.MIN_LENGTHS[0],
                                Constants.MAX_LENGTHS[0]
                        },
                        new int[] {
                                Constants.MIN_LENGTHS[1],
                                Constants.MAX_LENGTHS[0]
                        },
                        new boolean[] {
                                AppConstants2.FLAGS[1],
                                AppConstants2.FLAGS[1]
                        },
                        new boolean[] {
                                AppConstants2.FLAGS[1],
                                AppConstants2.FLAGS[1]
                        },

                        this)) {

                    boolean cm = FormValidator.validateConfirmation(newMPin, confirmMPin, this);
                    if (!cm) {

                        // REQUEST_TYPES[3] becomes the action value that submitRequest puts into
                        // the request.
                        submitRequest(AppConstants.REQUEST_TYPES[3]);
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    public void submitRequest(String actionType) {
        try {
            // The template is read and parsed on every call; if it parses to anything other than a
            // JSON object, the cast throws and no request is sent.
            String key = AppUtils.getStringConfig(AppConstants2.REQUEST_PATH, this);
            requestParams = (JSONObject) helper.parseString(key);
            // The name of the action key is itself read through AppUtils.getConfigValue, so only
            // the value is fixed here.
            requestParams.put(AppUtils.getConfigValue(AppConstants2.ACTION_KEY), actionType);
            requestParams.put(AppConstants.PARAM_KEYS[1], newMPin);
            requestParams.put(AppConstants.PARAM_KEYS[2], confirmMPin);

            boolean iaInternet = AppUtils.isNetworkAvailable(this);
            // With no network, the timeout dialog is shown, no task is created and pendingRequest
            // keeps its previous value.
            if (iaInternet) {
                pendingRequest = new RequestTask();
                pendingRequest.context = this;
                // Setting the listener to this routes the reply to this onResponse and lets
                // onDestroy tell whether this instance owns the task.
                pendingRequest.listener = this;
                JSONObject enc = this.requestParams;
                Objects.requireNonNull(enc);
                pendingRequest.execute(JSONObject.toJSONString(enc));
            } else {
                AppUtils.showTimeout(this);
            }

        } catch (Exception e) {
        }
    }

    @Override
    public void onResponse(String result) {
        try {
            // The dialog is closed first so it closes on every branch below; if pendingRequest was
            // already cleared, this throws and the catch shows the generic error.
            pendingRequest.progressDialog.dismiss();
            // nonNullString turns a null result into an empty string, so a null reply also gets
            // the generic error.
            if (StringUtils.nonNullString(result).isEmpty() || StringUtils.nonNullString(result).length() == 0)
                AppUtils.showGenericError(this);
            else if (result.equalsIgnoreCase("TIMEDOUT"))
                AppUtils.showTimeout(this);

            else {
                response = new ConfigStore(result, this);
                // A reply whose primary and tertiary values are both empty cannot be shown to the
                // user, so it gets the generic error.
                boolean so = (StringUtils.nonNullString(response.getPrimaryValue()).length() == 0 && StringUtils.nonNullString(response.getTertiaryValue()).length() == 0);
                if (so) {
                    AppUtils.showGenericError(this);
                }
                else if (response.getTertiaryValue().equalsIgnoreCase("V2244"))
                    AppUtils.showServerError(response.getPrimaryValue(), this);
                else {
                    // A non-empty preferred value means the effective value is the message: an
                    // empty effective value gets the generic error, "00" shows it with
                    // AppUtils.defaultTitle, and any other code shows it plainly. An empty
                    // preferred value shows the primary value instead.
                    if (!(response.getPreferredValue().length() == 0)) {
                        if (response.getEffectiveValue().length() == 0)
                            AppUtils.showGenericError(this);
                        else {
                            if (response.getPreferredValue().equals("00"))
                                AppUtils.showTitledError(response.getEffectiveValue(), AppUtils.defaultTitle, this);
                            else
                                AppUtils.showError(response.getEffectiveValue(), this);
                        }
                    } else
                        AppUtils.showError(response.getPrimaryValue(), this);
                }
            }
        } catch (Exception e) {
            e.getStackTrace();
            // Any exception while handling the reply, including a parse failure in ConfigStore,
            // ends in the generic error dialog.
            AppUtils.showGenericError(this);
        }
    }

    /**
     * The empty body ignores the back key.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onDestroy() {
        // The ownership check stops a closing instance from clearing a request that a newer
        // instance has started.
        if (pendingRequest != null && pendingRequest.listener == this) {
            pendingRequest = null;
        }
        super.onDestroy();
    }
}
