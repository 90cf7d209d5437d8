/*
 * Binds the header and list views of OnlineFtMenus from a source view and routes clicks on the
 * back icon to onViewClicked. ButterKnife.bind in OnlineFtMenus.onCreate creates this binding by
 * the ButterKnife naming convention.
 */
package com.mellenex.postlogin.mbwall.ft.online;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OnlineFtMenus_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can detach the click listener; null after unbind.
     */
    public View backView;

    @UiThread
    public OnlineFtMenus_ViewBinding(final OnlineFtMenus target, View source) {
        // findRequiredView throws with the given description if the id is absent, so the layout
        // must contain every bound id.
        View view = Utils.findRequiredView(source, R.id.hdrBack, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = Utils.castView(view, R.id.hdrBack, "field 'hdrBack'", ImageView.class);
        backView = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession before forwarding
        // one to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View doClick) {
                target.onViewClicked(doClick);
            }
        });
        target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdrTitle, "field 'hdrTitle'"), R.id.hdrTitle, "field 'hdrTitle'", TextView.class);
        target.comRecyList = Utils.castView(Utils.findRequiredView(source, R.id.comRecy_list, "field 'comRecyList'"), R.id.comRecy_list, "field 'comRecyList'", RecyclerView.class);
        target.layTerms = Utils.castView(Utils.findRequiredView(source, R.id.layTerms, "field 'layTerms'"), R.id.layTerms, "field 'layTerms'", LinearLayout.class);
        target.mainLay = Utils.castView(Utils.findRequiredView(source, R.id.mainLay, "field 'mainLay'"), R.id.mainLay, "field 'mainLay'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Only the back listener and its reference are cleared; the fields set on the target stay
        // as they are.
        backView.setOnClickListener(null);
        backView = null;
    }
}
