/*
 * Counts down for a RegisterOtpVerify screen. Each tick writes the formatted remaining time plus a
 * resource string into timeValue and sets the reSentCode view state. On finish it sets that state
 * with a different flag and then calls onTimerFinished.
 */
package com.mellenex.prelogin.reg;

import android.os.CountDownTimer;

import unnamed.AppConstants2;
import unnamed.StringDecoder;

public class OtpResendTimer extends CountDownTimer {
    public final RegisterOtpVerify otpVerify;
    public OtpResendTimer(RegisterOtpVerify otpVerify, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.otpVerify = otpVerify;

    }

    @Override
    public void onFinish() {
        otpVerify.setViewState(otpVerify.reSentCode,
                AppConstants2.FLAGS[0]);
        otpVerify.onTimerFinished();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        otpVerify.timeValue.setText(otpVerify.formatTime(millisUntilFinished) + StringDecoder.decode(-417939608396259L) + otpVerify.getResources().getString(2131756071));

        // This check runs on every tick, so setupOtpClient is called on each tick that still finds
        // otpClient null.
        if(otpVerify.otpClient == null){
            otpVerify.setupOtpClient();
        }

        otpVerify.setViewState(otpVerify.reSentCode, AppConstants2.FLAGS[1]);


    }


}
