/*
 * Connects AirtimeTopUpConfirmation to its inflated layout. The constructor finds each required
 * view by id, casts it to the field's type and stores it on the activity. The cancel and back
 * icons, the confirm button and the cancel button also get a debouncing click listener that
 * forwards to onViewClicked. Those four views are kept on this object so unbind can remove their
 * listeners.
 */
package com.mellenex.postlogin.mbwall.airtime.confirm;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mellenex.postlogin.mbwall.pdefault.swipebutton.SwipeButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AirtimeTopUpConfirmation_ViewBinding implements Unbinder {

    @UiThread
    public AirtimeTopUpConfirmation_ViewBinding(final AirtimeTopUpConfirmation target, View source) {
        View view;
        // findRequiredView throws when the id is missing and names the field from the quoted
        // description, so a layout lacking any of these views fails during binding rather than
        // later.
        view = Utils.findRequiredView(source, R.id.hdr_cancel, "field 'hdrCancel' and method 'onViewClicked'");
        target.hdrCancel = Utils.castView(view, R.id.hdr_cancel, "field 'hdrCancel'", ImageView.class);
        this.hdrCancelView = view;
        // Each listener hands the clicked view to onViewClicked, whose switch on the id picks
        // going back or confirming; the debouncing base class ignores rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View view2;
        view2 = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = Utils.castView(view2, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
        this.hdrBackView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);
        target.confrmTitle = Utils.castView(Utils.findRequiredView(source, R.id.confrm_title, "field 'confrmTitle'"), R.id.confrm_title, "field 'confrmTitle'", TextView.class);
        target.confirmRecyLay = Utils.castView(Utils.findRequiredView(source, R.id.confirm_recy_lay, "field 'confirmRecyLay'"), R.id.confirm_recy_lay, "field 'confirmRecyLay'", RecyclerView.class);
        View view3;
        // The confirm button is bound like the header icons; its click is the only one that leads
        // to validation and a server request.
        view3 = Utils.findRequiredView(source, R.id.btn_confirm_sub, "field 'btnConfirmSub' and method 'onViewClicked'");
        target.btnConfirmSub = Utils.castView(view3, R.id.btn_confirm_sub, "field 'btnConfirmSub'", Button.class);
        this.btnConfirmSubView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View view4;
        view4 = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'onViewClicked'");
        target.btnCancel = Utils.castView(view4, R.id.btnCancel, "field 'btnCancel'", Button.class);
        this.btnCancelView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The amount labels and swipe control are only looked up here; onCreate fills their text,
        // sets fonts and attaches the swipe listener.
        target.tvTrxAmt = Utils.castView(Utils.findRequiredView(source, R.id.tv_trx_amt, "field 'tvTrxAmt'"), R.id.tv_trx_amt, "field 'tvTrxAmt'", TextView.class);
        target.tvBalance = Utils.castView(Utils.findRequiredView(source, R.id.tv_balance, "field 'tvBalance'"), R.id.tv_balance, "field 'tvBalance'", TextView.class);
        target.tvTotalAmount = Utils.castView(Utils.findRequiredView(source, R.id.tv_total_amount, "field 'tvTotalAmount'"), R.id.tv_total_amount, "field 'tvTotalAmount'", TextView.class);
        target.tvAvailBalAmount = Utils.castView(Utils.findRequiredView(source, R.id.tv_avail_bal_amount, "field 'tvAvailBalAmount'"), R.id.tv_avail_bal_amount, "field 'tvAvailBalAmount'", TextView.class);
        // castView checks the found view against SwipeButton and throws on a mismatch, so the
        // layout must declare that type at this id.
        target.swipeSeekbar = Utils.castView(Utils.findRequiredView(source, R.id.swipe_seekbar, "field 'swipeSeekbar'"), R.id.swipe_seekbar, "field 'swipeSeekbar'", SwipeButton.class);
    }

    /**
     * Kept only for unbind; the activity's own fields still hold their views after unbinding.
     */
    public View hdrCancelView;
    public View hdrBackView;
    public View btnConfirmSubView;
    public View btnCancelView;

    /**
     * Assumes the constructor completed and unbind has not run yet, since each of the four views
     * is dereferenced before it is cleared.
     */
    @Override
    public void unbind() {
        this.hdrCancelView.setOnClickListener(null);
        this.hdrCancelView = null;
        this.hdrBackView.setOnClickListener(null);
        this.hdrBackView = null;
        this.btnConfirmSubView.setOnClickListener(null);
        this.btnConfirmSubView = null;
        this.btnCancelView.setOnClickListener(null);
        this.btnCancelView = null;
    }
}
