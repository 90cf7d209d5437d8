/*
 * Drives a password-change screen that the user leaves by logging out: the header shows the logout
 * icon and hides the back icon, and both the logout click and the back key call AppUtils.logout.
 * onCreate styles the views, reads two page flags from the launching intent and attaches a
 * FormValidationWatcher to each password field. The submit click runs validateAndSubmit, which
 * trims and checks the inputs and calls sendRequest with defaultPasswordActions[0]; the
 * RequestTask it starts reports to onResponse, which resets the inputs and shows an error or
 * message. onDestroy drops the shared static task when this instance owns it.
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

public class DefaultChangePassword extends SessionManagement implements ResponseListener {
    @NonNull
    public String pageTitle = AppConstants2.flagValues[1], pageSubtitle = AppConstants2.flagValues[1];
    @NonNull
    public String headerTitle = StringDecoder.decode(-80398128603619L), headerSubtitle = StringDecoder.decode(-80393833636323L);
    @Nullable
    public Typeface regularTypeface, boldTypeface;
    @BindViews({R.id.btn_home})
    public Button[] btnViews;
    @BindViews({R.id.hdr_title_1, R.id.hdr_title_2})
    public TextView[] hdrTextViews;
    @BindViews({R.id.chpwd_pca, R.id.chpwd_npca, R.id.chpwd_cpa})
    public TextInputLayout[] textInputLayoutList;
    @BindViews({R.id.chpwd_t2})
    public TextView[] textViewsOne;
    @BindView(R.id.hdr_logout)
    public ImageView hdrLogOut;
    @BindView(R.id.hdr_back)
    public ImageView hdrBack;
    /**
     * Bound to the same view id as btnViews[0], so both fields refer to the submit button.
     */
    @BindView(R.id.btn_home)
    public Button btnSub;
    @BindViews({R.id.chpwd_pwda, R.id.chpwd_npwda, R.id.chpwd_cnpwda})
    public TextInputEditText[] edtFieldsList;
    @BindViews({R.id.chpwd_t6, R.id.chpwd_t7, R.id.chpwd_t8})
    public TextView[] pwdCondTextViewList;
    /**
     * Static and shared by every instance; sendRequest replaces it, onResponse dismisses its
     * dialog and onDestroy may clear it.
     */
    public static RequestTask progressTask;
    @NonNull
    public String oldPassword = StringDecoder.decode(-80376653767139L);
    @NonNull
    public String newPassword = StringDecoder.decode(-80389538669027L);
    @NonNull
    public String confirmPassword = StringDecoder.decode(-80385243701731L);
    /**
     * Rebuilt by requestBuilder on each sendRequest call.
     */
    public JSONObject requestParams;
    public ConfigStore response;
    public RequestBuilder requestBuilder = new RequestBuilder();

    @OnClick(value = {R.id.hdr_logout, R.id.btn_home})
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(this);
            // The keyboard is hidden for every click before dispatch; btn_home submits the form
            // and hdr_logout ends the session.
            switch (view.getId()) {
                case R.id.btn_home:
                    validateAndSubmit();
                    break;
                case R.id.hdr_logout:
                    AppUtils.logout(this);

                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // prepareActivity runs before super.onCreate, and binding follows setContentView because
        // the views must already be inflated to be found.
        AppUtils.prepareActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.change_pwd);
        ButterKnife.bind(this, getWindow().getDecorView());
        // An exception anywhere in this block ends setup at that step and is swallowed.
        try {
            AppUtils.loadTypeface(AppConstants2.fontPaths[1], this);
            regularTypeface = AppUtils.loadTypeface(AppConstants2.fontPaths[2], this);
            AppUtils.loadTypeface(AppConstants2.fontPaths[5], this);
            boldTypeface = AppUtils.loadTypeface(AppConstants2.fontPaths[7], this);
            AppUtils.loadTypeface(AppConstants2.fontPaths[6], this);

            headerTitle = getResources().getString(R.string.string_default_chpwd);
            headerSubtitle = getResources().getString(R.string.string_savings_prod);
            hdrTextViews[0].setText(headerTitle);
            hdrTextViews[1].setText(headerSubtitle);
            StringSplitter.applyHeaderTypefaces(hdrTextViews, new Typeface[]{regularTypeface, boldTypeface});
            // Logout is the only header action left, matching onBackPressed; INVISIBLE keeps the
            // back icon's space, so the header does not shift.
            hdrLogOut.setVisibility(View.VISIBLE);
            hdrBack.setVisibility(View.INVISIBLE);

            StringSplitter.applyLayoutTypeface(textInputLayoutList, boldTypeface);
            StringSplitter.applyLabelTypeface(textViewsOne, boldTypeface);
            StringSplitter.applyEditTextTypeface(edtFieldsList, regularTypeface);
            StringSplitter.applyTextTypeface(pwdCondTextViewList, regularTypeface);
            InputFieldUtils.disableAutofillTextInput(edtFieldsList, this);
            StringSplitter.applyButtonTypeface(btnViews, regularTypeface);
            btnViews[0].setText(getResources().getString(R.string.string_change_pwd_small));

            // Each value is replaced by flagValues[1] whenever nonNullString yields an empty
            // string for it, so a missing or empty extra is treated like flagValues[1].
            pageTitle = StringUtils.nonNullString(getIntent().getStringExtra(AppConstants2.firstFlagExtra));
            pageSubtitle = StringUtils.nonNullString(getIntent().getStringExtra(AppConstants2.secondFlagExtra));
            if (StringUtils.nonNullString(pageTitle).length() == 0)
                pageTitle = AppConstants2.flagValues[1];
            if (StringUtils.nonNullString(pageSubtitle).length() == 0)
                pageSubtitle = AppConstants2.flagValues[1];

            // Three watchers, one per field, each given the full set of layouts, fields, the
            // submit button and the condition labels.
            edtFieldsList[0].addTextChangedListener(new FormValidationWatcher(textInputLayoutList, edtFieldsList, btnViews[0], pwdCondTextViewList, this));
            edtFieldsList[1].addTextChangedListener(new FormValidationWatcher(textInputLayoutList, edtFieldsList, btnViews[0], pwdCondTextViewList, this));
            edtFieldsList[2].addTextChangedListener(new FormValidationWatcher(textInputLayoutList, edtFieldsList, btnViews[0], pwdCondTextViewList, this));
        } catch (Exception e) {
        }
    }

    /**
     * Sends only when validateNotBlank returns false, validateAll returns true and
     * validatePasswordChangeAlt returns false; names, limits and flags are the same as in
     * ChangePassword.
     */
    public final void validateAndSubmit() {
        try {
            // Trimming means an entry of " abc " is validated and sent as "abc".
            oldPassword = edtFieldsList[0].getText().toString().trim();
            newPassword = edtFieldsList[1].getText().toString().trim();
            confirmPassword = edtFieldsList[2].getText().toString().trim();

            if (!FormValidator.validateNotBlank(new String[]{oldPassword, newPassword,
                    confirmPassword}, this)) {
                if (FormValidator.validateAll(new String[]{oldPassword, newPassword,
                                confirmPassword},
                        new String[]{Constants.fieldNames[11], Constants.fieldNames[12], Constants.fieldNames[13]},
                        new int[]{Constants.lengthLimits[0], Constants.lengthLimits[0], Constants.lengthLimits[0]},
                        new int[]{Constants.lengthLimits[1], Constants.lengthLimits[1], Constants.lengthLimits[1]},
                        new boolean[]{AppConstants2.booleanValues[0], AppConstants2.booleanValues[0], AppConstants2.booleanValues[0]},
                        new boolean[]{AppConstants2.booleanValues[1], AppConstants2.booleanValues[1], AppConstants2.booleanValues[1]}, this)) {
                    if (!FormValidator.validatePasswordChangeAlt(oldPassword, newPassword,
                            confirmPassword, this)) {
                        // defaultPasswordActions[0] is the one action for which sendRequest adds
                        // the password entries.
                        sendRequest(AppConstants.defaultPasswordActions[0]);
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Unlike ChangePassword, the action is not stored, and onResponse here does not read it.
     */
    public void sendRequest(String action) {
        try {
            requestParams = requestBuilder.build(action, this);
            // Only this action carries the three passwords, under requestKeys 6, 7 and 8; any
            // other action sends just the base parameters from requestBuilder.
            if (action.equalsIgnoreCase(AppConstants.defaultPasswordActions[0])) {
                requestParams.put(AppConstants.requestKeys[6], oldPassword);
                requestParams.put(AppConstants.requestKeys[7], newPassword);
                requestParams.put(AppConstants.requestKeys[8], confirmPassword);
            }
            // Without a network the error is shown and no task starts, leaving the static
            // progressTask unchanged.
            if (AppUtils.isNetworkAvailable(this)) {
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
            // The dialog closes and the inputs reset to their default resource text before the
            // reply is examined, so every outcome leaves the form ready for re-entry.
            progressTask.progressDialog.dismiss();
            ViewUtils.clearInputs(edtFieldsList,
                    new String[]{
                            getResources().getString(R.string.default_pwda),
                            getResources().getString(R.string.default_npwda),
                            getResources().getString(R.string.default_cnpwda)
                    });
            // An empty reply ends with the generic error; one fixed reply string goes to
            // handleReservedResponse before any parsing.
            if (StringUtils.nonNullString(response).isEmpty() || StringUtils.nonNullString(response).length() == 0) {
                AppUtils.showGenericError(this);
            } else if (response.equalsIgnoreCase(StringDecoder.decode(-80269279584739L))) {
                AppUtils.handleReservedResponse(this);
            } else {
                this.response = new ConfigStore(response, this);
                // Both primary and tertiary values empty means nothing to show, so the generic
                // error is shown and the method returns.
                if (StringUtils.nonNullString(this.response.getPrimaryValue()).length() == 0 &&
                        StringUtils.nonNullString(this.response.getTertiaryValue()).length() == 0) {
                    AppUtils.showGenericError(this);
                    return;
                }
                // A tertiary match takes precedence and shows the primary value as a status
                // message.
                if (this.response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-80299344355811L))) {
                    AppUtils.showStatusMessage(this.response.getPrimaryValue(), this);
                } else if (this.response.getPreferredValue().length() != 0 && this.response.getSecondaryValue().length() == 0) {
                    if (this.response.getEffectiveValue().length() == 0) {
                        AppUtils.showGenericError(this);
                        return;
                    } else if (this.response.getPreferredValue().equals(StringDecoder.decode(-80484027949539L))) {
                        // Each of the four flag branches calls showMessageWithAction with the
                        // effective value and AppUtils.defaultAction.
                        if (pageTitle.equalsIgnoreCase(AppConstants2.flagValues[0]) && pageSubtitle.equalsIgnoreCase(AppConstants2.flagValues[0])) {
                            AppUtils.showMessageWithAction(this.response.getEffectiveValue(), AppUtils.defaultAction, this);
                        } else if (pageTitle.equalsIgnoreCase(AppConstants2.flagValues[0])) {
                            AppUtils.showMessageWithAction(this.response.getEffectiveValue(), AppUtils.defaultAction, this);
                        } else if (pageSubtitle.equalsIgnoreCase(AppConstants2.flagValues[0])) {
                            AppUtils.showMessageWithAction(this.response.getEffectiveValue(), AppUtils.defaultAction, this);
                        } else {
                            AppUtils.showMessageWithAction(this.response.getEffectiveValue(), AppUtils.defaultAction, this);
                        }
                    } else {
                        AppUtils.showMessage(this.response.getEffectiveValue(), this);
                    }
                } else if (this.response.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-80325114159587L))) {
                    AppUtils.showFailure(this.response.getPrimaryValue(), this);
                } else {
                    AppUtils.showMessage(this.response.getPrimaryValue(), this);
                }
            }
        } catch (Exception e) {
            // Any exception while handling the reply ends in the generic error.
            e.getStackTrace();
            AppUtils.showGenericError(this);
        }
    }

    @Override
    public void onBackPressed() {
        // Back logs out on every press; the default back behaviour is not invoked.
        AppUtils.logout(this);
    }

    @Override
    protected void onDestroy() {
        // The static task is cleared only when this instance started it, so a task owned by
        // another instance survives, while the static field stops referring to this destroyed
        // activity.
        if (progressTask != null && progressTask.activity == this) {
            progressTask = null;
        }
        super.onDestroy();
    }
}
