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
 * Binds FTUnSuccess fields from the decor view. All fourteen views are required, but only two get
 * click listeners.
 */
public class FTUnSuccess_ViewBinding implements Unbinder {
	private FTUnSuccess target;

	/**
	 * These references are kept so unbind can detach the listeners it set.
	 */
	public View resBtnView;

	public View resHomeView;

	@UiThread
	public FTUnSuccess_ViewBinding(FTUnSuccess target, View source) {
		this.target = target;

		View view;
		target.resLay = Utils.castView(Utils.findRequiredView(source, 2131297366, "field 'resLay'"), 2131297366, "field 'resLay'", LinearLayout.class);
		target.trxDetailsHdrLay = Utils.castView(Utils.findRequiredView(source, 2131297355, "field 'trxDetailsHdrLay'"), 2131297355, "field 'trxDetailsHdrLay'", ViewGroup.class);
		target.trxDetailsLay = Utils.castView(Utils.findRequiredView(source, 2131297356, "field 'trxDetailsLay'"), 2131297356, "field 'trxDetailsLay'", ViewGroup.class);
		target.ftrLay = Utils.castView(Utils.findRequiredView(source, 2131296860, "field 'ftrLay'"), 2131296860, "field 'ftrLay'", RelativeLayout.class);
		// The description names the click method too, and it appears in the error raised when this
		// view is missing.
		view = Utils.findRequiredView(source, 2131297353, "field 'resBtn' and method 'onViewClicked'");
		target.resBtn = Utils.castView(view, 2131297353, "field 'resBtn'", Button.class);
		resBtnView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		// The same id that forwards clicks in FTSuccess is bound here as a plain field, with no
		// listener.
		target.resBtnName = Utils.castView(Utils.findRequiredView(source, 2131297354, "field 'resBtnName'"), 2131297354, "field 'resBtnName'", Button.class);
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
	 * Clears every field and both listeners. Call this at most once, because target is null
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
		target.resBtnName = null;
		target.ftrServLay = null;
		target.resHomeLay = null;
		target.resDownLay = null;
		target.resShareLay = null;
		target.resWhatsAppLay = null;
		target.resAddBenLay = null;
		target.resAddFavLay = null;
		target.resEmailLay = null;

		// Listeners are removed before their saved references are cleared.
		resBtnView.setOnClickListener(null);
		resBtnView = null;
		resHomeView.setOnClickListener(null);
		resHomeView = null;

		target = null;
	}
}
