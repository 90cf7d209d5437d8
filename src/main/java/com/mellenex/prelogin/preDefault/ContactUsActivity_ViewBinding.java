/*
 * Binds ContactUsActivity's header, text and list views by ID and attaches debounced click
 * listeners that forward to onViewClicked for hdrBack, tv_faq and btn_continue. btn_continue is
 * looked up only for its click handler and is not stored in a field. unbind detaches the three
 * listeners and drops the kept views; it leaves the activity's fields set and keeps no reference
 * to the activity.
 */
package com.mellenex.prelogin.preDefault;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mellenex.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ContactUsActivity_ViewBinding implements Unbinder {
    /**
     * The three click views are kept only so unbind can detach their listeners.
     */
    public View hdrBackView;

    public View tvFaqView;

    public View continueView;

    @UiThread
    public ContactUsActivity_ViewBinding(final ContactUsActivity target, View source) {
        View view = Utils.findRequiredView(source, R.id.hdrLay, "field 'hdrLay'");
        target.hdrLay = Utils.castView(view, R.id.hdrLay, "field 'hdrLay'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.hdrBack, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = Utils.castView(view, R.id.hdrBack, "field 'hdrBack'", ImageView.class);
        hdrBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.hdrTitle, "field 'hdrTitle'");
        target.hdrTitle = Utils.castView(view, R.id.hdrTitle, "field 'hdrTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tap_to_reach, "field 'tapToReach'");
        target.tapToReach = Utils.castView(view, R.id.tap_to_reach, "field 'tapToReach'", TextView.class);
        view = Utils.findRequiredView(source, R.id.com_recy_list, "field 'comRecyList'");
        target.comRecyList = Utils.castView(view, R.id.com_recy_list, "field 'comRecyList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.faq_crd_lay, "field 'faqCrdLay'");
        target.faqCrdLay = Utils.castView(view, R.id.faq_crd_lay, "field 'faqCrdLay'", CardView.class);
        view = Utils.findRequiredView(source, R.id.tv_faq, "field 'tvFaq' and method 'onViewClicked'");
        target.tvFaq = Utils.castView(view, R.id.tv_faq, "field 'tvFaq'", TextView.class);
        tvFaqView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.com_recy_social_list, "field 'comRecySocialList'");
        target.comRecySocialList = Utils.castView(view, R.id.com_recy_social_list, "field 'comRecySocialList'", RecyclerView.class);
        // btn_continue is required even without a field, so the layout must contain it or binding
        // fails.
        view = Utils.findRequiredView(source, R.id.btn_continue, "method 'onViewClicked'");
        continueView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    /**
     * Only listeners and the kept views are released. The activity's bound fields still point at
     * their views.
     */
    @Override
    public void unbind() {
        hdrBackView.setOnClickListener(null);
        hdrBackView = null;
        tvFaqView.setOnClickListener(null);
        tvFaqView = null;
        continueView.setOnClickListener(null);
        continueView = null;
    }
}
