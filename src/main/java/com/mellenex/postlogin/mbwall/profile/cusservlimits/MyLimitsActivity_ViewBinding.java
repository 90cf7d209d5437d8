/*
 * Looks up each of the activity's ten bound views by id in the source view and stores it, cast to
 * its type, in the target's matching field. A missing or wrongly typed view fails with a message
 * naming the field. The back image and the submit button also get debouncing click listeners that
 * forward to onViewClicked. Those two views are kept in fields so that unbind can remove their
 * listeners and drop the references.
 */
package com.mellenex.postlogin.mbwall.profile.cusservlimits;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class MyLimitsActivity_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach this view again to remove its listener.
   */
  public View hdrBackViewInternal;
  public View btnSubViewInternal;

  @UiThread
  public MyLimitsActivity_ViewBinding(
    MyLimitsActivity target, View source) {

    View view;

    view = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = Utils.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
    hdrBackViewInternal = view;
    // ButterKnife's DebouncingOnClickListener ignores a rapid repeat click, so double taps do not
    // navigate back twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Both clickable views go to the same method, which tells them apart by view id.
        target.onViewClicked(clicked);
      }
    });

    target.hdrTitle = Utils.castView(
      Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'"), 
      R.id.hdr_title, "field 'hdrTitle'", TextView.class);

    target.serviceTitleone = Utils.castView(
      Utils.findRequiredView(source, R.id.serviceTitleone, "field 'serviceTitleone'"), 
      R.id.serviceTitleone, "field 'serviceTitleone'", TextView.class);

    target.serviceTitleTwo = Utils.castView(
      Utils.findRequiredView(source, R.id.serviceTitleTwo, "field 'serviceTitleTwo'"), 
      R.id.serviceTitleTwo, "field 'serviceTitleTwo'", TextView.class);

    target.serviceTitleThree = Utils.castView(
      Utils.findRequiredView(source, R.id.serviceTitleThree, "field 'serviceTitleThree'"), 
      R.id.serviceTitleThree, "field 'serviceTitleThree'", TextView.class);

    target.hdrMenusTabLay = Utils.castView(
      Utils.findRequiredView(source, R.id.hdr_menus_tab_lay, "field 'hdrMenusTabLay'"), 
      R.id.hdr_menus_tab_lay, "field 'hdrMenusTabLay'", TabLayout.class);
    
    target.commnRecycle = Utils.castView(
      Utils.findRequiredView(source, R.id.commnRecycle, "field 'commnRecycle'"), 
      R.id.commnRecycle, "field 'commnRecycle'", RecyclerView.class);
    
    view = Utils.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, R.id.btnSub, "field 'btnSub'", Button.class);
    btnSubViewInternal = view;
    // Forwards to onViewClicked like the back image; the activity then only hides the keyboard for
    // this id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    
    target.ftrLay = Utils.castView(
      Utils.findRequiredView(source, R.id.ftr_lay, "field 'ftrLay'"), 
      R.id.ftr_lay, "field 'ftrLay'", RelativeLayout.class);
    
    target.vpCategories = Utils.castView(
      Utils.findRequiredView(source, R.id.vp_categories, "field 'vpCategories'"), 
      R.id.vp_categories, "field 'vpCategories'", ViewPager.class);
  }

  @Override
  public void unbind() {
    // Removing the listeners stops later clicks from reaching the activity, and nulling the fields
    // lets the views be released.
    hdrBackViewInternal.setOnClickListener(null);
    hdrBackViewInternal = null;
    btnSubViewInternal.setOnClickListener(null);
    btnSubViewInternal = null;
  }
}
