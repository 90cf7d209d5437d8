/*
 * ButterKnife binding for the ID capture activity. The constructor looks up each required view in
 * the source view, casts it and stores it in the matching public field of the target. For the
 * seven clickable views it also keeps the view in a field of its own and attaches a
 * DebouncingOnClickListener that forwards to target.onViewClicked, so every click funnels into
 * that one switch. unbind undoes only the click wiring: it clears each listener and drops the held
 * view, while the activity's fields keep their values.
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

import com.mellenex.R;
import com.mellenex.utils.NoMenuEditText;
import com.theartofdev.edmodo.cropper.CropImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * ButterKnife.bind in the activity's onCreate creates an instance of this class, on the UI thread.
 */
public class CustomerNIDFBVerification_ViewBinding implements Unbinder {
    /**
     * Each of these seven fields holds a clickable view only so unbind can detach its listener;
     * nothing else in the binding reads them.
     */
    public View hdrBackView;
    public View nationalImgFrontView;
    public View nationalImgBackView;
    public View cancelButtonView;
    public View cropDoneView;
    public View submitView;
    public View takePictureView;

    /**
     * Utils.findRequiredView and findRequiredViewAsType throw an IllegalStateException that names
     * the field from the description string when the id is missing from the layout or the view has
     * the wrong type, so every bound id must exist in the inflated layout with the declared type.
     */
    @UiThread
    public CustomerNIDFBVerification_ViewBinding(final CustomerNIDFBVerification target, View source) {
        View view = Utils.findRequiredView(source, R.id.hdrBack, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = Utils.findRequiredViewAsType(view, R.id.hdrBack, "field 'hdrBack'", ImageView.class);
        this.hdrBackView = view;
        // DebouncingOnClickListener passes a click to doClick and drops further clicks that come
        // in quick succession, across all its listeners, so a quick double tap reaches
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // Views without a click handler are only looked up and cast. cameraView is not bound here,
        // because the activity finds it itself in startCamera.
        target.hdrTitle = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.hdrTitle, "field 'hdrTitle'"), R.id.hdrTitle, "field 'hdrTitle'", TextView.class);
        target.cropImageView = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.cropImageView, "field 'cropImageView'"), R.id.cropImageView, "field 'cropImageView'", CropImageView.class);
        target.layoutCropImage = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.layoutCropImage, "field 'layoutCropImage'"), R.id.layoutCropImage, "field 'layoutCropImage'", RelativeLayout.class);
        target.layoutAskCrop = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.layoutAskCrop, "field 'layoutAskCrop'"), R.id.layoutAskCrop, "field 'layoutAskCrop'", RelativeLayout.class);
        target.edtIdNo = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.edtIdNo, "field 'edtIdNo'"), R.id.edtIdNo, "field 'edtIdNo'", NoMenuEditText.class);
        target.tvIdNo = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.tvIdNo, "field 'tvIdNo'"), R.id.tvIdNo, "field 'tvIdNo'", TextView.class);
        target.tvFront = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.tvFront, "field 'tvFront'"), R.id.tvFront, "field 'tvFront'", TextView.class);
        target.tvBack = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.tvBack, "field 'tvBack'"), R.id.tvBack, "field 'tvBack'", TextView.class);
        // Each clickable view is first looked up with a description that names both the field and
        // onViewClicked, then cast, kept for unbind and given its listener, in that order.
        View view2 = Utils.findRequiredView(source, R.id.nationalImgFront, "field 'nationalImgFront' and method 'onViewClicked'");
        target.nationalImgFront = Utils.findRequiredViewAsType(view2, R.id.nationalImgFront, "field 'nationalImgFront'", ImageView.class);
        this.nationalImgFrontView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.nationalImgBack, "field 'nationalImgBack' and method 'onViewClicked'");
        target.nationalImgBack = Utils.findRequiredViewAsType(view3, R.id.nationalImgBack, "field 'nationalImgBack'", ImageView.class);
        this.nationalImgBackView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel' and method 'onViewClicked'");
        target.btn_cancel = Utils.findRequiredViewAsType(view4, R.id.btn_cancel, "field 'btn_cancel'", Button.class);
        this.cancelButtonView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.btnCropDone, "field 'btnCropDone' and method 'onViewClicked'");
        target.btnCropDone = Utils.findRequiredViewAsType(view5, R.id.btnCropDone, "field 'btnCropDone'", Button.class);
        this.cropDoneView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        View view6 = Utils.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = Utils.findRequiredViewAsType(view6, R.id.btnSub, "field 'btnSub'", Button.class);
        this.submitView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.cameraLayout = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.cameraLayout, "field 'cameraLayout'"), R.id.cameraLayout, "field 'cameraLayout'", LinearLayout.class);
        target.mainLay = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.mainLay, "field 'mainLay'"), R.id.mainLay, "field 'mainLay'", RelativeLayout.class);
        View view7 = Utils.findRequiredView(source, R.id.takePictureButton, "field 'takePictureButton' and method 'onViewClicked'");
        target.takePictureButton = Utils.findRequiredViewAsType(view7, R.id.takePictureButton, "field 'takePictureButton'", Button.class);
        this.takePictureView = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    /**
     * Should run at most once per binding, because each held view is set to null right after its
     * listener is detached.
     */
    @Override
    public void unbind() {
        hdrBackView.setOnClickListener(null);
        hdrBackView = null;
        nationalImgFrontView.setOnClickListener(null);
        nationalImgFrontView = null;
        nationalImgBackView.setOnClickListener(null);
        nationalImgBackView = null;
        cancelButtonView.setOnClickListener(null);
        cancelButtonView = null;
        cropDoneView.setOnClickListener(null);
        cropDoneView = null;
        submitView.setOnClickListener(null);
        submitView = null;
        takePictureView.setOnClickListener(null);
        takePictureView = null;
    }
}
