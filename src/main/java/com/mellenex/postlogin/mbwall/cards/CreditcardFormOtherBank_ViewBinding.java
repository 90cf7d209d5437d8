package com.mellenex.postlogin.mbwall.cards;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mellenex.utils.NoMenuEditText;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Looks up each view by id in source, assigns it to the activity's fields, and routes clicks on
 * back and submit to onViewClicked.
 */
public class CreditcardFormOtherBank_ViewBinding implements Unbinder {
  private CreditcardFormOtherBank target;

  public View hdrBackView;

  public View btnSubView;

  @UiThread
  public CreditcardFormOtherBank_ViewBinding(final CreditcardFormOtherBank target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, 2131296891, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = Utils.castView(view, 2131296891, "field 'hdrBack'", ImageView.class);
    // The clickable views are kept in their own fields so unbind can detach their listeners after
    // the target's fields are cleared.
    hdrBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.hdrTitle = Utils.castView(Utils.findRequiredView(source, 2131296909, "field 'hdrTitle'"), 2131296909, "field 'hdrTitle'", TextView.class);
    target.tvCreditcardNo = Utils.castView(Utils.findRequiredView(source, 2131297685, "field 'tvCreditcardNo'"), 2131297685, "field 'tvCreditcardNo'", TextView.class);
    target.tvCreditcardName = Utils.castView(Utils.findRequiredView(source, 2131297684, "field 'tvCreditcardName'"), 2131297684, "field 'tvCreditcardName'", TextView.class);
    target.etCardNo = Utils.castView(Utils.findRequiredView(source, 2131296794, "field 'etCardNo'"), 2131296794, "field 'etCardNo'", NoMenuEditText.class);
    target.etCardName = Utils.castView(Utils.findRequiredView(source, 2131296793, "field 'etCardName'"), 2131296793, "field 'etCardName'", NoMenuEditText.class);
    target.imgCard = Utils.castView(Utils.findRequiredView(source, 2131296951, "field 'imgCard'"), 2131296951, "field 'imgCard'", ImageView.class);
    target.tvCreditDetails = Utils.castView(Utils.findRequiredView(source, 2131297683, "field 'tvCreditDetails'"), 2131297683, "field 'tvCreditDetails'", TextView.class);
    target.layoutBillDetails = Utils.castView(Utils.findRequiredView(source, 2131297051, "field 'layoutBillDetails'"), 2131297051, "field 'layoutBillDetails'", LinearLayout.class);
    target.etConversionAmt = Utils.castView(Utils.findRequiredView(source, 2131296795, "field 'etConversionAmt'"), 2131296795, "field 'etConversionAmt'", NoMenuEditText.class);
    target.edtAmount = Utils.castView(Utils.findRequiredView(source, 2131296667, "field 'edtAmount'"), 2131296667, "field 'edtAmount'", NoMenuEditText.class);
    target.edtPin = Utils.castView(Utils.findRequiredView(source, 2131296737, "field 'edtPin'"), 2131296737, "field 'edtPin'", NoMenuEditText.class);
    view = Utils.findRequiredView(source, 2131296445, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, 2131296445, "field 'btnSub'", Button.class);
    btnSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.edtRemarks = Utils.castView(Utils.findRequiredView(source, 2131296748, "field 'edtRemarks'"), 2131296748, "field 'edtRemarks'", NoMenuEditText.class);
    target.lastTransList = Utils.castView(Utils.findRequiredView(source, 2131297001, "field 'lastTransList'"), 2131297001, "field 'lastTransList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreditcardFormOtherBank target = this.target;
    // Unbinding works only once. target is nulled before the fields are cleared, so a second call
    // throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hdrBack = null;
    target.hdrTitle = null;
    target.tvCreditcardNo = null;
    target.tvCreditcardName = null;
    target.etCardNo = null;
    target.etCardName = null;
    target.imgCard = null;
    target.tvCreditDetails = null;
    target.layoutBillDetails = null;
    target.etConversionAmt = null;
    target.edtAmount = null;
    target.edtPin = null;
    target.btnSub = null;
    target.edtRemarks = null;
    target.lastTransList = null;

    // These references are independent of the target's fields, so they are still usable after the
    // fields above were set to null.
    hdrBackView.setOnClickListener(null);
    hdrBackView = null;
    btnSubView.setOnClickListener(null);
    btnSubView = null;
  }
}
