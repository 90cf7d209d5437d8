/*
 * For each BindView field of FullStatement, looks up the view inside the source view, casts it to
 * the field's type and stores it on the target. Utils.findRequiredView fails with the given
 * description when a required id is absent. hdrBack and btnSub also get click listeners that
 * forward to onViewClicked, and those two views are kept so that unbind can remove the listeners.
 */
package com.mellenex.postlogin.mbwall.myacc.fullstmt;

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

public class FullStatement_ViewBinding implements Unbinder {
  /**
   * Kept only so that unbind can clear this listener, then set to null there.
   */
  public View viewHdrBack;

  public View viewBtnSub;

  @UiThread
  public FullStatement_ViewBinding(final FullStatement target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.hdrBack, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = Utils.castView(view, R.id.hdrBack, "field 'hdrBack'", ImageView.class);
    viewHdrBack = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdrTitle, "field 'hdrTitle'"), R.id.hdrTitle, "field 'hdrTitle'", TextView.class);
    target.hdrStmt = Utils.castView(Utils.findRequiredView(source, R.id.hdrStmt, "field 'hdrStmt'"), R.id.hdrStmt, "field 'hdrStmt'", TextView.class);
    target.tvSrcAcc = Utils.castView(Utils.findRequiredView(source, R.id.tvSrcAcc, "field 'tvSrcAcc'"), R.id.tvSrcAcc, "field 'tvSrcAcc'", TextView.class);
    target.autoComSrcAccsSpin = Utils.castView(Utils.findRequiredView(source, R.id.autoComSrcAccsSpin, "field 'autoComSrcAccsSpin'"), R.id.autoComSrcAccsSpin, "field 'autoComSrcAccsSpin'", AppCompatAutoCompleteTextView.class);
    target.startDate = Utils.castView(Utils.findRequiredView(source, R.id.startDate, "field 'startDate'"), R.id.startDate, "field 'startDate'", TextView.class);
    target.edtStartDate = Utils.castView(Utils.findRequiredView(source, R.id.edtStartDate, "field 'edtStartDate'"), R.id.edtStartDate, "field 'edtStartDate'", NoMenuEditText.class);
    target.endDate = Utils.castView(Utils.findRequiredView(source, R.id.endDate, "field 'endDate'"), R.id.endDate, "field 'endDate'", TextView.class);
    target.edtEndDate = Utils.castView(Utils.findRequiredView(source, R.id.edtEndDate, "field 'edtEndDate'"), R.id.edtEndDate, "field 'edtEndDate'", NoMenuEditText.class);
    target.commStmtLay = Utils.castView(Utils.findRequiredView(source, R.id.commStmtLay, "field 'commStmtLay'"), R.id.commStmtLay, "field 'commStmtLay'", RecyclerView.class);
    // btnSub is wired the same way as hdrBack, and both listeners call the same onViewClicked,
    // which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, R.id.btnSub, "field 'btnSub'", Button.class);
    viewBtnSub = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ftrLay = Utils.castView(Utils.findRequiredView(source, R.id.ftrLay, "field 'ftrLay'"), R.id.ftrLay, "field 'ftrLay'", LinearLayout.class);
  }

  /**
   * Removes the two click listeners and drops the stored views. The fields set on the target are
   * left as they are.
   */
  @Override
  public void unbind() {
    viewHdrBack.setOnClickListener(null);
    viewHdrBack = null;
    viewBtnSub.setOnClickListener(null);
    viewBtnSub = null;
  }
}
