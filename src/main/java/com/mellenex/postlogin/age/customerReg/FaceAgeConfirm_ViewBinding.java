/*
 * Binds the FaceAgeConfirm layout in the ButterKnife style: each required view is looked up by id,
 * cast and stored in the target's field. The back, FAQ and submit views get debouncing listeners
 * that forward to target.onViewClicked, which switches on those same three ids. Those three views
 * are also kept here so unbind can detach their listeners.
 */
package com.mellenex.postlogin.age.customerReg;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class FaceAgeConfirm_ViewBinding implements Unbinder {
    /**
     * Only the views that got a listener are kept; the other bindings exist only as fields on the
     * target.
     */
    public View hdrBackView;
    public View hdrFaqView;
    public View btnSubView;

    @UiThread
    public FaceAgeConfirm_ViewBinding(final FaceAgeConfirm target, View source) {
        View view;
        // The description names both the field and the method because this one view serves both;
        // it is the text reported if the id is missing.
        view = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = Utils.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
        hdrBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'");
        target.hdrTitle = Utils.castView(view, R.id.hdr_title, "field 'hdrTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.hdr_faq, "field 'hdrFaq' and method 'onViewClicked'");
        target.hdrFaq = Utils.castView(view, R.id.hdr_faq, "field 'hdrFaq'", ImageView.class);
        hdrFaqView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvprofile, "field 'tvprofile'");
        target.tvprofile = Utils.castView(view, R.id.tvprofile, "field 'tvprofile'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvinstrucions, "field 'tvinstrucions'");
        target.tvinstrucions = Utils.castView(view, R.id.tvinstrucions, "field 'tvinstrucions'", TextView.class);
        view = Utils.findRequiredView(source, R.id.profileImg, "field 'profileImg'");
        target.profileImg = Utils.castView(view, R.id.profileImg, "field 'profileImg'", ImageView.class);
        // A click on btnSub leads through onViewClicked to uploadNid.
        view = Utils.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = Utils.castView(view, R.id.btnSub, "field 'btnSub'", Button.class);
        btnSubView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // btn_cancel and btnCropDone are bound as fields only, with no click handler here;
        // FaceAgeConfirm only sets their font.
        view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel'");
        target.btn_cancel = Utils.castView(view, R.id.btn_cancel, "field 'btn_cancel'", Button.class);
        view = Utils.findRequiredView(source, R.id.btnCropDone, "field 'btnCropDone'");
        target.btnCropDone = Utils.castView(view, R.id.btnCropDone, "field 'btnCropDone'", Button.class);
    }

    /**
     * Detaches the three listeners and drops this binding's references; the target's fields are
     * left as they are.
     */
    @Override
    public void unbind() {
        hdrBackView.setOnClickListener(null);
        hdrBackView = null;
        hdrFaqView.setOnClickListener(null);
        hdrFaqView = null;
        btnSubView.setOnClickListener(null);
        btnSubView = null;
    }
}
