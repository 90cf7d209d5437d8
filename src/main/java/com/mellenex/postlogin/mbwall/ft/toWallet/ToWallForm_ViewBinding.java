/*
 * Wires ToWallForm's view fields to the views under a given root and routes clicks back to it. The
 * constructor runs when ButterKnife.bind is called from onCreate, after the layout is set. It
 * looks up each id, checks its type and stores it in the activity's field; for the back image,
 * account field, scan image and submit button it also keeps the view and attaches a debounced
 * listener that calls onViewClicked. unbind undoes all of this once, using the kept views to reach
 * those listeners again.
 */
package com.mellenex.postlogin.mbwall.ft.toWallet;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import butterknife.Unbinder;

import com.mellenex.utils.NoMenuEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ToWallForm_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null here means unbind already ran.
     */
    private ToWallForm target;

    /**
     * Kept only so unbind can detach the click listener; the same holds for the three view fields
     * below.
     */
    public View hdrBackView;

    public View edtSrcAccsSpinView;

    public View imgScanPayView;

    public View btnSubView;

    /**
     * findRequiredView throws if an id is absent from the layout, naming the field from the
     * description text, and castView throws if the view is not of the expected class, so layout
     * and fields must stay in step.
     */
    @UiThread
    public ToWallForm_ViewBinding(ToWallForm target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = Utils.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
        hdrBackView = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // does not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'");
        target.hdrTitle = Utils.castView(view, R.id.hdr_title, "field 'hdrTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvSrcAcc, "field 'tvSrcAcc'");
        target.tvSrcAcc = Utils.castView(view, R.id.tvSrcAcc, "field 'tvSrcAcc'", TextView.class);
        view = Utils.findRequiredView(source, R.id.edtSrcAccsSpin, "field 'edtSrcAccsSpin' and method 'onViewClicked'");
        // The layout must declare this id as a NoMenuEditText, or the cast fails at bind time.
        target.edtSrcAccsSpin = Utils.castView(view, R.id.edtSrcAccsSpin, "field 'edtSrcAccsSpin'", NoMenuEditText.class);
        edtSrcAccsSpinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.autoComSrcAccsSpin, "field 'autoComSrcAccsSpin'");
        target.autoComSrcAccsSpin = Utils.castView(view, R.id.autoComSrcAccsSpin, "field 'autoComSrcAccsSpin'", AppCompatAutoCompleteTextView.class);
        view = Utils.findRequiredView(source, R.id.tvAmt, "field 'tvAmt'");
        target.tvAmt = Utils.castView(view, R.id.tvAmt, "field 'tvAmt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.edtAmount, "field 'edtAmount'");
        target.edtAmount = Utils.castView(view, R.id.edtAmount, "field 'edtAmount'", NoMenuEditText.class);
        view = Utils.findRequiredView(source, R.id.tvRemarks, "field 'tvRemarks'");
        target.tvRemarks = Utils.castView(view, R.id.tvRemarks, "field 'tvRemarks'", TextView.class);
        view = Utils.findRequiredView(source, R.id.edtRemarks, "field 'edtRemarks'");
        target.edtRemarks = Utils.castView(view, R.id.edtRemarks, "field 'edtRemarks'", NoMenuEditText.class);
        view = Utils.findRequiredView(source, R.id.tvtaptoScan, "field 'tvtaptoScan'");
        target.tvtaptoScan = Utils.castView(view, R.id.tvtaptoScan, "field 'tvtaptoScan'", TextView.class);
        view = Utils.findRequiredView(source, R.id.imgScanPay, "field 'imgScanPay' and method 'onViewClicked'");
        target.imgScanPay = Utils.castView(view, R.id.imgScanPay, "field 'imgScanPay'", ImageView.class);
        imgScanPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvPin, "field 'tvPin'");
        target.tvPin = Utils.castView(view, R.id.tvPin, "field 'tvPin'", TextView.class);
        view = Utils.findRequiredView(source, R.id.edtPin, "field 'edtPin'");
        target.edtPin = Utils.castView(view, R.id.edtPin, "field 'edtPin'", NoMenuEditText.class);
        view = Utils.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = Utils.castView(view, R.id.btnSub, "field 'btnSub'", Button.class);
        btnSubView = view;
        // The submit button's listener reaches submitTransfer through onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ftrLay, "field 'ftrLay'");
        target.ftrLay = Utils.castView(view, R.id.ftrLay, "field 'ftrLay'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ToWallForm target = this.target;
        if (target == null) {
            // A second unbind throws instead of silently doing nothing.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so the guard above trips on any later call.
        this.target = null;

        target.hdrBack = null;
        target.hdrTitle = null;
        target.tvSrcAcc = null;
        target.edtSrcAccsSpin = null;
        target.autoComSrcAccsSpin = null;
        target.tvAmt = null;
        target.edtAmount = null;
        target.tvRemarks = null;
        target.edtRemarks = null;
        target.tvtaptoScan = null;
        target.imgScanPay = null;
        target.tvPin = null;
        target.edtPin = null;
        target.btnSub = null;
        target.ftrLay = null;

        // Listeners are removed from the kept views so they no longer call into the released
        // activity.
        hdrBackView.setOnClickListener(null);
        hdrBackView = null;
        edtSrcAccsSpinView.setOnClickListener(null);
        edtSrcAccsSpinView = null;
        imgScanPayView.setOnClickListener(null);
        imgScanPayView = null;
        btnSubView.setOnClickListener(null);
        btnSubView = null;
    }
}
