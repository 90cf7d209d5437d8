/*
 * Writes each FTUnSuccess view field from the source tree and connects only res_btn and
 * res_home_lay to onViewClicked through debouncing listeners. Each lookup uses
 * Utils.findRequiredView, which throws when an id is absent, so the layout must contain all
 * fourteen ids even though only two are clickable. res_btn_one is bound to resBtnName without a
 * listener, which matches the two ids in the @OnClick annotation. unbind clears the fields,
 * detaches the two listeners and drops the target; calling it again throws NullPointerException
 * because target is null by then.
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

public class FTUnSuccess_ViewBinding implements Unbinder {
	/**
	 * Activity receiving the bound views; unbind sets it to null last.
	 */
	private FTUnSuccess target;

	/**
	 * Kept with resHomeView so unbind can detach the listeners it set, after the target's own
	 * fields have been nulled.
	 */
	public View resBtnView;

	public View resHomeView;

	@UiThread
	public FTUnSuccess_ViewBinding(FTUnSuccess target, View source) {
		this.target = target;

		View view;
		target.resLay = Utils.castView(Utils.findRequiredView(source, R.id.res_lay, "field 'resLay'"), R.id.res_lay, "field 'resLay'", LinearLayout.class);
		target.trxDetailsHdrLay = Utils.castView(Utils.findRequiredView(source, R.id.res_details_hdr_lay, "field 'trxDetailsHdrLay'"), R.id.res_details_hdr_lay, "field 'trxDetailsHdrLay'", ViewGroup.class);
		target.trxDetailsLay = Utils.castView(Utils.findRequiredView(source, R.id.res_details_lay, "field 'trxDetailsLay'"), R.id.res_details_lay, "field 'trxDetailsLay'", ViewGroup.class);
		target.ftrLay = Utils.castView(Utils.findRequiredView(source, R.id.ftr_lay, "field 'ftrLay'"), R.id.ftr_lay, "field 'ftrLay'", RelativeLayout.class);
		// The description mentions onViewClicked so that an exception for a missing id names the
		// handler that depends on it.
		view = Utils.findRequiredView(source, R.id.res_btn, "field 'resBtn' and method 'onViewClicked'");
		target.resBtn = Utils.castView(view, R.id.res_btn, "field 'resBtn'", Button.class);
		resBtnView = view;
		// The debouncing wrapper drops a click that arrives before its posted re-enable runs, so a
		// quick double tap opens the dashboard once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		// res_btn_one is only looked up and cast here; no listener is attached, so it takes no
		// action on this screen.
		target.resBtnName = Utils.castView(Utils.findRequiredView(source, R.id.res_btn_one, "field 'resBtnName'"), R.id.res_btn_one, "field 'resBtnName'", Button.class);
		target.ftrServLay = Utils.castView(Utils.findRequiredView(source, R.id.ftr_serv_lay, "field 'ftrServLay'"), R.id.ftr_serv_lay, "field 'ftrServLay'", LinearLayout.class);
		view = Utils.findRequiredView(source, R.id.res_home_lay, "field 'resHomeLay' and method 'onViewClicked'");
		target.resHomeLay = Utils.castView(view, R.id.res_home_lay, "field 'resHomeLay'", LinearLayout.class);
		resHomeView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		// These six layouts are bound as fields only; nothing in FTUnSuccess registers a listener
		// on them.
		target.resDownLay = Utils.castView(Utils.findRequiredView(source, R.id.res_down_lay, "field 'resDownLay'"), R.id.res_down_lay, "field 'resDownLay'", LinearLayout.class);
		target.resShareLay = Utils.castView(Utils.findRequiredView(source, R.id.res_share_lay, "field 'resShareLay'"), R.id.res_share_lay, "field 'resShareLay'", LinearLayout.class);
		target.resWhatsAppLay = Utils.castView(Utils.findRequiredView(source, R.id.res_whats_app_lay, "field 'resWhatsAppLay'"), R.id.res_whats_app_lay, "field 'resWhatsAppLay'", LinearLayout.class);
		target.resAddBenLay = Utils.castView(Utils.findRequiredView(source, R.id.res_add_ben_lay, "field 'resAddBenLay'"), R.id.res_add_ben_lay, "field 'resAddBenLay'", LinearLayout.class);
		target.resAddFavLay = Utils.castView(Utils.findRequiredView(source, R.id.res_add_fav_lay, "field 'resAddFavLay'"), R.id.res_add_fav_lay, "field 'resAddFavLay'", LinearLayout.class);
		target.resEmailLay = Utils.castView(Utils.findRequiredView(source, R.id.res_email_lay, "field 'resEmailLay'"), R.id.res_email_lay, "field 'resEmailLay'", LinearLayout.class);
	}

	/**
	 * Every field set in the constructor is nulled, and then the two stored views lose their
	 * listeners.
	 */
	@Override
	@CallSuper
	public void unbind() {
		target.resLay = null;
		target.trxDetailsHdrLay = null;
		target.trxDetailsLay = null;
		target.ftrLay = null;
		target.resBtn = null;
		target.resBtnName = null;
		target.ftrServLay = null;
		target.resHomeLay = null;
		target.resDownLay = null;
		target.resShareLay = null;
		target.resWhatsAppLay = null;
		target.resAddBenLay = null;
		target.resAddFavLay = null;
		target.resEmailLay = null;

		// Only res_btn and res_home_lay received listeners, so only those two are reset.
		resBtnView.setOnClickListener(null);
		resBtnView = null;
		resHomeView.setOnClickListener(null);
		resHomeView = null;

		target = null;
	}
}
