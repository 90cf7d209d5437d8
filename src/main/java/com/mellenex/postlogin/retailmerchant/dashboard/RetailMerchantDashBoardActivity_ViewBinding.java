/*
 * Binds RetailMerchantDashBoardActivity's single footer field ftrLay from the source view and
 * clears it on unbind. The constructor throws if the id is missing or the view is not a
 * LinearLayout.
 */
package com.mellenex.postlogin.retailmerchant.dashboard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.R;

import butterknife.internal.Utils;

public class RetailMerchantDashBoardActivity_ViewBinding implements Unbinder {
  private RetailMerchantDashBoardActivity target;

  @UiThread
  public RetailMerchantDashBoardActivity_ViewBinding(RetailMerchantDashBoardActivity target,
      View source) {
    this.target = target;

    target.ftrLay = Utils.castView(Utils.findRequiredView(source, R.id.ftrLay, "field 'ftrLay'"), R.id.ftrLay, "field 'ftrLay'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RetailMerchantDashBoardActivity target = this.target;
    // Throws on a second call, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ftrLay = null;
  }
}
