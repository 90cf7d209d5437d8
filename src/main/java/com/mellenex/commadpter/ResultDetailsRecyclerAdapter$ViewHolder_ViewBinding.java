/*
 * Fills ResultDetailsRecyclerAdapter.ViewHolder's resultTitle and resultValue by finding each id
 * under source and casting the view to TextView. A missing or mistyped view throws an exception
 * that names the field.
 */
package com.mellenex.commadpter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class ResultDetailsRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public ResultDetailsRecyclerAdapter$ViewHolder_ViewBinding(
      ResultDetailsRecyclerAdapter.ViewHolder target, View source) {
    target.resultTitle = Utils.castView(Utils.findRequiredView(source, R.id.resultTitle, "field 'resultTitle'"), R.id.resultTitle, "field 'resultTitle'", TextView.class);
    target.resultValue = Utils.castView(Utils.findRequiredView(source, R.id.resultValue, "field 'resultValue'"), R.id.resultValue, "field 'resultValue'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
