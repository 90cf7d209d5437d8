/*
 * Runs the security-question step of PIN recovery. onCreate reads the stored user, session and
 * channel values and three question lists from configuration, and shows one entry of each list
 * beside an answer box. Submitting hides the keyboard and validates the three trimmed answers; if
 * they pass, startRequest posts the question ids and answers in a RequestTask whose result comes
 * back through onResponse. The static currentTask is shared by both methods: onResponse dismisses
 * that task's progress dialog and clears it. It then opens the OTP verification screen, shows a
 * logout dialog or reports an error, depending on the codes in the parsed reply.
 */
package com.mellenex.prelogin.frgmpin.mbwall.pin;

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

import com.mellenex.prelogin.PreBaseActivity;
import com.mellenex.utils.NoMenuEditText;

import org.json.simple.JSONObject;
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
import unnamed.ScreenLauncher;
import unnamed.StringDecoder;
import unnamed.StringSplitter;
import unnamed.StringUtils;

public class ForgotPinSecurityQuestion extends PreBaseActivity implements ResponseListener {

    @BindView(R.id.frmHeaderTitle)
    public TextView frmHeaderTitle;
    @BindView(R.id.secQues)
    public TextView secQues;
    @BindView(R.id.edtSecQuesAns)
    public NoMenuEditText edtSecQuesAns;
    @BindView(R.id.secQuesOne)
    public TextView secQuesOne;
    @BindView(R.id.edtSecQuesOneAns)
    public NoMenuEditText edtSecQuesOneAns;
    @BindView(R.id.secQuesTwo)
    public TextView secQuesTwo;
    @BindView(R.id.edtSecQuesTwoAns)
    public NoMenuEditText edtSecQuesTwoAns;
    @BindView(R.id.btnSub)
    public Button btnSub;
    @BindView(R.id.hdrBack)
    public ImageView hdrBack;
    @BindView(R.id.hdrTitle)
    public TextView hdrTitle;

    @Nullable
    public Typeface headerFont;
    @Nullable
    public Typeface titleFont;
    /**
     * Rebuilt by each startRequest from the RequestBuilder base for the request type, then filled
     * with the session, user, channel, question and answer values.
     */
    public JSONObject requestParams;
    public ConfigStore response;
    /**
     * Static, so every instance shares it. startRequest sets it before executing, and onResponse
     * reads its progressDialog and then nulls it.
     */
    public static RequestTask currentTask;
    public RequestBuilder requestFactory = new RequestBuilder();

    /**
     * Each array comes from splitting one configured string on DELIMITERS[0]. Element 0 is sent as
     * the question id and the element at INDEXES[1] is shown on screen, so each configured string
     * must split into enough parts for both indexes.
     */
    @NonNull
    public String[] secQuesChoices;
    @NonNull
    public String[] secQuesOneChoices;
    @NonNull
    public String[] secQuesTwoChoices;

    /**
     * Overwritten by submitAnswers with the trimmed text of the three answer boxes before
     * startRequest reads them.
     */
    @NonNull
    public String answerOne = StringDecoder.decode(-11708716638691L);
    @NonNull
    public String answerTwo = StringDecoder.decode(-11721601540579L);
    @NonNull
    public String answerThree = StringDecoder.decode(-11717306573283L);

    /**
     * Replaced in onCreate by the configured values and sent with every request; the OTP
     * verification screen also receives all three.
     */
    @NonNull
    public String userKey = StringDecoder.decode(-11730191475171L);
    @NonNull
    public String sessionKey = StringDecoder.decode(-11725896507875L);
    @NonNull
    public String channelToken = StringDecoder.decode(-11738781409763L);

