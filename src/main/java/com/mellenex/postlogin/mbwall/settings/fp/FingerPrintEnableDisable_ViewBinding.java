/*
 * Binds FingerPrintEnableDisable's view fields from a source view by id. It also attaches
 * debouncing click listeners to the back icon and the submit button, and both listeners call
 * target.onViewClicked. The constructor needs the layout already inflated into source, because
 * every lookup is required. unbind nulls the target's view fields and detaches both listeners.
 * unbind clears target first, so only the first call does any work.
 */
package com.mellenex.postlogin.mbwall.settings.fp;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FingerPrintEnableDisable_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null value makes any later unbind return at
     * once.
     */
    private FingerPrintEnableDisable target;

    /**
     * Kept so unbind can remove the click listener after the target's fields have been cleared.
     */
    public View hdrBackView;
    public View btnSubView;

    @SuppressWarnings("ClickableViewAccessibility")
    @UiThread
    public FingerPrintEnableDisable_ViewBinding(FingerPrintEnableDisable target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent from source. The description string only
        // serves the error message.
        view = Utils.findRequiredView(source, R.id.hdrBack, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = Utils.castView(view, R.id.hdrBack, "field 'hdrBack'", ImageView.class);
        hdrBackView = view;
        // DebouncingOnClickListener ignores repeat clicks in quick succession before forwarding to
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdrTitle, "field 'hdrTitle'"), R.id.hdrTitle, "field 'hdrTitle'", TextView.class);
        target.fpEnableDisable = Utils.castView(Utils.findRequiredView(source, R.id.fpEnableDisable, "field 'fpEnableDisable'"), R.id.fpEnableDisable, "field 'fpEnableDisable'", TextView.class);
        target.fpMesg = Utils.castView(Utils.findRequiredView(source, R.id.fpMesg, "field 'fpMesg'"), R.id.fpMesg, "field 'fpMesg'", TextView.class);
        target.fpTcChBox = Utils.castView(Utils.findRequiredView(source, R.id.fpTcChBox, "field 'fpTcChBox'"), R.id.fpTcChBox, "field 'fpTcChBox'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = Utils.castView(view, R.id.btnSub, "field 'btnSub'", Button.class);
        btnSubView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        FingerPrintEnableDisable target = this.target;
        // Guards against a second unbind, which would otherwise dereference the views already
        // nulled below.
        if (target == null) return;
        this.target = null;

        target.hdrBack = null;
        target.hdrTitle = null;
        target.fpEnableDisable = null;
        target.fpMesg = null;
        target.fpTcChBox = null;
        target.btnSub = null;

        // Detaches the listener so the view no longer calls into the activity after unbinding.
        hdrBackView.setOnClickListener(null);
        hdrBackView = null;
        btnSubView.setOnClickListener(null);
        btnSubView = null;
    }

}
