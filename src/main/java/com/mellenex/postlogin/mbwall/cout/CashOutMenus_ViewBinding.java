/*
 * Binds the views of the cash-out menu screen to the public fields of a CashOutMenus instance and
 * sends taps on the header back icon to its onViewClicked. Each lookup throws if the id is missing
 * or the view has a different type, so the layout must be set before this constructor runs.
 */
package com.mellenex.postlogin.mbwall.cout;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CashOutMenus_ViewBinding implements Unbinder {
	public View hdrBackView;

	@UiThread
	public CashOutMenus_ViewBinding(CashOutMenus target, View source) {
		View view;
		view = Utils.findRequiredView(source, R.id.hdrBack, "field 'hdrBack' and method 'onViewClicked'");
		target.hdrBack = Utils.castView(view, R.id.hdrBack, "field 'hdrBack'", ImageView.class);
		hdrBackView = view;
		// A second tap arriving before the main thread re-enables clicks is dropped, so one press
		// gives one back navigation.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
		target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdrTitle, "field 'hdrTitle'"), R.id.hdrTitle, "field 'hdrTitle'", TextView.class);
		target.menusHeaderTitle = Utils.castView(Utils.findRequiredView(source, R.id.menus_header_title, "field 'menusHeaderTitle'"), R.id.menus_header_title, "field 'menusHeaderTitle'", TextView.class);
		target.comRecyList = Utils.castView(Utils.findRequiredView(source, R.id.com_recy_list, "field 'comRecyList'"), R.id.com_recy_list, "field 'comRecyList'", RecyclerView.class);
		target.ftrLay = Utils.castView(Utils.findRequiredView(source, R.id.ftr_lay, "field 'ftrLay'"), R.id.ftr_lay, "field 'ftrLay'", LinearLayout.class);
	}

	@Override
	public void unbind() {
	}
}
