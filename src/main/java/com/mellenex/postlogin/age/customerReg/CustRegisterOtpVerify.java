package com.mellenex.postlogin.age.customerReg;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.provider.Telephony;
import android.telephony.SmsMessage;
import android.view.View;
import android.widget.Button;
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

import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.ConfigStore;
import unnamed.KeyboardUtils;
import unnamed.OtpTextWatcher;
import unnamed.RequestBuilder;
import unnamed.RequestParams;
import unnamed.RequestTask;
import unnamed.ResponseListener;
import unnamed.StringDecoder;
import unnamed.StringUtils;

/**
 * OTP check of the customer's mobile number in agent-assisted registration, opened by
 * CustomerRegMain (ActivityNavigator.openRegisterConfirmation). A verified number stores the
 * customer id, session, account type, mobile number and the server's customer data (FaceAgeConfirm
 * reads the last two) and goes on to the NID capture, CustomerNIDFBVerification.
 */
public class CustRegisterOtpVerify extends SessionManagement implements ResponseListener {
    static final String OTP_KEY = "otp";
    static final long DEFAULT_TIMEOUT = 120000L;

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

    public String otpReference;
    public String otpValue = "";
    public String verifyType;
    public String resendType;
    public long timeout;
    public String accountType;

    /** The OTP countdown's states. */
    public enum State { RUNNING, FINISHED }

    public OtpResendTimer countDownTimer;
    public BroadcastReceiver resendTimer;
    public RequestBuilder requestBuilder = new RequestBuilder();
    public RequestParams requestParams;
    public RequestTask requestTask;
    public boolean resendRequest;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.prepareWindow(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cust_register_otp_verify);
        ButterKnife.bind(this, getWindow().getDecorView());
        try {
            Intent intent = getIntent();
            accountType = StringUtils.nonNullString(intent.getStringExtra(AppConstants.LOGIN_KEYS[4]));
            otpReference = StringUtils.nonNullString(intent.getStringExtra(AppConstants2.KEY_DATA));
            verifyType = StringUtils.nonNullString(intent.getStringExtra(AppConstants2.KEY_EXTRA_INFO));
            resendType = StringUtils.nonNullString(intent.getStringExtra(AppConstants2.KEY_ADDITIONAL_INFO));
            int otpLength = parseNumber(intent.getStringExtra(AppConstants2.KEY_LATITUDE), 0);
            if (otpLength > 0) edtOtpEnter.setMaxLength(otpLength);
            timeout = parseNumber(intent.getStringExtra(AppConstants2.KEY_INFO_KEY), 0) > 0
                    ? parseNumber(intent.getStringExtra(AppConstants2.KEY_INFO_KEY), 0) * 1000L : DEFAULT_TIMEOUT;
            hdrTitle.setText(StringUtils.nonNullString(intent.getStringExtra(AppConstants2.KEY_LONGITUDE)));
            cnfMsg.setText(StringUtils.nonNullString(intent.getStringExtra(AppConstants2.KEY_CUSTOMER_ID)));
            for (Button button : keyPaddBtnsList) button.setOnClickListener(keypadClickListener);
            btnBio.setVisibility(View.GONE);
            edtOtpEnter.addTextChangedListener(new OtpTextWatcher(this));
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
        countDownTimer = new OtpResendTimer(this, timeout, 1000L);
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
    public void initResendTimer() {
        resendTimer = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                for (SmsMessage sms : Telephony.Sms.Intents.getMessagesFromIntent(intent)) {
                    Matcher matcher = Pattern.compile("\\d{4,8}").matcher(StringUtils.nonNullString(sms.getMessageBody()));
                    if (matcher.find()) edtOtpEnter.setText(matcher.group());
                }
            }
        };
        registerReceiver(resendTimer, new IntentFilter(Telephony.Sms.Intents.SMS_RECEIVED_ACTION));
    }

    public void stopOtpReceiver() {
        try {
            if (resendTimer != null) unregisterReceiver(resendTimer);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
        resendTimer = null;
    }

    /** A keypad button adds its digit, the button's position in keyPaddBtnsList. */
    public final View.OnClickListener keypadClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            for (int digit = 0; digit < keyPaddBtnsList.length; digit++) {
                if (keyPaddBtnsList[digit] == v) edtOtpEnter.append(String.valueOf(digit));
            }
        }
    };

    public void deleteLastDigit() {
        String text = edtOtpEnter.getText().toString();
        if (text.length() > 0) edtOtpEnter.setText(text.substring(0, text.length() - 1));
    }

    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(this);
            if (view == hdrBack) {
                onBackPressed();
            } else if (view == btnDelete) {
                deleteLastDigit();
            } else if (view == reSentCode) {
                sendRequest(resendType, true);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    public static void verifyOtp(CustRegisterOtpVerify screen) {
        if (screen.otpValue.length() == 0) return;
        screen.sendRequest(screen.verifyType, false);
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
            if (reply.getPreferredValue().equals(StringDecoder.decode(-168595282026979L)) && reply.getSecondaryValue().length() == 0) {
                if (resendRequest) {
                    if (reply.getRawValue(AppConstants2.OTP_REFERENCE_KEY).length() != 0) {
                        otpReference = reply.getRawValue(AppConstants2.OTP_REFERENCE_KEY);
                    }
                    startTimer();
                } else {
                    AppConstants2.savePreference(AppConstants2.PREF_ACCOUNT_TYPE, accountType, this);
                    AppConstants2.savePreference(AppConstants2.PREF_CUSTOMER_ID, reply.getRawValue(AppConstants2.PREF_CUSTOMER_ID), this);
                    AppConstants2.savePreference(AppConstants2.PREF_SESSION_KEY, reply.getRawValue(AppConstants2.PREF_SESSION_KEY), this);
                    AppConstants2.savePreference(AppConstants2.mobileNumberKey, getIntent().getStringExtra(AppConstants.ONBOARD_KEYS[4]), this);
                    AppConstants2.savePreference(AppConstants2.cachedDataKey, reply.getRawValue(AppConstants2.cachedDataKey), this);
                    startActivity(new Intent(this, CustomerNIDFBVerification.class));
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
