/*
 * Connects a GenerateQrDynamic screen's fields to views found inside a given source view, and
 * sends clicks on three of those views to its onViewClicked method. The constructor looks up each
 * view by id, casts it to the field's widget type and assigns it on the target. It also keeps the
 * three clickable views in this binder's own fields. unbind relies on the constructor having run,
 * since it clears the listeners on those kept views and then drops them.
 */
package com.mellenex.postlogin.retailmerchant.ft;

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

public class GenerateQrDynamic_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can remove the click listener; the same view is also stored in
   * target.hdrBack.
   */
  public View viewHdrBack;

  public View viewImgScanPay;

  public View viewBtnSub;

  /**
   * Must run on the UI thread. Every lookup is required, so a missing id or a view of the wrong
   * class makes the Utils calls fail with the quoted field description rather than leave a null
   * field.
   */
  @UiThread
  public GenerateQrDynamic_ViewBinding(GenerateQrDynamic target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = Utils.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
    viewHdrBack = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables, so a fast double
    // tap reaches onViewClicked once. All three clickable views share that one target method,
    // which tells them apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);
    target.tvAmt = Utils.castView(Utils.findRequiredView(source, R.id.tv_amt, "field 'tvAmt'"), R.id.tv_amt, "field 'tvAmt'", TextView.class);
    target.edtAmount = Utils.castView(Utils.findRequiredView(source, R.id.edt_amount, "field 'edtAmount'"), R.id.edt_amount, "field 'edtAmount'", NoMenuEditText.class);
    target.tvRemarks = Utils.castView(Utils.findRequiredView(source, R.id.tv_remarks, "field 'tvRemarks'"), R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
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
    target.tvPin = Utils.castView(Utils.findRequiredView(source, R.id.tv_pin, "field 'tvPin'"), R.id.tv_pin, "field 'tvPin'", TextView.class);
    target.edtPin = Utils.castView(Utils.findRequiredView(source, R.id.edt_pin, "field 'edtPin'"), R.id.edt_pin, "field 'edtPin'", NoMenuEditText.class);
    target.layScan = Utils.castView(Utils.findRequiredView(source, R.id.layScan, "field 'layScan'"), R.id.layScan, "field 'layScan'", LinearLayout.class);
    target.imgMeghnaPay = Utils.castView(Utils.findRequiredView(source, R.id.img_meghna_pay, "field 'imgMeghnaPay'"), R.id.img_meghna_pay, "field 'imgMeghnaPay'", ImageView.class);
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
  }

  @Override
  public void unbind() {
    // Call only once: each kept view is nulled here, so a second call would dereference null.
    // Clearing the listeners releases the anonymous listeners that hold the target.
    viewHdrBack.setOnClickListener(null);
    viewHdrBack = null;
    viewImgScanPay.setOnClickListener(null);
    viewImgScanPay = null;
    viewBtnSub.setOnClickListener(null);
    viewBtnSub = null;
  }
}
