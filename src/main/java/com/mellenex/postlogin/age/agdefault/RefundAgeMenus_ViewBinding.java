package com.mellenex.postlogin.age.agdefault;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import unnamed.ClickListener;
import unnamed.ViewFinder;

/**
 * Assigns the five views RefundAgeMenus uses, by resource id. Each id passed to findRequiredView
 * must exist in the inflated layout.
 */
public class RefundAgeMenus_ViewBinding implements Unbinder {

	public View hdrBackView;

	@UiThread
	public RefundAgeMenus_ViewBinding(final RefundAgeMenus target, View source) {
		View view;

		view = ViewFinder.findRequiredView(source, 2131296891, "field 'hdrBack' and method 'onViewClicked'");
		target.hdrBack = ViewFinder.castView(view, 2131296891, "field 'hdrBack'", ImageView.class);
		hdrBackView = view;
		// The back image is the only click target here; its clicks reach onViewClicked, which
		// dispatches on the view id.
		view.setOnClickListener(new ClickListener() {
			@Override
			@SuppressWarnings("ParameterPackage")
			public void doClick(View arg0) {
				target.onViewClicked(arg0);
			}
		});
		view = ViewFinder.findRequiredView(source, 2131296909, "field 'hdrTitle'");
		target.hdrTitle = ViewFinder.castView(view, 2131296909, "field 'hdrTitle'", TextView.class);

		view = ViewFinder.findRequiredView(source, 2131297173, "field 'menusHeaderTitle'");
		target.menusHeaderTitle = ViewFinder.castView(view, 2131297173, "field 'menusHeaderTitle'", TextView.class);

		view = ViewFinder.findRequiredView(source, 2131296529, "field 'comRecyList'");
		target.comRecyList = ViewFinder.castView(view, 2131296529, "field 'comRecyList'", RecyclerView.class);

		view = ViewFinder.findRequiredView(source, 2131297330, "field 'recentTrxLay'");
		target.recentTrxLay = ViewFinder.castView(view, 2131297330, "field 'recentTrxLay'", LinearLayout.class);
	}

	/**
	 * Nothing is released here, so the target keeps its view references after unbind.
	 */
	@Override
	@CallSuper
	public void unbind() {

	}
}
