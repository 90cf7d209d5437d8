/*
 * Binds ToWallettermsconditions' seven view fields to the views under a given root and sends
 * clicks on the header back image to onViewClicked; unbind clears the fields once and detaches
 * that listener. The terms WebView, text views and button are not bound here, so the activity
 * looks them up itself.
 */
package com.mellenex.postlogin.mbwall.ft.toWallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ToWallettermsconditions_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a second unbind is detected.
     */
    private ToWallettermsconditions target;

    /**
     * Kept so unbind can remove the one click listener.
     */
    public View hdrBackView;

    /**
     * Each lookup throws if the id is missing or the view has another class, so the layout must
     * provide all seven views.
     */
    @UiThread
    public ToWallettermsconditions_ViewBinding(ToWallettermsconditions target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = Utils.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
        hdrBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'");
        target.hdrTitle = Utils.castView(view, R.id.hdr_title, "field 'hdrTitle'", TextView.class);
        // layTerms and mainLay are both bound so onCreate can switch which one is visible.
        view = Utils.findRequiredView(source, R.id.layTerms, "field 'layTerms'");
        target.layTerms = Utils.castView(view, R.id.layTerms, "field 'layTerms'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.mainLay, "field 'mainLay'");
        target.mainLay = Utils.castView(view, R.id.mainLay, "field 'mainLay'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.noBenfList, "field 'noBenfList'");
        target.noBenfList = Utils.castView(view, R.id.noBenfList, "field 'noBenfList'", TextView.class);
        view = Utils.findRequiredView(source, R.id.comRecyList, "field 'comRecyList'");
        target.comRecyList = Utils.castView(view, R.id.comRecyList, "field 'comRecyList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.recentTrxLay, "field 'recentTrxLay'");
        target.recentTrxLay = Utils.castView(view, R.id.recentTrxLay, "field 'recentTrxLay'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ToWallettermsconditions target = this.target;
        if (target == null) {
            // Calling unbind twice throws.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.hdrBack = null;
        target.hdrTitle = null;
        target.layTerms = null;
        target.mainLay = null;
        target.noBenfList = null;
        target.comRecyList = null;
        target.recentTrxLay = null;

        // Detached before the reference is dropped so the back image no longer calls into the
        // activity.
        hdrBackView.setOnClickListener(null);
        hdrBackView = null;
    }
}
