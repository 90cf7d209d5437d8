/*
 * Binds TransferMenus' five annotated fields to views under the given root view and sends header
 * back arrow clicks to onViewClicked. Each lookup uses Utils.findRequiredView, so a missing id
 * throws an error naming the field, and castView converts the view to the field's type.
 */
package com.mellenex.postlogin.mbwall.ft;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class TransferMenus_ViewBinding implements Unbinder {
  public View hdrBackView;

  @UiThread
  public TransferMenus_ViewBinding(TransferMenus target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.hdrBtnBack, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = Utils.castView(view, R.id.hdrBtnBack, "field 'hdrBack'", ImageView.class);
    hdrBackView = view;
    // Debounced: further clicks are ignored until the current one has been handled, then
    // onViewClicked runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hdrTxtTitle, "field 'hdrTitle'");
    target.hdrTitle = Utils.castView(view, R.id.hdrTxtTitle, "field 'hdrTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.menusHeaderTitle, "field 'menusHeaderTitle'");
    target.menusHeaderTitle = Utils.castView(view, R.id.menusHeaderTitle, "field 'menusHeaderTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rc_list, "field 'comRecyList'");
    target.comRecyList = Utils.castView(view, R.id.rc_list, "field 'comRecyList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.llRecentTrx, "field 'recentTrxLay'");
    target.recentTrxLay = Utils.castView(view, R.id.llRecentTrx, "field 'recentTrxLay'", LinearLayout.class);
  }

  /**
   * Empty, so the bound fields and the click listener stay in place after unbind.
   */
  @Override
  @CallSuper
  public void unbind() {
  }
}
