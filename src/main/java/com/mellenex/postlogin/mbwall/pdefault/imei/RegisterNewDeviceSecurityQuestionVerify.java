/*
 * Asks the user to answer three security questions before a new device is registered, then sends
 * the answers to the server. onCreate reads the customer id, auth token, session id and three
 * stored question lists, and shows one entry of each list as the question text. A click on submit
 * runs submitAnswers, which validates the trimmed answers and calls startRequest; that builds the
 * request, checks the network and runs a RequestTask whose result comes back through onResponse.
 * onResponse either opens the next screen or shows an alert chosen from the parsed response. Back
 * press and the logout control both go through a logout confirmation.
 */
package com.mellenex.postlogin.mbwall.pdefault.imei;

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
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import unnamed.StringSplitter;
import unnamed.StringUtils;

public class RegisterNewDeviceSecurityQuestionVerify extends AppCompatActivity implements ResponseListener {
    @BindView(R.id.frm_header_title)
    public TextView frmHeaderTitle;
    @BindView(R.id.hdr_back)
    public ImageView hdrBack;
    @BindView(R.id.hdr_log_out)
    public ImageView hdrLogOut;
    @BindView(R.id.hdr_title)
    public TextView hdrTitle;
    @BindView(R.id.sec_ques)
    public TextView secQues;
    @BindView(R.id.sec_ques_one)
    public TextView secQuesOne;
    @BindView(R.id.sec_ques_two)
    public TextView secQuesTwo;
    @BindView(R.id.btnSub)
    public Button btnSub;
    @BindView(R.id.edtSecQuesAns)
    public NoMenuEditText edtSecQuesAns;
    @BindView(R.id.edt_sec_ques_one_ans)
    public NoMenuEditText edtSecQuesOneAns;
    @BindView(R.id.edt_sec_ques_two_ans)
    public NoMenuEditText edtSecQuesTwoAns;
    /**
     * Static so the task outlives this instance; onResponse dismisses its progress dialog, and
     * onDestroy clears it only when it belongs to this activity.
     */
    public static RequestTask task;
    @NonNull
    public String CUST_ID = StringDecoder.decode(-72692957274595L);
    @NonNull
    public String AUTH_TOKEN = StringDecoder.decode(-72680072372707L);
    @NonNull
    public String SESSION_ID = StringDecoder.decode(-72688662307299L);
    /**
     * Each list is a stored value split on SEPARATORS[0]: the element at INDEX_VALUES[1] is shown
     * as question text, while element 0 is what startRequest sends.
     */
    @NonNull
    public String[] questionList;
    @NonNull
    public String[] questionListOne;
    @NonNull
    public String[] questionListTwo;
    @NonNull
    public String answerOne = StringDecoder.decode(-72675777405411L);
    @NonNull
    public String answerTwo = StringDecoder.decode(-72671482438115L);
    @NonNull
    public String answerThree = StringDecoder.decode(-72684367340003L);
    public ConfigStore response;
    public JSONObject request;
    @Nullable
    public Typeface typeface;
    public RequestBuilder requestFactory = new RequestBuilder();

