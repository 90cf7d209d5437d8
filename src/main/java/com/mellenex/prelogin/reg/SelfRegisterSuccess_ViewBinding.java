/*
 * Binds SelfRegisterSuccess's views in ButterKnife style: the constructor finds each required view
 * by id in source, casts it to its field type and assigns it to the target. Only btnSub is
 * clickable. Its view is kept in btnSubView and given a debouncing listener that calls
 * target.onViewClicked. unbind has an empty body.
 */
package com.mellenex.prelogin.reg;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SelfRegisterSuccess_ViewBinding implements Unbinder {
    public View btnSubView;

    @UiThread
    public SelfRegisterSuccess_ViewBinding(final SelfRegisterSuccess target, View source) {
        View view;
        // The title, name, message and info-icon views are only assigned and get no listener.
        target.tvResTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_res_title, "field 'tvResTitle'"), R.id.tv_res_title, "field 'tvResTitle'", TextView.class);
        target.tvCusName = Utils.castView(Utils.findRequiredView(source, R.id.tv_cus_name, "field 'tvCusName'"), R.id.tv_cus_name, "field 'tvCusName'", TextView.class);
        target.tvResMsg = Utils.castView(Utils.findRequiredView(source, R.id.tv_res_msg, "field 'tvResMsg'"), R.id.tv_res_msg, "field 'tvResMsg'", TextView.class);
        target.servInfoIcon = Utils.castView(Utils.findRequiredView(source, R.id.serv_info_icon, "field 'servInfoIcon'"), R.id.serv_info_icon, "field 'servInfoIcon'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = Utils.castView(view, R.id.btnSub, "field 'btnSub'", Button.class);
        btnSubView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {

    }
}
