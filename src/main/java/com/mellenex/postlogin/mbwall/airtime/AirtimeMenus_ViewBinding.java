/*
 * Connects AirtimeMenus to its views: the constructor looks up hdrBack, hdrTitle and comRecyList
 * in the given root, assigns them to the target's fields and routes hdrBack clicks to
 * onViewClicked, and unbind detaches that click listener.
 */
package com.mellenex.postlogin.mbwall.airtime;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mellenex.R.id;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AirtimeMenus_ViewBinding implements Unbinder {
  public View hdrBackView;

  @UiThread
  public AirtimeMenus_ViewBinding(final AirtimeMenus target, View source) {
    View view;
    // findRequiredView throws with this description when the id is not in the layout.
    view = Utils.findRequiredView(source, id.hdrBack, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = Utils.castView(view, id.hdrBack, "field 'hdrBack'", ImageView.class);
    // Kept only so unbind can later remove the listener.
    hdrBackView = view;
    // The debouncing listener drops a click that arrives before the previous one has been
    // processed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, id.hdrTitle, "field 'hdrTitle'");
    target.hdrTitle = Utils.castView(view, id.hdrTitle, "field 'hdrTitle'", TextView.class);
    view = Utils.findRequiredView(source, id.comRecyList, "field 'comRecyList'");
    target.comRecyList = Utils.castView(view, id.comRecyList, "field 'comRecyList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Call at most once: it nulls hdrBackView, while the target's view fields stay assigned.
    hdrBackView.setOnClickListener(null);
    hdrBackView = null;
  }
}
