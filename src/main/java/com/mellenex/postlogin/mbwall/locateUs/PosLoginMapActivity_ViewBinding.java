package com.mellenex.postlogin.mbwall.locateUs;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Binding class for the PosLoginMapActivity.
 * This class connects the XML layout views (like buttons and text) to the fields in the activity,
 * allowing the code to easily access and control the UI.
 */
public class PosLoginMapActivity_ViewBinding implements Unbinder {

    /**
     * The activity that this binding class is bound to.
     */
    private PosLoginMapActivity target;

    /**
     * A reference to the back button View.
     * Used to set and clear the click listener.
     */
    public View hdrBackView;

    /**
     * Binds the back button and title under source. The back view is kept so unbind can remove its
     * listener.
     */
    @UiThread
    public PosLoginMapActivity_ViewBinding(PosLoginMapActivity activity, View source) {

        this.target = activity;

        // Binds the back button and sets a click listener to it.
        View backButton = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
        activity.hdrBack = Utils.castView(backButton, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
        this.hdrBackView = backButton;
        // Taps go to onViewClicked, which only acts on hdr_back.
        backButton.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View clicked) {
                activity.onViewClicked(clicked);
            }
        });

        // Binds the title text view.
        View title = Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'");
        activity.hdrTitle = Utils.castView(title, R.id.hdr_title, "field 'hdrTitle'", TextView.class);
    }

    /**
     * The first call nulls target. A second call throws IllegalStateException instead of clearing
     * twice.
     */
    @Override
    @CallSuper
    public void unbind() {
        PosLoginMapActivity activity = this.target;
        if (activity != null) {
            this.target = null;

            activity.hdrBack = null;
            activity.hdrTitle = null;

            // Clear the click listener for the back button.
            this.hdrBackView.setOnClickListener(null);
            this.hdrBackView = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
