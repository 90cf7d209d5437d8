/*
 * Activity for the wallet registration screen where the user enters a PIN on an on-screen keypad
 * and the app sends it to the server for checking. onCreate loads stored values into pinValue,
 * pinLabel and subtitleText, sets the header texts and attaches keypadClickListener to the ten
 * digit buttons. Each digit press appends to the PinView text. When the length reaches
 * Constants.MPIN_LENGTHS[1], validateAndSubmit checks the PIN and calls startVerification, which
 * builds the request with RequestBuilder, adds the stored fields and the PIN, and runs a
 * RequestTask. onResponse clears the PIN, picks a dialog from the parsed reply, or opens the
 * set-new-PIN screen. enteredPin is re-read from the PinView before each edit.
 */
package com.mellenex.prelogin.reg.wall;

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
import com.mellenex.prelogin.PreBaseActivity;

import org.json.simple.JSONObject;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.ConfigStore;
import unnamed.Constants;
import unnamed.FormValidator;
import unnamed.KeyboardUtils;
import unnamed.RequestBuilder;
import unnamed.RequestTask;
import unnamed.ResponseListener;
import unnamed.ScreenLauncher;
import unnamed.StringDecoder;
import unnamed.StringUtils;
import unnamed.ViewUtils;
import unnamed.JsonLexer;

/**
 * Registered as its own task's listener, so replies come back to onResponse on this instance.
 */
public class WalletRegisterPINVerify extends PreBaseActivity implements ResponseListener {

    @BindView(R.id.edtPin)
    public PinView edtPin;
    @BindView(R.id.cnfTitle)
    public TextView cnfTitle;
    @BindView(R.id.cnfMsg)
    public TextView cnfMsg;
    @BindView(R.id.btnDelete)
    public Button btnDelete;
    @BindView(R.id.hdrBack)
    public ImageView hdrBack;
    @BindView(R.id.hdrTitle)
    public TextView hdrTitle;
    @BindView(R.id.hdrSubTitle)
    public TextView hdrSubTitle;
    @BindView(R.id.btnBio)
    public Button btnBio;
    @BindViews({R.id.btnZero, R.id.btnOne, R.id.btnTwo, R.id.btnThree, R.id.btnFour, R.id.btnFive, R.id.btnSix, R.id.btnSeven, R.id.btnEight, R.id.btnNine})
    public Button[] keyPaddBtnsList;

    @Nullable
    public Typeface regularTypeface;
    @Nullable
    public Typeface headerTypeface;
    @Nullable
    public Typeface labelTypeface;
    /**
     * Working copy of the PIN. The keypad, delete and validate code each re-read it from edtPin
     * first, so the PinView text is what actually counts.
     */
    @NonNull
    public String enteredPin = StringDecoder.decode(-409001781453283L);
    @NonNull
    public String subtitleText;
    /**
     * Read in onCreate from the stored value under fieldKeys[4] and sent in every request under
     * that same key. It is also passed on when the set-new-PIN screen is opened.
     */
    @NonNull
    public String pinValue;
    /**
     * Read in onCreate from the stored value under fieldLabels[7] and sent under that key in every
     * request.
     */
    @NonNull
    public String pinLabel;

    public JSONObject requestParams;
    public ConfigStore response;

    /**
     * Instance field, replaced on each send. onResponse closes this task's progress dialog.
     */
    public RequestTask progressTask;
    public RequestBuilder requestBuilder;
    /**
     * The type of the last startVerification call. The PIN is added to the request only when this
     * equals validationTypes[5], ignoring case.
     */
    @NonNull
    public String verifyMode;

