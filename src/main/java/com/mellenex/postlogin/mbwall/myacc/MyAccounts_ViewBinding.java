/*
 * Connects the views in the MyAccounts layout to its fields, and routes four of them to
 * onViewClicked. The constructor finds each view by id with findRequiredView, which throws when
 * the id is absent, and casts it to the field's type. The back, balance check, statement and
 * add-account views also get a DebouncingOnClickListener that forwards the tapped view. Those four
 * views are kept here so unbind can remove their listeners. unbind does not null the fragment's
 * own view fields, and it must run at most once, since it dereferences the stored views.
 */
package com.mellenex.postlogin.mbwall.myacc;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class MyAccounts_ViewBinding implements Unbinder {
	/**
	 * Kept only so unbind can detach the listener; the fragment's hdrBack field holds the same
	 * view.
	 */
	public View hdrBackView;
	public View tvCheckBalView;
	public View tvViewStmtView;
	public View tvAddAccView;

	/**
	 * ButterKnife.bind in MyAccounts.onCreateView creates this binding on the UI thread.
	 */
	@UiThread
	public MyAccounts_ViewBinding(MyAccounts myAccounts, View view) {
		View backButton = Utils.findRequiredView(view, R.id.hdrBack, "field 'hdrBack' and method 'onViewClicked'");
		myAccounts.hdrBack = Utils.castView(backButton, R.id.hdrBack, "field 'hdrBack'", ImageView.class);
		this.hdrBackView = backButton;
		// The debouncing listener ignores a tap that follows another too quickly, so a rapid
		// double tap calls onViewClicked once.
		backButton.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				// The tapped view is passed on, so onViewClicked can tell the four views apart by
				// id.
				myAccounts.onViewClicked(v);
			}
		});
		myAccounts.hdrTitle = Utils.castView(Utils.findRequiredView(view, R.id.hdrTitle, "field 'hdrTitle'"), R.id.hdrTitle, "field 'hdrTitle'", TextView.class);
		myAccounts.tvAccNoType = Utils.castView(Utils.findRequiredView(view, R.id.tvAccNoType, "field 'tvAccNoType'"), R.id.tvAccNoType, "field 'tvAccNoType'", TextView.class);
		myAccounts.tvAccNumber = Utils.castView(Utils.findRequiredView(view, R.id.tvAccNumber, "field 'tvAccNumber'"), R.id.tvAccNumber, "field 'tvAccNumber'", TextView.class);
		myAccounts.tvAccAvialBalTitle = Utils.castView(Utils.findRequiredView(view, R.id.tvAccAvialBalTitle, "field 'tvAccAvialBalTitle'"), R.id.tvAccAvialBalTitle, "field 'tvAccAvialBalTitle'", TextView.class);
		myAccounts.tvAccAvialBal = Utils.castView(Utils.findRequiredView(view, R.id.tvAccAvialBal, "field 'tvAccAvialBal'"), R.id.tvAccAvialBal, "field 'tvAccAvialBal'", TextView.class);
		// Same steps as the back button: find, cast, keep the view, attach a forwarding listener.
		View checkBalButton = Utils.findRequiredView(view, R.id.tvCheckBal, "field 'tvCheckBal' and method 'onViewClicked'");
		myAccounts.tvCheckBal = Utils.castView(checkBalButton, R.id.tvCheckBal, "field 'tvCheckBal'", TextView.class);
		this.tvCheckBalView = checkBalButton;
		checkBalButton.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				myAccounts.onViewClicked(v);
			}
		});
		// Statement view, bound the same way and sharing the one click handler.
		View viewStmtButton = Utils.findRequiredView(view, R.id.tvViewStmt, "field 'tvViewStmt' and method 'onViewClicked'");
		myAccounts.tvViewStmt = Utils.castView(viewStmtButton, R.id.tvViewStmt, "field 'tvViewStmt'", TextView.class);
		this.tvViewStmtView = viewStmtButton;
		viewStmtButton.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				myAccounts.onViewClicked(v);
			}
		});
		myAccounts.tvAccType = Utils.castView(Utils.findRequiredView(view, R.id.tvAccType, "field 'tvAccType'"), R.id.tvAccType, "field 'tvAccType'", TextView.class);
		myAccounts.tvAllAccNos = Utils.castView(Utils.findRequiredView(view, R.id.tvAllAccNos, "field 'tvAllAccNos'"), R.id.tvAllAccNos, "field 'tvAllAccNos'", TextView.class);
		// Add-account view, the last of the four clickable views kept for unbind.
		View addAccButton = Utils.findRequiredView(view, R.id.tvAddAcc, "field 'tvAddAcc' and method 'onViewClicked'");
		myAccounts.tvAddAcc = Utils.castView(addAccButton, R.id.tvAddAcc, "field 'tvAddAcc'", TextView.class);
		this.tvAddAccView = addAccButton;
		addAccButton.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				myAccounts.onViewClicked(v);
			}
		});
		myAccounts.menusHeaderTitle = Utils.castView(Utils.findRequiredView(view, R.id.menusHeaderTitle, "field 'menusHeaderTitle'"), R.id.menusHeaderTitle, "field 'menusHeaderTitle'", TextView.class);
		myAccounts.comRecyList = Utils.castView(Utils.findRequiredView(view, R.id.comRecyList, "field 'comRecyList'"), R.id.comRecyList, "field 'comRecyList'", RecyclerView.class);
		// The profile picture view that onCreateView fills from the stored path.
		myAccounts.navCusProfPic = Utils.castView(Utils.findRequiredView(view, R.id.navCusProfPic, "field 'navCusProfPic'"), R.id.navCusProfPic, "field 'navCusProfPic'", CircleImageView.class);
	}

	@Override
	public void unbind() {
		// Removing the listeners stops the views from calling back into the fragment after its
		// view is destroyed.
		hdrBackView.setOnClickListener(null);
		hdrBackView = null;
		tvCheckBalView.setOnClickListener(null);
		tvCheckBalView = null;
		tvViewStmtView.setOnClickListener(null);
		tvViewStmtView = null;
		tvAddAccView.setOnClickListener(null);
		tvAddAccView = null;
	}
}
