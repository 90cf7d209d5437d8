/*
 * Binds MiniStatementMain's view fields from the inflated layout and routes clicks on the back
 * view to onViewClicked through a debouncing listener. Only that listener is removed by unbind;
 * the other fields are assigned once in the constructor and are not cleared.
 */
package com.mellenex.postlogin.mbwall.myacc.mini;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.mellenex.R;

public class MiniStatementMain_ViewBinding implements Unbinder {
    public View hdrBackView;

    @UiThread
    public MiniStatementMain_ViewBinding(final MiniStatementMain miniStatementMain, final View view) {
        // findRequiredView throws if the layout lacks this id, so a layout missing the back view
        // fails at bind time.
        final View backView = Utils.findRequiredView(view, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
        miniStatementMain.hdrBack = Utils.castView(backView, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
        // Kept so that unbind can detach the click listener.
        this.hdrBackView = backView;
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View clicked) {
                miniStatementMain.onViewClicked(clicked);
            }
        });
        miniStatementMain.hdrTitle = Utils.castView(Utils.findRequiredView(view, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);
        miniStatementMain.hdrMenusTabLay = Utils.castView(Utils.findRequiredView(view, R.id.hdr_menus_tab_lay, "field 'hdrMenusTabLay'"), R.id.hdr_menus_tab_lay, "field 'hdrMenusTabLay'", TabLayout.class);
        miniStatementMain.displayErrMsg = Utils.castView(Utils.findRequiredView(view, R.id.displayErrMsg, "field 'displayErrMsg'"), R.id.displayErrMsg, "field 'displayErrMsg'", TextView.class);
        miniStatementMain.commRecLay = Utils.castView(Utils.findRequiredView(view, R.id.comm_rec_lay, "field 'commRecLay'"), R.id.comm_rec_lay, "field 'commRecLay'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // The null check makes a second unbind do nothing, because the reference is cleared after
        // the first.
        if (hdrBackView != null) {
            hdrBackView.setOnClickListener(null);
            hdrBackView = null;
        }
    }
}
