/*
 * Finds the camera screen's header back icon, title and FAQ icon inside source and assigns them to
 * the activity's fields. Clicks on the back and FAQ icons go to the activity's onViewClicked. The
 * two clickable views are held here so that unbind can detach their listeners after the
 * constructor has run.
 */
package com.mellenex.postlogin.mbwall.cam;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;
import com.mellenex.R;

public class CameraActivity_ViewBinding implements Unbinder {
    public View hdrBackView;
    public View hdrFaqView;

    /**
     * Each lookup throws with its quoted description if the id is missing or holds another widget
     * type.
     */
    @UiThread
    public CameraActivity_ViewBinding(CameraActivity target, View source) {
        View view = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = Utils.findRequiredViewAsType(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
        this.hdrBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.hdrTitle = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);
        View view2 = Utils.findRequiredView(source, R.id.hdr_faq, "field 'hdrFaq' and method 'onViewClicked'");
        target.hdrFaq = Utils.findRequiredViewAsType(view2, R.id.hdr_faq, "field 'hdrFaq'", ImageView.class);
        this.hdrFaqView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        // Call this once: the fields are set to null afterward, so a repeat call would dereference
        // null.
        hdrBackView.setOnClickListener(null);
        hdrBackView = null;
        hdrFaqView.setOnClickListener(null);
        hdrFaqView = null;
    }
}
