/*
 * Connects the balance-conversion layout to BalanceConvert; ButterKnife.bind in its onCreate
 * creates this binding. The constructor looks up every bound view under source and stores it in
 * target's matching field, including the hidden account fields. It routes clicks on the back arrow
 * and the submit button to target.onViewClicked and keeps those two views so that unbind can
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

public class BalanceConvert_ViewBinding implements Unbinder {
   /**
    * These two fields exist only so that unbind can reach the views it attached listeners to.
    */
   public View hdrBackView;
   public View btnSubView;

   @UiThread
   public BalanceConvert_ViewBinding(final BalanceConvert target, View source) {
      // Utils throws when the id is missing or the view has the wrong type; the quoted description
      // only feeds that error message.
      View view = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
      target.hdrBack = Utils.findRequiredViewAsType(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
      this.hdrBackView = view;
      // ButterKnife's DebouncingOnClickListener filters rapid repeat taps, and doClick forwards
      // the view to onViewClicked, which switches on its id.
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clickedView) {
            target.onViewClicked(clickedView);
         }
      });
      // Views without a click listener are fetched and cast in one nested call, because no
      // intermediate View needs to be kept.
      target.hdrTitle = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);
      target.tvAmt = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.tv_amt, "field 'tvAmt'"), R.id.tv_amt, "field 'tvAmt'", TextView.class);
      target.edtAmount = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.edt_amount, "field 'edtAmount'"), R.id.edt_amount, "field 'edtAmount'", NoMenuEditText.class);
      target.tvRemarks = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.tv_remarks, "field 'tvRemarks'"), R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
      target.edtRemarks = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.edt_remarks, "field 'edtRemarks'"), R.id.edt_remarks, "field 'edtRemarks'", NoMenuEditText.class);
      target.edtCAccount = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.edt_C_account, "field 'edtCAccount'"), R.id.edt_C_account, "field 'edtCAccount'", NoMenuEditText.class);
      target.edtToAccount = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.edt_to_account, "field 'edtToAccount'"), R.id.edt_to_account, "field 'edtToAccount'", NoMenuEditText.class);
      target.tvPin = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.tv_pin, "field 'tvPin'"), R.id.tv_pin, "field 'tvPin'", TextView.class);
      target.tvFromAccNo = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.tv_from_acc_no, "field 'tvFromAccNo'"), R.id.tv_from_acc_no, "field 'tvFromAccNo'", TextView.class);
      target.tvToAccNo = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.tv_to_acc_no, "field 'tvToAccNo'"), R.id.tv_to_acc_no, "field 'tvToAccNo'", TextView.class);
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
      // into target. The target's own view fields stay as they are.
      hdrBackView.setOnClickListener(null);
      hdrBackView = null;
      btnSubView.setOnClickListener(null);
      btnSubView = null;
   }
}
