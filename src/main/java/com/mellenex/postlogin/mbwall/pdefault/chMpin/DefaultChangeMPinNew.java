/*
 * Runs a screen where the user enters a current PIN, a new PIN and a confirmation into three
 * PinEntryEditText fields and submits a change request. onCreate sets the layout, binds the views,
 * styles them, reads two intent extras into extraFirst and extraSecond, and moves the keyboard
 * from field to field once four characters are typed. A btnSub click goes through onViewClicked to
 * validateAndSubmit, which copies the trimmed field texts into currentMPin, newMPin and
 * confirmMPin before calling sendRequest. sendRequest serializes a JSON request and starts a
 * RequestTask with this activity as its callback. onResponse, the ResponseListener method, handles
 * the reply string.
 */
package com.mellenex.postlogin.mbwall.pdefault.chMpin;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.pin.PinEntryEditText;
import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;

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
import unnamed.StringDecoder;
import unnamed.StringUtils;
import unnamed.ViewUtils;

/**
 * Implements ResponseListener so that an instance can be set as the callback of the RequestTask it
 * starts in sendRequest.
 */
public class DefaultChangeMPinNew extends SessionManagement implements ResponseListener {

    /**
     * Assigned in onCreate from AppUtils.loadTypeface; they stay null if that block throws before
     * reaching them.
     */
    @Nullable
    public Typeface buttonTypeface, titleTypeface, pinTypeface;
    @BindView(R.id.hdrBack)
    public ImageView hdrBack;
    @BindView(R.id.hdrTitle)
    public TextView hdrTitle;
    @BindView(R.id.hdrLogOut)
    public ImageView hdrLogOut;
    @BindView(R.id.tvCuMPin)
    public TextView tvCuMPin;
    @BindView(R.id.edtCuMPin)
    public PinEntryEditText edtCuMPin;
    @BindView(R.id.tvNewMPin)
    public TextView tvNewMPin;
    @BindView(R.id.edtNewMPin)
    public PinEntryEditText edtNewMPin;
    @BindView(R.id.tvCNewMPin)
    public TextView tvCNewMPin;
    @BindView(R.id.edtCNewMPin)
    public PinEntryEditText edtCNewMPin;
    @BindView(R.id.btnSub)
    public Button btnSub;
    /**
     * StringDecoder supplies only the starting values; validateAndSubmit overwrites all three PIN
     * strings with trimmed field text before sendRequest reads them.
     */
    @NonNull
    public String currentMPin = StringDecoder.decode(-80578517230051L);
    @NonNull
    public String newMPin = StringDecoder.decode(-80574222262755L);
    @NonNull
    public String confirmMPin = StringDecoder.decode(-80587107164643L);
    /**
     * Static, so one task reference is shared by every instance of this class; onResponse reads
     * its progressDialog, and onDestroy clears it only when the task's activity is this instance.
     */
    public static RequestTask progressTask;
    /**
     * Set in onResponse once the reply is non-blank and not the session-invalid marker; null
     * before the first such reply.
     */
    public ConfigStore response;
    /**
     * Holds the request last built by sendRequest.
     */
    public JSONObject request;

    /**
     * Both extras start at DEFAULT_VALUES[1]; onCreate replaces them with the intent extras and
     * falls back to DEFAULT_VALUES[1] when an extra is missing or empty.
     */
    @NonNull
    public String extraFirst = AppConstants2.DEFAULT_VALUES[1];
    @NonNull
    public String extraSecond = AppConstants2.DEFAULT_VALUES[1];
    public RequestBuilder requestFactory = new RequestBuilder();

