/*
 * Connects ReferFriend's bound view fields to views found by id under source, casting each view to
 * the field's declared type. The header back view, the contact-picker image and the submit button
 * get debounced click listeners that all forward to onViewClicked. onViewClicked then switches on
 * the view id to go back, pick a contact or submit. Those three clickable views are also kept in
 * fields. unbind clears nothing.
 */
package com.mellenex.postlogin.mbwall.settings;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import butterknife.Unbinder;

import com.mellenex.utils.NoMenuEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ReferFriend_ViewBinding implements Unbinder {
    public View hdrBackView;
    public View imgSelMbNoView;
    public View btnSubView;

    @UiThread
    public ReferFriend_ViewBinding(final ReferFriend target, View source) {
        // Each lookup requires the view to exist in the inflated layout. A missing id fails with a
        // message naming the field, so ids here must match the ones in the BindView and OnClick
        // annotations.
        View view = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = Utils.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
        hdrBackView = view;
        // Debouncing drops a click that comes right after another, so a double tap on back does
        // not navigate twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View v) {
                target.onViewClicked(v);
            }
        });
        target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'"),
                R.id.hdr_title, "field 'hdrTitle'", TextView.class);
        target.name = Utils.castView(Utils.findRequiredView(source, R.id.name, "field 'name'")
                , R.id.name, "field 'name'", TextView.class);
        target.edtName = Utils.castView(Utils.findRequiredView(source, R.id.edt_name, "field 'edtName'")
                , R.id.edt_name, "field 'edtName'", NoMenuEditText.class);
        target.tvMbNoCountryCd = Utils.castView(Utils.findRequiredView(source, R.id.tvMbNoCountryCd, "field 'tvMbNoCountryCd'")
                , R.id.tvMbNoCountryCd, "field 'tvMbNoCountryCd'", TextView.class);
        target.edtMbNo = Utils.castView(Utils.findRequiredView(source, R.id.edt_mb_no, "field 'edtMbNo'")
                , R.id.edt_mb_no, "field 'edtMbNo'", NoMenuEditText.class);
        // The local variable is reused for the contact-picker image; its id selects the
        // img_sel_mb_no case in onViewClicked.
        view = Utils.findRequiredView(source, R.id.img_sel_mb_no, "field 'imgSelMbNo' and method 'onViewClicked'");
        target.imgSelMbNo = Utils.castView(view, R.id.img_sel_mb_no, "field 'imgSelMbNo'", ImageView.class);
        imgSelMbNoView = view;
        // The contact picker is also debounced, so repeated taps do not start several pickers or
        // permission requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View v) {
                target.onViewClicked(v);
            }
        });
        target.branch = Utils.castView(Utils.findRequiredView(source, R.id.branch, "field 'branch'")
                , R.id.branch, "field 'branch'", TextView.class);
        target.edtBrName = Utils.castView(Utils.findRequiredView(source, R.id.edtBrName, "field 'edtBrName'")
                , R.id.edtBrName, "field 'edtBrName'", NoMenuEditText.class);
        target.channel = Utils.castView(Utils.findRequiredView(source, R.id.channel, "field 'channel'")
                , R.id.channel, "field 'channel'", TextView.class);
        // The cast type must match the field's declared type; changing the view in the layout or
        // the field type requires changing this class too.
        target.autoComChannelTypesSpin = Utils.castView(Utils.findRequiredView(source, R.id.auto_com_channel_types_spin, "field 'autoComChannelTypesSpin'"),
                R.id.auto_com_channel_types_spin, "field 'autoComChannelTypesSpin'", AppCompatAutoCompleteTextView.class);
        // The submit button is wired last among the clickable views; its click reaches submitForm
        // through onViewClicked.
        view = Utils.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = Utils.castView(view, R.id.btnSub, "field 'btnSub'", Button.class);
        btnSubView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View v) {
                target.onViewClicked(v);
            }
        });
        // The footer container is bound last; onCreate builds the tab bar into it.
        target.ftrLay = Utils.castView(Utils.findRequiredView(source, R.id.ftr_lay, "field 'ftrLay'"), R.id.ftr_lay, "field 'ftrLay'", LinearLayout.class);
    }

    /**
     * Nothing is released, so the target's fields and listeners stay set after unbind.
     */
    @Override
    public void unbind() {
    }
}
