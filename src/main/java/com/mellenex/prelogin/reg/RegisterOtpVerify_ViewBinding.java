/*
 * Binds the OTP verification screen. Views are found by id in source, cast to the type of each
 * target field and stored on the target. Clicks on the header back icon, the delete button and the
 * resend text go to target.onViewClicked. The OTP display, entry field, timer views and keypad
 * buttons are bound without any listener here, and the keypad is gathered into one array,
 * keyPaddBtnsList, in a fixed order. unbind removes only the three listeners this class set.
 */
package com.mellenex.prelogin.reg;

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

public class RegisterOtpVerify_ViewBinding implements Unbinder {
  /**
   * The three stored views are the clickable ones; unbind uses them to clear their listeners.
   */
  public View viewHdrBack;

  public View viewBtnDelete;

  public View viewReSentCode;

  @UiThread
  public RegisterOtpVerify_ViewBinding(final RegisterOtpVerify target, View source) {
    View view;
    // A required lookup: a missing id throws IllegalStateException carrying this description.
    view = Utils.findRequiredView(source, R.id.h_back, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = Utils.castView(view, R.id.h_back, "field 'hdrBack'", ImageView.class);
    viewHdrBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.h_title, "field 'hdrTitle'"), R.id.h_title, "field 'hdrTitle'", TextView.class);
    target.tvVerifyTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_verify_title, "field 'tvVerifyTitle'"), R.id.tv_verify_title, "field 'tvVerifyTitle'", TextView.class);
    target.cnfTitle = Utils.castView(Utils.findRequiredView(source, R.id.cnf_title, "field 'cnfTitle'"), R.id.cnf_title, "field 'cnfTitle'", TextView.class);
    target.cnfMsg = Utils.castView(Utils.findRequiredView(source, R.id.cnf_msg, "field 'cnfMsg'"), R.id.cnf_msg, "field 'cnfMsg'", TextView.class);
    target.maskGrpImage = Utils.castView(Utils.findRequiredView(source, R.id.mask_grp_image, "field 'maskGrpImage'"), R.id.mask_grp_image, "field 'maskGrpImage'", ImageView.class);
    // The OTP display and entry field types come from the otp package, and castView throws if the
    // layout declares a different type.
    target.edtOtp = Utils.castView(Utils.findRequiredView(source, R.id.edt_otp, "field 'edtOtp'"), R.id.edt_otp, "field 'edtOtp'", OtpView.class);
    target.btnBio = Utils.castView(Utils.findRequiredView(source, R.id.btn_bio, "field 'btnBio'"), R.id.btn_bio, "field 'btnBio'", Button.class);
    // Delete shares onViewClicked with back and resend, so the target must branch on the clicked
    // view's id.
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onViewClicked'");
    target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", Button.class);
    viewBtnDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The timer layout and its texts are bound for the target's use only; nothing here changes
    // their content.
    target.timerLay = Utils.castView(Utils.findRequiredView(source, R.id.timer_lay, "field 'timerLay'"), R.id.timer_lay, "field 'timerLay'", LinearLayout.class);
    target.cdExpire = Utils.castView(Utils.findRequiredView(source, R.id.cd_expire, "field 'cdExpire'"), R.id.cd_expire, "field 'cdExpire'", TextView.class);
    target.timeValue = Utils.castView(Utils.findRequiredView(source, R.id.time_value, "field 'timeValue'"), R.id.time_value, "field 'timeValue'", TextView.class);
    target.notReceived = Utils.castView(Utils.findRequiredView(source, R.id.not_received, "field 'notReceived'"), R.id.not_received, "field 'notReceived'", TextView.class);
    // The resend text is clickable, while the notReceived label bound just above it is not.
    view = Utils.findRequiredView(source, R.id.re_sent_code, "field 'reSentCode' and method 'onViewClicked'");
    target.reSentCode = Utils.castView(view, R.id.re_sent_code, "field 'reSentCode'", TextView.class);
    viewReSentCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCallOtp = Utils.castView(Utils.findRequiredView(source, R.id.tv_call_otp, "field 'tvCallOtp'"), R.id.tv_call_otp, "field 'tvCallOtp'", TextView.class);
    target.edtOtpEnter = Utils.castView(Utils.findRequiredView(source, R.id.edt_otp_enter, "field 'edtOtpEnter'"), R.id.edt_otp_enter, "field 'edtOtpEnter'", OtpEntryEditText.class);
    // Ten buttons are gathered in the listed order. findRequiredView throws on any missing id, so
    // none can be null and arrayFilteringNull returns all ten. Each button's index follows this
    // argument order, not id order, so reordering these lines changes which index the target sees
    // for each button. No listener is set on them here.
    target.keyPaddBtnsList = Utils.arrayFilteringNull(
        Utils.castView(Utils.findRequiredView(source, 2131296438, "field 'keyPaddBtnsList'"), 2131296438, "field 'keyPaddBtnsList'", Button.class),
        Utils.castView(Utils.findRequiredView(source, 2131296433, "field 'keyPaddBtnsList'"), 2131296433, "field 'keyPaddBtnsList'", Button.class),
        Utils.castView(Utils.findRequiredView(source, 2131296437, "field 'keyPaddBtnsList'"), 2131296437, "field 'keyPaddBtnsList'", Button.class),
        Utils.castView(Utils.findRequiredView(source, 2131296436, "field 'keyPaddBtnsList'"), 2131296436, "field 'keyPaddBtnsList'", Button.class),
        Utils.castView(Utils.findRequiredView(source, 2131296431, "field 'keyPaddBtnsList'"), 2131296431, "field 'keyPaddBtnsList'", Button.class),
        Utils.castView(Utils.findRequiredView(source, 2131296430, "field 'keyPaddBtnsList'"), 2131296430, "field 'keyPaddBtnsList'", Button.class),
        Utils.castView(Utils.findRequiredView(source, 2131296435, "field 'keyPaddBtnsList'"), 2131296435, "field 'keyPaddBtnsList'", Button.class),
        Utils.castView(Utils.findRequiredView(source, 2131296434, "field 'keyPaddBtnsList'"), 2131296434, "field 'keyPaddBtnsList'", Button.class),
        Utils.castView(Utils.findRequiredView(source, R.id.key_padd_btns_list, "field 'keyPaddBtnsList'"), R.id.key_padd_btns_list, "field 'keyPaddBtnsList'", Button.class),
        Utils.castView(Utils.findRequiredView(source, 2131296432, "field 'keyPaddBtnsList'"), 2131296432, "field 'keyPaddBtnsList'", Button.class));
  }

  /**
   * Call at most once: each stored view is set to null after its listener is cleared. The target's
   * fields, including the keypad array, stay set.
   */
  @Override
  public void unbind() {
    viewHdrBack.setOnClickListener(null);
    viewHdrBack = null;
    viewBtnDelete.setOnClickListener(null);
    viewBtnDelete = null;
    viewReSentCode.setOnClickListener(null);
    viewReSentCode = null;
  }
}
