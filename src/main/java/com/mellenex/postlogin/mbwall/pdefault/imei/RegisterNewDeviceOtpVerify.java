package com.mellenex.postlogin.mbwall.pdefault.imei;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import com.mellenex.otp.OtpCheck;
import com.mellenex.otp.OtpEntryEditText;
import com.mellenex.otp.OtpView;

import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.ConfigStore;
import unnamed.RegisterOtpCloseListener;
import unnamed.RequestTask;
import unnamed.ScreenLauncher;
import unnamed.StringDecoder;

/**
 * OTP step of registering this device to the customer (ResetDeviceIdConfirmCustomDialog and the
 * security-question path). Once verified the device is bound, and the customer logs in again.
 */
public class RegisterNewDeviceOtpVerify extends AppCompatActivity implements OtpCheck.Screen {
    static final String[] REQUEST_TYPES = {"newDeviceOtpVerify", "newDeviceOtpResend"};

    public ImageView hdrBack;
    public TextView hdrTitle;
    public TextView tvVerifyTitle;
    public TextView cnfTitle;
    public TextView cnfMsg;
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
    public Dialog activeDialog;
    public OtpResendTimer countDownTimer;
    public BroadcastReceiver otpWatcher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.prepareWindow(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_new_device_otp_verify);
        ButterKnife.bind(this, getWindow().getDecorView());
        try {
            otp = new OtpCheck(this, edtOtpEnter, StringDecoder.decode(-231340459254243L), hdrTitle, cnfMsg, AppConstants2.KEY_DATA,
                    AppConstants2.KEY_LATITUDE, AppConstants2.KEY_AUTH_DATA, AppConstants2.KEY_LONGITUDE, AppConstants2.KEY_CUSTOMER_ID);
            otp.verifyType = REQUEST_TYPES[0];
            otp.resendType = REQUEST_TYPES[1];
            otp.keypad(keyPaddBtnsList, btnBio);
            hdrBack.setOnClickListener(new RegisterOtpCloseListener(this));
            edtOtpEnter.setOnPinEnteredListener(str -> otp.verifyOtp(str.toString()));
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
    public void handleTimeout() {
        edtOtpEnter.setText("");
        otpWatcher = OtpCheck.unwatch(this, otpWatcher);
    }

    public void startOtpWatcher() {
        otpWatcher = otp.watchSms();
    }

    public void onViewClicked(View view) {
        otp.onClick(view, null, btnDelete, reSentCode);
    }

    @Override
    public void onSent(RequestTask task) {
        activeDialog = task.progressDialog;
    }

    @Override
    public void onVerified(ConfigStore reply, String response) {
        AppUtils.showToast(reply.getEffectiveValue(), this);
        ScreenLauncher.launchLoginScreenIfEnabled(this);
        finish();
    }

    @Override
    public void onDestroy() {
        if (countDownTimer != null) countDownTimer.cancel();
        otpWatcher = OtpCheck.unwatch(this, otpWatcher);
        super.onDestroy();
    }
}
