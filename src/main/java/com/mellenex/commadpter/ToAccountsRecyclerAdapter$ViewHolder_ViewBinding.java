/*
 * Binding for the to-accounts holder: the constructor looks up the acc_no TextView and then ends
 * by throwing, so it never returns normally.
 */
package com.mellenex.commadpter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class ToAccountsRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public ToAccountsRecyclerAdapter$ViewHolder_ViewBinding(ToAccountsRecyclerAdapter$ViewHolder holder,
      View view) {
    // Throws if acc_no is missing or is not a TextView.
    TextView accNo = Utils.castView(Utils.findRequiredView(view, R.id.acc_no, "field 'accNo'"), R.id.acc_no, "field 'accNo'", TextView.class);
    // The holder has no field to receive the bound view.
    throw null;
  }

  @Override
  public void unbind() {
  }
}
