/*
 * Binds the six row views of the submenu adapter's ViewHolder to its public fields, looking each
 * one up by resource id in the row view passed in and casting it to the widget type of its field.
 */
package com.mellenex.commadpter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class DefaultCustomRecycleListWithSubMenuAdapter$ViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public DefaultCustomRecycleListWithSubMenuAdapter$ViewHolder_ViewBinding(DefaultCustomRecycleListWithSubMenuAdapter.ViewHolder target,
      View source) {
    // Utils.findRequiredView throws if the id is absent from source, and castView throws if the
    // view found is not the given class; the quoted field name goes into that error message, so a
    // row layout lacking any of these ids fails here instead of later in onBindViewHolder.
    target.menuMainRowLay = Utils.castView(Utils.findRequiredView(source, R.id.menuMainRowLay, "field 'menuMainRowLay'"), R.id.menuMainRowLay, "field 'menuMainRowLay'", RelativeLayout.class);
    target.listMenuHdr = Utils.castView(Utils.findRequiredView(source, R.id.listMenuHdr, "field 'listMenuHdr'"), R.id.listMenuHdr, "field 'listMenuHdr'", TextView.class);
    target.listServName = Utils.castView(Utils.findRequiredView(source, R.id.listServName, "field 'listServName'"), R.id.listServName, "field 'listServName'", TextView.class);
    target.listSubServName = Utils.castView(Utils.findRequiredView(source, R.id.listSubServName, "field 'listSubServName'"), R.id.listSubServName, "field 'listSubServName'", TextView.class);
    target.listServIcon = Utils.castView(Utils.findRequiredView(source, R.id.listServIcon, "field 'listServIcon'"), R.id.listServIcon, "field 'listServIcon'", ImageView.class);
    target.listArr = Utils.castView(Utils.findRequiredView(source, R.id.listArr, "field 'listArr'"), R.id.listArr, "field 'listArr'", ImageView.class);
  }

  /**
   * Nothing is released here, so the fields keep referring to their views after unbind is called.
   */
  @Override
  public void unbind() {
  }
}
