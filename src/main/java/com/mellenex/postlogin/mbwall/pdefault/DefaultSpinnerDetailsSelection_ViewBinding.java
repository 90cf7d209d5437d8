/*
 * Binds a DefaultSpinnerDetailsSelection to its layout. Each required view is found in the source
 * view, cast to the field's type and stored on the target. The header back button forwards
 * debounced clicks to target.onViewClicked, and that view is kept so unbind can detach its
 * listener.
 */
package com.mellenex.postlogin.mbwall.pdefault;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class DefaultSpinnerDetailsSelection_ViewBinding implements Unbinder {
    public View hdrBackView;

    @UiThread
    public DefaultSpinnerDetailsSelection_ViewBinding(DefaultSpinnerDetailsSelection target, View source) {
        View view;
        // findRequiredView throws, quoting the description string, when the id is absent, so a
        // missing view fails here at bind time instead of later as a null field.
        view = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = Utils.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
        hdrBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);
        target.hdrSubTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdr_TextViews, "field 'hdrSubTitle'"), R.id.hdr_TextViews, "field 'hdrSubTitle'", TextView.class);
        // The search field is bound by a raw numeric id and cast as a plain TextView.
        target.edtSearch = Utils.castView(Utils.findRequiredView(source, 2131296749, "field 'edtSearch'"), 2131296749, "field 'edtSearch'", TextView.class);
        target.commRecySpinnerLay = Utils.castView(Utils.findRequiredView(source, R.id.comm_recy_spinner_lay, "field 'commRecySpinnerLay'"), R.id.comm_recy_spinner_lay, "field 'commRecySpinnerLay'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        hdrBackView.setOnClickListener(null);
        hdrBackView = null;
    }
}
