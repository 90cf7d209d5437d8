/*
 * Binds CTransactionSearch's view fields by id from the source view and sends taps on three views
 * to onViewClicked through debouncing listeners. Each lookup fails when the id is missing or the
 * view has a different type. The clickable views are kept in fields, and unbind leaves everything
 * in place.
 */
package com.mellenex.postlogin.chainMerchant.ft;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.utils.NoMenuEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CTransactionSearch_ViewBinding implements Unbinder {

    @UiThread
    public CTransactionSearch_ViewBinding(final CTransactionSearch target, View source) {
        // The back view serves both as a bound field and as a click target.
        View view = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = Utils.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
        this.hdrBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'");
        target.hdrTitle = Utils.castView(view, R.id.hdr_title, "field 'hdrTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_ref_number, "field 'tvRefNumber'");
        target.tvRefNumber = Utils.castView(view, R.id.tv_ref_number, "field 'tvRefNumber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.edt_ref_number, "field 'edtRefNumber'");
        target.edtRefNumber = Utils.castView(view, R.id.edt_ref_number, "field 'edtRefNumber'", NoMenuEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_enter_mbno, "field 'tvEnterMbno'");
        target.tvEnterMbno = Utils.castView(view, R.id.tv_enter_mbno, "field 'tvEnterMbno'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mb_lay, "field 'mbLay'");
        target.mbLay = Utils.castView(view, R.id.mb_lay, "field 'mbLay'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_pin, "field 'tvPin'");
        target.tvPin = Utils.castView(view, R.id.tv_pin, "field 'tvPin'", TextView.class);
        view = Utils.findRequiredView(source, R.id.edt_pin, "field 'edtPin'");
        target.edtPin = Utils.castView(view, R.id.edt_pin, "field 'edtPin'", NoMenuEditText.class);
        // The submit view is looked up into its own local variable and then stored, both on the
        // activity and here.
        View submitView = Utils.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = Utils.castView(submitView, R.id.btnSub, "field 'btnSub'", Button.class);
        this.btnSubView = submitView;
        submitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // This view is wired for clicks but not stored on the activity. Its taps reach
        // onViewClicked with this view's id.
        view = Utils.findRequiredView(source, R.id.img_scan_pay, "method 'onViewClicked'");
        this.helpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    public void unbind() {
    }

    /**
     * The three views whose click listeners the constructor set.
     */
    public View btnSubView;
    public View helpView;
    public View hdrBackView;
}
