/*
 * Binds the dashboard home screen's views into a MainDisDashBoardHome target. The constructor
 * looks up each view by id in the given root, casts it to the field's type and stores it on the
 * target. Six of those views also get a debouncing click listener that forwards the clicked view
 * to target.onViewClicked, and the binding keeps its own reference to each of them. unbind later
 * detaches those six listeners and drops the references, so it must run after the constructor and
 * only once.
 */
package com.mellenex.postlogin.maindistributor.dasboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class MainDisDashBoardHome_ViewBinding implements Unbinder {
  /**
   * Each of these six View fields holds a clickable view that the constructor wired to
   * onViewClicked. They are kept only so unbind can remove its listener, and they are null again
   * after unbind.
   */
  public View cusProfPicView;

  public View tvViewAccsView;

  public View tvCheckBalView;

  public View tvAddMoneyView;

  public View logOutView;

  public View tvViewAllView;

  /**
   * Must run on the main thread with a fully inflated source. Utils.findRequiredView throws when
   * an id is absent from source, and Utils.castView throws when the found view is not the expected
   * class; the quoted text names the field in that error. A throw partway through leaves the
   * target with only the fields assigned before it.
   */
  @UiThread
  public MainDisDashBoardHome_ViewBinding(final MainDisDashBoardHome target, View source) {
    View view;
    // The local variable view is reused for each clickable view so the same object can be assigned
    // to the target field and also remembered in the matching binding field.
    view = Utils.findRequiredView(source, R.id.cusProfPic, "field 'cusProfPic' and method 'onViewClicked'");
    target.cusProfPic = Utils.castView(view, R.id.cusProfPic, "field 'cusProfPic'", CircleImageView.class);
    cusProfPicView = view;
    // DebouncingOnClickListener ignores further clicks until the first has been handled, so a
    // quick double tap calls onViewClicked once. Every listener here passes the view itself, and
    // the target tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWelcome = Utils.castView(Utils.findRequiredView(source, R.id.tvWelcome, "field 'tvWelcome'"), R.id.tvWelcome, "field 'tvWelcome'", TextView.class);
    target.tvCusName = Utils.castView(Utils.findRequiredView(source, R.id.tvCusName, "field 'tvCusName'"), R.id.tvCusName, "field 'tvCusName'", TextView.class);
    target.tvCusLastLogin = Utils.castView(Utils.findRequiredView(source, R.id.tvCusLastLogin, "field 'tvCusLastLogin'"), R.id.tvCusLastLogin, "field 'tvCusLastLogin'", TextView.class);
    target.tvGreeting = Utils.castView(Utils.findRequiredView(source, R.id.tvGreeting, "field 'tvGreeting'"), R.id.tvGreeting, "field 'tvGreeting'", TextView.class);
    target.layrecycle = Utils.castView(Utils.findRequiredView(source, R.id.layrecycle, "field 'layrecycle'"), R.id.layrecycle, "field 'layrecycle'", RelativeLayout.class);
    target.notifIcon = Utils.castView(Utils.findRequiredView(source, R.id.notifIcon, "field 'notifIcon'"), R.id.notifIcon, "field 'notifIcon'", ImageView.class);
    target.tvMyAccs = Utils.castView(Utils.findRequiredView(source, R.id.tvMyAccs, "field 'tvMyAccs'"), R.id.tvMyAccs, "field 'tvMyAccs'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvViewAccs, "field 'tvViewAccs' and method 'onViewClicked'");
    target.tvViewAccs = Utils.castView(view, R.id.tvViewAccs, "field 'tvViewAccs'", TextView.class);
    tvViewAccsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewBalLay = Utils.castView(Utils.findRequiredView(source, R.id.view_bal_lay, "field 'viewBalLay'"), R.id.view_bal_lay, "field 'viewBalLay'", LinearLayout.class);
    target.tvBal = Utils.castView(Utils.findRequiredView(source, R.id.tvBal, "field 'tvBal'"), R.id.tvBal, "field 'tvBal'", TextView.class);
    target.tvAccNo = Utils.castView(Utils.findRequiredView(source, R.id.tvAccNo, "field 'tvAccNo'"), R.id.tvAccNo, "field 'tvAccNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvCheckBal, "field 'tvCheckBal' and method 'onViewClicked'");
    target.tvCheckBal = Utils.castView(view, R.id.tvCheckBal, "field 'tvCheckBal'", TextView.class);
    tvCheckBalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCurrency = Utils.castView(Utils.findRequiredView(source, R.id.tvCurrency, "field 'tvCurrency'"), R.id.tvCurrency, "field 'tvCurrency'", TextView.class);
    target.tvAvailBalance = Utils.castView(Utils.findRequiredView(source, R.id.tvAvailBalance, "field 'tvAvailBalance'"), R.id.tvAvailBalance, "field 'tvAvailBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvAddMoney, "field 'tvAddMoney' and method 'onViewClicked'");
    target.tvAddMoney = Utils.castView(view, R.id.tvAddMoney, "field 'tvAddMoney'", TextView.class);
    tvAddMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.logOut, "field 'logOut' and method 'onViewClicked'");
    target.logOut = Utils.castView(view, R.id.logOut, "field 'logOut'", ImageView.class);
    logOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPromos = Utils.castView(Utils.findRequiredView(source, R.id.tvPromos, "field 'tvPromos'"), R.id.tvPromos, "field 'tvPromos'", TextView.class);
    target.quickServ = Utils.castView(Utils.findRequiredView(source, R.id.quickServ, "field 'quickServ'"), R.id.quickServ, "field 'quickServ'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvViewAll, "field 'tvViewAll' and method 'onViewClicked'");
    target.tvViewAll = Utils.castView(view, R.id.tvViewAll, "field 'tvViewAll'", TextView.class);
    tvViewAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Here the layout ids differ from the field names; the error text names the field, not the id.
    target.comFavRvList = Utils.castView(Utils.findRequiredView(source, R.id.fav_list, "field 'comFavRvList'"), R.id.fav_list, "field 'comFavRvList'", RecyclerView.class);
    target.comRecyList = Utils.castView(Utils.findRequiredView(source, R.id.comm_list, "field 'comRecyList'"), R.id.comm_list, "field 'comRecyList'", RecyclerView.class);
    target.recyclePromotions = Utils.castView(Utils.findRequiredView(source, R.id.recycle_promotions, "field 'recyclePromotions'"), R.id.recycle_promotions, "field 'recyclePromotions'", ViewPager.class);
  }

  /**
   * Only the six clickable views are touched: their listeners are set to null so they no longer
   * reach the target, and the binding's own references are cleared. The target's view fields keep
   * their values. A second call throws NullPointerException because the references are already
   * null.
   */
  @Override
  public void unbind() {
    cusProfPicView.setOnClickListener(null);
    cusProfPicView = null;
    tvViewAccsView.setOnClickListener(null);
    tvViewAccsView = null;
    tvCheckBalView.setOnClickListener(null);
    tvCheckBalView = null;
    tvAddMoneyView.setOnClickListener(null);
    tvAddMoneyView = null;
    logOutView.setOnClickListener(null);
    logOutView = null;
    tvViewAllView.setOnClickListener(null);
    tvViewAllView = null;
  }
}
