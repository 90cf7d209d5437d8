/*
 * Connects SelfRegisterMain's annotated fields and click handler to the inflated views: the
 * constructor finds each id under source, casts the view to the field's type and stores it on the
 * target, wrapping single ids into one-element arrays. Three views, the back arrow, the main
 * button and the first label, get debounced listeners that forward to onViewClicked. Those three
 * views are kept in fields so unbind can detach their listeners. The constructor has to run before
 * the target uses any bound field, and unbind comes after it.
 */
package com.mellenex.prelogin.reg.acc;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SelfRegisterMain_ViewBinding implements Unbinder {
    /**
     * These references are kept only so unbind can remove the click listeners set in the
     * constructor.
     */
    public View hdrBackView;
    public View submitButtonView;
    public View helpView;

    /**
     * Must be called on the main thread; Utils.findRequiredView throws when an id is missing under
     * source, so a layout that lacks any of these ids fails here rather than later.
     */
    @UiThread
    public SelfRegisterMain_ViewBinding(final SelfRegisterMain target, View source) {
        // The description strings go to Utils with each lookup and name the field or method
        // the id serves.
        View view = Utils.findRequiredView(source,
                R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = Utils.castView(view,
                R.id.hdr_back, "field 'hdrBack'", ImageView.class);
        hdrBackView = view;
        // DebouncingOnClickListener ignores further clicks until its posted re-enable runs, so a
        // rapid double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source,
                R.id.serv_info_ic, "field 'servInfoIcon'");
        target.servInfoIcon = Utils.castView(view,
                R.id.serv_info_ic, "field 'servInfoIcon'", ImageView.class);
        // btn_main and txt_field_1 are looked up here for their listeners and again below for the
        // btnViews and textViewsOne arrays, so the same view ends up in both places.
        view = Utils.findRequiredView(source,
                R.id.btn_main, "method 'onViewClicked'");
        submitButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source,
                R.id.txt_field_1, "method 'onViewClicked'");
        helpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // arrayFilteringNull drops null entries and keeps order, so index 0 is hdr_TextViews and
        // index 1 is subheader, which is the order SelfRegisterMain.onCreate relies on.
        target.hdrTextViews = Utils.arrayFilteringNull(new TextView[]{
                Utils.castView(
                        Utils.findRequiredView(
                                source, R.id.hdr_TextViews,
                                "field 'hdrTextViews'"), R.id.hdr_TextViews,
                        "field 'hdrTextViews'", TextView.class),
                Utils.castView(
                        Utils.findRequiredView(
                                source, R.id.subheader,
                                "field 'hdrTextViews'"), R.id.subheader,
                        "field 'hdrTextViews'", TextView.class)});
        target.frmHdrTextViews = Utils.arrayFilteringNull(new TextView[]{
                Utils.castView(
                        Utils.findRequiredView(source,
                                R.id.form_hdr_TextViews, "field 'frmHdrTextViews'"),
                        R.id.form_hdr_TextViews, "field 'frmHdrTextViews'",
                        TextView.class)});
        target.textInputLayoutList = Utils.arrayFilteringNull(new TextInputLayout[]{
                Utils.castView(
                        Utils.findRequiredView(source,
                                R.id.til_fields_main, "field 'textInputLayoutList'"),
                        R.id.til_fields_main, "field 'textInputLayoutList'",
                        TextInputLayout.class)});
        target.edtFieldsList = Utils.arrayFilteringNull(new TextInputEditText[]{
                Utils.castView(
                        Utils.findRequiredView(source, R.id.edt_fields_main,
                                "field 'edtFieldsList'"), R.id.edt_fields_main,
                        "field 'edtFieldsList'", TextInputEditText.class)});
        target.textViewsOne = Utils.arrayFilteringNull(new TextView[]{
                Utils.castView(
                        Utils.findRequiredView(source, R.id.txt_field_1,
                                "field 'textViewsOne'"), R.id.txt_field_1,
                        "field 'textViewsOne'", TextView.class)});
        target.textViewsTwo = Utils.arrayFilteringNull(new TextView[]{
                Utils.castView(
                        Utils.findRequiredView(source, R.id.txt_field_2,
                                "field 'textViewsTwo'"), R.id.txt_field_2,
                        "field 'textViewsTwo'", TextView.class)});
        target.btnViews = Utils.arrayFilteringNull(new Button[]{
                Utils.castView(
                        Utils.findRequiredView(source, R.id.btn_main,
                                "field 'btnViews'"), R.id.btn_main,
                        "field 'btnViews'", Button.class)});
    }

    /**
     * Clears each listener before dropping the reference; the target's bound fields are not reset
     * here.
     */
    @Override
    public void unbind() {
        hdrBackView.setOnClickListener(null);
        hdrBackView = null;
        submitButtonView.setOnClickListener(null);
        submitButtonView = null;
        helpView.setOnClickListener(null);
        helpView = null;
    }
}
