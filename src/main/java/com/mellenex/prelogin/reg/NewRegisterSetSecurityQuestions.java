/*
 * Lets the user pick three security questions from lists built from a stored preference, enter an
 * answer for each and send them to the server. onCreate splits the preference into three
 * per-question segments and parses the option lists from them. Tapping a question field opens an
 * options dialog, and submit runs submitAnswers. submitAnswers validates the six entries, looks up
 * each chosen question's code in its segment and calls sendRequest. The reply returns through
 * handleResponse, and the static requestTask is cleared in onDestroy only when this activity
 * created it.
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
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.R;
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
import unnamed.ListParser;
import unnamed.RequestBuilder;
import unnamed.RequestTask;
import unnamed.ResponseListener;
import unnamed.SourceAccountHelper;
import unnamed.StringDecoder;
import unnamed.StringSplitter;
import unnamed.StringUtils;

public class NewRegisterSetSecurityQuestions extends PreBaseActivity implements ResponseListener {
    /**
     * onCreate shows this as the header title after first setting a resource string, so this value
     * is the one left visible.
     */
    @NonNull
    public String screenTitle = StringDecoder.decode(-418223076237795L);
    public static RequestTask requestTask;
    public JSONObject requestParams;
    /**
     * Builds the base JSON body for a task name in sendRequest.
     */
    public RequestBuilder requestFactory = new RequestBuilder();

    {
        // decoded value is not used
        StringDecoder.decode(-418218781270499L);
    }

    /**
     * Set by submitAnswers to the trimmed text of the first question field.
     */
    @NonNull
    public String questionOne = StringDecoder.decode(-418094227218915L);
    /**
     * Holds the code that ListParser.findCode returns for the chosen question text, and this code
     * is what sendRequest sends.
     */
    @NonNull
    public String encryptedQuestionOne = StringDecoder.decode(-418089932251619L);
    @NonNull
    public String answerOne = StringDecoder.decode(-418102817153507L);
    @NonNull
    public String questionTwo = StringDecoder.decode(-418098522186211L);
    @NonNull
    public String encryptedQuestionTwo = StringDecoder.decode(-418111407088099L);

    public ConfigStore response;
    @NonNull
    public String answerTwo = StringDecoder.decode(-418107112120803L);
    @NonNull
    public String questionThree = StringDecoder.decode(-418119997022691L);
    @NonNull
    public String encryptedQuestionThree = StringDecoder.decode(-418115702055395L);
    @NonNull
    public String answerThree = StringDecoder.decode(-418128586957283L);
    /**
     * questionData holds the three raw segments, one per question, and each options array is
     * parsed from the segment at the matching index.
     */
    @NonNull
    public String[] questionOneOptions, questionTwoOptions, questionThreeOptions, questionData;
    @BindView(R.id.h_back)
    public ImageView hdrBack;
    /**
     * Ordered as the three question fields and then the three answer fields; both setupFields and
     * watchFields receive this array.
     */
    @NonNull
    public NoMenuEditText[] secQuestionFields;
    @BindView(R.id.frm_header_title)
    public TextView frmHeaderTitle;
    @BindView(R.id.edt_sec_ques_three_ans)
    public com.mellenex.utils.NoMenuEditText edtSecQuesThreeAns;
    @BindView(R.id.edt_sec_ques_three_spin)
    public com.mellenex.utils.NoMenuEditText edtSecQuesThreeSpin;
    @BindView(R.id.edt_sec_ques_one_ans)
    public com.mellenex.utils.NoMenuEditText edtSecQuesOneAns;
    @BindView(R.id.edt_sec_ques_one_spin)
    public com.mellenex.utils.NoMenuEditText edtSecQuesOneSpin;
    @BindView(R.id.edt_sec_ques_two_ans)
    public com.mellenex.utils.NoMenuEditText edtSecQuesTwoAns;
    @BindView(R.id.edt_sec_ques_two_spin)
    public com.mellenex.utils.NoMenuEditText edtSecQuesTwoSpin;
    @Nullable
    public Typeface regularTypeface;
    @BindView(R.id.h_log_out)
    public ImageView hdrLogOut;
    @BindView(R.id.h_title)
    public TextView hdrTitle;
    @Nullable
    public Typeface boldTypeface;
    @Nullable
    public Typeface accentTypeface;
    @BindView(R.id.btn_sub)
    public Button btnSub;

    /**
     * Reads all six fields, rejects the form if any is empty, then validates it. The questions are
     * checked with label 60 and questionLengths, and the answers with label 19 and answerLengths.
     * The first boolean array gives the questions booleanFlags[1] and the answers booleanFlags[0].
     * Only after that are the question codes looked up and requestTypes[4] sent. Any exception is
     * logged and a generic error is shown.
     */
    public final void submitAnswers() {
             try
             {
                     questionOne = edtSecQuesOneSpin.getText().toString().trim();
                 questionTwo = edtSecQuesTwoSpin.getText().toString().trim();
                 questionThree = edtSecQuesThreeSpin.getText().toString().trim();
                 answerOne = edtSecQuesOneAns.getText().toString().trim();
                 answerTwo = edtSecQuesTwoAns.getText().toString().trim();
                 answerThree = edtSecQuesThreeAns.getText().toString().trim();

                 if (!FormValidator.hasEmptyField(new String[]{answerOne, answerTwo, answerThree, questionOne, questionTwo, questionThree}, NewRegisterSetSecurityQuestions.this)) {
                         if (FormValidator.validateFields(
                                            new String[]{
                                                            questionOne,
                                                             questionTwo, questionThree, answerOne, answerTwo, answerThree
                                                    },
                                 new String[]{
                                                    Constants.fieldLabels[60],
                                                     Constants.fieldLabels[60], Constants.fieldLabels[60],
                                                     Constants.fieldLabels[19], Constants.fieldLabels[19], Constants.fieldLabels[19]
                                             },
                                 new int[]{
                                              Constants.questionLengths[0], Constants.questionLengths[0], Constants.questionLengths[0],
                                                Constants.answerLengths[0], Constants.answerLengths[0], Constants.answerLengths[0]
                                         },
                                 new int[]{
                                                 Constants.questionLengths[1], Constants.questionLengths[1], Constants.questionLengths[1],
                                             Constants.answerLengths[1], Constants.answerLengths[1], Constants.answerLengths[1]
                                         },
                                 new boolean[]{
                                                 AppConstants2.booleanFlags[1], AppConstants2.booleanFlags[1], AppConstants2.booleanFlags[1],
                                                  AppConstants2.booleanFlags[0], AppConstants2.booleanFlags[0], AppConstants2.booleanFlags[0]
                                         },
                                 new boolean[]{
                                                 AppConstants2.booleanFlags[1], AppConstants2.booleanFlags[1], AppConstants2.booleanFlags[1],
                                                 AppConstants2.booleanFlags[1], AppConstants2.booleanFlags[1], AppConstants2.booleanFlags[1]
                                         }, NewRegisterSetSecurityQuestions.this
                         )) {
                             // The option lists are built with columnSelectors[1], but the lookup
                             // here uses columnSelectors[0]. So the chosen text is matched in its
                             // segment, and the value from the other column is what gets sent.
                             encryptedQuestionOne = ListParser.findCode(questionData[0], questionOne, AppConstants2.delimiters[0], AppConstants2.columnSelectors[0]);

                                encryptedQuestionTwo = ListParser.findCode(questionData[1], questionTwo, AppConstants2.delimiters[0], AppConstants2.columnSelectors[0]);

                                     encryptedQuestionThree = ListParser.findCode(questionData[2], questionThree, AppConstants2.delimiters[0], AppConstants2.columnSelectors[0]);
                                         // The codes must be assigned before this call, because
                                         // sendRequest reads the fields directly.
                                         sendRequest(AppConstants.requestTypes[4]);
                                     }}
                 } catch (Exception e) {
                         AppUtils.logException(e);
                         AppUtils.showGenericError(NewRegisterSetSecurityQuestions.this);
                 }
             }

    /**
     * Back is handed to AppUtils.handleBackPress rather than a plain finish.
     */
    @Override
    public void onBackPressed() {
          AppUtils.handleBackPress(NewRegisterSetSecurityQuestions.this);
     }


    /**
     * prepareWindow runs before super.onCreate, and binding follows setContentView. If a step
     * inside the try fails, it is logged and the remaining steps are skipped. For example, when
     * the split yields fewer than three segments, indexing questionData[2] throws, and
     * questionThreeOptions stays null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

            AppUtils.prepareWindow(NewRegisterSetSecurityQuestions.this);
         super.onCreate(savedInstanceState);
               setContentView(R.layout.reg_new_fm_security_questions);
              ButterKnife.bind(NewRegisterSetSecurityQuestions.this, getWindow().getDecorView());

          try {
                       AppUtils.getTypeface(AppConstants2.fontPaths[1], NewRegisterSetSecurityQuestions.this);
                      regularTypeface = AppUtils.getTypeface(AppConstants2.fontPaths[2], NewRegisterSetSecurityQuestions.this);
                      boldTypeface = AppUtils.getTypeface(AppConstants2.fontPaths[5], NewRegisterSetSecurityQuestions.this);
                      accentTypeface = AppUtils.getTypeface(AppConstants2.fontPaths[7], NewRegisterSetSecurityQuestions.this);
                      AppUtils.getTypeface(AppConstants2.fontPaths[6], NewRegisterSetSecurityQuestions.this);
                 // These first text and typeface settings are replaced by the next two lines.
                 hdrTitle.setText(getResources().getString(R.string.manage_account_security_questions));
                      hdrTitle.setTypeface(boldTypeface);
                  hdrTitle.setText(screenTitle);
                       hdrTitle.setTypeface(accentTypeface);
                      frmHeaderTitle.setTypeface(regularTypeface);
                // The form header gets a typeface but is then hidden.
                frmHeaderTitle.setVisibility(View.GONE);
                   edtSecQuesOneSpin.setTypeface(regularTypeface);
               edtSecQuesTwoSpin.setTypeface(regularTypeface);
                edtSecQuesThreeSpin.setTypeface(regularTypeface);
                   edtSecQuesOneAns.setTypeface(regularTypeface);
               edtSecQuesTwoAns.setTypeface(regularTypeface);
                  edtSecQuesThreeAns.setTypeface(regularTypeface);
              secQuestionFields = new NoMenuEditText[]
                                        {
                                                   edtSecQuesOneSpin,
                                                    edtSecQuesTwoSpin,
                                        edtSecQuesThreeSpin,
                                        edtSecQuesOneAns,
                                      edtSecQuesTwoAns,
                                    edtSecQuesThreeAns
                            };
                InputFieldUtils.setupFields(secQuestionFields, NewRegisterSetSecurityQuestions.this);
             btnSub.setTypeface(accentTypeface);
             // watchFields receives all six fields and the submit button.
             InputFieldUtils.watchFields(secQuestionFields, btnSub, NewRegisterSetSecurityQuestions.this);

                  // Splits the stored question list on listSeparator; index 0, 1 and 2 feed the
                  // first, second and third question.
                  questionData = StringSplitter.split(AppUtils.getPreference(AppConstants2.securityQuestionsKey, NewRegisterSetSecurityQuestions.this), AppConstants2.listSeparator);
                  questionOneOptions = StringUtils.toArray(ListParser.parseOptions(questionData[0], AppConstants2.delimiters[0], AppConstants2.columnSelectors[1]));
                      questionTwoOptions = StringUtils.toArray(ListParser.parseOptions(questionData[1], AppConstants2.delimiters[0], AppConstants2.columnSelectors[1]));
                    questionThreeOptions = StringUtils.toArray(ListParser.parseOptions(questionData[2], AppConstants2.delimiters[0], AppConstants2.columnSelectors[1]));
          } catch (Exception e) {
                     AppUtils.logException(e);
             }
      }


         /**
          * Hides the keyboard first. The back id finishes the screen, each question id opens its
          * own option list, and the submit id runs submitAnswers.
          */
         @OnClick({
                 R.id.hdr_back,
                R.id.edt_quest_one, R.id.edt_quest_two, R.id.edt_quest_three,
                     R.id.btnSubmit
           })
    public void onViewClicked(View view) {

        try {
                 KeyboardUtils.hideKeyboard(NewRegisterSetSecurityQuestions.this);
                 switch (view.getId()) {
                         case R.id.hdr_back: finish();
                             break;

                 // The same array is passed as both the labels and the codes, so the dialog
                 // receives the same strings as labels and as codes.
                 case R.id.edt_quest_one: showOptions(edtSecQuesOneSpin, questionOneOptions, questionOneOptions);
                         break;

                 case R.id.edt_quest_two: showOptions(edtSecQuesTwoSpin, questionTwoOptions, questionTwoOptions);
                         break;

                 case R.id.edt_quest_three: showOptions(edtSecQuesThreeSpin, questionThreeOptions, questionThreeOptions);
                         break;

                    case R.id.btnSubmit:
                              submitAnswers();
                       break;
             }
          } catch (Exception e) {
                e.printStackTrace();
            }
    }

    /**
     * An empty list opens no dialog. A null list throws on .length, and that exception is caught
     * and logged.
     */
    public  void showOptions(
                                   @NonNull NoMenuEditText ett,
                              @NonNull String[] optionList,
                               @NonNull String[] optionCodesList
    ) {
         try {
                if (optionList.length != 0) {
                     SourceAccountHelper.showOptionsDialog(
                                 getResources().getString(R.string.manage_account_security_questions),
                                   ett,
                                        optionList, optionCodesList,
                                  AppConstants2.booleanFlags[1],
                       AppConstants2.booleanFlags[1],
                             AppConstants2.booleanFlags[0],
                       NewRegisterSetSecurityQuestions.this
                         );
                    }
           } catch (Exception e) {
                   AppUtils.logException(e);
             }
     }


    /**
     * The six question and answer parameters and the profileKeys[7] preference are added only for
     * requestTypes[4]; any other task sends the factory's base body. The listener is set before
     * send, so the reply reaches handleResponse. Without a network, only a notice is shown.
     */
    public void sendRequest(@NonNull String task) {
            try {
                requestParams = requestFactory.create(task, NewRegisterSetSecurityQuestions.this);
                    if (task.equalsIgnoreCase(AppConstants.requestTypes[4])) {
                       requestParams.put(AppConstants.questionParamKeys[1], encryptedQuestionOne);
                       requestParams.put(AppConstants.questionParamKeys[2], encryptedQuestionTwo);
                    requestParams.put(AppConstants.questionParamKeys[3], encryptedQuestionThree);
                      requestParams.put(AppConstants.answerParamKeys[1], answerOne);
                   requestParams.put(AppConstants.answerParamKeys[2], answerTwo);
                 requestParams.put(AppConstants.answerParamKeys[3], answerThree);
                // Copies the stored preference under profileKeys[7] straight into the request,
                // under the same key.
                requestParams.put(AppConstants.profileKeys[7], AppUtils.getPreference(AppConstants.profileKeys[7], NewRegisterSetSecurityQuestions.this));

            }
                 if (AppUtils.isNetworkAvailable(NewRegisterSetSecurityQuestions.this)) {
                    // Replaces the shared static task; onDestroy later compares its activity field
                    // with this instance.
                    requestTask = new RequestTask();
                     requestTask.activity = NewRegisterSetSecurityQuestions.this;
                     requestTask.listener = NewRegisterSetSecurityQuestions.this;
                       requestTask.send(JSONObject.toJSONString(requestParams));

             } else {
                   AppUtils.showNoNetwork(NewRegisterSetSecurityQuestions.this);
                }
      } catch (Exception e) {
                 AppUtils.logException(e);
                 AppUtils.showGenericError(NewRegisterSetSecurityQuestions.this);
             }
    }

    /**
     * Compares the task's activity, not its listener, before clearing the shared field.
     */
    @Override
    protected void onDestroy() {
        if (requestTask != null && requestTask.activity == NewRegisterSetSecurityQuestions.this) {
            requestTask = null;
        }
        super.onDestroy();
    }

