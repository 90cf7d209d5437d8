/*
 * Connects the fields of the PreScanAndPay screen to the views of its layout, using ButterKnife's
 * required lookup and typed cast for each id. Five views get debouncing click listeners: the
 * header back icon, the submit button, the gallery icon, the flash icon and the gallery back view.
 * All five forward to the target's one onViewClicked method, which receives the clicked view. The
 * other views are stored as fields only, among them the QR reader view and the RecyclerView.
 */
package com.mellenex.prelogin.scanpay;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.dlazaro66.qrcodereaderview.QRCodeReaderView;
import com.mellenex.utils.NoMenuEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Keeps the five views that received click listeners. unbind is empty, so none of them is
 * released.
 */
public class PreScanAndPay_ViewBinding implements Unbinder {
  public View hdrBackView;
  public View btnSubView;
  public View scanGrallayView;
  public View onOffFlashView;
  public View backFromGalleryView;

  @UiThread
  public PreScanAndPay_ViewBinding(final PreScanAndPay target, View source) {
    View view;
    // A missing hdrBack id makes findRequiredView throw, with this description in its message.
    view = Utils.findRequiredView(source, R.id.hdrBack, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = Utils.castView(view, R.id.hdrBack, "field 'hdrBack'", ImageView.class);
    hdrBackView = view;
    // Debounced, so a rapid second tap is ignored until the main thread re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.hdrTitle, "field 'hdrTitle'");
    target.hdrTitle = Utils.castView(view, R.id.hdrTitle, "field 'hdrTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_top, "field 'layoutTop'");
    // Cast to the general ViewGroup type, so the layout may use any ViewGroup subclass for this
    // id.
    target.layoutTop = Utils.castView(view, R.id.layout_top, "field 'layoutTop'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.overlap_text, "field 'overlapText'");
    target.overlapText = Utils.castView(view, R.id.overlap_text, "field 'overlapText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvMerchant, "field 'tvMerchant'");
    target.tvMerchant = Utils.castView(view, R.id.tvMerchant, "field 'tvMerchant'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvTourch, "field 'tvTourch'");
    // The field names tvTourch and tvGalery follow the target class and must match it exactly.
    target.tvTourch = Utils.castView(view, R.id.tvTourch, "field 'tvTourch'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvGalery, "field 'tvGalery'");
    target.tvGalery = Utils.castView(view, R.id.tvGalery, "field 'tvGalery'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edtMerchantNo, "field 'edtMerchantNo'");
    target.edtMerchantNo = Utils.castView(view, R.id.edtMerchantNo, "field 'edtMerchantNo'", NoMenuEditText.class);
    view = Utils.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, R.id.btnSub, "field 'btnSub'", Button.class);
    btnSubView = view;
    // The submit button forwards to the same handler as the other clickable views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // The id scan_grallay maps to the field scanGrallay, which must be an ImageView or the cast
    // throws.
    view = Utils.findRequiredView(source, R.id.scan_grallay, "field 'scanGrallay' and method 'onViewClicked'");
    target.scanGrallay = Utils.castView(view, R.id.scan_grallay, "field 'scanGrallay'", ImageView.class);
    scanGrallayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // The flash icon is bound as an ImageView field and is also a click source.
    view = Utils.findRequiredView(source, R.id.on_off_flash, "field 'onOffFlash' and method 'onViewClicked'");
    target.onOffFlash = Utils.castView(view, R.id.on_off_flash, "field 'onOffFlash'", ImageView.class);
    onOffFlashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.scanner_layout, "field 'scannerLayout'");
    target.scannerLayout = Utils.castView(view, R.id.scanner_layout, "field 'scannerLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.scanner_bar, "field 'scannerBar'");
    target.scannerBar = Utils.castView(view, R.id.scanner_bar, "field 'scannerBar'", LinearLayout.class);
    // The id qrdecoderview is bound to the field mScannerView as the QRCodeReaderView library
    // type.
    view = Utils.findRequiredView(source, R.id.qrdecoderview, "field 'mScannerView'");
    target.mScannerView = Utils.castView(view, R.id.qrdecoderview, "field 'mScannerView'", QRCodeReaderView.class);
    view = Utils.findRequiredView(source, R.id.lasttrans, "field 'lasttrans'");
    target.lasttrans = Utils.castView(view, R.id.lasttrans, "field 'lasttrans'", TextView.class);
    view = Utils.findRequiredView(source, R.id.last_trans_list, "field 'lastTransList'");
    // The list view must be a RecyclerView in the layout, or castView throws.
    target.lastTransList = Utils.castView(view, R.id.last_trans_list, "field 'lastTransList'", RecyclerView.class);
    // Only the click handler is bound for this view, and the target has no field for it. It is
    // reachable only through backFromGalleryView.
    view = Utils.findRequiredView(source, R.id.back_from_normal_gallary, "method 'onViewClicked'");
    backFromGalleryView = view;
    // Like the other four listeners, this passes the clicked view to the target's onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  /**
   * Does nothing: the listeners and the target's fields stay attached.
   */
  @Override
  public void unbind() {
  }
}
