/*
 * Binds FingerPrintActivity's annotated fields to views under the given root view and routes
 * clicks on the header back arrow, Submit and Cancel to its onViewClicked. Each view is found with
 * Utils.findRequiredView, which throws an error naming the field from the description string if
 * the id is absent. Each is then cast to the field's type with castView.
 */
package com.mellenex.postlogin.mbwall.fp;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class FingerPrintActivity_ViewBinding implements Unbinder {
  /**
   * References to the three clickable views; unbind is empty, so they are never cleared.
   */
  public View hdrBackView;

  public View submitView;

  public View cancelView;

  @UiThread
  public FingerPrintActivity_ViewBinding(FingerPrintActivity target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.hdrBtnBack, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = Utils.castView(view, R.id.hdrBtnBack, "field 'hdrBack'", ImageView.class);
    hdrBackView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled and
    // the main thread has moved on, then forwards the click to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hdrTxtTitle, "field 'hdrTitle'");
    target.hdrTitle = Utils.castView(view, R.id.hdrTxtTitle, "field 'hdrTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.hdrTxtSubTitle, "field 'hdrSubTitle'");
    target.hdrSubTitle = Utils.castView(view, R.id.hdrTxtSubTitle, "field 'hdrSubTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fpEnableDisable, "field 'fpEnableDisable'");
    target.fpEnableDisable = Utils.castView(view, R.id.fpEnableDisable, "field 'fpEnableDisable'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.fpMesg, "field 'fpMesg'");
    target.fpMesg = Utils.castView(view, R.id.fpMesg, "field 'fpMesg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fpTcChBox, "field 'fpTcChBox'");
    target.fpTcChBox = Utils.castView(view, R.id.fpTcChBox, "field 'fpTcChBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, R.id.btnSub, "field 'btnSub'", Button.class);
    submitView = view;
    // Submit gets the same debounced forwarding, which limits rapid repeat taps from starting
    // repeated requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btnCancel, "field 'btnCancel'", Button.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Empty, so nothing is released and the activity keeps its bound view fields.
   */
  @Override
  @CallSuper
  public void unbind() {
  }
}
