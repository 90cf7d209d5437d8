/*
 * Wires the AddMoneyOwn form to its layout. Each required view is found by id, cast to the field's
 * type and assigned on the activity. Three views, the back arrow, the source-account field and the
 * submit button, get a debounced listener that forwards to onViewClicked, and this binding keeps
 * each of those views in a field. ButterKnife.bind in the activity creates this class by name, so
 * the ids, field names and the @OnClick id list must stay in step.
 */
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

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AddMoneyOwn_ViewBinding implements Unbinder {
  @UiThread
  public AddMoneyOwn_ViewBinding(final AddMoneyOwn target, View source) {
    View view;
    // findRequiredView throws if the id is absent from the inflated layout, so every view listed
    // here must exist in the form layout.
    view = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = Utils.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
    this.hdrBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'");
    target.hdrTitle = Utils.castView(view, R.id.hdr_title, "field 'hdrTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.frm_header_title, "field 'frmHeaderTitle'");
    target.frmHeaderTitle = Utils.castView(view, R.id.frm_header_title, "field 'frmHeaderTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_src_acc, "field 'tvSrcAcc'");
    target.tvSrcAcc = Utils.castView(view, R.id.tv_src_acc, "field 'tvSrcAcc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.auto_com_src_accs_spin, "field 'autoComSrcAccsSpin'");
    target.autoComSrcAccsSpin = Utils.castView(view, R.id.auto_com_src_accs_spin, "field 'autoComSrcAccsSpin'", AppCompatAutoCompleteTextView.class);
    // The source field is bound both as a field and as a click target, so a tap on it reaches
    // onViewClicked, which opens the account picker.
    view = Utils.findRequiredView(source, R.id.edt_src_accs_spin, "field 'edtSrcAccsSpin' and method 'onViewClicked'");
    target.edtSrcAccsSpin = Utils.castView(view, R.id.edt_src_accs_spin, "field 'edtSrcAccsSpin'", NoMenuEditText.class);
    this.srcAccsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_amt, "field 'tvAmt'");
    target.tvAmt = Utils.castView(view, R.id.tv_amt, "field 'tvAmt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edt_amount, "field 'edtAmount'");
    target.edtAmount = Utils.castView(view, R.id.edt_amount, "field 'edtAmount'", NoMenuEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_remarks, "field 'tvRemarks'");
    target.tvRemarks = Utils.castView(view, R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edt_remarks, "field 'edtRemarks'");
    target.edtRemarks = Utils.castView(view, R.id.edt_remarks, "field 'edtRemarks'", NoMenuEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_pin, "field 'tvPin'");
    target.tvPin = Utils.castView(view, R.id.tv_pin, "field 'tvPin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edt_pin, "field 'edtPin'");
    target.edtPin = Utils.castView(view, R.id.edt_pin, "field 'edtPin'", NoMenuEditText.class);
    // Submit clicks are debounced, so rapid repeat taps are dropped before they reach
    // validateAndSubmit.
    view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, R.id.btn_sub, "field 'btnSub'", Button.class);
    this.submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // btnCancel is bound as a field only; no click listener is attached to it here.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
  }

  /**
   * unbind is empty, so the bound fields and the three listeners remain in place after it is
   * called.
   */
  @Override
  @CallSuper
  public void unbind() {
  }

  public View hdrBackView;
  public View srcAccsView;
  public View submitView;
}
