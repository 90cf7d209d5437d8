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
 * Copies the views under source into the target's fields, one lookup and one cast per field,
 * reusing the local view between steps. The string passed with each id names the field, and the
 * click-bound ones also name the method.
 */
public class DynamicBillerEnquiryConfirmForm_ViewBinding implements Unbinder {
  /**
   * Each view that gets a click listener is also kept in a field of its own, so it can be reached
   * from this binding and not only through the target.
   */
  public View hdrBackView;

  public View selSrcAccLayView;

  public View changeView;

  public View btnSubView;

  /**
   * Every view below is looked up from source, so the target's layout must already be set before
   * this runs. The target must not be null, because all its fields are assigned here.
   */
  @UiThread
  public DynamicBillerEnquiryConfirmForm_ViewBinding(DynamicBillerEnquiryConfirmForm target,
      View source) {
    View view;
    view = Utils.findRequiredView(source, 2131296898, "field 'hdrLay'");
    target.hdrLay = Utils.castView(view, 2131296898, "field 'hdrLay'", RelativeLayout.class);
    view = Utils.findRequiredView(source, 2131296891, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = Utils.castView(view, 2131296891, "field 'hdrBack'", ImageView.class);
    hdrBackView = view;
    // All four click listeners forward to the same target.onViewClicked, which has to tell them
    // apart by the clicked view's id.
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
    // On this screen the source-account row itself is clickable. On DynamicBillerForm that row has
    // no listener and the edtSrcAccsSpin field takes the click instead.
    view = Utils.findRequiredView(source, 2131297445, "field 'selSrcAccLay' and method 'onViewClicked'");
    target.selSrcAccLay = Utils.castView(view, 2131297445, "field 'selSrcAccLay'", LinearLayout.class);
    selSrcAccLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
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
    // tvCreditDetails is bound on this screen but not on DynamicBillerForm.
    view = Utils.findRequiredView(source, 2131297683, "field 'tvCreditDetails'");
    target.tvCreditDetails = Utils.castView(view, 2131297683, "field 'tvCreditDetails'", TextView.class);
    view = Utils.findRequiredView(source, 2131297826, "field 'tvRemarks'");
    target.tvRemarks = Utils.castView(view, 2131297826, "field 'tvRemarks'", TextView.class);
    view = Utils.findRequiredView(source, 2131296748, "field 'edtRemarks'");
    target.edtRemarks = Utils.castView(view, 2131296748, "field 'edtRemarks'", NoMenuEditText.class);
    view = Utils.findRequiredView(source, 2131296835, "field 'formTabLay'");
    target.formTabLay = Utils.castView(view, 2131296835, "field 'formTabLay'", TableLayout.class);
    view = Utils.findRequiredView(source, 2131296445, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, 2131296445, "field 'btnSub'", Button.class);
    btnSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // btnCancel is bound as a field only and gets no listener here, so any click handling for it
    // must be set by the target.
    view = Utils.findRequiredView(source, 2131296419, "field 'btnCancel'");
    target.btnCancel = Utils.castView(view, 2131296419, "field 'btnCancel'", Button.class);
  }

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
