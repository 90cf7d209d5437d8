/*
 * Drives a password-change screen for a logged-in session: onCreate binds the layout through
 * ButterKnife, styles the header, fields and condition labels, and attaches a
 * FormValidationWatcher to each of the three password fields. A click routed through onViewClicked
 * can run validateAndSubmit, which copies the trimmed inputs into fields, passes them through
 * three FormValidator checks and then calls sendRequest. sendRequest records the action, adds the
 * passwords to the built request and starts a RequestTask whose listener is this activity.
 * onResponse relies on the action and the static progressTask set there: it closes the dialog,
 * resets the inputs and picks an error, message or navigation path from the parsed reply.
 */
package com.mellenex.postlogin.mbwall.pdefault.chpwd;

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
import unnamed.FormValidationWatcher;
import unnamed.StringSplitter;
import unnamed.ConfigStore;
import unnamed.AppUtils;
import unnamed.StringUtils;
import unnamed.AppConstants2;
import unnamed.InputFieldUtils;
import unnamed.RequestBuilder;
import unnamed.KeyboardUtils;

public class ChangePassword extends SessionManagement implements ResponseListener {
    @NonNull
    public String headerTitle = StringDecoder.decode(-80685891412451L);
    @NonNull
    public String headerSubtitle = StringDecoder.decode(-80698776314339L);
    @Nullable
    public Typeface regularTypeface;
    @Nullable
    public Typeface boldTypeface;
    @BindViews({R.id.btn_home})
    public Button[] btnViews;
    @BindView(R.id.hdr_back)
    public ImageView hdrBack;
    @BindView(R.id.hdr_logout)
    public ImageView hdrLogOut;
    @BindViews({R.id.chpwd_pca, R.id.chpwd_npca, R.id.chpwd_cpa})
    public TextInputLayout[] textInputLayoutList;
    @BindViews({R.id.chpwd_pwda, R.id.chpwd_npwda, R.id.chpwd_cnpwda})
    public TextInputEditText[] edtFieldsList;
    @BindViews({R.id.chpwd_t1, R.id.chpwd_t3})
    public TextView[] textViewsTwo;
    @BindViews({R.id.chpwd_t2})
    public TextView[] textViewsOne;

    /**
     * Condition labels handed to every FormValidationWatcher and styled with the regular face.
     */
    @BindViews({R.id.chpwd_t6, R.id.chpwd_t7, R.id.chpwd_t8})
    public TextView[] pwdCondTextViewList;
    @BindViews({R.id.hdr_title_1, R.id.hdr_title_2})
    public TextView[] hdrTextViews;
    /**
     * Static and replaced on each sendRequest call that reaches the network; onResponse dismisses
     * its progressDialog through this reference.
     */
    public static RequestTask progressTask;
    @NonNull
    public String oldPassword = StringDecoder.decode(-80681596445155L);
    @NonNull
    public String newPassword = StringDecoder.decode(-80677301477859L);
    @NonNull
    public String confirmPassword = StringDecoder.decode(-80690186379747L);
    /**
     * Built per request by requestBuilder for the current action, then extended with the three
     * password entries.
     */
    public JSONObject requestParams;
    /**
     * Parsed form of the latest non-empty reply that is not the reserved string; the branch checks
     * in onResponse read its values.
     */
    public ConfigStore response;
    public RequestBuilder requestBuilder = new RequestBuilder();

    @NonNull
    public String action = StringDecoder.decode(-80694481347043L);

