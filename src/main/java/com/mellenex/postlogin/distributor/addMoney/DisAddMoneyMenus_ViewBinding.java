/*
 * Binds DisAddMoneyMenus's header, title, list and recent-transactions views from an inflated view
 * tree, and routes back-icon clicks to the target's onViewClicked through a debouncing listener.
 * Each lookup uses findRequiredView, so a layout missing any of these ids fails as soon as binding
 * runs.
 */
package com.mellenex.postlogin.distributor.addMoney;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mellenex.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DisAddMoneyMenus_ViewBinding implements Unbinder {
  @UiThread
  public DisAddMoneyMenus_ViewBinding(DisAddMoneyMenus target, View source) {
    // The description names both the field and the handler, so a missing view's error shows what
    // depends on it.
    View view = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = Utils.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
    // Keeps the back view whose click listener was set here.
    hdrBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);
    target.menusHeaderTitle = Utils.castView(Utils.findRequiredView(source, R.id.menus_header_title, "field 'menusHeaderTitle'"), R.id.menus_header_title, "field 'menusHeaderTitle'", TextView.class);
    target.comRecyList = Utils.castView(Utils.findRequiredView(source, R.id.com_recy_list, "field 'comRecyList'"), R.id.com_recy_list, "field 'comRecyList'", RecyclerView.class);
    target.recentTrxLay = Utils.castView(Utils.findRequiredView(source, R.id.recent_trx_lay, "field 'recentTrxLay'"), R.id.recent_trx_lay, "field 'recentTrxLay'", LinearLayout.class);
  }

  public void unbind() {
  }

  public View hdrBackView;
}
