/*
 * Hooks CardDetailsWebview's header back arrow to its onViewClicked through a debounced listener,
 * and keeps that view so unbind can remove the listener; a missing hdr_back view makes the
 * constructor throw.
 */
package com.mellenex.postlogin.mbwall.addMoney.cards;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class CardDetailsWebview_ViewBinding implements Unbinder {
  public View viewHdrBack;

  @UiThread
  public CardDetailsWebview_ViewBinding(final CardDetailsWebview target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.hdr_back, "method 'onViewClicked'");
    viewHdrBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    viewHdrBack.setOnClickListener(null);
    viewHdrBack = null;
  }
}
