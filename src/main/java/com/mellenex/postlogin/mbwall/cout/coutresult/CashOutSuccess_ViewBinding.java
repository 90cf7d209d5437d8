/*
 * Wires CashOutSuccess's fields to views in the inflated layout. Each required view is found by id
 * and cast to its field's type, and the lookup fails with the field name in the message if the
 * view is missing or of another type. The three views that also trigger onViewClicked get a
 * debouncing click listener, and their raw views are kept in fields of this binding.
 */
package com.mellenex.postlogin.mbwall.cout.coutresult;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

/**
 * ButterKnife.bind in CashOutSuccess.onCreate creates one of these for the activity; the
 * constructor does all the work.
 */
public class CashOutSuccess_ViewBinding implements Unbinder {
    @UiThread
    public CashOutSuccess_ViewBinding(CashOutSuccess target, View source) {
        // The description string appears only in the exception raised when the view is absent or
        // is not a LinearLayout.
        target.resLay = Utils.castView(Utils.findRequiredView(source, R.id.res_lay, "field 'resLay'"), R.id.res_lay, "field 'resLay'", LinearLayout.class);
        target.resDetailsHdrLay = Utils.castView(Utils.findRequiredView(source, R.id.res_details_hdr_lay, "field 'resDetailsHdrLay'"), R.id.res_details_hdr_lay, "field 'resDetailsHdrLay'", ViewGroup.class);
        target.resDetailsLay = Utils.castView(Utils.findRequiredView(source, R.id.res_details_lay, "field 'resDetailsLay'"), R.id.res_details_lay, "field 'resDetailsLay'", ViewGroup.class);
        target.ftrLay = Utils.castView(Utils.findRequiredView(source, R.id.ftr_lay, "field 'ftrLay'"), R.id.ftr_lay, "field 'ftrLay'", RelativeLayout.class);
        // Looked up once and used both for the field and for the listener, which is why the
        // description names the field and the method.
        View btnView = Utils.findRequiredView(source, R.id.res_btn, "field 'resBtn' and method 'onViewClicked'");
        target.resBtn = Utils.castView(btnView, R.id.res_btn, "field 'resBtn'", Button.class);
        resBtnView = btnView;
        // DebouncingOnClickListener ignores further clicks until the main thread has handled the
        // first, so a double tap does not run onViewClicked twice.
        btnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View btnOneView = Utils.findRequiredView(source, R.id.res_btn_one, "field 'resBtnOne' and method 'onViewClicked'");
        target.resBtnOne = Utils.castView(btnOneView, R.id.res_btn_one, "field 'resBtnOne'", Button.class);
        resBtnOneView = btnOneView;
        btnOneView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ftrServLay = Utils.castView(Utils.findRequiredView(source, R.id.ftr_serv_lay, "field 'ftrServLay'"), R.id.ftr_serv_lay, "field 'ftrServLay'", LinearLayout.class);

        // Same pattern as the two buttons: resHomeLay is both a field and a click target for
        // onViewClicked.
        View homeView = Utils.findRequiredView(source, R.id.res_home_lay, "field 'resHomeLay' and method 'onViewClicked'");
        target.resHomeLay = Utils.castView(homeView, R.id.res_home_lay, "field 'resHomeLay'", LinearLayout.class);
        resHomeLayView = homeView;
        homeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });


        // The export and action layouts from here on get only their field assigned;
        // CashOutSuccess.onCreate attaches its own listener to download and share.
        target.resDownLay = Utils.castView(Utils.findRequiredView(source, R.id.res_down_lay, "field 'resDownLay'"), R.id.res_down_lay, "field 'resDownLay'", LinearLayout.class);
        target.resShareLay = Utils.castView(Utils.findRequiredView(source, R.id.res_share_lay, "field 'resShareLay'"), R.id.res_share_lay, "field 'resShareLay'", LinearLayout.class);
        target.resWhatsAppLay = Utils.castView(Utils.findRequiredView(source, R.id.res_whats_app_lay, "field 'resWhatsAppLay'"), R.id.res_whats_app_lay, "field 'resWhatsAppLay'", LinearLayout.class);
        target.resAddBenLay = Utils.castView(Utils.findRequiredView(source, R.id.res_add_ben_lay, "field 'resAddBenLay'"), R.id.res_add_ben_lay, "field 'resAddBenLay'", LinearLayout.class);
        target.resAddFavLay = Utils.castView(Utils.findRequiredView(source, R.id.res_add_fav_lay, "field 'resAddFavLay'"), R.id.res_add_fav_lay, "field 'resAddFavLay'", LinearLayout.class);
        target.resEmailLay = Utils.castView(Utils.findRequiredView(source, R.id.res_email_lay, "field 'resEmailLay'"), R.id.res_email_lay, "field 'resEmailLay'", LinearLayout.class);
    }

    public void unbind() {

    }

    /**
     * References to the three click-bound views, set in the constructor.
     */
    public View resBtnView;
    public View resBtnOneView;
    public View resHomeLayView;

}
