/*
 * Lets a signed-in user change their MPIN in three plain text fields (current, new, confirm),
 * along the same submit, validate, send and reply path as ChangeMPinNew. sendRequest always adds
 * the three values and stores the action it sent. handleResponse reads that stored action to
 * decide whether an accepted reply opens a result screen built from values in the reply. Back
 * navigation goes to the first tab or to home, depending on a stored flag. onDestroy drops the
 * shared static task only when that task belongs to this instance.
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

import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;
import com.mellenex.utils.NoMenuEditText;

import org.json.simple.JSONObject;
import unnamed.ActivityNavigator;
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
 * The reply to the request started in sendRequest comes back through
 * ResponseListener.handleResponse.
 */
public class ChangeMpin extends SessionManagement implements
        ResponseListener {
    @BindView(R.id.hdrLogOut)
    public ImageView hdrLogOut;
    @BindView(R.id.hdrBack)
    public ImageView hdrBack;
    @BindView(R.id.hdrTitle)
    public TextView hdrTitle;
    @BindView(R.id.hdrSubTitle)
    public TextView hdrSubTitle;
    @BindView(R.id.btnSub)
    public Button btnSub;
    @BindView(R.id.tvCuMPin)
    public TextView tvCuMPin;
    @BindView(R.id.edtCuMPin)
    public NoMenuEditText edtCuMPin;
    @BindView(R.id.tvNewMPin)
    public TextView tvNewMPin;
    @BindView(R.id.edtNewMPin)
    public NoMenuEditText edtNewMPin;
    @BindView(R.id.tvCNewMPin)
    public TextView tvCNewMPin;
    @BindView(R.id.edtCNewMPin)
    public NoMenuEditText edtCNewMPin;
    /**
     * The three MPIN strings are overwritten on each submit. titleText and subtitleText are
     * overwritten in onCreate from string resources.
     */
    @NonNull
    public String currentMPin = StringDecoder.decode(-80204855075299L),
            newMPin = StringDecoder.decode(-80217739977187L),
            confirmMPin = StringDecoder.decode(-80213445009891L),
            titleText = StringDecoder.decode(-80226329911779L),
            subtitleText = StringDecoder.decode(-80222034944483L);
    @Nullable
    public Typeface buttonFont, textFont, subtitleFont;
    public ConfigStore response;
    public JSONObject requestParams;
    /**
     * Shared by every instance. onDestroy clears it only when its activity is this instance, so a
     * task owned by another instance is left alone.
     */
    public static RequestTask progressDialog;

    public RequestBuilder requestBuilder = new RequestBuilder();
    /**
     * The last action sent. handleResponse compares it with actions[2] to decide whether to open
     * the result screen.
     */
    @NonNull
    public String action = StringDecoder.decode(-80234919846371L);

    /**
     * The stored navigation flag picks where back leads: true goes to tab 0, false goes home. The
     * header back icon uses the same rule.
     */
    @Override
    public void onBackPressed() {
        try {
            if (AppUtils.getFlag(AppConstants2.navigationFlagKey, ChangeMpin.this)) {
                ActivityNavigator.navigateToTab(ChangeMpin.this, 0);
            } else {
                ActivityNavigator.navigateHome(ChangeMpin.this);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.prepareWindow(ChangeMpin.this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_mpin);
        ButterKnife.bind(this, getWindow().getDecorView());
        try {
            // Font indices: 1 for the button, 5 for the header title, labels and fields, 7 for the
            // subtitle.
            buttonFont = AppUtils.loadTypeface(AppConstants2.fontNames[1], ChangeMpin.this);
            AppUtils.loadTypeface(AppConstants2.fontNames[2], ChangeMpin.this);
            textFont = AppUtils.loadTypeface(AppConstants2.fontNames[5], ChangeMpin.this);
            subtitleFont = AppUtils.loadTypeface(AppConstants2.fontNames[7], ChangeMpin.this);
            AppUtils.loadTypeface(AppConstants2.fontNames[6], ChangeMpin.this);

            // titleText is kept in a field because handleResponse later passes it to
            // showResultScreen.
            titleText = getResources().getString(2131755219);
            subtitleText = getResources().getString(2131755220);

            hdrTitle.setText(titleText);
            hdrTitle.setTypeface(textFont);

            hdrSubTitle.setText(subtitleText);
            hdrSubTitle.setTypeface(subtitleFont);

            tvCuMPin.setTypeface(textFont);
            tvNewMPin.setTypeface(textFont);
            tvCNewMPin.setTypeface(textFont);
            edtCuMPin.setTypeface(textFont);
            edtNewMPin.setTypeface(textFont);
            edtCNewMPin.setTypeface(textFont);
            // Runs inside the same try as the lines around it, so if it throws, the button font
            // and text below are not set.
            InputFieldUtils.disableAutofillNoMenuSafe(new NoMenuEditText[]{edtCuMPin, edtNewMPin, edtCNewMPin}, ChangeMpin.this);
            btnSub.setTypeface(buttonFont);
            btnSub.setText(getResources().getString(2131755009));

        } catch (Exception e) {
        }

    }

    @Override
    public void onDestroy() {
        // Compares by identity with this instance, so the reference is only released when this
        // screen is the one that started the task.
        if (progressDialog != null && progressDialog.activity == ChangeMpin.this) {
            progressDialog = null;
        }
        super.onDestroy();
    }

    /**
     * Hides the keyboard for either tap. The back icon follows the same flag-based route as
     * onBackPressed, and submit runs submitForm.
     */
    @OnClick({R.id.hdrBack,
            R.id.btnSub})
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(ChangeMpin.this);
            switch (view.getId()) {
                case R.id.hdrBack:
                    try {
                        if (AppUtils.getFlag(AppConstants2.navigationFlagKey, ChangeMpin.this)) {
                            ActivityNavigator.navigateToTab(ChangeMpin.this, 0);
                        } else {
                            ActivityNavigator.navigateHome(ChangeMpin.this);
                        }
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
     * Runs the same checks as ChangeMPinNew.submitForm, with two differences: a rejection from
     * checkPasswordChange leaves every field as typed, and the action sent is actions[2].
     */
    public final void submitForm() {

        try {
            currentMPin = edtCuMPin.getText().toString().trim();
            newMPin = edtNewMPin.getText().toString().trim();
            confirmMPin = edtCNewMPin.getText().toString().trim();

            // A true result means a field is blank, and the submit stops here.
            if (FormValidator.validateNotBlank(new String[]{currentMPin, newMPin, confirmMPin}, ChangeMpin.this)) {
                return;
            }

            String[] editTextStrings = new String[]{currentMPin,
                    newMPin, confirmMPin};
            // Parallel arrays: index 0 is the current MPIN, 1 the new one, 2 the confirmation.
            // Each takes its pattern type and its min and max length from Constants.
            String[] regexTypes = {Constants.regexTypes[11], Constants.regexTypes[12], Constants.regexTypes[13]};
            int[] minLengths = {Constants.currentMpinLimits[0], Constants.newMpinLimits[0], Constants.confirmMpinLimits[0]};
            int[] maxLengths = {Constants.currentMpinLimits[1], Constants.newMpinLimits[1], Constants.confirmMpinLimits[1]};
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
                    ChangeMpin.this))
                return;

            // True means the new values were rejected. Nothing is sent and no field is cleared.
            if (FormValidator.checkPasswordChange(currentMPin, newMPin, confirmMPin, ChangeMpin.this))
                return;
            sendRequest(AppConstants.actions[2]);

        } catch (Exception e) {
        }

    }

    /**
     * Stores the action first, then builds the request and adds the three MPIN values for every
     * action. The request is sent only when the network is reachable.
     */
    public void sendRequest(String action) {

        try {
            // Stored before sending so that handleResponse checks the action that belongs to this
            // request.
            this.action = action;
            requestParams = requestBuilder.build(action, this);
            requestParams.put(AppConstants.mpinParamKeys[0], currentMPin);
            requestParams.put(AppConstants.mpinParamKeys[1], newMPin);
            requestParams.put(AppConstants.mpinParamKeys[2], confirmMPin);

            if (AppUtils.isNetworkAvailable(ChangeMpin.this)) {
                progressDialog = new RequestTask();
                progressDialog.activity = ChangeMpin.this;
                progressDialog.listener = this;
                progressDialog.execute(JSONObject.toJSONString(requestParams));

            } else {
                // With no network, no task is created and the stored action still holds the value
                // set above.
                AppUtils.showNoNetworkMessage(ChangeMpin.this);

            }
        } catch (Exception e) {

        }

    }

    /**
     * Applies the same checks, in the same order, as ChangeMPinNew.handleResponse. The difference
     * is the branch where the preferred value matches a fixed string, which can open a result
     * screen.
     */
    @Override
    public void handleResponse(String pResponse) {

        try {
            // Only dismisses the dialog. The static reference stays set until a new send replaces
            // it or onDestroy clears it.
            progressDialog.dialog.dismiss();

            // Resets each field using its own string resource, unlike ChangeMPinNew, which uses
            // one resource for all three.
            ViewUtils.clearEditTexts(new NoMenuEditText[]{edtCuMPin, edtNewMPin, edtCNewMPin}, new String[]{getResources().getString(2131755315), getResources().getString(2131755834),
                    getResources().getString(2131755193)});

            // An empty or null reply ends with the generic error.
            if (StringUtils.nonNullString(pResponse).isEmpty() || StringUtils.nonNullString(pResponse).length() == 0) {
                AppUtils.showGenericError(ChangeMpin.this);
                return;
            }

            // A reply equal to this fixed value, ignoring case, goes to handleFlaggedResponse
            // without being parsed.
            if (pResponse.equalsIgnoreCase(StringDecoder.decode(-80230624879075L))) {
                AppUtils.handleFlaggedResponse(ChangeMpin.this);
                return;
            }

            response = new ConfigStore(pResponse, ChangeMpin.this);

            // The generic error is shown only when both the primary and the tertiary values are
            // empty.
            if (StringUtils.nonNullString(response.getPrimaryValue()).length() == 0 && StringUtils.nonNullString(response.getTertiaryValue()).length() == 0) {
                AppUtils.showGenericError(ChangeMpin.this);
                return;
            }

            // A tertiary value matching a fixed string shows the primary value as a status message
            // and ends the flow.
            if (response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-80140430565859L))) {
                AppUtils.showStatusMessage(response.getPrimaryValue(), ChangeMpin.this);
                return;
            }

            // Preferred set and secondary empty: the effective value is used, and an empty one
            // gives the generic error.
            if (response.getPreferredValue().length() != 0 && response.getSecondaryValue().length() == 0) {

                if (response.getEffectiveValue().length() == 0) {
                    AppUtils.showGenericError(ChangeMpin.this);
                    return;
                }

                if (response.getPreferredValue().equals(StringDecoder.decode(-80170495336931L))) {

                    // The result screen opens only when the stored action matches actions[2],
                    // ignoring case. Otherwise the typed message is shown.
                    if (action.equalsIgnoreCase(AppConstants.actions[2])) {
                        // Day, month and the first amount are read raw, while the two names are
                        // read through getLabel. Every key comes from AppConstants2.
                        String datesDD = response.getRawValue(AppConstants2.dateDayKey);
                        String datesMon = response.getRawValue(AppConstants2.dateMonthKey);

                        String TAName1 = response.getLabel(AppConstants2.firstNameKey);
                        String txnAmount1 = response.getRawValue(AppConstants2.firstAmountKey);

                        String TAName2 = response.getLabel(AppConstants2.secondNameKey);

                        // Passes titleText from onCreate, the reply values read above, and
                        // actions[2] and actions[1] to the result screen.
                        ActivityNavigator.showResultScreen(titleText, datesDD, datesMon, TAName1, txnAmount1, TAName2, AppConstants.actions[2], AppConstants.actions[1], ChangeMpin.this);

                    } else {
                        AppUtils.showMessageWithType(response.getEffectiveValue(), AppUtils.messageType, ChangeMpin.this);
                    }

                } else {
                    AppUtils.showMessage(response.getEffectiveValue(), ChangeMpin.this);
                }

            } else {
                // Otherwise the primary value is shown, through showMessageForStatus only when the
                // secondary value matches a fixed string.
                if (response.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-80166200369635L))) {
                    AppUtils.showMessageForStatus(response.getPrimaryValue(), ChangeMpin.this);
                } else {
                    AppUtils.showMessage(response.getPrimaryValue().toString(), ChangeMpin.this);
                }
            }

        } catch (Exception e) {
            e.getStackTrace();
            // Any exception thrown above ends with the generic error.
            AppUtils.showGenericError(ChangeMpin.this);
        }
    }

}
