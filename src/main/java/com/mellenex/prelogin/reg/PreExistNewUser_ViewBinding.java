/*
 * Connects PreExistNewUser to its layout. It looks up the header views, the radio group and both
 * radio buttons, casts them and stores them in the activity's fields. Clicks on the submit button
 * and the header back icon are sent to onViewClicked. Those two clickable views are kept here so
 * unbind can detach their listeners, and radio changes are not handled by this class.
 */
package com.mellenex.prelogin.reg;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PreExistNewUser_ViewBinding implements Unbinder {
  /**
   * Held only for unbind; target.btnSub holds the same view.
   */
  public View viewBtnSub;

  public View viewHdrBack;

  @UiThread
  public PreExistNewUser_ViewBinding(final PreExistNewUser target, View source) {
    View view;
    // If the id is missing, findRequiredView throws IllegalStateException with this description,
    // so bind fails immediately.
    view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, R.id.btn_sub, "field 'btnSub'", Button.class);
    viewBtnSub = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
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
    target.rGroup = Utils.castView(Utils.findRequiredView(source, R.id.r_group, "field 'rGroup'"), R.id.r_group, "field 'rGroup'", RadioGroup.class);
    // The radio buttons get no click listener; the activity reads their checked state on submit.
    target.rMeghanaBankCust = Utils.castView(Utils.findRequiredView(source, R.id.r_partner_bank_cust, "field 'rPartnerBankCust'"), R.id.r_partner_bank_cust, "field 'rPartnerBankCust'", RadioButton.class);
    target.rNewBankCust = Utils.castView(Utils.findRequiredView(source, R.id.r_new_bank_cust, "field 'rNewBankCust'"), R.id.r_new_bank_cust, "field 'rNewBankCust'", RadioButton.class);
  }

  /**
   * Call once: both stored views are set to null after their listeners are cleared.
   */
  @Override
  public void unbind() {
    viewBtnSub.setOnClickListener(null);
    viewBtnSub = null;
    viewHdrBack.setOnClickListener(null);
    viewHdrBack = null;
  }
}
