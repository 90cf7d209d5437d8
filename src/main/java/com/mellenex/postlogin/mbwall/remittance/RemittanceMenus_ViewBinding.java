/*
 * Binds RemittanceMenus's back arrow, title texts, menu list and recent-items layout from the
 * source view, and fails at construction if any id is missing or has another type. Back-arrow
 * clicks go to target.onViewClicked through a debouncing listener. Only the back arrow's listener
 * is kept, so it is all that unbind clears.
 */
package com.mellenex.postlogin.mbwall.remittance;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RemittanceMenus_ViewBinding implements Unbinder {
  public View hdrBackView;

  @UiThread
  public RemittanceMenus_ViewBinding(final RemittanceMenus target, View source) {
    View view;
    // This throws if hdr_back is absent, and the error names the field and the handler.
    view = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = Utils.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
    this.hdrBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);

    // menusHeaderTitle must be a TextView; onCreate later sets its text and hides it.
    target.menusHeaderTitle = Utils.castView(Utils.findRequiredView(source, R.id.menus_header_title, "field 'menusHeaderTitle'"), R.id.menus_header_title, "field 'menusHeaderTitle'", TextView.class);

    target.comRecyList = Utils.castView(Utils.findRequiredView(source, R.id.com_recy_list, "field 'comRecyList'"), R.id.com_recy_list, "field 'comRecyList'", RecyclerView.class);

    target.recentTrxLay = Utils.castView(Utils.findRequiredView(source, R.id.recent_trx_lay, "field 'recentTrxLay'"), R.id.recent_trx_lay, "field 'recentTrxLay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Detaching the listener stops clicks from reaching the target after unbind. The target's
    // fields stay set.
    hdrBackView.setOnClickListener(null);
    hdrBackView = null;
  }
}
