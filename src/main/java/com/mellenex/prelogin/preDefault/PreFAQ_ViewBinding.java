/*
 * Attaches a debounced click listener on the btn_back view under source that calls
 * PreFAQ.onViewClicked; unbind removes that listener and drops the held view.
 */
package com.mellenex.prelogin.preDefault;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PreFAQ_ViewBinding implements Unbinder {
    public View backButtonView;

    @UiThread
    public PreFAQ_ViewBinding(final PreFAQ target, View source) {
        // Binding fails here with the quoted description if the layout has no btn_back view.
        View view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
        this.backButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        backButtonView.setOnClickListener(null);
        backButtonView = null;
    }
}
