/*
 * Binds DisAddMoneyOwn's header, labels, input fields and buttons from an inflated view tree. It
 * also wires three views to the target's onViewClicked through debouncing click listeners, which
 * collapse rapid repeat clicks: the back icon, the source-account field and the submit button.
 * Every lookup uses findRequiredView and every cast names its expected class, so a layout missing
 * an id, or holding a view of another type, fails as soon as binding runs. The views given
 * listeners are also kept in public fields on the binding. The target's switch on view ids must
 * cover these three ids, because any other id reaching it would be ignored.
 */
package com.mellenex.postlogin.distributor.addMoney;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import butterknife.Unbinder;

import com.mellenex.R;
import com.mellenex.utils.NoMenuEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DisAddMoneyOwn_ViewBinding implements Unbinder {
  @UiThread
  public DisAddMoneyOwn_ViewBinding(DisAddMoneyOwn target, View source) {
    // The back icon's description names both the field and onViewClicked, since this view serves
    // both.
    View backView = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = Utils.castView(backView, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
    hdrBackView = backView;
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);
    target.frmHeaderTitle = Utils.castView(Utils.findRequiredView(source, R.id.frm_header_title, "field 'frmHeaderTitle'"), R.id.frm_header_title, "field 'frmHeaderTitle'", TextView.class);
    target.tvSrcAcc = Utils.castView(Utils.findRequiredView(source, R.id.tv_src_acc, "field 'tvSrcAcc'"), R.id.tv_src_acc, "field 'tvSrcAcc'", TextView.class);
    target.autoComSrcAccsSpin = Utils.castView(Utils.findRequiredView(source, R.id.autoCom_src_accs_spin, "field 'autoComSrcAccsSpin'"), R.id.autoCom_src_accs_spin, "field 'autoComSrcAccsSpin'", AppCompatAutoCompleteTextView.class);
    // The source-account field gets a click listener, so tapping it opens the account picker
    // dialog in onViewClicked.
    View view = Utils.findRequiredView(source, R.id.edt_src_accs_spin, "field 'edtSrcAccsSpin' and method 'onViewClicked'");
    target.edtSrcAccsSpin = Utils.castView(view, R.id.edt_src_accs_spin, "field 'edtSrcAccsSpin'", NoMenuEditText.class);
    edtSrcAccsSpinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAmt = Utils.castView(Utils.findRequiredView(source, R.id.tv_amt, "field 'tvAmt'"), R.id.tv_amt, "field 'tvAmt'", TextView.class);
    target.edtAmount = Utils.castView(Utils.findRequiredView(source, R.id.edt_amount, "field 'edtAmount'"), R.id.edt_amount, "field 'edtAmount'", NoMenuEditText.class);
    target.tvRemarks = Utils.castView(Utils.findRequiredView(source, R.id.tv_remarks, "field 'tvRemarks'"), R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
    target.edtRemarks = Utils.castView(Utils.findRequiredView(source, R.id.edt_remarks, "field 'edtRemarks'"), R.id.edt_remarks, "field 'edtRemarks'", NoMenuEditText.class);
    target.tvPin = Utils.castView(Utils.findRequiredView(source, R.id.tv_pin, "field 'tvPin'"), R.id.tv_pin, "field 'tvPin'", TextView.class);
    target.edtPin = Utils.castView(Utils.findRequiredView(source, R.id.edt_pin, "field 'edtPin'"), R.id.edt_pin, "field 'edtPin'", NoMenuEditText.class);
    // The submit button's clicks reach onViewClicked, which calls submitForm.
    View view2 = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view2, R.id.btn_sub, "field 'btnSub'", Button.class);
    btnSubView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btnCancel is bound without a click listener, so taps on it never reach onViewClicked.
    target.btnCancel = Utils.castView(Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel'"), R.id.btn_cancel, "field 'btnCancel'", Button.class);
  }

  public void unbind() {
  }

  /**
   * These fields hold the three views whose click listeners were set in the constructor.
   */
  public View edtSrcAccsSpinView,hdrBackView,btnSubView;
}
