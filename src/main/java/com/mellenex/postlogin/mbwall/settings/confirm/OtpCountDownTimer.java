/*
 * Drives the OTP expiry countdown of a SettingsOtpVerify screen. Each tick writes the remaining
 * time into the screen's timeValue view and starts the OTP listener if none exists yet. On finish
 * it switches the resend control to its other state, cancels the screen's stored timer, shows a
 * resend hint and calls handleTimeout.
 */
package com.mellenex.postlogin.mbwall.settings.confirm;

import static unnamed.StringDecoder.decode;

import android.os.CountDownTimer;

import unnamed.AppConstants2;
import unnamed.AppUtils;

public class OtpCountDownTimer extends CountDownTimer {
  public final SettingsOtpVerify screen;

  public OtpCountDownTimer(SettingsOtpVerify screen, long startTime, long interval) {
    super(startTime, interval);
    this.screen = screen;
  }


  @Override
  public void onFinish() {
    screen.timeValue.setText(screen.formatRemainingTime(0)
                + decode(-122853880324579L)
                + screen.getResources().getString(R.string.txtExpire));

    screen.setResendState(screen.reSentCode,AppConstants2.FLAGS[0]);
    String msg = screen.getResources().getString(R.string.resendinfo);

    // The cancel and toast are wrapped so that a failure in either is only logged and
    // handleTimeout below still runs.
    try {
      screen.countDownTimer.cancel();
      AppUtils.showToast(msg,screen);
    } catch(Exception x) {
      AppUtils.logException(x);
    }
    screen.handleTimeout();
  }

  @Override
  public void onTick(long millisUntilFinished) {
    screen.timeValue.setText(screen.formatRemainingTime(millisUntilFinished)
                + decode(-122845290389987L)
                + screen.getResources().getString(R.string.txtExpire));
    // The null check makes sure the listener is started once, on the first tick that finds it
    // missing, not on every tick.
    if (screen.otpListener == null) {
      screen.startOtpListener();
    }
    screen.setResendState(screen.reSentCode,AppConstants2.FLAGS[1]);
  }
}
