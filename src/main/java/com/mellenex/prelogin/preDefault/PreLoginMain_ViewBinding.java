/*
 * Binds a PreLoginMain's views from a source view. The back image, title, subtitle and recycler
 * list are found by id and cast into the target's fields. Clicks on the back image go through a
 * debouncing listener to target.onViewClicked, and unbind later detaches that one listener.
 */
package com.mellenex.prelogin.preDefault;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PreLoginMain_ViewBinding implements Unbinder {
    /**
     * Held only so unbind can remove the click listener set on it.
     */
    public View hdrBackView;

    @UiThread
    public PreLoginMain_ViewBinding(PreLoginMain target, View source) {
        // findRequiredView throws if the id is absent from source, so the layout must contain
        // every view bound here.
        View view = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = Utils.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
        hdrBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);
        target.hdrSubTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdr_TextViews, "field 'hdrSubTitle'"), R.id.hdr_TextViews, "field 'hdrSubTitle'", TextView.class);
        target.comRecyList = Utils.castView(Utils.findRequiredView(source, R.id.com_recy_list, "field 'comRecyList'"), R.id.com_recy_list, "field 'comRecyList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        hdrBackView.setOnClickListener(null);
        hdrBackView = null;
    }
}
