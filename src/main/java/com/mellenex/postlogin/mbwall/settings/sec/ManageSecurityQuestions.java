/*
 * Screen where the user picks three security questions and types an answer to each, then submits
 * them. onCreate splits one stored value into three question groups and, for each, takes column
 * COLUMN_INDEXES[1] of every entry as the picker list. submitAnswers reads and validates the six
 * fields. It then maps each chosen text back to column COLUMN_INDEXES[0] in the same group, and
 * calls submitRequest. submitRequest records the action and sends ids and answers through a static
 * RequestTask. onServerResponse routes the reply by status, error and result codes, and checks the
 * recorded action on one success path.
 */
package com.mellenex.postlogin.mbwall.settings.sec;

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

import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;
import com.mellenex.utils.NoMenuEditText;

import org.json.simple.JSONObject;
import unnamed.AppConstants;
import unnamed.AppUtils;
import unnamed.AppConstants2;
import unnamed.Constants;
import unnamed.FormValidator;
import unnamed.InputFieldUtils;
import unnamed.KeyboardUtils;
import unnamed.ListParser;
import unnamed.RequestBuilder;
import unnamed.RequestTask;
import unnamed.ResponseListener;
import unnamed.ResponseParser;
import unnamed.SourceAccountHelper;
import unnamed.StringDecoder;
import unnamed.StringSplitter;
import unnamed.StringUtils;

/**
 * Implements ResponseListener so the static RequestTask can hand its reply to onServerResponse.
 */
public class ManageSecurityQuestions extends SessionManagement implements ResponseListener {

    @BindView(R.id.hdrBack) public ImageView hdrBack;
    @BindView(R.id.hdrTitle) public TextView hdrTitle;
    @BindView(R.id.frmHeaderTitle) public TextView frmHeaderTitle;
    @BindView(R.id.edtSecQuesOneSpin) public NoMenuEditText edtSecQuesOneSpin;
    @BindView(R.id.edtSecQuesOneAns) public NoMenuEditText edtSecQuesOneAns;
    @BindView(R.id.edtSecQuesTwoSpin) public NoMenuEditText edtSecQuesTwoSpin;
    @BindView(R.id.edtSecQuesTwoAns) public NoMenuEditText edtSecQuesTwoAns;
    @BindView(R.id.edtSecQuesThreeSpin) public NoMenuEditText edtSecQuesThreeSpin;
    @BindView(R.id.edtSecQuesThreeAns) public NoMenuEditText edtSecQuesThreeAns;
    @BindView(R.id.btnSub) public Button btnSub;

    /**
     * The six input fields, question fields first and answer fields after. onCreate hands them as
     * one group to the autofill and text-watch helpers.
     */
    @NonNull public NoMenuEditText[] answerFields;

    /**
     * Static, so it is shared across instances. onDestroy clears it only when its context is still
     * this activity.
     */
    public static RequestTask requestTask;
    public JSONObject requestParams;
    public ResponseParser serverResponse;

    /**
     * Holds a decoded initial value until onCreate replaces it with the string resource.
     */
    @NonNull public String title = StringDecoder.decode(-120057856614883L);


    @Nullable public Typeface headerFont;
    @Nullable public Typeface regularFont;

    /**
     * Each question keeps three values: the text picked, the id looked up for that text, and the
     * typed answer. The constructor gives all of them decoded initial values, and submitAnswers
     * overwrites them.
     */
    @NonNull public String questionOneSelected;
    @NonNull public String encryptedQuestionOne;
    @NonNull public String answerOne;

    @NonNull public String questionTwoSelected;
    @NonNull public String encryptedQuestionTwo;
    @NonNull public String answerTwo;

    @NonNull public String questionThreeSelected;
    @NonNull public String encryptedQuestionThree;
    @NonNull public String answerThree;

    /**
     * Picker lists built in onCreate from questionIds[0], [1] and [2] respectively; onViewClicked
     * passes each one to showOptionsDialog.
     */
    @NonNull public String[] optionsOne;
    @NonNull public String[] optionsTwo;
    @NonNull public String[] optionsThree;
    /**
     * Raw question groups from storage. Indexes 0 to 2 are read both in onCreate and in
     * submitAnswers, so the stored value must split into at least three groups.
     */
    @NonNull public String[] questionIds;

    public RequestBuilder requestBuilder = new RequestBuilder();
    /**
     * The last action sent. onServerResponse compares it with SECURITY_ACTIONS[4] before
     * navigating on the first success code.
     */
    @NonNull public String action;


