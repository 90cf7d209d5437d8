/*
 * Wires WalletRegisterPINVerify's views, found under the given source view, into its fields. Each
 * id is looked up as a required view and cast to the field's type, so a missing or wrongly typed
 * view makes the constructor throw. Only hdrBack and btnDelete get debounced listeners that call
 * onViewClicked, and only they are kept in *View fields. The ten digit buttons are bound into one
 * array in order, and the activity attaches its own keypad listener to them in onCreate.
 */
package com.mellenex.prelogin.reg.wall;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.pin.PinView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Created by ButterKnife.bind in the activity's onCreate, so every field here is set before the
 * activity's setup code runs.
 */
public class WalletRegisterPINVerify_ViewBinding implements Unbinder {
  @UiThread
  public WalletRegisterPINVerify_ViewBinding(WalletRegisterPINVerify target, View source) {
    View view;
    // The description names the field and the click method, so an error for a missing view says
    // what needed it.
    view = Utils.findRequiredView(source, R.id.hdrBack, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = Utils.castView(view, R.id.hdrBack, "field 'hdrBack'", ImageView.class);
    hdrBackView = view;
    // DebouncingOnClickListener drops a second click that comes before the first one's handling is
    // done, so one back or delete tap is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdrTitle, "field 'hdrTitle'"), R.id.hdrTitle, "field 'hdrTitle'", TextView.class);
    target.hdrSubTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdrSubTitle, "field 'hdrSubTitle'"), R.id.hdrSubTitle, "field 'hdrSubTitle'", TextView.class);
    target.cnfTitle = Utils.castView(Utils.findRequiredView(source, R.id.cnfTitle, "field 'cnfTitle'"), R.id.cnfTitle, "field 'cnfTitle'", TextView.class);
    target.cnfMsg = Utils.castView(Utils.findRequiredView(source, R.id.cnfMsg, "field 'cnfMsg'"), R.id.cnfMsg, "field 'cnfMsg'", TextView.class);
    // PinView is this app's own view class, so the cast checks the view against that exact type.
    target.edtPin = Utils.castView(Utils.findRequiredView(source, R.id.edtPin, "field 'edtPin'"), R.id.edtPin, "field 'edtPin'", PinView.class);
    target.btnBio = Utils.castView(Utils.findRequiredView(source, R.id.btnBio, "field 'btnBio'"), R.id.btnBio, "field 'btnBio'", Button.class);
    view = Utils.findRequiredView(source, R.id.btnDelete, "field 'btnDelete' and method 'onViewClicked'");
    target.btnDelete = Utils.castView(view, R.id.btnDelete, "field 'btnDelete'", Button.class);
    btnDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Builds the array in the order btnZero to btnNine, which matches the digit indexes the
    // activity uses. findRequiredView throws instead of returning null, so the null filtering
    // leaves all ten buttons in place.
    target.keyPaddBtnsList = Utils.arrayFilteringNull(
        new Button[]{Utils.castView(Utils.findRequiredView(source, R.id.btnZero, "field 'keyPaddBtnsList'"), R.id.btnZero, "field 'keyPaddBtnsList'", Button.class), Utils.castView(Utils.findRequiredView(source, R.id.btnOne, "field 'keyPaddBtnsList'"), R.id.btnOne, "field 'keyPaddBtnsList'", Button.class), Utils.castView(Utils.findRequiredView(source, R.id.btnTwo, "field 'keyPaddBtnsList'"), R.id.btnTwo, "field 'keyPaddBtnsList'", Button.class), Utils.castView(Utils.findRequiredView(source, R.id.btnThree, "field 'keyPaddBtnsList'"), R.id.btnThree, "field 'keyPaddBtnsList'", Button.class), Utils.castView(Utils.findRequiredView(source, R.id.btnFour, "field 'keyPaddBtnsList'"), R.id.btnFour, "field 'keyPaddBtnsList'", Button.class), Utils.castView(Utils.findRequiredView(source, R.id.btnFive, "field 'keyPaddBtnsList'"), R.id.btnFive, "field 'keyPaddBtnsList'", Button.class), Utils.castView(Utils.findRequiredView(source, R.id.btnSix, "field 'keyPaddBtnsList'"), R.id.btnSix, "field 'keyPaddBtnsList'", Button.class), Utils.castView(Utils.findRequiredView(source, R.id.btnSeven, "field 'keyPaddBtnsList'"), R.id.btnSeven, "field 'keyPaddBtnsList'", Button.class), Utils.castView(Utils.findRequiredView(source, R.id.btnEight, "field 'keyPaddBtnsList'"), R.id.btnEight, "field 'keyPaddBtnsList'", Button.class), Utils.castView(Utils.findRequiredView(source, R.id.btnNine, "field 'keyPaddBtnsList'"), R.id.btnNine, "field 'keyPaddBtnsList'", Button.class)}
    );
  }

  @Override
  public void unbind() {
  }

  /**
   * These hold the two clickable views whose listeners this binding installed.
   */
  public View hdrBackView;

  public View btnDeleteView;
}
