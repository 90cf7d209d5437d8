/*
 * Wires the views of ToPersonaltoMer's layout onto its fields, and routes taps on the back header
 * and the submit button to its onViewClicked method. The constructor looks up each view by id
 * inside the source view, casts it to the field's type and assigns it; a missing id or a wrong
 * type stops the binding with an exception. unbind later nulls those same fields and detaches the
 * two click listeners. The constructor must run before unbind, and unbind works only once per
 * binding.
 */
package com.mellenex.postlogin.personalMerchant.ft;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mellenex.R;
import com.mellenex.utils.NoMenuEditText;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class ToPersonaltoMer_ViewBinding implements Unbinder {
  /**
   * Held only until unbind runs; a null value here marks the bindings as already cleared.
   */
  private ToPersonaltoMer target;

  /**
   * Kept so unbind can remove the listener from the same back-header view instance, after the
   * target's own field has been nulled.
   */
  public View viewHdrBack;

  public View viewBtnSub;

  @UiThread
  public ToPersonaltoMer_ViewBinding(final ToPersonaltoMer target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the handler, so a failure message for a missing
    // view reports both uses of this id.
    view = Utils.findRequiredView(source, R.id.hdrBack, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = Utils.castView(view, R.id.hdrBack, "field 'hdrBack'", ImageView.class);
    viewHdrBack = view;
    // DebouncingOnClickListener suppresses further debounced clicks until the current frame has
    // passed, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Plain fields get no listener; findRequiredView throws IllegalStateException when the id is
    // absent from source, and castView throws when the view has another type.
    target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdrTitle, "field 'hdrTitle'"), R.id.hdrTitle, "field 'hdrTitle'", TextView.class);
    target.tvRetailMerchantNo = Utils.castView(Utils.findRequiredView(source, R.id.tvRetailMerchantNo, "field 'tvRetailMerchantNo'"), R.id.tvRetailMerchantNo, "field 'tvRetailMerchantNo'", TextView.class);
    target.imgSelContatcs = Utils.castView(Utils.findRequiredView(source, R.id.imgSelContatcs, "field 'imgSelContatcs'"), R.id.imgSelContatcs, "field 'imgSelContatcs'", ImageView.class);
    target.tvAmt = Utils.castView(Utils.findRequiredView(source, R.id.tvAmt, "field 'tvAmt'"), R.id.tvAmt, "field 'tvAmt'", TextView.class);
    target.edtAmount = Utils.castView(Utils.findRequiredView(source, R.id.edtAmount, "field 'edtAmount'"), R.id.edtAmount, "field 'edtAmount'", NoMenuEditText.class);
    target.tvRemarks = Utils.castView(Utils.findRequiredView(source, R.id.tvRemarks, "field 'tvRemarks'"), R.id.tvRemarks, "field 'tvRemarks'", TextView.class);
    target.edtRemarks = Utils.castView(Utils.findRequiredView(source, R.id.edtRemarks, "field 'edtRemarks'"), R.id.edtRemarks, "field 'edtRemarks'", NoMenuEditText.class);
    target.tvPin = Utils.castView(Utils.findRequiredView(source, R.id.tvPin, "field 'tvPin'"), R.id.tvPin, "field 'tvPin'", TextView.class);
    target.edtPin = Utils.castView(Utils.findRequiredView(source, R.id.edtPin, "field 'edtPin'"), R.id.edtPin, "field 'edtPin'", NoMenuEditText.class);
    target.etBankAccNo = Utils.castView(Utils.findRequiredView(source, R.id.etBankAccNo, "field 'etBankAccNo'"), R.id.etBankAccNo, "field 'etBankAccNo'", NoMenuEditText.class);
    target.lastTransList = Utils.castView(Utils.findRequiredView(source, R.id.lastTransList, "field 'lastTransList'"), R.id.lastTransList, "field 'lastTransList'", RecyclerView.class);
    // The submit button goes to the same onViewClicked handler as the back header; the handler
    // receives the tapped View to tell them apart.
    view = Utils.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, R.id.btnSub, "field 'btnSub'", Button.class);
    viewBtnSub = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // btnCancel is bound as a field only, with no click listener attached here.
    target.btnCancel = Utils.castView(Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel'"), R.id.btnCancel, "field 'btnCancel'", Button.class);
    target.lasttrans = Utils.castView(Utils.findRequiredView(source, R.id.lasttrans, "field 'lasttrans'"), R.id.lasttrans, "field 'lasttrans'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToPersonaltoMer target = this.target;
    // A second call throws instead of doing nothing, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeated call trips the check above even if this
    // one fails partway.
    this.target = null;

    target.hdrBack = null;
    target.hdrTitle = null;
    target.tvRetailMerchantNo = null;
    target.imgSelContatcs = null;
    target.tvAmt = null;
    target.edtAmount = null;
    target.tvRemarks = null;
    target.edtRemarks = null;
    target.tvPin = null;
    target.edtPin = null;
    target.etBankAccNo = null;
    target.lastTransList = null;
    target.btnSub = null;
    target.btnCancel = null;
    target.lasttrans = null;

    // The listeners are detached through the stored views, because the target's fields were nulled
    // just above.
    viewHdrBack.setOnClickListener(null);
    viewHdrBack = null;
    viewBtnSub.setOnClickListener(null);
    viewBtnSub = null;
  }
}
