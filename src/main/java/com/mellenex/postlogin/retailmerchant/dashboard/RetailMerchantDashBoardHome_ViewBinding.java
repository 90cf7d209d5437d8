package com.mellenex.postlogin.retailmerchant.dashboard;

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

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Copies the dashboard layout's views into the target's fields and sends clicks on six of them to
 * target.onViewClicked.
 */
public class RetailMerchantDashBoardHome_ViewBinding implements Unbinder {
  /**
   * Each *View field keeps the exact view that was given a click listener. There is one field per
   * clickable view, and all are set in the constructor.
   */
  public View cusProfPicView;

  public View tvViewAccsView;

  public View tvCheckBalView;

  public View tvAddMoneyView;

  public View logOutView;

  public View tvViewAllView;

  /**
   * Runs on the UI thread. The text passed with each id names the field, and the click method
   * where there is one, that the id is bound to.
   */
  @UiThread
  public RetailMerchantDashBoardHome_ViewBinding(final RetailMerchantDashBoardHome target,
      View source) {
    // Reused for every clickable view. The listeners capture only target, so reassigning view
    // later does not change listeners already set.
    View view;
    view = Utils.findRequiredView(source, 2131296591, "field 'cusProfPic' and method 'onViewClicked'");
    target.cusProfPic = Utils.castView(view, 2131296591, "field 'cusProfPic'", CircleImageView.class);
    cusProfPicView = view;
    // All six listeners call the same method, so onViewClicked has to tell the clicks apart by the
    // id of p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain fields are found and cast in one expression. The id is written twice on the line, and
    // both must be the same.
    target.tvWelcome = Utils.castView(Utils.findRequiredView(source, 2131297911, "field 'tvWelcome'"), 2131297911, "field 'tvWelcome'", TextView.class);
    target.tvCusName = Utils.castView(Utils.findRequiredView(source, 2131297695, "field 'tvCusName'"), 2131297695, "field 'tvCusName'", TextView.class);
    target.tvCusLastLogin = Utils.castView(Utils.findRequiredView(source, 2131297693, "field 'tvCusLastLogin'"), 2131297693, "field 'tvCusLastLogin'", TextView.class);
    target.tvGreeting = Utils.castView(Utils.findRequiredView(source, 2131297746, "field 'tvGreeting'"), 2131297746, "field 'tvGreeting'", TextView.class);
    target.layrecycle = Utils.castView(Utils.findRequiredView(source, 2131297060, "field 'layrecycle'"), 2131297060, "field 'layrecycle'", RelativeLayout.class);
    target.notifIcon = Utils.castView(Utils.findRequiredView(source, 2131297259, "field 'notifIcon'"), 2131297259, "field 'notifIcon'", ImageView.class);
    target.tvMyAccs = Utils.castView(Utils.findRequiredView(source, 2131297778, "field 'tvMyAccs'"), 2131297778, "field 'tvMyAccs'", TextView.class);
    // Clickable views follow a fixed order: find, cast into the field, keep in the *View field,
    // then attach the listener.
    view = Utils.findRequiredView(source, 2131297906, "field 'tvViewAccs' and method 'onViewClicked'");
    target.tvViewAccs = Utils.castView(view, 2131297906, "field 'tvViewAccs'", TextView.class);
    tvViewAccsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewBalLay = Utils.castView(Utils.findRequiredView(source, 2131297961, "field 'viewBalLay'"), 2131297961, "field 'viewBalLay'", LinearLayout.class);
    target.tvBal = Utils.castView(Utils.findRequiredView(source, 2131297647, "field 'tvBal'"), 2131297647, "field 'tvBal'", TextView.class);
    target.tvAccNo = Utils.castView(Utils.findRequiredView(source, 2131297627, "field 'tvAccNo'"), 2131297627, "field 'tvAccNo'", TextView.class);
    view = Utils.findRequiredView(source, 2131297673, "field 'tvCheckBal' and method 'onViewClicked'");
    target.tvCheckBal = Utils.castView(view, 2131297673, "field 'tvCheckBal'", TextView.class);
    tvCheckBalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCurrency = Utils.castView(Utils.findRequiredView(source, 2131297691, "field 'tvCurrency'"), 2131297691, "field 'tvCurrency'", TextView.class);
    target.tvAvailBalance = Utils.castView(Utils.findRequiredView(source, 2131297645, "field 'tvAvailBalance'"), 2131297645, "field 'tvAvailBalance'", TextView.class);
    view = Utils.findRequiredView(source, 2131297635, "field 'tvAddMoney' and method 'onViewClicked'");
    target.tvAddMoney = Utils.castView(view, 2131297635, "field 'tvAddMoney'", TextView.class);
    tvAddMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297120, "field 'logOut' and method 'onViewClicked'");
    target.logOut = Utils.castView(view, 2131297120, "field 'logOut'", ImageView.class);
    logOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.favLayout = Utils.castView(Utils.findRequiredView(source, 2131296811, "field 'favLayout'"), 2131296811, "field 'favLayout'", LinearLayout.class);
    target.tvPromos = Utils.castView(Utils.findRequiredView(source, 2131297816, "field 'tvPromos'"), 2131297816, "field 'tvPromos'", TextView.class);
    target.quickServ = Utils.castView(Utils.findRequiredView(source, 2131297317, "field 'quickServ'"), 2131297317, "field 'quickServ'", TextView.class);
    view = Utils.findRequiredView(source, 2131297907, "field 'tvViewAll' and method 'onViewClicked'");
    target.tvViewAll = Utils.castView(view, 2131297907, "field 'tvViewAll'", TextView.class);
    tvViewAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.comFavRvList = Utils.castView(Utils.findRequiredView(source, 2131296527, "field 'comFavRvList'"), 2131296527, "field 'comFavRvList'", RecyclerView.class);
    target.comRecyList = Utils.castView(Utils.findRequiredView(source, 2131296529, "field 'comRecyList'"), 2131296529, "field 'comRecyList'", RecyclerView.class);
    // The class passed to castView must match the field's declared type. Here recyclePromotions is
    // a ViewPager, not a RecyclerView.
    target.recyclePromotions = Utils.castView(Utils.findRequiredView(source, 2131297338, "field 'recyclePromotions'"), 2131297338, "field 'recyclePromotions'", ViewPager.class);
  }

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
