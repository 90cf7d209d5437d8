package com.mellenex.postlogin.subDistributor.ft;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mellenex.utils.NoMenuEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OwnAccountTransferDistri_ViewBinding implements Unbinder {
    public View hdrBackView;

    public View edtSrcAccsSpinView;

    public View edtToAccsSpinView;

    public View autoComToAccsSpinView;

    public View btnSubView;

    public View homeButtonView;

    @UiThread
    public OwnAccountTransferDistri_ViewBinding(final OwnAccountTransferDistri target, View source) {
        // The variable is reused for each clickable view; each one is also stored in a field here
        // so unbind can reach it.
        View view;
        target.hdrLay = Utils.castView(Utils.findRequiredView(source, 2131296898, "field 'hdrLay'"), 2131296898, "field 'hdrLay'", RelativeLayout.class);
        view = Utils.findRequiredView(source, 2131296891, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = Utils.castView(view, 2131296891, "field 'hdrBack'", ImageView.class);
        hdrBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.hdrTitle = Utils.castView(Utils.findRequiredView(source, 2131296909, "field 'hdrTitle'"), 2131296909, "field 'hdrTitle'", TextView.class);
        target.lasttrans = Utils.castView(Utils.findRequiredView(source, 2131297002, "field 'lasttrans'"), 2131297002, "field 'lasttrans'", TextView.class);
        target.tvSrcAcc = Utils.castView(Utils.findRequiredView(source, 2131297850, "field 'tvSrcAcc'"), 2131297850, "field 'tvSrcAcc'", TextView.class);
        view = Utils.findRequiredView(source, 2131296762, "field 'edtSrcAccsSpin' and method 'onViewClicked'");
        target.edtSrcAccsSpin = Utils.castView(view, 2131296762, "field 'edtSrcAccsSpin'", NoMenuEditText.class);
        edtSrcAccsSpinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.autoComSrcAccsSpin = Utils.castView(Utils.findRequiredView(source, 2131296380, "field 'autoComSrcAccsSpin'"), 2131296380, "field 'autoComSrcAccsSpin'", AppCompatAutoCompleteTextView.class);
        target.tvTrfTo = Utils.castView(Utils.findRequiredView(source, 2131297885, "field 'tvTrfTo'"), 2131297885, "field 'tvTrfTo'", TextView.class);
        view = Utils.findRequiredView(source, 2131296771, "field 'edtToAccsSpin' and method 'onViewClicked'");
        target.edtToAccsSpin = Utils.castView(view, 2131296771, "field 'edtToAccsSpin'", NoMenuEditText.class);
        edtToAccsSpinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, 2131296381, "field 'autoComToAccsSpin' and method 'onViewClicked'");
        // This is cast to NoMenuEditText to match its field type, unlike autoComSrcAccsSpin. The
        // layout view at this id must stay compatible with that class.
        target.autoComToAccsSpin = Utils.castView(view, 2131296381, "field 'autoComToAccsSpin'", NoMenuEditText.class);
        autoComToAccsSpinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvAmt = Utils.castView(Utils.findRequiredView(source, 2131297641, "field 'tvAmt'"), 2131297641, "field 'tvAmt'", TextView.class);
        target.edtAmount = Utils.castView(Utils.findRequiredView(source, 2131296667, "field 'edtAmount'"), 2131296667, "field 'edtAmount'", NoMenuEditText.class);
        target.tvRemarks = Utils.castView(Utils.findRequiredView(source, 2131297826, "field 'tvRemarks'"), 2131297826, "field 'tvRemarks'", TextView.class);
        target.edtRemarks = Utils.castView(Utils.findRequiredView(source, 2131296748, "field 'edtRemarks'"), 2131296748, "field 'edtRemarks'", NoMenuEditText.class);
        target.tvPin = Utils.castView(Utils.findRequiredView(source, 2131297807, "field 'tvPin'"), 2131297807, "field 'tvPin'", TextView.class);
        target.edtPin = Utils.castView(Utils.findRequiredView(source, 2131296737, "field 'edtPin'"), 2131296737, "field 'edtPin'", NoMenuEditText.class);
        view = Utils.findRequiredView(source, 2131296445, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = Utils.castView(view, 2131296445, "field 'btnSub'", Button.class);
        btnSubView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // btnCancel is bound but gets no listener, and its id is not in the @OnClick list.
        target.btnCancel = Utils.castView(Utils.findRequiredView(source, 2131296419, "field 'btnCancel'"), 2131296419, "field 'btnCancel'", Button.class);
        target.lastTransList = Utils.castView(Utils.findRequiredView(source, 2131297001, "field 'lastTransList'"), 2131297001, "field 'lastTransList'", RecyclerView.class);
        // The home button has no field in the target. Only this class keeps its view, for unbind,
        // and its click reaches the openHome case in onViewClicked.
        view = Utils.findRequiredView(source, 2131296488, "method 'onViewClicked'");
        homeButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * This relies on the constructor having completed. All six stored views are dereferenced
     * without a null check, and only their click listeners are cleared.
     */
    @Override
    @CallSuper
    public void unbind() {

        View view = hdrBackView;
        view.setOnClickListener(null);
        view = edtSrcAccsSpinView;
        view.setOnClickListener(null);
        view = edtToAccsSpinView;
        view.setOnClickListener(null);
        view = autoComToAccsSpinView;
        view.setOnClickListener(null);
        view = btnSubView;
        view.setOnClickListener(null);
        view = homeButtonView;
        view.setOnClickListener(null);
    }
}
