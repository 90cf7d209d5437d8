/*
 * Connects the views of the update-documents layout to the fields of an UpdateDocuments instance
 * and routes taps on five of them to its onViewClicked method. The constructor looks up each
 * required view by id, casts it to its widget type and assigns it to the matching target field.
 * The back image, the three take-photo buttons and the submit button also get a debounced click
 * listener and are kept in this class's own fields. unbind clears every target field and detaches
 * those five listeners, so the constructor must have run first.
 */
package com.mellenex.postlogin.mbwall.profile.updatekyc;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UpdateDocuments_ViewBinding implements Unbinder {
  /**
   * Kept apart from the target's typed fields so unbind can still reach the clickable views and
   * remove their listeners after those fields have been nulled.
   */
  public View hdrBackView;

  public View idFrontTakePhotoView;

  public View idBackTakePhotoView;

  public View elfieTakePhotoView;

  public View btnSubView;

  /**
   * unbind copies this into a local and then clears it; nothing checks it for null, so unbind can
   * only run once per binding.
   */
  private UpdateDocuments target;

  /**
   * Must run on the UI thread with view as a root that contains every id below. findRequiredView
   * fails with an error carrying the description string if an id is absent, and castView fails the
   * same way if the widget type differs.
   */
  @UiThread
  public UpdateDocuments_ViewBinding(UpdateDocuments target, View view) {
    this.target = target;
    // The description names both the field and the method because this one view feeds both; it
    // only appears in error text.
    View backView = Utils.findRequiredView(view, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = Utils.castView(backView, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
    hdrBackView = backView;
    // The debouncing listener suppresses rapid repeat taps and forwards the tapped view, so
    // onViewClicked can tell all five sources apart by id.
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handler are found and cast in one expression and are not kept here,
    // because unbind only needs the clickable ones.
    target.hdrTitle = Utils.castView(Utils.findRequiredView(view, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title,
        "field 'hdrTitle'", TextView.class);
    target.idFrontImage = Utils.castView(Utils.findRequiredView(view, R.id.id_front_image, "field 'idFrontImage'"),
        R.id.id_front_image, "field 'idFrontImage'", ImageView.class);
    target.idFrontselImg = Utils.castView(Utils.findRequiredView(view, R.id.id_front_selImg, "field 'idFrontselImg'"),
        R.id.id_front_selImg, "field 'idFrontselImg'", ImageView.class);
    target.idFrontTxtHdr = Utils.castView(Utils.findRequiredView(view, R.id.id_front_txt_hdr, "field 'idFrontTxtHdr'"),
        R.id.id_front_txt_hdr, "field 'idFrontTxtHdr'", TextView.class);
    target.idFrontTxtSubhdr = Utils.castView(Utils.findRequiredView(view, R.id.id_front_txt_subhdr, "field 'idFrontTxtSubhdr'"),
        R.id.id_front_txt_subhdr, "field 'idFrontTxtSubhdr'", TextView.class);
    target.idFrontsampleTxt = Utils.castView(Utils.findRequiredView(view, R.id.id_front_sampleTxt, "field 'idFrontsampleTxt'"),
        R.id.id_front_sampleTxt, "field 'idFrontsampleTxt'", TextView.class);
    // The front and back take-photo buttons follow the same steps as the back image: find, cast to
    // Button, remember, then attach the shared handler.
    View frontTakePhotoView = Utils.findRequiredView(view, R.id.id_front_take_photo,
        "field 'idFrontTakePhoto' and method 'onViewClicked'");
    target.idFrontTakePhoto = Utils.castView(frontTakePhotoView, R.id.id_front_take_photo, "field 'idFrontTakePhoto'", Button.class);
    idFrontTakePhotoView = frontTakePhotoView;
    frontTakePhotoView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.idBackImage = Utils.castView(Utils.findRequiredView(view, R.id.id_back_image, "field 'idBackImage'"),
        R.id.id_back_image, "field 'idBackImage'", ImageView.class);
    target.idBackselImg = Utils.castView(Utils.findRequiredView(view, R.id.id_back_selImg, "field 'idBackselImg'"),
        R.id.id_back_selImg, "field 'idBackselImg'", ImageView.class);
    target.idBackTxtHdr = Utils.castView(Utils.findRequiredView(view, R.id.id_backTxt_hdr, "field 'idBackTxtHdr'"),
        R.id.id_backTxt_hdr, "field 'idBackTxtHdr'", TextView.class);
    target.idBackTxtSubHdr = Utils.castView(Utils.findRequiredView(view, R.id.id_backtxt_subhdr, "field 'idBackTxtSubHdr'"),
        R.id.id_backtxt_subhdr, "field 'idBackTxtSubHdr'", TextView.class);
    target.idBacksampleTxt = Utils.castView(Utils.findRequiredView(view, R.id.id_backsampleTxt, "field 'idBacksampleTxt'"),
        R.id.id_backsampleTxt, "field 'idBacksampleTxt'", TextView.class);
    View backTakePhotoView = Utils.findRequiredView(view, R.id.id_back_take_photo,
        "field 'idBackTakePhoto' and method 'onViewClicked'");
    target.idBackTakePhoto = Utils.castView(backTakePhotoView, R.id.id_back_take_photo, "field 'idBackTakePhoto'", Button.class);
    idBackTakePhotoView = backTakePhotoView;
    backTakePhotoView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cusSelfImage = Utils.castView(Utils.findRequiredView(view, R.id.cus_self_image, "field 'cusSelfImage'"),
        R.id.cus_self_image, "field 'cusSelfImage'", ImageView.class);
    target.selfieSelectImg = Utils.castView(Utils.findRequiredView(view, R.id.selfie_select_img, "field 'selfieSelectImg'"),
        R.id.selfie_select_img, "field 'selfieSelectImg'", ImageView.class);
    target.selfieTxtHdr = Utils.castView(Utils.findRequiredView(view, R.id.selfie_txt_hdr, "field 'selfieTxtHdr'"),
        R.id.selfie_txt_hdr, "field 'selfieTxtHdr'", TextView.class);
    target.selfirtxtSub = Utils.castView(Utils.findRequiredView(view, R.id.selfirtxt_sub, "field 'selfirtxtSub'"),
        R.id.selfirtxt_sub, "field 'selfirtxtSub'", TextView.class);
    // The id, the target field and the kept view all use the elfie spelling, and the description
    // strings name the target field so that errors point at it.
    View selfieTakePhotoView = Utils.findRequiredView(view, R.id.elfie_take_photo,
        "field 'elfieTakePhoto' and method 'onViewClicked'");
    target.elfieTakePhoto = Utils.castView(selfieTakePhotoView, R.id.elfie_take_photo, "field 'elfieTakePhoto'", Button.class);
    elfieTakePhotoView = selfieTakePhotoView;
    selfieTakePhotoView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The submit button is the last clickable view; onViewClicked tells it apart from the others
    // by its id.
    View submitView = Utils.findRequiredView(view, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(submitView, R.id.btnSub, "field 'btnSub'", Button.class);
    btnSubView = submitView;
    submitView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Reverses the constructor in two passes: first every view reference held by the target, then
   * the listener and kept reference of each clickable view.
   */
  @Override
  public void unbind() {
    UpdateDocuments target = this.target;
    this.target = null;
    target.hdrBack = null;
    target.hdrTitle = null;
    target.idFrontImage = null;
    target.idFrontselImg = null;
    target.idFrontTxtHdr = null;
    target.idFrontTxtSubhdr = null;
    target.idFrontsampleTxt = null;
    target.idFrontTakePhoto = null;
    target.idBackImage = null;
    target.idBackselImg = null;
    target.idBackTxtHdr = null;
    target.idBackTxtSubHdr = null;
    target.idBacksampleTxt = null;
    target.idBackTakePhoto = null;
    target.cusSelfImage = null;
    target.selfieSelectImg = null;
    target.selfieTxtHdr = null;
    target.selfirtxtSub = null;
    target.elfieTakePhoto = null;
    target.btnSub = null;

    // Setting each listener to null removes the references from the views back to the target that
    // the anonymous listeners captured.
    hdrBackView.setOnClickListener(null);
    hdrBackView = null;
    idFrontTakePhotoView.setOnClickListener(null);
    idFrontTakePhotoView = null;
    idBackTakePhotoView.setOnClickListener(null);
    idBackTakePhotoView = null;
    elfieTakePhotoView.setOnClickListener(null);
    elfieTakePhotoView = null;
    btnSubView.setOnClickListener(null);
    btnSubView = null;
  }
}
