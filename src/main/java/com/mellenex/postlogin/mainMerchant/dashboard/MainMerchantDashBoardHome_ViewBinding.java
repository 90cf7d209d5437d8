/*
 * Wires the dashboard home screen's views into a MainMerchantDashBoardHome. The constructor looks
 * up each view by ID in the inflated source layout, casts it to the field's type and stores it on
 * the target. It also attaches click handlers to six of those views, and all six forward to
 * target.onViewClicked. The binder keeps its own references to those six clickable views, so
 * unbind can detach their listeners after clearing every view field on the target. Construction
 * must happen on the UI thread after the layout is inflated; unbind releases the views when the
 * screen's view goes away.
 */
package com.mellenex.postlogin.mainMerchant.dashboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.mellenex.R;
import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class MainMerchantDashBoardHome_ViewBinding implements Unbinder {
  /**
   * These are the six views that receive click listeners, held here only so unbind can remove
   * those listeners. Each is the same object that is also stored, cast, in the matching target
   * field.
   */
  public View profilePicView;
  public View viewAccsBtn;
  public View checkBalBtn;
  public View addMoneyBtn;
  public View logOutBtn;
  public View viewAllBtn;
  /**
   * Set by the constructor and cleared first thing in unbind; while it is non-null, the target's
   * view fields point into the bound layout.
   */
  private MainMerchantDashBoardHome target;

  /**
   * Runs on the UI thread because it reads the view hierarchy and sets listeners. findRequiredView
   * throws, with the quoted field description in its message, when an ID is absent from source.
   * castView throws when the found view is not of the requested class. So a layout that lacks or
   * retypes any of these 24 views fails here, not later through a null field.
   */
  @UiThread
  public MainMerchantDashBoardHome_ViewBinding(MainMerchantDashBoardHome target, View source) {
    this.target = target;
    // A clickable view is fetched once into a local so the same instance can be cast into the
    // field, saved for unbind and given a listener. Its description names both the field and the
    // handler, for the error message.
    View view =
        Utils.findRequiredView(
            source, R.id.cus_prof_pic, "field 'cusProfPic' and method 'onViewClicked'");
    target.cusProfPic =
        Utils.castView(view, R.id.cus_prof_pic, "field 'cusProfPic'", CircleImageView.class);
    this.profilePicView = view;
    // The debouncing listener collapses rapid repeat taps into one call. doClick passes along the
    // tapped view, so onViewClicked can tell the six sources apart by ID.
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onViewClicked(v);
          }
        });

    target.tvWelcome =
        Utils.castView(
            Utils.findRequiredView(source, R.id.tv_welcome, "field 'tvWelcome'"),
            R.id.tv_welcome,
            "field 'tvWelcome'",
            TextView.class);
    target.tvCusName =
        Utils.castView(
            Utils.findRequiredView(source, R.id.tv_cus_name, "field 'tvCusName'"),
            R.id.tv_cus_name,
            "field 'tvCusName'",
            TextView.class);
    target.tvCusLastLogin =
        Utils.castView(
            Utils.findRequiredView(source, R.id.tv_cus_last_login, "field 'tvCusLastLogin'"),
            R.id.tv_cus_last_login,
            "field 'tvCusLastLogin'",
            TextView.class);
    target.tvGreeting =
        Utils.castView(
            Utils.findRequiredView(source, R.id.tv_greeting, "field 'tvGreeting'"),
            R.id.tv_greeting,
            "field 'tvGreeting'",
            TextView.class);
    // Containers and lists are cast to their exact widget classes; a layout element of another
    // class under one of these IDs makes castView throw.
    target.layrecycle =
        Utils.castView(
            Utils.findRequiredView(source, R.id.layrecycle, "field 'layrecycle'"),
            R.id.layrecycle,
            "field 'layrecycle'",
            RelativeLayout.class);
    target.notifIcon =
        Utils.castView(
            Utils.findRequiredView(source, R.id.notif_icon, "field 'notifIcon'"),
            R.id.notif_icon,
            "field 'notifIcon'",
            ImageView.class);
    target.tvMyAccs =
        Utils.castView(
            Utils.findRequiredView(source, R.id.tv_my_accs, "field 'tvMyAccs'"),
            R.id.tv_my_accs,
            "field 'tvMyAccs'",
            TextView.class);
    View view0 =
        Utils.findRequiredView(
            source, R.id.tv_view_accs, "field 'tvViewAccs' and method 'onViewClicked'");
    target.tvViewAccs =
        Utils.castView(view0, R.id.tv_view_accs, "field 'tvViewAccs'", TextView.class);
    this.viewAccsBtn = view0;
    view0.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onViewClicked(v);
          }
        });

    target.viewBalLay =
        Utils.castView(
            Utils.findRequiredView(source, R.id.view_bal_lay, "field 'viewBalLay'"),
            R.id.view_bal_lay,
            "field 'viewBalLay'",
            LinearLayout.class);
    target.tvBal =
        Utils.castView(
            Utils.findRequiredView(source, R.id.tv_bal, "field 'tvBal'"),
            R.id.tv_bal,
            "field 'tvBal'",
            TextView.class);
    target.tvAccNo =
        Utils.castView(
            Utils.findRequiredView(source, R.id.tv_acc_no, "field 'tvAccNo'"),
            R.id.tv_acc_no,
            "field 'tvAccNo'",
            TextView.class);
    View view1 =
        Utils.findRequiredView(
            source, R.id.tv_check_bal, "field 'tvCheckBal' and method 'onViewClicked'");
    target.tvCheckBal =
        Utils.castView(view1, R.id.tv_check_bal, "field 'tvCheckBal'", TextView.class);
    this.checkBalBtn = view1;
    view1.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onViewClicked(v);
          }
        });

    target.tvCurrency =
        Utils.castView(
            Utils.findRequiredView(source, R.id.tv_currency, "field 'tvCurrency'"),
            R.id.tv_currency,
            "field 'tvCurrency'",
            TextView.class);
    target.tvAvailBalance =
        Utils.castView(
            Utils.findRequiredView(source, R.id.tv_avail_balance, "field 'tvAvailBalance'"),
            R.id.tv_avail_balance,
            "field 'tvAvailBalance'",
            TextView.class);
    View view2 =
        Utils.findRequiredView(
            source, R.id.tv_add_money, "field 'tvAddMoney' and method 'onViewClicked'");
    target.tvAddMoney =
        Utils.castView(view2, R.id.tv_add_money, "field 'tvAddMoney'", TextView.class);
    this.addMoneyBtn = view2;
    view2.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onViewClicked(v);
          }
        });

    View view3 =
        Utils.findRequiredView(
            source, R.id.log_out, "field 'logOut' and method 'onViewClicked'");
    target.logOut =
        Utils.castView(view3, R.id.log_out, "field 'logOut'", ImageView.class);
    this.logOutBtn = view3;
    view3.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onViewClicked(v);
          }
        });

    target.favLayout =
        Utils.castView(
            Utils.findRequiredView(source, R.id.fav_layout, "field 'favLayout'"),
            R.id.fav_layout,
            "field 'favLayout'",
            LinearLayout.class);
    target.tvPromos =
        Utils.castView(
            Utils.findRequiredView(source, R.id.tv_promos, "field 'tvPromos'"),
            R.id.tv_promos,
            "field 'tvPromos'",
            TextView.class);
    target.quickServ =
        Utils.castView(
            Utils.findRequiredView(source, R.id.quick_serv, "field 'quickServ'"),
            R.id.quick_serv,
            "field 'quickServ'",
            TextView.class);
    View view4 =
        Utils.findRequiredView(
            source, R.id.tv_view_all, "field 'tvViewAll' and method 'onViewClicked'");
    target.tvViewAll =
        Utils.castView(view4, R.id.tv_view_all, "field 'tvViewAll'", TextView.class);
    this.viewAllBtn = view4;
    view4.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onViewClicked(v);
          }
        });

    target.comFavRvList =
        Utils.castView(
            Utils.findRequiredView(source, R.id.com_fav_rv_list, "field 'comFavRvList'"),
            R.id.com_fav_rv_list,
            "field 'comFavRvList'",
            RecyclerView.class);
    target.comRecyList =
        Utils.castView(
            Utils.findRequiredView(source, R.id.com_recy_list, "field 'comRecyList'"),
            R.id.com_recy_list,
            "field 'comRecyList'",
            RecyclerView.class);
    // recyclePromotions is bound as a ViewPager, so the layout element with this ID must be a
    // ViewPager or a subclass of it.
    target.recyclePromotions =
        Utils.castView(
            Utils.findRequiredView(source, R.id.recycle_promotions, "field 'recyclePromotions'"),
            R.id.recycle_promotions,
            "field 'recyclePromotions'",
            ViewPager.class);
  }

  /**
   * Clears the binding in two passes. First it nulls every view field on the target. Then it
   * detaches the listeners of the six clickable views through this binder's own references, which
   * still hold the views after the target fields are nulled. Call it once per binding: this.target
   * is cleared at the start, so a repeat call has no target left to clear.
   */
  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the rest of the method can
    // still reach it.
    MainMerchantDashBoardHome target = this.target;
    this.target = null;
    target.cusProfPic = null;
    target.tvWelcome = null;
    target.tvCusName = null;
    target.tvCusLastLogin = null;
    target.tvGreeting = null;
    target.layrecycle = null;
    target.notifIcon = null;
    target.tvMyAccs = null;
    target.tvViewAccs = null;
    target.viewBalLay = null;
    target.tvBal = null;
    target.tvAccNo = null;
    target.tvCheckBal = null;
    target.tvCurrency = null;
    target.tvAvailBalance = null;
    target.tvAddMoney = null;
    target.logOut = null;
    target.favLayout = null;
    target.tvPromos = null;
    target.quickServ = null;
    target.tvViewAll = null;
    target.comFavRvList = null;
    target.comRecyList = null;
    target.recyclePromotions = null;

    // Removing the listener releases the anonymous listener, which captured the target, from the
    // view. Nulling the field then stops the binder from holding the view.
    profilePicView.setOnClickListener(null);
    profilePicView = null;
    viewAccsBtn.setOnClickListener(null);
    viewAccsBtn = null;
    checkBalBtn.setOnClickListener(null);
    checkBalBtn = null;
    addMoneyBtn.setOnClickListener(null);
    addMoneyBtn = null;
    logOutBtn.setOnClickListener(null);
    logOutBtn = null;
    viewAllBtn.setOnClickListener(null);
    viewAllBtn = null;
  }
}
