/*
 * Connects NewRegisterSetNewMPin's fields to the views in source and sends clicks on the back icon
 * and submit button to its onViewClicked. The constructor looks up each view by id and fails if a
 * view is missing or has the wrong type. unbind removes the two click listeners it set.
 */
package com.mellenex.prelogin.reg;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.utils.NoMenuEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NewRegisterSetNewMPin_ViewBinding implements Unbinder {
    /**
     * These two clickable views are kept so that unbind can remove their listeners.
     */
    public View hdrBackView;
    public View btnSubView;
    @UiThread
    public NewRegisterSetNewMPin_ViewBinding(final NewRegisterSetNewMPin target, View source) {
        View view;
        // The description string is used only in the exception message thrown when the id is not
        // found.
        view = Utils.findRequiredView(source, R.id.hdrBack, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = Utils.findRequiredViewAsType(view, R.id.hdrBack, "field 'hdrBack'", ImageView.class);
        hdrBackView = view;
        // The debouncing listener drops clicks that arrive in quick succession, so one tap runs
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.hdrTitle = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.hdrTitle, "field 'hdrTitle'"), R.id.hdrTitle, "field 'hdrTitle'", TextView.class);
        target.hdrSubTitle = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.hdrSubTitle, "field 'hdrSubTitle'"), R.id.hdrSubTitle, "field 'hdrSubTitle'", TextView.class);
        target.tvPinSetPinCnfMsg = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.tvPinSetPinCnfMsg, "field 'tvPinSetPinCnfMsg'"), R.id.tvPinSetPinCnfMsg, "field 'tvPinSetPinCnfMsg'", TextView.class);
        target.tvNewMPin = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.tvNewMPin, "field 'tvNewMPin'"), R.id.tvNewMPin, "field 'tvNewMPin'", TextView.class);
        target.edtNewMPin = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.edtNewMPin, "field 'edtNewMPin'"), R.id.edtNewMPin, "field 'edtNewMPin'", NoMenuEditText.class);
        target.tvCNewMPin = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.tvCNewMPin, "field 'tvCNewMPin'"), R.id.tvCNewMPin, "field 'tvCNewMPin'", TextView.class);
        target.edtCNewMPin = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.edtCNewMPin, "field 'edtCNewMPin'"), R.id.edtCNewMPin, "field 'edtCNewMPin'", NoMenuEditText.class);
        view = Utils.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = Utils.findRequiredViewAsType(view, R.id.btnSub, "field 'btnSub'", Button.class);
        btnSubView = view;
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
        // Only the listeners and this object's references are cleared; the target's view fields
        // keep their values. A second call throws, because these fields are already null.
        hdrBackView.setOnClickListener(null);
        hdrBackView = null;
        btnSubView.setOnClickListener(null);
        btnSubView = null;
    }
}
