/*
 * Connects a ToDSR to its inflated layout. Each bound id is looked up under source, cast to the
 * field's type and stored on the target. Four views get click listeners, and each of them calls
 * target.onViewClicked. The contacts view is wired for clicks only and has no field, and
 * ButterKnife.bind in onCreate creates this object, so act_to_bank must already be set as the
 * content view.
 */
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

public class ToDSR_ViewBinding implements Unbinder {

	/**
	 * Holds the four clickable views, one for each listener set below.
	 */
	public View hdrBackView;
	public View scanPayView;
	public View submitButtonView;
	public View contactsButtonView;

	@UiThread
	public ToDSR_ViewBinding(final ToDSR target, View source) {
		View view;

		// findRequiredView fails with the quoted description when the id is absent from
		// act_to_bank, and castView checks the view against the field's class.
		view = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
		target.hdrBack = Utils.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
		hdrBackView = view;
		// DebouncingOnClickListener drops a second click that arrives before the first has been
		// handled, so a quick double tap does not call onViewClicked twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			@SuppressWarnings("ParameterPackage")
			public void doClick(View arg0) {
				target.onViewClicked(arg0);
			}
		});
		view = Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'");
		target.hdrTitle = Utils.castView(view, R.id.hdr_title, "field 'hdrTitle'", TextView.class);

		view = Utils.findRequiredView(source, R.id.tv_amt, "field 'tvAmt'");
		target.tvAmt = Utils.castView(view, R.id.tv_amt, "field 'tvAmt'", TextView.class);

		view = Utils.findRequiredView(source, R.id.edt_amount, "field 'edtAmount'");
		target.edtAmount = Utils.castView(view, R.id.edt_amount, "field 'edtAmount'", NoMenuEditText.class);

		view = Utils.findRequiredView(source, R.id.tv_remarks, "field 'tvRemarks'");
		target.tvRemarks = Utils.castView(view, R.id.tv_remarks, "field 'tvRemarks'", TextView.class);

		view = Utils.findRequiredView(source, R.id.edt_mb_no, "field 'edtMbNo'");
		target.edtMbNo = Utils.castView(view, R.id.edt_mb_no, "field 'edtMbNo'", NoMenuEditText.class);

		view = Utils.findRequiredView(source, R.id.edt_remarks, "field 'edtRemarks'");
		target.edtRemarks = Utils.castView(view, R.id.edt_remarks, "field 'edtRemarks'", NoMenuEditText.class);

		view = Utils.findRequiredView(source, R.id.tvtapto_scan, "field 'tvtaptoScan'");
		target.tvtaptoScan = Utils.castView(view, R.id.tvtapto_scan, "field 'tvtaptoScan'", TextView.class);

		// Like the back arrow, the scan image is both a field and a click source.
		view = Utils.findRequiredView(source, R.id.img_scan_pay, "field 'imgScanPay' and method 'onViewClicked'");
		target.imgScanPay = Utils.castView(view, R.id.img_scan_pay, "field 'imgScanPay'", ImageView.class);
		scanPayView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			@SuppressWarnings("ParameterPackage")
			public void doClick(View arg0) {
				target.onViewClicked(arg0);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_distributor, "field 'tvDistributor'");
		target.tvDistributor = Utils.castView(view, R.id.tv_distributor, "field 'tvDistributor'", TextView.class);

		view = Utils.findRequiredView(source, R.id.tv_pin, "field 'tvPin'");
		target.tvPin = Utils.castView(view, R.id.tv_pin, "field 'tvPin'", TextView.class);

		view = Utils.findRequiredView(source, R.id.edt_pin, "field 'edtPin'");
		target.edtPin = Utils.castView(view, R.id.edt_pin, "field 'edtPin'", NoMenuEditText.class);

		// Clicks on the submit button reach submitForm through the btnSub case in onViewClicked.
		view = Utils.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
		target.btnSub = Utils.castView(view, R.id.btnSub, "field 'btnSub'", Button.class);
		submitButtonView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			@SuppressWarnings("ParameterPackage")
			public void doClick(View arg0) {
				target.onViewClicked(arg0);
			}
		});
		// The footer layout is bound as a field only, with no click handling.
		view = Utils.findRequiredView(source, R.id.ftr_lay, "field 'ftrLay'");
		target.ftrLay = Utils.castView(view, R.id.ftr_lay, "field 'ftrLay'", LinearLayout.class);

		// Only a click listener is attached for imgSelContatcs; ToDSR keeps no field for this
		// view, and its reference is held in contactsButtonView.
		view = Utils.findRequiredView(source, R.id.imgSelContatcs, "method 'onViewClicked'");
		contactsButtonView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			@SuppressWarnings("ParameterPackage")
			public void doClick(View arg0) {
				target.onViewClicked(arg0);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {

	}
}
