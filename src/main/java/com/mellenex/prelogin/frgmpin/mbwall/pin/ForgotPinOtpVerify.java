package com.mellenex.prelogin.frgmpin.mbwall.pin;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import com.mellenex.prelogin.PreBaseActivity;
import com.mellenex.otp.OtpCheck;
import com.mellenex.otp.OtpEntryEditText;
import com.mellenex.otp.OtpView;

import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.ConfigStore;
import unnamed.ScreenLauncher;
import unnamed.StringDecoder;

/**
 * OTP step of the forgotten-PIN reset, opened by ForgotPinMainForm (ScreenLauncher.launchOtpVerify).
 * Once the OTP is verified, the user and security-question values of the reply are stored and
 * ForgotPinSecurityQuestion, which reads them, is opened; opened again after the answers
 * (ScreenLauncher.launchForgotPinOtpVerify), the verified code leads to ForgotPinSetNewPin. A wallet
 * user's reply holds the wallet's values instead, stored for ForgotPinReSetWalletNewPin, which opens.
 */
public class ForgotPinOtpVerify extends PreBaseActivity implements OtpCheck.Screen {
    static final String[] REQUEST_TYPES = {"forgotPinOtpVerify", "forgotPinOtpResend"};

    public ImageView hdrBack;
    public TextView hdrTitle;
    public TextView tvVerifyTitle;
    public TextView cnfTitle;
    public TextView cnfMsg;
    public ImageView maskGrpImage;
    public OtpView edtOtp;
    public LinearLayout timerLay;
    public TextView cdExpire;
    public TextView timeValue;
    public TextView notReceived;
    public TextView reSentCode;
    public OtpEntryEditText edtOtpEnter;

    public OtpCheck otp;
    public String remainingTime = "";
    public ForgotPinOtpTimer countDownTimer;
    public BroadcastReceiver otpListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.prepareWindow(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_pin_otp_verify);
        ButterKnife.bind(this, getWindow().getDecorView());
        try {
            otp = new OtpCheck(this, edtOtpEnter, StringDecoder.decode(-14908467274211L), hdrTitle, cnfMsg, AppConstants2.KEY_EXTRA_VALUE,
                    AppConstants2.KEY_ACTIVITY_NAME, AppConstants2.KEY_VID, AppConstants2.KEY_IS_FROM_SELF_REGISTER, AppConstants2.KEY_VERIFY_CODE);
            otp.verifyType = REQUEST_TYPES[0];
            otp.resendType = REQUEST_TYPES[1];
            edtOtpEnter.setOnPinEnteredListener(str -> otp.verifyOtp(str.toString()));
            startTimer();
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    public void startTimer() {
        countDownTimer = OtpCheck.restart(countDownTimer, new ForgotPinOtpTimer(this, otp.timeout, 1000L));
    }

    public void setViewEnabled(View view, boolean enabled) {
        OtpCheck.setEnabled(view, enabled);
    }

    /** The OTP has expired: a new code has to be asked for. */
    public void onTimerFinished() {
        edtOtpEnter.setText("");
        otpListener = OtpCheck.unwatch(this, otpListener);
    }

    public void startOtpListener() {
        otpListener = otp.watchSms();
    }

    public void onViewClicked(View view) {
        otp.onClick(view, hdrBack, null, reSentCode);
    }

    @Override
    public void onVerified(ConfigStore reply, String response) {
        // A wallet user proves who they are by the wallet's details instead of security questions.
        boolean wallet = reply.primaryConfig.containsKey(AppConstants2.PIN_RESET_MESSAGE_KEY);
        String[] keys = wallet ? new String[]{AppConstants.USER_KEYS[0], AppConstants.USER_KEYS[4], AppConstants.CUSTOMER_KEYS[7],
                AppConstants2.PIN_RESET_MESSAGE_KEY} : new String[]{AppConstants.PARAM_KEYS[0], AppConstants.PARAM_KEYS[4], AppConstants.PARAM_KEYS[7],
                AppConstants.QUESTION_KEYS[1], AppConstants.QUESTION_KEYS[2], AppConstants.QUESTION_KEYS[3]};
        for (String key : keys) AppConstants2.savePreference(key, reply.getRawValue(key), this);
        if (wallet) {
            ScreenLauncher.launchForgotPinReSetWalletNewPin(reply.getRawValue(AppConstants2.PIN_RESET_MESSAGE_KEY), reply.getRawValue(AppConstants.USER_KEYS[4]),
                    reply.getRawValue(AppConstants.USER_KEYS[0]), reply.getRawValue(AppConstants.CUSTOMER_KEYS[7]), getClass().getSimpleName(), this);
        } else {
            // The code sent after the answers comes back without questions: the new PIN is next.
            startActivity(new Intent(this, reply.primaryConfig.containsKey(AppConstants.QUESTION_KEYS[1]) ? ForgotPinSecurityQuestion.class : ForgotPinSetNewPin.class));
        }
        finish();
    }

    @Override
    public void onDestroy() {
        if (countDownTimer != null) countDownTimer.cancel();
        otpListener = OtpCheck.unwatch(this, otpListener);
        super.onDestroy();
    }
}
