package com.mellenex.postlogin.mbwall.profile.updatekyc;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the views of an UpdateDocuments layout into the target's fields. The five clickable ones
 * (back, three take-photo buttons, submit) all forward to target.onViewClicked.
 */
public class UpdateDocuments_ViewBinding implements Unbinder {
  /**
   * Only views that got a click listener are also kept on the binding. The other views are stored
   * on the target alone.
   */
  public View hdrBackView;

  public View idFrontTakePhotoView;

  public View idBackTakePhotoView;

  public View elfieTakePhotoView;

  public View btnSubView;

  private UpdateDocuments target;

  /**
   * Runs on the UI thread. Each description string names the field and, for clickable views, the
   * handler method as well.
   */
  @UiThread
  public UpdateDocuments_ViewBinding(UpdateDocuments target, View view) {
    this.target = target;
    // Looked up once and reused for the cast, the stored reference and the listener, so all three
    // refer to the same view.
    View backView = Utils.findRequiredView(view, 2131296891, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = Utils.castView(backView, 2131296891, "field 'hdrBack'", ImageView.class);
    hdrBackView = backView;
    // Every listener here calls the same target.onViewClicked, so the target must tell the views
    // apart by getId().
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a handler are looked up and cast in one expression. castView gets the same id
    // as the lookup.
    target.hdrTitle = Utils.castView(Utils.findRequiredView(view, 2131296909, "field 'hdrTitle'"), 2131296909,
        "field 'hdrTitle'", TextView.class);
    target.idFrontImage = Utils.castView(Utils.findRequiredView(view, 2131296936, "field 'idFrontImage'"),
        2131296936, "field 'idFrontImage'", ImageView.class);
    target.idFrontselImg = Utils.castView(Utils.findRequiredView(view, 2131296941, "field 'idFrontselImg'"),
        2131296941, "field 'idFrontselImg'", ImageView.class);
    target.idFrontTxtHdr = Utils.castView(Utils.findRequiredView(view, 2131296938, "field 'idFrontTxtHdr'"),
        2131296938, "field 'idFrontTxtHdr'", TextView.class);
    target.idFrontTxtSubhdr = Utils.castView(Utils.findRequiredView(view, 2131296939, "field 'idFrontTxtSubhdr'"),
        2131296939, "field 'idFrontTxtSubhdr'", TextView.class);
    target.idFrontsampleTxt = Utils.castView(Utils.findRequiredView(view, 2131296940, "field 'idFrontsampleTxt'"),
        2131296940, "field 'idFrontsampleTxt'", TextView.class);
    // The front, back and selfie sections follow the same pattern: image, selection image, header
    // and sub-header texts, then a take-photo Button with a click handler.
    View frontTakePhotoView = Utils.findRequiredView(view, 2131296937,
        "field 'idFrontTakePhoto' and method 'onViewClicked'");
    target.idFrontTakePhoto = Utils.castView(frontTakePhotoView, 2131296937, "field 'idFrontTakePhoto'", Button.class);
    idFrontTakePhotoView = frontTakePhotoView;
    frontTakePhotoView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.idBackImage = Utils.castView(Utils.findRequiredView(view, 2131296930, "field 'idBackImage'"),
        2131296930, "field 'idBackImage'", ImageView.class);
    target.idBackselImg = Utils.castView(Utils.findRequiredView(view, 2131296935, "field 'idBackselImg'"),
        2131296935, "field 'idBackselImg'", ImageView.class);
    target.idBackTxtHdr = Utils.castView(Utils.findRequiredView(view, 2131296932, "field 'idBackTxtHdr'"),
        2131296932, "field 'idBackTxtHdr'", TextView.class);
    target.idBackTxtSubHdr = Utils.castView(Utils.findRequiredView(view, 2131296933, "field 'idBackTxtSubHdr'"),
        2131296933, "field 'idBackTxtSubHdr'", TextView.class);
    target.idBacksampleTxt = Utils.castView(Utils.findRequiredView(view, 2131296934, "field 'idBacksampleTxt'"),
        2131296934, "field 'idBacksampleTxt'", TextView.class);
    View backTakePhotoView = Utils.findRequiredView(view, 2131296931,
        "field 'idBackTakePhoto' and method 'onViewClicked'");
    target.idBackTakePhoto = Utils.castView(backTakePhotoView, 2131296931, "field 'idBackTakePhoto'", Button.class);
    idBackTakePhotoView = backTakePhotoView;
    backTakePhotoView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cusSelfImage = Utils.castView(Utils.findRequiredView(view, 2131296592, "field 'cusSelfImage'"),
        2131296592, "field 'cusSelfImage'", ImageView.class);
    target.selfieSelectImg = Utils.castView(Utils.findRequiredView(view, 2131297452, "field 'selfieSelectImg'"),
        2131297452, "field 'selfieSelectImg'", ImageView.class);
    target.selfieTxtHdr = Utils.castView(Utils.findRequiredView(view, 2131297453, "field 'selfieTxtHdr'"),
        2131297453, "field 'selfieTxtHdr'", TextView.class);
    target.selfirtxtSub = Utils.castView(Utils.findRequiredView(view, 2131297454, "field 'selfirtxtSub'"),
        2131297454, "field 'selfirtxtSub'", TextView.class);
    // The target field is named elfieTakePhoto, unlike this local. Its description string carries
    // that name too.
    View selfieTakePhotoView = Utils.findRequiredView(view, 2131296785,
        "field 'elfieTakePhoto' and method 'onViewClicked'");
    target.elfieTakePhoto = Utils.castView(selfieTakePhotoView, 2131296785, "field 'elfieTakePhoto'", Button.class);
    elfieTakePhotoView = selfieTakePhotoView;
    selfieTakePhotoView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The submit button is bound last, and its listener also goes to onViewClicked.
    View submitView = Utils.findRequiredView(view, 2131296445, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(submitView, 2131296445, "field 'btnSub'", Button.class);
    btnSubView = submitView;
    submitView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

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
