/*
 * Binds DashBoardActivity's ftrLay to the required footer view, throwing if it is missing or is
 * not a LinearLayout, and clears it in unbind. unbind may run only once; a second call throws.
 */
package com.mellenex.postlogin.mbwall.pdefault;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.R;

import butterknife.internal.Utils;

public class DashBoardActivity_ViewBinding implements Unbinder {
    private DashBoardActivity target;

    @UiThread
    public DashBoardActivity_ViewBinding(DashBoardActivity target, View source) {
        this.target = target;

        target.ftrLay = Utils.castView(Utils.findRequiredView(source, R.id.ftr_lay, "field 'ftrLay'"), R.id.ftr_lay, "field 'ftrLay'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        DashBoardActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ftrLay = null;
    }
}
