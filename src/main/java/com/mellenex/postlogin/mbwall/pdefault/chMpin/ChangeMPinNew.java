/*
 * Lets a signed-in user replace their MPIN by typing the current value, a new value and the new
 * value again into three PIN entry fields. A tap on submit runs submitForm, which trims the three
 * entries and runs them through a blank check, a pattern-and-length check and a change check. Only
 * when all three pass does it call sendRequest, which builds the JSON request, adds the three
 * values and starts a RequestTask held in a static field. The task reports back through
 * handleResponse, which closes its dialog, clears the fields and chooses one message routine from
 * the parsed reply.
 */
package com.mellenex.postlogin.mbwall.pdefault.chMpin;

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

import com.bumptech.glide.Glide;
import com.mellenex.pin.PinEntryEditText;
import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;

import org.json.simple.JSONObject;
import unnamed.ActivityNavigator;
import unnamed.ApiConfig;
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
import unnamed.StringDecoder;
import unnamed.StringUtils;
import unnamed.ViewUtils;

/**
 * The RequestTask started in sendRequest gets this activity as its listener, so the server reply
 * arrives in handleResponse.
 */
public class ChangeMPinNew extends SessionManagement implements
        ResponseListener {
    @BindView(R.id.maskGrpImage)
    public ImageView maskGrpImage;
    @BindView(R.id.hdrLogOut)
    public ImageView hdrLogOut;
    @BindView(R.id.hdrBack)
    public ImageView hdrBack;
    @BindView(R.id.hdrTitle)
    public TextView hdrTitle;
    @BindView(R.id.btnSub)
    public Button btnSub;
    @BindView(R.id.tvCuMPin)
    public TextView tvCuMPin;
    @BindView(R.id.edtCuMPin)
    public PinEntryEditText edtCuMPin;
    @BindView(R.id.tvNewMPin)
    public TextView tvNewMPin;
    @BindView(R.id.edtNewMPin)
    public PinEntryEditText edtNewMPin;
    @BindView(R.id.tvCNewMPin)
    public TextView tvCNewMPin;
    @BindView(R.id.edtCNewMPin)
    public PinEntryEditText edtCNewMPin;
    /**
     * Hold the trimmed field text from the latest submit. sendRequest reads the values from here,
     * so submitForm must fill them before calling it.
     */
    @NonNull
    public String currentMPin = StringDecoder.decode(-80191970173411L),
            newMPin = StringDecoder.decode(-80187675206115L),
            confirmMPin = StringDecoder.decode(-79788243247587L);
    /**
     * Loaded in onCreate: buttonFont for the submit button, editFont for the three PIN fields,
     * titleFont for the header and labels.
     */
    @Nullable
    public Typeface buttonFont, editFont, titleFont;
    /**
     * Rebuilt from the raw reply on each handleResponse call.
     */
    public ConfigStore response;
    public JSONObject requestParams;
    /**
     * Static, so every instance of this screen shares it. sendRequest replaces it on each send,
     * and handleResponse dismisses its dialog and then sets it back to null.
     */
    public static RequestTask progressDialog;

    public RequestBuilder requestBuilder = new RequestBuilder();

    /**
     * Leaves by ActivityNavigator.navigateBack instead of the default back handling, the same
     * route the header back icon takes.
     */
    @Override
    public void onBackPressed() {
        try {
            ActivityNavigator.navigateBack(ChangeMPinNew.this);
        } catch (Exception e) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and before the layout is set.
        AppUtils.prepareWindow(ChangeMPinNew.this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_m_pin_new);
        // Fills the @BindView fields and attaches the click handler through
        // ChangeMPinNew_ViewBinding. Every view call below depends on this having run first.
        ButterKnife.bind(this, getWindow().getDecorView());
        try {
            // The index into AppConstants2.fontNames chooses the font for each group: 1 for the
            // button, 2 for the PIN fields, 7 for the header and labels.
            buttonFont = AppUtils.loadTypeface(AppConstants2.fontNames[1], ChangeMPinNew.this);
            editFont = AppUtils.loadTypeface(AppConstants2.fontNames[2], ChangeMPinNew.this);
            AppUtils.loadTypeface(AppConstants2.fontNames[5], ChangeMPinNew.this);
            titleFont = AppUtils.loadTypeface(AppConstants2.fontNames[7], ChangeMPinNew.this);
            AppUtils.loadTypeface(AppConstants2.fontNames[6], ChangeMPinNew.this);

            hdrTitle.setText(getResources().getString(2131755221));
            hdrTitle.setTypeface(titleFont);
            tvCuMPin.setTypeface(titleFont);
            tvNewMPin.setTypeface(titleFont);
            tvCNewMPin.setTypeface(titleFont);

            edtCuMPin.setTypeface(editFont);
            edtNewMPin.setTypeface(editFont);
            edtCNewMPin.setTypeface(editFont);

            PinEntryEditText[] pinFields = {edtCuMPin, edtNewMPin, edtCNewMPin};

            try {
                // Has its own try, so a failure here is only logged and the field watcher, button
                // font and header image below are still set up.
                InputFieldUtils.disableAutofillPin(pinFields, ChangeMPinNew.this);
            } catch (Exception e) {
                AppUtils.logException(e);
            }
            InputFieldUtils.watchPinFields(new PinEntryEditText[]{edtCuMPin, edtNewMPin, edtCNewMPin}, btnSub,
                    ChangeMPinNew.this);

            btnSub.setTypeface(buttonFont);

            // The header image URL is the configured base URL with a fixed path appended. The
            // placeholder drawable is shown until Glide finishes loading it.
            Glide.with(ChangeMPinNew.this).load(ApiConfig.getBaseUrl() + StringDecoder.decode(-79783948280291L))
                    .placeholder(2131230929)
                    .into(maskGrpImage);

        } catch (Exception e) {
        }

    }

    /**
     * Hides the keyboard for either tap, then routes by view id: the back icon leaves the screen
     * and the submit button runs submitForm.
     */
    @OnClick({R.id.hdrBack, R.id.btnSub})
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(ChangeMPinNew.this);
            switch (view.getId()) {
                case R.id.hdrBack:
                    try {
                        ActivityNavigator.navigateBack(ChangeMPinNew.this);
                    } catch (Exception e) {
                    }
                    break;
                case R.id.btnSub:
                    try {
                        submitForm();
                    } catch (Exception e) {
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops at the first check that fails, so sendRequest runs only when all three checks accept
     * the input.
     */
    public final void submitForm() {

        try {
            // The values are stored in fields rather than locals because sendRequest reads them
            // from there. Leading and trailing spaces never reach the request.
            currentMPin = edtCuMPin.getText().toString().trim();
            newMPin = edtNewMPin.getText().toString().trim();
            confirmMPin = edtCNewMPin.getText().toString().trim();

            // A true result means the check found a problem and the submit is abandoned.
            // validateAll below uses the opposite sense and aborts on false.
            if (FormValidator.validateNotBlank(new String[]{currentMPin, newMPin, confirmMPin},
                    ChangeMPinNew.this)) {
                return;
            }

            String[] editTextStrings = new String[]{currentMPin,
                    newMPin, confirmMPin};
            // The arrays are parallel: position 0 is the current MPIN, 1 the new one and 2 the
            // confirmation. Each position takes its pattern type from Constants.regexTypes 11 to
            // 13 and its min and max length from its own limits pair.
            String[] regexTypes = {Constants.regexTypes[11], Constants.regexTypes[12], Constants.regexTypes[13]};
            int[] minLengths = {Constants.currentMpinLimits[0], Constants.newMpinLimits[0], Constants.confirmMpinLimits[0]};
            int[] maxLengths = {Constants.currentMpinLimits[1], Constants.newMpinLimits[1], Constants.confirmMpinLimits[1]};
            // Both flag arrays hold AppConstants2.booleanValues[1] for all three entries.
            boolean[] isAllowedNull = new boolean[]{
                    AppConstants2.booleanValues[1],
                    AppConstants2.booleanValues[1],
                    AppConstants2.booleanValues[1]
            };
            boolean[] isNullAllowed = new boolean[]{
                    AppConstants2.booleanValues[1],
                    AppConstants2.booleanValues[1],
                    AppConstants2.booleanValues[1]
            };

            if (!FormValidator.validateAll(editTextStrings, regexTypes, minLengths, maxLengths, isAllowedNull, isNullAllowed,
                    ChangeMPinNew.this))
                return;

            // A true result rejects the new values. Only the two new-MPIN fields are reset, so the
            // current MPIN stays as typed.
            if (FormValidator.checkPasswordChange(currentMPin, newMPin, confirmMPin,
                    ChangeMPinNew.this)) {
                edtNewMPin.setText(StringDecoder.decode(-79955746972131L));
                edtCNewMPin.setText(StringDecoder.decode(-79968631874019L));
                return;
            }
            // actions[0] is the one action for which sendRequest adds the three MPIN values.
            sendRequest(AppConstants.actions[0]);

        } catch (Exception e) {
        }

    }

    /**
     * Builds the base request for the action. The MPIN values are added only when the action
     * equals actions[0], ignoring case, and the request is sent only when the network is
     * reachable.
     */
    public void sendRequest(String action) {

        try {
            requestParams = requestBuilder.build(action, this);

            if (action.equalsIgnoreCase(AppConstants.actions[0])) {
                requestParams.put(AppConstants.mpinParamKeys[0], currentMPin);
                requestParams.put(AppConstants.mpinParamKeys[1], newMPin);
                requestParams.put(AppConstants.mpinParamKeys[2], confirmMPin);
            }

            if (AppUtils.isNetworkAvailable(ChangeMPinNew.this)) {
                // Creates a new task for each send. Its activity and listener are set before
                // execute so the task can report back to handleResponse.
                progressDialog = new RequestTask();
                progressDialog.activity = ChangeMPinNew.this;
                progressDialog.listener = this;
                progressDialog.execute(JSONObject.toJSONString(requestParams));

            } else {
                // With no network, no task is created and the static reference keeps its previous
                // value.
                AppUtils.showNoNetworkMessage(ChangeMPinNew.this);

            }
        } catch (Exception e) {

        }

    }

    /**
     * Checks the reply in this order: empty text, one fixed flagged value, empty primary and
     * tertiary values, a tertiary status value, then the preferred and secondary pair that picks
     * the message. Any exception ends in the generic error.
     */
    @Override
    public void handleResponse(String pResponse) {

        try {
            // Closes the progress dialog before any branch, so it is gone whichever message
            // follows.
            progressDialog.dialog.dismiss();
            progressDialog = null;

            // Clears all three PIN fields on every reply, passing the same string resource for
            // each field.
            ViewUtils.clearPinFields(new PinEntryEditText[]{edtCuMPin, edtNewMPin, edtCNewMPin},
                    new String[]{getResources().getString(2131755935),
                            getResources().getString(2131755935),
                            getResources().getString(2131755935)});

            if (StringUtils.nonNullString(pResponse).isEmpty()
                    || StringUtils.nonNullString(pResponse).length() == 0) {
                AppUtils.showGenericError(ChangeMPinNew.this);
                return;
            }

            // A reply that equals this fixed value, ignoring case, goes to handleFlaggedResponse
            // without being parsed.
            if (pResponse.equalsIgnoreCase(StringDecoder.decode(-79964336906723L))) {
                AppUtils.handleFlaggedResponse(ChangeMPinNew.this);
                return;
            }

            response = new ConfigStore(pResponse, ChangeMPinNew.this);

            // The generic error is shown only when both values are empty. If either one is set,
            // the checks continue.
            if (StringUtils.nonNullString(response.getPrimaryValue()).length() == 0
                    && StringUtils.nonNullString(response.getTertiaryValue())
                    .length() == 0) {
                AppUtils.showGenericError(ChangeMPinNew.this);
                return;
            }

            if (response.getTertiaryValue()
                    .equalsIgnoreCase(StringDecoder.decode(-79874142593507L))) {
                AppUtils.showStatusMessage(response.getPrimaryValue(),
                        ChangeMPinNew.this);
                return;
            }

            // Preferred set and secondary empty: the effective value is shown, with a message type
            // only when preferred equals a fixed string. In every other case the primary value is
            // shown, through showMessageForStatus when secondary matches another fixed string.
            if (response.getPreferredValue().length() != 0
                    && response.getSecondaryValue().length() == 0) {

                // An empty effective value cannot be shown, so the generic error replaces it.
                if (response.getEffectiveValue().length() == 0) {
                    AppUtils.showGenericError(ChangeMPinNew.this);
                    return;
                }

                if (response.getPreferredValue().equals(
                        StringDecoder.decode(-79904207364579L))) {
                    AppUtils.showMessageWithType(
                            response.getEffectiveValue(),
                            AppUtils.messageType, ChangeMPinNew.this);

                } else {
                    AppUtils.showMessage(
                            response.getEffectiveValue(), ChangeMPinNew.this);
                }

            } else {
                if (response.getSecondaryValue()
                        .equalsIgnoreCase(StringDecoder.decode(-79899912397283L))) {
                    AppUtils.showMessageForStatus(
                            response.getPrimaryValue(), ChangeMPinNew.this);

                } else {
                    AppUtils.showMessage(response.getPrimaryValue().toString(),
                            ChangeMPinNew.this);

                }
            }

        } catch (Exception e) {
            e.getStackTrace();
            // Any exception thrown above, including one from dismissing the dialog, ends here with
            // the generic error.
            AppUtils.showGenericError(ChangeMPinNew.this);
        }
    }

}
