/*
 * Binds InsuranceMenus's layout views to its fields. Each required view is looked up in source,
 * cast to the field's type and assigned to the target. hdr_back also gets a
 * DebouncingOnClickListener that forwards taps to target.onViewClicked. That clickable view is the
 * only one kept, so that unbind can detach its listener. ButterKnife.bind in
 * InsuranceMenus.onCreate creates this object.
 */
package com.mellenex.postlogin.mbwall.insurance;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class InsuranceMenus_ViewBinding implements Unbinder {
    public View hdrBackView;

    @UiThread
    public InsuranceMenus_ViewBinding(final InsuranceMenus target, View source) {
        // If the id is missing, findRequiredView throws an exception carrying the quoted field
        // name. That exception surfaces from ButterKnife.bind in onCreate, which runs before the
        // try block there.
        View view = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = Utils.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
        this.hdrBackView = view;
        // The debouncing listener ignores repeat taps until it re-enables, so navigateHome is not
        // started twice by one double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);
        target.menusHeaderTitle = Utils.castView(Utils.findRequiredView(source, R.id.menus_header_title, "field 'menusHeaderTitle'"), R.id.menus_header_title, "field 'menusHeaderTitle'", TextView.class);
        target.comRecyList = Utils.castView(Utils.findRequiredView(source, R.id.com_recyList, "field 'comRecyList'"), R.id.com_recyList, "field 'comRecyList'", RecyclerView.class);
        target.recentTrxLay = Utils.castView(Utils.findRequiredView(source, R.id.recent_trx_lay, "field 'recentTrxLay'"), R.id.recent_trx_lay, "field 'recentTrxLay'", LinearLayout.class);
        target.layTerms = Utils.castView(Utils.findRequiredView(source, R.id.lay_terms, "field 'layTerms'"), R.id.lay_terms, "field 'layTerms'", LinearLayout.class);
        target.mainLay = Utils.castView(Utils.findRequiredView(source, R.id.main_lay, "field 'mainLay'"), R.id.main_lay, "field 'mainLay'", RelativeLayout.class);
    }

    /**
     * Only the header listener is cleared. The bound fields on the target keep their views.
     */
    @Override
    public void unbind() {
        hdrBackView.setOnClickListener(null);
        hdrBackView = null;
    }
}
