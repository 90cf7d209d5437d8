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

import unnamed.ClickListener;
import unnamed.ViewFinder;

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
    view = ViewFinder.findRequiredView(source, 2131296898, "field 'hdrLay'");
    target.hdrLay = ViewFinder.castView(view, 2131296898, "field 'hdrLay'", RelativeLayout.class);
    view = ViewFinder.findRequiredView(source, 2131296891, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = ViewFinder.castView(view, 2131296891, "field 'hdrBack'", ImageView.class);
    hdrBackView = view;
    // All four click listeners forward to the same target.onViewClicked, which has to tell them
    // apart by the clicked view's id.
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = ViewFinder.findRequiredView(source, 2131296909, "field 'hdrTitle'");
    target.hdrTitle = ViewFinder.castView(view, 2131296909, "field 'hdrTitle'", TextView.class);
    view = ViewFinder.findRequiredView(source, 2131296847, "field 'frmHeaderTitle'");
    target.frmHeaderTitle = ViewFinder.castView(view, 2131296847, "field 'frmHeaderTitle'", TextView.class);
    view = ViewFinder.findRequiredView(source, 2131297850, "field 'tvSrcAcc'");
    target.tvSrcAcc = ViewFinder.castView(view, 2131297850, "field 'tvSrcAcc'", TextView.class);
    view = ViewFinder.findRequiredView(source, 2131296539, "field 'commRecySrcAccLay'");
    target.commRecySrcAccLay = ViewFinder.castView(view, 2131296539, "field 'commRecySrcAccLay'", RecyclerView.class);
    view = ViewFinder.findRequiredView(source, 2131296380, "field 'autoComSrcAccsSpin'");
    target.autoComSrcAccsSpin = ViewFinder.castView(view, 2131296380, "field 'autoComSrcAccsSpin'", AppCompatAutoCompleteTextView.class);
    // On this screen the source-account row itself is clickable. On DynamicBillerForm that row has
    // no listener and the edtSrcAccsSpin field takes the click instead.
    view = ViewFinder.findRequiredView(source, 2131297445, "field 'selSrcAccLay' and method 'onViewClicked'");
    target.selSrcAccLay = ViewFinder.castView(view, 2131297445, "field 'selSrcAccLay'", LinearLayout.class);
    selSrcAccLayView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = ViewFinder.findRequiredView(source, 2131297851, "field 'tvSrcAccType'");
    target.tvSrcAccType = ViewFinder.castView(view, 2131297851, "field 'tvSrcAccType'", TextView.class);
    view = ViewFinder.findRequiredView(source, 2131297839, "field 'tvSelSrcAccNo'");
    target.tvSelSrcAccNo = ViewFinder.castView(view, 2131297839, "field 'tvSelSrcAccNo'", TextView.class);
    view = ViewFinder.findRequiredView(source, 2131296490, "field 'checkBal'");
    target.checkBal = ViewFinder.castView(view, 2131296490, "field 'checkBal'", TextView.class);
    view = ViewFinder.findRequiredView(source, 2131296488, "field 'change' and method 'onViewClicked'");
    target.change = ViewFinder.castView(view, 2131296488, "field 'change'", TextView.class);
    changeView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = ViewFinder.findRequiredView(source, 2131296364, "field 'amtLay'");
    target.amtLay = ViewFinder.castView(view, 2131296364, "field 'amtLay'", LinearLayout.class);
    view = ViewFinder.findRequiredView(source, 2131297641, "field 'tvAmt'");
    target.tvAmt = ViewFinder.castView(view, 2131297641, "field 'tvAmt'", TextView.class);
    view = ViewFinder.findRequiredView(source, 2131297719, "field 'tvEnterAmt'");
    target.tvEnterAmt = ViewFinder.castView(view, 2131297719, "field 'tvEnterAmt'", TextView.class);
    view = ViewFinder.findRequiredView(source, 2131297691, "field 'tvCurrency'");
    target.tvCurrency = ViewFinder.castView(view, 2131297691, "field 'tvCurrency'", TextView.class);
    view = ViewFinder.findRequiredView(source, 2131296667, "field 'edtAmount'");
    target.edtAmount = ViewFinder.castView(view, 2131296667, "field 'edtAmount'", NoMenuEditText.class);
    view = ViewFinder.findRequiredView(source, 2131297883, "field 'tvFeeAmt'");
    target.tvFeeAmt = ViewFinder.castView(view, 2131297883, "field 'tvFeeAmt'", TextView.class);
    view = ViewFinder.findRequiredView(source, 2131297713, "field 'tvEleyFeeAmt'");
    target.tvEleyFeeAmt = ViewFinder.castView(view, 2131297713, "field 'tvEleyFeeAmt'", TextView.class);
    view = ViewFinder.findRequiredView(source, 2131297871, "field 'tvTotalPay'");
    target.tvTotalPay = ViewFinder.castView(view, 2131297871, "field 'tvTotalPay'", TextView.class);
    view = ViewFinder.findRequiredView(source, 2131297872, "field 'tvTotalPayAmount'");
    target.tvTotalPayAmount = ViewFinder.castView(view, 2131297872, "field 'tvTotalPayAmount'", TextView.class);
    // tvCreditDetails is bound on this screen but not on DynamicBillerForm.
    view = ViewFinder.findRequiredView(source, 2131297683, "field 'tvCreditDetails'");
    target.tvCreditDetails = ViewFinder.castView(view, 2131297683, "field 'tvCreditDetails'", TextView.class);
    view = ViewFinder.findRequiredView(source, 2131297826, "field 'tvRemarks'");
    target.tvRemarks = ViewFinder.castView(view, 2131297826, "field 'tvRemarks'", TextView.class);
    view = ViewFinder.findRequiredView(source, 2131296748, "field 'edtRemarks'");
    target.edtRemarks = ViewFinder.castView(view, 2131296748, "field 'edtRemarks'", NoMenuEditText.class);
    view = ViewFinder.findRequiredView(source, 2131296835, "field 'formTabLay'");
    target.formTabLay = ViewFinder.castView(view, 2131296835, "field 'formTabLay'", TableLayout.class);
    view = ViewFinder.findRequiredView(source, 2131296445, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = ViewFinder.castView(view, 2131296445, "field 'btnSub'", Button.class);
    btnSubView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // btnCancel is bound as a field only and gets no listener here, so any click handling for it
    // must be set by the target.
    view = ViewFinder.findRequiredView(source, 2131296419, "field 'btnCancel'");
    target.btnCancel = ViewFinder.castView(view, 2131296419, "field 'btnCancel'", Button.class);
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
