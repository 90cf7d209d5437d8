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
     * Fills each MyHolder field with the required view found under sourceView by id, cast to the
     * field's type. The quoted field name is the description passed with each lookup.
     */
    @UiThread
    public AllTransactionHistoryRecyclerViewAdapter$MyHolder_ViewBinding(AllTransactionHistoryRecyclerViewAdapter.MyHolder myHolderArg, View sourceView) {

        // Each id must match the @BindView id of the same field in MyHolder. Otherwise another
        // view is bound or the lookup fails.
        myHolderArg.trxDetailsHeader = Utils.castView(Utils.findRequiredView(sourceView, 2131297610, "field 'trxDetailsHeader'"), 2131297610, "field 'trxDetailsHeader'", TextView.class);

        myHolderArg.trxDateTime = Utils.castView(Utils.findRequiredView(sourceView, 2131297608, "field 'trxDateTime'"), 2131297608, "field 'trxDateTime'", TextView.class);

        myHolderArg.trxAmt = Utils.castView(Utils.findRequiredView(sourceView, 2131297607, "field 'trxAmt'"), 2131297607, "field 'trxAmt'", TextView.class);

        myHolderArg.trxDesc = Utils.castView(Utils.findRequiredView(sourceView, 2131297609, "field 'trxDesc'"), 2131297609, "field 'trxDesc'", TextView.class);

        myHolderArg.trxTypeIcon = Utils.castView(Utils.findRequiredView(sourceView, 2131297619, "field 'trxTypeIcon'"), 2131297619, "field 'trxTypeIcon'", ImageView.class);

        myHolderArg.tvTrxView = Utils.castView(Utils.findRequiredView(sourceView, 2131297890, "field 'tvTrxView'"), 2131297890, "field 'tvTrxView'", TextView.class);

        myHolderArg.trxDrCr = Utils.castView(Utils.findRequiredView(sourceView, 2131297612, "field 'trxDrCr'"), 2131297612, "field 'trxDrCr'", TextView.class);

    }


    @Override
    @CallSuper
    public void unbind() {}

}
