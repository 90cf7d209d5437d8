/*
 * Looks up the views of the credit card form layout by id, casts each one to the type of the
 * matching AgCreditcardForm field and assigns it, and routes clicks on six of those views to the
 * target's onViewClicked. The constructor does all of the binding at once and runs on the UI
 * thread. Each clickable view is also kept in a field of this object so that unbind can detach its
 * listener and drop the reference. unbind dereferences those fields and then nulls them, so it can
 * run only once per binding.
 */
package com.mellenex.postlogin.age.cards;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mellenex.R;
import com.mellenex.utils.NoMenuEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AgCreditcardForm_ViewBinding implements Unbinder {
  /**
   * These hold the six views that were given a click listener. The other bound views are written
   * straight into the target and are not tracked here, so unbind has nothing to clear for them.
   */
  public View btnSubView;
    public View hdrBackView;
    public View radiousdView;
    public View radioBdtView;
    public View tvUSDView;
    public View tvBdtView;
  @UiThread
  public AgCreditcardForm_ViewBinding(AgCreditcardForm target, View source) {
    View view;
    // findRequiredView throws if the id is absent from the layout and puts the quoted description
    // in the error message. castView then throws if the view is not an ImageView, so a layout
    // change to this id fails at bind time.
    view = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = Utils.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
        this.hdrBackView = view;
        // DebouncingOnClickListener drops a click that arrives while a previous click is still
        // being handled, so a double tap does not call onViewClicked twice. The target tells the
        // views apart by v.getId().
        view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Fields without a handler need only a lookup and a cast. The first missing or mistyped id
    // stops binding with an exception, so every field after it stays unassigned.
    target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);
    target.tvCreditcardNo = Utils.castView(Utils.findRequiredView(source, R.id.tv_creditcard_no, "field 'tvCreditcardNo'"), R.id.tv_creditcard_no, "field 'tvCreditcardNo'", TextView.class);
    target.tvCustNo = Utils.castView(Utils.findRequiredView(source, R.id.tv_cust_no, "field 'tvCustNo'"), R.id.tv_cust_no, "field 'tvCustNo'", TextView.class);
    target.etCardNo = Utils.castView(Utils.findRequiredView(source, R.id.et_card_no, "field 'etCardNo'"), R.id.et_card_no, "field 'etCardNo'", NoMenuEditText.class);
    target.etCustomerNo = Utils.castView(Utils.findRequiredView(source, R.id.et_customerno, "field 'etCustomerNo'"), R.id.et_customerno, "field 'etCustomerNo'", NoMenuEditText.class);
    target.imgCard = Utils.castView(Utils.findRequiredView(source, R.id.img_card, "field 'imgCard'"), R.id.img_card, "field 'imgCard'", ImageView.class);
    target.tvCreditDetails = Utils.castView(Utils.findRequiredView(source, R.id.tv_credit_details, "field 'tvCreditDetails'"), R.id.tv_credit_details, "field 'tvCreditDetails'", TextView.class);
    target.tvCreditAmt = Utils.castView(Utils.findRequiredView(source, R.id.tv_creditAmt, "field 'tvCreditAmt'"), R.id.tv_creditAmt, "field 'tvCreditAmt'", TextView.class);
    target.layoutBillDetails = Utils.castView(Utils.findRequiredView(source, R.id.layout_bill_details, "field 'layoutBillDetails'"), R.id.layout_bill_details, "field 'layoutBillDetails'", LinearLayout.class);
    target.layBenficiary = Utils.castView(Utils.findRequiredView(source, R.id.lay_benficiary, "field 'layBenficiary'"), R.id.lay_benficiary, "field 'layBenficiary'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.radiobdt, "field 'radioBdt' and method 'onViewClicked'");
    target.radioBdt = Utils.castView(view, R.id.radiobdt, "field 'radioBdt'", RadioButton.class);
        this.radioBdtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_BDT, "field 'tvBdt' and method 'onViewClicked'");
    // tvBdt and tvUSD are bound as NoMenuEditText but still forward clicks, so a tap on either
    // amount field reaches onViewClicked just as a tap on a radio button does.
    target.tvBdt = Utils.castView(view, R.id.tv_BDT, "field 'tvBdt'", NoMenuEditText.class);
        this.tvBdtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.radiousd, "field 'radiousd' and method 'onViewClicked'");
    target.radiousd = Utils.castView(view, R.id.radiousd, "field 'radiousd'", RadioButton.class);
        this.radiousdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_USD, "field 'tvUSD' and method 'onViewClicked'");
    target.tvUSD = Utils.castView(view, R.id.tv_USD, "field 'tvUSD'", NoMenuEditText.class);
        this.tvUSDView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etConversionAmt = Utils.castView(Utils.findRequiredView(source, R.id.et_conversion_amt, "field 'etConversionAmt'"), R.id.et_conversion_amt, "field 'etConversionAmt'", NoMenuEditText.class);
    target.edtAmount = Utils.castView(Utils.findRequiredView(source, R.id.edt_amount, "field 'edtAmount'"), R.id.edt_amount, "field 'edtAmount'", NoMenuEditText.class);
    target.edtPin = Utils.castView(Utils.findRequiredView(source, R.id.edt_pin, "field 'edtPin'"), R.id.edt_pin, "field 'edtPin'", NoMenuEditText.class);
    view = Utils.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, R.id.btnSub, "field 'btnSub'", Button.class);
        this.btnSubView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edtRemarks = Utils.castView(Utils.findRequiredView(source, R.id.edt_remarks, "field 'edtRemarks'"), R.id.edt_remarks, "field 'edtRemarks'", NoMenuEditText.class);
    target.imgCurrency = Utils.castView(Utils.findRequiredView(source, R.id.img_currency, "field 'imgCurrency'"), R.id.img_currency, "field 'imgCurrency'", ImageView.class);
    // Only the RecyclerView reference is assigned here; its adapter and layout manager are left to
    // the target.
    target.lastTransList = Utils.castView(Utils.findRequiredView(source, R.id.last_trans_list, "field 'lastTransList'"), R.id.last_trans_list, "field 'lastTransList'", RecyclerView.class);  }

  @Override
  public void unbind() {
    // Each tracked view has its listener removed before its reference is nulled. The target's own
    // view fields are not cleared here and stay assigned after unbind.
    btnSubView.setOnClickListener(null);
    btnSubView = null;
    hdrBackView.setOnClickListener(null);
    hdrBackView = null;
    radiousdView.setOnClickListener(null);
    radiousdView = null;
    radioBdtView.setOnClickListener(null);
    radioBdtView = null;
    tvUSDView.setOnClickListener(null);
    tvUSDView = null;
    tvBdtView.setOnClickListener(null);
    tvBdtView = null;
  }
}
