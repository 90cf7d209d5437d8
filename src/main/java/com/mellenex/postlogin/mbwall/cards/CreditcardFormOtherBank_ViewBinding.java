/*
 * Binds each annotated field of CreditcardFormOtherBank to its view inside source and sends clicks
 * on hdr_back and btnSub to onViewClicked. Utils.findRequiredView and castView throw when an id is
 * missing or the view has the wrong type, and they use the quoted field description in the
 * message. unbind undoes all of this by clearing every bound field and both click listeners, and
 * it can run only once.
 */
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

import com.mellenex.R;
import com.mellenex.utils.NoMenuEditText;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class CreditcardFormOtherBank_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which doubles as the guard against a second unbind.
   */
  private CreditcardFormOtherBank target;

  /**
   * hdrBackView and btnSubView are kept only so that unbind can remove their click listeners.
   */
  public View hdrBackView;

  public View btnSubView;

  @UiThread
  public CreditcardFormOtherBank_ViewBinding(final CreditcardFormOtherBank target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = Utils.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
    hdrBackView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before handing the click to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Each of these fields is looked up and cast the same way; only hdr_back and btnSub also get a
    // click listener.
    target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);
    target.tvCreditcardNo = Utils.castView(Utils.findRequiredView(source, R.id.tv_creditcard_no, "field 'tvCreditcardNo'"), R.id.tv_creditcard_no, "field 'tvCreditcardNo'", TextView.class);
    target.tvCreditcardName = Utils.castView(Utils.findRequiredView(source, R.id.tv_creditcard_name, "field 'tvCreditcardName'"), R.id.tv_creditcard_name, "field 'tvCreditcardName'", TextView.class);
    target.etCardNo = Utils.castView(Utils.findRequiredView(source, R.id.et_card_no, "field 'etCardNo'"), R.id.et_card_no, "field 'etCardNo'", NoMenuEditText.class);
    target.etCardName = Utils.castView(Utils.findRequiredView(source, R.id.et_card_name, "field 'etCardName'"), R.id.et_card_name, "field 'etCardName'", NoMenuEditText.class);
    target.imgCard = Utils.castView(Utils.findRequiredView(source, R.id.img_card, "field 'imgCard'"), R.id.img_card, "field 'imgCard'", ImageView.class);
    target.tvCreditDetails = Utils.castView(Utils.findRequiredView(source, R.id.tv_credit_details, "field 'tvCreditDetails'"), R.id.tv_credit_details, "field 'tvCreditDetails'", TextView.class);
    target.layoutBillDetails = Utils.castView(Utils.findRequiredView(source, R.id.layout_bill_details, "field 'layoutBillDetails'"), R.id.layout_bill_details, "field 'layoutBillDetails'", LinearLayout.class);
    target.etConversionAmt = Utils.castView(Utils.findRequiredView(source, R.id.et_conversion_amt, "field 'etConversionAmt'"), R.id.et_conversion_amt, "field 'etConversionAmt'", NoMenuEditText.class);
    target.edtAmount = Utils.castView(Utils.findRequiredView(source, R.id.edt_amount, "field 'edtAmount'"), R.id.edt_amount, "field 'edtAmount'", NoMenuEditText.class);
    target.edtPin = Utils.castView(Utils.findRequiredView(source, R.id.edt_pin, "field 'edtPin'"), R.id.edt_pin, "field 'edtPin'", NoMenuEditText.class);
    view = Utils.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, R.id.btnSub, "field 'btnSub'", Button.class);
    btnSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.edtRemarks = Utils.castView(Utils.findRequiredView(source, R.id.edt_remarks, "field 'edtRemarks'"), R.id.edt_remarks, "field 'edtRemarks'", NoMenuEditText.class);
    target.lastTransList = Utils.castView(Utils.findRequiredView(source, R.id.last_trans_list, "field 'lastTransList'"), R.id.last_trans_list, "field 'lastTransList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreditcardFormOtherBank target = this.target;
    // A second unbind throws here, because the target was already cleared by the first call.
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

    // Removing the listeners releases the references the anonymous listeners hold to the activity.
    hdrBackView.setOnClickListener(null);
    hdrBackView = null;
    btnSubView.setOnClickListener(null);
    btnSubView = null;
  }
}
