/*
 * Finds the required hrdMenuIcon view in source and casts it to ImageView; ButterKnife raises an
 * error naming 'hrdMenuIcon' if the id is missing or the view is not an ImageView.
 */
package com.mellenex.commadpter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class CustomRecycleHeaderGridMenuAdapterOne$ViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public CustomRecycleHeaderGridMenuAdapterOne$ViewHolder_ViewBinding(
      CustomRecycleHeaderGridMenuAdapterOne$ViewHolder target, View source) {
    ImageView hrdMenuIcon = Utils.castView(Utils.findRequiredView(source, R.id.hrdMenuIcon,
        "field 'hrdMenuIcon'"), R.id.hrdMenuIcon, "field 'hrdMenuIcon'", ImageView.class);
    throw null;
  }

  /**
   * CallSuper makes lint flag overrides that skip calling this method.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Nothing to release.
  }
}
