package com.mellenex.prelogin.reg.liveness;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FaceConfirm_ViewBinding implements Unbinder {
    public View hdrBackView;
    public View hdrFaqView;
    public View btnSubView;

    @UiThread
    public FaceConfirm_ViewBinding(final FaceConfirm target, View source) {

        View view = Utils.findRequiredView(source, 2131296891, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = Utils.castView(view, 2131296891, "field 'hdrBack'", ImageView.class);
        hdrBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.hdrTitle = Utils.castView(Utils.findRequiredView(source, 2131296909, "field 'hdrTitle'"), 2131296909, "field 'hdrTitle'", TextView.class);
        // The view variable is reused. Each field and its listener must use the view looked up
        // just before them.
        view = Utils.findRequiredView(source, 2131296895, "field 'hdrFaq' and method 'onViewClicked'");
        target.hdrFaq = Utils.castView(view, 2131296895, "field 'hdrFaq'", ImageView.class);
        hdrFaqView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvprofile = Utils.castView(Utils.findRequiredView(source, 2131297936, "field 'tvprofile'"), 2131297936, "field 'tvprofile'", TextView.class);
        target.tvinstrucions = Utils.castView(Utils.findRequiredView(source, 2131297933, "field 'tvinstrucions'"), 2131297933, "field 'tvinstrucions'", TextView.class);
        target.profileImg = Utils.castView(Utils.findRequiredView(source, 2131297308, "field 'profileImg'"), 2131297308, "field 'profileImg'", ImageView.class);
        view = Utils.findRequiredView(source, 2131296445, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = Utils.castView(view, 2131296445, "field 'btnSub'", Button.class);
        btnSubView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // btn_cancel and btnCropDone are bound as fields only and get no click listener here.
        target.btn_cancel = Utils.castView(Utils.findRequiredView(source, 2131296449, "field 'btn_cancel'"), 2131296449, "field 'btn_cancel'", Button.class);
        target.btnCropDone = Utils.castView(Utils.findRequiredView(source, 2131296422, "field 'btnCropDone'"), 2131296422, "field 'btnCropDone'", Button.class);
    }

    /**
     * Does nothing, so the bound fields and listeners stay in place after unbinding.
     */
    @Override
    public void unbind() {

    }
}
