/*
 * Binds a PostLoginLocateUsMenus activity's header layout, back image, title, menu RecyclerView
 * and maintenance layout to its fields by id, each lookup throwing if the view is missing or of
 * another type. Clicks on the back image reach onViewClicked through a debouncing listener, which
 * unbind detaches before dropping its view reference.
 */
package com.mellenex.postlogin.mbwall.pdefault;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class PostLoginLocateUsMenus_ViewBinding implements Unbinder {
  public View hdrBackView;

  @UiThread
  public PostLoginLocateUsMenus_ViewBinding(final PostLoginLocateUsMenus target, View source) {
    View view;
    target.hdrLay = Utils.castView(Utils.findRequiredView(source, R.id.post_login_push_layout, "field 'hdrLay'"), R.id.post_login_push_layout, "field 'hdrLay'", RelativeLayout.class);
    // This lookup's description names both the field and the click method, because one view serves
    // both bindings and the text appears in any missing-view error.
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
    target.comRecyList = Utils.castView(Utils.findRequiredView(source, R.id.com_recy_list, "field 'comRecyList'"), R.id.com_recy_list, "field 'comRecyList'", RecyclerView.class);
    target.moveFbLay = Utils.castView(Utils.findRequiredView(source, R.id.img_maintenance, "field 'moveFbLay'"), R.id.img_maintenance, "field 'moveFbLay'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // unbind must run at most once, since a second call would dereference the hdrBackView nulled
    // below.
    hdrBackView.setOnClickListener(null);
    hdrBackView = null;
  }
}
