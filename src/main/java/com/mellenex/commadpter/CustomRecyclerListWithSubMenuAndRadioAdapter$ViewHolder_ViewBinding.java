/*
 * Assigns the six row views of CustomRecyclerListWithSubMenuAndRadioAdapter.ViewHolder from source
 * by id, matching the fields the holder marks with BindView. For each view, findRequiredView fails
 * if the id is absent and castView fails if the view is not the field's type, and both errors name
 * the field.
 */
package com.mellenex.commadpter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class CustomRecyclerListWithSubMenuAndRadioAdapter$ViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public CustomRecyclerListWithSubMenuAndRadioAdapter$ViewHolder_ViewBinding(
      CustomRecyclerListWithSubMenuAndRadioAdapter.ViewHolder target, View source) {
    target.cardViewLay = Utils.castView(Utils.findRequiredView(source, R.id.cardViewLay,
        "field 'cardViewLay'"), R.id.cardViewLay, "field 'cardViewLay'", CardView.class);
    target.listMenuHdr = Utils.castView(Utils.findRequiredView(source, R.id.listMenuHdr,
        "field 'listMenuHdr'"), R.id.listMenuHdr, "field 'listMenuHdr'", TextView.class);
    // menuRadio is an ImageView whose image the adapter switches according to the selected
    // position.
    target.menuRadio = Utils.castView(Utils.findRequiredView(source, R.id.menuRadio, "field 'menuRadio'"),
        R.id.menuRadio, "field 'menuRadio'", ImageView.class);
    target.listServName = Utils.castView(Utils.findRequiredView(source, R.id.listServName,
        "field 'listServName'"), R.id.listServName, "field 'listServName'", TextView.class);
    target.listSubServName = Utils.castView(Utils.findRequiredView(source, R.id.listSubServName,
        "field 'listSubServName'"), R.id.listSubServName, "field 'listSubServName'",
        TextView.class);
    target.listServIcon = Utils.castView(Utils.findRequiredView(source, R.id.listServIcon,
        "field 'listServIcon'"), R.id.listServIcon, "field 'listServIcon'", ImageView.class);
  }

  /**
   * The target's fields are left set, so the holder keeps its view references after unbind.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Nothing to release.
  }
}
