/*
 * Runs on the UI thread once the layout exists. Each view is found by id, cast to the type of its
 * target field and stored, and the four clickable views are also kept here. Every listener is a
 * DebouncingOnClickListener that calls the same onViewClicked, so the activity picks the action by
 * view id. unbind clears those four listeners in the same order they were set.
 */
package com.mellenex.prelogin.reg;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds RegOptionsActivity's views. The header back button and the option layouts send clicks to
 * onViewClicked, and the radios and labels get no listener here.
 */
public class RegOptionsActivity_ViewBinding implements Unbinder {
  /**
   * Stored only for unbind; target.hdrBack holds the same view.
   */
  public View viewHdrBack;

  public View viewLayNewCust;

  public View viewLayExisCust;

  /**
   * The bank-account layout has no field on the activity, so this is the only reference kept, and
   * unbind needs it to clear the listener.
   */
  public View viewLayBankAcc;

  @UiThread
  public RegOptionsActivity_ViewBinding(final RegOptionsActivity target, View source) {
    View view;
    // Throws IllegalStateException with this description if the layout lacks the id, so an
    // incomplete layout fails at bind time.
    view = Utils.findRequiredView(source, R.id.h_back, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = Utils.castView(view, R.id.h_back, "field 'hdrBack'", ImageView.class);
    viewHdrBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.h_title, "field 'hdrTitle'"), R.id.h_title, "field 'hdrTitle'", TextView.class);
    target.confrmTitle = Utils.castView(Utils.findRequiredView(source, R.id.confrm_title, "field 'confrmTitle'"), R.id.confrm_title, "field 'confrmTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_new_cust, "field 'layNewCust' and method 'onViewClicked'");
    target.layNewCust = Utils.castView(view, R.id.lay_new_cust, "field 'layNewCust'", RelativeLayout.class);
    viewLayNewCust = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_exis_cust, "field 'layExisCust' and method 'onViewClicked'");
    target.layExisCust = Utils.castView(view, R.id.lay_exis_cust, "field 'layExisCust'", RelativeLayout.class);
    viewLayExisCust = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Found but not cast, since no target field receives it; only the click route is wired.
    view = Utils.findRequiredView(source, R.id.lay_bank_acc, "method 'onViewClicked'");
    viewLayBankAcc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Radios and labels are bound without listeners; the activity sets the radios itself in its
    // click handler.
    target.newCustRadio = Utils.castView(Utils.findRequiredView(source, R.id.new_cust_radio, "field 'newCustRadio'"), R.id.new_cust_radio, "field 'newCustRadio'", RadioButton.class);
    target.bankCustRadio = Utils.castView(Utils.findRequiredView(source, R.id.bank_cust_radio, "field 'bankCustRadio'"), R.id.bank_cust_radio, "field 'bankCustRadio'", RadioButton.class);
    target.tvExitCust = Utils.castView(Utils.findRequiredView(source, R.id.tv_exit_cust, "field 'tvExitCust'"), R.id.tv_exit_cust, "field 'tvExitCust'", TextView.class);
    target.tvNewCust = Utils.castView(Utils.findRequiredView(source, R.id.tv_new_cust, "field 'tvNewCust'"), R.id.tv_new_cust, "field 'tvNewCust'", TextView.class);
  }

  /**
   * Call once: the stored views are set to null after their listeners are cleared, while the
   * target's fields keep their views.
   */
  @Override
  public void unbind() {
    viewHdrBack.setOnClickListener(null);
    viewHdrBack = null;
    viewLayNewCust.setOnClickListener(null);
    viewLayNewCust = null;
    viewLayExisCust.setOnClickListener(null);
    viewLayExisCust = null;
    viewLayBankAcc.setOnClickListener(null);
    viewLayBankAcc = null;
  }
}
