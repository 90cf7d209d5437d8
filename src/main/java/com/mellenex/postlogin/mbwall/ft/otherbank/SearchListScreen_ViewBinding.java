/*
 * Binds SearchListScreen's back icon, title, list, search box and close icon from source by id,
 * casting each one to its field's type. Clicks on hdrBack go through a debounced listener to
 * onViewClicked. The search box is stored in edtSearchOne even though its layout id is edtSearch.
 * unbind nulls those fields, removes the back listener and throws IllegalStateException on a
 * second call.
 */
package com.mellenex.postlogin.mbwall.ft.otherbank;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mellenex.utils.NoMenuEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SearchListScreen_ViewBinding implements Unbinder {
  private SearchListScreen target;

  /**
   * Kept so unbind can remove the click listener without looking up the view again.
   */
  public View hdrBackView;

  @UiThread
  public SearchListScreen_ViewBinding(final SearchListScreen target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.hdrBack, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = Utils.castView(view, R.id.hdrBack, "field 'hdrBack'", ImageView.class);
    hdrBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdrTitle, "field 'hdrTitle'"), R.id.hdrTitle, "field 'hdrTitle'", TextView.class);
    target.commRecyContctDetailsLay = Utils.castView(Utils.findRequiredView(source, R.id.commRecyContctDetailsLay, "field 'commRecyContctDetailsLay'"), R.id.commRecyContctDetailsLay, "field 'commRecyContctDetailsLay'", RecyclerView.class);
    target.edtSearchOne = Utils.castView(Utils.findRequiredView(source, R.id.edtSearch, "field 'edtSearchOne'"), R.id.edtSearch, "field 'edtSearchOne'", NoMenuEditText.class);
    // No listener is set on imgClose here; onCreate attaches its own.
    target.imgClose = Utils.castView(Utils.findRequiredView(source, R.id.imgClose, "field 'imgClose'"), R.id.imgClose, "field 'imgClose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchListScreen target = this.target;
    // Guards against a second unbind, since target is cleared on the line below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hdrBack = null;
    target.hdrTitle = null;
    target.commRecyContctDetailsLay = null;
    target.edtSearchOne = null;
    target.imgClose = null;

    hdrBackView.setOnClickListener(null);
    hdrBackView = null;
  }
}
