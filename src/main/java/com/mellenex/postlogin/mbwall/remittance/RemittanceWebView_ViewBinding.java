/*
 * ButterKnife binding for RemittanceWebView that sends taps on the header back view to
 * onViewClicked through a DebouncingOnClickListener. unbind detaches that listener and drops the
 * stored view, and the null check makes a second unbind do nothing.
 */
package com.mellenex.postlogin.mbwall.remittance;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class RemittanceWebView_ViewBinding implements Unbinder {

    public View hdrBackView;

    @UiThread
    public RemittanceWebView_ViewBinding(RemittanceWebView target, View source) {

        // Throws if the layout has no view with this id.
        View view = Utils.findRequiredView(source, R.id.rel_header_title, "method 'onViewClicked'");
        hdrBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {

        if (hdrBackView != null) {
            hdrBackView.setOnClickListener(null);
            hdrBackView = null;
        }
    }
}
