/*
 * Binds the dashboard's footer layout to its field; with no click listeners to detach, unbind has
 * nothing to do.
 */
package com.mellenex.postlogin.dsr.dashboard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class DsrDashBoardActivity_ViewBinding implements Unbinder {
    @UiThread
    public DsrDashBoardActivity_ViewBinding(DsrDashBoardActivity target, View source) {
        target.ftrLay = Utils.castView(Utils.findRequiredView(source, R.id.ftr_lay, "field 'ftrLay'"), R.id.ftr_lay, "field 'ftrLay'", LinearLayout.class);
    }

    @Override
    public void unbind() {
    }
}
