/*
 * Fills ParentMerchantDashBoardActivity.ftrLay from a view tree: the constructor looks up
 * R.id.ftrLay, and ButterKnife throws if it is missing or not a LinearLayout, while unbind
 * releases nothing.
 */
package com.mellenex.postlogin.parentmerchant.dashboard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class ParentMerchantDashBoardActivity_ViewBinding implements Unbinder {
  @UiThread
  public ParentMerchantDashBoardActivity_ViewBinding(ParentMerchantDashBoardActivity target, View source) {
    target.ftrLay = Utils.castView(Utils.findRequiredView(source, R.id.ftrLay, "field 'ftrLay'"), R.id.ftrLay, "field 'ftrLay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
  }
}
