/*
 * Binds OtherServiceMenus' view fields to the inflated layout and wires the header back image to
 * onViewClicked. The constructor looks up each id with findRequiredView, which throws if the view
 * is missing, and casts it to the type of its field. unbind clears those fields and the click
 * listener, and it may run only once.
 */
package com.mellenex.postlogin.mbwall.othserv;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mellenex.R;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class OtherServiceMenus_ViewBinding implements Unbinder {
    /**
     * Set to null in unbind; a null value marks the binding as already released.
     */
    private OtherServiceMenus target;

    /**
     * Kept so unbind can remove the click listener from the same view it was set on.
     */
    public View hdrBackView;

    @UiThread
    public OtherServiceMenus_ViewBinding(final OtherServiceMenus target, View source) {
        this.target = target;

        View view;
        target.hdrLay = Utils.castView(Utils.findRequiredView(source, R.id.hdr_lay, "field 'hdrLay'"), R.id.hdr_lay, "field 'hdrLay'", RelativeLayout.class);
        // The back image serves as both a field and a click target, so it is looked up once and
        // the result is reused for both.
        view = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = Utils.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
        hdrBackView = view;
        // DebouncingOnClickListener ignores a second click that arrives before the first has been
        // handled, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);
        target.hdrSubTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdr_sub_title, "field 'hdrSubTitle'"), R.id.hdr_sub_title, "field 'hdrSubTitle'", TextView.class);
        target.menusHeaderTitle = Utils.castView(Utils.findRequiredView(source, R.id.menus_header_title, "field 'menusHeaderTitle'"), R.id.menus_header_title, "field 'menusHeaderTitle'", TextView.class);
        target.comRecyList = Utils.castView(Utils.findRequiredView(source, R.id.com_recy_list, "field 'comRecyList'"), R.id.com_recy_list, "field 'comRecyList'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        OtherServiceMenus target = this.target;
        // A second unbind call throws here instead of touching fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.hdrLay = null;
        target.hdrBack = null;
        target.hdrTitle = null;
        target.hdrSubTitle = null;
        target.menusHeaderTitle = null;
        target.comRecyList = null;

        // Removing the listener drops the anonymous DebouncingOnClickListener, which holds a reference to the
        // activity.
        hdrBackView.setOnClickListener(null);
        hdrBackView = null;
    }
}
