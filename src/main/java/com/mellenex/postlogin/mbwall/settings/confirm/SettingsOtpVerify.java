package com.mellenex.postlogin.mbwall.settings.confirm;

import android.content.BroadcastReceiver;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;
import com.mellenex.otp.OtpCheck;
import com.mellenex.otp.OtpView;

import unnamed.ActivityNavigator;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.ConfigStore;
import unnamed.StringDecoder;
import unnamed.StringUtils;

/**
 * OTP step of a settings change (ActivityNavigator.openSettingsOtpVerify): the request types to
 * verify and to resend come with the intent; a verified OTP opens SettingsSuccess.
 */
public class SettingsOtpVerify extends SessionManagement implements OtpCheck.Screen {
    public ImageView hdrBack;
    public TextView hdrTitle;
    public TextView cnfTitle;
    public TextView cnfMsg;
    public OtpView edtOtp;
    public LinearLayout timerLay;
    public TextView cdExpire;
    public TextView timeValue;
    public TextView notReceived;
    public TextView reSentCode;

    public OtpCheck otp;
    public String productName;
    public OtpCountDownTimer countDownTimer;
    public BroadcastReceiver otpListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.prepareWindow(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings_otp_verify);
        ButterKnife.bind(this, getWindow().getDecorView());
        try {
            productName = StringUtils.nonNullString(getIntent().getStringExtra(AppConstants2.KEY_PRODUCT_NAME));
            otp = new OtpCheck(this, edtOtp, StringDecoder.decode(-119667014590947L), hdrTitle, cnfMsg, AppConstants2.KEY_DATA,
                    AppConstants2.KEY_LATITUDE, AppConstants2.KEY_AUTH_DATA, AppConstants2.KEY_LONGITUDE, AppConstants2.KEY_CUSTOMER_ID);
            otp.verifyType = StringUtils.nonNullString(getIntent().getStringExtra(AppConstants2.KEY_EXTRA_INFO));
            otp.resendType = StringUtils.nonNullString(getIntent().getStringExtra(AppConstants2.KEY_ADDITIONAL_INFO));
            edtOtp.setOnPinEnteredListener(str -> otp.verifyOtp(str.toString()));
            hdrBack.setOnClickListener(v -> onBackPressed());
            startTimer();
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    public void startTimer() {
        countDownTimer = OtpCheck.restart(countDownTimer, new OtpCountDownTimer(this, otp.timeout, 1000L));
    }

    public String formatRemainingTime(long millis) {
        return OtpCheck.formatTime(millis);
    }

    public void setResendState(View view, boolean enabled) {
        OtpCheck.setEnabled(view, enabled);
    }

    /** The OTP has expired: a new code has to be asked for. */
    public void handleTimeout() {
        edtOtp.setText("");
        otpListener = OtpCheck.unwatch(this, otpListener);
    }

    public void startOtpListener() {
        otpListener = otp.watchSms();
    }

    public void onViewClicked(View view) {
        otp.onClick(view, null, null, reSentCode);
        if (view.getId() == R.id.hdr_log_out) AppUtils.confirmLogout(this);
    }

    @Override
    public void onVerified(ConfigStore reply, String response) {
        ActivityNavigator.openSettingsSuccess(reply.getEffectiveValue(), productName, this);
        finish();
    }

    @Override
    public void onDestroy() {
        if (countDownTimer != null) countDownTimer.cancel();
        otpListener = OtpCheck.unwatch(this, otpListener);
        super.onDestroy();
    }
}
