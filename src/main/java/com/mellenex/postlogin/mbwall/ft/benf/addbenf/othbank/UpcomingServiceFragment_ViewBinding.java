/*
 * ButterKnife.bind(fragment, view) constructs this class for UpcomingServiceFragment, and its
 * constructor keeps the fragment in target so that unbind can clear it later.
 */
package com.mellenex.postlogin.mbwall.ft.benf.addbenf.othbank;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

/**
 * Binds displayErrMsg from the inflated view; unbind() releases it.
 */
public class UpcomingServiceFragment_ViewBinding implements Unbinder {
  private UpcomingServiceFragment target;

  @UiThread
  public UpcomingServiceFragment_ViewBinding(UpcomingServiceFragment target, View source) {
    this.target = target;
    // findRequiredView throws if the id is absent from source, and castView throws if the view is
    // not a TextView; the description strings name the field in those messages.
    target.displayErrMsg = Utils.castView(Utils.findRequiredView(source, R.id.displayErrMsg, "field 'displayErrMsg'"), R.id.displayErrMsg, "field 'displayErrMsg'", TextView.class);
  }

  @Override
  public void unbind() {
    // After the first call target is null, so a second unbind does nothing.
    if (target != null) {
      target.displayErrMsg = null;
      target = null;
    }
  }
}
