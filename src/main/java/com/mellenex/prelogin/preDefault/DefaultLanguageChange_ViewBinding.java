/*
 * Binds DefaultLanguageChange's back icon, title and list by ID and attaches a debounced click
 * listener that forwards back-icon clicks to onViewClicked. unbind detaches only that listener.
 */
package com.mellenex.prelogin.preDefault;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mellenex.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DefaultLanguageChange_ViewBinding implements Unbinder {
    /**
     * Kept only so unbind can remove its listener.
     */
    public View hdrBackView;

    @UiThread
    public DefaultLanguageChange_ViewBinding(final DefaultLanguageChange target, View source) {
        View view;
        // Fails with the given description when the layout lacks this ID.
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
        view = Utils.findRequiredView(source, R.id.com_recy_list, "field 'comRecyList'");
        target.comRecyList = Utils.castView(view, R.id.com_recy_list, "field 'comRecyList'", RecyclerView.class);
    }

    /**
     * The activity's bound fields are left pointing at their views.
     */
    @Override
    public void unbind() {
        hdrBackView.setOnClickListener(null);
        hdrBackView = null;
    }
}
