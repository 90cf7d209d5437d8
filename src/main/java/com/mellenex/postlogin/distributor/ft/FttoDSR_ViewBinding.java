/*
 * Connects FttoDSR's fields to views in an inflated layout and routes its clicks. The constructor
 * looks up each required view by id, casts it and assigns it into the target. Four tappable views
 * also get a debouncing click listener that forwards to onViewClicked, and they are kept in fields
 * here. unbind detaches those four listeners and drops the references, so it must follow the
 * constructor.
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

public class FttoDSR_ViewBinding implements Unbinder {
  /**
   * Views are found and cast in a fixed order. A missing or wrongly typed view stops binding at
   * that point, with the description string naming the field.
   */
  @UiThread
  public FttoDSR_ViewBinding(final FttoDSR target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = Utils.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
    hdrBackView = view;
    // The listener passes on the clicked view, so onViewClicked can tell the sources apart by
    // their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);
    target.tvAmt = Utils.castView(Utils.findRequiredView(source, R.id.tv_amt, "field 'tvAmt'"), R.id.tv_amt, "field 'tvAmt'", TextView.class);
    target.edtAmount = Utils.castView(Utils.findRequiredView(source, R.id.edt_amount, "field 'edtAmount'"), R.id.edt_amount, "field 'edtAmount'", NoMenuEditText.class);
    target.tvRemarks = Utils.castView(Utils.findRequiredView(source, R.id.tv_remarks, "field 'tvRemarks'"), R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
    target.edtMbNo = Utils.castView(Utils.findRequiredView(source, R.id.edt_mb_no, "field 'edtMbNo'"), R.id.edt_mb_no, "field 'edtMbNo'", NoMenuEditText.class);
    target.edtRemarks = Utils.castView(Utils.findRequiredView(source, R.id.edt_remarks, "field 'edtRemarks'"), R.id.edt_remarks, "field 'edtRemarks'", NoMenuEditText.class);
    target.tvtaptoScan = Utils.castView(Utils.findRequiredView(source, R.id.tvtapto_scan, "field 'tvtaptoScan'"), R.id.tvtapto_scan, "field 'tvtaptoScan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_scan_pay, "field 'imgScanPay' and method 'onViewClicked'");
    target.imgScanPay = Utils.castView(view, R.id.img_scan_pay, "field 'imgScanPay'", ImageView.class);
    imgScanPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDistributor = Utils.castView(Utils.findRequiredView(source, R.id.tv_distributor, "field 'tvDistributor'"), R.id.tv_distributor, "field 'tvDistributor'", TextView.class);
    target.tvPin = Utils.castView(Utils.findRequiredView(source, R.id.tv_pin, "field 'tvPin'"), R.id.tv_pin, "field 'tvPin'", TextView.class);
    target.edtPin = Utils.castView(Utils.findRequiredView(source, R.id.edt_pin, "field 'edtPin'"), R.id.edt_pin, "field 'edtPin'", NoMenuEditText.class);
    view = Utils.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, R.id.btnSub, "field 'btnSub'", Button.class);
    btnSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ftrLay = Utils.castView(Utils.findRequiredView(source, R.id.ftr_lay, "field 'ftrLay'"), R.id.ftr_lay, "field 'ftrLay'", LinearLayout.class);
    // The contact view is bound only for its click and has no matching field on the target.
    view = Utils.findRequiredView(source, R.id.imgSelContatcs, "method \'onViewClicked\'");
    pickContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Kept only so unbind can remove the listeners set in the constructor.
   */
  public View hdrBackView;
  public View imgScanPayView;
  public View btnSubView;
  public View pickContactView;

  /**
   * Call once per binding: it reads these four fields without checks, and they are null
   * afterwards.
   */
  @Override
  public void unbind() {
    hdrBackView.setOnClickListener(null);
    hdrBackView = null;
    imgScanPayView.setOnClickListener(null);
    imgScanPayView = null;
    btnSubView.setOnClickListener(null);
    btnSubView = null;
    pickContactView.setOnClickListener(null);
    pickContactView = null;
  }
}
