/*
 * Binds the views of the dashboard home layout to fields of a RetailMerchantDashBoardHome and
 * wires its clicks. Each view is found by id under source with Utils.findRequiredView, then
 * type-checked with Utils.castView; both throw with the given description when the view is missing
 * or of the wrong class. Six clickable views get a DebouncingOnClickListener that forwards to
 * target.onViewClicked, and they are kept in this object's View fields so unbind can later detach
 * those listeners. The constructor does all binding on the UI thread, and unbind must come after
 * it and only once, because it nulls the fields it then reads.
 */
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

import com.mellenex.R;
import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RetailMerchantDashBoardHome_ViewBinding implements Unbinder {
  /**
   * The clickable view, kept only so unbind can remove its listener; the other five View fields
   * below follow the same pattern.
   */
  public View cusProfPicView;

  public View tvViewAccsView;

  public View tvCheckBalView;

  public View tvAddMoneyView;

  public View logOutView;

  public View tvViewAllView;

  /**
   * Binding runs in one pass: a missing or mistyped view throws part way, leaving earlier target
   * fields set and later ones unset.
   */
  @UiThread
  public RetailMerchantDashBoardHome_ViewBinding(final RetailMerchantDashBoardHome target,
      View source) {
    // Reused as scratch for each clickable lookup, so the same view object goes both to the target
    // field and to the matching View field here.
    View view;
    // The description names both the field and the method, since a missing view would break both.
    view = Utils.findRequiredView(source, R.id.cus_prof_pic, "field 'cusProfPic' and method 'onViewClicked'");
    target.cusProfPic = Utils.castView(view, R.id.cus_prof_pic, "field 'cusProfPic'", CircleImageView.class);
    cusProfPicView = view;
    // Butter Knife's debouncing listener forwards to doClick and drops rapid repeat clicks instead
    // of passing each one on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six clickable views call this same method, so the target must tell them apart by the
        // view it receives.
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one expression and need no field here,
    // since unbind has nothing to detach from them.
    target.tvWelcome = Utils.castView(Utils.findRequiredView(source, R.id.tv_welcome, "field 'tvWelcome'"), R.id.tv_welcome, "field 'tvWelcome'", TextView.class);
    target.tvCusName = Utils.castView(Utils.findRequiredView(source, R.id.tv_cus_name, "field 'tvCusName'"), R.id.tv_cus_name, "field 'tvCusName'", TextView.class);
    target.tvCusLastLogin = Utils.castView(Utils.findRequiredView(source, R.id.tv_cus_last_login, "field 'tvCusLastLogin'"), R.id.tv_cus_last_login, "field 'tvCusLastLogin'", TextView.class);
    target.tvGreeting = Utils.castView(Utils.findRequiredView(source, R.id.tv_greeting, "field 'tvGreeting'"), R.id.tv_greeting, "field 'tvGreeting'", TextView.class);
    target.layrecycle = Utils.castView(Utils.findRequiredView(source, R.id.layrecycle, "field 'layrecycle'"), R.id.layrecycle, "field 'layrecycle'", RelativeLayout.class);
    target.notifIcon = Utils.castView(Utils.findRequiredView(source, R.id.notif_icon, "field 'notifIcon'"), R.id.notif_icon, "field 'notifIcon'", ImageView.class);
    target.tvMyAccs = Utils.castView(Utils.findRequiredView(source, R.id.tv_my_accs, "field 'tvMyAccs'"), R.id.tv_my_accs, "field 'tvMyAccs'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_view_accs, "field 'tvViewAccs' and method 'onViewClicked'");
    target.tvViewAccs = Utils.castView(view, R.id.tv_view_accs, "field 'tvViewAccs'", TextView.class);
    tvViewAccsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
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
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCurrency = Utils.castView(Utils.findRequiredView(source, R.id.tv_currency, "field 'tvCurrency'"), R.id.tv_currency, "field 'tvCurrency'", TextView.class);
    target.tvAvailBalance = Utils.castView(Utils.findRequiredView(source, R.id.tv_avail_balance, "field 'tvAvailBalance'"), R.id.tv_avail_balance, "field 'tvAvailBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_money, "field 'tvAddMoney' and method 'onViewClicked'");
    target.tvAddMoney = Utils.castView(view, R.id.tv_add_money, "field 'tvAddMoney'", TextView.class);
    tvAddMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.log_out, "field 'logOut' and method 'onViewClicked'");
    target.logOut = Utils.castView(view, R.id.log_out, "field 'logOut'", ImageView.class);
    logOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.favLayout = Utils.castView(Utils.findRequiredView(source, R.id.fav_layout, "field 'favLayout'"), R.id.fav_layout, "field 'favLayout'", LinearLayout.class);
    target.tvPromos = Utils.castView(Utils.findRequiredView(source, R.id.tv_promos, "field 'tvPromos'"), R.id.tv_promos, "field 'tvPromos'", TextView.class);
    target.quickServ = Utils.castView(Utils.findRequiredView(source, R.id.quick_serv, "field 'quickServ'"), R.id.quick_serv, "field 'quickServ'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_view_all, "field 'tvViewAll' and method 'onViewClicked'");
    target.tvViewAll = Utils.castView(view, R.id.tv_view_all, "field 'tvViewAll'", TextView.class);
    tvViewAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.comFavRvList = Utils.castView(Utils.findRequiredView(source, R.id.com_fav_rv_list, "field 'comFavRvList'"), R.id.com_fav_rv_list, "field 'comFavRvList'", RecyclerView.class);
    target.comRecyList = Utils.castView(Utils.findRequiredView(source, R.id.com_recy_list, "field 'comRecyList'"), R.id.com_recy_list, "field 'comRecyList'", RecyclerView.class);
    // The layout must hold a ViewPager, or a subclass of it, at this id, or castView throws.
    target.recyclePromotions = Utils.castView(Utils.findRequiredView(source, R.id.recycle_promotions, "field 'recyclePromotions'"), R.id.recycle_promotions, "field 'recyclePromotions'", ViewPager.class);
  }

  /**
   * Only the six listeners are removed and this object's references dropped; the view fields set
   * on the target are left as they are.
   */
  @Override
  public void unbind() {
    // After this, clicks on the profile picture no longer reach the target; each following pair
    // does the same for one clickable view.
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
