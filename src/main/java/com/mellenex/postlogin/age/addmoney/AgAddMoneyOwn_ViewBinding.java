/*
 * Generated ButterKnife binding for AgAddMoneyOwn that finds each required view by id in the
 * inflated layout, casts it to its field type and assigns it on the activity. Clicks on the back
 * arrow, the source-account field and the submit button all go to onViewClicked, which tells them
 * apart by view id. findRequiredView fails when an id is missing and castView fails when a view
 * has a different class, so the layout and the field types must agree. The three clickable views
 * are kept in fields so that unbind can clear their listeners.
 */
package com.mellenex.postlogin.age.addmoney;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import butterknife.Unbinder;

import com.mellenex.utils.NoMenuEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AgAddMoneyOwn_ViewBinding implements Unbinder {
    /**
     * This and the next two fields exist only so that unbind can reach the views whose click
     * listeners were set here.
     */
    public View hdrBackView;

    public View srcAccsSpinView;

    public View btnSubView;

    @UiThread
    public AgAddMoneyOwn_ViewBinding(AgAddMoneyOwn target, View source) {
        View view;
        view = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = Utils.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
        this.hdrBackView = view;
        // The debouncing listener drops rapid repeat clicks, which stops a double tap from
        // submitting twice or opening two pickers.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'");
        target.hdrTitle = Utils.castView(view, R.id.hdr_title, "field 'hdrTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.frm_header_title, "field 'frmHeaderTitle'");
        target.frmHeaderTitle = Utils.castView(view, R.id.frm_header_title, "field 'frmHeaderTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_src_acc, "field 'tvSrcAcc'");
        target.tvSrcAcc = Utils.castView(view, R.id.tv_src_acc, "field 'tvSrcAcc'", TextView.class);
        view = Utils.findRequiredView(source, R.id.auto_com_src_accs_spin, "field 'autoComSrcAccsSpin'");
        target.autoComSrcAccsSpin = Utils.castView(view, R.id.auto_com_src_accs_spin, "field 'autoComSrcAccsSpin'", AppCompatAutoCompleteTextView.class);
        // The source-account field is both a text input and a click target; clicking it opens the
        // picker dialog through onViewClicked.
        view = Utils.findRequiredView(source, R.id.edtSrcAccsSpin, "field 'edtSrcAccsSpin' and method 'onViewClicked'");
        target.edtSrcAccsSpin = Utils.castView(view, R.id.edtSrcAccsSpin, "field 'edtSrcAccsSpin'", NoMenuEditText.class);
        this.srcAccsSpinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // These views need no listener, so each is found and cast in a single expression without
        // being stored on the binding.
        target.tvAmt = Utils.castView(Utils.findRequiredView(source, R.id.tv_amt, "field 'tvAmt'"), R.id.tv_amt, "field 'tvAmt'", TextView.class);
        target.edtAmount = Utils.castView(Utils.findRequiredView(source, R.id.edt_amount, "field 'edtAmount'"), R.id.edt_amount, "field 'edtAmount'", NoMenuEditText.class);
        target.tvRemarks = Utils.castView(Utils.findRequiredView(source, R.id.tv_remarks, "field 'tvRemarks'"), R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
        target.edtRemarks = Utils.castView(Utils.findRequiredView(source, R.id.edt_remarks, "field 'edtRemarks'"), R.id.edt_remarks, "field 'edtRemarks'", NoMenuEditText.class);
        target.tvPin = Utils.castView(Utils.findRequiredView(source, R.id.tv_pin, "field 'tvPin'"), R.id.tv_pin, "field 'tvPin'", TextView.class);
        target.edtPin = Utils.castView(Utils.findRequiredView(source, R.id.edt_pin, "field 'edtPin'"), R.id.edt_pin, "field 'edtPin'", NoMenuEditText.class);
        view = Utils.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = Utils.castView(view, R.id.btnSub, "field 'btnSub'", Button.class);
        this.btnSubView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The cancel button is bound as a field only; no click listener is attached here.
        target.btnCancel = Utils.castView(Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel'"), R.id.btnCancel, "field 'btnCancel'", Button.class);
    }

    /**
     * Clears the three listeners and drops the stored references; the view fields on the activity
     * keep their values.
     */
    public void unbind() {
        hdrBackView.setOnClickListener(null);
        hdrBackView = null;
        srcAccsSpinView.setOnClickListener(null);
        srcAccsSpinView = null;
        btnSubView.setOnClickListener(null);
        btnSubView = null;
    }
}
