/*
 * Binds only the back header click for AgentInternetWebview, routing it through a debouncing
 * listener to onViewClicked; unbind detaches that listener and throws if called a second time.
 */
package com.mellenex.postlogin.age.addmoney.internetbanking;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AgentInternetWebview_ViewBinding implements Unbinder {
  private AgentInternetWebview target;

  /**
   * No fields of the activity are set here; the activity finds its own views with findViewById.
   */
  public View hdrBackView;

  @UiThread
  public AgentInternetWebview_ViewBinding(final AgentInternetWebview target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.hdr_back, "method 'onViewClicked'");
    hdrBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked( clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    AgentInternetWebview target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    hdrBackView.setOnClickListener(null);
    hdrBackView = null;
  }
}
