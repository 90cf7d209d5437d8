/*
 * Shows a scan-and-pay confirmation screen built from intent extras (message and amount), takes a
 * PIN, sends a request and routes the server reply to a result screen or an alert. onCreate fills
 * the header and texts, reads encKey from an extra and derives encryptedKey from it, then attaches
 * a ScanAndPayPinWatcher that receives this activity. sendRequest builds a JSON request, adds
 * sessionKey and starts a RequestTask with this activity as listener, so the reply arrives in
 * onResponse. onResponse dereferences requestTask, so it depends on sendRequest having started a
 * task first.
 */
package com.mellenex.postlogin.mbwall.scanpay;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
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
import unnamed.RequestBuilder;
import unnamed.RequestTask;
import unnamed.ResponseListener;
import unnamed.ScanAndPayPinWatcher;
import unnamed.StringDecoder;
import unnamed.StringUtils;
import unnamed.ViewUtils;

public class ScanAndPayPinConfirm extends SessionManagement implements ResponseListener {


    /**
     * Put into every request under BASE_KEYS[0] by sendRequest; nothing in this class reassigns
     * it.
     */
    @NonNull public String       sessionKey        = StringDecoder.decode(-89722502603235L);
    /**
     * Replaced in onCreate by the screen-title resource and passed as the first argument when
     * opening the result screen.
     */
    @NonNull public String       title             = StringDecoder.decode(-89743977439715L);
    /**
     * Replaced in onCreate by the EXTRA_SERVICE extra; it is passed to the result screen and is
     * the input for encryptedKey.
     */
    @NonNull public String       encKey            = StringDecoder.decode(-89739682472419L);
    /**
     * Derived from encKey in onCreate and passed with every showErrorDialog call in the first
     * success branch of onResponse.
     */
    @NonNull public String       encryptedKey      = StringDecoder.decode(-89610833453539L);
    @Nullable public Typeface titleTypeface;
    @Nullable public Typeface    amountTypeface;
    @Nullable public Typeface messageOneTypeface;
    /**
     * Replaced on each networked sendRequest call; onResponse dismisses the progress dialog of
     * whichever task is stored here.
     */
    public           RequestTask requestTask;
    public           JSONObject request = new JSONObject();
    @BindView(R.id.hdr_back)
    public ImageView  hdrBack;
    @BindView(R.id.hdr_title)
    public TextView     hdrTitle;
    @BindView(R.id.cnf_msg)
    public TextView cnfMsg;
    @BindView(R.id.cnf_amt)
    public TextView cnfAmt;
    @BindView(R.id.cnf_msg_one)
    public TextView         cnfMsgOne;
    @BindView(R.id.edt_m_pin)
    public PinView edtMPin;
    private JsonLexer jsonLexer = new JsonLexer(null);
    /**
     * Parsed form of the last non-empty reply; it stays set after onResponse returns.
     */
    public ConfigStore response;
    public RequestBuilder        requestFactory    = new RequestBuilder();

    /**
     * Works through the reply in a fixed order, and the first match wins: empty reply,
     * session-expired marker, both primary and tertiary values empty, tertiary status marker, then
     * the preferred/secondary split. Only the last check can open the result screen.
     */
    @Override
    public void onResponse(String responseBody) {
        try {

            // The dialog is dismissed and the keyboard hidden before any branch runs, so no
            // outcome leaves the dialog showing.
            requestTask.progressDialog.dismiss();
            ViewUtils.hideSoftInput(edtMPin, this);
            String responseMsg = StringUtils.orEmpty(responseBody);

            if (responseMsg.isEmpty() || responseMsg.length() == 0) {

                AppUtils.showGenericError(this);

            } else if (responseBody.equalsIgnoreCase(StringDecoder.decode(-89619423388131L))) {
                AppUtils.showSessionExpired(this);

            } else {
                response = new ConfigStore(responseBody, this);


                // When both the primary and the tertiary value are empty, there is nothing to
                // show, and the return stops every later check.
                if (StringUtils.orEmpty(response.getPrimaryValue()).length() == 0 && StringUtils.orEmpty(response.getTertiaryValue()).length() == 0) {

                    AppUtils.showGenericError(this);
                    return;
                }

                if (response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-89666668028387L))) {

                    AppUtils.showStatusAlert(response.getPrimaryValue(), this);


                } else {

                    // A success-style reply has a preferred value and no secondary value; its
                    // effective value is the text carried forward, so an empty one is treated as
                    // an error.
                    if (response.getPreferredValue().length() != 0 && response.getSecondaryValue().length() == 0) {

                        if (response.getEffectiveValue().length() == 0) {

                            AppUtils.showGenericError(this);
                            return;

                        }


                        // For the first preferred kind, RESPONSE_KEYS[2] opens the result screen
                        // with BOOLEANS[0]. Otherwise an error dialog shows the RESPONSE_KEYS[12]
                        // text, or the sbl_st_error resource when that text is absent.
                        if (response.getPreferredValue().equals(StringDecoder.decode(-89834171752931L))) {

                            if (response.hasValue(AppConstants2.RESPONSE_KEYS[2])) {
                                ActivityNavigator.openScanAndPayResult(title, response.getEffectiveValue(), response.getRawValue(AppConstants2.RESPONSE_KEYS[8]), encKey, AppConstants2.BOOLEANS[0], this);
                            } else if (response.hasValue(AppConstants2.RESPONSE_KEYS[12])) {
                                AppUtils.showErrorDialog(response.getRawValue(AppConstants2.RESPONSE_KEYS[12]), encryptedKey, this);
                            } else {
                                AppUtils.showErrorDialog(getResources().getString(R.string.sbl_st_error), encryptedKey, this);
                            }


                        } else if (response.getPreferredValue().equals(StringDecoder.decode(-89855646589411L))) {

                            // The second preferred kind mirrors the first branch, with BOOLEANS[1]
                            // for the result screen and a plain error message falling back to
                            // mfs_st_error.
                            if (response.hasValue(AppConstants2.RESPONSE_KEYS[2])) {
                                ActivityNavigator.openScanAndPayResult(title, response.getEffectiveValue(), response.getRawValue(AppConstants2.RESPONSE_KEYS[8]), encKey, AppConstants2.BOOLEANS[1], this);
                            } else if (response.hasValue(AppConstants2.RESPONSE_KEYS[12])) {
                                AppUtils.showErrorMessage(response.getRawValue(AppConstants2.RESPONSE_KEYS[12]), this);
                            } else {
                                AppUtils.showErrorMessage(getResources().getString(R.string.mfs_st_error), this);
                            }

                        } else {

                            // Any other preferred value shows the effective value itself as the
                            // error.
                            AppUtils.showErrorMessage(response.getEffectiveValue(), this);
                        }


                    } else {
                        // When the secondary value is set, it chooses between a warning and an
                        // error, and both show the primary value.
                        if (response.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-89829876785635L))) {

                            AppUtils.showWarningMessage(response.getPrimaryValue(), this);

                        } else {

                            AppUtils.showErrorMessage(response.getPrimaryValue(), this);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            // Any exception raised while parsing or dispatching ends in a logged error and the
            // generic error alert.
            AppUtils.logException(ex);
            AppUtils.showGenericError(this);
        }
    }

