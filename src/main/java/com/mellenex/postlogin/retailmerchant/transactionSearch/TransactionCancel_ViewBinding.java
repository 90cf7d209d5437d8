/*
 * Wires a TransactionCancel activity's views. The constructor finds each required id under source,
 * casts it into the matching public field of target, and attaches debouncing listeners to four
 * views that all forward to target.onViewClicked. These ids and fields match TransactionCancel's
 * @BindView fields and @OnClick list. The scan-pay and contacts icons are bound for clicks only
 * and fill no field. The four clickable views are kept here so unbind can detach their listeners
 * once.
 */
package com.mellenex.postlogin.retailmerchant.transactionSearch;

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

/**
 * com.mellenex.postlogin.retailmerchant.transactionSearch.TransactionCancel_ViewBinding class - used for binding views id with respect to activity.
 */
public class TransactionCancel_ViewBinding implements Unbinder {

    /**
     * A missing id or a wrong view type throws during construction, leaving the fields assigned
     * before it already set on target.
     */
    @UiThread
    public TransactionCancel_ViewBinding(final TransactionCancel target, View source) {
        View view;
        view = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = Utils.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
        this.hdrBackView = view;
        // Debouncing drops a second click that arrives before the main-thread re-enable, so one
        // tap leads to one navigation.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);
        target.tvRefNumber = Utils.castView(Utils.findRequiredView(source, R.id.tv_ref_number, "field 'tvRefNumber'"), R.id.tv_ref_number, "field 'tvRefNumber'", TextView.class);
        target.tvEnterMbno = Utils.castView(Utils.findRequiredView(source, R.id.tv_enter_mbno, "field 'tvEnterMbno'"), R.id.tv_enter_mbno, "field 'tvEnterMbno'", TextView.class);
        // edtRefNumber, edtMbNo and edtPin must be NoMenuEditText in the layout, or castView
        // throws.
        target.edtRefNumber = Utils.castView(Utils.findRequiredView(source, R.id.edt_ref_number, "field 'edtRefNumber'"), R.id.edt_ref_number, "field 'edtRefNumber'", NoMenuEditText.class);
        target.edtMbNo = Utils.castView(Utils.findRequiredView(source, R.id.edt_mb_no, "field 'edtMbNo'"), R.id.edt_mb_no, "field 'edtMbNo'", NoMenuEditText.class);
        target.mbLay = Utils.castView(Utils.findRequiredView(source, R.id.mb_lay, "field 'mbLay'"), R.id.mb_lay, "field 'mbLay'", LinearLayout.class);
        target.tvPin = Utils.castView(Utils.findRequiredView(source, R.id.tv_pin, "field 'tvPin'"), R.id.tv_pin, "field 'tvPin'", TextView.class);
        target.edtPin = Utils.castView(Utils.findRequiredView(source, R.id.edt_pin, "field 'edtPin'"), R.id.edt_pin, "field 'edtPin'", NoMenuEditText.class);
        view = Utils.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = Utils.castView(view, R.id.btnSub, "field 'btnSub'", Button.class);
        this.btnSubView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // img_scan_pay gets a listener only, and TransactionCancel.onViewClicked answers it by
        // displaying a fixed message. Its view is stored as cancelView.
        view = Utils.findRequiredView(source, R.id.img_scan_pay, "method 'onViewClicked'");
        this.cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // A click on imgSelContatcs leads to pickContact through TransactionCancel.onViewClicked.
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
     * Clears the four listeners and then drops each reference. A second call throws
     * NullPointerException because the fields are null by then.
     */
    @Override
    public void unbind() {
        this.hdrBackView.setOnClickListener(null);
        this.hdrBackView = null;
        this.btnSubView.setOnClickListener(null);
        this.btnSubView = null;
        this.cancelView.setOnClickListener(null);
        this.cancelView = null;
        this.contactsView.setOnClickListener(null);
        this.contactsView = null;
    }

    /**
     * Each of these four fields holds a view whose listener unbind removes. Each is set once by
     * the constructor.
     */
    public View hdrBackView;

    public View btnSubView;

    public View cancelView;

    public View contactsView;
}
