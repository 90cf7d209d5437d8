/*
 * Wires the security-question registration screen to its layout. The constructor looks up each
 * required view in source, casts it to the type of the target's field and stores it there. Clicks
 * from the back button, the three question fields and the submit button are routed to
 * target.onViewClicked. Those five clickable views are also kept in this object's own fields so
 * that unbind can detach their listeners later. Construction must run on the UI thread after the
 * layout is inflated, and unbind undoes only the listener part.
 */
package com.mellenex.prelogin.reg;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.utils.NoMenuEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NewRegisterSetSecurityQuestions_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can remove the listener; target.hdrBack holds the same view.
   */
  public View viewHdrBack;

  /**
   * The three question fields get click listeners below, while their matching answer fields get
   * none.
   */
  public View viewEdtSecQuesOneSpin;

  public View viewEdtSecQuesTwoSpin;

  public View viewEdtSecQuesThreeSpin;

  public View viewBtnSub;

  @UiThread
  public NewRegisterSetSecurityQuestions_ViewBinding(final NewRegisterSetSecurityQuestions target,
      View source) {
    View view;
    // findRequiredView throws IllegalStateException naming this description when the id is absent
    // from source, so a layout lacking any bound id fails at bind time instead of later through a
    // null field.
    view = Utils.findRequiredView(source, R.id.h_back, "field 'hdrBack' and method 'onViewClicked'");
    // castView also throws, naming the field, if the view found is not an ImageView.
    target.hdrBack = Utils.castView(view, R.id.h_back, "field 'hdrBack'", ImageView.class);
    viewHdrBack = view;
    // DebouncingOnClickListener drops a click that arrives before its shared flag is re-enabled on
    // the main thread, so a rapid double tap yields one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The header title, logout icon and form title are bound without listeners, so tapping them
    // reaches no handler from this class.
    target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.h_title, "field 'hdrTitle'"), R.id.h_title, "field 'hdrTitle'", TextView.class);
    target.hdrLogOut = Utils.castView(Utils.findRequiredView(source, R.id.h_log_out, "field 'hdrLogOut'"), R.id.h_log_out, "field 'hdrLogOut'", ImageView.class);
    target.frmHeaderTitle = Utils.castView(Utils.findRequiredView(source, R.id.frm_header_title, "field 'frmHeaderTitle'"), R.id.frm_header_title, "field 'frmHeaderTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edt_sec_ques_one_spin, "field 'edtSecQuesOneSpin' and method 'onViewClicked'");
    target.edtSecQuesOneSpin = Utils.castView(view, R.id.edt_sec_ques_one_spin, "field 'edtSecQuesOneSpin'", NoMenuEditText.class);
    viewEdtSecQuesOneSpin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Answer fields are bound for their text only and have no click route.
    target.edtSecQuesOneAns = Utils.castView(Utils.findRequiredView(source, R.id.edt_sec_ques_one_ans, "field 'edtSecQuesOneAns'"), R.id.edt_sec_ques_one_ans, "field 'edtSecQuesOneAns'", NoMenuEditText.class);
    view = Utils.findRequiredView(source, R.id.edt_sec_ques_two_spin, "field 'edtSecQuesTwoSpin' and method 'onViewClicked'");
    target.edtSecQuesTwoSpin = Utils.castView(view, R.id.edt_sec_ques_two_spin, "field 'edtSecQuesTwoSpin'", NoMenuEditText.class);
    viewEdtSecQuesTwoSpin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edtSecQuesTwoAns = Utils.castView(Utils.findRequiredView(source, R.id.edt_sec_ques_two_ans, "field 'edtSecQuesTwoAns'"), R.id.edt_sec_ques_two_ans, "field 'edtSecQuesTwoAns'", NoMenuEditText.class);
    view = Utils.findRequiredView(source, R.id.edt_sec_ques_three_spin, "field 'edtSecQuesThreeSpin' and method 'onViewClicked'");
    target.edtSecQuesThreeSpin = Utils.castView(view, R.id.edt_sec_ques_three_spin, "field 'edtSecQuesThreeSpin'", NoMenuEditText.class);
    viewEdtSecQuesThreeSpin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edtSecQuesThreeAns = Utils.castView(Utils.findRequiredView(source, R.id.edt_sec_ques_three_ans, "field 'edtSecQuesThreeAns'"), R.id.edt_sec_ques_three_ans, "field 'edtSecQuesThreeAns'", NoMenuEditText.class);
    // Submit shares onViewClicked with the other four clickable views, so the target must tell
    // them apart by v.getId().
    view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, R.id.btn_sub, "field 'btnSub'", Button.class);
    viewBtnSub = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Call once: each stored view is set to null after its listener is cleared, so a second call
   * throws NullPointerException. The target's own view fields are left set.
   */
  @Override
  public void unbind() {
    viewHdrBack.setOnClickListener(null);
    viewHdrBack = null;
    viewEdtSecQuesOneSpin.setOnClickListener(null);
    viewEdtSecQuesOneSpin = null;
    viewEdtSecQuesTwoSpin.setOnClickListener(null);
    viewEdtSecQuesTwoSpin = null;
    viewEdtSecQuesThreeSpin.setOnClickListener(null);
    viewEdtSecQuesThreeSpin = null;
    viewBtnSub.setOnClickListener(null);
    viewBtnSub = null;
  }
}
