/*
 * Binds the biller entry form's layout into a DynamicBillerForm. Source-account widgets, amount
 * and fee text, remarks, and the submit and cancel buttons are looked up by id, cast and assigned
 * to the target's fields. Four views forward their clicks to target.onViewClicked through
 * debouncing listeners: the back icon, the edtSrcAccsSpin field, the change label and the submit
 * button. These four are remembered here so unbind can detach them. The constructor runs once per
 * inflated layout on the main thread, and unbind undoes only the listeners.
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

public class DynamicBillerForm_ViewBinding implements Unbinder {
  /**
   * Holds the back icon so unbind can clear its listener; this field and the three below are each
   * set once in the constructor.
   */
  public View hdrBackView;

  public View edtSrcAccsSpinView;

  public View changeView;

  public View btnSubView;

  /**
   * Any id missing from source, or a view of another class than the one passed to castView, throws
   * IllegalStateException carrying the quoted field description, so the layout must supply every
   * id below. Lookups run in the order written, and the first failure stops binding, leaving later
   * target fields unset.
   */
  @UiThread
  public DynamicBillerForm_ViewBinding(DynamicBillerForm target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.hdr_lay, "field 'hdrLay'");
    target.hdrLay = Utils.castView(view, R.id.hdr_lay, "field 'hdrLay'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = Utils.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
    hdrBackView = view;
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
    // Here the edit field edtSrcAccsSpin carries the click handler and lay_SourceAccount just
    // below is bound without one. The confirm screen's binder does the reverse: it makes
    // lay_SourceAccount clickable and does not bind edtSrcAccsSpin.
    view = Utils.findRequiredView(source, R.id.edtSrcAccsSpin, "field 'edtSrcAccsSpin' and method 'onViewClicked'");
    target.edtSrcAccsSpin = Utils.castView(view, R.id.edtSrcAccsSpin, "field 'edtSrcAccsSpin'", NoMenuEditText.class);
    edtSrcAccsSpinView = view;
    // The anonymous listener captures target, so this view keeps the form reachable until unbind
    // sets the listener to null.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_SourceAccount, "field 'selSrcAccLay'");
    target.selSrcAccLay = Utils.castView(view, R.id.lay_SourceAccount, "field 'selSrcAccLay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_srcAccType, "field 'tvSrcAccType'");
    target.tvSrcAccType = Utils.castView(view, R.id.tv_srcAccType, "field 'tvSrcAccType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvSelSrcAccNo, "field 'tvSelSrcAccNo'");
    target.tvSelSrcAccNo = Utils.castView(view, R.id.tvSelSrcAccNo, "field 'tvSelSrcAccNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.checkBal, "field 'checkBal'");
    target.checkBal = Utils.castView(view, R.id.checkBal, "field 'checkBal'", TextView.class);
    // The change label is the third clickable view and shares onViewClicked with the others.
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
    view = Utils.findRequiredView(source, R.id.tv_remarks, "field 'tvRemarks'");
    target.tvRemarks = Utils.castView(view, R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edt_remarks, "field 'edtRemarks'");
    target.edtRemarks = Utils.castView(view, R.id.edt_remarks, "field 'edtRemarks'", NoMenuEditText.class);
    // Submit clicks are debounced like the others, so one fast double tap yields a single
    // onViewClicked call.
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
    // formTabLay is bound after the buttons here; each lookup is independent of the others, so
    // this placement changes no result.
    view = Utils.findRequiredView(source, R.id.formTabLay, "field 'formTabLay'");
    target.formTabLay = Utils.castView(view, R.id.formTabLay, "field 'formTabLay'", TableLayout.class);
  }

  /**
   * Clears the four listeners and nulls the stored views, leaving the target's fields intact. A
   * second call would throw NullPointerException on the already-null views.
   */
  @Override
  public void unbind() {
    hdrBackView.setOnClickListener(null);
    hdrBackView = null;
    edtSrcAccsSpinView.setOnClickListener(null);
    edtSrcAccsSpinView = null;
    changeView.setOnClickListener(null);
    changeView = null;
    btnSubView.setOnClickListener(null);
    btnSubView = null;
  }
}
