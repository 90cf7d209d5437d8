/*
 * Binds DsrMyAccounts's views for ButterKnife. The constructor finds each required view by id in
 * the inflated layout, casts it to the field's type and assigns it to the fragment. The four
 * clickable views, back header, check balance, view statement and add account, get listeners that
 * forward to onViewClicked. It keeps references to those four views, while unbind is left empty.
 */
package com.mellenex.postlogin.dsr.dashboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DsrMyAccounts_ViewBinding implements Unbinder {

    /**
     * The views that received click listeners, kept on the binding object.
     */
    public View hdrBackView, checkBalanceView, viewStatementView, addAccountView;

    @UiThread
    public DsrMyAccounts_ViewBinding(final DsrMyAccounts target, View source) {
        View view = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = Utils.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
        hdrBackView = view;
        // DebouncingOnClickListener filters rapid repeated clicks before passing the clicked view
        // to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        // Views without a click handler are only found, cast and assigned.
        target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);
        target.tvAccNoType = Utils.castView(Utils.findRequiredView(source, R.id.tv_acc_no_type, "field 'tvAccNoType'"), R.id.tv_acc_no_type, "field 'tvAccNoType'", TextView.class);
        target.tvAccNumber = Utils.castView(Utils.findRequiredView(source, R.id.tv_acc_number, "field 'tvAccNumber'"), R.id.tv_acc_number, "field 'tvAccNumber'", TextView.class);
        target.tvAccAvialBalTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_acc_avial_bal_title, "field 'tvAccAvialBalTitle'"), R.id.tv_acc_avial_bal_title, "field 'tvAccAvialBalTitle'", TextView.class);
        target.tvAccAvialBal = Utils.castView(Utils.findRequiredView(source, R.id.tv_acc_avial_bal, "field 'tvAccAvialBal'"), R.id.tv_acc_avial_bal, "field 'tvAccAvialBal'", TextView.class);

        // The local view is reused for each clickable view, so its stored reference is taken
        // before the next lookup replaces it.
        view = Utils.findRequiredView(source, R.id.tv_check_bal, "field 'tvCheckBal' and method 'onViewClicked'");
        target.tvCheckBal = Utils.castView(view, R.id.tv_check_bal, "field 'tvCheckBal'", TextView.class);
        checkBalanceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_view_stmt, "field 'tvViewStmt' and method 'onViewClicked'");
        target.tvViewStmt = Utils.castView(view, R.id.tv_view_stmt, "field 'tvViewStmt'", TextView.class);
        viewStatementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Bound after the clickable views, but every field is assigned before the constructor
        // returns, so the order does not matter to onCreateView.
        target.tvAccType = Utils.castView(Utils.findRequiredView(source, R.id.tv_acc_type, "field 'tvAccType'"), R.id.tv_acc_type, "field 'tvAccType'", TextView.class);
        target.tvAllAccNos = Utils.castView(Utils.findRequiredView(source, R.id.tv_all_acc_nos, "field 'tvAllAccNos'"), R.id.tv_all_acc_nos, "field 'tvAllAccNos'", TextView.class);

        view = Utils.findRequiredView(source, R.id.tv_add_acc, "field 'tvAddAcc' and method 'onViewClicked'");
        target.tvAddAcc = Utils.castView(view, R.id.tv_add_acc, "field 'tvAddAcc'", TextView.class);
        addAccountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.menusHeaderTitle = Utils.castView(Utils.findRequiredView(source, R.id.menus_header_title, "field 'menusHeaderTitle'"), R.id.menus_header_title, "field 'menusHeaderTitle'", TextView.class);
        target.comRecyList = Utils.castView(Utils.findRequiredView(source, R.id.com_recy_list, "field 'comRecyList'"), R.id.com_recy_list, "field 'comRecyList'", RecyclerView.class);
        target.navCusProfPic = Utils.castView(Utils.findRequiredView(source, R.id.nav_cus_prof_pic, "field 'navCusProfPic'"), R.id.nav_cus_prof_pic, "field 'navCusProfPic'", CircleImageView.class);
    }

    /**
     * Left empty, so the fields and click listeners stay set after DsrMyAccounts.onDestroyView
     * calls it.
     */
    @Override
    public void unbind() {
    }
}
