/*
 * Binds the header and list views of a DefaultSourceAccountSelection screen by id. Clicks on the
 * back icon, found under hdr_back, go to target.onViewClicked through a debounced listener. Only
 * that icon is kept in a field so that unbind can clear its listener.
 */
package com.mellenex.postlogin.mbwall.pdefault;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DefaultSourceAccountSelection_ViewBinding implements Unbinder {
  public View hdrBackView;

  @UiThread
  public DefaultSourceAccountSelection_ViewBinding(final DefaultSourceAccountSelection target,
      View source) {
    View view;
    // Looked up under hdr_back, which must match the id in onViewClicked's switch for a click to
    // do anything.
    view = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = Utils.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
    hdrBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdrTitle, "field 'hdrTitle'"), R.id.hdrTitle, "field 'hdrTitle'", TextView.class);
    target.hdrSubTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdrSubTitle, "field 'hdrSubTitle'"), R.id.hdrSubTitle, "field 'hdrSubTitle'", TextView.class);
    target.commRecySrcAccLay = Utils.castView(Utils.findRequiredView(source, R.id.commRecySrcAccLay, "field 'commRecySrcAccLay'"), R.id.commRecySrcAccLay, "field 'commRecySrcAccLay'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // A second call to unbind throws, because the field is null after the first call.
    hdrBackView.setOnClickListener(null);
    hdrBackView = null;
  }
}
