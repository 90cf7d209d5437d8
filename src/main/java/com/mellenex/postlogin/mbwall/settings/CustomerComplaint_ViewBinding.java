/*
 * Connects CustomerComplaint's view fields to views found by id under source, casting each view to
 * the field's declared type. The header back view and the submit button also get debounced click
 * listeners that forward to onViewClicked, whose switch on the view id picks the action. These two
 * clickable views are kept in fields. unbind does nothing, so the target's references and
 * listeners stay in place.
 */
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

public class CustomerComplaint_ViewBinding implements Unbinder {
    public View hdrBackView;
    public View btnSubView;

    @UiThread
    public CustomerComplaint_ViewBinding(final CustomerComplaint target, View source) {
        // A required view whose id is missing from the layout makes the lookup fail with a message
        // naming the field, so renaming a field or an id must be done on both sides.
        View view = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = Utils.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
        hdrBackView = view;
        // The debouncing listener drops a click that comes straight after another one, so a quick
        // double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View v) {
                target.onViewClicked(v);
            }
        });
        target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'"),
                R.id.hdr_title, "field 'hdrTitle'", TextView.class);
        target.commentsLable = Utils.castView(Utils.findRequiredView(source, R.id.commentsLable, "field 'commentsLable'")
                , R.id.commentsLable, "field 'commentsLable'", TextView.class);
        target.edtComments = Utils.castView(Utils.findRequiredView(source, R.id.edt_comments, "field 'edtComments'")
                , R.id.edt_comments, "field 'edtComments'", NoMenuEditText.class);
        // The same local variable is reused for the submit button; this view's id is what selects
        // the submit case in onViewClicked.
        view = Utils.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = Utils.castView(view, R.id.btnSub, "field 'btnSub'", Button.class);
        btnSubView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View v) {
                target.onViewClicked(v);
            }
        });
        target.ftrLay = Utils.castView(Utils.findRequiredView(source, R.id.ftr_lay, "field 'ftrLay'"), R.id.ftr_lay, "field 'ftrLay'", LinearLayout.class);
    }

    /**
     * Nothing is cleared here, so the target keeps its view references after unbinding.
     */
    @Override
    public void unbind() {
    }
}
