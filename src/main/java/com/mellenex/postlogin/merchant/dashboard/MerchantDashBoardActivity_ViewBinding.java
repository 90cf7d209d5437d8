/*
 * Fills MerchantDashBoardActivity.ftrLay from the view tree: findRequiredView throws when no view
 * has id ftr_lay, castView requires a LinearLayout, and unbind clears nothing.
 */
package com.mellenex.postlogin.merchant.dashboard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class MerchantDashBoardActivity_ViewBinding implements Unbinder {

    @UiThread
    public MerchantDashBoardActivity_ViewBinding(MerchantDashBoardActivity target, View source) {
        target.ftrLay = Utils.castView(Utils.findRequiredView(source, R.id.ftr_lay, "field 'ftrLay'"), R.id.ftr_lay, "field 'ftrLay'", LinearLayout.class);
    }

    @Override
    public void unbind() {
    }
}
