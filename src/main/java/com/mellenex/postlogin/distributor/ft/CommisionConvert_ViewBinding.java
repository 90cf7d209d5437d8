/*
 * Wires CommisionConvert's views for ButterKnife.bind. It looks up each required view by id in the
 * given source view, casts it into the target's public field, and attaches a click listener to the
 * header back arrow, the scan image and the submit button. Each of those three listeners forwards
 * to target.onViewClicked, which chooses the action by view id. The three clickable views are also
 * kept in fields on this binding. Per ButterKnife's Utils, a missing id or a view of the wrong
 * type throws during construction, so the layout must contain every listed view.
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

public class CommisionConvert_ViewBinding implements Unbinder {
    @UiThread
    public CommisionConvert_ViewBinding(final CommisionConvert target, View source) {
        View view;
        // The description string is used only in the error raised when the view is missing.
        view = Utils.findRequiredView(source, R.id.hdrBack, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = Utils.castView(view, R.id.hdrBack, "field 'hdrBack'", ImageView.class);
        this.hdrBackView = view;
        // DebouncingOnClickListener drops quick repeat taps before they reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Views that only display or take input get their fields set without a listener.
        target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdrTitle, "field 'hdrTitle'"), R.id.hdrTitle, "field 'hdrTitle'", TextView.class);
        target.tvAmt = Utils.castView(Utils.findRequiredView(source, R.id.tvAmt, "field 'tvAmt'"), R.id.tvAmt, "field 'tvAmt'", TextView.class);
        target.edtAmount = Utils.castView(Utils.findRequiredView(source, R.id.edtAmount, "field 'edtAmount'"), R.id.edtAmount, "field 'edtAmount'", NoMenuEditText.class);
        target.tvRemarks = Utils.castView(Utils.findRequiredView(source, R.id.tvRemarks, "field 'tvRemarks'"), R.id.tvRemarks, "field 'tvRemarks'", TextView.class);
        target.edtRemarks = Utils.castView(Utils.findRequiredView(source, R.id.edtRemarks, "field 'edtRemarks'"), R.id.edtRemarks, "field 'edtRemarks'", NoMenuEditText.class);
        target.tvtaptoScan = Utils.castView(Utils.findRequiredView(source, R.id.tvtaptoScan, "field 'tvtaptoScan'"), R.id.tvtaptoScan, "field 'tvtaptoScan'", TextView.class);
        view = Utils.findRequiredView(source, R.id.imgScanPay, "field 'imgScanPay' and method 'onViewClicked'");
        target.imgScanPay = Utils.castView(view, R.id.imgScanPay, "field 'imgScanPay'", ImageView.class);
        this.imgScanPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvPin = Utils.castView(Utils.findRequiredView(source, R.id.tvPin, "field 'tvPin'"), R.id.tvPin, "field 'tvPin'", TextView.class);
        target.edtPin = Utils.castView(Utils.findRequiredView(source, R.id.edtPin, "field 'edtPin'"), R.id.edtPin, "field 'edtPin'", NoMenuEditText.class);
        view = Utils.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = Utils.castView(view, R.id.btnSub, "field 'btnSub'", Button.class);
        this.btnSubView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The footer layout is bound last and has no listener.
        target.ftrLay = Utils.castView(Utils.findRequiredView(source, R.id.ftrLay, "field 'ftrLay'"), R.id.ftrLay, "field 'ftrLay'", LinearLayout.class);
    }

    /**
     * Leaves the target's fields and the click listeners in place.
     */
    @Override
    public void unbind() {

    }

    /**
     * References to the three views that received click listeners.
     */
    public View hdrBackView;
    public View imgScanPayView;
    public View btnSubView;
    
}
