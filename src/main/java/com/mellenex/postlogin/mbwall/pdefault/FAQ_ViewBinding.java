/*
 * Connects the header back button of FAQ to its onViewClicked through a debounced listener, and
 * keeps the view so unbind can detach it.
 */
package com.mellenex.postlogin.mbwall.pdefault;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class FAQ_ViewBinding implements Unbinder {
    public View hdrBackView;

    @UiThread
    public FAQ_ViewBinding(final FAQ target, View source) {
        View view = Utils.findRequiredView(source, R.id.hdr_back, "method 'onViewClicked'");
        this.hdrBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        // unbind nulls hdrBackView, so it must run only once.
        hdrBackView.setOnClickListener(null);
        hdrBackView = null;
    }
}
