/*
 * Binds FaceConfirm's header, image, text and button views from source onto the activity's fields,
 * and routes clicks on the back, help and submit views to onViewClicked, which switches on the
 * clicked id. Each lookup requires the view to exist and to have the declared type, otherwise
 * construction throws with the quoted field name. It runs when FaceConfirm calls ButterKnife.bind
 * in onCreate, so these fields are set before onCreate uses them.
 */
package com.mellenex.prelogin.reg.liveness;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.mellenex.R;

public class FaceConfirm_ViewBinding implements Unbinder {
    public View hdrBackView;
    public View hdrFaqView;
    public View btnSubView;

    @UiThread
    public FaceConfirm_ViewBinding(final FaceConfirm target, View source) {

        View view = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = Utils.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
        hdrBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);
        // view is reused for each clickable id: it is cast into the field, kept in the matching
        // View field and given a listener that forwards the clicked view.
        view = Utils.findRequiredView(source, R.id.hdr_faq, "field 'hdrFaq' and method 'onViewClicked'");
        target.hdrFaq = Utils.castView(view, R.id.hdr_faq, "field 'hdrFaq'", ImageView.class);
        hdrFaqView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvprofile = Utils.castView(Utils.findRequiredView(source, R.id.tvprofile, "field 'tvprofile'"), R.id.tvprofile, "field 'tvprofile'", TextView.class);
        target.tvinstrucions = Utils.castView(Utils.findRequiredView(source, R.id.tvinstrucions, "field 'tvinstrucions'"), R.id.tvinstrucions, "field 'tvinstrucions'", TextView.class);
        target.profileImg = Utils.castView(Utils.findRequiredView(source, R.id.profileImg, "field 'profileImg'"), R.id.profileImg, "field 'profileImg'", ImageView.class);
        // btnSub's listener only forwards the click; whether the button is enabled is set from
        // FaceConfirm through InputFieldUtils.setButtonEnabled.
        view = Utils.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = Utils.castView(view, R.id.btnSub, "field 'btnSub'", Button.class);
        btnSubView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // btn_cancel and btnCropDone are bound without listeners, so their clicks never reach
        // onViewClicked from here.
        target.btn_cancel = Utils.castView(Utils.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel'"), R.id.btn_cancel, "field 'btn_cancel'", Button.class);
        target.btnCropDone = Utils.castView(Utils.findRequiredView(source, R.id.btnCropDone, "field 'btnCropDone'"), R.id.btnCropDone, "field 'btnCropDone'", Button.class);
    }

    @Override
    public void unbind() {

    }
}
