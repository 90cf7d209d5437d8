/*
 * Binds the enquiry screen's layout into a DynamicBillerEnquiryForm by looking up each required id
 * in source, casting it to the field type and assigning it to the target. Clicks on the back icon
 * and the submit button are routed to target.onViewClicked, and those two views are kept in this
 * object so unbind can remove their listeners.
 */
package com.mellenex.postlogin.mbwall.bpay.generic;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DynamicBillerEnquiryForm_ViewBinding implements Unbinder {
  public View hdrBackView;

  public View btnSubView;

  /**
   * Throws IllegalStateException from Utils if any id is absent from source or has an unexpected
   * class. The inflated layout must therefore contain hdr_lay, hdr_back, hdr_title,
   * frm_header_title, formTabLay, last_trans_list, btnSub and btnCancel.
   */
  @UiThread
  public DynamicBillerEnquiryForm_ViewBinding(DynamicBillerEnquiryForm target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.hdr_lay, "field 'hdrLay'");
    target.hdrLay = Utils.castView(view, R.id.hdr_lay, "field 'hdrLay'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = Utils.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
    hdrBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'");
    target.hdrTitle = Utils.castView(view, R.id.hdr_title, "field 'hdrTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.frm_header_title, "field 'frmHeaderTitle'");
    target.frmHeaderTitle = Utils.castView(view, R.id.frm_header_title, "field 'frmHeaderTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.formTabLay, "field 'formTabLay'");
    target.formTabLay = Utils.castView(view, R.id.formTabLay, "field 'formTabLay'", TableLayout.class);
    view = Utils.findRequiredView(source, R.id.last_trans_list, "field 'lastTransList'");
    target.lastTransList = Utils.castView(view, R.id.last_trans_list, "field 'lastTransList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, R.id.btnSub, "field 'btnSub'", Button.class);
    btnSubView = view;
    // Debounced so that a rapid second tap on submit does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel'");
    target.btnCancel = Utils.castView(view, R.id.btnCancel, "field 'btnCancel'", Button.class);
  }

  /**
   * Must be called at most once: it nulls both stored views after clearing their listeners, so a
   * repeat call throws NullPointerException.
   */
  @Override
  public void unbind() {
    hdrBackView.setOnClickListener(null);
    hdrBackView = null;
    btnSubView.setOnClickListener(null);
    btnSubView = null;
  }
}
