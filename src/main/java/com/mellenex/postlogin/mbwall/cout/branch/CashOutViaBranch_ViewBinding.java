/*
 * Wires the views of CashOutViaBranch to its public fields and its click handler. The constructor
 * looks up each id in the given root view, casts it to the type of its field and assigns it on the
 * target. The back arrow, source-account field, scan image and submit button also get a
 * DebouncingOnClickListener that forwards to onViewClicked, and these four views are kept in this
 * class's View fields. unbind has an empty body.
 */
package com.mellenex.postlogin.mbwall.cout.branch;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import butterknife.Unbinder;

import com.mellenex.R;
import com.mellenex.utils.NoMenuEditText;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class CashOutViaBranch_ViewBinding implements Unbinder {
    @Override
    public void unbind() {
    }

    @UiThread
    public CashOutViaBranch_ViewBinding(final CashOutViaBranch target, View source) {
        // Reused for each clickable element, so one lookup serves both the field assignment and
        // the listener.
        View view;
        view = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = Utils.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
        hdrBackView = view;
        // A debouncing listener ignores a repeat click that arrives before it re-enables, so a
        // fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views without a click handler are found and cast in one expression and are not kept in
        // this class.
        target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title,
                                  "field 'hdrTitle'", TextView.class);
        target.tvSrcAcc = Utils.castView(Utils.findRequiredView(source, R.id.tv_src_acc, "field 'tvSrcAcc'"), R.id.tv_src_acc,
                                  "field 'tvSrcAcc'", TextView.class);
        view = Utils.findRequiredView(source, R.id.edtSrcAccsSpin, "field 'edtSrcAccsSpin' and method 'onViewClicked'");
        target.edtSrcAccsSpin = Utils.castView(view, R.id.edtSrcAccsSpin, "field 'edtSrcAccsSpin'",
                                        NoMenuEditText.class);
        srcAccsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.autoComSrcAccsSpin = Utils.castView(Utils.findRequiredView(source, R.id.auto_com_src_accs_spin, "field 'autoComSrcAccsSpin'"), R.id.auto_com_src_accs_spin,
                                            "field 'autoComSrcAccsSpin'", AppCompatAutoCompleteTextView.class);
        target.tvAmt = Utils.castView(Utils.findRequiredView(source, R.id.tv_amt, "field 'tvAmt'"), R.id.tv_amt,
                               "field 'tvAmt'", TextView.class);
        target.edtAmount = Utils.castView(Utils.findRequiredView(source, R.id.edt_amount, "field 'edtAmount'"), R.id.edt_amount,
                                   "field 'edtAmount'", NoMenuEditText.class);
        target.tvRemarks = Utils.castView(Utils.findRequiredView(source, R.id.tv_remarks, "field 'tvRemarks'"), R.id.tv_remarks,
                                   "field 'tvRemarks'", TextView.class);
        target.edtRemarks = Utils.castView(Utils.findRequiredView(source, R.id.edt_remarks, "field 'edtRemarks'"), R.id.edt_remarks,
                                    "field 'edtRemarks'", NoMenuEditText.class);
        target.tvtaptoScan = Utils.castView(Utils.findRequiredView(source, R.id.tvtapto_scan, "field 'tvtaptoScan'"), R.id.tvtapto_scan,
                                     "field 'tvtaptoScan'", TextView.class);
        view = Utils.findRequiredView(source, R.id.img_scan_pay, "field 'imgScanPay' and method 'onViewClicked'");
        target.imgScanPay = Utils.castView(view, R.id.img_scan_pay, "field 'imgScanPay'", ImageView.class);
        imgScanPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvPin = Utils.castView(Utils.findRequiredView(source, R.id.tv_pin, "field 'tvPin'"), R.id.tv_pin,
                               "field 'tvPin'", TextView.class);
        target.edtPin = Utils.castView(Utils.findRequiredView(source, R.id.edt_pin, "field 'edtPin'"), R.id.edt_pin,
                                 "field 'edtPin'", NoMenuEditText.class);
        // Clicks on the submit button reach onViewClicked, which routes them to validateAndSubmit.
        view = Utils.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = Utils.castView(view, R.id.btnSub, "field 'btnSub'", Button.class);
        btnSubView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ftrLay = Utils.castView(Utils.findRequiredView(source, R.id.ftr_lay, "field 'ftrLay'"), R.id.ftr_lay,
                                "field 'ftrLay'", LinearLayout.class);
    }

    /**
     * The four View fields hold the clickable views found in the constructor; nothing else in this
     * class reads them.
     */
    public View hdrBackView;

    public View srcAccsView;

    public View imgScanPayView;

    public View btnSubView;
}
