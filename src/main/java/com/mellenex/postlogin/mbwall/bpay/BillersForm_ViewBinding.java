/*
 * Looks up each of BillersForm's bound views by id under a root view, casts it to the expected
 * widget type and assigns it to the matching field on the target. Debounced click listeners on
 * hdr_back, btnSub and imgSelContatcs all call the same target.onViewClicked, which gets the
 * clicked view and so can tell them apart by id. Those three views are kept in fields so unbind
 * can detach their listeners. unbind runs once: it nulls hdrBackView, and a later call throws.
 */
package com.mellenex.postlogin.mbwall.bpay;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mellenex.utils.NoMenuEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BillersForm_ViewBinding implements Unbinder {
  public View hdrBackView;

  public View btnSubView;

  public View imgSelContatcsView;

  @UiThread
  public BillersForm_ViewBinding(final BillersForm target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = Utils.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
    hdrBackView = view;
    // Ignores a click arriving right after another, so a quick double tap on back runs
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'");
    target.hdrTitle = Utils.castView(view, R.id.hdr_title, "field 'hdrTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_details, "field 'layDetails'");
    target.layDetails = Utils.castView(view, R.id.lay_details, "field 'layDetails'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.edt_pin, "field 'edtPin'");
    target.edtPin = Utils.castView(view, R.id.edt_pin, "field 'edtPin'", NoMenuEditText.class);
    view = Utils.findRequiredView(source, R.id.edt_amount, "field 'edtAmount'");
    target.edtAmount = Utils.castView(view, R.id.edt_amount, "field 'edtAmount'", NoMenuEditText.class);
    view = Utils.findRequiredView(source, R.id.edt_remarks, "field 'edtRemarks'");
    target.edtRemarks = Utils.castView(view, R.id.edt_remarks, "field 'edtRemarks'", NoMenuEditText.class);
    view = Utils.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, R.id.btnSub, "field 'btnSub'", Button.class);
    btnSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The views bound from here on have no listeners and are only stored on the target.
    view = Utils.findRequiredView(source, R.id.lay_amount, "field 'layAmount'");
    target.layAmount = Utils.castView(view, R.id.lay_amount, "field 'layAmount'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tvDetailsiller, "field 'tvDetailsiller'");
    target.tvDetailsiller = Utils.castView(view, R.id.tvDetailsiller, "field 'tvDetailsiller'", TextView.class);
    view = Utils.findRequiredView(source, R.id.confirm_recy_lay, "field 'confirmRecyLay'");
    // Two RecyclerView fields, confirmRecyLay and lastTransList, are bound; the cast fails if the
    // layout holds another type under either id.
    target.confirmRecyLay = Utils.castView(view, R.id.confirm_recy_lay, "field 'confirmRecyLay'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.llMbnumber, "field 'llMbnumber'");
    target.llMbnumber = Utils.castView(view, R.id.llMbnumber, "field 'llMbnumber'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_mb_no, "field 'tvMbNo'");
    target.tvMbNo = Utils.castView(view, R.id.tv_mb_no, "field 'tvMbNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edt_mb_no, "field 'edtMbNo'");
    target.edtMbNo = Utils.castView(view, R.id.edt_mb_no, "field 'edtMbNo'", NoMenuEditText.class);
    // A third click target, routed to the same onViewClicked as back and submit.
    view = Utils.findRequiredView(source, R.id.imgSelContatcs, "field 'imgSelContatcs' and method 'onViewClicked'");
    target.imgSelContatcs = Utils.castView(view, R.id.imgSelContatcs, "field 'imgSelContatcs'", ImageView.class);
    imgSelContatcsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.formTabLay, "field 'formTabLay'");
    target.formTabLay = Utils.castView(view, R.id.formTabLay, "field 'formTabLay'", TableLayout.class);
    view = Utils.findRequiredView(source, R.id.last_trans_list, "field 'lastTransList'");
    target.lastTransList = Utils.castView(view, R.id.last_trans_list, "field 'lastTransList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // hdrBackView marks whether the bindings are live; it is nulled below, so calling unbind twice
    // throws.
    if (hdrBackView == null) throw new IllegalStateException("Bindings already cleared.");

    hdrBackView.setOnClickListener(null);
    hdrBackView = null;
    btnSubView.setOnClickListener(null);
    btnSubView = null;
    // Only the listeners set in the constructor are removed here; the view fields on the target
    // keep their values.
    imgSelContatcsView.setOnClickListener(null);
    imgSelContatcsView = null;
  }
}
