/*
 * Connects a RetailMerchantMiniStatement to its inflated layout using ButterKnife's Utils helpers.
 * Each required view is looked up under `source` by resource id and cast to the widget type of its
 * target field. The lookup or cast throws with the given description string if the view is missing
 * or has another type. Seven views (hdr_back, tv_clear, tv_IN, tv_OUT, btnExtra, edtSrcAccsSpin,
 * root_lay) also get a debouncing click listener that forwards to the target's onViewClicked. This
 * binding keeps its own references to those seven views so that unbind can detach their listeners
 * later.
 */
package com.mellenex.postlogin.retailmerchant.dashboard;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mellenex.R;
import com.mellenex.utils.NoMenuEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Created on the UI thread once the target's layout exists. It writes the target's view fields
 * directly, so those fields must be accessible from this package.
 */
public class RetailMerchantMiniStatement_ViewBinding implements Unbinder {
    /**
     * The seven fields below hold only the views that received click listeners; views that are
     * just assigned to the target need no handle here.
     */
    public View hdrBackView;
    public View tvClearView;
    public View tvINView;
    public View tvOUTView;
    public View btnExtraView;
    public View edtSrcAccsSpinView;
    public View rootLayView;

    /**
     * Bindings run in source order, so a missing or wrongly typed view aborts construction
     * partway. Views bound before it keep their values and listeners.
     */
    @UiThread
    public RetailMerchantMiniStatement_ViewBinding(final RetailMerchantMiniStatement tar, View source) {

        // The description string appears in the exception text if the id is absent; it names both
        // the field and the click method that depend on this view.
        View foundHdrBack = Utils.findRequiredView(source,
                R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
        tar.hdrBack = Utils.castView(foundHdrBack,
                R.id.hdr_back, "field 'hdrBack'", ImageView.class);
        this.hdrBackView = foundHdrBack;
        // DebouncingOnClickListener ignores a further click until the main looper has run again,
        // so a rapid double tap reaches onViewClicked only once.
        foundHdrBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                tar.onViewClicked(view);
            }
        });

        // No listener is attached here, so no extra view reference is kept for hdr_back's
        // neighbours like this one.
        tar.hdrTitle = Utils.castView(Utils.findRequiredView(source,
                R.id.header_title, "field 'hdrTitle'"), R.id.header_title, "field 'hdrTitle'", TextView.class);

        View foundTvClear = Utils.findRequiredView(source,
                R.id.tv_clear, "field 'tvClear' and method 'onViewClicked'");
        tar.tvClear = Utils.castView(foundTvClear,
                R.id.tv_clear, "field 'tvClear'", TextView.class);
        this.tvClearView = foundTvClear;
        foundTvClear.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                tar.onViewClicked(view);
            }
        });

        View foundTvIN = Utils.findRequiredView(source,
                R.id.tv_IN, "field 'tvIN' and method 'onViewClicked'");
        tar.tvIN = Utils.castView(foundTvIN,
                R.id.tv_IN, "field 'tvIN'", TextView.class);
        this.tvINView = foundTvIN;
        foundTvIN.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                tar.onViewClicked(view);
            }
        });

        View foundTvOUT = Utils.findRequiredView(source,
                R.id.tv_OUT, "field 'tvOUT' and method 'onViewClicked'");
        tar.tvOUT = Utils.castView(foundTvOUT,
                R.id.tv_OUT, "field 'tvOUT'", TextView.class);
        this.tvOUTView = foundTvOUT;
        foundTvOUT.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                tar.onViewClicked(view);
            }
        });

        tar.filterByTv = Utils.castView(Utils.findRequiredView(source,
                R.id.filter_by_tv, "field 'filterByTv'"), R.id.filter_by_tv,
                "field 'filterByTv'", TextView.class);

        tar.frmHeaderTitle = Utils.castView(Utils.findRequiredView(source,
                R.id.frm_header_title, "field 'frmHeaderTitle'"), R.id.frm_header_title,
                "field 'frmHeaderTitle'", TextView.class);

        tar.autoComSrcAccsSpin = Utils.castView(Utils.findRequiredView(source,
                R.id.autoComSrcAccsSpin, "field 'autoComSrcAccsSpin'"),
                R.id.autoComSrcAccsSpin,
                "field 'autoComSrcAccsSpin'",
                AppCompatAutoCompleteTextView.class);

        tar.hdrStmt = Utils.castView(Utils.findRequiredView(source,
                R.id.hdr_stmt, "field 'hdrStmt'"),
                R.id.hdr_stmt,
                "field 'hdrStmt'",
                TextView.class);

        tar.miniStmtErrMsg = Utils.castView(Utils.findRequiredView(source,
                R.id.mini_stmt_err_msg, "field 'miniStmtErrMsg'"),
                R.id.mini_stmt_err_msg, "field 'miniStmtErrMsg'", TextView.class);

        tar.commStmtLay = Utils.castView(Utils.findRequiredView(source,
                R.id.comm_stmt_lay, "field 'commStmtLay'"),
                R.id.comm_stmt_lay, "field 'commStmtLay'", RecyclerView.class);

        tar.btnSub = Utils.castView(Utils.findRequiredView(source,
                R.id.btnSub, "field 'btnSub'"), R.id.btnSub, "field 'btnSub'", Button.class);

        View foundBtnExtra = Utils.findRequiredView(source,
                R.id.btnExtra, "field 'btnExtra' and method 'onViewClicked'");
        tar.btnExtra = Utils.castView(foundBtnExtra,
                R.id.btnExtra, "field 'btnExtra'", Button.class);
        this.btnExtraView = foundBtnExtra;
        foundBtnExtra.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                tar.onViewClicked(view);
            }
        });

        tar.ftrLay = Utils.castView(Utils.findRequiredView(source,
                R.id.ftrLay, "field 'ftrLay'"), R.id.ftrLay, "field 'ftrLay'", LinearLayout.class);

        tar.tvSrcAcc = Utils.castView(Utils.findRequiredView(source,
                R.id.tv_srcAcc, "field 'tvSrcAcc'"), R.id.tv_srcAcc, "field 'tvSrcAcc'", TextView.class);

        View foundEdtSrcAccsSpin = Utils.findRequiredView(source,
                R.id.edtSrcAccsSpin, "field 'edtSrcAccsSpin' and method 'onViewClicked'");
        // The view must really be a NoMenuEditText; a plain EditText under this id fails the cast.
        tar.edtSrcAccsSpin = Utils.castView(foundEdtSrcAccsSpin,
                R.id.edtSrcAccsSpin, "field 'edtSrcAccsSpin'", NoMenuEditText.class);
        this.edtSrcAccsSpinView = foundEdtSrcAccsSpin;
        foundEdtSrcAccsSpin.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                tar.onViewClicked(view);
            }
        });

        // root_lay is bound only for clicks; the target has no field for it, so this binding holds
        // the sole reference.
        this.rootLayView = Utils.findRequiredView(source, R.id.root_lay, "method 'onViewClicked'");
        this.rootLayView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                tar.onViewClicked(view);
            }
        });

    }

    /**
     * This only removes listeners and drops this binding's own references; the target's view
     * fields are left as they are. Because each field is nulled after use, call this once only.
     */
    @Override
    public void unbind() {
        hdrBackView.setOnClickListener(null);
        hdrBackView = null;
        tvClearView.setOnClickListener(null);
        tvClearView = null;
        tvINView.setOnClickListener(null);
        tvINView = null;
        tvOUTView.setOnClickListener(null);
        tvOUTView = null;
        btnExtraView.setOnClickListener(null);
        btnExtraView = null;
        edtSrcAccsSpinView.setOnClickListener(null);
        edtSrcAccsSpinView = null;
        rootLayView.setOnClickListener(null);
        rootLayView = null;
    }
}
