/*
 * Runs the PIN entry screen for confirming a funds transfer. Digit buttons and a delete button
 * edit the text of a PinView, a request carrying that PIN is sent over the network, and the reply
 * decides whether the transfer result screen opens or an error, alert or info message is shown.
 * onCreate must run first, because it binds the views and fills referenceId, sessionToken and
 * errorTitle, which later steps read. sendPinRequest stores its RequestTask in progressTask and
 * registers this object as its listener, so onResponse, which dismisses that task's dialog,
 * depends on an earlier sendPinRequest. pinEntry is the shared copy of the PIN that
 * keypadListener, deleteLastDigit and sendPinRequest read or write.
 */
package com.mellenex.postlogin.mbwall.ft.trfconfim;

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
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.ActivityNavigator;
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

/**
 * Implements ResponseListener so that a RequestTask can hand the server reply back through
 * onResponse.
 */
public class FundsTransferPinConfirm extends SessionManagement implements ResponseListener {

    //<editor-fold desc="region Controls">
    @BindView(R.id.hdrBack)
    public ImageView hdrBack;
    @BindView(R.id.hdrTitle)
    public TextView hdrTitle;
    @BindView(R.id.hdrSubTitle)
    public TextView hdrSubTitle;
    @BindView(R.id.cnfMsg)
    public TextView cnfMsg;
    @BindView(R.id.cnfMsgOne)
    public TextView cnfMsgOne;
    @BindView(R.id.edtPin)
    public PinView edtPin;
    @BindView(R.id.btnDelete)
    public Button btnDelete;
    @BindView(R.id.tvFrgPin)
    public TextView tvFrgPin;

    /**
     * Order matters: onCreate wires keyPaddBtnsList[0] through [9] by index, and the generated
     * binding fills them in this same order, so index i is the button for digit i.
     */
    @BindViews({R.id.btnZero, R.id.btnOne, R.id.btnTwo, R.id.btnThree, R.id.btnFour, R.id.btnFive,
            R.id.btnSix, R.id.btnSeven, R.id.btnEight, R.id.btnNine}) public Button[] keyPaddBtnsList;
//</editor-fold>

    @Nullable
    public Typeface headerFont, bodyFont;
    //<editor-fold desc="region Vars">
    @NonNull
    public String pinEntry = StringDecoder.decode(-195043690635747L);
    /**
     * Starts as a decoded constant and is replaced in onCreate by the review-screen label. That
     * label becomes the header title and the first argument to openFundTransferResult.
     */
    @NonNull
    public String referenceId;
    /**
     * Set by sendPinRequest. onResponse dismisses its dialog, so a reply with no earlier request
     * throws there and ends in the generic error path.
     */
    public RequestTask progressTask;
    /**
     * Rebuilt on every sendPinRequest, so no parameters carry over between attempts.
     */
    public JSONObject requestParams;
    public RequestBuilder requestBuilder;
    /**
     * Both are overwritten in onCreate. sessionToken comes from the app preference under
     * pinPrefKey, and errorTitle is sessionToken passed through maskValue; errorTitle is the title
     * of the error dialogs in onResponse.
     */
    @NonNull
    public String sessionToken, errorTitle;
    /**
     * Holds the last reply parsed by onResponse.
     */
    public ConfigStore response;
    /**
     * All ten digit buttons share this one listener, which works out the tapped digit from the
     * view id.
     */
    public View.OnClickListener keypadListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                int id = v.getId();
                // Reads the current text from edtPin rather than trusting pinEntry, so changes
                // made to the field by delete or clearPinView are respected.
                pinEntry = edtPin.getText().toString();

