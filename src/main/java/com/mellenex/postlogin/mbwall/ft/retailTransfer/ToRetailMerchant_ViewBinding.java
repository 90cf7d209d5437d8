package com.mellenex.postlogin.mbwall.ft.retailTransfer;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mellenex.utils.NoMenuEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds ToRetailMerchant's views by resource id and routes clicks on the back icon, the source
 * account field and the submit button to onViewClicked.
 */
public class ToRetailMerchant_ViewBinding implements Unbinder {

    public View hdrBackView;
    public View edtSrcAccsSpinView;
    public View btnSubView;

    @UiThread
    public ToRetailMerchant_ViewBinding(ToRetailMerchant target, View source) {
        View view = Utils.findRequiredView(source, 2131296891, "field 'hdrBack' and method 'onViewClicked'");

        target.hdrBack = Utils.castView(view, 2131296891, "field 'hdrBack'", ImageView.class);
        // Kept so unbind can detach the click listener from this view.
        this.hdrBackView = view;
        // All three clickable views call the same onViewClicked, which tells them apart by view
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        target.hdrTitle = Utils.castView(Utils.findRequiredView(source, 2131296909, "field 'hdrTitle'"), 2131296909, "field 'hdrTitle'", TextView.class);

        target.tvRetailMerchantNo = Utils.castView(Utils.findRequiredView(source, 2131297832, "field 'tvRetailMerchantNo'"), 2131297832, "field 'tvRetailMerchantNo'", TextView.class);

        target.tvSrcAcc = Utils.castView(Utils.findRequiredView(source, 2131297850, "field 'tvSrcAcc'"), 2131297850, "field 'tvSrcAcc'", TextView.class);

        target.autoComSrcAccsSpin = Utils.castView(Utils.findRequiredView(source, 2131296380, "field 'autoComSrcAccsSpin'"), 2131296380, "field 'autoComSrcAccsSpin'", AppCompatAutoCompleteTextView.class);

        view = Utils.findRequiredView(source, 2131296762, "field 'edtSrcAccsSpin' and method 'onViewClicked'");

        target.edtSrcAccsSpin = Utils.castView(view, 2131296762, "field 'edtSrcAccsSpin'", NoMenuEditText.class);
        this.edtSrcAccsSpinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        target.imgSelContatcs = Utils.castView(Utils.findRequiredView(source, 2131296963, "field 'imgSelContatcs'"), 2131296963, "field 'imgSelContatcs'", ImageView.class);

        target.tvAmt = Utils.castView(Utils.findRequiredView(source, 2131297641, "field 'tvAmt'"), 2131297641, "field 'tvAmt'", TextView.class);

        target.edtAmount = Utils.castView(Utils.findRequiredView(source, 2131296667, "field 'edtAmount'"), 2131296667, "field 'edtAmount'", NoMenuEditText.class);

        target.tvRemarks = Utils.castView(Utils.findRequiredView(source, 2131297826, "field 'tvRemarks'"), 2131297826, "field 'tvRemarks'", TextView.class);

        target.edtRemarks = Utils.castView(Utils.findRequiredView(source, 2131296748, "field 'edtRemarks'"), 2131296748, "field 'edtRemarks'", NoMenuEditText.class);

        target.tvPin = Utils.castView(Utils.findRequiredView(source, 2131297807, "field 'tvPin'"), 2131297807, "field 'tvPin'", TextView.class);

        target.edtPin = Utils.castView(Utils.findRequiredView(source, 2131296737, "field 'edtPin'"), 2131296737, "field 'edtPin'", NoMenuEditText.class);

        target.etBankAccNo = Utils.castView(Utils.findRequiredView(source, 2131296792, "field 'etBankAccNo'"), 2131296792, "field 'etBankAccNo'", NoMenuEditText.class);

        target.lastTransList = Utils.castView(Utils.findRequiredView(source, 2131297001, "field 'lastTransList'"), 2131297001, "field 'lastTransList'", RecyclerView.class);

        view = Utils.findRequiredView(source, 2131296445, "field 'btnSub' and method 'onViewClicked'");

        target.btnSub = Utils.castView(view, 2131296445, "field 'btnSub'", Button.class);
        this.btnSubView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        // The cancel button is bound but gets no click listener here.
        target.btnCancel = Utils.castView(Utils.findRequiredView(source, 2131296419, "field 'btnCancel'"), 2131296419, "field 'btnCancel'", Button.class);

        target.lasttrans = Utils.castView(Utils.findRequiredView(source, 2131297002, "field 'lasttrans'"), 2131297002, "field 'lasttrans'", TextView.class);
    }

    @Override
    public void unbind() {
        if (this.hdrBackView == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.hdrBackView.setOnClickListener(null);
        this.hdrBackView = null;
        this.edtSrcAccsSpinView.setOnClickListener(null);
        this.edtSrcAccsSpinView = null;
        this.btnSubView.setOnClickListener(null);
        this.btnSubView = null;
    }
}
