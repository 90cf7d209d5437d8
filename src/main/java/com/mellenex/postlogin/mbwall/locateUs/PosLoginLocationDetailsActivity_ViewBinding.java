package com.mellenex.postlogin.mbwall.locateUs;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Binding class for the PosLoginLocationDetailsActivity.
 * This class binds the UI elements (like buttons and text views) in the XML layout to the
 * corresponding fields in the activity, making them accessible in the code.
 */
public class PosLoginLocationDetailsActivity_ViewBinding implements Unbinder {

    /**
     * The activity that this binding class is bound to.
     */
    private PosLoginLocationDetailsActivity target;

    /**
     * A reference to the back button View.
     * Used to set and clear the click listener.
     */
    public View hdrBackView;

    /**
     * A reference to the first tab's View.
     * Used to set and clear the click listener.
     */
    public View tabMenuOneView;

    /**
     * A reference to the second tab's View.
     * Used to set and clear the click listener.
     */
    public View tabMenuTwoView;

    /**
     * Binds each required view by id under source. The back button and both tabs are kept as
     * fields so unbind can remove their listeners.
     */
    @UiThread
    public PosLoginLocationDetailsActivity_ViewBinding(PosLoginLocationDetailsActivity activity, View source) {

        this.target = activity;

        // Binds the header layout.
        View headerLayout = Utils.findRequiredView(source, R.id.hdr_lay, "field 'hdrLay'");
        activity.hdrLay = Utils.castView(headerLayout, R.id.hdr_lay, "field 'hdrLay'", RelativeLayout.class);

        // Binds the back button and attaches a click listener.
        View backButton = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
        activity.hdrBack = Utils.castView(backButton, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
        this.hdrBackView = backButton;
        // The back button and both tabs call the same onViewClicked, which dispatches on the view
        // id.
        backButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                activity.onViewClicked(clicked);
            }
        });

        // Binds the header title text view.
        View title = Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'");
        activity.hdrTitle = Utils.castView(title, R.id.hdr_title, "field 'hdrTitle'", TextView.class);


        // Binds the main menu header title text view.
        View menuHeaderTitle = Utils.findRequiredView(source, R.id.menus_header_title, "field 'menusHeaderTitle'");
        activity.menusHeaderTitle = Utils.castView(menuHeaderTitle, R.id.menus_header_title, "field 'menusHeaderTitle'", TextView.class);

        // Binds the first tab and attaches a click listener.
        View tabOne = Utils.findRequiredView(source, R.id.tabMenuOne, "field 'tabMenuOne' and method 'onViewClicked'");
        activity.tabMenuOne = Utils.castView(tabOne, R.id.tabMenuOne, "field 'tabMenuOne'", TextView.class);
        this.tabMenuOneView = tabOne;
        tabOne.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                activity.onViewClicked(clicked);
            }
        });

        // Binds the second tab and attaches a click listener.
        View tabTwo = Utils.findRequiredView(source, R.id.tabMenuTwo, "field 'tabMenuTwo' and method 'onViewClicked'");
        activity.tabMenuTwo = Utils.castView(tabTwo, R.id.tabMenuTwo, "field 'tabMenuTwo'", TextView.class);
        this.tabMenuTwoView = tabTwo;
        tabTwo.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                activity.onViewClicked(clicked);
            }
        });

        // Binds the recycler view.
        View recyList = Utils.findRequiredView(source, R.id.com_recy_list, "field 'comRecyList'");
        activity.comRecyList = Utils.castView(recyList, R.id.com_recy_list, "field 'comRecyList'", RecyclerView.class);
    }

    /**
     * After this runs, every bound field of the activity is null. A later tap handled by
     * onViewClicked would throw inside its own catch.
     */
    @Override
    @CallSuper
    public void unbind() {
        PosLoginLocationDetailsActivity activity = this.target;
        if (activity != null) {
            // target is cleared before the fields, so a second call finds null and throws
            // IllegalStateException.
            this.target = null;

            activity.hdrLay = null;
            activity.hdrBack = null;
            activity.hdrTitle = null;
            activity.menusHeaderTitle = null;
            activity.tabMenuOne = null;
            activity.tabMenuTwo = null;
            activity.comRecyList = null;

            // Clear the click listener for the back button.
            this.hdrBackView.setOnClickListener(null);
            this.hdrBackView = null;

            // Clear the click listener for the first tab.
            this.tabMenuOneView.setOnClickListener(null);
            this.tabMenuOneView = null;

            // Clear the click listener for the second tab.
            this.tabMenuTwoView.setOnClickListener(null);
            this.tabMenuTwoView = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
