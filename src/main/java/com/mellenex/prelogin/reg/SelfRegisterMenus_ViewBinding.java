/*
 * Wires a SelfRegisterMenus activity to its inflated layout in ButterKnife style. The constructor
 * looks up each required view by id in source, casts it to the field's type and stores it on the
 * target. The five clickable views are header back, submit, both login texts and the close icon.
 * Each is also kept in a field here and given a debouncing listener that forwards to
 * target.onViewClicked. unbind has an empty body, so it clears neither the target's fields nor the
 * listeners.
 */
package com.mellenex.prelogin.reg;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.R;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SelfRegisterMenus_ViewBinding implements Unbinder {
    public View hdrBackView;
    public View btnSubView;
    public View alreadyHaveAccView;
    public View tvLoginView;
    public View closeIconView;

    /**
     * Must run on the UI thread. findRequiredView throws if an id is absent from source, and
     * castView throws if the view is of another type. The quoted description names the field in
     * the error message.
     */
    @UiThread
    public SelfRegisterMenus_ViewBinding(final SelfRegisterMenus target, View source) {
        // One local is reused for each clickable binding, carrying the found view to the cast, the
        // stored field and the listener.
        View view;
        view = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = Utils.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
        hdrBackView = view;
        // DebouncingOnClickListener ignores a click that arrives before the previous one has been
        // released, so a rapid double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // hdrSkip is only assigned; no click listener is attached here.
        target.hdrSkip = Utils.castView(Utils.findRequiredView(source, R.id.hdr_skip, "field 'hdrSkip'"), R.id.hdr_skip, "field 'hdrSkip'", TextView.class);

        view = Utils.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = Utils.castView(view, R.id.btnSub, "field 'btnSub'", Button.class);
        btnSubView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.text_views_two, "field 'alreadyHaveAcc' and method 'onViewClicked'");
        target.alreadyHaveAcc = Utils.castView(view, R.id.text_views_two, "field 'alreadyHaveAcc'", TextView.class);
        alreadyHaveAccView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view =

        Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
        target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
        tvLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // The edit field and checkbox get no listener here; SelfRegisterMenus.onCreate adds their
        // watcher and toggle listener.
        target.editMblNo = Utils.castView(Utils.findRequiredView(source, R.id.edit_mbl_no, "field 'editMblNo'"), R.id.edit_mbl_no, "field 'editMblNo'", AppCompatEditText.class);
        target.checkbox = Utils.castView(Utils.findRequiredView(source, R.id.checkbox, "field 'checkbox'"), R.id.checkbox, "field 'checkbox'", AppCompatCheckBox.class);

        view = Utils.findRequiredView(source, R.id.close_icon, "field 'close_icon' and method 'onViewClicked'");
        target.close_icon = Utils.castView(view, R.id.close_icon, "field 'close_icon'", ImageView.class);
        closeIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

    }

    @Override
    public void unbind() {

    }
}
