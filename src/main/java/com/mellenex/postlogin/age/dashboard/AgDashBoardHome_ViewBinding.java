/*
 * Connects AgDashBoardHome's bound fields to views found by id in the inflated layout and routes
 * clicks on six of them to onViewClicked. Each lookup uses findRequiredView, so a missing id fails
 * the whole bind with the field or method named in its description, and castView fails on a view
 * of another type. Clickable views are also stored in this object's fields. The click listeners
 * are DebouncingOnClickListener instances, which share one enabled flag, so a click on any of
 * these views briefly blocks clicks on the others.
 */
package com.mellenex.postlogin.age.dashboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AgDashBoardHome_ViewBinding implements Unbinder {
  /**
   * Holds the view that carries the click listener, set in the constructor next to the matching
   * target field.
   */
  public View cusProfPicView;

  public View tvViewAccsView;

  public View tvCheckBalView;

  public View tvAddMoneyView;

  public View logOutView;

  public View tvViewAllView;

  /**
   * Must run on the UI thread; AgDashBoardHome makes it through ButterKnife.bind in onCreateView
   * before touching any field.
   */
  @UiThread
  public AgDashBoardHome_ViewBinding(final AgDashBoardHome target, View source) {
    View view;
    // The description string goes into the error message raised when the id is absent from the
    // layout.
    view = Utils.findRequiredView(source, R.id.cusProfPic, "field 'cusProfPic' and method 'onViewClicked'");
    // castView checks the type, so cusProfPic has to be a CircleImageView in the layout.
    target.cusProfPic = Utils.castView(view, R.id.cusProfPic, "field 'cusProfPic'", CircleImageView.class);
    cusProfPicView = view;
    // The clicked view is passed on so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvWelcome = Utils.castView(Utils.findRequiredView(source, R.id.tvWelcome, "field 'tvWelcome'"), R.id.tvWelcome, "field 'tvWelcome'", TextView.class);
    target.tvCusName = Utils.castView(Utils.findRequiredView(source, R.id.tvCusName, "field 'tvCusName'"), R.id.tvCusName, "field 'tvCusName'", TextView.class);
    target.tvCusLastLogin = Utils.castView(Utils.findRequiredView(source, R.id.tvCusLastLogin, "field 'tvCusLastLogin'"), R.id.tvCusLastLogin, "field 'tvCusLastLogin'", TextView.class);
    target.tvGreeting = Utils.castView(Utils.findRequiredView(source, R.id.tvGreeting, "field 'tvGreeting'"), R.id.tvGreeting, "field 'tvGreeting'", TextView.class);
    target.notifIcon = Utils.castView(Utils.findRequiredView(source, R.id.notifIcon, "field 'notifIcon'"), R.id.notifIcon, "field 'notifIcon'", ImageView.class);
    target.tvMyAccs = Utils.castView(Utils.findRequiredView(source, R.id.tvMyAccs, "field 'tvMyAccs'"), R.id.tvMyAccs, "field 'tvMyAccs'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvViewAccs, "field 'tvViewAccs' and method 'onViewClicked'");
    target.tvViewAccs = Utils.castView(view, R.id.tvViewAccs, "field 'tvViewAccs'", TextView.class);
    tvViewAccsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Required because showBalance and its delayed collapse change its visibility.
    target.viewBalLay = Utils.castView(Utils.findRequiredView(source, R.id.viewBalLay, "field 'viewBalLay'"), R.id.viewBalLay, "field 'viewBalLay'", LinearLayout.class);
    target.tvBal = Utils.castView(Utils.findRequiredView(source, R.id.tvBal, "field 'tvBal'"), R.id.tvBal, "field 'tvBal'", TextView.class);
    target.tvAccNo = Utils.castView(Utils.findRequiredView(source, R.id.tvAccNo, "field 'tvAccNo'"), R.id.tvAccNo, "field 'tvAccNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvCheckBal, "field 'tvCheckBal' and method 'onViewClicked'");
    target.tvCheckBal = Utils.castView(view, R.id.tvCheckBal, "field 'tvCheckBal'", TextView.class);
    tvCheckBalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvCurrency = Utils.castView(Utils.findRequiredView(source, R.id.tvCurrency, "field 'tvCurrency'"), R.id.tvCurrency, "field 'tvCurrency'", TextView.class);
    target.tvAvailBalance = Utils.castView(Utils.findRequiredView(source, R.id.tvAvailBalance, "field 'tvAvailBalance'"), R.id.tvAvailBalance, "field 'tvAvailBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvAddMoney, "field 'tvAddMoney' and method 'onViewClicked'");
    target.tvAddMoney = Utils.castView(view, R.id.tvAddMoney, "field 'tvAddMoney'", TextView.class);
    tvAddMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.logOut, "field 'logOut' and method 'onViewClicked'");
    target.logOut = Utils.castView(view, R.id.logOut, "field 'logOut'", ImageView.class);
    logOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvPromos = Utils.castView(Utils.findRequiredView(source, R.id.tvPromos, "field 'tvPromos'"), R.id.tvPromos, "field 'tvPromos'", TextView.class);
    target.quickServ = Utils.castView(Utils.findRequiredView(source, R.id.quickServ, "field 'quickServ'"), R.id.quickServ, "field 'quickServ'", TextView.class);
    // Bound to onViewClicked like the other five, although that method has no case for its id.
    view = Utils.findRequiredView(source, R.id.tvViewAll, "field 'tvViewAll' and method 'onViewClicked'");
    target.tvViewAll = Utils.castView(view, R.id.tvViewAll, "field 'tvViewAll'", TextView.class);
    tvViewAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.comFavRvList = Utils.castView(Utils.findRequiredView(source, R.id.comFavRvList, "field 'comFavRvList'"), R.id.comFavRvList, "field 'comFavRvList'", RecyclerView.class);
    target.comRecyList = Utils.castView(Utils.findRequiredView(source, R.id.comRecyList, "field 'comRecyList'"), R.id.comRecyList, "field 'comRecyList'", RecyclerView.class);
    target.recyclePromotions = Utils.castView(Utils.findRequiredView(source, R.id.recyclePromotions, "field 'recyclePromotions'"), R.id.recyclePromotions, "field 'recyclePromotions'", ViewPager.class);
  }

  /**
   * Calling this leaves the target's fields and the click listeners set.
   */
  @Override
  @CallSuper
  public void unbind() {
  }
}
