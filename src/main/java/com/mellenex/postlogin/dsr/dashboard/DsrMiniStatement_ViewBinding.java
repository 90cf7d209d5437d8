/*
 * ButterKnife binding for DsrMiniStatement. The constructor finds each required view by id in
 * source, casts it and stores it in the target's field, and for seven ids installs a debouncing
 * click listener that forwards to target.onViewClicked. unbind reverses this: it clears the 16
 * view fields on the target, removes the seven listeners and drops its own view references. The
 * fragment holds the binding as its Unbinder, and the binding must be unbound once after it is
 * constructed.
 */
package com.mellenex.postlogin.dsr.dashboard;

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

public class DsrMiniStatement_ViewBinding implements Unbinder {
	/**
	 * Kept only so that unbind can remove the click listeners it installed.
	 */
	public View hdrBackView;

	public View tvClearView;
	public View tvInView;
	public View tvOutView;
	public View btnExtraView;

	public View accountSpinnerView;

	public View statementRequestView;

	/**
	 * Set by the constructor and cleared in unbind; a second unbind call fails because this is
	 * then null.
	 */
	private DsrMiniStatement target;

	@UiThread
	public DsrMiniStatement_ViewBinding(final DsrMiniStatement target, View source) {
		this.target = target;
		View view;
		view = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
		target.hdrBack = Utils.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
		hdrBackView = view;
		// The ButterKnife debouncing listener drops further clicks on any debounced view until the
		// current click has been handled, so a double tap reaches onViewClicked once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);
		view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onViewClicked'");
		target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
		tvClearView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_IN, "field 'tvIN' and method 'onViewClicked'");
		target.tvIN = Utils.castView(view, R.id.tv_IN, "field 'tvIN'", TextView.class);
		tvInView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_OUT, "field 'tvOUT' and method 'onViewClicked'");
		target.tvOUT = Utils.castView(view, R.id.tv_OUT, "field 'tvOUT'", TextView.class);
		tvOutView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		target.filterByTv = Utils.castView(Utils.findRequiredView(source, R.id.filterByTv, "field 'filterByTv'"), R.id.filterByTv, "field 'filterByTv'", TextView.class);
		target.frmHeaderTitle = Utils.castView(Utils.findRequiredView(source, R.id.header_title_mini_stmt, "field 'frmHeaderTitle'"), R.id.header_title_mini_stmt, "field 'frmHeaderTitle'", TextView.class);
		target.autoComSrcAccsSpin = Utils.castView(Utils.findRequiredView(source, R.id.auto_com_src_accs_spin, "field 'autoComSrcAccsSpin'"), R.id.auto_com_src_accs_spin, "field 'autoComSrcAccsSpin'", AppCompatAutoCompleteTextView.class);
		target.hdrStmt = Utils.castView(Utils.findRequiredView(source, R.id.tv_stmt, "field 'hdrStmt'"), R.id.tv_stmt, "field 'hdrStmt'", TextView.class);
		target.miniStmtErrMsg = Utils.castView(Utils.findRequiredView(source, R.id.mini_stmt_err_msg, "field 'miniStmtErrMsg'"), R.id.mini_stmt_err_msg, "field 'miniStmtErrMsg'", TextView.class);
		target.commStmtLay = Utils.castView(Utils.findRequiredView(source, R.id.comm_stmt_lay, "field 'commStmtLay'"), R.id.comm_stmt_lay, "field 'commStmtLay'", RecyclerView.class);
		target.btnSub = Utils.castView(Utils.findRequiredView(source, R.id.btnSub, "field 'btnSub'"), R.id.btnSub, "field 'btnSub'", Button.class);
		view = Utils.findRequiredView(source, R.id.btnExtra, "field 'btnExtra' and method 'onViewClicked'");
		target.btnExtra = Utils.castView(view, R.id.btnExtra, "field 'btnExtra'", Button.class);
		btnExtraView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		target.ftrLay = Utils.castView(Utils.findRequiredView(source, R.id.frtLayout, "field 'ftrLay'"), R.id.frtLayout, "field 'ftrLay'", LinearLayout.class);
		target.tvSrcAcc = Utils.castView(Utils.findRequiredView(source, R.id.tvSrcAcc, "field 'tvSrcAcc'"), R.id.tvSrcAcc, "field 'tvSrcAcc'", TextView.class);
		view = Utils.findRequiredView(source, R.id.edtAccSpin, "field 'edtSrcAccsSpin' and method 'onViewClicked'");
		target.edtSrcAccsSpin = Utils.castView(view, R.id.edtAccSpin, "field 'edtSrcAccsSpin'", NoMenuEditText.class);
		accountSpinnerView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		// stmtRequest gets a click listener but no field on the target, so only its view reference
		// is kept here.
		view = Utils.findRequiredView(source, R.id.stmtRequest, "method 'onViewClicked'");
		statementRequestView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
	}

	@Override
	public void unbind() {
		DsrMiniStatement target = this.target;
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

		// Removing each listener drops the view's reference to the binding and so to the fragment;
		// the view fields are then nulled.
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
		accountSpinnerView.setOnClickListener(null);
		accountSpinnerView = null;
		statementRequestView.setOnClickListener(null);
		statementRequestView = null;
	}
}
