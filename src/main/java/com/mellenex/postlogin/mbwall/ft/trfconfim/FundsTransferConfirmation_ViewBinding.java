/*
 * Binds the funds-transfer confirmation screen's views to FundsTransferConfirmation. Each id is
 * looked up in source, cast to the field's type and stored on the target. Four of them, the header
 * cancel and back icons and the confirm and cancel buttons, also get a debouncing listener that
 * forwards to target.onViewClicked. These four are kept here so that unbind can detach their
 * listeners.
 */
package com.mellenex.postlogin.mbwall.ft.trfconfim;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mellenex.postlogin.mbwall.pdefault.swipebutton.SwipeButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FundsTransferConfirmation_ViewBinding implements Unbinder {
  /**
   * Kept only for unbind, like the three View fields that follow.
   */
  public View hdrCancelView;

  public View hdrBackView;

  public View btnConfirmSubView;

  public View btnCancelView;

  @UiThread
  public FundsTransferConfirmation_ViewBinding(final FundsTransferConfirmation target,
      View source) {
    // If a view fails findRequiredView or castView, binding stops at that point, so the fields
    // later in the constructor stay unset.
    View view;
    view = Utils.findRequiredView(source, R.id.hdr_cancel, "field 'hdrCancel' and method 'onViewClicked'");
    target.hdrCancel = Utils.castView(view, R.id.hdr_cancel, "field 'hdrCancel'", ImageView.class);
    hdrCancelView = view;
    // The listener calls onViewClicked, which branches on the view id. The debouncing base class
    // drops rapid repeat taps on these views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = Utils.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
    hdrBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These seven views, down to the recycler, are only stored; nothing in this binding listens to
    // them.
    target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);
    target.navBurger = Utils.castView(Utils.findRequiredView(source, R.id.nav_burger, "field 'navBurger'"), R.id.nav_burger, "field 'navBurger'", ImageView.class);
    target.navHdrSubLay = Utils.castView(Utils.findRequiredView(source, R.id.nav_hdr_sub_lay, "field 'navHdrSubLay'"), R.id.nav_hdr_sub_lay, "field 'navHdrSubLay'", LinearLayout.class);
    target.txtTranDetails = Utils.castView(Utils.findRequiredView(source, R.id.txt_tran_details, "field 'txtTranDetails'"), R.id.txt_tran_details, "field 'txtTranDetails'", TextView.class);
    target.tvmobilepay = Utils.castView(Utils.findRequiredView(source, R.id.tvmobilepay, "field 'tvmobilepay'"), R.id.tvmobilepay, "field 'tvmobilepay'", TextView.class);
    target.confrmTitle = Utils.castView(Utils.findRequiredView(source, R.id.confrm_title, "field 'confrmTitle'"), R.id.confrm_title, "field 'confrmTitle'", TextView.class);
    target.confirmRecyLay = Utils.castView(Utils.findRequiredView(source, R.id.confirm_recy_lay, "field 'confirmRecyLay'"), R.id.confirm_recy_lay, "field 'confirmRecyLay'", RecyclerView.class);
    // The confirm button's taps reach onViewClicked, which calls confirmTransfer.
    view = Utils.findRequiredView(source, R.id.btn_confirm_sub, "field 'btnConfirmSub' and method 'onViewClicked'");
    target.btnConfirmSub = Utils.castView(view, R.id.btn_confirm_sub, "field 'btnConfirmSub'", Button.class);
    btnConfirmSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btnCancel, "field 'btnCancel'", Button.class);
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTrxAmt = Utils.castView(Utils.findRequiredView(source, R.id.tv_trx_amt, "field 'tvTrxAmt'"), R.id.tv_trx_amt, "field 'tvTrxAmt'", TextView.class);
    target.tvBalance = Utils.castView(Utils.findRequiredView(source, R.id.tv_balance, "field 'tvBalance'"), R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvTotalAmount = Utils.castView(Utils.findRequiredView(source, R.id.tv_total_amount, "field 'tvTotalAmount'"), R.id.tv_total_amount, "field 'tvTotalAmount'", TextView.class);
    target.tvAvailBalAmount = Utils.castView(Utils.findRequiredView(source, R.id.tv_avail_bal_amount, "field 'tvAvailBalAmount'"), R.id.tv_avail_bal_amount, "field 'tvAvailBalAmount'", TextView.class);
    // The swipe control is bound as a field only; the activity sets its listener in onCreate.
    target.swipeSeekbar = Utils.castView(Utils.findRequiredView(source, R.id.swipe_seekbar, "field 'swipeSeekbar'"), R.id.swipe_seekbar, "field 'swipeSeekbar'", SwipeButton.class);
  }

  @Override
  public void unbind() {
    // Listeners are cleared before the references are dropped. unbind must run only once, since a
    // second call would dereference the nulled fields.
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
