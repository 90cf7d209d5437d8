/*
 * Passes the clicked view's id and a fixed 0 to onAccountAction of the balance-details adapter it
 * was given at construction.
 */
package com.mellenex.commadpter;

import android.view.View;

public class BalanceDetailsClickListener implements View.OnClickListener
{
    public final BalanceDetailsAdapter adapter;

    public BalanceDetailsClickListener(BalanceDetailsAdapter adapter)
    {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view)
    {
        adapter.onAccountAction(view.getId(),0);
    }
}
