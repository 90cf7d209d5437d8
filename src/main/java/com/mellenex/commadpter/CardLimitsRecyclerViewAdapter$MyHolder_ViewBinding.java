package com.mellenex.commadpter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;

import com.google.android.material.slider.RangeSlider;
import com.google.android.material.slider.Slider;

import unnamed.ViewFinder;

/**
 * Binds the eight views of a card limit row by required id, casting each to its declared class.
 */
public class CardLimitsRecyclerViewAdapter$MyHolder_ViewBinding implements Unbinder {
  @UiThread
  public CardLimitsRecyclerViewAdapter$MyHolder_ViewBinding(
      CardLimitsRecyclerViewAdapter.MyHolder target, View source) {
    target.tvLimitType = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tvLimitType, "field 'tvLimitType'"), R.id.tvLimitType, "field 'tvLimitType'", TextView.class);
    target.tvChangeLimit = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tvChangeLimit, "field 'tvChangeLimit'"), R.id.tvChangeLimit, "field 'tvChangeLimit'", TextView.class);
    target.tvMinLimit = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tvMinLimit, "field 'tvMinLimit'"), R.id.tvMinLimit, "field 'tvMinLimit'", TextView.class);
    // limitSwitchCamp must be a SwitchCompat in the layout.
    target.limitSwitchCamp = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.limitSwitchCamp, "field 'limitSwitchCamp'"), R.id.limitSwitchCamp, "field 'limitSwitchCamp'", SwitchCompat.class);
    target.tvCurrentLimit = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tvCurrentLimit, "field 'tvCurrentLimit'"), R.id.tvCurrentLimit, "field 'tvCurrentLimit'", TextView.class);
    // limitSlider must be a Slider and limitRangeSlider a RangeSlider; the remaining views must
    // all be TextViews.
    target.limitSlider = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.limitSlider, "field 'limitSlider'"), R.id.limitSlider, "field 'limitSlider'", Slider.class);
    target.tvMaxLimit = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tvMaxLimit, "field 'tvMaxLimit'"), R.id.tvMaxLimit, "field 'tvMaxLimit'", TextView.class);
    target.limitRangeSlider = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.limitRangeSlider, "field 'limitRangeSlider'"), R.id.limitRangeSlider, "field 'limitRangeSlider'", RangeSlider.class);
  }

  @Override
  public void unbind() {
  }
}
