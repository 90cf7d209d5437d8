/*
 * Binds the recycler, back area, header title and close icon of
 * DefaultCustomBottomSheetSpinnerDialog by id from the inflated layout, and throws if any is
 * missing or of the wrong type. Click listeners are attached by the dialog itself, not here.
 * unbind clears the four fields and the target, and a second call throws.
 */
package com.mellenex.commadpter.bottomsheet;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mellenex.commadpter.R;

import butterknife.internal.Utils;

public class DefaultCustomBottomSheetSpinnerDialog_ViewBinding implements Unbinder {
    private DefaultCustomBottomSheetSpinnerDialog target;

    @UiThread
    public DefaultCustomBottomSheetSpinnerDialog_ViewBinding(DefaultCustomBottomSheetSpinnerDialog target, View source) {
        this.target = target;

        target.comRecyList = Utils.castView(Utils.findRequiredView(source, R.id.com_recy_list, "field 'comRecyList'"), R.id.com_recy_list, "field 'comRecyList'", RecyclerView.class);
        target.btmSheetBackLay = Utils.castView(Utils.findRequiredView(source, R.id.bottom_sheet_back_lay, "field 'btmSheetBackLay'"), R.id.bottom_sheet_back_lay, "field 'btmSheetBackLay'", RelativeLayout.class);
        target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);
        target.closeImage = Utils.castView(Utils.findRequiredView(source, R.id.close_image, "field 'closeImage'"), R.id.close_image, "field 'closeImage'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DefaultCustomBottomSheetSpinnerDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Target is cleared before the fields, so a repeat call is caught by the null check above.
        this.target = null;

        target.comRecyList = null;
        target.btmSheetBackLay = null;
        target.hdrTitle = null;
        target.closeImage = null;
    }
}
