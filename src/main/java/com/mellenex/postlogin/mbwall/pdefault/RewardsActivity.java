/*
 * Lets the user redeem reward points. onCreate shows the balance and its worth from a stored JSON
 * preference and attaches input watchers. A submit click runs validateAndRedeem, which checks the
 * points against the whole-number part of the balance and the PIN against its length rules.
 * startRedemption then sends the request on a RequestTask whose result comes back to onResponse.
 * onResponse branches on the parsed ConfigStore values to show an alert or open the cash-out
 * confirmation.
 */
package com.mellenex.postlogin.mbwall.pdefault;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.utils.NoMenuEditText;

import org.json.JSONObject;

import org.json.simple.JSONArray;
import unnamed.ActivityNavigator;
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
import unnamed.RewardPinWatcher;
import unnamed.RewardPointsWatcher;
import unnamed.StringUtils;

public class RewardsActivity extends AppCompatActivity implements ResponseListener {
    @BindView(R.id.hdr_bk)
    public ImageView hdrBack;
    @BindView(R.id.hdr_title)
    public TextView hdrTitle;
    @BindView(R.id.tv_pointamount)
    public TextView tvTotalrewardAmount;
    @BindView(R.id.tv_points_worth)
    public TextView tvPointsWorth;
    @BindView(R.id.tv_points_worth_Amt)
    public TextView tvPointsWorthAmt;
    @BindView(R.id.et_rwd_point)
    public NoMenuEditText edtrewadpoint;
    @BindView(R.id.tv_redempoint)
    public TextView tvredemPoints;
    @BindView(R.id.btn_submit)
    public Button btnSub;
    @BindView(R.id.et_rwd_pin)
    public NoMenuEditText edtPin;

    @BindView(R.id.tv_totalreward)
    public TextView tvTotalreward;
    public org.json.simple.JSONObject request;
    public ConfigStore response;
    public RewardsActivity activity;
    /**
     * Static, so onResponse reaches the running task through the class rather than the instance.
     * It is set just before execute and cleared once a response is handled, and only one task is
     * tracked across all instances.
     */
    public static  RequestTask loader;
    @Nullable public Typeface boldFont=null;
    @Nullable public Typeface regularFont = null;
    {
        // Creates a JSONArray and keeps no reference, so only its constructor matters here.
        new JSONArray();
    }
    public RequestBuilder requestFactory = new RequestBuilder();
    /**
     * Set from the trimmed inputs on each submit. startRedemption sends pointsText, and onResponse
     * passes pinText on to the cash-out confirmation.
     */
    @NonNull
    public String pointsText = "";
    @NonNull
    public String pinText = "";
    @NonNull
    public String responseJson = "";
    /**
     * Stays empty if onCreate fails to read the stored JSON. validateAndRedeem then treats it as
     * non-zero, Integer.parseInt rejects it, and the exception is only logged.
     */
    @NonNull
    public String pointsBalance = "";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.prepareWindow(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rewardactivty);
        activity = this;
        // Must follow setContentView: the binder's required lookups throw if any bound id is not
        // yet in the view tree.
        ButterKnife.bind(this, getWindow().getDecorView());

