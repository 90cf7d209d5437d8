package com.mellenex.postlogin.dsr.dashboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.ClickListener;
import unnamed.ViewFinder;

/**
 * Fills each public view field of DsrMyAccounts from source. requireView uses the description
 * string in its message when an id is absent from the layout.
 */
public class DsrMyAccounts_ViewBinding implements Unbinder {

    /**
     * These hold the four views that were given click listeners.
     */
    public View hdrBackView, checkBalanceView, viewStatementView, addAccountView;

    /**
     * Must be built on the main thread because it reads views and sets listeners on them.
     */
    @UiThread
    public DsrMyAccounts_ViewBinding(final DsrMyAccounts target, View source) {
        // This view is both stored in a field and given a click handler, so the description names
        // both.
        View view = ViewFinder.requireView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = ViewFinder.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
        hdrBackView = view;
        // Every clickable view forwards to the single onViewClicked, which tells them apart by
        // view id.
        view.setOnClickListener(new ClickListener() {

            @Override
            public void handleClick(View p) {
                target.onViewClicked(p);
            }
        });
        // Views without a click handler are only looked up and cast to their field type.
        target.hdrTitle = ViewFinder.castView(ViewFinder.requireView(source, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);
        target.tvAccNoType = ViewFinder.castView(ViewFinder.requireView(source, R.id.tv_acc_no_type, "field 'tvAccNoType'"), R.id.tv_acc_no_type, "field 'tvAccNoType'", TextView.class);
        target.tvAccNumber = ViewFinder.castView(ViewFinder.requireView(source, R.id.tv_acc_number, "field 'tvAccNumber'"), R.id.tv_acc_number, "field 'tvAccNumber'", TextView.class);
        target.tvAccAvialBalTitle = ViewFinder.castView(ViewFinder.requireView(source, R.id.tv_acc_avial_bal_title, "field 'tvAccAvialBalTitle'"), R.id.tv_acc_avial_bal_title, "field 'tvAccAvialBalTitle'", TextView.class);
        target.tvAccAvialBal = ViewFinder.castView(ViewFinder.requireView(source, R.id.tv_acc_avial_bal, "field 'tvAccAvialBal'"), R.id.tv_acc_avial_bal, "field 'tvAccAvialBal'", TextView.class);

        view = ViewFinder.requireView(source, R.id.tv_check_bal, "field 'tvCheckBal' and method 'onViewClicked'");
        target.tvCheckBal = ViewFinder.castView(view, R.id.tv_check_bal, "field 'tvCheckBal'", TextView.class);
        checkBalanceView = view;
        view.setOnClickListener(new ClickListener() {

            @Override
            public void handleClick(View p) {
                target.onViewClicked(p);
            }
        });
        view = ViewFinder.requireView(source, R.id.tv_view_stmt, "field 'tvViewStmt' and method 'onViewClicked'");
        target.tvViewStmt = ViewFinder.castView(view, R.id.tv_view_stmt, "field 'tvViewStmt'", TextView.class);
        viewStatementView = view;
        view.setOnClickListener(new ClickListener() {

            @Override
            public void handleClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvAccType = ViewFinder.castView(ViewFinder.requireView(source, R.id.tv_acc_type, "field 'tvAccType'"), R.id.tv_acc_type, "field 'tvAccType'", TextView.class);
        target.tvAllAccNos = ViewFinder.castView(ViewFinder.requireView(source, R.id.tv_all_acc_nos, "field 'tvAllAccNos'"), R.id.tv_all_acc_nos, "field 'tvAllAccNos'", TextView.class);

        view = ViewFinder.requireView(source, R.id.tv_add_acc, "field 'tvAddAcc' and method 'onViewClicked'");
        target.tvAddAcc = ViewFinder.castView(view, R.id.tv_add_acc, "field 'tvAddAcc'", TextView.class);
        addAccountView = view;
        view.setOnClickListener(new ClickListener() {

            @Override
            public void handleClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.menusHeaderTitle = ViewFinder.castView(ViewFinder.requireView(source, R.id.menus_header_title, "field 'menusHeaderTitle'"), R.id.menus_header_title, "field 'menusHeaderTitle'", TextView.class);
        target.comRecyList = ViewFinder.castView(ViewFinder.requireView(source, R.id.com_recy_list, "field 'comRecyList'"), R.id.com_recy_list, "field 'comRecyList'", RecyclerView.class);
        target.navCusProfPic = ViewFinder.castView(ViewFinder.requireView(source, R.id.nav_cus_prof_pic, "field 'navCusProfPic'"), R.id.nav_cus_prof_pic, "field 'navCusProfPic'", CircleImageView.class);
    }

    @Override
    public void unbind() {
    }
}
