/*
 * Copies views from an inflated dashboard layout into fields of a MerchantDashBoardHome and
 * removes those links again when the screen goes away. The constructor looks up each view by id
 * and casts it to its widget type. Six of the views also get a click listener that forwards to
 * target.onViewClicked. Each of those six is kept in a field of this class so that unbind can
 * detach its listener. The constructor must run first, and unbind may be called only once.
 */
package com.mellenex.postlogin.merchant.dashboard;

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
 * Only one binding exists per target, and its lifetime runs from the constructor to the single
 * call to unbind.
 */
public class MerchantDashBoardHome_ViewBinding implements Unbinder {
    /**
     * Holds the bound fragment until unbind. A null value marks the bindings as already cleared.
     */
    private MerchantDashBoardHome target;

    /**
     * This field and the other View fields below exist only so that unbind can reach the clickable
     * views and remove their listeners.
     */
    public View cusProfPicView;

    public View viewAccsView;

    public View checkBalView;

    public View addMoneyView;

    public View viewAllView;

    /**
     * Each lookup goes through Utils.findRequiredView, so a missing id throws at once. The quoted
     * description string is used only to name the field and method in that exception's message.
     */
    @UiThread
    public MerchantDashBoardHome_ViewBinding(MerchantDashBoardHome target, View source) {
        this.target = target;

        View view;
        // Clickable views follow one pattern: look the view up once, cast it into the target
        // field, keep the raw view, and attach the listener.
        view = Utils.findRequiredView(source, R.id.cus_prof_pic, "field 'cusProfPic' and method 'onViewClicked'");
        target.cusProfPic = Utils.castView(view, R.id.cus_prof_pic, "field 'cusProfPic'", CircleImageView.class);
        cusProfPicView = view;
        // ButterKnife's debouncing listener lets one click through and ignores further clicks
        // until the main thread resets it, so a quick double tap calls onViewClicked once. The
        // listener captures target, so it keeps the fragment reachable.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views without a click handler are found and cast in one expression and are not kept in
        // this class.
        target.tvWelcome = Utils.castView(Utils.findRequiredView(source, R.id.tv_welcome, "field 'tvWelcome'"), R.id.tv_welcome, "field 'tvWelcome'", TextView.class);
        target.tvCusName = Utils.castView(Utils.findRequiredView(source, R.id.tv_cus_name, "field 'tvCusName'"), R.id.tv_cus_name, "field 'tvCusName'", TextView.class);
        target.tvCusLastLogin = Utils.castView(Utils.findRequiredView(source, R.id.tv_cus_last_login, "field 'tvCusLastLogin'"), R.id.tv_cus_last_login, "field 'tvCusLastLogin'", TextView.class);
        target.tvGreeting = Utils.castView(Utils.findRequiredView(source, R.id.tv_greeting, "field 'tvGreeting'"), R.id.tv_greeting, "field 'tvGreeting'", TextView.class);
        target.layrecycle = Utils.castView(Utils.findRequiredView(source, R.id.lay_recycle, "field 'layrecycle'"), R.id.lay_recycle, "field 'layrecycle'", RelativeLayout.class);
        target.notifIcon = Utils.castView(Utils.findRequiredView(source, R.id.iv_message_icon, "field 'notifIcon'"), R.id.iv_message_icon, "field 'notifIcon'", ImageView.class);
        target.tvMyAccs = Utils.castView(Utils.findRequiredView(source, R.id.tv_my_accs, "field 'tvMyAccs'"), R.id.tv_my_accs, "field 'tvMyAccs'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_view_accs, "field 'tvViewAccs' and method 'onViewClicked'");
        target.tvViewAccs = Utils.castView(view, R.id.tv_view_accs, "field 'tvViewAccs'", TextView.class);
        viewAccsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.viewBalLay = Utils.castView(Utils.findRequiredView(source, R.id.view_bal_lay, "field 'viewBalLay'"), R.id.view_bal_lay, "field 'viewBalLay'", LinearLayout.class);
        target.tvBal = Utils.castView(Utils.findRequiredView(source, R.id.tv_bal, "field 'tvBal'"), R.id.tv_bal, "field 'tvBal'", TextView.class);
        target.tvAccNo = Utils.castView(Utils.findRequiredView(source, R.id.tv_accNo, "field 'tvAccNo'"), R.id.tv_accNo, "field 'tvAccNo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_check_bal, "field 'tvCheckBal' and method 'onViewClicked'");
        target.tvCheckBal = Utils.castView(view, R.id.tv_check_bal, "field 'tvCheckBal'", TextView.class);
        checkBalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvCurrency = Utils.castView(Utils.findRequiredView(source, R.id.tv_currency, "field 'tvCurrency'"), R.id.tv_currency, "field 'tvCurrency'", TextView.class);
        target.tvAvailBalance = Utils.castView(Utils.findRequiredView(source, R.id.tv_avail_balance, "field 'tvAvailBalance'"), R.id.tv_avail_balance, "field 'tvAvailBalance'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_add_money, "field 'tvAddMoney' and method 'onViewClicked'");
        target.tvAddMoney = Utils.castView(view, R.id.tv_add_money, "field 'tvAddMoney'", TextView.class);
        addMoneyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The logout view is bound the same way as the other clickable views. Its holding field is
        // declared at the end of the class, and Java field order does not matter here.
        view = Utils.findRequiredView(source, R.id.iv_logout, "field 'logOut' and method 'onViewClicked'");
        target.logOut = Utils.castView(view, R.id.iv_logout, "field 'logOut'", ImageView.class);
        logOutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvPromos = Utils.castView(Utils.findRequiredView(source, R.id.tv_promos, "field 'tvPromos'"), R.id.tv_promos, "field 'tvPromos'", TextView.class);
        target.quickServ = Utils.castView(Utils.findRequiredView(source, R.id.tv_quick_serv, "field 'quickServ'"), R.id.tv_quick_serv, "field 'quickServ'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_view_all, "field 'tvViewAll' and method 'onViewClicked'");
        target.tvViewAll = Utils.castView(view, R.id.tv_view_all, "field 'tvViewAll'", TextView.class);
        viewAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // castView checks the widget class, so a layout element of a different type makes binding
        // fail here.
        target.comFavRvList = Utils.castView(Utils.findRequiredView(source, R.id.com_fav_rv_list, "field 'comFavRvList'"), R.id.com_fav_rv_list, "field 'comFavRvList'", RecyclerView.class);
        target.comRecyList = Utils.castView(Utils.findRequiredView(source, R.id.com_recy_rv_list, "field 'comRecyList'"), R.id.com_recy_rv_list, "field 'comRecyList'", RecyclerView.class);
        target.recyclePromotions = Utils.castView(Utils.findRequiredView(source, R.id.recycle_promotions, "field 'recyclePromotions'"), R.id.recycle_promotions, "field 'recyclePromotions'", ViewPager.class);
    }

    /**
     * Clears every field set by the constructor and detaches the six click listeners.
     */
    @Override
    @CallSuper
    public void unbind() {
        MerchantDashBoardHome target = this.target;
        // A second call finds target already null and throws instead of unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared before the target's fields are nulled, so any later call is
        // rejected even though the local copy is still in use.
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
        target.tvPromos = null;
        target.quickServ = null;
        target.tvViewAll = null;
        target.comFavRvList = null;
        target.comRecyList = null;
        target.recyclePromotions = null;

        // Removing the listener drops the anonymous class, which captured target, so the view no
        // longer keeps the fragment alive.
        cusProfPicView.setOnClickListener(null);
        cusProfPicView = null;
        viewAccsView.setOnClickListener(null);
        viewAccsView = null;
        checkBalView.setOnClickListener(null);
        checkBalView = null;
        addMoneyView.setOnClickListener(null);
        addMoneyView = null;
        logOutView.setOnClickListener(null);
        logOutView = null;
        viewAllView.setOnClickListener(null);
        viewAllView = null;
    }

/**
 * Holds the logout view for unbind, like the other clickable-view fields.
 */
public View logOutView;
}
