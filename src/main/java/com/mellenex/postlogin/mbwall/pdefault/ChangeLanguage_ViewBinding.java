/*
 * Binds ChangeLanguage's seven view fields to the inflated layout and routes clicks on the header
 * back image and the submit button to onViewClicked, which tells them apart by view id. Each
 * lookup throws if a required view is missing or has the wrong type. unbind clears the fields and
 * both listeners, and it may run only once.
 */
package com.mellenex.postlogin.mbwall.pdefault;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.R;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class ChangeLanguage_ViewBinding implements Unbinder {
    private ChangeLanguage target;

    /**
     * hdrBackView and submitView are kept so unbind can detach the listeners from the exact views
     * they were set on.
     */
    public View hdrBackView;
    public View submitView;

    @UiThread
    public ChangeLanguage_ViewBinding(final ChangeLanguage target, View source) {
        this.target = target;

        View view;
        // The back image and the submit button are each looked up once, and the result is reused
        // for both the field and the listener.
        view = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = Utils.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
        hdrBackView = view;
        // Both listeners call the same onViewClicked method; debouncing turns a quick double tap
        // into one call, which avoids a duplicate submit.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);
        target.selLang = Utils.castView(Utils.findRequiredView(source, R.id.sel_lang, "field 'selLang'"), R.id.sel_lang, "field 'selLang'", TextView.class);
        target.selLangRadGrp = Utils.castView(Utils.findRequiredView(source, R.id.sel_lang_rad_grp, "field 'selLangRadGrp'"), R.id.sel_lang_rad_grp, "field 'selLangRadGrp'", RadioGroup.class);
        target.langRadBtn = Utils.castView(Utils.findRequiredView(source, R.id.lang_rad_btn, "field 'langRadBtn'"), R.id.lang_rad_btn, "field 'langRadBtn'", RadioButton.class);
        target.langRadBtnOne = Utils.castView(Utils.findRequiredView(source, R.id.lang_rad_btn_one, "field 'langRadBtnOne'"), R.id.lang_rad_btn_one, "field 'langRadBtnOne'", RadioButton.class);
        view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = Utils.castView(view, R.id.btn_sub, "field 'btnSub'", Button.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        ChangeLanguage target = this.target;
        // Calling unbind a second time throws here instead of clearing fields that are already
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.hdrBack = null;
        target.hdrTitle = null;
        target.selLang = null;
        target.selLangRadGrp = null;
        target.langRadBtn = null;
        target.langRadBtnOne = null;
        target.btnSub = null;

        // Removing the listeners drops the anonymous classes that reach the activity through the
        // final target parameter.
        hdrBackView.setOnClickListener(null);
        hdrBackView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
