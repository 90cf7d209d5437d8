/*
 * Fills the spinner row holder's text field and click-area field from a row view. The $ in the
 * class name matches the binary name of the nested ViewHolder, which ButterKnife.bind uses to find
 * this class.
 */
package com.mellenex.commadpter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class DynamicSpinnergenericAdapters$ViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public DynamicSpinnergenericAdapters$ViewHolder_ViewBinding(DynamicSpinnergenericAdapters.ViewHolder target,
      View source) {
    target.tvItems = Utils.castView(Utils.findRequiredView(source, R.id.tvItems, "field 'tvItems'"), R.id.tvItems, "field 'tvItems'", TextView.class);
    target.llSpinner = Utils.castView(Utils.findRequiredView(source, R.id.llSpinner, "field 'llSpinner'"), R.id.llSpinner, "field 'llSpinner'", LinearLayout.class);
  }

  @Override
  public void unbind() {
  }
}
