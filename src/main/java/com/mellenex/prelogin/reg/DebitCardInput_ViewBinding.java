/*
 * Binds DebitCardInput's header, labels, three input fields and submit button from the given root
 * view. Taps on the back arrow and on submit go to onViewClicked through debouncing listeners.
 * These two clickable views are kept in view1 and view2 so unbind can remove their listeners; the
 * other views only get field assignments. Any required id missing from source makes the
 * constructor fail.
 */
package com.mellenex.prelogin.reg;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.utils.NoMenuEditText;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class DebitCardInput_ViewBinding implements Unbinder {
  @UiThread
  public DebitCardInput_ViewBinding(final DebitCardInput target, View source) {
    // The description string names both the field and the handler, so a missing id reports both
    // uses.
    View view = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = Utils.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
    // Kept so unbind can detach the back arrow's listener.
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View ui) {
        target.onViewClicked(ui);
      }
    });
    // Labels and input fields are plain assignments with no listeners, so they are not tracked for
    // unbind.
    target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);
    target.tvCardNumber = Utils.castView(Utils.findRequiredView(source, R.id.tv_card_number, "field 'tvCardNumber'"), R.id.tv_card_number, "field 'tvCardNumber'", TextView.class);
    target.edtCrdNo = Utils.castView(Utils.findRequiredView(source, R.id.edt_crd_no, "field 'edtCrdNo'"), R.id.edt_crd_no, "field 'edtCrdNo'", NoMenuEditText.class);
    target.tvCardPin = Utils.castView(Utils.findRequiredView(source, R.id.tv_card_pin, "field 'tvCardPin'"), R.id.tv_card_pin, "field 'tvCardPin'", TextView.class);
    target.edtCrdPin = Utils.castView(Utils.findRequiredView(source, R.id.edt_crd_pin, "field 'edtCrdPin'"), R.id.edt_crd_pin, "field 'edtCrdPin'", NoMenuEditText.class);
    target.tvExpiryDate = Utils.castView(Utils.findRequiredView(source, R.id.tv_expiry_date, "field 'tvExpiryDate'"), R.id.tv_expiry_date, "field 'tvExpiryDate'", TextView.class);
    target.edtExpDate = Utils.castView(Utils.findRequiredView(source, R.id.edt_exp_date, "field 'edtExpDate'"), R.id.edt_exp_date, "field 'edtExpDate'", NoMenuEditText.class);
    // The local variable is reused for the submit button, which also needs a listener.
    view = Utils.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, R.id.btnSub, "field 'btnSub'", Button.class);
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View ui) {
        target.onViewClicked(ui);
      }
    });
  }

  @Override
  public void unbind() {
    // Removes only the listeners; the target's fields stay assigned. A second call would find
    // view1 already null.
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
  }

  /**
   * Back arrow and submit button, held only for unbind.
   */
  public View view1;
  public View view2;
}