    /**
     * Builds the request from the endpoint and starts it only when the network is available.
     * Otherwise it hides the keyboard and shows the no-network alert, without creating a task.
     */
    public final void sendRequest(String endpoint) {

        try {
            request = requestFactory.build(endpoint, this);
            request.put(AppConstants.BASE_KEYS[0], sessionKey);

            if (AppUtils.isNetworkAvailable(this)) {

                // Each call makes a fresh task and overwrites the field; context and listener are
                // both this activity, so the reply comes back to onResponse.
                requestTask = new RequestTask();
                requestTask.context = this;
                requestTask.listener = this;
                requestTask.execute(request.toJSONString());


            } else {

                ViewUtils.hideSoftInput(edtMPin, this);
                AppUtils.showNoNetwork(this);
            }
        } catch (Exception ex) {
        }
    }


    /**
     * The binding class routes only hdr_back clicks here, and the id check matches that. The
     * keyboard is hidden before navigating back.
     */
    @OnClick
    public void onViewClicked(View guard) {
        try
        {
            KeyboardUtils.hideKeyboard(this);

            if (guard.getId() == R.id.hdr_back)
            {
                try
                {
                    // Calling super skips this class's own onBackPressed override, which adds
                    // nothing except its own exception logging.
                    super.onBackPressed();
                }
                catch (Exception ex)
                {
                    AppUtils.logException(ex);
                }
            }
        }
        catch (Exception e)
        {
            AppUtils.logException(e);
        }
    }
    /**
     * Wraps the inherited back handling so that an exception is logged instead of propagating.
     */
    @Override
    public void onBackPressed() {
        try
        {
            super.onBackPressed();
        } catch (Exception e) {
            AppUtils.logException(e);

        }


    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        AppUtils.prepareScreen(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_and_pay_pin_confirm);
        // Binding has to follow setContentView, because the binding class requires every bound
        // view to exist in the inflated layout.
        ButterKnife.bind(this, getWindow().getDecorView());

        try {


            // FONTS[1] styles both the amount and the PIN view, and FONTS[7] styles both the
            // header and the confirmation message.
            amountTypeface = AppUtils.loadTypeface(AppConstants2.FONTS[1], this);
            messageOneTypeface = AppUtils.loadTypeface(AppConstants2.FONTS[2], this);
            titleTypeface = AppUtils.loadTypeface(AppConstants2.FONTS[7], this);
            Typeface messageTypeface = AppUtils.loadTypeface(AppConstants2.FONTS[6], this);

            title = getResources().getString(R.string.scan_pay_title_txt);
            // encKey has to be set before encryptedKey is derived from it further down.
            encKey = AppUtils.getStringExtra(AppConstants2.EXTRA_SERVICE, this);


            hdrTitle.setTypeface(titleTypeface);
            hdrTitle.setText(title);
            cnfMsg.setTypeface(titleTypeface);
            cnfAmt.setTypeface(amountTypeface);
            cnfMsgOne.setTypeface(messageOneTypeface);
            edtMPin.setTypeface(amountTypeface);

            StringUtils.orEmpty(getSharedPreferences(AppConstants2.PREFS_NAME, 0).getString(AppConstants2.PREF_KEY, StringDecoder.decode(-89623718355427L)));

            String stMessage = StringUtils.orEmpty(AppUtils.getStringExtra(AppConstants2.EXTRA_DATA, this));

            cnfMsg.setText(stMessage);

            String stAmount = StringUtils.orEmpty(AppUtils.getStringExtra(AppConstants2.EXTRA_AMOUNT, this));
            cnfAmt.setText(stAmount);



            encryptedKey = AppUtils.encryptKey(encKey);

            // The watcher is attached last, so anything it calls on this activity finds the texts,
            // encKey and encryptedKey already set.
            edtMPin.addTextChangedListener(new ScanAndPayPinWatcher(this));




        } catch (Exception ex) {
            // A failure here is only logged; whatever views were already set stay as they are.
            AppUtils.logException(ex);
        }
    }
}
