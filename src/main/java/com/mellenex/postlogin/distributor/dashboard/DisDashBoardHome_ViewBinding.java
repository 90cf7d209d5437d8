/*
 * Binds a DisDashBoardHome's layout to its fields and sends clicks on six of those views to the
 * target's onViewClicked, then undoes all of it in unbind. The constructor looks up each view by
 * id under source and casts it to the field's type, and stores the clickable ones in its own
 * public fields. unbind reads those stored views to detach their listeners after it has already
 * nulled the target's fields. The order is therefore construct, then unbind once; a second unbind
 * finds target null and throws on the first field it clears.
 */
package com.mellenex.postlogin.distributor.dashboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binding object for one DisDashBoardHome instance; as an Unbinder, its unbind is the only way to
 * release the references set up in the constructor.
 */
public class DisDashBoardHome_ViewBinding implements Unbinder {
  /**
   * These six fields keep the clickable views so that unbind can still reach them after the
   * matching fields on target are set to null.
   */
  public View cusProfPicView;

  public View tvViewAccsView;

  public View tvCheckBalView;

  public View tvAddMoneyView;

  public View logOutView;

  public View tvViewAllView;

  /**
   * Set by the constructor and cleared at the start of unbind, so the binding no longer points at
   * the fragment once it is released.
   */
  private DisDashBoardHome target;

  @UiThread
  public DisDashBoardHome_ViewBinding(DisDashBoardHome target, View source) {
    this.target = target;
    View view;
    // The description names both the field and the click method, and findRequiredView puts it in
    // the error it raises when the id is missing from source.
    view = Utils.findRequiredView(source, R.id.cus_prof_pic, "field 'cusProfPic' and method 'onViewClicked'");
    target.cusProfPic = Utils.castView(view, R.id.cus_prof_pic, "field 'cusProfPic'", CircleImageView.class);
    cusProfPicView = view;
    // ButterKnife's debouncing listener drops a click that arrives before its queued re-enable has
    // run, so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All six clickable views call the same target method with the clicked view, so
        // onViewClicked has to tell them apart by id.
        target.onViewClicked(clicked);
      }
    });
    // Views that only show content are found and cast in one expression, and the binding keeps no
    // reference of its own to them.
    target.tvWelcome = Utils.castView(Utils.findRequiredView(source, R.id.tv_welcome, "field 'tvWelcome'"), R.id.tv_welcome, "field 'tvWelcome'", TextView.class);
    target.tvCusName = Utils.castView(Utils.findRequiredView(source, R.id.tv_cus_name, "field 'tvCusName'"), R.id.tv_cus_name, "field 'tvCusName'", TextView.class);
    target.tvCusLastLogin = Utils.castView(Utils.findRequiredView(source, R.id.tv_cus_last_login, "field 'tvCusLastLogin'"), R.id.tv_cus_last_login, "field 'tvCusLastLogin'", TextView.class);
    target.tvGreeting = Utils.castView(Utils.findRequiredView(source, R.id.tv_greeting, "field 'tvGreeting'"), R.id.tv_greeting, "field 'tvGreeting'", TextView.class);
    target.notifIcon = Utils.castView(Utils.findRequiredView(source, R.id.notif_icon, "field 'notifIcon'"), R.id.notif_icon, "field 'notifIcon'", ImageView.class);
    target.tvMyAccs = Utils.castView(Utils.findRequiredView(source, R.id.tv_my_accs, "field 'tvMyAccs'"), R.id.tv_my_accs, "field 'tvMyAccs'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_view_accs, "field 'tvViewAccs' and method 'onViewClicked'");
    target.tvViewAccs = Utils.castView(view, R.id.tv_view_accs, "field 'tvViewAccs'", TextView.class);
    tvViewAccsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.viewBalLay = Utils.castView(Utils.findRequiredView(source, R.id.view_bal_lay, "field 'viewBalLay'"), R.id.view_bal_lay, "field 'viewBalLay'", LinearLayout.class);
    target.tvBal = Utils.castView(Utils.findRequiredView(source, R.id.tv_bal, "field 'tvBal'"), R.id.tv_bal, "field 'tvBal'", TextView.class);
    target.tvAccNo = Utils.castView(Utils.findRequiredView(source, R.id.tv_acc_no, "field 'tvAccNo'"), R.id.tv_acc_no, "field 'tvAccNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_check_bal, "field 'tvCheckBal' and method 'onViewClicked'");
    target.tvCheckBal = Utils.castView(view, R.id.tv_check_bal, "field 'tvCheckBal'", TextView.class);
    tvCheckBalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvCurrency = Utils.castView(Utils.findRequiredView(source, R.id.tv_currency, "field 'tvCurrency'"), R.id.tv_currency, "field 'tvCurrency'", TextView.class);
    target.tvAvailBalance = Utils.castView(Utils.findRequiredView(source, R.id.tv_avail_balance, "field 'tvAvailBalance'"), R.id.tv_avail_balance, "field 'tvAvailBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_money, "field 'tvAddMoney' and method 'onViewClicked'");
    target.tvAddMoney = Utils.castView(view, R.id.tv_add_money, "field 'tvAddMoney'", TextView.class);
    tvAddMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.log_out, "field 'logOut' and method 'onViewClicked'");
    target.logOut = Utils.castView(view, R.id.log_out, "field 'logOut'", ImageView.class);
    logOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvPromos = Utils.castView(Utils.findRequiredView(source, R.id.tv_promos, "field 'tvPromos'"), R.id.tv_promos, "field 'tvPromos'", TextView.class);
    target.quickServ = Utils.castView(Utils.findRequiredView(source, R.id.quick_serv, "field 'quickServ'"), R.id.quick_serv, "field 'quickServ'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_view_all, "field 'tvViewAll' and method 'onViewClicked'");
    target.tvViewAll = Utils.castView(view, R.id.tv_view_all, "field 'tvViewAll'", TextView.class);
    tvViewAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // castView checks the class, so a layout view of any other type fails here and never reaches
    // the field.
    target.comFavRvList = Utils.castView(Utils.findRequiredView(source, R.id.com_fav_rv_list, "field 'comFavRvList'"), R.id.com_fav_rv_list, "field 'comFavRvList'", RecyclerView.class);
    target.comRecyList = Utils.castView(Utils.findRequiredView(source, R.id.com_recy_list, "field 'comRecyList'"), R.id.com_recy_list, "field 'comRecyList'", RecyclerView.class);
    // The last lookup; if it fails, every field above is already assigned but the constructor
    // still throws.
    target.recyclePromotions = Utils.castView(Utils.findRequiredView(source, R.id.recycle_promotions, "field 'recyclePromotions'"), R.id.recycle_promotions, "field 'recyclePromotions'", ViewPager.class);
  }

  @Override
  public void unbind() {
    // Copies target to a local before the field is nulled, so the lines below can still clear the
    // fragment's fields through it.
    DisDashBoardHome target = this.target;
    this.target = null;
    target.cusProfPic = null;
    target.tvWelcome = null;
    target.tvCusName = null;
    target.tvCusLastLogin = null;
    target.tvGreeting = null;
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
    target.tvPromos = null;
    target.quickServ = null;
    target.tvViewAll = null;
    target.comFavRvList = null;
    target.comRecyList = null;
    target.recyclePromotions = null;

    // Removing each listener matters because the anonymous listeners capture target and would
    // otherwise keep the fragment reachable from its views.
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