/**
 * Branches in order. An empty reply gives a generic error, and the marker gives a
 * connection-failure notice. Empty primary and tertiary values give a generic error, and a
 * tertiary marker goes to handleErrorCode. An empty preferred value or a non-empty secondary value
 * shows the primary value as info when secondary matches its marker, and as an error otherwise.
 * Then an empty effective value gives a generic error. A preferred value equal to the success
 * marker shows the primary value as success; anything else shows the effective value as an error.
 */
@Override
public void handleResponse(String result) {
    try {
         requestTask.progressDialog.dismiss();
              if (StringUtils.nullToEmpty(result).isEmpty() || StringUtils.nullToEmpty(result).length() == 0) {
                AppUtils.showGenericError(NewRegisterSetSecurityQuestions.this);
          } else {
          if (result.equalsIgnoreCase(StringDecoder.decode(-418124291989987L))) {
                  AppUtils.showConnectionFailure(NewRegisterSetSecurityQuestions.this);
             } else {
                     response = new ConfigStore(result, NewRegisterSetSecurityQuestions.this);

                if (StringUtils.nullToEmpty(
                        response.getPrimaryValue()).length() == 0 && StringUtils.nullToEmpty(response.getTertiaryValue()).length() == 0) {
                       AppUtils.showGenericError(NewRegisterSetSecurityQuestions.this);

               } else {
                      if (response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-418308975583715L))) {
                       AppUtils.handleErrorCode(response.getPrimaryValue(), NewRegisterSetSecurityQuestions.this);
                   } else {
                         // For example, a reply with a non-empty preferred value and an empty
                         // secondary value skips this branch and reaches the effective-value
                         // check.
                         if (response.getPreferredValue().length() == 0 || response.getSecondaryValue().length() != 0) {
                           if (response.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-418334745387491L))) {
                                   AppUtils.showInfoMessage(response.getPrimaryValue(), NewRegisterSetSecurityQuestions.this);
                           } else {
                                  AppUtils.showErrorMessage(response.getPrimaryValue(), NewRegisterSetSecurityQuestions.this);


                       }
                         } else {
                            if (response.getEffectiveValue().length() == 0) {
                                AppUtils.showGenericError(NewRegisterSetSecurityQuestions.this);

                          } else {
                                 if (response.getPreferredValue().equals(StringDecoder.decode(-418339040354787L))) {
                                       // Success only shows a message; this screen starts no
                                       // navigation here.
                                       AppUtils.showSuccessMessage(response.getPrimaryValue(), NewRegisterSetSecurityQuestions.this);

                               } else {
                                     AppUtils.showErrorMessage(response.getEffectiveValue(), NewRegisterSetSecurityQuestions.this);

                         }
                       }
                   }
               }
           }
     }
} } catch (Exception e) {

        // The trace is fetched and discarded; the user sees only the generic error.
        e.getStackTrace();
           AppUtils.showGenericError(NewRegisterSetSecurityQuestions.this);

     }
 }
}
