/*
 * Connects CTransactionSuccess to its inflated layout using Butter Knife. The constructor looks up
 * every view by id in source, casts it to the field's type and stores it in the activity.
 * Utils.findRequiredView fails if an id is missing. Three of the views also get click listeners
 * that forward to target.onViewClicked, and they are kept in fields so that unbind can detach
 * those listeners. The binding sets the activity's view fields once, and the activity reads them
 * from onCreate onward.
 */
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
     * These three fields hold the views that have click listeners: res_btn, res_btn_one and
     * res_home_lay. unbind uses them to remove the listeners.
     */
    public View view2131297353;
    public View view2131297354;
    public View view2131297364;

    @UiThread
    public CTransactionSuccess_ViewBinding(CTransactionSuccess target, View source) {
        target.resLay = Utils.castView(Utils.findRequiredView(source, R.id.res_lay, "field 'resLay'"), R.id.res_lay, "field 'resLay'", LinearLayout.class);
        target.resDetailsHdrLay = Utils.castView(Utils.findRequiredView(source, R.id.res_details_hdr_lay, "field 'resDetailsHdrLay'"), R.id.res_details_hdr_lay, "field 'resDetailsHdrLay'", ViewGroup.class);
        target.resDetailsLay = Utils.castView(Utils.findRequiredView(source, R.id.res_details_lay, "field 'resDetailsLay'"), R.id.res_details_lay, "field 'resDetailsLay'", ViewGroup.class);
        target.hdrText = Utils.castView(Utils.findRequiredView(source, R.id.hdr_text, "field 'hdrText'"), R.id.hdr_text, "field 'hdrText'", TextView.class);
        target.recyleDetails = Utils.castView(Utils.findRequiredView(source, R.id.recyle_details, "field 'recyleDetails'"), R.id.recyle_details, "field 'recyleDetails'", RecyclerView.class);
        target.ftrLay = Utils.castView(Utils.findRequiredView(source, R.id.ftr_lay, "field 'ftrLay'"), R.id.ftr_lay, "field 'ftrLay'", RelativeLayout.class);
        target.resIcon = Utils.castView(Utils.findRequiredView(source, R.id.res_icon, "field 'resIcon'"), R.id.res_icon, "field 'resIcon'", ImageView.class);
        // The same local view is reused for each clickable view: it is looked up, cast into the
        // target field, stored for unbind, and then given its listener.
        View view = Utils.findRequiredView(source, R.id.res_btn, "field 'resBtn' and method 'onViewClicked'");
        target.resBtn = Utils.castView(view, R.id.res_btn, "field 'resBtn'", Button.class);
        view2131297353 = view;
        // DebouncingOnClickListener drops extra taps that arrive before the current one is
        // handled, so one quick double tap cannot start two navigations or two receipt requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.res_btn_one, "field 'resBtnOne' and method 'onViewClicked'");
        target.resBtnOne = Utils.castView(view, R.id.res_btn_one, "field 'resBtnOne'", Button.class);
        view2131297354 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The footer service layout gets no listener here, so its taps do not reach onViewClicked.
        target.ftrServLay = Utils.castView(Utils.findRequiredView(source, R.id.ftr_serv_lay, "field 'ftrServLay'"), R.id.ftr_serv_lay, "field 'ftrServLay'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.res_home_lay, "field 'resHomeLay' and method 'onViewClicked'");
        target.resHomeLay = Utils.castView(view, R.id.res_home_lay, "field 'resHomeLay'", LinearLayout.class);
        view2131297364 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The download and share rows get no listener in the binding. CTransactionSuccess.onCreate
        // registers itself as their click listener.
        target.resDownLay = Utils.castView(Utils.findRequiredView(source, R.id.res_down_lay, "field 'resDownLay'"), R.id.res_down_lay, "field 'resDownLay'", LinearLayout.class);
        target.resDown = Utils.castView(Utils.findRequiredView(source, R.id.res_down, "field 'resDown'"), R.id.res_down, "field 'resDown'", TextView.class);
        target.resShare = Utils.castView(Utils.findRequiredView(source, R.id.res_share, "field 'resShare'"), R.id.res_share, "field 'resShare'", TextView.class);
        target.resShareLay = Utils.castView(Utils.findRequiredView(source, R.id.res_share_lay, "field 'resShareLay'"), R.id.res_share_lay, "field 'resShareLay'", LinearLayout.class);
        target.resRepeatTrxLay = Utils.castView(Utils.findRequiredView(source, R.id.res_repeat_trx_lay, "field 'resRepeatTrxLay'"), R.id.res_repeat_trx_lay, "field 'resRepeatTrxLay'", LinearLayout.class);
        target.restTitle = Utils.castView(Utils.findRequiredView(source, R.id.rest_title, "field 'restTitle'"), R.id.rest_title, "field 'restTitle'", TextView.class);
        // The WhatsApp, add-beneficiary, add-favourite and email rows are bound here but not given
        // listeners.
        target.resWhatsAppLay = Utils.castView(Utils.findRequiredView(source, R.id.res_whats_app_lay, "field 'resWhatsAppLay'"), R.id.res_whats_app_lay, "field 'resWhatsAppLay'", LinearLayout.class);
        target.resAddBenLay = Utils.castView(Utils.findRequiredView(source, R.id.res_add_ben_lay, "field 'resAddBenLay'"), R.id.res_add_ben_lay, "field 'resAddBenLay'", LinearLayout.class);
        target.resAddFavLay = Utils.castView(Utils.findRequiredView(source, R.id.res_add_fav_lay, "field 'resAddFavLay'"), R.id.res_add_fav_lay, "field 'resAddFavLay'", LinearLayout.class);
        target.resEmailLay = Utils.castView(Utils.findRequiredView(source, R.id.res_email_lay, "field 'resEmailLay'"), R.id.res_email_lay, "field 'resEmailLay'", LinearLayout.class);
    }

    /**
     * Clears the three listeners and drops the stored views. The fields already assigned on the
     * target are left as they are.
     */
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
