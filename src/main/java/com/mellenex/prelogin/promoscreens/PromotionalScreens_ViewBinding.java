/*
 * Binds a PromotionalScreens activity's views from a source view. The pager, page indicator, dot
 * row and three clickable views are cast into the target's fields. Clicks on those three, plus the
 * header back view, are all sent to target.onViewClicked through debouncing listeners. The four
 * clicked views are kept so unbind can detach their listeners.
 */
package com.mellenex.prelogin.promoscreens;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.mellenex.R;
import com.rd.PageIndicatorView;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class PromotionalScreens_ViewBinding implements Unbinder {
    /**
     * Each holds a view whose listener unbind removes; hdrBackView has no matching target field.
     */
    public View imgNextView;
    public View btnSkipView;
    public View btnSubView;
    public View hdrBackView;

    @UiThread
    public PromotionalScreens_ViewBinding(final PromotionalScreens target, View source) {
        View view;
        // findRequiredView throws when the id is absent, and castView throws when the view is not
        // of the given class; the quoted text names the field in that error.
        target.vpPromotionalScreens = Utils.castView(Utils.findRequiredView(source, R.id.vp_promotional_screens, "field 'vpPromotionalScreens'"), R.id.vp_promotional_screens, "field 'vpPromotionalScreens'", ViewPager.class);
        target.pageIndicatorView = Utils.castView(Utils.findRequiredView(source, R.id.page_indicator_view, "field 'pageIndicatorView'"), R.id.page_indicator_view, "field 'pageIndicatorView'", PageIndicatorView.class);
        // One lookup serves both the field and the click handler, so the listener is set on the
        // same view the target holds.
        view = Utils.findRequiredView(source, R.id.img_next, "field 'imgNext' and method 'onViewClicked'");
        target.imgNext = Utils.castView(view, R.id.img_next, "field 'imgNext'", ImageView.class);
        imgNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_skip, "field 'btnSkip' and method 'onViewClicked'");
        target.btnSkip = Utils.castView(view, R.id.btn_skip, "field 'btnSkip'", TextView.class);
        btnSkipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.viewPagerCountDots = Utils.castView(Utils.findRequiredView(source, R.id.view_pager_count_dots, "field 'viewPagerCountDots'"), R.id.view_pager_count_dots, "field 'viewPagerCountDots'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = Utils.castView(view, R.id.btnSub, "field 'btnSub'", Button.class);
        btnSubView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // hdr_back is bound only as a click source; the target gets no field for it, but
        // onViewClicked has a case for its id.
        view = Utils.findRequiredView(source, R.id.hdr_back, "method 'onViewClicked'");
        hdrBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // Listeners are cleared in the same order they were set, and the target's fields keep
        // their views.
        imgNextView.setOnClickListener(null);
        imgNextView = null;
        btnSkipView.setOnClickListener(null);
        btnSkipView = null;
        btnSubView.setOnClickListener(null);
        btnSubView = null;
        hdrBackView.setOnClickListener(null);
        hdrBackView = null;
    }
}
