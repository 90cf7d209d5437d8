/*
 * Connects ForgotPinOtpVerify's views and click handlers. The constructor looks up each view by id
 * in source, casts it to the declared type and stores it in the matching target field; the header
 * back arrow and the resend-code text also get a DebouncingOnClickListener that forwards to
 * target.onViewClicked. Only those two clickable views are kept here, so unbind can remove their
 * listeners and clear the references.
 */
package com.mellenex.prelogin.frgmpin.mbwall.pin;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.otp.OtpEntryEditText;
import com.mellenex.otp.OtpView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ForgotPinOtpVerify_ViewBinding implements Unbinder {
  public View hdrBackView;

  public View resendCodeView;

  @UiThread
  public ForgotPinOtpVerify_ViewBinding(ForgotPinOtpVerify target, View source) {
    View view;
    // A missing id makes findRequiredView throw, naming the field and method from the description
    // string.
    view = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = Utils.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
    hdrBackView = view;
    // Debouncing drops clicks that come right after one that was handled, so one tap runs
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);
    target.tvVerifyTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_verify_title, "field 'tvVerifyTitle'"), R.id.tv_verify_title, "field 'tvVerifyTitle'", TextView.class);
    target.cnfTitle = Utils.castView(Utils.findRequiredView(source, R.id.cnf_title, "field 'cnfTitle'"), R.id.cnf_title, "field 'cnfTitle'", TextView.class);
    target.cnfMsg = Utils.castView(Utils.findRequiredView(source, R.id.cnf_msg, "field 'cnfMsg'"), R.id.cnf_msg, "field 'cnfMsg'", TextView.class);
    target.maskGrpImage = Utils.castView(Utils.findRequiredView(source, R.id.mask_grp_image, "field 'maskGrpImage'"), R.id.mask_grp_image, "field 'maskGrpImage'", ImageView.class);
    // The OTP display is cast to OtpView, and the entry field further down is cast to
    // OtpEntryEditText; a view of another type in the layout makes castView throw.
    target.edtOtp = Utils.castView(Utils.findRequiredView(source, R.id.edt_otp, "field 'edtOtp'"), R.id.edt_otp, "field 'edtOtp'", OtpView.class);
    target.timerLay = Utils.castView(Utils.findRequiredView(source, R.id.timer_lay, "field 'timerLay'"), R.id.timer_lay, "field 'timerLay'", LinearLayout.class);
    target.cdExpire = Utils.castView(Utils.findRequiredView(source, R.id.cd_expire, "field 'cdExpire'"), R.id.cd_expire, "field 'cdExpire'", TextView.class);
    target.timeValue = Utils.castView(Utils.findRequiredView(source, R.id.time_value, "field 'timeValue'"), R.id.time_value, "field 'timeValue'", TextView.class);
    target.notReceived = Utils.castView(Utils.findRequiredView(source, R.id.not_received, "field 'notReceived'"), R.id.not_received, "field 'notReceived'", TextView.class);
    // The resend-code view is both stored on the target and given a click listener, so it goes
    // through the same onViewClicked as the back arrow.
    view = Utils.findRequiredView(source, R.id.re_sent_code, "field 'reSentCode' and method 'onViewClicked'");
    target.reSentCode = Utils.castView(view, R.id.re_sent_code, "field 'reSentCode'", TextView.class);
    resendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edtOtpEnter = Utils.castView(Utils.findRequiredView(source, R.id.edt_otp_enter, "field 'edtOtpEnter'"), R.id.edt_otp_enter, "field 'edtOtpEnter'", OtpEntryEditText.class);
  }

  @Override
  public void unbind() {
    // Only the two views with listeners are reset. After unbind these fields are null, so unbind
    // runs once per binding.
    hdrBackView.setOnClickListener(null);
    hdrBackView = null;
    resendCodeView.setOnClickListener(null);
    resendCodeView = null;
  }
}
