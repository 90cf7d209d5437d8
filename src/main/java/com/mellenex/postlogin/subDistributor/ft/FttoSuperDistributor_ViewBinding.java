/*
 * Binds the views of a FttoSuperDistributor layout into the target's fields. Clicks on the back
 * image, the scan image and the submit button all go to the target's one onViewClicked handler,
 * which tells them apart by view id. The constructor does every lookup in one pass over the source
 * view, and a lookup fails at once if its id is absent or its view has another type. The three
 * clickable views are also kept here so that unbind can detach their listeners once the target is
 * finished with its views.
 */
package com.mellenex.postlogin.subDistributor.ft;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.utils.NoMenuEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FttoSuperDistributor_ViewBinding implements Unbinder {
    /**
     * Holds the back image so unbind can reach it; the three ...View fields are exactly the views
     * given click listeners in the constructor.
     */
    public View hdrBackView;

    public View imgScanPayView;

    public View btnSubView;

    /**
     * Must run on the UI thread with source already holding the inflated layout. The target's
     * fields are filled in the order shown, so if a lookup fails part way, the earlier fields stay
     * set and the later ones stay untouched.
     */
    @UiThread
    public FttoSuperDistributor_ViewBinding(final FttoSuperDistributor target, View source) {
        View view;
        // The description string is used only in the error raised when the id is missing, naming
        // both the field and the click method that depend on it.
        view = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = Utils.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
        hdrBackView = view;
        // The debouncing listener drops a second click that arrives before it re-arms, so a quick
        // double tap on back reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);
        target.tvAmt = Utils.castView(Utils.findRequiredView(source, R.id.tv_amt, "field 'tvAmt'"), R.id.tv_amt, "field 'tvAmt'", TextView.class);
        target.edtAmount = Utils.castView(Utils.findRequiredView(source, R.id.edt_amount, "field 'edtAmount'"), R.id.edt_amount, "field 'edtAmount'", NoMenuEditText.class);
        target.tvRemarks = Utils.castView(Utils.findRequiredView(source, R.id.tv_remarks, "field 'tvRemarks'"), R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
        target.edtRemarks = Utils.castView(Utils.findRequiredView(source, R.id.edt_remarks, "field 'edtRemarks'"), R.id.edt_remarks, "field 'edtRemarks'", NoMenuEditText.class);
        target.tvtaptoScan = Utils.castView(Utils.findRequiredView(source, R.id.tvtapto_scan, "field 'tvtaptoScan'"), R.id.tvtapto_scan, "field 'tvtaptoScan'", TextView.class);
        // Same pattern as the back image: one lookup serves the field, the stored reference and
        // the click listener.
        view = Utils.findRequiredView(source, R.id.img_scan_pay, "field 'imgScanPay' and method 'onViewClicked'");
        target.imgScanPay = Utils.castView(view, R.id.img_scan_pay, "field 'imgScanPay'", ImageView.class);
        imgScanPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvPin = Utils.castView(Utils.findRequiredView(source, R.id.tv_pin, "field 'tvPin'"), R.id.tv_pin, "field 'tvPin'", TextView.class);
        target.edtPin = Utils.castView(Utils.findRequiredView(source, R.id.edt_pin, "field 'edtPin'"), R.id.edt_pin, "field 'edtPin'", NoMenuEditText.class);
        // Submit is the third and last clickable view; every other view in this constructor is
        // bound as a field only.
        view = Utils.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = Utils.castView(view, R.id.btnSub, "field 'btnSub'", Button.class);
        btnSubView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ftrLay = Utils.castView(Utils.findRequiredView(source, R.id.ftr_lay, "field 'ftrLay'"), R.id.ftr_lay, "field 'ftrLay'", LinearLayout.class);
    }

    /**
     * Clears only the three click listeners; the view fields assigned on the target keep their
     * references. Setting a null listener again does not fail, so a repeated call is harmless.
     */
    @Override
    @CallSuper
    public void unbind() {

        View view = hdrBackView;
        view.setOnClickListener(null);
        view = imgScanPayView;
        view.setOnClickListener(null);
        view = btnSubView;
        view.setOnClickListener(null);
    }
}
