/*
 * Connects a PrelgScanPay screen to the views inside a given source view and sends its clicks to
 * the screen. The constructor looks up each required view by id, casts it to the field's type and
 * stores it on the target. Five clickable views (flash, gallery, submit and the two header
 * actions) get a debouncing listener that calls target.onViewClicked with the clicked view. These
 * five views are also kept in this object's fields so that unbind can later detach their
 * listeners.
 */
package com.mellenex.prelogin.scanpay;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.utils.NoMenuEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PrelgScanPay_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the view again; onOffFlashView, scanGrallayView and btnSubView
   * hold the same views as the matching target fields.
   */
  public View onOffFlashView;

  public View scanGrallayView;

  public View btnSubView;

  public View hdrLeftActionView;

  public View hdrRightActionView;

  /**
   * Precondition: every id looked up here must exist in source with the expected type, otherwise
   * the Butter Knife lookup throws and nothing after that lookup is bound.
   */
  @UiThread
  public PrelgScanPay_ViewBinding(final PrelgScanPay target, View source) {
    View view;
    target.hdrTitle = Utils.findRequiredViewAsType(
        Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'",
        TextView.class);
    target.layoutQRTop = Utils.findRequiredViewAsType(
        Utils.findRequiredView(source, R.id.layout_qr_top, "field 'layoutQRTop'"), R.id.layout_qr_top, "field 'layoutQRTop'",
        ViewGroup.class);
    // A single lookup serves both the field and the click listener; the description names both so
    // that a missing view is reported against each of them.
    view = Utils.findRequiredView(source, R.id.onOffFlash, "field 'onOffFlash' and method 'onViewClicked'");
    target.onOffFlash = Utils.findRequiredViewAsType(view, R.id.onOffFlash, "field 'onOffFlash'", ImageView.class);
    onOffFlashView = view;
    // The debouncing listener ignores further clicks on any debounced view until the main thread
    // runs the re-enable step it posts, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The id R.id.imgGallary is stored in the field scanGrallay; names are used exactly as they
    // appear in the code.
    view = Utils.findRequiredView(source, R.id.imgGallary, "field 'scanGrallay' and method 'onViewClicked'");
    target.scanGrallay = Utils.findRequiredViewAsType(view, R.id.imgGallary, "field 'scanGrallay'", ImageView.class);
    scanGrallayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.edtMerchantNo = Utils.findRequiredViewAsType(
        Utils.findRequiredView(source, R.id.edt_merchant_no, "field 'edtMerchantNo'"), R.id.edt_merchant_no,
        "field 'edtMerchantNo'", NoMenuEditText.class);
    target.overlapText = Utils.findRequiredViewAsType(
        Utils.findRequiredView(source, R.id.overlap_text, "field 'overlapText'"), R.id.overlap_text, "field 'overlapText'",
        TextView.class);
    target.tvMerchant = Utils.findRequiredViewAsType(
        Utils.findRequiredView(source, R.id.tv_merchant, "field 'tvMerchant'"), R.id.tv_merchant, "field 'tvMerchant'",
        TextView.class);
    target.tvTourch = Utils.findRequiredViewAsType(
        Utils.findRequiredView(source, R.id.tv_tourch, "field 'tvTourch'"), R.id.tv_tourch, "field 'tvTourch'",
        TextView.class);
    target.tvGalery = Utils.findRequiredViewAsType(
        Utils.findRequiredView(source, R.id.tv_galery, "field 'tvGalery'"), R.id.tv_galery, "field 'tvGalery'",
        TextView.class);
    view = Utils.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.findRequiredViewAsType(view, R.id.btnSub, "field 'btnSub'", Button.class);
    btnSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The header back view gets only a listener and no target field, so the screen can tell it
    // apart only by the view id passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.hdr_back, "method 'onViewClicked'");
    hdrLeftActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgSelContatcs, "method 'onViewClicked'");
    hdrRightActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Must be called at most once: the second call would throw a NullPointerException because the
   * view fields are already null. The views stored on the target are left in place.
   */
  @Override
  public void unbind() {
    onOffFlashView.setOnClickListener(null);
    onOffFlashView = null;
    scanGrallayView.setOnClickListener(null);
    scanGrallayView = null;
    btnSubView.setOnClickListener(null);
    btnSubView = null;
    hdrLeftActionView.setOnClickListener(null);
    hdrLeftActionView = null;
    hdrRightActionView.setOnClickListener(null);
    hdrRightActionView = null;
  }
}
