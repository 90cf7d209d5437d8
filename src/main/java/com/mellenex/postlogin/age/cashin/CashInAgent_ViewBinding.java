/*
 * Looks up CashInAgent's bound views by id, casts each one to its field type and assigns it.
 * Clicks on four views go to the target's onViewClicked, whose switch cases match those four ids.
 * Each of the four clickable views is kept here so that unbind can remove its listener and drop
 * the reference. unbind nulls them, so it can run only once per binding.
 */
package com.mellenex.postlogin.age.cashin;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.R;
import com.mellenex.utils.NoMenuEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CashInAgent_ViewBinding implements Unbinder {
  public View btnSubView;
    public View hdrBackView;
    /**
     * The contact icon has no field on the target; this reference exists only so that unbind can
     * clear its listener.
     */
    public View pickContactView;
    public View imgScanPayView;
  @UiThread
  public CashInAgent_ViewBinding(CashInAgent target, View source) {
    View view;
    // findRequiredView throws if an id is missing, and castView throws on a wrong type. Binding
    // stops at the first mismatch, and later fields stay unassigned.
    view = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = Utils.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
        this.hdrBackView = view;
        // Debounced: a click that arrives while a previous one is still being handled is dropped,
        // so one tap on a view cannot reach onViewClicked twice this way.
        view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);
    target.tvAmt = Utils.castView(Utils.findRequiredView(source, R.id.tv_amt, "field 'tvAmt'"), R.id.tv_amt, "field 'tvAmt'", TextView.class);
    target.tvEnterMGBLNO = Utils.castView(Utils.findRequiredView(source, R.id.tv_enter_mgbl_no, "field 'tvEnterMGBLNO'"), R.id.tv_enter_mgbl_no, "field 'tvEnterMGBLNO'", TextView.class);
    target.edtAmount = Utils.castView(Utils.findRequiredView(source, R.id.edt_amount, "field 'edtAmount'"), R.id.edt_amount, "field 'edtAmount'", NoMenuEditText.class);
    target.tvRemarks = Utils.castView(Utils.findRequiredView(source, R.id.tv_remarks, "field 'tvRemarks'"), R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
    target.edtMbNo = Utils.castView(Utils.findRequiredView(source, R.id.edt_mb_no, "field 'edtMbNo'"), R.id.edt_mb_no, "field 'edtMbNo'", NoMenuEditText.class);
    target.edtRemarks = Utils.castView(Utils.findRequiredView(source, R.id.edt_remarks, "field 'edtRemarks'"), R.id.edt_remarks, "field 'edtRemarks'", NoMenuEditText.class);
    target.tvtaptoScan = Utils.castView(Utils.findRequiredView(source, R.id.tvtapto_scan, "field 'tvtaptoScan'"), R.id.tvtapto_scan, "field 'tvtaptoScan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_scan_pay, "field 'imgScanPay' and method 'onViewClicked'");
    target.imgScanPay = Utils.castView(view, R.id.img_scan_pay, "field 'imgScanPay'", ImageView.class);
        this.imgScanPayView = view;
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
        this.btnSubView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ftrLay = Utils.castView(Utils.findRequiredView(source, R.id.ftr_lay, "field 'ftrLay'"), R.id.ftr_lay, "field 'ftrLay'", LinearLayout.class);
    // The description names only the method, but the view is still required. A layout without
    // imgSelContatcs fails binding here, after every field has been assigned.
    view = Utils.findRequiredView(source, R.id.imgSelContatcs, "method 'onViewClicked'");
    this.pickContactView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });  }

  @Override
  public void unbind() {
    // Listeners are removed before the references are nulled. The target's fields, ftrLay
    // included, are left untouched and stay assigned.
    btnSubView.setOnClickListener(null);
    btnSubView = null;
    hdrBackView.setOnClickListener(null);
    hdrBackView = null;
    pickContactView.setOnClickListener(null);
    pickContactView = null;
    imgScanPayView.setOnClickListener(null);
    imgScanPayView = null;
  }
}
