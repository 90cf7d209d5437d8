/*
 * Binds Customer's views by resource ID: it finds each view, casts it to its field type and stores
 * it in the fragment's public fields. It attaches debounced click listeners that forward to
 * onViewClicked for tv_frg_user_id, tv_frg_m_pin and btn_login. Those three views are kept here so
 * unbind can detach their listeners before it clears the fragment's fields and its own target
 * reference.
 */
package com.mellenex.prelogin.login.frag;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.R;
import com.mellenex.utils.NoMenuEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class Customer_ViewBinding implements Unbinder {
    /**
     * Held only until unbind, which clears it last.
     */
    private Customer target;

    /**
     * Kept just so unbind can remove their click listeners.
     */
    public View tvFrgUserIdView;
    public View tvFrgMPinView;
    public View btnLoginView;

    @UiThread
    public Customer_ViewBinding(final Customer target, View source) {
        this.target = target;
        View view;
        view = Utils.findRequiredView(source, R.id.tv_user_id, "field 'tvUserId'");
        target.tvUserId = Utils.castView(view, R.id.tv_user_id, "field 'tvUserId'", TextView.class);
        view = Utils.findRequiredView(source, R.id.edt_user_id, "field 'edtUserId'");
        target.edtUserId = Utils.castView(view, R.id.edt_user_id, "field 'edtUserId'", NoMenuEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_user_mpin, "field 'tvUserMpin'");
        target.tvUserMpin = Utils.castView(view, R.id.tv_user_mpin, "field 'tvUserMpin'", TextView.class);
        view = Utils.findRequiredView(source, R.id.edt_m_pin, "field 'edtMPin'");
        target.edtMPin = Utils.castView(view, R.id.edt_m_pin, "field 'edtMPin'", NoMenuEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_frg_user_id, "field 'tvFrgUserId' and method 'onViewClicked'");
        target.tvFrgUserId = Utils.castView(view, R.id.tv_frg_user_id, "field 'tvFrgUserId'", TextView.class);
        tvFrgUserIdView = view;
        // The debounced listener suppresses repeated clicks in quick succession before forwarding
        // to the fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_frg_m_pin, "field 'tvFrgMPin' and method 'onViewClicked'");
        target.tvFrgMPin = Utils.castView(view, R.id.tv_frg_m_pin, "field 'tvFrgMPin'", TextView.class);
        tvFrgMPinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
        target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
        btnLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    /**
     * Listeners are detached before the views are dropped, then every bound field of the fragment
     * is nulled through the target reference, and that reference is cleared last.
     */
    @Override
    public void unbind() {
        tvFrgUserIdView.setOnClickListener(null);
        tvFrgUserIdView = null;
        tvFrgMPinView.setOnClickListener(null);
        tvFrgMPinView = null;
        btnLoginView.setOnClickListener(null);
        btnLoginView = null;
        target.tvUserId = null;
        target.edtUserId = null;
        target.tvUserMpin = null;
        target.edtMPin = null;
        target.tvFrgUserId = null;
        target.tvFrgMPin = null;
        target.btnLogin = null;
        target = null;
    }
}
