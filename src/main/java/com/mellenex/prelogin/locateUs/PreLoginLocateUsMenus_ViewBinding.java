/*
 * Binds PreLoginLocateUsMenus's header, subtitle, list and layout fields to views found by id
 * under the given root view. It routes taps on the back button to the activity's onViewClicked.
 * findRequiredView fails when an id is absent from the layout, so the ids here and the layout must
 * change together.
 */
package com.mellenex.prelogin.locateUs;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mellenex.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PreLoginLocateUsMenus_ViewBinding implements Unbinder {
    /**
     * Kept so that unbind can detach the click listener it carries.
     */
    public View hdrBackView;

    @UiThread
    public PreLoginLocateUsMenus_ViewBinding(final PreLoginLocateUsMenus target, View source) {
        // Each view is looked up and checked against the field's type by castView before it is
        // stored; the quoted text names the field in the failure message.
        target.hdrLay = Utils.castView(Utils.findRequiredView(source, R.id.hdrLay, "field 'hdrLay'"), R.id.hdrLay, "field 'hdrLay'", RelativeLayout.class);
        View viewC = Utils.findRequiredView(source, R.id.hdrBack, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = Utils.castView(viewC, R.id.hdrBack, "field 'hdrBack'", ImageView.class);
        this.hdrBackView = viewC;
        // The debouncing listener ignores a second tap that arrives before the first has been
        // handled.
        viewC.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public  void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdrTitle, "field 'hdrTitle'"), R.id.hdrTitle, "field 'hdrTitle'", TextView.class);
        target.hdrSubTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdrSubTitle, "field 'hdrSubTitle'"), R.id.hdrSubTitle, "field 'hdrSubTitle'", TextView.class);
        target.comRecyList = Utils.castView(Utils.findRequiredView(source, R.id.comRecyList, "field 'comRecyList'"), R.id.comRecyList, "field 'comRecyList'", RecyclerView.class);
        target.moveFbLay = Utils.castView(Utils.findRequiredView(source, R.id.moveFbLay, "field 'moveFbLay'"), R.id.moveFbLay, "field 'moveFbLay'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // Call once: only the back button's listener is removed, and a second call would find
        // hdrBackView null.
        hdrBackView.setOnClickListener(null);
        hdrBackView = null;
    }
}
