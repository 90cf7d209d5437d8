/*
 * Fills the title and value TextViews of a transaction-details holder when ButterKnife.bind runs
 * in the holder's constructor.
 */
package com.mellenex.commadpter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class TransactionDetaialsAdapter$ViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public TransactionDetaialsAdapter$ViewHolder_ViewBinding(TransactionDetaialsAdapter.ViewHolder holder,
      View view) {
    // Both ids must name TextViews in the item layout, otherwise findRequiredView or castView
    // throws.
    holder.resultTitle = Utils.castView(Utils.findRequiredView(view, R.id.res_title, "field 'resultTitle'"), R.id.res_title, "field 'resultTitle'", TextView.class);
    holder.resultValue = Utils.castView(Utils.findRequiredView(view, R.id.res_value, "field 'resultValue'"), R.id.res_value, "field 'resultValue'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
