package com.mellenex.postlogin.mbwall.addacc.acc;

import android.content.BroadcastReceiver;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;
import com.mellenex.otp.OtpCheck;
import com.mellenex.otp.OtpEntryEditText;
import com.mellenex.otp.OtpView;

import unnamed.ActivityNavigator;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.ConfigStore;
import unnamed.StringDecoder;

/**
 * OTP step of linking a core-banking account or card, opened by AddCBSAccountMain
 * (Navigator.openOtpVerify). A verified OTP links the card and shows the result screen.
 */
public class AddCardOTPVerify extends SessionManagement implements OtpCheck.Screen {
    public static final String[] REQUEST_TYPES = {"addCardOtpVerify", "addCardOtpResend"};

    public ImageView hdrBack;
    public TextView hdrTitle;
    public ImageView hdrLogOut;
    public TextView cnfTitle;
    public TextView cnfMsg;
    public TextView cdExpire;
    public TextView notReceived;
    public LinearLayout resendOtpLay;
    public TextView tvVerifyTitle;
    public OtpView edtOtp;
    public ImageView maskGrpImage;
    public OtpEntryEditText edtOtpEnter;
    public TextView timeValue;
    public TextView reSentCode;

    public OtpCheck otp;
    public OtpCountDownTimer countDownTimer;
    public BroadcastReceiver otpReceiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.prepareWindow(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_card_otp_verify);
        ButterKnife.bind(this, getWindow().getDecorView());
        try {
            otp = new OtpCheck(this, edtOtpEnter, StringDecoder.decode(-179143721705955L), hdrTitle, cnfMsg, AppConstants2.KEY_DATA,
                    AppConstants2.KEY_LATITUDE, AppConstants2.KEY_AUTH_DATA, AppConstants2.KEY_LONGITUDE, AppConstants2.KEY_CUSTOMER_ID);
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
        countDownTimer = OtpCheck.restart(countDownTimer, new OtpCountDownTimer(this, otp.timeout, 1000L));
    }

    public String formatTime(long millis) {
        return OtpCheck.formatTime(millis);
    }

    public void setViewEnabled(View view, boolean enabled) {
        OtpCheck.setEnabled(view, enabled);
    }

    /** The OTP has expired: a new code has to be asked for. */
    public void handleTimerFinish() {
        edtOtpEnter.setText("");
        otpReceiver = OtpCheck.unwatch(this, otpReceiver);
    }

    public void registerOtpReceiver() {
        otpReceiver = otp.watchSms();
    }

    public void onViewClicked(View view) {
        otp.onClick(view, hdrBack, null, reSentCode);
        if (view == hdrLogOut) AppUtils.confirmLogout(this);
    }

    @Override
    public void onVerified(ConfigStore reply, String response) {
        ActivityNavigator.openSettingsSuccess(reply.getEffectiveValue(), hdrTitle.getText().toString(), this);
        finish();
    }

    @Override
    public void onDestroy() {
        if (countDownTimer != null) countDownTimer.cancel();
        otpReceiver = OtpCheck.unwatch(this, otpReceiver);
        super.onDestroy();
    }
}
