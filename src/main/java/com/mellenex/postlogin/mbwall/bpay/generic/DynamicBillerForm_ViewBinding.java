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

/**
 * Binds the fields of DynamicBillerForm in the order below, with each view looked up from source.
 * There are four click targets: hdrBack, edtSrcAccsSpin, change and btnSub.
 */
public class DynamicBillerForm_ViewBinding implements Unbinder {
  public View hdrBackView;

  public View edtSrcAccsSpinView;

  public View changeView;

  public View btnSubView;

  /**
   * source must already contain every id below, since each field is filled from a lookup under it.
   * The target must not be null, because its fields are assigned directly.
   */
  @UiThread
  public DynamicBillerForm_ViewBinding(DynamicBillerForm target, View source) {
    View view;
    view = Utils.findRequiredView(source, 2131296898, "field 'hdrLay'");
    target.hdrLay = Utils.castView(view, 2131296898, "field 'hdrLay'", RelativeLayout.class);
    view = Utils.findRequiredView(source, 2131296891, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = Utils.castView(view, 2131296891, "field 'hdrBack'", ImageView.class);
    hdrBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, 2131296909, "field 'hdrTitle'");
    target.hdrTitle = Utils.castView(view, 2131296909, "field 'hdrTitle'", TextView.class);
    view = Utils.findRequiredView(source, 2131296847, "field 'frmHeaderTitle'");
    target.frmHeaderTitle = Utils.castView(view, 2131296847, "field 'frmHeaderTitle'", TextView.class);
    view = Utils.findRequiredView(source, 2131297850, "field 'tvSrcAcc'");
    target.tvSrcAcc = Utils.castView(view, 2131297850, "field 'tvSrcAcc'", TextView.class);
    view = Utils.findRequiredView(source, 2131296539, "field 'commRecySrcAccLay'");
    target.commRecySrcAccLay = Utils.castView(view, 2131296539, "field 'commRecySrcAccLay'", RecyclerView.class);
    view = Utils.findRequiredView(source, 2131296380, "field 'autoComSrcAccsSpin'");
    target.autoComSrcAccsSpin = Utils.castView(view, 2131296380, "field 'autoComSrcAccsSpin'", AppCompatAutoCompleteTextView.class);
    // Here the click on the source account goes to the edtSrcAccsSpin field. The selSrcAccLay row
    // just below stays a plain field with no listener, unlike on DynamicBillerEnquiryConfirmForm.
    view = Utils.findRequiredView(source, 2131296762, "field 'edtSrcAccsSpin' and method 'onViewClicked'");
    target.edtSrcAccsSpin = Utils.castView(view, 2131296762, "field 'edtSrcAccsSpin'", NoMenuEditText.class);
    edtSrcAccsSpinView = view;
    // Every listener in this class calls the same onViewClicked, so the target must switch on the
    // clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, 2131297445, "field 'selSrcAccLay'");
    target.selSrcAccLay = Utils.castView(view, 2131297445, "field 'selSrcAccLay'", LinearLayout.class);
    view = Utils.findRequiredView(source, 2131297851, "field 'tvSrcAccType'");
    target.tvSrcAccType = Utils.castView(view, 2131297851, "field 'tvSrcAccType'", TextView.class);
    view = Utils.findRequiredView(source, 2131297839, "field 'tvSelSrcAccNo'");
    target.tvSelSrcAccNo = Utils.castView(view, 2131297839, "field 'tvSelSrcAccNo'", TextView.class);
    view = Utils.findRequiredView(source, 2131296490, "field 'checkBal'");
    target.checkBal = Utils.castView(view, 2131296490, "field 'checkBal'", TextView.class);
    view = Utils.findRequiredView(source, 2131296488, "field 'change' and method 'onViewClicked'");
    target.change = Utils.castView(view, 2131296488, "field 'change'", TextView.class);
    changeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, 2131296364, "field 'amtLay'");
    target.amtLay = Utils.castView(view, 2131296364, "field 'amtLay'", LinearLayout.class);
    view = Utils.findRequiredView(source, 2131297641, "field 'tvAmt'");
    target.tvAmt = Utils.castView(view, 2131297641, "field 'tvAmt'", TextView.class);
    view = Utils.findRequiredView(source, 2131297719, "field 'tvEnterAmt'");
    target.tvEnterAmt = Utils.castView(view, 2131297719, "field 'tvEnterAmt'", TextView.class);
    view = Utils.findRequiredView(source, 2131297691, "field 'tvCurrency'");
    target.tvCurrency = Utils.castView(view, 2131297691, "field 'tvCurrency'", TextView.class);
    view = Utils.findRequiredView(source, 2131296667, "field 'edtAmount'");
    target.edtAmount = Utils.castView(view, 2131296667, "field 'edtAmount'", NoMenuEditText.class);
    view = Utils.findRequiredView(source, 2131297883, "field 'tvFeeAmt'");
    target.tvFeeAmt = Utils.castView(view, 2131297883, "field 'tvFeeAmt'", TextView.class);
    view = Utils.findRequiredView(source, 2131297713, "field 'tvEleyFeeAmt'");
    target.tvEleyFeeAmt = Utils.castView(view, 2131297713, "field 'tvEleyFeeAmt'", TextView.class);
    view = Utils.findRequiredView(source, 2131297871, "field 'tvTotalPay'");
    target.tvTotalPay = Utils.castView(view, 2131297871, "field 'tvTotalPay'", TextView.class);
    view = Utils.findRequiredView(source, 2131297872, "field 'tvTotalPayAmount'");
    target.tvTotalPayAmount = Utils.castView(view, 2131297872, "field 'tvTotalPayAmount'", TextView.class);
    view = Utils.findRequiredView(source, 2131297826, "field 'tvRemarks'");
    target.tvRemarks = Utils.castView(view, 2131297826, "field 'tvRemarks'", TextView.class);
    view = Utils.findRequiredView(source, 2131296748, "field 'edtRemarks'");
    target.edtRemarks = Utils.castView(view, 2131296748, "field 'edtRemarks'", NoMenuEditText.class);
    view = Utils.findRequiredView(source, 2131296445, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, 2131296445, "field 'btnSub'", Button.class);
    btnSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // btnCancel is bound without a listener. formTabLay is bound last here, after the buttons,
    // while the other two binding classes bind it earlier.
    view = Utils.findRequiredView(source, 2131296419, "field 'btnCancel'");
    target.btnCancel = Utils.castView(view, 2131296419, "field 'btnCancel'", Button.class);
    view = Utils.findRequiredView(source, 2131296835, "field 'formTabLay'");
    target.formTabLay = Utils.castView(view, 2131296835, "field 'formTabLay'", TableLayout.class);
  }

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
