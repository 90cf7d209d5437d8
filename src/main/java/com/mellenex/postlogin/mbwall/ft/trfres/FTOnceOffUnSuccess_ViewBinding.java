/*
 * Wires FTOnceOffUnSuccess to its views. Each required view is found by id, cast and stored in the
 * target. res_btn and res_home_lay also get debouncing listeners that forward to onViewClicked,
 * and they are kept for unbind. res_btn_one is bound to resBtnName with no listener. unbind clears
 * everything once and throws if called again.
 */
package com.mellenex.postlogin.mbwall.ft.trfres;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FTOnceOffUnSuccess_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind sets it to null, which marks the bindings as cleared.
     */
    private FTOnceOffUnSuccess target;

    /**
     * Only the two views given listeners are stored, so unbind can detach exactly those.
     */
    public View resBtnView;
    public View resHomeView;

    /**
     * Runs on the UI thread. A missing id makes findRequiredView throw, and the quoted text names
     * the field in the error.
     */
    @UiThread
    public FTOnceOffUnSuccess_ViewBinding(FTOnceOffUnSuccess target, View source) {
        this.target = target;

        target.resLay = Utils.castView(Utils.findRequiredView(source, R.id.res_lay, "field 'resLay'"), R.id.res_lay, "field 'resLay'", LinearLayout.class);
        target.trxDetailsHdrLay = Utils.castView(Utils.findRequiredView(source, R.id.res_details_hdr_lay, "field 'trxDetailsHdrLay'"), R.id.res_details_hdr_lay, "field 'trxDetailsHdrLay'", ViewGroup.class);
        target.trxDetailsLay = Utils.castView(Utils.findRequiredView(source, R.id.res_details_lay, "field 'trxDetailsLay'"), R.id.res_details_lay, "field 'trxDetailsLay'", ViewGroup.class);
        target.ftrLay = Utils.castView(Utils.findRequiredView(source, R.id.ftr_lay, "field 'ftrLay'"), R.id.ftr_lay, "field 'ftrLay'", RelativeLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.res_btn, "field 'resBtn' and method 'onViewClicked'");
        target.resBtn = Utils.castView(view, R.id.res_btn, "field 'resBtn'", Button.class);
        resBtnView = view;
        // The debouncing wrapper collapses a burst of taps into a single onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // No listener is set here, so a tap on res_btn_one does nothing on this screen.
        target.resBtnName = Utils.castView(Utils.findRequiredView(source, R.id.res_btn_one, "field 'resBtnName'"), R.id.res_btn_one, "field 'resBtnName'", Button.class);
        target.ftrServLay = Utils.castView(Utils.findRequiredView(source, R.id.ftr_serv_lay, "field 'ftrServLay'"), R.id.ftr_serv_lay, "field 'ftrServLay'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.res_home_lay, "field 'resHomeLay' and method 'onViewClicked'");
        target.resHomeLay = Utils.castView(view, R.id.res_home_lay, "field 'resHomeLay'", LinearLayout.class);
        resHomeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.resDownLay = Utils.castView(Utils.findRequiredView(source, R.id.res_down_lay, "field 'resDownLay'"), R.id.res_down_lay, "field 'resDownLay'", LinearLayout.class);
        target.resShareLay = Utils.castView(Utils.findRequiredView(source, R.id.res_share_lay, "field 'resShareLay'"), R.id.res_share_lay, "field 'resShareLay'", LinearLayout.class);
        target.resWhatsAppLay = Utils.castView(Utils.findRequiredView(source, R.id.res_whats_app_lay, "field 'resWhatsAppLay'"), R.id.res_whats_app_lay, "field 'resWhatsAppLay'", LinearLayout.class);
        target.resAddBenLay = Utils.castView(Utils.findRequiredView(source, R.id.res_add_ben_lay, "field 'resAddBenLay'"), R.id.res_add_ben_lay, "field 'resAddBenLay'", LinearLayout.class);
        target.resAddFavLay = Utils.castView(Utils.findRequiredView(source, R.id.res_add_fav_lay, "field 'resAddFavLay'"), R.id.res_add_fav_lay, "field 'resAddFavLay'", LinearLayout.class);
        target.resEmailLay = Utils.castView(Utils.findRequiredView(source, R.id.res_email_lay, "field 'resEmailLay'"), R.id.res_email_lay, "field 'resEmailLay'", LinearLayout.class);
    }

    /**
     * Clearing target before the field resets makes a repeated call fail fast with
     * IllegalStateException.
     */
    @Override
    public void unbind() {
        FTOnceOffUnSuccess target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every bound field is reset to null, covering the same fourteen fields the constructor
        // assigned.
        target.resLay = null;
        target.trxDetailsHdrLay = null;
        target.trxDetailsLay = null;
        target.ftrLay = null;
        target.resBtn = null;
        target.resBtnName = null;
        target.ftrServLay = null;
        target.resHomeLay = null;
        target.resDownLay = null;
        target.resShareLay = null;
        target.resWhatsAppLay = null;
        target.resAddBenLay = null;
        target.resAddFavLay = null;
        target.resEmailLay = null;

        // Detaching the listeners drops the anonymous listeners, which hold a reference to the
        // target.
        resBtnView.setOnClickListener(null);
        resBtnView = null;
        resHomeView.setOnClickListener(null);
        resHomeView = null;
    }
}
