/*
 * Connects a RegisterNewDeviceSecurityQuestionVerify activity to its layout: each required view is
 * found by id, cast to its widget type and stored in the activity's fields, including the header
 * views and three question and answer pairs. The logout icon and the submit button both forward
 * clicks to target.onViewClicked. Those two views are kept on this binder so unbind can remove
 * their listeners. All work happens once, in the constructor, on the UI thread.
 */
package com.mellenex.postlogin.mbwall.pdefault.imei;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.utils.NoMenuEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RegisterNewDeviceSecurityQuestionVerify_ViewBinding implements Unbinder {
  @UiThread
  public RegisterNewDeviceSecurityQuestionVerify_ViewBinding(final RegisterNewDeviceSecurityQuestionVerify target,
      View source) {
    target.hdrBack = Utils.castView(Utils.findRequiredView(source, R.id.hdrBack, "field 'hdrBack'"), R.id.hdrBack, "field 'hdrBack'", ImageView.class);
    target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.header_title, "field 'hdrTitle'"), R.id.header_title, "field 'hdrTitle'", TextView.class);
    View view;
    // This view is both assigned to a field and given a click handler, so the untyped reference is
    // stored in hdrLogOutView for unbind.
    view = Utils.findRequiredView(source, R.id.hdrLogOut, "field 'hdrLogOut' and method 'onViewClicked'");
    target.hdrLogOut = Utils.castView(view, R.id.hdrLogOut, "field 'hdrLogOut'", ImageView.class);
    hdrLogOutView = view;
    // Clicks reach onViewClicked through a debouncing listener, which drops a click arriving
    // before the main thread re-enables clicks after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.frmHeaderTitle = Utils.castView(Utils.findRequiredView(source, R.id.frm_head_title, "field 'frmHeaderTitle'"), R.id.frm_head_title, "field 'frmHeaderTitle'", TextView.class);
    target.secQues = Utils.castView(Utils.findRequiredView(source, R.id.sec_ques, "field 'secQues'"), R.id.sec_ques, "field 'secQues'", TextView.class);
    // Each answer field is bound right after its question label, in the same order startRequest
    // sends questions and answers.
    target.edtSecQuesAns = Utils.castView(Utils.findRequiredView(source, R.id.edtSecQuesAns, "field 'edtSecQuesAns'"), R.id.edtSecQuesAns, "field 'edtSecQuesAns'", NoMenuEditText.class);
    target.secQuesOne = Utils.castView(Utils.findRequiredView(source, R.id.sec_ques_one, "field 'secQuesOne'"), R.id.sec_ques_one, "field 'secQuesOne'", TextView.class);
    target.edtSecQuesOneAns = Utils.castView(Utils.findRequiredView(source, R.id.edtSecQuesOneAns, "field 'edtSecQuesOneAns'"), R.id.edtSecQuesOneAns, "field 'edtSecQuesOneAns'", NoMenuEditText.class);
    target.secQuesTwo = Utils.castView(Utils.findRequiredView(source, R.id.sec_ques_two, "field 'secQuesTwo'"), R.id.sec_ques_two, "field 'secQuesTwo'", TextView.class);
    target.edtSecQuesTwoAns = Utils.castView(Utils.findRequiredView(source, R.id.edtSecQuesTwoAns, "field 'edtSecQuesTwoAns'"), R.id.edtSecQuesTwoAns, "field 'edtSecQuesTwoAns'", NoMenuEditText.class);
    // Submit shares the logout handler, so onViewClicked chooses the action by the clicked view's
    // id.
    view = Utils.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, R.id.btnSub, "field 'btnSub'", Button.class);
    btnSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  public View hdrLogOutView;

  public View btnSubView;

  @Override
  public void unbind() {
    hdrLogOutView.setOnClickListener(null);
    hdrLogOutView = null;
    btnSubView.setOnClickListener(null);
    btnSubView = null;
  }
}
