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

/**
 * Binds the views of AirtimeTopUpSuccess from source. Only resBtn and resHomeLay get click
 * handlers here, and their views are kept so that unbind can detach them.
 */
public class AirtimeTopUpSuccess_ViewBinding implements Unbinder {

    @UiThread
    public AirtimeTopUpSuccess_ViewBinding(final AirtimeTopUpSuccess target, View source) {
        target.resLay = Utils.castView(Utils.findRequiredView(source, 2131297366, "field 'resLay'"), 2131297366, "field 'resLay'", LinearLayout.class);
        target.trxDetailsHdrLay = Utils.castView(Utils.findRequiredView(source, 2131297355, "field 'trxDetailsHdrLay'"), 2131297355, "field 'trxDetailsHdrLay'", ViewGroup.class);
        target.trxDetailsLay = Utils.castView(Utils.findRequiredView(source, 2131297356, "field 'trxDetailsLay'"), 2131297356, "field 'trxDetailsLay'", ViewGroup.class);
        target.ftrLay = Utils.castView(Utils.findRequiredView(source, 2131296860, "field 'ftrLay'"), 2131296860, "field 'ftrLay'", RelativeLayout.class);
        View view;
        view = Utils.findRequiredView(source, 2131297353, "field 'resBtn' and method 'onViewClicked'");
        target.resBtn = Utils.castView(view, 2131297353, "field 'resBtn'", Button.class);
        this.resBtnView = view;
        // Both handlers call onViewClicked, which tells the two views apart by id. Any new id
        // wired here must also be handled there.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.resBtnOne = Utils.castView(Utils.findRequiredView(source, 2131297354, "field 'resBtnOne'"), 2131297354, "field 'resBtnOne'", Button.class);
        View view2;
        view2 = Utils.findRequiredView(source, 2131297364, "field 'resHomeLay' and method 'onViewClicked'");
        target.resHomeLay = Utils.castView(view2, 2131297364, "field 'resHomeLay'", LinearLayout.class);
        this.resHomeLayView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.resHome = Utils.castView(Utils.findRequiredView(source, 2131297363, "field 'resHome'"), 2131297363, "field 'resHome'", TextView.class);
        target.resDownLay = Utils.castView(Utils.findRequiredView(source, 2131297358, "field 'resDownLay'"), 2131297358, "field 'resDownLay'", LinearLayout.class);
        target.resDown = Utils.castView(Utils.findRequiredView(source, 2131297357, "field 'resDown'"), 2131297357, "field 'resDown'", TextView.class);
        target.resShareLay = Utils.castView(Utils.findRequiredView(source, 2131297375, "field 'resShareLay'"), 2131297375, "field 'resShareLay'", LinearLayout.class);
        target.resShare = Utils.castView(Utils.findRequiredView(source, 2131297374, "field 'resShare'"), 2131297374, "field 'resShare'", TextView.class);
    }

    /**
     * Only views that got a listener here are stored. The listeners on resDownLay and resShareLay
     * are set in AirtimeTopUpSuccess.onCreate and are not cleared by unbind.
     */
    public View resBtnView;
    public View resHomeLayView;

    /**
     * unbind nulls both stored views, so it must run only once. A second call would dereference
     * null.
     */
    @Override
    public void unbind() {
        this.resBtnView.setOnClickListener(null);
        this.resBtnView = null;
        this.resHomeLayView.setOnClickListener(null);
        this.resHomeLayView = null;
    }
}
