/*
 * Looks up R.id.ftr_lay inside the given source view, fails with ButterKnife's required-view error
 * if it is missing, and casts it to LinearLayout before assigning it to the activity's ftrLay
 * field.
 */
package com.mellenex.postlogin.chainMerchant.dashboard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.R;

import butterknife.internal.Utils;

public class ChainMerchantDashBoardActivity_ViewBinding implements Unbinder {

    @UiThread
    public ChainMerchantDashBoardActivity_ViewBinding(ChainMerchantDashBoardActivity target, View source) {

        target.ftrLay = Utils.castView(Utils.findRequiredView(source, R.id.ftr_lay, "field 'ftrLay'"), R.id.ftr_lay, "field 'ftrLay'", LinearLayout.class);
    }


    @Override
    @UiThread
    public void unbind() {

    }
}
