/*
 * Runs a screen where the user enters three PIN values and submits them as one network request,
 * then routes the server's reply to a dialog, a message or a success screen. onCreate inflates the
 * layout, binds the views through the generated binding, and applies typefaces and text watchers.
 * A submit click goes from onViewClicked to submitForm, which validates the trimmed inputs.
 * sendRequest then builds the JSON parameters and starts a RequestTask. The task calls back
 * onResponse, which uses the same static requestTask to dismiss its progress dialog, so onResponse
 * depends on sendRequest having run first.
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
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;

import org.json.simple.JSONObject;
import unnamed.StringDecoder;
import unnamed.ResponseListener;
import unnamed.FormValidator;
import unnamed.AppConstants;
import unnamed.ActivityNavigator;
import unnamed.ViewUtils;
import unnamed.RequestTask;
import unnamed.StringSplitter;
import unnamed.PinTextWatcher2;
import unnamed.ConfigStore;
import unnamed.AppUtils;
import unnamed.StringUtils;
import unnamed.AppConstants2;
import unnamed.InputFieldUtils;
import unnamed.RequestBuilder;
import unnamed.KeyboardUtils;
import unnamed.Constants;

public class ChangeTPinNew extends SessionManagement implements ResponseListener {
    /**
     * submitForm overwrites the three PIN fields with trimmed input before sendRequest reads them,
     * so the StringDecoder start values are never sent by that path.
     */
    @NonNull
    public String newTPin = StringDecoder.decode(-81162632782307L);
    @NonNull
    public String confirmTPin = StringDecoder.decode(-81158337815011L);
    @NonNull
    public String currentTPin = StringDecoder.decode(-81171222716899L);
    @NonNull
    public String headerTitle = StringDecoder.decode(-81166927749603L);
    @NonNull
    public String headerSubTitle = StringDecoder.decode(-81179812651491L);
    /**
     * Parsed form of the latest reply, replaced each time onResponse gets past the empty-reply and
     * service-error checks.
     */
    public ConfigStore response;
    /**
     * requestBuilder builds this for the action, and then the three PIN values are added to it.
     */
    public JSONObject requestParams;
    public RequestBuilder requestBuilder = new RequestBuilder();
    /**
     * Set in onCreate and applied to the header, the form header, the inputs and the button; it
     * stays null if onCreate's try block fails before this assignment.
     */
    @Nullable
    public Typeface primaryFont;
    @Nullable
    public Typeface secondaryFont;
    @BindView(R.id.hdrBack)
    public ImageView hdrBack;
    @BindView(R.id.hdrLogOut)
    public ImageView hdrLogOut;
    /**
     * Title and subtitle, in that order; onCreate writes index 0 and index 1.
     */
    @BindViews({R.id.hdrTitle, R.id.hdrSubTitle})
    public TextView[] hdrTextViews;
    @BindViews({R.id.frm_hdr_txt})
    public TextView[] frmHdrTextViews;
    /**
     * Each PinTextWatcher2 receives both this array and edtFieldsList, so the two arrays are kept
     * in the same order.
     */
    @BindViews({R.id.fnpin_txt_input_lay, R.id.npin_txt_input_lay, R.id.cnpin_txt_input_lay})
    public TextInputLayout[] textInputLayoutList;
    /**
     * The binding fills this in the order current, new, confirm by view ID, and submitForm reads
     * it by position.
     */
    @BindViews({R.id.edt_cu_mpin, R.id.edt_n_mpin, R.id.edt_cn_mpin})
    public TextInputEditText[] edtFieldsList;
    @BindViews({R.id.submit_btn})
    public Button[] btnViews;
    /**
     * Holds the action code of the last sendRequest so that onResponse can pass it to the success
     * screen.
     */
    @NonNull
    public String action = StringDecoder.decode(-81175517684195L);
    /**
     * Static, so it is shared across instances; sendRequest replaces it and onResponse reads it.
     */
    public static RequestTask requestTask;

    /**
     * RequestTask calls this with the raw reply. It clears the field errors and then chooses one
     * outcome: a generic error for an empty reply, a service error for the marker reply, and
     * otherwise the reply is parsed into a ConfigStore whose values pick the dialog or screen.
     */
    @Override

    public void onResponse(String response) {
        try {
            // The dismiss comes before any branching, so the progress dialog is removed whichever
            // outcome follows.
            requestTask.progressDialog.dismiss();
            // Restores the three inputs' error texts, in edtFieldsList order, before the new
            // result is shown.
            ViewUtils.resetInputErrors(edtFieldsList, new String[]{getResources().getString(R.string.curTPinErr), getResources().getString(R.string.nTPinErr), getResources().getString(R.string.cnTPinErr)});
            // nullToEmpty makes a null reply behave like an empty one.
            if (StringUtils.nullToEmpty(response).isEmpty() || StringUtils.nullToEmpty(response).length() == 0)
                AppUtils.showGenericError(this);
            else {
                // A reply equal to this fixed marker, ignoring case, counts as a service failure
                // and is never parsed.
                if (response.equalsIgnoreCase(StringDecoder.decode(-81188402586083L)))
                    AppUtils.showServiceError(this);
                else {
                    this.response = new ConfigStore(response, this);
                    // The reply is rejected only when both the primary and the tertiary values are
                    // empty; if either one is present, processing goes on.
                    if (StringUtils.nullToEmpty(this.response.getPrimaryValue()).length() == 0 && StringUtils.nullToEmpty(this.response.getTertiaryValue()).length() == 0)
                        AppUtils.showGenericError(this);
                    else {
                        // The checks run in this order: a matching tertiary value comes first,
                        // then a preferred value with an empty secondary value, then the
                        // secondary-value alert, and a plain message is the fallback.
                        if (this.response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-81218467357155L)))
                            AppUtils.showErrorDialog(this.response.getPrimaryValue(), this);
                        else if (this.response.getPreferredValue().length() != 0 && this.response.getSecondaryValue().length() == 0) {
                            // A preferred-value reply with no effective value has nothing to show,
                            // so it ends with the generic error and goes no further.
                            if (this.response.getEffectiveValue().length() == 0) {
                                AppUtils.showGenericError(this);
                                return;
                            }
                            // On a match, the success screen gets the effective value and the
                            // stored action; any other preferred value shows the effective value
                            // as a message.
                            if (this.response.getPreferredValue().equals(StringDecoder.decode(-81128273043939L)))
                                ActivityNavigator.showSuccess(this.response.getEffectiveValue(), action, this);
                            else
                                AppUtils.showMessage(this.response.getEffectiveValue(), this);
                        } else if (this.response.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-81106798207459L)))
                            AppUtils.showAlert(this.response.getPrimaryValue(), this);
                        else
                            AppUtils.showMessage(this.response.getPrimaryValue(), this);
                    }
                }
            }
        } catch (Exception e) {
            e.getStackTrace();
            // Any exception during parsing or display ends in the generic error.
            AppUtils.showGenericError(this);
        }
    }

    /**
     * The generated binding routes clicks on submit, logout and back here; any other ID falls
     * through and does nothing.
     */
    @OnClick({R.id.submit_btn, R.id.hdrLogOut, R.id.hdrBack})
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(this);
            switch (view.getId()) {
                case R.id.submit_btn:
                    submitForm();
                    break;
                case R.id.hdrLogOut:
                    AppUtils.logout(this);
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
     * Reads the three inputs, trimmed, and runs three checks in order, stopping at the first one
     * that fails. The checks are: no empty field, each length within the Constants min/max pair
     * for its position, and then FormValidator's PIN-entry rule across all three values. Only when
     * all three pass does it call sendRequest with actionCodes[2].
     */
    public final void submitForm() {
        try {
            newTPin = (edtFieldsList[0].getText().toString()).trim();
            confirmTPin = (edtFieldsList[1].getText().toString()).trim();
            currentTPin = (edtFieldsList[2].getText().toString()).trim();
            String type[] = {newTPin, confirmTPin, currentTPin};
            if (!FormValidator.hasEmptyField(type, this)) {
                String types[] = {newTPin, confirmTPin, currentTPin};
                String messages[] = {Constants.fieldLabels[15], Constants.fieldLabels[16], Constants.fieldLabels[17]};
                // Index 0 of each length pair goes into minValues and index 1 into maxValues,
                // position by position.
                int[] minValues = {Constants.currentPinLength[0], Constants.newPinLength[0], Constants.confirmPinLength[0]};
                int[] maxValues = {Constants.currentPinLength[1], Constants.newPinLength[1], Constants.confirmPinLength[1]};
                if (FormValidator.validateFields(types, messages, minValues, maxValues, new boolean[]{AppConstants2.flags[1], AppConstants2.flags[1]}, new boolean[]{AppConstants2.flags[1], AppConstants2.flags[1]}, this)) {
                    if (!FormValidator.isInvalidTPinEntry(newTPin, confirmTPin, currentTPin, this))
                        sendRequest(AppConstants.actionCodes[2]);
                    else
                        return;
                } else
                    return;
            } else return;
        } catch (Exception e) {
        }
    }

    /**
     * Stores the action, builds the base parameters for it, and adds the three PIN values under
     * paramKeys 3 to 5. The JSON string is sent through a new RequestTask only when the network is
     * available; otherwise only the no-network message is shown and no task is created.
     */
    public void sendRequest(String action) {
        try {
            // Set before sending because onResponse passes this field to the success screen.
            this.action = action;
            requestParams = requestBuilder.build(action, this);
            requestParams.put(AppConstants.paramKeys[3], newTPin);
            requestParams.put(AppConstants.paramKeys[4], confirmTPin);
            requestParams.put(AppConstants.paramKeys[5], currentTPin);

            if (AppUtils.isNetworkAvailable(this)) {
                // The new task replaces the static one. Its listener points back at this activity,
                // so the reply arrives in onResponse.
                requestTask = new RequestTask();
                requestTask.context = this;
                requestTask.listener = this;
                requestTask.send(JSONObject.toJSONString(requestParams));
            } else
                AppUtils.showNoNetwork(this);
        } catch (Exception e) {
        }
    }

    /**
     * Hands navigation to ActivityNavigator in place of the default back handling; the header back
     * icon also lands here.
     */
    @Override
    public void onBackPressed() {
        try {
            ActivityNavigator.goBack(this);
        } catch (Exception e) {
        }
    }

    @Override
    public void onDestroy() {
        // Drops the static reference only when it belongs to this instance, so the destroyed
        // activity is not kept reachable through it while a newer screen's task is left in place.
        if (requestTask != null && requestTask.context == this)
            requestTask = null;
        super.onDestroy();
    }

    /**
     * prepareWindow runs before super.onCreate. The layout must be set before ButterKnife.bind,
     * which finds the views inside the decor view.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.prepareWindow(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_t_pin);
        ButterKnife.bind(this, this.getWindow().getDecorView());
        try {
            AppUtils.getTypeface(AppConstants2.fontNames[1], this);
            primaryFont = AppUtils.getTypeface(AppConstants2.fontNames[2], this);
            AppUtils.getTypeface(AppConstants2.fontNames[5], this);
            secondaryFont = AppUtils.getTypeface(AppConstants2.fontNames[7], this);
            AppUtils.getTypeface(AppConstants2.fontNames[6], this);
            headerTitle = getResources().getString(R.string.mpinHdr);
            headerSubTitle = getResources().getString(R.string.tpinHdr);
            hdrTextViews[0].setText(headerTitle);
            hdrTextViews[1].setText(headerSubTitle);
            StringSplitter.setTypefaces(hdrTextViews, new Typeface[]{primaryFont, secondaryFont});
            // INVISIBLE hides the logout icon but keeps its layout space; the binding still wires
            // it to onViewClicked.
            hdrLogOut.setVisibility(View.INVISIBLE);
            frmHdrTextViews[0].setText(getResources().getString(R.string.changActionTitle));
            StringSplitter.setTextViewTypeface(frmHdrTextViews, primaryFont);
            StringSplitter.setInputLayoutTypeface(textInputLayoutList, secondaryFont);
            StringSplitter.setInputTypeface(edtFieldsList, primaryFont);
            InputFieldUtils.configureInputs(edtFieldsList, this);
            StringSplitter.setButtonTypeface(btnViews, primaryFont);
            btnViews[0].setText(getResources().getString(R.string.mpinHdr));
            // Each of the three inputs gets its own watcher, and each watcher sees all the
            // layouts, all the inputs and the submit button.
            edtFieldsList[0].addTextChangedListener(new PinTextWatcher2(this.textInputLayoutList, edtFieldsList, btnViews[0], this));
            edtFieldsList[1].addTextChangedListener(new PinTextWatcher2(this.textInputLayoutList, edtFieldsList, btnViews[0], this));
            edtFieldsList[2].addTextChangedListener(new PinTextWatcher2(this.textInputLayoutList, edtFieldsList, btnViews[0], this));
        } catch (Exception e) {
        }
    }
}
