package com.mellenex.postlogin.chainMerchant.ft;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CTransactionSuccess_ViewBinding implements Unbinder {
    /**
     * Keeps references to the three clickable views next to the target, so their listeners stay
     * reachable after construction.
     */
    public View view2131297353;
    public View view2131297354;
    public View view2131297364;

    @UiThread
    public CTransactionSuccess_ViewBinding(CTransactionSuccess target, View source) {
        target.resLay = Utils.castView(Utils.findRequiredView(source, 2131297366, "field 'resLay'"), 2131297366, "field 'resLay'", LinearLayout.class);
        target.resDetailsHdrLay = Utils.castView(Utils.findRequiredView(source, 2131297355, "field 'resDetailsHdrLay'"), 2131297355, "field 'resDetailsHdrLay'", ViewGroup.class);
        target.resDetailsLay = Utils.castView(Utils.findRequiredView(source, 2131297356, "field 'resDetailsLay'"), 2131297356, "field 'resDetailsLay'", ViewGroup.class);
        target.hdrText = Utils.castView(Utils.findRequiredView(source, 2131296908, "field 'hdrText'"), 2131296908, "field 'hdrText'", TextView.class);
        target.recyleDetails = Utils.castView(Utils.findRequiredView(source, 2131297341, "field 'recyleDetails'"), 2131297341, "field 'recyleDetails'", RecyclerView.class);
        target.ftrLay = Utils.castView(Utils.findRequiredView(source, 2131296860, "field 'ftrLay'"), 2131296860, "field 'ftrLay'", RelativeLayout.class);
        target.resIcon = Utils.castView(Utils.findRequiredView(source, 2131297365, "field 'resIcon'"), 2131297365, "field 'resIcon'", ImageView.class);
        // Each clickable view is looked up once, cast into its field, stored, and then given a
        // listener that forwards to onViewClicked. onViewClicked tells the three apart by getId.
        View view = Utils.findRequiredView(source, 2131297353, "field 'resBtn' and method 'onViewClicked'");
        target.resBtn = Utils.castView(view, 2131297353, "field 'resBtn'", Button.class);
        view2131297353 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The local variable view is reused for each clickable view. Each listener receives the
        // clicked view as its argument, not this variable.
        view = Utils.findRequiredView(source, 2131297354, "field 'resBtnOne' and method 'onViewClicked'");
        target.resBtnOne = Utils.castView(view, 2131297354, "field 'resBtnOne'", Button.class);
        view2131297354 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // No listener is set on ftrServLay or the views bound after resHomeLay. resDownLay and
        // resShareLay get theirs in onCreate.
        target.ftrServLay = Utils.castView(Utils.findRequiredView(source, 2131296868, "field 'ftrServLay'"), 2131296868, "field 'ftrServLay'", LinearLayout.class);
        view = Utils.findRequiredView(source, 2131297364, "field 'resHomeLay' and method 'onViewClicked'");
        target.resHomeLay = Utils.castView(view, 2131297364, "field 'resHomeLay'", LinearLayout.class);
        view2131297364 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.resDownLay = Utils.castView(Utils.findRequiredView(source, 2131297358, "field 'resDownLay'"), 2131297358, "field 'resDownLay'", LinearLayout.class);
        target.resDown = Utils.castView(Utils.findRequiredView(source, 2131297357, "field 'resDown'"), 2131297357, "field 'resDown'", TextView.class);
        target.resShare = Utils.castView(Utils.findRequiredView(source, 2131297374, "field 'resShare'"), 2131297374, "field 'resShare'", TextView.class);
        target.resShareLay = Utils.castView(Utils.findRequiredView(source, 2131297375, "field 'resShareLay'"), 2131297375, "field 'resShareLay'", LinearLayout.class);
        target.resRepeatTrxLay = Utils.castView(Utils.findRequiredView(source, 2131297369, "field 'resRepeatTrxLay'"), 2131297369, "field 'resRepeatTrxLay'", LinearLayout.class);
        target.restTitle = Utils.castView(Utils.findRequiredView(source, 2131297383, "field 'restTitle'"), 2131297383, "field 'restTitle'", TextView.class);
        target.resWhatsAppLay = Utils.castView(Utils.findRequiredView(source, 2131297380, "field 'resWhatsAppLay'"), 2131297380, "field 'resWhatsAppLay'", LinearLayout.class);
        target.resAddBenLay = Utils.castView(Utils.findRequiredView(source, 2131297349, "field 'resAddBenLay'"), 2131297349, "field 'resAddBenLay'", LinearLayout.class);
        target.resAddFavLay = Utils.castView(Utils.findRequiredView(source, 2131297351, "field 'resAddFavLay'"), 2131297351, "field 'resAddFavLay'", LinearLayout.class);
        target.resEmailLay = Utils.castView(Utils.findRequiredView(source, 2131297360, "field 'resEmailLay'"), 2131297360, "field 'resEmailLay'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        view2131297353.setOnClickListener(null);
        view2131297353 = null;
        view2131297354.setOnClickListener(null);
        view2131297354 = null;
        view2131297364.setOnClickListener(null);
        view2131297364 = null;
    }
}
