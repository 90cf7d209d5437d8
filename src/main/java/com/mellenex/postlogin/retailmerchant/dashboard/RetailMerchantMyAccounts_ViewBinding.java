/*
 * Connects a RetailMerchantMyAccounts fragment to its inflated layout using ButterKnife's Utils
 * helpers. Fourteen target fields are filled by finding each view by id under `source` and casting
 * it to the field's type; this throws with the description string if the view is missing or has
 * another type. Four of those views (hdr_back, tv_check_bal, tv_view_stmt, tv_add_acc) also get a
 * debouncing click listener that calls the target's onViewClicked. The target is kept so that
 * unbind can clear every bound field and detach all four listeners.
 */
package com.mellenex.postlogin.retailmerchant.dashboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mellenex.R;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * The four view fields hold only the views with click listeners, so unbind can detach them without
 * going through the target.
 */
public class RetailMerchantMyAccounts_ViewBinding implements Unbinder {
    public View hdrBackView;
    public View tvCheckBalView;
    public View tvViewStmtView;
    public View tvAddAccView;
    /**
     * Cleared at the start of unbind.
     */
    private RetailMerchantMyAccounts target;

    /**
     * Called by ButterKnife.bind in the fragment's onCreateView. It must run on the UI thread
     * after inflation, and a missing view stops it part way.
     */
    @UiThread
    public RetailMerchantMyAccounts_ViewBinding(final RetailMerchantMyAccounts tar, View source) {
        this.target = tar;

        View foundHdrBack = Utils.findRequiredView(source,
                R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
        tar.hdrBack = Utils.castView(foundHdrBack,
                R.id.hdr_back, "field 'hdrBack'",
                ImageView.class);
        this.hdrBackView = foundHdrBack;
        // The listener captures the target directly, so it keeps calling the same fragment until
        // unbind removes it.
        foundHdrBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                tar.onViewClicked(view);
            }
        });

        tar.hdrTitle = Utils.castView(Utils.findRequiredView(source,
                R.id.header_title, "field 'hdrTitle'"),
                R.id.header_title, "field 'hdrTitle'",
                TextView.class);

        tar.tvAccNoType = Utils.castView(Utils.findRequiredView(source,
                R.id.tv_acc_no_type, "field 'tvAccNoType'"),
                R.id.tv_acc_no_type, "field 'tvAccNoType'",
                TextView.class);

        tar.tvAccNumber = Utils.castView(Utils.findRequiredView(source,
                R.id.tv_acc_number, "field 'tvAccNumber'"),
                R.id.tv_acc_number, "field 'tvAccNumber'",
                TextView.class);

        tar.tvAccAvialBalTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_acc_avial_bal_title, "field 'tvAccAvialBalTitle'"), R.id.tv_acc_avial_bal_title, "field 'tvAccAvialBalTitle'", TextView.class);

        tar.tvAccAvialBal = Utils.castView(Utils.findRequiredView(source,
                R.id.tv_acc_avial_bal, "field 'tvAccAvialBal'"),
                R.id.tv_acc_avial_bal, "field 'tvAccAvialBal'",
                TextView.class);

        View foundTvCheckBal = Utils.findRequiredView(source,
                R.id.tv_check_bal, "field 'tvCheckBal' and method 'onViewClicked'");
        tar.tvCheckBal = Utils.castView(foundTvCheckBal,
                R.id.tv_check_bal, "field 'tvCheckBal'",
                TextView.class);
        this.tvCheckBalView = foundTvCheckBal;
        foundTvCheckBal.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                tar.onViewClicked(view);
            }
        });

        View foundTvViewStmt = Utils.findRequiredView(source,
                R.id.tv_view_stmt, "field 'tvViewStmt' and method 'onViewClicked'");
        tar.tvViewStmt = Utils.castView(foundTvViewStmt,
                R.id.tv_view_stmt, "field 'tvViewStmt'",
                TextView.class);
        this.tvViewStmtView = foundTvViewStmt;
        foundTvViewStmt.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                tar.onViewClicked(view);
            }
        });

        tar.tvAccType = Utils.castView(Utils.findRequiredView(source,
                R.id.tv_acc_type, "field 'tvAccType'"),
                R.id.tv_acc_type,
                "field 'tvAccType'", TextView.class);

        tar.tvAllAccNos = Utils.castView(Utils.findRequiredView(source, R.id.tv_all_acc_nos, "field 'tvAllAccNos'"), R.id.tv_all_acc_nos, "field 'tvAllAccNos'", TextView.class);

        View foundTvAddAcc = Utils.findRequiredView(source,
                R.id.tv_add_acc, "field 'tvAddAcc' and method 'onViewClicked'");
        tar.tvAddAcc = Utils.castView(foundTvAddAcc,
                R.id.tv_add_acc,
                "field 'tvAddAcc'", TextView.class);
        this.tvAddAccView = foundTvAddAcc;
        foundTvAddAcc.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                tar.onViewClicked(view);
            }
        });

        tar.menusHeaderTitle = Utils.castView(Utils.findRequiredView(source, R.id.menus_header_title,
                "field 'menusHeaderTitle'"), R.id.menus_header_title,
                "field 'menusHeaderTitle'", TextView.class);

        tar.comRecyList = Utils.castView(Utils.findRequiredView(source, R.id.com_recy_list,
                "field 'comRecyList'"), R.id.com_recy_list,
                "field 'comRecyList'", RecyclerView.class);

        // Must be a CircleImageView, because the fragment sets its bitmap through that field type.
        tar.navCusProfPic = Utils.castView(Utils.findRequiredView(source, R.id.nav_cus_prof_pic, "field 'navCusProfPic'"), R.id.nav_cus_prof_pic, "field 'navCusProfPic'", CircleImageView.class);

    }

    /**
     * Clears the target's view fields so the fragment holds no views after onDestroyView. The
     * fragment nulls its unbinder after calling this, so it runs once; a second call would fail on
     * the null target.
     */
    @Override
    public void unbind() {
        RetailMerchantMyAccounts target = this.target;
        this.target = null;
        target.hdrBack = null;
        target.hdrTitle = null;
        target.tvAccNoType = null;
        target.tvAccNumber = null;
        target.tvAccAvialBalTitle = null;
        target.tvAccAvialBal = null;
        target.tvCheckBal = null;
        target.tvViewStmt = null;
        target.tvAccType = null;
        target.tvAllAccNos = null;
        target.tvAddAcc = null;
        target.menusHeaderTitle = null;
        target.comRecyList = null;
        target.navCusProfPic = null;

        // The listeners are detached as well, because they hold the fragment.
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
