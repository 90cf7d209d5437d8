package com.mellenex.postlogin.age.cashin;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.utils.NoMenuEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds CashInAgent's views into its fields. Four clickable views share onViewClicked, so their
 * ids must match the case labels in its switch.
 */
public class CashInAgent_ViewBinding implements Unbinder {
  public View btnSubView;
    public View hdrBackView;
    public View pickContactView;
    public View imgScanPayView;
  @UiThread
  public CashInAgent_ViewBinding(CashInAgent target, View source) {
    View view;
    view = Utils.findRequiredView(source, 2131296891, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = Utils.castView(view, 2131296891, "field 'hdrBack'", ImageView.class);
        this.hdrBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.hdrTitle = Utils.castView(Utils.findRequiredView(source, 2131296909, "field 'hdrTitle'"), 2131296909, "field 'hdrTitle'", TextView.class);
    target.tvAmt = Utils.castView(Utils.findRequiredView(source, 2131297641, "field 'tvAmt'"), 2131297641, "field 'tvAmt'", TextView.class);
    target.tvEnterMGBLNO = Utils.castView(Utils.findRequiredView(source, 2131297722, "field 'tvEnterMGBLNO'"), 2131297722, "field 'tvEnterMGBLNO'", TextView.class);
    target.edtAmount = Utils.castView(Utils.findRequiredView(source, 2131296667, "field 'edtAmount'"), 2131296667, "field 'edtAmount'", NoMenuEditText.class);
    target.tvRemarks = Utils.castView(Utils.findRequiredView(source, 2131297826, "field 'tvRemarks'"), 2131297826, "field 'tvRemarks'", TextView.class);
    target.edtMbNo = Utils.castView(Utils.findRequiredView(source, 2131296717, "field 'edtMbNo'"), 2131296717, "field 'edtMbNo'", NoMenuEditText.class);
    target.edtRemarks = Utils.castView(Utils.findRequiredView(source, 2131296748, "field 'edtRemarks'"), 2131296748, "field 'edtRemarks'", NoMenuEditText.class);
    target.tvtaptoScan = Utils.castView(Utils.findRequiredView(source, 2131297938, "field 'tvtaptoScan'"), 2131297938, "field 'tvtaptoScan'", TextView.class);
    // imgScanPay is kept as a field as well as clickable. Its click only shows a notice in
    // onViewClicked.
    view = Utils.findRequiredView(source, 2131296961, "field 'imgScanPay' and method 'onViewClicked'");
    target.imgScanPay = Utils.castView(view, 2131296961, "field 'imgScanPay'", ImageView.class);
        this.imgScanPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPin = Utils.castView(Utils.findRequiredView(source, 2131297807, "field 'tvPin'"), 2131297807, "field 'tvPin'", TextView.class);
    target.edtPin = Utils.castView(Utils.findRequiredView(source, 2131296737, "field 'edtPin'"), 2131296737, "field 'edtPin'", NoMenuEditText.class);
    view = Utils.findRequiredView(source, 2131296445, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, 2131296445, "field 'btnSub'", Button.class);
        this.btnSubView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ftrLay is bound without a listener.
    target.ftrLay = Utils.castView(Utils.findRequiredView(source, 2131296860, "field 'ftrLay'"), 2131296860, "field 'ftrLay'", LinearLayout.class);
    // The contact picker view gets only a click listener, no field. Its id must match the
    // onViewClicked case that calls pickContact.
    view = Utils.findRequiredView(source, 2131296963, "method 'onViewClicked'");
    this.pickContactView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });  }

  @Override
  public void unbind() {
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
