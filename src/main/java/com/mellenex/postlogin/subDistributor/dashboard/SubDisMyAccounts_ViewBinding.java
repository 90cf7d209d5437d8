/*
 * Connects a SubDisMyAccounts fragment to its inflated layout. Fourteen view fields are looked up
 * by resource ID, cast to their widget types and assigned. Four of these views get debounced click
 * listeners that call the fragment's onViewClicked with the clicked view. Those four views are
 * kept in this object so that unbind can detach their listeners when the fragment's view goes
 * away.
 */
package com.mellenex.postlogin.subDistributor.dashboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Implements Unbinder so its holder can release the click listeners through unbind.
 */
public class SubDisMyAccounts_ViewBinding implements Unbinder
{
    /**
     * References to the four views given listeners, kept because unbind holds no reference to the
     * fragment and reaches the views only through these.
     */
    public View hdrBackView;
    public View tvCheckBalView;
    public View tvViewStmtView;
    public View tvAddAccView;

    /**
     * Runs on the UI thread with the fragment's inflated view. A missing ID or a view of another
     * class makes findRequiredView or castView throw, so the layout IDs and the fragment's field
     * types must match what is listed here.
     */
    @UiThread
    public SubDisMyAccounts_ViewBinding(final SubDisMyAccounts subDisMyAccounts, View view)
    {
        View view1 = Utils.findRequiredView(view, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
        subDisMyAccounts.hdrBack = Utils.castView(view1, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
        hdrBackView = view1;
        // Each listener forwards the clicked view, so onViewClicked tells the four views apart by
        // ID; the debouncing base class drops a click that comes too soon after another.
        view1.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view2)
            {
                subDisMyAccounts.onViewClicked(view2);
            }


        });
        // Display-only views are found, cast and assigned in one step and not stored here, since
        // unbind has nothing to detach from them.
        subDisMyAccounts.hdrTitle = Utils.castView(Utils.findRequiredView(view, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);
        subDisMyAccounts.tvAccNoType = Utils.castView(Utils.findRequiredView(view, R.id.tv_acc_no_type, "field 'tvAccNoType'"), R.id.tv_acc_no_type, "field 'tvAccNoType'", TextView.class);
        subDisMyAccounts.tvAccNumber = Utils.castView(Utils.findRequiredView(view, R.id.tv_acc_number, "field 'tvAccNumber'"), R.id.tv_acc_number, "field 'tvAccNumber'", TextView.class);
        subDisMyAccounts.tvAccAvialBalTitle = Utils.castView(Utils.findRequiredView(view, R.id.tv_acc_avial_bal_title, "field 'tvAccAvialBalTitle'"), R.id.tv_acc_avial_bal_title, "field 'tvAccAvialBalTitle'", TextView.class);
        subDisMyAccounts.tvAccAvialBal = Utils.castView(Utils.findRequiredView(view, R.id.tv_acc_avial_bal, "field 'tvAccAvialBal'"), R.id.tv_acc_avial_bal, "field 'tvAccAvialBal'", TextView.class);
        View view2 = Utils.findRequiredView(view, R.id.tv_check_bal, "field 'tvCheckBal' and method 'onViewClicked'");
        subDisMyAccounts.tvCheckBal = Utils.castView(view2, R.id.tv_check_bal, "field 'tvCheckBal'", TextView.class);
        tvCheckBalView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view3)
            {
                subDisMyAccounts.onViewClicked(view3);
            }


        });
        view2 = Utils.findRequiredView(view, R.id.tv_view_stmt, "field 'tvViewStmt' and method 'onViewClicked'");
        subDisMyAccounts.tvViewStmt = Utils.castView(view2, R.id.tv_view_stmt, "field 'tvViewStmt'", TextView.class);
        tvViewStmtView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view3)
            {
                subDisMyAccounts.onViewClicked(view3);
            }


        });
        subDisMyAccounts.tvAccType = Utils.castView(Utils.findRequiredView(view, R.id.tv_acc_type, "field 'tvAccType'"), R.id.tv_acc_type, "field 'tvAccType'", TextView.class);
        subDisMyAccounts.tvAllAccNos = Utils.castView(Utils.findRequiredView(view, R.id.tv_all_acc_nos, "field 'tvAllAccNos'"), R.id.tv_all_acc_nos, "field 'tvAllAccNos'", TextView.class);
        // The last of the four listened views; like the others, it is both assigned to the
        // fragment and kept in tvAddAccView.
        view2 = Utils.findRequiredView(view, R.id.tv_add_acc, "field 'tvAddAcc' and method 'onViewClicked'");
        subDisMyAccounts.tvAddAcc = Utils.castView(view2, R.id.tv_add_acc, "field 'tvAddAcc'", TextView.class);
        tvAddAccView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view3)
            {
                subDisMyAccounts.onViewClicked(view3);
            }


        });
        subDisMyAccounts.menusHeaderTitle = Utils.castView(Utils.findRequiredView(view, R.id.menus_header_title, "field 'menusHeaderTitle'"), R.id.menus_header_title, "field 'menusHeaderTitle'", TextView.class);
        subDisMyAccounts.comRecyList = Utils.castView(Utils.findRequiredView(view, R.id.com_recy_list, "field 'comRecyList'"), R.id.com_recy_list, "field 'comRecyList'", RecyclerView.class);
        // The layout must use CircleImageView for this ID, the class the fragment field declares.
        subDisMyAccounts.navCusProfPic = Utils.castView(Utils.findRequiredView(view, R.id.nav_cus_prof_pic, "field 'navCusProfPic'"), R.id.nav_cus_prof_pic, "field 'navCusProfPic'", CircleImageView.class);
    }

    /**
     * Detaches each of the four listeners and drops this object's reference to its view. The
     * fragment's own view fields are left as they are.
     */
    @Override
    public void unbind() {
        hdrBackView.setOnClickListener(null);
        hdrBackView = null;
        tvCheckBalView.setOnClickListener(null);
        tvCheckBalView = null;
        tvViewStmtView.setOnClickListener(null);
        tvViewStmtView = null;
        tvAddAccView.setOnClickListener(null);
        tvAddAccView = null;
    }
}
