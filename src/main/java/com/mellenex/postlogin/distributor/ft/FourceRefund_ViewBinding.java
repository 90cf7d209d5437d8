/*
 * Wires a FourceRefund screen's views to its fields and sends four clickable views to its
 * onViewClicked handler, the binder pattern ButterKnife uses. The constructor finds each view by
 * id in the source hierarchy, casts it to the field's type and stores it on the target. The four
 * clickable views are also kept here so that unbind can later detach their listeners. unbind
 * relies on the constructor having filled all four view fields.
 */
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

public class FourceRefund_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can clear its click listener; the other bound views are not kept by the
   * binder.
   */
  public View viewHdrBack;

  public View viewImgScanPay;

  public View viewBtnSub;

  public View viewContactPicker;

  @UiThread
  public FourceRefund_ViewBinding(final FourceRefund target, View source) {
    View view;
    // findRequiredView fails with the quoted description when the id is missing from the layout,
    // so binding stops here rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = Utils.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
    viewHdrBack = view;
    // The debouncing listener drops a repeated click that arrives before it re-enables itself, so
    // a fast double tap reaches onViewClicked once. Every clickable view feeds the same handler,
    // which must tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // castView fails with its description if the view found is not a TextView, so a type change in
    // the layout must be matched on the target field.
    target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);
    target.tvAmt = Utils.castView(Utils.findRequiredView(source, R.id.tv_amt, "field 'tvAmt'"), R.id.tv_amt, "field 'tvAmt'", TextView.class);
    target.edtAmount = Utils.castView(Utils.findRequiredView(source, R.id.edt_amount, "field 'edtAmount'"), R.id.edt_amount, "field 'edtAmount'", NoMenuEditText.class);
    target.tvRemarks = Utils.castView(Utils.findRequiredView(source, R.id.tv_remarks, "field 'tvRemarks'"), R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
    target.edtMbNo = Utils.castView(Utils.findRequiredView(source, R.id.edt_mb_no, "field 'edtMbNo'"), R.id.edt_mb_no, "field 'edtMbNo'", NoMenuEditText.class);
    target.edtRemarks = Utils.castView(Utils.findRequiredView(source, R.id.edt_remarks, "field 'edtRemarks'"), R.id.edt_remarks, "field 'edtRemarks'", NoMenuEditText.class);
    target.tvtaptoScan = Utils.castView(Utils.findRequiredView(source, R.id.tvtapto_scan, "field 'tvtaptoScan'"), R.id.tvtapto_scan, "field 'tvtaptoScan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_scan_pay, "field 'imgScanPay' and method 'onViewClicked'");
    target.imgScanPay = Utils.castView(view, R.id.img_scan_pay, "field 'imgScanPay'", ImageView.class);
    viewImgScanPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvDistributor = Utils.castView(Utils.findRequiredView(source, R.id.tv_distributor, "field 'tvDistributor'"), R.id.tv_distributor, "field 'tvDistributor'", TextView.class);
    target.tvPin = Utils.castView(Utils.findRequiredView(source, R.id.tv_pin, "field 'tvPin'"), R.id.tv_pin, "field 'tvPin'", TextView.class);
    target.edtPin = Utils.castView(Utils.findRequiredView(source, R.id.edt_pin, "field 'edtPin'"), R.id.edt_pin, "field 'edtPin'", NoMenuEditText.class);
    view = Utils.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, R.id.btnSub, "field 'btnSub'", Button.class);
    viewBtnSub = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ftrLay = Utils.castView(Utils.findRequiredView(source, R.id.ftr_lay, "field 'ftrLay'"), R.id.ftr_lay, "field 'ftrLay'", LinearLayout.class);
    // This view gets a listener but no target field; it is reachable only as the clicked view
    // passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.imgSelContatcs, "method 'onViewClicked'");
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
