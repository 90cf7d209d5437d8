/*
 * Fills the eight views of a CardLimitsRecyclerViewAdapter.MyHolder from its inflated row: five
 * TextViews, one SwitchCompat, one Slider and one RangeSlider. Each view is fetched with
 * findRequiredView, which throws if the id is missing, and then castView turns it into the field's
 * declared type. unbind clears nothing, so the holder keeps its views.
 */
package com.mellenex.commadpter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;

import com.google.android.material.slider.RangeSlider;
import com.google.android.material.slider.Slider;

import butterknife.internal.Utils;

public class CardLimitsRecyclerViewAdapter$MyHolder_ViewBinding implements Unbinder {
  @UiThread
  public CardLimitsRecyclerViewAdapter$MyHolder_ViewBinding(
      CardLimitsRecyclerViewAdapter.MyHolder target, View source) {
    target.tvLimitType = Utils.castView(Utils.findRequiredView(source, R.id.tvLimitType, "field 'tvLimitType'"), R.id.tvLimitType, "field 'tvLimitType'", TextView.class);
    target.tvChangeLimit = Utils.castView(Utils.findRequiredView(source, R.id.tvChangeLimit, "field 'tvChangeLimit'"), R.id.tvChangeLimit, "field 'tvChangeLimit'", TextView.class);
    target.tvMinLimit = Utils.castView(Utils.findRequiredView(source, R.id.tvMinLimit, "field 'tvMinLimit'"), R.id.tvMinLimit, "field 'tvMinLimit'", TextView.class);
    // The layout's limitSwitchCamp must be a SwitchCompat or a subclass, or castView throws.
    target.limitSwitchCamp = Utils.castView(Utils.findRequiredView(source, R.id.limitSwitchCamp, "field 'limitSwitchCamp'"), R.id.limitSwitchCamp, "field 'limitSwitchCamp'", SwitchCompat.class);
    target.tvCurrentLimit = Utils.castView(Utils.findRequiredView(source, R.id.tvCurrentLimit, "field 'tvCurrentLimit'"), R.id.tvCurrentLimit, "field 'tvCurrentLimit'", TextView.class);
    // Slider and RangeSlider are separate Material classes, so the layout needs two different ids
    // with matching widget types, or castView throws.
    target.limitSlider = Utils.castView(Utils.findRequiredView(source, R.id.limitSlider, "field 'limitSlider'"), R.id.limitSlider, "field 'limitSlider'", Slider.class);
    target.tvMaxLimit = Utils.castView(Utils.findRequiredView(source, R.id.tvMaxLimit, "field 'tvMaxLimit'"), R.id.tvMaxLimit, "field 'tvMaxLimit'", TextView.class);
    target.limitRangeSlider = Utils.castView(Utils.findRequiredView(source, R.id.limitRangeSlider, "field 'limitRangeSlider'"), R.id.limitRangeSlider, "field 'limitRangeSlider'", RangeSlider.class);
  }

  @Override
  public void unbind() {
  }
}
