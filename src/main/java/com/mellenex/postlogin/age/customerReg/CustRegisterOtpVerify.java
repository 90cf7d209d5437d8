package com.mellenex.postlogin.age.customerReg;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;
import com.mellenex.otp.OtpCheck;
import com.mellenex.otp.OtpEntryEditText;
import com.mellenex.otp.OtpView;

import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.ConfigStore;
import unnamed.OtpTextWatcher;
import unnamed.StringDecoder;
import unnamed.StringUtils;

/**
 * OTP check of the customer's mobile number in agent-assisted registration, opened by
 * CustomerRegMain (ActivityNavigator.openRegisterConfirmation). A verified number stores the
 * customer id, session, account type, mobile number and the server's customer data (FaceAgeConfirm
 * reads the last two) and goes on to the NID capture, CustomerNIDFBVerification.
 */
public class CustRegisterOtpVerify extends SessionManagement implements OtpCheck.Screen {
    public ImageView hdrBack;
    public TextView hdrTitle;
    public TextView tvVerifyTitle;
    public TextView cnfTitle;
    public TextView cnfMsg;
    public ImageView maskGrpImage;
    public OtpView edtOtp;
    public Button btnBio;
    public Button btnDelete;
    public LinearLayout timerLay;
    public TextView cdExpire;
    public TextView timeValue;
    public TextView notReceived;
    public TextView reSentCode;
    public TextView tvCallOtp;
    public OtpEntryEditText edtOtpEnter;
    public Button[] keyPaddBtnsList;

    public OtpCheck otp;
    /** The code as typed (OtpTextWatcher keeps it). */
    public String otpValue = "";
    public String accountType;

    /** The OTP countdown's states. */
    public enum State { RUNNING, FINISHED }

    public OtpResendTimer countDownTimer;
    public BroadcastReceiver resendTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.prepareWindow(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cust_register_otp_verify);
        ButterKnife.bind(this, getWindow().getDecorView());
        try {
            Intent intent = getIntent();
            accountType = StringUtils.nonNullString(intent.getStringExtra(AppConstants.LOGIN_KEYS[4]));
            otp = new OtpCheck(this, edtOtpEnter, StringDecoder.decode(-168595282026979L), hdrTitle, cnfMsg, AppConstants2.KEY_DATA,
                    AppConstants2.KEY_LATITUDE, AppConstants2.KEY_INFO_KEY, AppConstants2.KEY_LONGITUDE, AppConstants2.KEY_CUSTOMER_ID);
            otp.verifyType = StringUtils.nonNullString(intent.getStringExtra(AppConstants2.KEY_EXTRA_INFO));
            otp.resendType = StringUtils.nonNullString(intent.getStringExtra(AppConstants2.KEY_ADDITIONAL_INFO));
            otp.keypad(keyPaddBtnsList, btnBio);
            edtOtpEnter.addTextChangedListener(new OtpTextWatcher(this));
            startTimer();
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    public void startTimer() {
        countDownTimer = OtpCheck.restart(countDownTimer, new OtpResendTimer(this, otp.timeout, 1000L));
    }

    public String formatTime(long millis) {
        return OtpCheck.formatTime(millis);
    }

    public void setViewEnabled(View view, boolean enabled) {
        OtpCheck.setEnabled(view, enabled);
    }

    /** The OTP has expired: a new code has to be asked for. */
    public void onTimerFinished() {
        edtOtpEnter.setText("");
        resendTimer = OtpCheck.unwatch(this, resendTimer);
    }

    /** Fills the OTP field from an incoming SMS that carries the code. */
    public void initResendTimer() {
        resendTimer = otp.watchSms();
    }

    public void onViewClicked(View view) {
        otp.onClick(view, hdrBack, btnDelete, reSentCode);
    }

    public static void verifyOtp(CustRegisterOtpVerify screen) {
        screen.otp.verifyOtp(screen.otpValue);
    }

    @Override
    public void onVerified(ConfigStore reply, String response) {
        AppConstants2.savePreference(AppConstants2.PREF_ACCOUNT_TYPE, accountType, this);
        AppConstants2.savePreference(AppConstants2.PREF_CUSTOMER_ID, reply.getRawValue(AppConstants2.PREF_CUSTOMER_ID), this);
        AppConstants2.savePreference(AppConstants2.PREF_SESSION_KEY, reply.getRawValue(AppConstants2.PREF_SESSION_KEY), this);
        AppConstants2.savePreference(AppConstants2.mobileNumberKey, getIntent().getStringExtra(AppConstants.ONBOARD_KEYS[4]), this);
        AppConstants2.savePreference(AppConstants2.cachedDataKey, reply.getRawValue(AppConstants2.cachedDataKey), this);
        startActivity(new Intent(this, CustomerNIDFBVerification.class));
        finish();
    }

    @Override
    public void onDestroy() {
        if (countDownTimer != null) countDownTimer.cancel();
        resendTimer = OtpCheck.unwatch(this, resendTimer);
        super.onDestroy();
    }
}
