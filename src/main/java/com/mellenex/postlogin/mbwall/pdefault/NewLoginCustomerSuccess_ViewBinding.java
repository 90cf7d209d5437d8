/*
 * Finds each required view of NewLoginCustomerSuccess in the source view, casts it and stores it
 * in the target's fields. It also wires the three clickable ids to target.onViewClicked.
 * Utils.findRequiredView throws when an id is missing, so the layout must contain every id used
 * here. The clicked views are also kept in this object's fields. unbind does nothing, so the
 * fields and listeners stay set after it is called.
 */
package com.mellenex.postlogin.mbwall.pdefault;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class NewLoginCustomerSuccess_ViewBinding implements Unbinder {
  @UiThread
  public NewLoginCustomerSuccess_ViewBinding(final NewLoginCustomerSuccess target, View source) {
    // These container views are located and cast only. castView throws if the view found is of a
    // different type.
    target.resLay = Utils.castView(Utils.findRequiredView(source, R.id.res_lay, "field 'resLay'"), R.id.res_lay, "field 'resLay'", LinearLayout.class);
    target.resDetailsHdrLay = Utils.castView(Utils.findRequiredView(source, R.id.res_details_hdr_lay, "field 'resDetailsHdrLay'"), R.id.res_details_hdr_lay, "field 'resDetailsHdrLay'", ViewGroup.class);
    target.resDetailsLay = Utils.castView(Utils.findRequiredView(source, R.id.res_details_lay, "field 'resDetailsLay'"), R.id.res_details_lay, "field 'resDetailsLay'", ViewGroup.class);
    target.ftrLay = Utils.castView(Utils.findRequiredView(source, R.id.ftr_lay, "field 'ftrLay'"), R.id.ftr_lay, "field 'ftrLay'", RelativeLayout.class);
    View view;
    // One lookup serves both the field and the click listener. The description string names both,
    // for use in the exception text if the id is absent.
    view = Utils.findRequiredView(source, R.id.res_btn, "field 'resBtn' and method 'onViewClicked'");
    target.resBtn = Utils.castView(view, R.id.res_btn, "field 'resBtn'", Button.class);
    viewres_btn = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the previous accepted
    // click has been handled, so a rapid double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.res_btn_one, "field 'resBtnOne' and method 'onViewClicked'");
    target.resBtnOne = Utils.castView(view, R.id.res_btn_one, "field 'resBtnOne'", Button.class);
    viewres_btn_one = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ftrServLay = Utils.castView(Utils.findRequiredView(source, R.id.ftr_serv_lay, "field 'ftrServLay'"), R.id.ftr_serv_lay, "field 'ftrServLay'", LinearLayout.class);
    target.resAddFavLay = Utils.castView(Utils.findRequiredView(source, R.id.res_add_fav_lay, "field 'resAddFavLay'"), R.id.res_add_fav_lay, "field 'resAddFavLay'", LinearLayout.class);
    // R.id.view has no field on the target, only the listener. The view is kept here in viewView.
    viewView = Utils.findRequiredView(source, R.id.view, "method 'onViewClicked'");
    viewView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

  }

  @Override
  public void unbind() {
  }


  public View viewres_btn;
  public View viewres_btn_one;
  public View viewView;

}
