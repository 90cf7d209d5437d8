/*
 * Connects a DefaultChangeMPinNew to its inflated views. The constructor looks up each required
 * view by id in source, casts it to the field's type and assigns it to the target. For hdrLogOut
 * and btnSub it also keeps the view and installs a DebouncingOnClickListener that forwards to
 * target.onViewClicked. unbind removes those two listeners and drops the stored views.
 */
package com.mellenex.postlogin.mbwall.pdefault.chMpin;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.pin.PinEntryEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DefaultChangeMPinNew_ViewBinding implements Unbinder {
    /**
     * Kept only so unbind can remove the click listener set on it.
     */
    public View hdrLogOutView;

    public View btnSubView;

    @UiThread
    public DefaultChangeMPinNew_ViewBinding(final DefaultChangeMPinNew target, View source) {
        View view;
        target.hdrBack = Utils.castView(Utils.findRequiredView(source, R.id.hdrBack, "field 'hdrBack'"), R.id.hdrBack, "field 'hdrBack'", ImageView.class);
        target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdrTitle, "field 'hdrTitle'"), R.id.hdrTitle, "field 'hdrTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.hdrLogOut, "field 'hdrLogOut' and method 'onViewClicked'");
        target.hdrLogOut = Utils.castView(view, R.id.hdrLogOut, "field 'hdrLogOut'", ImageView.class);
        hdrLogOutView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap reaches
        // onViewClicked once rather than twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvCuMPin = Utils.castView(Utils.findRequiredView(source, R.id.tvCuMPin, "field 'tvCuMPin'"), R.id.tvCuMPin, "field 'tvCuMPin'", TextView.class);
        target.edtCuMPin = Utils.castView(Utils.findRequiredView(source, R.id.edtCuMPin, "field 'edtCuMPin'"), R.id.edtCuMPin, "field 'edtCuMPin'", PinEntryEditText.class);
        target.tvNewMPin = Utils.castView(Utils.findRequiredView(source, R.id.tvNewMPin, "field 'tvNewMPin'"), R.id.tvNewMPin, "field 'tvNewMPin'", TextView.class);
        target.edtNewMPin = Utils.castView(Utils.findRequiredView(source, R.id.edtNewMPin, "field 'edtNewMPin'"), R.id.edtNewMPin, "field 'edtNewMPin'", PinEntryEditText.class);
        target.tvCNewMPin = Utils.castView(Utils.findRequiredView(source, R.id.tvCNewMPin, "field 'tvCNewMPin'"), R.id.tvCNewMPin, "field 'tvCNewMPin'", TextView.class);
        target.edtCNewMPin = Utils.castView(Utils.findRequiredView(source, R.id.edtCNewMPin, "field 'edtCNewMPin'"), R.id.edtCNewMPin, "field 'edtCNewMPin'", PinEntryEditText.class);
        view = Utils.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = Utils.castView(view, R.id.btnSub, "field 'btnSub'", Button.class);
        btnSubView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        hdrLogOutView.setOnClickListener(null);
        hdrLogOutView = null;
        btnSubView.setOnClickListener(null);
        btnSubView = null;
    }
}
