/*
 * Drives the countdown on a RegisterNewDeviceOtpVerify screen, writing the remaining time into its
 * timeValue label and setting the reSentCode control's enabled state, one flag while ticking and
 * the other once time runs out. Each tick also starts the screen's OTP watcher if none exists yet;
 * at the end the timer closes the active dialog, shows a message and then calls handleTimeout.
 */
package com.mellenex.postlogin.mbwall.pdefault.imei;

import android.os.CountDownTimer;

import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.StringDecoder;

public class OtpResendTimer extends CountDownTimer {
    public final RegisterNewDeviceOtpVerify otpVerify;

    public OtpResendTimer(RegisterNewDeviceOtpVerify otpVerify, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.otpVerify = otpVerify;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        otpVerify.timeValue.setText(otpVerify.formatTime(millisUntilFinished) + StringDecoder.decode(-76511183200739L)
                + otpVerify.getResources().getString(2131756071));
        if (otpVerify.otpWatcher == null) {
            otpVerify.startOtpWatcher();
        }
        otpVerify.setViewEnabled(otpVerify.reSentCode, AppConstants2.BOOLEAN_FLAGS[1]);
    }

    @Override
    public void onFinish() {
        otpVerify.timeValue.setText(otpVerify.formatTime(0L) + StringDecoder.decode(-76519773135331L) + otpVerify.getResources().getString(2131756071));
        otpVerify.setViewEnabled(otpVerify.reSentCode, AppConstants2.BOOLEAN_FLAGS[0]);
        String message = otpVerify.getResources().getString(2131755891);
        // A missing or failing dialog is only logged here, so handleTimeout below still runs after
        // the message step.
        try {
            otpVerify.activeDialog.cancel();
            AppUtils.showMessage(message, otpVerify);
        } catch (Exception ex) {
            AppUtils.logException(ex);
        }
        otpVerify.handleTimeout();
    }
}
