/*
 * A screen for changing a TPIN, with three text fields for the current, new and confirmed value.
 * onCreate binds the views, applies typefaces and header texts, and reads two intent extras. The
 * Save button leads to submit, which validates the trimmed values in three stages; sendRequest
 * then puts them into a RequestBuilder JSON object and hands it to a RequestTask. That task calls
 * back onResponse, which clears the fields and picks a dialog from the parsed ConfigStore. The
 * static currentTask is shared by every instance, which is why onDestroy clears it only when it
 * belongs to this activity.
 */
package com.mellenex.postlogin.mbwall.pdefault.chTpin;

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
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.ConfigStore;
import unnamed.Constants;
import unnamed.FormValidator;
import unnamed.InputFieldUtils;
import unnamed.PinTextWatcher2;
import unnamed.RequestBuilder;
import unnamed.RequestTask;
import unnamed.ResponseListener;
import unnamed.StringDecoder;
import unnamed.StringSplitter;
import unnamed.StringUtils;
import unnamed.ViewUtils;
import unnamed.KeyboardUtils;

public class DefaultChangeTPinNew extends SessionManagement implements ResponseListener {

    @BindView(R.id.hdrBack)
    public ImageView hdrBack;
    @BindView(R.id.hdrLogOut)
    public ImageView hdrLogOut;

    /**
     * The same Save button as btnSub, bound a second time as a one-element array so the
     * array-taking helpers (setButtonsTypeface, PinTextWatcher2) can receive it.
     */
    @BindViews(R.id.btnSub)
    public Button[] btnViews;

    @BindViews({R.id.hdrTitle, R.id.hdrSubTitle})
    public TextView[] hdrTextViews;
    @BindViews(R.id.frmHdrTitle)
    public TextView[] frmHdrTextViews;

    /**
     * Three input layouts in the order listed, passed as a group with edtFieldsList to the
     * typeface helper and to each PinTextWatcher2.
     */
    @BindViews({2131297690, 2131297791, 2131297664})
    public TextInputLayout[] textInputLayoutList;

    /**
     * Order is current, new, confirm; submit reads indices 0, 1 and 2 in that order, and
     * clearInputs pairs its three strings with the fields in the same order.
     */
    @BindViews({R.id.edtCuTPin, R.id.edtNewTPin, R.id.edtCNewTPin})
    public TextInputEditText[] edtFieldsList;

    @BindView(R.id.btnSub)
    public Button btnSub;

    @Nullable
    public Typeface headerFont, fieldFont;

    /**
     * The PIN defaults are overwritten by submit before any request uses them; the two extras
     * start as flagValues[1] and keep that value unless onCreate finds a non-empty intent extra.
     */
    @NonNull
    public String currentTPin = StringDecoder.decode(-81235647226339L), newTPin = StringDecoder.decode(-81248532128227L),
            confirmTPin = StringDecoder.decode(-81244237160931L), primaryExtra = AppConstants2.flagValues[1]
            , secondaryExtra = AppConstants2.flagValues[1];

    @NonNull public String headerTitle = StringDecoder.decode( -81257122062819L)
            , headerSubTitle = StringDecoder.decode(-81252827095523L);

    public JSONObject requestParams;

    public RequestBuilder requestFactory = new RequestBuilder();

    /**
     * Static, so it outlives the activity that started the request; sendRequest sets it,
     * onResponse reads its progress dialog and onDestroy may clear it.
     */
    public static RequestTask currentTask;

    public ConfigStore response;

    /**
     * A request goes out only when validateNotBlank returns false, validateAll returns true and
     * validatePasswordChange returns false; any other result stops here without sending.
     */
    public final void submit() {

        try {
            // Trimming first means surrounding spaces never count toward the length limits checked
            // below or reach the request.
            currentTPin = edtFieldsList[0].getText().toString().trim();
            newTPin = edtFieldsList[1].getText().toString().trim();
            confirmTPin = edtFieldsList[2].getText().toString().trim();

            if (FormValidator.validateNotBlank(new String[]{currentTPin, newTPin, confirmTPin}, this))
                return;

            // Each value is checked against its label from fieldLabels 15 to 17 and its own
            // bounds, taking index 0 of each length array for one bound and index 1 for the other.
            if (!FormValidator.validateAll(new String[]{currentTPin, newTPin, confirmTPin,},
                    new String[]{Constants.fieldLabels[15], Constants.fieldLabels[16], Constants.fieldLabels[17]},
                    new int[]{Constants.currentTPinLengths[0], Constants.newTPinLengths[0],Constants.confirmTPinLengths[0]},
                    new int[]{Constants.currentTPinLengths[1], Constants.newTPinLengths[1],Constants.confirmTPinLengths[1]},
                    new boolean[]{AppConstants2.booleanFlags[1], AppConstants2.booleanFlags[1]},
                    new boolean[]{AppConstants2.booleanFlags[1], AppConstants2.booleanFlags[1]}, this))
                return;

            if (!FormValidator.validatePasswordChange(currentTPin, newTPin, confirmTPin, this))
                sendRequest(AppConstants.actionCodes[2]);
        } catch (Exception e) {
        }
    }

