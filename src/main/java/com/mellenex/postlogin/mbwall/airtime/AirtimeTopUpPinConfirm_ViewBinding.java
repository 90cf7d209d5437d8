/*
 * Binds the PIN confirmation screen's header back icon, title, confirmation texts and PinView into
 * an AirtimeTopUpPinConfirm, and sends back-icon clicks through a debouncing listener to its
 * onViewClicked. ButterKnife's bind finds this class by its name, and unbind detaches that one
 * listener.
 */
package com.mellenex.postlogin.mbwall.airtime;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.pin.PinView;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class AirtimeTopUpPinConfirm_ViewBinding implements Unbinder {
  /**
   * Only the back icon has a listener, so it is the only view kept for unbind.
   */
  public View hdrBackView;

  @UiThread
  public AirtimeTopUpPinConfirm_ViewBinding(final AirtimeTopUpPinConfirm target, View view) {
    // The local name differs from the field only in letter case; the next lines assign it to the
    // activity field and then to this binding's field.
    View hdrBackVIew = Utils.findRequiredView(view, R.id.hdrBack, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = Utils.castView(hdrBackVIew, R.id.hdrBack, "field 'hdrBack'", ImageView.class);
    hdrBackView = hdrBackVIew;
    hdrBackVIew.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.hdrTitle = Utils.castView(Utils.findRequiredView(view, R.id.hdrTitle, "field 'hdrTitle'"), R.id.hdrTitle, "field 'hdrTitle'", TextView.class);
    target.cnfMsg = Utils.castView(Utils.findRequiredView(view, R.id.cnfMsg, "field 'cnfMsg'"), R.id.cnfMsg, "field 'cnfMsg'", TextView.class);
    target.cnfAmt = Utils.castView(Utils.findRequiredView(view, R.id.cnfAmt, "field 'cnfAmt'"), R.id.cnfAmt, "field 'cnfAmt'", TextView.class);
    target.cnfMsgOne = Utils.castView(Utils.findRequiredView(view, R.id.cnfMsgOne, "field 'cnfMsgOne'"), R.id.cnfMsgOne, "field 'cnfMsgOne'", TextView.class);
    // The layout must use PinView for edtMPin, or castView throws.
    target.edtMPin = Utils.castView(Utils.findRequiredView(view, R.id.edtMPin, "field 'edtMPin'"), R.id.edtMPin, "field 'edtMPin'", PinView.class);
  }

  @Override
  public void unbind() {
    // Clearing the listener first releases the view's hold on the activity before the field is
    // nulled.
    hdrBackView.setOnClickListener(null);
    hdrBackView = null;
  }
}
