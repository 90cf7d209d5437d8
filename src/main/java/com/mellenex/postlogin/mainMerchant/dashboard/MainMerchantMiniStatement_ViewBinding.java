/*
 * Connects the MainMerchantMiniStatement fragment's fields to views under a given root and sends
 * clicks on seven of those views to the fragment's onViewClicked. The constructor looks up each id
 * under source and casts it to the field's type. For each clickable view it also keeps the view in
 * a field of this class and installs a debouncing listener that forwards the clicked view. unbind
 * is the matching teardown and may run once: it empties the fragment's view fields, detaches every
 * listener and drops the kept views, and a second call throws.
 */
package com.mellenex.postlogin.mainMerchant.dashboard;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mellenex.R;
import com.mellenex.utils.NoMenuEditText;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class MainMerchantMiniStatement_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind. Its being null is how unbind detects a
   * repeated call.
   */
  private MainMerchantMiniStatement target;

  /**
   * The clickable views are kept here only so unbind can remove their listeners. Plain bound views
   * need no such field.
   */
  public View hdrBackView;

  public View tvClearView;

  public View tvINView;

  public View tvOUTView;

  public View btnExtraView;

  public View edtSrcAccsSpinView;

  public View datePickerView;

  /**
   * Must run on the UI thread. findRequiredView throws when an id is absent from source, so the
   * layout must contain every id listed here. The description string names the field or method in
   * that error.
   */
  @UiThread
  public MainMerchantMiniStatement_ViewBinding(final MainMerchantMiniStatement target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = Utils.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
    hdrBackView = view;
    // The listener drops taps that arrive while an earlier one is still pending, so a quick double
    // tap calls onViewClicked once. The handler gets the clicked view, which lets the fragment
    // tell the sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is a display-only view: it is cast into the fragment but gets no listener and no kept
    // reference.
    target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvClear, "field 'tvClear' and method 'onViewClicked'");
    target.tvClear = Utils.castView(view, R.id.tvClear, "field 'tvClear'", TextView.class);
    tvClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvIN, "field 'tvIN' and method 'onViewClicked'");
    target.tvIN = Utils.castView(view, R.id.tvIN, "field 'tvIN'", TextView.class);
    tvINView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvOUT, "field 'tvOUT' and method 'onViewClicked'");
    target.tvOUT = Utils.castView(view, R.id.tvOUT, "field 'tvOUT'", TextView.class);
    tvOUTView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.filterByTv = Utils.castView(Utils.findRequiredView(source, R.id.filter_by_tv, "field 'filterByTv'"), R.id.filter_by_tv, "field 'filterByTv'", TextView.class);
    target.frmHeaderTitle = Utils.castView(Utils.findRequiredView(source, R.id.frm_header_title, "field 'frmHeaderTitle'"), R.id.frm_header_title, "field 'frmHeaderTitle'", TextView.class);
    target.autoComSrcAccsSpin = Utils.castView(Utils.findRequiredView(source, R.id.auto_com_src_accs_spin, "field 'autoComSrcAccsSpin'"), R.id.auto_com_src_accs_spin, "field 'autoComSrcAccsSpin'", AppCompatAutoCompleteTextView.class);
    target.hdrStmt = Utils.castView(Utils.findRequiredView(source, R.id.hdr_stmt, "field 'hdrStmt'"), R.id.hdr_stmt, "field 'hdrStmt'", TextView.class);
    target.miniStmtErrMsg = Utils.castView(Utils.findRequiredView(source, R.id.ministmt_err_msg, "field 'miniStmtErrMsg'"), R.id.ministmt_err_msg, "field 'miniStmtErrMsg'", TextView.class);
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
    target.tvSrcAcc = Utils.castView(Utils.findRequiredView(source, R.id.tvSrcAcc, "field 'tvSrcAcc'"), R.id.tvSrcAcc, "field 'tvSrcAcc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edt_src_accs_spin, "field 'edtSrcAccsSpin' and method 'onViewClicked'");
    // The cast to NoMenuEditText fails if the layout declares a different widget type under this
    // id.
    target.edtSrcAccsSpin = Utils.castView(view, R.id.edt_src_accs_spin, "field 'edtSrcAccsSpin'", NoMenuEditText.class);
    edtSrcAccsSpinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The date picker is bound only for its click. The fragment has no field for it, so unbind has
    // only its listener to clear.
    view = Utils.findRequiredView(source, R.id.inclDatePicker, "method 'onViewClicked'");
    datePickerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // this.target is copied to a local and cleared before any other work, so a repeated call fails
    // on the null check instead of running twice.
    MainMerchantMiniStatement target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any fragment code that runs later finds these fields null rather
    // than pointing at views of a detached layout.
    target.hdrBack = null;
    target.hdrTitle = null;
    target.tvClear = null;
    target.tvIN = null;
    target.tvOUT = null;
    target.filterByTv = null;
    target.frmHeaderTitle = null;
    target.autoComSrcAccsSpin = null;
    target.hdrStmt = null;
    target.miniStmtErrMsg = null;
    target.commStmtLay = null;
    target.btnSub = null;
    target.btnExtra = null;
    target.ftrLay = null;
    target.tvSrcAcc = null;
    target.edtSrcAccsSpin = null;

    // Each anonymous DebouncingOnClickListener captures the final target. Removing the listeners stops these
    // views from keeping the target reachable after unbind.
    hdrBackView.setOnClickListener(null);
    hdrBackView = null;
    tvClearView.setOnClickListener(null);
    tvClearView = null;
    tvINView.setOnClickListener(null);
    tvINView = null;
    tvOUTView.setOnClickListener(null);
    tvOUTView = null;
    btnExtraView.setOnClickListener(null);
    btnExtraView = null;
    edtSrcAccsSpinView.setOnClickListener(null);
    edtSrcAccsSpinView = null;
    datePickerView.setOnClickListener(null);
    datePickerView = null;
  }
}
