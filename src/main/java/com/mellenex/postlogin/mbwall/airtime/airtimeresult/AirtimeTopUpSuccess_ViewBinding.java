/*
 * Connects AirtimeTopUpSuccess to its inflated layout. The constructor finds each view by id,
 * casts it to the field's type and stores it on the activity. It then gives the main button and
 * the home row click listeners that forward to onViewClicked, and keeps those two views so unbind
 * can later remove the listeners.
 */
package com.mellenex.postlogin.mbwall.airtime.airtimeresult;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.mellenex.R;

public class AirtimeTopUpSuccess_ViewBinding implements Unbinder {

    @UiThread
    public AirtimeTopUpSuccess_ViewBinding(final AirtimeTopUpSuccess target, View source) {
        // findRequiredView throws when the id is absent from the source view, and the quoted
        // description names the field in the message, so a broken layout fails here instead of
        // leaving a null field.
        target.resLay = Utils.castView(Utils.findRequiredView(source, R.id.res_lay, "field 'resLay'"), R.id.res_lay, "field 'resLay'", LinearLayout.class);
        target.trxDetailsHdrLay = Utils.castView(Utils.findRequiredView(source, R.id.res_details_hdr_lay, "field 'trxDetailsHdrLay'"), R.id.res_details_hdr_lay, "field 'trxDetailsHdrLay'", ViewGroup.class);
        target.trxDetailsLay = Utils.castView(Utils.findRequiredView(source, R.id.res_details_lay, "field 'trxDetailsLay'"), R.id.res_details_lay, "field 'trxDetailsLay'", ViewGroup.class);
        target.ftrLay = Utils.castView(Utils.findRequiredView(source, R.id.ftr_lay, "field 'ftrLay'"), R.id.ftr_lay, "field 'ftrLay'", RelativeLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.res_btn, "field 'resBtn' and method 'onViewClicked'");
        target.resBtn = Utils.castView(view, R.id.res_btn, "field 'resBtn'", Button.class);
        this.resBtnView = view;
        // DebouncingOnClickListener ignores rapid repeat clicks before forwarding the clicked view
        // to onViewClicked, which tells the button and the home row apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.resBtnOne = Utils.castView(Utils.findRequiredView(source, R.id.res_btn_one, "field 'resBtnOne'"), R.id.res_btn_one, "field 'resBtnOne'", Button.class);
        View view2;
        view2 = Utils.findRequiredView(source, R.id.res_home_lay, "field 'resHomeLay' and method 'onViewClicked'");
        target.resHomeLay = Utils.castView(view2, R.id.res_home_lay, "field 'resHomeLay'", LinearLayout.class);
        this.resHomeLayView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.resHome = Utils.castView(Utils.findRequiredView(source, R.id.resHome, "field 'resHome'"), R.id.resHome, "field 'resHome'", TextView.class);
        // The download and share rows get no listener here; AirtimeTopUpSuccess.onCreate sets
        // itself as their click listener.
        target.resDownLay = Utils.castView(Utils.findRequiredView(source, R.id.res_down_lay, "field 'resDownLay'"), R.id.res_down_lay, "field 'resDownLay'", LinearLayout.class);
        target.resDown = Utils.castView(Utils.findRequiredView(source, R.id.res_down, "field 'resDown'"), R.id.res_down, "field 'resDown'", TextView.class);
        target.resShareLay = Utils.castView(Utils.findRequiredView(source, R.id.res_share_lay, "field 'resShareLay'"), R.id.res_share_lay, "field 'resShareLay'", LinearLayout.class);
        target.resShare = Utils.castView(Utils.findRequiredView(source, R.id.res_share, "field 'resShare'"), R.id.res_share, "field 'resShare'", TextView.class);
    }

    /**
     * Kept only so unbind can detach the listeners; the activity's own fields are not cleared
     * there.
     */
    public View resBtnView;
    public View resHomeLayView;

    /**
     * Assumes the constructor completed and unbind has not run yet, since each stored view is
     * dereferenced before it is set to null.
     */
    @Override
    public void unbind() {
        this.resBtnView.setOnClickListener(null);
        this.resBtnView = null;
        this.resHomeLayView.setOnClickListener(null);
        this.resHomeLayView = null;
    }
}
