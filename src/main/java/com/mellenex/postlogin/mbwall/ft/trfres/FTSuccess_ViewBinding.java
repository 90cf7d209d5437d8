/*
 * Attaches each FTSuccess view field to its view in the source tree and connects res_btn,
 * res_btn_one and res_home_lay to onViewClicked through debouncing listeners. The constructor
 * looks up every id with Utils.findRequiredView, which throws if an id is absent, so an incomplete
 * layout fails while binding. The three clickable views are kept in fields so unbind can detach
 * their listeners. unbind then nulls every target field and the target itself; a second call
 * throws NullPointerException because target is already null.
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

public class FTSuccess_ViewBinding implements Unbinder {
	/**
	 * The activity whose public fields are written; it is held until unbind nulls it.
	 */
	private FTSuccess target;

	/**
	 * This field and the next two keep the clickable views so unbind can remove their listeners
	 * after the target fields are cleared.
	 */
	public View resBtnView;

	public View resBtnOneView;

	public View resHomeView;

	@UiThread
	public FTSuccess_ViewBinding(FTSuccess target, View source) {
		this.target = target;

		View view;
		target.resLay = Utils.castView(Utils.findRequiredView(source, R.id.res_lay, "field 'resLay'"), R.id.res_lay, "field 'resLay'", LinearLayout.class);
		target.resDetailsHdrLay = Utils.castView(Utils.findRequiredView(source, R.id.res_details_hdr_lay, "field 'resDetailsHdrLay'"), R.id.res_details_hdr_lay, "field 'resDetailsHdrLay'", ViewGroup.class);
		target.resDetailsLay = Utils.castView(Utils.findRequiredView(source, R.id.res_details_lay, "field 'resDetailsLay'"), R.id.res_details_lay, "field 'resDetailsLay'", ViewGroup.class);
		target.ftrLay = Utils.castView(Utils.findRequiredView(source, R.id.ftr_lay, "field 'ftrLay'"), R.id.ftr_lay, "field 'ftrLay'", RelativeLayout.class);
		// The description string names both the field and the handler method; it appears in the
		// exception message if the id is missing.
		view = Utils.findRequiredView(source, R.id.res_btn, "field 'resBtn' and method 'onViewClicked'");
		target.resBtn = Utils.castView(view, R.id.res_btn, "field 'resBtn'", Button.class);
		resBtnView = view;
		// ButterKnife's DebouncingOnClickListener drops a click that arrives before its posted
		// re-enable runs, so a fast double tap calls onViewClicked only once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.res_btn_one, "field 'resBtnOne' and method 'onViewClicked'");
		target.resBtnOne = Utils.castView(view, R.id.res_btn_one, "field 'resBtnOne'", Button.class);
		resBtnOneView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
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
		// The remaining layouts get fields only; res_down_lay and res_share_lay receive their
		// listener in FTSuccess.onCreate, not here.
		target.resDownLay = Utils.castView(Utils.findRequiredView(source, R.id.res_down_lay, "field 'resDownLay'"), R.id.res_down_lay, "field 'resDownLay'", LinearLayout.class);
		target.resShareLay = Utils.castView(Utils.findRequiredView(source, R.id.res_share_lay, "field 'resShareLay'"), R.id.res_share_lay, "field 'resShareLay'", LinearLayout.class);
		target.resWhatsAppLay = Utils.castView(Utils.findRequiredView(source, R.id.res_whats_app_lay, "field 'resWhatsAppLay'"), R.id.res_whats_app_lay, "field 'resWhatsAppLay'", LinearLayout.class);
		target.resAddBenLay = Utils.castView(Utils.findRequiredView(source, R.id.res_add_ben_lay, "field 'resAddBenLay'"), R.id.res_add_ben_lay, "field 'resAddBenLay'", LinearLayout.class);
		target.resAddFavLay = Utils.castView(Utils.findRequiredView(source, R.id.res_add_fav_lay, "field 'resAddFavLay'"), R.id.res_add_fav_lay, "field 'resAddFavLay'", LinearLayout.class);
		target.resEmailLay = Utils.castView(Utils.findRequiredView(source, R.id.res_email_lay, "field 'resEmailLay'"), R.id.res_email_lay, "field 'resEmailLay'", LinearLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		target.resLay = null;
		target.resDetailsHdrLay = null;
		target.resDetailsLay = null;
		target.ftrLay = null;
		target.resBtn = null;
		target.resBtnOne = null;
		target.ftrServLay = null;
		target.resHomeLay = null;
		target.resDownLay = null;
		target.resShareLay = null;
		target.resWhatsAppLay = null;
		target.resAddBenLay = null;
		target.resAddFavLay = null;
		target.resEmailLay = null;

		// Only the three views wired in the constructor had listeners set here, so only they are
		// detached.
		resBtnView.setOnClickListener(null);
		resBtnView = null;
		resBtnOneView.setOnClickListener(null);
		resBtnOneView = null;
		resHomeView.setOnClickListener(null);
		resHomeView = null;

		target = null;
	}
}
