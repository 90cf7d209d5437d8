/*
 * Fills the three bound views of SpinnerDialog; ButterKnife calls this constructor with the dialog
 * and its decor view.
 */
package com.mellenex.commadpter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class SpinnerDialog_ViewBinding implements Unbinder {
  @UiThread
  public SpinnerDialog_ViewBinding(SpinnerDialog spinnerDialog, View view) {
    // findRequiredView throws if an id is missing from the layout, and castView throws if the view
    // has the wrong type.
    spinnerDialog.tvSpTile = Utils.castView(Utils.findRequiredView(view, R.id.tv_sp_tile, "field 'tvSpTile'"), R.id.tv_sp_tile, "field 'tvSpTile'", TextView.class);
    spinnerDialog.ivClose = Utils.castView(Utils.findRequiredView(view, R.id.iv_close, "field 'ivClose'"), R.id.iv_close, "field 'ivClose'", ImageView.class);
    spinnerDialog.rvSpinnerItem = Utils.castView(Utils.findRequiredView(view, R.id.rv_spinner_item, "field 'rvSpinnerItem'"), R.id.rv_spinner_item, "field 'rvSpinnerItem'", RecyclerView.class);
  }

  /**
   * No references are cleared, so the fields keep their views.
   */
  @Override
  public void unbind() {
  }
}
