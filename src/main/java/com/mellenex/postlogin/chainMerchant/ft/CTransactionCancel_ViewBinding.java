/*
 * Links CTransactionCancel's view fields to views found by id in the source view. It routes taps
 * on the back, submit, help and contact-picker views to onViewClicked. findRequiredView fails when
 * an id is absent from the layout, and castView fails when the found view has a different type, so
 * binding stops at the first mismatch.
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

public class CTransactionCancel_ViewBinding implements Unbinder {

    @UiThread
    public CTransactionCancel_ViewBinding(final CTransactionCancel target, View source) {
        View view;
        // The back view is both stored in a field and wired for clicks, so its lookup message
        // names both uses.
        view = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = Utils.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
        hdrBackView = view;
        // Each click listener is a DebouncingOnClickListener, which drops a tap that arrives while
        // an earlier one is still being handled, then forwards the tap to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_head_title, "field 'hdrTitle'");
        target.hdrTitle = Utils.castView(view, R.id.txt_head_title, "field 'hdrTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_ref_number, "field 'tvRefNumber'");
        target.tvRefNumber = Utils.castView(view, R.id.tv_ref_number, "field 'tvRefNumber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.txt_snh, "field 'tvEnterMbno'");
        target.tvEnterMbno = Utils.castView(view, R.id.txt_snh, "field 'tvEnterMbno'", TextView.class);
        view = Utils.findRequiredView(source, R.id.edt_txt_ref_number, "field 'edtRefNumber'");
        target.edtRefNumber = Utils.castView(view, R.id.edt_txt_ref_number, "field 'edtRefNumber'", NoMenuEditText.class);
        view = Utils.findRequiredView(source, R.id.edt_txt_mobile_no, "field 'edtMbNo'");
        target.edtMbNo = Utils.castView(view, R.id.edt_txt_mobile_no, "field 'edtMbNo'", NoMenuEditText.class);
        view = Utils.findRequiredView(source, R.id.mb_lay, "field 'mbLay'");
        target.mbLay = Utils.castView(view, R.id.mb_lay, "field 'mbLay'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_pin, "field 'tvPin'");
        target.tvPin = Utils.castView(view, R.id.tv_pin, "field 'tvPin'", TextView.class);
        view = Utils.findRequiredView(source, R.id.edt_txt_pin, "field 'edtPin'");
        target.edtPin = Utils.castView(view, R.id.edt_txt_pin, "field 'edtPin'", NoMenuEditText.class);
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = Utils.castView(view, R.id.btn_submit, "field 'btnSub'", Button.class);
        btnSubView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The help and contact-picker views are never stored on the activity. They are kept here
        // only as the views whose listeners were set.
        view = Utils.findRequiredView(source, R.id.btn_header_help, "method 'onViewClicked'");
        helpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_contact_picker, "method 'onViewClicked'");
        pickContactView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    /**
     * Clears neither the activity's fields nor the listeners, so they stay in place after this is
     * called.
     */
    public void unbind() {
    }

    /**
     * References to the four clickable views, set in the constructor.
     */
    public View hdrBackView;
    public View btnSubView;
    public View helpView;
    public View pickContactView;
}
