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
     * Binds the scan screen's views onto target under the same rules as the other bindings: each
     * lookup is required and the annotation limits it to the UI thread. Five views get click
     * listeners that all forward to target.onViewClicked.
     */
    @UiThread
    public ScanAndPay_ViewBinding(final ScanAndPay target, View source) {
        View view;
        view = Utils.findRequiredView(source, 2131296891, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = Utils.castView(view, 2131296891, "field 'hdrBack'", ImageView.class);
        this.hdrBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.hdrTitle = Utils.castView(Utils.findRequiredView(source, 2131296909, "field 'hdrTitle'"), 2131296909, "field 'hdrTitle'", TextView.class);
        // layoutTop is bound as a plain ViewGroup, so any layout type placed at this id passes the
        // cast.
        target.layoutTop = Utils.castView(Utils.findRequiredView(source, 2131297059, "field 'layoutTop'"), 2131297059, "field 'layoutTop'", ViewGroup.class);
        target.overlapText = Utils.castView(Utils.findRequiredView(source, 2131297281, "field 'overlapText'"), 2131297281, "field 'overlapText'", TextView.class);
        target.tvMerchant = Utils.castView(Utils.findRequiredView(source, 2131297771, "field 'tvMerchant'"), 2131297771, "field 'tvMerchant'", TextView.class);
        target.tvTourch = Utils.castView(Utils.findRequiredView(source, 2131297875, "field 'tvTourch'"), 2131297875, "field 'tvTourch'", TextView.class);
        target.tvGalery = Utils.castView(Utils.findRequiredView(source, 2131297743, "field 'tvGalery'"), 2131297743, "field 'tvGalery'", TextView.class);
        target.edtMerchantNo = Utils.castView(Utils.findRequiredView(source, 2131296720, "field 'edtMerchantNo'"), 2131296720, "field 'edtMerchantNo'", NoMenuEditText.class);
        view = Utils.findRequiredView(source, 2131296445, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = Utils.castView(view, 2131296445, "field 'btnSub'", Button.class);
        this.btnSubView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // The gallery and flash views below are kept as galleryView and flashToggleView, and only
        // their target fields keep the layout names.
        view = Utils.findRequiredView(source, 2131297413, "field 'scanGrallay' and method 'onViewClicked'");
        target.scanGrallay = Utils.castView(view, 2131297413, "field 'scanGrallay'", ImageView.class);
        this.galleryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, 2131297274, "field 'onOffFlash' and method 'onViewClicked'");
        target.onOffFlash = Utils.castView(view, 2131297274, "field 'onOffFlash'", ImageView.class);
        this.flashToggleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.scannerLayout = Utils.castView(Utils.findRequiredView(source, 2131297416, "field 'scannerLayout'"), 2131297416, "field 'scannerLayout'", RelativeLayout.class);
        target.scannerBar = Utils.castView(Utils.findRequiredView(source, 2131297415, "field 'scannerBar'"), 2131297415, "field 'scannerBar'", LinearLayout.class);
        // The view at this id must be a QRCodeReaderView for the cast to succeed.
        target.mScannerView = Utils.castView(Utils.findRequiredView(source, 2131297315, "field 'mScannerView'"), 2131297315, "field 'mScannerView'", QRCodeReaderView.class);
        target.lasttrans = Utils.castView(Utils.findRequiredView(source, 2131297002, "field 'lasttrans'"), 2131297002, "field 'lasttrans'", TextView.class);
        target.lastTransList = Utils.castView(Utils.findRequiredView(source, 2131297001, "field 'lastTransList'"), 2131297001, "field 'lastTransList'", RecyclerView.class);
        // Bound for clicks only: no field on target receives this view, and this binding holds the
        // only reference to it.
        view = Utils.findRequiredView(source, 2131296963, "method 'onViewClicked'");
        this.contactsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    /**
     * Detaches the five click listeners and nulls the references. This must run only once, because
     * a second call dereferences null fields.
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
     * These fields exist only so unbind can remove the listeners set in the constructor.
     */
    public View hdrBackView;

    public View btnSubView;

    public View galleryView;

    public View flashToggleView;

    public View contactsView;
}
