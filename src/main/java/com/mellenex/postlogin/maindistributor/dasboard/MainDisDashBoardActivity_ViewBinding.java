/*
 * Fills the activity's ftrLay field by finding the ftr_lay view in the given view tree and casting
 * it to LinearLayout, throwing if it is absent or of another type; unbind leaves the field set.
 */
package com.mellenex.postlogin.maindistributor.dasboard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class MainDisDashBoardActivity_ViewBinding implements Unbinder {
  @UiThread
  public MainDisDashBoardActivity_ViewBinding(MainDisDashBoardActivity target, View source) {
    target.ftrLay = Utils.castView(Utils.findRequiredView(source, R.id.ftr_lay, "field 'ftrLay'"), R.id.ftr_lay, "field 'ftrLay'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
