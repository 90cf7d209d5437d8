/*
 * ButterKnife binding for ScanAndPayMain. It assigns sixteen of the target's view fields by id and
 * attaches a DebouncingOnClickListener to five views, each of which calls the target's
 * onViewClicked with the tapped view. Four of the clickable views are also target fields; the
 * footer is bound for clicks only. This binding keeps each clickable view so that unbind can
 * remove its listener.
 */
package com.mellenex.postlogin.mbwall.scanpay;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.dlazaro66.qrcodereaderview.QRCodeReaderView;
import com.mellenex.utils.NoMenuEditText;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class ScanAndPayMain_ViewBinding implements Unbinder {

    /**
     * These references exist only so unbind can detach the listeners; footerView has no matching
     * field on the target.
     */
    public View scanGalleryView;
    public View btnSubView;
    public View hdrBackView;

    public View footerView;
    public View onOffFlashView;

    @UiThread
    public ScanAndPayMain_ViewBinding(final ScanAndPayMain target, View source) {

        // A missing id throws from findRequiredView and a wrong view type throws from castView, so
        // a layout that drops or retypes one of these views fails here at bind time.
        View hdr = Utils.findRequiredView(source, R.id.rel_header_title, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = Utils.castView(hdr, R.id.rel_header_title, "field 'hdrBack'", ImageView.class);
        hdrBackView = hdr;
        // DebouncingOnClickListener ignores taps that arrive before its queued re-enable has run
        // on the main thread, so a fast double tap calls onViewClicked once.
        hdr.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_header_title, "field 'hdrTitle'"), R.id.tv_header_title, "field 'hdrTitle'", TextView.class);
        // The cast is to the general ViewGroup, so this id may belong to any layout container.
        target.layoutTop = Utils.castView(Utils.findRequiredView(source, R.id.lnly_top, "field 'layoutTop'"), R.id.lnly_top, "field 'layoutTop'", ViewGroup.class);
        target.overlapText = Utils.castView(Utils.findRequiredView(source, R.id.tv_overlapText, "field 'overlapText'"), R.id.tv_overlapText, "field 'overlapText'", TextView.class);
        target.tvMerchant = Utils.castView(Utils.findRequiredView(source, R.id.tv_merchant, "field 'tvMerchant'"), R.id.tv_merchant, "field 'tvMerchant'", TextView.class);
        target.tvTourch = Utils.castView(Utils.findRequiredView(source, R.id.tv_tourch, "field 'tvTourch'"), R.id.tv_tourch, "field 'tvTourch'", TextView.class);
        target.tvGalery = Utils.castView(Utils.findRequiredView(source, R.id.tv_gallery, "field 'tvGalery'"), R.id.tv_gallery, "field 'tvGalery'", TextView.class);
        // The view at this id must be a NoMenuEditText, or castView throws.
        target.edtMerchantNo = Utils.castView(Utils.findRequiredView(source, R.id.edt_merchant_no, "field 'edtMerchantNo'"), R.id.edt_merchant_no, "field 'edtMerchantNo'", NoMenuEditText.class);

        View btn = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = Utils.castView(btn, R.id.btn_submit, "field 'btnSub'", Button.class);
        btnSubView = btn;
        btn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        // The views at img_gallery and img_on_off_flash are both fields and click targets. Like
        // the header and submit views, they pass themselves to onViewClicked.
        View scanGal = Utils.findRequiredView(source, R.id.img_gallery, "field 'scanGrallay' and method 'onViewClicked'");
        target.scanGrallay = Utils.castView(scanGal, R.id.img_gallery, "field 'scanGrallay'", ImageView.class);
        scanGalleryView = scanGal;
        scanGal.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        View onOffTour = Utils.findRequiredView(source, R.id.img_on_off_flash, "field 'onOffFlash' and method 'onViewClicked'");
        target.onOffFlash = Utils.castView(onOffTour, R.id.img_on_off_flash, "field 'onOffFlash'", ImageView.class);
        onOffFlashView = onOffTour;
        onOffTour.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        target.scannerLayout = Utils.castView(Utils.findRequiredView(source, R.id.scanner_layout, "field 'scannerLayout'"), R.id.scanner_layout, "field 'scannerLayout'", RelativeLayout.class);
        target.scannerBar = Utils.castView(Utils.findRequiredView(source, R.id.scan_bar, "field 'scannerBar'"), R.id.scan_bar, "field 'scannerBar'", LinearLayout.class);
        // The view at this id must be a QRCodeReaderView from the imported library.
        target.mScannerView = Utils.castView(Utils.findRequiredView(source, R.id.qrdecoderview, "field 'mScannerView'"), R.id.qrdecoderview, "field 'mScannerView'", QRCodeReaderView.class);
        target.lasttrans = Utils.castView(Utils.findRequiredView(source, R.id.tv_last_trancations, "field 'lasttrans'"), R.id.tv_last_trancations, "field 'lasttrans'", TextView.class);
        target.lastTransList = Utils.castView(Utils.findRequiredView(source, R.id.rcy_scannar_last_transactions, "field 'lastTransList'"), R.id.rcy_scannar_last_transactions, "field 'lastTransList'", RecyclerView.class);

        // Bound for clicks only: the target has no field for this view, and footerView is the only
        // reference this binding keeps.
        View footerLay = Utils.findRequiredView(source, R.id.foterlayout, "method 'onViewClicked'");
        footerView = footerLay;
        footerLay.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {

        // The five listeners are detached in the order they were bound, and each null check makes
        // a repeated unbind do nothing for that view.
        if (hdrBackView != null) {
            hdrBackView.setOnClickListener(null);
            hdrBackView = null;
        }

        if (btnSubView != null) {
            btnSubView.setOnClickListener(null);
            btnSubView = null;
        }

        if (scanGalleryView != null) {
            scanGalleryView.setOnClickListener(null);
            scanGalleryView = null;
        }

        if (onOffFlashView != null) {
            onOffFlashView.setOnClickListener(null);
            onOffFlashView = null;
        }

        if (footerView != null) {
            footerView.setOnClickListener(null);
            footerView = null;
        }
    }
}