    /**
     * Checks run in a fixed order and the first match wins. An empty reply gives the generic
     * error, a reply equal to a fixed marker gives the session-expired message, and otherwise the
     * reply is parsed into a ConfigStore. Any exception, including one from parsing, is logged and
     * shown as the generic error.
     */
    @Override
    public void onResponse(String preferredValue) {
        try {
            // The dialog is dismissed before any check so it does not stay up on an early return;
            // clearing the static lets the next submit start a fresh task.
            currentTask.progressDialog.dismiss();
            currentTask = null;
            if (StringUtils.nonNullString(preferredValue).isEmpty() || StringUtils.nonNullString(preferredValue).length() == 0) {
                AppUtils.showGenericError(this);
                return;
            }
            if (preferredValue.equalsIgnoreCase(StringDecoder.decode(-11734486442467L))) {
                AppUtils.showSessionExpired(this);
                return;
            }
            response = new ConfigStore(preferredValue, this);

            // A reply with both the primary and the tertiary value empty is treated as unusable.
            // Otherwise the tertiary value is checked for a marker, and a match shows the primary
            // value as a server message.
            if (StringUtils.nonNullString(response.getPrimaryValue()).length() != 0
                    || StringUtils.nonNullString(response.getTertiaryValue()).length() != 0) {
                if ( response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-12468925850083L))) {
                        AppUtils.showServerMessage(response.getPrimaryValue(), this);
                        return;
                    }
                else {
                    // Without a preferred value, the primary value is the message shown. With one,
                    // an empty effective value falls back to the generic error.
                    if (response.getPreferredValue().length() == 0) {
                        AppUtils.showErrorMessage(response.getPrimaryValue(), this);
                        return;
                    }
                    if (response.getEffectiveValue().length() == 0) {
                        AppUtils.showGenericError(this);
                        return;
                    }
                    // One preferred-value code moves on to OTP verification. It passes the three
                    // stored keys, plus three raw fields and two labels read from the reply under
                    // the AppConstants2 keys.
                    if (response.getPreferredValue().equals(StringDecoder.decode(-12494695653859L))) {
                                                    ScreenLauncher.launchForgotPinOtpVerify(channelToken, userKey, sessionKey, response.getRawValue(AppConstants2.FIELD_KEY_1), response.getRawValue(AppConstants2.FIELD_KEY_2),
                                response.getLabel(AppConstants2.LABEL_KEY_1), response.getRawValue(AppConstants2.FIELD_KEY_3), response.getLabel(AppConstants2.LABEL_KEY_2),
                                this);
                        return;
                    }

                    // A second code shows the effective value in an option dialog with the error
                    // title and a logout button. Any other code shows the effective value as an
                    // error message.
                    if (response.getPreferredValue().equals(StringDecoder.decode(-12498990621155L))) {
                        AppUtils.showOptionDialog(response.getEffectiveValue(), AppUtils.titleError, getResources().getString(R.string.logout),
                                this);
                        return;
                    }
                    else {
                        AppUtils.showErrorMessage(response.getEffectiveValue(), this);
                    }
                }
            }
            else {
                AppUtils.showGenericError(this);
                return;
            }
        }
        catch (Exception e) {
            AppUtils.logException(e);
            AppUtils.showGenericError(this);
        }
    }


    /**
     * The keyboard is hidden whichever button was tapped. Back has its own try, so a launch
     * failure there is only logged, and ids other than these two do nothing.
     */
    @OnClick(value = {R.id.btnSub,R.id.hdrBack
    })
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(this);
            switch (view.getId()) {
                case R.id.btnSub:
                    submitAnswers();
                    break;
                       case R.id.hdrBack:
                                    try {
                                        ScreenLauncher.launchForgotPinMainForm(this);
                                    }
                                    catch (Exception e) {
                                        AppUtils.logException(e);
                                    }
            }
        }
        catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * validateNotBlank and validateAll have opposite senses here. True from validateNotBlank means
     * a blank answer was found and stops the submit, while true from validateAll lets the request
     * go out.
     */
    public final void submitAnswers() {
        try {
            answerOne = edtSecQuesAns.getText().toString().trim();
            answerTwo = edtSecQuesOneAns.getText().toString().trim();
            answerThree = edtSecQuesTwoAns.getText().toString().trim();

            if (FormValidator.validateNotBlank(new String[]{answerOne, answerTwo, answerThree}, this)) {
                return;
            }
            // The six arrays are parallel, with one slot per answer in the order first, second,
            // third. All three answers share ERROR_MESSAGES[19], the two LENGTH_RULES values and
            // the two FLAG_DEFAULTS flags, so changing a rule for one answer means changing only
            // its slot.
            String[] arrayOfString = new String[3];
            arrayOfString[0] = answerOne;
            arrayOfString[1] = answerTwo;
            arrayOfString[2] = answerThree;
            String[] arrayOfString2 = new String[3];
            arrayOfString2[0] = Constants.ERROR_MESSAGES[19];
            arrayOfString2[1] = Constants.ERROR_MESSAGES[19];
            arrayOfString2[2] = Constants.ERROR_MESSAGES[19];
            int[] arrayOfInt = new int[3];
            arrayOfInt[0] = Constants.LENGTH_RULES[0];
            arrayOfInt[1] = Constants.LENGTH_RULES[0];
            arrayOfInt[2] = Constants.LENGTH_RULES[0];
            int[] arrayOfInt2 = new int[3];
            arrayOfInt2[0] = Constants.LENGTH_RULES[1];
            arrayOfInt2[1] = Constants.LENGTH_RULES[1];
            arrayOfInt2[2] = Constants.LENGTH_RULES[1];
            boolean[] arrayOfBoolean3 = new boolean[3];
            arrayOfBoolean3[0] = AppConstants2.FLAG_DEFAULTS[0];
            arrayOfBoolean3[1] = AppConstants2.FLAG_DEFAULTS[0];
            arrayOfBoolean3[2] = AppConstants2.FLAG_DEFAULTS[0];
            boolean[] arrayOfBoolean4 = new boolean[3];
            arrayOfBoolean4[0] = AppConstants2.FLAG_DEFAULTS[1];
            arrayOfBoolean4[1] = AppConstants2.FLAG_DEFAULTS[1];
            arrayOfBoolean4[2] = AppConstants2.FLAG_DEFAULTS[1];
            // The request uses REQUEST_TYPES[1]; when validateAll returns false, nothing is sent.
            if (FormValidator.validateAll(arrayOfString, arrayOfString2, arrayOfInt, arrayOfInt2, arrayOfBoolean3, arrayOfBoolean4, this)) {
                startRequest(AppConstants.REQUEST_TYPES[1]);
            }
        }
        catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.applyWindowSettings(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forgot_pin_security_question);
        ButterKnife.bind(this, getWindow().getDecorView());
        // Everything after binding sits in one try. An exception at any step, such as a question
        // list too short for INDEXES[1], is logged and skips the rest, leaving the button with its
        // layout text and font.
        try {
            AppUtils.loadTypeface(AppConstants2.FONT_NAMES[1], this);
            // Only the typefaces at FONT_NAMES[2] and [5] are kept: headerFont styles the form
            // header, and titleFont styles every other label, each answer box and the button.
            headerFont = AppUtils.loadTypeface(AppConstants2.FONT_NAMES[2], this);
            titleFont = AppUtils.loadTypeface(AppConstants2.FONT_NAMES[5], this);
            AppUtils.loadTypeface(AppConstants2.FONT_NAMES[7], this);
            AppUtils.loadTypeface(AppConstants2.FONT_NAMES[6], this);

            userKey = StringUtils.nonNullString(AppUtils.getConfigString(AppConstants.PARAM_KEYS[0], this));
            sessionKey = StringUtils.nonNullString(AppUtils.getConfigString(AppConstants.PARAM_KEYS[4], this));
            channelToken = StringUtils.nonNullString(AppUtils.getConfigString(AppConstants.PARAM_KEYS[7], this));

            hdrTitle.setText(getResources().getString(R.string.reset_pin));
            hdrTitle.setTypeface(titleFont);
            frmHeaderTitle.setTypeface(headerFont);
            secQues.setTypeface(titleFont);
            secQuesOne.setTypeface(titleFont);
            secQuesTwo.setTypeface(titleFont);
            edtSecQuesAns.setTypeface(titleFont);
            edtSecQuesOneAns.setTypeface(titleFont);
            edtSecQuesTwoAns.setTypeface(titleFont);

            // The three answer boxes are handed to InputFieldUtils together, so a new answer field
            // would have to be added to this array too.
            InputFieldUtils.disableAutofillNoMenuSafe(new NoMenuEditText[]{edtSecQuesAns, edtSecQuesOneAns, edtSecQuesTwoAns}, this);

            // For example, if a configured string splits into parts P0 and P1 and INDEXES[1] is 1,
            // P0 is sent with the request and P1 is shown.
            secQuesChoices = StringSplitter.split(StringUtils.nonNullString(AppUtils.getConfigString(AppConstants.QUESTION_KEYS[1], this)),
                    AppConstants2.DELIMITERS[0]);
            secQuesOneChoices = StringSplitter.split(StringUtils.nonNullString(AppUtils.getConfigString(AppConstants.QUESTION_KEYS[2], this)), AppConstants2.DELIMITERS[0]);
            secQuesTwoChoices = StringSplitter.split(StringUtils.nonNullString(AppUtils.getConfigString(AppConstants.QUESTION_KEYS[3], this)), AppConstants2.DELIMITERS[0]);

            secQues.setText(secQuesChoices[AppConstants2.INDEXES[1]]);
            secQuesOne.setText(secQuesOneChoices[AppConstants2.INDEXES[1]]);
            secQuesTwo.setText(secQuesTwoChoices[AppConstants2.INDEXES[1]]);

            btnSub.setTypeface(titleFont);
            btnSub.setText(getResources().getString(R.string.submit));
        }
        catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * The request is built before the network check. With no network, nothing is sent and the
     * session-expired message is shown instead; no task exists then, so onResponse is not called.
     */
    public void startRequest(String requestType) {
        try {
            requestParams = requestFactory.build(requestType, this);
            requestParams.put(AppConstants.PARAM_KEYS[4], sessionKey);

            requestParams.put(AppConstants.DATA_KEYS[7], channelToken);
            requestParams.put(AppConstants.PARAM_KEYS[0], userKey);

            // Element 0 of each question array is the value sent for that question, paired with
            // the answer typed in the box beside it.
            requestParams.put(AppConstants.QUESTION_KEYS[1], secQuesChoices[0]);
            requestParams.put(AppConstants.QUESTION_KEYS[2], secQuesOneChoices[0]);
            requestParams.put(AppConstants.QUESTION_KEYS[3], secQuesTwoChoices[0]);

            requestParams.put(AppConstants.ANSWER_KEYS[1], answerOne);
            requestParams.put(AppConstants.ANSWER_KEYS[2], answerTwo);
            requestParams.put(AppConstants.ANSWER_KEYS[3], answerThree);

            if (!AppUtils.isNetworkAvailable(this)) {
                AppUtils.showSessionExpired(this);
                return;
            }
            // currentTask gets its context and listener before execute because onResponse
            // dismisses this task's progress dialog. The JSON string of requestParams is the
            // task's only input.
            currentTask = new RequestTask();
            currentTask.context = this;
            currentTask.responseListener = this;
            RequestTask requestTask = currentTask;
            requestTask.execute(JSONObject.toJSONString(requestParams));
        }
        catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    // Back navigation is disabled on this screen.
    @Override
    public void onBackPressed() {

    }
}
