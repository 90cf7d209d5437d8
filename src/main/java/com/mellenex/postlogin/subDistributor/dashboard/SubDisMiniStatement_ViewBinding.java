/*
 * Connects a SubDisMiniStatement screen to the views of an inflated layout. Each field is looked
 * up by resource ID, cast to its widget type and assigned, and seven views get click listeners
 * that forward to the screen's onViewClicked. The constructor runs on the UI thread once the
 * layout exists. unbind reverses it by clearing the sixteen screen fields and detaching every
 * listener the constructor attached.
 */
package com.mellenex.postlogin.subDistributor.dashboard;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mellenex.utils.NoMenuEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Implements Unbinder so that whoever holds this object can release the bindings through unbind.
 */
public class SubDisMiniStatement_ViewBinding implements Unbinder
{
    /**
     * Views that received a click listener are kept here because unbind needs them to detach the
     * listeners after it has cleared the screen's fields.
     */
    public View hdrBackView;
    public View tvClearView;
    public View tvInView;
    public View tvOutView;
    public View btnExtraView;
    public View edtSrcAccsSpinView;
    /**
     * Holds the view with ID btn_extra, which only gets a click listener and is not stored in any
     * field of the screen.
     */
    public View clickOnlyView;
    /**
     * The screen whose fields are filled; unbind reads it once and then sets it to null.
     */
    private SubDisMiniStatement target;

