/*
 * Wires a CustomerRegMain screen to its layout in the ButterKnife style. The constructor looks up
 * each required view by id, casts it into the matching field or array on the target, and attaches
 * debouncing click listeners that all forward to target.onViewClicked. The five clickable views
 * are also kept in this object's own fields, so unbind can detach their listeners after it clears
 * the target's fields. The constructor is marked for the UI thread and must run before unbind.
 */
package com.mellenex.postlogin.age.customerReg;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.utils.NoMenuEditText;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class CustomerRegMain_ViewBinding implements Unbinder {
    /**
     * Only the views that got a click listener are kept here, so unbind can remove exactly those
     * listeners. textOneThirdView holds the help view, which is the third entry of textViewsOne,
     * and textOneFirstView holds tv_login, the first entry.
     */
    public View hdrBackView;
    public View deleteIconView;
    public View btnView;
    public View textOneThirdView;
    public View textOneFirstView;
    /**
     * The first unbind sets this to null, and a repeated unbind uses that null to return early.
     */
    private CustomerRegMain target;

    @UiThread
    public CustomerRegMain_ViewBinding(final CustomerRegMain target, View source) {
        this.target = target;
        View view;
        // findRequiredView fails with the given description when the id is absent from source, so
        // a missing view shows up at bind time instead of as a later null field.
        view = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = Utils.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
        hdrBackView = view;
        // DebouncingOnClickListener drops rapid repeat clicks before it calls doClick, so one tap
        // reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'");
        target.hdrTitle = Utils.castView(view, R.id.hdr_title, "field 'hdrTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_mb_no, "field 'tvMbNo'");
        target.tvMbNo = Utils.castView(view, R.id.tv_mb_no, "field 'tvMbNo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.delete_icon, "field 'deleteIcon' and method 'onViewClicked'");
        target.deleteIcon = Utils.castView(view, R.id.delete_icon, "field 'deleteIcon'", ImageView.class);
        deleteIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.checkbox, "field 'checkBox'");
        target.checkBox = Utils.castView(view, R.id.checkbox, "field 'checkBox'", CheckBox.class);
        // btnSub is looked up here only for its click listener; the same view is cast to Button
        // again below for btnViews.
        view = Utils.findRequiredView(source, R.id.btnSub, "method 'onViewClicked'");
        btnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.help, "method 'onViewClicked'");
        textOneThirdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login, "method 'onViewClicked'");
        textOneFirstView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // arrayFilteringNull drops null entries, but findRequiredView has already rejected missing
        // views, so the arrays bound below have lengths 1, 1, 3, 1 and 1.
        target.frmHdrTextViews = Utils.arrayFilteringNull(new TextView[]{
                Utils.castView(Utils.findRequiredView(source, R.id.frm_header_title, "field 'frmHdrTextViews'"), R.id.frm_header_title, "field 'frmHdrTextViews'", TextView.class)
        });
        target.edtFieldsList = Utils.arrayFilteringNull(new NoMenuEditText[]{
                Utils.castView(Utils.findRequiredView(source, R.id.edt_mb_no, "field 'edtFieldsList'"), R.id.edt_mb_no, "field 'edtFieldsList'", NoMenuEditText.class)
        });
        // tv_login and help are the same view objects that got click listeners above; the order
        // here (tv_login, text_views_one, help) gives them indices 0, 1 and 2.
        target.textViewsOne = Utils.arrayFilteringNull(new TextView[]{
                Utils.castView(Utils.findRequiredView(source, R.id.tv_login, "field 'textViewsOne'"), R.id.tv_login, "field 'textViewsOne'", TextView.class),
                Utils.castView(Utils.findRequiredView(source, R.id.text_views_one, "field 'textViewsOne'"), R.id.text_views_one, "field 'textViewsOne'", TextView.class),
                Utils.castView(Utils.findRequiredView(source, R.id.help, "field 'textViewsOne'"), R.id.help, "field 'textViewsOne'", TextView.class)
        });
        target.textViewsTwo = Utils.arrayFilteringNull(new TextView[]{
                Utils.castView(Utils.findRequiredView(source, R.id.text_views_two, "field 'textViewsTwo'"), R.id.text_views_two, "field 'textViewsTwo'", TextView.class)
        });
        target.btnViews = Utils.arrayFilteringNull(new Button[]{
                Utils.castView(Utils.findRequiredView(source, R.id.btnSub, "field 'btnViews'"), R.id.btnSub, "field 'btnViews'", Button.class)
        });
    }

    @Override
    public void unbind() {
        // The field is copied to a local and nulled before the target is cleared, so a second
        // unbind call hits the early return instead of clearing again.
        CustomerRegMain target = this.target;
        if (target == null) {
            return;
        }
        this.target = null;
        target.hdrBack = null;
        target.hdrTitle = null;
        target.tvMbNo = null;
        target.deleteIcon = null;
        target.checkBox = null;
        target.frmHdrTextViews = null;
        target.edtFieldsList = null;
        target.textViewsOne = null;
        target.textViewsTwo = null;
        target.btnViews = null;

        // The listeners are removed only after the target's fields are cleared; this binding's own
        // references still point at the views, so this step does not depend on the target.
        hdrBackView.setOnClickListener(null);
        hdrBackView = null;
        deleteIconView.setOnClickListener(null);
        deleteIconView = null;
        btnView.setOnClickListener(null);
        btnView = null;
        textOneThirdView.setOnClickListener(null);
        textOneThirdView = null;
        textOneFirstView.setOnClickListener(null);
        textOneFirstView = null;
    }
}
