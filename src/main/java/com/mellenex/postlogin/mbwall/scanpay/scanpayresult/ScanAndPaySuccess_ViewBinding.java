/*
 * Binds ScanAndPaySuccess's views from a root view and wires two click forwarders.
 * ButterKnife.bind in the activity finds this class by name and calls the constructor. The
 * constructor assigns every @BindView field and attaches debounced listeners to resBtn and
 * resHomeLay that call onViewClicked. It keeps those two views so unbind can detach their
 * listeners.
 */
package com.mellenex.postlogin.mbwall.scanpay.scanpayresult;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class ScanAndPaySuccess_ViewBinding implements Unbinder {

    @UiThread
    public ScanAndPaySuccess_ViewBinding(final ScanAndPaySuccess target, View view) {
        // Utils.findRequiredView throws when the id is not in the hierarchy, and castView throws
        // when the view has the wrong class. The quoted field text is used in that exception
        // message.
        target.resLay = Utils.castView(Utils.findRequiredView(view, R.id.resLay, "field 'resLay'"), R.id.resLay, "field 'resLay'", LinearLayout.class);
        target.trxDetailsHdrLay = Utils.castView(Utils.findRequiredView(view, R.id.trxDetailsHdrLay, "field 'trxDetailsHdrLay'"), R.id.trxDetailsHdrLay, "field 'trxDetailsHdrLay'", ViewGroup.class);
        target.trxDetailsLay = Utils.castView(Utils.findRequiredView(view, R.id.trxDetailsLay, "field 'trxDetailsLay'"), R.id.trxDetailsLay, "field 'trxDetailsLay'", ViewGroup.class);
        target.ftrLay = Utils.castView(Utils.findRequiredView(view, R.id.ftrLay, "field 'ftrLay'"), R.id.ftrLay, "field 'ftrLay'", RelativeLayout.class);
        View view1;
        view1 = Utils.findRequiredView(view, R.id.resBtn, "field 'resBtn' and method 'onViewClicked'");
        target.resBtn = Utils.castView(view1, R.id.resBtn, "field 'resBtn'", Button.class);
        // Kept so unbind can later clear the listener on this exact view.
        resBtnView = view1;
        // DebouncingOnClickListener drops rapid repeat clicks, so one quick double tap opens the
        // dashboard once.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClicked(clickView);
            }
        });
        target.resBtnOne = Utils.castView(Utils.findRequiredView(view, R.id.resBtnOne, "field 'resBtnOne'"), R.id.resBtnOne, "field 'resBtnOne'", Button.class);
        View view2;
        view2 = Utils.findRequiredView(view, R.id.resHomeLay, "field 'resHomeLay' and method 'onViewClicked'");
        target.resHomeLay = Utils.castView(view2, R.id.resHomeLay, "field 'resHomeLay'", LinearLayout.class);
        resHomeLayView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClicked(clickView);
            }
        });
        target.resHome = Utils.castView(Utils.findRequiredView(view, R.id.resHome, "field 'resHome'"), R.id.resHome, "field 'resHome'", TextView.class);
        target.resDownLay = Utils.castView(Utils.findRequiredView(view, R.id.resDownLay, "field 'resDownLay'"), R.id.resDownLay, "field 'resDownLay'", LinearLayout.class);
        target.resDown = Utils.castView(Utils.findRequiredView(view, R.id.resDown, "field 'resDown'"), R.id.resDown, "field 'resDown'", TextView.class);
        target.resShareLay = Utils.castView(Utils.findRequiredView(view, R.id.resShareLay, "field 'resShareLay'"), R.id.resShareLay, "field 'resShareLay'", LinearLayout.class);
        target.resShare = Utils.castView(Utils.findRequiredView(view, R.id.resShare, "field 'resShare'"), R.id.resShare, "field 'resShare'", TextView.class);
    }

    public View resBtnView;
    /**
     * These two fields are set only by the constructor and read only by unbind.
     */
    public View resHomeLayView;

    @Override
    public void unbind() {
        // Clears the listeners and then the references. The activity's view fields keep their
        // values after unbind.
        resBtnView.setOnClickListener(null);
        resBtnView = null;
        resHomeLayView.setOnClickListener(null);
        resHomeLayView = null;
    }
}
