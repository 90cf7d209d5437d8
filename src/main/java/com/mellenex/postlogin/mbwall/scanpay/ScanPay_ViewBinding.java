/*
 * Wires ScanPay's views, in the ButterKnife manner, for the ButterKnife.bind call in onCreate. The
 * constructor finds each required view by id in the source view and casts it to the type of its
 * target field; a missing id or a wrong type raises an exception. Five clickable views get a
 * DebouncingOnClickListener that forwards the tap to onViewClicked. Those same five views are kept
 * in fields so that unbind can detach their listeners afterwards.
 */
package com.mellenex.postlogin.mbwall.scanpay;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mellenex.utils.NoMenuEditText;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class ScanPay_ViewBinding implements Unbinder
{
    /**
     * Each of these five fields exists only so that unbind can reach the view it holds and remove
     * its click listener.
     */
    public View onOffFlashView;
    public View scanGalleryView;
    public View btnSubView;
    public View backView;
    public View contactsView;

    @UiThread public ScanPay_ViewBinding(final ScanPay target, final View source)
    {
        target.hdrTitle       =
                Utils.castView(Utils
                                                   .findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title,
                                               "field 'hdrTitle'", TextView.class);
        target.layoutQRTop    =
                Utils.castView(Utils
                                                   .findRequiredView(source, R.id.layout_qr_top, "field 'layoutQRTop'"),
                                               R.id.layout_qr_top, "field 'layoutQRTop'", ViewGroup.class);
        // A single local variable is reused for each view that serves as both a field and a click
        // target, before the view is stored for unbind.
        View view             =
                Utils.findRequiredView(source, R.id.onOffFlash, "field 'onOffFlash' and method 'onViewClicked'");
        target.onOffFlash = Utils.castView(view, R.id.onOffFlash, "field 'onOffFlash'", ImageView.class);
        (onOffFlashView = view).setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(final View v)
            {
                target.onViewClicked(v);
            }
        });
        view              =
                Utils.findRequiredView(source, R.id.imgGallary, "field 'scanGrallay' and method 'onViewClicked'");
        target.scanGrallay = Utils.castView(view, R.id.imgGallary, "field 'scanGrallay'", ImageView.class);
        (scanGalleryView = view).setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(final View v)
            {
                target.onViewClicked(v);
            }
        });
        target.edtMerchantNo  =
                Utils.castView(Utils
                                                       .findRequiredView(
                                                               source, R.id.edt_merchant_no,
                                                               "field 'edtMerchantNo'"),
                                                       R.id.edt_merchant_no, "field 'edtMerchantNo'", NoMenuEditText.class);
        target.overlapText    =
                Utils.castView(Utils
                                                   .findRequiredView(source, R.id.overlap_text, "field 'overlapText'"), R.id.overlap_text,
                                               "field 'overlapText'", TextView.class);
        target.tvMerchant     =
                Utils.castView(Utils
                                                   .findRequiredView(source, R.id.tv_merchant, "field 'tvMerchant'"), R.id.tv_merchant,
                                               "field 'tvMerchant'", TextView.class);
        target.tvTourch       =
                Utils.castView(Utils
                                                   .findRequiredView(source, R.id.tv_tourch, "field 'tvTourch'"), R.id.tv_tourch,
                                               "field 'tvTourch'", TextView.class);
        target.tvGalery       =
                Utils.castView(Utils
                                                   .findRequiredView(source, R.id.tv_galery, "field 'tvGalery'"), R.id.tv_galery,
                                               "field 'tvGalery'", TextView.class);
        target.lastTransList  =
                Utils
                                       .castView(Utils.findRequiredView(
                                               source, R.id.last_trans_list, "field 'lastTransList'"),
                                               R.id.last_trans_list, "field 'lastTransList'", RecyclerView.class);
        view                  =
                Utils.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub     =
                Utils.castView(view, R.id.btnSub, "field 'btnSub'", Button.class);
        (btnSubView       =
                 view).setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(final View v)
            {
                target.onViewClicked(v);
            }
        });
        target.lasttrans      =
                Utils.castView(Utils
                                                   .findRequiredView(source, R.id.lasttrans, "field 'lasttrans'"), R.id.lasttrans,
                                               "field 'lasttrans'", TextView.class);
        // The back and contacts views are bound only for clicks. They have no field on the
        // activity, so only this binding holds them.
        backView              = Utils.findRequiredView(source, R.id.hdr_back, "method 'onViewClicked'");
        backView.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(final View v)
            {
                target.onViewClicked(v);
            }
        });
        contactsView          = Utils.findRequiredView(source, R.id.imgSelContatcs, "method 'onViewClicked'");
        contactsView.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(final View v)
            {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        onOffFlashView.setOnClickListener(null);
        onOffFlashView = null;
        scanGalleryView.setOnClickListener(null);
        scanGalleryView = null;
        btnSubView.setOnClickListener(null);
        btnSubView = null;
        backView.setOnClickListener(null);
        backView = null;
        contactsView.setOnClickListener(null);
        contactsView = null;
    }
}
