/*
 * Binds the dashboard activity's footer container into target.ftrLay and fails if that id is
 * missing under source. No listeners are set, so unbind has nothing to release.
 */
package com.mellenex.postlogin.subDistributor.dashboard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class SubDisDashBoardActivity_ViewBinding implements Unbinder {
    @UiThread
    public SubDisDashBoardActivity_ViewBinding(SubDisDashBoardActivity target, View source) {
        target.ftrLay = Utils.castView(Utils.findRequiredView(source, R.id.ftr_lay, "field 'ftrLay'"), R.id.ftr_lay, "field 'ftrLay'", LinearLayout.class);
    }

    @Override
    public void unbind() {
    }
}
