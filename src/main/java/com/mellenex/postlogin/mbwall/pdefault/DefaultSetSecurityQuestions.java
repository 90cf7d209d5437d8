/*
 * Lets a signed-in user pick three security questions, type an answer to each, send all six values
 * in one request and see the server's reply. onCreate loads fonts, styles the views and splits one
 * stored preference into three question lists, and a display column of each list fills one picker.
 * Tapping a picker field opens a selection dialog. Submitting reads and trims the six fields and
 * validates them. It then looks up a value to send from another column of the same list and hands
 * it to a RequestTask, whose reply arrives in handleResponse. Back and the logout icon both open
 * the logout confirmation.
 */
package com.mellenex.postlogin.mbwall.pdefault;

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

import com.mellenex.utils.NoMenuEditText;

import org.json.simple.JSONObject;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.ArrayHelper;
import unnamed.ConfigStore;
import unnamed.Constants;
import unnamed.FormValidator;
import unnamed.InputFieldUtils;
import unnamed.KeyboardUtils;
import unnamed.ListParser;
import unnamed.RequestBuilder;
import unnamed.RequestTask;
import unnamed.ResponseListener;
import unnamed.SourceAccountHelper;
import unnamed.StringDecoder;
import unnamed.StringSplitter;
import unnamed.StringUtils;

public class DefaultSetSecurityQuestions extends SessionManagement implements ResponseListener {

    @BindView(R.id.hdrBack)
    public ImageView hdrBack;

    @BindView(R.id.hdrTitle)
    public TextView hdrTitle;

    @BindView(R.id.hdrLogOut)
    public ImageView hdrLogOut;

    @BindView(R.id.frmHeaderTitle)
    public TextView frmHeaderTitle;

    @BindView(R.id.edtSecQuesOneSpin)
    public NoMenuEditText edtSecQuesOneSpin;

    @BindView(R.id.edtSecQuesOneAns)
    public NoMenuEditText edtSecQuesOneAns;

    @BindView(R.id.edtSecQuesTwoSpin)
    public NoMenuEditText edtSecQuesTwoSpin;


    @BindView(R.id.edtSecQuesTwoAns)
    public NoMenuEditText edtSecQuesTwoAns;

    @BindView(R.id.edtSecQuesThreeSpin)
    public NoMenuEditText edtSecQuesThreeSpin;


    @BindView(R.id.edtSecQuesThreeAns)
    public NoMenuEditText edtSecQuesThreeAns;

    @BindView(R.id.btnSub)
    public Button btnSub;

    @Nullable
    public Typeface regularTypeface;

    @Nullable
    public Typeface boldTypeface;

    /**
     * All six inputs in one order, the three pickers first and then the three answers; the
     * autofill and text-watcher helpers each receive this same array.
     */
    @NonNull
    public NoMenuEditText[] editTexts;

    @NonNull
    public String[] spinnerOptionsOne;
    @NonNull
    public String[] spinnerOptionsTwo;
    @NonNull
    public String[] spinnerOptionsThree;
    /**
     * Three raw entries split from the stored preference. Entry i fills picker i for display, and
     * at submit time it is searched again to find the value to send.
     */
    @NonNull
    public String[] questions;

    /**
     * submitAnswers overwrites this and the other selected, answer and enc strings before it calls
     * sendRequest, so these starting values are not sent from the submit path.
     */
    @NonNull
    public String selectedQuestionOne = ArrayHelper.join(-77597809926627L, -77593514959331L, -77606399861219L);

    /**
     * Holds the value sent for the first question, found from the chosen display text.
     * selectedQuestionOne keeps the text as it was shown.
     */
    @NonNull
    public String encQuestionOne = StringDecoder.decode(-77602104893923L);



    @NonNull
    public String answerOne = StringDecoder.decode(-77614989795811L);
    @NonNull
    public String selectedQuestionTwo = StringDecoder.decode(-77610694828515L);

    @NonNull
    public String encQuestionTwo = StringDecoder.decode(-77623579730403L);

    @NonNull
    public String answerTwo = StringDecoder.decode(-77619284763107L);

    @NonNull
    public String selectedQuestionThree = StringDecoder.decode(-77632169664995L);

