package com.mellenex.postlogin.mbwall.pdefault;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.provider.Telephony;
import android.telephony.SmsMessage;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.mellenex.otp.OtpEntryEditText;
import com.mellenex.otp.OtpView;

import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.ActionHandler3;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.KeyboardUtils;
import unnamed.RequestBuilder;
import unnamed.RequestParams;
import unnamed.RequestTask;
import unnamed.ResponseListener;
import unnamed.StringUtils;

/**
 * OTP step of login on a new or unbound device. The OTP reference, message, length and header come
 * from the login reply (see ActivityNavigator.openLoginOtpVerify); the verified reply is a login
 * reply and goes to ActionHandler3 like the login screen's own.
 */
public class LoginOTPVerify extends AppCompatActivity implements ResponseListener {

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
    public String otpReference;
    public String otpMessage;
    public String otpHeader;
    public String otpValue = "";

    public OtpCountDownTimer countDownTimer;
    public BroadcastReceiver otpReceiver;
    public RequestBuilder requestBuilder = new RequestBuilder();
    public RequestParams requestParams;
    public RequestTask requestTask;
    public boolean resendRequest;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.prepareWindow(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_otp_verify);
        ButterKnife.bind(this, getWindow().getDecorView());
        try {
            Intent intent = getIntent();
            userId = StringUtils.nonNullString(intent.getStringExtra(AppConstants2.KEY_DEVICE_ID));
            otpReference = StringUtils.nonNullString(intent.getStringExtra(AppConstants2.KEY_DATA));
            otpMessage = StringUtils.nonNullString(intent.getStringExtra(AppConstants2.KEY_CUSTOMER_ID));
            otpHeader = StringUtils.nonNullString(intent.getStringExtra(AppConstants2.KEY_LONGITUDE));
            int otpLength = parseNumber(intent.getStringExtra(AppConstants2.KEY_LATITUDE), 0);
            if (otpLength > 0) edtOtpEnter.setMaxLength(otpLength);
            hdrTitle.setText(otpHeader);
            cnfMsg.setText(otpMessage);
            // Login is not finished here, so the way out is log-out, not back.
            hdrBack.setVisibility(View.INVISIBLE);
            hdrLogOut.setVisibility(View.VISIBLE);
            edtOtpEnter.setOnPinEnteredListener(str -> verifyOtp(str.toString()));
            startTimer();
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    static int parseNumber(String value, int fallback) {
        try {
            return Integer.parseInt(StringUtils.nonNullString(value).trim());
        } catch (Exception e) {
            return fallback;
        }
    }

    public void startTimer() {
        if (countDownTimer != null) countDownTimer.cancel();
        countDownTimer = new OtpCountDownTimer(this, DEFAULT_TIMEOUT, 1000L);
        countDownTimer.start();
    }

    public String formatTime(long millis) {
        return String.format(Locale.US, "%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millis),
                TimeUnit.MILLISECONDS.toSeconds(millis) % 60);
    }

    public void setViewEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
        view.setAlpha(enabled ? 1f : 0.5f);
    }

    /** The OTP has expired: a new code has to be asked for. */
    public void onTimerFinished() {
        edtOtpEnter.setText("");
        unregisterOtpReceiver();
    }

    /** Fills the OTP field from an incoming SMS that carries the code. */
    public void registerOtpReceiver() {
        otpReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                for (SmsMessage sms : Telephony.Sms.Intents.getMessagesFromIntent(intent)) {
                    Matcher matcher = Pattern.compile("\\d{4,8}").matcher(StringUtils.nonNullString(sms.getMessageBody()));
                    if (matcher.find()) edtOtpEnter.setText(matcher.group());
                }
            }
        };
        registerReceiver(otpReceiver, new IntentFilter(Telephony.Sms.Intents.SMS_RECEIVED_ACTION));
    }

    public void unregisterOtpReceiver() {
        try {
            if (otpReceiver != null) unregisterReceiver(otpReceiver);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
        otpReceiver = null;
    }

    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(this);
            if (view == hdrBack || view == hdrLogOut) {
                AppUtils.confirmLogout(this);
            } else if (view == reSentCode) {
                sendRequest(REQUEST_TYPES[1], true);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    public void verifyOtp(String otp) {
        otpValue = StringUtils.nonNullString(otp).trim();
        if (otpValue.length() == 0) return;
        sendRequest(REQUEST_TYPES[0], false);
    }

    public void sendRequest(String type, boolean resend) {
        try {
            resendRequest = resend;
            requestParams = requestBuilder.build(type, this);
            requestParams.put(AppConstants2.OTP_REFERENCE_KEY, otpReference);
            requestParams.put(AppConstants2.KEY_DEVICE_ID, userId);
            if (!resend) requestParams.put(OTP_KEY, otpValue);
            if (AppUtils.isNetworkAvailable(this)) {
                requestTask = new RequestTask();
                requestTask.activity = this;
                requestTask.listener = this;
                requestTask.execute(RequestParams.serialize(requestParams));
            } else {
                AppUtils.showNoNetwork(this);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    public void onResponse(String response) {
        try {
            requestTask.progressDialog.dismiss();
            edtOtpEnter.setText("");
            if (StringUtils.nonNullString(response).isEmpty()) {
                AppUtils.showGenericError(this);
            } else if (resendRequest) {
                unnamed.ConfigStore reply = new unnamed.ConfigStore(response, this);
                if (reply.getRawValue(AppConstants2.OTP_REFERENCE_KEY).length() != 0) {
                    otpReference = reply.getRawValue(AppConstants2.OTP_REFERENCE_KEY);
                    startTimer();
                } else {
                    AppUtils.showMessage(reply.getPrimaryValue(), this);
                }
            } else {
                // A verified OTP answers with the login reply itself.
                new ActionHandler3().handleActionDetailed(userId, response, null, this);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
            AppUtils.showGenericError(this);
        }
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
