/*
 * Wires a ForgotPinReSetWalletNewPin screen to its layout through ButterKnife. The constructor
 * finds each id in the source view, casts it to the declared widget class and assigns it to the
 * matching field on the target. The back icon and the submit button also get debounced click
 * listeners that forward to target.onViewClicked. Their views are kept so unbind can detach those
 * listeners later.
 */
package com.mellenex.prelogin.frgmpin.mbwall.pin;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.utils.NoMenuEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ForgotPinReSetWalletNewPin_ViewBinding implements Unbinder {
    /**
     * Kept only so unbind can clear the listener set on the back icon; the target's hdrBack field
     * holds the same view cast to ImageView.
     */
    public View viewHdrBack;

    public View viewBtnSub;

    /**
     * Must run after the target's layout is inflated. findRequiredView throws an
     * IllegalStateException naming the field when an id is absent, and castView throws when the
     * view is not of the requested class, so a layout change that drops or retypes any of these
     * ids fails here.
     */
    @UiThread
    public ForgotPinReSetWalletNewPin_ViewBinding(final ForgotPinReSetWalletNewPin target, View source) {
        View view;
        view = Utils.findRequiredView(source, R.id.hdrBack, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = Utils.castView(view, R.id.hdrBack, "field 'hdrBack'", ImageView.class);
        viewHdrBack = view;
        // DebouncingOnClickListener ignores a click that arrives before the main thread has
        // re-enabled clicks after the previous one, so a fast double tap reaches onViewClicked
        // once. The view passed in lets onViewClicked tell back from submit by its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdrTitle, "field 'hdrTitle'"), R.id.hdrTitle, "field 'hdrTitle'", TextView.class);
        target.tvPinSetPinCnfMsg = Utils.castView(Utils.findRequiredView(source, R.id.tv_pin_set_pin_cnf_msg, "field 'tvPinSetPinCnfMsg'"), R.id.tv_pin_set_pin_cnf_msg, "field 'tvPinSetPinCnfMsg'", TextView.class);
        target.tvIdNo = Utils.castView(Utils.findRequiredView(source, R.id.tv_id_no, "field 'tvIdNo'"), R.id.tv_id_no, "field 'tvIdNo'", TextView.class);
        target.edtIdNo = Utils.castView(Utils.findRequiredView(source, R.id.edt_id_no, "field 'edtIdNo'"), R.id.edt_id_no, "field 'edtIdNo'", NoMenuEditText.class);
        target.tvName = Utils.castView(Utils.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
        target.edtName = Utils.castView(Utils.findRequiredView(source, R.id.edt_name, "field 'edtName'"), R.id.edt_name, "field 'edtName'", NoMenuEditText.class);
        target.tvBalance = Utils.castView(Utils.findRequiredView(source, R.id.tv_balance, "field 'tvBalance'"), R.id.tv_balance, "field 'tvBalance'", TextView.class);
        target.edtBalance = Utils.castView(Utils.findRequiredView(source, R.id.edt_balance, "field 'edtBalance'"), R.id.edt_balance, "field 'edtBalance'", NoMenuEditText.class);
        target.tvTrnDate = Utils.castView(Utils.findRequiredView(source, R.id.tv_trn_date, "field 'tvTrnDate'"), R.id.tv_trn_date, "field 'tvTrnDate'", TextView.class);
        target.edtTranDate = Utils.castView(Utils.findRequiredView(source, R.id.edt_tran_date, "field 'edtTranDate'"), R.id.edt_tran_date, "field 'edtTranDate'", NoMenuEditText.class);
        target.tvAmt = Utils.castView(Utils.findRequiredView(source, R.id.tv_amt, "field 'tvAmt'"), R.id.tv_amt, "field 'tvAmt'", TextView.class);
        target.edtAmount = Utils.castView(Utils.findRequiredView(source, R.id.edt_amount, "field 'edtAmount'"), R.id.edt_amount, "field 'edtAmount'", NoMenuEditText.class);
        // The local view variable is reused for the submit button, and viewBtnSub keeps it for
        // unbind, just as viewHdrBack does for the back icon.
        view = Utils.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = Utils.castView(view, R.id.btnSub, "field 'btnSub'", Button.class);
        viewBtnSub = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Detaches both click listeners and drops the two kept views, but leaves the target's fields
     * set. The kept fields are null afterward, so a second call would throw a
     * NullPointerException; call it once.
     */
    @Override
    public void unbind() {
        viewHdrBack.setOnClickListener(null);
        viewHdrBack = null;
        viewBtnSub.setOnClickListener(null);
        viewBtnSub = null;
    }
}
