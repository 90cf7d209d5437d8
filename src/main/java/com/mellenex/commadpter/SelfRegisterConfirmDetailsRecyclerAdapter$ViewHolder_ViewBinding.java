/*
 * Binds the title and value text views of a SelfRegisterConfirmDetailsRecyclerAdapter row into its
 * holder. It fails, naming the field, if either id is missing or is not a TextView.
 */
package com.mellenex.commadpter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class SelfRegisterConfirmDetailsRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public SelfRegisterConfirmDetailsRecyclerAdapter$ViewHolder_ViewBinding(
      SelfRegisterConfirmDetailsRecyclerAdapter.ViewHolder target, View source) {
    target.confrmTitle = Utils.castView(
        Utils.findRequiredView(source, R.id.comMain_confrmTitle, "field 'confrmTitle'"), R.id.comMain_confrmTitle, "field 'confrmTitle'", TextView.class);
    target.confrmValue = Utils.castView(
        Utils.findRequiredView(source, R.id.comMain_confrmValue, "field 'confrmValue'"), R.id.comMain_confrmValue, "field 'confrmValue'", TextView.class);
  }

  /**
   * Releases nothing, so the holder's fields stay set.
   */
  @Override
  public void unbind() {
  }
}
