/*
 * Wires FTOnceOffSuccess to its views. The constructor finds each required view in source by id,
 * casts it to the field's type and stores it in the target. Three views, res_btn, res_btn_one and
 * res_home_lay, also get a DebouncingOnClickListener that forwards to onViewClicked, and they are
 * kept in fields so unbind can detach those listeners. unbind reverses all of this once, and a
 * second call throws.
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

public class FTOnceOffSuccess_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. Null marks that the bindings are cleared.
     */
    private FTOnceOffSuccess target;

    /**
     * These three fields exist only so unbind can remove the click listeners it set.
     */
    public View resBtnView;
    public View resBtnOneView;
    public View resHomeView;

    /**
     * Must run on the UI thread. findRequiredView throws when an id is absent from source, and the
     * quoted description names the field in that error.
     */
    @UiThread
    public FTOnceOffSuccess_ViewBinding(FTOnceOffSuccess target, View source) {
        this.target = target;

        target.resLay = Utils.castView(Utils.findRequiredView(source, R.id.res_lay, "field 'resLay'"), R.id.res_lay, "field 'resLay'", LinearLayout.class);
        target.resDetailsHdrLay = Utils.castView(Utils.findRequiredView(source, R.id.res_details_hdr_lay, "field 'resDetailsHdrLay'"), R.id.res_details_hdr_lay, "field 'resDetailsHdrLay'", ViewGroup.class);
        target.resDetailsLay = Utils.castView(Utils.findRequiredView(source, R.id.res_details_lay, "field 'resDetailsLay'"), R.id.res_details_lay, "field 'resDetailsLay'", ViewGroup.class);
        target.ftrLay = Utils.castView(Utils.findRequiredView(source, R.id.ftr_lay, "field 'ftrLay'"), R.id.ftr_lay, "field 'ftrLay'", RelativeLayout.class);
        // One local is reused for each view that needs both a field and a click handler.
        View view;
        view = Utils.findRequiredView(source, R.id.res_btn, "field 'resBtn' and method 'onViewClicked'");
        target.resBtn = Utils.castView(view, R.id.res_btn, "field 'resBtn'", Button.class);
        resBtnView = view;
        // The debouncing wrapper lets a burst of taps run onViewClicked once rather than once per
        // tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.res_btn_one, "field 'resBtnOne' and method 'onViewClicked'");
        target.resBtnOne = Utils.castView(view, R.id.res_btn_one, "field 'resBtnOne'", Button.class);
        resBtnOneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views with no click handler are just looked up, cast and assigned.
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
     * The target is captured and the field cleared first, so any later call hits the
     * IllegalStateException.
     */
    @Override
    public void unbind() {
        FTOnceOffSuccess target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the target's view fields stops the activity from holding views after unbinding.
        target.resLay = null;
        target.resDetailsHdrLay = null;
        target.resDetailsLay = null;
        target.ftrLay = null;
        target.resBtn = null;
        target.resBtnOne = null;
        target.ftrServLay = null;
        target.resHomeLay = null;
        target.resDownLay = null;
        target.resShareLay = null;
        target.resWhatsAppLay = null;
        target.resAddBenLay = null;
        target.resAddFavLay = null;
        target.resEmailLay = null;

        // Removing the listeners drops the anonymous listeners that refer back to the target.
        resBtnView.setOnClickListener(null);
        resBtnView = null;
        resBtnOneView.setOnClickListener(null);
        resBtnOneView = null;
        resHomeView.setOnClickListener(null);
        resHomeView = null;
    }
}
