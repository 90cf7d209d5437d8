/*
 * Connects the DisInternetWebview header back arrow, found under the given root view, to
 * onViewClicked through a debouncing listener. No fields are injected, because that activity looks
 * up its views with findViewById in onCreate, and unbind leaves the listener attached.
 */
package com.mellenex.postlogin.distributor.addMoney.internetbanking;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.mellenex.R;

public class DisInternetWebview_ViewBinding implements Unbinder {
    public View hdrBackView;

    @UiThread
    public DisInternetWebview_ViewBinding(final DisInternetWebview target, View source) {
        View view = Utils.findRequiredView(source, R.id.hdr_back, "method 'onViewClicked'");
        this.hdrBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
    }

    @Override
    public void unbind() {

    }
}
