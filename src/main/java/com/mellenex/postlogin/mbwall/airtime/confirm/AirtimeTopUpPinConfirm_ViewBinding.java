/*
 * Connects the confirmation screen's views to its fields and its click handler. The constructor
 * finds each required view by id in source, casts it to the field's type and assigns it to target.
 * For the header back, confirm and cancel views it also installs a debouncing click listener that
 * forwards to onViewClicked. It keeps those three views so unbind can remove their listeners.
 * unbind nulls every field the constructor set, and it works only once: a second call throws.
 */
package com.mellenex.postlogin.mbwall.airtime.confirm;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mellenex.postlogin.mbwall.pdefault.swipebutton.SwipeButton;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class AirtimeTopUpPinConfirm_ViewBinding implements Unbinder {
  /**
   * Set once by the constructor and cleared first in unbind; a null here marks the bindings as
   * already cleared.
   */
  private AirtimeTopUpPinConfirm target;

  /**
   * Kept only so unbind can detach the click listeners after the target's fields have been nulled.
   */
  public View hdrBackView;
  public View btnConfirmSubView;
  public View btnCancelView;

  /**
   * findRequiredView fails when an id is absent from source, so the layout must contain every
   * bound id; castView then checks that the view matches the field type.
   */
  @UiThread
  public AirtimeTopUpPinConfirm_ViewBinding(final AirtimeTopUpPinConfirm target, View source) {
    this.target = target;

    View view;
    target.hdrCancle = Utils.castView(Utils.findRequiredView(source, R.id.hdrCancle, "field 'hdrCancle'"), R.id.hdrCancle, "field 'hdrCancle'", ImageView.class);
    // The description names both the field and the method, because this one view backs both the
    // field and the click handler; it is the text used if the view is missing.
    view = Utils.findRequiredView(source, R.id.hdrBack, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = Utils.castView(view, R.id.hdrBack, "field 'hdrBack'", ImageView.class);
    hdrBackView = view;
    // The debouncing listener filters repeated clicks that come in quick succession before it
    // forwards the view to onViewClicked, which switches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdrTitle, "field 'hdrTitle'"), R.id.hdrTitle, "field 'hdrTitle'", TextView.class);
    target.navBurger = Utils.castView(Utils.findRequiredView(source, R.id.navBurger, "field 'navBurger'"), R.id.navBurger, "field 'navBurger'", ImageView.class);
    target.navHdrSubLay = Utils.castView(Utils.findRequiredView(source, R.id.navHdrSubLay, "field 'navHdrSubLay'"), R.id.navHdrSubLay, "field 'navHdrSubLay'", LinearLayout.class);
    target.providerimage = Utils.castView(Utils.findRequiredView(source, R.id.providerimage, "field 'providerimage'"), R.id.providerimage, "field 'providerimage'", ImageView.class);
    target.confrmTitle = Utils.castView(Utils.findRequiredView(source, R.id.confrmTitle, "field 'confrmTitle'"), R.id.confrmTitle, "field 'confrmTitle'", TextView.class);
    target.tvmobilepay = Utils.castView(Utils.findRequiredView(source, R.id.tvmobilepay, "field 'tvmobilepay'"), R.id.tvmobilepay, "field 'tvmobilepay'", TextView.class);
    target.txtTranDetails = Utils.castView(Utils.findRequiredView(source, R.id.txtTranDetails, "field 'txtTranDetails'"), R.id.txtTranDetails, "field 'txtTranDetails'", TextView.class);
    target.confirmRecyLay = Utils.castView(Utils.findRequiredView(source, R.id.confirmRecyLay, "field 'confirmRecyLay'"), R.id.confirmRecyLay, "field 'confirmRecyLay'", RecyclerView.class);
    // Same pattern as the back icon: the confirm button is bound, kept for unbind and sent to
    // onViewClicked, which starts validation.
    view = Utils.findRequiredView(source, R.id.btnConfirmSub, "field 'btnConfirmSub' and method 'onViewClicked'");
    target.btnConfirmSub = Utils.castView(view, R.id.btnConfirmSub, "field 'btnConfirmSub'", Button.class);
    btnConfirmSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The cancel button follows the same pattern; onViewClicked treats it like a back press.
    view = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btnCancel, "field 'btnCancel'", Button.class);
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTrxAmt = Utils.castView(Utils.findRequiredView(source, R.id.tvTrxAmt, "field 'tvTrxAmt'"), R.id.tvTrxAmt, "field 'tvTrxAmt'", TextView.class);
    target.tvBalance = Utils.castView(Utils.findRequiredView(source, R.id.tvBalance, "field 'tvBalance'"), R.id.tvBalance, "field 'tvBalance'", TextView.class);
    target.tvTotalAmount = Utils.castView(Utils.findRequiredView(source, R.id.tvTotalAmount, "field 'tvTotalAmount'"), R.id.tvTotalAmount, "field 'tvTotalAmount'", TextView.class);
    target.tvAvailBalAmount = Utils.castView(Utils.findRequiredView(source, R.id.tvAvailBalAmount, "field 'tvAvailBalAmount'"), R.id.tvAvailBalAmount, "field 'tvAvailBalAmount'", TextView.class);
    target.swipeSeekbar = Utils.castView(Utils.findRequiredView(source, R.id.swipeSeekbar, "field 'swipeSeekbar'"), R.id.swipeSeekbar, "field 'swipeSeekbar'", SwipeButton.class);
  }

  /**
   * target is cleared before anything else, so a repeat call hits the IllegalStateException. Then
   * every field set by the constructor is nulled and the three listeners are removed.
   */
  @Override
  @CallSuper
  public void unbind() {
    AirtimeTopUpPinConfirm target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hdrCancle = null;
    target.hdrBack = null;
    target.hdrTitle = null;
    target.navBurger = null;
    target.navHdrSubLay = null;
    target.providerimage = null;
    target.confrmTitle = null;
    target.tvmobilepay = null;
    target.txtTranDetails = null;
    target.confirmRecyLay = null;
    target.btnConfirmSub = null;
    target.btnCancel = null;
    target.tvTrxAmt = null;
    target.tvBalance = null;
    target.tvTotalAmount = null;
    target.tvAvailBalAmount = null;
    target.swipeSeekbar = null;

    // The listeners are removed through the stored view references, because the target fields that
    // point at these views are already null.
    hdrBackView.setOnClickListener(null);
    hdrBackView = null;
    btnConfirmSubView.setOnClickListener(null);
    btnConfirmSubView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
