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
    public View hdrBackView;

    public View srcAccsSpinView;

    public View btnSubView;

    @UiThread
    public AgAddMoneyOwn_ViewBinding(AgAddMoneyOwn target, View source) {
        View view;
        view = Utils.findRequiredView(source, 2131296891, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = Utils.castView(view, 2131296891, "field 'hdrBack'", ImageView.class);
        this.hdrBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, 2131296909, "field 'hdrTitle'");
        target.hdrTitle = Utils.castView(view, 2131296909, "field 'hdrTitle'", TextView.class);
        view = Utils.findRequiredView(source, 2131296847, "field 'frmHeaderTitle'");
        target.frmHeaderTitle = Utils.castView(view, 2131296847, "field 'frmHeaderTitle'", TextView.class);
        view = Utils.findRequiredView(source, 2131297850, "field 'tvSrcAcc'");
        target.tvSrcAcc = Utils.castView(view, 2131297850, "field 'tvSrcAcc'", TextView.class);
        view = Utils.findRequiredView(source, 2131296380, "field 'autoComSrcAccsSpin'");
        target.autoComSrcAccsSpin = Utils.castView(view, 2131296380, "field 'autoComSrcAccsSpin'", AppCompatAutoCompleteTextView.class);
        // The source-account field gets a click listener, so tapping it goes to onViewClicked and
        // opens the picker rather than only focusing the field.
        view = Utils.findRequiredView(source, 2131296762, "field 'edtSrcAccsSpin' and method 'onViewClicked'");
        target.edtSrcAccsSpin = Utils.castView(view, 2131296762, "field 'edtSrcAccsSpin'", NoMenuEditText.class);
        this.srcAccsSpinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // These views take no listener, so they are bound directly and no reference is kept here.
        target.tvAmt = Utils.castView(Utils.findRequiredView(source, 2131297641, "field 'tvAmt'"), 2131297641, "field 'tvAmt'", TextView.class);
        target.edtAmount = Utils.castView(Utils.findRequiredView(source, 2131296667, "field 'edtAmount'"), 2131296667, "field 'edtAmount'", NoMenuEditText.class);
        target.tvRemarks = Utils.castView(Utils.findRequiredView(source, 2131297826, "field 'tvRemarks'"), 2131297826, "field 'tvRemarks'", TextView.class);
        target.edtRemarks = Utils.castView(Utils.findRequiredView(source, 2131296748, "field 'edtRemarks'"), 2131296748, "field 'edtRemarks'", NoMenuEditText.class);
        target.tvPin = Utils.castView(Utils.findRequiredView(source, 2131297807, "field 'tvPin'"), 2131297807, "field 'tvPin'", TextView.class);
        target.edtPin = Utils.castView(Utils.findRequiredView(source, 2131296737, "field 'edtPin'"), 2131296737, "field 'edtPin'", NoMenuEditText.class);
        view = Utils.findRequiredView(source, 2131296445, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = Utils.castView(view, 2131296445, "field 'btnSub'", Button.class);
        this.btnSubView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // btnCancel is bound but has no listener here, because its id is not in the target's
        // @OnClick list.
        target.btnCancel = Utils.castView(Utils.findRequiredView(source, 2131296419, "field 'btnCancel'"), 2131296419, "field 'btnCancel'", Button.class);
    }

    /**
     * Detaches only the three stored listeners. The target's fields stay set, and a second call
     * would fail on the nulled references.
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
