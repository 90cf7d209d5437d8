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
  public View onOffFlashView;

  public View scanGrallayView;

  public View btnSubView;

  public View hdrLeftActionView;

  public View hdrRightActionView;

  @UiThread
  public PrelgScanPay_ViewBinding(final PrelgScanPay target, View source) {
    View view;
    target.hdrTitle = Utils.findRequiredViewAsType(
        Utils.findRequiredView(source, 2131296909, "field 'hdrTitle'"), 2131296909, "field 'hdrTitle'",
        TextView.class);
    target.layoutQRTop = Utils.findRequiredViewAsType(
        Utils.findRequiredView(source, 2131297058, "field 'layoutQRTop'"), 2131297058, "field 'layoutQRTop'",
        ViewGroup.class);
    view = Utils.findRequiredView(source, 2131297274, "field 'onOffFlash' and method 'onViewClicked'");
    target.onOffFlash = Utils.findRequiredViewAsType(view, 2131297274, "field 'onOffFlash'", ImageView.class);
    onOffFlashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, 2131297413, "field 'scanGrallay' and method 'onViewClicked'");
    target.scanGrallay = Utils.findRequiredViewAsType(view, 2131297413, "field 'scanGrallay'", ImageView.class);
    scanGrallayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.edtMerchantNo = Utils.findRequiredViewAsType(
        Utils.findRequiredView(source, 2131296720, "field 'edtMerchantNo'"), 2131296720,
        "field 'edtMerchantNo'", NoMenuEditText.class);
    target.overlapText = Utils.findRequiredViewAsType(
        Utils.findRequiredView(source, 2131297281, "field 'overlapText'"), 2131297281, "field 'overlapText'",
        TextView.class);
    target.tvMerchant = Utils.findRequiredViewAsType(
        Utils.findRequiredView(source, 2131297771, "field 'tvMerchant'"), 2131297771, "field 'tvMerchant'",
        TextView.class);
    target.tvTourch = Utils.findRequiredViewAsType(
        Utils.findRequiredView(source, 2131297875, "field 'tvTourch'"), 2131297875, "field 'tvTourch'",
        TextView.class);
    target.tvGalery = Utils.findRequiredViewAsType(
        Utils.findRequiredView(source, 2131297743, "field 'tvGalery'"), 2131297743, "field 'tvGalery'",
        TextView.class);
    view = Utils.findRequiredView(source, 2131296445, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.findRequiredViewAsType(view, 2131296445, "field 'btnSub'", Button.class);
    btnSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, 2131296891, "method 'onViewClicked'");
    hdrLeftActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, 2131296963, "method 'onViewClicked'");
    hdrRightActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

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
