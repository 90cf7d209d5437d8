/*
 * Binds the spinner adapter ViewHolder's three TextView fields to views looked up by resource id
 * in the given row view.
 */
package com.mellenex.commadpter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class DefaultRecyclerListSpinnerAdapter$ViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public DefaultRecyclerListSpinnerAdapter$ViewHolder_ViewBinding(DefaultRecyclerListSpinnerAdapter.ViewHolder target,
      View source) {
    // Each lookup throws, naming the field in its message, if source lacks the id or the view
    // found is not a TextView.
    target.tvSpinValuePref = Utils.castView(Utils.findRequiredView(source, R.id.tvSpinValuePref, "field 'tvSpinValuePref'"), R.id.tvSpinValuePref, "field 'tvSpinValuePref'", TextView.class);
    target.spinnerValue = Utils.castView(Utils.findRequiredView(source, R.id.spinnerValue, "field 'spinnerValue'"), R.id.spinnerValue, "field 'spinnerValue'", TextView.class);
    target.spinnerSubValue = Utils.castView(Utils.findRequiredView(source, R.id.spinnerSubValue, "field 'spinnerSubValue'"), R.id.spinnerSubValue, "field 'spinnerSubValue'", TextView.class);
  }

  /**
   * Nothing is released on unbind; the fields keep their views.
   */
  @Override
  public void unbind() {
  }
}
