/*
 * Binds the PIN confirmation screen's views to the public fields of a CashOutPinConfirm instance
 * and routes header back taps to its onViewClicked. Lookups throw on a missing id or a wrong view
 * type, so the layout must be inflated first.
 */
package com.mellenex.postlogin.mbwall.cout;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.pin.PinView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CashOutPinConfirm_ViewBinding implements Unbinder {
	public View hdrBackView;

	@UiThread
	public CashOutPinConfirm_ViewBinding(CashOutPinConfirm target, View source) {
		View view;
		view = Utils.findRequiredView(source, R.id.hdrBack, "field 'hdrBack' and method 'onViewClicked'");
		target.hdrBack = Utils.castView(view, R.id.hdrBack, "field 'hdrBack'", ImageView.class);
		hdrBackView = view;
		// The debounced listener ignores taps arriving before the main thread re-enables clicking,
		// so one press triggers one back navigation.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
		target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdrTitle, "field 'hdrTitle'"), R.id.hdrTitle, "field 'hdrTitle'", TextView.class);
		target.cnfMsg = Utils.castView(Utils.findRequiredView(source, R.id.cnf_msg, "field 'cnfMsg'"), R.id.cnf_msg, "field 'cnfMsg'", TextView.class);
		target.cnfAmt = Utils.castView(Utils.findRequiredView(source, R.id.cnf_amt, "field 'cnfAmt'"), R.id.cnf_amt, "field 'cnfAmt'", TextView.class);
		target.cnfMsgOne = Utils.castView(Utils.findRequiredView(source, R.id.cnf_msg_one, "field 'cnfMsgOne'"), R.id.cnf_msg_one, "field 'cnfMsgOne'", TextView.class);
		// edtMPin must be a PinView in the layout; otherwise castView throws, which stops binding
		// here.
		target.edtMPin = Utils.castView(Utils.findRequiredView(source, R.id.edtMPin, "field 'edtMPin'"), R.id.edtMPin, "field 'edtMPin'", PinView.class);
	}

	@Override
	public void unbind() {
	}
}
