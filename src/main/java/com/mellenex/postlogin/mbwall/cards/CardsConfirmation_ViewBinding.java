package com.mellenex.postlogin.mbwall.cards;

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
 * Binds CardsConfirmation's views. Four of them forward clicks to onViewClicked, whose switch
 * cases must use these same ids.
 */
public class CardsConfirmation_ViewBinding implements Unbinder {
  /**
   * These references keep the four views that get click listeners reachable after construction.
   */
  public View viewHdrCancel;

  public View viewHdrBack;

  public View viewBtnConfirmSub;

  public View viewBtnCancel;

  @UiThread
  public CardsConfirmation_ViewBinding(final CardsConfirmation target, View source) {
    View view;
    // 2131296893 is the hdrCancel case in onViewClicked, which falls through to back navigation.
    view = Utils.findRequiredView(source, 2131296893, "field 'hdrCancel' and method 'onViewClicked'");
    target.hdrCancel = Utils.castView(view, 2131296893, "field 'hdrCancel'", ImageView.class);
    viewHdrCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // 2131296891 is the hdrBack case, which also leads to back navigation.
    view = Utils.findRequiredView(source, 2131296891, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = Utils.castView(view, 2131296891, "field 'hdrBack'", ImageView.class);
    viewHdrBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.hdrTitle = Utils.castView(Utils.findRequiredView(source, 2131296909, "field 'hdrTitle'")
    , 2131296909, "field 'hdrTitle'", TextView.class);
    // navBurger and navHdrSubLay are used in onCreate only to be made invisible.
    target.navBurger = Utils.castView(Utils.findRequiredView(source, 2131297222, "field 'navBurger'")
    , 2131297222, "field 'navBurger'", ImageView.class);
    target.navHdrSubLay = Utils.castView(Utils.findRequiredView(source, 2131297228, "field 'navHdrSubLay'")
    , 2131297228, "field 'navHdrSubLay'", LinearLayout.class);
    target.bankimage = Utils.castView(Utils.findRequiredView(source, 2131296393, "field 'bankimage'")
    , 2131296393, "field 'bankimage'", ImageView.class);
    target.confrmTitle = Utils.castView(Utils.findRequiredView(source, 2131296552, "field 'confrmTitle'")
    , 2131296552, "field 'confrmTitle'", TextView.class);
    target.confirmRecyLay = Utils.castView(Utils.findRequiredView(source, 2131296548, "field 'confirmRecyLay'")
    , 2131296548, "field 'confirmRecyLay'", RecyclerView.class);
    target.txtTranDetails = Utils.castView(Utils.findRequiredView(source, 2131297939, "field 'txtTranDetails'")
    , 2131297939, "field 'txtTranDetails'", TextView.class);
    target.tvmobilepay = Utils.castView(Utils.findRequiredView(source, 2131297934, "field 'tvmobilepay'")
    , 2131297934, "field 'tvmobilepay'", TextView.class);
    // 2131296420 is the case that validates and submits. 2131296419, bound below as btnCancel,
    // goes back.
    view = Utils.findRequiredView(source, 2131296420, "field 'btnConfirmSub' and method 'onViewClicked'");
    target.btnConfirmSub = Utils.castView(view, 2131296420, "field 'btnConfirmSub'", Button.class);
    viewBtnConfirmSub = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131296419, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, 2131296419, "field 'btnCancel'", Button.class);
    viewBtnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTrxAmt = Utils.castView(Utils.findRequiredView(source, 2131297887, "field 'tvTrxAmt'")
    , 2131297887, "field 'tvTrxAmt'", TextView.class);
    target.tvBalance = Utils.castView(Utils.findRequiredView(source, 2131297648, "field 'tvBalance'")
    , 2131297648, "field 'tvBalance'", TextView.class);
    target.tvTotalAmount = Utils.castView(Utils.findRequiredView(source, 2131297869, "field 'tvTotalAmount'")
    , 2131297869, "field 'tvTotalAmount'", TextView.class);
    target.tvAvailBalAmount = Utils.castView(Utils.findRequiredView(source, 2131297644, "field 'tvAvailBalAmount'")
    , 2131297644, "field 'tvAvailBalAmount'", TextView.class);
    // swipeSeekbar gets no click listener here. CardsConfirmation sets its swipeListener in
    // onCreate.
    target.swipeSeekbar = Utils.castView(Utils.findRequiredView(source, 2131297523, "field 'swipeSeekbar'")
    , 2131297523, "field 'swipeSeekbar'", SwipeButton.class);
  }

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
