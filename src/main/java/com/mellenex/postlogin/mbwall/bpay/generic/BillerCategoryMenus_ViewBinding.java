/*
 * Connects a BillerCategoryMenus screen to its inflated views using ButterKnife. Each required
 * view is found by id in source, cast to the type of its field and stored on the target; a missing
 * view or a wrong type throws in the constructor. hdrBack also gets a click listener that calls
 * onViewClicked. The view is kept so that unbind can detach that listener. The target's fields are
 * left set after unbind.
 */
package com.mellenex.postlogin.mbwall.bpay.generic;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mellenex.utils.NoMenuEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BillerCategoryMenus_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind.
     */
    public View hdrBackView;

    @UiThread
    public BillerCategoryMenus_ViewBinding(final BillerCategoryMenus target, View source) {
        View view;
        view = Utils.findRequiredView(source, R.id.hdrBack, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = Utils.castView(view, R.id.hdrBack, "field 'hdrBack'", ImageView.class);
        hdrBackView = view;
        // The debouncing listener ignores clicks that follow one another too quickly, so a double
        // tap does not go back twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdrTitle, "field 'hdrTitle'"), R.id.hdrTitle, "field 'hdrTitle'", TextView.class);
        target.menusHeaderTitle = Utils.castView(Utils.findRequiredView(source, R.id.menusHeaderTitle, "field 'menusHeaderTitle'"), R.id.menusHeaderTitle, "field 'menusHeaderTitle'", TextView.class);
        target.searchLay = Utils.castView(Utils.findRequiredView(source, R.id.searchLay, "field 'searchLay'"), R.id.searchLay, "field 'searchLay'", LinearLayout.class);
        target.edtSearch = Utils.castView(Utils.findRequiredView(source, R.id.edtSearch, "field 'edtSearch'"), R.id.edtSearch, "field 'edtSearch'", NoMenuEditText.class);
        target.comRecyList = Utils.castView(Utils.findRequiredView(source, R.id.comRecyList, "field 'comRecyList'"), R.id.comRecyList, "field 'comRecyList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        hdrBackView.setOnClickListener(null);
        hdrBackView = null;
    }
}
