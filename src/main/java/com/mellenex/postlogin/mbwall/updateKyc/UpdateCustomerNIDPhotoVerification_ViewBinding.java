/*
 * Connects the activity's fields to views in its layout and sends taps on seven of them to
 * onViewClicked. The constructor finds each required view by id, casts it to the field's type and
 * assigns it to the target. For each clickable view it also keeps the view, so that unbind can
 * remove its listener later. The listeners extend DebouncingOnClickListener, so taps close
 * together are filtered before they reach the activity.
 */
package com.mellenex.postlogin.mbwall.updateKyc;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.theartofdev.edmodo.cropper.CropImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * The description strings passed to findRequiredView and castView appear in the exception message
 * when a view is missing or has the wrong type.
 */
public class UpdateCustomerNIDPhotoVerification_ViewBinding implements Unbinder {
    /**
     * The clickable views are kept only so unbind can clear their listeners; the other views are
     * stored on the target alone.
     */
    public View hdrBackView;

    public View hdrFaqView;

    public View profileImgView;

    public View btnSubView;

    public View btnCancelView;

    public View btnCropDoneView;

    public View takePictureButtonView;

    @UiThread
    public UpdateCustomerNIDPhotoVerification_ViewBinding(final UpdateCustomerNIDPhotoVerification target, View source) {
        View view;
        view = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = Utils.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
        hdrBackView = view;
        // Each listener passes on the tapped view, and onViewClicked switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views with no click handling are found and cast in one step and are not kept by this
        // class.
        target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);
        target.cropImageView = Utils.castView(Utils.findRequiredView(source, R.id.cropImageView, "field 'cropImageView'"), R.id.cropImageView, "field 'cropImageView'", CropImageView.class);
        target.layoutCropImage = Utils.castView(Utils.findRequiredView(source, R.id.layout_crop_image, "field 'layoutCropImage'"), R.id.layout_crop_image, "field 'layoutCropImage'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.hdr_faq, "field 'hdrFaq' and method 'onViewClicked'");
        target.hdrFaq = Utils.castView(view, R.id.hdr_faq, "field 'hdrFaq'", ImageView.class);
        hdrFaqView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvprofile = Utils.castView(Utils.findRequiredView(source, R.id.tv_profile, "field 'tvprofile'"), R.id.tv_profile, "field 'tvprofile'", TextView.class);
        target.tvinstrucions = Utils.castView(Utils.findRequiredView(source, R.id.tv_instrucions, "field 'tvinstrucions'"), R.id.tv_instrucions, "field 'tvinstrucions'", TextView.class);
        view = Utils.findRequiredView(source, R.id.profile_iv, "field 'profileImg' and method 'onViewClicked'");
        target.profileImg = Utils.castView(view, R.id.profile_iv, "field 'profileImg'", ImageView.class);
        profileImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = Utils.castView(view, R.id.btn_sub, "field 'btnSub'", Button.class);
        btnSubView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel' and method 'onViewClicked'");
        target.btn_cancel = Utils.castView(view, R.id.btn_cancel, "field 'btn_cancel'", Button.class);
        btnCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_cropDone, "field 'btnCropDone' and method 'onViewClicked'");
        target.btnCropDone = Utils.castView(view, R.id.btn_cropDone, "field 'btnCropDone'", Button.class);
        btnCropDoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.cameraLayout = Utils.castView(Utils.findRequiredView(source, R.id.cameraLayout, "field 'cameraLayout'"), R.id.cameraLayout, "field 'cameraLayout'", LinearLayout.class);
        target.mainLay = Utils.castView(Utils.findRequiredView(source, R.id.mainLay, "field 'mainLay'"), R.id.mainLay, "field 'mainLay'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.takePictureButton, "field 'takePictureButton' and method 'onViewClicked'");
        target.takePictureButton = Utils.castView(view, R.id.takePictureButton, "field 'takePictureButton'", Button.class);
        takePictureButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Only the listeners and this class's references are cleared; the fields assigned on the
        // target keep their views.
        hdrBackView.setOnClickListener(null);
        hdrBackView = null;
        hdrFaqView.setOnClickListener(null);
        hdrFaqView = null;
        profileImgView.setOnClickListener(null);
        profileImgView = null;
        btnSubView.setOnClickListener(null);
        btnSubView = null;
        btnCancelView.setOnClickListener(null);
        btnCancelView = null;
        btnCropDoneView.setOnClickListener(null);
        btnCropDoneView = null;
        takePictureButtonView.setOnClickListener(null);
        takePictureButtonView = null;
    }
}
