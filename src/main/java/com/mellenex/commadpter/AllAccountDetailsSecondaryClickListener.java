/*
 * Passes the clicked view's id and 0 to the all-account-details adapter's onItemClick, the same
 * call AllAccountDetailsClickListener makes.
 */
package com.mellenex.commadpter;

import android.view.View;

public class AllAccountDetailsSecondaryClickListener implements View.OnClickListener
{
  public final AllAccountDetailsAdapter adapter;

  public AllAccountDetailsSecondaryClickListener(AllAccountDetailsAdapter adapter)
  {
    this.adapter = adapter;

  }

  @Override
  public void onClick(View view)
  {
    adapter.onItemClick(view.getId(), 0);
  }
}
