package com.mellenex.prelogin.reg;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the four display views and btnSub. Only btnSub gets a click listener, which forwards to
 * onViewClicked.
 */
public class SelfRegisterSuccess_ViewBinding implements Unbinder {
    public View btnSubView;

    @UiThread
    public SelfRegisterSuccess_ViewBinding(final SelfRegisterSuccess target, View source) {
        View view;
        target.tvResTitle = Utils.castView(Utils.findRequiredView(source, 2131297830, "field 'tvResTitle'"), 2131297830, "field 'tvResTitle'", TextView.class);
        target.tvCusName = Utils.castView(Utils.findRequiredView(source, 2131297695, "field 'tvCusName'"), 2131297695, "field 'tvCusName'", TextView.class);
        target.tvResMsg = Utils.castView(Utils.findRequiredView(source, 2131297829, "field 'tvResMsg'"), 2131297829, "field 'tvResMsg'", TextView.class);
        target.servInfoIcon = Utils.castView(Utils.findRequiredView(source, 2131297460, "field 'servInfoIcon'"), 2131297460, "field 'servInfoIcon'", ImageView.class);
        view = Utils.findRequiredView(source, 2131296445, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = Utils.castView(view, 2131296445, "field 'btnSub'", Button.class);
        btnSubView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Empty: bound fields and the listener stay attached to the target.
     */
    @Override
    public void unbind() {

    }
}
