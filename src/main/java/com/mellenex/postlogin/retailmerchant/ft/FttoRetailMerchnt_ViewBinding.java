/*
 * Connects FttoRetailMerchnt's fields to the views of its layout and sends clicks on four of those
 * views to onViewClicked; ButterKnife.bind creates it when given that activity. The constructor
 * finds each view by id under the source view, casts it to the field's type and attaches a
 * listener to the clickable ones. It keeps those clickable views so that unbind can detach their
 * listeners again.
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

/**
 * One instance is created per bind, and its only state is the four click-target views.
 */
public class FttoRetailMerchnt_ViewBinding implements Unbinder {
  @UiThread
  public FttoRetailMerchnt_ViewBinding(final FttoRetailMerchnt target, View source) {
    View view;
    // findRequiredView fails when the id is absent, so every id bound here must exist in the
    // layout the activity sets; the description string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
    // castView also checks the view's type, so changing a view's class in the layout without
    // changing the field's type fails here at bind time.
    target.hdrBack = Utils.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
    this.hdrBackView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives while an earlier click is
    // still pending, so one quick double tap reaches onViewClicked once.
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
    target.edtMbNo = Utils.castView(Utils.findRequiredView(source, R.id.edt_MbNo, "field 'edtMbNo'"), R.id.edt_MbNo, "field 'edtMbNo'", NoMenuEditText.class);
    target.edtRemarks = Utils.castView(Utils.findRequiredView(source, R.id.edt_remarks, "field 'edtRemarks'"), R.id.edt_remarks, "field 'edtRemarks'", NoMenuEditText.class);
    target.tvtaptoScan = Utils.castView(Utils.findRequiredView(source, R.id.tv_taptoScan, "field 'tvtaptoScan'"), R.id.tv_taptoScan, "field 'tvtaptoScan'", TextView.class);
    target.imgScanPay = Utils.castView(Utils.findRequiredView(source, R.id.img_scanPay, "field 'imgScanPay'"), R.id.img_scanPay, "field 'imgScanPay'", ImageView.class);
    target.tvDistributor = Utils.castView(Utils.findRequiredView(source, R.id.tv_distributor, "field 'tvDistributor'"), R.id.tv_distributor, "field 'tvDistributor'", TextView.class);
    view = Utils.findRequiredView(source, R.id.scanPayLay, "field 'scanPayLay' and method 'onViewClicked'");
    target.scanPayLay = Utils.castView(view, R.id.scanPayLay, "field 'scanPayLay'", LinearLayout.class);
    this.scanPayLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgAppicon = Utils.castView(Utils.findRequiredView(source, R.id.img_appicon, "field 'imgAppicon'"), R.id.img_appicon, "field 'imgAppicon'", ImageView.class);
    target.tvPin = Utils.castView(Utils.findRequiredView(source, R.id.tv_pin, "field 'tvPin'"), R.id.tv_pin, "field 'tvPin'", TextView.class);
    target.edtPin = Utils.castView(Utils.findRequiredView(source, R.id.edt_pin, "field 'edtPin'"), R.id.edt_pin, "field 'edtPin'", NoMenuEditText.class);
    view = Utils.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, R.id.btnSub, "field 'btnSub'", Button.class);
    this.btnSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ftrLay = Utils.castView(Utils.findRequiredView(source, R.id.ftrLay, "field 'ftrLay'"), R.id.ftrLay, "field 'ftrLay'", LinearLayout.class);
    // tv_taptocontact has no field on the activity, so only its listener is set, and the view is
    // kept here so that unbind can clear it.
    view = Utils.findRequiredView(source, R.id.tv_taptocontact, "method 'onViewClicked'");
    this.pickContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  public View hdrBackView;

  public View scanPayLayView;

  public View btnSubView;

  public View pickContactView;

  @Override
  public void unbind() {
    hdrBackView.setOnClickListener(null);
    hdrBackView = null;
    scanPayLayView.setOnClickListener(null);
    scanPayLayView = null;
    btnSubView.setOnClickListener(null);
    btnSubView = null;
    pickContactView.setOnClickListener(null);
    pickContactView = null;
  }
}
