/*
 * Binds the card payment form's views for ButterKnife, and runs when onCreate calls
 * ButterKnife.bind. The constructor finds each view by id in the source view, checks its type, and
 * assigns it to the matching field of the target activity. The header back view and the submit
 * button also get click listeners that call the activity's onViewClicked, and these two views are
 * kept so unbind can detach the listeners again.
 */
package com.mellenex.postlogin.age.cards;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mellenex.R;
import com.mellenex.utils.NoMenuEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AgCreditcardFormOtherBank_ViewBinding implements Unbinder {
    /**
     * These two views are held only so unbind can remove their click listeners.
     */
    public View viewHdrBack;
    public View viewBtnSub;

    @UiThread
    public AgCreditcardFormOtherBank_ViewBinding(final AgCreditcardFormOtherBank target, View source) {
        View view;
        view = Utils.findRequiredView(
                source,
                R.id.hdr_back,
                "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack =
                Utils.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
        viewHdrBack = view;
        // The debouncing listener drops a click that arrives before the previous click has been
        // re-enabled, so a quick double tap triggers onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.hdrTitle =
                Utils.castView(
                        Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'"),
                        R.id.hdr_title,
                        "field 'hdrTitle'",
                        TextView.class);
        target.tvCreditcardNo =
                Utils.castView(
                        Utils.findRequiredView(
                                source,
                                R.id.tv_creditcard_no,
                                "field 'tvCreditcardNo'"),
                        R.id.tv_creditcard_no,
                        "field 'tvCreditcardNo'",
                        TextView.class);
        target.tvCreditcardName =
                Utils.castView(
                        Utils.findRequiredView(
                                source,
                                R.id.tv_creditcard_name,
                                "field 'tvCreditcardName'"),
                        R.id.tv_creditcard_name,
                        "field 'tvCreditcardName'",
                        TextView.class);
        target.etCardNo =
                Utils.castView(
                        Utils.findRequiredView(source, R.id.et_card_no, "field 'etCardNo'"),
                        R.id.et_card_no,
                        "field 'etCardNo'",
                        NoMenuEditText.class);
        target.etCardName =
                Utils.castView(
                        Utils.findRequiredView(
                                source,
                                R.id.et_card_name,
                                "field 'etCardName'"),
                        R.id.et_card_name,
                        "field 'etCardName'",
                        NoMenuEditText.class);
        target.imgCard =
                Utils.castView(Utils.findRequiredView(source, R.id.img_card, "field 'imgCard'"),
                        R.id.img_card,
                        "field 'imgCard'",
                        ImageView.class);
        target.tvCreditDetails =
                Utils.castView(
                        Utils.findRequiredView(
                                source,
                                R.id.tv_credit_details,
                                "field 'tvCreditDetails'"),
                        R.id.tv_credit_details,
                        "field 'tvCreditDetails'",
                        TextView.class);
        target.layoutBillDetails =
                Utils.castView(
                        Utils.findRequiredView(
                                source,
                                R.id.layout_bill_details,
                                "field 'layoutBillDetails'"),
                        R.id.layout_bill_details,
                        "field 'layoutBillDetails'",
                        LinearLayout.class);
        target.etConversionAmt =
                Utils.castView(
                        Utils.findRequiredView(
                                source,
                                R.id.et_conversion_amt,
                                "field 'etConversionAmt'"),
                        R.id.et_conversion_amt,
                        "field 'etConversionAmt'",
                        NoMenuEditText.class);
        target.edtAmount =
                Utils.castView(
                        Utils.findRequiredView(source, R.id.edt_amount, "field 'edtAmount'"),
                        R.id.edt_amount,
                        "field 'edtAmount'",
                        NoMenuEditText.class);
        target.edtPin =
                Utils.castView(
                        Utils.findRequiredView(source, R.id.edt_pin, "field 'edtPin'"),
                        R.id.edt_pin,
                        "field 'edtPin'",
                        NoMenuEditText.class);
        // The submit button is bound like the back view: it is kept for unbind, and its clicks
        // pass through debouncing to onViewClicked.
        view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub
                = Utils.castView(view, R.id.btn_sub, "field 'btnSub'",
                Button.class);
        viewBtnSub = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.edtRemarks =
                Utils.castView(
                        Utils.findRequiredView(source, R.id.edt_remarks, "field 'edtRemarks'"),
                        R.id.edt_remarks,
                        "field 'edtRemarks'",
                        NoMenuEditText.class);
        target.lastTransList =
                Utils.castView(
                        Utils.findRequiredView(
                                source,
                                R.id.last_trans_list,
                                "field 'lastTransList'"),
                        R.id.last_trans_list,
                        "field 'lastTransList'",
                        RecyclerView.class);
    }

    /**
     * Detaches only the two click listeners; the view fields on the target stay set. Both fields
     * are null afterwards, so a second call would throw.
     */
    @Override
    public void unbind() {
        viewHdrBack.setOnClickListener(null);
        viewHdrBack = null;
        viewBtnSub.setOnClickListener(null);
        viewBtnSub = null;
    }
}
