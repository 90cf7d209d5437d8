/*
 * Binds the account ViewHolder's selection icon and four text fields to views found by id in the
 * row view, casting each one to ImageView or TextView.
 */
package com.mellenex.commadpter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class DefaultSourceAccountRecylerAdapter$ViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public DefaultSourceAccountRecylerAdapter$ViewHolder_ViewBinding(DefaultSourceAccountRecylerAdapter.ViewHolder target,
      View source) {
    // A missing id or a view of the wrong class throws here with the quoted field name in the
    // message, so row_recycler_accounts, which the adapter inflates, must contain all five ids.
    target.accSelIcon = Utils.castView(Utils.findRequiredView(source, R.id.accSelIcon, "field 'accSelIcon'"), R.id.accSelIcon, "field 'accSelIcon'", ImageView.class);
    target.accNo = Utils.castView(Utils.findRequiredView(source, R.id.accNo, "field 'accNo'"), R.id.accNo, "field 'accNo'", TextView.class);
    target.accType = Utils.castView(Utils.findRequiredView(source, R.id.accType, "field 'accType'"), R.id.accType, "field 'accType'", TextView.class);
    target.accCurr = Utils.castView(Utils.findRequiredView(source, R.id.accCurr, "field 'accCurr'"), R.id.accCurr, "field 'accCurr'", TextView.class);
    target.accBrName = Utils.castView(Utils.findRequiredView(source, R.id.accBrName, "field 'accBrName'"), R.id.accBrName, "field 'accBrName'", TextView.class);
  }

  /**
   * Nothing is released here; the fields keep their views after unbind.
   */
  @Override
  public void unbind() {
  }
}
