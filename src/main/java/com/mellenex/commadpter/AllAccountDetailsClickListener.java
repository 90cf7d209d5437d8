/*
 * Forwards a click to the all-account-details adapter as onItemClick, passing the clicked view's
 * id and a fixed second argument of 0.
 */
package com.mellenex.commadpter;

import android.view.View;

public class AllAccountDetailsClickListener implements View.OnClickListener
{
  public final AllAccountDetailsAdapter adapter;

  public AllAccountDetailsClickListener(AllAccountDetailsAdapter adapter)
  {
    this.adapter = adapter;
  }

  @Override
  public void onClick(View view)
  {
    adapter.onItemClick(view.getId(),0);
  }
}
