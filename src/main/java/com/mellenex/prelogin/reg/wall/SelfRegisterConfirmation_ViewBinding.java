/*
 * Wires SelfRegisterConfirmation's fields and clicks to the views found under the given source
 * view. Each field is looked up by id as a required view and cast to the field's type. The four
 * clickable views also get a DebouncingOnClickListener that calls target.onViewClicked and are
 * kept in the public *View fields. A missing id or a view of the wrong type makes the constructor
 * throw, with the description string in the message.
 */
package com.mellenex.prelogin.reg.wall;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Created by ButterKnife.bind in the activity's onCreate, which is why the activity's view fields
 * can be used right after that call.
 */
public class SelfRegisterConfirmation_ViewBinding implements Unbinder {
  @UiThread
  public SelfRegisterConfirmation_ViewBinding(SelfRegisterConfirmation target, View source) {
    View view;
    // The description names both the field and the method, so an error for a missing view says
    // which of them needed it.
    view = Utils.findRequiredView(source, R.id.hdrCancel, "field 'hdrCancel' and method 'onViewClicked'");
    target.hdrCancel = Utils.castView(view, R.id.hdrCancel, "field 'hdrCancel'", ImageView.class);
    hdrCancelView = view;
    // DebouncingOnClickListener drops a second click that comes before the first one's handling is
    // done, so a quick double tap on confirm does not start two tasks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without click handling are only looked up and cast, and no reference to them is kept
    // here.
    target.navBurger = Utils.castView(Utils.findRequiredView(source, R.id.navBurger, "field 'navBurger'"), R.id.navBurger, "field 'navBurger'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.hdrBack, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = Utils.castView(view, R.id.hdrBack, "field 'hdrBack'", ImageView.class);
    hdrBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.navHdrSubLay = Utils.castView(Utils.findRequiredView(source, R.id.navHdrSubLay, "field 'navHdrSubLay'"), R.id.navHdrSubLay, "field 'navHdrSubLay'", LinearLayout.class);
    target.confrmTitle = Utils.castView(Utils.findRequiredView(source, R.id.confrmTitle, "field 'confrmTitle'"), R.id.confrmTitle, "field 'confrmTitle'", TextView.class);
    target.confirmRecyLay = Utils.castView(Utils.findRequiredView(source, R.id.confirmRecyLay, "field 'confirmRecyLay'"), R.id.confirmRecyLay, "field 'confirmRecyLay'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnConfirmSub, "field 'btnConfirmSub' and method 'onViewClicked'");
    target.btnConfirmSub = Utils.castView(view, R.id.btnConfirmSub, "field 'btnConfirmSub'", Button.class);
    btnConfirmSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btnCancel, "field 'btnCancel'", Button.class);
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
  }

  /**
   * These hold the clickable views whose listeners this binding installed.
   */
  public View hdrCancelView;

  public View hdrBackView;

  public View btnConfirmSubView;

  public View btnCancelView;
}
