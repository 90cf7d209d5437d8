/*
 * Connects an AlreadyLoggedCustomer fragment to its layout. The constructor assigns the fragment's
 * nine view fields and sends taps on the forgot-PIN text and the login button to onViewClicked.
 * Those two views are kept here so that unbind can remove their listeners; this layout has no
 * guide-line view to bind.
 */
package com.mellenex.prelogin.login.frag;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.pin.PinEntryEditText;
import com.mellenex.pin.PinView;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AlreadyLoggedCustomer_ViewBinding implements Unbinder {
  @UiThread
  public AlreadyLoggedCustomer_ViewBinding(AlreadyLoggedCustomer target, View source) {
    // Every lookup is required: a missing id or a view of another type throws. The customer layout
    // must therefore contain all of these views, including the PIN view and the PIN entry field.
    target.cusProfPic = Utils.castView(Utils.findRequiredView(source, R.id.img_cus_prof, "field 'cusProfPic'"), R.id.img_cus_prof, "field 'cusProfPic'", CircleImageView.class);
    target.cusName = Utils.castView(Utils.findRequiredView(source, R.id.tv_cus_name, "field 'cusName'"), R.id.tv_cus_name, "field 'cusName'", TextView.class);
    target.cnfMsg = Utils.castView(Utils.findRequiredView(source, R.id.cnf_msg, "field 'cnfMsg'"), R.id.cnf_msg, "field 'cnfMsg'", TextView.class);
    target.tvUserId = Utils.castView(Utils.findRequiredView(source, R.id.tv_user_id, "field 'tvUserId'"), R.id.tv_user_id, "field 'tvUserId'", TextView.class);
    target.tvUserMpin = Utils.castView(Utils.findRequiredView(source, R.id.tv_user_mpin, "field 'tvUserMpin'"), R.id.tv_user_mpin, "field 'tvUserMpin'", TextView.class);
    target.edtMPin = Utils.castView(Utils.findRequiredView(source, R.id.edt_m_pin, "field 'edtMPin'"), R.id.edt_m_pin, "field 'edtMPin'", PinView.class);
    target.edtPinEnter = Utils.castView(Utils.findRequiredView(source, R.id.txt_Pin_enter, "field 'edtPinEnter'"), R.id.txt_Pin_enter, "field 'edtPinEnter'", PinEntryEditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_frg_pin, "field 'tvFrgMPin' and method 'onViewClicked'");
    target.tvFrgMPin = Utils.castView(view, R.id.tv_frg_pin, "field 'tvFrgMPin'", TextView.class);
    forgotMpinView = view;
    // The listener is debounced, so a fast double tap produces only one onViewClicked call.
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
  }

  public View forgotMpinView;

  public View loginButtonView;

  @Override
  public void unbind() {
    // Only the two click listeners and the references held here are removed; the fragment keeps
    // its view fields. A second call throws, because both fields are null after the first.
    forgotMpinView.setOnClickListener(null);
    forgotMpinView = null;
    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
  }
}
