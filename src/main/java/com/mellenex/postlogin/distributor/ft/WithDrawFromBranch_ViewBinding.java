/*
 * Connects the withdrawal screen to its layout: each field of the target is looked up by id in the
 * source view and cast to its declared type. The header arrow, scan icon and submit button each
 * get a click listener that forwards to the target's onViewClicked. These three views are kept in
 * fields so that unbind can detach their listeners later. A lookup throws if the layout lacks a
 * required id, so the layout and the target's fields must change together.
 */
package com.mellenex.postlogin.distributor.ft;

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

public class WithDrawFromBranch_ViewBinding implements Unbinder {
    @UiThread
    public WithDrawFromBranch_ViewBinding(WithDrawFromBranch target, View source) {
        View view = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = Utils.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
        // Kept so unbind can clear this listener.
        view2131296891 = view;
        // The debouncing listener drops taps that arrive in quick succession, so a fast double tap
        // reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);
        target.tvAmt = Utils.castView(Utils.findRequiredView(source, R.id.tv_amt, "field 'tvAmt'"), R.id.tv_amt, "field 'tvAmt'", TextView.class);
        target.edtAmount = Utils.castView(Utils.findRequiredView(source, R.id.edt_amount, "field 'edtAmount'"), R.id.edt_amount, "field 'edtAmount'", NoMenuEditText.class);
        target.tvRemarks = Utils.castView(Utils.findRequiredView(source, R.id.tv_remarks, "field 'tvRemarks'"), R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
        target.edtRemarks = Utils.castView(Utils.findRequiredView(source, R.id.edt_remarks, "field 'edtRemarks'"), R.id.edt_remarks, "field 'edtRemarks'", NoMenuEditText.class);
        target.tvtaptoScan = Utils.castView(Utils.findRequiredView(source, R.id.tvtapto_scan, "field 'tvtaptoScan'"), R.id.tvtapto_scan, "field 'tvtaptoScan'", TextView.class);

        View scanPayView = Utils.findRequiredView(source, R.id.img_scan_pay, "field 'imgScanPay' and method 'onViewClicked'");
        target.imgScanPay = Utils.castView(scanPayView, R.id.img_scan_pay, "field 'imgScanPay'", ImageView.class);
        view2131296961 = scanPayView;
        scanPayView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        target.tvPin = Utils.castView(Utils.findRequiredView(source, R.id.tv_pin, "field 'tvPin'"), R.id.tv_pin, "field 'tvPin'", TextView.class);
        target.edtPin = Utils.castView(Utils.findRequiredView(source, R.id.edt_pin, "field 'edtPin'"), R.id.edt_pin, "field 'edtPin'", NoMenuEditText.class);

        View submitButton = Utils.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = Utils.castView(submitButton, R.id.btnSub, "field 'btnSub'", Button.class);
        // Same pattern for submit, whose tap leads on to validateAndSubmit and the request.
        view2131296445 = submitButton;
        submitButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        // ftrLay gets no listener, so unbind leaves it alone.
        target.ftrLay = Utils.castView(Utils.findRequiredView(source, R.id.ftr_lay, "field 'ftrLay'"), R.id.ftr_lay, "field 'ftrLay'", LinearLayout.class);
    }

    public View view2131296891;
    public View view2131296445;
    public View view2131296961;

    /**
     * Detaches the three click listeners and drops the references; it must run at most once,
     * because a second call would reach fields already set to null.
     */
    @Override
    public void unbind() {
        view2131296891.setOnClickListener(null);
        view2131296891 = null;
        view2131296445.setOnClickListener(null);
        view2131296445 = null;
        view2131296961.setOnClickListener(null);
        view2131296961 = null;
    }
}
