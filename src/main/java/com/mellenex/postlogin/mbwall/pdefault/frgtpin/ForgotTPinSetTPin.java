/*
 * Collects a new TPIN and its confirmation, validates them, sends a request and acts on the reply.
 * onCreate binds the views, sets header texts and typefaces, and attaches a PinTextWatcher2 to
 * both input fields. A primary-button click runs validateAndSubmit, which stores the trimmed
 * entries in tPin and confirmTPin. It then calls submitRequest, which reads those values, records
 * nextAction and starts a RequestTask that reports back to onResponse. onResponse dismisses the
 * task's progress dialog, clears the inputs and chooses an error, a message or navigation based on
 * the parsed ConfigStore.
 */
package com.mellenex.postlogin.mbwall.pdefault.frgtpin;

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
import unnamed.Constants;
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

public class ForgotTPinSetTPin extends SessionManagement implements ResponseListener
{

    /**
     * Static, so it is shared by every instance. onResponse reads its progressDialog, and
     * onDestroy clears it only when this activity owns it.
     */
    public static RequestTask currentTask;
    @BindView(R.id.hdr_back)
    public ImageView hdrBack;
    /**
     * Index 0 is the page title and index 1 is the subtitle, and onCreate fills them in that
     * order.
     */
    @BindViews({R.id.txt_page_header_title, R.id.txt_page_header_subtitle})
    public TextView[] hdrTextViews;
    @BindViews({R.id.txt_form_header_title})
    public TextView[] frmHdrTextViews;
    @BindViews({R.id.form_new_mpin, R.id.form_confirm_mpin})
    public TextInputLayout[] textInputLayoutList;
    /**
     * Index 0 is the new PIN field and index 1 is the confirmation field; validateAndSubmit reads
     * them by these indexes.
     */
    @BindViews({R.id.edt_form_new_mpin, R.id.edt_form_confirm_mpin})
    public TextInputEditText[] edtFieldsList;
    @BindViews({R.id.button_primary})
    public Button[] btnViews;
    /**
     * Built again on every submit from requestBuilder, with the two PIN values added on top.
     */
    public JSONObject requestParams;
    @NonNull
    public String tPin = StringDecoder.decode(-75776743793123L);
    @NonNull
    public String confirmTPin = StringDecoder.decode(-75772448825827L);
    @NonNull
    public String headerTitle = StringDecoder.decode(-75785333727715L);
    @NonNull
    public String headerSubtitle = StringDecoder.decode(-75781038760419L);

    public ConfigStore response;
    public RequestBuilder requestBuilder = new RequestBuilder();
    @Nullable
    public Typeface regularTypeface;
    @Nullable
    public Typeface boldTypeface;
    /**
     * submitRequest replaces this with the request type, and onResponse passes it to
     * ActivityNavigator on the navigation branch.
     */
    @NonNull
    public String nextAction = StringDecoder.decode(-75793923662307L);

