/*
 * Connects TransferReceipt's layout to its fields and its click handler. The constructor looks up
 * each required view in source, casts it to the field's type and stores it on the target. For
 * hdr_back and res_btn it also installs a DebouncingOnClickListener that forwards to
 * target.onViewClicked. It keeps references to those two clickable views so that unbind can detach
 * their listeners. ButterKnife.bind in TransferReceipt.onCreate creates this object, so every
 * lookup runs once per onCreate.
 */
package com.mellenex.postlogin.mbwall.ft.trfres;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class TransferReceipt_ViewBinding implements Unbinder {
    public View hdrBackView;
    public View resBtnView;

    @UiThread
    public TransferReceipt_ViewBinding(final TransferReceipt target, View source) {
        // findRequiredView throws an exception naming the quoted field and method if the id is
        // absent from the layout. A missing id therefore shows up at bind time rather than as a
        // later null field.
        View view = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = Utils.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
        this.hdrBackView = view;
        // DebouncingOnClickListener drops further clicks until it re-enables, so a quick double
        // tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);
        target.resLay = Utils.castView(Utils.findRequiredView(source, R.id.res_lay, "field 'resLay'"), R.id.res_lay, "field 'resLay'", LinearLayout.class);
        target.resDetailsLay = Utils.castView(Utils.findRequiredView(source, R.id.res_details_lay, "field 'resDetailsLay'"), R.id.res_details_lay, "field 'resDetailsLay'", ViewGroup.class);
        target.ftrLay = Utils.castView(Utils.findRequiredView(source, R.id.ftr_lay, "field 'ftrLay'"), R.id.ftr_lay, "field 'ftrLay'", RelativeLayout.class);

        view = Utils.findRequiredView(source, R.id.res_btn, "field 'resBtn' and method 'onViewClicked'");
        target.resBtn = Utils.castView(view, R.id.res_btn, "field 'resBtn'", Button.class);
        this.resBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.resShareLay = Utils.castView(Utils.findRequiredView(source, R.id.res_share_lay, "field 'resShareLay'"), R.id.res_share_lay, "field 'resShareLay'", LinearLayout.class);
    }

    /**
     * Only the listeners of the two clickable views are removed. The target's fields keep their
     * views.
     */
    @Override
    public void unbind() {
        hdrBackView.setOnClickListener(null);
        hdrBackView = null;
        resBtnView.setOnClickListener(null);
        resBtnView = null;
    }
}
