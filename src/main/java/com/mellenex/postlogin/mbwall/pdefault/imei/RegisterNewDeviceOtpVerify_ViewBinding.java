/*
 * Connects a RegisterNewDeviceOtpVerify instance to its inflated layout by looking up each
 * required view by id, casting it to the declared widget type and assigning it to the matching
 * field on the target. The delete button and the resend text share one click path into
 * target.onViewClicked. Those two views are also kept on this binder so unbind can later detach
 * their listeners. The ten digit buttons are gathered into one array for the target's keypad
 * handling. All lookups happen once, in the constructor, on the UI thread.
 */
package com.mellenex.postlogin.mbwall.pdefault.imei;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.otp.OtpEntryEditText;
import com.mellenex.otp.OtpView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RegisterNewDeviceOtpVerify_ViewBinding implements Unbinder {
  @UiThread
  public RegisterNewDeviceOtpVerify_ViewBinding(final RegisterNewDeviceOtpVerify target, View source) {
    // findRequiredView fails, citing the quoted field description, when the id is absent from
    // source, and castView fails when the view is not the given class, so a layout mismatch
    // surfaces at bind time rather than later as a null field.
    target.hdrBack = Utils.castView(Utils.findRequiredView(source, R.id.hdrBack, "field 'hdrBack'"), R.id.hdrBack, "field 'hdrBack'", ImageView.class);
    target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.header_title, "field 'hdrTitle'"), R.id.header_title, "field 'hdrTitle'", TextView.class);
    target.tvVerifyTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_verifyTitle, "field 'tvVerifyTitle'"), R.id.tv_verifyTitle, "field 'tvVerifyTitle'", TextView.class);
    target.cnfTitle = Utils.castView(Utils.findRequiredView(source, R.id.cnf_title, "field 'cnfTitle'"), R.id.cnf_title, "field 'cnfTitle'", TextView.class);
    target.cnfMsg = Utils.castView(Utils.findRequiredView(source, R.id.cnf_msg, "field 'cnfMsg'"), R.id.cnf_msg, "field 'cnfMsg'", TextView.class);
    target.edtOtp = Utils.castView(Utils.findRequiredView(source, R.id.edtOtp, "field 'edtOtp'"), R.id.edtOtp, "field 'edtOtp'", OtpView.class);
    target.btnBio = Utils.castView(Utils.findRequiredView(source, R.id.btnBio, "field 'btnBio'"), R.id.btnBio, "field 'btnBio'", Button.class);
    View view;
    // This view is both assigned to a field and given a click handler, so the untyped reference is
    // kept in btnDeleteView for unbind to clear.
    view = Utils.findRequiredView(source, R.id.btnDelete, "field 'btnDelete' and method 'onViewClicked'");
    target.btnDelete = Utils.castView(view, R.id.btnDelete, "field 'btnDelete'", Button.class);
    btnDeleteView = view;
    // The debouncing listener re-enables clicks only on a later main-thread post, so a second
    // click arriving before then, on this or another debounced view, is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Delete and resend both call the same target method, which must tell them apart by the
        // clicked view's id.
        target.onViewClicked(clickedView);
      }
    });
    target.edtOtpEnter = Utils.castView(Utils.findRequiredView(source, R.id.edtOtpEnter, "field 'edtOtpEnter'"), R.id.edtOtpEnter, "field 'edtOtpEnter'", OtpEntryEditText.class);
    target.timerLay = Utils.castView(Utils.findRequiredView(source, R.id.timerLay, "field 'timerLay'"), R.id.timerLay, "field 'timerLay'", LinearLayout.class);
    target.cdExpire = Utils.castView(Utils.findRequiredView(source, R.id.cdExpire, "field 'cdExpire'"), R.id.cdExpire, "field 'cdExpire'", TextView.class);
    target.timeValue = Utils.castView(Utils.findRequiredView(source, R.id.timeValue, "field 'timeValue'"), R.id.timeValue, "field 'timeValue'", TextView.class);
    target.notReceived = Utils.castView(Utils.findRequiredView(source, R.id.notReceived, "field 'notReceived'"), R.id.notReceived, "field 'notReceived'", TextView.class);
    view = Utils.findRequiredView(source, R.id.reSentCode, "field 'reSentCode' and method 'onViewClicked'");
    target.reSentCode = Utils.castView(view, R.id.reSentCode, "field 'reSentCode'", TextView.class);
    reSentCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvCallOtp = Utils.castView(Utils.findRequiredView(source, R.id.tv_callOtp, "field 'tvCallOtp'"), R.id.tv_callOtp, "field 'tvCallOtp'", TextView.class);
    // The buttons are listed in the order btn_0 through btn_9, so position i of keyPaddBtnsList
    // holds the btn_i button; every lookup is required, so the filtered array keeps all ten.
    target.keyPaddBtnsList = Utils.arrayFilteringNull(new Button[]{Utils.castView(Utils.findRequiredView(source, R.id.btn_0, "field 'keyPaddBtnsList'"), R.id.btn_0, "field 'keyPaddBtnsList'", Button.class), Utils.castView(Utils.findRequiredView(source, R.id.btn_1, "field 'keyPaddBtnsList'"), R.id.btn_1, "field 'keyPaddBtnsList'", Button.class), Utils.castView(Utils.findRequiredView(source, R.id.btn_2, "field 'keyPaddBtnsList'"), R.id.btn_2, "field 'keyPaddBtnsList'", Button.class), Utils.castView(Utils.findRequiredView(source, R.id.btn_3, "field 'keyPaddBtnsList'"), R.id.btn_3, "field 'keyPaddBtnsList'", Button.class), Utils.castView(Utils.findRequiredView(source, R.id.btn_4, "field 'keyPaddBtnsList'"), R.id.btn_4, "field 'keyPaddBtnsList'", Button.class), Utils.castView(Utils.findRequiredView(source, R.id.btn_5, "field 'keyPaddBtnsList'"), R.id.btn_5, "field 'keyPaddBtnsList'", Button.class), Utils.castView(Utils.findRequiredView(source, R.id.btn_6, "field 'keyPaddBtnsList'"), R.id.btn_6, "field 'keyPaddBtnsList'", Button.class), Utils.castView(Utils.findRequiredView(source, R.id.btn_7, "field 'keyPaddBtnsList'"), R.id.btn_7, "field 'keyPaddBtnsList'", Button.class), Utils.castView(Utils.findRequiredView(source, R.id.btn_8, "field 'keyPaddBtnsList'"), R.id.btn_8, "field 'keyPaddBtnsList'", Button.class), Utils.castView(Utils.findRequiredView(source, R.id.btn_9, "field 'keyPaddBtnsList'"), R.id.btn_9, "field 'keyPaddBtnsList'", Button.class)});
  }

  /**
   * The only views whose listeners this binder sets; unbind relies on them being non-null.
   */
  public View btnDeleteView;

  public View reSentCodeView;

  @Override
  public void unbind() {
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
    reSentCodeView.setOnClickListener(null);
    reSentCodeView = null;
  }
}
