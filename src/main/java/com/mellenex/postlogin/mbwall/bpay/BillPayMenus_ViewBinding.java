/*
 * Connects the menu activity's fields to its layout views and wires the back, list and grid clicks
 * to onViewClicked. The constructor finds each required view by id, casts it and stores it in the
 * target, keeping the three clickable views so unbind can detach their listeners; unbind nulls
 * every bound field and throws if called twice.
 */
package com.mellenex.postlogin.mbwall.bpay;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BillPayMenus_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the binding as already released.
     */
    private BillPayMenus target;

    public View hdrBackView;
    public View tvListView;
    public View tvGridView;

    @UiThread
    public BillPayMenus_ViewBinding(final BillPayMenus target, View source) {
        this.target = target;

        View view;
        // A missing id or wrong view type throws an IllegalStateException here, with this
        // description in the message.
        view = Utils.findRequiredView(source, R.id.hdrBack, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = Utils.castView(view, R.id.hdrBack, "field 'hdrBack'", ImageView.class);
        hdrBackView = view;
        // Debouncing drops repeat clicks until the next main-thread pass, so one tap gives one
        // onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdrTitle, "field 'hdrTitle'"), R.id.hdrTitle, "field 'hdrTitle'", TextView.class);
        target.menusHdrTitleLay = Utils.castView(Utils.findRequiredView(source, R.id.menus_hdr_title_lay, "field 'menusHdrTitleLay'"), R.id.menus_hdr_title_lay, "field 'menusHdrTitleLay'", LinearLayout.class);
        target.comRecyList = Utils.castView(Utils.findRequiredView(source, R.id.comRecyList, "field 'comRecyList'"), R.id.comRecyList, "field 'comRecyList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tvList, "field 'tvList' and method 'onViewClicked'");
        target.tvList = Utils.castView(view, R.id.tvList, "field 'tvList'", TextView.class);
        tvListView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvGrid, "field 'tvGrid' and method 'onViewClicked'");
        target.tvGrid = Utils.castView(view, R.id.tvGrid, "field 'tvGrid'", TextView.class);
        tvGridView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These two layouts are bound without click handlers.
        target.layListGridEnable = Utils.castView(Utils.findRequiredView(source, R.id.lay_list_grid_enable, "field 'layListGridEnable'"), R.id.lay_list_grid_enable, "field 'layListGridEnable'", LinearLayout.class);
        target.ftrLay = Utils.castView(Utils.findRequiredView(source, R.id.ftr_lay, "field 'ftrLay'"), R.id.ftr_lay, "field 'ftrLay'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BillPayMenus target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.hdrBack = null;
        target.hdrTitle = null;
        target.menusHdrTitleLay = null;
        target.comRecyList = null;
        target.tvList = null;
        target.tvGrid = null;
        target.layListGridEnable = null;
        target.ftrLay = null;

        // Detaching the listeners stops later clicks from reaching the activity whose fields are
        // now null.
        hdrBackView.setOnClickListener(null);
        hdrBackView = null;
        tvListView.setOnClickListener(null);
        tvListView = null;
        tvGridView.setOnClickListener(null);
        tvGridView = null;
    }
}