    @NonNull
    public String encQuestionThree = StringDecoder.decode(-77627874697699L);



    @NonNull
    public String answerThree = StringDecoder.decode(-77640759599587L);

    public RequestBuilder requestHelper = new RequestBuilder();
    /**
     * Reassigned by each sendRequest call.
     */
    public JSONObject requestParams;
    /**
     * Static, so it holds whichever task was started last by any instance of this screen.
     * handleResponse dismisses the dialog of this instance's own task.
     */
    public static RequestTask progressDialogHolder;
    /**
     * This instance's own task. onDestroy compares it with the static holder, and handleResponse
     * dismisses its dialog.
     */
    private RequestTask requestTask;
    /**
     * The parsed last reply, replaced on each handleResponse that gets past the empty and reserved
     * checks.
     */
    public ConfigStore response;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.configureWindow(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_default_security_questions);
        // Binding must follow setContentView, because ButterKnife looks the ids up in the decor
        // view; every bound field is null until this call.
        ButterKnife.bind(this, getWindow().getDecorView());
        // Any exception from here on is only logged. A failure part way leaves later views
        // unstyled and the option arrays unset, and a later picker tap then fails inside
        // showSpinnerDialog, where it is only logged.
        try{
            // The results of the loads at indexes 1, 5 and 6 are discarded; only index 2, kept as
            // the regular face, and index 7, kept as the bold face, are used.
            AppUtils.getTypeface(AppConstants2.FONT_NAMES[1], this);
            regularTypeface = AppUtils.getTypeface(AppConstants2.FONT_NAMES[2], this);
            AppUtils.getTypeface(AppConstants2.FONT_NAMES[5], this);
            boldTypeface = AppUtils.getTypeface(AppConstants2.FONT_NAMES[7], this);
            AppUtils.getTypeface(AppConstants2.FONT_NAMES[6], this);

            hdrTitle.setText(getResources().getString(R.string.lbl_secur_q));
            hdrTitle.setTypeface(boldTypeface);

            // INVISIBLE keeps the back icon's space in the header while hiding it, and the logout
            // icon is shown instead.
            hdrBack.setVisibility(View.INVISIBLE);
            hdrLogOut.setVisibility(View.VISIBLE);

            frmHeaderTitle.setTypeface(regularTypeface);

            frmHeaderTitle.setVisibility(View.GONE);

            edtSecQuesOneSpin.setTypeface(regularTypeface);
            edtSecQuesTwoSpin.setTypeface(regularTypeface);
            edtSecQuesThreeSpin.setTypeface(regularTypeface);

            edtSecQuesOneAns.setTypeface(regularTypeface);
            edtSecQuesTwoAns.setTypeface(regularTypeface);
            edtSecQuesThreeAns.setTypeface(regularTypeface);

            editTexts = new NoMenuEditText[] {edtSecQuesOneSpin,edtSecQuesTwoSpin,edtSecQuesThreeSpin,
                    edtSecQuesOneAns,edtSecQuesTwoAns,edtSecQuesThreeAns};

            InputFieldUtils.disableAutofillNoMenuSafe(editTexts, this);

            btnSub.setTypeface(boldTypeface);


            InputFieldUtils.watchTextFields(editTexts, btnSub, this);

            String questionsStr;
            // The preference holds all three question lists in one string. Split on SEPARATOR it
            // must give at least three parts, or one of the index reads below throws and the
            // remaining pickers stay unset.
            questionsStr = AppUtils.readPreference(AppConstants2.KEY_SECURITY_QUESTIONS, this);
            questions = StringSplitter.split(questionsStr, AppConstants2.SEPARATOR);

            // Reads the entry with DELIMITERS[0] and COLUMN_INDEXES[1] to fill the picker.
            // submitAnswers reads the same entry with the same delimiter but COLUMN_INDEXES[0], so
            // both calls depend on one record layout.
            spinnerOptionsOne = StringUtils.toStringArray(ListParser.splitColumnValues(questions[0], AppConstants2.DELIMITERS[0], AppConstants2.COLUMN_INDEXES[1]));

            spinnerOptionsTwo = StringUtils.toStringArray(ListParser.splitColumnValues(questions[1], AppConstants2.DELIMITERS[0], AppConstants2.COLUMN_INDEXES[1]));


            spinnerOptionsThree = StringUtils.toStringArray(ListParser.splitColumnValues(questions[2], AppConstants2.DELIMITERS[0], AppConstants2.COLUMN_INDEXES[1]));


        }catch (Exception e){
            AppUtils.logException(e);
        }
    }

    @OnClick({R.id.hdrLogOut, R.id.edtSecQuesOneSpin, R.id.edtSecQuesTwoSpin, R.id.edtSecQuesThreeSpin, R.id.btnSub})
    public void onViewClicked(View v) {
        try {
            // The keyboard is hidden for every handled id, before any dialog or confirmation
            // opens.
            KeyboardUtils.hideKeyboard(this);
            switch (v.getId()) {
                case R.id.edtSecQuesOneSpin:
                    // The same array is passed as both the shown items and the internal values, so
                    // choosing an item puts display text in the field; submitAnswers maps that
                    // text back to the value to send.
                    showSpinnerDialog(edtSecQuesOneSpin, this.spinnerOptionsOne, this.spinnerOptionsOne);

                    break;
                case R.id.edtSecQuesTwoSpin:
                    showSpinnerDialog(edtSecQuesTwoSpin, this.spinnerOptionsTwo, this.spinnerOptionsTwo);

                    break;
                case R.id.edtSecQuesThreeSpin:
                    showSpinnerDialog(edtSecQuesThreeSpin, this.spinnerOptionsThree, this.spinnerOptionsThree);


                    break;

                case R.id.btnSub:
                    submitAnswers();
                    break;
                case R.id.hdrLogOut:
                    AppUtils.confirmLogout(this);
                    break;
            }
        }catch(Exception e){
            // Errors here are only printed, not shown to the user.
            e.printStackTrace();
        }
    }



    /**
     * Reads the six fields, validates them, maps each chosen question text back to its stored
     * value, then sends one request. Any exception is logged, nothing is sent and a generic error
     * is shown.
     */
    public final void submitAnswers() {
        try {
            selectedQuestionOne = edtSecQuesOneSpin.getText().toString().trim();
            selectedQuestionTwo = edtSecQuesTwoSpin.getText().toString().trim();
            selectedQuestionThree = edtSecQuesThreeSpin.getText().toString().trim();


             answerOne = edtSecQuesOneAns.getText().toString().trim();
             answerTwo = edtSecQuesTwoAns.getText().toString().trim();
             answerThree = edtSecQuesThreeAns.getText().toString().trim();

            // In the six arrays below, position i describes element i of compareStrings: positions
            // 0 to 2 are the questions and 3 to 5 the answers, while fieldValues lists the answers
            // first.
            String[] fieldValues = {answerOne,answerTwo,answerThree,selectedQuestionOne, selectedQuestionTwo, selectedQuestionThree};
            String[] fieldNames = {Constants.FIELD_LABELS[60], Constants.FIELD_LABELS[60], Constants.FIELD_LABELS[60], Constants.FIELD_LABELS[19], Constants.FIELD_LABELS[19], Constants.FIELD_LABELS[19]};
            // Questions take their bounds from QUESTION_LENGTHS and answers from ANSWER_LENGTHS,
            // with index 0 of each pair giving the minimum and index 1 the maximum.
            int[] minLengths = {Constants.QUESTION_LENGTHS[0], Constants.QUESTION_LENGTHS[0], Constants.QUESTION_LENGTHS[0], Constants.ANSWER_LENGTHS[0], Constants.ANSWER_LENGTHS[0], Constants.ANSWER_LENGTHS[0]};
            int[] maxLengths = {Constants.QUESTION_LENGTHS[1], Constants.QUESTION_LENGTHS[1], Constants.QUESTION_LENGTHS[1], Constants.ANSWER_LENGTHS[1], Constants.ANSWER_LENGTHS[1], Constants.ANSWER_LENGTHS[1]};
            // The minimum check uses FLAGS[1] for the questions and FLAGS[0] for the answers,
            // while the maximum check uses FLAGS[1] for all six.
            boolean[] checkMinLengths = {AppConstants2.FLAGS[1], AppConstants2.FLAGS[1], AppConstants2.FLAGS[1], AppConstants2.FLAGS[0], AppConstants2.FLAGS[0], AppConstants2.FLAGS[0]};
            boolean[] checkMaxLengths = {AppConstants2.FLAGS[1], AppConstants2.FLAGS[1], AppConstants2.FLAGS[1], AppConstants2.FLAGS[1], AppConstants2.FLAGS[1], AppConstants2.FLAGS[1]};
            // The lookups and the request happen only when validateNotBlank returns false; a true
            // result ends the method with nothing sent.
            if (!FormValidator.validateNotBlank(fieldValues, this)) {

                String[] compareStrings = {selectedQuestionOne, selectedQuestionTwo, selectedQuestionThree, answerOne, answerTwo,answerThree};

                // A false result from validateAll also ends the method before any lookup or
                // request.
                if (FormValidator.validateAll(compareStrings, fieldNames, minLengths, maxLengths, checkMinLengths, checkMaxLengths, this)) {

                    // findSplitValue searches the same entry that filled the picker for the chosen
                    // text, with column COLUMN_INDEXES[0] in place of the display column.
                    encQuestionOne = ListParser.findSplitValue(questions[0], selectedQuestionOne, AppConstants2.DELIMITERS[0], AppConstants2.COLUMN_INDEXES[0]);
                    encQuestionTwo = ListParser.findSplitValue(questions[1], selectedQuestionTwo, AppConstants2.DELIMITERS[0], AppConstants2.COLUMN_INDEXES[0]);
                    encQuestionThree = ListParser.findSplitValue(questions[2], selectedQuestionThree, AppConstants2.DELIMITERS[0], AppConstants2.COLUMN_INDEXES[0]);
                    // The three enc values and the three answers must be set before this call,
                    // because sendRequest reads these fields and takes no other arguments.
                    sendRequest(AppConstants.REQUEST_TYPES[0]);

                }
            }
        }catch (Exception e){
            // Any failure ends here with a generic error and no request, including a null
            // questions array or fewer than three stored lists.
            AppUtils.logException(e);
            AppUtils.showGenericError(this);
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called. Back only opens the logout confirmation, as the
        // logout icon does.
        AppUtils.confirmLogout(this);

    }

    /**
     * Builds the base params for cmd and, for REQUEST_TYPES[0], adds three question values and
     * three answers under keys [1] to [3]. It sends only when a network is available, and any
     * failure is logged and shown as a generic error.
     */
    public void sendRequest(String cmd){
        try {
            // The command match below ignores case, so REQUEST_TYPES[0] written in another case
            // also gets the six fields.
            requestParams = requestHelper.build(cmd, this);
            if(cmd.equalsIgnoreCase(AppConstants.REQUEST_TYPES[0])){
                // Keys are taken from index 1 to 3 of QUESTION_KEYS and ANSWER_KEYS; index 0 of
                // either array is not used here.
                requestParams.put(AppConstants.QUESTION_KEYS[1],encQuestionOne);
                requestParams.put(AppConstants.QUESTION_KEYS[2],encQuestionTwo);
                requestParams.put(AppConstants.QUESTION_KEYS[3],encQuestionThree);
                requestParams.put(AppConstants.ANSWER_KEYS[1],answerOne);
                requestParams.put(AppConstants.ANSWER_KEYS[2],answerTwo);
                requestParams.put(AppConstants.ANSWER_KEYS[3],answerThree);
            }


            if (AppUtils.isNetworkAvailable(this)) {
                // The new task is stored both in the static holder and in this instance's field,
                // and onDestroy relies on comparing the two.
                progressDialogHolder = new RequestTask();
                requestTask = progressDialogHolder;
                // activity and listener are set before send, and the reply is delivered to
                // handleResponse on this listener.
                progressDialogHolder.activity = this;
                progressDialogHolder.listener = this;
                // The params are serialized with json-simple's toJSONString before sending.
                progressDialogHolder.send(JSONObject.toJSONString(requestParams));
            } else {
                AppUtils.showNoNetwork(DefaultSetSecurityQuestions.this);
            }
        }catch (Exception e){
            AppUtils.logException(e);
            AppUtils.showGenericError(this);
        }
    }

    @Override
    public void onDestroy() {
        // Clears the static holder only while it still points at this instance's task, so a task
        // started by another instance stays. Otherwise the static field would keep a task whose
        // activity field points at this destroyed activity.
        if (progressDialogHolder == requestTask) {
            progressDialogHolder = null;
        }
        super.onDestroy();
    }
    @Override
    public void handleResponse(String response) {

        try {
            // The dialog is dismissed before any check, so it closes on every path, including the
            // early returns.
            requestTask.progressDialog.dismiss();
            // nonNullString turns a null reply into an empty one, so null and empty replies both
            // show the generic error.
            if (StringUtils.nonNullString(response).isEmpty() || StringUtils.nonNullString(response).length() == 0) {
                AppUtils.showGenericError(this);
                return;
            }
            // One reserved reply string is passed to handleReservedResponse before any parsing.
            if (response.equalsIgnoreCase(StringDecoder.decode(-77636464632291L))) {
                AppUtils.handleReservedResponse(this);
                return;
            }
            // From here the parsed reply is checked in a fixed order, and the first case that
            // matches shows its message and returns.
            this.response = new ConfigStore(response, this);
            // The reply counts as unusable only when the primary and tertiary values are both
            // empty; either one alone lets it continue.
            if (StringUtils.nonNullString(this.response.getPrimaryValue()).length() == 0 && StringUtils.nonNullString(this.response.getTertiaryValue()).length() == 0) {
                AppUtils.showGenericError(this);
                return;
            }

            if (this.response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-77546270319075L))) {
                AppUtils.showStatusAlert(this.response.getPrimaryValue(), this);
                return;
            }

            // This case applies when a preferred value is present and the secondary value is
            // empty, and the effective value is then the message. Example: preferred set,
            // secondary empty and effective empty gives the generic error. Either of two preferred
            // codes picks a typed alert, and any other code gives a plain alert.
            if (this.response.getPreferredValue().length() != 0 && this.response.getSecondaryValue().length() == 0) {
                if (this.response.getEffectiveValue().length() == 0) {
                    AppUtils.showGenericError(this);
                    return;
                }
                if (this.response.getPreferredValue().equals(StringDecoder.decode(-77576335090147L))) {
                    AppUtils.showTypedAlert(this.response.getEffectiveValue(), AppUtils.primaryAlertType,this);
                    return;
                }if (this.response.getPreferredValue().equals(StringDecoder.decode(-77735248880099L))) {
                    AppUtils.showTypedAlert(this.response.getEffectiveValue(), AppUtils.secondaryAlertType, this);
                    return;
                }
                AppUtils.showAlert(this.response.getEffectiveValue(), this);
                return;
            }

            // Reached only with an empty preferred value or a non-empty secondary value.
            if (this.response.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-77572040122851L))) {
                AppUtils.showConfirmedAlert(this.response.getPrimaryValue(), this);
                return;
            }

            // The fallback for every remaining reply shows the primary value as a plain alert.
            AppUtils.showAlert(this.response.getPrimaryValue(), this);
        } catch (Exception e) {
            // getStackTrace only reads the trace, so nothing is logged and the generic error is
            // the only visible result.
            e.getStackTrace();
            AppUtils.showGenericError(this);
        }
    }
    /**
     * Opens the question chooser for editText and returns without a dialog when items is empty. A
     * null items array throws on the length check and is only logged. The three flags are passed
     * to showSelectionDialog as given.
     */
    public void showSpinnerDialog(NoMenuEditText editText, String[] items, String[] internalValues) {
        try {
            if(items.length==0){return;}
            SourceAccountHelper.showSelectionDialog(getResources().getString(R.string.lbl_choose_question), editText, items, internalValues, AppConstants2.FLAGS[1], AppConstants2.FLAGS[1], AppConstants2.FLAGS[0], this);
        }catch (Exception e){
            AppUtils.logException(e);
        }
    }

}
