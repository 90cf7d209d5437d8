/*
 * Shows a screen for entering a new password twice, checks it and sends it, with a configured
 * value, to the server through a RequestTask. onCreate binds arrays of views, styles them,
 * attaches a FormValidationWatcher to each field and shows a configured notice. Submit runs
 * validateAndSubmit, which calls submitRequest only when no field is empty,
 * FormValidator2.validateForm passes and the two entries match. onResponse closes the progress
 * dialog and either passes two reply values to ScreenLauncher.launchNewRegisterSetNewTPin or shows
 * an error. State is shared between steps through the static pendingRequest and the static
 * FormValidator2.formValid.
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
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mellenex.prelogin.PreBaseActivity;

import java.util.Objects;

import org.json.simple.JSONObject;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.JsonLexer;
import unnamed.ConfigStore;
import unnamed.Constants;
import unnamed.FormValidator2;
import unnamed.FormValidationWatcher;
import unnamed.InputFieldUtils;
import unnamed.KeyboardUtils;
import unnamed.RequestBuilder;
import unnamed.RequestTask;
import unnamed.ResponseListener;
import unnamed.ScreenLauncher;
import unnamed.StringDecoder;
import unnamed.StringSplitter;
import unnamed.StringUtils;

public class NewRegisterSetNewPassword extends PreBaseActivity implements ResponseListener {
    public JSONObject requestParams;
    /**
     * Static, so it holds the latest request started by any instance of this screen; onResponse
     * closes that task's dialog.
     */
    public static RequestTask pendingRequest;

    public ConfigStore response;
    /**
     * Created in the constructor and used by submitRequest to produce the base request for an
     * action type.
     */
    public RequestBuilder requestBuilder;
    @BindView(R.id.hdrBack)
    public ImageView hdrBack;
    @BindView(R.id.servInfoIcon)
    public ImageView servInfoIcon;
    /**
     * Index 0 is the title and index 1 the subtitle, in the order the ids are listed.
     */
    @BindViews({
            R.id.hdrTitle,
            R.id.hdrSubTitle})
    public TextView[] hdrTextViews;
    /**
     * Index 0 is the form header and index 1 the configured message view.
     */
    @BindViews({
            R.id.tvFormHeader,
            R.id.tvPinSetPinCnfMsg,})
    public TextView[] frmHdrTextViews;


    /**
     * Index 0 is the password and index 1 the confirmation, matching edtFieldsList, which
     * validateAndSubmit reads by those indices.
     */
    @BindViews({
            R.id.tlPassword,
            R.id.tlConfirmPassword
    })
    public TextInputLayout[] textInputLayoutList;
    @BindViews({
            R.id.edtPassword,
            R.id.edtConfirmPassword
    })
    public TextInputEditText[] edtFieldsList;
    @BindViews({
            R.id.tvPasswordConditions,
    })
    public TextView[] textViewsOne;
    /**
     * The three condition views are handed to both field watchers.
     */
    @BindViews({
            R.id.tvPwdCond1,
            R.id.tvPwdCond2,
            R.id.tvPwdCond3,
    })
    public TextView[] pwdCondTextViewList;

    /**
     * Holds only the submit button, which both watchers receive as btnViews[0].
     */
    @BindViews({
            R.id.btnSub
    })
    public Button[] btnViews;

    @Nullable
    public Typeface regularTypeface;

    @Nullable
    public Typeface bodyTypeface;

    /**
     * Both get StringDecoder values first and are overwritten with trimmed field text before
     * submitRequest reads the password.
     */
    @NonNull
    public String password = StringDecoder.decode(-421719179616739L);
    @NonNull
    public String confirmPassword = StringDecoder.decode(-421714884649443L);

    /**
     * Set in the constructor and replaced from string resources in onCreate before being shown.
     */
    @NonNull
    public String headerTitle;
    @NonNull
    public String headerSubTitle;

    public NewRegisterSetNewPassword() {
        StringDecoder.decode(-421727769551331L);
        headerTitle = StringDecoder.decode(-421723474584035L);
        headerSubTitle = StringDecoder.decode(-421873798439395L);
        new JsonLexer(null);
        // The constructor runs before onCreate and has no views yet; it prepares only the header
        // strings and the request builder.
        requestBuilder = new RequestBuilder();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.applyWindowSettings(this);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_register_password_set);
        // Has to follow setContentView, because the views are looked up in the decor view; without
        // it every array below is null.
        ButterKnife.bind(this, getWindow().getDecorView());
        try {


            Typeface rt = AppUtils.loadTypeface(AppConstants2.FONT_FILES[1], this);
            regularTypeface = AppUtils.loadTypeface(AppConstants2.FONT_FILES[2], this);


            Typeface bt = AppUtils.loadTypeface(AppConstants2.FONT_FILES[5], this);
            bodyTypeface = AppUtils.loadTypeface(AppConstants2.FONT_FILES[7], this);
            AppUtils.loadTypeface(AppConstants2.FONT_FILES[6], this);


            String font = StringUtils.nonNullString(AppUtils.getStringConfig(AppConstants2.CONFIG_FONT_KEY, this));

            headerTitle = getResources().getString(R.string.label_MTITLE_SET_NEW_PASSWORD);
            headerSubTitle = getResources().getString(R.string.message_SUB_TITLE_NEW_PASSWORD_SET);

            hdrTextViews[0].setText(headerTitle);
            hdrTextViews[1].setText(headerSubTitle);
            // Typefaces are matched to views by position: the title gets regularTypeface and the
            // subtitle gets bodyTypeface.
            StringSplitter.applyTypefaces(hdrTextViews, new Typeface[] {
                    regularTypeface,
                    bodyTypeface
            });


            // The form header shows the submit button label text.
            frmHdrTextViews[0].setText(getResources().getString(R.string.label_BTN_SUBMIT));
            StringSplitter.applyTypeface(frmHdrTextViews, regularTypeface);

            StringSplitter.applyTypefaceToLayouts(textInputLayoutList, bodyTypeface);
            StringSplitter.applyTypefaceToViews(textViewsOne, bodyTypeface);
            StringSplitter.applyTypefaceToFields(edtFieldsList, regularTypeface);
            StringSplitter.applyTypeface(pwdCondTextViewList, regularTypeface);
            InputFieldUtils.disableAutofillTextInput(edtFieldsList, this);

            StringSplitter.applyTypefaceToButtons(btnViews, regularTypeface);
            btnViews[0].setText(getResources().getString(R.string.label_BTN_SUBMIT));

            // The message text comes from configuration under MESSAGE_KEY.
            frmHdrTextViews[1].setText(AppUtils.getStringConfig(AppConstants2.MESSAGE_KEY, this));

            // Each field gets its own watcher, built with the full layout, field and condition
            // arrays and the submit button, so an edit in either field is handled with both
            // entries in view.
            edtFieldsList[0].addTextChangedListener(new FormValidationWatcher(textInputLayoutList, edtFieldsList, btnViews[0], pwdCondTextViewList, this));
            edtFieldsList[1].addTextChangedListener(new FormValidationWatcher(textInputLayoutList, edtFieldsList, btnViews[0], pwdCondTextViewList, this));

            // A null configured notice becomes an empty string before it is shown, and the notice
            // is shown on every onCreate.
            String msg = AppUtils.getStringConfig(AppConstants2.NEXT_KEY, this);
            msg = StringUtils.nonNullString(msg);
            AppUtils.showNotice(msg, this);
        } catch (Exception e) {
        }

    }

    @OnClick({R.id.btnSub, R.id.hdrBack})
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(this);
            switch (view.getId()) {
                case R.id.hdrBack:
                    // The header icon is the only way back from this screen, since onBackPressed
                    // does nothing.
                    ScreenLauncher.launchSelfRegisterMenus(this);
                    break;
                case R.id.btnSub:
                    validateAndSubmit();
                    break;

            }
        } catch (Exception e) {
        }
    }

    /**
     * isAnyEmpty must return false and validateForm must return true, and then the entries are
     * compared. For example, "Abc123" and "Abc124" set formValid to true, show the message and
     * send nothing, while "Abc123" in both fields sets it to false and sends the request.
     */
    public final void validateAndSubmit() {
        try {
            // Trimming drops surrounding spaces, so " Abc123" and "Abc123" count as equal.
            password = edtFieldsList[0].getText().toString().trim();
            confirmPassword = edtFieldsList[1].getText().toString().trim();

            boolean nm = FormValidator2.isAnyEmpty(edtFieldsList, this);
            if ((!nm)) {
                if (FormValidator2.validateForm(textInputLayoutList, edtFieldsList,
                        new String[] {
                                Constants.PATTERNS[12],
                                Constants.PATTERNS[13]
                        },
                        new int[] {
                                Constants.LENGTHS[0],
                                Constants.LENGTHS[0],
                        },
                        new int[] {
                                Constants.LENGTHS[1],
                                Constants.LENGTHS[1],
                        },
                        new boolean[] {
                                AppConstants2.FLAGS[0],
                                AppConstants2.FLAGS[0],
                        },
                        new boolean[] {
                                AppConstants2.FLAGS[1],
                                AppConstants2.FLAGS[1]
                        }, this)) {

                    // the flag is set when the two entries differ
                    try {
                        if (!password.equals(confirmPassword)) {
                            // formValid is a static field on FormValidator2, shared beyond this
                            // screen; both branches assign it before the check below reads it.
                            FormValidator2.formValid = true;
                            String message = getResources().getString(R.string.message_ERR_MPINS);
                            AppUtils.showMessage(message, this);
                        } else {
                            FormValidator2.formValid = false;
                        }
                    } catch (Exception e) {
                        e.getStackTrace();
                    }


                    if (!FormValidator2.formValid) {
                        // REQUEST_TYPES[6] becomes the action type passed to requestBuilder.build.
                        submitRequest(AppConstants.REQUEST_TYPES[6]);
                    }
                }
            }
        } catch (Exception e) {
        }

    }

    public void submitRequest(String actionType) {
        try {
            requestParams = requestBuilder.build(actionType, this);
            // The configured FIELD_KEYS[4] value is sent as an empty string when it is missing;
            // only the password is added, not the confirmation.
            requestParams.put(AppConstants.FIELD_KEYS[4], StringUtils.nonNullString(AppUtils.getStringConfig(AppConstants.FIELD_KEYS[4], this)));

            requestParams.put(AppConstants.HEADER_KEYS[2], password);

            boolean iaInternet = AppUtils.isNetworkAvailable(this);
            // With no network, the timeout dialog is shown, no task is created and pendingRequest
            // keeps its previous value.
            if (iaInternet) {
                pendingRequest = new RequestTask();
                pendingRequest.context = this;
                // Setting the listener to this routes the reply here and lets onDestroy tell
                // whether this instance owns the task.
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
            // The dialog is closed first so it closes on every branch; if pendingRequest was
            // cleared, this throws and the catch shows the generic error.
            pendingRequest.progressDialog.dismiss();
            if (StringUtils.nonNullString(result).isEmpty() || StringUtils.nonNullString(result).length() == 0)
                AppUtils.showGenericError(this);
            else if (result.equalsIgnoreCase(StringDecoder.decode(-421869503472099L)))
                AppUtils.showTimeout(this);
            else {
                response = new ConfigStore(result, this);
                // A reply whose primary and tertiary values are both empty gets the generic error.
                boolean so = (StringUtils.nonNullString(response.getPrimaryValue()).length() == 0 && StringUtils.nonNullString(response.getTertiaryValue()).length() == 0);
                if (so) {
                    AppUtils.showGenericError(this);
                }
                else if (response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-421916748112355L)))
                    AppUtils.showServerError(response.getPrimaryValue(), this);
                else {
                    // A non-empty preferred value equal to the StringDecoder constant passes the
                    // reply's raw FIELD_KEYS[4] and NEXT_KEY values on to the next launch. Any
                    // other non-empty code shows the effective value, an empty effective value
                    // gets the generic error, and an empty preferred value shows the primary
                    // value.
                    if (!(response.getPreferredValue().length() == 0)) {
                        if (response.getEffectiveValue().length() == 0)
                            AppUtils.showGenericError(this);
                        else {
                            if (response.getPreferredValue().equals(StringDecoder.decode(-421805078962659L)))
                                ScreenLauncher.launchNewRegisterSetNewTPin(response.getRawValue(AppConstants.FIELD_KEYS[4]),response.getRawValue(AppConstants2.NEXT_KEY), this);
                            else
                                AppUtils.showError(response.getEffectiveValue(), this);
                        }
                    } else
                        AppUtils.showError(response.getPrimaryValue(), this);
                }
            }
        } catch (Exception e) {
            e.getStackTrace();
            // Any exception while handling the reply ends in the generic error dialog.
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
        // The ownership check stops a closing instance from clearing a newer instance's request.
        if (pendingRequest != null && pendingRequest.listener == this) {
            pendingRequest = null;
        }
        super.onDestroy();
    }

}
