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

public class FttoDSR_ViewBinding implements Unbinder {
  @UiThread
  public FttoDSR_ViewBinding(final FttoDSR target, View source) {
    View view;
    // This view is both a bound field and a click source, so the found view is kept in a local and
    // reused for the cast and the listener.
    view = Utils.findRequiredView(source, 2131296891, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = Utils.castView(view, 2131296891, "field 'hdrBack'", ImageView.class);
    hdrBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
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
    imgScanPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDistributor = Utils.castView(Utils.findRequiredView(source, 2131297707, "field 'tvDistributor'"), 2131297707, "field 'tvDistributor'", TextView.class);
    target.tvPin = Utils.castView(Utils.findRequiredView(source, 2131297807, "field 'tvPin'"), 2131297807, "field 'tvPin'", TextView.class);
    target.edtPin = Utils.castView(Utils.findRequiredView(source, 2131296737, "field 'edtPin'"), 2131296737, "field 'edtPin'", NoMenuEditText.class);
    view = Utils.findRequiredView(source, 2131296445, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, 2131296445, "field 'btnSub'", Button.class);
    btnSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ftrLay = Utils.castView(Utils.findRequiredView(source, 2131296860, "field 'ftrLay'"), 2131296860, "field 'ftrLay'", LinearLayout.class);
    // This view has no field on the target; only its click is wired. onViewClicked reaches
    // pickContact through its id.
    view = Utils.findRequiredView(source, 2131296963, "method \'onViewClicked\'");
    pickContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * These keep the views that received click listeners.
   */
  public View hdrBackView;
  public View imgScanPayView;
  public View btnSubView;
  public View pickContactView;

  @Override
  public void unbind() {
    hdrBackView.setOnClickListener(null);
    hdrBackView = null;
    imgScanPayView.setOnClickListener(null);
    imgScanPayView = null;
    btnSubView.setOnClickListener(null);
    btnSubView = null;
    pickContactView.setOnClickListener(null);
    pickContactView = null;
  }
}