    /**
     * Gives every selection, id, answer and the action a decoded starting value before any field
     * is read.
     */
    public ManageSecurityQuestions() {
        StringDecoder.decode(-120053561647587L);
        questionOneSelected = StringDecoder.decode(-120066446549475L);
        encryptedQuestionOne = StringDecoder.decode(-120062151582179L);
        answerOne = StringDecoder.decode(-120075036484067L);
        questionTwoSelected = StringDecoder.decode(-120070741516771L);
        encryptedQuestionTwo = StringDecoder.decode(-120083626418659L);
        answerTwo = StringDecoder.decode(-120079331451363L);
        questionThreeSelected = StringDecoder.decode(-120092216353251L);
        encryptedQuestionThree = StringDecoder.decode(-120087921385955L);
        answerThree = StringDecoder.decode(-120100806287843L);
        action = StringDecoder.decode(-120096511320547L);
    }

    /**
     * Same order of checks as the fingerprint screen's handler, but with two success result codes.
     * The first navigates only if the recorded action is SECURITY_ACTIONS[4]. The second always
     * navigates to the alternate result screen. Any exception in parsing or routing ends in the
     * generic server error.
     */
    @Override
    public void onServerResponse(String result) {
        try {

            // Closed before branching so the dialog is gone before any message or navigation.
            requestTask.progressDialog.dismiss();

            if (StringUtils.nonNullString(result).isEmpty() || StringUtils.nonNullString(result).length() == 0) {

                // Server is not responding properly
                AppUtils.showServerError(ManageSecurityQuestions.this);

            } else if (result.equalsIgnoreCase(StringDecoder.decode(-120109396222435L))) {

                // A body equal to the decoded marker is handled before ResponseParser sees it.
                AppUtils.handleMarkerResponse(ManageSecurityQuestions.this);

            } else {

                // Parsing is reached only for a non-empty body that is not the marker.
                serverResponse = new ResponseParser(result, ManageSecurityQuestions.this);

                if (StringUtils.nonNullString(serverResponse.getMessage()).length() == 0 &&
                        StringUtils.nonNullString(serverResponse.getStatusCode()).length() == 0) {

                    // Server is not responding properly
                    AppUtils.showServerError(ManageSecurityQuestions.this);

                } else if (serverResponse.getStatusCode().equalsIgnoreCase(StringDecoder.decode(-120002022040035L))) {

                    // A matching status code is shown from the message alone, ahead of the result
                    // and error checks.
                    AppUtils.showStatusMessage(serverResponse.getMessage(), ManageSecurityQuestions.this);

                } else if (serverResponse.getResultCode().length() == 0 ||
                        serverResponse.getErrorCode().length() != 0) {

                    // One specific error code gets its own handler. Every other error, or a
                    // missing result code, gets a plain alert.
                    if (serverResponse.getErrorCode().equalsIgnoreCase(StringDecoder.decode(-120027791843811L))) {

                        AppUtils.showErrorCodeMessage(serverResponse.getMessage(), ManageSecurityQuestions.this);

                    } else {

                        AppUtils.showAlert(serverResponse.getMessage(), ManageSecurityQuestions.this);

                    }

                } else if (serverResponse.getResultMessage().length() == 0) {

                    // Server is not responding properly
                    AppUtils.showServerError(ManageSecurityQuestions.this);

                } else if (serverResponse.getResultCode().equals(StringDecoder.decode(-120049266680291L))) {

                    // With any other recorded action this success code shows nothing.
                    if (action.equalsIgnoreCase(AppConstants.SECURITY_ACTIONS[4])) {

                        AppUtils.showMessageAndNavigate(
                                serverResponse.getResultMessage(),
                                AppUtils.SEC_QUESTIONS_RESULT_SCREEN,
                                ManageSecurityQuestions.this
                        );

                    }

                } else if (serverResponse.getResultCode().equals(StringDecoder.decode(-120740756414947L))) {

                    // This second success code navigates without looking at the action.
                    AppUtils.showMessageAndNavigate(
                            serverResponse.getResultMessage(),
                            AppUtils.SEC_QUESTIONS_ALT_RESULT_SCREEN,
                            ManageSecurityQuestions.this
                    );

                } else {

                    // Unrecognised result codes show the result message and do not navigate.
                    AppUtils.showAlert(serverResponse.getResultMessage(), ManageSecurityQuestions.this);

                }

            }

        } catch (Exception e) {
            e.getStackTrace();

            // Server is not responding properly
            AppUtils.showServerError(ManageSecurityQuestions.this);

        }
    }

