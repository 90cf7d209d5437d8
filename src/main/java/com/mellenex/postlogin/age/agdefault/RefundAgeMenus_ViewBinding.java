/*
 * Connects a RefundAgeMenus to its inflated layout. The constructor looks up each bound id under
 * source, casts it to the field's type and assigns it to the target, then wires the back arrow's
 * clicks to target.onViewClicked. ButterKnife.bind in onCreate creates this object, so it must run
 * after setContentView.
 */
package com.mellenex.postlogin.age.agdefault;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RefundAgeMenus_ViewBinding implements Unbinder {

	/**
	 * Holds the back arrow's view after construction, the view that carries the click listener set
	 * below.
	 */
	public View hdrBackView;

	@UiThread
	public RefundAgeMenus_ViewBinding(final RefundAgeMenus target, View source) {
		View view;

		// findRequiredView fails with the quoted description when the id is missing from
		// act_parent_menu_wall, and castView checks the view against the field's class.
		view = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
		target.hdrBack = Utils.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
		hdrBackView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			@SuppressWarnings("ParameterPackage")
			public void doClick(View arg0) {
				target.onViewClicked(arg0);
			}
		});
		view = Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'");
		target.hdrTitle = Utils.castView(view, R.id.hdr_title, "field 'hdrTitle'", TextView.class);

		view = Utils.findRequiredView(source, R.id.menus_header_title, "field 'menusHeaderTitle'");
		target.menusHeaderTitle = Utils.castView(view, R.id.menus_header_title, "field 'menusHeaderTitle'", TextView.class);

		view = Utils.findRequiredView(source, R.id.com_recy_list, "field 'comRecyList'");
		target.comRecyList = Utils.castView(view, R.id.com_recy_list, "field 'comRecyList'", RecyclerView.class);

		view = Utils.findRequiredView(source, R.id.recent_trx_lay, "field 'recentTrxLay'");
		target.recentTrxLay = Utils.castView(view, R.id.recent_trx_lay, "field 'recentTrxLay'", LinearLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {

	}
}
