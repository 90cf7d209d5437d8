/*
 * Binds the title and value TextViews of one confirmation row into
 * DefaultCustomConfirmDetailsRecyclerAdapter.ViewHolder when ButterKnife.bind runs in that holder.
 * A missing or wrongly typed view throws during the lookup.
 */
package com.mellenex.commadpter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class DefaultCustomConfirmDetailsRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public DefaultCustomConfirmDetailsRecyclerAdapter$ViewHolder_ViewBinding(DefaultCustomConfirmDetailsRecyclerAdapter.ViewHolder target, View source) {
    target.confrmTitle = Utils.castView(Utils.findRequiredView(source, R.id.confrm_title, "field 'confrmTitle'"), R.id.confrm_title, "field 'confrmTitle'", TextView.class);
    target.confrmValue = Utils.castView(Utils.findRequiredView(source, R.id.confrm_value, "field 'confrmValue'"), R.id.confrm_value, "field 'confrmValue'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
