/*
 * Collects a transaction PIN on an on-screen digit keypad and sends it as one network request.
 * onCreate binds the views, reads the session value from stored settings, derives the error dialog
 * title from it, and attaches the keypad listener to all ten digit buttons and a PinTextWatcher to
 * the PIN view. Digit taps append to the PIN view text and btn_delete trims it, each reading the
 * view first so pinText matches what is shown. sendPinRequest sends pinText, and onResponse clears
 * the PIN view before it routes the reply to a dialog or to the result screen.
 */
package com.mellenex.postlogin.mbwall.ft.trfconfim;

import android.content.Context;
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

import com.mellenex.pin.PinView;
import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;

import org.json.simple.JSONObject;
import unnamed.ActivityNavigator;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.JsonLexer;
import unnamed.ConfigStore;
import unnamed.KeyboardUtils;
import unnamed.PinTextWatcher;
import unnamed.RequestBuilder;
import unnamed.RequestTask;
import unnamed.ResponseListener;
import unnamed.StringDecoder;
import unnamed.StringUtils;
import unnamed.ViewUtils;

public class FundsTransferOnceOffPinConfirm extends SessionManagement implements ResponseListener {
    /**
     * Bound in the order listed, so index n holds the button for digit n; onCreate relies on this
     * when it attaches keypadListener to indexes 0 to 9.
     */
    @BindViews({R.id.btn_zero, R.id.btn_one, R.id.btn_two, R.id.btn_three
            , R.id.btn_four, R.id.btn_five, R.id.btn_six, R.id.btn_seven, R.id.btn_eight, R.id.btn_nine})
    public Button[] keyPaddBtnsList;
    @BindView(R.id.edt_pin)
    public PinView edtPin;
    @BindView(R.id.hdr_back)
    public ImageView hdrBack;
    @BindView(R.id.hdr_title)
    public TextView hdrTitle;
    @BindView(R.id.cnf_msg)
    public TextView cnfMsg;
    @BindView(R.id.hdr_sub_title)
    public TextView hdrSubTitle;
    @BindView(R.id.btn_delete)
    public Button btnDelete;
    @BindView(R.id.cnf_msg_one)
    public TextView cnfMsgOne;
    @BindView(R.id.tv_frg_pin)
    public TextView tvFrgPin;
    /**
     * An instance field, unlike the static one on the confirmation screen; onResponse dismisses
     * its progress dialog, so sendPinRequest must have set it before a reply arrives.
     */
    public RequestTask activeRequest;
    /**
     * Mirrors the PIN view text after each keypad or delete action and is the value sendPinRequest
     * sends.
     */
    @NonNull
    public String pinText = StringDecoder.decode(-194910546649571L);
    /**
     * Set from pin_head_title in onCreate and passed to the result screen as its title.
     */
    @NonNull
    public String headerTitle = StringDecoder.decode(-194914841616867L);
    public ConfigStore response;
    @Nullable
    public Typeface titleFont, boldFont;
    public JSONObject requestParams = new JSONObject();
    public RequestBuilder requestBuilder = new RequestBuilder();
    /**
     * Read from stored settings under SESSION_KEY, not from an intent extra; it sets the dialog
     * title and is passed on to the result screen.
     */
    @NonNull
    public String sessionId = StringDecoder.decode(-194927726518755L);
    /**
     * Title for the error dialogs in onResponse, resolved from sessionId in onCreate.
     */
    @NonNull
    public String dialogTitle = StringDecoder.decode(-194936316453347L);


