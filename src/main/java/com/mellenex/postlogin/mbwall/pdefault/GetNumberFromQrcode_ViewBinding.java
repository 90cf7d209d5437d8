/*
 * Connects GetNumberFromQrcode's views to its fields and its click handler. The constructor finds
 * each view by id under source, casts it to the field's type and stores it on the target. The
 * flash toggle, the gallery image and the header back view get debouncing listeners that pass the
 * clicked view to target.onViewClicked. unbind removes those three listeners and drops the
 * references held for that purpose.
 */
package com.mellenex.postlogin.mbwall.pdefault;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class GetNumberFromQrcode_ViewBinding implements Unbinder {
  public View onOffFlashView;

  public View scanGrallayView;

  public View hdrBackView;

  @UiThread
  public GetNumberFromQrcode_ViewBinding(final GetNumberFromQrcode target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'");
    target.hdrTitle = Utils.castView(view, R.id.hdr_title, "field 'hdrTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_qr_top, "field 'layoutQRTop'");
    target.layoutQRTop = Utils.castView(view, R.id.layout_qr_top, "field 'layoutQRTop'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.onOffFlash, "field 'onOffFlash' and method 'onViewClicked'");
    target.onOffFlash = Utils.castView(view, R.id.onOffFlash, "field 'onOffFlash'", ImageView.class);
    onOffFlashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The view under imgGallary is stored in the target's scanGrallay field.
    view = Utils.findRequiredView(source, R.id.imgGallary, "field 'scanGrallay' and method 'onViewClicked'");
    target.scanGrallay = Utils.castView(view, R.id.imgGallary, "field 'scanGrallay'", ImageView.class);
    scanGrallayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tourch, "field 'tvTourch'");
    target.tvTourch = Utils.castView(view, R.id.tv_tourch, "field 'tvTourch'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_galery, "field 'tvGalery'");
    target.tvGalery = Utils.castView(view, R.id.tv_galery, "field 'tvGalery'", TextView.class);
    // The header back view is needed only for its click, so no target field is set for it.
    view = Utils.findRequiredView(source, R.id.hdr_back, "method 'onViewClicked'");
    hdrBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Run it once: afterwards the three view fields are null.
   */
  @Override
  public void unbind() {
    onOffFlashView.setOnClickListener(null);
    onOffFlashView = null;
    scanGrallayView.setOnClickListener(null);
    scanGrallayView = null;
    hdrBackView.setOnClickListener(null);
    hdrBackView = null;
  }
}
