/*
 * Wires a DisMiniStatement's widget fields to the views of an inflated layout, and sends clicks on
 * seven of those views to the target's single onViewClicked handler. The constructor looks up each
 * view by id, casts it to the field's widget type and assigns it to the target. For each clickable
 * view it also keeps the view in a field here and attaches a debouncing listener. unbind then
 * clears exactly those seven listeners and fields, so it must run after the constructor and only
 * once, because a second call would dereference the nulled fields.
 */
package com.mellenex.postlogin.distributor.dashboard;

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

public class DisMiniStatement_ViewBinding implements Unbinder {
    /**
     * Each of these seven fields holds a view that was given a click listener, and is kept only so
     * unbind can remove that listener; all of them are null after unbind.
     */
    public View hdrBackView;
    public View tvClearView;
    public View tvInView;
    public View tvOutView;
    public View btnExtraView;
    public View edtSrcAccsSpinView;
    public View footerView;

    /**
     * Must run on the UI thread because every step touches views; if any id below is absent from
     * source, construction stops with an exception at that view and the views after it stay
     * unbound.
     */
    @UiThread
    public DisMiniStatement_ViewBinding(final DisMiniStatement target, View source) {
        // view is reused for each clickable lookup, so the same object is cast, stored here and
        // given its listener.
        View view;
        // The description string is used only in the exception message for a missing id, naming
        // both the field and the handler that depend on it.
        view = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = Utils.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
        hdrBackView = view;
        // The debouncing listener ignores a second tap that arrives before the first one's
        // dispatch has completed, so a quick double tap calls onViewClicked once; the handler
        // tells the views apart by clickedView's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Views with no handler are assigned straight to the target and are not kept here, since
        // unbind has nothing to clear for them.
        target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onViewClicked'");
        target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
        tvClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_IN, "field 'tvIN' and method 'onViewClicked'");
        target.tvIN = Utils.castView(view, R.id.tv_IN, "field 'tvIN'", TextView.class);
        tvInView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_OUT, "field 'tvOUT' and method 'onViewClicked'");
        target.tvOUT = Utils.castView(view, R.id.tv_OUT, "field 'tvOUT'", TextView.class);
        tvOutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.filterByTv = Utils.castView(Utils.findRequiredView(source, R.id.filter_by_tv, "field 'filterByTv'"), R.id.filter_by_tv, "field 'filterByTv'", TextView.class);
        target.frmHeaderTitle = Utils.castView(Utils.findRequiredView(source, R.id.frm_header_title, "field 'frmHeaderTitle'"), R.id.frm_header_title, "field 'frmHeaderTitle'", TextView.class);
        target.autoComSrcAccsSpin = Utils.castView(Utils.findRequiredView(source, R.id.auto_com_src_accs_spin, "field 'autoComSrcAccsSpin'"), R.id.auto_com_src_accs_spin, "field 'autoComSrcAccsSpin'", AppCompatAutoCompleteTextView.class);
        target.hdrStmt = Utils.castView(Utils.findRequiredView(source, R.id.hdr_stmt, "field 'hdrStmt'"), R.id.hdr_stmt, "field 'hdrStmt'", TextView.class);
        target.miniStmtErrMsg = Utils.castView(Utils.findRequiredView(source, R.id.mini_stmt_err_msg, "field 'miniStmtErrMsg'"), R.id.mini_stmt_err_msg, "field 'miniStmtErrMsg'", TextView.class);
        target.commStmtLay = Utils.castView(Utils.findRequiredView(source, R.id.comm_stmt_lay, "field 'commStmtLay'"), R.id.comm_stmt_lay, "field 'commStmtLay'", RecyclerView.class);
        // btnSub is bound as a field only; unlike btnExtra, it gets no click listener here and no
        // entry in unbind.
        target.btnSub = Utils.castView(Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub'"), R.id.btn_sub, "field 'btnSub'", Button.class);
        view = Utils.findRequiredView(source, R.id.btn_extra, "field 'btnExtra' and method 'onViewClicked'");
        target.btnExtra = Utils.castView(view, R.id.btn_extra, "field 'btnExtra'", Button.class);
        btnExtraView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.ftrLay = Utils.castView(Utils.findRequiredView(source, R.id.ftr_lay, "field 'ftrLay'"), R.id.ftr_lay, "field 'ftrLay'", LinearLayout.class);
        target.tvSrcAcc = Utils.castView(Utils.findRequiredView(source, R.id.tv_src_acc, "field 'tvSrcAcc'"), R.id.tv_src_acc, "field 'tvSrcAcc'", TextView.class);
        view = Utils.findRequiredView(source, R.id.edt_src_accs_spin, "field 'edtSrcAccsSpin' and method 'onViewClicked'");
        // The source-account input is cast to NoMenuEditText, yet it still routes taps to
        // onViewClicked like the buttons do.
        target.edtSrcAccsSpin = Utils.castView(view, R.id.edt_src_accs_spin, "field 'edtSrcAccsSpin'", NoMenuEditText.class);
        edtSrcAccsSpinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The footer has a handler but no target field, so its view is used without a cast and
        // only its listener is set.
        view = Utils.findRequiredView(source, R.id.footer, "method 'onViewClicked'");
        footerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        // Clearing each listener drops the anonymous listener that captured target, so the views
        // no longer reach the fragment once the field is nulled.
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
        footerView.setOnClickListener(null);
        footerView = null;
    }
}
