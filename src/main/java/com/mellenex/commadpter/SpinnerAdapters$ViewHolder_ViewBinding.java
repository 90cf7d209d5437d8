/*
 * Binds the single text view of a SpinnerAdapters row to the holder's tvItems field. It throws,
 * naming the field, if the id is missing or is not a TextView.
 */
package com.mellenex.commadpter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class SpinnerAdapters$ViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public SpinnerAdapters$ViewHolder_ViewBinding(SpinnerAdapters.ViewHolder target, View source) {
    target.tvItems = Utils.castView(
        Utils.findRequiredView(source, R.id.comMain_spinnerTextView, "field 'tvItems'"), R.id.comMain_spinnerTextView, "field 'tvItems'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
