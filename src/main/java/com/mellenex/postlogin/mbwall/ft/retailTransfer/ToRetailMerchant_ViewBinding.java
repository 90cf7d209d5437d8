/*
 * Connects ToRetailMerchant's fields to views found under a source view, and sends clicks on three
 * of them to onViewClicked. The constructor looks up each required view by id, casts it to the
 * field's type and assigns it to the target. For the back image, the account field and the submit
 * button, it also keeps the view and installs a debouncing click listener. unbind later removes
 * those three listeners.
 */
package com.mellenex.postlogin.mbwall.ft.retailTransfer;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mellenex.R;
import com.mellenex.utils.NoMenuEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ToRetailMerchant_ViewBinding implements Unbinder {

    /**
     * Kept only so unbind can detach the click listeners; a null hdrBackView marks the bindings as
     * already cleared.
     */
    public View hdrBackView;
    public View edtSrcAccsSpinView;
    public View btnSubView;

    @UiThread
    public ToRetailMerchant_ViewBinding(ToRetailMerchant target, View source) {
        // findRequiredView fails when the id is not found; the description names the field and
        // method to identify the failing binding.
        View view = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");

        target.hdrBack = Utils.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
        this.hdrBackView = view;
        // ButterKnife's debouncing listener drops rapid repeat clicks, so one tap reaches
        // onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        // The remaining fields are bound without listeners and are not tracked for unbind.
        target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);

        target.tvRetailMerchantNo = Utils.castView(Utils.findRequiredView(source, R.id.tv_retail_merchant_no, "field 'tvRetailMerchantNo'"), R.id.tv_retail_merchant_no, "field 'tvRetailMerchantNo'", TextView.class);

        target.tvSrcAcc = Utils.castView(Utils.findRequiredView(source, R.id.tv_src_acc, "field 'tvSrcAcc'"), R.id.tv_src_acc, "field 'tvSrcAcc'", TextView.class);

        target.autoComSrcAccsSpin = Utils.castView(Utils.findRequiredView(source, R.id.auto_com_src_accs_spin, "field 'autoComSrcAccsSpin'"), R.id.auto_com_src_accs_spin, "field 'autoComSrcAccsSpin'", AppCompatAutoCompleteTextView.class);

        // The local view variable is reused so that this view can be kept for unbind.
        view = Utils.findRequiredView(source, R.id.edtSrcAccsSpin, "field 'edtSrcAccsSpin' and method 'onViewClicked'");

        target.edtSrcAccsSpin = Utils.castView(view, R.id.edtSrcAccsSpin, "field 'edtSrcAccsSpin'", NoMenuEditText.class);
        this.edtSrcAccsSpinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        target.imgSelContatcs = Utils.castView(Utils.findRequiredView(source, R.id.imgSelContatcs, "field 'imgSelContatcs'"), R.id.imgSelContatcs, "field 'imgSelContatcs'", ImageView.class);

        target.tvAmt = Utils.castView(Utils.findRequiredView(source, R.id.tv_amt, "field 'tvAmt'"), R.id.tv_amt, "field 'tvAmt'", TextView.class);

        target.edtAmount = Utils.castView(Utils.findRequiredView(source, R.id.edt_amount, "field 'edtAmount'"), R.id.edt_amount, "field 'edtAmount'", NoMenuEditText.class);

        target.tvRemarks = Utils.castView(Utils.findRequiredView(source, R.id.tv_remarks, "field 'tvRemarks'"), R.id.tv_remarks, "field 'tvRemarks'", TextView.class);

        target.edtRemarks = Utils.castView(Utils.findRequiredView(source, R.id.edt_remarks, "field 'edtRemarks'"), R.id.edt_remarks, "field 'edtRemarks'", NoMenuEditText.class);

        target.tvPin = Utils.castView(Utils.findRequiredView(source, R.id.tv_pin, "field 'tvPin'"), R.id.tv_pin, "field 'tvPin'", TextView.class);

        target.edtPin = Utils.castView(Utils.findRequiredView(source, R.id.edt_pin, "field 'edtPin'"), R.id.edt_pin, "field 'edtPin'", NoMenuEditText.class);

        target.etBankAccNo = Utils.castView(Utils.findRequiredView(source, R.id.et_bank_acc_no, "field 'etBankAccNo'"), R.id.et_bank_acc_no, "field 'etBankAccNo'", NoMenuEditText.class);

        target.lastTransList = Utils.castView(Utils.findRequiredView(source, R.id.last_trans_list, "field 'lastTransList'"), R.id.last_trans_list, "field 'lastTransList'", RecyclerView.class);

        view = Utils.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");

        target.btnSub = Utils.castView(view, R.id.btnSub, "field 'btnSub'", Button.class);
        this.btnSubView = view;
        // Clicks on the submit button reach onViewClicked, which calls submitTransfer.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        target.btnCancel = Utils.castView(Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel'"), R.id.btnCancel, "field 'btnCancel'", Button.class);

        target.lasttrans = Utils.castView(Utils.findRequiredView(source, R.id.lasttrans, "field 'lasttrans'"), R.id.lasttrans, "field 'lasttrans'", TextView.class);
    }

    @Override
    public void unbind() {
        // A second call throws, because the first call set hdrBackView to null.
        if (this.hdrBackView == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Only the listeners and this object's references are cleared; the target's fields still
        // hold their views.
        this.hdrBackView.setOnClickListener(null);
        this.hdrBackView = null;
        this.edtSrcAccsSpinView.setOnClickListener(null);
        this.edtSrcAccsSpinView = null;
        this.btnSubView.setOnClickListener(null);
        this.btnSubView = null;
    }
}
