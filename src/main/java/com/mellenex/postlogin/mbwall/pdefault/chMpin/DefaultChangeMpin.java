/*
 * Runs a screen where the user enters a current mPIN, a new one and a confirmation into three
 * NoMenuEditText fields and submits a change request. onCreate sets the layout, binds and styles
 * the views, sets a title and subtitle, reads two intent extras into extraFirst and extraSecond,
 * and moves the keyboard on after four characters. A btnSub click passes through onViewClicked to
 * validateAndSubmit, which stores the trimmed texts and calls sendRequest. sendRequest starts a
 * RequestTask whose callback is this activity. onResponse, the ResponseListener method, parses the
 * reply into a ConfigStore and shows a message, an alert, an error or moves on.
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

import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;
import com.mellenex.utils.NoMenuEditText;

import org.json.simple.JSONObject;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.ConfigStore;
import unnamed.FormValidator;
import unnamed.InputFieldUtils;
import unnamed.KeyboardUtils;
import unnamed.RequestBuilder;
import unnamed.RequestTask;
import unnamed.ResponseListener;
import unnamed.StringDecoder;
import unnamed.StringUtils;
import unnamed.ViewUtils;
import unnamed.Constants;

/**
 * Implements ResponseListener so that it can be assigned as the RequestTask callback in
 * sendRequest.
 */
public class DefaultChangeMpin extends SessionManagement implements ResponseListener {

    /**
     * Loaded in onCreate; pinTypeface is applied only to btnSub and buttonTypeface to the labels
     * and input fields, so the names do not match their uses.
     */
    @Nullable
    public Typeface buttonTypeface, titleTypeface, pinTypeface;
    /**
     * Null until ButterKnife.bind in onCreate fills them through DefaultChangeMpin_ViewBinding.
     */
    @BindView(R.id.hdrBack)
    public ImageView hdrBack;
    @BindView(R.id.hdrTitle)
    public TextView hdrTitle;
    @BindView(R.id.hdrSubTitle)
    public TextView hdrSubTitle;
    @BindView(R.id.hdrLogOut)
    public ImageView hdrLogOut;
    @BindView(R.id.tvCuMPin)
    public TextView tvCuMPin;
    @BindView(R.id.edtCuMPin)
    public NoMenuEditText edtCuMPin;
    @BindView(R.id.tvNewMPin)
    public TextView tvNewMPin;
    @BindView(R.id.edtNewMPin)
    public NoMenuEditText edtNewMPin;
    @BindView(R.id.tvCNewMPin)
    public TextView tvCNewMPin;
    @BindView(R.id.edtCNewMPin)
    public NoMenuEditText edtCNewMPin;
    @BindView(R.id.btnSub)
    public Button btnSub;
    /**
     * Overwritten with trimmed field text in validateAndSubmit before sendRequest copies them into
     * the request.
     */
    @NonNull
    public String currentMPin = StringDecoder.decode(-80612876968419L);
    @NonNull
    public String newMPin = StringDecoder.decode(-80608582001123L);
    @NonNull
    public String confirmMPin = StringDecoder.decode(-80621466903011L);
    /**
     * Shared across all instances because it is static; onResponse reads its dialog and onDestroy
     * clears it only for the owning activity.
     */
    public static RequestTask progressTask;
    /**
     * Assigned only after the reply passes the blank and session-invalid checks.
     */
    public ConfigStore response;
    public JSONObject request;

    /**
     * Start at DEFAULT_VALUES[1] and are reset to it in onCreate when the matching intent extra is
     * missing or empty.
     */
    @NonNull
    public String extraFirst = AppConstants2.DEFAULT_VALUES[1];
    @NonNull
    public String extraSecond = AppConstants2.DEFAULT_VALUES[1];
    public RequestBuilder requestFactory = new RequestBuilder();

