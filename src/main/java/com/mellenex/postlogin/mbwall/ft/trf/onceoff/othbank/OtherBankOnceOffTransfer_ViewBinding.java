/*
 * Connects the views of the other-bank once-off transfer screen to fields of an
 * OtherBankOnceOffTransfer target and routes clicks from five of those views to the target's
 * onViewClicked. The constructor looks up each view by id inside source, casts it to the field's
 * declared type and assigns it to the target. For the five clickable views it also keeps the view
 * in a field of this binding, so that unbind can later detach the listener. Construction must run
 * after the layout is inflated, and unbind releases only the click wiring.
 */
package com.mellenex.postlogin.mbwall.ft.trf.onceoff.othbank;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mellenex.utils.NoMenuEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OtherBankOnceOffTransfer_ViewBinding implements Unbinder {
  /**
   * This and the next four fields hold the five views that received click listeners. They are kept
   * only so unbind can detach those listeners; each view is also stored in the matching field on
   * the target.
   */
  public View hdrBackView;

  public View selSrcAccLayView;

  public View autoComBankNamesSpinView;

  public View autoComTrfModeTypesSpinView;

  public View btnSubView;

  /**
   * Must run on the UI thread after the layout holding every id below has been inflated under
   * source. findRequiredView throws an IllegalStateException naming the quoted field when an id is
   * missing, and castView throws when the view found is not of the given class. So one layout
   * mismatch stops the binding and leaves all later target fields unassigned.
   */
  @UiThread
  public OtherBankOnceOffTransfer_ViewBinding(final OtherBankOnceOffTransfer target, View source) {

    // One local is reused for every lookup. After each clickable lookup it is copied into a
    // binding field before the next lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.hdrBack, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = Utils.castView(view, R.id.hdrBack, "field 'hdrBack'", ImageView.class);
    hdrBackView = view;
    // ButterKnife's debouncing listener drops clicks that arrive before its posted re-enable task
    // has run, so a fast double tap reaches the target only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same target method with the tapped view, so the target tells
        // them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hdrTitle, "field 'hdrTitle'");
    target.hdrTitle = Utils.castView(view, R.id.hdrTitle, "field 'hdrTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.frmHeaderTitle, "field 'frmHeaderTitle'");
    target.frmHeaderTitle = Utils.castView(view, R.id.frmHeaderTitle, "field 'frmHeaderTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvSrcAcc, "field 'tvSrcAcc'");
    target.tvSrcAcc = Utils.castView(view, R.id.tvSrcAcc, "field 'tvSrcAcc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.commRecySrcAccLay, "field 'commRecySrcAccLay'");
    // Only the RecyclerView reference is stored here; its adapter and layout manager are left for
    // the target to set.
    target.commRecySrcAccLay = Utils.castView(view, R.id.commRecySrcAccLay, "field 'commRecySrcAccLay'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.autoComSrcAccsSpin, "field 'autoComSrcAccsSpin'");
    target.autoComSrcAccsSpin = Utils.castView(view, R.id.autoComSrcAccsSpin, "field 'autoComSrcAccsSpin'", AppCompatAutoCompleteTextView.class);
    // The source-account row is a clickable LinearLayout rather than a typed input. Its taps go to
    // onViewClicked, like those of the header back arrow.
    view = Utils.findRequiredView(source, R.id.selSrcAccLay, "field 'selSrcAccLay' and method 'onViewClicked'");
    target.selSrcAccLay = Utils.castView(view, R.id.selSrcAccLay, "field 'selSrcAccLay'", LinearLayout.class);
    selSrcAccLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSrcAccType, "field 'tvSrcAccType'");
    target.tvSrcAccType = Utils.castView(view, R.id.tvSrcAccType, "field 'tvSrcAccType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvSelSrcAccNo, "field 'tvSelSrcAccNo'");
    target.tvSelSrcAccNo = Utils.castView(view, R.id.tvSelSrcAccNo, "field 'tvSelSrcAccNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.change, "field 'change'");
    target.change = Utils.castView(view, R.id.change, "field 'change'", TextView.class);
    view = Utils.findRequiredView(source, R.id.checkBal, "field 'checkBal'");
    target.checkBal = Utils.castView(view, R.id.checkBal, "field 'checkBal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvBenAccNo, "field 'tvBenAccNo'");
    target.tvBenAccNo = Utils.castView(view, R.id.tvBenAccNo, "field 'tvBenAccNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edtBenAcc, "field 'edtBenAcc'");
    // castView succeeds only if the layout view at this id is a NoMenuEditText or a subclass; the
    // same holds for every other NoMenuEditText field below.
    target.edtBenAcc = Utils.castView(view, R.id.edtBenAcc, "field 'edtBenAcc'", NoMenuEditText.class);
    view = Utils.findRequiredView(source, R.id.tvBenName, "field 'tvBenName'");
    target.tvBenName = Utils.castView(view, R.id.tvBenName, "field 'tvBenName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edtBenName, "field 'edtBenName'");
    target.edtBenName = Utils.castView(view, R.id.edtBenName, "field 'edtBenName'", NoMenuEditText.class);
    view = Utils.findRequiredView(source, R.id.tvNickName, "field 'tvNickName'");
    target.tvNickName = Utils.castView(view, R.id.tvNickName, "field 'tvNickName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edtNickName, "field 'edtNickName'");
    target.edtNickName = Utils.castView(view, R.id.edtNickName, "field 'edtNickName'", NoMenuEditText.class);
    view = Utils.findRequiredView(source, R.id.tvBank, "field 'tvBank'");
    target.tvBank = Utils.castView(view, R.id.tvBank, "field 'tvBank'", TextView.class);
    // The bank-name auto-complete field gets a click listener as well as its text role, so taps on
    // it route through onViewClicked. The source-account and currency auto-complete fields get no
    // listener.
    view = Utils.findRequiredView(source, R.id.autoComBankNamesSpin, "field 'autoComBankNamesSpin' and method 'onViewClicked'");
    target.autoComBankNamesSpin = Utils.castView(view, R.id.autoComBankNamesSpin, "field 'autoComBankNamesSpin'", AppCompatAutoCompleteTextView.class);
    autoComBankNamesSpinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBranch, "field 'tvBranch'");
    target.tvBranch = Utils.castView(view, R.id.tvBranch, "field 'tvBranch'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edtBrName, "field 'edtBrName'");
    target.edtBrName = Utils.castView(view, R.id.edtBrName, "field 'edtBrName'", NoMenuEditText.class);
    view = Utils.findRequiredView(source, R.id.trfModeTypes, "field 'trfModeTypes'");
    target.trfModeTypes = Utils.castView(view, R.id.trfModeTypes, "field 'trfModeTypes'", TextView.class);
    // The transfer-mode auto-complete field is wired the same way as the bank-name field, through
    // the same debounced path into onViewClicked.
    view = Utils.findRequiredView(source, R.id.autoComTrfModeTypesSpin, "field 'autoComTrfModeTypesSpin' and method 'onViewClicked'");
    target.autoComTrfModeTypesSpin = Utils.castView(view, R.id.autoComTrfModeTypesSpin, "field 'autoComTrfModeTypesSpin'", AppCompatAutoCompleteTextView.class);
    autoComTrfModeTypesSpinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTrfCurrency, "field 'tvTrfCurrency'");
    target.tvTrfCurrency = Utils.castView(view, R.id.tvTrfCurrency, "field 'tvTrfCurrency'", TextView.class);
    view = Utils.findRequiredView(source, R.id.autoComCurrNamesSpin, "field 'autoComCurrNamesSpin'");
    target.autoComCurrNamesSpin = Utils.castView(view, R.id.autoComCurrNamesSpin, "field 'autoComCurrNamesSpin'", AppCompatAutoCompleteTextView.class);
    view = Utils.findRequiredView(source, R.id.tvAddress, "field 'tvAddress'");
    target.tvAddress = Utils.castView(view, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edtAddr, "field 'edtAddr'");
    target.edtAddr = Utils.castView(view, R.id.edtAddr, "field 'edtAddr'", NoMenuEditText.class);
    view = Utils.findRequiredView(source, R.id.amtLay, "field 'amtLay'");
    target.amtLay = Utils.castView(view, R.id.amtLay, "field 'amtLay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvAmt, "field 'tvAmt'");
    target.tvAmt = Utils.castView(view, R.id.tvAmt, "field 'tvAmt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvEnterAmt, "field 'tvEnterAmt'");
    target.tvEnterAmt = Utils.castView(view, R.id.tvEnterAmt, "field 'tvEnterAmt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvCurrency, "field 'tvCurrency'");
    target.tvCurrency = Utils.castView(view, R.id.tvCurrency, "field 'tvCurrency'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edtAmount, "field 'edtAmount'");
    target.edtAmount = Utils.castView(view, R.id.edtAmount, "field 'edtAmount'", NoMenuEditText.class);
    view = Utils.findRequiredView(source, R.id.tvFeeAmt, "field 'tvFeeAmt'");
    target.tvFeeAmt = Utils.castView(view, R.id.tvFeeAmt, "field 'tvFeeAmt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvEleyFeeAmt, "field 'tvEleyFeeAmt'");
    target.tvEleyFeeAmt = Utils.castView(view, R.id.tvEleyFeeAmt, "field 'tvEleyFeeAmt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvTotalPay, "field 'tvTotalPay'");
    target.tvTotalPay = Utils.castView(view, R.id.tvTotalPay, "field 'tvTotalPay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvTotalPayAmount, "field 'tvTotalPayAmount'");
    target.tvTotalPayAmount = Utils.castView(view, R.id.tvTotalPayAmount, "field 'tvTotalPayAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvRemarks, "field 'tvRemarks'");
    target.tvRemarks = Utils.castView(view, R.id.tvRemarks, "field 'tvRemarks'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edtRemarks, "field 'edtRemarks'");
    target.edtRemarks = Utils.castView(view, R.id.edtRemarks, "field 'edtRemarks'", NoMenuEditText.class);
    // The submit button is the last of the five clickable views; its view is saved in btnSubView
    // so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, R.id.btnSub, "field 'btnSub'", Button.class);
    btnSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ftrLay is the final lookup, so it is assigned only if every earlier lookup and cast
    // succeeded.
    view = Utils.findRequiredView(source, R.id.ftrLay, "field 'ftrLay'");
    target.ftrLay = Utils.castView(view, R.id.ftrLay, "field 'ftrLay'", LinearLayout.class);
  }

  /**
   * Detaches the five click listeners and drops this binding's own references, so those views stop
   * calling into the target. The view fields assigned on the target in the constructor are left as
   * they are.
   */
  @Override
  public void unbind() {
    hdrBackView.setOnClickListener(null);
    hdrBackView = null;
    selSrcAccLayView.setOnClickListener(null);
    selSrcAccLayView = null;
    autoComBankNamesSpinView.setOnClickListener(null);
    autoComBankNamesSpinView = null;
    autoComTrfModeTypesSpinView.setOnClickListener(null);
    autoComTrfModeTypesSpinView = null;
    btnSubView.setOnClickListener(null);
    btnSubView = null;
  }
}
