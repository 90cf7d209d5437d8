/*
 * Fills FullStatementRecyclerViewAdapter.MyHolder's header, type icon, date-time, amount,
 * description and debit/credit fields from a statement cell, for ButterKnife.bind in MyHolder's
 * constructor.
 */
package com.mellenex.commadpter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class FullStatementRecyclerViewAdapter$MyHolder_ViewBinding implements Unbinder {
  @UiThread
  public FullStatementRecyclerViewAdapter$MyHolder_ViewBinding(FullStatementRecyclerViewAdapter.MyHolder target,
      View source) {
    target.trxDetailsHeader = Utils.castView(Utils.findRequiredView(source, R.id.trxDetailsHeader, "field 'trxDetailsHeader'"), R.id.trxDetailsHeader, "field 'trxDetailsHeader'", TextView.class);
    // trxTypeIcon must be an ImageView, and the other five fields must be TextViews.
    target.trxTypeIcon = Utils.castView(Utils.findRequiredView(source, R.id.trxTypeIcon, "field 'trxTypeIcon'"), R.id.trxTypeIcon, "field 'trxTypeIcon'", ImageView.class);
    target.trxDateTime = Utils.castView(Utils.findRequiredView(source, R.id.trxDateTime, "field 'trxDateTime'"), R.id.trxDateTime, "field 'trxDateTime'", TextView.class);
    target.trxAmt = Utils.castView(Utils.findRequiredView(source, R.id.trxAmt, "field 'trxAmt'"), R.id.trxAmt, "field 'trxAmt'", TextView.class);
    target.trxDesc = Utils.castView(Utils.findRequiredView(source, R.id.trxDesc, "field 'trxDesc'"), R.id.trxDesc, "field 'trxDesc'", TextView.class);
    // trxDrCr is bound even though the holder hides it, so the layout must still contain a
    // TextView with this id.
    target.trxDrCr = Utils.castView(Utils.findRequiredView(source, R.id.trxDrCr, "field 'trxDrCr'"), R.id.trxDrCr, "field 'trxDrCr'", TextView.class);
  }

  /**
   * unbind clears nothing, so all six fields keep their views.
   */
  @Override
  public void unbind() {
  }
}
