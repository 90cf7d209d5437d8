/*
 * Connects PTransactionSearch to its layout as ButterKnife's binder for that class, which
 * ButterKnife.bind in onCreate creates. The constructor finds each required view by id in source,
 * casts it and stores it in the activity's public fields, including the mobile label and row that
 * onCreate then hides. The back arrow, submit and help views get debouncing click listeners that
 * call target.onViewClicked, where the view id picks the action. The quoted strings describe the
 * field or method in the error findRequiredView raises for a missing id.
 */
package com.mellenex.postlogin.parentmerchant.ft.transactionSearch;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.R;
import com.mellenex.utils.NoMenuEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/** @noinspection all*/
public class PTransactionSearch_ViewBinding implements Unbinder {
    /**
     * Holds the three clickable views; help has no activity field and is kept only here.
     */
    public View hdrBackView, btnSubView, helpView;

    /**
     * Runs on the UI thread during ButterKnife.bind; a missing id fails at its lookup before later
     * fields are set.
     */
    @UiThread
    public PTransactionSearch_ViewBinding(final PTransactionSearch target, View source) {
        //hdrBack
        {
            View view = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
            target.hdrBack = Utils.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
            hdrBackView = view;
            // The debouncing listener drops a click that arrives while an earlier one is still
            // pending, so a double tap on submit calls onViewClicked once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.onViewClicked(clickedView);
                }
            });
        }

        target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);
        target.tvRefNumber = Utils.castView(Utils.findRequiredView(source, R.id.tv_refNumber, "field 'tvRefNumber'"), R.id.tv_refNumber, "field 'tvRefNumber'", TextView.class);
        target.edtRefNumber = Utils.castView(Utils.findRequiredView(source, R.id.edt_refNumber, "field 'edtRefNumber'"), R.id.edt_refNumber, "field 'edtRefNumber'", NoMenuEditText.class);
        // The mobile label and row are bound even though this screen hides them, because onCreate
        // sets their visibility.
        target.tvEnterMbno = Utils.castView(Utils.findRequiredView(source, R.id.tv_enter_mbno, "field 'tvEnterMbno'"), R.id.tv_enter_mbno, "field 'tvEnterMbno'", TextView.class);
        target.mbLay = Utils.castView(Utils.findRequiredView(source, R.id.mbLay, "field 'mbLay'"), R.id.mbLay, "field 'mbLay'", LinearLayout.class);
        target.tvPin = Utils.castView(Utils.findRequiredView(source, R.id.tv_pin, "field 'tvPin'"), R.id.tv_pin, "field 'tvPin'", TextView.class);
        target.edtPin = Utils.castView(Utils.findRequiredView(source, R.id.edt_pin, "field 'edtPin'"), R.id.edt_pin, "field 'edtPin'", NoMenuEditText.class);
        //btnSub
        {
            View view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
            target.btnSub = Utils.castView(view, R.id.btn_sub, "field 'btnSub'", Button.class);
            btnSubView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.onViewClicked(clickedView);
                }
            });
        }

        //help
        {
            // Help gets only a listener and no field, so its description names just the method.
            View view = Utils.findRequiredView(source, R.id.help, "method 'onViewClicked'");
            helpView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.onViewClicked(clickedView);
                }
            });
        }
    }

    @Override
    public void unbind() {
    }
}
