/*
 * Binds the views of a CreditcardForm layout to the target's fields and sends clicks from six of
 * them to target.onViewClicked. unbind undoes all of this. The constructor finds each required
 * view by id in source and casts it to the field's type. Each view that also takes clicks is kept
 * in one of the view2131… fields so unbind can detach its listener. Build one binding per inflated
 * layout. unbind may run only once, because a second call finds target already null and throws.
 */
package com.mellenex.postlogin.mbwall.cards;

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

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class CreditcardForm_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null. A null target on entry to unbind means the bindings were already
     * cleared.
     */
    private CreditcardForm target;

    /**
     * This field and the next five hold the clickable views in binding order: back icon, BDT
     * radio, BDT field, USD radio, USD field, submit button. unbind uses them to detach the click
     * listeners.
     */
    public View view2131296891;

    public View view2131297323;

    public View view2131297652;

    public View view2131297324;

    public View view2131297893;

    public View view2131296445;

    @UiThread
    public CreditcardForm_ViewBinding(final CreditcardForm target, View source) {
        this.target = target;

        View view;
        // The view is looked up once and used both as the field value and as the click source, so
        // hdrBack and view2131296891 are the same object.
        view = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = Utils.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
        this.view2131296891 = view;
        // DebouncingOnClickListener ignores a click that arrives while an earlier debounced click
        // is still settling, so a quick double tap calls onViewClicked once. All six listeners
        // call the same method, which must tell the views apart by the View it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);

        target.tvCreditcardNo = Utils.castView(Utils.findRequiredView(source, R.id.tv_creditcard_no, "field 'tvCreditcardNo'"), R.id.tv_creditcard_no, "field 'tvCreditcardNo'", TextView.class);

        // This and the other text inputs are cast to NoMenuEditText, so the layout must declare
        // that class for these ids or castView throws.
        target.etCardNo = Utils.castView(Utils.findRequiredView(source, R.id.et_card_no, "field 'etCardNo'"), R.id.et_card_no, "field 'etCardNo'", NoMenuEditText.class);

        target.imgCard = Utils.castView(Utils.findRequiredView(source, R.id.img_card, "field 'imgCard'"), R.id.img_card, "field 'imgCard'", ImageView.class);

        target.tvCreditDetails = Utils.castView(Utils.findRequiredView(source, R.id.tv_credit_details, "field 'tvCreditDetails'"), R.id.tv_credit_details, "field 'tvCreditDetails'", TextView.class);
        target.tvCreditAmt = Utils.castView(Utils.findRequiredView(source, R.id.tv_creditAmt, "field 'tvCreditAmt'"), R.id.tv_creditAmt, "field 'tvCreditAmt'", TextView.class);
        target.layoutBillDetails = Utils.castView(Utils.findRequiredView(source, R.id.layout_bill_details, "field 'layoutBillDetails'"), R.id.layout_bill_details, "field 'layoutBillDetails'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.radiobdt, "field 'radioBdt' and method 'onViewClicked'");
        target.radioBdt = Utils.castView(view, R.id.radiobdt, "field 'radioBdt'", RadioButton.class);
        this.view2131297323 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_BDT, "field 'tvBdt' and method 'onViewClicked'");
        // tvBdt is an input view that also takes clicks, like the radio button bound just above
        // it.
        target.tvBdt = Utils.castView(view, R.id.tv_BDT, "field 'tvBdt'", NoMenuEditText.class);
        this.view2131297652 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.radiousd, "field 'radiousd' and method 'onViewClicked'");
        target.radiousd = Utils.castView(view, R.id.radiousd, "field 'radiousd'", RadioButton.class);
        this.view2131297324 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_USD, "field 'tvUSD' and method 'onViewClicked'");
        target.tvUSD = Utils.castView(view, R.id.tv_USD, "field 'tvUSD'", NoMenuEditText.class);
        view2131297893 = view;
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
        this.view2131296445 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.edtRemarks = Utils.castView(Utils.findRequiredView(source, R.id.edt_remarks, "field 'edtRemarks'"), R.id.edt_remarks, "field 'edtRemarks'", NoMenuEditText.class);
        target.imgCurrency = Utils.castView(Utils.findRequiredView(source, R.id.img_currency, "field 'imgCurrency'"), R.id.img_currency, "field 'imgCurrency'", ImageView.class);
        // The transaction list is bound last and gets no listener, so unbind only clears its
        // field.
        target.lastTransList = Utils.castView(Utils.findRequiredView(source, R.id.last_trans_list, "field 'lastTransList'"), R.id.last_trans_list, "field 'lastTransList'", RecyclerView.class);
    }

    /**
     * Clears every target field first, then detaches the listeners and drops the six held views,
     * so the binding keeps no view reachable once it returns.
     */
    @Override
    public void unbind() {
        CreditcardForm target = this.target;
        if(target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Nulling this.target before clearing the fields makes a second unbind throw at the check
        // above.
        this.target = null;
        target.hdrBack = null;
        target.hdrTitle = null;
        target.tvCreditcardNo = null;
        target.etCardNo = null;
        target.imgCard = null;
        
        target.tvCreditDetails = null;
        target.tvCreditAmt = null;
        target.layoutBillDetails = null;
        target.radioBdt = null;
        target.tvBdt = null;
        target.radiousd = null;
        target.tvUSD = null;
        target.etConversionAmt = null;
        target.edtAmount = null;
        target.edtPin = null;
        target.btnSub = null;
        target.edtRemarks = null;
        target.imgCurrency = null;
        target.lastTransList = null;
        // Each anonymous listener captures target, so removing it also stops the view from keeping
        // the form reachable.
        this.view2131296891.setOnClickListener(null);
        this.view2131296891 = null;
        this.view2131297323.setOnClickListener(null);
        this.view2131297323 = null;
        this.view2131297652.setOnClickListener(null);
        this.view2131297652 = null;
        this.view2131297324.setOnClickListener(null);
        this.view2131297324 = null;
        this.view2131297893.setOnClickListener(null);
        this.view2131297893 = null;
        this.view2131296445.setOnClickListener(null);
        this.view2131296445 = null;
    }
}
