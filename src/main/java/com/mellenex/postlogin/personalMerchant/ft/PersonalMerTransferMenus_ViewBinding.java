/*
 * Wires PersonalMerTransferMenus's view fields: the constructor finds each required view in the
 * source view, casts it to the field's type and assigns it, and sends clicks on the back image to
 * target.onViewClicked through a debouncing listener.
 */
package com.mellenex.postlogin.personalMerchant.ft;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.mellenex.R;

public class PersonalMerTransferMenus_ViewBinding implements Unbinder {
    /**
     * Keeps the back view that received the click listener.
     */
    public View hdrBackView;

    @UiThread
    public PersonalMerTransferMenus_ViewBinding(PersonalMerTransferMenus target, View source) {
        // findRequiredView throws with the given description if the layout lacks the view, so a
        // missing id fails at bind time rather than later.
        View view1 = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = Utils.castView(view1, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
        this.hdrBackView = view1;
        // ButterKnife's DebouncingOnClickListener ignores repeat clicks that arrive before the
        // first one has been handled.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        view1 = Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'");
        target.hdrTitle = Utils.castView(view1, R.id.hdr_title, "field 'hdrTitle'", TextView.class);
        view1 = Utils.findRequiredView(source, R.id.menus_header_title, "field 'menusHeaderTitle'");
        target.menusHeaderTitle = Utils.castView(view1, R.id.menus_header_title, "field 'menusHeaderTitle'", TextView.class);
        view1 = Utils.findRequiredView(source, R.id.com_recy_list, "field 'comRecyList'");
        target.comRecyList = Utils.castView(view1, R.id.com_recy_list, "field 'comRecyList'", RecyclerView.class);
        view1 = Utils.findRequiredView(source, R.id.recent_trx_lay, "field 'recentTrxLay'");
        target.recentTrxLay = Utils.castView(view1, R.id.recent_trx_lay, "field 'recentTrxLay'", LinearLayout.class);
    }

    /**
     * Does nothing, so the fields and click listener stay set after unbind.
     */
    @Override
    public void unbind() {
    }
}
