/*
 * Finds each of the target form's views by id inside source, assigns them to the form's fields
 * with the expected widget type, and sends clicks on the header back icon and the submit button to
 * the form's onViewClicked. Those two clickable views are also kept in this object's fields so
 * that unbind can later detach their listeners. unbind relies on the constructor having run first.
 */
package com.mellenex.postlogin.mbwall.bpay.generic;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.utils.NoMenuEditText;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class LankaBanglaCreditcardForm_ViewBinding implements Unbinder {
    /**
     * Kept only so that unbind can remove its click listener; unbind sets it to null.
     */
    public View hdrBackView;
    public View btnSubView;

    /**
     * Every lookup throws with its quoted description when its id is missing from source or holds
     * another widget type, so the layout must supply all ten ids.
     */
    @UiThread
    public LankaBanglaCreditcardForm_ViewBinding(LankaBanglaCreditcardForm target, View source) {
        View view = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = Utils.findRequiredViewAsType(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
        this.hdrBackView = view;
        // The debouncing listener ignores a further click that arrives before handling of the
        // previous one is re-enabled, so a rapid double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.hdrTitle = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);
        target.tvCreditcardNo = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.tv_creditcard_no, "field 'tvCreditcardNo'"), R.id.tv_creditcard_no, "field 'tvCreditcardNo'", TextView.class);
        target.etCardNo = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.et_card_no, "field 'etCardNo'"), R.id.et_card_no, "field 'etCardNo'", NoMenuEditText.class);
        target.imgCard = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.img_card, "field 'imgCard'"), R.id.img_card, "field 'imgCard'", ImageView.class);
        target.tvCreditDetails = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.tv_credit_details, "field 'tvCreditDetails'"), R.id.tv_credit_details, "field 'tvCreditDetails'", TextView.class);
        target.edtAmount = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.edt_amount, "field 'edtAmount'"), R.id.edt_amount, "field 'edtAmount'", NoMenuEditText.class);
        target.edtPin = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.edt_pin, "field 'edtPin'"), R.id.edt_pin, "field 'edtPin'", NoMenuEditText.class);
        View view2 = Utils.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = Utils.findRequiredViewAsType(view2, R.id.btnSub, "field 'btnSub'", Button.class);
        this.btnSubView = view2;
        // Both clickable views call the same onViewClicked and pass in the clicked view, so the
        // handler receives the one that was tapped.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.edtRemarks = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.edt_remarks, "field 'edtRemarks'"), R.id.edt_remarks, "field 'edtRemarks'", NoMenuEditText.class);
    }

    @Override
    public void unbind() {
        // Call this once, after the constructor: both fields are set to null here, so a second
        // call would dereference null.
        hdrBackView.setOnClickListener(null);
        hdrBackView = null;
        btnSubView.setOnClickListener(null);
        btnSubView = null;
    }
}
