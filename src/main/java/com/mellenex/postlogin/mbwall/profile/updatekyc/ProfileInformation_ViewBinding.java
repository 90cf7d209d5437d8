/*
 * Binds ProfileInformation's views by id and wires its two clickable views, the header back icon
 * and the update-contact text, to onViewClicked through debouncing listeners. Those two views are
 * also kept in fields, so unbind can detach their listeners and drop the references. unbind does
 * not touch the other fields on the target. A lookup throws when an id is missing from the source
 * view, and a cast throws on a wrong view type.
 */
package com.mellenex.postlogin.mbwall.profile.updatekyc;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class ProfileInformation_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can remove the listener; it is null after unbind.
   */
  public View updateContactView;

  public View hdrBackView;

  @UiThread
  public ProfileInformation_ViewBinding(final ProfileInformation target, View source) {

    View view;
    // The description names both the field and the method, so the error for a missing view says
    // that both depend on it.
    view = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = Utils.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
    hdrBackView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.hdrTitle = Utils.castView(
        Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);
    target.comRecyList = Utils.castView(
        Utils.findRequiredView(source, R.id.com_recy_list, "field 'comRecyList'"), R.id.com_recy_list, "field 'comRecyList'", RecyclerView.class);
    target.comRecyListTwo = Utils.castView(
        Utils.findRequiredView(source, R.id.com_recy_list_two, "field 'comRecyListTwo'"), R.id.com_recy_list_two, "field 'comRecyListTwo'", RecyclerView.class);
    target.comRecyListThree = Utils.castView(
        Utils.findRequiredView(source, R.id.com_recy_list_three, "field 'comRecyListThree'"), R.id.com_recy_list_three, "field 'comRecyListThree'", RecyclerView.class);
    target.titleOne = Utils.castView(
        Utils.findRequiredView(source, R.id.title_one, "field 'titleOne'"), R.id.title_one, "field 'titleOne'", TextView.class);
    target.titleTwo = Utils.castView(
        Utils.findRequiredView(source, R.id.title_two, "field 'titleTwo'"), R.id.title_two, "field 'titleTwo'", TextView.class);
    target.titleThree = Utils.castView(
        Utils.findRequiredView(source, R.id.title_three, "field 'titleThree'"), R.id.title_three, "field 'titleThree'", TextView.class);
    view = Utils.findRequiredView(source, R.id.update_conatct, "field 'updateConatct' and method 'onViewClicked'");
    target.updateConatct = Utils.castView(view, R.id.update_conatct, "field 'updateConatct'", TextView.class);
    updateContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Call this once only: it nulls both fields, so a second call would dereference null.
   */
  @Override
  public void unbind() {
    updateContactView.setOnClickListener(null);
    updateContactView = null;
    hdrBackView.setOnClickListener(null);
    hdrBackView = null;
  }
}
