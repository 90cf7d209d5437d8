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
  /**
   * Binds all nine fields. Only hdrBack and btnSub get click listeners, and both forward to
   * onViewClicked, which switches on the view id.
   */
  @UiThread
  public DebitCardInput_ViewBinding(final DebitCardInput target, View source) {
    View view = Utils.findRequiredView(source, 2131296891, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = Utils.castView(view, 2131296891, "field 'hdrBack'", ImageView.class);
    // Held so unbind can detach the header back listener.
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View ui) {
        target.onViewClicked(ui);
      }
    });
    // Labels and input fields get no listener, so they need no field for unbind.
    target.hdrTitle = Utils.castView(Utils.findRequiredView(source, 2131296909, "field 'hdrTitle'"), 2131296909, "field 'hdrTitle'", TextView.class);
    target.tvCardNumber = Utils.castView(Utils.findRequiredView(source, 2131297668, "field 'tvCardNumber'"), 2131297668, "field 'tvCardNumber'", TextView.class);
    target.edtCrdNo = Utils.castView(Utils.findRequiredView(source, 2131296686, "field 'edtCrdNo'"), 2131296686, "field 'edtCrdNo'", NoMenuEditText.class);
    target.tvCardPin = Utils.castView(Utils.findRequiredView(source, 2131297669, "field 'tvCardPin'"), 2131297669, "field 'tvCardPin'", TextView.class);
    target.edtCrdPin = Utils.castView(Utils.findRequiredView(source, 2131296687, "field 'edtCrdPin'"), 2131296687, "field 'edtCrdPin'", NoMenuEditText.class);
    target.tvExpiryDate = Utils.castView(Utils.findRequiredView(source, 2131297726, "field 'tvExpiryDate'"), 2131297726, "field 'tvExpiryDate'", TextView.class);
    target.edtExpDate = Utils.castView(Utils.findRequiredView(source, 2131296702, "field 'edtExpDate'"), 2131296702, "field 'edtExpDate'", NoMenuEditText.class);
    view = Utils.findRequiredView(source, 2131296445, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, 2131296445, "field 'btnSub'", Button.class);
    // Held so unbind can detach the submit listener.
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
    // Expects both views to still be set. A second call would dereference null.
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
  }

  public View view1;
  public View view2;
}
