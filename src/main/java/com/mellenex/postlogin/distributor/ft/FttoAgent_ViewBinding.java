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
   * Kept only so unbind() can remove this view's listener.
   */
  public View viewHdrBack;

  public View viewImgScanPay;

  public View viewBtnSub;

  public View viewContactPicker;

  @UiThread
  public FttoAgent_ViewBinding(final FttoAgent target, View source) {
    View view;
    // One lookup feeds both the field cast and the listener, so the target field and this
    // reference are the same View.
    view = Utils.findRequiredView(source, 2131296891, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = Utils.castView(view, 2131296891, "field 'hdrBack'", ImageView.class);
    viewHdrBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.hdrTitle = Utils.castView(Utils.findRequiredView(source, 2131296909, "field 'hdrTitle'"), 2131296909, "field 'hdrTitle'", TextView.class);
    target.tvAmt = Utils.castView(Utils.findRequiredView(source, 2131297641, "field 'tvAmt'"), 2131297641, "field 'tvAmt'", TextView.class);
    target.edtAmount = Utils.castView(Utils.findRequiredView(source, 2131296667, "field 'edtAmount'"), 2131296667, "field 'edtAmount'", NoMenuEditText.class);
    target.tvRemarks = Utils.castView(Utils.findRequiredView(source, 2131297826, "field 'tvRemarks'"), 2131297826, "field 'tvRemarks'", TextView.class);
    target.edtMbNo = Utils.castView(Utils.findRequiredView(source, 2131296717, "field 'edtMbNo'"), 2131296717, "field 'edtMbNo'", NoMenuEditText.class);
    target.edtRemarks = Utils.castView(Utils.findRequiredView(source, 2131296748, "field 'edtRemarks'"), 2131296748, "field 'edtRemarks'", NoMenuEditText.class);
    target.tvtaptoScan = Utils.castView(Utils.findRequiredView(source, 2131297938, "field 'tvtaptoScan'"), 2131297938, "field 'tvtaptoScan'", TextView.class);
    view = Utils.findRequiredView(source, 2131296961, "field 'imgScanPay' and method 'onViewClicked'");
    target.imgScanPay = Utils.castView(view, 2131296961, "field 'imgScanPay'", ImageView.class);
    viewImgScanPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvDistributor = Utils.castView(Utils.findRequiredView(source, 2131297707, "field 'tvDistributor'"), 2131297707, "field 'tvDistributor'", TextView.class);
    target.tvPin = Utils.castView(Utils.findRequiredView(source, 2131297807, "field 'tvPin'"), 2131297807, "field 'tvPin'", TextView.class);
    target.edtPin = Utils.castView(Utils.findRequiredView(source, 2131296737, "field 'edtPin'"), 2131296737, "field 'edtPin'", NoMenuEditText.class);
    view = Utils.findRequiredView(source, 2131296445, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, 2131296445, "field 'btnSub'", Button.class);
    viewBtnSub = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ftrLay = Utils.castView(Utils.findRequiredView(source, 2131296860, "field 'ftrLay'"), 2131296860, "field 'ftrLay'", LinearLayout.class);
    // The contact picker id has no field on FttoAgent. This reference exists only to attach and
    // later detach the listener.
    view = Utils.findRequiredView(source, 2131296963, "method 'onViewClicked'");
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
    // Listeners are removed and the references nulled. Calling unbind() a second time would throw
    // NullPointerException.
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
