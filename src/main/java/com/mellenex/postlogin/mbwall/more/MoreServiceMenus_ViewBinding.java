/*
 * Binds the three view fields of MoreServiceMenus to views in an inflated layout, and clears them
 * again. The constructor looks up each id with findRequiredView, which throws if the view is
 * missing, and casts the view to its field's type. unbind nulls the fields once; it clears target
 * first, so a second call returns early.
 */
package com.mellenex.postlogin.mbwall.more;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class MoreServiceMenus_ViewBinding implements Unbinder {
	private MoreServiceMenus target;

	@UiThread
	public MoreServiceMenus_ViewBinding(MoreServiceMenus moreServiceMenus, View view) {
		this.target = moreServiceMenus;
		moreServiceMenus.hdrTitle = Utils.castView(Utils.findRequiredView(view, R.id.hdrTitle, "field 'hdrTitle'"), R.id.hdrTitle, "field 'hdrTitle'", TextView.class);
		moreServiceMenus.hdrSubTitle = Utils.castView(Utils.findRequiredView(view, R.id.hdrSubTitle, "field 'hdrSubTitle'"), R.id.hdrSubTitle, "field 'hdrSubTitle'", TextView.class);
		moreServiceMenus.comRecyList = Utils.castView(Utils.findRequiredView(view, R.id.comRecyList, "field 'comRecyList'"), R.id.comRecyList, "field 'comRecyList'", RecyclerView.class);
	}

	@Override
	public void unbind() {
		MoreServiceMenus target = this.target;
		if (target == null) return;
		this.target = null;

		target.hdrTitle = null;
		target.hdrSubTitle = null;
		target.comRecyList = null;
	}
}
