package com.mellenex.postlogin.mbwall.addMoney;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import butterknife.Unbinder;

import com.mellenex.R;
import com.mellenex.utils.NoMenuEditText;

import unnamed.ClickListener;
import unnamed.ViewFinder;

public class AddMoneyOwn_ViewBinding implements Unbinder {
  @UiThread
  public AddMoneyOwn_ViewBinding(final AddMoneyOwn target, View source) {
    View view;
    view = ViewFinder.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = ViewFinder.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
    this.hdrBackView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'");
    target.hdrTitle = ViewFinder.castView(view, R.id.hdr_title, "field 'hdrTitle'", TextView.class);
    view = ViewFinder.findRequiredView(source, R.id.frm_header_title, "field 'frmHeaderTitle'");
    target.frmHeaderTitle = ViewFinder.castView(view, R.id.frm_header_title, "field 'frmHeaderTitle'", TextView.class);
    view = ViewFinder.findRequiredView(source, R.id.tv_src_acc, "field 'tvSrcAcc'");
    target.tvSrcAcc = ViewFinder.castView(view, R.id.tv_src_acc, "field 'tvSrcAcc'", TextView.class);
    view = ViewFinder.findRequiredView(source, R.id.auto_com_src_accs_spin, "field 'autoComSrcAccsSpin'");
    target.autoComSrcAccsSpin = ViewFinder.castView(view, R.id.auto_com_src_accs_spin, "field 'autoComSrcAccsSpin'", AppCompatAutoCompleteTextView.class);
    view = ViewFinder.findRequiredView(source, R.id.edt_src_accs_spin, "field 'edtSrcAccsSpin' and method 'onViewClicked'");
    target.edtSrcAccsSpin = ViewFinder.castView(view, R.id.edt_src_accs_spin, "field 'edtSrcAccsSpin'", NoMenuEditText.class);
    // The source-account field acts as a picker. Tapping it opens the spinner dialog through
    // onViewClicked.
    this.srcAccsView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.tv_amt, "field 'tvAmt'");
    target.tvAmt = ViewFinder.castView(view, R.id.tv_amt, "field 'tvAmt'", TextView.class);
    view = ViewFinder.findRequiredView(source, R.id.edt_amount, "field 'edtAmount'");
    target.edtAmount = ViewFinder.castView(view, R.id.edt_amount, "field 'edtAmount'", NoMenuEditText.class);
    view = ViewFinder.findRequiredView(source, R.id.tv_remarks, "field 'tvRemarks'");
    target.tvRemarks = ViewFinder.castView(view, R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
    view = ViewFinder.findRequiredView(source, R.id.edt_remarks, "field 'edtRemarks'");
    target.edtRemarks = ViewFinder.castView(view, R.id.edt_remarks, "field 'edtRemarks'", NoMenuEditText.class);
    view = ViewFinder.findRequiredView(source, R.id.tv_pin, "field 'tvPin'");
    target.tvPin = ViewFinder.castView(view, R.id.tv_pin, "field 'tvPin'", TextView.class);
    view = ViewFinder.findRequiredView(source, R.id.edt_pin, "field 'edtPin'");
    target.edtPin = ViewFinder.castView(view, R.id.edt_pin, "field 'edtPin'", NoMenuEditText.class);
    view = ViewFinder.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = ViewFinder.castView(view, R.id.btn_sub, "field 'btnSub'", Button.class);
    // Kept so the submit target stays reachable. Taps run validateAndSubmit through onViewClicked.
    this.submitView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // btn_cancel is bound for styling only. It gets no listener here and is not in @OnClick, so a
    // tap does nothing through these bindings.
    view = ViewFinder.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel'");
    target.btnCancel = ViewFinder.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
  }

  /**
   * Empty body: bound fields and the three listeners are not cleared on unbind.
   */
  @Override
  @CallSuper
  public void unbind() {
  }

  public View hdrBackView;
  public View srcAccsView;
  public View submitView;
}
