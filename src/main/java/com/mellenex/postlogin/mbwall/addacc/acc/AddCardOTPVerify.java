package com.mellenex.postlogin.mbwall.addacc.acc;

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
import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;
import com.mellenex.otp.OtpEntryEditText;
import com.mellenex.otp.OtpView;

import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.ActivityNavigator;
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
 * OTP step of linking a core-banking account or card, opened by AddCBSAccountMain
 * (Navigator.openOtpVerify). A verified OTP links the card and shows the result screen.
 */
public class AddCardOTPVerify extends SessionManagement implements ResponseListener {
    public static final String[] REQUEST_TYPES = {"addCardOtpVerify", "addCardOtpResend"};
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

    public String otpReference;
    public String otpValue = "";
    public String verifyType;
    public String resendType;
    public long timeout;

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
        setContentView(R.layout.activity_add_card_otp_verify);
        ButterKnife.bind(this, getWindow().getDecorView());
        try {
            Intent intent = getIntent();
            otpReference = StringUtils.nonNullString(intent.getStringExtra(AppConstants2.KEY_DATA));
            verifyType = REQUEST_TYPES[0];
            resendType = REQUEST_TYPES[1];
            int otpLength = parseNumber(intent.getStringExtra(AppConstants2.KEY_LATITUDE), 0);
            if (otpLength > 0) edtOtpEnter.setMaxLength(otpLength);
            timeout = parseNumber(intent.getStringExtra(AppConstants2.KEY_AUTH_DATA), 0) > 0
                    ? parseNumber(intent.getStringExtra(AppConstants2.KEY_AUTH_DATA), 0) * 1000L : DEFAULT_TIMEOUT;
            hdrTitle.setText(StringUtils.nonNullString(intent.getStringExtra(AppConstants2.KEY_LONGITUDE)));
            cnfMsg.setText(StringUtils.nonNullString(intent.getStringExtra(AppConstants2.KEY_CUSTOMER_ID)));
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
        countDownTimer = new OtpCountDownTimer(this, timeout, 1000L);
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
    public void handleTimerFinish() {
        edtOtpEnter.setText("");
        stopOtpReceiver();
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

    public void stopOtpReceiver() {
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
            if (view == hdrBack) {
                onBackPressed();
            } else if (view == hdrLogOut) {
                AppUtils.confirmLogout(this);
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
            if (reply.getPreferredValue().equals(StringDecoder.decode(-179143721705955L)) && reply.getSecondaryValue().length() == 0) {
                if (resendRequest) {
                    if (reply.getRawValue(AppConstants2.OTP_REFERENCE_KEY).length() != 0) {
                        otpReference = reply.getRawValue(AppConstants2.OTP_REFERENCE_KEY);
                    }
                    startTimer();
                } else {
                    ActivityNavigator.openSettingsSuccess(reply.getEffectiveValue(), hdrTitle.getText().toString(), this);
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
