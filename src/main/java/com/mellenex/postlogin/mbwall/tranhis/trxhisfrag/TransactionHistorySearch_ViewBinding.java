/*
 * Connects TransactionHistorySearch to its inflated layout. The constructor looks up each required
 * view by id in source, casts it to the field's type, stores it on the target, and wires the
 * service row and the submit button to target.onViewClicked. unbind reverses this by nulling the
 * target's view fields and removing both click listeners. The fragment reaches this object through
 * the Unbinder returned by ButterKnife.bind and calls it from onDestroyView.
 */
package com.mellenex.postlogin.mbwall.tranhis.trxhisfrag;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mellenex.R;
import com.mellenex.utils.NoMenuEditText;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class TransactionHistorySearch_ViewBinding implements Unbinder {
    /**
     * Held until unbind so that the view fields can be cleared; null afterwards.
     */
    private TransactionHistorySearch target;

    @UiThread
    public TransactionHistorySearch_ViewBinding(TransactionHistorySearch target, View source) {
        this.target = target;
        // findRequiredView throws when the id is missing from source, and castView throws when the
        // view has another type, so a layout mismatch fails during binding. The quoted text names
        // the field in that error.
        target.tvSelServ = Utils.castView(Utils.findRequiredView(source, R.id.tvSelServ, "field 'tvSelServ'"), R.id.tvSelServ, "field 'tvSelServ'", TextView.class);
        target.tvTransHdr = Utils.castView(Utils.findRequiredView(source, R.id.tvTransHdr, "field 'tvTransHdr'"), R.id.tvTransHdr, "field 'tvTransHdr'", TextView.class);
        target.tvTrxHisErr = Utils.castView(Utils.findRequiredView(source, R.id.tvTrxHisErr, "field 'tvTrxHisErr'"), R.id.tvTrxHisErr, "field 'tvTrxHisErr'", TextView.class);
        // One lookup serves both the field and the click listener; the view is also kept in
        // selServTypeView so that unbind can detach the listener.
        View view = Utils.findRequiredView(source, R.id.selServTypeLay, "field 'selServTypeLay' and method 'onViewClicked'");
        target.selServTypeLay = Utils.castView(view, R.id.selServTypeLay, "field 'selServTypeLay'", RelativeLayout.class);
        this.selServTypeView = view;
        // DebouncingOnClickListener lets one click through and drops clicks that arrive before it
        // re-enables itself, so a quick double tap does not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvServName = Utils.castView(Utils.findRequiredView(source, R.id.tvServName, "field 'tvServName'"), R.id.tvServName, "field 'tvServName'", TextView.class);
        target.tvSubServName = Utils.castView(Utils.findRequiredView(source, R.id.tvSubServName, "field 'tvSubServName'"), R.id.tvSubServName, "field 'tvSubServName'", TextView.class);
        target.tvSearchName = Utils.castView(Utils.findRequiredView(source, R.id.tvSearchName, "field 'tvSearchName'"), R.id.tvSearchName, "field 'tvSearchName'", TextView.class);
        target.edtRefNo = Utils.castView(Utils.findRequiredView(source, R.id.edtRefNo, "field 'edtRefNo'"), R.id.edtRefNo, "field 'edtRefNo'", NoMenuEditText.class);
        target.edtDate = Utils.castView(Utils.findRequiredView(source, R.id.edtDate, "field 'edtDate'"), R.id.edtDate, "field 'edtDate'", NoMenuEditText.class);
        target.commTrxHisRecLay = Utils.castView(Utils.findRequiredView(source, R.id.commTrxHisRecLay, "field 'commTrxHisRecLay'"), R.id.commTrxHisRecLay, "field 'commTrxHisRecLay'", RecyclerView.class);
        target.ftrLay = Utils.castView(Utils.findRequiredView(source, R.id.ftrLay, "field 'ftrLay'"), R.id.ftrLay, "field 'ftrLay'", LinearLayout.class);
        // The same local is reused for the submit button, which is kept in btnSubView for unbind.
        view = Utils.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = Utils.castView(view, R.id.btnSub, "field 'btnSub'", Button.class);
        this.btnSubView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }
    /**
     * Both view fields are set in the constructor, and unbind uses them to remove the click
     * listeners.
     */
    public View selServTypeView;

    public View btnSubView;

    @Override
    public void unbind() {
        TransactionHistorySearch target = this.target;
        // A second unbind finds target null and returns, so the listener fields are not touched
        // again.
        if (target == null) return;
        this.target = null;

        target.tvSelServ = null;
        target.tvTransHdr = null;
        target.tvTrxHisErr = null;
        target.selServTypeLay = null;
        target.tvServName = null;
        target.tvSubServName = null;
        target.tvSearchName = null;
        target.edtRefNo = null;
        target.edtDate = null;
        target.commTrxHisRecLay = null;
        target.ftrLay = null;
        target.btnSub = null;

        // Removing the listeners drops the references these views hold back to the fragment.
        selServTypeView.setOnClickListener(null);
        selServTypeView = null;
        btnSubView.setOnClickListener(null);
        btnSubView = null;
    }
}
