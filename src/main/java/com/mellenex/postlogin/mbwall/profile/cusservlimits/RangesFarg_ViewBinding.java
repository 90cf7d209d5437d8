/*
 * Binds the four views that RangesFarg marks with @BindView. Each view is looked up by id in the
 * source view and cast to its field type. A missing id throws from the lookup, and a view of the
 * wrong type throws from the cast. unbind does nothing, so the fields keep their views after
 * unbinding.
 */
package com.mellenex.postlogin.mbwall.profile.cusservlimits;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class RangesFarg_ViewBinding implements Unbinder {
  @UiThread
  public RangesFarg_ViewBinding(RangesFarg target, View source) {
    // The description string is what appears in the exception message when this id is missing from
    // source.
    target.serviceTitleone = Utils.castView(
        Utils.findRequiredView(source, R.id.serviceTitleone, "field 'serviceTitleone'"), R.id.serviceTitleone, "field 'serviceTitleone'", TextView.class);
    target.serviceTitleTwo = Utils.castView(
        Utils.findRequiredView(source, R.id.serviceTitleTwo, "field 'serviceTitleTwo'"), R.id.serviceTitleTwo, "field 'serviceTitleTwo'", TextView.class);
    target.serviceTitleThree = Utils.castView(
        Utils.findRequiredView(source, R.id.serviceTitleThree, "field 'serviceTitleThree'"), R.id.serviceTitleThree, "field 'serviceTitleThree'", TextView.class);
    target.commnRecycle = Utils.castView(
        Utils.findRequiredView(source, R.id.commnRecycle, "field 'commnRecycle'"), R.id.commnRecycle, "field 'commnRecycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
