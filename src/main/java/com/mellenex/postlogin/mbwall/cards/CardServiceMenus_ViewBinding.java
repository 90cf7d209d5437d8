/*
 * Binds the header title and menu list of a CardServiceMenus fragment into its fields, throwing an
 * IllegalStateException that names the field if the root view lacks either id or holds the wrong
 * class.
 */
package com.mellenex.postlogin.mbwall.cards;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.mellenex.R;

public class CardServiceMenus_ViewBinding implements Unbinder {
  private CardServiceMenus target;

  @UiThread
  public CardServiceMenus_ViewBinding(CardServiceMenus target, View source) {
    this.target = target;
    target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'")
    , R.id.hdr_title, "field 'hdrTitle'", TextView.class);
    target.comRecyList = Utils.castView(Utils.findRequiredView(source, R.id.com_recy_list, "field 'comRecyList'")
    , R.id.com_recy_list, "field 'comRecyList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CardServiceMenus target = this.target;
    // The null guard makes a second unbind a no-op once the first call has cleared the target's
    // two fields.
    if (target == null) return;
    this.target = null;

    target.hdrTitle = null;
    target.comRecyList = null;
  }
}
