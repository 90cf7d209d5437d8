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

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Binds the views of ChainMerchantDashBoardHome under source into the target's fields. Six of
 * those views send clicks to target.onViewClicked. unbind releases only those six.
 */
public class ChainMerchantDashBoardHome_ViewBinding implements Unbinder {
  /**
   * Set only in the constructor and kept so unbind can detach the listener through this class's
   * own reference.
   */
  public View cusProfPicView;

  public View tvViewAccsView;

  public View tvCheckBalView;

  public View tvAddMoneyView;

  public View logOutView;

  public View tvViewAllView;

  @UiThread
  public ChainMerchantDashBoardHome_ViewBinding(final ChainMerchantDashBoardHome target,
      View source) {
    View view;
    // The same view object goes into target.cusProfPic and into cusProfPicView. Both the lookup
    // and the cast use the same id.
    view = Utils.findRequiredView(source, 2131296591, "field 'cusProfPic' and method 'onViewClicked'");
    target.cusProfPic = Utils.castView(view, 2131296591, "field 'cusProfPic'", CircleImageView.class);
    cusProfPicView = view;
    // Every clickable view passes itself to the same method, so onViewClicked must tell the six
    // apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without a click handler are only looked up and cast. No reference to them is kept
    // here, so unbind has nothing to do for them.
    target.tvWelcome = Utils.castView(Utils.findRequiredView(source, 2131297911, "field 'tvWelcome'"), 2131297911, "field \'tvWelcome\'", TextView.class);
    target.tvCusName = Utils.castView(Utils.findRequiredView(source, 2131297695, "field 'tvCusName'"), 2131297695, "field \'tvCusName\'", TextView.class);
    target.tvCusLastLogin = Utils.castView(Utils.findRequiredView(source, 2131297693, "field 'tvCusLastLogin'"), 2131297693, "field \'tvCusLastLogin\'", TextView.class);
    target.tvGreeting = Utils.castView(Utils.findRequiredView(source, 2131297746, "field 'tvGreeting'"), 2131297746, "field \'tvGreeting\'", TextView.class);
    target.layrecycle = Utils.castView(Utils.findRequiredView(source, 2131297060, "field 'layrecycle'"), 2131297060, "field \'layrecycle\'", RelativeLayout.class);
    target.notifIcon = Utils.castView(Utils.findRequiredView(source, 2131297259, "field 'notifIcon'"), 2131297259, "field \'notifIcon\'", ImageView.class);
    target.tvMyAccs = Utils.castView(Utils.findRequiredView(source, 2131297778, "field 'tvMyAccs'"), 2131297778, "field \'tvMyAccs\'", TextView.class);
    view = Utils.findRequiredView(source, 2131297906, "field 'tvViewAccs' and method 'onViewClicked'");
    target.tvViewAccs = Utils.castView(view, 2131297906, "field \'tvViewAccs\'", TextView.class);
    tvViewAccsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.viewBalLay = Utils.castView(Utils.findRequiredView(source, 2131297961, "field 'viewBalLay'"), 2131297961, "field \'viewBalLay\'", LinearLayout.class);
    target.tvBal = Utils.castView(Utils.findRequiredView(source, 2131297647, "field 'tvBal'"), 2131297647, "field \'tvBal\'", TextView.class);
    target.tvAccNo = Utils.castView(Utils.findRequiredView(source, 2131297627, "field 'tvAccNo'"), 2131297627, "field \'tvAccNo\'", TextView.class);
    view = Utils.findRequiredView(source, 2131297673, "field 'tvCheckBal' and method 'onViewClicked'");
    target.tvCheckBal = Utils.castView(view, 2131297673, "field \'tvCheckBal\'", TextView.class);
    tvCheckBalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvCurrency = Utils.castView(Utils.findRequiredView(source, 2131297691, "field 'tvCurrency'"), 2131297691, "field \'tvCurrency\'", TextView.class);
    target.tvAvailBalance = Utils.castView(Utils.findRequiredView(source, 2131297645, "field 'tvAvailBalance'"), 2131297645, "field \'tvAvailBalance\'", TextView.class);
    view = Utils.findRequiredView(source, 2131297635, "field 'tvAddMoney' and method 'onViewClicked'");
    target.tvAddMoney = Utils.castView(view, 2131297635, "field \'tvAddMoney\'", TextView.class);
    tvAddMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, 2131297120, "field 'logOut' and method 'onViewClicked'");
    target.logOut = Utils.castView(view, 2131297120, "field \'logOut\'", ImageView.class);
    logOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.favLayout = Utils.castView(Utils.findRequiredView(source, 2131296811, "field 'favLayout'"), 2131296811, "field \'favLayout\'", LinearLayout.class);
    target.tvPromos = Utils.castView(Utils.findRequiredView(source, 2131297816, "field 'tvPromos'"), 2131297816, "field \'tvPromos\'", TextView.class);
    target.quickServ = Utils.castView(Utils.findRequiredView(source, 2131297317, "field 'quickServ'"), 2131297317, "field \'quickServ\'", TextView.class);
    view = Utils.findRequiredView(source, 2131297907, "field 'tvViewAll' and method 'onViewClicked'");
    target.tvViewAll = Utils.castView(view, 2131297907, "field \'tvViewAll\'", TextView.class);
    tvViewAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.comFavRvList = Utils.castView(Utils.findRequiredView(source, 2131296527, "field 'comFavRvList'"), 2131296527, "field \'comFavRvList\'", RecyclerView.class);
    target.comRecyList = Utils.castView(Utils.findRequiredView(source, 2131296529, "field 'comRecyList'"), 2131296529, "field \'comRecyList\'", RecyclerView.class);
    target.recyclePromotions = Utils.castView(Utils.findRequiredView(source, 2131297338, "field 'recyclePromotions'"), 2131297338, "field \'recyclePromotions\'", ViewPager.class);
  }

  /**
   * Run this once only. Afterwards the six fields are null, so a second call fails at the first
   * setOnClickListener. The target's own fields are not touched.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Removing the listener drops the anonymous class's captured reference to target. After that,
    // the view no longer keeps the screen reachable.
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
