/*
 * Binds the views of a LoginScreen layout to the target's fields and sends clicks on seven of them
 * to target.onViewClicked, following Butter Knife's Unbinder pattern. The constructor looks up
 * each id in the source view, casts it to the field's declared type and assigns it to the target.
 * For clickable views it also keeps its own reference, so that unbind can later detach the
 * listener. unbind is meant to run once after construction: it clears each listener and nulls the
 * kept reference, so a second call would dereference a null field.
 */
package com.mellenex.prelogin.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class LoginScreen_ViewBinding implements Unbinder {
  /**
   * References to the seven clickable views, each set in the constructor and cleared in unbind;
   * the target's own fields are left as they are by unbind.
   */
  public View hdrBackView;

  public View imgScanpayView;

  public View cusLoginLayView;

  public View agentLoginLayView;

  public View fpLayView;

  public View ftrContactUsLayView;

  public View ftrLocLayView;

  /**
   * Must run on the UI thread. findRequiredView throws if an id is absent from source, and
   * castView throws if the view is not of the requested class, naming the field from the
   * description string; so every id below must exist, with a matching type, in the inflated
   * layout.
   */
  @UiThread
  public LoginScreen_ViewBinding(final LoginScreen target, View source) {
    View view;
    // The description names both field and method because this view serves both; the one found
    // view is reused for the cast, the kept reference and the listener.
    view = Utils.findRequiredView(source, R.id.hdrBack, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = Utils.castView(view, R.id.hdrBack, "field 'hdrBack'", ImageView.class);
    hdrBackView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // re-enables it after the current one, so a fast double tap calls onViewClicked once; all
    // seven views share that one handler, which receives the clicked view to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handler are only found and cast; no reference is kept because unbind has
    // nothing to detach from them.
    target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdrTitle, "field 'hdrTitle'"), R.id.hdrTitle, "field 'hdrTitle'", TextView.class);
    target.tvLang = Utils.castView(Utils.findRequiredView(source, R.id.tvLang, "field 'tvLang'"), R.id.tvLang, "field 'tvLang'", TextView.class);
    target.hdrSubTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdrSubTitle, "field 'hdrSubTitle'"), R.id.hdrSubTitle, "field 'hdrSubTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgScanpay, "field 'imgScanpay' and method 'onViewClicked'");
    target.imgScanpay = Utils.castView(view, R.id.imgScanpay, "field 'imgScanpay'", ImageView.class);
    imgScanpayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layColor = Utils.castView(Utils.findRequiredView(source, R.id.layColor, "field 'layColor'"), R.id.layColor, "field 'layColor'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cusLoginLay, "field 'cusLoginLay' and method 'onViewClicked'");
    target.cusLoginLay = Utils.castView(view, R.id.cusLoginLay, "field 'cusLoginLay'", LinearLayout.class);
    cusLoginLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCusLogin = Utils.castView(Utils.findRequiredView(source, R.id.tvCusLogin, "field 'tvCusLogin'"), R.id.tvCusLogin, "field 'tvCusLogin'", TextView.class);
    // cusLoginLine and agentLoginLine are bound as plain View, so they are assigned straight from
    // findRequiredView with no cast.
    target.cusLoginLine = Utils.findRequiredView(source, R.id.cusLoginLine, "field 'cusLoginLine'");
    view = Utils.findRequiredView(source, R.id.agentLoginLay, "field 'agentLoginLay' and method 'onViewClicked'");
    target.agentLoginLay = Utils.castView(view, R.id.agentLoginLay, "field 'agentLoginLay'", LinearLayout.class);
    agentLoginLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAgentLogin = Utils.castView(Utils.findRequiredView(source, R.id.tvAgentLogin, "field 'tvAgentLogin'"), R.id.tvAgentLogin, "field 'tvAgentLogin'", TextView.class);
    target.agentLoginLine = Utils.findRequiredView(source, R.id.agentLoginLine, "field 'agentLoginLine'");
    target.tvappversion = Utils.castView(Utils.findRequiredView(source, R.id.tvappversion, "field 'tvappversion'"), R.id.tvappversion, "field 'tvappversion'", TextView.class);
    target.fpLayMain = Utils.castView(Utils.findRequiredView(source, R.id.fpLayMain, "field 'fpLayMain'"), R.id.fpLayMain, "field 'fpLayMain'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fpLay, "field 'fpLay' and method 'onViewClicked'");
    target.fpLay = Utils.castView(view, R.id.fpLay, "field 'fpLay'", LinearLayout.class);
    fpLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvLoginWith = Utils.castView(Utils.findRequiredView(source, R.id.tvLoginWith, "field 'tvLoginWith'"), R.id.tvLoginWith, "field 'tvLoginWith'", TextView.class);
    target.fpIcon = Utils.castView(Utils.findRequiredView(source, R.id.fpIcon, "field 'fpIcon'"), R.id.fpIcon, "field 'fpIcon'", ImageView.class);
    target.tvUseFpLogin = Utils.castView(Utils.findRequiredView(source, R.id.tvUseFpLogin, "field 'tvUseFpLogin'"), R.id.tvUseFpLogin, "field 'tvUseFpLogin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ftrContactUsLay, "field 'ftrContactUsLay' and method 'onViewClicked'");
    target.ftrContactUsLay = Utils.castView(view, R.id.ftrContactUsLay, "field 'ftrContactUsLay'", LinearLayout.class);
    ftrContactUsLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvContactUs = Utils.castView(Utils.findRequiredView(source, R.id.tvContactUs, "field 'tvContactUs'"), R.id.tvContactUs, "field 'tvContactUs'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ftrLocLay, "field 'ftrLocLay' and method 'onViewClicked'");
    target.ftrLocLay = Utils.castView(view, R.id.ftrLocLay, "field 'ftrLocLay'", LinearLayout.class);
    ftrLocLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvLoc = Utils.castView(Utils.findRequiredView(source, R.id.tvLoc, "field 'tvLoc'"), R.id.tvLoc, "field 'tvLoc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    hdrBackView.setOnClickListener(null);
    hdrBackView = null;
    imgScanpayView.setOnClickListener(null);
    imgScanpayView = null;
    cusLoginLayView.setOnClickListener(null);
    cusLoginLayView = null;
    agentLoginLayView.setOnClickListener(null);
    agentLoginLayView = null;
    fpLayView.setOnClickListener(null);
    fpLayView = null;
    ftrContactUsLayView.setOnClickListener(null);
    ftrContactUsLayView = null;
    ftrLocLayView.setOnClickListener(null);
    ftrLocLayView = null;
  }
}
