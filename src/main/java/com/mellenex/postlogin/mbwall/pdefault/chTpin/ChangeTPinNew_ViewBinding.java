/*
 * Connects ChangeTPinNew's fields to the views in its layout and sends clicks on back, logout and
 * submit to onViewClicked through debouncing listeners. Each lookup uses findRequiredView, which
 * throws with the quoted field description when the view is missing, and castView, which checks
 * the view's type. References to the three clickable views are kept so that unbind can detach
 * their listeners; the array fields on the target stay assigned after unbind.
 */
package com.mellenex.postlogin.mbwall.pdefault.chTpin;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

/**
 * ButterKnife.bind in ChangeTPinNew.onCreate creates one of these for each call, with the decor
 * view as source.
 */
public class ChangeTPinNew_ViewBinding implements Unbinder {
    @UiThread
    public ChangeTPinNew_ViewBinding(ChangeTPinNew target, View source) {
        View view;
        view = Utils.findRequiredView(source, R.id.hdrBack, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = Utils.castView(view, R.id.hdrBack, "field 'hdrBack'", ImageView.class);
        // Kept so that unbind can clear this listener.
        hdrBackView = view;
        // DebouncingOnClickListener ignores further clicks on any debounced view until the main
        // thread re-enables them after the current click, so a quick double tap reaches
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View t) {
                target.onViewClicked(t);
            }
        });
        view = Utils.findRequiredView(source, R.id.hdrLogOut, "field 'hdrLogOut' and method 'onViewClicked'");
        target.hdrLogOut = Utils.castView(view, R.id.hdrLogOut, "field 'hdrLogOut'", ImageView.class);
        hdrLogOutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View t) {
                target.onViewClicked(t);
            }
        });
        // submit_btn is looked up twice: once here for the click listener, and again below as the
        // single element of btnViews.
        view = Utils.findRequiredView(source, R.id.submit_btn, "method 'onViewClicked'");
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View t) {
                target.onViewClicked(t);
            }
        });
        // arrayFilteringNull removes null entries; because findRequiredView already rejects
        // missing views, each array keeps its declared length and order.
        target.hdrTextViews = Utils.arrayFilteringNull(new TextView[]{Utils.castView(Utils.findRequiredView(source, R.id.hdrTitle, "field 'hdrTextViews'"), R.id.hdrTitle, "field 'hdrTextViews'", TextView.class), Utils.castView(Utils.findRequiredView(source, R.id.hdrSubTitle, "field 'hdrTextViews'"), R.id.hdrSubTitle, "field 'hdrTextViews'", TextView.class)});
        target.frmHdrTextViews = Utils.arrayFilteringNull(new TextView[]{Utils.castView(Utils.findRequiredView(source, R.id.frm_hdr_txt, "field 'frmHdrTextViews'"), R.id.frm_hdr_txt, "field 'frmHdrTextViews'", TextView.class)});
        target.textInputLayoutList = Utils.arrayFilteringNull(new TextInputLayout[]{Utils.castView(Utils.findRequiredView(source, R.id.fnpin_txt_input_lay, "field 'textInputLayoutList'"), R.id.fnpin_txt_input_lay, "field 'textInputLayoutList'", TextInputLayout.class), Utils.castView(Utils.findRequiredView(source, R.id.npin_txt_input_lay, "field 'textInputLayoutList'"), R.id.npin_txt_input_lay, "field 'textInputLayoutList'", TextInputLayout.class), Utils.castView(Utils.findRequiredView(source, R.id.cnpin_txt_input_lay, "field 'textInputLayoutList'"), R.id.cnpin_txt_input_lay, "field 'textInputLayoutList'", TextInputLayout.class)});
        // The order current, new, confirm set here is the order in which ChangeTPinNew indexes
        // edtFieldsList.
        target.edtFieldsList = Utils.arrayFilteringNull(new TextInputEditText[]{Utils.castView(Utils.findRequiredView(source, R.id.edt_cu_mpin, "field 'edtFieldsList'"), R.id.edt_cu_mpin, "field 'edtFieldsList'", TextInputEditText.class), Utils.castView(Utils.findRequiredView(source, R.id.edt_n_mpin, "field 'edtFieldsList'"), R.id.edt_n_mpin, "field 'edtFieldsList'", TextInputEditText.class), Utils.castView(Utils.findRequiredView(source, R.id.edt_cn_mpin, "field 'edtFieldsList'"), R.id.edt_cn_mpin, "field 'edtFieldsList'", TextInputEditText.class)});
        target.btnViews = Utils.arrayFilteringNull(new Button[]{Utils.castView(Utils.findRequiredView(source, R.id.submit_btn, "field 'btnViews'"), R.id.submit_btn, "field 'btnViews'", Button.class)});
    }
    public View hdrBackView;
    public View hdrLogOutView;
    public View submitView;

    @Override
    public void unbind() {
        hdrBackView.setOnClickListener(null);
        hdrBackView = null;
        hdrLogOutView.setOnClickListener(null);
        hdrLogOutView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