    public WalletRegisterPINVerify() {
        // Decoded in advance; only some of the results are kept
        StringDecoder.decode(-409014666355171L);
        subtitleText = StringDecoder.decode(-409010371387875L);
        pinValue = StringDecoder.decode(-408885817336291L);
        StringDecoder.decode(-408881522368995L);
        pinLabel = StringDecoder.decode(-408894407270883L);
        StringDecoder.decode(-408890112303587L);
        StringDecoder.decode(-408902997205475L);
        // Replaced by startVerification with the RequestBuilder output, so this first value is
        // never sent.
        requestParams = new JSONObject();
        new JsonLexer(null);
        requestBuilder = new RequestBuilder();
        verifyMode = StringDecoder.decode(-408898702238179L);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        AppUtils.applyTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_registration_pin_verify);
        ButterKnife.bind(this, getWindow().getDecorView());
        try {
            /*Typefaces*/

            labelTypeface = AppUtils.loadTypeface(AppConstants2.typefaceKeys[1], this);
            regularTypeface = AppUtils.loadTypeface(AppConstants2.typefaceKeys[2], this);
            headerTypeface = AppUtils.loadTypeface(AppConstants2.typefaceKeys[7], this);
            AppUtils.loadTypeface(AppConstants2.typefaceKeys[6], this);


            /*Req fields*/
            StringUtils.nonNullString(AppUtils.getStringValue(AppConstants.fieldKeys[0], this));
            // nonNullString is applied right after each read, so later code calls string methods
            // on these fields directly.
            pinValue = AppUtils.getStringValue(AppConstants.fieldKeys[4], this);
            pinValue = StringUtils.nonNullString(pinValue);
            pinLabel = AppUtils.getStringValue(AppConstants.fieldLabels[7], this);
            pinLabel = StringUtils.nonNullString(pinLabel);

            // The same subtitle is used for the header subtitle and for the message above the PIN.
            subtitleText = AppUtils.getStringValue(AppConstants2.subtitleKey, this);
            subtitleText = StringUtils.nonNullString(subtitleText);

            /*Textviews*/
            hdrTitle.setText(getResources().getString(R.string.reg_title));
            hdrTitle.setTypeface(headerTypeface);
            hdrSubTitle.setText(subtitleText);
            hdrSubTitle.setTypeface(regularTypeface);
            cnfTitle.setTypeface(labelTypeface);
            cnfTitle.setText(getResources().getString(R.string.pin_label));
            cnfMsg.setTypeface(headerTypeface);
            // The title text is set but the view is hidden, so only cnfMsg shows above the PIN.
            cnfTitle.setVisibility(View.GONE);
            edtPin.setTypeface(regularTypeface);

            StringUtils.nonNullString(getSharedPreferences(AppConstants2.prefsName, Context.MODE_PRIVATE).getString(AppConstants2.tokenKey, StringDecoder.decode(-408911587140067L)));


            cnfMsg.setText(subtitleText);
            cnfMsg.setVisibility(View.VISIBLE);

            // The array follows the @BindViews order from btnZero to btnNine, so index i is the
            // button for digit i. These listeners come from the activity and are not debounced.
            keyPaddBtnsList[0].setOnClickListener(keypadClickListener);
            keyPaddBtnsList[1].setOnClickListener(keypadClickListener);
            keyPaddBtnsList[2].setOnClickListener(keypadClickListener);
            keyPaddBtnsList[3].setOnClickListener(keypadClickListener);
            keyPaddBtnsList[4].setOnClickListener(keypadClickListener);
            keyPaddBtnsList[5].setOnClickListener(keypadClickListener);
            keyPaddBtnsList[6].setOnClickListener(keypadClickListener);
            keyPaddBtnsList[7].setOnClickListener(keypadClickListener);
            keyPaddBtnsList[8].setOnClickListener(keypadClickListener);
            keyPaddBtnsList[9].setOnClickListener(keypadClickListener);

            // The biometric option is hidden, so the keypad is the only way to enter the PIN.
            btnBio.setVisibility(View.GONE);

        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Reads and trims the PinView text, then checks it as a single field: index 0 of every array
     * describes the PIN's name, length range and flags. If it passes, the request starts with
     * validationTypes[5]. If not, the PIN view is cleared so the user starts again.
     */
    public static void validateAndSubmit(WalletRegisterPINVerify verify){
        try {
            verify.enteredPin = verify.edtPin.getText().toString().trim();
            KeyboardUtils.hideKeyboard(verify);
            final String[] values = {verify.enteredPin};
            final String[] names = {Constants.labelNames[14]};
            final int[] minLengths = {Constants.lengthLimits[0]};
            final int[] maxLengths = {Constants.lengthLimits[1]};
            final boolean[] optionalChecks = {AppConstants2.FLAGS[1]};
            final boolean[] conditionChecks = {AppConstants2.FLAGS[1]};

            if (FormValidator.validateAll(values, names, minLengths, maxLengths, optionalChecks, conditionChecks, verify)) {
                // startVerification clears the PinView first, but enteredPin already holds the
                // digits, so the PIN still goes into the request.
                verify.startVerification(AppConstants.validationTypes[5]);
            }else {
                ViewUtils.clearPinView(verify.edtPin, verify);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Hides the keyboard before handling either the back or the delete click.
     */
    @OnClick({R.id.hdrBack, R.id.btnDelete})
    public void onViewClicked(View v) {
        try {
            KeyboardUtils.hideKeyboard(this);
            switch (v.getId()) {
                case R.id.hdrBack:
                    try {
                        super.onBackPressed();
                    } catch (Exception e) {
                        AppUtils.logException(e);
                    }
                    break;
                case R.id.btnDelete:
                    deleteLastDigit();
                    break;
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }


    /**
     * Removes one digit: a one-character PIN is replaced by a fixed decoded value, and a longer
     * one loses its last character, so "123" becomes "12". With empty text, substring(0, -1)
     * throws and the empty catch leaves the field as it was.
     */
    public void deleteLastDigit() {
        try {
            enteredPin = edtPin.getText().toString();
            if (enteredPin.length() == 1) {
                enteredPin = StringDecoder.decode(-408907292172771L);
            } else{
                enteredPin = enteredPin.substring(0, enteredPin.length() - 1);
            }
            edtPin.setText(enteredPin);
        } catch (Exception v) {
        }
    }

    /**
     * Appends the digit of the pressed button to the current PinView text and writes it back. For
     * example, "12" plus btnThree gives "123". The PIN is submitted only when its length equals
     * MPIN_LENGTHS[1]: if that value is 4, pressing a fourth digit submits, for example "1234".
     */
    public View.OnClickListener keypadClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                int id1 = v.getId();
                enteredPin = edtPin.getText().toString();
                if (id1 == R.id.btnZero) {
                    enteredPin = enteredPin + "0";
                } else if (id1 == R.id.btnOne) {
                    enteredPin = enteredPin + "1";
                } else if (id1 == R.id.btnTwo) {
                    enteredPin = enteredPin + "2";
                } else if (id1 == R.id.btnThree) {
                    enteredPin = enteredPin + "3";
                } else if (id1 == R.id.btnFour) {
                    enteredPin = enteredPin + "4";
                } else if (id1 == R.id.btnFive) {
                    enteredPin = enteredPin + "5";
                } else if (id1 == R.id.btnSix) {
                    enteredPin = enteredPin + "6";
                } else if (id1 == R.id.btnSeven) {
                    enteredPin = enteredPin + "7";
                } else if (id1 == R.id.btnEight) {
                    enteredPin = enteredPin + "8";
                } else if (id1 == R.id.btnNine) {
                    enteredPin = enteredPin + "9";
                }
                edtPin.setText(String.valueOf(enteredPin));
                if (enteredPin.length() == Constants.MPIN_LENGTHS[1]) {
                    validateAndSubmit(WalletRegisterPINVerify.this);
                }
            } catch (Exception e) {
                AppUtils.logException(e);
            }
        }
    };


    /**
     * Clears the PIN view, records the type, builds the base parameters for that type and adds the
     * stored field values, plus the PIN for validationTypes[5]. Then it sends them if the network
     * is available. Any exception is swallowed, so a failed build sends nothing.
     */
    public void startVerification(@NonNull final String type) {


        try {
            ViewUtils.clearPinView(edtPin, this);
            verifyMode = type;
            requestParams = requestBuilder.build(type, this);
            // The stored value and label go into every request, whatever the type.
            requestParams.put(AppConstants.fieldKeys[4], pinValue);
            requestParams.put(AppConstants.fieldLabels[7], pinLabel);
            if (verifyMode.equalsIgnoreCase(AppConstants.validationTypes[5])) {
                requestParams.put(AppConstants.paramNames[1], enteredPin);
            }

            // Offline, the PIN view is cleared again and the no-network message is shown. No task
            // is created, so onResponse does not run.
            boolean networkAvailable = AppUtils.isNetworkAvailable(this);
            if (networkAvailable) {
                progressTask = new RequestTask();
                progressTask.activity = this;
                progressTask.listener = this;
                final String parameters = JSONObject.toJSONString(requestParams);
                progressTask.execute(parameters);
            } else {
                ViewUtils.clearPinView(edtPin, this);
                AppUtils.showNoNetwork(this);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Clears the PIN and picks one outcome. An empty reply gives a generic error, and a fixed
     * marker means the session expired. Otherwise the reply is parsed: a matching tertiary code
     * shows the primary message, and an empty preferred value together with a non-empty secondary
     * value shows the primary message as an error. An empty effective value gives a generic error.
     * One fixed preferred value opens the set-new-PIN screen, another shows a server message, and
     * any other value shows the effective value as an error.
     */
    @Override
    public void onResponse(String response){
        try {
            progressTask.progressDialog.dismiss();
            // Clearing on every reply means each new try starts from an empty PIN, whatever the
            // outcome.
            ViewUtils.clearPinView(edtPin, this);
            if (StringUtils.nonNullString(response).isEmpty()) {
                AppUtils.showGenericError(this);
            } else if (StringUtils.nonNullString(response).length() == 0) {
                AppUtils.showGenericError(this);
            } else if (response.equalsIgnoreCase(StringDecoder.decode(-408920177074659L))) {
                AppUtils.showSessionExpired(this);
            }else{
                this.response = new ConfigStore(response, this);
                if (StringUtils.nonNullString(this.response.getPrimaryValue()).length() == 0 && StringUtils.nonNullString(this.response.getTertiaryValue()).length() == 0) {
                    AppUtils.showGenericError(this);
                }else{
                    if (this.response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-408537924985315L))) {
                        AppUtils.showMessageDialog(this.response.getPrimaryValue(), this);
                    } else if (this.response.getPreferredValue().length() == 0 && this.response.getSecondaryValue().length() != 0) {
                        AppUtils.showErrorMessage(this.response.getPrimaryValue(), this);
                    } else {
                        if (this.response.getEffectiveValue().length() == 0) {
                            AppUtils.showGenericError(this);
                        }else{
                            if (this.response.getPreferredValue().equals(StringDecoder.decode(-408563694789091L))) {
                                // Hands the stored label and value, a fixed decoded string and the
                                // server's effective value to the set-new-PIN screen.
                                ScreenLauncher.launchForgotPinSetNewPin(pinLabel, StringDecoder.decode(-408585169625571L), pinValue, this.response.getEffectiveValue(),this);
                            }else{
                                if (this.response.getPreferredValue().equals(StringDecoder.decode(-408580874658275L))) {
                                    AppUtils.showServerMessage(this.response.getEffectiveValue(), AppUtils.errorTitle, this);
                                } else {
                                    AppUtils.showErrorMessage(this.response.getEffectiveValue(), this);
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any failure while handling the reply is logged and ends in the generic error.
            AppUtils.logException(e);
            AppUtils.showGenericError(this);
        }
    }

    /**
     * Goes back the usual way and logs any exception instead of letting it propagate.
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
