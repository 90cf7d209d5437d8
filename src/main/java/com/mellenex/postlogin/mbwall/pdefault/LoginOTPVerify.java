package com.mellenex.postlogin.mbwall.pdefault;

import android.content.BroadcastReceiver;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.mellenex.otp.OtpCheck;
import com.mellenex.otp.OtpEntryEditText;
import com.mellenex.otp.OtpView;

import org.json.simple.JSONObject;
import unnamed.ActionHandler3;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.ConfigStore;
import unnamed.KeyboardUtils;
import unnamed.RequestBuilder;
import unnamed.ResponseListener;
import unnamed.StringUtils;

/**
 * OTP step of login on a new or unbound device. The OTP reference, message, length and header come
 * from the login reply (see ActivityNavigator.openLoginOtpVerify); the verified reply is a login
 * reply and goes to ActionHandler3 like the login screen's own. The requests carry the reference,
 * the device id and the code only, and every reply goes to this screen, so it builds and reads its own.
 */
public class LoginOTPVerify extends AppCompatActivity implements OtpCheck.Screen, ResponseListener {

    static final String[] REQUEST_TYPES = {"loginOtpVerify", "loginOtpResend"};
    static final String OTP_KEY = "otp";
    static final long DEFAULT_TIMEOUT = 120000L;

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

    public String userId;
    public OtpCheck otp;
    public OtpCountDownTimer countDownTimer;
    public BroadcastReceiver otpReceiver;
    public boolean resendRequest;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.prepareWindow(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_otp_verify);
        ButterKnife.bind(this, getWindow().getDecorView());
        try {
            userId = StringUtils.nonNullString(getIntent().getStringExtra(AppConstants2.KEY_DEVICE_ID));
            otp = new OtpCheck(this, edtOtpEnter, null, hdrTitle, cnfMsg, AppConstants2.KEY_DATA,
                    AppConstants2.KEY_LATITUDE, AppConstants2.KEY_AUTH_DATA, AppConstants2.KEY_LONGITUDE, AppConstants2.KEY_CUSTOMER_ID);
            // Login is not finished here, so the way out is log-out, not back.
            hdrBack.setVisibility(View.INVISIBLE);
            hdrLogOut.setVisibility(View.VISIBLE);
            edtOtpEnter.setOnPinEnteredListener(str -> verifyOtp(str.toString()));
            startTimer();
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /** The login reply gives no countdown: always the default. */
    @Override
    public void startTimer() {
        countDownTimer = OtpCheck.restart(countDownTimer, new OtpCountDownTimer(this, DEFAULT_TIMEOUT, 1000L));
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
        unregisterOtpReceiver();
    }

    public void registerOtpReceiver() {
        otpReceiver = otp.watchSms();
    }

    public void unregisterOtpReceiver() {
        otpReceiver = OtpCheck.unwatch(this, otpReceiver);
    }

    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(this);
            if (view == hdrBack || view == hdrLogOut) {
                AppUtils.confirmLogout(this);
            } else if (view == reSentCode) {
                sendRequest(REQUEST_TYPES[1], null);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    public void verifyOtp(String code) {
        code = StringUtils.nonNullString(code).trim();
        if (code.length() > 0) sendRequest(REQUEST_TYPES[0], code);
    }

    /** Sends the request of the type: a verification with the code, a resend without (null). */
    public void sendRequest(String type, String code) {
        try {
            resendRequest = code == null;
            JSONObject requestParams = new RequestBuilder().build(type, this);
            requestParams.put(AppConstants2.OTP_REFERENCE_KEY, otp.otpReference);
            requestParams.put(AppConstants2.KEY_DEVICE_ID, userId);
            if (code != null) requestParams.put(OTP_KEY, code);
            otp.send(requestParams, this);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    public void onResponse(String response) {
        try {
            if (!otp.received(response)) {
                return;
            } else if (resendRequest) {
                ConfigStore reply = new ConfigStore(response, this);
                if (reply.getRawValue(AppConstants2.OTP_REFERENCE_KEY).length() != 0) {
                    otp.otpReference = reply.getRawValue(AppConstants2.OTP_REFERENCE_KEY);
                    startTimer();
                } else {
                    AppUtils.showMessage(reply.getPrimaryValue(), this);
                }
            } else {
                onVerified(null, response);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
            AppUtils.showGenericError(this);
        }
    }

    /** A verified OTP answers with the login reply itself. */
    @Override
    public void onVerified(ConfigStore reply, String response) {
        new ActionHandler3().handleActionDetailed(userId, response, null, this);
    }

    @Override
    public void onBackPressed() {
        AppUtils.confirmLogout(this);
    }

    @Override
    public void onDestroy() {
        if (countDownTimer != null) countDownTimer.cancel();
        unregisterOtpReceiver();
        super.onDestroy();
    }
}
