/*
 * Binds BottomSheetOpr's header title, view-all text and recycler to the views with those ids in
 * the inflated layout, and throws if any is missing or of another type. unbind clears the three
 * fields and the target, and a second call throws because the target is already null.
 */
package com.mellenex.commadpter.bottomsheet;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mellenex.commadpter.R;

import butterknife.internal.Utils;

public class BottomSheetOpr_ViewBinding implements Unbinder {
    private BottomSheetOpr target;

    @UiThread
    public BottomSheetOpr_ViewBinding(BottomSheetOpr target, View source) {
        this.target = target;

        target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);
        target.tvViewAll = Utils.castView(Utils.findRequiredView(source, R.id.tv_view_all, "field 'tvViewAll'"), R.id.tv_view_all, "field 'tvViewAll'", TextView.class);
        target.comRecyList = Utils.castView(Utils.findRequiredView(source, R.id.com_recy_list, "field 'comRecyList'"), R.id.com_recy_list, "field 'comRecyList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BottomSheetOpr target = this.target;
        // A null target means this binding has already been released.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.hdrTitle = null;
        target.tvViewAll = null;
        target.comRecyList = null;
    }


}
