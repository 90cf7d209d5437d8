/*
 * Performs the same wiring for ScanAndPaySubForm, which must expose fields with these names and an
 * onViewClicked(View) method. The constructor looks up each view id under source, casts it and
 * stores it on target. Any missing id or wrong type throws. The back image and the submit button
 * get debouncing listeners that send their clicks to target.onViewClicked, and those two views are
 * also kept in this binding's fields.
 */
package com.mellenex.postlogin.mbwall.scanpay;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.utils.NoMenuEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ScanAndPaySubForm_ViewBinding implements Unbinder {
    /**
     * These are the views that carry the forwarding click listeners.
     */
    public View viewHdrBack;
    public View viewBtnSub;

    @UiThread
    public ScanAndPaySubForm_ViewBinding(final ScanAndPaySubForm target, View source) {
        View view;
        // The string passed here is used only to build the error if the header back view cannot be
        // found.
        view = Utils.findRequiredView(source, R.id.hdrBack, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = Utils.castView(view, R.id.hdrBack, "field 'hdrBack'", ImageView.class);
        this.viewHdrBack = view;
        // Debouncing ignores a repeat tap that comes before the previous click has been reset.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // These views are only assigned and cast. No listeners are attached to them.
        target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdrTitle, "field 'hdrTitle'"), R.id.hdrTitle, "field 'hdrTitle'", TextView.class);
        target.tvMerchantName = Utils.castView(Utils.findRequiredView(source, R.id.tvMerchantName, "field 'tvMerchantName'"), R.id.tvMerchantName, "field 'tvMerchantName'", TextView.class);
        target.edtMerchantName = Utils.castView(Utils.findRequiredView(source, R.id.edtMerchantName, "field 'edtMerchantName'"), R.id.edtMerchantName, "field 'edtMerchantName'", NoMenuEditText.class);
        target.tvMerchantAccNO = Utils.castView(Utils.findRequiredView(source, R.id.tvMerchantAccNO, "field 'tvMerchantAccNO'"), R.id.tvMerchantAccNO, "field 'tvMerchantAccNO'", TextView.class);
        target.edtMerchantNumber = Utils.castView(Utils.findRequiredView(source, R.id.edtMerchantNumber, "field 'edtMerchantNumber'"), R.id.edtMerchantNumber, "field 'edtMerchantNumber'", NoMenuEditText.class);
        target.edtAmount = Utils.castView(Utils.findRequiredView(source, R.id.edtAmount, "field 'edtAmount'"), R.id.edtAmount, "field 'edtAmount'", NoMenuEditText.class);
        target.edtRemarks = Utils.castView(Utils.findRequiredView(source, R.id.edtRemarks, "field 'edtRemarks'"), R.id.edtRemarks, "field 'edtRemarks'", NoMenuEditText.class);
        target.edtPin = Utils.castView(Utils.findRequiredView(source, R.id.edtPin, "field 'edtPin'"), R.id.edtPin, "field 'edtPin'", NoMenuEditText.class);
        // The submit button receives the same forwarding listener as the back image.
        view = Utils.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = Utils.castView(view, R.id.btnSub, "field 'btnSub'", Button.class);
        this.viewBtnSub = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // Bound views and click listeners are not released here.
    }
}
