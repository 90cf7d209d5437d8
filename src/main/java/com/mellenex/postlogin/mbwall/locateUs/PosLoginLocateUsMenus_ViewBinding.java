/*
 * Connects the activity's annotated view fields to views in the layout and routes back-button taps
 * to onViewClicked. Each view is required and type-checked, so a missing or wrongly typed view
 * fails during binding. unbind reverses this by clearing the fields and the listener, and a second
 * call to unbind throws.
 */
package com.mellenex.postlogin.mbwall.locateUs;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Binds the views and the back button click of PosLoginLocateUsMenus.
 */
public class PosLoginLocateUsMenus_ViewBinding implements Unbinder {
    /**
     * The activity whose views are bound.
     */
    private PosLoginLocateUsMenus target;
    /**
     * The back button view that carries the click listener.
     */
    public View hdrBackView;

    /**
     * Views are bound in this order: header layout, back button, title, subtitle, menus header
     * title and list. Only the back button gets a listener, and it is wrapped in
     * DebouncingOnClickListener so a rapid second tap is ignored.
     */
    @UiThread
    public PosLoginLocateUsMenus_ViewBinding(PosLoginLocateUsMenus posLoginLocateUsMenus, View view) {
        this.target = posLoginLocateUsMenus;
        View layView = Utils.findRequiredView(view, R.id.hdr_lay, "field 'hdrLay'");
        posLoginLocateUsMenus.hdrLay = Utils.castView(layView, R.id.hdr_lay, "field 'hdrLay'", RelativeLayout.class);


        View backView = Utils.findRequiredView(view, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
        posLoginLocateUsMenus.hdrBack = Utils.castView(backView, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
        // The view is kept so that unbind can remove its listener later.
        this.hdrBackView = backView;
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                posLoginLocateUsMenus.onViewClicked(clicked);
            }
        });


        View titleView = Utils.findRequiredView(view, R.id.hdr_title, "field 'hdrTitle'");
        posLoginLocateUsMenus.hdrTitle = Utils.castView(titleView, R.id.hdr_title, "field 'hdrTitle'", TextView.class);

        View subTitleView = Utils.findRequiredView(view, R.id.hdr_sub_title, "field 'hdrSubTitle'");
        posLoginLocateUsMenus.hdrSubTitle = Utils.castView(subTitleView, R.id.hdr_sub_title, "field 'hdrSubTitle'", TextView.class);

        View headerTitleView = Utils.findRequiredView(view, R.id.menus_header_title, "field 'menusHeaderTitle'");
        posLoginLocateUsMenus.menusHeaderTitle = Utils.castView(headerTitleView, R.id.menus_header_title, "field 'menusHeaderTitle'", TextView.class);

        View listView = Utils.findRequiredView(view, R.id.com_recy_list, "field 'comRecyList'");
        posLoginLocateUsMenus.comRecyList = Utils.castView(listView, R.id.com_recy_list, "field 'comRecyList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PosLoginLocateUsMenus posLoginLocateUsMenus = this.target;
        // A null target means unbind already ran, and clearing it first sends any later call to
        // the exception.
        if (posLoginLocateUsMenus != null) {
            this.target = null;
            posLoginLocateUsMenus.hdrLay = null;
            posLoginLocateUsMenus.hdrBack = null;

            posLoginLocateUsMenus.hdrTitle = null;
            posLoginLocateUsMenus.hdrSubTitle = null;

            posLoginLocateUsMenus.menusHeaderTitle = null;
            posLoginLocateUsMenus.comRecyList = null;
            // Removing the listener drops the anonymous listener's reference to the activity.
            this.hdrBackView.setOnClickListener(null);
            this.hdrBackView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
