/*
 * Forwards a click to the all-account-details adapter as onItemClick, passing the clicked view's
 * id and 1, where the other two such listeners pass 0.
 */
package com.mellenex.commadpter;

import android.view.View;

public class AllAccountDetailsIndexedClickListener implements View.OnClickListener
{
  public final AllAccountDetailsAdapter adapter;

  public AllAccountDetailsIndexedClickListener(AllAccountDetailsAdapter adapter)
  {
    this.adapter = adapter;

  }

  @Override
  public void onClick(View view)
  {
    adapter.onItemClick(view.getId(), 1);
  }
}
