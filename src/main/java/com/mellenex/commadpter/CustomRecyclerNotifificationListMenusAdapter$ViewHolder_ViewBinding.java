/*
 * Wires the views of one notification-list row into the fields of
 * CustomRecyclerNotifificationListMenusAdapter.ViewHolder. ButterKnife.bind in that holder finds
 * this class from the holder's binary class name plus the _ViewBinding suffix, and runs its
 * constructor once for each inflated row.
 */
package com.mellenex.commadpter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class CustomRecyclerNotifificationListMenusAdapter$ViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public CustomRecyclerNotifificationListMenusAdapter$ViewHolder_ViewBinding(CustomRecyclerNotifificationListMenusAdapter.ViewHolder target, View source) {
    // findRequiredView throws if the layout lacks the ID, and castView throws if the view is not
    // of the given class. The quoted field name only labels that error.
    target.listMenuHdr = Utils.castView(Utils.findRequiredView(source, R.id.list_menu_hdr, "field 'listMenuHdr'"), R.id.list_menu_hdr, "field 'listMenuHdr'", TextView.class);
    target.swiEnbDsp = Utils.castView(Utils.findRequiredView(source, R.id.swi_enb_dsp, "field 'swiEnbDsp'"), R.id.swi_enb_dsp, "field 'swiEnbDsp'", SwitchCompat.class);
    target.listServName = Utils.castView(Utils.findRequiredView(source, R.id.list_serv_name, "field 'listServName'"), R.id.list_serv_name, "field 'listServName'", TextView.class);
    target.listSubServName = Utils.castView(Utils.findRequiredView(source, R.id.list_sub_serv_name, "field 'listSubServName'"), R.id.list_sub_serv_name, "field 'listSubServName'", TextView.class);
    target.listServIcon = Utils.castView(Utils.findRequiredView(source, R.id.list_serv_icon, "field 'listServIcon'"), R.id.list_serv_icon, "field 'listServIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