    /**
     * The three fields and three pin_hint strings go to ViewUtils.clearPinFields before any
     * branch, so the same field handling runs whatever the outcome. The checks then run in a fixed
     * order: blank reply, session-invalid marker, empty primary and tertiary values, tertiary
     * marker, the preferred/secondary pair, then the effective value. Any exception, including one
     * from a null progressTask, ends in AppUtils.showGenericError.
     */
    @Override
    public void onResponse(String strSalt) {

        try {
            // The dialog is dismissed before the reply is parsed, so a parse failure later on does
            // not leave it showing.
            progressTask.progressDialog.dismiss();
            ViewUtils.clearPinFields(new PinEntryEditText[]{edtCuMPin, edtNewMPin, edtCNewMPin}, new String[]{this.getResources().getString(R.string.pin_hint), this.getResources().getString(R.string.pin_hint), this.getResources().getString(R.string.pin_hint)});

            // A blank reply, judged through StringUtils.nonNullString, gets the generic error and
            // is never handed to ConfigStore.
            if (StringUtils.nonNullString(strSalt).isEmpty() || (StringUtils.nonNullString(strSalt).length() == 0)) {
                AppUtils.showGenericError(this);
            } else {
                // A reply equal, ignoring case, to this StringDecoder constant goes to
                // AppUtils.onSessionInvalid and is not parsed.
                if (strSalt.equalsIgnoreCase(StringDecoder.decode(-80582812197347L))) {
                    AppUtils.onSessionInvalid(this);
                } else {
                    response = new ConfigStore(strSalt, this);
                    // The generic error is shown only when both values are empty; if either has
                    // text, the next checks run.
                    if (((StringUtils.nonNullString(response.getPrimaryValue()).length() == 0) && (StringUtils.nonNullString(response.getTertiaryValue()).length() == 0))) {
                        AppUtils.showGenericError(this);
                    } else {
                        // A tertiary value matching this marker, ignoring case, shows the primary
                        // value through AppUtils.showMessage and stops.
                        if (response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-80767495791075L))) {
                            AppUtils.showMessage(response.getPrimaryValue(), this);
                        } else {
                            // Taken when the preferred value is empty or the secondary value has
                            // text. Example: preferred "" goes here, and so does preferred "x"
                            // with secondary "y"; preferred "x" with secondary "" falls to the
                            // effective-value branch. getPreferredValue and getSecondaryValue are
                            // not wrapped in nonNullString here, so a null from either throws into
                            // the catch.
                            if ((response.getPreferredValue().length() == 0) || !(response.getSecondaryValue().length() == 0)) {
                                // The secondary marker picks showAlert; any other secondary value,
                                // including an empty one, shows the primary value through
                                // showErrorMessage.
                                if (response.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-80793265594851L))) {
                                    AppUtils.showAlert(response.getPrimaryValue(), this);
                                } else {
                                    AppUtils.showErrorMessage(response.getPrimaryValue(), this);
                                }
                            } else {
                                if ((response.getEffectiveValue().length() == 0)) {
                                    AppUtils.showGenericError(this);
                                } else {
                                    // Unlike the other marker checks, this comparison uses equals,
                                    // so it is case-sensitive.
                                    if (response.getPreferredValue().equals(StringDecoder.decode(-80797560562147L))) {
                                        // Each of the four branches makes the same navigateToNext
                                        // call with the effective value and
                                        // AppUtils.DEFAULT_ACTION, so the extras do not change the
                                        // outcome here.
                                        if (extraFirst.equalsIgnoreCase(AppConstants2.DEFAULT_VALUES[0]) && extraSecond.equalsIgnoreCase(AppConstants2.DEFAULT_VALUES[0]))
                                            AppUtils.navigateToNext(response.getEffectiveValue(), AppUtils.DEFAULT_ACTION, this);
                                        else if (extraFirst.equalsIgnoreCase(AppConstants2.DEFAULT_VALUES[0]))
                                            AppUtils.navigateToNext(response.getEffectiveValue(), AppUtils.DEFAULT_ACTION, this);
                                        else if (extraSecond.equalsIgnoreCase(AppConstants2.DEFAULT_VALUES[0]))
                                            AppUtils.navigateToNext(response.getEffectiveValue(), AppUtils.DEFAULT_ACTION, this);
                                        else
                                            AppUtils.navigateToNext(response.getEffectiveValue(), AppUtils.DEFAULT_ACTION, this);
                                    } else {
                                        // A non-matching preferred value shows the effective
                                        // value, not the primary, as the error text.
                                        AppUtils.showErrorMessage(response.getEffectiveValue(), this);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.getStackTrace();
            AppUtils.showGenericError(this);
        }
    }

    /**
     * Hides the keyboard before handling either id. Exceptions are printed and not rethrown, so a
     * failure in validation or navigation ends the click quietly.
     */
    @OnClick({R.id.btnSub, R.id.hdrLogOut})
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(this);
            switch (view.getId()) {
                case R.id.btnSub:
                    validateAndSubmit();
                    break;
                case R.id.hdrLogOut:
                    AppUtils.goBack(this);
                    break;
            }
        } catch (Exception d) {
            d.printStackTrace();
        }
    }

    /**
     * Runs three checks in order, each able to stop submission: validateNotBlank returning true,
     * validateAll returning false, and checkPasswordChange returning true. The return senses
     * differ, so the first and third stop on true and the second on false. Only when all three
     * pass is sendRequest called with ACTIONS[0], the one action for which sendRequest adds the
     * PIN entries.
     */
    public final void validateAndSubmit() {
        try {
            // The values are kept in fields because sendRequest reads currentMPin, newMPin and
            // confirmMPin, not the views.
            currentMPin = edtCuMPin.getText().toString().trim();
            newMPin = edtNewMPin.getText().toString().trim();
            confirmMPin = edtCNewMPin.getText().toString().trim();


            if (FormValidator.validateNotBlank(new String[]{currentMPin, newMPin, confirmMPin}, this)) {
                return;
            }
            // Every array passed here has three entries; the int arrays come from index 0 and
            // index 1 of MIN_VALUES, MAX_VALUES and STEP_VALUES, and every flag is
            // DEFAULT_FLAGS[1].
            if (!FormValidator.validateAll(new String[]{currentMPin, newMPin, confirmMPin}, new String[]{Constants.FIELD_NAMES[11], Constants.FIELD_NAMES[12], Constants.FIELD_NAMES[13]}, new int[]{Constants.MIN_VALUES[0], Constants.MAX_VALUES[0], Constants.STEP_VALUES[0]}, new int[]{Constants.MIN_VALUES[1], Constants.MAX_VALUES[1], Constants.STEP_VALUES[1]}, new boolean[]{AppConstants2.DEFAULT_FLAGS[1], AppConstants2.DEFAULT_FLAGS[1], AppConstants2.DEFAULT_FLAGS[1]}, new boolean[]{AppConstants2.DEFAULT_FLAGS[1], AppConstants2.DEFAULT_FLAGS[1], AppConstants2.DEFAULT_FLAGS[1]}, this)) {
                return;
            }
            if (FormValidator.checkPasswordChange(currentMPin, newMPin, confirmMPin, this)) {
                return;
            }
            sendRequest(AppConstants.ACTIONS[0]);
        } catch (Exception e) {
        }
    }

    /**
     * Back does not call super.onBackPressed; it takes the same AppUtils.goBack path as hdrLogOut.
     */
    @Override
    public void onBackPressed() {
        AppUtils.goBack(this);
    }

    @Override
    public void onDestroy() {
        // The check against this instance means an older screen's destruction cannot clear a task
        // started by a newer instance, and the ended activity is not left reachable through the
        // static field.
        if (progressTask != null && progressTask.activity == this) {
            progressTask = null;
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The window settings run before super.onCreate and before any layout is set.
        AppUtils.checkSession(this);
        // AppUtils.checkSession runs before this call. Once the layout is set, ButterKnife.bind
        // must come before the try block because every step in it uses bound views. An exception
        // inside the try stops the remaining setup steps.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_change_mode_new);
        ButterKnife.bind(this, this.getWindow().getDecorView());

        try {
            buttonTypeface = AppUtils.loadTypeface(AppConstants2.FONT_KEYS[1], this);
            pinTypeface = AppUtils.loadTypeface(AppConstants2.FONT_KEYS[2], this);
            AppUtils.loadTypeface(AppConstants2.FONT_KEYS[5], this);
            titleTypeface = AppUtils.loadTypeface(AppConstants2.FONT_KEYS[7], this);
            AppUtils.loadTypeface(AppConstants2.FONT_KEYS[6], this);

            hdrTitle.setText(this.getResources().getString(R.string.change_mode));
            hdrTitle.setTypeface(titleTypeface);
            // INVISIBLE keeps the layout space of both header icons while hiding them.
            hdrBack.setVisibility(View.INVISIBLE);
            hdrLogOut.setVisibility(View.INVISIBLE);

            tvCuMPin.setTypeface(titleTypeface);
            tvNewMPin.setTypeface(titleTypeface);
            tvCNewMPin.setTypeface(titleTypeface);
            edtCuMPin.setTypeface(pinTypeface);
            edtNewMPin.setTypeface(pinTypeface);
            edtCNewMPin.setTypeface(pinTypeface);
            PinEntryEditText[] pinFields = {edtCuMPin, edtNewMPin, edtCNewMPin};
            // Autofill is turned off in its own try so a failure is logged through
            // AppUtils.logException and the rest of the setup still runs.
            try {
                InputFieldUtils.disableAutofillPin(pinFields, this);
            } catch (Exception e) {
                AppUtils.logException(e);
            }
            // The three PIN fields and btnSub go to InputFieldUtils.watchPinFields together.
            InputFieldUtils.watchPinFields(new PinEntryEditText[]{edtCuMPin, edtNewMPin, edtCNewMPin}, btnSub, this);
            btnSub.setTypeface(buttonTypeface);

            // StringUtils.nonNullString is applied to each getStringExtra result because an absent
            // extra returns null.
            extraFirst = StringUtils.nonNullString(getIntent().getStringExtra(AppConstants2.EXTRA_FIRST));
            extraSecond = StringUtils.nonNullString(getIntent().getStringExtra(AppConstants2.EXTRA_SECOND));

            if (StringUtils.nonNullString(extraFirst).length() == 0) {
                extraFirst = AppConstants2.DEFAULT_VALUES[1];
            }

            if (StringUtils.nonNullString(extraSecond).length() == 0) {
                extraSecond = AppConstants2.DEFAULT_VALUES[1];
            }

            // Reacts only at exactly four characters: typing the fourth digit calls
            // KeyboardUtils.showNextKeyboard for edtNewMPin, while at three or five nothing
            // happens. edtCNewMPin gets no watcher, so the chain stops at the confirmation field.
            edtCuMPin.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (edtCuMPin.length() == 4) {
                        KeyboardUtils.showNextKeyboard(edtNewMPin, DefaultChangeMPinNew.this);
                    }
                }
            });
            edtNewMPin.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (edtNewMPin.length() == 4) {
                        KeyboardUtils.showNextKeyboard(edtCNewMPin, DefaultChangeMPinNew.this);
                    }
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * @param strAction the action to be requested.
     */
    public void sendRequest(String strAction) {
        // RequestBuilder supplies the base request for strAction, and the three PIN strings are
        // added under FIELD_KEYS[0], [1] and [2] only when strAction is ACTIONS[0], ignoring case.
        // With a network available, the static progressTask is replaced by a new RequestTask that
        // gets this activity as callback and activity and is executed with the JSON text.
        // Otherwise AppUtils.showNoNetwork runs and no task is created.
        try {
            request = requestFactory.build(strAction, this);
            if (strAction.equalsIgnoreCase(AppConstants.ACTIONS[0]))
            {
                request.put(AppConstants.FIELD_KEYS[0], currentMPin);
                request.put(AppConstants.FIELD_KEYS[1], newMPin);
                request.put(AppConstants.FIELD_KEYS[2], confirmMPin);
            }
            if (AppUtils.isNetworkAvailable(this)) {
                progressTask = new RequestTask();
                progressTask.callback = this;
                // onDestroy compares this activity reference with the destroyed instance.
                progressTask.activity = this;
                progressTask.execute(request.toJSONString());
            } else {
                AppUtils.showNoNetwork(this);
            }
        } catch (Exception e) {
        }
    }
}
