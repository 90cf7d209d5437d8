/*
 * Wires the GetStarted screen's views into its fields and sends clicks on the subscribe button and
 * the skip text to GetStarted.onClick. The constructor finds each view by id under source, casts
 * it and assigns it to target. It keeps the two clickable views so that unbind can detach their
 * listeners later.
 */
package com.mellenex.prelogin.preDefault;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class GetStarted_ViewBinding implements Unbinder {
    public View btnSubView;
    public View tvSkipView;

    @UiThread
    public GetStarted_ViewBinding(final GetStarted target, View source) {
        // findRequiredView fails with the quoted field description when source has no view with
        // this id, and castView fails when the view is not the named class, so a layout mismatch
        // shows up at bind time.
        target.tvGetStartDesc = Utils.castView(Utils.findRequiredView(source, R.id.get_start_txt, "field 'tvGetStartDesc'"), R.id.get_start_txt, "field 'tvGetStartDesc'", TextView.class);
        target.tvAppYourTxt = Utils.castView(Utils.findRequiredView(source, R.id.app_description, "field 'tvAppYourTxt'"), R.id.app_description, "field 'tvAppYourTxt'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.btn_subscribe, "field 'btnSub' and method 'onClick'");
        target.btnSub = Utils.castView(view, R.id.btn_subscribe, "field 'btnSub'", Button.class);
        this.btnSubView = view;
        // DebouncingOnClickListener debounces repeated clicks, so a fast double tap reaches
        // onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.btnCancel = Utils.castView(Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel'"), R.id.btn_cancel, "field 'btnCancel'", Button.class);
        View view2 = Utils.findRequiredView(source, R.id.tv_skip, "field 'tvSkip' and method 'onClick'");
        target.tvSkip = Utils.castView(view2, R.id.tv_skip, "field 'tvSkip'", TextView.class);
        this.tvSkipView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // Valid only after the constructor has run; it removes the two click listeners and the
        // held views but leaves the fields set on target alone.
        btnSubView.setOnClickListener(null);
        btnSubView = null;
        tvSkipView.setOnClickListener(null);
        tvSkipView = null;
    }
}
