/*
 * An activity where the user enters one value that is checked locally and sent to the server; a
 * matching reply moves on to ForgotTPinSetTPin. onCreate binds the views, sets the header texts
 * and typefaces, and attaches a FieldHintWatcher to the single input. A button tap runs
 * validateAndSubmit, which calls startRequest; that method fills the request and runs a
 * RequestTask, which later calls back onResponse. onResponse dismisses the progress dialog, parses
 * the reply with ConfigStore, and then shows a message, logs the user out, or moves on. Both the
 * back button and the header back icon go to the dashboard or to the settings menus, depending on
 * a feature flag.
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
import unnamed.ActivityNavigator;
import unnamed.AppConstants;
import unnamed.AppUtils;
import unnamed.CommonConstants;
import unnamed.ConfigStore;
import unnamed.Constants;
import unnamed.FieldHintWatcher;
import unnamed.FormValidator;
import unnamed.InputFieldUtils;
import unnamed.KeyboardUtils;
import unnamed.RequestBuilder;
import unnamed.RequestTask;
import unnamed.ResponseListener;
import unnamed.StringDecoder;
import unnamed.StringSplitter;
import unnamed.StringUtils;
import unnamed.ViewUtils;

public class ForgotTPinPasswordVerify extends SessionManagement implements ResponseListener {

    @BindViews(R.id.button)
    public Button[] btnViews;
    @BindViews(R.id.edt_field_list)
    public TextInputEditText[] edtFieldsList;
    @BindView(R.id.hdr_back)
    public ImageView hdrBack;
    /**
     * Ordered as listed, so index 0 is the title and index 1 is the subtitle. onCreate sets them
     * in that order.
     */
    @BindViews({R.id.hdr_text, R.id.hdr_sub_title})
    public TextView[] hdrTextViews;
    @BindViews(R.id.text_input_layout)
    public TextInputLayout[] textInputLayoutList;
    @BindViews(R.id.text_two)
    public TextView[] textViewsTwo;
    @Nullable
    public Typeface typefaceBold;
    @Nullable
    public Typeface typefaceRegular;
    /**
     * The in-flight request task. It is static, so each new request replaces it for every
     * instance, and onResponse dismisses the dialog of the latest one.
     */
    public static RequestTask progressDialog;
    public JSONObject request;
    public RequestBuilder requestFactory;
    public ConfigStore response;
    /**
     * Filled from the input by validateAndSubmit and read by startRequest. The initial value is
     * replaced before it is sent.
     */
    @NonNull
    public String enteredValue = StringDecoder.decode(-75660779676131L);
    @NonNull
    public String headerText = StringDecoder.decode(-75673664578019L);
    @NonNull
    public String subHeaderText = StringDecoder.decode(-75669369610723L);

    public ForgotTPinPasswordVerify() {
            this.requestFactory = new RequestBuilder();
      StringDecoder.decode(-75682254512611L);
    }

    /**
     * RequestTask calls this with the raw reply. The branches are checked in order: an empty reply
     * gives a generic error, a special marker logs the user out, and anything else is parsed and
     * tested field by field.
     */
    @Override
    public void onResponse(String source) {
        try {
            // The dialog is dismissed first, so no branch leaves it open. If progressDialog is
            // null, the exception falls into the catch and a generic error is shown.
            progressDialog.dialog.dismiss();
            ViewUtils.clearInputs(edtFieldsList, new String[]{getResources().getString(R.string.invalid_password), getResources().getString(R.string.invalid_username),
                    getResources().getString(R.string.invalid_id)});
            if (StringUtils.nonNullString(source).isEmpty() || StringUtils.nonNullString(source).length() == 0) {
                AppUtils.showGenericError(this);
            } else if (source.equalsIgnoreCase(StringDecoder.decode(-75677959545315L))) {
                AppUtils.logoutUser(this);
            } else {
                    // ConfigStore parses the reply text. Its getters give the fields that the
                    // following branches test.
                    this.response = new ConfigStore(source, this);
                // A reply with neither a primary nor a tertiary value carries nothing to show, so
                // a generic error is used.
                if (StringUtils.nonNullString(this.response.getPrimaryValue()).length() == 0 && StringUtils.nonNullString(this.response.getTertiaryValue()).length() == 0) {
                    AppUtils.showGenericError(this);
                } else if (this.response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-75725204185571L))) {
                    AppUtils.showMessage(this.response.getPrimaryValue(), this);
                } else if (this.response.getPreferredValue().length() == 0 || this.response.getSecondaryValue().length() != 0) {
                    if (this.response.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-75613535035875L))) {
                        AppUtils.showWarning(this.response.getPrimaryValue(), this);
                    } else {
                        AppUtils.showErrorMessage(this.response.getPrimaryValue(), this);
                    }
                } else if (this.response.getEffectiveValue().length() == 0) {
                    AppUtils.showGenericError(this);
                } else if (this.response.getPreferredValue().equals(StringDecoder.decode(-75617830003171L))) {
                    // Reuses the shared launch intent from ActivityNavigator, so its target class
                    // and flags are overwritten here before starting.
                    ActivityNavigator.launchIntent.setClass(this, ForgotTPinSetTPin.class);
                    ActivityNavigator.launchIntent.setFlags(268435456);
                    startActivity(ActivityNavigator.launchIntent);
                    finish();
                    // finishAffinity also closes the activities below this one in the task, so
                    // back from the next screen cannot return here.
                    finishAffinity();
                } else {
                    AppUtils.showErrorMessage(this.response.getEffectiveValue(), this);
                }
            }
        } catch (Exception e) {
            e.getStackTrace();
            AppUtils.showGenericError(this);
        }
    }

    /**
     * The binding wires both the action button and the header back icon to this handler. The
     * keyboard is hidden before either action runs.
     */
    @OnClick
    public void onViewClicked(@NonNull View view) {
        try {
            KeyboardUtils.hideKeyboard(this);
            int buttonId = view.getId();
            if (buttonId == R.id.button) {
                validateAndSubmit();
            } else if (buttonId == R.id.hdr_back) {
                try {
                    // The same feature-flag choice as onBackPressed, so the icon and the back
                    // button end in the same place.
                    if (AppUtils.isFeatureEnabled(CommonConstants.featureKey, this)) {
                        ActivityNavigator.openDashboard(this, 0);
                    } else {
                        ActivityNavigator.openSettingMenus(this);
                    }
                } catch (Exception e) {
                    e.getStackTrace();
                }
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Reads and trims input 0. A request is sent only when validateNotBlank returns false and
     * validateAll returns true for that value, checked against pattern 11, length bounds 0 and 1,
     * and flags 0 and 1.
     */
    public final void validateAndSubmit() {
        try {
            this.enteredValue = this.edtFieldsList[0].getText().toString().trim();
            if (!FormValidator.validateNotBlank(new String[]{this.enteredValue}, this) && FormValidator.validateAll(new String[]{this.enteredValue}, new String[]{Constants.patterns[11]}, new int[]{Constants.lengthBounds[0]}, new int[]{Constants.lengthBounds[1]}, new boolean[]{CommonConstants.flags[0]}, new boolean[]{CommonConstants.flags[1]}, this)) {
                startRequest(AppConstants.flowTypes[5]);
            }
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    /**
     * Builds the request for pageFlow, adds the entered value under parameter key 6, and only then
     * checks the network. With no network, a message is shown and no task or dialog is created.
     */
    public void startRequest(String pageFlow) {
        try {
            this.request = this.requestFactory.build(pageFlow, this);
            this.request.put(AppConstants.paramKeys[6], this.enteredValue);
            if (!AppUtils.isNetworkAvailable(this)) {
                AppUtils.showNoNetwork(this);
                return;
            }
                progressDialog = new RequestTask();
            progressDialog.context = this;
            progressDialog.listener = this;
            // The whole request goes to the task as one JSON string. The task's reply comes back
            // through onResponse because listener is this activity.
            progressDialog.execute(JSONObject.toJSONString(this.request));
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    /**
     * Back does not simply close this screen. It navigates exactly like the header back icon.
     */
    @Override
    public void onBackPressed() {
        try {
            if (AppUtils.isFeatureEnabled(CommonConstants.featureKey, this)) {
                ActivityNavigator.openDashboard(this, 0);
            } else {
                ActivityNavigator.openSettingMenus(this);
            }
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate and setContentView, so the secure flags are applied before
        // any content is shown.
        AppUtils.applySecureFlags(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_tpin_password_verify);
        // Binding must finish before the arrays below are read. If an id is missing, the binding
        // throws here, outside the try.
        ButterKnife.bind(this, getWindow().getDecorView());
        try {
            AppUtils.loadTypeface(CommonConstants.typefaces[1], this);
            this.typefaceRegular = AppUtils.loadTypeface(CommonConstants.typefaces[2], this);
            AppUtils.loadTypeface(CommonConstants.typefaces[5], this);
            this.typefaceBold = AppUtils.loadTypeface(CommonConstants.typefaces[7], this);
            AppUtils.loadTypeface(CommonConstants.typefaces[6], this);
            this.headerText = getResources().getString(R.string.f_mpin);
            this.subHeaderText = getResources().getString(R.string.forgot_pwd_sub_hdr);
            this.hdrTextViews[0].setText(this.headerText);
            this.hdrTextViews[1].setText(this.subHeaderText);
            // The typefaces are passed in the same order as hdrTextViews: regular for the title
            // and bold for the subtitle.
            StringSplitter.applyTypefaces(this.hdrTextViews, new Typeface[]{this.typefaceRegular, this.typefaceBold});
            StringSplitter.applyTypefaceToLayouts(this.textInputLayoutList, this.typefaceBold);
            StringSplitter.applyTypefaceToViews(this.textViewsTwo, this.typefaceBold);
            StringSplitter.applyTypefaceToInputs(this.edtFieldsList, this.typefaceRegular);
            InputFieldUtils.disableAutofillTextInput(this.edtFieldsList, this);
            StringSplitter.applyTypefaceToButtons(this.btnViews, this.typefaceRegular);
            // The watcher is attached only to the single input. It receives the layouts, the
            // inputs and the button, so it can update them as the text changes.
            this.edtFieldsList[0].addTextChangedListener(new FieldHintWatcher(this.textInputLayoutList, this.edtFieldsList, this.btnViews[0], this));
        } catch (Exception e) {
            e.getStackTrace();
        }
    }
}
