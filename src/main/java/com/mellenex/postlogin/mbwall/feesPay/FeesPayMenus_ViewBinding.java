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

/**
 * Fills the header, list and recent-transactions fields. Only hdrBack gets a click listener,
 * routed to onViewClicked.
 */
public class FeesPayMenus_ViewBinding implements Unbinder {
    @UiThread
    public FeesPayMenus_ViewBinding(FeesPayMenus target, View source) {

        View backView;
        backView = Utils.findRequiredView(source, 2131296891, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = Utils.castView(backView, 2131296891, "field 'hdrBack'", ImageView.class);
        hdrBackView = backView;
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });


        target.hdrTitle = Utils.castView(Utils.findRequiredView(source, 2131296909, "field 'hdrTitle'"), 2131296909, "field 'hdrTitle'", TextView.class);
        target.menusHeaderTitle = Utils.castView(Utils.findRequiredView(source, 2131297173, "field 'menusHeaderTitle'"), 2131297173, "field 'menusHeaderTitle'", TextView.class);
        target.comRecyList = Utils.castView(Utils.findRequiredView(source, 2131296529, "field 'comRecyList'"), 2131296529, "field 'comRecyList'", RecyclerView.class);
        target.recentTrxLay = Utils.castView(Utils.findRequiredView(source, 2131297330, "field 'recentTrxLay'"), 2131297330, "field 'recentTrxLay'", LinearLayout.class);
    }

    /**
     * Does nothing; hdrBackView and its listener stay in place.
     */
    public void unbind() {

    }

    public View hdrBackView;
}
