/*
 * Looks up each bound view of ScanAndPayPinConfirm by id and casts it to its declared type. Only
 * the back view gets a click handler, which forwards to onViewClicked through a debouncing
 * listener, and unbind removes that handler again.
 */
package com.mellenex.postlogin.mbwall.scanpay;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.pin.PinView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ScanAndPayPinConfirm_ViewBinding implements Unbinder {
    @UiThread
    public ScanAndPayPinConfirm_ViewBinding(ScanAndPayPinConfirm target, View source) {
        // The description string appears in the error raised if the layout lacks this view.
        View view = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = Utils.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
        // The back view is kept so that unbind can detach its listener; it is the only listener
        // this binding installs.
        unbinder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The debouncing base class calls doClick, and this forwards the clicked view to
                // the activity.
                target.onViewClicked(clicked);
            }
        });
        target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);
        target.cnfMsg = Utils.castView(Utils.findRequiredView(source, R.id.cnf_msg, "field 'cnfMsg'"), R.id.cnf_msg, "field 'cnfMsg'", TextView.class);
        target.cnfAmt = Utils.castView(Utils.findRequiredView(source, R.id.cnf_amt, "field 'cnfAmt'"), R.id.cnf_amt, "field 'cnfAmt'", TextView.class);
        target.cnfMsgOne = Utils.castView(Utils.findRequiredView(source, R.id.cnf_msg_one, "field 'cnfMsgOne'"), R.id.cnf_msg_one, "field 'cnfMsgOne'", TextView.class);
        target.edtMPin = Utils.castView(Utils.findRequiredView(source, R.id.edt_m_pin, "field 'edtMPin'"), R.id.edt_m_pin, "field 'edtMPin'", PinView.class);
    }

    @Override
    public void unbind() {
        // The null check and the reset make a second unbind call do nothing.
        if (unbinder != null) {
            unbinder.setOnClickListener(null);
            unbinder = null;
        }
    }

    public View unbinder;
}
