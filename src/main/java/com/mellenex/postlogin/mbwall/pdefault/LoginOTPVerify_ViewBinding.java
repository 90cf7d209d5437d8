/*
 * Binds the OTP verification screen's views into LoginOTPVerify's fields and forwards three of
 * them to its click handler. The constructor resolves every view by id under source and casts it
 * to the declared field type; either step throws if the layout lacks the id or uses another class.
 * The header back image, the log-out image and the resend-code text each get a debouncing listener
 * that calls target.onViewClicked with the clicked view. Those three views are kept in this object
 * so unbind can detach their listeners.
 */
package com.mellenex.postlogin.mbwall.pdefault;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.otp.OtpEntryEditText;
import com.mellenex.otp.OtpView;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class LoginOTPVerify_ViewBinding implements Unbinder {
  public View hdrBackView;

  public View hdrLogOutView;

  public View reSentCodeView;

  /**
   * source must already hold the inflated layout, since every lookup below is required and fails
   * on a missing id.
   */
  @UiThread
  public LoginOTPVerify_ViewBinding(final LoginOTPVerify target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = Utils.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
    hdrBackView = view;
    // All three listeners call the same onViewClicked. The clicked view is the only thing it gets
    // to tell the back, log-out and resend sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'");
    target.hdrTitle = Utils.castView(view, R.id.hdr_title, "field 'hdrTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.hdr_log_out, "field 'hdrLogOut' and method 'onViewClicked'");
    target.hdrLogOut = Utils.castView(view, R.id.hdr_log_out, "field 'hdrLogOut'", ImageView.class);
    hdrLogOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.cnf_title, "field 'cnfTitle'");
    target.cnfTitle = Utils.castView(view, R.id.cnf_title, "field 'cnfTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cnf_msg, "field 'cnfMsg'");
    target.cnfMsg = Utils.castView(view, R.id.cnf_msg, "field 'cnfMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cd_expire, "field 'cdExpire'");
    target.cdExpire = Utils.castView(view, R.id.cd_expire, "field 'cdExpire'", TextView.class);
    view = Utils.findRequiredView(source, R.id.not_received, "field 'notReceived'");
    target.notReceived = Utils.castView(view, R.id.not_received, "field 'notReceived'", TextView.class);
    view = Utils.findRequiredView(source, R.id.resend_otp_lay, "field 'resendOtpLay'");
    target.resendOtpLay = Utils.castView(view, R.id.resend_otp_lay, "field 'resendOtpLay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_verify_title, "field 'tvVerifyTitle'");
    target.tvVerifyTitle = Utils.castView(view, R.id.tv_verify_title, "field 'tvVerifyTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edt_otp, "field 'edtOtp'");
    // edtOtp and edtOtpEnter are separate views of different classes, an OtpView and an
    // OtpEntryEditText.
    target.edtOtp = Utils.castView(view, R.id.edt_otp, "field 'edtOtp'", OtpView.class);
    view = Utils.findRequiredView(source, R.id.mask_grp_image, "field 'maskGrpImage'");
    target.maskGrpImage = Utils.castView(view, R.id.mask_grp_image, "field 'maskGrpImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.edt_otp_enter, "field 'edtOtpEnter'");
    target.edtOtpEnter = Utils.castView(view, R.id.edt_otp_enter, "field 'edtOtpEnter'", OtpEntryEditText.class);
    view = Utils.findRequiredView(source, R.id.time_value, "field 'timeValue'");
    target.timeValue = Utils.castView(view, R.id.time_value, "field 'timeValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_sent_code, "field 'reSentCode' and method 'onViewClicked'");
    target.reSentCode = Utils.castView(view, R.id.re_sent_code, "field 'reSentCode'", TextView.class);
    reSentCodeView = view;
    // The debouncing listener turns a quick double tap on resend into a single call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Each listener is set to null before its reference is dropped. Run it once: a second call would
   * find the fields already null.
   */
  @Override
  public void unbind() {
    hdrBackView.setOnClickListener(null);
    hdrBackView = null;
    hdrLogOutView.setOnClickListener(null);
    hdrLogOutView = null;
    reSentCodeView.setOnClickListener(null);
    reSentCodeView = null;
  }
}