    /**
     * Utils.findRequiredView throws when an ID is absent from the view tree, and castView throws
     * when the view has another class. A layout that lacks or changes one of these IDs therefore
     * fails here, with the description text naming the field or method, rather than later in the
     * screen.
     */
    @UiThread
    public SubDisMiniStatement_ViewBinding(final SubDisMiniStatement subDisMiniStatement, View view)
    {
        target = subDisMiniStatement;
        View view1 = Utils.findRequiredView(view, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
        subDisMiniStatement.hdrBack = Utils.castView(view1, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
        hdrBackView = view1;
        // The debouncing base class drops a click that arrives too soon after another, so a quick
        // double tap reaches onViewClicked once.
        view1.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view2)
            {
                // Every listener passes the clicked view itself, so onViewClicked tells the views
                // apart by their IDs.
                subDisMiniStatement.onViewClicked(view2);
            }


        });
        // Views with no click handling are found, cast and assigned in one expression, and no
        // reference is kept here because unbind has nothing to detach from them.
        subDisMiniStatement.hdrTitle = Utils.castView(Utils.findRequiredView(view, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);
        view1 = Utils.findRequiredView(view, R.id.tv_clear, "field 'tvClear' and method 'onViewClicked'");
        subDisMiniStatement.tvClear = Utils.castView(view1, R.id.tv_clear, "field 'tvClear'", TextView.class);
        tvClearView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view2)
            {
                subDisMiniStatement.onViewClicked(view2);
            }


        });
        view1 = Utils.findRequiredView(view, R.id.tvIN, "field 'tvIN' and method 'onViewClicked'");
        subDisMiniStatement.tvIN = Utils.castView(view1, R.id.tvIN, "field 'tvIN'", TextView.class);
        tvInView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view2)
            {
                subDisMiniStatement.onViewClicked(view2);
            }


        });
        view1 = Utils.findRequiredView(view, R.id.tvOUT, "field 'tvOUT' and method 'onViewClicked'");
        subDisMiniStatement.tvOUT = Utils.castView(view1, R.id.tvOUT, "field 'tvOUT'", TextView.class);
        tvOutView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view2)
            {
                subDisMiniStatement.onViewClicked(view2);
            }


        });
        subDisMiniStatement.filterByTv = Utils.castView(Utils.findRequiredView(view, R.id.filter_by_tv, "field 'filterByTv'"), R.id.filter_by_tv, "field 'filterByTv'", TextView.class);
        subDisMiniStatement.frmHeaderTitle = Utils.castView(Utils.findRequiredView(view, R.id.frm_header_title, "field 'frmHeaderTitle'"), R.id.frm_header_title, "field 'frmHeaderTitle'", TextView.class);
        subDisMiniStatement.autoComSrcAccsSpin = Utils.castView(Utils.findRequiredView(view, R.id.auto_com_src_accs_spin, "field 'autoComSrcAccsSpin'"), R.id.auto_com_src_accs_spin, "field 'autoComSrcAccsSpin'", AppCompatAutoCompleteTextView.class);
        subDisMiniStatement.hdrStmt = Utils.castView(Utils.findRequiredView(view, R.id.hdr_stmt, "field 'hdrStmt'"), R.id.hdr_stmt, "field 'hdrStmt'", TextView.class);
        subDisMiniStatement.miniStmtErrMsg = Utils.castView(Utils.findRequiredView(view, R.id.mini_stmt_err_msg, "field 'miniStmtErrMsg'"), R.id.mini_stmt_err_msg, "field 'miniStmtErrMsg'", TextView.class);
        subDisMiniStatement.commStmtLay = Utils.castView(Utils.findRequiredView(view, R.id.comm_stmt_lay, "field 'commStmtLay'"), R.id.comm_stmt_lay, "field 'commStmtLay'", RecyclerView.class);
        subDisMiniStatement.btnSub = Utils.castView(Utils.findRequiredView(view, R.id.btnSub, "field 'btnSub'"), R.id.btnSub, "field 'btnSub'", Button.class);
        View view2 = Utils.findRequiredView(view, R.id.btnExtra, "field 'btnExtra' and method 'onViewClicked'");
        subDisMiniStatement.btnExtra = Utils.castView(view2, R.id.btnExtra, "field 'btnExtra'", Button.class);
        btnExtraView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view3)
            {
                subDisMiniStatement.onViewClicked(view3);
            }


        });
        subDisMiniStatement.ftrLay = Utils.castView(Utils.findRequiredView(view, R.id.ftr_lay, "field 'ftrLay'"), R.id.ftr_lay, "field 'ftrLay'", LinearLayout.class);
        subDisMiniStatement.tvSrcAcc = Utils.castView(Utils.findRequiredView(view, R.id.tv_src_acc, "field 'tvSrcAcc'"), R.id.tv_src_acc, "field 'tvSrcAcc'", TextView.class);
        // The layout must use NoMenuEditText for this ID, or castView throws.
        view2 = Utils.findRequiredView(view, R.id.edtSrcAccsSpin, "field 'edtSrcAccsSpin' and method 'onViewClicked'");
        subDisMiniStatement.edtSrcAccsSpin = Utils.castView(view2, R.id.edtSrcAccsSpin, "field 'edtSrcAccsSpin'", NoMenuEditText.class);
        edtSrcAccsSpinView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view3)
            {
                subDisMiniStatement.onViewClicked(view3);
            }


        });
        (clickOnlyView = Utils.findRequiredView(view, R.id.btn_extra, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view3)
            {
                subDisMiniStatement.onViewClicked(view3);
            }


        });
    }

    /**
     * Reads target into a local and clears the field before nulling the screen's sixteen view
     * fields, in the same order the constructor assigned them, so this object stops referring to
     * the screen.
     */
    @Override
    public void unbind() {
        SubDisMiniStatement target = this.target;
        this.target = null;
        target.hdrBack = null;
        target.hdrTitle = null;
        target.tvClear = null;
        target.tvIN = null;
        target.tvOUT = null;
        target.filterByTv = null;
        target.frmHeaderTitle = null;
        target.autoComSrcAccsSpin = null;
        target.hdrStmt = null;
        target.miniStmtErrMsg = null;
        target.commStmtLay = null;
        target.btnSub = null;
        target.btnExtra = null;
        target.ftrLay = null;
        target.tvSrcAcc = null;
        target.edtSrcAccsSpin = null;

        // Each listener is detached before its reference is dropped. The listeners capture the
        // screen, so leaving them attached would keep it reachable from the views.
        hdrBackView.setOnClickListener(null);
        hdrBackView = null;
        tvClearView.setOnClickListener(null);
        tvClearView = null;
        tvInView.setOnClickListener(null);
        tvInView = null;
        tvOutView.setOnClickListener(null);
        tvOutView = null;
        btnExtraView.setOnClickListener(null);
        btnExtraView = null;
        edtSrcAccsSpinView.setOnClickListener(null);
        edtSrcAccsSpinView = null;
        clickOnlyView.setOnClickListener(null);
        clickOnlyView = null;
    }
}