    @OnClick(value = {R.id.hdr_back, R.id.btn_home})
    public void onViewClicked(View view) {
        // The keyboard is hidden for every click before the id is inspected; an id matching
        // neither case does nothing more.
        try {
            KeyboardUtils.hideKeyboard(this);
            switch (view.getId()) {
                case R.id.btnSub:
                    validateAndSubmit();
                    break;
                case R.id.hdr_back:
                    try {
                        // The stored flag picks the back destination: when set, the primary screen
                        // opens, otherwise the fallback screen; onBackPressed uses the same rule.
                        if (AppUtils.getFlag(AppConstants2.backFlagKey, this)) {
                            ActivityNavigator.openPrimaryScreen(this);
                        } else {
                            ActivityNavigator.openFallbackScreen(this);
                        }
                    } catch (Exception e) {
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // prepareActivity runs before super.onCreate, so whatever it applies is in place before
        // the superclass setup.
        AppUtils.prepareActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.change_pwd);
        // Binding has to follow setContentView because the views are looked up in the inflated
        // layout; every array index used below depends on it.
        ButterKnife.bind(this, getWindow().getDecorView());
        // An exception anywhere in this block ends setup at that step and is swallowed.
        try {
            AppUtils.loadTypeface(AppConstants2.fontPaths[1], this);
            regularTypeface = AppUtils.loadTypeface(AppConstants2.fontPaths[2], this);
            AppUtils.loadTypeface(AppConstants2.fontPaths[5], this);
            boldTypeface = AppUtils.loadTypeface(AppConstants2.fontPaths[7], this);
            AppUtils.loadTypeface(AppConstants2.fontPaths[6], this);

            // Resource strings replace the initial header values; the header views take them in
            // array order, title at 0 and subtitle at 1.
            headerTitle = getResources().getString(R.string.string_change_pwd_small);
            headerSubtitle = getResources().getString(R.string.string_savings_prod);
            hdrTextViews[0].setText(headerTitle);
            hdrTextViews[1].setText(headerSubtitle);
            StringSplitter.applyHeaderTypefaces(hdrTextViews, new Typeface[]{regularTypeface, boldTypeface});
            StringSplitter.applyLayoutTypeface(textInputLayoutList, boldTypeface);
            StringSplitter.applyLabelTypeface(textViewsOne, boldTypeface);
            StringSplitter.applyTextTypeface(textViewsTwo, boldTypeface);
            StringSplitter.applyEditTextTypeface(edtFieldsList, regularTypeface);
            StringSplitter.applyTextTypeface(pwdCondTextViewList, regularTypeface);
            // Autofill is turned off for all three password inputs.
            InputFieldUtils.disableAutofillTextInput(edtFieldsList, this);
            StringSplitter.applyButtonTypeface(btnViews, regularTypeface);
            btnViews[0].setText(getResources().getString(R.string.string_change_pwd_small));

            // Each field gets its own watcher, but every watcher receives the same layouts,
            // fields, submit button and condition labels, so edits to any field reach the whole
            // form.
            edtFieldsList[0].addTextChangedListener(new FormValidationWatcher(textInputLayoutList, edtFieldsList, btnViews[0], pwdCondTextViewList, this));
            edtFieldsList[1].addTextChangedListener(new FormValidationWatcher(textInputLayoutList, edtFieldsList, btnViews[0], pwdCondTextViewList, this));
            edtFieldsList[2].addTextChangedListener(new FormValidationWatcher(textInputLayoutList, edtFieldsList, btnViews[0], pwdCondTextViewList, this));
        } catch (Exception e) {
        }
    }

    /**
     * Sends only when all three gates pass in order: validateNotBlank must return false,
     * validateAll must return true and validatePasswordChangeAlt must return false.
     */
    public final void validateAndSubmit() {
        try {
            // Trimming means an entry of " a1 " is validated and sent as "a1".
            oldPassword = edtFieldsList[0].getText().toString().trim();
            newPassword = edtFieldsList[1].getText().toString().trim();
            confirmPassword = edtFieldsList[2].getText().toString().trim();

            if (!FormValidator.validateNotBlank(new String[]{oldPassword, newPassword,
                    confirmPassword}, this)) {
                // Each field gets its own name from fieldNames 11, 12 and 13, but all share the
                // same two lengthLimits entries and the same two booleanValues flags.
                if (FormValidator.validateAll(new String[]{oldPassword, newPassword,
                                confirmPassword},
                        new String[]{Constants.fieldNames[11], Constants.fieldNames[12], Constants.fieldNames[13]},
                        new int[]{Constants.lengthLimits[0], Constants.lengthLimits[0], Constants.lengthLimits[0]},
                        new int[]{Constants.lengthLimits[1], Constants.lengthLimits[1], Constants.lengthLimits[1]},
                        new boolean[]{AppConstants2.booleanValues[0], AppConstants2.booleanValues[0], AppConstants2.booleanValues[0]},
                        new boolean[]{AppConstants2.booleanValues[1], AppConstants2.booleanValues[1], AppConstants2.booleanValues[1]}, this)) {
                    if (!FormValidator.validatePasswordChangeAlt(oldPassword, newPassword,
                            confirmPassword, this)) {
                        // The chosen action is stored by sendRequest and compared again in
                        // onResponse.
                        sendRequest(AppConstants.passwordActions[2]);
                    }
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Stores the action first so onResponse can read it, then builds the request; without a
     * network it shows the network error and starts no task.
     */
    public void sendRequest(String action) {
        try {
            this.action = action;
            requestParams = requestBuilder.build(action, this);
            // Passwords go under requestKeys 6, 7 and 8 on top of the base parameters, so they are
            // part of the JSON string handed to the task.
            requestParams.put(AppConstants.requestKeys[6], oldPassword);
            requestParams.put(AppConstants.requestKeys[7], newPassword);
            requestParams.put(AppConstants.requestKeys[8], confirmPassword);
            if (AppUtils.isNetworkAvailable(this)) {
                // Listener and activity are assigned before start, so the task already holds this
                // activity when it begins.
                progressTask = new RequestTask();
                progressTask.listener = this;
                progressTask.activity = this;
                progressTask.start(JSONObject.toJSONString(requestParams));
            } else {
                AppUtils.showNetworkError(this);
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onResponse(String response) {
        try {
            // Dismissing first closes the progress dialog on every path, including the errors
            // below; the inputs are then reset to their default resource text, so the user
            // re-enters all three after any reply.
            progressTask.progressDialog.dismiss();
            ViewUtils.clearInputs(edtFieldsList,
                    new String[]{
                            getResources().getString(R.string.default_pwda),
                            getResources().getString(R.string.default_npwda),
                            getResources().getString(R.string.default_cnpwda)
                    });
            // An empty reply ends with the generic error.
            if (StringUtils.nonNullString(response).isEmpty() || StringUtils.nonNullString(response).length() == 0) {
                AppUtils.showGenericError(this);
            } else if (response.equalsIgnoreCase(StringDecoder.decode(-80707366248931L))) {
                AppUtils.handleReservedResponse(this);
            } else {
                // Any other reply is parsed into ConfigStore and kept in the response field for
                // the checks below.
                this.response = new ConfigStore(response, this);
                // With both the primary and tertiary values empty there is nothing to show, so the
                // generic error is shown and the method returns.
                if (StringUtils.nonNullString(this.response.getPrimaryValue()).length() == 0 &&
                        StringUtils.nonNullString(this.response.getTertiaryValue()).length() == 0) {
                    AppUtils.showGenericError(this);
                    return;
                }
                // Branch order matters: a matching tertiary value wins even when the preferred and
                // secondary values would also fit a later branch.
                if (this.response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-80737431020003L))) {
                    AppUtils.showStatusMessage(this.response.getPrimaryValue(), this);
                } else if (this.response.getPreferredValue().length() != 0 && this.response.getSecondaryValue().length() == 0) {
                    if (this.response.getEffectiveValue().length() == 0) {
                        AppUtils.showGenericError(this);
                        return;
                    }

                    if (this.response.getPreferredValue().equals(StringDecoder.decode(-80372358799843L))) {
                        // Only when the stored action equals passwordActions[0] does a match open
                        // the details screen, passing headerTitle, three raw values, two labels
                        // and passwordActions 2 and 1; any other action opens the message screen
                        // with the effective value.
                        if (action.equalsIgnoreCase(AppConstants.passwordActions[0])) {

                            ActivityNavigator.openDetailsScreen(headerTitle, this.response.getRawValue(AppConstants2.firstDetailKey),
                                    this.response.getRawValue(AppConstants2.secondDetailKey),
                                    this.response.getLabel(AppConstants2.firstLabelKey),
                                    this.response.getRawValue(AppConstants2.thirdDetailKey),
                                    this.response.getLabel(AppConstants2.secondLabelKey), AppConstants.passwordActions[2],
                                    AppConstants.passwordActions[1], this);
                        } else {
                            ActivityNavigator.openMessageScreen(this.response.getEffectiveValue(), action, this);
                        }
                    } else {
                        AppUtils.showMessage(this.response.getEffectiveValue(), this);
                    }

                } else if (this.response.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-80350883963363L))) {
                    AppUtils.showFailure(this.response.getPrimaryValue(), this);
                } else {
                    AppUtils.showMessage(this.response.getPrimaryValue(), this);
                }
            }
        } catch (Exception e) {
            e.getStackTrace();
            // Any exception thrown while handling the reply ends in the generic error.
            AppUtils.showGenericError(this);
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // Same destination rule as the header back button; the default back behaviour is not
            // invoked.
            if (AppUtils.getFlag(AppConstants2.backFlagKey, this)) {
                ActivityNavigator.openPrimaryScreen(this);
            } else {
                ActivityNavigator.openFallbackScreen(this);
            }
        } catch (Exception e) {

        }
    }
}
