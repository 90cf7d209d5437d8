/*
 * Looks up the required frmAccLay LinearLayout in source and throws if it is missing or not a
 * LinearLayout. The constructor then ends with throw null, which raises a NullPointerException.
 * unbind does nothing.
 */
package com.mellenex.commadpter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class CustomConfirmDetailsRecyclerAdapterOne$ViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public CustomConfirmDetailsRecyclerAdapterOne$ViewHolder_ViewBinding(
      CustomConfirmDetailsRecyclerAdapterOne$ViewHolder target, View source) {
    LinearLayout frmAccLay = Utils.castView(Utils.findRequiredView(source, R.id.frmAccLay, "field 'frmAccLay'"), R.id.frmAccLay, "field 'frmAccLay'", LinearLayout.class);
    // The holder has no field to receive the view
    throw null;
  }

  @Override
  public void unbind() {
  }
}
