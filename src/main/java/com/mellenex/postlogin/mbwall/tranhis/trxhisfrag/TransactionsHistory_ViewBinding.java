/*
 * Assigns the six views that TransactionsHistory declares with @BindView by looking each one up by
 * id in the inflated layout and casting it to the field's type. Unlike the search screen's
 * binding, it attaches no click listeners. unbind sets those fields back to null once and ignores
 * later calls.
 */
package com.mellenex.postlogin.mbwall.tranhis.trxhisfrag;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mellenex.R;

import butterknife.internal.Utils;

public class TransactionsHistory_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind, which then returns early on any later call.
     */
    private TransactionsHistory target;

    @UiThread
    public TransactionsHistory_ViewBinding(TransactionsHistory target, View source) {
        this.target = target;
        // A missing id or a view of another type makes these lookups throw during the bind call in
        // onCreateView.
        target.tvSelServ = Utils.castView(Utils.findRequiredView(source, R.id.tvSelServ, "field 'tvSelServ'"), R.id.tvSelServ, "field 'tvSelServ'", TextView.class);
        target.tvTransHdr = Utils.castView(Utils.findRequiredView(source, R.id.tvTransHdr, "field 'tvTransHdr'"), R.id.tvTransHdr, "field 'tvTransHdr'", TextView.class);
        target.tvTrxHisErr = Utils.castView(Utils.findRequiredView(source, R.id.tvTrxHisErr, "field 'tvTrxHisErr'"), R.id.tvTrxHisErr, "field 'tvTrxHisErr'", TextView.class);
        target.comRecyTranTypesList = Utils.castView(Utils.findRequiredView(source, R.id.comRecyTranTypesList, "field 'comRecyTranTypesList'"), R.id.comRecyTranTypesList, "field 'comRecyTranTypesList'", RecyclerView.class);
        target.commTrxHisRecLay = Utils.castView(Utils.findRequiredView(source, R.id.commTrxHisRecLay, "field 'commTrxHisRecLay'"), R.id.commTrxHisRecLay, "field 'commTrxHisRecLay'", RecyclerView.class);
        target.ftrLay = Utils.castView(Utils.findRequiredView(source, R.id.ftrLay, "field 'ftrLay'"), R.id.ftrLay, "field 'ftrLay'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        TransactionsHistory target = this.target;
        if (target == null) return;
        this.target = null;

        // After this the fragment's view fields are null, so they must not be used after
        // onDestroyView.
        target.tvSelServ = null;
        target.tvTransHdr = null;
        target.tvTrxHisErr = null;
        target.comRecyTranTypesList = null;
        target.commTrxHisRecLay = null;
        target.ftrLay = null;
    }
}
