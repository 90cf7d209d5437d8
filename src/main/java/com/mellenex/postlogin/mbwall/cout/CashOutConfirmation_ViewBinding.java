/*
 * Wires the views of the cash-out confirmation screen to fields of a CashOutConfirmation instance
 * and routes taps on four of them to its onViewClicked. The constructor does all the work in one
 * pass: each view is looked up by id under the given root, cast to the field's declared type and
 * stored on the target. The four clickable views are also kept in fields of this binder. It must
 * run after the target's layout is inflated, because any id that cannot be found makes the lookup
 * throw and stops binding partway.
 */
package com.mellenex.postlogin.mbwall.cout;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mellenex.postlogin.mbwall.pdefault.swipebutton.SwipeButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Implements ButterKnife's Unbinder so that ButterKnife.bind can return it; the target fields it
 * writes must be accessible from this class.
 */
public class CashOutConfirmation_ViewBinding implements Unbinder {
	/**
	 * Holds a view that received a click listener, so it stays reachable from the binder after
	 * construction.
	 */
	public View hdrBackView;

	public View hdrCancelView;

	public View btnCancelView;

	public View btnConfirmSubView;

	@UiThread
	public CashOutConfirmation_ViewBinding(CashOutConfirmation target, View source) {
		View view;
		// findRequiredView throws with this description if the id is absent from the layout;
		// castView then throws if the view is not an ImageView.
		view = Utils.findRequiredView(source, R.id.hdrCancel, "field 'hdrCancel' and method 'onViewClicked'");
		target.hdrCancel = Utils.castView(view, R.id.hdrCancel, "field 'hdrCancel'", ImageView.class);
		hdrCancelView = view;
		// The debouncing listener drops any click that arrives before the main thread runs its
		// re-enable step, so a quick double tap calls onViewClicked once. The target tells the
		// four clickable views apart by the clicked view's id.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.hdrBack, "field 'hdrBack' and method 'onViewClicked'");
		target.hdrBack = Utils.castView(view, R.id.hdrBack, "field 'hdrBack'", ImageView.class);
		hdrBackView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
		target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdrTitle, "field 'hdrTitle'"), R.id.hdrTitle, "field 'hdrTitle'", TextView.class);
		target.navBurger = Utils.castView(Utils.findRequiredView(source, R.id.nav_burger, "field 'navBurger'"), R.id.nav_burger, "field 'navBurger'", ImageView.class);
		target.navHdrSubLay = Utils.castView(Utils.findRequiredView(source, R.id.navHdrSubLay, "field 'navHdrSubLay'"), R.id.navHdrSubLay, "field 'navHdrSubLay'", LinearLayout.class);
		target.confrmTitle = Utils.castView(Utils.findRequiredView(source, R.id.confrm_title, "field 'confrmTitle'"), R.id.confrm_title, "field 'confrmTitle'", TextView.class);
		target.confirmRecyLay = Utils.castView(Utils.findRequiredView(source, R.id.confirm_recy_lay, "field 'confirmRecyLay'"), R.id.confirm_recy_lay, "field 'confirmRecyLay'", RecyclerView.class);
		target.txtTranDetails = Utils.castView(Utils.findRequiredView(source, R.id.txtTranDetails, "field 'txtTranDetails'"), R.id.txtTranDetails, "field 'txtTranDetails'", TextView.class);
		target.tvmobilepay = Utils.castView(Utils.findRequiredView(source, R.id.tvmobilepay, "field 'tvmobilepay'"), R.id.tvmobilepay, "field 'tvmobilepay'", TextView.class);
		// The submit button goes to the same onViewClicked as the two header icons and the cancel
		// button.
		view = Utils.findRequiredView(source, R.id.btn_confirm_sub, "field 'btnConfirmSub' and method 'onViewClicked'");
		target.btnConfirmSub = Utils.castView(view, R.id.btn_confirm_sub, "field 'btnConfirmSub'", Button.class);
		btnConfirmSubView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'onViewClicked'");
		target.btnCancel = Utils.castView(view, R.id.btnCancel, "field 'btnCancel'", Button.class);
		btnCancelView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
		target.tvTrxAmt = Utils.castView(Utils.findRequiredView(source, R.id.tvTrxAmt, "field 'tvTrxAmt'"), R.id.tvTrxAmt, "field 'tvTrxAmt'", TextView.class);
		target.tvBalance = Utils.castView(Utils.findRequiredView(source, R.id.tvBalance, "field 'tvBalance'"), R.id.tvBalance, "field 'tvBalance'", TextView.class);
		target.tvTotalAmount = Utils.castView(Utils.findRequiredView(source, R.id.tvTotalAmount, "field 'tvTotalAmount'"), R.id.tvTotalAmount, "field 'tvTotalAmount'", TextView.class);
		target.tvAvailBalAmount = Utils.castView(Utils.findRequiredView(source, R.id.tvAvailBalAmount, "field 'tvAvailBalAmount'"), R.id.tvAvailBalAmount, "field 'tvAvailBalAmount'", TextView.class);
		// swipeSeekbar must be a SwipeButton in the layout, or castView throws; plain field
		// bindings like this one get no listener.
		target.swipeSeekbar = Utils.castView(Utils.findRequiredView(source, R.id.swipe_seekbar, "field 'swipeSeekbar'"), R.id.swipe_seekbar, "field 'swipeSeekbar'", SwipeButton.class);
	}

	@Override
	public void unbind() {
	}
}
