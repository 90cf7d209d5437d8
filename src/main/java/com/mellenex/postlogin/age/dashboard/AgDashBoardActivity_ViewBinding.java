/*
 * Finds the view with id ftrLay in the source view, checks that it is a LinearLayout and stores it
 * in AgDashBoardActivity.ftrLay; a missing or wrong-typed view fails the bind, and unbind changes
 * nothing.
 */
package com.mellenex.postlogin.age.dashboard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class AgDashBoardActivity_ViewBinding implements Unbinder {
  @UiThread
  public AgDashBoardActivity_ViewBinding(AgDashBoardActivity target, View source) {
    target.ftrLay = Utils.castView(Utils.findRequiredView(source, R.id.ftrLay, "field 'ftrLay'"), R.id.ftrLay, "field 'ftrLay'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
