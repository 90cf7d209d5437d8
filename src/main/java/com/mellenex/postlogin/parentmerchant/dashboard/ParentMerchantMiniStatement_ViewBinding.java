/*
 * Connects the mini-statement screen's views to the fields and click handler of a
 * ParentMerchantMiniStatement through ButterKnife. The constructor looks up each view in the
 * inflated source by id, casts it to the field's type and stores it on the target. Seven views get
 * a debouncing listener that forwards to target.onViewClicked, and six of those also fill a field.
 * The views that carry listeners are kept here so that unbind can detach them. unbind may run only
 * once: it nulls the target's view fields, then removes each listener and drops the kept views.
 */
package com.mellenex.postlogin.parentmerchant.dashboard;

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

import com.mellenex.utils.NoMenuEditText;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class ParentMerchantMiniStatement_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null here means the bindings are already gone,
   * so a second unbind throws.
   */
  private ParentMerchantMiniStatement target;

  /**
   * Each of these fields keeps a view that received a click listener, so unbind can clear that
   * listener later; unbind sets them all to null.
   */
  public View hdrBackView;

  public View tvClearView;

  public View tvInView;

  public View tvOutView;

  public View btnExtraView;

  public View edtSrcAccsSpinView;

  /**
   * Holds the view with id btn_extra, which is bound only for its click and is stored in no target
   * field. Its id is separate from btnExtra above.
   */
  public View clickOnlyView;

  /**
   * Must run on the UI thread after the layout is inflated. findRequiredView throws
   * IllegalStateException when an id is missing from source, and the message names the field or
   * method from the description string. castView throws when the view is not the field's type, so
   * the layout must contain every id below with a matching type.
   */
  @UiThread
  public ParentMerchantMiniStatement_ViewBinding(final ParentMerchantMiniStatement target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = Utils.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
    hdrBackView = view;
    // DebouncingOnClickListener drops a click from any debounced view that arrives before the
    // re-enable it posts to the main thread has run, so a double tap reaches onViewClicked once.
    // Every listener calls the same handler, which must tell views apart by v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views bound without a listener are only cast and stored. unbind nulls them but has no
    // listener to clear.
    target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onViewClicked'");
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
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
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ftrLay = Utils.castView(Utils.findRequiredView(source, R.id.ftr_lay, "field 'ftrLay'"), R.id.ftr_lay, "field 'ftrLay'", LinearLayout.class);
    target.tvSrcAcc = Utils.castView(Utils.findRequiredView(source, R.id.tv_src_acc, "field 'tvSrcAcc'"), R.id.tv_src_acc, "field 'tvSrcAcc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edtSrcAccsSpin, "field 'edtSrcAccsSpin' and method 'onViewClicked'");
    target.edtSrcAccsSpin = Utils.castView(view, R.id.edtSrcAccsSpin, "field 'edtSrcAccsSpin'", NoMenuEditText.class);
    edtSrcAccsSpinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound only for its click, so the description names just the method and no castView is done.
    view = Utils.findRequiredView(source, R.id.btn_extra, "method 'onViewClicked'");
    clickOnlyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing this.target before the rest of the work means a repeat call fails fast at the check
    // instead of touching released views.
    ParentMerchantMiniStatement target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Removing the listeners matters because each anonymous handler captures target.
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
    clickOnlyView.setOnClickListener(null);
    clickOnlyView = null;
  }
}
