/*
 * Fills DynamicSpinnerDialog's title, close image and item list fields from a view.
 * ButterKnife.bind finds this class by the target's class name plus _ViewBinding, so renaming
 * either class breaks the lookup.
 */
package com.mellenex.commadpter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class DynamicSpinnerDialog_ViewBinding implements Unbinder {
  @UiThread
  public DynamicSpinnerDialog_ViewBinding(DynamicSpinnerDialog target, View source) {
    target.tvSpTile = Utils.castView(Utils.findRequiredView(source, R.id.tvSpTile, "field 'tvSpTile'"), R.id.tvSpTile, "field 'tvSpTile'", TextView.class);
    target.ivClose = Utils.castView(Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose'"), R.id.ivClose, "field 'ivClose'", ImageView.class);
    target.rvSpinnerItem = Utils.castView(Utils.findRequiredView(source, R.id.rvSpinnerItem, "field 'rvSpinnerItem'"), R.id.rvSpinnerItem, "field 'rvSpinnerItem'", RecyclerView.class);
  }

  /**
   * unbind does nothing, so the three fields keep their views after it is called.
   */
  @Override
  public void unbind() {
  }
}
