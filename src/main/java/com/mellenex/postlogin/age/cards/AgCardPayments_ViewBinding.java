/*
 * Connects AgCardPayments' @BindView fields and @OnClick method to the views of its layout. The
 * constructor looks up each id in the source view, casts it to the field's type and assigns it to
 * the target. A missing id or a wrong type fails there, with the given description naming the
 * field. The three clickable views get listeners that forward to target.onViewClicked, and they
 * are kept in this object's fields.
 */
package com.mellenex.postlogin.age.cards;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mellenex.R;
import com.mellenex.utils.NoMenuEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AgCardPayments_ViewBinding implements Unbinder {
    /**
     * The three views that carry the forwarding click listeners.
     */
    public View hdrBackView;
    public View payBenificiaryView;
    public View woBenificiaryView;

    @UiThread
    public AgCardPayments_ViewBinding(AgCardPayments target, View source) {
        View view;
        view = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = Utils.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
        hdrBackView = view;
        // DebouncingOnClickListener ignores clicks that arrive before its posted re-enable step
        // has run on the main thread, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Views without a listener are found and cast in a single step.
        target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);
        target.layTerms = Utils.castView(Utils.findRequiredView(source, R.id.lay_terms, "field 'layTerms'"), R.id.lay_terms, "field 'layTerms'", LinearLayout.class);
        target.mainLay = Utils.castView(Utils.findRequiredView(source, R.id.main_lay, "field 'mainLay'"), R.id.main_lay, "field 'mainLay'", LinearLayout.class);
        target.imgClose = Utils.castView(Utils.findRequiredView(source, R.id.img_close, "field 'imgClose'"), R.id.img_close, "field 'imgClose'", ImageView.class);
        target.menusHeaderTitle = Utils.castView(Utils.findRequiredView(source, R.id.menus_header_title, "field 'menusHeaderTitle'"), R.id.menus_header_title, "field 'menusHeaderTitle'", TextView.class);
        target.noBenfList = Utils.castView(Utils.findRequiredView(source, R.id.no_benf_list, "field 'noBenfList'"), R.id.no_benf_list, "field 'noBenfList'", TextView.class);
        target.comRecyList = Utils.castView(Utils.findRequiredView(source, R.id.com_recy_list, "field 'comRecyList'"), R.id.com_recy_list, "field 'comRecyList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btnPayBenificiary, "field 'btnPayBenificiary' and method 'onViewClicked'");
        target.btnPayBenificiary = Utils.castView(view, R.id.btnPayBenificiary, "field 'btnPayBenificiary'", Button.class);
        payBenificiaryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnWOBenificiary, "field 'btnWOBenificiary' and method 'onViewClicked'");
        target.btnWOBenificiary = Utils.castView(view, R.id.btnWOBenificiary, "field 'btnWOBenificiary'", Button.class);
        woBenificiaryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.edtSearch = Utils.castView(Utils.findRequiredView(source, R.id.edt_search, "field 'edtSearch'"), R.id.edt_search, "field 'edtSearch'", NoMenuEditText.class);
        target.laySearch = Utils.castView(Utils.findRequiredView(source, R.id.lay_search, "field 'laySearch'"), R.id.lay_search, "field 'laySearch'", RelativeLayout.class);
        target.recentTrxLay = Utils.castView(Utils.findRequiredView(source, R.id.recent_trx_lay, "field 'recentTrxLay'"), R.id.recent_trx_lay, "field 'recentTrxLay'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
    }
}
