/*
 * Connects an FttoAgent's view fields and its onViewClicked handler to the inflated layout; the
 * ButterKnife.bind call in FttoAgent.onCreate resolves to this binder. Each view is found by id,
 * cast to the field's declared type and assigned to the target. The back, scan, submit and contact
 * views get debounced listeners that all call onViewClicked, whose switch on the view id picks the
 * action. Those four views are kept so unbind can remove their listeners.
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

public class FttoAgent_ViewBinding implements Unbinder {
  /**
   * Kept only for unbind; the view fields set on the target are not tracked here.
   */
  public View viewHdrBack;

  public View viewImgScanPay;

  public View viewBtnSub;

  public View viewContactPicker;

  @UiThread
  public FttoAgent_ViewBinding(final FttoAgent target, View source) {
    View view;
    // A missing id throws with the quoted description naming both the field and the method, so the
    // layout must keep this view for binding to succeed.
    view = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = Utils.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
    viewHdrBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Non-clickable views are found and cast in one expression and are not remembered by the
    // binder.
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
    // edtPin is cast to NoMenuEditText to match its field in FttoAgent, so a plain EditText in the
    // layout would fail here.
    target.edtPin = Utils.castView(Utils.findRequiredView(source, R.id.edt_pin, "field 'edtPin'"), R.id.edt_pin, "field 'edtPin'", NoMenuEditText.class);
    view = Utils.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, R.id.btnSub, "field 'btnSub'", Button.class);
    viewBtnSub = view;
    // A second tap before the listener re-enables itself is dropped, so a fast double tap on
    // submit yields one submitForm call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ftrLay = Utils.castView(Utils.findRequiredView(source, R.id.ftr_lay, "field 'ftrLay'"), R.id.ftr_lay, "field 'ftrLay'", LinearLayout.class);
    // imgSelContatcs has no field on FttoAgent; its only use is the click that leads to
    // pickContact.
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
