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

/**
 * Binds the login OTP screen's views into the target's fields. Back, log-out and resend clicks all
 * go to target.onViewClicked, which must tell them apart by view id.
 */
public class LoginOTPVerify_ViewBinding implements Unbinder {
  public View hdrBackView;

  public View hdrLogOutView;

  public View reSentCodeView;

  /**
   * Every field below is assigned from the source view. Renaming a field in LoginOTPVerify or
   * changing a layout id means updating its findView and castView pair here.
   */
  @UiThread
  public LoginOTPVerify_ViewBinding(final LoginOTPVerify target, View source) {
    View view;
    view = Utils.findRequiredView(source, 2131296891, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = Utils.castView(view, 2131296891, "field 'hdrBack'", ImageView.class);
    hdrBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, 2131296909, "field 'hdrTitle'");
    target.hdrTitle = Utils.castView(view, 2131296909, "field 'hdrTitle'", TextView.class);
    // Log-out shares the back button's handler, so its id needs its own branch in onViewClicked.
    view = Utils.findRequiredView(source, 2131296899, "field 'hdrLogOut' and method 'onViewClicked'");
    target.hdrLogOut = Utils.castView(view, 2131296899, "field 'hdrLogOut'", ImageView.class);
    hdrLogOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, 2131296518, "field 'cnfTitle'");
    target.cnfTitle = Utils.castView(view, 2131296518, "field 'cnfTitle'", TextView.class);
    view = Utils.findRequiredView(source, 2131296516, "field 'cnfMsg'");
    target.cnfMsg = Utils.castView(view, 2131296516, "field 'cnfMsg'", TextView.class);
    view = Utils.findRequiredView(source, 2131296478, "field 'cdExpire'");
    target.cdExpire = Utils.castView(view, 2131296478, "field 'cdExpire'", TextView.class);
    view = Utils.findRequiredView(source, 2131297257, "field 'notReceived'");
    target.notReceived = Utils.castView(view, 2131297257, "field 'notReceived'", TextView.class);
    view = Utils.findRequiredView(source, 2131297381, "field 'resendOtpLay'");
    target.resendOtpLay = Utils.castView(view, 2131297381, "field 'resendOtpLay'", LinearLayout.class);
    view = Utils.findRequiredView(source, 2131297904, "field 'tvVerifyTitle'");
    target.tvVerifyTitle = Utils.castView(view, 2131297904, "field 'tvVerifyTitle'", TextView.class);
    // edtOtp and edtOtpEnter are two separate views with different types, OtpView and
    // OtpEntryEditText. Each must be cast to its own class.
    view = Utils.findRequiredView(source, 2131296731, "field 'edtOtp'");
    target.edtOtp = Utils.castView(view, 2131296731, "field 'edtOtp'", OtpView.class);
    view = Utils.findRequiredView(source, 2131297125, "field 'maskGrpImage'");
    target.maskGrpImage = Utils.castView(view, 2131297125, "field 'maskGrpImage'", ImageView.class);
    view = Utils.findRequiredView(source, 2131296732, "field 'edtOtpEnter'");
    target.edtOtpEnter = Utils.castView(view, 2131296732, "field 'edtOtpEnter'", OtpEntryEditText.class);
    view = Utils.findRequiredView(source, 2131297577, "field 'timeValue'");
    target.timeValue = Utils.castView(view, 2131297577, "field 'timeValue'", TextView.class);
    // Resend is the third view routed to onViewClicked. Its reference is kept in reSentCodeView,
    // like the other clickable views.
    view = Utils.findRequiredView(source, 2131297328, "field 'reSentCode' and method 'onViewClicked'");
    target.reSentCode = Utils.castView(view, 2131297328, "field 'reSentCode'", TextView.class);
    reSentCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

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
