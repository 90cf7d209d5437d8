/*
 * Looks up the required itemValue TextView in source and throws if it is missing or not a
 * TextView. The constructor then ends with throw null, which raises a NullPointerException. unbind
 * does nothing.
 */
package com.mellenex.commadpter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class CommonDropDownRecyclerHorizontalListAdapter$ViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public CommonDropDownRecyclerHorizontalListAdapter$ViewHolder_ViewBinding(
      CommonDropDownRecyclerHorizontalListAdapter$ViewHolder target, View source) {
    TextView itemValue = Utils.castView(Utils.findRequiredView(source, R.id.itemValue, "field 'itemValue'"), R.id.itemValue, "field 'itemValue'", TextView.class);
    // The holder has no field to receive the view
    throw null;
  }

  @Override
  public void unbind() {
  }
}
