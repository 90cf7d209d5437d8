/*
 * Generated ButterKnife binding that finds each annotated view of AgAddMoneyMenus in the inflated
 * layout, casts it to its field type and assigns it on the activity. It also routes back-arrow
 * clicks to onViewClicked. findRequiredView fails if an id is missing, so the layout must contain
 * all five ids.
 */
package com.mellenex.postlogin.age.addmoney;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AgAddMoneyMenus_ViewBinding implements Unbinder {
    /**
     * Kept only so that unbind can detach the click listener it set.
     */
    public View hdrBackView;

    @UiThread
    public AgAddMoneyMenus_ViewBinding(AgAddMoneyMenus target, View source) {
        View view;
        view = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = Utils.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
        this.hdrBackView = view;
        // The debouncing listener ignores clicks that arrive in quick succession, so a double tap
        // does not navigate twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'");
        target.hdrTitle = Utils.castView(view, R.id.hdr_title, "field 'hdrTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.menus_header_title, "field 'menusHeaderTitle'");
        target.menusHeaderTitle = Utils.castView(view, R.id.menus_header_title, "field 'menusHeaderTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.com_recy_list, "field 'comRecyList'");
        target.comRecyList = Utils.castView(view, R.id.com_recy_list, "field 'comRecyList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.recent_trx_lay, "field 'recentTrxLay'");
        target.recentTrxLay = Utils.castView(view, R.id.recent_trx_lay, "field 'recentTrxLay'", LinearLayout.class);
    }

    /**
     * Clears the single listener and its reference; the view fields on the activity stay assigned.
     */
    public void unbind() {
        hdrBackView.setOnClickListener(null);
        hdrBackView = null;
    }
}
