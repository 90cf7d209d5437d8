/*
 * Binds an OffersFrag's header back image and two text views to its fields, looking each one up by
 * id in the source view and casting it to its widget type; a missing or mistyped view makes the
 * lookup throw. Clicks on the back image reach onViewClicked, and unbind clears only that
 * listener.
 */
package com.mellenex.postlogin.mbwall.pdefault;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class OffersFrag_ViewBinding implements Unbinder {
  public View hdrBackView;

  @UiThread
  public OffersFrag_ViewBinding(final OffersFrag target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.offers_hdr_back, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = Utils.castView(view, R.id.offers_hdr_back, "field 'hdrBack'", ImageView.class);
    hdrBackView = view;
    // ButterKnife's debouncing listener drops a second click that arrives in the same main-thread
    // frame as the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.offers_hdr_title, "field 'hdrTitle'"), R.id.offers_hdr_title, "field 'hdrTitle'", TextView.class);
    target.tvnoOffers = Utils.castView(Utils.findRequiredView(source, R.id.tv_nooffers, "field 'tvnoOffers'"), R.id.tv_nooffers, "field 'tvnoOffers'", TextView.class);
  }

  @Override
  public void unbind() {
    hdrBackView.setOnClickListener(null);
    hdrBackView = null;
  }
}
