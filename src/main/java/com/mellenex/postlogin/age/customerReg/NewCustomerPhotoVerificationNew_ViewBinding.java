/*
 * Connects NewCustomerPhotoVerificationNew's fields to the views in its layout: each required view
 * is found in source, cast to its field type and assigned to the target. The seven clickable views
 * also get a DebouncingOnClickListener that forwards to target.onViewClicked. The constructor does
 * all of the binding in one pass, and unbind later removes just those seven listeners and the
 * references kept to them. findRequiredView and castView throw on a missing id or a view of the
 * wrong type, so the layout must contain every id listed.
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

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Keeps only the clickable views, so unbind can detach their listeners; the target's own fields
 * are left as they are.
 */
public class NewCustomerPhotoVerificationNew_ViewBinding implements Unbinder {
  public View hdrBackView;

  public View hdrFaqView;

  public View profileImgView;

  public View btnSubView;

  public View btnCancelView;

  public View btnCropDoneView;

  public View takePictureButtonView;

  @UiThread
  public NewCustomerPhotoVerificationNew_ViewBinding(final NewCustomerPhotoVerificationNew target,
      View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = Utils.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
    hdrBackView = view;
    // DebouncingOnClickListener drops clicks that arrive too close together, so a quick double tap
    // on a button reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that have no click handler are found and cast in a single expression, with no
    // reference kept here.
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
    target.tvprofile = Utils.castView(Utils.findRequiredView(source, R.id.tvprofile, "field 'tvprofile'"), R.id.tvprofile, "field 'tvprofile'", TextView.class);
    target.tvinstrucions = Utils.castView(Utils.findRequiredView(source, R.id.tvinstrucions, "field 'tvinstrucions'"), R.id.tvinstrucions, "field 'tvinstrucions'", TextView.class);
    view = Utils.findRequiredView(source, R.id.profileImg, "field 'profileImg' and method 'onViewClicked'");
    target.profileImg = Utils.castView(view, R.id.profileImg, "field 'profileImg'", ImageView.class);
    profileImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, R.id.btnSub, "field 'btnSub'", Button.class);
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
    view = Utils.findRequiredView(source, R.id.btnCropDone, "field 'btnCropDone' and method 'onViewClicked'");
    target.btnCropDone = Utils.castView(view, R.id.btnCropDone, "field 'btnCropDone'", Button.class);
    btnCropDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // cameraView has no binding here; the activity looks it up itself in initCamera.
    target.cameraLayout = Utils.castView(Utils.findRequiredView(source, R.id.camera_layout, "field 'cameraLayout'"), R.id.camera_layout, "field 'cameraLayout'", LinearLayout.class);
    target.mainLay = Utils.castView(Utils.findRequiredView(source, R.id.main_lay, "field 'mainLay'"), R.id.main_lay, "field 'mainLay'", RelativeLayout.class);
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
