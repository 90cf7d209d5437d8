/*
 * Connects CashOutAg's fields to the views in its layout and routes four clicks to its
 * onViewClicked, in the shape ButterKnife's Unbinder expects. The constructor looks up each
 * required view by id under the source view, casts it to the field's type and assigns it on the
 * target. The four clickable views are also kept in this object's own fields. unbind clears their
 * listeners and nulls those references, so it relies on the constructor having run and on not
 * being called twice.
 */
package com.mellenex.postlogin.age.cashout;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.utils.NoMenuEditText;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class CashOutAg_ViewBinding implements Unbinder {
    /**
     * Kept only so unbind can detach the click listeners; btnContView has no matching field on the
     * target.
     */
    public View hdrBackView;
    public View imgScanPayView;
    public View btnSubView;
    public View btnContView;

    @UiThread
    public CashOutAg_ViewBinding(final CashOutAg target, View source) {

        View view;
        // The description names the field and the method, so a missing id produces an error that
        // says what the binding needed.
        view = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = Utils.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
        hdrBackView = view;
        // The debouncing listener passes the click to doClick, which forwards the view itself so
        // that onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);
        target.tvAmt = Utils.castView(Utils.findRequiredView(source, R.id.tv_amt, "field 'tvAmt'"), R.id.tv_amt, "field 'tvAmt'", TextView.class);
        target.tvEnterMGBLNO = Utils.castView(Utils.findRequiredView(source, R.id.tv_entr_mob_no, "field 'tvEnterMGBLNO'"), R.id.tv_entr_mob_no, "field 'tvEnterMGBLNO'", TextView.class);
        target.tvEnterCoutCode = Utils.castView(Utils.findRequiredView(source, R.id.tv_entr_cout_pin, "field 'tvEnterCoutCode'"), R.id.tv_entr_cout_pin, "field 'tvEnterCoutCode'", TextView.class);
        target.edtAmount = Utils.castView(Utils.findRequiredView(source, R.id.edt_amt, "field 'edtAmount'"), R.id.edt_amt, "field 'edtAmount'", NoMenuEditText.class);
        target.tvRemarks = Utils.castView(Utils.findRequiredView(source, R.id.tv_remarks, "field 'tvRemarks'"), R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
        target.edtRemarks = Utils.castView(Utils.findRequiredView(source, R.id.edt_remarks, "field 'edtRemarks'"), R.id.edt_remarks, "field 'edtRemarks'", NoMenuEditText.class);
        target.tvtaptoScan = Utils.castView(Utils.findRequiredView(source, R.id.tv_tap_to_scan, "field 'tvtaptoScan'"), R.id.tv_tap_to_scan, "field 'tvtaptoScan'", TextView.class);
        view = Utils.findRequiredView(source, R.id.img_scan_pay, "field 'imgScanPay' and method 'onViewClicked'");
        target.imgScanPay = Utils.castView(view, R.id.img_scan_pay, "field 'imgScanPay'", ImageView.class);
        imgScanPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.edtMbNo = Utils.castView(Utils.findRequiredView(source, R.id.edt_mb_no, "field 'edtMbNo'"), R.id.edt_mb_no, "field 'edtMbNo'", NoMenuEditText.class);
        target.edtCoutPin = Utils.castView(Utils.findRequiredView(source, R.id.edt_cout_pin, "field 'edtCoutPin'"), R.id.edt_cout_pin, "field 'edtCoutPin'", NoMenuEditText.class);
        target.tvPin = Utils.castView(Utils.findRequiredView(source, R.id.tv_pin, "field 'tvPin'"), R.id.tv_pin, "field 'tvPin'", TextView.class);
        target.edtPin = Utils.castView(Utils.findRequiredView(source, R.id.edt_pin, "field 'edtPin'"), R.id.edt_pin, "field 'edtPin'", NoMenuEditText.class);
        view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = Utils.castView(view, R.id.btn_sub, "field 'btnSub'", Button.class);
        btnSubView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.ftrLay = Utils.castView(Utils.findRequiredView(source, R.id.ftr_lay, "field 'ftrLay'"), R.id.ftr_lay, "field 'ftrLay'", LinearLayout.class);
        // btn_cont is looked up only for its click; no target field receives it.
        view = Utils.findRequiredView(source, R.id.btn_cont, "method 'onViewClicked'");
        btnContView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind() {
        // Each listener is cleared before its reference is dropped; the target's view fields keep
        // their values.
        hdrBackView.setOnClickListener(null);
        hdrBackView = null;
        imgScanPayView.setOnClickListener(null);
        imgScanPayView = null;
        btnSubView.setOnClickListener(null);
        btnSubView = null;
        btnContView.setOnClickListener(null);
        btnContView = null;
    }
}
