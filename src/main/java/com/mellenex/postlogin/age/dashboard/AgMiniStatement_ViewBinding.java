/*
 * Binds AgMiniStatement to its inflated layout, and ButterKnife.bind creates it. For each id it
 * finds the view, fails with the given description if the view is missing, casts it and assigns it
 * to the matching target field. For the clickable ids it also attaches a listener that forwards
 * the tap to target.onViewClicked and keeps the view in a field here. The constructor does all the
 * work, so every view is bound and wired once, when it is created.
 */
package com.mellenex.postlogin.age.dashboard;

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

public class AgMiniStatement_ViewBinding implements Unbinder {
  @UiThread
  public AgMiniStatement_ViewBinding(final AgMiniStatement target, View source) {
    View view;
    // findRequiredView throws with the quoted description when the layout lacks the id, so a
    // missing view fails at bind time rather than at first use.
    view = Utils.findRequiredView(source, R.id.hdrBack, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = Utils.findRequiredViewAsType(view, R.id.hdrBack, "field 'hdrBack'", ImageView.class);
    this.hdrBackView = view;
    // DebouncingOnClickListener drops repeat taps that arrive in quick succession before
    // forwarding one to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views that are not clickable are only looked up and assigned; no listener and no reference
    // are kept here.
    view = Utils.findRequiredView(source, R.id.hdrTitle, "field 'hdrTitle'");
    target.hdrTitle = Utils.findRequiredViewAsType(view, R.id.hdrTitle, "field 'hdrTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvClear, "field 'tvClear' and method 'onViewClicked'");
    target.tvClear = Utils.findRequiredViewAsType(view, R.id.tvClear, "field 'tvClear'", TextView.class);
    this.tvClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvIN, "field 'tvIN' and method 'onViewClicked'");
    target.tvIN = Utils.findRequiredViewAsType(view, R.id.tvIN, "field 'tvIN'", TextView.class);
    this.tvInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvOUT, "field 'tvOUT' and method 'onViewClicked'");
    target.tvOUT = Utils.findRequiredViewAsType(view, R.id.tvOUT, "field 'tvOUT'", TextView.class);
    this.tvOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.filterByTv, "field 'filterByTv'");
    target.filterByTv = Utils.findRequiredViewAsType(view, R.id.filterByTv, "field 'filterByTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.frmHeaderTitle, "field 'frmHeaderTitle'");
    target.frmHeaderTitle = Utils.findRequiredViewAsType(view, R.id.frmHeaderTitle, "field 'frmHeaderTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.autoComSrcAccsSpin, "field 'autoComSrcAccsSpin'");
    target.autoComSrcAccsSpin = Utils.findRequiredViewAsType(view, R.id.autoComSrcAccsSpin, "field 'autoComSrcAccsSpin'", AppCompatAutoCompleteTextView.class);
    view = Utils.findRequiredView(source, R.id.hdrStmt, "field 'hdrStmt'");
    target.hdrStmt = Utils.findRequiredViewAsType(view, R.id.hdrStmt, "field 'hdrStmt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.miniStmtErrMsg, "field 'miniStmtErrMsg'");
    target.miniStmtErrMsg = Utils.findRequiredViewAsType(view, R.id.miniStmtErrMsg, "field 'miniStmtErrMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.commStmtLay, "field 'commStmtLay'");
    target.commStmtLay = Utils.findRequiredViewAsType(view, R.id.commStmtLay, "field 'commStmtLay'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnSub, "field 'btnSub'");
    target.btnSub = Utils.findRequiredViewAsType(view, R.id.btnSub, "field 'btnSub'", Button.class);
    view = Utils.findRequiredView(source, R.id.btnExtra, "field 'btnExtra' and method 'onViewClicked'");
    target.btnExtra = Utils.findRequiredViewAsType(view, R.id.btnExtra, "field 'btnExtra'", Button.class);
    this.btnExtraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ftrLay, "field 'ftrLay'");
    target.ftrLay = Utils.findRequiredViewAsType(view, R.id.ftrLay, "field 'ftrLay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvSrcAcc, "field 'tvSrcAcc'");
    target.tvSrcAcc = Utils.findRequiredViewAsType(view, R.id.tvSrcAcc, "field 'tvSrcAcc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edtSrcAccsSpin, "field 'edtSrcAccsSpin' and method 'onViewClicked'");
    target.edtSrcAccsSpin = Utils.findRequiredViewAsType(view, R.id.edtSrcAccsSpin, "field 'edtSrcAccsSpin'", NoMenuEditText.class);
    this.edtSrcAccsSpinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // hdrDownload gets a click listener but no target field, so onViewClicked is the only way this
    // fragment uses that view.
    view = Utils.findRequiredView(source, R.id.hdrDownload, "method 'onViewClicked'");
    this.downloadButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
  }
  /**
   * These fields keep the views that received click listeners in the constructor, one per
   * clickable id.
   */
  public View hdrBackView;


  public View tvClearView;


  public View tvInView;


  public View tvOutView;


  public View btnExtraView;


  public View edtSrcAccsSpinView;


  public View downloadButtonView;
}
