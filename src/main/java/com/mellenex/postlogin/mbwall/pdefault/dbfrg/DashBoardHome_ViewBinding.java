/*
 * Binds the dashboard home screen's views to fields of a DashBoardHome instance and sends clicks
 * on six of those views to its onViewClicked handler. The constructor looks up each view by id
 * under the source view, casts it to the declared widget type and stores it on the target. The six
 * clickable views are also kept in fields here so that unbind can later detach their listeners.
 * unbind reverses the work: it nulls every bound field on the target, then clears and drops each
 * stored clickable view. The constructor must run on the UI thread.
 */
package com.mellenex.postlogin.mbwall.pdefault.dbfrg;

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

public class DashBoardHome_ViewBinding implements Unbinder {
    /**
     * Clickable views, each set in the constructor next to its target field and kept only so
     * unbind can remove its click listener.
     */
    public View view2131296591;
    public View view2131297906;
    public View view2131297673;
    public View view2131297635;
    public View view2131297120;
    public View view2131297907;

    /**
     * The bound screen. It is set in the constructor and nulled by unbind, which treats null as
     * "already unbound".
     */
    private DashBoardHome target;

    @UiThread
    public DashBoardHome_ViewBinding(final DashBoardHome target, View source) {
        View view;
        this.target = target;
      // findRequiredView throws if the id is missing under source, and the quoted text names the
      // field and method in that error. castView throws if the view is not a CircleImageView. The
      // same view is also kept in view2131296591.
      target.cusProfPic = Utils.castView(view = Utils.findRequiredView(source, R.id.cus_prof_pic, "field 'cusProfPic' and method 'onViewClicked'"), R.id.cus_prof_pic, "field 'cusProfPic'", CircleImageView.class);
            view2131296591 = view;
            // The debounced listener collapses rapid repeat taps before they reach onViewClicked.
            // All six clickable views share that one handler, so it must tell them apart by view
            // id.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onViewClicked(v);
                }
            });
      // Display-only views get no listener and are not kept here, so unbind only has to null their
      // target fields.
      target.tvWelcome = Utils.castView(Utils.findRequiredView(source, R.id.tv_welcome, "field 'tvWelcome'"), R.id.tv_welcome, "field 'tvWelcome'", TextView.class);
      target.tvCusName = Utils.castView(Utils.findRequiredView(source, R.id.tv_cus_name, "field 'tvCusName'"), R.id.tv_cus_name, "field 'tvCusName'", TextView.class);
      target.tvCusLastLogin = Utils.castView(Utils.findRequiredView(source, R.id.tv_cus_last_login, "field 'tvCusLastLogin'"), R.id.tv_cus_last_login, "field 'tvCusLastLogin'", TextView.class);
      target.tvGreeting = Utils.castView(Utils.findRequiredView(source, R.id.tv_greeting, "field 'tvGreeting'"), R.id.tv_greeting, "field 'tvGreeting'", TextView.class);
      target.notifIcon = Utils.castView(Utils.findRequiredView(source, R.id.notif_icon, "field 'notifIcon'"), R.id.notif_icon, "field 'notifIcon'", ImageView.class);
      target.tvMyAccs = Utils.castView(Utils.findRequiredView(source, R.id.tv_my_accs, "field 'tvMyAccs'"), R.id.tv_my_accs, "field 'tvMyAccs'", TextView.class);
      // The second clickable view, bound the same way as the profile picture. Its reference is
      // kept for unbind.
      target.tvViewAccs = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_view_accs, "field 'tvViewAccs' and method 'onViewClicked'"), R.id.tv_view_accs, "field 'tvViewAccs'", TextView.class);
            view2131297906 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onViewClicked(v);
                }
            });
      target.viewBalLay = Utils.castView(Utils.findRequiredView(source, R.id.view_bal_lay, "field 'viewBalLay'"), R.id.view_bal_lay, "field 'viewBalLay'", LinearLayout.class);
      target.tvBal = Utils.castView(Utils.findRequiredView(source, R.id.tv_bal, "field 'tvBal'"), R.id.tv_bal, "field 'tvBal'", TextView.class);
      target.tvAccNo = Utils.castView(Utils.findRequiredView(source, R.id.tv_acc_no, "field 'tvAccNo'"), R.id.tv_acc_no, "field 'tvAccNo'", TextView.class);
      // The third clickable view, which is also stored for unbind.
      target.tvCheckBal = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_check_bal, "field 'tvCheckBal' and method 'onViewClicked'"), R.id.tv_check_bal, "field 'tvCheckBal'", TextView.class);
            view2131297673 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onViewClicked(v);
                }
            });
      target.tvCurrency = Utils.castView(Utils.findRequiredView(source, R.id.tv_currency, "field 'tvCurrency'"), R.id.tv_currency, "field 'tvCurrency'", TextView.class);
      target.tvAvailBalance = Utils.castView(Utils.findRequiredView(source, R.id.tv_avail_balance, "field 'tvAvailBalance'"), R.id.tv_avail_balance, "field 'tvAvailBalance'", TextView.class);
      // The fourth clickable view, which is also stored for unbind.
      target.tvAddMoney = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_add_money, "field 'tvAddMoney' and method 'onViewClicked'"), R.id.tv_add_money, "field 'tvAddMoney'", TextView.class);
            view2131297635 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onViewClicked(v);
                }
            });
      // The logout control is bound as an ImageView, not a TextView. It shares the same click
      // handler.
      target.logOut = Utils.castView(view = Utils.findRequiredView(source, R.id.logOut, "field 'logOut' and method 'onViewClicked'"), R.id.logOut, "field 'logOut'", ImageView.class);
            view2131297120 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onViewClicked(v);
                }
            });
      target.tvPromos = Utils.castView(Utils.findRequiredView(source, R.id.tv_promos, "field 'tvPromos'"), R.id.tv_promos, "field 'tvPromos'", TextView.class);
      // Lists and the promotions pager are bound as they are. No adapter or layout manager is set
      // in this class.
      target.commonPromoRv = Utils.castView(Utils.findRequiredView(source, R.id.common_promo_rv, "field 'commonPromoRv'"), R.id.common_promo_rv, "field 'commonPromoRv'", RecyclerView.class);
      target.quickServ = Utils.castView(Utils.findRequiredView(source, R.id.quick_serv, "field 'quickServ'"), R.id.quick_serv, "field 'quickServ'", TextView.class);
      // The sixth and last clickable view. It is stored in view2131297907.
      target.tvViewAll = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_view_all, "field 'tvViewAll' and method 'onViewClicked'"), R.id.tv_view_all, "field 'tvViewAll'", TextView.class);
            view2131297907 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onViewClicked(v);
                }
            });
      target.comFavRvList = Utils.castView(Utils.findRequiredView(source, R.id.common_fav_rv_list, "field 'comFavRvList'"), R.id.common_fav_rv_list, "field 'comFavRvList'", RecyclerView.class);
      target.comRecyList = Utils.castView(Utils.findRequiredView(source, R.id.common_recy_list, "field 'comRecyList'"), R.id.common_recy_list, "field 'comRecyList'", RecyclerView.class);
      target.recyclePromotions = Utils.castView(Utils.findRequiredView(source, R.id.recycle_promotions, "field 'recyclePromotions'"), R.id.recycle_promotions, "field 'recyclePromotions'", ViewPager.class);
    }

    /**
     * Clears the target fields, removes the click listeners and drops the stored views.
     */
    @Override
    public void unbind() {
        // A local copy lets the field be cleared first, so a second unbind returns early while
        // this one finishes.
        DashBoardHome target = this.target;
        // Repeated calls do nothing, because the first call leaves target null.
        if (target == null) {
            return;
        }
        this.target = null;

        // Drops the target's references to every bound view, so the views are not held through the
        // target once the layout is gone.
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
        target.commonPromoRv = null;
        target.quickServ = null;
        target.tvViewAll = null;
        target.comFavRvList = null;
        target.comRecyList = null;
        target.recyclePromotions = null;

        // Each listener is removed before its view reference is dropped, because the listener's
        // anonymous class holds the target.
        view2131296591.setOnClickListener(null);
        view2131296591 = null;
        view2131297906.setOnClickListener(null);
        view2131297906 = null;
        view2131297673.setOnClickListener(null);
        view2131297673 = null;
        view2131297635.setOnClickListener(null);
        view2131297635 = null;
        view2131297120.setOnClickListener(null);
        view2131297120 = null;
        view2131297907.setOnClickListener(null);
        view2131297907 = null;
    }
  }
