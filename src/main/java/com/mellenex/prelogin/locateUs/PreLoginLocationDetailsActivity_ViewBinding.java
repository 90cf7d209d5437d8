/*
 * Binds PreLoginLocationDetailsActivity's views for ButterKnife.bind. The constructor looks up
 * each required id in the given root, casts it and assigns it to the target's field. It gives the
 * back arrow and both tabs a debouncing listener that forwards to onViewClicked, which tells them
 * apart by view id. unbind clears those three listeners and the stored references.
 */
package com.mellenex.prelogin.locateUs;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mellenex.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PreLoginLocationDetailsActivity_ViewBinding implements Unbinder {
    /**
     * These fields hold the three clickable views so unbind can reach them after construction.
     */
    public View hdrBackView;
    public View tabMenuOneView;
    public View tabMenuTwoView;

    @UiThread
    public PreLoginLocationDetailsActivity_ViewBinding(final PreLoginLocationDetailsActivity target, View source) {
        View view;
        // hdrLay, the titles and the list are bound for display only and get no listener.
        target.hdrLay = Utils.castView(Utils.findRequiredView(source, R.id.hdr_lay, "field 'hdrLay'"), R.id.hdr_lay, "field 'hdrLay'", RelativeLayout.class);
        // A missing id or a view of another type makes findRequiredView or castView throw, naming
        // the field in this text.
        view = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = Utils.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
        hdrBackView = view;
        // Rapid repeated taps are filtered out before onViewClicked, so one tap on a tab replaces
        // its fragment once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);
        target.hdrSubTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdr_sub_title, "field 'hdrSubTitle'"), R.id.hdr_sub_title, "field 'hdrSubTitle'", TextView.class);
        target.menusHeaderTitle = Utils.castView(Utils.findRequiredView(source, R.id.menus_header_title, "field 'menusHeaderTitle'"), R.id.menus_header_title, "field 'menusHeaderTitle'", TextView.class);
        // Both tabs forward to the same onViewClicked, which decides by view id which fragment to
        // show.
        view = Utils.findRequiredView(source, R.id.tab_menu_one, "field 'tabMenuOne' and method 'onViewClicked'");
        target.tabMenuOne = Utils.castView(view, R.id.tab_menu_one, "field 'tabMenuOne'", TextView.class);
        tabMenuOneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tab_menu_two, "field 'tabMenuTwo' and method 'onViewClicked'");
        target.tabMenuTwo = Utils.castView(view, R.id.tab_menu_two, "field 'tabMenuTwo'", TextView.class);
        tabMenuTwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.comRecyList = Utils.castView(Utils.findRequiredView(source, R.id.com_recy_list, "field 'comRecyList'"), R.id.com_recy_list, "field 'comRecyList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        hdrBackView.setOnClickListener(null);
        hdrBackView = null;
        tabMenuOneView.setOnClickListener(null);
        tabMenuOneView = null;
        tabMenuTwoView.setOnClickListener(null);
        tabMenuTwoView = null;
    }
}
