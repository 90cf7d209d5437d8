package com.mellenex.prelogin.frgmpin.mbwall.pin;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.utils.NoMenuEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds ForgotPinMainForm's views to its fields by id and sends clicks from the back arrow, submit
 * button and contact-pick image to onViewClicked.
 */
public class ForgotPinMainForm_ViewBinding implements Unbinder {
  public View hdrBackView;

  public View btnSubView;

  public View contactPickView;

  @UiThread
  public ForgotPinMainForm_ViewBinding(ForgotPinMainForm target, View source) {
    View view;
    view = Utils.findRequiredView(source, 2131296891, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = Utils.castView(view, 2131296891, "field 'hdrBack'", ImageView.class);
    // The clickable views are also kept here, separately from the target's fields.
    hdrBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Each id literal must stay paired with the field named in its description; the same id is
    // used for lookup and cast.
    target.hdrTitle = Utils.castView(Utils.findRequiredView(source, 2131296909, "field 'hdrTitle'"), 2131296909, "field 'hdrTitle'", TextView.class);
    target.frmHeaderTitle = Utils.castView(Utils.findRequiredView(source, 2131296847, "field 'frmHeaderTitle'"), 2131296847, "field 'frmHeaderTitle'", TextView.class);
    target.tvMbNo = Utils.castView(Utils.findRequiredView(source, 2131297766, "field 'tvMbNo'"), 2131297766, "field 'tvMbNo'", TextView.class);
    target.tvMbNoCountryCd = Utils.castView(Utils.findRequiredView(source, 2131297767, "field 'tvMbNoCountryCd'"), 2131297767, "field 'tvMbNoCountryCd'", TextView.class);
    target.edtMbNo = Utils.castView(Utils.findRequiredView(source, 2131296717, "field 'edtMbNo'"), 2131296717, "field 'edtMbNo'", NoMenuEditText.class);
    target.edtAccNo = Utils.castView(Utils.findRequiredView(source, 2131296664, "field 'edtAccNo'"), 2131296664, "field 'edtAccNo'", NoMenuEditText.class);
    target.edtIdNo = Utils.castView(Utils.findRequiredView(source, 2131296708, "field 'edtIdNo'"), 2131296708, "field 'edtIdNo'", NoMenuEditText.class);
    view = Utils.findRequiredView(source, 2131296445, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, 2131296445, "field 'btnSub'", Button.class);
    btnSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The contact-pick view is bound only for its click and has no field on the target;
    // onViewClicked tells it apart by view id.
    view = Utils.findRequiredView(source, 2131296964, "method 'onViewClicked'");
    contactPickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    hdrBackView.setOnClickListener(null);
    hdrBackView = null;
    btnSubView.setOnClickListener(null);
    btnSubView = null;
    contactPickView.setOnClickListener(null);
    contactPickView = null;
  }
}
