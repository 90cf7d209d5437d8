/*
 * Binds NewRegisterSetFingerPrint's back arrow, info icon, three header text views and submit
 * button. Back-arrow and submit taps go to onViewClicked. The submit view is looked up twice: once
 * to attach its listener, and again as the single element of btnViews. Header views go into
 * hdrTextViews in the order title, message, skip label, which the activity relies on when
 * indexing.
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

public class NewRegisterSetFingerPrint_ViewBinding implements Unbinder {
  @UiThread
  public NewRegisterSetFingerPrint_ViewBinding(final NewRegisterSetFingerPrint target, View source) {
    View view = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = Utils.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
    // Kept so unbind can detach the back arrow's listener.
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View ui) {
        target.onViewClicked(ui);
      }
    });
    target.servInfoIcon = Utils.castView(Utils.findRequiredView(source, R.id.serv_info_icon, "field 'servInfoIcon'"), R.id.serv_info_icon, "field 'servInfoIcon'", ImageView.class);
    // Looked up only for the click handler; the activity reaches the button as a field through
    // btnViews, assigned below.
    view = Utils.findRequiredView(source, R.id.btnSub, "method 'onViewClicked'");
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View ui) {
        target.onViewClicked(ui);
      }
    });
    // Every entry comes from a required lookup that fails on a missing id, so the order given here
    // is the index order the activity uses.
    target.hdrTextViews = Utils.arrayFilteringNull(new TextView[]{
        Utils.castView(Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTextViews'"), R.id.hdr_title, "field 'hdrTextViews'", TextView.class),
        Utils.castView(Utils.findRequiredView(source, R.id.hdr_TextViews, "field 'hdrTextViews'"), R.id.hdr_TextViews, "field 'hdrTextViews'", TextView.class),
        Utils.castView(Utils.findRequiredView(source, R.id.tv_skip, "field 'hdrTextViews'"), R.id.tv_skip, "field 'hdrTextViews'", TextView.class)
        });
    target.btnViews = Utils.arrayFilteringNull(new Button[]{
        Utils.castView(Utils.findRequiredView(source, R.id.btnSub, "field 'btnViews'"), R.id.btnSub, "field 'btnViews'", Button.class)
        });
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
