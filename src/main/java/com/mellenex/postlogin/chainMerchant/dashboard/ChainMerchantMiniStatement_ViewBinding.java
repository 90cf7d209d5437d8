/*
 * Binds the mini-statement screen's views into a ChainMerchantMiniStatement target. The
 * constructor looks up each required id in the inflated source view, casts it to the field's type
 * and stores it on the target. Seven of these views (back header, clear, in, out, extra button,
 * source-account field and root layout) also get a debouncing click listener that passes the
 * clicked view to target.onViewClicked, so that one handler has to tell its callers apart by view
 * id. The layout must be inflated before the constructor runs, because a missing id or a wrong
 * view type throws during binding.
 */
package com.mellenex.postlogin.chainMerchant.dashboard;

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

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChainMerchantMiniStatement_ViewBinding implements Unbinder {
  /**
   * Each of these fields keeps a reference to one view that was given a click listener in the
   * constructor.
   */
  public View hdrBackView;
  public View tvClearView;
  public View tvINView;
  public View tvOUTView;
  public View btnExtraView;
  public View edtSrcAccsSpinView;
  public View rootLayView;

  @UiThread
  public ChainMerchantMiniStatement_ViewBinding(ChainMerchantMiniStatement target, View source) {
    // The constructor reuses this local for every clickable view, so each listener block must come
    // right after its own lookup and assignment.
    View view;

    // The description string is only used in the exception message when hdr_back is missing from
    // source, so it names both the field and the handler that depend on this id.
    view = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = Utils.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
    hdrBackView = view;
    // DebouncingOnClickListener ignores clicks that arrive while an earlier click is still
    // pending, so a fast double tap on back calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });

    // Display-only views are cast and assigned with no listener, and their views are not kept in a
    // binding field.
    target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);

    // The clear, in and out labels share the same handler as the back arrow, so onViewClicked has
    // to branch on the id of clickedView.
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onViewClicked'");
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
    tvClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });

    view = Utils.findRequiredView(source, R.id.tv_in, "field 'tvIN' and method 'onViewClicked'");
    target.tvIN = Utils.castView(view, R.id.tv_in, "field 'tvIN'", TextView.class);
    tvINView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });

    view = Utils.findRequiredView(source, R.id.tv_out, "field 'tvOUT' and method 'onViewClicked'");
    target.tvOUT = Utils.castView(view, R.id.tv_out, "field 'tvOUT'", TextView.class);
    tvOUTView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });

    target.filterByTv = Utils.castView(Utils.findRequiredView(source, R.id.filter_by_tv, "field 'filterByTv'"), R.id.filter_by_tv, "field 'filterByTv'", TextView.class);

    target.frmHeaderTitle = Utils.castView(Utils.findRequiredView(source, R.id.frm_header_title, "field 'frmHeaderTitle'"), R.id.frm_header_title, "field 'frmHeaderTitle'", TextView.class);

    target.autoComSrcAccsSpin = Utils.castView(Utils.findRequiredView(source, R.id.autoCom_src_accs_spin, "field 'autoComSrcAccsSpin'"), R.id.autoCom_src_accs_spin, "field 'autoComSrcAccsSpin'", AppCompatAutoCompleteTextView.class);

    target.hdrStmt = Utils.castView(Utils.findRequiredView(source, R.id.hdr_stmt, "field 'hdrStmt'"), R.id.hdr_stmt, "field 'hdrStmt'", TextView.class);

    target.miniStmtErrMsg = Utils.castView(Utils.findRequiredView(source, R.id.mini_stmt_err_msg, "field 'miniStmtErrMsg'"), R.id.mini_stmt_err_msg, "field 'miniStmtErrMsg'", TextView.class);

    target.commStmtLay = Utils.castView(Utils.findRequiredView(source, R.id.comm_stmt_lay, "field 'commStmtLay'"), R.id.comm_stmt_lay, "field 'commStmtLay'", RecyclerView.class);

    target.btnSub = Utils.castView(Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub'"), R.id.btn_sub, "field 'btnSub'", Button.class);

    // btnSub above gets no listener, but btnExtra forwards its clicks to the shared handler.
    view = Utils.findRequiredView(source, R.id.btn_extra, "field 'btnExtra' and method 'onViewClicked'");
    target.btnExtra = Utils.castView(view, R.id.btn_extra, "field 'btnExtra'", Button.class);
    btnExtraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });

    target.ftrLay = Utils.castView(Utils.findRequiredView(source, R.id.ftr_lay, "field 'ftrLay'"), R.id.ftr_lay, "field 'ftrLay'", LinearLayout.class);

    target.tvSrcAcc = Utils.castView(Utils.findRequiredView(source, R.id.tv_src_acc, "field 'tvSrcAcc'"), R.id.tv_src_acc, "field 'tvSrcAcc'", TextView.class);

    view = Utils.findRequiredView(source, R.id.edt_src_accs_spin, "field 'edtSrcAccsSpin' and method 'onViewClicked'");
    // castView requires the view behind edt_src_accs_spin to be a NoMenuEditText, which is the
    // type of the target field; any other type throws.
    target.edtSrcAccsSpin = Utils.castView(view, R.id.edt_src_accs_spin, "field 'edtSrcAccsSpin'", NoMenuEditText.class);
    edtSrcAccsSpinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });

    // root_lay has no target field, so only its click is bound: a tap on the root layout calls the
    // same onViewClicked as the other controls.
    view = Utils.findRequiredView(source, R.id.root_lay, "method 'onViewClicked'");
    rootLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
  }

}
