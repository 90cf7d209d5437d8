/*
 * Binds the two TextViews of a BillerFormConfirmAdapter.ViewHolder from its row view and stores
 * them on the target; unbind does nothing, so the holder keeps its views.
 */
package com.mellenex.commadpter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class BillerFormConfirmAdapter$ViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public BillerFormConfirmAdapter$ViewHolder_ViewBinding(BillerFormConfirmAdapter.ViewHolder target,
      View source) {
    // findRequiredView throws if source has no view with this id, and castView throws if that view
    // is not a TextView.
    target.confrmTitle = Utils.castView(Utils.findRequiredView(source, R.id.confrmTitle, "field 'confrmTitle'"), R.id.confrmTitle, "field 'confrmTitle'", TextView.class);
    target.confrmValue = Utils.castView(Utils.findRequiredView(source, R.id.confrmValue, "field 'confrmValue'"), R.id.confrmValue, "field 'confrmValue'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
