package com.mellenex.postlogin.mbwall.settings;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.utils.NoMenuEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds CustomerComplaint's views by id and routes clicks on the back arrow and the submit button
 * to onViewClicked.
 */
public class CustomerComplaint_ViewBinding implements Unbinder {
    public View hdrBackView;
    public View btnSubView;

    @UiThread
    public CustomerComplaint_ViewBinding(final CustomerComplaint target, View source) {
        // The third argument describes the field and method this view fills, for reporting a
        // missing view.
        View view = Utils.findRequiredView(source, 2131296891, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = Utils.castView(view, 2131296891, "field 'hdrBack'", ImageView.class);
        // Views that carry click listeners are also kept in fields of this binding.
        hdrBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View v) {
                target.onViewClicked(v);
            }
        });
        target.hdrTitle = Utils.castView(Utils.findRequiredView(source, 2131296909, "field 'hdrTitle'"),
                2131296909, "field 'hdrTitle'", TextView.class);
        target.commentsLable = Utils.castView(Utils.findRequiredView(source, 2131296543, "field 'commentsLable'")
                , 2131296543, "field 'commentsLable'", TextView.class);
        target.edtComments = Utils.castView(Utils.findRequiredView(source, 2131296684, "field 'edtComments'")
                , 2131296684, "field 'edtComments'", NoMenuEditText.class);
        // The view variable is reused for the submit button after the back arrow is fully wired.
        view = Utils.findRequiredView(source, 2131296445, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = Utils.castView(view, 2131296445, "field 'btnSub'", Button.class);
        btnSubView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View v) {
                target.onViewClicked(v);
            }
        });
        target.ftrLay = Utils.castView(Utils.findRequiredView(source, 2131296860, "field 'ftrLay'"), 2131296860, "field 'ftrLay'", LinearLayout.class);
    }

    /**
     * Nothing is released here, so the target's fields and listeners stay set.
     */
    @Override
    public void unbind() {
    }
}