    @OnClick({R.id.hdr_log_out, R.id.btnSub})
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(this);
            int id = view.getId();
            if (id != R.id.btnSub) {
                if (id == R.id.hdrLogOut) {
                    try {
                        AppUtils.confirmLogout(this);
                    } catch (Exception ex) {
                        AppUtils.logException(ex);
                    }
                }
            } else {
                submitAnswers();
            }
        } catch (Exception ex) {
            AppUtils.logException(ex);
        }
    }

    @Override
    public void onResponse(String result) {
        try {
            task.progressDialog.dismiss();
            if (!StringUtils.nonNullString(result).isEmpty() && StringUtils.nonNullString(result).length() != 0) {
                if (result.equalsIgnoreCase(StringDecoder.decode(-72701547209187L))) {
                    AppUtils.showNoNetworkAlert(this);
                } else {
                    response = new ConfigStore(result, this);
                    // The branches are checked in order, so a non-empty secondary value always
                    // ends in an info or error alert before the preferred-value codes are looked
                    // at; navigation happens only when secondary is empty, preferred and effective
                    // are non-empty and preferred matches the first code.
                    if (StringUtils.nonNullString(response.getPrimaryValue()).length() == 0
                            && StringUtils.nonNullString(response.getTertiaryValue()).length() == 0) {
                        AppUtils.showGenericError(this);
                    } else if (response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-72594173026787L))) {
                        AppUtils.showStatusAlert(response.getPrimaryValue(), this);
                    } else if (response.getPreferredValue().length() == 0 || response.getSecondaryValue().length() != 0) {
                        if (response.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-72619942830563L))) {
                            AppUtils.showInfoAlert(response.getPrimaryValue(), this);
                        } else {
                            AppUtils.showErrorAlert(response.getPrimaryValue(), this);
                        }
                    } else if (response.getEffectiveValue().length() == 0) {
                        AppUtils.showGenericError(this);
                    } else if (response.getPreferredValue().equals(StringDecoder.decode(-72778856620515L))) {
                        // Passes the stored customer, token and session ids together with account,
                        // session, date, opening and branch fields from the response to the next
                        // screen.
                        ActivityNavigator.openNextScreen(CUST_ID, AUTH_TOKEN, SESSION_ID, response.getRawValue(AppConstants2.CUST_ACC_SEQ),
                                response.getRawValue(AppConstants2.SESSION_ID_), response.getLabel(AppConstants2.DT_OPENED), response.getRawValue(AppConstants2.ACC_OPENED), response.getLabel(AppConstants2.BRANCH),
                                RegisterNewDeviceSecurityQuestionVerify.this);
                    } else if (response.getPreferredValue().equals(StringDecoder.decode(-72783151587811L))) {
                        AppUtils.showActionAlert(response.getEffectiveValue(), AppUtils.ACTION_ALERT, getResources().getString(2131755874),
                                RegisterNewDeviceSecurityQuestionVerify.this);
                    } else {
                        AppUtils.showErrorAlert(response.getEffectiveValue(), this);
                    }
                }
            } else {
                AppUtils.showGenericError(this);
            }
        } catch (Exception ex) {
            AppUtils.logException(ex);
            AppUtils.showGenericError(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.prepareWindow(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_new_device_security_question_verify);
        // Binds the annotated fields against the decor view; the setup in the try block below
        // depends on those fields being set.
        ButterKnife.bind(this, getWindow().getDecorView());
        try {
            AppUtils.loadTypeface(AppConstants2.FONT_NAMES[1], this);
            typeface = AppUtils.loadTypeface(AppConstants2.FONT_NAMES[5], this);
            AppUtils.loadTypeface(AppConstants2.FONT_NAMES[2], this);
            AppUtils.loadTypeface(AppConstants2.FONT_NAMES[7], this);
            AppUtils.loadTypeface(AppConstants2.FONT_NAMES[6], this);
            // nonNullString turns missing stored values into non-null strings, replacing the field
            // defaults.
            CUST_ID = StringUtils.nonNullString(AppUtils.getStoredValue(AppConstants.CUSTOMER_KEYS[7], this));
            AUTH_TOKEN = StringUtils.nonNullString(AppUtils.getStoredValue(AppConstants.SESSION_KEYS[0], this));
            SESSION_ID = StringUtils.nonNullString(AppUtils.getStoredValue(AppConstants.SESSION_KEYS[4], this));
            hdrTitle.setText(getResources().getString(2131756035));
            hdrTitle.setTypeface(typeface);
            hdrBack.setVisibility(View.INVISIBLE);
            hdrLogOut.setVisibility(View.VISIBLE);
            frmHeaderTitle.setTypeface(typeface);
            secQues.setTypeface(typeface);
            secQuesOne.setTypeface(typeface);
            edtSecQuesAns.setTypeface(typeface);
            edtSecQuesOneAns.setTypeface(typeface);
            edtSecQuesTwoAns.setTypeface(typeface);
            InputFieldUtils.disableAutofillNoMenuSafe(new NoMenuEditText[]{edtSecQuesAns, edtSecQuesOneAns, edtSecQuesTwoAns}, this);
            // An exception anywhere in this block stops the rest of the setup; for example, a
            // short question list fails the indexing here and leaves btnSub without its typeface
            // and text.
            questionList = StringSplitter.split(StringUtils.nonNullString(AppUtils.getStoredValue(AppConstants.QUESTION_KEYS[1], this)), AppConstants2.SEPARATORS[0]);
            questionListOne = StringSplitter.split(StringUtils.nonNullString(AppUtils.getStoredValue(AppConstants.QUESTION_KEYS[2], this)), AppConstants2.SEPARATORS[0]);
            questionListTwo = StringSplitter.split(StringUtils.nonNullString(AppUtils.getStoredValue(AppConstants.QUESTION_KEYS[3], this)), AppConstants2.SEPARATORS[0]);
            secQues.setText(questionList[AppConstants2.INDEX_VALUES[1]]);
            secQuesOne.setText(questionListOne[AppConstants2.INDEX_VALUES[1]]);
            secQuesTwo.setText(questionListTwo[AppConstants2.INDEX_VALUES[1]]);
            btnSub.setTypeface(typeface);
            btnSub.setText(getResources().getString(2131755009));
        } catch (Exception ex) {
            AppUtils.logException(ex);
        }
    }

    /**
     * Trims the three answers into fields that startRequest reads; the request is sent only when
     * validateNotBlank returns false and validateAll then accepts all three answers against the
     * same label and length limits.
     */
    public final void submitAnswers() {
        try {
            answerOne = edtSecQuesAns.getText().toString().trim();
            answerTwo = edtSecQuesOneAns.getText().toString().trim();
            answerThree = edtSecQuesTwoAns.getText().toString().trim();
            if (!FormValidator.validateNotBlank(new String[]{answerOne, answerTwo, answerThree}, this)) {
                String[] labels = new String[]{Constants.FIELD_LABELS[19], Constants.FIELD_LABELS[19], Constants.FIELD_LABELS[19]};
                int[] minLengths = new int[]{Constants.LENGTH_LIMITS[0], Constants.LENGTH_LIMITS[0], Constants.LENGTH_LIMITS[0]};
                int[] maxLengths = new int[]{Constants.LENGTH_LIMITS[1], Constants.LENGTH_LIMITS[1], Constants.LENGTH_LIMITS[1]};
                boolean[] flags1 = new boolean[]{AppConstants2.BOOLEAN_FLAGS[0], AppConstants2.BOOLEAN_FLAGS[0], AppConstants2.BOOLEAN_FLAGS[0]};
                boolean[] flags2 = new boolean[]{AppConstants2.BOOLEAN_FLAGS[1], AppConstants2.BOOLEAN_FLAGS[1], AppConstants2.BOOLEAN_FLAGS[1]};
                if (FormValidator.validateAll(new String[]{answerOne, answerTwo, answerThree}, labels, minLengths, maxLengths, flags1, flags2, this)) {
                    startRequest(AppConstants.ACTION_NEW_DEVICE_SECURITY_ANSWERS);
                }
            }
        } catch (Exception ex) {
            AppUtils.logException(ex);
        }
    }

    public void startRequest(String rType) {
        // The request is built before the network check, so when offline only the alert is shown
        // and no task is created.
        try {
            request = requestFactory.create(rType, this);
            request.put(AppConstants.SESSION_KEYS[4], SESSION_ID);
            request.put(AppConstants.SESSION_KEYS[0], AUTH_TOKEN);
            request.put(AppConstants.CUSTOMER_KEYS[7], CUST_ID);
            // Element 0 of each split question list is sent with the answer typed under that
            // question.
            request.put(AppConstants.QUESTION_KEYS[1], questionList[0]);
            request.put(AppConstants.QUESTION_KEYS[2], questionListOne[0]);
            request.put(AppConstants.QUESTION_KEYS[3], questionListTwo[0]);
            request.put(AppConstants.ANSWER_KEYS[1], answerOne);
            request.put(AppConstants.ANSWER_KEYS[2], answerTwo);
            request.put(AppConstants.ANSWER_KEYS[3], answerThree);
            if (!AppUtils.isNetworkAvailable(this)) {
                AppUtils.showNoNetworkAlert(this);
                return;
            }
            // A new task replaces the static one each time; this activity is both its owner and
            // the listener that receives onResponse.
            task = new RequestTask();
            task.activity = this;
            task.listener = this;
            // The request map is serialized to a JSON string before the task runs.
            task.execute(JSONObject.toJSONString(request));
        } catch (Exception ex) {
            AppUtils.logException(ex);
        }
    }

    @Override
    public void onBackPressed() {
        try {
            AppUtils.confirmLogout(this);
        } catch (Exception ex) {
            AppUtils.logException(ex);
        }
    }

    @Override
    public void onDestroy() {
        // Clearing only a task owned by this instance leaves in place a task started by another
        // instance, while letting go of the destroyed activity.
        if (task != null && task.activity == this) {
            task = null;
        }
        super.onDestroy();
    }
}
