/*
 * Fills BillerCompanyMenus' view fields by id and routes taps on hdrBack to its onViewClicked
 * method. Utils.findRequiredView throws if a view is absent from the layout, so a layout without
 * one of these ids fails at bind time. unbind removes only the click listener and releases the
 * hdrBack reference it holds.
 */
package com.mellenex.postlogin.mbwall.bpay.generic;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mellenex.utils.NoMenuEditText;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class BillerCompanyMenus_ViewBinding implements Unbinder {
    /**
     * Kept so that unbind can detach the click listener it set.
     */
    public View hdrBackView;

    @UiThread
    public BillerCompanyMenus_ViewBinding(final BillerCompanyMenus target, View source) {
        View view = Utils.findRequiredView(source, R.id.hdrBack, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = Utils.castView(view, R.id.hdrBack, "field 'hdrBack'", ImageView.class);
        this.hdrBackView = view;
        // ButterKnife's debouncing listener drops rapid repeat clicks, so a double tap on back
        // calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdrTitle, "field 'hdrTitle'"), R.id.hdrTitle, "field 'hdrTitle'", TextView.class);
        target.menusHeaderTitle = Utils.castView(Utils.findRequiredView(source, R.id.menusHeaderTitle, "field 'menusHeaderTitle'"), R.id.menusHeaderTitle, "field 'menusHeaderTitle'", TextView.class);
        target.searchLay = Utils.castView(Utils.findRequiredView(source, R.id.searchLay, "field 'searchLay'"), R.id.searchLay, "field 'searchLay'", LinearLayout.class);
        target.edtSearch = Utils.castView(Utils.findRequiredView(source, R.id.edtSearch, "field 'edtSearch'"), R.id.edtSearch, "field 'edtSearch'", NoMenuEditText.class);
        target.comRecyList = Utils.castView(Utils.findRequiredView(source, R.id.comRecyList, "field 'comRecyList'"), R.id.comRecyList, "field 'comRecyList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Clears the listener so the view no longer calls into the activity after unbinding.
        hdrBackView.setOnClickListener(null);
        hdrBackView = null;
    }
}
