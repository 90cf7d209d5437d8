/*
 * Binds FttoAgent's views by id inside the given source view and sends clicks on four of them to
 * its onViewClicked. Each required lookup fails at bind time if the id is absent or the view has
 * the wrong class, and the quoted text names the field or method in that error. The clickable
 * views are kept in fields, and unbind leaves them and their listeners untouched.
 */
package com.mellenex.postlogin.subDistributor.ft;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.R;
import com.mellenex.utils.NoMenuEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FttoAgent_ViewBinding implements Unbinder {
    /**
     * These hold the four views that got click listeners; contactsView is the only one with no
     * matching field on FttoAgent.
     */
    public View hdrBackView;
    public View contactsView;
    public View imgScanPayView;
    public View btnSubView;

    /**
     * Runs when FttoAgent.onCreate calls ButterKnife.bind, after setContentView, so every id below
     * must exist in the ft_new_adm layout.
     */
    @UiThread
    public FttoAgent_ViewBinding(FttoAgent target, View source) {
        View view = Utils.findRequiredView(source, R.id.hdrBack, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = Utils.castView(view, R.id.hdrBack, "field 'hdrBack'", ImageView.class);
        this.hdrBackView = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap on a view
        // leads to a single onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Plain field bindings with no listener; castView checks the class, so a layout type
        // change surfaces here.
        target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdrTitle, "field 'hdrTitle'"), R.id.hdrTitle, "field 'hdrTitle'", TextView.class);
        target.tvAmt = Utils.castView(Utils.findRequiredView(source, R.id.tvAmt, "field 'tvAmt'"), R.id.tvAmt, "field 'tvAmt'", TextView.class);
        target.edtAmount = Utils.castView(Utils.findRequiredView(source, R.id.edtAmount, "field 'edtAmount'"), R.id.edtAmount, "field 'edtAmount'", NoMenuEditText.class);
        target.tvRemarks = Utils.castView(Utils.findRequiredView(source, R.id.tvRemarks, "field 'tvRemarks'"), R.id.tvRemarks, "field 'tvRemarks'", TextView.class);
        target.edtMbNo = Utils.castView(Utils.findRequiredView(source, R.id.edtMbNo, "field 'edtMbNo'"), R.id.edtMbNo, "field 'edtMbNo'", NoMenuEditText.class);
        target.edtRemarks = Utils.castView(Utils.findRequiredView(source, R.id.edtRemarks, "field 'edtRemarks'"), R.id.edtRemarks, "field 'edtRemarks'", NoMenuEditText.class);
        target.tvtaptoScan = Utils.castView(Utils.findRequiredView(source, R.id.tvtaptoScan, "field 'tvtaptoScan'"), R.id.tvtaptoScan, "field 'tvtaptoScan'", TextView.class);
        view = Utils.findRequiredView(source, R.id.imgScanPay, "field 'imgScanPay' and method 'onViewClicked'");
        target.imgScanPay = Utils.castView(view, R.id.imgScanPay, "field 'imgScanPay'", ImageView.class);
        this.imgScanPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvDistributor = Utils.castView(Utils.findRequiredView(source, R.id.tvDistributor, "field 'tvDistributor'"), R.id.tvDistributor, "field 'tvDistributor'", TextView.class);
        target.tvPin = Utils.castView(Utils.findRequiredView(source, R.id.tvPin, "field 'tvPin'"), R.id.tvPin, "field 'tvPin'", TextView.class);
        target.edtPin = Utils.castView(Utils.findRequiredView(source, R.id.edtPin, "field 'edtPin'"), R.id.edtPin, "field 'edtPin'", NoMenuEditText.class);
        view = Utils.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = Utils.castView(view, R.id.btnSub, "field 'btnSub'", Button.class);
        this.btnSubView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ftrLay = Utils.castView(Utils.findRequiredView(source, R.id.ftrLay, "field 'ftrLay'"), R.id.ftrLay, "field 'ftrLay'", LinearLayout.class);
        // The contacts view is looked up only to attach the listener that reaches
        // openContactPicker through onViewClicked.
        view = Utils.findRequiredView(source, R.id.contacts, "method 'onViewClicked'");
        this.contactsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Empty, so nothing is released or detached when unbinding.
     */
    public void unbind() {

    }
}
