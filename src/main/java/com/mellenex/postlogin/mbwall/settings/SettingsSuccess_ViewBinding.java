/*
 * Binds the views of SettingsSuccess into its public fields and wires its three clickable views.
 * The constructor looks up and casts each required view, assigning eight fields. It registers
 * debounced click listeners on res_btn, res_btn_one and res_home_lay, and each listener forwards
 * to the target's onViewClicked. res_home_lay is bound only for its click and has no field. unbind
 * nulls the eight fields, detaches all three listeners and throws if it is called again.
 */
package com.mellenex.postlogin.mbwall.settings;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SettingsSuccess_ViewBinding implements Unbinder {
    private SettingsSuccess target;
    /**
     * These three references exist only so unbind can remove the click listeners it installed.
     */
    public View resBtnView;
    public View resBtnOneView;
    /**
     * Holds the res_home_lay view, whose clicks lead to the dashboard.
     */
    public View backView;

    @UiThread
    public SettingsSuccess_ViewBinding(SettingsSuccess target,
            View view) {
        this.target = target;

        target.resLay = Utils.castView(Utils
                .findRequiredView(view, R.id.res_lay, "field 'resLay'"), R.id.res_lay,
                "field 'resLay'", LinearLayout.class);

        target.resDetailsHdrLay = Utils.castView(Utils
                .findRequiredView(view, R.id.res_details_head_lay,
                        "field 'resDetailsHdrLay'"), R.id.res_details_head_lay,
                "field 'resDetailsHdrLay'", ViewGroup.class);

        target.resDetailsLay = Utils.castView(Utils
                .findRequiredView(view, R.id.res_details_lay, "field 'resDetailsLay'"),
                R.id.res_details_lay, "field 'resDetailsLay'",
                ViewGroup.class);
        target.ftrLay = Utils.castView(Utils
                .findRequiredView(view, R.id.ftr_lay, "field 'ftrLay'"), R.id.ftr_lay,
                "field 'ftrLay'", RelativeLayout.class);

        View view2;
        // The description names both the field and the click method, because a missing res_btn
        // breaks both bindings.
        view2 = Utils.findRequiredView(view, R.id.res_btn,"field 'resBtn' and method 'onViewClicked'");
        target.resBtn = Utils.castView(view2,
                R.id.res_btn, "field 'resBtn'", Button.class);
        resBtnView = view2;

        // Each debounced listener forwards the clicked view itself, so onViewClicked can tell the
        // three sources apart by id.
        view2.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View viwReq) {
                target.onViewClicked(viwReq);
            }
        });

        View view3;
        view3 = Utils.findRequiredView(view, R.id.res_btn_one,
                "field 'resBtnOne' and method 'onViewClicked'");
        target.resBtnOne = Utils.castView(view3,
                R.id.res_btn_one, "field 'resBtnOne'", Button.class);
        resBtnOneView = view3;

        view3.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View viwReq) {
                target.onViewClicked(viwReq);
            }
        });
        target.ftrServLay = Utils.castView(Utils
                .findRequiredView(view, R.id.ftr_serv_lay, "field 'ftrServLay'"),
                R.id.ftr_serv_lay, "field 'ftrServLay'", LinearLayout.class);
        target.resAddFavLay = Utils.castView(Utils.findRequiredView(view,
                R.id.res_add_fav_lay, "field 'resAddFavLay'"),
                R.id.res_add_fav_lay, "field 'resAddFavLay'", LinearLayout.class);

        View view4;
        // Only a click method uses res_home_lay, so the view is kept in backView and not assigned
        // to any target field.
        view4 = Utils.findRequiredView(view, R.id.res_home_lay, "method 'onViewClicked'");
        backView = view4;

        view4.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View viwReq) {
                target.onViewClicked(viwReq);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingsSuccess target = this.target;
        // A second unbind finds the target already cleared and throws.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.resLay = null;
        target.resDetailsHdrLay = null;
        target.resDetailsLay = null;
        target.ftrLay = null;
        target.resBtn = null;
        target.resBtnOne = null;
        target.ftrServLay = null;
        target.resAddFavLay = null;

        // Detaching each listener releases its reference to the activity; the view references are
        // then dropped too.
        backView.setOnClickListener(null);
        backView = null;
        resBtnView.setOnClickListener(null);
        resBtnView = null;
        resBtnOneView.setOnClickListener(null);
        resBtnOneView = null;

    }
}
