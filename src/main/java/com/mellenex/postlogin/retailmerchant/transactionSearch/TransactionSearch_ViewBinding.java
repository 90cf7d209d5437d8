/*
 * Wires the views and click handlers of TransactionSearch. The constructor looks up each required
 * view in source and casts it into the matching public field of target. It attaches a debouncing
 * listener to three views, and each listener forwards the tap to onViewClicked. unbind later
 * detaches those three listeners.
 */
package com.mellenex.postlogin.retailmerchant.transactionSearch;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.R;
import com.mellenex.utils.NoMenuEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TransactionSearch_ViewBinding implements Unbinder {
    /**
     * The three clickable views are kept only so unbind can remove their listeners.
     */
    public View hdrBackView;

    public View btnSubView;

    public View noticeView;

    @UiThread
    public TransactionSearch_ViewBinding(final TransactionSearch target, View source) {
        View view;
        // findRequiredView throws if the id is missing from source, and the description string is
        // what appears in that error.
        view = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = Utils.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
        hdrBackView = view;
        // DebouncingOnClickListener ignores a tap that arrives before the previous debounced tap's
        // frame has passed, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);
        target.tvRefNumber = Utils.castView(Utils.findRequiredView(source, R.id.tv_ref_number, "field 'tvRefNumber'"), R.id.tv_ref_number, "field 'tvRefNumber'", TextView.class);
        target.edtRefNumber = Utils.castView(Utils.findRequiredView(source, R.id.edt_ref_number, "field 'edtRefNumber'"), R.id.edt_ref_number, "field 'edtRefNumber'", NoMenuEditText.class);
        target.tvEnterMbno = Utils.castView(Utils.findRequiredView(source, R.id.tv_enter_mbno, "field 'tvEnterMbno'"), R.id.tv_enter_mbno, "field 'tvEnterMbno'", TextView.class);
        target.mbLay = Utils.castView(Utils.findRequiredView(source, R.id.mb_lay, "field 'mbLay'"), R.id.mb_lay, "field 'mbLay'", LinearLayout.class);
        target.tvPin = Utils.castView(Utils.findRequiredView(source, R.id.tv_pin, "field 'tvPin'"), R.id.tv_pin, "field 'tvPin'", TextView.class);
        target.edtPin = Utils.castView(Utils.findRequiredView(source, R.id.edt_pin, "field 'edtPin'"), R.id.edt_pin, "field 'edtPin'", NoMenuEditText.class);
        view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = Utils.castView(view, R.id.btn_sub, "field 'btnSub'", Button.class);
        btnSubView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The scan icon has no field on the activity; it is looked up only to attach the click
        // handler.
        view = Utils.findRequiredView(source, R.id.img_scan_pay, "method 'onViewClicked'");
        noticeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Listeners are cleared before the references are dropped, and the target's bound fields
        // are left as they are.
        hdrBackView.setOnClickListener(null);
        hdrBackView = null;

        btnSubView.setOnClickListener(null);
        btnSubView = null;

        noticeView.setOnClickListener(null);
        noticeView = null;
    }
}
