/*
 * ButterKnife binding that finds R.id.ftrLay in the given view, casts it to LinearLayout and
 * stores it in the activity's ftrLay.
 */
package com.mellenex.postlogin.distributor.dashboard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class DisDashBoardActivity_ViewBinding implements Unbinder {
  @UiThread
  public DisDashBoardActivity_ViewBinding(DisDashBoardActivity target, View source) {
    target.ftrLay = Utils.castView(Utils.findRequiredView(source, R.id.ftrLay, "field 'ftrLay'"), R.id.ftrLay, "field 'ftrLay'", LinearLayout.class);
  }

  /**
   * Empty, so ftrLay keeps its view after unbinding.
   */
  @Override
  public void unbind() {
  }
}
