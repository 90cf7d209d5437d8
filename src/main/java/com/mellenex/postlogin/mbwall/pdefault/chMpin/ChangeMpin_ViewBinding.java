/*
 * Connects the views of a ChangeMpin screen to its fields and click handler, and undoes that
 * again. The constructor looks up each required view by id, casts it to the field's type
 * (NoMenuEditText for the three entry fields) and stores it on the target. The back icon and the
 * submit button also get a debouncing listener that forwards to onViewClicked. unbind sets every
 * bound field and both listeners back to null and can run only once.
 */
package com.mellenex.postlogin.mbwall.pdefault.chMpin;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.utils.NoMenuEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Keeps the target and the two clickable views so that unbind can remove their listeners.
 */
public class ChangeMpin_ViewBinding implements Unbinder {
    private ChangeMpin target;

    public View hdrBackView;

    public View btnSubView;

    /**
     * findRequiredView and castView throw when a view is missing or has the wrong type, so the
     * layout must contain each of these ids.
     */
    @UiThread
    public ChangeMpin_ViewBinding(final ChangeMpin target, View source) {
        this.target = target;

        View view;
        // The view that is found is kept in hdrBackView as well as being cast into the field, so
        // unbind clears the listener on that same view.
        view = Utils.findRequiredView(source, R.id.hdrBack, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = Utils.castView(view, R.id.hdrBack, "field 'hdrBack'", ImageView.class);
        hdrBackView = view;
        // Repeated clicks that arrive close together are ignored, so one quick double tap reaches
        // onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdrTitle, "field 'hdrTitle'"), R.id.hdrTitle, "field 'hdrTitle'", TextView.class);
        // Bound here because ChangeMpin sets its subtitle text and font in onCreate.
        target.hdrSubTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdrSubTitle, "field 'hdrSubTitle'"), R.id.hdrSubTitle, "field 'hdrSubTitle'", TextView.class);
        target.hdrLogOut = Utils.castView(Utils.findRequiredView(source, R.id.hdrLogOut, "field 'hdrLogOut'"), R.id.hdrLogOut, "field 'hdrLogOut'", ImageView.class);
        target.tvCuMPin = Utils.castView(Utils.findRequiredView(source, R.id.tvCuMPin, "field 'tvCuMPin'"), R.id.tvCuMPin, "field 'tvCuMPin'", TextView.class);
        target.edtCuMPin = Utils.castView(Utils.findRequiredView(source, R.id.edtCuMPin, "field 'edtCuMPin'"), R.id.edtCuMPin, "field 'edtCuMPin'", NoMenuEditText.class);
        target.tvNewMPin = Utils.castView(Utils.findRequiredView(source, R.id.tvNewMPin, "field 'tvNewMPin'"), R.id.tvNewMPin, "field 'tvNewMPin'", TextView.class);
        target.edtNewMPin = Utils.castView(Utils.findRequiredView(source, R.id.edtNewMPin, "field 'edtNewMPin'"), R.id.edtNewMPin, "field 'edtNewMPin'", NoMenuEditText.class);
        target.tvCNewMPin = Utils.castView(Utils.findRequiredView(source, R.id.tvCNewMPin, "field 'tvCNewMPin'"), R.id.tvCNewMPin, "field 'tvCNewMPin'", TextView.class);
        target.edtCNewMPin = Utils.castView(Utils.findRequiredView(source, R.id.edtCNewMPin, "field 'edtCNewMPin'"), R.id.edtCNewMPin, "field 'edtCNewMPin'", NoMenuEditText.class);
        view = Utils.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = Utils.castView(view, R.id.btnSub, "field 'btnSub'", Button.class);
        btnSubView = view;
        // Forwards submit taps to the same onViewClicked, which tells the two apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Clears the target reference first, so a second call finds it null and throws.
     */
    @Override
    @CallSuper
    public void unbind() {
        ChangeMpin target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.hdrBack = null;
        target.hdrTitle = null;
        target.hdrSubTitle = null;
        target.hdrLogOut = null;
        target.tvCuMPin = null;
        target.edtCuMPin = null;
        target.tvNewMPin = null;
        target.edtNewMPin = null;
        target.tvCNewMPin = null;
        target.edtCNewMPin = null;
        target.btnSub = null;

        // Detaching the listeners means the views no longer keep callbacks that point at the old
        // target.
        hdrBackView.setOnClickListener(null);
        hdrBackView = null;
        btnSubView.setOnClickListener(null);
        btnSubView = null;
    }
}
