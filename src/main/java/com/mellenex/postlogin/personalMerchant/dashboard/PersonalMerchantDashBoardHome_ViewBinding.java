/*
 * Connects the views of a PersonalMerchantDashBoardHome layout to that object's fields and routes
 * their clicks to it, then undoes both on unbind. The constructor looks up each required view in
 * source by resource id, casts it to the field's declared type and assigns it on target. Six of
 * those views also get a DebouncingOnClickListener that forwards to target.onViewClicked, and each
 * is kept in one of the view-numbered fields. unbind clears target's view fields, detaches those
 * six listeners and drops the kept views; a second call throws.
 */
package com.mellenex.postlogin.personalMerchant.dashboard;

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

public class PersonalMerchantDashBoardHome_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the bound fields; unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private PersonalMerchantDashBoardHome target;

  /**
   * Each view-numbered field holds one view that got a click listener in the constructor, so
   * unbind can detach that listener; it is null again after unbind.
   */
  public View view2131296591;

  public View view2131297120;

  public View view2131297635;

  public View view2131297673;

  public View view2131297906;

  public View view2131297907;

  /**
   * Must run on the UI thread. If any required id is missing from source, ButterKnife's
   * findRequiredView throws an IllegalStateException carrying the description string, and binding
   * stops with the earlier fields already assigned.
   */
  @UiThread
  public PersonalMerchantDashBoardHome_ViewBinding(final PersonalMerchantDashBoardHome target,
      View source) {
    this.target = target;

    View view;
    // The description names both the field and the click method, so a lookup failure message
    // points at both uses of this one view.
    view = Utils.findRequiredView(source, R.id.cus_prof_pic, "field 'cusProfPic' and method 'onViewClicked'");
    target.cusProfPic = Utils.castView(view, R.id.cus_prof_pic, "field 'cusProfPic'", CircleImageView.class);
    // Kept before the listener is attached so unbind can later remove exactly this listener.
    view2131296591 = view;
    // ButterKnife's debouncing listener drops clicks that arrive before its re-enable step runs on
    // the main thread, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed through so onViewClicked can tell the six views apart by id.
        target.onViewClicked(clicked);
      }
    });
    // Views without click handling are found and cast in one expression; castView throws if the
    // view at that id is not of the given class.
    target.tvWelcome = Utils.castView(Utils.findRequiredView(source, R.id.tv_welcome, "field 'tvWelcome'"), R.id.tv_welcome, "field 'tvWelcome'", TextView.class);
    target.tvCusName = Utils.castView(Utils.findRequiredView(source, R.id.tv_cus_name, "field 'tvCusName'"), R.id.tv_cus_name, "field 'tvCusName'", TextView.class);
    target.tvCusLastLogin = Utils.castView(Utils.findRequiredView(source, R.id.tv_cus_last_login, "field 'tvCusLastLogin'"), R.id.tv_cus_last_login, "field 'tvCusLastLogin'", TextView.class);
    target.tvGreeting = Utils.castView(Utils.findRequiredView(source, R.id.tv_greating, "field 'tvGreeting'"), R.id.tv_greating, "field 'tvGreeting'", TextView.class);
    target.layrecycle = Utils.castView(Utils.findRequiredView(source, R.id.lay_recycel, "field 'layrecycle'"), R.id.lay_recycel, "field 'layrecycle'", RelativeLayout.class);
    target.notifIcon = Utils.castView(Utils.findRequiredView(source, R.id.notifIcon, "field 'notifIcon'"), R.id.notifIcon, "field 'notifIcon'", ImageView.class);
    target.tvMyAccs = Utils.castView(Utils.findRequiredView(source, R.id.tv_myAccs, "field 'tvMyAccs'"), R.id.tv_myAccs, "field 'tvMyAccs'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvViewAccs, "field 'tvViewAccs' and method 'onViewClicked'");
    target.tvViewAccs = Utils.castView(view, R.id.tvViewAccs, "field 'tvViewAccs'", TextView.class);
    view2131297906 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.viewBalLay = Utils.castView(Utils.findRequiredView(source, R.id.viewBalLay, "field 'viewBalLay'"), R.id.viewBalLay, "field 'viewBalLay'", LinearLayout.class);
    target.tvBal = Utils.castView(Utils.findRequiredView(source, R.id.tv_bal, "field 'tvBal'"), R.id.tv_bal, "field 'tvBal'", TextView.class);
    target.tvAccNo = Utils.castView(Utils.findRequiredView(source, R.id.tv_acc_nm, "field 'tvAccNo'"), R.id.tv_acc_nm, "field 'tvAccNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvCheckBal, "field 'tvCheckBal' and method 'onViewClicked'");
    target.tvCheckBal = Utils.castView(view, R.id.tvCheckBal, "field 'tvCheckBal'", TextView.class);
    view2131297673 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvCurrency = Utils.castView(Utils.findRequiredView(source, R.id.tvCurrency, "field 'tvCurrency'"), R.id.tvCurrency, "field 'tvCurrency'", TextView.class);
    target.tvAvailBalance = Utils.castView(Utils.findRequiredView(source, R.id.tvAvailBalance, "field 'tvAvailBalance'"), R.id.tvAvailBalance, "field 'tvAvailBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_addMoney, "field 'tvAddMoney' and method 'onViewClicked'");
    target.tvAddMoney = Utils.castView(view, R.id.tv_addMoney, "field 'tvAddMoney'", TextView.class);
    view2131297635 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.logOut, "field 'logOut' and method 'onViewClicked'");
    target.logOut = Utils.castView(view, R.id.logOut, "field 'logOut'", ImageView.class);
    view2131297120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.favLayout = Utils.castView(Utils.findRequiredView(source, R.id.fav_layout, "field 'favLayout'"), R.id.fav_layout, "field 'favLayout'", LinearLayout.class);
    target.tvPromos = Utils.castView(Utils.findRequiredView(source, R.id.tv_promos, "field 'tvPromos'"), R.id.tv_promos, "field 'tvPromos'", TextView.class);
    target.quickServ = Utils.castView(Utils.findRequiredView(source, R.id.quick_serv, "field 'quickServ'"), R.id.quick_serv, "field 'quickServ'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvViewAll, "field 'tvViewAll' and method 'onViewClicked'");
    target.tvViewAll = Utils.castView(view, R.id.tvViewAll, "field 'tvViewAll'", TextView.class);
    view2131297907 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.comFavRvList = Utils.castView(Utils.findRequiredView(source, R.id.com_fav_rv_list, "field 'comFavRvList'"), R.id.com_fav_rv_list, "field 'comFavRvList'", RecyclerView.class);
    target.comRecyList = Utils.castView(Utils.findRequiredView(source, R.id.com_recy_list, "field 'comRecyList'"), R.id.com_recy_list, "field 'comRecyList'", RecyclerView.class);
    // Cast with ViewPager.class, so the layout must hold a ViewPager at this id or binding fails
    // here.
    target.recyclePromotions = Utils.castView(Utils.findRequiredView(source, R.id.recycle_promotions, "field 'recyclePromotions'"), R.id.recycle_promotions, "field 'recyclePromotions'", ViewPager.class);
  }

  /**
   * Nulls target first, then every bound field, then detaches the six listeners. Calling it twice
   * throws IllegalStateException because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    PersonalMerchantDashBoardHome target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later call fails at the check above instead of nulling
    // fields a second time.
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

    // Removing the listeners stops these views from holding target through the anonymous listener
    // classes after unbind.
    view2131296591.setOnClickListener(null);
    view2131296591 = null;
    view2131297120.setOnClickListener(null);
    view2131297120 = null;
    view2131297635.setOnClickListener(null);
    view2131297635 = null;
    view2131297673.setOnClickListener(null);
    view2131297673 = null;
    view2131297906.setOnClickListener(null);
    view2131297906 = null;
    view2131297907.setOnClickListener(null);
    view2131297907 = null;
  }
}
