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
 * Binds FTSuccess fields from the decor view. Every view is required, so a layout missing any of
 * these ids fails here, at construction.
 */
public class FTSuccess_ViewBinding implements Unbinder {
	private FTSuccess target;

	/**
	 * These references are kept so unbind can detach the click listeners set below.
	 */
	public View resBtnView;

	public View resBtnOneView;

	public View resHomeView;

	@UiThread
	public FTSuccess_ViewBinding(FTSuccess target, View source) {
		this.target = target;

		View view;
		target.resLay = Utils.castView(Utils.findRequiredView(source, 2131297366, "field 'resLay'"), 2131297366, "field 'resLay'", LinearLayout.class);
		target.resDetailsHdrLay = Utils.castView(Utils.findRequiredView(source, 2131297355, "field 'resDetailsHdrLay'"), 2131297355, "field 'resDetailsHdrLay'", ViewGroup.class);
		target.resDetailsLay = Utils.castView(Utils.findRequiredView(source, 2131297356, "field 'resDetailsLay'"), 2131297356, "field 'resDetailsLay'", ViewGroup.class);
		target.ftrLay = Utils.castView(Utils.findRequiredView(source, 2131296860, "field 'ftrLay'"), 2131296860, "field 'ftrLay'", RelativeLayout.class);
		// The description names both the field and the click method, and it appears in the error
		// raised when the view is missing.
		view = Utils.findRequiredView(source, 2131297353, "field 'resBtn' and method 'onViewClicked'");
		target.resBtn = Utils.castView(view, 2131297353, "field 'resBtn'", Button.class);
		resBtnView = view;
		// Each listener forwards to onViewClicked, which dispatches on the view id.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, 2131297354, "field 'resBtnOne' and method 'onViewClicked'");
		target.resBtnOne = Utils.castView(view, 2131297354, "field 'resBtnOne'", Button.class);
		resBtnOneView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		target.ftrServLay = Utils.castView(Utils.findRequiredView(source, 2131296868, "field 'ftrServLay'"), 2131296868, "field 'ftrServLay'", LinearLayout.class);
		view = Utils.findRequiredView(source, 2131297364, "field 'resHomeLay' and method 'onViewClicked'");
		target.resHomeLay = Utils.castView(view, 2131297364, "field 'resHomeLay'", LinearLayout.class);
		resHomeView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		target.resDownLay = Utils.castView(Utils.findRequiredView(source, 2131297358, "field 'resDownLay'"), 2131297358, "field 'resDownLay'", LinearLayout.class);
		target.resShareLay = Utils.castView(Utils.findRequiredView(source, 2131297375, "field 'resShareLay'"), 2131297375, "field 'resShareLay'", LinearLayout.class);
		target.resWhatsAppLay = Utils.castView(Utils.findRequiredView(source, 2131297380, "field 'resWhatsAppLay'"), 2131297380, "field 'resWhatsAppLay'", LinearLayout.class);
		target.resAddBenLay = Utils.castView(Utils.findRequiredView(source, 2131297349, "field 'resAddBenLay'"), 2131297349, "field 'resAddBenLay'", LinearLayout.class);
		target.resAddFavLay = Utils.castView(Utils.findRequiredView(source, 2131297351, "field 'resAddFavLay'"), 2131297351, "field 'resAddFavLay'", LinearLayout.class);
		target.resEmailLay = Utils.castView(Utils.findRequiredView(source, 2131297360, "field 'resEmailLay'"), 2131297360, "field 'resEmailLay'", LinearLayout.class);
	}

	/**
	 * Clearing the fields and listeners stops the views from holding the activity. Call this at
	 * most once, because target is null afterwards.
	 */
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

		// Listeners are removed before the saved references are cleared, since those references
		// are the only way to reach the views here.
		resBtnView.setOnClickListener(null);
		resBtnView = null;
		resBtnOneView.setOnClickListener(null);
		resBtnOneView = null;
		resHomeView.setOnClickListener(null);
		resHomeView = null;

		target = null;
	}
}
