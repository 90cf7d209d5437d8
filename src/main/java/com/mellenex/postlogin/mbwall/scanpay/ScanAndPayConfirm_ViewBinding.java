/*
 * ButterKnife binding for ScanAndPayConfirm. It fills the five annotated view fields and sends
 * taps on the header back view and the submit button to onViewClicked through
 * DebouncingOnClickListener. The two clickable views are also kept in this binding so unbind can
 * detach their listeners.
 */
package com.mellenex.postlogin.mbwall.scanpay;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class ScanAndPayConfirm_ViewBinding implements Unbinder {

    public View btnSubView;
    public View hdrBackView;

    @UiThread
    public ScanAndPayConfirm_ViewBinding(final ScanAndPayConfirm target, View source) {

        // findRequiredView throws when the id is missing from the layout, and castView throws when
        // the view is not the declared type; the description strings name the field or method in
        // that error.
        View hdr = Utils.findRequiredView(source, R.id.rel_header_title, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = Utils.castView(hdr, R.id.rel_header_title, "field 'hdrBack'", ImageView.class);
        hdrBackView = hdr;
        hdr.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        // These three views are only assigned to the target and take no clicks.
        target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_header_title, "field 'hdrTitle'"), R.id.tv_header_title, "field 'hdrTitle'", TextView.class);
        target.confrmTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_confirm_title, "field 'confrmTitle'"), R.id.tv_confirm_title, "field 'confrmTitle'", TextView.class);
        target.confirmRecyLay = Utils.castView(Utils.findRequiredView(source, R.id.rc_confirm_title, "field 'confirmRecyLay'"), R.id.rc_confirm_title, "field 'confirmRecyLay'", RecyclerView.class);

        View btn = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = Utils.castView(btn, R.id.btn_submit, "field 'btnSub'", Button.class);
        btnSubView = btn;
        btn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {

        // Each stored view is cleared once, so a repeated unbind finds null and does nothing.
        if (hdrBackView != null) {
            hdrBackView.setOnClickListener(null);
            hdrBackView = null;
        }

        if (btnSubView != null) {
            btnSubView.setOnClickListener(null);
            btnSubView = null;
        }
    }
}
