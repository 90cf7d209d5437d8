/*
 * Binds the dashboard activity's footer for ButterKnife: the constructor finds R.id.ftr_lay in the
 * source view, casts it to LinearLayout and stores it in target.ftrLay.
 */
package com.mellenex.postlogin.mainMerchant.dashboard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.mellenex.R;

public class MainMerchantDashBoardActivity_ViewBinding implements Unbinder {
    @UiThread
    public MainMerchantDashBoardActivity_ViewBinding(MainMerchantDashBoardActivity target, View source) {
        // findRequiredView throws, naming field 'ftrLay', when the layout lacks this id, so the
        // activity's layout must contain it.
        View footerView = Utils.findRequiredView(source, R.id.ftr_lay, "field 'ftrLay'");
        target.ftrLay = Utils.castView(footerView, R.id.ftr_lay, "field 'ftrLay'", LinearLayout.class);
    }

    // No reference to the target is kept, so there is nothing to release.
    @Override
    public void unbind() {
    }
}
