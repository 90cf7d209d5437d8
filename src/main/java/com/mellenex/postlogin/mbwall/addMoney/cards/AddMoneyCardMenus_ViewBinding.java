/*
 * ButterKnife binding for AddMoneyCardMenus. The constructor finds the header title and the list
 * by id in the inflated view and stores them on the fragment, failing with the field name if
 * either is missing. unbind does nothing, so the fragment keeps both references.
 */
package com.mellenex.postlogin.mbwall.addMoney.cards;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class AddMoneyCardMenus_ViewBinding implements Unbinder {
   @UiThread   public AddMoneyCardMenus_ViewBinding(AddMoneyCardMenus target, View source) {
      target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);
      target.comRecyList = Utils.castView(Utils.findRequiredView(source, R.id.com_recy_list, "field 'comRecyList'"), R.id.com_recy_list, "field 'comRecyList'", RecyclerView.class);
   }

   @Override
   public void unbind() {
   }
}
