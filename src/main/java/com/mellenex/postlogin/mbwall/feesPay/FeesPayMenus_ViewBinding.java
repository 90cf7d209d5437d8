/*
 * Wires FeesPayMenus's fields to the inflated layout: each required view is found by id and cast,
 * failing with the field name in the message if it is absent or of another type. The back icon
 * also gets a debouncing click listener that calls onViewClicked, and its view is kept in
 * hdrBackView.
 */
package com.mellenex.postlogin.mbwall.feesPay;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class FeesPayMenus_ViewBinding implements Unbinder {
    @UiThread
    public FeesPayMenus_ViewBinding(FeesPayMenus target, View source) {

        View backView;
        // Looked up once for both the field and the click listener, so the description names both.
        backView = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = Utils.castView(backView, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
        hdrBackView = backView;
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });


        // The remaining views get only their field assigned.
        target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);
        target.menusHeaderTitle = Utils.castView(Utils.findRequiredView(source, R.id.menus_header_title, "field 'menusHeaderTitle'"), R.id.menus_header_title, "field 'menusHeaderTitle'", TextView.class);
        target.comRecyList = Utils.castView(Utils.findRequiredView(source, R.id.com_recy_list, "field 'comRecyList'"), R.id.com_recy_list, "field 'comRecyList'", RecyclerView.class);
        target.recentTrxLay = Utils.castView(Utils.findRequiredView(source, R.id.recent_trx_lay, "field 'recentTrxLay'"), R.id.recent_trx_lay, "field 'recentTrxLay'", LinearLayout.class);
    }

    public void unbind() {

    }

    /**
     * Reference to the back icon view that carries the click listener.
     */
    public View hdrBackView;
}
