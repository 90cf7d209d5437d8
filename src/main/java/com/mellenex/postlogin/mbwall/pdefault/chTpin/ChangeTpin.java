/*
 * Runs a PIN-change screen with labelled plain edit fields. The user enters the current, new and
 * confirm values and submits, and the server reply is routed to a dialog, a message or a detailed
 * success screen. onCreate binds the views and sets fonts; a submit click goes from onViewClicked
 * to submitForm, which validates and then calls sendRequest, and RequestTask calls onResponse with
 * the reply. The static requestTask links sendRequest to onResponse, which dismisses its progress
 * dialog. Back goes home or to the previous screen depending on a stored boolean preference.
 */
package com.mellenex.postlogin.mbwall.pdefault.chTpin;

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
import unnamed.StringDecoder;
import unnamed.ResponseListener;
import unnamed.FormValidator;
import unnamed.AppConstants;
import unnamed.ActivityNavigator;
import unnamed.ViewUtils;
import unnamed.RequestTask;
import unnamed.ConfigStore;
import unnamed.AppUtils;
import unnamed.StringUtils;
import unnamed.AppConstants2;
import unnamed.InputFieldUtils;
import unnamed.RequestBuilder;
import unnamed.KeyboardUtils;
import unnamed.Constants;

public class ChangeTpin extends SessionManagement implements ResponseListener {
    /**
     * submitForm overwrites the three PIN fields from the inputs before sendRequest puts them into
     * the request.
     */
    @NonNull
    public String currentTPin = StringDecoder.decode(-80488322916835L);
    @NonNull
    public String newTPin = StringDecoder.decode(-80501207818723L);
    @NonNull
    public String confirmTPin = StringDecoder.decode(-80496912851427L);
    /**
     * onCreate replaces this with a resource string, and onResponse passes it to the detail
     * success screen.
     */
    @NonNull
    public String headerTitle = StringDecoder.decode(-80509797753315L);
    @NonNull
    public String headerSubTitle = StringDecoder.decode(-80505502786019L);
    public ConfigStore response;
    public JSONObject requestParams;
    public RequestBuilder requestBuilder = new RequestBuilder();
    @Nullable
    public Typeface primaryFont;
    @Nullable
    public Typeface secondaryFont;
    /**
     * Used only for the header subtitle.
     */
    @Nullable
    public Typeface subTitleFont;
    @BindView(R.id.hdrBack)
    public ImageView hdrBack;
    @BindView(R.id.hdrTitle)
    public TextView hdrTitle;
    @BindView(R.id.hdrSubTitle)
    public TextView hdrSubTitle;
    @BindView(R.id.hdrLogOut)
    public ImageView hdrLogOut;
    @BindView(R.id.tv_cu_mpin)
    public TextView tvCuTPin;
    /**
     * The three NoMenuEditText inputs are kept in current, new, confirm order to match the labels
     * and length pairs that submitForm uses by position.
     */
    @BindView(R.id.edt_cu_mpin)
    public NoMenuEditText edtCuTPin;
    @BindView(R.id.tv_n_mpin)
    public TextView tvNewTPin;
    @BindView(R.id.edt_n_mpin)
    public NoMenuEditText edtNewTPin;
    @BindView(R.id.tv_cn_mpin)
    public TextView tvCNewTPin;
    @BindView(R.id.edt_cn_mpin)
    public NoMenuEditText edtCNewTPin;
    @BindView(R.id.submit_btn)
    public Button btnSub;
    /**
     * Set by sendRequest. onResponse compares it with actionCodes[0] to choose between the detail
     * success screen and a message with the default follow-up action.
     */
    @NonNull
    public String action = StringDecoder.decode(-80518387687907L);
    /**
     * Static and shared across instances; sendRequest replaces it, onResponse reads it, and
     * onDestroy clears it only when it belongs to this instance.
     */
    public static RequestTask requestTask;

    /**
     * Receives the raw reply from RequestTask. It dismisses the progress dialog, clears the field
     * errors, and picks a single outcome from the reply's values; any exception ends in the
     * generic error.
     */
    @Override

