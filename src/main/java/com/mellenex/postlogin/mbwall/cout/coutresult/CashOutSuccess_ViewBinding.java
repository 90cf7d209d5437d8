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
 * Fills CashOutSuccess's fields and wires res_btn, res_btn_one and res_home_lay to onViewClicked.
 * The download and share layouts get their listener in CashOutSuccess.onCreate instead.
 */
public class CashOutSuccess_ViewBinding implements Unbinder {
    @UiThread
    public CashOutSuccess_ViewBinding(CashOutSuccess target, View source) {
        target.resLay = Utils.castView(Utils.findRequiredView(source, 2131297366, "field 'resLay'"), 2131297366, "field 'resLay'", LinearLayout.class);
        target.resDetailsHdrLay = Utils.castView(Utils.findRequiredView(source, 2131297355, "field 'resDetailsHdrLay'"), 2131297355, "field 'resDetailsHdrLay'", ViewGroup.class);
        target.resDetailsLay = Utils.castView(Utils.findRequiredView(source, 2131297356, "field 'resDetailsLay'"), 2131297356, "field 'resDetailsLay'", ViewGroup.class);
        target.ftrLay = Utils.castView(Utils.findRequiredView(source, 2131296860, "field 'ftrLay'"), 2131296860, "field 'ftrLay'", RelativeLayout.class);
        View btnView = Utils.findRequiredView(source, 2131297353, "field 'resBtn' and method 'onViewClicked'");
        target.resBtn = Utils.castView(btnView, 2131297353, "field 'resBtn'", Button.class);
        // The clickable views are kept in fields; unbind is empty, so they are never cleared.
        resBtnView = btnView;
        btnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View btnOneView = Utils.findRequiredView(source, 2131297354, "field 'resBtnOne' and method 'onViewClicked'");
        target.resBtnOne = Utils.castView(btnOneView, 2131297354, "field 'resBtnOne'", Button.class);
        resBtnOneView = btnOneView;
        btnOneView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ftrServLay = Utils.castView(Utils.findRequiredView(source, 2131296868, "field 'ftrServLay'"), 2131296868, "field 'ftrServLay'", LinearLayout.class);

        View homeView = Utils.findRequiredView(source, 2131297364, "field 'resHomeLay' and method 'onViewClicked'");
        target.resHomeLay = Utils.castView(homeView, 2131297364, "field 'resHomeLay'", LinearLayout.class);
        resHomeLayView = homeView;
        homeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });


        // These six layouts are only assigned; none gets a listener in this class.
        target.resDownLay = Utils.castView(Utils.findRequiredView(source, 2131297358, "field 'resDownLay'"), 2131297358, "field 'resDownLay'", LinearLayout.class);
        target.resShareLay = Utils.castView(Utils.findRequiredView(source, 2131297375, "field 'resShareLay'"), 2131297375, "field 'resShareLay'", LinearLayout.class);
        target.resWhatsAppLay = Utils.castView(Utils.findRequiredView(source, 2131297380, "field 'resWhatsAppLay'"), 2131297380, "field 'resWhatsAppLay'", LinearLayout.class);
        target.resAddBenLay = Utils.castView(Utils.findRequiredView(source, 2131297349, "field 'resAddBenLay'"), 2131297349, "field 'resAddBenLay'", LinearLayout.class);
        target.resAddFavLay = Utils.castView(Utils.findRequiredView(source, 2131297351, "field 'resAddFavLay'"), 2131297351, "field 'resAddFavLay'", LinearLayout.class);
        target.resEmailLay = Utils.castView(Utils.findRequiredView(source, 2131297360, "field 'resEmailLay'"), 2131297360, "field 'resEmailLay'", LinearLayout.class);
    }

    /**
     * Does nothing: no fields are nulled and no listeners are removed.
     */
    public void unbind() {

    }

    public View resBtnView;
    public View resBtnOneView;
    public View resHomeLayView;

}
