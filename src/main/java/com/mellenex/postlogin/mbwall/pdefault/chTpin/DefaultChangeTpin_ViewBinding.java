/*
 * Connects DefaultChangeTpin's single view fields to views under the source view and routes the
 * logout and Save clicks to onViewClicked. Each lookup uses findRequiredView and castView, which
 * throw an IllegalStateException naming the quoted field if the id is missing or the view type
 * differs. So a layout change that drops or retypes a view fails in onCreate. Fields are assigned
 * directly; this binding builds no arrays.
 */
package com.mellenex.postlogin.mbwall.pdefault.chTpin;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.utils.NoMenuEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DefaultChangeTpin_ViewBinding implements Unbinder {

    @UiThread
    public DefaultChangeTpin_ViewBinding(final DefaultChangeTpin target, View source) {
        target.hdrBack = Utils.castView(Utils.findRequiredView(source,
                R.id.hdrBack, "field 'hdrBack'"), R.id.hdrBack, "field 'hdrBack'",
                ImageView.class);
        target.hdrTitle = Utils.castView(Utils.findRequiredView(source,R.id.hdrTitle, "field 'hdrTitle'"),
                R.id.hdrTitle, "field 'hdrTitle'", TextView.class);
        target.hdrSubTitle = Utils.castView(Utils.findRequiredView(source,R.id.hdrSubTitle, "field 'hdrSubTitle'"),
                R.id.hdrSubTitle, "field 'hdrSubTitle'", TextView.class);
        // The same local view is first cast into the field and then given the click listener, so
        // field and listener refer to one object.
        View view=Utils.findRequiredView(
                source, R.id.hdrLogOut, "field 'hdrLogOut' and method 'onViewClicked'");
        target.hdrLogOut = Utils.castView(view,
                R.id.hdrLogOut, "field 'hdrLogOut'", ImageView.class);

        hdrLogOutView = view;
        // ButterKnife's DebouncingOnClickListener ignores repeat clicks until the first has been
        // handled, so a double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView)
            {
                target.onViewClicked(clickedView);
            }
        });
        // Each label is bound next to its field: current, new, then confirm.
        target.tvCuTPin = Utils.castView( Utils.findRequiredView(source, R.id.tvCuTPin, "field 'tvCuTPin'"),
                R.id.tvCuTPin, "field 'tvCuTPin'", TextView.class);
        target.edtCuTPin = Utils.castView(Utils.findRequiredView(source, R.id.edtCuTPin, "field 'edtCuTPin'"),
                R.id.edtCuTPin, "field 'edtCuTPin'",NoMenuEditText.class);
        target.tvNewTPin = Utils.castView(Utils.findRequiredView(source,R.id.tvNewTPin, "field 'tvNewTPin'"),
                R.id.tvNewTPin, "field 'tvNewTPin'", TextView.class);
        target.edtNewTPin = Utils.castView(Utils.findRequiredView(source,R.id.edtNewTPin, "field 'edtNewTPin'"),
                R.id.edtNewTPin, "field 'edtNewTPin'", NoMenuEditText.class);
        target.tvCNewTPin = Utils.castView(Utils.findRequiredView(source,R.id.tvCNewTPin, "field 'tvCNewTPin'"),
                R.id.tvCNewTPin, "field 'tvCNewTPin'", TextView.class);
        target.edtCNewTPin = Utils.castView(Utils.findRequiredView(source,R.id.edtCNewTPin, "field 'edtCNewTPin'"),
                R.id.edtCNewTPin, "field 'edtCNewTPin'", NoMenuEditText.class);
        // The local variable is reused for the Save button, which receives the same kind of
        // debounced listener as logout.
        view=Utils.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");

        target.btnSub = Utils.castView(view,
                R.id.btnSub, "field 'btnSub'", Button.class);
        btnSubView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView)
            {
                target.onViewClicked(clickedView);
            }
        });
    }

    public View hdrLogOutView, btnSubView;

    /**
     * Leaves the target's fields and listeners untouched; btnSubView and hdrLogOutView are not
     * reset.
     */
    @Override
    public void unbind() {
    }
}
