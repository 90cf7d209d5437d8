/*
 * Counts down the OTP wait for a ForgotPinOtpVerify screen and keeps all of its state on that
 * owner. Each tick writes the remaining time into the owner's timeValue text, starts the owner's
 * OTP listener if it is not running, and sets the resend control with FLAGS[1]. When the count
 * ends, the control is set with FLAGS[0] and the owner's onTimerFinished runs.
 */
package com.mellenex.prelogin.frgmpin.mbwall.pin;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.mellenex.R;

import java.util.concurrent.TimeUnit;

import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.StringDecoder;

public class ForgotPinOtpTimer extends CountDownTimer {
    /**
     * Screen whose fields the timer reads and writes on every tick; fixed at construction.
     */
    public final ForgotPinOtpVerify owner;

    public ForgotPinOtpTimer(ForgotPinOtpVerify owner, long miliSecterminal, long interval) {
        super(miliSecterminal, interval);
        this.owner = owner;
    }

    @Override
    public void onFinish() {
        ForgotPinOtpVerify forgotPinOtpVerify = this.owner;
        forgotPinOtpVerify.setViewEnabled(forgotPinOtpVerify.reSentCode, AppConstants2.FLAGS[0]);
        this.owner.onTimerFinished();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        TextView textView = this.owner.timeValue;
        StringBuilder sb = new StringBuilder();
        ForgotPinOtpVerify forgotPinOtpVerify = this.owner;
        try {
            // Remaining minutes and seconds of the current hour
            forgotPinOtpVerify.remainingTime = String.format(StringDecoder.decode(-11558392783331L), Long.valueOf(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished))), Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
        } catch (Exception e) {
            AppUtils.logException(e);
        }
        // If formatting threw, the owner's previous remainingTime is shown again, followed by the
        // notification text.
        textView.setText(sb.append(forgotPinOtpVerify.remainingTime).append(StringDecoder.decode(-11446723633635L)).append(this.owner.getResources().getString(R.string.otpNotification)).toString());
        // The listener is created on the first tick, and again on any later tick where the owner's
        // field is null.
        if (this.owner.otpListener == null) {
            this.owner.startOtpListener();
        }
        ForgotPinOtpVerify forgotPinOtpVerify2 = this.owner;
        forgotPinOtpVerify2.setViewEnabled(forgotPinOtpVerify2.reSentCode, AppConstants2.FLAGS[1]);
    }
}
