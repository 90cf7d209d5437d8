package com.mellenex.postlogin.mbwall.insurance;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import unnamed.ViewFinder;
import unnamed.ClickListener;

/**
 * Looks up InsuranceMenus' header, list and layout views into its fields; only hdr_back gets a
 * click listener, which forwards to onViewClicked.
 */
public class InsuranceMenus_ViewBinding implements Unbinder {
    public View hdrBackView;

    @UiThread
    public InsuranceMenus_ViewBinding(final InsuranceMenus target, View source) {
        View view = ViewFinder.c(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = ViewFinder.b(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
        this.hdrBackView = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void a(View p0) {
                target.onViewClicked(p0);
            }
        });

        // Views inside the terms layout, such as web_view_terms and btn_agree, are not bound here;
        // InsuranceMenus looks them up in onCreate.
        target.hdrTitle = ViewFinder.b(ViewFinder.c(source, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);
        target.menusHeaderTitle = ViewFinder.b(ViewFinder.c(source, R.id.menus_header_title, "field 'menusHeaderTitle'"), R.id.menus_header_title, "field 'menusHeaderTitle'", TextView.class);
        target.comRecyList = ViewFinder.b(ViewFinder.c(source, R.id.com_recyList, "field 'comRecyList'"), R.id.com_recyList, "field 'comRecyList'", RecyclerView.class);
        target.recentTrxLay = ViewFinder.b(ViewFinder.c(source, R.id.recent_trx_lay, "field 'recentTrxLay'"), R.id.recent_trx_lay, "field 'recentTrxLay'", LinearLayout.class);
        target.layTerms = ViewFinder.b(ViewFinder.c(source, R.id.lay_terms, "field 'layTerms'"), R.id.lay_terms, "field 'layTerms'", LinearLayout.class);
        target.mainLay = ViewFinder.b(ViewFinder.c(source, R.id.main_lay, "field 'mainLay'"), R.id.main_lay, "field 'mainLay'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        hdrBackView.setOnClickListener(null);
        hdrBackView = null;
    }
}
