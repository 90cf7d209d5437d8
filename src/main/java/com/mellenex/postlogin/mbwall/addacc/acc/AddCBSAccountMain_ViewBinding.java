/*
 * Binds the views of an AddCBSAccountMain screen into its fields and routes taps on the header
 * back icon and the submit button to onViewClicked. The constructor looks up each view by ID in
 * the given root and casts it to the field's type. unbind detaches the two click listeners and
 * drops the stored views, but the target's fields stay set.
 */
package com.mellenex.postlogin.mbwall.addacc.acc;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.utils.NoMenuEditText;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class AddCBSAccountMain_ViewBinding implements Unbinder {
    public View hdrBackView;

    public View btnSubView;

    /**
     * findRequiredView throws when an ID is missing from the layout, and castView throws when the
     * view has another type; either exception message includes the description string, and fields
     * after the failure stay unset.
     */
    @UiThread
    public AddCBSAccountMain_ViewBinding(AddCBSAccountMain target, View view) {
        View view1 = Utils.findRequiredView(view, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = Utils.castView(view1, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
        hdrBackView = view1;
        // Both click targets share onViewClicked, so that method tells them apart by view ID; the
        // debouncing listener drops a repeat click that arrives before the first one is handled.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClicked(clickView);
            }
        });
        target.hdrTitle = Utils.castView(Utils.findRequiredView(view, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);
        target.tvCardNumber = Utils.castView(Utils.findRequiredView(view, R.id.tv_card_no, "field 'tvCardNumber'"), R.id.tv_card_no, "field 'tvCardNumber'", TextView.class);
        target.edtCrdNo = Utils.castView(Utils.findRequiredView(view, R.id.edt_card_no, "field 'edtCrdNo'"), R.id.edt_card_no, "field 'edtCrdNo'", NoMenuEditText.class);
        target.tvCardPin = Utils.castView(Utils.findRequiredView(view, R.id.tv_card_pin, "field 'tvCardPin'"), R.id.tv_card_pin, "field 'tvCardPin'", TextView.class);
        target.edtCrdPin = Utils.castView(Utils.findRequiredView(view, R.id.edt_card_pin, "field 'edtCrdPin'"), R.id.edt_card_pin, "field 'edtCrdPin'", NoMenuEditText.class);
        target.tvExpiryDate = Utils.castView(Utils.findRequiredView(view, R.id.tv_expiry_date, "field 'tvExpiryDate'"), R.id.tv_expiry_date, "field 'tvExpiryDate'", TextView.class);
        target.edtExpDate = Utils.castView(Utils.findRequiredView(view, R.id.edt_expiry_date, "field 'edtExpDate'"), R.id.edt_expiry_date, "field 'edtExpDate'", NoMenuEditText.class);
        View view2 = Utils.findRequiredView(view, R.id.btn_submit, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = Utils.castView(view2, R.id.btn_submit, "field 'btnSub'", Button.class);
        btnSubView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClicked(clickView);
            }
        });
    }

    @Override
    public void unbind() {
        hdrBackView.setOnClickListener(null);
        hdrBackView = null;
        btnSubView.setOnClickListener(null);
        btnSubView = null;
    }
}
