package com.mellenex.postlogin.chainMerchant.ft;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.utils.NoMenuEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds CTransactionSearch to the shared layout. It binds no contact picker and no mobile number
 * field, but it still requires the hidden row's views.
 */
public class CTransactionSearch_ViewBinding implements Unbinder {

    @UiThread
    public CTransactionSearch_ViewBinding(final CTransactionSearch target, View source) {
        // The ids here are numeric literals, and each must equal the id of a view in the inflated
        // layout or the required lookup fails.
        View view = Utils.findRequiredView(source, 2131296891, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = Utils.castView(view, 2131296891, "field 'hdrBack'", ImageView.class);
        this.hdrBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, 2131296909, "field 'hdrTitle'");
        target.hdrTitle = Utils.castView(view, 2131296909, "field 'hdrTitle'", TextView.class);
        view = Utils.findRequiredView(source, 2131297823, "field 'tvRefNumber'");
        target.tvRefNumber = Utils.castView(view, 2131297823, "field 'tvRefNumber'", TextView.class);
        view = Utils.findRequiredView(source, 2131296746, "field 'edtRefNumber'");
        target.edtRefNumber = Utils.castView(view, 2131296746, "field 'edtRefNumber'", NoMenuEditText.class);
        view = Utils.findRequiredView(source, 2131297723, "field 'tvEnterMbno'");
        target.tvEnterMbno = Utils.castView(view, 2131297723, "field 'tvEnterMbno'", TextView.class);
        view = Utils.findRequiredView(source, 2131297150, "field 'mbLay'");
        target.mbLay = Utils.castView(view, 2131297150, "field 'mbLay'", LinearLayout.class);
        view = Utils.findRequiredView(source, 2131297807, "field 'tvPin'");
        target.tvPin = Utils.castView(view, 2131297807, "field 'tvPin'", TextView.class);
        view = Utils.findRequiredView(source, 2131296737, "field 'edtPin'");
        target.edtPin = Utils.castView(view, 2131296737, "field 'edtPin'", NoMenuEditText.class);
        // The submit view has its own local, and it is the one stored in btnSubView.
        View submitView = Utils.findRequiredView(source, 2131296445, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = Utils.castView(submitView, 2131296445, "field 'btnSub'", Button.class);
        this.btnSubView = submitView;
        submitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, 2131296961, "method 'onViewClicked'");
        this.helpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    public void unbind() {
    }

    public View btnSubView;
    public View helpView;
    public View hdrBackView;
}
