/*
 * Binds the transfer layout's views into an OwnAccountTransferDistri instance. Clicks on six views
 * go to the target's onViewClicked, which switches on the clicked id: the back image, the source
 * picker, both destination pickers, submit and the view with id change. Every lookup happens in
 * the constructor and fails at once if the id is missing or the view has another class. Each view
 * given a listener is also stored here, and unbind removes those listeners again.
 */
package com.mellenex.postlogin.subDistributor.ft;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mellenex.utils.NoMenuEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OwnAccountTransferDistri_ViewBinding implements Unbinder {
    /**
     * The six ...View fields exist for unbind; each holds a view that received a click listener in
     * the constructor.
     */
    public View hdrBackView;

    public View edtSrcAccsSpinView;

    public View edtToAccsSpinView;

    public View autoComToAccsSpinView;

    public View btnSubView;

    public View homeButtonView;

    /**
     * Runs on the UI thread against a source that already holds the layout; the activity binds
     * with its decor view. Fields are set one at a time, so if a lookup fails, the fields assigned
     * before it stay set.
     */
    @UiThread
    public OwnAccountTransferDistri_ViewBinding(final OwnAccountTransferDistri target, View source) {
        View view;
        target.hdrLay = Utils.castView(Utils.findRequiredView(source, R.id.hdr_lay, "field 'hdrLay'"), R.id.hdr_lay, "field 'hdrLay'", RelativeLayout.class);
        // The description names both the field and the click method, so a missing id reports
        // everything that depends on it.
        view = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = Utils.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
        hdrBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);
        target.lasttrans = Utils.castView(Utils.findRequiredView(source, R.id.lasttrans, "field 'lasttrans'"), R.id.lasttrans, "field 'lasttrans'", TextView.class);
        target.tvSrcAcc = Utils.castView(Utils.findRequiredView(source, R.id.tv_src_acc, "field 'tvSrcAcc'"), R.id.tv_src_acc, "field 'tvSrcAcc'", TextView.class);
        // edtSrcAccsSpin is both a field and a click target, so one lookup feeds the cast, the
        // stored reference and the listener.
        view = Utils.findRequiredView(source, R.id.edtSrcAccsSpin, "field 'edtSrcAccsSpin' and method 'onViewClicked'");
        target.edtSrcAccsSpin = Utils.castView(view, R.id.edtSrcAccsSpin, "field 'edtSrcAccsSpin'", NoMenuEditText.class);
        edtSrcAccsSpinView = view;
        // The debouncing listener drops a second click that arrives before it re-arms, so a double
        // tap opens the picker dialog only once.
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
        edtToAccsSpinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Clicks on this field open the picker whose choice submitTransfer reads as the
        // destination.
        view = Utils.findRequiredView(source, R.id.autoComToAccsSpin, "field 'autoComToAccsSpin' and method 'onViewClicked'");
        target.autoComToAccsSpin = Utils.castView(view, R.id.autoComToAccsSpin, "field 'autoComToAccsSpin'", NoMenuEditText.class);
        autoComToAccsSpinView = view;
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
        // A debounced submit button keeps a fast double tap from running submitTransfer twice
        // before the listener re-arms.
        view = Utils.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = Utils.castView(view, R.id.btnSub, "field 'btnSub'", Button.class);
        btnSubView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // btnCancel and lastTransList are bound only as fields; no click listener is attached to
        // them here.
        target.btnCancel = Utils.castView(Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel'"), R.id.btnCancel, "field 'btnCancel'", Button.class);
        target.lastTransList = Utils.castView(Utils.findRequiredView(source, R.id.last_trans_list, "field 'lastTransList'"), R.id.last_trans_list, "field 'lastTransList'", RecyclerView.class);
        // The view with id change is looked up only for its click, so the target has no field for
        // it; keeping it in homeButtonView lets unbind reach it.
        view = Utils.findRequiredView(source, R.id.change, "method 'onViewClicked'");
        homeButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Removes the six listeners in the order they were added; the view fields on the target keep
     * their references.
     */
    @Override
    @CallSuper
    public void unbind() {

        View view = hdrBackView;
        view.setOnClickListener(null);
        view = edtSrcAccsSpinView;
        view.setOnClickListener(null);
        view = edtToAccsSpinView;
        view.setOnClickListener(null);
        view = autoComToAccsSpinView;
        view.setOnClickListener(null);
        view = btnSubView;
        view.setOnClickListener(null);
        view = homeButtonView;
        view.setOnClickListener(null);
    }
}
