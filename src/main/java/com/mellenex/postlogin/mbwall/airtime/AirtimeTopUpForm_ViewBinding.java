/*
 * Wires the views of an inflated AirtimeTopUpForm layout into the form's fields and sends clicks
 * from five of them (header back icon, recharge button, recharge offers, contact picker and submit
 * button) to form.onViewClicked. The constructor must run on the UI thread after the layout is
 * inflated, since each lookup fails if the ID is absent or the view has a different type. The five
 * clickable views are also kept in this object's fields, and unbind detaches their listeners and
 * drops them.
 */
package com.mellenex.postlogin.mbwall.airtime;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mellenex.utils.NoMenuEditText;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class AirtimeTopUpForm_ViewBinding implements Unbinder {
  /**
   * Only views that get a click listener are kept here, because unbind needs them to remove the
   * listeners; the other bound views are stored only on the form.
   */
  public View hdrBackView;
  public View btnRechargeView;
  public View rechargeOffersView;
  public View selContactsView;
  public View btnSubView;

  @UiThread
  public AirtimeTopUpForm_ViewBinding(final AirtimeTopUpForm form, View view) {
    // ButterKnife's findRequiredView throws if hdrBack is not in the hierarchy, and the
    // description text becomes part of that error message.
    View rpView = Utils.findRequiredView(view, R.id.hdrBack, "field 'hdrBack' and method 'onViewClicked'");
    form.hdrBack = Utils.castView(rpView, R.id.hdrBack, "field 'hdrBack'", ImageView.class);
    hdrBackView = rpView;
    // ButterKnife's debouncing listener ignores further clicks until the main thread has handled
    // the current one, so a rapid double tap reaches the handler once.
    rpView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is passed on unchanged, and all five listeners in this class call this
        // same form method.
        form.onViewClicked(clickedView);
      }
    });
    form.hdrTitle = Utils.castView(Utils.findRequiredView(view, R.id.hdrTitle, "field 'hdrTitle'"), R.id.hdrTitle, "field 'hdrTitle'", TextView.class);
    // The menu RecyclerView is bound without a listener, so it is not kept for unbind.
    form.comRecyMenuList = Utils.castView(Utils.findRequiredView(view, R.id.com_recyMenuList, "field 'comRecyMenuList'"), R.id.com_recyMenuList, "field 'comRecyMenuList'", RecyclerView.class);
    
    View btnRechargeView_ = Utils.findRequiredView(view, R.id.btnRecharge, "field 'btnRecharge' and method 'onViewClicked'");
    form.btnRecharge = Utils.castView(btnRechargeView_, R.id.btnRecharge, "field 'btnRecharge'", Button.class);
    btnRechargeView = btnRechargeView_;
    btnRechargeView_.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        form.onViewClicked(clickedView);
      }
    });
    
    View rechargeOffersView_ = Utils.findRequiredView(view, R.id.tv_recharge_offers, "field 'tv_recharge_offers' and method 'onViewClicked'");
    // Although the name suggests a text view, this is cast to Button, so the layout must declare a
    // Button or a subclass of it or castView throws.
    form.tv_recharge_offers = Utils.castView(rechargeOffersView_, R.id.tv_recharge_offers, "field 'tv_recharge_offers'", Button.class);
    rechargeOffersView = rechargeOffersView_;
    rechargeOffersView_.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        form.onViewClicked(clickedView);
      }
    });
    form.tvAccNoPref = Utils.castView(Utils.findRequiredView(view, R.id.tvAccNoPref, "field 'tvAccNoPref'"), R.id.tvAccNoPref, "field 'tvAccNoPref'", TextView.class);
    form.chkbox_own = Utils.castView(Utils.findRequiredView(view, R.id.chkbox_own, "field 'chkbox_own'"), R.id.chkbox_own, "field 'chkbox_own'", CheckBox.class);
    form.prepaidRadio = Utils.castView(Utils.findRequiredView(view, R.id.prepaidRadio, "field 'prepaidRadio'"), R.id.prepaidRadio, "field 'prepaidRadio'", RadioButton.class);
    form.postpaidRadio = Utils.castView(Utils.findRequiredView(view, R.id.postpaidRadio, "field 'postpaidRadio'"), R.id.postpaidRadio, "field 'postpaidRadio'", RadioButton.class);
    form.tvCurrency = Utils.castView(Utils.findRequiredView(view, R.id.tvCurrency, "field 'tvCurrency'"), R.id.tvCurrency, "field 'tvCurrency'", TextView.class);
    // The amount, mobile number and PIN inputs are all cast to NoMenuEditText, so the layout must
    // use that class for each of them.
    form.edtAmount = Utils.castView(Utils.findRequiredView(view, R.id.edtAmount, "field 'edtAmount'"), R.id.edtAmount, "field 'edtAmount'", NoMenuEditText.class);
    form.edtMbNo = Utils.castView(Utils.findRequiredView(view, R.id.edtMbNo, "field 'edtMbNo'"), R.id.edtMbNo, "field 'edtMbNo'", NoMenuEditText.class);
    form.mbTv = Utils.castView(Utils.findRequiredView(view, R.id.mbTv, "field 'mbTv'"), R.id.mbTv, "field 'mbTv'", TextView.class);
    form.ownothrTv = Utils.castView(Utils.findRequiredView(view, R.id.ownothrTv, "field 'ownothrTv'"), R.id.ownothrTv, "field 'ownothrTv'", TextView.class);
    form.amountTv = Utils.castView(Utils.findRequiredView(view, R.id.amountTv, "field 'amountTv'"), R.id.amountTv, "field 'amountTv'", TextView.class);
    
    View selContactsView_ = Utils.findRequiredView(view, R.id.imgSelContatcs, "field 'imgSelContatcs' and method 'onViewClicked'");
    form.imgSelContatcs = Utils.castView(selContactsView_, R.id.imgSelContatcs, "field 'imgSelContatcs'", ImageView.class);
    selContactsView = selContactsView_;
    selContactsView_.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        form.onViewClicked(clickedView);
      }
    });
    
    // The radio group is bound separately from the prepaid and postpaid buttons it contains, so
    // the form can use either the group or the individual buttons.
    form.redioGroup = Utils.castView(Utils.findRequiredView(view, R.id.redioGroup, "field 'redioGroup'"), R.id.redioGroup, "field 'redioGroup'", RadioGroup.class);
    form.layOffers = Utils.castView(Utils.findRequiredView(view, R.id.layOffers, "field 'layOffers'"), R.id.layOffers, "field 'layOffers'", LinearLayout.class);
    form.tvPin = Utils.castView(Utils.findRequiredView(view, R.id.tvPin, "field 'tvPin'"), R.id.tvPin, "field 'tvPin'", TextView.class);
    form.edtPin = Utils.castView(Utils.findRequiredView(view, R.id.edtPin, "field 'edtPin'"), R.id.edtPin, "field 'edtPin'", NoMenuEditText.class);
    
    View btnSubView_ = Utils.findRequiredView(view, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
    form.btnSub = Utils.castView(btnSubView_, R.id.btnSub, "field 'btnSub'", Button.class);
    btnSubView = btnSubView_;
    btnSubView_.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        form.onViewClicked(clickedView);
      }
    });
    
    form.lastTransList = Utils.castView(Utils.findRequiredView(view, R.id.lastTransList, "field 'lastTransList'"), R.id.lastTransList, "field 'lastTransList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Each listener is cleared before its field is nulled, so the view no longer holds the
    // anonymous listener and through it the form; after unbind all five fields are null.
    hdrBackView.setOnClickListener(null);
    hdrBackView = null;
    btnRechargeView.setOnClickListener(null);
    btnRechargeView = null;
    rechargeOffersView.setOnClickListener(null);
    rechargeOffersView = null;
    selContactsView.setOnClickListener(null);
    selContactsView = null;
    btnSubView.setOnClickListener(null);
    btnSubView = null;
  }
}
