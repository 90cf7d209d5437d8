/*
 * Binds the views of a DefaultMoreMenus screen from a source view tree. The constructor looks up
 * each required view by id, casts it into the target's field, and routes clicks on hdrBack to
 * target.onViewClicked through a debounced listener. Only hdrBack is kept in a field, because
 * unbind must later detach its listener. The other lookups are one-way assignments. unbind must
 * follow construction and run once.
 */
package com.mellenex.postlogin.mbwall.pdefault;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mellenex.utils.NoMenuEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DefaultMoreMenus_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can clear the click listener; it is null after unbind.
   */
  public View hdrBackView;

  @UiThread
  public DefaultMoreMenus_ViewBinding(final DefaultMoreMenus target, View source) {
    View view;
    // findRequiredView fails when the id is absent, and this description names both the field and
    // the method in the failure message.
    view = Utils.findRequiredView(source, R.id.hdrBack, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = Utils.castView(view, R.id.hdrBack, "field 'hdrBack'", ImageView.class);
    hdrBackView = view;
    // The debouncing listener suppresses repeat taps in quick succession, so a burst of taps
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdrTitle, "field 'hdrTitle'"), R.id.hdrTitle, "field 'hdrTitle'", TextView.class);
    target.menusHeaderTitle = Utils.castView(Utils.findRequiredView(source, R.id.menusHeaderTitle, "field 'menusHeaderTitle'"), R.id.menusHeaderTitle, "field 'menusHeaderTitle'", TextView.class);
    target.edtSearch = Utils.castView(Utils.findRequiredView(source, R.id.edtSearch, "field 'edtSearch'"), R.id.edtSearch, "field 'edtSearch'", NoMenuEditText.class);
    target.comRecyList = Utils.castView(Utils.findRequiredView(source, R.id.comRecyList, "field 'comRecyList'"), R.id.comRecyList, "field 'comRecyList'", RecyclerView.class);
    target.ftrLay = Utils.castView(Utils.findRequiredView(source, R.id.ftrLay, "field 'ftrLay'"), R.id.ftrLay, "field 'ftrLay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Clearing the listener drops the anonymous class's reference back to the target before the
    // view reference is released.
    hdrBackView.setOnClickListener(null);
    hdrBackView = null;
  }
}
