/*
 * Binds the views of an inflated layout to the fields of a MainDisMiniStatement and sends their
 * clicks to its onViewClicked method. The constructor looks up each view by id, casts it to its
 * field's type and stores it on the target. Seven views also get a debouncing click listener, and
 * each of those views is kept in a field here. unbind later clears the target's fields and
 * detaches those listeners. The constructor must run on the UI thread before the target touches
 * any bound field.
 */
package com.mellenex.postlogin.maindistributor.dasboard;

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

public class MainDisMiniStatement_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the target's fields; unbind copies it to a local and clears it before
   * nulling those fields.
   */
  private MainDisMiniStatement target;
  /**
   * Each view given a click listener is kept in one of these fields so unbind can remove the
   * listener again. Views bound only to a target field need no such reference.
   */
  public View hdrBackView;

  public View tvClearView;

  public View tvInView;

  public View tvOutView;

  public View btnExtraView;

  public View edtSrcAccsSpinView;

  public View footerClickView;

  @UiThread
  public MainDisMiniStatement_ViewBinding(MainDisMiniStatement target, View source) {
    this.target = target;
    View view;
    // findRequiredView throws an IllegalStateException when the id is absent from source, and the
    // quoted text names the field and method in that message.
    view = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = Utils.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
    hdrBackView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled on the main thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views with no click handler are found and cast in one step. castView throws if the view is
    // not of the requested class, for example if hdr_title were inflated as an ImageView.
    target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onViewClicked'");
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
    tvClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvIN, "field 'tvIN' and method 'onViewClicked'");
    target.tvIN = Utils.castView(view, R.id.tvIN, "field 'tvIN'", TextView.class);
    tvInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvOUT, "field 'tvOUT' and method 'onViewClicked'");
    target.tvOUT = Utils.castView(view, R.id.tvOUT, "field 'tvOUT'", TextView.class);
    tvOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.filterByTv = Utils.castView(Utils.findRequiredView(source, R.id.filter_by_tv, "field 'filterByTv'"), R.id.filter_by_tv, "field 'filterByTv'", TextView.class);
    target.frmHeaderTitle = Utils.castView(Utils.findRequiredView(source, R.id.frm_header_title, "field 'frmHeaderTitle'"), R.id.frm_header_title, "field 'frmHeaderTitle'", TextView.class);
    target.autoComSrcAccsSpin = Utils.castView(Utils.findRequiredView(source, R.id.auto_com_src_accs_spin, "field 'autoComSrcAccsSpin'"), R.id.auto_com_src_accs_spin, "field 'autoComSrcAccsSpin'", AppCompatAutoCompleteTextView.class);
    target.hdrStmt = Utils.castView(Utils.findRequiredView(source, R.id.hdr_stmt, "field 'hdrStmt'"), R.id.hdr_stmt, "field 'hdrStmt'", TextView.class);
    target.miniStmtErrMsg = Utils.castView(Utils.findRequiredView(source, R.id.mini_stmt_err_msg, "field 'miniStmtErrMsg'"), R.id.mini_stmt_err_msg, "field 'miniStmtErrMsg'", TextView.class);
    target.commStmtLay = Utils.castView(Utils.findRequiredView(source, R.id.comm_stmt_lay, "field 'commStmtLay'"), R.id.comm_stmt_lay, "field 'commStmtLay'", RecyclerView.class);
    target.btnSub = Utils.castView(Utils.findRequiredView(source, R.id.btnSub, "field 'btnSub'"), R.id.btnSub, "field 'btnSub'", Button.class);
    view = Utils.findRequiredView(source, R.id.btnExtra, "field 'btnExtra' and method 'onViewClicked'");
    target.btnExtra = Utils.castView(view, R.id.btnExtra, "field 'btnExtra'", Button.class);
    btnExtraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ftrLay = Utils.castView(Utils.findRequiredView(source, R.id.ftr_lay, "field 'ftrLay'"), R.id.ftr_lay, "field 'ftrLay'", LinearLayout.class);
    target.tvSrcAcc = Utils.castView(Utils.findRequiredView(source, R.id.tv_src_acc, "field 'tvSrcAcc'"), R.id.tv_src_acc, "field 'tvSrcAcc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edtSrcAccsSpin, "field 'edtSrcAccsSpin' and method 'onViewClicked'");
    target.edtSrcAccsSpin = Utils.castView(view, R.id.edtSrcAccsSpin, "field 'edtSrcAccsSpin'", NoMenuEditText.class);
    edtSrcAccsSpinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // This id is bound for its click only, with no target field; footerClickView keeps the view so
    // its listener can be detached in unbind.
    view = Utils.findRequiredView(source, R.id.btn_extra, "method 'onViewClicked'");
    footerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // Call unbind only once: it clears this.target, so a second call finds no target to work on.
    MainDisMiniStatement target = this.target;
    this.target = null;
    // Nulling each field lets the target drop its references to the view tree, so the views can be
    // released after the target's view is destroyed.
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

    // Listeners are removed before the references are dropped, so a click that is already queued
    // no longer calls into the target after unbind.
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
    footerClickView.setOnClickListener(null);
    footerClickView = null;
  }
}
