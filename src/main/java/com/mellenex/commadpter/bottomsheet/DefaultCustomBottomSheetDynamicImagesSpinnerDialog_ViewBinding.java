/*
 * Binds the four views of DefaultCustomBottomSheetDynamicImagesSpinnerDialog by id from the
 * inflated layout: the recycler, the back area, the header title and the close icon. It throws if
 * one is absent or of the wrong type. No click listeners are set here, because the dialog attaches
 * its own to the back area and the close icon. unbind clears the four fields and the target, and
 * throws if called again after that.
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

public class DefaultCustomBottomSheetDynamicImagesSpinnerDialog_ViewBinding implements Unbinder {
    private DefaultCustomBottomSheetDynamicImagesSpinnerDialog target;

    @UiThread
    public DefaultCustomBottomSheetDynamicImagesSpinnerDialog_ViewBinding(DefaultCustomBottomSheetDynamicImagesSpinnerDialog target, View source) {
        this.target = target;

        target.comRecyList = Utils.castView(Utils.findRequiredView(source, R.id.com_recy_list, "field 'comRecyList'"), R.id.com_recy_list, "field 'comRecyList'", RecyclerView.class);
        target.btmSheetBackLay = Utils.castView(Utils.findRequiredView(source, R.id.bottom_sheet_back_lay, "field 'btmSheetBackLay'"), R.id.bottom_sheet_back_lay, "field 'btmSheetBackLay'", RelativeLayout.class);
        target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);
        target.closeImage = Utils.castView(Utils.findRequiredView(source, R.id.close_image, "field 'closeImage'"), R.id.close_image, "field 'closeImage'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DefaultCustomBottomSheetDynamicImagesSpinnerDialog target = this.target;
        // A null target means unbind already ran. Clearing target before the fields makes any
        // repeat call fail here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.comRecyList = null;
        target.btmSheetBackLay = null;
        target.hdrTitle = null;
        target.closeImage = null;
    }
}
