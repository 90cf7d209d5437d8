/*
 * Attaches the six FavouriteSuccess view fields from the source tree and connects res_btn alone to
 * onViewClicked through a debouncing listener. Each id is looked up with Utils.findRequiredView,
 * which throws when the layout lacks it. unbind nulls the fields, detaches the single listener and
 * drops the target; a repeated call throws NullPointerException because target is null.
 */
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

public class FavouriteSuccess_ViewBinding implements Unbinder {
	/**
	 * The activity being bound; it is released at the end of unbind.
	 */
	private FavouriteSuccess target;

	public View resBtnView;

	@UiThread
	public FavouriteSuccess_ViewBinding(FavouriteSuccess target, View source) {
		this.target = target;

		View view;
		target.resLay = Utils.castView(Utils.findRequiredView(source, R.id.res_lay, "field 'resLay'"), R.id.res_lay, "field 'resLay'", LinearLayout.class);
		target.trxDetailsHdrLay = Utils.castView(Utils.findRequiredView(source, R.id.res_details_hdr_lay, "field 'trxDetailsHdrLay'"), R.id.res_details_hdr_lay, "field 'trxDetailsHdrLay'", ViewGroup.class);
		target.trxDetailsLay = Utils.castView(Utils.findRequiredView(source, R.id.res_details_lay, "field 'trxDetailsLay'"), R.id.res_details_lay, "field 'trxDetailsLay'", ViewGroup.class);
		target.ftrLay = Utils.castView(Utils.findRequiredView(source, R.id.ftr_lay, "field 'ftrLay'"), R.id.ftr_lay, "field 'ftrLay'", RelativeLayout.class);
		view = Utils.findRequiredView(source, R.id.res_btn, "field 'resBtn' and method 'onViewClicked'");
		target.resBtn = Utils.castView(view, R.id.res_btn, "field 'resBtn'", Button.class);
		resBtnView = view;
		// Debouncing drops a second tap that arrives before the listener's posted re-enable runs.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		// res_btn_one gets a field but no listener, since only res_btn appears in the activity's
		// @OnClick.
		target.resBtnOne = Utils.castView(Utils.findRequiredView(source, R.id.res_btn_one, "field 'resBtnOne'"), R.id.res_btn_one, "field 'resBtnOne'", Button.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		target.resLay = null;
		target.trxDetailsHdrLay = null;
		target.trxDetailsLay = null;
		target.ftrLay = null;
		target.resBtn = null;
		target.resBtnOne = null;

		// res_btn is the only view given a listener in the constructor, so it is the only one
		// reset.
		resBtnView.setOnClickListener(null);
		resBtnView = null;

		target = null;
	}
}
