/*
 * Wires an AddMoneyForm's view fields and click handling to a layout root under ButterKnife's
 * Unbinder contract. The constructor finds each required view by id, casts it to the field's
 * declared type and assigns it on the target. The back arrow, the scan image and the submit button
 * also get a debounced click listener that forwards to target.onViewClicked, so that one method
 * must tell the three apart by view id. Those three views are kept here so unbind can detach their
 * listeners.
 */
package com.mellenex.postlogin.mbwall.addMoney.cards;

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

public class AddMoneyForm_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can remove the listener; the same view is also stored in target.hdrBack.
   */
  public View viewHdrBack;

  public View viewImgScanPay;

  public View viewBtnSub;

  /**
   * Must run on the main thread. Every lookup is required: findRequiredView throws if the id is
   * absent under source, and castView throws if the view is not of the named class, using the
   * quoted field name in the message.
   */
  @UiThread
  public AddMoneyForm_ViewBinding(final AddMoneyForm target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = Utils.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
    viewHdrBack = view;
    // DebouncingOnClickListener drops a click that lands before an earlier click has been
    // re-enabled on the main thread, so a fast double tap does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);
    target.tvAmt = Utils.castView(Utils.findRequiredView(source, R.id.tv_amt, "field 'tvAmt'"), R.id.tv_amt, "field 'tvAmt'", TextView.class);
    target.edtAmount = Utils.castView(Utils.findRequiredView(source, R.id.edt_amount, "field 'edtAmount'"), R.id.edt_amount, "field 'edtAmount'", NoMenuEditText.class);
    target.tvRemarks = Utils.castView(Utils.findRequiredView(source, R.id.tv_remarks, "field 'tvRemarks'"), R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
    target.edtRemarks = Utils.castView(Utils.findRequiredView(source, R.id.edt_remarks, "field 'edtRemarks'"), R.id.edt_remarks, "field 'edtRemarks'", NoMenuEditText.class);
    target.tvtaptoScan = Utils.castView(Utils.findRequiredView(source, R.id.tvtap_to_scan, "field 'tvtaptoScan'"), R.id.tvtap_to_scan, "field 'tvtaptoScan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_scan_pay, "field 'imgScanPay' and method 'onViewClicked'");
    target.imgScanPay = Utils.castView(view, R.id.img_scan_pay, "field 'imgScanPay'", ImageView.class);
    viewImgScanPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPin = Utils.castView(Utils.findRequiredView(source, R.id.tv_pin, "field 'tvPin'"), R.id.tv_pin, "field 'tvPin'", TextView.class);
    target.edtPin = Utils.castView(Utils.findRequiredView(source, R.id.edt_pin, "field 'edtPin'"), R.id.edt_pin, "field 'edtPin'", NoMenuEditText.class);
    view = Utils.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, R.id.btnSub, "field 'btnSub'", Button.class);
    viewBtnSub = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ftrLay = Utils.castView(Utils.findRequiredView(source, R.id.ftr_lay, "field 'ftrLay'"), R.id.ftr_lay, "field 'ftrLay'", LinearLayout.class);
  }

  /**
   * Detaches only the three click listeners and drops this object's references to those views; the
   * twelve view fields set on target keep pointing at their views.
   */
  @Override
  public void unbind() {
    viewHdrBack.setOnClickListener(null);
    viewHdrBack = null;
    viewImgScanPay.setOnClickListener(null);
    viewImgScanPay = null;
    viewBtnSub.setOnClickListener(null);
    viewBtnSub = null;
  }
}
