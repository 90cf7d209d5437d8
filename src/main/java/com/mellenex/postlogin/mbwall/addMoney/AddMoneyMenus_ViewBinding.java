/*
 * Wires AddMoneyMenus to its layout. Each required view is looked up by id, cast to the field's
 * type and assigned on the activity, and back-arrow clicks go to onViewClicked. ButterKnife.bind
 * finds this class by name, so the ids and field names here must match those declared on the
 * activity.
 */
package com.mellenex.postlogin.mbwall.addMoney;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mellenex.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AddMoneyMenus_ViewBinding implements Unbinder {
  @UiThread
  public AddMoneyMenus_ViewBinding(final AddMoneyMenus target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = Utils.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
    this.hdrBackView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap on back leads to
    // one navigation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'");
    target.hdrTitle = Utils.castView(view, R.id.hdr_title, "field 'hdrTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.menus_header_title, "field 'menusHeaderTitle'");
    target.menusHeaderTitle = Utils.castView(view, R.id.menus_header_title, "field 'menusHeaderTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.com_recy_list, "field 'comRecyList'");
    target.comRecyList = Utils.castView(view, R.id.com_recy_list, "field 'comRecyList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.recent_trx_lay, "field 'recentTrxLay'");
    target.recentTrxLay = Utils.castView(view, R.id.recent_trx_lay, "field 'recentTrxLay'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
  }

  /**
   * Keeps the view that carries the back-arrow listener.
   */
  public View hdrBackView;
}
