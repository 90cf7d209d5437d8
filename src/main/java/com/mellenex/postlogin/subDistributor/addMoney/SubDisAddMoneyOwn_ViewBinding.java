package com.mellenex.postlogin.subDistributor.addMoney;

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

/**
 * Binds the views of SubDisAddMoneyOwn by resource id. Only hdrBack, edtSrcAccsSpin and btnSub get
 * a click listener; every other view is bound to its field only.
 */
public class SubDisAddMoneyOwn_ViewBinding implements Unbinder {
    public View view2131296891;

    public View view2131296762;

    public View view2131296445;

    /**
     * Each id is passed twice, to findRequiredView and to castView. Both must match the id of the
     * target field, or the field ends up holding a different view.
     */
    @UiThread
    public SubDisAddMoneyOwn_ViewBinding(final SubDisAddMoneyOwn target, View source) {
        View view;
        view = Utils.findRequiredView(source, 2131296891, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = Utils.castView(view, 2131296891, "field 'hdrBack'", ImageView.class);
        // Views that have a listener are also kept in these public fields, so they stay reachable
        // after binding.
        view2131296891 = view;
        // All three listeners forward to the same target.onViewClicked. That method has to tell
        // the caller apart by the clicked view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.hdrTitle = Utils.castView(Utils.findRequiredView(source, 2131296909, "field 'hdrTitle'"), 2131296909, "field 'hdrTitle'", TextView.class);
        target.frmHeaderTitle = Utils.castView(Utils.findRequiredView(source, 2131296847, "field 'frmHeaderTitle'"), 2131296847, "field 'frmHeaderTitle'", TextView.class);
        target.tvSrcAcc = Utils.castView(Utils.findRequiredView(source, 2131297850, "field 'tvSrcAcc'"), 2131297850, "field 'tvSrcAcc'", TextView.class);
        target.autoComSrcAccsSpin = Utils.castView(Utils.findRequiredView(source, 2131296380, "field 'autoComSrcAccsSpin'"), 2131296380, "field 'autoComSrcAccsSpin'", AppCompatAutoCompleteTextView.class);
        view = Utils.findRequiredView(source, 2131296762, "field 'edtSrcAccsSpin' and method 'onViewClicked'");
        target.edtSrcAccsSpin = Utils.castView(view, 2131296762, "field 'edtSrcAccsSpin'", NoMenuEditText.class);
        view2131296762 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvAmt = Utils.castView(Utils.findRequiredView(source, 2131297641, "field 'tvAmt'"), 2131297641, "field 'tvAmt'", TextView.class);
        target.edtAmount = Utils.castView(Utils.findRequiredView(source, 2131296667, "field 'edtAmount'"), 2131296667, "field 'edtAmount'", NoMenuEditText.class);
        target.tvRemarks = Utils.castView(Utils.findRequiredView(source, 2131297826, "field 'tvRemarks'"), 2131297826, "field 'tvRemarks'", TextView.class);
        target.edtRemarks = Utils.castView(Utils.findRequiredView(source, 2131296748, "field 'edtRemarks'"), 2131296748, "field 'edtRemarks'", NoMenuEditText.class);
        target.tvPin = Utils.castView(Utils.findRequiredView(source, 2131297807, "field 'tvPin'"), 2131297807, "field 'tvPin'", TextView.class);
        target.edtPin = Utils.castView(Utils.findRequiredView(source, 2131296737, "field 'edtPin'"), 2131296737, "field 'edtPin'", NoMenuEditText.class);
        view = Utils.findRequiredView(source, 2131296445, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = Utils.castView(view, 2131296445, "field 'btnSub'", Button.class);
        view2131296445 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // btnCancel gets no listener here, so its taps never reach onViewClicked.
        target.btnCancel = Utils.castView(Utils.findRequiredView(source, 2131296419, "field 'btnCancel'"), 2131296419, "field 'btnCancel'", Button.class);
    }

    @Override
    public void unbind() {
        view2131296891.setOnClickListener(null);
        view2131296891 = null;
        view2131296762.setOnClickListener(null);
        view2131296762 = null;
        view2131296445.setOnClickListener(null);
        view2131296445 = null;
    }
}
