/*
 * Binds a ScanAndPay screen's views and click handling. The constructor finds each required id
 * under source, casts it to the target field's type and assigns it. It also wires five clickable
 * views to target.onViewClicked through debouncing listeners. Four of those views also fill a
 * target field, while the contacts icon is bound for its click alone. The five clickable views are
 * held here so unbind can detach their listeners in one pass, which cannot be repeated.
 */
package com.mellenex.postlogin.retailmerchant.ft;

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

import com.dlazaro66.qrcodereaderview.QRCodeReaderView;
import com.mellenex.utils.NoMenuEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * com.mellenex.postlogin.retailmerchant.ft.ScanAndPay_ViewBinding class - used for binding views id with respect to activity.
 */
public class ScanAndPay_ViewBinding implements Unbinder {

    /**
     * A missing id or a wrong view type raises an exception from findRequiredView or castView.
     * That aborts the bind part way, with the fields assigned before it already set on target.
     */
    @UiThread
    public ScanAndPay_ViewBinding(final ScanAndPay target, View source) {
        View view;
        view = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = Utils.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
        this.hdrBackView = view;
        // The debouncing listener drops a click that arrives before its main-thread re-enable has
        // run, so a fast double tap is forwarded only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);
        // layoutTop is typed as the ViewGroup base class, so any layout container at layout_top
        // satisfies the cast.
        target.layoutTop = Utils.castView(Utils.findRequiredView(source, R.id.layout_top, "field 'layoutTop'"), R.id.layout_top, "field 'layoutTop'", ViewGroup.class);
        target.overlapText = Utils.castView(Utils.findRequiredView(source, R.id.overlap_text, "field 'overlapText'"), R.id.overlap_text, "field 'overlapText'", TextView.class);
        target.tvMerchant = Utils.castView(Utils.findRequiredView(source, R.id.tv_merchant, "field 'tvMerchant'"), R.id.tv_merchant, "field 'tvMerchant'", TextView.class);
        target.tvTourch = Utils.castView(Utils.findRequiredView(source, R.id.tv_tourch, "field 'tvTourch'"), R.id.tv_tourch, "field 'tvTourch'", TextView.class);
        target.tvGalery = Utils.castView(Utils.findRequiredView(source, R.id.tv_galery, "field 'tvGalery'"), R.id.tv_galery, "field 'tvGalery'", TextView.class);
        target.edtMerchantNo = Utils.castView(Utils.findRequiredView(source, R.id.edt_merchant_no, "field 'edtMerchantNo'"), R.id.edt_merchant_no, "field 'edtMerchantNo'", NoMenuEditText.class);
        view = Utils.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = Utils.castView(view, R.id.btnSub, "field 'btnSub'", Button.class);
        this.btnSubView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // The field scanGrallay is bound to the id imgGallary. The description string passed here
        // names the field, so an exception for a missing or mistyped view points to it.
        view = Utils.findRequiredView(source, R.id.imgGallary, "field 'scanGrallay' and method 'onViewClicked'");
        target.scanGrallay = Utils.castView(view, R.id.imgGallary, "field 'scanGrallay'", ImageView.class);
        this.galleryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.onOffFlash, "field 'onOffFlash' and method 'onViewClicked'");
        target.onOffFlash = Utils.castView(view, R.id.onOffFlash, "field 'onOffFlash'", ImageView.class);
        // Stored as flashToggleView for unbind. target.onOffFlash refers to the same view.
        this.flashToggleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.scannerLayout = Utils.castView(Utils.findRequiredView(source, R.id.scanner_layout, "field 'scannerLayout'"), R.id.scanner_layout, "field 'scannerLayout'", RelativeLayout.class);
        target.scannerBar = Utils.castView(Utils.findRequiredView(source, R.id.scanner_bar, "field 'scannerBar'"), R.id.scanner_bar, "field 'scannerBar'", LinearLayout.class);
        // mScannerView is cast to the QRCodeReaderView library class, so the layout must declare
        // that widget at this id.
        target.mScannerView = Utils.castView(Utils.findRequiredView(source, R.id.mScannerView, "field 'mScannerView'"), R.id.mScannerView, "field 'mScannerView'", QRCodeReaderView.class);
        target.lasttrans = Utils.castView(Utils.findRequiredView(source, R.id.lasttrans, "field 'lasttrans'"), R.id.lasttrans, "field 'lasttrans'", TextView.class);
        target.lastTransList = Utils.castView(Utils.findRequiredView(source, R.id.last_trans_list, "field 'lastTransList'"), R.id.last_trans_list, "field 'lastTransList'", RecyclerView.class);
        // Only a listener is bound for imgSelContatcs. No target field receives this view, so the
        // description names the method alone.
        view = Utils.findRequiredView(source, R.id.imgSelContatcs, "method 'onViewClicked'");
        this.contactsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    /**
     * Detaches the five listeners in the order they were stored and nulls each reference. The
     * target's own view fields keep their values.
     */
    @Override
    public void unbind() {
        this.hdrBackView.setOnClickListener(null);
        this.hdrBackView = null;
        this.btnSubView.setOnClickListener(null);
        this.btnSubView = null;
        this.galleryView.setOnClickListener(null);
        this.galleryView = null;
        this.flashToggleView.setOnClickListener(null);
        this.flashToggleView = null;
        this.contactsView.setOnClickListener(null);
        this.contactsView = null;
    }

    /**
     * These fields hold the clickable views that unbind must detach. All five are assigned in the
     * constructor and become null after unbind.
     */
    public View hdrBackView;

    public View btnSubView;

    public View galleryView;

    public View flashToggleView;

    public View contactsView;
}
