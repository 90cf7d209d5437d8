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

/**
 * Binds the views of a ParentMerchantMiniStatement to its fields and sends clicks on seven views
 * to its onViewClicked. unbind undoes both.
 */
public class ParentMerchantMiniStatement_ViewBinding implements Unbinder {
  private ParentMerchantMiniStatement target;

  public View hdrBackView;

  public View tvClearView;

  public View tvInView;

  public View tvOutView;

  public View btnExtraView;

  public View edtSrcAccsSpinView;

  public View clickOnlyView;

  /**
   * Each lookup passes an id and a text naming the field and method bound to it. The ids must
   * match those in the statement layout.
   */
  @UiThread
  public ParentMerchantMiniStatement_ViewBinding(final ParentMerchantMiniStatement target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, 2131296891, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = Utils.castView(view, 2131296891, "field 'hdrBack'", ImageView.class);
    // The view is kept in this field so unbind can still detach its listener after the target
    // field has been nulled.
    hdrBackView = view;
    // The anonymous listener captures target, so the view holds the fragment until the listener is
    // removed in unbind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.hdrTitle = Utils.castView(Utils.findRequiredView(source, 2131296909, "field 'hdrTitle'"), 2131296909, "field 'hdrTitle'", TextView.class);
    view = Utils.findRequiredView(source, 2131297674, "field 'tvClear' and method 'onViewClicked'");
    target.tvClear = Utils.castView(view, 2131297674, "field 'tvClear'", TextView.class);
    tvClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297749, "field 'tvIN' and method 'onViewClicked'");
    target.tvIN = Utils.castView(view, 2131297749, "field 'tvIN'", TextView.class);
    tvInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297797, "field 'tvOUT' and method 'onViewClicked'");
    target.tvOUT = Utils.castView(view, 2131297797, "field 'tvOUT'", TextView.class);
    tvOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.filterByTv = Utils.castView(Utils.findRequiredView(source, 2131296820, "field 'filterByTv'"), 2131296820, "field 'filterByTv'", TextView.class);
    target.frmHeaderTitle = Utils.castView(Utils.findRequiredView(source, 2131296847, "field 'frmHeaderTitle'"), 2131296847, "field 'frmHeaderTitle'", TextView.class);
    target.autoComSrcAccsSpin = Utils.castView(Utils.findRequiredView(source, 2131296380, "field 'autoComSrcAccsSpin'"), 2131296380, "field 'autoComSrcAccsSpin'", AppCompatAutoCompleteTextView.class);
    target.hdrStmt = Utils.castView(Utils.findRequiredView(source, 2131296905, "field 'hdrStmt'"), 2131296905, "field 'hdrStmt'", TextView.class);
    target.miniStmtErrMsg = Utils.castView(Utils.findRequiredView(source, 2131297178, "field 'miniStmtErrMsg'"), 2131297178, "field 'miniStmtErrMsg'", TextView.class);
    target.commStmtLay = Utils.castView(Utils.findRequiredView(source, 2131296540, "field 'commStmtLay'"), 2131296540, "field 'commStmtLay'", RecyclerView.class);
    target.btnSub = Utils.castView(Utils.findRequiredView(source, 2131296445, "field 'btnSub'"), 2131296445, "field 'btnSub'", Button.class);
    view = Utils.findRequiredView(source, 2131296424, "field 'btnExtra' and method 'onViewClicked'");
    target.btnExtra = Utils.castView(view, 2131296424, "field 'btnExtra'", Button.class);
    btnExtraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ftrLay = Utils.castView(Utils.findRequiredView(source, 2131296860, "field 'ftrLay'"), 2131296860, "field 'ftrLay'", LinearLayout.class);
    target.tvSrcAcc = Utils.castView(Utils.findRequiredView(source, 2131297850, "field 'tvSrcAcc'"), 2131297850, "field 'tvSrcAcc'", TextView.class);
    view = Utils.findRequiredView(source, 2131296762, "field 'edtSrcAccsSpin' and method 'onViewClicked'");
    target.edtSrcAccsSpin = Utils.castView(view, 2131296762, "field 'edtSrcAccsSpin'", NoMenuEditText.class);
    edtSrcAccsSpinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This id is bound only for its click. No target field receives it, so clickOnlyView is the
    // only reference used to detach the listener later.
    view = Utils.findRequiredView(source, 2131296992, "method 'onViewClicked'");
    clickOnlyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Can run only once. A second call finds target null and throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    ParentMerchantMiniStatement target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields are nulled, so a repeat call fails at the check above
    // instead of running on half-cleared state.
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

    // Removing each listener drops its reference to target. The view fields are then nulled so
    // this binding holds no views either.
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