    @Override
    public void onResponse(String responseStr) {
        try {
            // Assumes submitRequest has set currentTask. If it is null here, the exception goes to
            // the catch below and shows the generic error.
            currentTask.progressDialog.dismiss();
            // Runs before any parsing, so every reply clears the inputs, error replies included.
            ViewUtils.resetFields(edtFieldsList, new String[]
                    {getResources().getString(R.string.tpin),
                            getResources().getString(R.string.confirm_tpin),
                            getResources().getString(R.string.mpin_rule)});
            String preferredKey;
            // A null and an empty reply are treated the same way, as no usable reply.
            if (StringUtils.safeString(responseStr) == null || StringUtils.safeString(responseStr).length() == 0) {
                AppUtils.showGenericError(this);
                return;
            } else {

                // This one reply string is checked before parsing and reported as a request error.
                if (responseStr.equalsIgnoreCase(StringDecoder.decode(-75789628695011L))) {
                    AppUtils.showRequestError(this);
                    return;
                }

                response = new ConfigStore(responseStr, this);

                // If both primary and tertiary values are empty, for example "" and "", the reply
                // is a generic error. Otherwise a matching tertiary value turns the primary value
                // into a status message.
                if (StringUtils.safeString(response.getPrimaryValue()).length() == 0 && StringUtils.safeString(response.getTertiaryValue()).length() == 0) {
                    AppUtils.showGenericError(this);
                } else if (response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-75424556474851L))) {
                    AppUtils.showStatusMessage(response.getPrimaryValue(), this);
                } else {
                    // An empty preferred value, or any secondary value, leads to a message. For
                    // example, preferred "" shows the primary value, while a nonempty preferred
                    // value with secondary "" continues to the navigation checks.
                    if (response.getPreferredValue().length() == 0 || response.getSecondaryValue().length() != 0) {
                        if (response.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-75450326278627L))) {
                            AppUtils.showWarningMessage(response.getPrimaryValue(), this);
                        } else {
                            AppUtils.showMessage(response.getPrimaryValue(), this);
                        }
                    } else {
                        // The navigation branch needs a nonempty effective value; without one the
                        // reply counts as a generic error.
                        if (response.getEffectiveValue().length() == 0) {
                            AppUtils.showGenericError(this);
                            return;
                        }
                        preferredKey = response.getPreferredValue();
                        // Uses a case-sensitive equals, unlike the equalsIgnoreCase checks above.
                        // Only a match navigates; any other key shows the effective value as a
                        // message.
                        if (preferredKey.equals(StringDecoder.decode(-75317182292451L))) {
                            ActivityNavigator.navigateTo(response.getEffectiveValue(), nextAction, this);
                        } else {
                            AppUtils.showMessage(response.getEffectiveValue(), this);
                        }
                    }
                }

            }
        }catch(Exception ex)
        {
            ex.getStackTrace();
            AppUtils.showGenericError(this);
        }
    }

    /**
     * The checks run in order: empty fields, then per-field rules, then mismatch. A request is
     * sent only if all three pass, and each check receives this activity.
     */
    public final void validateAndSubmit() {
        try {
            tPin = edtFieldsList[0].getText().toString().trim();
            confirmTPin = edtFieldsList[1].getText().toString().trim();

            if (FormValidator.hasEmptyFields(new String[]{tPin, confirmTPin}, this)) {
                return;
            }
            // The arrays are parallel, so index 0 of each array describes the new PIN and index 1
            // describes the confirmation.
            if (FormValidator.validateFields(new String[]{tPin, confirmTPin},
                    new String[]{Constants.fieldLabels[16], Constants.fieldLabels[17]}, new int[]{Constants.pinLengthLimits[0], Constants.confirmPinLengthLimits[0]},
                    new int[]{Constants.pinLengthLimits[1], Constants.confirmPinLengthLimits[1]}, new boolean[]{AppConstants2.flags[1], AppConstants2.flags[1]}, new boolean[]{AppConstants2.flags[1], AppConstants2.flags[1]}, this)) {
                if (!FormValidator.isMismatch(tPin, confirmTPin, this)) {
                    // This request type becomes nextAction through submitRequest.
                    submitRequest(AppConstants.requestTypes[6]);
                }
            }
        } catch (Exception ex) {
        }

    }

    public void submitRequest(String nextStep){
        try {
            // Set before the network check, so nextAction changes even when no request is sent.
            nextAction = nextStep;
            requestParams = requestBuilder.build(nextStep, this);
            // The values are put after build, so they replace any entries the builder made under
            // the same keys, because json-simple's JSONObject is a HashMap.
            requestParams.put(AppConstants.paramKeys[4], tPin);
            requestParams.put(AppConstants.paramKeys[5], confirmTPin);
            if (AppUtils.isNetworkAvailable(this)) {
                // A new task replaces the static reference, and listener is this so the reply
                // reaches onResponse.
                currentTask = new RequestTask();
                currentTask.activity = this;
                currentTask.listener = this;
                // The parameters are sent as the JSON text produced by json-simple.
                currentTask.start(JSONObject.toJSONString(requestParams));
            } else {
                AppUtils.showNoNetwork(this);
            }
        }catch(Exception ex)
        { }
    }

    @Override
    protected void onDestroy() {
        // The owner check stops a closing instance from dropping a task that another instance
        // started later.
        if (currentTask != null && currentTask.activity == this) {
            currentTask = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        try {
            // super.onBackPressed is not called, so back navigation goes only through
            // ActivityNavigator.
            ActivityNavigator.goBack(this);
        }catch(Exception ex){}
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and setContentView, so it acts before any content view
        // exists.
        AppUtils.applyWindowSettings(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgotten_mpin_set_pin);
        // Must come after setContentView so the layout's ids resolve against the decor view.
        ButterKnife.bind(this, getWindow().getDecorView());
        try {
            AppUtils.loadTypeface(AppConstants2.fontNames[1], this);
            regularTypeface = AppUtils.loadTypeface(AppConstants2.fontNames[2], this);
            AppUtils.loadTypeface(AppConstants2.fontNames[5], this);
            boldTypeface = AppUtils.loadTypeface(AppConstants2.fontNames[7], this);
            AppUtils.loadTypeface(AppConstants2.fontNames[6], this);

            headerTitle = getResources().getString(R.string.tpin_reset);
            headerSubtitle = getResources().getString(R.string.tpin_reset_message);
            hdrTextViews[0].setText(headerTitle);
            hdrTextViews[1].setText(headerSubtitle);
            // The header views get both typefaces, regular and then bold, in that order.
            StringSplitter.setTypefaces(hdrTextViews, new Typeface[]{regularTypeface, boldTypeface});
            frmHdrTextViews[0].setText(getResources().getString(R.string.tpin_set_header_text));
            StringSplitter.setHeaderTypeface(frmHdrTextViews, regularTypeface);
            StringSplitter.setLayoutTypeface(textInputLayoutList, boldTypeface);
            StringSplitter.setEditTextTypeface(edtFieldsList, regularTypeface);
            InputFieldUtils.configureFields(edtFieldsList, this);
            StringSplitter.setButtonTypeface(btnViews, regularTypeface);
            btnViews[0].setText(getResources().getString(R.string.change_tpin));
            // Each field gets its own watcher, and each watcher is given all layouts, all fields
            // and the primary button, so an edit in either field can affect them.
            edtFieldsList[0].addTextChangedListener(new PinTextWatcher2(textInputLayoutList, edtFieldsList, btnViews[0], this));
            edtFieldsList[1].addTextChangedListener(new PinTextWatcher2(textInputLayoutList, edtFieldsList, btnViews[0], this));
        }
        catch(Exception ex) { }
    }

    /**
     * button_secondary is handled here and is wired by ForgotTPinSetTPin_ViewBinding, so the
     * layout must contain it.
     */
    @OnClick({R.id.hdr_back, R.id.button_primary, R.id.button_secondary})
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(this);
            switch (view.getId()) {
                case R.id.hdr_back:
                    // navigation failures are ignored here, not logged
                    try {
                        ActivityNavigator.goBack(this);
                    } catch (Exception ignored) {
                    }
                    break;
                case R.id.button_primary:
                    // This is the only path to validation and submission.
                    validateAndSubmit();
                    break;
                case R.id.button_secondary:
                    AppUtils.handleSecondaryClick(this);
                    break;
            }
        }catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
