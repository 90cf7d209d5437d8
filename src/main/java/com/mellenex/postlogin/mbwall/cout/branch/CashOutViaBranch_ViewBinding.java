package com.mellenex.postlogin.mbwall.cout.branch;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import butterknife.Unbinder;

import com.mellenex.utils.NoMenuEditText;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Looks up each view by id on the source view, assigns it to the matching target field, and routes
 * four of them to onViewClicked.
 */
public class CashOutViaBranch_ViewBinding implements Unbinder {
    /**
     * Nothing is cleared here, so target fields and click listeners stay set after unbind.
     */
    @Override
    public void unbind() {
    }

    @UiThread
    public CashOutViaBranch_ViewBinding(final CashOutViaBranch target, View source) {
        View view;
        // Every view is required, and the description text names the field and method the id is
        // bound to.
        view = Utils.findRequiredView(source, 2131296891, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = Utils.castView(view, 2131296891, "field 'hdrBack'", ImageView.class);
        // The clickable view is also kept on the binding, apart from the target field.
        hdrBackView = view;
        // Clicks are forwarded unchanged, so the target's switch on the view id decides the
        // action.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views without a click role are only cast and assigned, with no listener.
        target.hdrTitle = Utils.castView(Utils.findRequiredView(source, 2131296909, "field 'hdrTitle'"), 2131296909,
                                  "field 'hdrTitle'", TextView.class);
        target.tvSrcAcc = Utils.castView(Utils.findRequiredView(source, 2131297850, "field 'tvSrcAcc'"), 2131297850,
                                  "field 'tvSrcAcc'", TextView.class);
        view = Utils.findRequiredView(source, 2131296762, "field 'edtSrcAccsSpin' and method 'onViewClicked'");
        target.edtSrcAccsSpin = Utils.castView(view, 2131296762, "field 'edtSrcAccsSpin'",
                                        NoMenuEditText.class);
        srcAccsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.autoComSrcAccsSpin = Utils.castView(Utils.findRequiredView(source, 2131296380, "field 'autoComSrcAccsSpin'"), 2131296380,
                                            "field 'autoComSrcAccsSpin'", AppCompatAutoCompleteTextView.class);
        target.tvAmt = Utils.castView(Utils.findRequiredView(source, 2131297641, "field 'tvAmt'"), 2131297641,
                               "field 'tvAmt'", TextView.class);
        target.edtAmount = Utils.castView(Utils.findRequiredView(source, 2131296667, "field 'edtAmount'"), 2131296667,
                                   "field 'edtAmount'", NoMenuEditText.class);
        target.tvRemarks = Utils.castView(Utils.findRequiredView(source, 2131297826, "field 'tvRemarks'"), 2131297826,
                                   "field 'tvRemarks'", TextView.class);
        target.edtRemarks = Utils.castView(Utils.findRequiredView(source, 2131296748, "field 'edtRemarks'"), 2131296748,
                                    "field 'edtRemarks'", NoMenuEditText.class);
        target.tvtaptoScan = Utils.castView(Utils.findRequiredView(source, 2131297938, "field 'tvtaptoScan'"), 2131297938,
                                     "field 'tvtaptoScan'", TextView.class);
        view = Utils.findRequiredView(source, 2131296961, "field 'imgScanPay' and method 'onViewClicked'");
        target.imgScanPay = Utils.castView(view, 2131296961, "field 'imgScanPay'", ImageView.class);
        imgScanPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvPin = Utils.castView(Utils.findRequiredView(source, 2131297807, "field 'tvPin'"), 2131297807,
                               "field 'tvPin'", TextView.class);
        target.edtPin = Utils.castView(Utils.findRequiredView(source, 2131296737, "field 'edtPin'"), 2131296737,
                                 "field 'edtPin'", NoMenuEditText.class);
        // This listener is the only route to validateAndSubmit.
        view = Utils.findRequiredView(source, 2131296445, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = Utils.castView(view, 2131296445, "field 'btnSub'", Button.class);
        btnSubView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ftrLay = Utils.castView(Utils.findRequiredView(source, 2131296860, "field 'ftrLay'"), 2131296860,
                                "field 'ftrLay'", LinearLayout.class);
    }

    public View hdrBackView;

    public View srcAccsView;

    public View imgScanPayView;

    public View btnSubView;
}
