/*
 * Connects CustomerConfirmation's header, title, details list and two buttons to its fields. For
 * each id, the constructor finds the view in the source hierarchy, casts it to the declared type
 * and assigns it to the target, and it throws if a view is missing or has the wrong type. Four
 * views (cancel icon, back arrow, confirm button, cancel button) get debounced click listeners
 * that call onViewClicked, matching the ids in the activity's @OnClick annotation. These views are
 * also kept in this object's fields.
 */
package com.mellenex.postlogin.age.customerReg;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mellenex.R;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class CustomerConfirmation_ViewBinding implements Unbinder {
    @UiThread
    public CustomerConfirmation_ViewBinding(final CustomerConfirmation target, View source) {

        View view;
        // The description names both the field and the method, because this view fills a field and
        // also receives the click listener.
        view = Utils.findRequiredView(source, R.id.hdr_cancel, "field 'hdrCancel' and method 'onViewClicked'");
        target.hdrCancel = Utils.castView(view, R.id.hdr_cancel, "field 'hdrCancel'", ImageView.class);
        this.hdrCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // navBurger and navHdrSubLay are bound only so that onCreate can hide them.
        target.navBurger = Utils.castView(Utils.findRequiredView(source, R.id.nav_burger, "field 'navBurger'"), R.id.nav_burger, "field 'navBurger'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = Utils.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
        this.hdrBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.navHdrSubLay = Utils.castView(Utils.findRequiredView(source, R.id.nav_hdr_sub_lay, "field 'navHdrSubLay'"), R.id.nav_hdr_sub_lay, "field 'navHdrSubLay'", LinearLayout.class);
        target.confrmTitle = Utils.castView(Utils.findRequiredView(source, R.id.confrm_title, "field 'confrmTitle'"), R.id.confrm_title, "field 'confrmTitle'", TextView.class);
        // onCreate gives this RecyclerView its layout manager and adapter.
        target.confirmRecyLay = Utils.castView(Utils.findRequiredView(source, R.id.confirm_recy_lay, "field 'confirmRecyLay'"), R.id.confirm_recy_lay, "field 'confirmRecyLay'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_confirm_sub, "field 'btnConfirmSub' and method 'onViewClicked'");
        target.btnConfirmSub = Utils.castView(view, R.id.btn_confirm_sub, "field 'btnConfirmSub'", Button.class);
        this.btnConfirmSubView = view;
        // A confirm click reaches onViewClicked, which sends the stored request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
        target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
        this.btnCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * unbind does no work, so the fields and click listeners remain attached.
     */
    @Override
    @CallSuper
    public void unbind() {
    }
    
    /**
     * The cancel button view whose listener was attached in the constructor.
     */
    public View btnCancelView;
    
    public View hdrBackView;
    
    public View btnConfirmSubView;
    
    /**
     * The header cancel view whose listener was attached in the constructor.
     */
    public View hdrCancelView;
}
