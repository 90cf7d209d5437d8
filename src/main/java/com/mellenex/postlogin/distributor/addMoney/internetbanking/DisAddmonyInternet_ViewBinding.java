/*
 * Binds a DisAddmonyInternet's fields to the views under a root view, and its header back arrow to
 * onViewClicked. All the work happens in the constructor. Each view is found by id with
 * findRequiredView and cast with castView to the field's declared type, so a missing id or a view
 * of the wrong class throws while the activity is being created. ButterKnife.bind in the
 * activity's onCreate reaches it with the window's decor view as root.
 */
package com.mellenex.postlogin.distributor.addMoney.internetbanking;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mellenex.R;
import com.mellenex.utils.NoMenuEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DisAddmonyInternet_ViewBinding implements Unbinder {
    public View hdrBackView;

    @UiThread
    public DisAddmonyInternet_ViewBinding(final DisAddmonyInternet target, View source) {
        // The description names both the field and the method, so an exception for a missing back
        // arrow says which members needed it.
        View view = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = Utils.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
        this.hdrBackView = view;
        // DebouncingOnClickListener drops further clicks until the main thread runs its pending
        // reset, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);
        target.layTerms = Utils.castView(Utils.findRequiredView(source, R.id.lay_terms, "field 'layTerms'"), R.id.lay_terms, "field 'layTerms'", LinearLayout.class);
        target.mainLay = Utils.castView(Utils.findRequiredView(source, R.id.main_lay, "field 'mainLay'"), R.id.main_lay, "field 'mainLay'", LinearLayout.class);
        target.laySearch = Utils.castView(Utils.findRequiredView(source, R.id.lay_search, "field 'laySearch'"), R.id.lay_search, "field 'laySearch'", RelativeLayout.class);
        target.edtSearch = Utils.castView(Utils.findRequiredView(source, R.id.edt_search, "field 'edtSearch'"), R.id.edt_search, "field 'edtSearch'", NoMenuEditText.class);
        target.imgClose = Utils.castView(Utils.findRequiredView(source, R.id.img_close, "field 'imgClose'"), R.id.img_close, "field 'imgClose'", ImageView.class);
        target.noBenfList = Utils.castView(Utils.findRequiredView(source, R.id.no_benf_list, "field 'noBenfList'"), R.id.no_benf_list, "field 'noBenfList'", TextView.class);
        target.comRecyList = Utils.castView(Utils.findRequiredView(source, R.id.com_recy_list, "field 'comRecyList'"), R.id.com_recy_list, "field 'comRecyList'", RecyclerView.class);
        target.recentTrxLay = Utils.castView(Utils.findRequiredView(source, R.id.recent_trx_lay, "field 'recentTrxLay'"), R.id.recent_trx_lay, "field 'recentTrxLay'", LinearLayout.class);
    }

    /**
     * Leaves the bound fields and the back-arrow listener in place.
     */
    @Override
    public void unbind() {

    }
}
