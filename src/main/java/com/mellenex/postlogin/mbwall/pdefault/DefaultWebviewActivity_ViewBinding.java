/*
 * Connects the header back button of DefaultWebviewActivity to its onViewClicked through a
 * debounced listener. The view is kept so unbind can detach it; no view fields are set on the
 * activity.
 */
package com.mellenex.postlogin.mbwall.pdefault;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class DefaultWebviewActivity_ViewBinding implements Unbinder {
    public View hdrBackView;

    @UiThread
    public DefaultWebviewActivity_ViewBinding(final DefaultWebviewActivity target, View source) {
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
