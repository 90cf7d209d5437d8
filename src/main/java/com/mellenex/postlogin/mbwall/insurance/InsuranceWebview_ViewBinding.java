/*
 * Wires InsuranceWebview's header back view to its onViewClicked method through a
 * DebouncingOnClickListener. No fields are assigned, since the activity finds its views by id
 * itself. unbind removes that listener and drops the stored view reference.
 */
package com.mellenex.postlogin.mbwall.insurance;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class InsuranceWebview_ViewBinding implements Unbinder {
    public View backView;

    @UiThread
    public InsuranceWebview_ViewBinding(final InsuranceWebview target, View source) {
        // findRequiredView throws if hdr_back is missing from the layout, and the quoted method
        // name appears in that error.
        View view = Utils.findRequiredView(source, R.id.hdr_back, "method 'onViewClicked'");
        this.backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

    }

    @Override
    public void unbind() {
        backView.setOnClickListener(null);
        backView = null;
    }
}
