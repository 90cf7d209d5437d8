/*
 * Makes the same onAccountAction call as BalanceDetailsClickListener, passing the clicked view's
 * id and 0 to the held balance-details adapter.
 */
package com.mellenex.commadpter;

import android.view.View;

public class BalanceDetailsSecondaryClickListener implements View.OnClickListener
{
    public final BalanceDetailsAdapter adapter;

    public BalanceDetailsSecondaryClickListener(BalanceDetailsAdapter adapter)
    {
        this.adapter = adapter;

    }

    @Override
    public void onClick(View view)
    {
        adapter.onAccountAction(view.getId(),0);
    }
}
