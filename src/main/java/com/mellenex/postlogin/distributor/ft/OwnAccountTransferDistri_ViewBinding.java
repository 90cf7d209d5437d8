/*
 * Connects OwnAccountTransferDistri's fields to views in its layout. The constructor looks up each
 * required view by id, casts it to the field's type and stores it on the target. Six views also
 * get a DebouncingOnClickListener that forwards to target.onViewClicked. Those views are kept in
 * fields so unbind can detach their listeners and drop the references. The binding must be built
 * after the layout is inflated, because findRequiredView fails for an id it cannot find.
 */
package com.mellenex.postlogin.distributor.ft;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mellenex.utils.NoMenuEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OwnAccountTransferDistri_ViewBinding implements Unbinder {
    /**
     * Runs on the UI thread. The description strings given to findRequiredView and castView name
     * the field and method involved, so a failure message says which binding broke.
     */
    @UiThread
    public OwnAccountTransferDistri_ViewBinding(final OwnAccountTransferDistri target, View source) {
        target.hdrLay = Utils.castView(Utils.findRequiredView(source, R.id.hdr_lay, "field 'hdrLay'"), R.id.hdr_lay, "field 'hdrLay'", RelativeLayout.class);
        // hdrBack is stored on the target and also kept in hdrBackView, so unbind can remove its
        // listener later.
        View view = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = Utils.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
        this.hdrBackView = view;
        // The debouncing listener drops rapid repeat clicks before they reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);
        target.lasttrans = Utils.castView(Utils.findRequiredView(source, R.id.lasttrans, "field 'lasttrans'"), R.id.lasttrans, "field 'lasttrans'", TextView.class);
        target.tvSrcAcc = Utils.castView(Utils.findRequiredView(source, R.id.tv_src_acc, "field 'tvSrcAcc'"), R.id.tv_src_acc, "field 'tvSrcAcc'", TextView.class);
        // The same view variable is reused for each click-bound view; each one is saved to its own
        // field before the variable is reassigned.
        view = Utils.findRequiredView(source, R.id.edtSrcAccsSpin, "field 'edtSrcAccsSpin' and method 'onViewClicked'");
        target.edtSrcAccsSpin = Utils.castView(view, R.id.edtSrcAccsSpin, "field 'edtSrcAccsSpin'", NoMenuEditText.class);
        this.srcAccountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.autoComSrcAccsSpin = Utils.castView(Utils.findRequiredView(source, R.id.auto_com_src_accs_spin, "field 'autoComSrcAccsSpin'"), R.id.auto_com_src_accs_spin, "field 'autoComSrcAccsSpin'", AppCompatAutoCompleteTextView.class);
        target.tvTrfTo = Utils.castView(Utils.findRequiredView(source, R.id.tvTrfTo, "field 'tvTrfTo'"), R.id.tvTrfTo, "field 'tvTrfTo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.edtToAccsSpin, "field 'edtToAccsSpin' and method 'onViewClicked'");
        target.edtToAccsSpin = Utils.castView(view, R.id.edtToAccsSpin, "field 'edtToAccsSpin'", NoMenuEditText.class);
        this.toAccountsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // autoComToAccsSpin is cast to NoMenuEditText, matching its declared field type, and also
        // gets a click listener.
        view = Utils.findRequiredView(source, R.id.autoComToAccsSpin, "field 'autoComToAccsSpin' and method 'onViewClicked'");
        target.autoComToAccsSpin = Utils.castView(view, R.id.autoComToAccsSpin, "field 'autoComToAccsSpin'", NoMenuEditText.class);
        this.toAccountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvAmt = Utils.castView(Utils.findRequiredView(source, R.id.tv_amt, "field 'tvAmt'"), R.id.tv_amt, "field 'tvAmt'", TextView.class);
        target.edtAmount = Utils.castView(Utils.findRequiredView(source, R.id.edt_amount, "field 'edtAmount'"), R.id.edt_amount, "field 'edtAmount'", NoMenuEditText.class);
        target.tvRemarks = Utils.castView(Utils.findRequiredView(source, R.id.tv_remarks, "field 'tvRemarks'"), R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
        target.edtRemarks = Utils.castView(Utils.findRequiredView(source, R.id.edt_remarks, "field 'edtRemarks'"), R.id.edt_remarks, "field 'edtRemarks'", NoMenuEditText.class);
        target.tvPin = Utils.castView(Utils.findRequiredView(source, R.id.tv_pin, "field 'tvPin'"), R.id.tv_pin, "field 'tvPin'", TextView.class);
        target.edtPin = Utils.castView(Utils.findRequiredView(source, R.id.edt_pin, "field 'edtPin'"), R.id.edt_pin, "field 'edtPin'", NoMenuEditText.class);
        view = Utils.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = Utils.castView(view, R.id.btnSub, "field 'btnSub'", Button.class);
        this.submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.btnCancel = Utils.castView(Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel'"), R.id.btnCancel, "field 'btnCancel'", Button.class);
        target.lastTransList = Utils.castView(Utils.findRequiredView(source, R.id.last_trans_list, "field 'lastTransList'"), R.id.last_trans_list, "field 'lastTransList'", RecyclerView.class);
        // This view has no target field. It is bound only for its click and kept in homeView so
        // unbind can clear it.
        view = Utils.findRequiredView(source, R.id.change, "method 'onViewClicked'");
        this.homeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Click-bound views, held only so unbind can clear their listeners; unbind nulls them
     * afterwards.
     */
    public View srcAccountView;
    public View toAccountsView;
    public View toAccountView;
    public View hdrBackView;
    public View submitView;
    public View homeView;

    /**
     * Clears all six click listeners and nulls the held views. Because the fields are nulled, a
     * second call would throw NullPointerException, so call it at most once. The view fields on
     * the target are left as they are.
     */
    @Override
    public void unbind() {
        srcAccountView.setOnClickListener(null);
        srcAccountView = null;
        toAccountsView.setOnClickListener(null);
        toAccountsView = null;
        toAccountView.setOnClickListener(null);
        toAccountView = null;
        hdrBackView.setOnClickListener(null);
        hdrBackView = null;
        submitView.setOnClickListener(null);
        submitView = null;
        homeView.setOnClickListener(null);
        homeView = null;
    }
}
