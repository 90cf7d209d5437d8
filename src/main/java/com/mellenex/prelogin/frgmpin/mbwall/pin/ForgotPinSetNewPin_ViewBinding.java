/*
 * Attaches the new-PIN screen's views to ForgotPinSetNewPin by finding each layout id in the
 * source view, casting it to its widget class and storing it in the matching field. The back icon
 * and submit button get debounced listeners that call the activity's onViewClicked. unbind removes
 * just those two listeners.
 */
package com.mellenex.prelogin.frgmpin.mbwall.pin;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.utils.NoMenuEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ForgotPinSetNewPin_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can reach the back icon and clear its listener.
     */
    public View viewHdrBack;

    public View viewBtnSub;

    /**
     * An id absent from the layout makes findRequiredView throw an IllegalStateException, and a
     * different widget class makes castView throw. Renaming or retyping a view in the layout
     * therefore breaks binding here.
     */
    @UiThread
    public ForgotPinSetNewPin_ViewBinding(final ForgotPinSetNewPin target, View source) {
        View view;
        view = Utils.findRequiredView(source, R.id.hdrBack, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = Utils.castView(view, R.id.hdrBack, "field 'hdrBack'", ImageView.class);
        viewHdrBack = view;
        // Quick repeated taps are filtered by DebouncingOnClickListener before reaching
        // onViewClicked, which picks submit or back from the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdrTitle, "field 'hdrTitle'"), R.id.hdrTitle, "field 'hdrTitle'", TextView.class);
        target.tvPinSetPinCnfMsg = Utils.castView(Utils.findRequiredView(source, R.id.tv_pin_set_pin_cnf_msg, "field 'tvPinSetPinCnfMsg'"), R.id.tv_pin_set_pin_cnf_msg, "field 'tvPinSetPinCnfMsg'", TextView.class);
        target.tvNewMPin = Utils.castView(Utils.findRequiredView(source, R.id.tv_new_m_pin, "field 'tvNewMPin'"), R.id.tv_new_m_pin, "field 'tvNewMPin'", TextView.class);
        target.edtNewMPin = Utils.castView(Utils.findRequiredView(source, R.id.edt_new_m_pin, "field 'edtNewMPin'"), R.id.edt_new_m_pin, "field 'edtNewMPin'", NoMenuEditText.class);
        target.tvCNewMPin = Utils.castView(Utils.findRequiredView(source, R.id.tv_c_new_m_pin, "field 'tvCNewMPin'"), R.id.tv_c_new_m_pin, "field 'tvCNewMPin'", TextView.class);
        target.edtCNewMPin = Utils.castView(Utils.findRequiredView(source, R.id.edt_c_new_m_pin, "field 'edtCNewMPin'"), R.id.edt_c_new_m_pin, "field 'edtCNewMPin'", NoMenuEditText.class);
        view = Utils.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = Utils.castView(view, R.id.btnSub, "field 'btnSub'", Button.class);
        viewBtnSub = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Clears only the two listeners and the kept views; the activity's fields stay. The kept
     * fields are null afterward, so calling unbind again would throw a NullPointerException.
     */
    @Override
    public void unbind() {
        viewHdrBack.setOnClickListener(null);
        viewHdrBack = null;
        viewBtnSub.setOnClickListener(null);
        viewBtnSub = null;
    }
}
