package com.mellenex.postlogin.mbwall.tranhis;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * TransactionHistoryMain_ViewBinding Class
 */
public class TransactionHistoryMain_ViewBinding implements Unbinder {

    // objects
    public View hdrBackView, tabMenuOneView, tabMenuTwoView;

    /**
     * Constructor to bind view elements & listeners
     * @param target TransactionHistoryMain.class
     * @param source Activity view
     */
    @UiThread
    public TransactionHistoryMain_ViewBinding(final TransactionHistoryMain target, View source) {
        // The description string names the field and the click method bound to this id.
        View backView = Utils.findRequiredView(source, 2131296891, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = Utils.castView(backView, 2131296891, "field 'hdrBack'", ImageView.class);
        // Kept so unbind can detach the listener.
        hdrBackView = backView;
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        target.hdrTitle = Utils.castView(Utils.findRequiredView(source, 2131296909, "field 'hdrTitle'"), 2131296909, "field 'hdrTitle'", TextView.class);
        View tabOneView = Utils.findRequiredView(source, 2131297527, "field 'tabMenuOne' and method 'onViewClicked'");
        target.tabMenuOne = Utils.castView(tabOneView, 2131297527, "field 'tabMenuOne'", TextView.class);
        tabMenuOneView = tabOneView;
        // Both tab views route to onViewClicked, which picks the tab by view id.
        tabOneView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        View tabTwoView = Utils.findRequiredView(source, 2131297528, "field 'tabMenuTwo' and method 'onViewClicked'");
        target.tabMenuTwo = Utils.castView(tabTwoView, 2131297528, "field 'tabMenuTwo'", TextView.class);
        tabMenuTwoView = tabTwoView;
        tabTwoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    /**
     * Overridden method to release the click listeners
     */
    @Override
    public void unbind() {
        // Call unbind only once, since each field is set to null after its listener is detached.
        hdrBackView.setOnClickListener(null);
        hdrBackView = null;

        tabMenuOneView.setOnClickListener(null);
        tabMenuOneView = null;

        tabMenuTwoView.setOnClickListener(null);
        tabMenuTwoView = null;
    }
}
