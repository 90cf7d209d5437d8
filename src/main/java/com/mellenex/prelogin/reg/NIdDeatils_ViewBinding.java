/*
 * Binds NIdDeatils's submit button, back arrow and header title from the root view. Taps on the
 * two buttons go to onViewClicked through debouncing listeners, and unbind removes those listeners
 * again.
 */
package com.mellenex.prelogin.reg;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class NIdDeatils_ViewBinding implements Unbinder {
  @UiThread
  public NIdDeatils_ViewBinding(final NIdDeatils target, View source) {
    View view = Utils.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, R.id.btnSub, "field 'btnSub'", Button.class);
    // Kept so unbind can detach the submit button's listener.
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View ui) {
        target.onViewClicked(ui);
      }
    });
    view = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = Utils.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
    // Kept so unbind can detach the back arrow's listener.
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View ui) {
        target.onViewClicked(ui);
      }
    });
    // The title gets no listener, so it is not tracked for unbind.
    target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    // Expects the constructor to have set both views. A second call would find view1 already null.
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
  }

  public View view1;
  public View view2;
}
