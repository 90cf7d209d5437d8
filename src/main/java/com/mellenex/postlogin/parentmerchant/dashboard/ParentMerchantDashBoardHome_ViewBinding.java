/*
 * Binds the dashboard home layout's views into the matching fields of a
 * ParentMerchantDashBoardHome and sends clicks on six of them to the target's single onViewClicked
 * method. The constructor walks the ids in a fixed order. Each view is looked up in source, cast
 * to the widget class its field expects, then stored on the target. The six clickable views are
 * also kept in this object's own fields and given a debouncing listener, so onViewClicked has to
 * tell them apart by the view it receives. The constructor must run on the UI thread, as its
 * annotation marks, and before the target reads any of these fields.
 */
package com.mellenex.postlogin.parentmerchant.dashboard;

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

public class ParentMerchantDashBoardHome_ViewBinding implements Unbinder {
  /**
   * Holds the profile picture view that the constructor found and gave a click listener; the other
   * View fields below do the same for their own ids.
   */
  public View cusProfPicView;

  public View tvViewAccsView;

  public View tvCheckBalView;

  public View tvAddMoneyView;

  public View logOutView;

  public View tvViewAllView;

  /**
   * A missing id or a wrong widget type throws out of the constructor, and every field later in
   * the order is left unset on the target.
   */
  @UiThread
  public ParentMerchantDashBoardHome_ViewBinding(ParentMerchantDashBoardHome target, View source) {
    View view;
    // The description string names both the field and the method bound here. It is passed to
    // Utils together with the id.
    view = Utils.findRequiredView(source, R.id.cusProfPic, "field 'cusProfPic' and method 'onViewClicked'");
    // A castView failure names only the field, while the lookup message above also names the click
    // method, because this view serves as both.
    target.cusProfPic = Utils.castView(view, R.id.cusProfPic, "field 'cusProfPic'", CircleImageView.class);
    cusProfPicView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, then passes the clicked view itself to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler take the short form: lookup and cast in one expression, with
    // nothing kept on this binding object.
    target.tvWelcome = Utils.castView(Utils.findRequiredView(source, R.id.tvWelcome, "field 'tvWelcome'"), R.id.tvWelcome, "field 'tvWelcome'", TextView.class);
    target.tvCusName = Utils.castView(Utils.findRequiredView(source, R.id.tvCusName, "field 'tvCusName'"), R.id.tvCusName, "field 'tvCusName'", TextView.class);
    target.tvCusLastLogin = Utils.castView(Utils.findRequiredView(source, R.id.tvCusLastLogin, "field 'tvCusLastLogin'"), R.id.tvCusLastLogin, "field 'tvCusLastLogin'", TextView.class);
    target.tvGreeting = Utils.castView(Utils.findRequiredView(source, R.id.tvGreeting, "field 'tvGreeting'"), R.id.tvGreeting, "field 'tvGreeting'", TextView.class);
    target.layrecycle = Utils.castView(Utils.findRequiredView(source, R.id.layrecycle, "field 'layrecycle'"), R.id.layrecycle, "field 'layrecycle'", RelativeLayout.class);
    target.notifIcon = Utils.castView(Utils.findRequiredView(source, R.id.notifIcon, "field 'notifIcon'"), R.id.notifIcon, "field 'notifIcon'", ImageView.class);
    target.tvMyAccs = Utils.castView(Utils.findRequiredView(source, R.id.tvMyAccs, "field 'tvMyAccs'"), R.id.tvMyAccs, "field 'tvMyAccs'", TextView.class);
    // Same four steps as for cusProfPic: lookup, cast, keep the view here, and attach a listener
    // that forwards to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tvViewAccs, "field 'tvViewAccs' and method 'onViewClicked'");
    target.tvViewAccs = Utils.castView(view, R.id.tvViewAccs, "field 'tvViewAccs'", TextView.class);
    tvViewAccsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.viewBalLay = Utils.castView(Utils.findRequiredView(source, R.id.viewBalLay, "field 'viewBalLay'"), R.id.viewBalLay, "field 'viewBalLay'", LinearLayout.class);
    target.tvBal = Utils.castView(Utils.findRequiredView(source, R.id.tvBal, "field 'tvBal'"), R.id.tvBal, "field 'tvBal'", TextView.class);
    target.tvAccNo = Utils.castView(Utils.findRequiredView(source, R.id.tvAccNo, "field 'tvAccNo'"), R.id.tvAccNo, "field 'tvAccNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvCheckBal, "field 'tvCheckBal' and method 'onViewClicked'");
    target.tvCheckBal = Utils.castView(view, R.id.tvCheckBal, "field 'tvCheckBal'", TextView.class);
    tvCheckBalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCurrency = Utils.castView(Utils.findRequiredView(source, R.id.tvCurrency, "field 'tvCurrency'"), R.id.tvCurrency, "field 'tvCurrency'", TextView.class);
    target.tvAvailBalance = Utils.castView(Utils.findRequiredView(source, R.id.tvAvailBalance, "field 'tvAvailBalance'"), R.id.tvAvailBalance, "field 'tvAvailBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvAddMoney, "field 'tvAddMoney' and method 'onViewClicked'");
    target.tvAddMoney = Utils.castView(view, R.id.tvAddMoney, "field 'tvAddMoney'", TextView.class);
    tvAddMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.logOut, "field 'logOut' and method 'onViewClicked'");
    target.logOut = Utils.castView(view, R.id.logOut, "field 'logOut'", ImageView.class);
    logOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.favLayout = Utils.castView(Utils.findRequiredView(source, R.id.favLayout, "field 'favLayout'"), R.id.favLayout, "field 'favLayout'", LinearLayout.class);
    target.tvPromos = Utils.castView(Utils.findRequiredView(source, R.id.tvPromos, "field 'tvPromos'"), R.id.tvPromos, "field 'tvPromos'", TextView.class);
    target.quickServ = Utils.castView(Utils.findRequiredView(source, R.id.quickServ, "field 'quickServ'"), R.id.quickServ, "field 'quickServ'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvViewAll, "field 'tvViewAll' and method 'onViewClicked'");
    target.tvViewAll = Utils.castView(view, R.id.tvViewAll, "field 'tvViewAll'", TextView.class);
    tvViewAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.comFavRvList = Utils.castView(Utils.findRequiredView(source, R.id.comFavRvList, "field 'comFavRvList'"), R.id.comFavRvList, "field 'comFavRvList'", RecyclerView.class);
    target.comRecyList = Utils.castView(Utils.findRequiredView(source, R.id.comRecyList, "field 'comRecyList'"), R.id.comRecyList, "field 'comRecyList'", RecyclerView.class);
    // recyclePromotions is cast to ViewPager, not RecyclerView, so the layout must hold a
    // ViewPager under this id or the cast throws.
    target.recyclePromotions = Utils.castView(Utils.findRequiredView(source, R.id.recyclePromotions, "field 'recyclePromotions'"), R.id.recyclePromotions, "field 'recyclePromotions'", ViewPager.class);
  }

  @Override
  public void unbind() {
  }
}
