/*
 * Binds the single tvItems TextView of the DynamicSpinnerAdapters row holder, looking it up by id
 * in the row view; a missing id or a non-TextView throws with the field name in its message.
 */
package com.mellenex.commadpter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class DynamicSpinnerAdapters$ViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public DynamicSpinnerAdapters$ViewHolder_ViewBinding(DynamicSpinnerAdapters.ViewHolder target,
      View source) {
    target.tvItems = Utils.castView(Utils.findRequiredView(source, R.id.tvItems, "field 'tvItems'"), R.id.tvItems, "field 'tvItems'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