    /**
     * Shared by all ten digit buttons, which it tells apart by view id rather than by button text.
     */
    public View.OnClickListener keypadListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                int id = v.getId();
                // Reading the view each time keeps pinText in step with changes made elsewhere,
                // such as clearPinView. With "12" shown, a tap on btn_three sets "123"; an id that
                // matches no digit writes the text back unchanged.
                pinText = edtPin.getText().toString();
                if (id == R.id.btn_zero) {
                    pinText = pinText + "0";
                } else if (id == R.id.btn_one) {
                    pinText = pinText + "1";
                } else if (id == R.id.btn_two) {
                    pinText = pinText + "2";
                } else if (id == R.id.btn_three) {
                    pinText = pinText + "3";
                } else if (id == R.id.btn_four) {
                    pinText = pinText + "4";
                } else if (id == R.id.btn_five) {
                    pinText = pinText + "5";
                } else if (id == R.id.btn_six) {
                    pinText = pinText + "6";
                } else if (id == R.id.btn_seven) {
                    pinText = pinText + "7";
                } else if (id == R.id.btn_eight) {
                    pinText = pinText + "8";
                } else if (id == R.id.btn_nine) {
                    pinText = pinText + "9";
                }
                edtPin.setText(String.valueOf(pinText));
            } catch (Exception e) {
                AppUtils.logException(e);
            }
        }
    };

    public FundsTransferOnceOffPinConfirm() {
        StringDecoder.decode(-194906251682275L);
        StringDecoder.decode(-194919136584163L);
        new JsonLexer(null);
        StringDecoder.decode(-194923431551459L);
    }

    /**
     * Removes the last character of the PIN view text: "123" becomes "12" through substring(0, 2).
     * A single character is replaced by a fixed value instead. With empty text, substring(0, -1)
     * throws, the exception is swallowed, and the view keeps its text.
     */
    public void deleteLastDigit() {
        try {
            pinText = edtPin.getText().toString();
            if (pinText.length() == 1) {
                pinText = StringDecoder.decode(-194944906387939L);
            } else {
                int currLen = pinText.length();
                int newLen = currLen - 1;
                pinText = pinText.substring(0, newLen);
            }
            edtPin.setText(pinText);
        } catch (Exception e) {
        }
    }

    /**
     * As on the confirmation screen, initActivity runs before super.onCreate and binding follows
     * setContentView so the views exist when looked up; an exception after binding is logged and
     * skips the remaining setup, the keypad listeners included.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        AppUtils.initActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_funds_transfer_pin_confirm);

        ButterKnife.bind(this, this.getWindow().getDecorView());
        try {
            AppUtils.loadTypeface(AppConstants2.FONT_KEYS[1], this);
            titleFont = AppUtils.loadTypeface(AppConstants2.FONT_KEYS[2], this);
            AppUtils.loadTypeface(AppConstants2.FONT_KEYS[5], this);
            boldFont = AppUtils.loadTypeface(AppConstants2.FONT_KEYS[7], this);
            AppUtils.loadTypeface(AppConstants2.FONT_KEYS[6], this);
            headerTitle = getResources().getString(R.string.pin_head_title);
            sessionId = AppUtils.getStringSetting(AppConstants2.SESSION_KEY, this);
            hdrTitle.setTypeface(boldFont);
            hdrTitle.setText(headerTitle);
            cnfMsg.setTypeface(titleFont);
            cnfMsgOne.setTypeface(titleFont);
            edtPin.setTypeface(boldFont);
            StringUtils.nonNullString(getSharedPreferences(AppConstants2.PREFS_NAME, Context.MODE_PRIVATE).getString(AppConstants2.PREF_KEY, StringDecoder.decode(-194932021486051L)));
            StringUtils.nonNullString(AppUtils.getStringSetting(AppConstants2.AMOUNT_KEY, this));
            String sub = this.getResources().getString(R.string.pin_msg_subtitle);
            hdrSubTitle.setText(sub);
            tvFrgPin.setTypeface(titleFont);
            // Must come after sessionId has been read above; placed earlier, it would resolve the
            // title from the field's initial value.
            dialogTitle = AppUtils.resolveTitle(sessionId);
            // Attached after the keypad is set up, so it sees every text change that the keypad
            // and delete handlers make through setText.
            edtPin.addTextChangedListener(new PinTextWatcher(this));
            keyPaddBtnsList[0].setOnClickListener(keypadListener);
            keyPaddBtnsList[1].setOnClickListener(keypadListener);
            keyPaddBtnsList[2].setOnClickListener(keypadListener);
            keyPaddBtnsList[3].setOnClickListener(keypadListener);
            keyPaddBtnsList[4].setOnClickListener(keypadListener);
            keyPaddBtnsList[5].setOnClickListener(keypadListener);
            keyPaddBtnsList[6].setOnClickListener(keypadListener);
            keyPaddBtnsList[7].setOnClickListener(keypadListener);
            keyPaddBtnsList[8].setOnClickListener(keypadListener);
            keyPaddBtnsList[9].setOnClickListener(keypadListener);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * The keyboard is hidden before any action. Back uses the default back handling, btn_delete
     * trims one digit, and the forgot-PIN text calls ActivityNavigator.openForgotTPinVerify.
     */
    @OnClick({R.id.hdr_back, R.id.btn_delete, R.id.tv_frg_pin})
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(this);
            switch (view.getId()) {
                case R.id.hdr_back:

                    try {
                        super.onBackPressed();
                    } catch (Exception e) {
                        AppUtils.logException(e);
                    }
                    break;
                case R.id.btn_delete:
                    deleteLastDigit();
                    break;
                case R.id.tv_frg_pin:
                    ActivityNavigator.openForgotTPinVerify(this);
                    break;
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }

    }

    /**
     * Same steps as sendTransferRequest on the confirmation screen, but the value added is pinText
     * under AppConstants.labels[1]. Without a network the PIN view is cleared before the
     * no-network message, leaving no digits entered; an exception before execute is ignored and
     * leaves no request running.
     */
    public final void sendPinRequest(String tranCode) {
        try {
            requestParams = requestBuilder.build(tranCode, this);
            requestParams.put(AppConstants.labels[1], pinText);

            if (AppUtils.isNetworkAvailable(this)) {
                activeRequest = new RequestTask();
                activeRequest.activity = this;
                activeRequest.listener = this;
                activeRequest.execute(JSONObject.toJSONString(requestParams));
            } else {
                ViewUtils.clearPinView(edtPin, this);
                AppUtils.showNoNetwork(this);

            }
        } catch (Exception ignored) {

        }
    }

    /**
     * Clears the PIN view right after dismissing the progress dialog, so each routed outcome,
     * errors included, leaves no digits entered. The checks run in the same order as on the
     * confirmation screen, with these differences: a result is detected by a value under
     * PIN_KEYS[2], the result screen gets the raw PIN_KEYS[8] value and FLAGS[1] as its sixth
     * argument, error texts come from PIN_KEYS[12] under dialogTitle, and the last fallback shows
     * a message instead of an alert.
     */
    @Override
    public void onResponse(String success) {

        try {
            activeRequest.progressDialog.dismiss();
            ViewUtils.clearPinView(edtPin, this);
            if (!StringUtils.nonNullString(success).isEmpty() && (StringUtils.nonNullString(success).length() != 0)) {
                if (success.equalsIgnoreCase(StringDecoder.decode(-194940611420643L))) {
                    AppUtils.showSessionExpired(this);
                } else {
                    response = new ConfigStore(success, this);
                    if (StringUtils.nonNullString(response.getPrimaryValue()).length() == 0 && StringUtils.nonNullString(response.getTertiaryValue()).length() == 0) {
                        AppUtils.showGenericError(this);
                    } else {
                        if (response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-195125295014371L))) {
                            AppUtils.showServerMessage(response.getPrimaryValue(), this);
                        } else {
                            if (response.getPreferredValue().length() != 0 && response.getSecondaryValue().length() == 0) {
                                if (response.getEffectiveValue().length() == 0) {
                                    AppUtils.showGenericError(this);
                                } else {
                                    if (response.getPreferredValue().equals(StringDecoder.decode(-195155359785443L))) {
                                        // First status code: the result screen opens with FLAGS[0]
                                        // and FLAGS[1]; without a value under PIN_KEYS[2] an error
                                        // dialog shows the PIN_KEYS[12] text, or error_irregular
                                        // when that is missing.
                                        if (response.hasValue(AppConstants2.PIN_KEYS[2])) {
                                            ActivityNavigator.openFundTransferResult(headerTitle, response.getEffectiveValue(),
                                                    response.getRawValue(AppConstants2.PIN_KEYS[8]), sessionId, AppConstants2.FLAGS[0], AppConstants2.FLAGS[1], this);

                                        } else {
                                            if (response.hasValue(AppConstants2.PIN_KEYS[12])) {
                                                AppUtils.showErrorDialog(response.getRawValue(AppConstants2.PIN_KEYS[12]), dialogTitle, this);
                                            } else {
                                                AppUtils.showErrorDialog(this.getResources().getString(R.string.error_irregular), dialogTitle, this);
                                            }
                                        }
                                    } else if (response.getPreferredValue().equals(StringDecoder.decode(-195039395668451L))) {
                                        // Second status code: as above, but with FLAGS[1] as the
                                        // fifth argument, and a missing result falls back to a
                                        // plain message ending with no_response.
                                        if (response.hasValue(AppConstants2.PIN_KEYS[2])) {

                                            ActivityNavigator.openFundTransferResult(headerTitle, response.getEffectiveValue(),
                                                    response.getRawValue(AppConstants2.PIN_KEYS[8]), sessionId, AppConstants2.FLAGS[1], AppConstants2.FLAGS[1], this);
                                        } else {
                                            if (response.hasValue(AppConstants2.PIN_KEYS[12])) {
                                                AppUtils.showMessage(response.getRawValue(AppConstants2.PIN_KEYS[12]), this);
                                            } else {
                                                AppUtils.showMessage(this.getResources().getString(R.string.no_response), this);
                                            }
                                        }
                                    } else {
                                        AppUtils.showMessage(response.getEffectiveValue(), this);
                                    }
                                }
                            } else {
                                // A matching secondary value shows the primary value as info; any
                                // other value shows it as a plain message, where the confirmation
                                // screen uses an alert.
                                if (response.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-195151064818147L))) {
                                    AppUtils.showInfo(response.getPrimaryValue(), this);
                                } else {
                                    AppUtils.showMessage(response.getPrimaryValue(), this);
                                }
                            }
                        }
                    }
                }

            } else {
                AppUtils.showGenericError(this);
            }

        } catch (Exception e) {
            AppUtils.logException(e);
            AppUtils.showGenericError(this);
        }

    }


    /**
     * Exceptions from the default back handling are logged rather than rethrown, so a failed back
     * press leaves the screen open.
     */
    @Override
    public void onBackPressed() {
        try {
            super.onBackPressed();

        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }


}