    /**
     * Unlike DefaultChangeMPinNew, the fields are handed to ViewUtils.clearEditTexts with three
     * different hints: enter_old_mpin, enter_new_mpin and enter_conf_mpin. The reply then goes
     * through ordered checks: blank reply, session-invalid marker, empty primary and tertiary
     * values, tertiary marker, the preferred/secondary pair, then the effective value. Any
     * exception, a null progressTask among them, ends in AppUtils.showGenericError.
     */
    @Override
    public void onResponse(String strSalt) {

        try {
            // Dismissing first means a later parse failure does not leave the dialog on screen.
            progressTask.progressDialog.dismiss();
            ViewUtils.clearEditTexts(new NoMenuEditText[]{edtCuMPin, edtNewMPin, edtCNewMPin}, new String[]{this.getResources().getString(R.string.enter_old_mpin), this.getResources().getString(R.string.enter_new_mpin), this.getResources().getString(R.string.enter_conf_mpin)});

            if (StringUtils.nonNullString(strSalt).isEmpty() || (StringUtils.nonNullString(strSalt).length() == 0)) {
                AppUtils.showGenericError(this);
            } else {
                // A reply matching this marker, ignoring case, goes straight to
                // AppUtils.onSessionInvalid without parsing.
                if (strSalt.equalsIgnoreCase(StringDecoder.decode(-80617171935715L))) {
                    AppUtils.onSessionInvalid(this);
                } else {
                    response = new ConfigStore(strSalt, this);
                    // Only when both the primary and the tertiary value are empty is the generic
                    // error shown here.
                    if (((StringUtils.nonNullString(response.getPrimaryValue()).length() == 0) && (StringUtils.nonNullString(response.getTertiaryValue()).length() == 0))) {
                        AppUtils.showGenericError(this);
                    } else {
                        if (response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-80664416575971L))) {
                            AppUtils.showMessage(response.getPrimaryValue(), this);
                        } else {
                            // Example: preferred "" always lands here; preferred "x" with
                            // secondary "y" lands here too; only preferred "x" with secondary ""
                            // reaches the effective-value checks. A null preferred or secondary
                            // value throws into the catch, as neither is wrapped in nonNullString.
                            if ((response.getPreferredValue().length() == 0) || !(response.getSecondaryValue().length() == 0)) {
                                // Only the secondary marker gives showAlert; every other secondary
                                // value gives showErrorMessage with the primary value.
                                if (response.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-80552747426275L))) {
                                    AppUtils.showAlert(response.getPrimaryValue(), this);
                                } else {
                                    AppUtils.showErrorMessage(response.getPrimaryValue(), this);
                                }
                            } else {
                                if ((response.getEffectiveValue().length() == 0)) {
                                    AppUtils.showGenericError(this);
                                } else {
                                    // This check uses case-sensitive equals, while the other
                                    // marker checks ignore case.
                                    if (response.getPreferredValue().equals(StringDecoder.decode(-80557042393571L))) {
                                        // All four branches make an identical navigateToNext call,
                                        // so the extras make no difference to where the screen
                                        // goes.
                                        if (extraFirst.equalsIgnoreCase(AppConstants2.DEFAULT_VALUES[0]) && extraSecond.equalsIgnoreCase(AppConstants2.DEFAULT_VALUES[0]))
                                            AppUtils.navigateToNext(response.getEffectiveValue(), AppUtils.DEFAULT_ACTION, this);
                                        else if (extraFirst.equalsIgnoreCase(AppConstants2.DEFAULT_VALUES[0]))
                                            AppUtils.navigateToNext(response.getEffectiveValue(), AppUtils.DEFAULT_ACTION, this);
                                        else if (extraSecond.equalsIgnoreCase(AppConstants2.DEFAULT_VALUES[0]))
                                            AppUtils.navigateToNext(response.getEffectiveValue(), AppUtils.DEFAULT_ACTION, this);
                                        else
                                            AppUtils.navigateToNext(response.getEffectiveValue(), AppUtils.DEFAULT_ACTION, this);
                                    } else {
                                        // Any other preferred value uses the effective value as
                                        // the error text.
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
     * The keyboard is hidden before either id is handled, and exceptions are printed without being
     * rethrown.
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
     * Three checks run in order and each can end the method: validateNotBlank returning true,
     * validateAll returning false, checkPasswordChange returning true. sendRequest runs only after
     * all three pass, with ACTIONS[0], the action for which the PIN entries are added.
     */
    public final void validateAndSubmit() {
        try {
            // Stored in fields because sendRequest reads the fields, not the views.
            currentMPin = edtCuMPin.getText().toString().trim();
            newMPin = edtNewMPin.getText().toString().trim();
            confirmMPin = edtCNewMPin.getText().toString().trim();


            if (FormValidator.validateNotBlank(new String[]{currentMPin, newMPin, confirmMPin}, this)) {
                return;
            }
            // Each of the six arrays has three entries; the int arrays use index 0 and index 1 of
            // MIN_VALUES, MAX_VALUES and STEP_VALUES.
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
     * super.onBackPressed is not called; AppUtils.goBack decides what back does.
     */
    @Override
    public void onBackPressed() {
        AppUtils.goBack(this);
    }

    @Override
    protected void onDestroy() {
        // Clearing only this instance's task keeps another instance's task alive and leaves no
        // static path to this activity.
        if (progressTask != null && progressTask.activity == this) {
            progressTask = null;
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The window settings run before super.onCreate and setContentView.
        AppUtils.checkSession(this);
        // checkSession precedes this call, and ButterKnife.bind must precede the try block since
        // every step there uses bound views. An exception in that block stops the steps after it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_change_mode);
        ButterKnife.bind(this, this.getWindow().getDecorView());

        try {
            pinTypeface = AppUtils.loadTypeface(AppConstants2.FONT_KEYS[1], this);
            AppUtils.loadTypeface(AppConstants2.FONT_KEYS[2], this);
            buttonTypeface = AppUtils.loadTypeface(AppConstants2.FONT_KEYS[5], this);
            titleTypeface = AppUtils.loadTypeface(AppConstants2.FONT_KEYS[7], this);
            AppUtils.loadTypeface(AppConstants2.FONT_KEYS[6], this);

            hdrTitle.setText(this.getResources().getString(R.string.change));
            hdrTitle.setTypeface(titleTypeface);
            // Only this screen has a subtitle, set from m_mpin under the change title.
            hdrSubTitle.setText(this.getResources().getString(R.string.m_mpin));
            hdrSubTitle.setTypeface(titleTypeface);
            hdrBack.setVisibility(View.INVISIBLE);
            hdrLogOut.setVisibility(View.INVISIBLE);

            tvCuMPin.setTypeface(buttonTypeface);
            tvNewMPin.setTypeface(buttonTypeface);
            tvCNewMPin.setTypeface(buttonTypeface);
            edtCuMPin.setTypeface(buttonTypeface);
            edtNewMPin.setTypeface(buttonTypeface);
            edtCNewMPin.setTypeface(buttonTypeface);
            // Unlike DefaultChangeMPinNew, this call is not wrapped in its own try, so a failure
            // here skips the extras and keyboard watchers below.
            InputFieldUtils.disableAutofillNoMenuSafe(new NoMenuEditText[]{edtCuMPin, edtNewMPin, edtCNewMPin}, this);
            btnSub.setTypeface(pinTypeface);

            // getStringExtra returns null for an absent extra, hence the nonNullString wrap.
            extraFirst = StringUtils.nonNullString(getIntent().getStringExtra(AppConstants2.EXTRA_FIRST));
            extraSecond = StringUtils.nonNullString(getIntent().getStringExtra(AppConstants2.EXTRA_SECOND));

            if (StringUtils.nonNullString(extraFirst).length() == 0) {
                extraFirst = AppConstants2.DEFAULT_VALUES[1];
            }

            if (StringUtils.nonNullString(extraSecond).length() == 0) {
                extraSecond = AppConstants2.DEFAULT_VALUES[1];
            }

            // Only a length of exactly four triggers KeyboardUtils.showNextKeyboard for
            // edtNewMPin; lengths three or five do nothing. edtCNewMPin has no watcher, so it ends
            // the chain.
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
                        KeyboardUtils.showNextKeyboard(edtNewMPin, DefaultChangeMpin.this);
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
                        KeyboardUtils.showNextKeyboard(edtCNewMPin, DefaultChangeMpin.this);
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
        // The PIN entries are added under FIELD_KEYS[0], [1] and [2] only when strAction equals
        // ACTIONS[0], ignoring case. With a network, a new RequestTask replaces the static
        // progressTask, receives this activity as callback and activity, and runs with the JSON
        // text. Without one, AppUtils.showNoNetwork runs and nothing is sent.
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
                // onDestroy compares this activity reference against the destroyed instance.
                progressTask.activity = this;
                progressTask.execute(request.toJSONString());
            } else {
                AppUtils.showNoNetwork(this);
            }
        } catch (Exception e) {
        }
    }
}
