/*
 * Connects the five views of TransferFavourites' layout to its fields and wires the back arrow's
 * click to onViewClicked. The arrow view is also kept in hdrBackView, so unbind can detach its
 * listener after the fields are cleared. unbind throws if the bindings were already cleared.
 */
package com.mellenex.postlogin.mbwall.ft.trf.fav;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class TransferFavourites_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A second unbind sees the null and throws.
   */
  private TransferFavourites target;

  public View hdrBackView;

  @UiThread
  public TransferFavourites_ViewBinding(final TransferFavourites target, View source) {
    this.target = target;

    View view;
    // The back arrow fills a field and takes clicks, which are passed through ButterKnife's
    // DebouncingOnClickListener to onViewClicked.
    view = Utils.findRequiredView(source, R.id.hdrBack, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = Utils.castView(view, R.id.hdrBack, "field 'hdrBack'", ImageView.class);
    hdrBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View par1) {
        target.onViewClicked(par1);
      }
    });
    target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdrTitle, "field 'hdrTitle'"), R.id.hdrTitle, "field 'hdrTitle'", TextView.class);
    target.menusHeaderTitle = Utils.castView(Utils.findRequiredView(source, R.id.menusHeaderTitle, "field 'menusHeaderTitle'"), R.id.menusHeaderTitle, "field 'menusHeaderTitle'", TextView.class);
    target.comRecyList = Utils.castView(Utils.findRequiredView(source, R.id.comRecyList, "field 'comRecyList'"), R.id.comRecyList, "field 'comRecyList'", RecyclerView.class);
    target.ftrLay = Utils.castView(Utils.findRequiredView(source, R.id.ftrLay, "field 'ftrLay'"), R.id.ftrLay, "field 'ftrLay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TransferFavourites target = this.target;
    // The check comes before anything is cleared, so a repeated call changes nothing before it
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hdrBack = null;
    target.hdrTitle = null;
    target.menusHeaderTitle = null;
    target.comRecyList = null;
    target.ftrLay = null;

    // The saved reference is used because target.hdrBack was already set to null above.
    hdrBackView.setOnClickListener(null);
    hdrBackView = null;
  }
}
