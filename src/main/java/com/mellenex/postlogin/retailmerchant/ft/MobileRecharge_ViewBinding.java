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
     * Looks up every bound view under source and assigns it to its field on target. Each
     * findRequiredView call carries a description naming the field and, where clicks are bound,
     * the method 'onViewClicked'. The annotation limits this to the UI thread.
     */
    @UiThread
    public MobileRecharge_ViewBinding(final MobileRecharge target, View source) {
        // Reused for each clickable view. Each one is saved in its own field before the variable
        // moves on, so unbind can still reach it.
        View view;
        view = Utils.findRequiredView(source, 2131296891, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = Utils.castView(view, 2131296891, "field 'hdrBack'", ImageView.class);
        this.hdrBackView = view;
        // Every click handler here forwards to the same target.onViewClicked, which must tell the
        // views apart by their id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.hdrTitle = Utils.castView(Utils.findRequiredView(source, 2131296909, "field 'hdrTitle'"), 2131296909, "field 'hdrTitle'", TextView.class);
        target.comRecyMenuList = Utils.castView(Utils.findRequiredView(source, 2131296532, "field 'comRecyMenuList'"), 2131296532, "field 'comRecyMenuList'", RecyclerView.class);
        view = Utils.findRequiredView(source, 2131296442, "field 'btnRecharge' and method 'onViewClicked'");
        target.btnRecharge = Utils.castView(view, 2131296442, "field 'btnRecharge'", Button.class);
        this.btnRechargeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, 2131297926, "field 'tv_recharge_offers' and method 'onViewClicked'");
        // castView is given Button.class, so the view at this id must be a Button for the cast to
        // succeed.
        target.tv_recharge_offers = Utils.castView(view, 2131297926, "field 'tv_recharge_offers'", Button.class);
        this.rechargeOffersView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.tvAccNoPref = Utils.castView(Utils.findRequiredView(source, 2131297628, "field 'tvAccNoPref'"), 2131297628, "field 'tvAccNoPref'", TextView.class);
        target.chkbox_own = Utils.castView(Utils.findRequiredView(source, 2131296492, "field 'chkbox_own'"), 2131296492, "field 'chkbox_own'", CheckBox.class);
        target.prepaidRadio = Utils.castView(Utils.findRequiredView(source, 2131297306, "field 'prepaidRadio'"), 2131297306, "field 'prepaidRadio'", RadioButton.class);
        target.postpaidRadio = Utils.castView(Utils.findRequiredView(source, 2131297305, "field 'postpaidRadio'"), 2131297305, "field 'postpaidRadio'", RadioButton.class);
        target.tvCurrency = Utils.castView(Utils.findRequiredView(source, 2131297691, "field 'tvCurrency'"), 2131297691, "field 'tvCurrency'", TextView.class);
        target.edtAmount = Utils.castView(Utils.findRequiredView(source, 2131296667, "field 'edtAmount'"), 2131296667, "field 'edtAmount'", NoMenuEditText.class);
        target.edtMbNo = Utils.castView(Utils.findRequiredView(source, 2131296717, "field 'edtMbNo'"), 2131296717, "field 'edtMbNo'", NoMenuEditText.class);
        target.mbTv = Utils.castView(Utils.findRequiredView(source, 2131297151, "field 'mbTv'"), 2131297151, "field 'mbTv'", TextView.class);
        target.ownothrTv = Utils.castView(Utils.findRequiredView(source, 2131297283, "field 'ownothrTv'"), 2131297283, "field 'ownothrTv'", TextView.class);
        target.amountTv = Utils.castView(Utils.findRequiredView(source, 2131296363, "field 'amountTv'"), 2131296363, "field 'amountTv'", TextView.class);
        // This is the fourth clickable view; like the others it is kept in a field so its listener
        // can be removed later.
        view = Utils.findRequiredView(source, 2131296963, "field 'imgSelContatcs' and method 'onViewClicked'");
        target.imgSelContatcs = Utils.castView(view, 2131296963, "field 'imgSelContatcs'", ImageView.class);
        this.contactsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.redioGroup = Utils.castView(Utils.findRequiredView(source, 2131297342, "field 'redioGroup'"), 2131297342, "field 'redioGroup'", RadioGroup.class);
        target.layOffers = Utils.castView(Utils.findRequiredView(source, 2131297030, "field 'layOffers'"), 2131297030, "field 'layOffers'", LinearLayout.class);
        target.tvPin = Utils.castView(Utils.findRequiredView(source, 2131297807, "field 'tvPin'"), 2131297807, "field 'tvPin'", TextView.class);
        target.edtPin = Utils.castView(Utils.findRequiredView(source, 2131296737, "field 'edtPin'"), 2131296737, "field 'edtPin'", NoMenuEditText.class);
        // The last clickable view. The five fields below must stay in step with the five listeners
        // set in this constructor.
        view = Utils.findRequiredView(source, 2131296445, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = Utils.castView(view, 2131296445, "field 'btnSub'", Button.class);
        this.btnSubView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.lastTransList = Utils.castView(Utils.findRequiredView(source, 2131297001, "field 'lastTransList'"), 2131297001, "field 'lastTransList'", RecyclerView.class);
    }

    /**
     * Removes the five click listeners and drops the references; the fields on target keep their
     * views. Call this at most once: the fields are null after the first call, so a second call
     * throws NullPointerException.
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
     * Held only so unbind can detach the click listener from this view.
     */
    public View hdrBackView;

    public View btnRechargeView;

    public View rechargeOffersView;

    public View contactsView;

    public View btnSubView;
}
