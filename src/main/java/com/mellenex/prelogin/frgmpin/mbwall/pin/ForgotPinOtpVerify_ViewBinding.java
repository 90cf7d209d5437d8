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

/**
 * Binds ForgotPinOtpVerify's views to its fields and sends clicks from the back arrow and the
 * resend text to onViewClicked.
 */
public class ForgotPinOtpVerify_ViewBinding implements Unbinder {
  public View hdrBackView;

  public View resendCodeView;

  @UiThread
  public ForgotPinOtpVerify_ViewBinding(ForgotPinOtpVerify target, View source) {
    View view;
    // Same id literal as the back arrow in ForgotPinMainForm's binding, so both screens share that
    // header view id.
    view = Utils.findRequiredView(source, 2131296891, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = Utils.castView(view, 2131296891, "field 'hdrBack'", ImageView.class);
    hdrBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.hdrTitle = Utils.castView(Utils.findRequiredView(source, 2131296909, "field 'hdrTitle'"), 2131296909, "field 'hdrTitle'", TextView.class);
    target.tvVerifyTitle = Utils.castView(Utils.findRequiredView(source, 2131297904, "field 'tvVerifyTitle'"), 2131297904, "field 'tvVerifyTitle'", TextView.class);
    target.cnfTitle = Utils.castView(Utils.findRequiredView(source, 2131296518, "field 'cnfTitle'"), 2131296518, "field 'cnfTitle'", TextView.class);
    target.cnfMsg = Utils.castView(Utils.findRequiredView(source, 2131296516, "field 'cnfMsg'"), 2131296516, "field 'cnfMsg'", TextView.class);
    target.maskGrpImage = Utils.castView(Utils.findRequiredView(source, 2131297125, "field 'maskGrpImage'"), 2131297125, "field 'maskGrpImage'", ImageView.class);
    // castView is given the expected class. edtOtp must be an OtpView here, and edtOtpEnter an
    // OtpEntryEditText.
    target.edtOtp = Utils.castView(Utils.findRequiredView(source, 2131296731, "field 'edtOtp'"), 2131296731, "field 'edtOtp'", OtpView.class);
    target.timerLay = Utils.castView(Utils.findRequiredView(source, 2131297578, "field 'timerLay'"), 2131297578, "field 'timerLay'", LinearLayout.class);
    target.cdExpire = Utils.castView(Utils.findRequiredView(source, 2131296478, "field 'cdExpire'"), 2131296478, "field 'cdExpire'", TextView.class);
    target.timeValue = Utils.castView(Utils.findRequiredView(source, 2131297577, "field 'timeValue'"), 2131297577, "field 'timeValue'", TextView.class);
    target.notReceived = Utils.castView(Utils.findRequiredView(source, 2131297257, "field 'notReceived'"), 2131297257, "field 'notReceived'", TextView.class);
    // reSentCode is both a field and a click source. Its clicks go to the same onViewClicked as
    // back, so that method must branch on view id.
    view = Utils.findRequiredView(source, 2131297328, "field 'reSentCode' and method 'onViewClicked'");
    target.reSentCode = Utils.castView(view, 2131297328, "field 'reSentCode'", TextView.class);
    resendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Every view here is looked up as required, so a layout missing any of these ids fails binding
    // for the whole screen.
    target.edtOtpEnter = Utils.castView(Utils.findRequiredView(source, 2131296732, "field 'edtOtpEnter'"), 2131296732, "field 'edtOtpEnter'", OtpEntryEditText.class);
  }

  @Override
  public void unbind() {
    hdrBackView.setOnClickListener(null);
    hdrBackView = null;
    resendCodeView.setOnClickListener(null);
    resendCodeView = null;
  }
}
