/*
 * Looks up tvTrxDate in the source view and casts it to TextView, then requires a non-null target;
 * no target field is assigned.
 */
package com.mellenex.commadpter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import java.util.Objects;

import butterknife.internal.Utils;

public class MiniStatementDetailsRecyclerViewAdapter$MyHolder_ViewBinding implements Unbinder {
  @UiThread
  public MiniStatementDetailsRecyclerViewAdapter$MyHolder_ViewBinding(MiniStatementDetailsRecyclerViewAdapter$MyHolder target,
      View source) {
    // The lookup runs before the target check, so a layout missing this view fails first.
    TextView tvTrxDate = Utils.castView(Utils.findRequiredView(source, R.id.tvTrxDate, "field 'tvTrxDate'"), R.id.tvTrxDate, "field 'tvTrxDate'", TextView.class);
    Objects.requireNonNull(target);
    throw null;
  }

  @Override
  public void unbind() {
  }
}
