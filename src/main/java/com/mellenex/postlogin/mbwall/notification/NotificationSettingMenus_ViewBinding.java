/*
 * Assigns NotificationSettingMenus' header, list, footer and submit-button fields from a source
 * view. Debounced clicks on the back arrow and the submit button go to the target's onViewClicked.
 * Each lookup throws if the id is missing or the view has another class, so this layout must
 * supply ftr_lay as a RelativeLayout and com_recy_list as a RecyclerView.
 */
package com.mellenex.postlogin.mbwall.notification;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class NotificationSettingMenus_ViewBinding implements Unbinder {
    /**
     * Holds the two views that received click listeners.
     */
    public View hdrBackView, btnSubView;

    @UiThread
    public NotificationSettingMenus_ViewBinding(final NotificationSettingMenus target, View source) {
        // The description names both the field and the handler because one lookup feeds both.
        View hdrBack = Utils.findRequiredView(source, oneqat.krplatex.R.id.hdr_back, "field \'hdrBack\' and method \'onViewClicked\'");
        target.hdrBack = Utils.castView(hdrBack, oneqat.krplatex.R.id.hdr_back, "field \'hdrBack\'", ImageView.class);
        this.hdrBackView = hdrBack;
        hdrBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.hdrTitle = Utils.castView(Utils.findRequiredView(source, oneqat.krplatex.R.id.hdr_title, "field \'hdrTitle\'"), oneqat.krplatex.R.id.hdr_title, "field \'hdrTitle\'", TextView.class);
        target.menusHeaderTitle = Utils.castView(Utils.findRequiredView(source, oneqat.krplatex.R.id.menus_header_title, "field \'menusHeaderTitle\'"), oneqat.krplatex.R.id.menus_header_title, "field \'menusHeaderTitle\'", TextView.class);
        // The list is only bound here; the target's onCreate sets its layout manager and adapter.
        target.comRecyList = Utils.castView(Utils.findRequiredView(source, oneqat.krplatex.R.id.com_recy_list, "field \'comRecyList\'"), oneqat.krplatex.R.id.com_recy_list, "field \'comRecyList\'", RecyclerView.class);
        target.ftrLay = Utils.castView(Utils.findRequiredView(source, oneqat.krplatex.R.id.ftr_lay, "field \'ftrLay\'"), oneqat.krplatex.R.id.ftr_lay, "field \'ftrLay\'", RelativeLayout.class);
        View btnSub = Utils.findRequiredView(source, oneqat.krplatex.R.id.btn_sub, "field \'btnSub\' and method \'onViewClicked\'");
        target.btnSub = Utils.castView(btnSub, oneqat.krplatex.R.id.btn_sub, "field \'btnSub\'", Button.class);
        this.btnSubView = btnSub;
        // Both listeners call the same handler, which tells back from submit by view id.
        btnSub.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
