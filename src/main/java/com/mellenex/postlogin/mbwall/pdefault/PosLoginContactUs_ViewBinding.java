/*
 * Binds a PosLoginContactUs activity's header back image, title, subtitle, tap-to-reach text and
 * two RecyclerViews to its fields by id, throwing from the lookup if any view is missing or of the
 * wrong type. The back image gets a debouncing click listener that calls onViewClicked. unbind
 * removes only that listener and releases the stored view, leaving the target's fields set.
 */
package com.mellenex.postlogin.mbwall.pdefault;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class PosLoginContactUs_ViewBinding implements Unbinder {
  public View hdrBackView;

  @UiThread
  public PosLoginContactUs_ViewBinding(final PosLoginContactUs target, View source) {
    View view;
    // The back view is kept in hdrBackView because unbind needs it to detach the click listener.
    view = Utils.findRequiredView(source, R.id.offers_hdr_back, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = Utils.castView(view, R.id.offers_hdr_back, "field 'hdrBack'", ImageView.class);
    hdrBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.offers_hdr_title, "field 'hdrTitle'"), R.id.offers_hdr_title, "field 'hdrTitle'", TextView.class);
    target.hdrSubTitle = Utils.castView(Utils.findRequiredView(source, R.id.offers_hdr_sub_title, "field 'hdrSubTitle'"), R.id.offers_hdr_sub_title, "field 'hdrSubTitle'", TextView.class);
    target.tapToReach = Utils.castView(Utils.findRequiredView(source, R.id.offers_hdr_access_other_banks, "field 'tapToReach'"), R.id.offers_hdr_access_other_banks, "field 'tapToReach'", TextView.class);
    target.comRecyList = Utils.castView(Utils.findRequiredView(source, R.id.com_recy_list, "field 'comRecyList'"), R.id.com_recy_list, "field 'comRecyList'", RecyclerView.class);
    target.comRecySocialList = Utils.castView(Utils.findRequiredView(source, R.id.com_recy_social_list, "field 'comRecySocialList'"), R.id.com_recy_social_list, "field 'comRecySocialList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // unbind must run at most once, since a second call would dereference the hdrBackView nulled
    // below.
    hdrBackView.setOnClickListener(null);
    hdrBackView = null;
  }
}
