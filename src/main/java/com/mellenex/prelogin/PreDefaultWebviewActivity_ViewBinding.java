/*
 * Registers the only click handler PreDefaultWebviewActivity gets from its layout: clicks on the
 * header back view go through a debouncing listener to onViewClicked. The activity finds its other
 * views itself with findViewById.
 */
package com.mellenex.prelogin;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.mellenex.R;

public class PreDefaultWebviewActivity_ViewBinding implements Unbinder {
    public View backButtonView;

    @UiThread
    public PreDefaultWebviewActivity_ViewBinding(final PreDefaultWebviewActivity target, View source) {
        // The view must exist in the layout, or findRequiredView fails and names the method.
        View view = Utils.findRequiredView(source, R.id.hdr_back, "method 'onViewClicked'");
        backButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
