/*
 * Runs the countdown for a LoginOTPVerify screen. Each tick writes the formatted remaining time, a
 * decoded string and the second_txt resource into timeValue, and keeps reSentCode in the FLAGS[1]
 * state. When the countdown ends, reSentCode is switched to FLAGS[0] and onTimerFinished is
 * called.
 */
package com.mellenex.postlogin.mbwall.pdefault;

import android.os.CountDownTimer;

import unnamed.AppConstants2;
import unnamed.StringDecoder;

public class OtpCountDownTimer extends CountDownTimer {
    public final LoginOTPVerify otpVerify;

    public OtpCountDownTimer(LoginOTPVerify loginOTPVerify, long countDownMilis, long interval) {

        super(countDownMilis, interval);
        otpVerify = loginOTPVerify;

    }

    @Override
    public void onFinish() {
        otpVerify.setViewEnabled(otpVerify.reSentCode, AppConstants2.FLAGS[0]);
        otpVerify.onTimerFinished();
    }

    @Override
    public void onTick(long millisUntilFinished) {

        otpVerify.timeValue.setText(otpVerify.formatTime(millisUntilFinished) + StringDecoder.decode(-103921664483811L) + otpVerify.getResources().getString(R.string.second_txt));
        // The receiver is registered on the first tick that finds none, and this check repeats on
        // later ticks until otpReceiver is set.
        if (otpVerify.otpReceiver == null) {
            otpVerify.registerOtpReceiver();
        }
        otpVerify.setViewEnabled(otpVerify.reSentCode, AppConstants2.FLAGS[1]);

    }
}
