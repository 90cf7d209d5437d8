/*
 * Binds the views of SettingMenus into its public fields and wires the header back button. The
 * constructor looks up each required view in the given root, casts it and assigns it. It also
 * registers a debounced click listener on hdr_back that calls the target's onViewClicked. unbind
 * clears those fields and detaches the listener; it works once and throws on a second call.
 */
package com.mellenex.postlogin.mbwall.settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SettingMenus_ViewBinding implements Unbinder {
    private SettingMenus target;
    /**
     * Kept so unbind can detach the click listener after the target's field has been cleared.
     */
    public View hdrBackView;

    @UiThread
    public SettingMenus_ViewBinding(SettingMenus target,
            View view) {
        this.target = target;

        View view2;
        // The description string only feeds the exception message that ButterKnife raises when the
        // view is missing or has the wrong type.
        view2 = Utils.findRequiredView(view, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = Utils.castView(view2,
                R.id.hdr_back, "field 'hdrBack'", ImageView.class);
        hdrBackView = view2;

        // DebouncingOnClickListener drops clicks that arrive in quick succession, so one rapid
        // double tap triggers a single navigation.
        view2.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View viewReq) {
                target.onViewClicked(viewReq);
            }
        });
        target.hdrTitle = Utils.castView(Utils
                .findRequiredView(view, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title,
                "field 'hdrTitle'", TextView.class);
        target.menusHeaderTitle = Utils.castView(Utils
                .findRequiredView(view, R.id.menus_header_title,
                        "field 'menusHeaderTitle'"), R.id.menus_header_title,
                "field 'menusHeaderTitle'", TextView.class);
        target.comRecyList = Utils.castView(Utils.findRequiredView(view,
                R.id.com_recy_list, "field 'comRecyList'"), R.id.com_recy_list, "field 'comRecyList'",
                RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingMenus target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target first makes any later unbind call hit the IllegalStateException
        // above.
        this.target = null;

        target.hdrBack = null;
        target.hdrTitle = null;
        target.menusHeaderTitle = null;
        target.comRecyList = null;

        // Removing the listener drops the anonymous class's reference to the activity along with
        // the view reference.
        hdrBackView.setOnClickListener(null);
        hdrBackView = null;

    }
}
