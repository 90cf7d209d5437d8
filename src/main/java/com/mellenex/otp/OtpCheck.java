package com.mellenex.otp;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Telephony;
import android.telephony.SmsMessage;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.mellenex.pin.PinEntryEditText;

import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.simple.JSONObject;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.ConfigStore;
import unnamed.KeyboardUtils;
import unnamed.RequestBuilder;
import unnamed.RequestTask;
import unnamed.ResponseListener;
import unnamed.StringUtils;

/**
 * The OTP step the *OtpVerify screens share: the values a screen is opened with, the keypad, the
 * code read from an SMS, the verify and resend requests and their reply. The screens stand on
 * different bases (pre-login, session-bound, plain), so each holds one of these and keeps its own
 * countdown, intent keys, request types and what a verified code leads to.
 */
public class OtpCheck implements ResponseListener {
    static final String OTP_KEY = "otp";

    /** The screen's part: its countdown, restarted after a resend, and what a verified code leads to. */
    public interface Screen {
        void startTimer();

        void onVerified(ConfigStore reply, String response);

        /** A request went out with its progress dialog. */
        default void onSent(RequestTask task) {
        }
    }

    public final Activity activity;
    public final Screen screen;
    public final PinEntryEditText field;
    /** The reply code of a request the server carried out (each screen's own hidden string). */
    public final String done;
    public String otpReference;
    public String verifyType;
    public String resendType;
    public long timeout;
    public JSONObject requestParams;
    public RequestTask requestTask;
    public boolean resendRequest;

    /**
     * Reads the screen's intent: under the keys, in this order, the OTP reference, the code's length,
     * the countdown in seconds (120 when none), the title and the message.
     */
    public <A extends Activity & Screen> OtpCheck(A screen, PinEntryEditText field, String done, TextView title, TextView message, String... keys) {
        this.activity = screen;
        this.screen = screen;
        this.field = field;
        this.done = done;
        Intent intent = screen.getIntent();
        otpReference = StringUtils.nonNullString(intent.getStringExtra(keys[0]));
        int length = parseNumber(intent.getStringExtra(keys[1]));
        if (length > 0) field.setMaxLength(length);
        int seconds = parseNumber(intent.getStringExtra(keys[2]));
        timeout = seconds > 0 ? seconds * 1000L : 120000L;
        title.setText(StringUtils.nonNullString(intent.getStringExtra(keys[3])));
        message.setText(StringUtils.nonNullString(intent.getStringExtra(keys[4])));
    }

    static int parseNumber(String value) {
        try {
            return Integer.parseInt(StringUtils.nonNullString(value).trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /** The keypad's buttons type their digit, a button's position in the list; the bio key is hidden. */
    public void keypad(Button[] keys, View bio) {
        for (Button key : keys) {
            key.setOnClickListener(v -> {
                for (int digit = 0; digit < keys.length; digit++) {
                    if (keys[digit] == v) field.append(String.valueOf(digit));
                }
            });
        }
        bio.setVisibility(View.GONE);
    }

    /** Starts the countdown anew, the running one stopped. */
    public static <T extends CountDownTimer> T restart(CountDownTimer running, T timer) {
        if (running != null) running.cancel();
        timer.start();
        return timer;
    }

    public static String formatTime(long millis) {
        return String.format(Locale.US, "%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millis),
                TimeUnit.MILLISECONDS.toSeconds(millis) % 60);
    }

    public static void setEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
        view.setAlpha(enabled ? 1f : 0.5f);
    }

    /** Registers a receiver that fills the field from an incoming SMS carrying the code; returns it. */
    public BroadcastReceiver watchSms() {
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                for (SmsMessage sms : Telephony.Sms.Intents.getMessagesFromIntent(intent)) {
                    Matcher matcher = Pattern.compile("\\d{4,8}").matcher(StringUtils.nonNullString(sms.getMessageBody()));
                    if (matcher.find()) field.setText(matcher.group());
                }
            }
        };
        activity.registerReceiver(receiver, new IntentFilter(Telephony.Sms.Intents.SMS_RECEIVED_ACTION));
        return receiver;
    }

    /** Unregisters the SMS receiver, if there is one; returns null, the screen's receiver now. */
    public static BroadcastReceiver unwatch(Context context, BroadcastReceiver receiver) {
        try {
            if (receiver != null) context.unregisterReceiver(receiver);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
        return null;
    }

    /** A tap on the screen's back, delete-digit or resend view (back and delete may be null). */
    public void onClick(View view, View back, View delete, View resend) {
        try {
            KeyboardUtils.hideKeyboard(activity);
            if (view == back) {
                activity.onBackPressed();
            } else if (view == delete) {
                String text = field.getText().toString();
                if (text.length() > 0) field.setText(text.substring(0, text.length() - 1));
            } else if (view == resend) {
                sendRequest(resendType, null);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    public void verifyOtp(String otp) {
        String code = StringUtils.nonNullString(otp).trim();
        if (code.length() > 0) sendRequest(verifyType, code);
    }

    /** Sends the request of the type: a verification with the code, a resend without (null). */
    void sendRequest(String type, String otp) {
        try {
            resendRequest = otp == null;
            requestParams = new RequestBuilder().build(type, activity);
            // Every value the screen was opened with, under the key it came with.
            Bundle extras = activity.getIntent().getExtras();
            if (extras != null) {
                for (String key : extras.keySet()) requestParams.put(key, StringUtils.nonNullString(extras.getString(key)));
            }
            requestParams.put(AppConstants2.OTP_REFERENCE_KEY, otpReference);
            if (otp != null) requestParams.put(OTP_KEY, otp);
            send(requestParams, this);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /** Sends the request with its progress dialog, the reply to the listener; without a network, says so. */
    public void send(JSONObject params, ResponseListener listener) {
        if (AppUtils.isNetworkAvailable(activity)) {
            requestTask = new RequestTask();
            requestTask.activity = activity;
            requestTask.listener = listener;
            requestTask.execute(JSONObject.toJSONString(params));
            screen.onSent(requestTask);
        } else {
            AppUtils.showNoNetwork(activity);
        }
    }

    /** A reply's start: the progress dialog closed, the field cleared; false, the generic error shown, when empty. */
    public boolean received(String response) {
        requestTask.progressDialog.dismiss();
        field.setText("");
        if (!StringUtils.nonNullString(response).isEmpty()) return true;
        AppUtils.showGenericError(activity);
        return false;
    }

    @Override
    public void onResponse(String response) {
        try {
            if (!received(response)) return;
            ConfigStore reply = new ConfigStore(response, activity);
            if (reply.getPreferredValue().equals(done) && reply.getSecondaryValue().length() == 0) {
                if (!resendRequest) {
                    screen.onVerified(reply, response);
                    return;
                }
                if (reply.getRawValue(AppConstants2.OTP_REFERENCE_KEY).length() != 0) {
                    otpReference = reply.getRawValue(AppConstants2.OTP_REFERENCE_KEY);
                }
                screen.startTimer();
            } else if (reply.getEffectiveValue().length() != 0) {
                AppUtils.showErrorMessage(reply.getEffectiveValue(), activity);
            } else if (reply.getPrimaryValue().length() != 0) {
                AppUtils.showErrorMessage(reply.getPrimaryValue(), activity);
            } else {
                AppUtils.showGenericError(activity);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
            AppUtils.showGenericError(activity);
        }
    }
}
