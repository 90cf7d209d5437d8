/*
 * Finds the required field_name view in source, casts it to TextView and requires a non-null
 * target; ButterKnife raises an error naming 'fieldName' if the id is missing or the view has
 * another type.
 */
package com.mellenex.commadpter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import java.util.Objects;

import butterknife.internal.Utils;

public class CustomFieldTypeConfirmDetailsRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public CustomFieldTypeConfirmDetailsRecyclerAdapter$ViewHolder_ViewBinding(
      CustomFieldTypeConfirmDetailsRecyclerAdapter$ViewHolder target, View source) {
    TextView fieldName = Utils.castView(Utils.findRequiredView(source, R.id.field_name,
        "field 'fieldName'"), R.id.field_name, "field 'fieldName'", TextView.class);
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
