/*
 * Presents a form with card number, PIN and expiry date fields, sends one request and routes the
 * reply. onCreate styles the form, registers the card number and expiry fields with the submit
 * button through ButtonStateHelper, and attaches a text watcher to each input. A submit click
 * hides the keyboard and runs validateAndSubmit, which copies the trimmed card number and expiry
 * into fields and, once validation passes, calls sendOtpRequest; that method builds the request
 * and runs it in a RequestTask whose listener is this activity. The reply arrives in onResponse,
 * which closes the task's dialog and then either shows a message or opens OTP verification with
 * the stored card number and expiry.
 */
package com.mellenex.postlogin.mbwall.addacc.acc;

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
import unnamed.StringDecoder;
import unnamed.SwitchToggleListener;
import unnamed.FormValidator;
import unnamed.Labels;
import unnamed.Navigator;
import unnamed.Constants;
import unnamed.RequestTask;
import unnamed.ResponseParser;
import unnamed.AppUtils;
import unnamed.StringUtils;
import unnamed.Constants;
import unnamed.ButtonStateHelper;
import unnamed.RequestBuilder;
import unnamed.KeyboardUtils;
import unnamed.CardNoTextWatcher;
import unnamed.CardPinTextWatcher;
import unnamed.ExpDateTextWatcher;

/***
 * This class for
 *   Add CBS Account Main
 */
public class AddCBSAccountMain extends SessionManagement implements SwitchToggleListener {

    @Nullable
    public Typeface fieldTypeface, titleTypeface;
    /**
     * sendOtpRequest uses this to build the request body from a request code and this activity.
     */
    public RequestBuilder apiClient = new RequestBuilder();
    public JSONObject cardRequest;
    public ResponseParser response;
    /**
     * Static, so all instances share one task; onResponse reads its dialog and therefore relies on
     * sendOtpRequest having assigned the task before the reply arrives.
     */
    public static RequestTask loader;
    /**
     * validateAndSubmit overwrites both values on each submit and onResponse later passes them to
     * OTP verification, so the OTP screen receives the values from the latest submit.
     */
    @NonNull
    public String cardNumber = StringDecoder.decode(-179152311640547L), expiryDate = StringDecoder.decode(-179160901575139L);

    {
        // Decoded values that are not kept
        StringDecoder.decode(-179156606607843L);
        StringDecoder.decode(-179165196542435L);
        StringDecoder.decode(-179173786477027L);
        StringDecoder.decode(-179169491509731L);
    }

    @BindView(R.id.hdr_back)
    public ImageView hdrBack;
    @BindView(R.id.hdr_title)
    public TextView hdrTitle;
    @BindView(R.id.tv_card_no)
    public TextView tvCardNumber;
    @BindView(R.id.edt_card_no)
    public NoMenuEditText edtCrdNo;
    @BindView(R.id.tv_card_pin)
    public TextView tvCardPin;
    @BindView(R.id.edt_card_pin)
    public NoMenuEditText edtCrdPin;
    @BindView(R.id.tv_expiry_date)
    public TextView tvExpiryDate;
    @BindView(R.id.edt_expiry_date)
    public NoMenuEditText edtExpDate;
    @BindView(R.id.btn_submit)
    public Button btnSub;

    /**
     * Set to this in onCreate and passed to the validators and the button helper; it is null until
     * onCreate runs.
     */
    public AddCBSAccountMain activity;