                // With the field at "12", tapping btnThree leaves "123" in both pinEntry and
                // edtPin. An id that matches none of the ten writes the text back unchanged.
                if (id == R.id.btnZero) {
                    pinEntry = pinEntry + Integer.toString(0);
                } else if (id == R.id.btnOne) {
                    pinEntry = pinEntry + Integer.toString(1);
                } else if (id == R.id.btnTwo) {
                    pinEntry = pinEntry + Integer.toString(2);
                } else if (id == R.id.btnThree) {
                    pinEntry = pinEntry + Integer.toString(3);
                } else if (id == R.id.btnFour) {
                    pinEntry = pinEntry + Integer.toString(4);
                } else if (id == R.id.btnFive) {
                    pinEntry = pinEntry + Integer.toString(5);
                } else if (id == R.id.btnSix) {
                    pinEntry = pinEntry + Integer.toString(6);
                } else if (id == R.id.btnSeven) {
                    pinEntry = pinEntry + Integer.toString(7);
                } else if (id == R.id.btnEight) {
                    pinEntry = pinEntry + Integer.toString(8);
                } else if (id == R.id.btnNine) {
                    pinEntry = pinEntry + Integer.toString(9);
                }
                edtPin.setText(String.valueOf(pinEntry));
            } catch (Exception ex) {
                AppUtils.logError(ex);
            }
        }
    };

    /**
     * Gives every field a starting value before onCreate; referenceId, sessionToken and errorTitle
     * are all replaced there.
     */
    public FundsTransferPinConfirm() {
        // these decoded values are not kept
        StringDecoder.decode(-195056575537635L);
        StringDecoder.decode(-195052280570339L);
        referenceId = StringDecoder.decode(-195065165472227L);
        requestParams = new JSONObject();
        new JsonLexer(null);
        requestBuilder = new RequestBuilder();
        sessionToken = StringDecoder.decode(-195060870504931L);
        StringDecoder.decode(-195073755406819L);
        errorTitle = StringDecoder.decode(-195069460439523L);
    }
