/*
 * Attaches the views of FundsTransferOnceOffConfirmation to its fields and routes four of them to
 * its onViewClicked. The constructor looks up each view in source by id, casts it to the field's
 * type and assigns it to the target; the two header icons and the two buttons also get a click
 * listener and are kept in fields so unbind can detach those listeners later. The constructor must
 * run on the UI thread after the layout exists, and unbind must run at most once, since it nulls
 * the fields it reads.
 */
package com.mellenex.postlogin.mbwall.ft.trfconfim;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mellenex.postlogin.mbwall.pdefault.swipebutton.SwipeButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FundsTransferOnceOffConfirmation_ViewBinding implements Unbinder {
  /**
   * The four views below are the only ones holding listeners; the other bound views need no
   * cleanup, so no reference to them is kept here.
   */
  public View viewHdrCancel;

  public View viewHdrBack;

  public View viewBtnConfirmSub;

  public View viewBtnCancel;

  /**
   * findRequiredView throws when source has no view with the id, and castView throws when the view
   * is of another type; the description string names the field and method in that error. Each
   * listener is a DebouncingOnClickListener, which ignores further taps until the current click
   * has been handled, and it forwards the tapped view so the target's switch on its id picks the
   * action.
   */
  @UiThread
  public FundsTransferOnceOffConfirmation_ViewBinding(final FundsTransferOnceOffConfirmation target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.hdr_cancel, "field 'hdrCancel' and method 'onViewClicked'");
    target.hdrCancel = Utils.castView(view, R.id.hdr_cancel, "field 'hdrCancel'", ImageView.class);
    viewHdrCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = Utils.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
    viewHdrBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click action are looked up and cast in one step, since nothing refers to
    // them afterwards.
    target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);
    target.navBurger = Utils.castView(Utils.findRequiredView(source, R.id.nav_burger, "field 'navBurger'"), R.id.nav_burger, "field 'navBurger'", ImageView.class);
    target.navHdrSubLay = Utils.castView(Utils.findRequiredView(source, R.id.nav_hdr_sub_lay, "field 'navHdrSubLay'"), R.id.nav_hdr_sub_lay, "field 'navHdrSubLay'", LinearLayout.class);
    target.txtTranDetails = Utils.castView(Utils.findRequiredView(source, R.id.txt_tran_details, "field 'txtTranDetails'"), R.id.txt_tran_details, "field 'txtTranDetails'", TextView.class);
    target.confrmTitle = Utils.castView(Utils.findRequiredView(source, R.id.confrm_title, "field 'confrmTitle'"), R.id.confrm_title, "field 'confrmTitle'", TextView.class);
    target.confirmRecyLay = Utils.castView(Utils.findRequiredView(source, R.id.confirm_recy_lay, "field 'confirmRecyLay'"), R.id.confirm_recy_lay, "field 'confirmRecyLay'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm_sub, "field 'btnConfirmSub' and method 'onViewClicked'");
    target.btnConfirmSub = Utils.castView(view, R.id.btn_confirm_sub, "field 'btnConfirmSub'", Button.class);
    viewBtnConfirmSub = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    viewBtnCancel = view;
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
    target.tvmobilepay = Utils.castView(Utils.findRequiredView(source, R.id.tvmobilepay, "field 'tvmobilepay'"), R.id.tvmobilepay, "field 'tvmobilepay'", TextView.class);
    target.swipeSeekbar = Utils.castView(Utils.findRequiredView(source, R.id.swipe_seekbar, "field 'swipeSeekbar'"), R.id.swipe_seekbar, "field 'swipeSeekbar'", SwipeButton.class);
    target.layoutConfirm = Utils.castView(Utils.findRequiredView(source, R.id.layout_confirm, "field 'layoutConfirm'"), R.id.layout_confirm, "field 'layoutConfirm'", RelativeLayout.class);
  }

  /**
   * Each listener is cleared before its field is nulled, so later taps no longer reach the target.
   */
  @Override
  public void unbind() {
    viewHdrCancel.setOnClickListener(null);
    viewHdrCancel = null;
    viewHdrBack.setOnClickListener(null);
    viewHdrBack = null;
    viewBtnConfirmSub.setOnClickListener(null);
    viewBtnConfirmSub = null;
    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
  }
}
