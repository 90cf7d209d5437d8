/*
 * Connects a MobileRecharge screen to its layout. The constructor looks up each required view
 * under source by id, casts it to the field's type and stores it on target. For five clickable
 * views it also installs a debouncing click listener that forwards the click to
 * target.onViewClicked. Those five views are kept in this object's fields so that unbind can later
 * detach their listeners. unbind must therefore run after the constructor has finished, and only
 * once, because it dereferences each field before setting it to null.
 */
package com.mellenex.postlogin.retailmerchant.ft;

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

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * MobileRecharge_ViewBinding class - used for binding views id with respect to activity.
 */
public class MobileRecharge_ViewBinding implements Unbinder {

    /**
     * Runs on the UI thread. findRequiredView throws if an id is absent from source, and castView
     * throws if the found view is not of the stated class. A layout change that drops or retypes
     * one of these ids therefore fails here at bind time rather than at first use, and fields
     * assigned earlier in the constructor stay set on target.
     */
    @UiThread
    public MobileRecharge_ViewBinding(final MobileRecharge target, View source) {
        // view is reused as a scratch slot for each clickable view, so it can both be cast into
        // target's field and be kept in this object for unbind.
        View view;
        view = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = Utils.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
        // Kept so unbind can later remove the listener attached on the next line.
        this.hdrBackView = view;
        // DebouncingOnClickListener ignores clicks that arrive before its re-enable has been
        // posted back to the main thread. A quick double tap therefore reaches onViewClicked only
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // All five clickable views route to this same target method and pass the clicked
                // view along, so that method must tell them apart itself.
                target.onViewClicked(view);
            }
        });
        target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);
        target.comRecyMenuList = Utils.castView(Utils.findRequiredView(source, R.id.com_recyMenuList, "field 'comRecyMenuList'"), R.id.com_recyMenuList, "field 'comRecyMenuList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_recharge, "field 'btnRecharge' and method 'onViewClicked'");
        target.btnRecharge = Utils.castView(view, R.id.btn_recharge, "field 'btnRecharge'", Button.class);
        this.btnRechargeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_recharge_offers, "field 'tv_recharge_offers' and method 'onViewClicked'");
        // The field is cast to Button, so the layout element at tv_recharge_offers must be a
        // Button or a subclass of it for castView to succeed.
        target.tv_recharge_offers = Utils.castView(view, R.id.tv_recharge_offers, "field 'tv_recharge_offers'", Button.class);
        this.rechargeOffersView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.tvAccNoPref = Utils.castView(Utils.findRequiredView(source, R.id.tvAccNoPref, "field 'tvAccNoPref'"), R.id.tvAccNoPref, "field 'tvAccNoPref'", TextView.class);
        target.chkbox_own = Utils.castView(Utils.findRequiredView(source, R.id.chkbox_own, "field 'chkbox_own'"), R.id.chkbox_own, "field 'chkbox_own'", CheckBox.class);
        target.prepaidRadio = Utils.castView(Utils.findRequiredView(source, R.id.prepaid_radio, "field 'prepaidRadio'"), R.id.prepaid_radio, "field 'prepaidRadio'", RadioButton.class);
        target.postpaidRadio = Utils.castView(Utils.findRequiredView(source, R.id.postpaid_radio, "field 'postpaidRadio'"), R.id.postpaid_radio, "field 'postpaidRadio'", RadioButton.class);
        target.tvCurrency = Utils.castView(Utils.findRequiredView(source, R.id.tv_currency, "field 'tvCurrency'"), R.id.tv_currency, "field 'tvCurrency'", TextView.class);
        // edtAmount, edtMbNo and edtPin are cast to the app's NoMenuEditText class, so the layout
        // must declare that type or a subclass at each of these ids.
        target.edtAmount = Utils.castView(Utils.findRequiredView(source, R.id.edt_amount, "field 'edtAmount'"), R.id.edt_amount, "field 'edtAmount'", NoMenuEditText.class);
        target.edtMbNo = Utils.castView(Utils.findRequiredView(source, R.id.edt_mb_no, "field 'edtMbNo'"), R.id.edt_mb_no, "field 'edtMbNo'", NoMenuEditText.class);
        target.mbTv = Utils.castView(Utils.findRequiredView(source, R.id.mbTv, "field 'mbTv'"), R.id.mbTv, "field 'mbTv'", TextView.class);
        target.ownothrTv = Utils.castView(Utils.findRequiredView(source, R.id.ownothrTv, "field 'ownothrTv'"), R.id.ownothrTv, "field 'ownothrTv'", TextView.class);
        target.amountTv = Utils.castView(Utils.findRequiredView(source, R.id.amount_tv, "field 'amountTv'"), R.id.amount_tv, "field 'amountTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.imgSelContatcs, "field 'imgSelContatcs' and method 'onViewClicked'");
        target.imgSelContatcs = Utils.castView(view, R.id.imgSelContatcs, "field 'imgSelContatcs'", ImageView.class);
        // The contacts icon view is stored as contactsView so its listener can be cleared in
        // unbind.
        this.contactsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.redioGroup = Utils.castView(Utils.findRequiredView(source, R.id.redioGroup, "field 'redioGroup'"), R.id.redioGroup, "field 'redioGroup'", RadioGroup.class);
        target.layOffers = Utils.castView(Utils.findRequiredView(source, R.id.lay_offers, "field 'layOffers'"), R.id.lay_offers, "field 'layOffers'", LinearLayout.class);
        target.tvPin = Utils.castView(Utils.findRequiredView(source, R.id.tv_pin, "field 'tvPin'"), R.id.tv_pin, "field 'tvPin'", TextView.class);
        target.edtPin = Utils.castView(Utils.findRequiredView(source, R.id.edt_pin, "field 'edtPin'"), R.id.edt_pin, "field 'edtPin'", NoMenuEditText.class);
        view = Utils.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = Utils.castView(view, R.id.btnSub, "field 'btnSub'", Button.class);
        this.btnSubView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // The last assignment of the bind. A failure at any earlier id stops the constructor
        // before this field is set.
        target.lastTransList = Utils.castView(Utils.findRequiredView(source, R.id.last_trans_list, "field 'lastTransList'"), R.id.last_trans_list, "field 'lastTransList'", RecyclerView.class);
    }

    /**
     * Reverses only the listener wiring. Each of the five stored views loses its click listener
     * and the reference is dropped, so these views no longer call back into target. A second call
     * throws NullPointerException because the fields are already null by then.
     */
    @Override
    public void unbind() {
        this.hdrBackView.setOnClickListener(null);
        this.hdrBackView = null;
        this.btnRechargeView.setOnClickListener(null);
        this.btnRechargeView = null;
        this.rechargeOffersView.setOnClickListener(null);
        this.rechargeOffersView = null;
        this.contactsView.setOnClickListener(null);
        this.contactsView = null;
        this.btnSubView.setOnClickListener(null);
        this.btnSubView = null;
    }

    /**
     * These five fields hold the views whose listeners unbind removes. Each is assigned once in
     * the constructor and set to null by unbind.
     */
    public View hdrBackView;

    public View btnRechargeView;

    public View rechargeOffersView;

    public View contactsView;

    public View btnSubView;
}
