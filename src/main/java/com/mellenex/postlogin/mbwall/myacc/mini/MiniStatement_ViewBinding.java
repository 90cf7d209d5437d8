/*
 * Binds the mini-statement screen's views to fields of a MiniStatement target. Clicks on the back
 * arrow, clear, in/out filters, account field and extra button all go to the target's single
 * onViewClicked handler, which has to tell them apart by view id. Every lookup runs once, in the
 * constructor, on the UI thread, against a source view that must already hold the inflated layout.
 * A missing id or a view of the wrong class throws during construction rather than later. The
 * public View fields keep the views that were given listeners.
 */
package com.mellenex.postlogin.mbwall.myacc.mini;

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

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class MiniStatement_ViewBinding implements Unbinder {
    /**
     * Each field holds a view that received a click listener, so the listener stays reachable
     * after the constructor returns.
     */
    public View hdrBackView, tvClearView, tvInView, tvOutView, edtSrcAccsSpinView, btnExtraView, clickableView;

    @UiThread
    public MiniStatement_ViewBinding(final MiniStatement target, View source) {
        // The description string only feeds the exception message ButterKnife raises when the id
        // is absent from source; it does not change which view is found.
        View hdrBack = Utils.findRequiredView(source, oneqat.krplatex.R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
        // castView checks the view's class and throws if, for example, hdr_back were inflated as a
        // TextView, so the target field never holds the wrong type.
        target.hdrBack = Utils.castView(hdrBack, oneqat.krplatex.R.id.hdr_back, "field 'hdrBack'", ImageView.class);
        hdrBackView = hdrBack;
        // DebouncingOnClickListener drops a click that arrives before the main thread re-enables
        // clicks, so a quick double tap on back reaches onViewClicked once.
        hdrBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Display-only views such as the title are found and cast in one expression and get no
        // listener, so no reference to them is kept here.
        target.hdrTitle = Utils.castView(Utils.findRequiredView(source, oneqat.krplatex.R.id.hdr_title, "field 'hdrTitle'"), oneqat.krplatex.R.id.hdr_title, "field 'hdrTitle'", TextView.class);
        View tvClear = Utils.findRequiredView(source, oneqat.krplatex.R.id.tv_clear, "field 'tvClear' and method 'onViewClicked'");
        target.tvClear = Utils.castView(tvClear, oneqat.krplatex.R.id.tv_clear, "field 'tvClear'", TextView.class);
        tvClearView = tvClear;
        tvClear.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tvIN and tvOUT share onViewClicked with every other clickable view; the handler receives
        // the tapped view and must branch on its id.
        View tvIn = Utils.findRequiredView(source, R.id.tvIN, "field 'tvIN' and method 'onViewClicked'");
        target.tvIN = Utils.castView(tvIn, R.id.tvIN, "field 'tvIN'", TextView.class);
        tvInView = tvIn;
        tvIn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View tvOut = Utils.findRequiredView(source, R.id.tvOUT, "field 'tvOUT' and method 'onViewClicked'");
        target.tvOUT = Utils.castView(tvOut, R.id.tvOUT, "field 'tvOUT'", TextView.class);
        tvOutView = tvOut;
        tvOut.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.filterByTv = Utils.castView(Utils.findRequiredView(source, oneqat.krplatex.R.id.filter_by_tv, "field 'filterByTv'"), oneqat.krplatex.R.id.filter_by_tv, "field 'filterByTv'", TextView.class);
        target.tvSrcAcc = Utils.castView(Utils.findRequiredView(source, oneqat.krplatex.R.id.tv_src_acc, "field 'tvSrcAcc'"), oneqat.krplatex.R.id.tv_src_acc, "field 'tvSrcAcc'", TextView.class);
        // The account field is an edit text yet is wired for clicks, so tapping it reaches
        // onViewClicked like a button; castView fails if the view at this id is not a
        // NoMenuEditText.
        View edtSrcAccsSpin = Utils.findRequiredView(source, oneqat.krplatex.R.id.edt_src_accs_spin, "field 'edtSrcAccsSpin' and method 'onViewClicked'");
        target.edtSrcAccsSpin = Utils.castView(edtSrcAccsSpin, oneqat.krplatex.R.id.edt_src_accs_spin, "field 'edtSrcAccsSpin'", NoMenuEditText.class);
        edtSrcAccsSpinView = edtSrcAccsSpin;
        edtSrcAccsSpin.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The auto-complete field gets no listener here, so any input handling it has must be set
        // up by the target.
        target.autoComSrcAccsSpin = Utils.castView(Utils.findRequiredView(source, oneqat.krplatex.R.id.auto_com_src_accs_spin, "field 'autoComSrcAccsSpin'"), oneqat.krplatex.R.id.auto_com_src_accs_spin, "field 'autoComSrcAccsSpin'", AppCompatAutoCompleteTextView.class);
        target.frmHeaderTitle = Utils.castView(Utils.findRequiredView(source, oneqat.krplatex.R.id.frm_header_title, "field 'frmHeaderTitle'"), oneqat.krplatex.R.id.frm_header_title, "field 'frmHeaderTitle'", TextView.class);
        target.hdrStmt = Utils.castView(Utils.findRequiredView(source, oneqat.krplatex.R.id.hdr_stmt, "field 'hdrStmt'"), oneqat.krplatex.R.id.hdr_stmt, "field 'hdrStmt'", TextView.class);
        target.miniStmtErrMsg = Utils.castView(Utils.findRequiredView(source, oneqat.krplatex.R.id.mini_stmt_err_msg, "field 'miniStmtErrMsg'"), oneqat.krplatex.R.id.mini_stmt_err_msg, "field 'miniStmtErrMsg'", TextView.class);
        // The statement list is only bound as a RecyclerView; its layout manager and adapter are
        // not set in this class.
        target.commStmtLay = Utils.castView(Utils.findRequiredView(source, oneqat.krplatex.R.id.comm_stmt_lay, "field 'commStmtLay'"), oneqat.krplatex.R.id.comm_stmt_lay, "field 'commStmtLay'", RecyclerView.class);
        // btnSub gets a field but no click listener in this binding, unlike btnExtra below.
        target.btnSub = Utils.castView(Utils.findRequiredView(source, oneqat.krplatex.R.id.btn_sub, "field 'btnSub'"), oneqat.krplatex.R.id.btn_sub, "field 'btnSub'", Button.class);
        View btnExtra = Utils.findRequiredView(source, oneqat.krplatex.R.id.btn_extra, "field 'btnExtra' and method 'onViewClicked'");
        target.btnExtra = Utils.castView(btnExtra, oneqat.krplatex.R.id.btn_extra, "field 'btnExtra'", Button.class);
        btnExtraView = btnExtra;
        btnExtra.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // In this layout ftr_lay must be a LinearLayout, or castView throws.
        target.ftrLay = Utils.castView(Utils.findRequiredView(source, oneqat.krplatex.R.id.ftr_lay, "field 'ftrLay'"), oneqat.krplatex.R.id.ftr_lay, "field 'ftrLay'", LinearLayout.class);
        View clickable = Utils.findRequiredView(source, R.id.btn_extra, "method 'onViewClicked'");
        clickableView = clickable;
        clickable.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
