package com.mellenex.prelogin.frgmpin.mbwall.pin;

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

import butterknife.ButterKnife;
import com.mellenex.prelogin.PreBaseActivity;
import com.mellenex.otp.OtpEntryEditText;
import com.mellenex.otp.OtpView;

import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.ConfigStore;
import unnamed.KeyboardUtils;
import unnamed.RequestBuilder;
import unnamed.RequestParams;
import unnamed.RequestTask;
import unnamed.ResponseListener;
import unnamed.StringDecoder;
import unnamed.StringUtils;

/**
 * OTP step of the forgotten-PIN reset, opened by ForgotPinMainForm (ScreenLauncher.launchOtpVerify).
 * Once the OTP is verified, the user and security-question values of the reply are stored and
 * ForgotPinSecurityQuestion, which reads them, is opened; opened again after the answers
 * (ScreenLauncher.launchForgotPinOtpVerify), the verified code leads to ForgotPinSetNewPin.
 */
public class ForgotPinOtpVerify extends PreBaseActivity implements ResponseListener {
    static final String[] REQUEST_TYPES = {"forgotPinOtpVerify", "forgotPinOtpResend"};
    static final String OTP_KEY = "otp";
    static final long DEFAULT_TIMEOUT = 120000L;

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

    public String otpReference;
    public String otpValue = "";
    public String verifyType;
    public String resendType;
    public long timeout;
    public String remainingTime = "";

    public ForgotPinOtpTimer countDownTimer;
    public BroadcastReceiver otpListener;
    public RequestBuilder requestBuilder = new RequestBuilder();
    public RequestParams requestParams;
    public RequestTask requestTask;
    public boolean resendRequest;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.prepareWindow(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_pin_otp_verify);
        ButterKnife.bind(this, getWindow().getDecorView());
        try {
            Intent intent = getIntent();
            otpReference = StringUtils.nonNullString(intent.getStringExtra(AppConstants2.KEY_EXTRA_VALUE));
            verifyType = REQUEST_TYPES[0];
            resendType = REQUEST_TYPES[1];
            int otpLength = parseNumber(intent.getStringExtra(AppConstants2.KEY_ACTIVITY_NAME), 0);
            if (otpLength > 0) edtOtpEnter.setMaxLength(otpLength);
            timeout = parseNumber(intent.getStringExtra(AppConstants2.KEY_VID), 0) > 0
                    ? parseNumber(intent.getStringExtra(AppConstants2.KEY_VID), 0) * 1000L : DEFAULT_TIMEOUT;
            hdrTitle.setText(StringUtils.nonNullString(intent.getStringExtra(AppConstants2.KEY_IS_FROM_SELF_REGISTER)));
            cnfMsg.setText(StringUtils.nonNullString(intent.getStringExtra(AppConstants2.KEY_VERIFY_CODE)));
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
        countDownTimer = new ForgotPinOtpTimer(this, timeout, 1000L);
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
        stopOtpReceiver();
    }

    /** Fills the OTP field from an incoming SMS that carries the code. */
    public void startOtpListener() {
        otpListener = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                for (SmsMessage sms : Telephony.Sms.Intents.getMessagesFromIntent(intent)) {
                    Matcher matcher = Pattern.compile("\\d{4,8}").matcher(StringUtils.nonNullString(sms.getMessageBody()));
                    if (matcher.find()) edtOtpEnter.setText(matcher.group());
                }
            }
        };
        registerReceiver(otpListener, new IntentFilter(Telephony.Sms.Intents.SMS_RECEIVED_ACTION));
    }

    public void stopOtpReceiver() {
        try {
            if (otpListener != null) unregisterReceiver(otpListener);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
        otpListener = null;
    }

    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(this);
            if (view == hdrBack) {
                onBackPressed();
            } else if (view == reSentCode) {
                sendRequest(resendType, true);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    public void verifyOtp(String otp) {
        otpValue = StringUtils.nonNullString(otp).trim();
        if (otpValue.length() == 0) return;
        sendRequest(verifyType, false);
    }

    /**
     * Sends every value this screen was opened with, under the key it came with, plus the OTP
     * reference and, for a verification, the OTP itself.
     */
    public void sendRequest(String type, boolean resend) {
        try {
            resendRequest = resend;
            requestParams = requestBuilder.build(type, this);
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                for (String key : extras.keySet()) requestParams.put(key, StringUtils.nonNullString(extras.getString(key)));
            }
            requestParams.put(AppConstants2.OTP_REFERENCE_KEY, otpReference);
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
                return;
            }
            ConfigStore reply = new ConfigStore(response, this);
            if (reply.getPreferredValue().equals(StringDecoder.decode(-14908467274211L)) && reply.getSecondaryValue().length() == 0) {
                if (resendRequest) {
                    if (reply.getRawValue(AppConstants2.OTP_REFERENCE_KEY).length() != 0) {
                        otpReference = reply.getRawValue(AppConstants2.OTP_REFERENCE_KEY);
                    }
                    startTimer();
                } else {
                    String[] keys = {AppConstants.PARAM_KEYS[0], AppConstants.PARAM_KEYS[4], AppConstants.PARAM_KEYS[7],
                            AppConstants.QUESTION_KEYS[1], AppConstants.QUESTION_KEYS[2], AppConstants.QUESTION_KEYS[3]};
                    for (String key : keys) AppConstants2.savePreference(key, reply.getRawValue(key), this);
                    // The code sent after the answers comes back without questions: the new PIN is next.
                    startActivity(new Intent(this, reply.primaryConfig.containsKey(AppConstants.QUESTION_KEYS[1]) ? ForgotPinSecurityQuestion.class : ForgotPinSetNewPin.class));
                    finish();
                }
            } else if (reply.getEffectiveValue().length() != 0) {
                AppUtils.showErrorMessage(reply.getEffectiveValue(), this);
            } else if (reply.getPrimaryValue().length() != 0) {
                AppUtils.showErrorMessage(reply.getPrimaryValue(), this);
            } else {
                AppUtils.showGenericError(this);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
            AppUtils.showGenericError(this);
        }
    }

    @Override
    public void onDestroy() {
        if (countDownTimer != null) countDownTimer.cancel();
        stopOtpReceiver();
        super.onDestroy();
    }
}
