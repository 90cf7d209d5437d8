/*
 * Connects an InternetWebview's header back icon to its onViewClicked handler through a debouncing
 * click listener, and detaches that listener again on unbind.
 */
package com.mellenex.postlogin.mbwall.addMoney.internetbanking;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class InternetWebview_ViewBinding implements Unbinder {
    public View hdrBackView;

    @UiThread
    public InternetWebview_ViewBinding(InternetWebview target, View view) {
        View view1 = Utils.findRequiredView(view, R.id.hdr_back, "method 'onViewClicked'");
        hdrBackView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClicked(clickView);
            }
        });
    }

    @Override
    public void unbind() {
        // Clearing the listener drops the anonymous listener that holds the target activity.
        hdrBackView.setOnClickListener(null);
        hdrBackView = null;
    }
}
