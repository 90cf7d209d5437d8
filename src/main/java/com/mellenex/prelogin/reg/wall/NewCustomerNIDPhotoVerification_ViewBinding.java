/*
 * Binds the photo-verification activity's views: the constructor finds each required view by id in
 * the source view, casts it and stores it in the activity's field. Seven of the views also get a
 * debouncing click listener that forwards to onViewClicked. The binder keeps only those seven
 * views, because unbind needs them to remove the listeners, and unbind throws if the bindings were
 * already cleared.
 */
package com.mellenex.prelogin.reg.wall;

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

public class NewCustomerNIDPhotoVerification_ViewBinding implements Unbinder {
    /**
     * References to the clickable views, kept only so unbind can detach their listeners.
     */
    public View hdrBackView;
    public View hdrFaqView;
    public View profileImgView;
    public View btnSubView;
    public View btnCancelView;
    public View btnCropDoneView;
    public View takePictureButtonView;

    @UiThread
    public NewCustomerNIDPhotoVerification_ViewBinding(NewCustomerNIDPhotoVerification target, View source) {
        View view;
        view = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = Utils.findRequiredViewAsType(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
        hdrBackView = view;
        // The debouncing listener forwards one click and ignores repeats that arrive before it
        // re-enables itself on the main thread, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a click handler are found and cast in one step and are not kept by the
        // binder.
        target.hdrTitle = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);
        target.cropImageView = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.cropImageView, "field 'cropImageView'"), R.id.cropImageView, "field 'cropImageView'", CropImageView.class);
        target.layoutCropImage = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.layout_crop_image, "field 'layoutCropImage'"), R.id.layout_crop_image, "field 'layoutCropImage'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.hdr_faq, "field 'hdrFaq' and method 'onViewClicked'");
        target.hdrFaq = Utils.findRequiredViewAsType(view, R.id.hdr_faq, "field 'hdrFaq'", ImageView.class);
        hdrFaqView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvprofile = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.tvprofile, "field 'tvprofile'"), R.id.tvprofile, "field 'tvprofile'", TextView.class);
        target.tvinstrucions = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.tvinstrucions, "field 'tvinstrucions'"), R.id.tvinstrucions, "field 'tvinstrucions'", TextView.class);
        view = Utils.findRequiredView(source, R.id.profileImg, "field 'profileImg' and method 'onViewClicked'");
        target.profileImg = Utils.findRequiredViewAsType(view, R.id.profileImg, "field 'profileImg'", ImageView.class);
        profileImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = Utils.findRequiredViewAsType(view, R.id.btnSub, "field 'btnSub'", Button.class);
        btnSubView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel' and method 'onViewClicked'");
        target.btn_cancel = Utils.findRequiredViewAsType(view, R.id.btn_cancel, "field 'btn_cancel'", Button.class);
        btnCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnCropDone, "field 'btnCropDone' and method 'onViewClicked'");
        target.btnCropDone = Utils.findRequiredViewAsType(view, R.id.btnCropDone, "field 'btnCropDone'", Button.class);
        btnCropDoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.cameraLayout = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.camera_layout, "field 'cameraLayout'"), R.id.camera_layout, "field 'cameraLayout'", LinearLayout.class);
        target.mainLay = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.main_lay, "field 'mainLay'"), R.id.main_lay, "field 'mainLay'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.takePictureButton, "field 'takePictureButton' and method 'onViewClicked'");
        target.takePictureButton = Utils.findRequiredViewAsType(view, R.id.takePictureButton, "field 'takePictureButton'", Button.class);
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
        // hdrBackView is set by the constructor and cleared only here, so it marks whether
        // bindings are live, and a second unbind throws.
        if (hdrBackView == null) throw new IllegalStateException("Bindings already cleared.");

        // Removing the listeners stops the views from calling back into the activity; the
        // activity's own view fields are left set.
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
