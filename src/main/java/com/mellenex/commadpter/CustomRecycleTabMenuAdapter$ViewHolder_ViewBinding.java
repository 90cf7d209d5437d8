/*
 * Finds the required tabMenu view in source, casts it to TextView and requires a non-null target;
 * ButterKnife raises an error naming 'tabMenu' if the id is missing or the view has another type.
 */
package com.mellenex.commadpter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import java.util.Objects;

import butterknife.internal.Utils;

public class CustomRecycleTabMenuAdapter$ViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public CustomRecycleTabMenuAdapter$ViewHolder_ViewBinding(
      CustomRecycleTabMenuAdapter$ViewHolder target, View source) {
    TextView tabMenu = Utils.castView(Utils.findRequiredView(source, R.id.tabMenu, "field 'tabMenu'"), R.id.tabMenu, "field 'tabMenu'", TextView.class);
    Objects.requireNonNull(target);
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
