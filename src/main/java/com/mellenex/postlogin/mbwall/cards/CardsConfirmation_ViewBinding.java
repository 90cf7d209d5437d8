/*
 * Looks up the views of a CardsConfirmation activity inside a root view and assigns them to its
 * fields. Its four clickable views, the close icon, back icon, confirm button and cancel button,
 * are wired to the activity's onViewClicked through debouncing listeners. Each lookup throws an
 * IllegalStateException naming the field when an id is missing or the view has the wrong class.
 * The ids wired here must match the cases in onViewClicked's switch, since that method tells the
 * four views apart only by id. The four clickable views are kept in this object so unbind can
 * detach their listeners.
 */
package com.mellenex.postlogin.mbwall.cards;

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

public class CardsConfirmation_ViewBinding implements Unbinder {
  /**
   * These four view fields exist only so unbind can reach the views that carry click listeners.
   */
  public View viewHdrCancel;

  public View viewHdrBack;

  public View viewBtnConfirmSub;

  public View viewBtnCancel;

  @UiThread
  public CardsConfirmation_ViewBinding(final CardsConfirmation target, View source) {
    // Reused for each view that needs both a field assignment and a click listener.
    View view;
    // R.id.hdr_cancel is the hdrCancel case in onViewClicked, which falls through to back navigation.
    view = Utils.findRequiredView(source, R.id.hdr_cancel, "field 'hdrCancel' and method 'onViewClicked'");
    target.hdrCancel = Utils.castView(view, R.id.hdr_cancel, "field 'hdrCancel'", ImageView.class);
    viewHdrCancel = view;
    // DebouncingOnClickListener drops a click that arrives before its pending re-enable runs, so a
    // double tap on close reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // R.id.hdr_back is the hdrBack case, which also leads to back navigation.
    view = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = Utils.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
    viewHdrBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no listener are looked up and cast in one expression and are not kept by this
    // object.
    target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'")
    , R.id.hdr_title, "field 'hdrTitle'", TextView.class);
    target.navBurger = Utils.castView(Utils.findRequiredView(source, R.id.nav_burger, "field 'navBurger'")
    , R.id.nav_burger, "field 'navBurger'", ImageView.class);
    target.navHdrSubLay = Utils.castView(Utils.findRequiredView(source, R.id.nav_hdr_sub_lay, "field 'navHdrSubLay'")
    , R.id.nav_hdr_sub_lay, "field 'navHdrSubLay'", LinearLayout.class);
    target.bankimage = Utils.castView(Utils.findRequiredView(source, R.id.bankimage, "field 'bankimage'")
    , R.id.bankimage, "field 'bankimage'", ImageView.class);
    target.confrmTitle = Utils.castView(Utils.findRequiredView(source, R.id.confrm_title, "field 'confrmTitle'")
    , R.id.confrm_title, "field 'confrmTitle'", TextView.class);
    target.confirmRecyLay = Utils.castView(Utils.findRequiredView(source, R.id.confirm_recy_lay, "field 'confirmRecyLay'")
    , R.id.confirm_recy_lay, "field 'confirmRecyLay'", RecyclerView.class);
    target.txtTranDetails = Utils.castView(Utils.findRequiredView(source, R.id.txt_tran_details, "field 'txtTranDetails'")
    , R.id.txt_tran_details, "field 'txtTranDetails'", TextView.class);
    target.tvmobilepay = Utils.castView(Utils.findRequiredView(source, R.id.tvmobilepay, "field 'tvmobilepay'")
    , R.id.tvmobilepay, "field 'tvmobilepay'", TextView.class);
    // R.id.btn_confirm_sub is the case that validates and submits. R.id.btnCancel, bound below as btnCancel,
    // goes back.
    view = Utils.findRequiredView(source, R.id.btn_confirm_sub, "field 'btnConfirmSub' and method 'onViewClicked'");
    target.btnConfirmSub = Utils.castView(view, R.id.btn_confirm_sub, "field 'btnConfirmSub'", Button.class);
    viewBtnConfirmSub = view;
    // Debouncing here keeps a fast double tap on confirm from starting two rounds of validation
    // and submission.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Any id change in the layout must also change the matching case in onViewClicked, or the
    // button falls into its default branch and does nothing.
    view = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btnCancel, "field 'btnCancel'", Button.class);
    viewBtnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTrxAmt = Utils.castView(Utils.findRequiredView(source, R.id.tv_trx_amt, "field 'tvTrxAmt'")
    , R.id.tv_trx_amt, "field 'tvTrxAmt'", TextView.class);
    target.tvBalance = Utils.castView(Utils.findRequiredView(source, R.id.tv_balance, "field 'tvBalance'")
    , R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvTotalAmount = Utils.castView(Utils.findRequiredView(source, R.id.tv_total_amount, "field 'tvTotalAmount'")
    , R.id.tv_total_amount, "field 'tvTotalAmount'", TextView.class);
    target.tvAvailBalAmount = Utils.castView(Utils.findRequiredView(source, R.id.tv_avail_bal_amount, "field 'tvAvailBalAmount'")
    , R.id.tv_avail_bal_amount, "field 'tvAvailBalAmount'", TextView.class);
    // Bound without a click listener; the activity attaches its SwipeCallback in onCreate.
    target.swipeSeekbar = Utils.castView(Utils.findRequiredView(source, R.id.swipe_seekbar, "field 'swipeSeekbar'")
    , R.id.swipe_seekbar, "field 'swipeSeekbar'", SwipeButton.class);
  }

  @Override
  public void unbind() {
    // Detaches the four click listeners and clears this object's references, while the views
    // assigned to the activity's fields stay assigned. Because these fields end up null, the
    // binding supports a single unbind call.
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