//</editor-fold>

    //<editor-fold desc="region Methods">
    @OnClick({R.id.btnDelete, R.id.tvFrgPin, R.id.hdrBack})
    public void onViewClicked(View view) {
        try {
            // Hides the soft keyboard before any of the three clicks is handled.
            KeyboardUtils.hideKeyboard(FundsTransferPinConfirm.this);
            switch (view.getId()) {
                case R.id.hdrBack:
                    try {
                        // Calls the parent's back handling directly, wrapped the same way as the
                        // onBackPressed override below.
                        super.onBackPressed();
                    } catch (Exception ex) {
                        AppUtils.logError(ex);
                    }
                    break;
                case R.id.btnDelete:
                    deleteLastDigit();
                    break;
                case R.id.tvFrgPin:
                    // Hands off to ActivityNavigator to open the forgot-PIN verification screen.
                    ActivityNavigator.openForgotTPinVerify(this);
                    break;
            }
        } catch (Exception ex) {
            AppUtils.logError(ex);
        }
    }

    @Override
    public void onResponse(String responseString) {
        try {
            // The progress dialog is dismissed and the PIN view passed to clearPinView before any
            // branch, so every outcome below, errors included, has done both.
            progressTask.dialog.dismiss();
            ViewUtils.clearPinView(edtPin, this);
            // A null or empty reply goes straight to the generic error.
            if (!StringUtils.nonNullString(responseString).isEmpty() && StringUtils.nonNullString(responseString).length() != 0) {

                // A reply equal to a fixed decoded marker, compared ignoring case, means the
                // session has expired and is not parsed.
                if (responseString.equalsIgnoreCase(StringDecoder.decode(-195090935276003L)))
                {
                    AppUtils.showSessionExpired(this);
                } else {
                    // Otherwise the reply is parsed into a ConfigStore, whose values steer the
                    // remaining branches. The first match wins.
                    response = new ConfigStore(responseString, this);

                    // If both the primary and tertiary values are empty, the reply is treated as
                    // unusable and a generic error is shown.
                    if (!(StringUtils.nonNullString(response.getPrimaryValue()).length() == 0 && StringUtils.nonNullString(response.getTertiaryValue()).length() == 0)) {
                        // A tertiary value matching a decoded marker shows the primary value as an
                        // error message and stops there.
                        if (response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-194708683186659L))) {
                            AppUtils.showErrorMessage(response.getPrimaryValue(), this);
                        } else {
                            // The result path needs a preferred value and no secondary value.
                            // Failing that, the secondary value picks info or alert for the
                            // primary value.
                            if (response.getPreferredValue().length() != 0 && response.getSecondaryValue().length() == 0) {
                                if (response.getEffectiveValue().length() != 0) {
                                    // Two preferred codes lead toward the result screen. The first
                                    // passes flags[0] then flags[1]; the second passes flags[1]
                                    // twice. In each case the screen opens only if the reply has
                                    // the key at keyIndexes[2], and the value at keyIndexes[8] is
                                    // passed along.
                                    if (response.getPreferredValue().equals(StringDecoder.decode(-194618488873443L)))
                                    {
                                        if (response.hasValue(AppConstants2.keyIndexes[2])) {
                                            ActivityNavigator.openFundTransferResult(referenceId, response.getEffectiveValue(), response.getRawValue(AppConstants2.keyIndexes[8]), sessionToken, AppConstants2.flags[0], AppConstants2.flags[1], this);
                                        } else if (response.hasValue(AppConstants2.keyIndexes[12])) {
                                            // Without that key, the message under keyIndexes[12]
                                            // is shown if present, otherwise a fixed string. The
                                            // first code uses dialogs titled errorTitle; the
                                            // second uses plain alerts.
                                            AppUtils.showDialog(response.getRawValue(AppConstants2.keyIndexes[12]), errorTitle, this);
                                        } else {
                                            AppUtils.showDialog(getResources().getString(R.string.errTransactionError), errorTitle, this);
                                        }
                                    } else if (response.getPreferredValue().equals(StringDecoder.decode(-194622783840739L))) {
                                        if (response.hasValue(AppConstants2.keyIndexes[2])) {
                                            ActivityNavigator.openFundTransferResult(referenceId, response.getEffectiveValue(), response.getRawValue(AppConstants2.keyIndexes[8]), sessionToken, AppConstants2.flags[1], AppConstants2.flags[1], this);
                                        } else if (response.hasValue(AppConstants2.keyIndexes[12])) {
                                            AppUtils.showAlert(response.getRawValue(AppConstants2.keyIndexes[12]), this);
                                        } else {
                                            AppUtils.showAlert(getResources().getString(R.string.txtServiceDisbaled), this);
                                        }
                                    } else {
                                        // Any other preferred code shows the effective value as an
                                        // alert.
                                        AppUtils.showAlert(response.getEffectiveValue(), this);
                                    }
                                } else {
                                    // A preferred value with an empty effective value falls back
                                    // to the generic error.
                                    AppUtils.showGenericError(this);
                                }
                            } else {
                                // A secondary value matching a decoded marker, ignoring case,
                                // shows the primary value as info. Any other secondary value, or
                                // an empty preferred value, shows it as an alert.
                                if (response.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-194734452990435L)))
                                    AppUtils.showInfo(response.getPrimaryValue(), this);
                                else
                                    AppUtils.showAlert(response.getPrimaryValue(), this);
                            }
                        }
                    } else {
                        AppUtils.showGenericError(this);
                    }
                }
            } else {
                AppUtils.showGenericError(this);
            }
        } catch (Exception ex) {
            // Any exception while parsing or routing is logged and then reported with the generic
            // error.
            AppUtils.logError(ex);
            AppUtils.showGenericError(this);
        }
    }

    /**
     * Removes the last digit, first re-reading the text from edtPin as the keypad does.
     */
    public void deleteLastDigit() {
        try {
            pinEntry = edtPin.getText().toString();
            // A single digit is replaced by a decoded constant rather than cut with substring.
            // Longer text drops its last character, so "123" becomes "12". On empty text,
            // substring(0, -1) throws and the catch leaves the field unchanged.
            if (pinEntry.length() == 1)
                pinEntry = StringDecoder.decode(-195078050374115L);
            else
                pinEntry = pinEntry.substring(0, pinEntry.length() - 1);

            edtPin.setText(pinEntry);
        } catch (Exception ex) {
        }
    }

    /**
     * Sends the entered PIN for action tAction. The base parameters come from requestBuilder, and
     * pinEntry is added under keys[1], so pinEntry must hold the current PIN before this call.
     */
    public final void sendPinRequest(String tAction) {
        try {
            requestParams = requestBuilder.build(tAction, this);
            requestParams.put(AppConstants.keys[1], pinEntry);
            if (AppUtils.isNetworkAvailable(this)) {
                // Stored in progressTask before it runs so that onResponse can later dismiss its
                // dialog. Context and listener are set before execute so the reply reaches this
                // object.
                progressTask = new RequestTask();
                RequestTask requestTask = progressTask;
                requestTask.context = this;
                requestTask.responseListener = this;
                // The parameters travel as a single JSON string.
                requestTask.execute(JSONObject.toJSONString(requestParams));
            } else {
                // With no network, the PIN view is reset and a no-network message is shown. No
                // task is created, so progressTask keeps its previous value.
                ViewUtils.clearPinView(edtPin, this);
                AppUtils.showNoNetwork(this);
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Logs and absorbs any exception from the parent's back handling.
     */
    @Override
    public void onBackPressed() {
        try {
            super.onBackPressed();
        } catch (Exception ex) {
            AppUtils.logError(ex);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceBundle) {

        // applyBaseSetup runs before super.onCreate, and the layout is set before binding, because
        // the binding looks its views up in the window's decor view.
        AppUtils.applyBaseSetup(this);
        super.onCreate(savedInstanceBundle);

        setContentView(R.layout.activity_pin);
        // Fills every @BindView field and hooks the @OnClick handler. It throws if the layout
        // lacks any bound id, and that throw happens outside the try below.
        ButterKnife.bind(this, this.getWindow().getDecorView());
        try {
            AppUtils.loadTypeface(AppConstants2.fontKeys[1], this);
            // bodyFont goes to the messages and the forgot-PIN link; headerFont goes to the title
            // and the PIN digits.
            bodyFont = AppUtils.loadTypeface(AppConstants2.fontKeys[2], this);
            AppUtils.loadTypeface(AppConstants2.fontKeys[5], this);
            headerFont = AppUtils.loadTypeface(AppConstants2.fontKeys[7], this);
            AppUtils.loadTypeface(AppConstants2.fontKeys[6], this);
            referenceId = getResources().getString(R.string.lblReviewScreen);
            // This token is also masked into errorTitle and passed to the result screen.
            sessionToken = AppUtils.getAppPreference(AppConstants2.pinPrefKey, this);
            hdrTitle.setTypeface(headerFont);
            hdrTitle.setText(referenceId);
            cnfMsg.setTypeface(bodyFont);
            cnfMsgOne.setTypeface(bodyFont);
            edtPin.setTypeface(headerFont);
            String deviceId = StringUtils.nonNullString(getSharedPreferences(AppConstants2.prefsName, 0).getString(AppConstants2.tokenKey, StringDecoder.decode(-195082345341411L)));
            String tSession = StringUtils.nonNullString(AppUtils.getAppPreference(AppConstants2.sessionKey, this));
            String tService = getResources().getString(R.string.lblFTransfer);
            hdrSubTitle.setText(tService);
            errorTitle = AppUtils.maskValue(sessionToken);
            tvFrgPin.setTypeface(bodyFont);

            edtPin.addTextChangedListener(new PinTextWatcher(this));
            // Digit buttons are wired here by hand rather than through @OnClick, all to the one
            // keypadListener; index i is digit i because of the binding order.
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
        } catch (Exception ex) {
            AppUtils.logError(ex);
        }
    }
//</editor-fold>
}
