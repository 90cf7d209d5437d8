/*
 * Binds the header, message, PIN and keypad views of SettingsPinConfirm by finding each required
 * id in the source view and casting it to the field's widget type. hdrBack, btnDelete and tvFrgPin
 * get debouncing click listeners that forward to target.onViewClicked. Their raw views are kept
 * here so that unbind can clear those listeners. The ten digit buttons are collected in order into
 * keyPaddBtnsList, and their click handling is set by the screen itself, not by this class.
 */
package com.mellenex.postlogin.mbwall.settings.confirm;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.pin.PinView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SettingsPinConfirm_ViewBinding implements Unbinder {
  /**
   * Each of these three fields holds the same object as the matching cast field on the target, and
   * is kept only for unbind.
   */
  public View hdrBackView;

  public View btnDeleteView;

  public View tvFrgPinView;

  @UiThread
  public SettingsPinConfirm_ViewBinding(final SettingsPinConfirm target, View source) {
    View view;
    // The description string names both the field and the method, so a missing view produces an
    // error that points at both.
    view = Utils.findRequiredView(source, R.id.hdrBack, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = Utils.castView(view, R.id.hdrBack, "field 'hdrBack'", ImageView.class);
    hdrBackView = view;
    // The debouncing listener ignores a repeat click fired before the main thread has handled the
    // first, which stops a double tap on back from going back twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These text and PIN views are only assigned; they get no listener here, so unbind has nothing
    // to clear for them.
    target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdrTitle, "field 'hdrTitle'"), R.id.hdrTitle, "field 'hdrTitle'", TextView.class);
    target.hdrSubTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdrSubTitle, "field 'hdrSubTitle'"), R.id.hdrSubTitle, "field 'hdrSubTitle'", TextView.class);
    target.cnfMsg = Utils.castView(Utils.findRequiredView(source, R.id.cnfMsg, "field 'cnfMsg'"), R.id.cnfMsg, "field 'cnfMsg'", TextView.class);
    target.cnfMsgOne = Utils.castView(Utils.findRequiredView(source, R.id.cnfMsgOne, "field 'cnfMsgOne'"), R.id.cnfMsgOne, "field 'cnfMsgOne'", TextView.class);
    target.edtPin = Utils.castView(Utils.findRequiredView(source, R.id.edtPin, "field 'edtPin'"), R.id.edtPin, "field 'edtPin'", PinView.class);
    view = Utils.findRequiredView(source, R.id.btnDelete, "field 'btnDelete' and method 'onViewClicked'");
    target.btnDelete = Utils.castView(view, R.id.btnDelete, "field 'btnDelete'", Button.class);
    btnDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFrgPin, "field 'tvFrgPin' and method 'onViewClicked'");
    target.tvFrgPin = Utils.castView(view, R.id.tvFrgPin, "field 'tvFrgPin'", TextView.class);
    tvFrgPinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Each lookup is required and throws when its view is missing, so arrayFilteringNull never
    // gets a null here and the array always has ten buttons, with index i holding digit i.
    target.keyPaddBtnsList = Utils.arrayFilteringNull(new Button[]{Utils.castView(Utils.findRequiredView(source, R.id.no0, "field 'keyPaddBtnsList'"), R.id.no0, "field 'keyPaddBtnsList'", Button.class), Utils.castView(Utils.findRequiredView(source, R.id.no1, "field 'keyPaddBtnsList'"), R.id.no1, "field 'keyPaddBtnsList'", Button.class), Utils.castView(Utils.findRequiredView(source, R.id.no2, "field 'keyPaddBtnsList'"), R.id.no2, "field 'keyPaddBtnsList'", Button.class), Utils.castView(Utils.findRequiredView(source, R.id.no3, "field 'keyPaddBtnsList'"), R.id.no3, "field 'keyPaddBtnsList'", Button.class), Utils.castView(Utils.findRequiredView(source, R.id.no4, "field 'keyPaddBtnsList'"), R.id.no4, "field 'keyPaddBtnsList'", Button.class), Utils.castView(Utils.findRequiredView(source, R.id.no5, "field 'keyPaddBtnsList'"), R.id.no5, "field 'keyPaddBtnsList'", Button.class), Utils.castView(Utils.findRequiredView(source, R.id.no6, "field 'keyPaddBtnsList'"), R.id.no6, "field 'keyPaddBtnsList'", Button.class), Utils.castView(Utils.findRequiredView(source, R.id.no7, "field 'keyPaddBtnsList'"), R.id.no7, "field 'keyPaddBtnsList'", Button.class), Utils.castView(Utils.findRequiredView(source, R.id.no8, "field 'keyPaddBtnsList'"), R.id.no8, "field 'keyPaddBtnsList'", Button.class), Utils.castView(Utils.findRequiredView(source, R.id.no9, "field 'keyPaddBtnsList'"), R.id.no9, "field 'keyPaddBtnsList'", Button.class)});
  }

  @Override
  public void unbind() {
    // Only the three views that had listeners attached are cleared; the fields set on the target,
    // keypad buttons included, keep their references.
    hdrBackView.setOnClickListener(null);
    hdrBackView = null;
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
    tvFrgPinView.setOnClickListener(null);
    tvFrgPinView = null;
  }
}
