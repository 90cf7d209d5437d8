/*
 * Connects the mini statement screen's layout to its target object. Each required view is found in
 * the source view, cast to its declared type and stored in the matching field of the target. Seven
 * of these views get a debouncing click listener that forwards to the target's single
 * onViewClicked handler. Those seven views are also kept in this object's own fields so that
 * unbind can later detach their listeners. The constructor runs on the UI thread after the layout
 * is inflated, and unbind assumes those fields are still set.
 */
package com.mellenex.postlogin.personalMerchant.dashboard;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mellenex.utils.NoMenuEditText;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class PersonalMerchantMiniStatement_ViewBinding implements Unbinder {
  /**
   * Holds a view only so unbind can clear the listener set on it; null after unbind.
   */
  public View hdrBackView;

  public View tvClearView;

  public View tvINView;

  public View tvOUTView;

  public View edtSrcAccsSpinView;

  public View btnExtraView;

  public View miniStmtClickView;

  @UiThread
  public PersonalMerchantMiniStatement_ViewBinding(PersonalMerchantMiniStatement target,
      View source) {
    // Reused holder for each view that needs both a field and a listener; every reassignment moves
    // on to the next such view.
    View view;
    // findRequiredView throws if the id is not in the inflated layout; the description string is
    // what that error message names.
    view = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
    // castView throws if the view found under this id is not an ImageView, so a layout and field
    // type mismatch fails here, during binding.
    target.hdrBack = Utils.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
    hdrBackView = view;
    // ButterKnife's debouncing listener drops clicks that arrive before the previous one has been
    // handled, so a quick double tap reaches the target once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All clickable views share this one handler; the target tells them apart by the id of the
        // view passed in.
        target.onViewClicked(p0);
      }
    });
    // Display-only views get a field but no listener, and are not tracked for unbind.
    target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onViewClicked'");
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
    tvClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_IN, "field 'tvIN' and method 'onViewClicked'");
    target.tvIN = Utils.castView(view, R.id.tv_IN, "field 'tvIN'", TextView.class);
    tvINView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_OUT, "field 'tvOUT' and method 'onViewClicked'");
    target.tvOUT = Utils.castView(view, R.id.tv_OUT, "field 'tvOUT'", TextView.class);
    tvOUTView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.filterByTv = Utils.castView(Utils.findRequiredView(source, R.id.filter_by_tv, "field 'filterByTv'"), R.id.filter_by_tv, "field 'filterByTv'", TextView.class);
    target.tvSrcAcc = Utils.castView(Utils.findRequiredView(source, R.id.tv_srcAcc, "field 'tvSrcAcc'"), R.id.tv_srcAcc, "field 'tvSrcAcc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edt_srcAccs_spin, "field 'edtSrcAccsSpin' and method 'onViewClicked'");
    // The field type is NoMenuEditText, so the layout must declare that class for this cast to
    // pass.
    target.edtSrcAccsSpin = Utils.castView(view, R.id.edt_srcAccs_spin, "field 'edtSrcAccsSpin'", NoMenuEditText.class);
    edtSrcAccsSpinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.frmHeaderTitle = Utils.castView(Utils.findRequiredView(source, R.id.frm_header_title, "field 'frmHeaderTitle'"), R.id.frm_header_title, "field 'frmHeaderTitle'", TextView.class);
    target.autoComSrcAccsSpin = Utils.castView(Utils.findRequiredView(source, R.id.auto_com_srcAccs_spin, "field 'autoComSrcAccsSpin'"), R.id.auto_com_srcAccs_spin, "field 'autoComSrcAccsSpin'", AppCompatAutoCompleteTextView.class);
    target.hdrStmt = Utils.castView(Utils.findRequiredView(source, R.id.hdr_stmt, "field 'hdrStmt'"), R.id.hdr_stmt, "field 'hdrStmt'", TextView.class);
    target.miniStmtErrMsg = Utils.castView(Utils.findRequiredView(source, R.id.mini_stmt_err_msg, "field 'miniStmtErrMsg'"), R.id.mini_stmt_err_msg, "field 'miniStmtErrMsg'", TextView.class);
    target.commStmtLay = Utils.castView(Utils.findRequiredView(source, R.id.comm_stmt_lay, "field 'commStmtLay'"), R.id.comm_stmt_lay, "field 'commStmtLay'", RecyclerView.class);
    target.btnSub = Utils.castView(Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub'"), R.id.btn_sub, "field 'btnSub'", Button.class);
    view = Utils.findRequiredView(source, R.id.btn_extra, "field 'btnExtra' and method 'onViewClicked'");
    target.btnExtra = Utils.castView(view, R.id.btn_extra, "field 'btnExtra'", Button.class);
    btnExtraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ftrLay = Utils.castView(Utils.findRequiredView(source, R.id.ftr_lay, "field 'ftrLay'"), R.id.ftr_lay, "field 'ftrLay'", LinearLayout.class);
    // mini_stmt_click gets a listener but no field on the target, so only this binding keeps a
    // reference to it.
    view = Utils.findRequiredView(source, R.id.mini_stmt_click, "method 'onViewClicked'");
    miniStmtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Detaches every listener set in the constructor and drops the references, so the views stop
   * calling into the target. The target's own view fields are left set. A second call would
   * dereference the nulled fields and throw NullPointerException.
   */
  @Override
  public void unbind() {
    hdrBackView.setOnClickListener(null);
    hdrBackView = null;
    tvClearView.setOnClickListener(null);
    tvClearView = null;
    tvINView.setOnClickListener(null);
    tvINView = null;
    tvOUTView.setOnClickListener(null);
    tvOUTView = null;
    edtSrcAccsSpinView.setOnClickListener(null);
    edtSrcAccsSpinView = null;
    btnExtraView.setOnClickListener(null);
    btnExtraView = null;
    miniStmtClickView.setOnClickListener(null);
    miniStmtClickView = null;
  }
}
