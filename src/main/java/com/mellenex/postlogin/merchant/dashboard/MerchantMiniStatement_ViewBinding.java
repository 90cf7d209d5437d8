/*
 * Wires the mini-statement screen's views into a MerchantMiniStatement target and routes clicks
 * back to it. The constructor finds each view by id in the inflated source tree and casts it into
 * the matching target field. For the clickable views it also keeps a reference here and installs a
 * debouncing listener that calls target.onViewClicked. unbind() later clears those listeners and
 * references, so the constructor must run first and unbind() at most once.
 */
package com.mellenex.postlogin.merchant.dashboard;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mellenex.R;
import com.mellenex.utils.NoMenuEditText;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class MerchantMiniStatement_ViewBinding implements Unbinder {
  /**
   * These views are kept only so that unbind() can detach their click listeners; each one except
   * view2 is also stored in a target field.
   */
  public View btnExtraView;

  public View edtSrcAccsSpinView;

  public View hdrBackView;

  public View tvClearView;

  public View tvInView;

  public View tvOutView;

  public View view2;

  /**
   * findRequiredView throws, quoting the description, if an id is missing from source, and
   * castView throws if the view found is of another class. A layout that drops or retypes one of
   * these views therefore fails here rather than at first use.
   */
  @UiThread
  public MerchantMiniStatement_ViewBinding(final MerchantMiniStatement target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.hdrBack, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = Utils.castView(view, R.id.hdrBack, "field 'hdrBack'", ImageView.class);
    hdrBackView = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has re-enabled
    // clicks after the previous one, so a fast double tap reaches onViewClicked once. Every
    // clickable view shares that single handler, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdrTitle, "field 'hdrTitle'"), R.id.hdrTitle, "field 'hdrTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvClear, "field 'tvClear' and method 'onViewClicked'");
    target.tvClear = Utils.castView(view, R.id.tvClear, "field 'tvClear'", TextView.class);
    tvClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvIN, "field 'tvIN' and method 'onViewClicked'");
    target.tvIN = Utils.castView(view, R.id.tvIN, "field 'tvIN'", TextView.class);
    tvInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvOUT, "field 'tvOUT' and method 'onViewClicked'");
    target.tvOUT = Utils.castView(view, R.id.tvOUT, "field 'tvOUT'", TextView.class);
    tvOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.filterByTv = Utils.castView(Utils.findRequiredView(source, R.id.filterByTv, "field 'filterByTv'"), R.id.filterByTv, "field 'filterByTv'", TextView.class);
    target.frmHeaderTitle = Utils.castView(Utils.findRequiredView(source, R.id.frmHeaderTitle, "field 'frmHeaderTitle'"), R.id.frmHeaderTitle, "field 'frmHeaderTitle'", TextView.class);
    // The auto-complete account field is bound for the target's use only and, unlike
    // edtSrcAccsSpin below, gets no click handler.
    target.autoComSrcAccsSpin = Utils.castView(Utils.findRequiredView(source, R.id.auto_com_src_accs_spin, "field 'autoComSrcAccsSpin'"), R.id.auto_com_src_accs_spin, "field 'autoComSrcAccsSpin'", AppCompatAutoCompleteTextView.class);
    target.hdrStmt = Utils.castView(Utils.findRequiredView(source, R.id.hdrStmt, "field 'hdrStmt'"), R.id.hdrStmt, "field 'hdrStmt'", TextView.class);
    target.miniStmtErrMsg = Utils.castView(Utils.findRequiredView(source, R.id.miniStmtErrMsg, "field 'miniStmtErrMsg'"), R.id.miniStmtErrMsg, "field 'miniStmtErrMsg'", TextView.class);
    target.commStmtLay = Utils.castView(Utils.findRequiredView(source, R.id.comm_stmt_lay, "field 'commStmtLay'"), R.id.comm_stmt_lay, "field 'commStmtLay'", RecyclerView.class);
    target.btnSub = Utils.castView(Utils.findRequiredView(source, R.id.btnSub, "field 'btnSub'"), R.id.btnSub, "field 'btnSub'", Button.class);
    view = Utils.findRequiredView(source, R.id.btnExtra, "field 'btnExtra' and method 'onViewClicked'");
    target.btnExtra = Utils.castView(view, R.id.btnExtra, "field 'btnExtra'", Button.class);
    btnExtraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ftrLay = Utils.castView(Utils.findRequiredView(source, R.id.ftrLay, "field 'ftrLay'"), R.id.ftrLay, "field 'ftrLay'", LinearLayout.class);
    target.tvSrcAcc = Utils.castView(Utils.findRequiredView(source, R.id.tvSrcAcc, "field 'tvSrcAcc'"), R.id.tvSrcAcc, "field 'tvSrcAcc'", TextView.class);
    // The cast requires the layout to declare the app's NoMenuEditText class for this id.
    view = Utils.findRequiredView(source, R.id.edtSrcAccsSpin, "field 'edtSrcAccsSpin' and method 'onViewClicked'");
    target.edtSrcAccsSpin = Utils.castView(view, R.id.edtSrcAccsSpin, "field 'edtSrcAccsSpin'", NoMenuEditText.class);
    edtSrcAccsSpinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // view2 is looked up only for its click. No target field receives it, so the reference kept
    // here is the only way unbind() can detach its listener.
    view = Utils.findRequiredView(source, R.id.view2, "method 'onViewClicked'");
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Detaches each stored listener and drops the reference, so the views no longer hold the
   * anonymous listeners that capture target. The target's own view fields stay assigned. A second
   * call would dereference the already-nulled fields and throw.
   */
  @Override
  public void unbind() {
    hdrBackView.setOnClickListener(null);
    hdrBackView = null;
    tvClearView.setOnClickListener(null);
    tvClearView = null;
    tvInView.setOnClickListener(null);
    tvInView = null;
    tvOutView.setOnClickListener(null);
    tvOutView = null;
    btnExtraView.setOnClickListener(null);
    btnExtraView = null;
    edtSrcAccsSpinView.setOnClickListener(null);
    edtSrcAccsSpinView = null;
    view2.setOnClickListener(null);
    view2 = null;
  }
}
