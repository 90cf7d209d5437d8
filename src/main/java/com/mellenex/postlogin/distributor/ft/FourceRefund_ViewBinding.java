package com.mellenex.postlogin.distributor.ft;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.utils.NoMenuEditText;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Binds the views of a FourceRefund screen to its fields and sends four clicks to
 * target.onViewClicked. unbind() detaches only the four click views kept here; the field
 * references on the target stay assigned.
 */
public class FourceRefund_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind() can remove this view's listener.
   */
  public View viewHdrBack;

  public View viewImgScanPay;

  public View viewBtnSub;

  public View viewContactPicker;

  @UiThread
  public FourceRefund_ViewBinding(final FourceRefund target, View source) {
    View view;
    // One lookup serves both the field and its listener, so the same View object is cast, stored
    // on the target and kept here.
    view = Utils.findRequiredView(source, 2131296891, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = Utils.castView(view, 2131296891, "field 'hdrBack'", ImageView.class);
    viewHdrBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.hdrTitle = Utils.castView(Utils.findRequiredView(source, 2131296909, "field 'hdrTitle'"), 2131296909, "field 'hdrTitle'", TextView.class);
    target.tvAmt = Utils.castView(Utils.findRequiredView(source, 2131297641, "field 'tvAmt'"), 2131297641, "field 'tvAmt'", TextView.class);
    target.edtAmount = Utils.castView(Utils.findRequiredView(source, 2131296667, "field 'edtAmount'"), 2131296667, "field 'edtAmount'", NoMenuEditText.class);
    target.tvRemarks = Utils.castView(Utils.findRequiredView(source, 2131297826, "field 'tvRemarks'"), 2131297826, "field 'tvRemarks'", TextView.class);
    target.edtMbNo = Utils.castView(Utils.findRequiredView(source, 2131296717, "field 'edtMbNo'"), 2131296717, "field 'edtMbNo'", NoMenuEditText.class);
    target.edtRemarks = Utils.castView(Utils.findRequiredView(source, 2131296748, "field 'edtRemarks'"), 2131296748, "field 'edtRemarks'", NoMenuEditText.class);
    target.tvtaptoScan = Utils.castView(Utils.findRequiredView(source, 2131297938, "field 'tvtaptoScan'"), 2131297938, "field 'tvtaptoScan'", TextView.class);
    view = Utils.findRequiredView(source, 2131296961, "field 'imgScanPay' and method 'onViewClicked'");
    target.imgScanPay = Utils.castView(view, 2131296961, "field 'imgScanPay'", ImageView.class);
    viewImgScanPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvDistributor = Utils.castView(Utils.findRequiredView(source, 2131297707, "field 'tvDistributor'"), 2131297707, "field 'tvDistributor'", TextView.class);
    target.tvPin = Utils.castView(Utils.findRequiredView(source, 2131297807, "field 'tvPin'"), 2131297807, "field 'tvPin'", TextView.class);
    target.edtPin = Utils.castView(Utils.findRequiredView(source, 2131296737, "field 'edtPin'"), 2131296737, "field 'edtPin'", NoMenuEditText.class);
    view = Utils.findRequiredView(source, 2131296445, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, 2131296445, "field 'btnSub'", Button.class);
    viewBtnSub = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ftrLay = Utils.castView(Utils.findRequiredView(source, 2131296860, "field 'ftrLay'"), 2131296860, "field 'ftrLay'", LinearLayout.class);
    // This id has no field on the target. The view is looked up only to attach the listener, and
    // the reference kept here is the only one.
    view = Utils.findRequiredView(source, 2131296963, "method 'onViewClicked'");
    viewContactPicker = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Call unbind() at most once: these fields are nulled below, so a second call throws
    // NullPointerException.
    viewHdrBack.setOnClickListener(null);
    viewHdrBack = null;
    viewImgScanPay.setOnClickListener(null);
    viewImgScanPay = null;
    viewBtnSub.setOnClickListener(null);
    viewBtnSub = null;
    viewContactPicker.setOnClickListener(null);
    viewContactPicker = null;
  }
}
