/*
 * Wires an inflated dashboard layout into a ChainMerchantDashBoardHome. The constructor looks up
 * each required view in source by id, casts it to the type its target field expects and assigns
 * it. Six of those views also get a debouncing click listener that forwards the clicked view to
 * target.onViewClicked, and this object keeps references to them so unbind can detach the
 * listeners. The constructor runs once after the layout exists and unbind once when the views are
 * released; unbind leaves the target's view fields untouched.
 */
package com.mellenex.postlogin.chainMerchant.dashboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.mellenex.R;
import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Implementing Unbinder lets the owner keep this object only through that interface and call
 * unbind when its views go away.
 */
public class ChainMerchantDashBoardHome_ViewBinding implements Unbinder {
  /**
   * Each of the six ...View fields holds a view that got a click listener in the constructor;
   * unbind reads it to clear the listener and then sets it to null.
   */
  public View cusProfPicView;

  public View tvViewAccsView;

  public View tvCheckBalView;

  public View tvAddMoneyView;

  public View logOutView;

  public View tvViewAllView;

  /**
   * Runs on the main thread because it touches views; if an id is missing from source the lookup
   * throws, and target keeps only the fields assigned before the failing view.
   */
  @UiThread
  public ChainMerchantDashBoardHome_ViewBinding(final ChainMerchantDashBoardHome target,
      View source) {
    View view;
    // The description string appears only in the exception message for a missing view, naming the
    // field and the handler that needed it.
    view = Utils.findRequiredView(source, R.id.cus_prof_pic, "field 'cusProfPic' and method 'onViewClicked'");
    target.cusProfPic = Utils.castView(view, R.id.cus_prof_pic, "field 'cusProfPic'", CircleImageView.class);
    cusProfPicView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives while an earlier
    // debounced click is still pending, and that gate is shared by all such listeners, so quick
    // taps on two of these views give one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All six clickable views funnel into this one target method, which gets only the clicked
        // view to tell them apart.
        target.onViewClicked(clicked);
      }
    });
    // Views with no click handler are found and cast in one expression and are not remembered
    // here, since unbind has nothing to detach from them; castView throws if the layout holds a
    // different widget type under the id.
    target.tvWelcome = Utils.castView(Utils.findRequiredView(source, R.id.tv_welcome, "field 'tvWelcome'"), R.id.tv_welcome, "field \'tvWelcome\'", TextView.class);
    target.tvCusName = Utils.castView(Utils.findRequiredView(source, R.id.tv_cus_name, "field 'tvCusName'"), R.id.tv_cus_name, "field \'tvCusName\'", TextView.class);
    target.tvCusLastLogin = Utils.castView(Utils.findRequiredView(source, R.id.tv_cus_last_login, "field 'tvCusLastLogin'"), R.id.tv_cus_last_login, "field \'tvCusLastLogin\'", TextView.class);
    target.tvGreeting = Utils.castView(Utils.findRequiredView(source, R.id.tv_greeting, "field 'tvGreeting'"), R.id.tv_greeting, "field \'tvGreeting\'", TextView.class);
    target.layrecycle = Utils.castView(Utils.findRequiredView(source, R.id.layrecycle, "field 'layrecycle'"), R.id.layrecycle, "field \'layrecycle\'", RelativeLayout.class);
    target.notifIcon = Utils.castView(Utils.findRequiredView(source, R.id.notif_icon, "field 'notifIcon'"), R.id.notif_icon, "field \'notifIcon\'", ImageView.class);
    target.tvMyAccs = Utils.castView(Utils.findRequiredView(source, R.id.tv_my_accs, "field 'tvMyAccs'"), R.id.tv_my_accs, "field \'tvMyAccs\'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_view_accs, "field 'tvViewAccs' and method 'onViewClicked'");
    target.tvViewAccs = Utils.castView(view, R.id.tv_view_accs, "field \'tvViewAccs\'", TextView.class);
    tvViewAccsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.viewBalLay = Utils.castView(Utils.findRequiredView(source, R.id.view_bal_lay, "field 'viewBalLay'"), R.id.view_bal_lay, "field \'viewBalLay\'", LinearLayout.class);
    target.tvBal = Utils.castView(Utils.findRequiredView(source, R.id.tv_bal, "field 'tvBal'"), R.id.tv_bal, "field \'tvBal\'", TextView.class);
    target.tvAccNo = Utils.castView(Utils.findRequiredView(source, R.id.tv_acc_no, "field 'tvAccNo'"), R.id.tv_acc_no, "field \'tvAccNo\'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_check_bal, "field 'tvCheckBal' and method 'onViewClicked'");
    target.tvCheckBal = Utils.castView(view, R.id.tv_check_bal, "field \'tvCheckBal\'", TextView.class);
    tvCheckBalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvCurrency = Utils.castView(Utils.findRequiredView(source, R.id.tv_currency, "field 'tvCurrency'"), R.id.tv_currency, "field \'tvCurrency\'", TextView.class);
    target.tvAvailBalance = Utils.castView(Utils.findRequiredView(source, R.id.tv_avail_balance, "field 'tvAvailBalance'"), R.id.tv_avail_balance, "field \'tvAvailBalance\'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_money, "field 'tvAddMoney' and method 'onViewClicked'");
    target.tvAddMoney = Utils.castView(view, R.id.tv_add_money, "field \'tvAddMoney\'", TextView.class);
    tvAddMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.log_out, "field 'logOut' and method 'onViewClicked'");
    target.logOut = Utils.castView(view, R.id.log_out, "field \'logOut\'", ImageView.class);
    logOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.favLayout = Utils.castView(Utils.findRequiredView(source, R.id.fav_layout, "field 'favLayout'"), R.id.fav_layout, "field \'favLayout\'", LinearLayout.class);
    target.tvPromos = Utils.castView(Utils.findRequiredView(source, R.id.tv_promos, "field 'tvPromos'"), R.id.tv_promos, "field \'tvPromos\'", TextView.class);
    target.quickServ = Utils.castView(Utils.findRequiredView(source, R.id.quick_serv, "field 'quickServ'"), R.id.quick_serv, "field \'quickServ\'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_view_all, "field 'tvViewAll' and method 'onViewClicked'");
    target.tvViewAll = Utils.castView(view, R.id.tv_view_all, "field \'tvViewAll\'", TextView.class);
    tvViewAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.comFavRvList = Utils.castView(Utils.findRequiredView(source, R.id.com_fav_rv_list, "field 'comFavRvList'"), R.id.com_fav_rv_list, "field \'comFavRvList\'", RecyclerView.class);
    target.comRecyList = Utils.castView(Utils.findRequiredView(source, R.id.com_recy_list, "field 'comRecyList'"), R.id.com_recy_list, "field \'comRecyList\'", RecyclerView.class);
    // The layout element under this id must be a ViewPager or a subclass, or the cast throws.
    target.recyclePromotions = Utils.castView(Utils.findRequiredView(source, R.id.recycle_promotions, "field 'recyclePromotions'"), R.id.recycle_promotions, "field \'recyclePromotions\'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing the listener drops the anonymous listener's hold on target, and nulling the field
    // then drops this object's hold on the view; after that the view can no longer be reached from
    // here.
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
