/*
 * Finds each bound view in the source view, casts it and assigns it to the matching FpLoginScreen
 * field. It also wires hdrBack and tvUseMpinLogin to onViewClicked through debouncing click
 * listeners. The two clickable views are kept in fields so unbind can clear their listeners and
 * drop the references.
 */
package com.mellenex.prelogin.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.R;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class FpLoginScreen_ViewBinding implements Unbinder {
  public View hdrBackView;
  
  public View tvUseMpinLoginView;
  
  @UiThread
  public FpLoginScreen_ViewBinding(FpLoginScreen target, View source) {
    // findRequiredView throws when the id is missing, so every view named here must exist in the
    // layout.
    View view = Utils.findRequiredView(source, R.id.hdrBack, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = Utils.castView(view, R.id.hdrBack, "field 'hdrBack'", ImageView.class);
    hdrBackView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdrTitle, "field 'hdrTitle'"), R.id.hdrTitle, "field 'hdrTitle'", TextView.class);
    target.hdrSubTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdrSubTitle, "field 'hdrSubTitle'"), R.id.hdrSubTitle, "field 'hdrSubTitle'", TextView.class);
    target.tvLoginWith = Utils.castView(Utils.findRequiredView(source, R.id.tvLoginWith, "field 'tvLoginWith'"), R.id.tvLoginWith, "field 'tvLoginWith'", TextView.class);
    target.tvUseTouchId = Utils.castView(Utils.findRequiredView(source, R.id.tvUseTouchId, "field 'tvUseTouchId'"), R.id.tvUseTouchId, "field 'tvUseTouchId'", TextView.class);
    // The same view variable is reused for the second clickable view after hdrBack has been
    // stored.
    view = Utils.findRequiredView(source, R.id.tvUseMpinLogin, "field 'tvUseMpinLogin' and method 'onViewClicked'");
    target.tvUseMpinLogin = Utils.castView(view, R.id.tvUseMpinLogin, "field 'tvUseMpinLogin'", TextView.class);
    tvUseMpinLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing the listeners drops their references to the target screen.
    hdrBackView.setOnClickListener(null);
    hdrBackView = null;
    tvUseMpinLoginView.setOnClickListener(null);
    tvUseMpinLoginView = null;
  }
}
