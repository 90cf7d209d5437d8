/*
 * Connects a PromotionalVideoScreen's widgets to views found under the given root view, and sends
 * taps on the help, login and register buttons to the screen's onViewClicked. The constructor
 * looks up each required view by id, casts it to the field's type and assigns it on the target.
 * unbind later removes the three click listeners, so it depends on the constructor having run
 * first.
 */
package com.mellenex.prelogin.promoscreens;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.R;
import com.mellenex.utils.FullScreenVideoView;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Video promo
 */
public class PromotionalVideoScreen_ViewBinding implements Unbinder {
  @UiThread
  public PromotionalVideoScreen_ViewBinding(final PromotionalVideoScreen target, View source) {
    // findRequiredView fails when the id is absent from source, so a layout without video_view
    // stops binding here instead of leaving the field null.
    target.videoView = Utils.castView(Utils.findRequiredView(source, R.id.video_view, "field 'videoView'"), R.id.video_view, "field 'videoView'", FullScreenVideoView.class);
    View view = Utils.findRequiredView(source, R.id.btn_help, "field 'btnHelp' and method 'onViewClicked'");
    target.btnHelp = Utils.castView(view, R.id.btn_help, "field 'btnHelp'", Button.class);
    // The help button is kept so unbind can detach its listener later.
    view1 = view;
    // The debouncing listener suppresses rapid repeat taps, so one tap produces one onViewClicked
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View ui) {
        target.onViewClicked(ui);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View ui) {
        target.onViewClicked(ui);
      }
    });
    target.tvNotReg = Utils.castView(Utils.findRequiredView(source, R.id.tv_not_reg, "field 'tvNotReg'"), R.id.tv_not_reg, "field 'tvNotReg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_reg, "field 'btnReg' and method 'onViewClicked'");
    target.btnReg = Utils.castView(view, R.id.btn_reg, "field 'btnReg'", Button.class);
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View ui) {
        target.onViewClicked(ui);
      }
    });
  }

  @Override
  public void unbind() {
    // Expects all three views to have been set by the constructor. A second unbind call would find
    // view1 already null.
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
  }

  /**
   * Clickable views held only for unbind: help, login and register buttons, in that order.
   */
  public View view1;
  public View view2;
  public View view3;
}