        try {
            AppUtils.loadTypeface(AppConstants2.FONTS[1], this);
            AppUtils.loadTypeface(AppConstants2.FONTS[5], this);
            regularFont = AppUtils.loadTypeface(AppConstants2.FONTS[2], this);
            boldFont = AppUtils.loadTypeface(AppConstants2.FONTS[7], this);
            AppUtils.loadTypeface(AppConstants2.FONTS[6], this);
            String title = getResources().getString(R.string.reward_earn);
            hdrTitle.setText(title);
            hdrTitle.setTypeface(boldFont);
            tvredemPoints.setTypeface(boldFont);
            tvTotalreward.setTypeface(regularFont);
            tvTotalrewardAmount.setTypeface(boldFont);
            tvPointsWorth.setTypeface(regularFont);
            tvPointsWorthAmt.setTypeface(boldFont);
            edtrewadpoint.setTypeface(regularFont);
            edtPin.setTypeface(regularFont);
            btnSub.setTypeface(regularFont);
            btnSub.setText(getResources().getString(R.string.confirm));
            InputFieldUtils.configureFields(new NoMenuEditText[]{edtrewadpoint, edtPin}, this);
            InputFieldUtils.setButtonState(btnSub, AppConstants2.FLAGS[1], this);
            // If the stored text is not a JSON object holding both REWARDS_FIELDS keys, JSONObject
            // throws here. The labels below and both text watchers are then never set, and the
            // empty catch hides the failure.
            responseJson = StringUtils.nonNullString(AppUtils.getPreference(AppConstants2.REWARDS_DATA_KEY, this));
            org.json.JSONObject localrwdObj = new JSONObject(responseJson);
            // toString keeps the stored form, so a number 125.75 becomes "125.75" and a string
            // "0.00" stays "0.00". validateAndRedeem's zero test relies on this text form.
            pointsBalance = localrwdObj.get(AppConstants2.REWARDS_FIELDS[0]).toString();
            String pointsWorthStr = localrwdObj.get(AppConstants2.REWARDS_FIELDS[1]).toString();
            tvTotalrewardAmount.setText(pointsBalance);
            tvPointsWorthAmt.setText(pointsWorthStr);
            edtrewadpoint.addTextChangedListener(new RewardPointsWatcher(activity));
            edtPin.addTextChangedListener(new RewardPinWatcher(activity));


        } catch (Exception ignored) {

        }


    }

    /**
     * The footer id is bound to this handler but matches no case below, so tapping the footer only
     * hides the keyboard.
     */
    @OnClick({R.id.footer, R.id.hdr_bk,R.id.btn_submit})
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(this);
            switch (view.getId()) {
                case R.id.btn_submit:
                    validateAndRedeem();
                    break;
                case R.id.hdr_bk:
                    ActivityNavigator.openDashboardByRole(this);
                    break;
            }
        } catch (Exception ignored) {

        }

    }

    /**
     * Goes on only when validateNotBlank returns false. It then refuses, in order: points starting
     * with "0", a zero balance, points above the balance, and a PIN failing validateAll. Only
     * input that passes every check reaches startRedemption.
     */
    public final void validateAndRedeem() {
        try {
            pointsText = (edtrewadpoint.getText().toString().trim());
            pinText = edtPin.getText().toString().trim();

            if (!FormValidator.validateNotBlank(
                    new String[]{pointsText,  pinText }, this)) {
                // "0", "05" and "0.5" are all refused here, before any number is parsed.
                if (pointsText.startsWith("0")) {
                    String warning = getResources().getString(R.string.validation_points_length);
                    AppUtils.showMessage(warning, this);
                } else {
                    // Only the exact texts 0, 0.0 and 0.00 count as no points. "0.000" gets past
                    // this check and parses to 0, so any positive entry then fails the comparison
                    // below.
                    if (!pointsBalance.equalsIgnoreCase("0") && !pointsBalance.equalsIgnoreCase("0.0") && !pointsBalance.equalsIgnoreCase("0.00")) {
                        // Drops everything from the first dot onward, so "125.75" becomes 125. Any
                        // other non-digit text makes parseInt throw, which the catch logs.
                        int availablePoints = Integer.parseInt(pointsBalance.replaceAll("\\..*", ""));
                        // Entered points may have decimals: with 125 available, "125" passes but
                        // "125.5" does not. Non-numeric text throws NumberFormatException, which
                        // is logged.
                        if (Double.parseDouble(pointsText) <= availablePoints) {
                            // The PIN is checked only after the points amount is accepted, so a
                            // bad PIN is reported only for a valid amount.
                            if (FormValidator.validateAll(

                                    new String[]{ pinText },
                                    new String[]{Constants.FIELD_NAMES[14]},
                                    new int[]{Constants.PIN_LENGTH[0]},
                                    new int[]{Constants.PIN_LENGTH[1]},

                                    new boolean[]{AppConstants2.FLAGS[1]},
                                    new boolean[]{AppConstants2.FLAGS[1]},

                                    this)) {

                                startRedemption(AppConstants.REWARDS_REQUEST[0]);

                            }
                        } else {
                            // Appends the raw balance text, for example "125.75", not the
                            // truncated 125 used in the comparison.
                            AppUtils.showMessage(getResources().getString(R.string.reward_invalid_redem_points) + " " + pointsBalance, this);
                        }
                    } else {
                        AppUtils.showMessage(getResources().getString(R.string.valid_no_points), this);
                    }
                }
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }


    public final void startRedemption(String requestCode) {
        try {
            request = requestFactory.create(requestCode, this);
            request.put(AppConstants.REWARDS_REQUEST[1], pointsText);

            if (AppUtils.isNetworkAvailable(this)) {
                loader = new RequestTask();
                // Set before execute, so the task already holds this activity as listener and
                // context when it starts.
                loader.listener = this;
                loader.context = this;
                loader.execute(org.json.simple.JSONObject.toJSONString(request));
            } else {
                AppUtils.showNoNetworkAlert(this);
            }
        } catch (Exception ignored) {
            ignored.getStackTrace();
        }
    }

    /**
     * Expects loader to still hold the task that sent the request. The progress dialog is
     * dismissed and the field cleared before the result is examined.
     */
    @Override
    public void onResponse(String result) {
        try {
            RewardsActivity.loader.progressDialog.dismiss();/* Dismissing progress dialog*/
            RewardsActivity.loader = null;

            if (!StringUtils.nonNullString(result).isEmpty() && StringUtils.nonNullString(result).length() != 0) {
                if (result.equalsIgnoreCase("TIMEDOUT")) {
                    AppUtils.showTimeoutAlert(this);
                } else {
                    response = new ConfigStore(result, this);


                    if (StringUtils.nonNullString(response.getPrimaryValue()).length() == 0 && StringUtils.nonNullString(response.getTertiaryValue()).length() == 0) {
                        AppUtils.showGenericError(this);
                        return;
                    }

                    // A tertiary value of "V2244" takes precedence over every other field and
                    // shows a session alert with the primary value.
                    if (response.getTertiaryValue().equalsIgnoreCase("V2244")) {
                        AppUtils.showSessionAlert(response.getPrimaryValue(), this);
                    } else {

                        if (response.getPreferredValue().length() != 0 && response.getSecondaryValue().length() == 0) {

                            if (response.getEffectiveValue().length() == 0) {
                                AppUtils.showGenericError(this);
                                return;
                            }

                            // Any preferred value other than "00", for example "05", shows the
                            // effective value as an alert and stops.
                            if (!response.getPreferredValue().equals("00")) {
                                AppUtils.showAlert(response.getEffectiveValue(), this);
                                return;
                            }
                            // Even with "00", the confirmation opens only when the
                            // RESPONSE_KEYS[4] node has a value; otherwise the session-timeout
                            // message is shown.
                            if (AppUtils.hasValue(response.getNode(AppConstants2.RESPONSE_KEYS[4]))) {
                                ActivityNavigator.openCashOutConfirmation(response.getField(AppConstants2.RESPONSE_KEYS[0]),
                                        response.getEffectiveValue(),
                                        pinText,
                                        AppConstants.REWARDS_REQUEST[2], this);

                            } else {
                                String loutmessage = getResources().getString(R.string.session_timedout);
                                AppUtils.showMessage(loutmessage, this);

                            }

                        } else {

                            // A secondary value of "98" shows a logout alert; any other secondary
                            // value is shown as a plain alert.
                            if (response.getSecondaryValue().equalsIgnoreCase("98")) {
                                AppUtils.showLogoutAlert(response.getPrimaryValue(), this);
                            } else {
                                AppUtils.showAlert(response.getPrimaryValue(), this);
                            }
                        }
                    }
                }
            } else {
                AppUtils.showGenericError(this);
            }
        } catch (Exception e) {
            e.getStackTrace();
            AppUtils.showGenericError(this);
        }


    }

    /**
     * Does not call super, so Back always opens the role dashboard instead of finishing this
     * screen; any failure is ignored.
     */
    @Override
    public void onBackPressed() {

        try {
            ActivityNavigator.openDashboardByRole(this);
        } catch (Exception ignored) {

        }

    }
}
