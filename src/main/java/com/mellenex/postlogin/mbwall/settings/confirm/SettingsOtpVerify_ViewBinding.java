/*
 * Binds the views of SettingsOtpVerify by finding each required id in the source view, casting it
 * to the declared widget type and storing it in the matching field of the target. The reSentCode
 * view and the hdr_log_out header view both route clicks to target.onViewClicked through
 * ButterKnife's debouncing listener. That listener ignores repeat clicks fired before the main
 * thread has handled the first one. Both raw views are kept in this object so that unbind can
 * detach their listeners.
 */
package com.mellenex.postlogin.mbwall.settings.confirm;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.otp.OtpView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SettingsOtpVerify_ViewBinding implements Unbinder {
  /**
   * Holds the same view object that is cast into target.reSentCode; it exists only so that unbind
   * can clear its click listener.
   */
  public View reSentCodeView;

  /**
   * The header button is never stored in a field of the target, so this reference is the only one
   * unbind has for removing its listener.
   */
  public View headerButtonView;

  @UiThread
  public SettingsOtpVerify_ViewBinding(final SettingsOtpVerify target, View source) {
    // findRequiredView throws when the id is absent from the layout, so the inflated layout must
    // contain every id listed in this constructor.
    target.hdrBack = Utils.castView(Utils.findRequiredView(source, R.id.hdrBack, "field 'hdrBack'"), R.id.hdrBack, "field 'hdrBack'", ImageView.class);
    target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdrTitle, "field 'hdrTitle'"), R.id.hdrTitle, "field 'hdrTitle'", TextView.class);
    target.cnfTitle = Utils.castView(Utils.findRequiredView(source, R.id.cnfTitle, "field 'cnfTitle'"), R.id.cnfTitle, "field 'cnfTitle'", TextView.class);
    target.cnfMsg = Utils.castView(Utils.findRequiredView(source, R.id.cnfMsg, "field 'cnfMsg'"), R.id.cnfMsg, "field 'cnfMsg'", TextView.class);
    target.edtOtp = Utils.castView(Utils.findRequiredView(source, R.id.edtOtp, "field 'edtOtp'"), R.id.edtOtp, "field 'edtOtp'", OtpView.class);
    target.timerLay = Utils.castView(Utils.findRequiredView(source, R.id.timerLay, "field 'timerLay'"), R.id.timerLay, "field 'timerLay'", LinearLayout.class);
    target.cdExpire = Utils.castView(Utils.findRequiredView(source, R.id.cdExpire, "field 'cdExpire'"), R.id.cdExpire, "field 'cdExpire'", TextView.class);
    target.timeValue = Utils.castView(Utils.findRequiredView(source, R.id.timeValue, "field 'timeValue'"), R.id.timeValue, "field 'timeValue'", TextView.class);
    target.notReceived = Utils.castView(Utils.findRequiredView(source, R.id.notReceived, "field 'notReceived'"), R.id.notReceived, "field 'notReceived'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.reSentCode, "field 'reSentCode' and method 'onViewClicked'");
    target.reSentCode = Utils.castView(view, R.id.reSentCode, "field 'reSentCode'", TextView.class);
    reSentCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Both click handlers call the same target method, so onViewClicked has to tell them apart by
    // the id of the clicked view.
    view = Utils.findRequiredView(source, R.id.hdr_log_out, "method 'onViewClicked'");
    headerButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing the listeners before dropping the references stops the views from calling back into
    // a target that is no longer bound.
    reSentCodeView.setOnClickListener(null);
    reSentCodeView = null;
    headerButtonView.setOnClickListener(null);
    headerButtonView = null;
  }
}
