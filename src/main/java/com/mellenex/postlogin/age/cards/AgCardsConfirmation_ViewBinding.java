/*
 * Binds the views of an AgCardsConfirmation layout into the target's fields and sends clicks on
 * four of them to the target's onViewClicked. Each view is looked up with Butterknife's
 * findRequiredView, which fails with the quoted field description if the id is absent from the
 * layout. The view is then cast to its field's type. The four clickable views are also kept in
 * this object's own fields, so that unbind can later detach their listeners and drop the
 * references.
 */
package com.mellenex.postlogin.age.cards;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mellenex.R;
import com.mellenex.postlogin.mbwall.pdefault.swipebutton.SwipeButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AgCardsConfirmation_ViewBinding implements Unbinder {
  @UiThread
  public AgCardsConfirmation_ViewBinding(final AgCardsConfirmation target, View source) {
    View view;
    // The header cancel view serves both as a field and as a click source. The same view reference
    // is stored both in the target and in cancelHeaderView, so unbind can reach it without the
    // target.
    view = Utils.findRequiredView(source, R.id.hdr_cancel, "field 'hdrCancel' and method 'onViewClicked'");
    target.hdrCancel = Utils.castView(view, R.id.hdr_cancel, "field 'hdrCancel'", ImageView.class);
    this.cancelHeaderView = view;
    // DebouncingOnClickListener drops rapid repeated clicks before one reaches doClick. All four
    // listeners call the same onViewClicked, so the target must tell the buttons apart by the
    // passed view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = Utils.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
    this.backHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views that only need a field, with no click handling, are found and cast in one step and are
    // not kept by this binding. unbind therefore leaves them assigned in the target.
    target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);
    target.navBurger = Utils.castView(Utils.findRequiredView(source, R.id.nav_burger, "field 'navBurger'"), R.id.nav_burger, "field 'navBurger'", ImageView.class);
    target.navHdrSubLay = Utils.castView(Utils.findRequiredView(source, R.id.nav_hdr_sub_lay, "field 'navHdrSubLay'"), R.id.nav_hdr_sub_lay, "field 'navHdrSubLay'", LinearLayout.class);
    target.bankimage = Utils.castView(Utils.findRequiredView(source, R.id.bankimage, "field 'bankimage'"), R.id.bankimage, "field 'bankimage'", ImageView.class);
    target.confrmTitle = Utils.castView(Utils.findRequiredView(source, R.id.confrm_title, "field 'confrmTitle'"), R.id.confrm_title, "field 'confrmTitle'", TextView.class);
    target.confirmRecyLay = Utils.castView(Utils.findRequiredView(source, R.id.confirm_recy_lay, "field 'confirmRecyLay'"), R.id.confirm_recy_lay, "field 'confirmRecyLay'", RecyclerView.class);
    target.txtTranDetails = Utils.castView(Utils.findRequiredView(source, R.id.txt_tran_details, "field 'txtTranDetails'"), R.id.txt_tran_details, "field 'txtTranDetails'", TextView.class);
    target.tvmobilepay = Utils.castView(Utils.findRequiredView(source, R.id.tvmobilepay, "field 'tvmobilepay'"), R.id.tvmobilepay, "field 'tvmobilepay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm_sub, "field 'btnConfirmSub' and method 'onViewClicked'");
    target.btnConfirmSub = Utils.castView(view, R.id.btn_confirm_sub, "field 'btnConfirmSub'", Button.class);
    this.confirmSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    this.cancelButtonView = view;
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
    target.swipeSeekbar = Utils.castView(Utils.findRequiredView(source, R.id.swipe_seekbar, "field 'swipeSeekbar'"), R.id.swipe_seekbar, "field 'swipeSeekbar'", SwipeButton.class);
  }

  /**
   * Holds the header cancel view only so that unbind can clear its listener. It is null after
   * unbind.
   */
  public View cancelHeaderView;

  public View backHeaderView;

  public View confirmSubmitView;

  public View cancelButtonView;

  @Override
  public void unbind() {
    // unbind uses the four views without null checks and then nulls them. It must therefore run
    // once, after the constructor; a second call would dereference null.
    cancelHeaderView.setOnClickListener(null);
    cancelHeaderView = null;
    backHeaderView.setOnClickListener(null);
    backHeaderView = null;
    confirmSubmitView.setOnClickListener(null);
    confirmSubmitView = null;
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
  }
}
