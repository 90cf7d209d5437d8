/*
 * Connects each DefaultChangeTPinNew view field to a view found under the source view and wires
 * two click handlers. Utils.findRequiredView throws an IllegalStateException naming the quoted
 * field if the id is absent, and Utils.castView does the same when the view has the wrong type. So
 * a layout missing any of these ids fails during onCreate rather than later. Array fields are
 * filled in the order given in their annotations.
 */
package com.mellenex.postlogin.mbwall.pdefault.chTpin;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DefaultChangeTPinNew_ViewBinding implements Unbinder {

    @UiThread
    public DefaultChangeTPinNew_ViewBinding(final DefaultChangeTPinNew target, View source) {
        target.hdrBack = Utils.castView(Utils.findRequiredView(source,
                R.id.hdrBack, "field 'hdrBack'"), R.id.hdrBack,
                "field 'hdrBack'", ImageView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.hdrLogOut,
                "field 'hdrLogOut' and method 'onViewClicked'");
        target.hdrLogOut = Utils.castView(view,
                R.id.hdrLogOut, "field 'hdrLogOut'", ImageView.class);
        // The clickable views are kept in fields, but unbind never uses them, so the listeners and
        // target fields stay set.
        hdrLogOutView = view;
        // ButterKnife's DebouncingOnClickListener ignores further clicks until the current one has
        // been handled and re-enabled on a later main-thread pass, so a quick double tap calls
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // btnSub is looked up here for the single field and again below for btnViews, so both
        // fields refer to the same Button.
        view = Utils.findRequiredView(source, R.id.btnSub,
                "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = Utils.castView(view, R.id.btnSub,
                "field 'btnSub'", Button.class);
        btnSubView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Title first, subtitle second; onCreate relies on these positions when it writes
        // hdrTextViews[0] and [1].
        target.hdrTextViews = Utils.arrayFilteringNull(                                      Utils.castView(Utils.findRequiredView(source, R.id.hdrTitle, "field 'hdrTextViews'"),
                R.id.hdrTitle, "field 'hdrTextViews'", TextView.class),
                Utils.castView(Utils.findRequiredView(source, R.id.hdrSubTitle,"field 'hdrTextViews'"), R.id.hdrSubTitle,
                        "field 'hdrTextViews'", TextView.class));
        target.frmHdrTextViews = Utils.arrayFilteringNull(                                      Utils.castView(Utils.findRequiredView(source, R.id.frmHdrTitle, "field 'frmHdrTextViews'"),
                R.id.frmHdrTitle, "field 'frmHdrTextViews'", TextView.class));
        target.textInputLayoutList = Utils.arrayFilteringNull(                        Utils.castView(Utils.findRequiredView(source,2131297690, "field 'textInputLayoutList'"),
                2131297690, "field 'textInputLayoutList'", TextInputLayout.class),
                Utils.castView(Utils.findRequiredView(source,2131297791, "field 'textInputLayoutList'"), 2131297791,
                        "field 'textInputLayoutList'", TextInputLayout.class),
                Utils.castView(Utils.findRequiredView(source,2131297664, "field 'textInputLayoutList'"), 2131297664,
                        "field 'textInputLayoutList'", TextInputLayout.class));
        // Kept in current, new, confirm order, which submit reads by index.
        target.edtFieldsList = Utils.arrayFilteringNull(                            Utils.castView(Utils.findRequiredView( source,R.id.edtCuTPin, "field 'edtFieldsList'"),
                R.id.edtCuTPin, "field 'edtFieldsList'", TextInputEditText.class),
                Utils.castView(Utils.findRequiredView( source,R.id.edtNewTPin, "field 'edtFieldsList'"), R.id.edtNewTPin,
                        "field 'edtFieldsList'", TextInputEditText.class),
                Utils.castView(Utils.findRequiredView( source,R.id.edtCNewTPin, "field 'edtFieldsList'"), R.id.edtCNewTPin,
                        "field 'edtFieldsList'", TextInputEditText.class));
        target.btnViews = Utils.arrayFilteringNull(                                      Utils.castView(Utils.findRequiredView(source, R.id.btnSub, "field 'btnViews'"),
                R.id.btnSub, "field 'btnViews'", Button.class));
    }

    public View hdrLogOutView, btnSubView;

    /**
     * Does nothing: the target's fields and click listeners are left in place.
     */
    @Override
    public void unbind() {
    }
}
