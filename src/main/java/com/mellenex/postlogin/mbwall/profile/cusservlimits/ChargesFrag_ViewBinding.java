/*
 * Finds each of the fragment's four bound views by id in the inflated source and stores it, cast
 * to its type, in the matching field of the target. If a view is missing or has the wrong type,
 * findRequiredView or castView fails with a message naming the field.
 */
package com.mellenex.postlogin.mbwall.profile.cusservlimits;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class ChargesFrag_ViewBinding implements Unbinder {
  @UiThread
  public ChargesFrag_ViewBinding(ChargesFrag target, View source) {
    
    target.serviceTitleone = Utils.castView(
      Utils.findRequiredView(source, R.id.serviceTitleone, "field 'serviceTitleone'"), 
      R.id.serviceTitleone, "field 'serviceTitleone'", TextView.class);
    
    target.serviceTitleTwo = Utils.castView(
      Utils.findRequiredView(source, R.id.serviceTitleTwo, "field 'serviceTitleTwo'"), 
      R.id.serviceTitleTwo, "field 'serviceTitleTwo'", TextView.class);
    
    target.serviceTitleThree = Utils.castView(
      Utils.findRequiredView(source, R.id.serviceTitleThree, "field 'serviceTitleThree'"), 
      R.id.serviceTitleThree, "field 'serviceTitleThree'", TextView.class);
    
    target.commnRecycle = Utils.castView(
      Utils.findRequiredView(source, R.id.commnRecycle, "field 'commnRecycle'"), 
      R.id.commnRecycle, "field 'commnRecycle'", RecyclerView.class);
  }

  /**
   * Nothing is detached here, so the fragment's fields keep their views after unbinding.
   */
  @Override
  public void unbind() {
  }
}
