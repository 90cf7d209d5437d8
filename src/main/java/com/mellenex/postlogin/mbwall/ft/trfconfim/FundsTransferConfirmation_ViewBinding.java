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

/**
 * Binds the confirmation screen's views to FundsTransferConfirmation. ButterKnife.bind in onCreate
 * finds this class through the _ViewBinding suffix. The four clickable views all route to
 * onViewClicked, which switches on their ids.
 */
public class FundsTransferConfirmation_ViewBinding implements Unbinder {
  public View hdrCancelView;

  public View hdrBackView;

  public View btnConfirmSubView;

  public View btnCancelView;

  @UiThread
  public FundsTransferConfirmation_ViewBinding(final FundsTransferConfirmation target,
      View source) {
    View view;
    // The click ids here must match the cases in onViewClicked's switch. An id with no case makes
    // the click do nothing.
    view = Utils.findRequiredView(source, 2131296893, "field 'hdrCancel' and method 'onViewClicked'");
    target.hdrCancel = Utils.castView(view, 2131296893, "field 'hdrCancel'", ImageView.class);
    hdrCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131296891, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = Utils.castView(view, 2131296891, "field 'hdrBack'", ImageView.class);
    hdrBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These views are display-only and get no listener. onCreate sets their text, typeface and
    // visibility.
    target.hdrTitle = Utils.castView(Utils.findRequiredView(source, 2131296909, "field 'hdrTitle'"), 2131296909, "field 'hdrTitle'", TextView.class);
    target.navBurger = Utils.castView(Utils.findRequiredView(source, 2131297222, "field 'navBurger'"), 2131297222, "field 'navBurger'", ImageView.class);
    target.navHdrSubLay = Utils.castView(Utils.findRequiredView(source, 2131297228, "field 'navHdrSubLay'"), 2131297228, "field 'navHdrSubLay'", LinearLayout.class);
    target.txtTranDetails = Utils.castView(Utils.findRequiredView(source, 2131297939, "field 'txtTranDetails'"), 2131297939, "field 'txtTranDetails'", TextView.class);
    target.tvmobilepay = Utils.castView(Utils.findRequiredView(source, 2131297934, "field 'tvmobilepay'"), 2131297934, "field 'tvmobilepay'", TextView.class);
    target.confrmTitle = Utils.castView(Utils.findRequiredView(source, 2131296552, "field 'confrmTitle'"), 2131296552, "field 'confrmTitle'", TextView.class);
    target.confirmRecyLay = Utils.castView(Utils.findRequiredView(source, 2131296548, "field 'confirmRecyLay'"), 2131296548, "field 'confirmRecyLay'", RecyclerView.class);
    // The confirm button and the swipe control both lead to a transfer. The button goes through
    // onViewClicked to confirmTransfer.
    view = Utils.findRequiredView(source, 2131296420, "field 'btnConfirmSub' and method 'onViewClicked'");
    target.btnConfirmSub = Utils.castView(view, 2131296420, "field 'btnConfirmSub'", Button.class);
    btnConfirmSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131296419, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, 2131296419, "field 'btnCancel'", Button.class);
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTrxAmt = Utils.castView(Utils.findRequiredView(source, 2131297887, "field 'tvTrxAmt'"), 2131297887, "field 'tvTrxAmt'", TextView.class);
    target.tvBalance = Utils.castView(Utils.findRequiredView(source, 2131297648, "field 'tvBalance'"), 2131297648, "field 'tvBalance'", TextView.class);
    target.tvTotalAmount = Utils.castView(Utils.findRequiredView(source, 2131297869, "field 'tvTotalAmount'"), 2131297869, "field 'tvTotalAmount'", TextView.class);
    target.tvAvailBalAmount = Utils.castView(Utils.findRequiredView(source, 2131297644, "field 'tvAvailBalAmount'"), 2131297644, "field 'tvAvailBalAmount'", TextView.class);
    target.swipeSeekbar = Utils.castView(Utils.findRequiredView(source, 2131297523, "field 'swipeSeekbar'"), 2131297523, "field 'swipeSeekbar'", SwipeButton.class);
  }

  @Override
  public void unbind() {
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
