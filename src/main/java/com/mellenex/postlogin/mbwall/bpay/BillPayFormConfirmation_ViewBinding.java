/*
 * Connects the confirmation activity's fields to its layout views and wires its clicks. The
 * constructor looks up each required view by id in the source view, casts it to the field's type
 * and stores it in the target; the four clickable views also get listeners that forward to
 * onViewClicked and are kept here so unbind can detach them. unbind reverses this once: it nulls
 * the fields, removes the listeners and throws on a second call.
 */
package com.mellenex.postlogin.mbwall.bpay;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mellenex.utils.NoMenuEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BillPayFormConfirmation_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses the null value to detect a repeat call.
     */
    private BillPayFormConfirmation target;

    /**
     * Held only so unbind can remove the click listeners from these views.
     */
    public View hdrCancelView;
    public View hdrBackView;
    public View btnConfirmSubView;
    public View btnCancelView;

    @UiThread
    public BillPayFormConfirmation_ViewBinding(final BillPayFormConfirmation target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an IllegalStateException using this description when the id is
        // absent from source, so a layout without this view fails at bind time.
        view = Utils.findRequiredView(source, R.id.hdrCancel, "field 'hdrCancel' and method 'onViewClicked'");
        // castView throws likewise when the found view is not an ImageView.
        target.hdrCancel = Utils.castView(view, R.id.hdrCancel, "field 'hdrCancel'", ImageView.class);
        hdrCancelView = view;
        // The debouncing listener ignores further clicks until it re-enables itself on the next
        // main-thread pass, so a double tap yields one onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.hdrBack, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = Utils.castView(view, R.id.hdrBack, "field 'hdrBack'", ImageView.class);
        hdrBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without click handlers are only looked up and cast into the target.
        target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdrTitle, "field 'hdrTitle'"), R.id.hdrTitle, "field 'hdrTitle'", TextView.class);
        target.navBurger = Utils.castView(Utils.findRequiredView(source, R.id.nav_burger, "field 'navBurger'"), R.id.nav_burger, "field 'navBurger'", ImageView.class);
        target.navHdrSubLay = Utils.castView(Utils.findRequiredView(source, R.id.nav_hdr_sub_lay, "field 'navHdrSubLay'"), R.id.nav_hdr_sub_lay, "field 'navHdrSubLay'", LinearLayout.class);
        target.layAmount = Utils.castView(Utils.findRequiredView(source, R.id.lay_amount, "field 'layAmount'"), R.id.lay_amount, "field 'layAmount'", RelativeLayout.class);
        target.confrmTitle = Utils.castView(Utils.findRequiredView(source, R.id.confrmTitle, "field 'confrmTitle'"), R.id.confrmTitle, "field 'confrmTitle'", TextView.class);
        target.confirmRecyLay = Utils.castView(Utils.findRequiredView(source, R.id.confirmRecyLay, "field 'confirmRecyLay'"), R.id.confirmRecyLay, "field 'confirmRecyLay'", RecyclerView.class);
        target.txtTranDetails = Utils.castView(Utils.findRequiredView(source, R.id.txtTranDetails, "field 'txtTranDetails'"), R.id.txtTranDetails, "field 'txtTranDetails'", TextView.class);
        target.tvmobilepay = Utils.castView(Utils.findRequiredView(source, R.id.tvmobilepay, "field 'tvmobilepay'"), R.id.tvmobilepay, "field 'tvmobilepay'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btnConfirmSub, "field 'btnConfirmSub' and method 'onViewClicked'");
        target.btnConfirmSub = Utils.castView(view, R.id.btnConfirmSub, "field 'btnConfirmSub'", Button.class);
        btnConfirmSubView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'onViewClicked'");
        target.btnCancel = Utils.castView(view, R.id.btnCancel, "field 'btnCancel'", Button.class);
        btnCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.edtPin = Utils.castView(Utils.findRequiredView(source, R.id.edtPin, "field 'edtPin'"), R.id.edtPin, "field 'edtPin'", NoMenuEditText.class);
        target.layDetails = Utils.castView(Utils.findRequiredView(source, R.id.layDetails, "field 'layDetails'"), R.id.layDetails, "field 'layDetails'", LinearLayout.class);
        target.edtRemarks = Utils.castView(Utils.findRequiredView(source, R.id.edtRemarks, "field 'edtRemarks'"), R.id.edtRemarks, "field 'edtRemarks'", NoMenuEditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BillPayFormConfirmation target = this.target;
        // A second unbind throws rather than clearing an already cleared binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.hdrCancel = null;
        target.hdrBack = null;
        target.hdrTitle = null;
        target.navBurger = null;
        target.navHdrSubLay = null;
        target.layAmount = null;
        target.confrmTitle = null;
        target.confirmRecyLay = null;
        target.txtTranDetails = null;
        target.tvmobilepay = null;
        target.btnConfirmSub = null;
        target.btnCancel = null;
        target.edtPin = null;
        target.layDetails = null;
        target.edtRemarks = null;

        // Removing the listeners stops these views from calling back into the activity after its
        // fields are cleared.
        hdrCancelView.setOnClickListener(null);
        hdrCancelView = null;
        hdrBackView.setOnClickListener(null);
        hdrBackView = null;
        btnConfirmSubView.setOnClickListener(null);
        btnConfirmSubView = null;
        btnCancelView.setOnClickListener(null);
        btnCancelView = null;
    }
}