    /**
     * Returns at once for an empty list, so no empty picker is shown. Otherwise it opens a
     * selection dialog tied to editText, passing the two arrays as given and three boolean flags.
     * Exceptions are logged, not rethrown.
     */
    public void showOptionsDialog(NoMenuEditText editText, final String[] questions,
                                  final String[] encryptedAnswers) {

        try {

            if (questions.length == 0) {
                return;
            }

            SourceAccountHelper.showSelectionDialog(
                    getResources().getString(R.string.SelectQuestions1),
                    editText, questions, encryptedAnswers,
                    AppConstants2.BOOLEAN_FLAGS[1], AppConstants2.BOOLEAN_FLAGS[1],
                    AppConstants2.BOOLEAN_FLAGS[0],
                    ManageSecurityQuestions.this
            );

        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Uses the default back handling and swallows any exception it throws.
     */
    @Override
    public void onBackPressed() {
        try {
            super.onBackPressed();
        } catch (Exception ignore) {
        }
    }

    /**
     * The identity check means a task whose context is another instance stays in the static field.
     */
    @Override
    protected void onDestroy() {
        if (requestTask != null && requestTask.context == this) {
            requestTask = null;
        }
        super.onDestroy();
    }

    /**
     * prepareActivity runs before super.onCreate, and binding follows setContentView. The rest
     * sits in one try, so an exception in reading the stored questions leaves the later option
     * arrays unset while the screen stays open.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.prepareActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.manage_security_questions);
        ButterKnife.bind(this, this.getWindow().getDecorView());
        try {

            /* ---------- Font definitions ----------*/
            Typeface locatorFont = AppUtils.getTypeface(AppConstants2.FONTS[1], ManageSecurityQuestions.this);
            Typeface lightFont = AppUtils.getTypeface(AppConstants2.FONTS[5], ManageSecurityQuestions.this);
            regularFont = AppUtils.getTypeface(AppConstants2.FONTS[2], ManageSecurityQuestions.this);
            headerFont = AppUtils.getTypeface(AppConstants2.FONTS[7], ManageSecurityQuestions.this);
            Typeface italicFont = AppUtils.getTypeface(AppConstants2.FONTS[6], ManageSecurityQuestions.this);

            /* ---------- font ----------*/
            title = this.getResources().getString(R.string.stng_fp_Security_question);
            String reEnterQuestions = this.getResources().getString(R.string.stng_fp_Security_question_Reenter);
            hdrTitle.setText(title);
            hdrTitle.setTypeface(headerFont);
            frmHeaderTitle.setTypeface(regularFont);
            // The form header receives a typeface but is hidden from the layout.
            frmHeaderTitle.setVisibility(View.GONE);
            edtSecQuesOneSpin.setTypeface(regularFont);
            edtSecQuesTwoSpin.setTypeface(regularFont);
            edtSecQuesThreeSpin.setTypeface(regularFont);
            edtSecQuesOneAns.setTypeface(regularFont);
            edtSecQuesTwoAns.setTypeface(regularFont);
            edtSecQuesThreeAns.setTypeface(regularFont);

            /* Field arrays */
            answerFields = new NoMenuEditText[]{
                    edtSecQuesOneSpin,
                    edtSecQuesTwoSpin,
                    edtSecQuesThreeSpin,
                    edtSecQuesOneAns,
                    edtSecQuesTwoAns,
                    edtSecQuesThreeAns
            };

            // Applied to all six fields through the shared array, so a new field must be added
            // there to get the same treatment.
            InputFieldUtils.disableAutofillNoMenuSafe(answerFields, ManageSecurityQuestions.this);

            /* Button */
            btnSub.setTypeface(headerFont);

            /* Field value watchers */
            InputFieldUtils.watchTextFields(answerFields, btnSub, ManageSecurityQuestions.this);

            // Splits the stored question data on SEPARATOR; one group per question slot is
            // expected.
            questionIds = StringSplitter.split(AppUtils.getStoredValue(AppConstants2.SECURITY_QUESTIONS_KEY, this), AppConstants2.SEPARATOR);
            // Each group is split by DELIMITERS[0], and column COLUMN_INDEXES[1] is taken from
            // every entry. For example, a group of four entries gives a four-item picker list.
            // submitAnswers later reads column COLUMN_INDEXES[0] of the same group.
            optionsOne = StringUtils.toStringArray(ListParser.splitColumnValues(questionIds[0], AppConstants2.DELIMITERS[0], AppConstants2.COLUMN_INDEXES[1]));
            optionsTwo = StringUtils.toStringArray(ListParser.splitColumnValues(questionIds[1], AppConstants2.DELIMITERS[0], AppConstants2.COLUMN_INDEXES[1]));
            optionsThree = StringUtils.toStringArray(ListParser.splitColumnValues(questionIds[2], AppConstants2.DELIMITERS[0], AppConstants2.COLUMN_INDEXES[1]));

        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Trims all six fields and runs two validators. It stops when validateNotBlank returns true or
     * validateAll returns false. Otherwise it looks up the three ids and sends
     * SECURITY_ACTIONS[4]. Any exception is logged and shown as a server error.
     */
    public final void submitAnswers() {
        try {

            // The trimmed values are the ones validated and the ones later sent.
            questionOneSelected = edtSecQuesOneSpin.getText().toString().trim();
            questionTwoSelected = edtSecQuesTwoSpin.getText().toString().trim();
            questionThreeSelected = edtSecQuesThreeSpin.getText().toString().trim();

            answerOne = edtSecQuesOneAns.getText().toString().trim();
            answerTwo = edtSecQuesTwoAns.getText().toString().trim();
            answerThree = edtSecQuesThreeAns.getText().toString().trim();

            // A true result ends the submission here, which is the opposite sense to the
            // validateAll test below.
            if (FormValidator.validateNotBlank(
                    new String[]{
                            answerOne,
                            answerTwo,
                            answerThree,
                            questionOneSelected,
                            questionTwoSelected,
                            questionThreeSelected
                    },
                    ManageSecurityQuestions.this
            )) {
                return;
            }

            // Parallel arrays with one slot per field, questions first and then answers: the
            // value, a label, two length limits and two flag sets. Questions use label 60 and
            // QUESTION_LENGTH_LIMITS, and answers use label 19 and ANSWER_LENGTH_LIMITS. All six
            // arrays must keep the same order.
            if (!FormValidator.validateAll(
                    new String[]{
                            questionOneSelected,
                            questionTwoSelected,
                            questionThreeSelected,
                            answerOne,
                            answerTwo,
                            answerThree
                    },
                    new String[]{
                            Constants.FIELD_LABELS[60],
                            Constants.FIELD_LABELS[60],
                            Constants.FIELD_LABELS[60],
                            Constants.FIELD_LABELS[19],
                            Constants.FIELD_LABELS[19],
                            Constants.FIELD_LABELS[19]
                    },
                    new int[]{
                            Constants.QUESTION_LENGTH_LIMITS[0],
                            Constants.QUESTION_LENGTH_LIMITS[0],
                            Constants.QUESTION_LENGTH_LIMITS[0],
                            Constants.ANSWER_LENGTH_LIMITS[0],
                            Constants.ANSWER_LENGTH_LIMITS[0],
                            Constants.ANSWER_LENGTH_LIMITS[0]
                    },
                    new int[]{
                            Constants.QUESTION_LENGTH_LIMITS[1],
                            Constants.QUESTION_LENGTH_LIMITS[1],
                            Constants.QUESTION_LENGTH_LIMITS[1],
                            Constants.ANSWER_LENGTH_LIMITS[1],
                            Constants.ANSWER_LENGTH_LIMITS[1],
                            Constants.ANSWER_LENGTH_LIMITS[1]
                    },
                    new boolean[]{
                            AppConstants2.BOOLEAN_FLAGS[1],
                            AppConstants2.BOOLEAN_FLAGS[1],
                            AppConstants2.BOOLEAN_FLAGS[1],
                            AppConstants2.BOOLEAN_FLAGS[0],
                            AppConstants2.BOOLEAN_FLAGS[0],
                            AppConstants2.BOOLEAN_FLAGS[0]
                    },
                    new boolean[]{
                            AppConstants2.BOOLEAN_FLAGS[1],
                            AppConstants2.BOOLEAN_FLAGS[1],
                            AppConstants2.BOOLEAN_FLAGS[1],
                            AppConstants2.BOOLEAN_FLAGS[1],
                            AppConstants2.BOOLEAN_FLAGS[1],
                            AppConstants2.BOOLEAN_FLAGS[1]
                    },
                    ManageSecurityQuestions.this
            )) {
                return;
            }

            // Finds the entry in group 0 whose shown column equals the picked text and returns its
            // COLUMN_INDEXES[0] column. The group index must match the one used to build
            // optionsOne.
            encryptedQuestionOne = ListParser
                    .findSplitValue(
                            questionIds[0],
                            questionOneSelected,
                            AppConstants2.DELIMITERS[0], AppConstants2.COLUMN_INDEXES[0]
                    );

            encryptedQuestionTwo = ListParser
                    .findSplitValue(
                            questionIds[1],
                            questionTwoSelected,
                            AppConstants2.DELIMITERS[0], AppConstants2.COLUMN_INDEXES[0]
                    );

            // Same lookup for the third question, tied to group 2 and optionsThree.
            encryptedQuestionThree = ListParser
                    .findSplitValue(
                            questionIds[2],
                            questionThreeSelected,
                            AppConstants2.DELIMITERS[0], AppConstants2.COLUMN_INDEXES[0]
                    );

            // Always this action, so the first success code in onServerResponse leads to
            // navigation.
            submitRequest(AppConstants.SECURITY_ACTIONS[4]);


        } catch (Exception e) {
            AppUtils.logException(e);
            AppUtils.showServerError(ManageSecurityQuestions.this);
        }
    }

    /**
     * Stores action before building, so onServerResponse can check which request the reply
     * answers. Ids go under QUESTION_PARAMS[1..3] and answers under ANSWER_PARAMS[1..3]. The
     * request is sent only when the network is available, and exceptions are ignored.
     */
    public void submitRequest(String action) {
        try {

            this.action = action;

            requestParams = requestBuilder.build(
                    action,
                    ManageSecurityQuestions.this
            );

            requestParams.put(AppConstants.QUESTION_PARAMS[1], encryptedQuestionOne);
            requestParams.put(AppConstants.QUESTION_PARAMS[2], encryptedQuestionTwo);
            requestParams.put(AppConstants.QUESTION_PARAMS[3], encryptedQuestionThree);

            requestParams.put(AppConstants.ANSWER_PARAMS[1], answerOne);
            requestParams.put(AppConstants.ANSWER_PARAMS[2], answerTwo);
            requestParams.put(AppConstants.ANSWER_PARAMS[3], answerThree);

            if (AppUtils.isNetworkAvailable(ManageSecurityQuestions.this)) {

                // Written through the static field, so only the newest task is referenced. The
                // listener and context must be set before sendRequest.
                ManageSecurityQuestions.requestTask = new RequestTask();
                ManageSecurityQuestions.requestTask.responseListener = ManageSecurityQuestions.this;
                ManageSecurityQuestions.requestTask.context = ManageSecurityQuestions.this;
                ManageSecurityQuestions.requestTask.sendRequest(JSONObject.toJSONString(requestParams));

            } else {

                AppUtils.showNoNetworkAlert(ManageSecurityQuestions.this);

            }

        } catch (Exception ignore) {
        }
    }

    /**
     * Handles the five clicks wired by the view binding. The keyboard is hidden before any case
     * runs, including back.
     */
    @OnClick({R.id.hdrBack, R.id.edtSecQuesOneSpin, R.id.edtSecQuesTwoSpin,
            R.id.edtSecQuesThreeSpin, R.id.btnSub})
    public void onViewClicked(View view) {

        try {

            KeyboardUtils.hideKeyboard(ManageSecurityQuestions.this);

            switch (view.getId()) {

                case R.id.hdrBack:

                    onBackPressed();

                    break;

                case R.id.edtSecQuesOneSpin:

                    // Passes the same array as both labels and values.
                    showOptionsDialog(edtSecQuesOneSpin, optionsOne, optionsOne);

                    break;

                case R.id.edtSecQuesTwoSpin:

                    showOptionsDialog(edtSecQuesTwoSpin, optionsTwo, optionsTwo);

                    break;

                case R.id.edtSecQuesThreeSpin:

                    showOptionsDialog(edtSecQuesThreeSpin, optionsThree, optionsThree);

                    break;

                case R.id.btnSub:

                    // Validation, lookup and sending all run from here; nothing is sent if a
                    // validator stops it.
                    submitAnswers();

                    break;

            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
