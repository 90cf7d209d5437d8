/*
 * ButterKnife binding for TransactionHistoryMain. The constructor finds, casts and assigns the
 * header back image, the title and the two tab labels. It gives the back image and both tabs
 * debouncing listeners that call the target's onViewClicked, which switches on the view id. Each
 * listening view is kept so unbind can remove its listener and clear the reference, so unbind must
 * follow the constructor.
 */
package com.mellenex.postlogin.mbwall.tranhis;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.mellenex.R;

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
        // findRequiredView throws with the quoted description if the id is absent; castView throws
        // on a wrong view type.
        View backView = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = Utils.castView(backView, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
        // Kept so unbind can remove the listener.
        hdrBackView = backView;
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        // The title only gets assigned and receives no listener.
        target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);
        // The tab is cast to TextView because the activity sets its text and typeface.
        View tabOneView = Utils.findRequiredView(source, R.id.tab_menu_one, "field 'tabMenuOne' and method 'onViewClicked'");
        target.tabMenuOne = Utils.castView(tabOneView, R.id.tab_menu_one, "field 'tabMenuOne'", TextView.class);
        tabMenuOneView = tabOneView;
        tabOneView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        // This tab's clicks reach showTab(1) through onViewClicked.
        View tabTwoView = Utils.findRequiredView(source, R.id.tab_menu_two, "field 'tabMenuTwo' and method 'onViewClicked'");
        target.tabMenuTwo = Utils.castView(tabTwoView, R.id.tab_menu_two, "field 'tabMenuTwo'", TextView.class);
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
        // Removing each listener drops the captured reference to the target activity.
        hdrBackView.setOnClickListener(null);
        hdrBackView = null;

        tabMenuOneView.setOnClickListener(null);
        tabMenuOneView = null;

        tabMenuTwoView.setOnClickListener(null);
        tabMenuTwoView = null;
    }
}
