/*
 * Wires the confirm screen's layout into a DynamicBillerEnquiryConfirmForm. The constructor looks
 * up each required view in source by id, casts it to the field's widget type and stores it
 * directly in the target's fields. It then attaches click handlers to four of those views. The
 * four clickable views are also kept in this object's own fields, so that unbind can later detach
 * their listeners. The constructor must run on the main thread after a layout holding every id has
 * been inflated, and unbind is the only teardown step.
 */
package com.mellenex.postlogin.mbwall.bpay.generic;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mellenex.utils.NoMenuEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DynamicBillerEnquiryConfirmForm_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can clear this view's listener; each of the four View fields is set once
   * in the constructor and nulled in unbind.
   */
  public View hdrBackView;

  public View selSrcAccLayView;

  public View changeView;

  public View btnSubView;

  /**
   * Each lookup pairs Utils.findRequiredView, which throws IllegalStateException quoting the
   * description string when source lacks the id, with Utils.castView, which throws the same
   * exception when the view is not the declared class. A layout missing any of these ids, or using
   * another widget type, therefore fails here rather than when the field is first used, and the
   * first failure leaves every later target field unset.
   */
  @UiThread
  public DynamicBillerEnquiryConfirmForm_ViewBinding(DynamicBillerEnquiryConfirmForm target,
      View source) {
    // One local is reused for every lookup, so each clickable view is copied into its field before
    // the next lookup overwrites the local.
    View view;
    view = Utils.findRequiredView(source, R.id.hdr_lay, "field 'hdrLay'");
    target.hdrLay = Utils.castView(view, R.id.hdr_lay, "field 'hdrLay'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = Utils.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
    hdrBackView = view;
    // DebouncingOnClickListener drops a further click that arrives before the first has been
    // released on the main thread, so a double tap reaches onViewClicked once; all four clickable
    // views pass the clicked view to the same target.onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'");
    target.hdrTitle = Utils.castView(view, R.id.hdr_title, "field 'hdrTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.frm_header_title, "field 'frmHeaderTitle'");
    target.frmHeaderTitle = Utils.castView(view, R.id.frm_header_title, "field 'frmHeaderTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_src_acc, "field 'tvSrcAcc'");
    target.tvSrcAcc = Utils.castView(view, R.id.tv_src_acc, "field 'tvSrcAcc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.commRecySrcAccLay, "field 'commRecySrcAccLay'");
    target.commRecySrcAccLay = Utils.castView(view, R.id.commRecySrcAccLay, "field 'commRecySrcAccLay'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.auto_com_src_accs_spin, "field 'autoComSrcAccsSpin'");
    target.autoComSrcAccsSpin = Utils.castView(view, R.id.auto_com_src_accs_spin, "field 'autoComSrcAccsSpin'", AppCompatAutoCompleteTextView.class);
    // Unlike the other layouts bound here, this source-account row gets a click listener, so a tap
    // anywhere in the row reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.lay_SourceAccount, "field 'selSrcAccLay' and method 'onViewClicked'");
    target.selSrcAccLay = Utils.castView(view, R.id.lay_SourceAccount, "field 'selSrcAccLay'", LinearLayout.class);
    selSrcAccLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_srcAccType, "field 'tvSrcAccType'");
    target.tvSrcAccType = Utils.castView(view, R.id.tv_srcAccType, "field 'tvSrcAccType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvSelSrcAccNo, "field 'tvSelSrcAccNo'");
    target.tvSelSrcAccNo = Utils.castView(view, R.id.tvSelSrcAccNo, "field 'tvSelSrcAccNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.checkBal, "field 'checkBal'");
    target.checkBal = Utils.castView(view, R.id.checkBal, "field 'checkBal'", TextView.class);
    // The change label is clickable as well; it feeds the same onViewClicked as the back icon, the
    // account row and the submit button.
    view = Utils.findRequiredView(source, R.id.change, "field 'change' and method 'onViewClicked'");
    target.change = Utils.castView(view, R.id.change, "field 'change'", TextView.class);
    changeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.amtLay, "field 'amtLay'");
    target.amtLay = Utils.castView(view, R.id.amtLay, "field 'amtLay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_amt, "field 'tvAmt'");
    target.tvAmt = Utils.castView(view, R.id.tv_amt, "field 'tvAmt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvEnterAmt, "field 'tvEnterAmt'");
    target.tvEnterAmt = Utils.castView(view, R.id.tvEnterAmt, "field 'tvEnterAmt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_currency, "field 'tvCurrency'");
    target.tvCurrency = Utils.castView(view, R.id.tv_currency, "field 'tvCurrency'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edt_amount, "field 'edtAmount'");
    target.edtAmount = Utils.castView(view, R.id.edt_amount, "field 'edtAmount'", NoMenuEditText.class);
    view = Utils.findRequiredView(source, R.id.tvFeeAmt, "field 'tvFeeAmt'");
    target.tvFeeAmt = Utils.castView(view, R.id.tvFeeAmt, "field 'tvFeeAmt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_eleyFee_Amt, "field 'tvEleyFeeAmt'");
    target.tvEleyFeeAmt = Utils.castView(view, R.id.tv_eleyFee_Amt, "field 'tvEleyFeeAmt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvTotalPay, "field 'tvTotalPay'");
    target.tvTotalPay = Utils.castView(view, R.id.tvTotalPay, "field 'tvTotalPay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvTotalPayAmount, "field 'tvTotalPayAmount'");
    target.tvTotalPayAmount = Utils.castView(view, R.id.tvTotalPayAmount, "field 'tvTotalPayAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_credit_details, "field 'tvCreditDetails'");
    target.tvCreditDetails = Utils.castView(view, R.id.tv_credit_details, "field 'tvCreditDetails'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_remarks, "field 'tvRemarks'");
    target.tvRemarks = Utils.castView(view, R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edt_remarks, "field 'edtRemarks'");
    target.edtRemarks = Utils.castView(view, R.id.edt_remarks, "field 'edtRemarks'", NoMenuEditText.class);
    view = Utils.findRequiredView(source, R.id.formTabLay, "field 'formTabLay'");
    target.formTabLay = Utils.castView(view, R.id.formTabLay, "field 'formTabLay'", TableLayout.class);
    // The submit button is the last clickable view; btnCancel below gets a field but no listener
    // from this binder.
    view = Utils.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, R.id.btnSub, "field 'btnSub'", Button.class);
    btnSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel'");
    target.btnCancel = Utils.castView(view, R.id.btnCancel, "field 'btnCancel'", Button.class);
  }

  /**
   * Detaches the four click listeners, which capture target, and drops this binder's references to
   * those views; the target's own view fields keep their values. It must be called at most once,
   * because a second call finds the stored views already null and throws NullPointerException.
   */
  @Override
  public void unbind() {
    hdrBackView.setOnClickListener(null);
    hdrBackView = null;
    selSrcAccLayView.setOnClickListener(null);
    selSrcAccLayView = null;
    changeView.setOnClickListener(null);
    changeView = null;
    btnSubView.setOnClickListener(null);
    btnSubView = null;
  }
}
