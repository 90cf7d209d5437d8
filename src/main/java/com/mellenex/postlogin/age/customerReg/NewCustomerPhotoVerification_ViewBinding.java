/*
 * Looks up the photo-verification screen's views under a root view, casts each into a field of the
 * NewCustomerPhotoVerification target, and sends clicks on seven of them to the target's single
 * onViewClicked method. The constructor does all the binding at once, so the target's fields are
 * usable only after it returns. This object keeps references to the seven clickable views so that
 * unbind can detach their listeners. Views bound without a click handler are stored only on the
 * target. unbind clears the listeners and this object's references but leaves the target's fields
 * set.
 */
package com.mellenex.postlogin.age.customerReg;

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

public class NewCustomerPhotoVerification_ViewBinding implements Unbinder {
    /**
     * Each of these seven fields holds a view that got a click listener. unbind reads them to
     * remove that listener, so they must stay set until then.
     */
    public View hdrBackView;
    public View hdrFaqView;
    public View profileImgView;
    public View btnSubView;
    public View btnCancelView;
    public View btnCropDoneView;
    public View takePictureButtonView;

    /**
     * Each findRequiredView call throws an exception naming the quoted field and method if the id
     * is missing under view, and castView throws if the view is not of the given class. One
     * missing or mismatched view therefore stops the binding and leaves every later field unset.
     */
    @UiThread
    public NewCustomerPhotoVerification_ViewBinding(final NewCustomerPhotoVerification target, View view) {
        this.hdrBackView = Utils.findRequiredView(view, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = Utils.castView(this.hdrBackView, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
        // ButterKnife's DebouncingOnClickListener ignores a click that arrives before its shared
        // flag is reset on the main thread after an earlier click, so a fast double tap reaches
        // onViewClicked only once.
        hdrBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // All seven listeners pass the clicked view to the same method, so onViewClicked
                // has to tell them apart by the view itself, for example by its id.
                target.onViewClicked(clickedView);
            }
        });
        target.hdrTitle = Utils.castView(Utils.findRequiredView(view, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);
        // cropImageView and layoutCropImage get no listener here; they are bound only as fields
        // for the target to use.
        target.cropImageView = Utils.castView(Utils.findRequiredView(view, R.id.cropImageView, "field 'cropImageView'"), R.id.cropImageView, "field 'cropImageView'", CropImageView.class);
        target.layoutCropImage = Utils.castView(Utils.findRequiredView(view, R.id.layout_crop_image, "field 'layoutCropImage'"), R.id.layout_crop_image, "field 'layoutCropImage'", RelativeLayout.class);
        this.hdrFaqView = Utils.findRequiredView(view, R.id.hdr_faq, "field 'hdrFaq' and method 'onViewClicked'");
        target.hdrFaq = Utils.castView(this.hdrFaqView, R.id.hdr_faq, "field 'hdrFaq'", ImageView.class);
        hdrFaqView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvprofile = Utils.castView(Utils.findRequiredView(view, R.id.tvprofile, "field 'tvprofile'"), R.id.tvprofile, "field 'tvprofile'", TextView.class);
        target.tvinstrucions = Utils.castView(Utils.findRequiredView(view, R.id.tvinstrucions, "field 'tvinstrucions'"), R.id.tvinstrucions, "field 'tvinstrucions'", TextView.class);
        this.profileImgView = Utils.findRequiredView(view, R.id.profileImg, "field 'profileImg' and method 'onViewClicked'");
        target.profileImg = Utils.castView(this.profileImgView, R.id.profileImg, "field 'profileImg'", ImageView.class);
        profileImgView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        this.btnSubView = Utils.findRequiredView(view, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = Utils.castView(this.btnSubView, R.id.btnSub, "field 'btnSub'", Button.class);
        btnSubView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        this.btnCancelView = Utils.findRequiredView(view, R.id.btn_cancel, "field 'btn_cancel' and method 'onViewClicked'");
        target.btn_cancel = Utils.castView(this.btnCancelView, R.id.btn_cancel, "field 'btn_cancel'", Button.class);
        btnCancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        this.btnCropDoneView = Utils.findRequiredView(view, R.id.btnCropDone, "field 'btnCropDone' and method 'onViewClicked'");
        target.btnCropDone = Utils.castView(this.btnCropDoneView, R.id.btnCropDone, "field 'btnCropDone'", Button.class);
        btnCropDoneView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.cameraLayout = Utils.castView(Utils.findRequiredView(view, R.id.camera_layout, "field 'cameraLayout'"), R.id.camera_layout, "field 'cameraLayout'", LinearLayout.class);
        target.mainLay = Utils.castView(Utils.findRequiredView(view, R.id.main_lay, "field 'mainLay'"), R.id.main_lay, "field 'mainLay'", RelativeLayout.class);
        this.takePictureButtonView = Utils.findRequiredView(view, R.id.takePictureButton, "field 'takePictureButton' and method 'onViewClicked'");
        target.takePictureButton = Utils.castView(this.takePictureButtonView, R.id.takePictureButton, "field 'takePictureButton'", Button.class);
        takePictureButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        // Clearing the listener removes the anonymous class that holds target, so the views no
        // longer reach the screen object through their click handlers.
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
