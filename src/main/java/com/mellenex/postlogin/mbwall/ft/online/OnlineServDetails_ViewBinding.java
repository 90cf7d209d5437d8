/*
 * Binds the back icon, title and list of OnlineServDetails from a source view and routes clicks on
 * the back icon to onViewClicked. Unlike the OnlineFtMenus binding, it binds no terms or main
 * layout fields.
 */
package com.mellenex.postlogin.mbwall.ft.online;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OnlineServDetails_ViewBinding implements Unbinder {
    /**
     * Held so unbind can detach the listener; null after unbind.
     */
    public View backView;

    @UiThread
    public OnlineServDetails_ViewBinding(final OnlineServDetails target, View source) {
        // Each findRequiredView call throws with its description if the id is missing from the
        // bound layout.
        View view = Utils.findRequiredView(source, R.id.hdrBack, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = Utils.castView(view, R.id.hdrBack, "field 'hdrBack'", ImageView.class);
        backView = view;
        // The debouncing listener filters rapid repeat taps before calling onViewClicked, which
        // finishes the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View doClick) {
                target.onViewClicked(doClick);
            }
        });
        target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdrTitle, "field 'hdrTitle'"), R.id.hdrTitle, "field 'hdrTitle'", TextView.class);
        target.comRecyList = Utils.castView(Utils.findRequiredView(source, R.id.comRecy_list, "field 'comRecyList'"), R.id.comRecy_list, "field 'comRecyList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Clears only the back listener and its reference; the target's fields stay set.
        backView.setOnClickListener(null);
        backView = null;
    }
}