    /**
     * Response from API
     */
    @Override
    public void onResponse(String result) {
        try {
            // The dialog is closed before any branch, so it is gone on every path below, including
            // the error paths.
            loader.dialog.dismiss();
            // An empty reply, after nullSafe, shows the default error without any parsing.
            if (StringUtils.nullSafe(result).isEmpty() || StringUtils.nullSafe(result).length() == 0) {

                AppUtils.showDefaultError(AddCBSAccountMain.this);
            } else {

                // A reply that equals a fixed decoded marker, ignoring case, goes to
                // handleReservedResult and is not parsed.
                if (result.equalsIgnoreCase(StringDecoder.decode(-179203851248099L))) {
                    AppUtils.handleReservedResult(AddCBSAccountMain.this);
                } else {
                    response = new ResponseParser(result, this);
                    // A parsed reply with neither a primary nor a tertiary value is treated as
                    // unusable.
                    if (StringUtils.nullSafe(response.getPrimaryValue()).length() == 0 && StringUtils.nullSafe(response.getTertiaryValue()).length() == 0) {
                        AppUtils.showDefaultError(this);
                    } else {
                        // The branches are tested in order, so a match on the tertiary marker
                        // takes priority over every later case.
                        if (response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-179113656934883L))) {
                            AppUtils.showStatusMessage(response.getPrimaryValue(), AddCBSAccountMain.this);
                        } else if (response.getPreferredValue().length() != 0 && response.getSecondaryValue().length() == 0) {
                            // With a preferred value and no secondary value, the effective value
                            // decides the outcome: if it is empty the default error shows, a
                            // preferred value other than the decoded marker shows the effective
                            // value as a message, and the marker opens OTP verification.
                            if (response.getEffectiveValue().length() == 0) {
                                AppUtils.showDefaultError(AddCBSAccountMain.this);
                            } else {
                                if (!response.getPreferredValue().equals(StringDecoder.decode(-179143721705955L))) {
                                    AppUtils.showMessage(response.getEffectiveValue(), AddCBSAccountMain.this);
                                } else {
                                    // Passes the card number and expiry saved at submit time, plus
                                    // four values read from the reply under the verify keys.
                                    Navigator.openOtpVerify(cardNumber, expiryDate, response.getRawValue(Constants.FIRST_VERIFY_KEY)
                                            , response.getRawValue(Constants.SECOND_VERIFY_KEY), response.getRawValue(Constants.THIRD_VERIFY_KEY)
                                            , response.getRawValue(Constants.FOURTH_VERIFY_KEY), AddCBSAccountMain.this);
                                }
                            }
                        } else if (response.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-179139426738659L))) {
                            AppUtils.showInfoMessage(response.getPrimaryValue(), AddCBSAccountMain.this);
                        } else {
                            AppUtils.showMessage(response.getPrimaryValue(), AddCBSAccountMain.this);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any exception while parsing or routing ends in the default error.
            e.getStackTrace();
            AppUtils.showDefaultError(AddCBSAccountMain.this);
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // Leaves through Navigator rather than finish, the same path the header back icon
            // takes.
            Navigator.navigateBack(AddCBSAccountMain.this);
        } catch (Exception e) {
            AppUtils.logError(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.applyScreenSettings(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_cbs_account_main);
        // Binding after setContentView fills the BindView fields and wires onViewClicked to the
        // back icon and the submit button.
        ButterKnife.bind(this, getWindow().getDecorView());
        try {
            activity = AddCBSAccountMain.this;
            Typeface face = AppUtils.getTypeface(Constants.FONTS[1], this);
            fieldTypeface = AppUtils.getTypeface(Constants.FONTS[2], this);
            titleTypeface = AppUtils.getTypeface(Constants.FONTS[7], this);
            Typeface typeBold = AppUtils.getTypeface(Constants.FONTS[6], this);

            String var = getResources().getString(R.string.link_with_cbs_str);

            hdrTitle.setText(var);
            hdrTitle.setTypeface(titleTypeface);
            tvCardNumber.setTypeface(titleTypeface);
            edtCrdNo.setTypeface(fieldTypeface);
            tvCardPin.setTypeface(titleTypeface);
            edtCrdPin.setTypeface(fieldTypeface);
            tvExpiryDate.setTypeface(titleTypeface);
            edtExpDate.setTypeface(fieldTypeface);
            // The card number and expiry fields are registered with the submit button; the PIN
            // field is not one of them.
            ButtonStateHelper.bindFields(new NoMenuEditText[]{edtCrdNo, edtExpDate}, btnSub, activity);
            AppUtils.setupDateField(edtExpDate,getResources().getString(R.string.exp_date), Constants.FIELD_FORMATS[2],activity);
            edtCrdNo.addTextChangedListener(new CardNoTextWatcher(this));
            edtCrdPin.addTextChangedListener(new CardPinTextWatcher(this));
            edtExpDate.addTextChangedListener(new ExpDateTextWatcher(this));
            btnSub.setTypeface(titleTypeface);
        } catch (Exception e) {
            // A failure skips the rest of the setup and is only logged.
            AppUtils.logError(e);
        }
    }

    @OnClick({R.id.btn_submit, R.id.hdr_back})
    public void onViewClicked(View view) {
        try {
            // The keyboard is hidden before either action, so it is gone when navigation happens
            // or a message dialog appears.
            KeyboardUtils.hideKeyboard(AddCBSAccountMain.this);
            switch (view.getId()) {
                case R.id.hdr_back:
                    try {
                        Navigator.navigateBack(AddCBSAccountMain.this);
                    } catch (Exception e) {
                        AppUtils.logError(e);
                    }
                    break;
                case R.id.btn_submit:
                    validateAndSubmit();
                    break;


            }
        } catch (Exception e) {
            return;
        }
    }

    public final void validateAndSubmit() {
        try {
            cardNumber = edtCrdNo.getText().toString().trim();
            expiryDate = edtExpDate.getText().toString().trim();
            // Validation continues only when validateNotBlank returns false for the card number.
            if (!FormValidator.validateNotBlank(new String[]{cardNumber}, activity)) {
                // The card number's length limits are the card length updateSubmitButton checks.
                if (FormValidator.validateAll(new String[]{cardNumber}, new String[]{Constants.PATTERNS[40]},
                        new int[]{Constants.CARD_NUMBER_LENGTHS[0]}, new int[]{Constants.CARD_NUMBER_LENGTHS[1]}, new boolean[]{Constants.BOOLEAN_VALUES[1]}, new boolean[]{Constants.BOOLEAN_VALUES[1]}, activity)) {
                    sendOtpRequest(Labels.REQUEST_CODES[0]);
                }
            }
        } catch (Exception e) {
            return;
        }
    }

    public final void sendOtpRequest(String reqId) {
        try {
            {
                // The request is built even without a network; only the send is skipped, and a
                // network error is shown instead.
                cardRequest = apiClient.buildRequest(reqId, this);
                if (AppUtils.isNetworkConnected(this)) {
                    // Each send creates a new task and stores it in the static loader; activity
                    // and listener are set before execute, and the body is the JSON text of
                    // cardRequest.
                    loader = new RequestTask();
                    loader.activity = AddCBSAccountMain.this;
                    loader.listener = AddCBSAccountMain.this;
                    loader.execute(JSONObject.toJSONString(cardRequest));
                } else {
                    AppUtils.showNetworkError(this);
                }
            }
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    /**
     * Sets the submit button's state. The card number's trimmed length must equal
     * CARD_NUMBER_LENGTHS[0] and it must start with a fixed decoded prefix; otherwise the button
     * gets BOOLEAN_VALUES[1], the same value dataAvail takes on empty input.
     */
    public void updateSubmitButton() {
        try {
            if (edtCrdNo.getText().toString().trim().length() == Constants.CARD_NUMBER_LENGTHS[0] && edtCrdNo.getText().toString().trim().startsWith(StringDecoder.decode(-179182376411619L))) {

                String[] datas = {edtCrdNo.getText().toString().trim(), edtExpDate.getText().toString().trim()};
                boolean recheck = Constants.BOOLEAN_VALUES[1];
                boolean dataAvail = Constants.BOOLEAN_VALUES[1];
                // dataAvail ends as BOOLEAN_VALUES[0] only when both strings are non-empty. For
                // example, a filled card number with an empty expiry sets BOOLEAN_VALUES[0] and
                // then BOOLEAN_VALUES[1], and the loop stops at the break.
                for (int i = 0; i < datas.length; i++) {
                    if (datas[i].isEmpty()) {
                        dataAvail = Constants.BOOLEAN_VALUES[1];
                        break;
                    } else {
                        dataAvail = Constants.BOOLEAN_VALUES[0];
                    }
                }
                if (recheck)
                    updateSubmitButton();

                ButtonStateHelper.setButtonEnabled(btnSub, dataAvail, AddCBSAccountMain.this);

            } else {

                ButtonStateHelper.setButtonEnabled(btnSub, Constants.BOOLEAN_VALUES[1], activity);

            }

        } catch (Exception e) {
            return;
        }
    }
}