    /**
     * The keyboard is hidden before dispatch, so it also closes when logging out; both ids receive
     * their click listeners in DefaultChangeTPinNew_ViewBinding.
     */
    @OnClick({R.id.hdrLogOut,R.id.btnSub})
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(this);
            switch (view.getId()) {
                case R.id.hdrLogOut:
                    AppUtils.logout(this);
                    break;

                case R.id.btnSub:
                    submit();
                    break;
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * super is not called, so the back key goes through AppUtils.logout instead of the default
     * back handling.
     */
    @Override
    public void onBackPressed() {
        AppUtils.logout(this);
    }

    @Override
    public void onDestroy() {
        // If another instance has since started its own task, currentTask now points at that task;
        // clearing it here would leave the other activity's onResponse reading a null currentTask.
        if (currentTask != null && currentTask.activity == this)
            currentTask = null;
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and before any view is set up.
        AppUtils.prepareScreen(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.client_dynamic_bb_default_change_tpin);
        // ButterKnife finds DefaultChangeTPinNew_ViewBinding by class name and runs it on the
        // decor view; every view field is null until this call returns.
        ButterKnife.bind(this, getWindow().getDecorView());
        try {
            // Only two of the loaded typefaces are kept.
            AppUtils.loadTypeface(AppConstants2.fontNames[1], DefaultChangeTPinNew.this);
            headerFont = AppUtils.loadTypeface(AppConstants2.fontNames[2], DefaultChangeTPinNew.this);
            AppUtils.loadTypeface(AppConstants2.fontNames[5], DefaultChangeTPinNew.this);
            fieldFont = AppUtils.loadTypeface(AppConstants2.fontNames[7], DefaultChangeTPinNew.this);
            AppUtils.loadTypeface(AppConstants2.fontNames[6], DefaultChangeTPinNew.this);

            headerTitle = getResources().getString(2131755361);
            headerSubTitle = getResources().getString(2131755222);

            hdrTextViews[0].setText(headerTitle);
            hdrTextViews[1].setText(headerSubTitle);

            StringSplitter.setTypefaces(hdrTextViews, new Typeface[]{headerFont, fieldFont});

            hdrLogOut.setVisibility(View.VISIBLE);
            hdrBack.setVisibility(View.INVISIBLE);

            frmHdrTextViews[0].setText(getResources().getString(R.string.str_bb_Change_TPIN));

            StringSplitter.setTextViewsTypeface(frmHdrTextViews, headerFont);

            StringSplitter.setInputLayoutsTypeface(textInputLayoutList, fieldFont);

            StringSplitter.setEditTextsTypeface(edtFieldsList, headerFont);

            InputFieldUtils.setupInputFields(edtFieldsList, this);

            StringSplitter.setButtonsTypeface(btnViews, headerFont);

            btnViews[0].setText(getResources().getString(R.string.str_BW_Save));

            // nonNullString turns an absent extra into a string, so the length checks below and
            // the comparisons in onResponse need no null test.
            primaryExtra = StringUtils.nonNullString(getIntent().getStringExtra(AppConstants2.firstExtraKey));
            secondaryExtra = StringUtils.nonNullString(getIntent().getStringExtra(AppConstants2.secondExtraKey));

            // Example: when the intent has no value under firstExtraKey, primaryExtra becomes
            // flagValues[1], the same value it had at construction.
            if (StringUtils.nonNullString(primaryExtra).length() == 0)
                primaryExtra = AppConstants2.flagValues[1];

            if (StringUtils.nonNullString(secondaryExtra).length() == 0)
                secondaryExtra = AppConstants2.flagValues[1];

            // Every field gets its own watcher, yet each watcher is handed all three layouts, all
            // three fields and the Save button, not only its own field.
            edtFieldsList[0].addTextChangedListener(new PinTextWatcher2(textInputLayoutList, edtFieldsList, btnViews[0], this));
            edtFieldsList[1].addTextChangedListener(new PinTextWatcher2(textInputLayoutList, edtFieldsList, btnViews[0], this));
            edtFieldsList[2].addTextChangedListener(new PinTextWatcher2(textInputLayoutList, edtFieldsList, btnViews[0], this));
        } catch (Exception ex) {
        }
    }

    /**
     * The base parameters come from RequestBuilder.create for the given action; the three PIN
     * entries are added only for actionCodes[2]. Without a network connection an error is shown,
     * no task is created and currentTask keeps its earlier value.
     */
    public void sendRequest(String requestType) {
        try {

            requestParams = requestFactory.create(requestType, this);

            // Only actionCodes[2] carries the three PIN values, under paramKeys 3, 4 and 5 in
            // current, new, confirm order.
            if (requestType.equalsIgnoreCase(AppConstants.actionCodes[2])) {
                requestParams.put(AppConstants.paramKeys[3], currentTPin);
                requestParams.put(AppConstants.paramKeys[4], newTPin);
                requestParams.put(AppConstants.paramKeys[5], confirmTPin);
            }

            if (AppUtils.isNetworkAvailable(this)) {
                (currentTask = new RequestTask()).activity = DefaultChangeTPinNew.this;
                currentTask.listener = DefaultChangeTPinNew.this;
                // The parameter map is serialised with json-simple's toJSONString before it is
                // handed to the task.
                currentTask.send(JSONObject.toJSONString(requestParams));
            } else AppUtils.showNetworkError(this);
        } catch (Exception e) {
        }
    }

    /**
     * Checks run in this order: an empty string shows a generic error; a match with the decoded
     * marker (case ignored) goes to handleSpecialResponse. Otherwise a ConfigStore is parsed and
     * its tertiary, preferred and secondary values pick the dialog. Any exception, including a
     * parse failure, ends in showGenericError.
     */
    @Override
    public void onResponse(final String responseString) {
        try {

            // Dismissed first so the dialog closes whichever branch follows; if currentTask was
            // cleared, the exception lands in the catch below and the fields are not cleared.
            currentTask.progressDialog.dismiss();
            
            // The fields are reset before the response is examined, so the entered PINs are gone
            // on success and on failure alike.
            ViewUtils.clearInputs(edtFieldsList, new String[]{
                    getResources().getString(2131755439),
                    getResources().getString(2131755466),
                    getResources().getString(R.string.BWstr_BW_Confirm_New_TPIN_Input)});

            if (StringUtils.nonNullString(responseString).isEmpty() || StringUtils.nonNullString(responseString).length() == 0)
                AppUtils.showGenericError(this);
            else if (responseString.equalsIgnoreCase(StringDecoder.decode(-81265711997411L)))
                AppUtils.handleSpecialResponse(this);
            else {
                response = new ConfigStore(responseString, DefaultChangeTPinNew.this);

                // The response counts as empty only when both the primary and the tertiary value
                // are blank.
                if (StringUtils.nonNullString(response.getPrimaryValue()).length() == 0
                        && StringUtils.nonNullString(response.getTertiaryValue()).length() == 0)
                    AppUtils.showGenericError(this);
                else if (response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-80883459908067L)))
                    AppUtils.showStatusMessage(response.getPrimaryValue(), DefaultChangeTPinNew.this);
                else if (response.getPreferredValue().length() != 0 && response.getSecondaryValue().length() == 0) {

                    if (response.getEffectiveValue().length() == 0)
                        AppUtils.showGenericError(this);
                    else {
                        // A preferred value equal to the decoded marker (exact case) shows the
                        // effective value through showResultMessage with AppUtils.resultMode; any
                        // other preferred value shows it through showMessage.
                        if (response.getPreferredValue().equals(StringDecoder.decode(-80930704548323L))) {
                            if (primaryExtra.equalsIgnoreCase(AppConstants2.flagValues[0]) && secondaryExtra.equalsIgnoreCase(AppConstants2.flagValues[0])) {
                                AppUtils.showResultMessage(response.getEffectiveValue(), AppUtils.resultMode, DefaultChangeTPinNew.this);
                            } else if (primaryExtra.equalsIgnoreCase(AppConstants2.flagValues[0])) {
                                AppUtils.showResultMessage(response.getEffectiveValue(), AppUtils.resultMode, DefaultChangeTPinNew.this);
                            } else if (secondaryExtra.equalsIgnoreCase(AppConstants2.flagValues[0])) {
                                AppUtils.showResultMessage(response.getEffectiveValue(), AppUtils.resultMode, DefaultChangeTPinNew.this);
                            } else {
                                AppUtils.showResultMessage(response.getEffectiveValue(), AppUtils.resultMode, DefaultChangeTPinNew.this);
                            }
                        } else
                            AppUtils.showMessage(response.getEffectiveValue(), DefaultChangeTPinNew.this);
                    }
                } else if (response.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-80909229711843L)))
                    AppUtils.showAlertMessage(response.getPrimaryValue(), DefaultChangeTPinNew.this);
                else
                    AppUtils.showMessage(response.getPrimaryValue(), DefaultChangeTPinNew.this);
            }
        } catch (Exception e) {
            e.getStackTrace();
            AppUtils.showGenericError(this);
        }
    }

}
