/*
 * Connects an Agent fragment to its inflated layout. The constructor assigns the fragment's six
 * view fields and routes taps on the forgot-PIN text, the login button and the guide line to
 * onViewClicked. The three clickable views are also kept here so that unbind can detach their
 * listeners.
 */
package com.mellenex.prelogin.login.frag;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.utils.NoMenuEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class Agent_ViewBinding implements Unbinder {
  @UiThread
  public Agent_ViewBinding(Agent target, View source) {
    // findRequiredView throws if the layout has no view with the id, and castView throws if the
    // view has the wrong type, so the layout must contain all of these views.
    target.tvUserId = Utils.castView(Utils.findRequiredView(source, R.id.tv_user_id, "field 'tvUserId'"), R.id.tv_user_id, "field 'tvUserId'", TextView.class);
    target.edtUserId = Utils.castView(Utils.findRequiredView(source, R.id.edt_user_id, "field 'edtUserId'"), R.id.edt_user_id, "field 'edtUserId'", NoMenuEditText.class);
    target.tvUserMpin = Utils.castView(Utils.findRequiredView(source, R.id.tv_user_mpin, "field 'tvUserMpin'"), R.id.tv_user_mpin, "field 'tvUserMpin'", TextView.class);
    target.edtMPin = Utils.castView(Utils.findRequiredView(source, R.id.edt_m_pin, "field 'edtMPin'"), R.id.edt_m_pin, "field 'edtMPin'", NoMenuEditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_frg_pin, "field 'tvFrgMPin' and method 'onViewClicked'");
    target.tvFrgMPin = Utils.castView(view, R.id.tv_frg_pin, "field 'tvFrgMPin'", TextView.class);
    forgotMpinView = view;
    // DebouncingOnClickListener ignores a tap that arrives before the previous tap's re-enable has
    // run on the main thread. A fast double tap therefore yields one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    loginButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agent_guide_line, "method 'onViewClicked'");
    otherClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  public View forgotMpinView;

  public View loginButtonView;

  public View otherClickView;

  @Override
  public void unbind() {
    // Only the listeners and the references held here are cleared; the fragment's view fields stay
    // set. Calling unbind again throws, because these fields are already null.
    forgotMpinView.setOnClickListener(null);
    forgotMpinView = null;
    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
    otherClickView.setOnClickListener(null);
    otherClickView = null;
  }
}
