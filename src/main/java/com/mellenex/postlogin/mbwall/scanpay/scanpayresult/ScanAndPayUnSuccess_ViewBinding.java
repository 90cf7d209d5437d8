/*
 * Binds ScanAndPayUnSuccess's views from a root view and wires click forwarding for two of them.
 * The constructor assigns every @BindView field, and each lookup throws if its id is missing or
 * has the wrong view class. resBtn and the resHome label get debounced listeners that call
 * onViewClicked. Those two views are kept so unbind can detach them.
 */
package com.mellenex.postlogin.mbwall.scanpay.scanpayresult;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class ScanAndPayUnSuccess_ViewBinding implements Unbinder {

    @UiThread
    public ScanAndPayUnSuccess_ViewBinding(final ScanAndPayUnSuccess target, View view) {
        target.trxDetailsHdrLay = Utils.castView(Utils.findRequiredView(view, R.id.trxDetailsHdrLay, "field 'trxDetailsHdrLay'"), R.id.trxDetailsHdrLay, "field 'trxDetailsHdrLay'", ViewGroup.class);
        target.trxDetailsLay = Utils.castView(Utils.findRequiredView(view, R.id.trxDetailsLay, "field 'trxDetailsLay'"), R.id.trxDetailsLay, "field 'trxDetailsLay'", ViewGroup.class);
        View view1;
        view1 = Utils.findRequiredView(view, R.id.resBtn, "field 'resBtn' and method 'onViewClicked'");
        target.resBtn = Utils.castView(view1, R.id.resBtn, "field 'resBtn'", Button.class);
        // Stored so unbind can remove the listener from this exact view.
        resBtnView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClicked(clickView);
            }
        });
        target.resBtnOne = Utils.castView(Utils.findRequiredView(view, R.id.resBtnOne, "field 'resBtnOne'"), R.id.resBtnOne, "field 'resBtnOne'", Button.class);
        target.resHomeLay = Utils.castView(Utils.findRequiredView(view, R.id.resHomeLay, "field 'resHomeLay'"), R.id.resHomeLay, "field 'resHomeLay'", LinearLayout.class);
        View view2;
        // The click target here is the resHome TextView, which matches the @OnClick ids on
        // ScanAndPayUnSuccess.
        view2 = Utils.findRequiredView(view, R.id.resHome, "field 'resHome' and method 'onViewClicked'");
        target.resHome = Utils.castView(view2, R.id.resHome, "field 'resHome'", TextView.class);
        resHomeView = view2;
        // Debounced, so a fast repeat tap is dropped before it reaches onViewClicked.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClicked(clickView);
            }
        });
        target.resDownLay = Utils.castView(Utils.findRequiredView(view, R.id.resDownLay, "field 'resDownLay'"), R.id.resDownLay, "field 'resDownLay'", LinearLayout.class);
        target.resDown = Utils.castView(Utils.findRequiredView(view, R.id.resDown, "field 'resDown'"), R.id.resDown, "field 'resDown'", TextView.class);
        target.resShareLay = Utils.castView(Utils.findRequiredView(view, R.id.resShareLay, "field 'resShareLay'"), R.id.resShareLay, "field 'resShareLay'", LinearLayout.class);
        target.resShare = Utils.castView(Utils.findRequiredView(view, R.id.resShare, "field 'resShare'"), R.id.resShare, "field 'resShare'", TextView.class);
    }

    public View resBtnView;
    public View resHomeView;

    @Override
    public void unbind() {
        // Detaches both listeners and drops the stored views. The activity's bound fields are left
        // as they are.
        resBtnView.setOnClickListener(null);
        resBtnView = null;
        resHomeView.setOnClickListener(null);
        resHomeView = null;
    }
}
