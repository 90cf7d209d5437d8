/*
 * Wires a DisMyAccounts fragment's widget fields to the views of its inflated layout, and sends
 * clicks on four of them (back, check balance, view statement and add account) to the fragment's
 * onViewClicked. Each view is found by id and cast to its field's type. The four clickable views
 * are also kept here with a debouncing listener so unbind can detach them. unbind must follow the
 * constructor and run only once, because it nulls the very fields it reads.
 */
package com.mellenex.postlogin.distributor.dashboard;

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

public class DisMyAccounts_ViewBinding implements Unbinder {
    /**
     * These four fields hold the views that were given click listeners, kept only for unbind; all
     * are null afterwards.
     */
    public View hdrBackView;
    public View tvCheckBalView;
    public View tvViewStmtView;
    public View tvAddAccView;

    /**
     * Must run on the UI thread; if an id is absent from source, an exception is thrown at that
     * view and the views after it stay unbound.
     */
    @UiThread
    public DisMyAccounts_ViewBinding(final DisMyAccounts target, View source) {
        // view is reused for each clickable lookup, so the same object is cast, stored here and
        // given its listener.
        View view;
        view = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = Utils.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
        hdrBackView = view;
        // The listener drops a repeat tap that arrives before the previous dispatch has completed,
        // and passes on the tapped view, whose id the handler switches on.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Views with no handler go straight to the target and are not kept here, since unbind has
        // nothing to clear for them.
        target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);
        target.tvAccNoType = Utils.castView(Utils.findRequiredView(source, R.id.tv_acc_no_type, "field 'tvAccNoType'"), R.id.tv_acc_no_type, "field 'tvAccNoType'", TextView.class);
        target.tvAccNumber = Utils.castView(Utils.findRequiredView(source, R.id.tv_acc_number, "field 'tvAccNumber'"), R.id.tv_acc_number, "field 'tvAccNumber'", TextView.class);
        target.tvAccAvialBalTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_acc_avial_bal_title, "field 'tvAccAvialBalTitle'"), R.id.tv_acc_avial_bal_title, "field 'tvAccAvialBalTitle'", TextView.class);
        target.tvAccAvialBal = Utils.castView(Utils.findRequiredView(source, R.id.tv_acc_avial_bal, "field 'tvAccAvialBal'"), R.id.tv_acc_avial_bal, "field 'tvAccAvialBal'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_check_bal, "field 'tvCheckBal' and method 'onViewClicked'");
        target.tvCheckBal = Utils.castView(view, R.id.tv_check_bal, "field 'tvCheckBal'", TextView.class);
        tvCheckBalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_view_stmt, "field 'tvViewStmt' and method 'onViewClicked'");
        target.tvViewStmt = Utils.castView(view, R.id.tv_view_stmt, "field 'tvViewStmt'", TextView.class);
        tvViewStmtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvAccType = Utils.castView(Utils.findRequiredView(source, R.id.tv_acc_type, "field 'tvAccType'"), R.id.tv_acc_type, "field 'tvAccType'", TextView.class);
        target.tvAllAccNos = Utils.castView(Utils.findRequiredView(source, R.id.tv_all_acc_nos, "field 'tvAllAccNos'"), R.id.tv_all_acc_nos, "field 'tvAllAccNos'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_add_acc, "field 'tvAddAcc' and method 'onViewClicked'");
        target.tvAddAcc = Utils.castView(view, R.id.tv_add_acc, "field 'tvAddAcc'", TextView.class);
        tvAddAccView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.menusHeaderTitle = Utils.castView(Utils.findRequiredView(source, R.id.menus_header_title, "field 'menusHeaderTitle'"), R.id.menus_header_title, "field 'menusHeaderTitle'", TextView.class);
        target.comRecyList = Utils.castView(Utils.findRequiredView(source, R.id.com_recy_list, "field 'comRecyList'"), R.id.com_recy_list, "field 'comRecyList'", RecyclerView.class);
        // The profile picture is cast to CircleImageView, the widget type the fragment declares
        // for navCusProfPic.
        target.navCusProfPic = Utils.castView(Utils.findRequiredView(source, R.id.nav_cus_prof_pic, "field 'navCusProfPic'"), R.id.nav_cus_prof_pic, "field 'navCusProfPic'", CircleImageView.class);
    }

    @Override
    public void unbind() {
        // Removing each listener releases the anonymous listener that captured the fragment,
        // before the field itself is nulled.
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
