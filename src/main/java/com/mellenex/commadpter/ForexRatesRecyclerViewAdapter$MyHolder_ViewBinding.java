/*
 * Fills the forex row holder's flag image and its currency, buy-rate and sell-rate text fields
 * from a cell view, for ButterKnife.bind in MyHolder's constructor.
 */
package com.mellenex.commadpter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class ForexRatesRecyclerViewAdapter$MyHolder_ViewBinding implements Unbinder {
  @UiThread
  public ForexRatesRecyclerViewAdapter$MyHolder_ViewBinding(ForexRatesRecyclerViewAdapter.MyHolder target,
      View source) {
    // The flag view must be an ImageView in the layout, or the cast fails.
    target.countryFlg = Utils.castView(Utils.findRequiredView(source, R.id.countryFlg, "field 'countryFlg'"), R.id.countryFlg, "field 'countryFlg'", ImageView.class);
    target.currency = Utils.castView(Utils.findRequiredView(source, R.id.currency, "field 'currency'"), R.id.currency, "field 'currency'", TextView.class);
    target.buyRate = Utils.castView(Utils.findRequiredView(source, R.id.buyRate, "field 'buyRate'"), R.id.buyRate, "field 'buyRate'", TextView.class);
    target.sellRate = Utils.castView(Utils.findRequiredView(source, R.id.sellRate, "field 'sellRate'"), R.id.sellRate, "field 'sellRate'", TextView.class);
  }

  /**
   * unbind is empty, so the four fields stay set after it is called and nothing is released.
   */
  @Override
  public void unbind() {
  }
}
