/*
 * Drives the resend countdown of an AddCardOTPVerify screen. Each tick writes the formatted
 * remaining time to timeValue, registers the OTP receiver while none exists and sets the resend
 * link's state with BOOLEAN_VALUES[1]; on finish the timer sets BOOLEAN_VALUES[0] and calls
 * handleTimerFinish.
 */
package com.mellenex.postlogin.mbwall.addacc.acc;

import android.os.CountDownTimer;

import unnamed.StringDecoder;
import unnamed.Constants;

public class OtpCountDownTimer extends CountDownTimer {

	public final AddCardOTPVerify verifyScreen;

	/**
	 * Countdown timer for the OTP screen
	 */
	public OtpCountDownTimer(AddCardOTPVerify verifyScreen, long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.verifyScreen = verifyScreen;
	}


	@Override
	public void onFinish() {
		this.verifyScreen.setViewEnabled(this.verifyScreen.reSentCode, Constants.BOOLEAN_VALUES[0]);
		this.verifyScreen.handleTimerFinish();
	}


	@Override
	public void onTick(long millisUntilFinished) {
		this.verifyScreen.timeValue.setText(verifyScreen.formatTime(millisUntilFinished) + StringDecoder.decode(-182266162930147L)
				+ this.verifyScreen.getResources().getString(R.string.sec_left_str));

		// Registration is tried again on each tick for as long as otpReceiver stays null.
		if (this.verifyScreen.otpReceiver == null) {
			this.verifyScreen.registerOtpReceiver();
		}

		this.verifyScreen.setViewEnabled(this.verifyScreen.reSentCode, Constants.BOOLEAN_VALUES[1]);
	}
}
