/*
 * A security question screen. onCreate reads three stored strings and splits each into a pair; it
 * shows the first pair's second part as the question and keeps its first part as questionText.
 * Submitting validates the trimmed answer, then sends questionText and answerText in a RequestTask
 * whose reply arrives in onResponse. Depending on ConfigStore fields, the reply shows a message,
 * opens the next verify screen, shows an info dialog, or shows a success dialog and switches to
 * another stored pair through startRequest. Both the back button and the header icon open the
 * settings menus.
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
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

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

public class ForgotTPinSecurityQuestion extends AppCompatActivity implements ResponseListener {

    @BindViews(R.id.button_primary)
    public Button[] btnViews;
    /**
     * Index 0 displays the question and index 1 takes the answer, following the order of the id
     * list.
     */
    @BindViews({R.id.edt_form_question, R.id.edt_form_answer})
    public TextInputEditText[] edtFieldsList;
    @BindViews(R.id.txt_form_header_title)
    public TextView[] frmHdrTextViews;
    @BindView(R.id.hdr_back)
    public ImageView hdrBack;
    @BindViews({R.id.txt_page_header_title, R.id.txt_page_header_subtitle})
    public TextView[] hdrTextViews;
    @BindViews({R.id.form_question, R.id.form_answer})
    public TextInputLayout[] textInputLayoutList;
    @Nullable
    public Typeface typefaceBold;
    @Nullable
    public Typeface typefaceRegular;
    @NonNull
    public String answerText;
    @NonNull
    public String headerSubtitle;
    @NonNull
    public String headerTitle;
    public JSONObject request;
    public RequestBuilder requestFactory;
    public ConfigStore response;
    /**
     * Split results of three stored strings. In each pair, part 0 becomes questionText and part 1
     * is shown in the question field.
     */
    @NonNull
    public String[] questionPair;
    @NonNull
    public String[] savedValues;
    @NonNull
    public String[] securityAnswers;
    @NonNull
    public String questionText;
    /**
     * Static and replaced on every submit, so onResponse dismisses the dialog of the most recent
     * task.
     */
    public static RequestTask progressDialog;

    /**
     * These placeholder values are replaced in onCreate and validateAndSubmit. requestFactory is
     * needed by submitRequest.
     */
    public ForgotTPinSecurityQuestion() {
        this.questionText = StringDecoder.decode(-75639304839651L);
        this.answerText = StringDecoder.decode(-75635009872355L);
        this.headerTitle = StringDecoder.decode(-75647894774243L);
        this.headerSubtitle = StringDecoder.decode(-75643599806947L);
            this.requestFactory = new RequestBuilder();
    }

    /**
     * Only the answer field is read and validated; the question comes from stored data. A request
     * goes out when validateNotBlank returns false and validateAll returns true, checked against
     * pattern 19 and size bounds 0 and 1.
     */
    public final void validateAndSubmit() {
        try {
            this.answerText = this.edtFieldsList[1].getText().toString().trim();
            if (!FormValidator.validateNotBlank(new String[]{this.answerText}, this) && FormValidator.validateAll(new String[]{this.answerText}, new String[]{Constants.patterns[19]}, new int[]{Constants.sizeBounds[0]}, new int[]{Constants.sizeBounds[1]}, new boolean[]{CommonConstants.flags[0]}, new boolean[]{CommonConstants.flags[1]}, this)) {
                submitRequest(AppConstants.flowTypes[1]);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Adds the hidden question key (questionText, not the displayed text) and the answer to the
     * request, then checks the network. With no network, no task is created.
     */
    public void submitRequest(String pageFlow) {
        try {
            this.request = this.requestFactory.build(pageFlow, this);
            this.request.put(AppConstants.formKeys[0], this.questionText);
            this.request.put(AppConstants.formValues[0], this.answerText);
            if (!AppUtils.isNetworkAvailable(this)) {
                AppUtils.showNoNetwork(this);
                return;
            }
                progressDialog = new RequestTask();
            progressDialog.context = this;
            progressDialog.listener = this;
            progressDialog.execute(JSONObject.toJSONString(this.request));
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Sends nothing. It clears the answer and its hint, turns off the floating hint, and then
     * picks which stored pair becomes current. For example, if pageFlow matches the decoded
     * marker, field 0 shows securityAnswers[1] and questionText becomes securityAnswers[0];
     * otherwise savedValues is used.
     */
    public void startRequest(String pageFlow) {
        try {
            this.edtFieldsList[1].setText(StringDecoder.decode(-75759563923939L));
            this.edtFieldsList[1].setHint(StringDecoder.decode(-75755268956643L));
            this.textInputLayoutList[1].setHintEnabled(false);
            if (pageFlow.equalsIgnoreCase(StringDecoder.decode(-75768153858531L))) {
                // If the split gave fewer than two parts, this throws and is only logged. The
                // answer has already been cleared, but the question is left as it was.
                this.edtFieldsList[0].setText(this.securityAnswers[1]);
                this.questionText = StringUtils.nonNullString(this.securityAnswers[0]);
                return;
            }
            this.edtFieldsList[0].setText(this.savedValues[1]);
            this.questionText = StringUtils.nonNullString(this.savedValues[0]);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Only button_primary submits. hdr_back opens the settings menus, and any other id does
     * nothing after the keyboard is hidden.
     */
    @OnClick
    public void onViewClicked(@NonNull View view) {
        try {
            KeyboardUtils.hideKeyboard(this);
            int buttonId = view.getId();
            if (buttonId != R.id.button_primary) {
                if (buttonId == R.id.hdr_back) {
                    try {
                        ActivityNavigator.openSettingMenus(this);
                    } catch (Exception e) {
                        AppUtils.logException(e);
                    }
                }
                return;
            }
            validateAndSubmit();
        } catch (Exception e2) {
            AppUtils.logException(e2);
        }
    }

    /**
     * Branch order: an empty reply gives a generic error, a special marker shows the no-network
     * message, and otherwise the parsed fields decide the outcome.
     */
    @Override
    public void onResponse(String source) {
        try {
            // Dismissed before any branch runs. A null task throws into the catch, which shows a
            // generic error.
            progressDialog.dialog.dismiss();
            if (StringUtils.nonNullString(source).isEmpty() || StringUtils.nonNullString(source).length() == 0) {
                AppUtils.showGenericError(this);
            } else if (source.equalsIgnoreCase(StringDecoder.decode(-75656484708835L))) {
                AppUtils.showNoNetwork(this);
            } else {
                    this.response = new ConfigStore(source, this);
                if (StringUtils.nonNullString(this.response.getPrimaryValue()).length() == 0 && StringUtils.nonNullString(this.response.getTertiaryValue()).length() == 0) {
                    AppUtils.showGenericError(this);
                } else if (this.response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-75823988433379L))) {
                    AppUtils.showMessage(this.response.getPrimaryValue(), this);
                } else if (this.response.getPreferredValue().length() == 0) {
                    AppUtils.showErrorMessage(this.response.getPrimaryValue(), this);
                } else if (this.response.getEffectiveValue().length() == 0) {
                    AppUtils.showGenericError(this);
                } else if (this.response.getPreferredValue().equals(StringDecoder.decode(-75849758237155L))) {
                    ActivityNavigator.openForgotTPinVerify(this);
                } else if (this.response.getPreferredValue().equals(StringDecoder.decode(-75733794120163L))) {
                    AppUtils.showInfoDialog(this.response.getEffectiveValue(), AppUtils.defaultIcon, getResources().getString(R.string.okay_text), this);
                } else if (this.response.getPreferredValue().equals(StringDecoder.decode(-75738089087459L))) {
                    // The success text comes from the message key. startRequest then uses the type
                    // key to choose which stored pair to show next and clears the answer.
                    AppUtils.showSuccessDialog(this.response.getRawValue(CommonConstants.messageKey), this);
                    startRequest(this.response.getRawValue(CommonConstants.typeKey));
                } else {
                    AppUtils.showErrorMessage(this.response.getEffectiveValue(), this);
                }
            }
        } catch (Exception e) {
            // Any failure is logged and ends in a generic error.
            AppUtils.logException(e);
            AppUtils.showGenericError(this);
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // Back always goes to the settings menus rather than to the previous activity.
            ActivityNavigator.openSettingMenus(this);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.applySecureFlags(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_tpin_security_question);
        ButterKnife.bind(this, getWindow().getDecorView());
        try {
            AppUtils.loadTypeface(CommonConstants.typefaces[1], this);
            this.typefaceRegular = AppUtils.loadTypeface(CommonConstants.typefaces[2], this);
            AppUtils.loadTypeface(CommonConstants.typefaces[5], this);
            this.typefaceBold = AppUtils.loadTypeface(CommonConstants.typefaces[7], this);
            AppUtils.loadTypeface(CommonConstants.typefaces[6], this);
            this.headerTitle = getResources().getString(R.string.f_mpin);
            this.headerSubtitle = getResources().getString(R.string.forgot_pwd_sub_hdr);
            this.hdrTextViews[0].setText(this.headerTitle);
            this.hdrTextViews[1].setText(this.headerSubtitle);
            StringSplitter.applyTypefaces(this.hdrTextViews, new Typeface[]{this.typefaceRegular, this.typefaceBold});
            this.frmHdrTextViews[0].setText(getResources().getString(R.string.security_qna));
            StringSplitter.applyTypefaceToViews(this.frmHdrTextViews, this.typefaceRegular);
            StringSplitter.applyTypefaceToLayouts(this.textInputLayoutList, this.typefaceBold);
            StringSplitter.applyTypefaceToInputs(this.edtFieldsList, this.typefaceRegular);
            InputFieldUtils.disableAutofillTextInput(this.edtFieldsList, this);
            StringSplitter.applyTypefaceToButtons(this.btnViews, this.typefaceRegular);
                // Each stored value is made non-null before splitting on separator 0, so a missing
                // value is split as an empty string.
                this.questionPair = StringSplitter.splitString(StringUtils.nonNullString(AppUtils.getStoredValue(AppConstants.formKeys[1], this)), CommonConstants.separators[0]);
                this.securityAnswers = StringSplitter.splitString(StringUtils.nonNullString(AppUtils.getStoredValue(AppConstants.formKeys[2], this)), CommonConstants.separators[0]);
                this.savedValues = StringSplitter.splitString(StringUtils.nonNullString(AppUtils.getStoredValue(AppConstants.formKeys[3], this)), CommonConstants.separators[0]);
            // If questionPair has fewer than two parts, this line throws. The catch then skips the
            // rest of setup, including the watcher.
            this.edtFieldsList[0].setText(StringUtils.nonNullString(this.questionPair[1]));
            this.questionText = StringUtils.nonNullString(this.questionPair[0]);
            // The watcher is attached to the answer field only. The question field is filled by
            // code.
            this.edtFieldsList[1].addTextChangedListener(new FieldHintWatcher(this.textInputLayoutList, this.edtFieldsList, this.btnViews[0], this));
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
