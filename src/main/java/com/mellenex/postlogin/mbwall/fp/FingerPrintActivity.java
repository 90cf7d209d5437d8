/*
 * Turns fingerprint login on or off for the signed-in user. onCreate reads the stored fingerprint
 * flag from shared preferences and sets the switch, terms checkbox and labels to match. Submit
 * goes through checkTermsAndProceed, which either shows a prompt or calls submitRequest to send a
 * JSON request through a RequestTask. The task reports back to handleResponse, which relies on the
 * apiTask field that submitRequest sets. handleResponse runs the reply through a chain of checks,
 * and only when every check passes does it update the stored fingerprint preference and show a
 * success alert.
 */
package com.mellenex.postlogin.mbwall.fp;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;

import org.json.simple.JSONObject;
import unnamed.StringDecoder;
import unnamed.ResponseListener;
import unnamed.AppConstants;
import unnamed.RequestTask;
import unnamed.ConfigStore;
import unnamed.AppUtils;
import unnamed.StringUtils;
import unnamed.AppConstants2;
import unnamed.RequestBuilder;
import unnamed.FingerprintSwitchListener;

/***********
 FingerPrint Set Up
 ************/
public class FingerPrintActivity extends SessionManagement implements ResponseListener,
        CompoundButton.OnCheckedChangeListener {

    public FingerPrintActivity activity;
    @BindView(R.id.hdrBtnBack)
    public ImageView hdrBack;
    @BindView(R.id.hdrTxtTitle)
    public TextView hdrTitle;
    @BindView(R.id.hdrTxtSubTitle)
    public TextView hdrSubTitle;
    @BindView(R.id.fpEnableDisable)
    public SwitchCompat fpEnableDisable;
    @Nullable
    public boolean fingerprintEnabled = false;
    @BindView(R.id.fpMesg)
    public TextView fpMesg;
    @BindView(R.id.fpTcChBox)
    public CheckBox fpTcChBox;
    @BindView(R.id.btnSub)
    public Button btnSub;
    @BindView(R.id.btnCancel)
    public Button btnCancel;
    @Nullable
    public Typeface titleTypeface, buttonTypeface, subtitleTypeface;
    /**
     * Set by submitRequest for each network send; handleResponse dismisses this task's progress
     * dialog, so a task must be stored here before a reply is handled.
     */
    public RequestTask apiTask;
    /**
     * Request body, reassigned from RequestBuilder.build on each submitRequest call before the
     * login id and flag are added.
     */
    public JSONObject params = new JSONObject();
    /**
     * Parsed server reply; replaced on each reply that is neither empty nor the timeout text.
     */
    public ConfigStore response;
    public RequestBuilder paramBuilder = new RequestBuilder();

    public FingerPrintActivity() {
        // decoded value is not used
        StringDecoder.decode(-198393765126627L);
    }

    /**
     * Left empty, so the system back key does nothing on this screen; the header arrow and Cancel
     * reach the default back behaviour through super.onBackPressed in onViewClicked.
     */
    @Override
    public void onBackPressed() {

    }

    /*** Handle the Response from Server Consuming the Json data.
     * this will be giving a proper Json Data or ERROR message. **/
    @Override
    public void handleResponse(final String response) {

        try {
            // If apiTask is null this throws, and the catch block shows the generic error.
            apiTask.progressDialog.dismiss();
            // An absent or empty reply ends here with the generic error, before any parsing.
            if (StringUtils.nonNullString(response).isEmpty() || StringUtils.nonNullString(response).length() == 0) {

                AppUtils.showGenericError(this);
                return;
            }

            // One fixed reply text, compared without regard to case, is treated as a timeout
            // instead of being parsed.
            if (response.equalsIgnoreCase(StringDecoder.decode(-198402355061219L))) {
                AppUtils.showTimeoutAlert(this);
                return;

            }
            this.response = new ConfigStore(response, this);
            // When both values are empty the reply has nothing to show, so the generic error is
            // used.
            if (StringUtils.nonNullString(this.response.getPrimaryValue()).length() == 0 && StringUtils.nonNullString(this.response.getTertiaryValue()).length() == 0) {
                AppUtils.showGenericError(this);
                return;
            }

            // A tertiary value that matches the fixed marker shows the primary value in an
            // exception alert.
            if (this.response.getTertiaryValue().equalsIgnoreCase(
                    StringDecoder.decode(-198449599701475L))) {
                AppUtils.showExceptionAlert(this.response.getPrimaryValue(), FingerPrintActivity.this);
                return;
            }
            // The request counts as failed when the preferred value is empty or any secondary
            // value is present. One specific secondary value gets a status alert; every other
            // failure gets an error alert. Both alerts show the primary value.
            if (this.response.getPreferredValue().length() == 0
                    || this.response.getSecondaryValue().length() != 0) {
                if (this.response.getSecondaryValue().equalsIgnoreCase(
                        StringDecoder.decode(-198337930551779L))) {
                    AppUtils.showStatusAlert(this.response.getPrimaryValue(), FingerPrintActivity.this);
                    return;
                }
                AppUtils.showErrorAlert(this.response.getPrimaryValue(), FingerPrintActivity.this);
                return;
            }

            // From here on, the effective value is the text shown to the user, so an empty one
            // falls back to the generic error.
            if (this.response.getEffectiveValue().length() == 0) {
                AppUtils.showGenericError(this);
                return;
            }
            // Only a preferred value exactly equal to the fixed success code, compared
            // case-sensitively unlike the earlier checks, counts as success; anything else shows
            // the effective value as an error.
            if (!this.response.getPreferredValue().equals(
                    StringDecoder.decode(-198342225519075L))) {
                AppUtils.showErrorAlert(this.response.getEffectiveValue(), FingerPrintActivity.this);
                return;
            }
            // Reached only after every check above passes; onCreate reads this same preference key
            // when the screen is next set up.
            AppUtils.togglePreference(AppConstants2.PREF_FINGERPRINT_ENABLED, FingerPrintActivity.this);
            AppUtils.showSuccessAlert(this.response.getEffectiveValue(), AppUtils.successAction,
                    FingerPrintActivity.this);

        } catch (final Exception e) {
            e.getStackTrace();
            AppUtils.showGenericError(this);
        }

    }

    /**
     * Header back and Cancel both use the default back behaviour, bypassing the empty override;
     * Submit runs the checks in checkTermsAndProceed.
     */
    @OnClick({R.id.hdrBtnBack, R.id.btnSub, R.id.btnCancel})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {


                case R.id.hdrBtnBack:
                case R.id.btnCancel:
                    super.onBackPressed();
                    break;
                case R.id.btnSub:
                    checkTermsAndProceed();
                    break;

            }

        } catch (Exception e) {

        }
    }

    /*******
     Verify if the Terms and Conditions were checked or not
     ******/
    public final void checkTermsAndProceed() {
        // Three cases by checkbox state. Visible and unchecked: ask the user to tick it. Checked,
        // whether visible or gone: prompt if fingerprint is already enabled, otherwise send. Any
        // other state, such as unchecked and gone: prompt if fingerprint is disabled, otherwise
        // send. Example: with the flag false, onCreate leaves the box unchecked and gone, so
        // Submit shows the enable prompt; once the box is visible and ticked, Submit sends. Both
        // sends use the same request type, and the enable or disable choice travels in the
        // checkbox flag.
        try {
            if (fpTcChBox.getVisibility() == View.VISIBLE && !fpTcChBox.isChecked()) {
                AppUtils.showMessage(getResources().getString(R.string.mbwall_err_to_choose_box), FingerPrintActivity.this);
            } else if ((fpTcChBox.getVisibility() == View.GONE || fpTcChBox.getVisibility() == View.VISIBLE) && fpTcChBox.isChecked()) {
                if (fingerprintEnabled) {
                    AppUtils.showMessage(getResources().getString(R.string.mbwall_err_to_disable_box), FingerPrintActivity.this);
                } else {
                    submitRequest(AppConstants.FINGERPRINT_REQUEST_TYPE[0]);
                }
            } else {
                if (!fingerprintEnabled) {
                    AppUtils.showMessage(getResources().getString(R.string.mbwall_err_to_enable_box), FingerPrintActivity.this);
                } else {
                    submitRequest(AppConstants.FINGERPRINT_REQUEST_TYPE[0]);
                }
            }
        } catch (Exception e) {
        }
    }

    /******
     Sends the fingerprint request built for the given request type.
     ******/
    public void submitRequest(String temp) {
        // The body is built in order: base fields from RequestBuilder for the given type, then the
        // stored login id under the first fingerprint key, then the flag under the second.
        try {
            params = paramBuilder.build(temp, FingerPrintActivity.this);
            SharedPreferences prefs = getSharedPreferences(AppConstants2.PREFS_NAME, MODE_PRIVATE);
            // A missing login id falls back to the default passed to getString, and nonNullString
            // guards against a null result.
            params.put(AppConstants.FINGERPRINT_PARAM_KEYS[0], StringUtils.nonNullString(prefs
                    .getString(AppConstants2.PREF_LOGIN_ID, StringDecoder.decode(-198406650028515L))));
            // A checked box sends the first flag value and an unchecked box the second.
            if (fpTcChBox.isChecked())
                params.put(AppConstants.FINGERPRINT_PARAM_KEYS[1], AppConstants2.FINGERPRINT_FLAGS[0]);
            else
                params.put(AppConstants.FINGERPRINT_PARAM_KEYS[1], AppConstants2.FINGERPRINT_FLAGS[1]);
            // When offline, no task is created and apiTask keeps its earlier value.
            if (AppUtils.isNetworkAvailable(FingerPrintActivity.this)) {
                // A fresh task is made per request; context and listener are set before
                // sendRequest so the reply is routed back to handleResponse on this activity.
                apiTask = new RequestTask();
                apiTask.context = FingerPrintActivity.this;
                apiTask.listener = FingerPrintActivity.this;
                apiTask.sendRequest(JSONObject.toJSONString(params));
            } else {
                AppUtils.showNoNetworkAlert(FingerPrintActivity.this);

            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Shows the terms checkbox only while the control is on; GONE removes it from the layout.
        if (isChecked)
            fpTcChBox.setVisibility(View.VISIBLE);
        else
            fpTcChBox.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Both screen setup calls run before super.onCreate and setContentView.
        AppUtils.prepareScreen(this);
        AppUtils.applyScreenSettings(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fingerprint);
        this.activity = this;
        // Binding must follow setContentView, since the generated binding looks up each required
        // view by id and throws if it is missing.
        ButterKnife.bind(FingerPrintActivity.this, getWindow().getDecorView());

        try {

            titleTypeface = AppUtils.getTypeface(
                    AppConstants2.FONT_PATHS[1],
                    FingerPrintActivity.this);

            buttonTypeface = AppUtils.getTypeface(
                    AppConstants2.FONT_PATHS[5],
                    FingerPrintActivity.this);

            AppUtils.getTypeface(
                    AppConstants2.FONT_PATHS[2],
                    FingerPrintActivity.this);
            subtitleTypeface = AppUtils.getTypeface(
                    AppConstants2.FONT_PATHS[7],
                    FingerPrintActivity.this);
            AppUtils.getTypeface(
                    AppConstants2.FONT_PATHS[6],
                    FingerPrintActivity.this);
            hdrTitle.setText(getResources().getString(
                    R.string.mbwall_hd_fp));
            hdrTitle.setTypeface(titleTypeface);
            hdrSubTitle.setText(getResources().getString(
                    R.string.mbwall_sub_ttl_fp));
            hdrSubTitle.setTypeface(subtitleTypeface);
            fpMesg.setTypeface(subtitleTypeface);
            fpEnableDisable.setTypeface(subtitleTypeface);
            btnSub.setTypeface(buttonTypeface);
            // Defaults to false when the preference has never been written.
            fingerprintEnabled = getSharedPreferences(
                    AppConstants2.PREFS_NAME, MODE_PRIVATE)
                    .getBoolean(AppConstants2.PREF_FINGERPRINT_ENABLED,
                            false);
            // The switch starts in step with the stored flag; the branch below sets the labels and
            // the checkbox to match.
            fpEnableDisable.setChecked(fingerprintEnabled);
            if (fpEnableDisable.isChecked()) {
                // Enabled: the box is pre-ticked but hidden, so until the state changes
                // checkTermsAndProceed takes its checked branch and shows the disable prompt.
                fpTcChBox.setChecked(true);
                fpEnableDisable.setText(getResources().getString(
                        R.string.mbwall_btn_bck_disable));
                fpTcChBox.setVisibility(View.GONE);
                hdrSubTitle.setText(getResources().getString(
                        R.string.mbwall_sub_ttl_fpd));
                btnSub.setText(getResources().getString(
                        R.string.mbwall_btn_bck_disable));
            } else {
                // Disabled: the box starts unticked and hidden.
                fpTcChBox.setChecked(false);
                fpTcChBox.setVisibility(View.GONE);
                fpEnableDisable.setText(getResources().getString(
                        R.string.mbwall_btn_bck_enable));
                hdrSubTitle.setText(getResources().getString(
                        R.string.mbwall_sub_ttl_fp));
                btnSub.setText(getResources().getString(
                        R.string.mbwall_btn_bck_enable));
            }

            // Attached after the setChecked call above, so setting the initial state from
            // preferences does not fire the listener.
            fpEnableDisable.setOnCheckedChangeListener(new FingerprintSwitchListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
