/*
 * Connects BottomLocationDetails to its inflated layout. The constructor finds each bound view by
 * id in source, casts it to the field's type and stores it on the target. It also gives the four
 * clickable views debounced listeners that all forward to target.onViewClicked. unbind undoes this
 * by clearing the target's view fields, then detaching the listeners and dropping the four kept
 * views. It works once per binding: a second call finds target already null and throws.
 * ButterKnife.bind in the fragment creates an instance and returns it as the Unbinder.
 */
package com.mellenex.commadpter.bottomsheet;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.commadpter.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BottomLocationDetails_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which also uses it to detect an unbind that has already run.
     */
    private BottomLocationDetails target;
    /**
     * Kept only so unbind can remove the click listeners; each is the same view object stored in
     * the matching target field.
     */
    public View view2131296512;
    public View view2131297105;
    public View view2131297099;
    public View view2131297112;

    @UiThread
    public BottomLocationDetails_ViewBinding(final BottomLocationDetails target, View source) {
        this.target = target;

        // Reused for each clickable view, so one lookup serves both the field cast and the
        // listener setup.
        View view;
        // findRequiredView throws if source has no view with the id, and castView throws if the
        // view is not of the given class; the description strings name the field in those errors.
        target.locationName = Utils.castView(Utils.findRequiredView(source, R.id.locaton_name, "field 'locationName'"), R.id.locaton_name, "field 'locationName'", TextView.class);
        target.locAdd = Utils.castView(Utils.findRequiredView(source, R.id.loc_add, "field 'locAdd'"), R.id.loc_add, "field 'locAdd'", TextView.class);
        view = Utils.findRequiredView(source, R.id.close_image, "field 'closeImage' and method 'onViewClicked'");
        target.closeImage = Utils.castView(view, R.id.close_image, "field 'closeImage'", ImageView.class);
        view2131296512 = view;
        // DebouncingOnClickListener drops taps that follow another one in quick succession, so a
        // fast double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }

        });
        view = Utils.findRequiredView(source, R.id.loc_get_direct_lay, "field 'locGetDirectLay' and method 'onViewClicked'");
        target.locGetDirectLay = Utils.castView(view, R.id.loc_get_direct_lay, "field 'locGetDirectLay'", LinearLayout.class);
        view2131297105 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }

        });
        view = Utils.findRequiredView(source, R.id.loc_call_lay, "field 'locCallLay' and method 'onViewClicked'");
        target.locCallLay = Utils.castView(view, R.id.loc_call_lay, "field 'locCallLay'", LinearLayout.class);
        view2131297099 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }

        });
        view = Utils.findRequiredView(source, R.id.loc_share_lay, "field 'locShareLay' and method 'onViewClicked'");
        target.locShareLay = Utils.castView(view, R.id.loc_share_lay, "field 'locShareLay'", LinearLayout.class);
        view2131297112 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }

        });
        // These text views get no listener of their own.
        target.locShare = Utils.castView(Utils.findRequiredView(source, R.id.loc_share, "field 'locShare'"), R.id.loc_share, "field 'locShare'", TextView.class);
        target.locCall = Utils.castView(Utils.findRequiredView(source, R.id.loc_call, "field 'locCall'"), R.id.loc_call, "field 'locCall'", TextView.class);
        target.locDistance = Utils.castView(Utils.findRequiredView(source, R.id.loc_distance, "field 'locDistance'"), R.id.loc_distance, "field 'locDistance'", TextView.class);
        target.locGetDirec = Utils.castView(Utils.findRequiredView(source, R.id.loc_get_direc, "field 'locGetDirec'"), R.id.loc_get_direc, "field 'locGetDirec'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BottomLocationDetails target = this.target;
        // Clearing target first marks the binding as released, so any repeat call fails here
        // before touching the fields again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.locationName = null;
        target.locAdd = null;
        target.closeImage = null;
        target.locGetDirectLay = null;
        target.locCallLay = null;
        target.locShareLay = null;
        target.locShare = null;
        target.locCall = null;
        target.locDistance = null;
        target.locGetDirec = null;

        // Removing the listeners stops the views from holding the anonymous classes, which capture
        // the target fragment.
        view2131296512.setOnClickListener((View.OnClickListener) null);
        view2131296512 = null;
        view2131297105.setOnClickListener((View.OnClickListener) null);
        view2131297105 = null;
        view2131297099.setOnClickListener((View.OnClickListener) null);
        view2131297099 = null;
        view2131297112.setOnClickListener((View.OnClickListener) null);
        view2131297112 = null;
    }

}
