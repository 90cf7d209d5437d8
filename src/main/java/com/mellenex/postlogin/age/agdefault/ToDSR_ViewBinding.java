package com.mellenex.postlogin.age.agdefault;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.utils.NoMenuEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Assigns the ToDSR views by resource id and keeps one View reference for each of the four click
 * targets.
 */
public class ToDSR_ViewBinding implements Unbinder {

	public View hdrBackView;
	public View scanPayView;
	public View submitButtonView;
	public View contactsButtonView;

	@UiThread
	public ToDSR_ViewBinding(final ToDSR target, View source) {
		View view;

		// The back image is both a bound field and a click target. Every listener here forwards to
		// the same onViewClicked, which dispatches on the view id.
		view = Utils.findRequiredView(source, 2131296891, "field 'hdrBack' and method 'onViewClicked'");
		target.hdrBack = Utils.castView(view, 2131296891, "field 'hdrBack'", ImageView.class);
		hdrBackView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			@SuppressWarnings("ParameterPackage")
			public void doClick(View arg0) {
				target.onViewClicked(arg0);
			}
		});
		view = Utils.findRequiredView(source, 2131296909, "field 'hdrTitle'");
		target.hdrTitle = Utils.castView(view, 2131296909, "field 'hdrTitle'", TextView.class);

		view = Utils.findRequiredView(source, 2131297641, "field 'tvAmt'");
		target.tvAmt = Utils.castView(view, 2131297641, "field 'tvAmt'", TextView.class);

		view = Utils.findRequiredView(source, 2131296667, "field 'edtAmount'");
		target.edtAmount = Utils.castView(view, 2131296667, "field 'edtAmount'", NoMenuEditText.class);

		view = Utils.findRequiredView(source, 2131297826, "field 'tvRemarks'");
		target.tvRemarks = Utils.castView(view, 2131297826, "field 'tvRemarks'", TextView.class);

		view = Utils.findRequiredView(source, 2131296717, "field 'edtMbNo'");
		target.edtMbNo = Utils.castView(view, 2131296717, "field 'edtMbNo'", NoMenuEditText.class);

		view = Utils.findRequiredView(source, 2131296748, "field 'edtRemarks'");
		target.edtRemarks = Utils.castView(view, 2131296748, "field 'edtRemarks'", NoMenuEditText.class);

		view = Utils.findRequiredView(source, 2131297938, "field 'tvtaptoScan'");
		target.tvtaptoScan = Utils.castView(view, 2131297938, "field 'tvtaptoScan'", TextView.class);

		// The scan image is also clickable; its id must match a case in onViewClicked.
		view = Utils.findRequiredView(source, 2131296961, "field 'imgScanPay' and method 'onViewClicked'");
		target.imgScanPay = Utils.castView(view, 2131296961, "field 'imgScanPay'", ImageView.class);
		scanPayView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			@SuppressWarnings("ParameterPackage")
			public void doClick(View arg0) {
				target.onViewClicked(arg0);
			}
		});
		view = Utils.findRequiredView(source, 2131297707, "field 'tvDistributor'");
		target.tvDistributor = Utils.castView(view, 2131297707, "field 'tvDistributor'", TextView.class);

		view = Utils.findRequiredView(source, 2131297807, "field 'tvPin'");
		target.tvPin = Utils.castView(view, 2131297807, "field 'tvPin'", TextView.class);

		view = Utils.findRequiredView(source, 2131296737, "field 'edtPin'");
		target.edtPin = Utils.castView(view, 2131296737, "field 'edtPin'", NoMenuEditText.class);

		// Submit clicks also go through onViewClicked, which calls submitForm.
		view = Utils.findRequiredView(source, 2131296445, "field 'btnSub' and method 'onViewClicked'");
		target.btnSub = Utils.castView(view, 2131296445, "field 'btnSub'", Button.class);
		submitButtonView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			@SuppressWarnings("ParameterPackage")
			public void doClick(View arg0) {
				target.onViewClicked(arg0);
			}
		});
		view = Utils.findRequiredView(source, 2131296860, "field 'ftrLay'");
		target.ftrLay = Utils.castView(view, 2131296860, "field 'ftrLay'", LinearLayout.class);

		// This is the only @OnClick id with no matching field in ToDSR, so only its click listener
		// is set.
		view = Utils.findRequiredView(source, 2131296963, "method 'onViewClicked'");
		contactsButtonView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			@SuppressWarnings("ParameterPackage")
			public void doClick(View arg0) {
				target.onViewClicked(arg0);
			}
		});
	}

	/**
	 * Nothing is cleared here, so the target keeps its view fields and the listeners stay attached
	 * after unbind.
	 */
	@Override
	@CallSuper
	public void unbind() {

	}
}
