/*
 * Looks up the six views of a CardsHistoryRecyclerViewAdapter.MyHolder in its row, one ImageView
 * and five TextViews, and casts each to its field type. It throws if an id is missing or has the
 * wrong widget type. unbind leaves the fields set.
 */
package com.mellenex.commadpter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class CardsHistoryRecyclerViewAdapter$MyHolder_ViewBinding implements Unbinder {
  @UiThread
  public CardsHistoryRecyclerViewAdapter$MyHolder_ViewBinding(
      CardsHistoryRecyclerViewAdapter.MyHolder target, View source) {
    // The layout's trxTypeIcon must be an ImageView or a subclass, or castView throws.
    target.trxTypeIcon = Utils.castView(Utils.findRequiredView(source, R.id.trxTypeIcon, "field 'trxTypeIcon'"), R.id.trxTypeIcon, "field 'trxTypeIcon'", ImageView.class);
    target.trxPref = Utils.castView(Utils.findRequiredView(source, R.id.trxPref, "field 'trxPref'"), R.id.trxPref, "field 'trxPref'", TextView.class);
    target.trxDateTime = Utils.castView(Utils.findRequiredView(source, R.id.trxDateTime, "field 'trxDateTime'"), R.id.trxDateTime, "field 'trxDateTime'", TextView.class);
    target.trxAmt = Utils.castView(Utils.findRequiredView(source, R.id.trxAmt, "field 'trxAmt'"), R.id.trxAmt, "field 'trxAmt'", TextView.class);
    target.trxDesc = Utils.castView(Utils.findRequiredView(source, R.id.trxDesc, "field 'trxDesc'"), R.id.trxDesc, "field 'trxDesc'", TextView.class);
    target.trxRefNo = Utils.castView(Utils.findRequiredView(source, R.id.trxRefNo, "field 'trxRefNo'"), R.id.trxRefNo, "field 'trxRefNo'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
