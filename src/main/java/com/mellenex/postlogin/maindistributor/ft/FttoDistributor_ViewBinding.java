/*
 * Connects FttoDistributor to its inflated layout. The constructor finds each required view by id,
 * casts it and stores it in the matching field of the target. Four clickable views also get
 * listeners that forward clicks to onViewClicked. Those four views are kept in this object so that
 * unbind can later detach their listeners and release them. unbind nulls every view it reads, so
 * it must run after the constructor and at most once.
 */
package com.mellenex.postlogin.maindistributor.ft;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.utils.NoMenuEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FttoDistributor_ViewBinding implements Unbinder {
  @UiThread
  public FttoDistributor_ViewBinding(final FttoDistributor target, View source) {
    View view;
    // The description string goes into the error raised when the id is absent from the layout,
    // naming the field and the method that needed it.
    view = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = Utils.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
    hdrBackView = view;
    // The debouncing listener suppresses rapid repeated clicks, so one tap reaches onViewClicked
    // once. The view id then selects the branch there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'");
    target.hdrTitle = Utils.castView(view, R.id.hdr_title, "field 'hdrTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_amt, "field 'tvAmt'");
    target.tvAmt = Utils.castView(view, R.id.tv_amt, "field 'tvAmt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edt_amount, "field 'edtAmount'");
    target.edtAmount = Utils.castView(view, R.id.edt_amount, "field 'edtAmount'", NoMenuEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_remarks, "field 'tvRemarks'");
    target.tvRemarks = Utils.castView(view, R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edt_mb_no, "field 'edtMbNo'");
    target.edtMbNo = Utils.castView(view, R.id.edt_mb_no, "field 'edtMbNo'", NoMenuEditText.class);
    view = Utils.findRequiredView(source, R.id.edt_remarks, "field 'edtRemarks'");
    target.edtRemarks = Utils.castView(view, R.id.edt_remarks, "field 'edtRemarks'", NoMenuEditText.class);
    view = Utils.findRequiredView(source, R.id.tvtap_to_scan, "field 'tvtaptoScan'");
    target.tvtaptoScan = Utils.castView(view, R.id.tvtap_to_scan, "field 'tvtaptoScan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_scan_pay, "field 'imgScanPay' and method 'onViewClicked'");
    target.imgScanPay = Utils.castView(view, R.id.img_scan_pay, "field 'imgScanPay'", ImageView.class);
    imgScanPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_distributor, "field 'tvDistributor'");
    target.tvDistributor = Utils.castView(view, R.id.tv_distributor, "field 'tvDistributor'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pin, "field 'tvPin'");
    target.tvPin = Utils.castView(view, R.id.tv_pin, "field 'tvPin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edt_pin, "field 'edtPin'");
    target.edtPin = Utils.castView(view, R.id.edt_pin, "field 'edtPin'", NoMenuEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, R.id.btn_sub, "field 'btnSub'", Button.class);
    btnSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ftr_lay, "field 'ftrLay'");
    target.ftrLay = Utils.castView(view, R.id.ftr_lay, "field 'ftrLay'", LinearLayout.class);
    // contact_pick has no field in the target and is bound only for its click, so this object
    // keeps it solely so unbind can reach it.
    view = Utils.findRequiredView(source, R.id.contact_pick, "method 'onViewClicked'");
    contactPickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Each of these holds a view with a listener set in the constructor, for unbind to clear.
   */
  public View btnSubView;

  public View contactPickView;

  public View hdrBackView;

  public View imgScanPayView;

  @Override
  public void unbind() {
    // Clearing each listener drops the anonymous listener's reference to the target, so the views
    // no longer keep the activity reachable through it.
    btnSubView.setOnClickListener(null);
    btnSubView = null;
    contactPickView.setOnClickListener(null);
    contactPickView = null;
    hdrBackView.setOnClickListener(null);
    hdrBackView = null;
    imgScanPayView.setOnClickListener(null);
    imgScanPayView = null;
  }
}
