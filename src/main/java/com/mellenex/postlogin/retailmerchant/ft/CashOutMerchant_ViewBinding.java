/*
 * Binds CashOutMerchant's layout views into its fields and attaches debounced click listeners to
 * the back, scan, submit and source-account views. Each listener forwards the clicked view to
 * onViewClicked. The four clickable views are kept so that unbind can detach their listeners.
 */
package com.mellenex.postlogin.retailmerchant.ft;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import butterknife.Unbinder;

import com.mellenex.utils.NoMenuEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CashOutMerchant_ViewBinding implements Unbinder {
    /**
     * Only views that get a click listener are kept, because unbind needs them to clear those
     * listeners.
     */
    public View hdrBackView, imgScanPayView, btnSubView, edtSrcAccsSpinView;

    /**
     * findRequiredView throws with the given description when an id is missing from the layout,
     * and castView throws when the view has the wrong type, so a layout mismatch fails at bind
     * time rather than later.
     */
    @UiThread
    public CashOutMerchant_ViewBinding(final CashOutMerchant target, View source) {
        // Reused for each clickable view so that the same view can be cast, stored and given a
        // listener.
        View view;
        view = Utils.findRequiredView(source, R.id.hdrBack, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = Utils.castView(view, R.id.hdrBack, "field 'hdrBack'", ImageView.class);
        hdrBackView = view;
        // DebouncingOnClickListener drops a click that arrives before it re-enables itself, so a
        // quick double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {

                target.onViewClicked(v);
            }
        });
        // Fields bound without a listener are only found and cast, and are not kept by this
        // binding.
        target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdrTitle, "field 'hdrTitle'"), R.id.hdrTitle, "field 'hdrTitle'", TextView.class);
        target.tvAmt = Utils.castView(Utils.findRequiredView(source, R.id.tvAmt, "field 'tvAmt'"), R.id.tvAmt, "field 'tvAmt'", TextView.class);
        target.edtAmount = Utils.castView(Utils.findRequiredView(source, R.id.edtAmount, "field 'edtAmount'"), R.id.edtAmount, "field 'edtAmount'", NoMenuEditText.class);
        target.tvRemarks = Utils.castView(Utils.findRequiredView(source, R.id.tvRemarks, "field 'tvRemarks'"), R.id.tvRemarks, "field 'tvRemarks'", TextView.class);
        target.edtRemarks = Utils.castView(Utils.findRequiredView(source, R.id.edtRemarks, "field 'edtRemarks'"), R.id.edtRemarks, "field 'edtRemarks'", NoMenuEditText.class);
        target.tvtaptoScan = Utils.castView(Utils.findRequiredView(source, R.id.taptoScan, "field 'tvtaptoScan'"), R.id.taptoScan, "field 'tvtaptoScan'", TextView.class);
        view = Utils.findRequiredView(source, R.id.imgScanPay, "field 'imgScanPay' and method 'onViewClicked'");
        target.imgScanPay = Utils.castView(view, R.id.imgScanPay, "field 'imgScanPay'", ImageView.class);
        imgScanPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {

                target.onViewClicked(v);
            }
        });
        target.laySourceAcc = Utils.castView(Utils.findRequiredView(source, R.id.laySourceAcc, "field 'laySourceAcc'"), R.id.laySourceAcc, "field 'laySourceAcc'", LinearLayout.class);
        target.tvPin = Utils.castView(Utils.findRequiredView(source, R.id.tvPin, "field 'tvPin'"), R.id.tvPin, "field 'tvPin'", TextView.class);
        target.edtPin = Utils.castView(Utils.findRequiredView(source, R.id.edtPin, "field 'edtPin'"), R.id.edtPin, "field 'edtPin'", NoMenuEditText.class);
        target.layScan = Utils.castView(Utils.findRequiredView(source, R.id.layScan, "field 'layScan'"), R.id.layScan, "field 'layScan'", LinearLayout.class);
        // The field name and the id spelling differ here; the binding uses the id exactly as
        // written.
        target.imgMeghnaPay = Utils.castView(Utils.findRequiredView(source, R.id.imgMeghaPay, "field 'imgMeghnaPay'"), R.id.imgMeghaPay, "field 'imgMeghnaPay'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = Utils.castView(view, R.id.btnSub, "field 'btnSub'", Button.class);
        btnSubView = view;
        // A debounced submit click prevents two quick taps from starting two requests through
        // submitForm.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {

                target.onViewClicked(v);
            }
        });
        target.ftrLay = Utils.castView(Utils.findRequiredView(source, R.id.ftrLay, "field 'ftrLay'"), R.id.ftrLay, "field 'ftrLay'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.edtSrcAccsSpin, "field 'edtSrcAccsSpin' and method 'onViewClicked'");
        target.edtSrcAccsSpin = Utils.castView(view, R.id.edtSrcAccsSpin, "field 'edtSrcAccsSpin'", NoMenuEditText.class);
        edtSrcAccsSpinView = view;
        // The source-account field takes clicks as well as text, and a click opens the picker
        // through onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {

                target.onViewClicked(v);
            }
        });
        target.autoComSrcAccsSpin = Utils.castView(Utils.findRequiredView(source, R.id.autoComSrcAccsSpin, "field 'autoComSrcAccsSpin'"), R.id.autoComSrcAccsSpin, "field 'autoComSrcAccsSpin'", AppCompatAutoCompleteTextView.class);
        target.tvSrcAcc = Utils.castView(Utils.findRequiredView(source, R.id.tvSrcAcc, "field 'tvSrcAcc'"), R.id.tvSrcAcc, "field 'tvSrcAcc'", TextView.class);
    }

    @Override
    public void unbind() {
        // Release the click listeners attached in the constructor
        hdrBackView.setOnClickListener(null);
        // Nulling the field drops this binding's reference to the view after its listener is
        // removed.
        hdrBackView = null;
        imgScanPayView.setOnClickListener(null);
        imgScanPayView = null;
        btnSubView.setOnClickListener(null);
        btnSubView = null;
        edtSrcAccsSpinView.setOnClickListener(null);
        edtSrcAccsSpinView = null;
    }

}
