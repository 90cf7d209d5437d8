/*
 * Wires the seven view fields of AllTransactionHistoryRecyclerViewAdapter.MyHolder to the child
 * views of one inflated row, looking each one up by resource id and casting it to TextView or
 * ImageView. ButterKnife.bind in the holder's constructor finds this class by adding _ViewBinding
 * to the holder's binary class name, so the class name must stay exactly as it is.
 */
package com.mellenex.commadpter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

/**
 * View Binding for AllTransactionHistoryRecyclerViewAdapter.MyHolder
 */
public class AllTransactionHistoryRecyclerViewAdapter$MyHolder_ViewBinding implements Unbinder {

    /**
     * Every lookup uses findRequiredView, so a row layout that lacks any of these ids throws at
     * bind time, and the message carries the quoted field name.
     */
    @UiThread
    public AllTransactionHistoryRecyclerViewAdapter$MyHolder_ViewBinding(AllTransactionHistoryRecyclerViewAdapter.MyHolder myHolderArg, View sourceView) {

        myHolderArg.trxDetailsHeader = Utils.castView(Utils.findRequiredView(sourceView, R.id.trxDetailsHeader, "field 'trxDetailsHeader'"), R.id.trxDetailsHeader, "field 'trxDetailsHeader'", TextView.class);

        myHolderArg.trxDateTime = Utils.castView(Utils.findRequiredView(sourceView, R.id.trxDateTime, "field 'trxDateTime'"), R.id.trxDateTime, "field 'trxDateTime'", TextView.class);

        // The quoted text names the holder field, not the layout id, which is why it reads trxAmt
        // while the id is trx_amt.
        myHolderArg.trxAmt = Utils.castView(Utils.findRequiredView(sourceView, R.id.trx_amt, "field 'trxAmt'"), R.id.trx_amt, "field 'trxAmt'", TextView.class);

        myHolderArg.trxDesc = Utils.castView(Utils.findRequiredView(sourceView, R.id.trx_desc, "field 'trxDesc'"), R.id.trx_desc, "field 'trxDesc'", TextView.class);

        myHolderArg.trxTypeIcon = Utils.castView(Utils.findRequiredView(sourceView, R.id.trxTypeIcon, "field 'trxTypeIcon'"), R.id.trxTypeIcon, "field 'trxTypeIcon'", ImageView.class);

        myHolderArg.tvTrxView = Utils.castView(Utils.findRequiredView(sourceView, R.id.tv_trx_view, "field 'tvTrxView'"), R.id.tv_trx_view, "field 'tvTrxView'", TextView.class);

        myHolderArg.trxDrCr = Utils.castView(Utils.findRequiredView(sourceView, R.id.trx_dr_cr, "field 'trxDrCr'"), R.id.trx_dr_cr, "field 'trxDrCr'", TextView.class);

    }


    /**
     * Releases nothing, so the holder keeps its view references after unbind.
     */
    @Override
    @CallSuper
    public void unbind() {}

}
