package com.mellenex.postlogin.mbwall.ft.trfres;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Binds six FavouriteSuccess fields. All are required views, and only resBtn gets a click
 * listener.
 */
public class FavouriteSuccess_ViewBinding implements Unbinder {
	private FavouriteSuccess target;

	/**
	 * This reference is kept so unbind can detach the listener.
	 */
	public View resBtnView;

	@UiThread
	public FavouriteSuccess_ViewBinding(FavouriteSuccess target, View source) {
		this.target = target;

		View view;
		target.resLay = Utils.castView(Utils.findRequiredView(source, 2131297366, "field 'resLay'"), 2131297366, "field 'resLay'", LinearLayout.class);
		target.trxDetailsHdrLay = Utils.castView(Utils.findRequiredView(source, 2131297355, "field 'trxDetailsHdrLay'"), 2131297355, "field 'trxDetailsHdrLay'", ViewGroup.class);
		target.trxDetailsLay = Utils.castView(Utils.findRequiredView(source, 2131297356, "field 'trxDetailsLay'"), 2131297356, "field 'trxDetailsLay'", ViewGroup.class);
		target.ftrLay = Utils.castView(Utils.findRequiredView(source, 2131296860, "field 'ftrLay'"), 2131296860, "field 'ftrLay'", RelativeLayout.class);
		view = Utils.findRequiredView(source, 2131297353, "field 'resBtn' and method 'onViewClicked'");
		target.resBtn = Utils.castView(view, 2131297353, "field 'resBtn'", Button.class);
		resBtnView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		// Bound as a plain field only, so clicks on it reach no handler here.
		target.resBtnOne = Utils.castView(Utils.findRequiredView(source, 2131297354, "field 'resBtnOne'"), 2131297354, "field 'resBtnOne'", Button.class);
	}

	/**
	 * Clears the fields and the single listener. Call this at most once, because target is null
	 * afterwards.
	 */
	@Override
	@CallSuper
	public void unbind() {
		target.resLay = null;
		target.trxDetailsHdrLay = null;
		target.trxDetailsLay = null;
		target.ftrLay = null;
		target.resBtn = null;
		target.resBtnOne = null;

		resBtnView.setOnClickListener(null);
		resBtnView = null;

		target = null;
	}
}
