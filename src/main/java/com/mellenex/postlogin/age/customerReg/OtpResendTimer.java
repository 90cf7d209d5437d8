/*
 * Counts down for a CustRegisterOtpVerify screen. On every tick it writes the remaining time to
 * timeValue and passes reSentCode to setViewEnabled with BOOL_VALUES[1]. When time runs out it
 * passes reSentCode with BOOL_VALUES[0] and then calls onTimerFinished.
 */
package com.mellenex.postlogin.age.customerReg;

import android.os.CountDownTimer;

import java.util.Objects;

import unnamed.AppConstants2;
import unnamed.StringDecoder;

public class OtpResendTimer extends CountDownTimer {
    public final CustRegisterOtpVerify verifyActivity;

    public OtpResendTimer(CustRegisterOtpVerify verify, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        verifyActivity = verify;
    }

    @Override
    public void onFinish() {
        CustRegisterOtpVerify activity = this.verifyActivity;
        CustRegisterOtpVerify.State state = CustRegisterOtpVerify.State.FINISHED;
        // Throws NullPointerException before any view is touched if the timer was built without a
        // screen.
        Objects.requireNonNull(activity);
        this.verifyActivity.setViewEnabled(this.verifyActivity.reSentCode, AppConstants2.BOOL_VALUES[0]);
        this.verifyActivity.onTimerFinished();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // The label joins three parts in this order: formatTime's text for the remaining
        // milliseconds, a StringDecoder string and a resource string.
        this.verifyActivity.timeValue.setText(this.verifyActivity.formatTime(millisUntilFinished) + StringDecoder.decode(-168414893400547L) + this.verifyActivity.getResources().getString(2131756071));
        CustRegisterOtpVerify activity = this.verifyActivity;
        // If the screen has no resendTimer yet, the first tick creates one through
        // initResendTimer.
        if (activity.resendTimer == null) {
            activity.initResendTimer();
        }
        this.verifyActivity.setViewEnabled(this.verifyActivity.reSentCode, AppConstants2.BOOL_VALUES[1]);
    }
}
