package com.mellenex.prelogin.reg;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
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
import unnamed.StringUtils;

/**
 * OTP step of wallet self-registration, opened by WalletSelfRegisterMain through
 * ScreenLauncher.launchRegisterOtpVerify. The code is typed on the on-screen keypad (or read from
 * the SMS); once verified, the customer picks new or existing customer on RegOptionsActivity.
 */
public class RegisterOtpVerify extends PreBaseActivity implements OtpCheck.Screen {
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
    public String mobileNumber;
    public OtpResendTimer countDownTimer;
    public BroadcastReceiver otpClient;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.prepareWindow(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_otp_verify);
        ButterKnife.bind(this, getWindow().getDecorView());
        try {
            Intent intent = getIntent();
            mobileNumber = StringUtils.nonNullString(intent.getStringExtra(AppConstants.PRIMARY_KEYS[4]));
            otp = new OtpCheck(this, edtOtpEnter, StringDecoder.decode(-295129313534435L), hdrTitle, cnfMsg, AppConstants2.KEY_EXTRA_VALUE,
                    AppConstants2.KEY_ACTIVITY_NAME, AppConstants2.KEY_IS_FOR_TP_OPIN, AppConstants2.KEY_VID, AppConstants2.KEY_VERIFY_CODE);
            otp.verifyType = StringUtils.nonNullString(intent.getStringExtra(AppConstants2.KEY_LABEL));
            otp.resendType = StringUtils.nonNullString(intent.getStringExtra(AppConstants2.KEY_ENTITY_ID));
            otp.keypad(keyPaddBtnsList, btnBio);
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

    public void setViewState(View view, boolean enabled) {
        OtpCheck.setEnabled(view, enabled);
    }

    /** The OTP has expired: a new code has to be asked for. */
    public void onTimerFinished() {
        edtOtpEnter.setText("");
        otpClient = OtpCheck.unwatch(this, otpClient);
    }

    public void setupOtpClient() {
        otpClient = otp.watchSms();
    }

    public void onViewClicked(View view) {
        otp.onClick(view, hdrBack, btnDelete, reSentCode);
    }

    @Override
    public void onVerified(ConfigStore reply, String response) {
        if (otp.verifyType.equals(AppConstants.registrationServices[3])) {
            // SelfRegister's bank-account registration goes on to its login PIN.
            startActivity(new Intent(this, NewRegisterSetNewPassword.class));
            finish();
        } else {
            // RegOptionsActivity reads the two customer kinds from the stored values.
            AppConstants2.savePreference(AppConstants2.NEW_CUST_DATA, reply.getRawValue(AppConstants2.NEW_CUST_DATA), this);
            AppConstants2.savePreference(AppConstants2.EXIST_CUST_DATA, reply.getRawValue(AppConstants2.EXIST_CUST_DATA), this);
            ScreenLauncher.launchRegOptions(mobileNumber, response, this);
            finish();
        }
    }

    @Override
    public void onDestroy() {
        if (countDownTimer != null) countDownTimer.cancel();
        otpClient = OtpCheck.unwatch(this, otpClient);
        super.onDestroy();
    }
}
