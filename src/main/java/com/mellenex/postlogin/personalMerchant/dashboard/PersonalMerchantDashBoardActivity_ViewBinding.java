/*
 * Generated view binding for the dashboard activity: the constructor finds R.id.FtrLay in the
 * source view, casts it to LinearLayout and stores it in ftrLay, throwing if it is missing; unbind
 * does nothing.
 */
package com.mellenex.postlogin.personalMerchant.dashboard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class PersonalMerchantDashBoardActivity_ViewBinding implements Unbinder {
    @UiThread
    public PersonalMerchantDashBoardActivity_ViewBinding(PersonalMerchantDashBoardActivity target, View source) {
        target.ftrLay = Utils.castView(Utils.findRequiredView(source, R.id.FtrLay, "field 'ftrLay'"), R.id.FtrLay, "field 'ftrLay'", LinearLayout.class);
    }

    @Override
    public void unbind() {
    }

}
