/*
 * Looks up each widget of a once-off wallet transfer screen by resource id inside the given source
 * view, casts it to its widget type and stores it in the matching field of the
 * WalletAccountOnceOffTransfer target. Five of these views (header back, source-account field,
 * contacts image, submit button, scan-pay image) also get click listeners, and every click goes to
 * the target's single onViewClicked method, which tells them apart by view id. The binding keeps
 * its own references to just those five views so that unbind can later detach their listeners. The
 * constructor binds everything in one pass and unbind undoes the listener half.
 */
package com.mellenex.postlogin.mbwall.ft.trf.onceoff.wall;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mellenex.R;
import com.mellenex.utils.NoMenuEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WalletAccountOnceOffTransfer_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can clear this view's click listener; the other four View fields below
   * serve the same purpose for their views.
   */
  public View hdrBackView;

  public View edtSrcAccsSpinView;

  public View imgSelContatcsView;

  public View btnSubView;

  public View imgScanPayView;

  @UiThread
  public WalletAccountOnceOffTransfer_ViewBinding(final WalletAccountOnceOffTransfer target,
      View source) {
    // Reused for each clickable view, so the same looked-up instance is cast into the target
    // field, stored here and given its listener.
    View view;
    // findRequiredView throws if the id is absent from the source view, and the description string
    // names the field in that error, so a layout missing any of these ids stops binding at that
    // point.
    view = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = Utils.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
    hdrBackView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // reaches onViewClicked once; the clicked view is passed on so the target can switch on its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views without a listener are found and cast in one expression and get no reference here,
    // because unbind has nothing to detach from them.
    target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);
    target.frmHeaderTitle = Utils.castView(Utils.findRequiredView(source, R.id.frm_header_title, "field 'frmHeaderTitle'"), R.id.frm_header_title, "field 'frmHeaderTitle'", TextView.class);
    target.tvSrcAcc = Utils.castView(Utils.findRequiredView(source, R.id.tv_src_acc, "field 'tvSrcAcc'"), R.id.tv_src_acc, "field 'tvSrcAcc'", TextView.class);
    target.autoComSrcAccsSpin = Utils.castView(Utils.findRequiredView(source, R.id.auto_com_src_accs_spin, "field 'autoComSrcAccsSpin'"), R.id.auto_com_src_accs_spin, "field 'autoComSrcAccsSpin'", AppCompatAutoCompleteTextView.class);
    view = Utils.findRequiredView(source, R.id.edtSrcAccsSpin, "field 'edtSrcAccsSpin' and method 'onViewClicked'");
    target.edtSrcAccsSpin = Utils.castView(view, R.id.edtSrcAccsSpin, "field 'edtSrcAccsSpin'", NoMenuEditText.class);
    edtSrcAccsSpinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgSelContatcs, "field 'imgSelContatcs' and method 'onViewClicked'");
    target.imgSelContatcs = Utils.castView(view, R.id.imgSelContatcs, "field 'imgSelContatcs'", ImageView.class);
    imgSelContatcsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTrfAccNo = Utils.castView(Utils.findRequiredView(source, R.id.tv_trf_acc_no, "field 'tvTrfAccNo'"), R.id.tv_trf_acc_no, "field 'tvTrfAccNo'", TextView.class);
    target.tvMbNoCountryCd = Utils.castView(Utils.findRequiredView(source, R.id.tvMbNoCountryCd, "field 'tvMbNoCountryCd'"), R.id.tvMbNoCountryCd, "field 'tvMbNoCountryCd'", TextView.class);
    target.edtMbNo = Utils.castView(Utils.findRequiredView(source, R.id.edt_mb_no, "field 'edtMbNo'"), R.id.edt_mb_no, "field 'edtMbNo'", NoMenuEditText.class);
    target.tvAmt = Utils.castView(Utils.findRequiredView(source, R.id.tv_amt, "field 'tvAmt'"), R.id.tv_amt, "field 'tvAmt'", TextView.class);
    target.edtAmount = Utils.castView(Utils.findRequiredView(source, R.id.edt_amount, "field 'edtAmount'"), R.id.edt_amount, "field 'edtAmount'", NoMenuEditText.class);
    target.tvRemarks = Utils.castView(Utils.findRequiredView(source, R.id.tv_remarks, "field 'tvRemarks'"), R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
    target.edtRemarks = Utils.castView(Utils.findRequiredView(source, R.id.edt_remarks, "field 'edtRemarks'"), R.id.edt_remarks, "field 'edtRemarks'", NoMenuEditText.class);
    target.savFavFrmlay = Utils.castView(Utils.findRequiredView(source, R.id.sav_fav_frmlay, "field 'savFavFrmlay'"), R.id.sav_fav_frmlay, "field 'savFavFrmlay'", LinearLayout.class);
    target.favEnableDisable = Utils.castView(Utils.findRequiredView(source, R.id.fav_enable_disable, "field 'favEnableDisable'"), R.id.fav_enable_disable, "field 'favEnableDisable'", SwitchCompat.class);
    target.tvFavName = Utils.castView(Utils.findRequiredView(source, R.id.tv_fav_name, "field 'tvFavName'"), R.id.tv_fav_name, "field 'tvFavName'", TextView.class);
    target.edtFavName = Utils.castView(Utils.findRequiredView(source, R.id.edt_fav_name, "field 'edtFavName'"), R.id.edt_fav_name, "field 'edtFavName'", NoMenuEditText.class);
    target.tvtaptoScan = Utils.castView(Utils.findRequiredView(source, R.id.tvtapto_scan, "field 'tvtaptoScan'"), R.id.tvtapto_scan, "field 'tvtaptoScan'", TextView.class);
    target.tvPin = Utils.castView(Utils.findRequiredView(source, R.id.tv_pin, "field 'tvPin'"), R.id.tv_pin, "field 'tvPin'", TextView.class);
    target.edtPin = Utils.castView(Utils.findRequiredView(source, R.id.edt_pin, "field 'edtPin'"), R.id.edt_pin, "field 'edtPin'", NoMenuEditText.class);
    target.lastTransList = Utils.castView(Utils.findRequiredView(source, R.id.last_trans_list, "field 'lastTransList'"), R.id.last_trans_list, "field 'lastTransList'", RecyclerView.class);
    // The submit button's clicks reach onViewClicked through the same debounced path as the other
    // clickable views.
    view = Utils.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, R.id.btnSub, "field 'btnSub'", Button.class);
    btnSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // btnCancel is bound, but no listener is set here, so this binding does not route its taps to
    // onViewClicked.
    target.btnCancel = Utils.castView(Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel'"), R.id.btnCancel, "field 'btnCancel'", Button.class);
    target.lasttrans = Utils.castView(Utils.findRequiredView(source, R.id.lasttrans, "field 'lasttrans'"), R.id.lasttrans, "field 'lasttrans'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_scan_pay, "field 'imgScanPay' and method 'onViewClicked'");
    target.imgScanPay = Utils.castView(view, R.id.img_scan_pay, "field 'imgScanPay'", ImageView.class);
    imgScanPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Each of the five stored views loses its click listener and then its reference; the fields are
   * null afterwards, so a second call would throw a NullPointerException at the first
   * setOnClickListener, and unbind must therefore run at most once.
   */
  @Override
  public void unbind() {
    hdrBackView.setOnClickListener(null);
    hdrBackView = null;
    edtSrcAccsSpinView.setOnClickListener(null);
    edtSrcAccsSpinView = null;
    imgSelContatcsView.setOnClickListener(null);
    imgSelContatcsView = null;
    btnSubView.setOnClickListener(null);
    btnSubView = null;
    imgScanPayView.setOnClickListener(null);
    imgScanPayView = null;
  }
}
