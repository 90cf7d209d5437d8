/*
 * Handles a click on one spinner row whose position is fixed at construction. It reports that
 * position to the adapter's callback if one is set, then dismisses the adapter's dialog if one is
 * set.
 */
package com.mellenex.commadpter;

import android.view.View;

public class DynamicSpinnerGenericClickListener implements View.OnClickListener
{
  public final DynamicSpinnergenericAdapters adapters;
  public final int position;

  public DynamicSpinnerGenericClickListener(DynamicSpinnergenericAdapters adapters1, int position1)
  {
    adapters = adapters1;
    position = position1;
  }

  @Override
  public void onClick(View v)
  {
    if (adapters.callback != null) adapters.callback.onSelected(position);
    if (adapters.dialog != null) adapters.dialog.dismiss();
  }
}