    public void onResponse(String response) {
        try {
            requestTask.progressDialog.dismiss();
            // Restores each edit field's error text, in current, new, confirm order, before the
            // new outcome is shown.
            ViewUtils.resetEditTextErrors(new NoMenuEditText[]{edtCuTPin, edtNewTPin, edtCNewTPin}, new String[]{getResources().getString(R.string.curTPinErrText), getResources().getString(R.string.nTPinErrText), getResources().getString(R.string.cnTPinErrText)});
            if (StringUtils.nullToEmpty(response).isEmpty() || StringUtils.nullToEmpty(response).length() == 0)
                AppUtils.showGenericError(this);
            else {
                // A reply equal to this fixed marker, ignoring case, counts as a service failure
                // and is not parsed.
                if (response.equalsIgnoreCase(StringDecoder.decode(-80514092720611L)))
                    AppUtils.showServiceError(this);
                else {
                    this.response = new ConfigStore(response, this);
                    // Processing stops here only when both the primary and the tertiary values are
                    // empty.
                    if (StringUtils.nullToEmpty(this.response.getPrimaryValue()).length() == 0 && StringUtils.nullToEmpty(this.response.getTertiaryValue()).length() == 0)
                        AppUtils.showGenericError(this);
                    else {
                        // A matching tertiary value wins over every other check; next comes a
                        // preferred value with an empty secondary value, then the secondary-value
                        // alert, with a plain message last.
                        if (this.response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-80423898407395L)))
                            AppUtils.showErrorDialog(this.response.getPrimaryValue(), this);
                        else if (this.response.getPreferredValue().length() != 0 && this.response.getSecondaryValue().length() == 0) {
                            // Without an effective value, a preferred-value reply has nothing to
                            // show, so it returns after the generic error.
                            if (this.response.getEffectiveValue().length() == 0) {
                                AppUtils.showGenericError(this);
                                return;
                            }
                            // On a match, the outcome depends on the stored action. For
                            // actionCodes[0], the detail screen is built from the header title and
                            // from raw values and labels read out of the reply. Any other action
                            // shows the effective value with the default follow-up action.
                            if (this.response.getPreferredValue().equals(StringDecoder.decode(-80453963178467L))) {
                                if (action.equalsIgnoreCase(AppConstants.actionCodes[0]))
                                    ActivityNavigator.showSuccessDetails(this.headerTitle, this.response.getRawValue(AppConstants2.titleValueKey), this.response.getRawValue(AppConstants2.subTitleValueKey), this.response.getLabel(AppConstants2.titleLabelKey), this.response.getRawValue(AppConstants2.detailValueKey), this.response.getLabel(AppConstants2.detailLabelKey), AppConstants.actionCodes[2], AppConstants.actionCodes[1], this);
                                else
                                    AppUtils.showMessageWithAction(this.response.getEffectiveValue(), AppUtils.defaultAction, this);
                            } else
                                AppUtils.showMessage(this.response.getEffectiveValue(), this);
                        } else if (this.response.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-80449668211171L)))
                            AppUtils.showAlert(this.response.getPrimaryValue(), this);
                        else
                            AppUtils.showMessage(this.response.getPrimaryValue(), this);
                    }
                }
            }
        } catch (Exception e) {
            e.getStackTrace();
            AppUtils.showGenericError(this);
        }
    }

    /**
     * Only submit and back are wired here; the logout view is bound as a field but has no click
     * handler.
     */
    @OnClick({R.id.submit_btn, R.id.hdrBack})
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(this);
            switch (view.getId()) {
                case R.id.submit_btn:
                    submitForm();
                    break;
                case R.id.hdrBack:
                    onBackPressed();
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Trims the three inputs into the PIN fields. It then requires no empty field, each length
     * within its Constants min/max pair, and FormValidator's change rule over all three values.
     * Only when every check passes is actionCodes[2] sent; a failing check ends the method with no
     * request.
     */
    public final void submitForm() {
        try {
            currentTPin = (edtCuTPin.getText().toString()).trim();
            newTPin = (edtNewTPin.getText().toString()).trim();
            confirmTPin = (edtCNewTPin.getText().toString()).trim();
            String type[] = {currentTPin, newTPin, confirmTPin};
            if (!FormValidator.hasEmptyField(type, this)) {
                String types[] = {currentTPin, newTPin, confirmTPin};
                String messages[] = {Constants.fieldLabels[15], Constants.fieldLabels[16], Constants.fieldLabels[17]};
                int[] minValues = {Constants.currentPinLength[0], Constants.newPinLength[0], Constants.confirmPinLength[0]};
                int[] maxValues = {Constants.currentPinLength[1], Constants.newPinLength[1], Constants.confirmPinLength[1]};
                // Both flag arrays hold one entry per field, and every entry is
                // AppConstants2.flags[1].
                if (FormValidator.validateFields(types, messages, minValues, maxValues, new boolean[]{AppConstants2.flags[1], AppConstants2.flags[1], AppConstants2.flags[1]}, new boolean[]{AppConstants2.flags[1], AppConstants2.flags[1], AppConstants2.flags[1]}, this))
                    if (!FormValidator.isInvalidTPinChange(currentTPin, newTPin, confirmTPin, this))
                        sendRequest(AppConstants.actionCodes[2]);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Records the action, builds the base parameters, adds the three PIN values, and sends them
     * through a new RequestTask when the network is available. Without a network only the
     * no-network message appears and the static task is left unchanged.
     */
    public void sendRequest(String action) {
        try {
            this.action = action;
            requestParams = requestBuilder.build(action, this);
            // The values go under paramKeys 3, 4 and 5, in current, new, confirm order.
            requestParams.put(AppConstants.paramKeys[3], currentTPin);
            requestParams.put(AppConstants.paramKeys[4], newTPin);
            requestParams.put(AppConstants.paramKeys[5], confirmTPin);
            if (AppUtils.isNetworkAvailable(this)) {
                requestTask = new RequestTask();
                requestTask.context = this;
                requestTask.listener = this;
                requestTask.send(JSONObject.toJSONString(requestParams));
            } else
                AppUtils.showNoNetwork(this);
        } catch (Exception e) {
        }
    }

    @Override
    public void onDestroy() {
        // Clears the static reference only when it belongs to this instance, so a task started by
        // a newer instance stays in place.
        if (requestTask != null && requestTask.context == this)
            requestTask = null;
        super.onDestroy();
    }

    /**
     * When the stored navigation flag is true, back goes to home with argument 0 instead of the
     * previous screen; any exception is ignored.
     */
    @Override
    public void onBackPressed() {
        try {
            if (AppUtils.getBooleanPref(AppConstants2.navigationFlagKey, this))
                ActivityNavigator.navigateHome(this, 0);
            else
                ActivityNavigator.goBack(this);
        } catch (Exception e) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // prepareWindow runs before super.onCreate, and the layout is set before ButterKnife.bind
        // looks up views in the decor view.
        AppUtils.prepareWindow(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_t_pin);
        ButterKnife.bind(this, this.getWindow().getDecorView());
        try {
            primaryFont = AppUtils.getTypeface(AppConstants2.fontNames[1], this);
            AppUtils.getTypeface(AppConstants2.fontNames[2], this);
            secondaryFont = AppUtils.getTypeface(AppConstants2.fontNames[5], this);
            subTitleFont = AppUtils.getTypeface(AppConstants2.fontNames[7], this);
            AppUtils.getTypeface(AppConstants2.fontNames[6], this);
            headerTitle = getResources().getString(R.string.changeTPinHdr);
            headerSubTitle = getResources().getString(R.string.ntpinavailHdr);
            hdrTitle.setText(headerTitle);
            // The title, the labels and the inputs all use secondaryFont; the subtitle uses
            // subTitleFont and the button uses primaryFont.
            hdrTitle.setTypeface(secondaryFont);
            hdrSubTitle.setText(headerSubTitle);
            hdrSubTitle.setTypeface(subTitleFont);
            tvCuTPin.setTypeface(secondaryFont);
            tvNewTPin.setTypeface(secondaryFont);
            tvCNewTPin.setTypeface(secondaryFont);
            edtCuTPin.setTypeface(secondaryFont);
            edtNewTPin.setTypeface(secondaryFont);
            edtCNewTPin.setTypeface(secondaryFont);
            // Applies the shared input configuration to all three edit fields in current, new,
            // confirm order.
            InputFieldUtils.configureEditTexts(new NoMenuEditText[]{edtCuTPin, edtNewTPin, edtCNewTPin}, this);
            btnSub.setTypeface(primaryFont);
            btnSub.setText(getResources().getString(R.string.changeHdr));
        } catch (Exception e) {
        }
    }
}
