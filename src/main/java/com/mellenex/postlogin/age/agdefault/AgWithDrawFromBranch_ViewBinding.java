/*
 * Connects the withdrawal layout to AgWithDrawFromBranch; ButterKnife.bind in that activity's
 * onCreate is what creates it. The constructor looks up each view under source, stores it in the
 * matching field of target, and routes clicks on the back arrow, the scan icon and the submit
 * button to target.onViewClicked. It keeps those three clickable views so that unbind can later
 * detach their listeners.
 */
package com.mellenex.postlogin.age.agdefault;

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

public class AgWithDrawFromBranch_ViewBinding implements Unbinder {
   /**
    * These three fields exist only so that unbind can reach the views it attached listeners to.
    */
   public View hdrBackView;
   public View imgScanPayView;
   public View btnSubView;

   @UiThread
   public AgWithDrawFromBranch_ViewBinding(final AgWithDrawFromBranch target, View source) {
      // Utils throws when the id is missing or the view has the wrong type; the quoted description
      // only feeds that error message.
      View view = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
      target.hdrBack = Utils.findRequiredViewAsType(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
      this.hdrBackView = view;
      // ButterKnife's DebouncingOnClickListener filters rapid repeat taps, and doClick hands the
      // clicked view to onViewClicked, which switches on its id.
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clickedView) {
            target.onViewClicked(clickedView);
         }
      });
      // Views without a listener are fetched in one nested call, because no intermediate View
      // needs to be kept.
      target.hdrTitle = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);
      target.tvAmt = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.tv_amt, "field 'tvAmt'"), R.id.tv_amt, "field 'tvAmt'", TextView.class);
      target.edtAmount = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.edt_amount, "field 'edtAmount'"), R.id.edt_amount, "field 'edtAmount'", NoMenuEditText.class);
      target.tvRemarks = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.tv_remarks, "field 'tvRemarks'"), R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
      target.edtRemarks = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.edt_remarks, "field 'edtRemarks'"), R.id.edt_remarks, "field 'edtRemarks'", NoMenuEditText.class);
      target.tvtaptoScan = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.tvtapto_scan, "field 'tvtaptoScan'"), R.id.tvtapto_scan, "field 'tvtaptoScan'", TextView.class);
      view = Utils.findRequiredView(source, R.id.img_scan_pay, "field 'imgScanPay' and method 'onViewClicked'");
      target.imgScanPay = Utils.findRequiredViewAsType(view, R.id.img_scan_pay, "field 'imgScanPay'", ImageView.class);
      this.imgScanPayView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clickedView) {
            target.onViewClicked(clickedView);
         }
      });
      target.tvPin = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.tv_pin, "field 'tvPin'"), R.id.tv_pin, "field 'tvPin'", TextView.class);
      target.edtPin = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.edt_pin, "field 'edtPin'"), R.id.edt_pin, "field 'edtPin'", NoMenuEditText.class);
      // The submit button is looked up under R.id.btnSub, the same id that the submit case in
      // onViewClicked matches.
      view = Utils.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
      target.btnSub = Utils.findRequiredViewAsType(view, R.id.btnSub, "field 'btnSub'", Button.class);
      this.btnSubView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clickedView) {
            target.onViewClicked(clickedView);
         }
      });
      target.ftrLay = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.ftr_lay, "field 'ftrLay'"), R.id.ftr_lay, "field 'ftrLay'", LinearLayout.class);
   }

   @Override
   public void unbind() {
      // Each listener is removed before its reference is cleared, so these views stop calling back
      // into target. The target's own view fields are left unchanged.
      hdrBackView.setOnClickListener(null);
      hdrBackView = null;
      imgScanPayView.setOnClickListener(null);
      imgScanPayView = null;
      btnSubView.setOnClickListener(null);
      btnSubView = null;
   }
}
