package com.mellenex.postlogin.mbwall.profile.cusservlimits;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

/**
 * Assigns the fragment's four bound fields from the views under source, matched by id and cast to
 * the stated type. These are the same ids the other pages and MyLimitsActivity bind.
 */
public class DailyFarg_ViewBinding implements Unbinder {
  @UiThread
  public DailyFarg_ViewBinding(DailyFarg target, View source) {
    
    target.serviceTitleone = Utils.castView(
      Utils.findRequiredView(source, 2131297464, "field 'serviceTitleone'"), 
      2131297464, "field 'serviceTitleone'", TextView.class);
    
    target.serviceTitleTwo = Utils.castView(
      Utils.findRequiredView(source, 2131297463, "field 'serviceTitleTwo'"), 
      2131297463, "field 'serviceTitleTwo'", TextView.class);
    
    target.serviceTitleThree = Utils.castView(
      Utils.findRequiredView(source, 2131297462, "field 'serviceTitleThree'"), 
      2131297462, "field 'serviceTitleThree'", TextView.class);
    
    target.commnRecycle = Utils.castView(
      Utils.findRequiredView(source, 2131296544, "field 'commnRecycle'"), 
      2131296544, "field 'commnRecycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
