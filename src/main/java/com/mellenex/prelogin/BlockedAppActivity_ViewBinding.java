/*
 * Fills BlockedAppActivity's eleven text views and its Close button from the layout, and sends
 * Close clicks to onViewClicked. ButterKnife.bind in the activity's onCreate finds this class by
 * its name and runs the constructor with the decor view as the source view. Each view is found by
 * ID and cast to the type of its field.
 */
package com.mellenex.prelogin;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.mellenex.R;

public class BlockedAppActivity_ViewBinding implements Unbinder {
    /**
     * Keeps the one view that received a click listener.
     */
    public View btnSubView;

    @UiThread
    public BlockedAppActivity_ViewBinding(final BlockedAppActivity target, View source) {
        // A missing ID or a view of another type makes findRequiredView or castView fail, naming
        // the field from the given text.
        target.tvHeader = Utils.castView(Utils.findRequiredView(source, R.id.tv_header, "field 'tvHeader'"), R.id.tv_header, "field 'tvHeader'", TextView.class);
        target.tvSubHeader = Utils.castView(Utils.findRequiredView(source, R.id.tv_sub_header, "field 'tvSubHeader'"), R.id.tv_sub_header, "field 'tvSubHeader'", TextView.class);
        target.tvOne = Utils.castView(Utils.findRequiredView(source, R.id.tv_one, "field 'tvOne'"), R.id.tv_one, "field 'tvOne'", TextView.class);
        target.tvOneSub = Utils.castView(Utils.findRequiredView(source, R.id.tv_one_sub, "field 'tvOneSub'"), R.id.tv_one_sub, "field 'tvOneSub'", TextView.class);
        target.tvTwoSub = Utils.castView(Utils.findRequiredView(source, R.id.tv_two_sub, "field 'tvTwoSub'"), R.id.tv_two_sub, "field 'tvTwoSub'", TextView.class);
        target.tvTwo = Utils.castView(Utils.findRequiredView(source, R.id.tv_two, "field 'tvTwo'"), R.id.tv_two, "field 'tvTwo'", TextView.class);
        target.tvThree = Utils.castView(Utils.findRequiredView(source, R.id.tv_three, "field 'tvThree'"), R.id.tv_three, "field 'tvThree'", TextView.class);
        target.tvThreeSub = Utils.castView(Utils.findRequiredView(source, R.id.tv_three_sub, "field 'tvThreeSub'"), R.id.tv_three_sub, "field 'tvThreeSub'", TextView.class);
        target.tvDevOp = Utils.castView(Utils.findRequiredView(source, R.id.tv_dev_op, "field 'tvDevOp'"), R.id.tv_dev_op, "field 'tvDevOp'", TextView.class);
        target.tvOtherMob = Utils.castView(Utils.findRequiredView(source, R.id.tv_other_mob, "field 'tvOtherMob'"), R.id.tv_other_mob, "field 'tvOtherMob'", TextView.class);
        target.tvSamsungMob = Utils.castView(Utils.findRequiredView(source, R.id.tv_samsung_mob, "field 'tvSamsungMob'"), R.id.tv_samsung_mob, "field 'tvSamsungMob'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = Utils.castView(view, R.id.btnSub, "field 'btnSub'", Button.class);
        btnSubView = view;
        // Clicks go through DebouncingOnClickListener, which drops rapid repeat clicks, so one tap
        // on Close reaches showBlockedDialog once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
