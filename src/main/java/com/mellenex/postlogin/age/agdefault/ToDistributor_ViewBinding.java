/*
 * Connects ToDistributor's fields to the views in its layout by id and sends clicks on the back
 * icon, the scan icon and the submit button to onViewClicked. Every lookup goes through
 * findRequiredView and then castView, each with text naming the field, so a missing view or one of
 * the wrong type fails during binding and the error names the field. The three clickable views are
 * also kept in fields of this class. unbind is empty, so the listeners and field assignments stay
 * in place after it is called.
 */
package com.mellenex.postlogin.age.agdefault;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.utils.NoMenuEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ToDistributor_ViewBinding implements Unbinder {
  /**
   * These keep the three views that received click listeners.
   */
  public View hdrBackView;
  public View imgScanPayView;
  public View btnSubView;

  @UiThread
  public ToDistributor_ViewBinding(final ToDistributor target, View source) {
    View view;
    // The text names both the field and the handler, so a failure here points to the field and to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = Utils.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
    hdrBackView = view;
    // The debouncing listener drops taps that come too quickly after one already handled, so a
    // fast double tap on submit reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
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
    imgScanPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.tvPin = Utils.castView(Utils.findRequiredView(source, R.id.tv_pin, "field 'tvPin'"), R.id.tv_pin, "field 'tvPin'", TextView.class);
    target.edtPin = Utils.castView(Utils.findRequiredView(source, R.id.edt_pin, "field 'edtPin'"), R.id.edt_pin, "field 'edtPin'", NoMenuEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, R.id.btn_sub, "field 'btnSub'", Button.class);
    btnSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // Bound like the other views, although the activity code does not use this field after
    // binding.
    target.ftrLay = Utils.castView(Utils.findRequiredView(source, R.id.ftr_lay, "field 'ftrLay'"), R.id.ftr_lay, "field 'ftrLay'", LinearLayout.class);
  }

  /**
   * Nothing is cleared here: the fields and listeners set in the constructor remain.
   */
  @Override
  @CallSuper
  public void unbind() {
  }
}
