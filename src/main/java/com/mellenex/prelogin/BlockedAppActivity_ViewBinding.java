package com.mellenex.prelogin;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Copies the eleven text views and the Close button by id into BlockedAppActivity's fields, and
 * sends Close clicks to onViewClicked.
 */
public class BlockedAppActivity_ViewBinding implements Unbinder {
    public View btnSubView;

    @UiThread
    public BlockedAppActivity_ViewBinding(final BlockedAppActivity target, View source) {
        // Every line passes the same id twice, once to find the view and once to cast it. Keep
        // both equal to the @BindView id in BlockedAppActivity.
        target.tvHeader = Utils.castView(Utils.findRequiredView(source, 2131297748, "field 'tvHeader'"), 2131297748, "field 'tvHeader'", TextView.class);
        target.tvSubHeader = Utils.castView(Utils.findRequiredView(source, 2131297852, "field 'tvSubHeader'"), 2131297852, "field 'tvSubHeader'", TextView.class);
        target.tvOne = Utils.castView(Utils.findRequiredView(source, 2131297798, "field 'tvOne'"), 2131297798, "field 'tvOne'", TextView.class);
        target.tvOneSub = Utils.castView(Utils.findRequiredView(source, 2131297799, "field 'tvOneSub'"), 2131297799, "field 'tvOneSub'", TextView.class);
        target.tvTwoSub = Utils.castView(Utils.findRequiredView(source, 2131297892, "field 'tvTwoSub'"), 2131297892, "field 'tvTwoSub'", TextView.class);
        target.tvTwo = Utils.castView(Utils.findRequiredView(source, 2131297891, "field 'tvTwo'"), 2131297891, "field 'tvTwo'", TextView.class);
        target.tvThree = Utils.castView(Utils.findRequiredView(source, 2131297859, "field 'tvThree'"), 2131297859, "field 'tvThree'", TextView.class);
        target.tvThreeSub = Utils.castView(Utils.findRequiredView(source, 2131297860, "field 'tvThreeSub'"), 2131297860, "field 'tvThreeSub'", TextView.class);
        target.tvDevOp = Utils.castView(Utils.findRequiredView(source, 2131297704, "field 'tvDevOp'"), 2131297704, "field 'tvDevOp'", TextView.class);
        target.tvOtherMob = Utils.castView(Utils.findRequiredView(source, 2131297800, "field 'tvOtherMob'"), 2131297800, "field 'tvOtherMob'", TextView.class);
        target.tvSamsungMob = Utils.castView(Utils.findRequiredView(source, 2131297833, "field 'tvSamsungMob'"), 2131297833, "field 'tvSamsungMob'", TextView.class);
        // Only btnSub gets a click listener. Its id must stay equal to the @OnClick id in
        // BlockedAppActivity.
        View view = Utils.findRequiredView(source, 2131296445, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = Utils.castView(view, 2131296445, "field 'btnSub'", Button.class);
        btnSubView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    /**
     * unbind clears nothing, so the fields and the listener remain after it is called.
     */
    @Override
    public void unbind() {
    }
}
