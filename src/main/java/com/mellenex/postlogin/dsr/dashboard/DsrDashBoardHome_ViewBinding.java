/*
 * Connects DsrDashBoardHome's bound fields and click handler to views inside an inflated root. The
 * constructor looks up each id, casts it to the field's type and stores it on the fragment. Six
 * clickable views also get debounced listeners that forward to onViewClicked, and those views are
 * kept so unbind can detach them. unbind clears every field it set and every listener it added,
 * after which the binding cannot be used again.
 */
package com.mellenex.postlogin.dsr.dashboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class DsrDashBoardHome_ViewBinding implements Unbinder {

    /**
     * The clickable views are stored only so unbind can remove their listeners after the
     * fragment's own fields have been cleared.
     */
    public View cusProfPicView;
    public View tvViewAccsView;
    public View tvCheckBalView;
    public View tvAddMoneyView;
    public View logOutView;
    public View tvViewAllView;

    /**
     * Set to null by unbind, so a second unbind call would throw a NullPointerException; the
     * fragment avoids this by nulling its Unbinder after one call.
     */
    private DsrDashBoardHome target;

    @UiThread
    public DsrDashBoardHome_ViewBinding(final DsrDashBoardHome target, View view) {
        this.target = target;
        View view2 = Utils.findRequiredView(view, R.id.cus_prof_pic, "field 'cusProfPic' and method 'onViewClicked'");
        target.cusProfPic = Utils.castView(view2, R.id.cus_prof_pic, "field 'cusProfPic'", CircleImageView.class);
        cusProfPicView = view2;
        // DebouncingOnClickListener drops further clicks until the current one has been handled,
        // so a quick double tap reaches onViewClicked once.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        // Views without click handling are found, cast and assigned in one step.
        target.tvWelcome = Utils.castView(Utils.findRequiredView(view, R.id.tv_sh_welcome, "field 'tvWelcome'"), R.id.tv_sh_welcome, "field 'tvWelcome'", TextView.class);
        target.tvCusName = Utils.castView(Utils.findRequiredView(view, R.id.tv_sh_cus_name, "field 'tvCusName'"), R.id.tv_sh_cus_name, "field 'tvCusName'", TextView.class);
        target.tvCusLastLogin = Utils.castView(Utils.findRequiredView(view, R.id.tv_sh_cus_lastlogin, "field 'tvCusLastLogin'"), R.id.tv_sh_cus_lastlogin, "field 'tvCusLastLogin'", TextView.class);
        target.tvGreeting = Utils.castView(Utils.findRequiredView(view, R.id.tv_greeting, "field 'tvGreeting'"), R.id.tv_greeting, "field 'tvGreeting'", TextView.class);
        target.notifIcon = Utils.castView(Utils.findRequiredView(view, R.id.notifIcon, "field 'notifIcon'"), R.id.notifIcon, "field 'notifIcon'", ImageView.class);
        target.tvMyAccs = Utils.castView(Utils.findRequiredView(view, R.id.tv_sh_my_accs, "field 'tvMyAccs'"), R.id.tv_sh_my_accs, "field 'tvMyAccs'", TextView.class);


        View view3 = Utils.findRequiredView(view, R.id.tv_sh_view_accounts, "field 'tvViewAccs' and method 'onViewClicked'");
        target.tvViewAccs = Utils.castView(view3, R.id.tv_sh_view_accounts, "field 'tvViewAccs'", TextView.class);
        tvViewAccsView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        // viewBalLay and tvCheckBal are the pair the fragment swaps to show or hide a balance.
        target.viewBalLay = Utils.castView(Utils.findRequiredView(view, R.id.view_bal_lay, "field 'viewBalLay'"), R.id.view_bal_lay, "field 'viewBalLay'", LinearLayout.class);
        target.tvBal = Utils.castView(Utils.findRequiredView(view, R.id.tv_sh_bal, "field 'tvBal'"), R.id.tv_sh_bal, "field 'tvBal'", TextView.class);
        target.tvAccNo = Utils.castView(Utils.findRequiredView(view, R.id.tv_sh_accno, "field 'tvAccNo'"), R.id.tv_sh_accno, "field 'tvAccNo'", TextView.class);

        View view4 = Utils.findRequiredView(view, R.id.tv_sh_check_bal, "field 'tvCheckBal' and method 'onViewClicked'");
        target.tvCheckBal = Utils.castView(view4, R.id.tv_sh_check_bal, "field 'tvCheckBal'", TextView.class);
        tvCheckBalView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        target.tvCurrency = Utils.castView(Utils.findRequiredView(view, R.id.tv_sh_currency, "field 'tvCurrency'"), R.id.tv_sh_currency, "field 'tvCurrency'", TextView.class);
        target.tvAvailBalance = Utils.castView(Utils.findRequiredView(view, R.id.tv_sh_availabe_bal, "field 'tvAvailBalance'"), R.id.tv_sh_availabe_bal, "field 'tvAvailBalance'", TextView.class);

        View view5 = Utils.findRequiredView(view, R.id.tv_sh_add_money, "field 'tvAddMoney' and method 'onViewClicked'");
        target.tvAddMoney = Utils.castView(view5, R.id.tv_sh_add_money, "field 'tvAddMoney'", TextView.class);
        tvAddMoneyView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        View view6 = Utils.findRequiredView(view, R.id.logout, "field 'logOut' and method 'onViewClicked'");
        target.logOut = Utils.castView(view6, R.id.logout, "field 'logOut'", ImageView.class);
        logOutView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        target.tvPromos = Utils.castView(Utils.findRequiredView(view, R.id.tv_sh_promos, "field 'tvPromos'"), R.id.tv_sh_promos, "field 'tvPromos'", TextView.class);
        target.quickServ = Utils.castView(Utils.findRequiredView(view, R.id.quick_serv, "field 'quickServ'"), R.id.quick_serv, "field 'quickServ'", TextView.class);

        View view7 = Utils.findRequiredView(view, R.id.tv_view_all, "field 'tvViewAll' and method 'onViewClicked'");
        target.tvViewAll = Utils.castView(view7, R.id.tv_view_all, "field 'tvViewAll'", TextView.class);
        tvViewAllView = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        target.comFavRvList = Utils.castView(Utils.findRequiredView(view, R.id.com_fav_recy_list, "field 'comFavRvList'"), R.id.com_fav_recy_list, "field 'comFavRvList'", RecyclerView.class);
        target.comRecyList = Utils.castView(Utils.findRequiredView(view, R.id.com_recy_list, "field 'comRecyList'"), R.id.com_recy_list, "field 'comRecyList'", RecyclerView.class);
        // The pager must be bound before startPromotionSlider sets its adapter.
        target.recyclePromotions = Utils.castView(Utils.findRequiredView(view, R.id.recyclePromotions, "field 'recyclePromotions'"), R.id.recyclePromotions, "field 'recyclePromotions'", ViewPager.class);
    }

    @Override
    public void unbind() {
        DsrDashBoardHome target = this.target;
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

        // Detaching the listeners means a late tap on a retained view can no longer reach the
        // fragment.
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
