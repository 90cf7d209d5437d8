/*
 * Finds the required menuMainRowLay view in source, casts it to RelativeLayout and requires a
 * non-null target; ButterKnife raises an error naming 'menuMainRowLay' if the id is missing or the
 * view has another type.
 */
package com.mellenex.commadpter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import java.util.Objects;

import butterknife.internal.Utils;

public class CustomRecycleListWithSubMenuTapListnerAdapter$ViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public CustomRecycleListWithSubMenuTapListnerAdapter$ViewHolder_ViewBinding(
      CustomRecycleListWithSubMenuTapListnerAdapter$ViewHolder target, View source) {
    RelativeLayout layout = Utils.castView(Utils.findRequiredView(source, R.id.menuMainRowLay,
        "field 'menuMainRowLay'"), R.id.menuMainRowLay, "field 'menuMainRowLay'",
        RelativeLayout.class);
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
