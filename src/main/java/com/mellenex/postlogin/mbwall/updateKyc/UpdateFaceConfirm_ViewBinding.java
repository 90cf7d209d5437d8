/*
 * Binds UpdateFaceConfirm's view fields by id from the given source view and routes clicks on the
 * header back, header FAQ and submit views to target.onViewClicked through debouncing listeners.
 * The three clickable views are kept in fields so that unbind can remove their listeners.
 */
package com.mellenex.postlogin.mbwall.updateKyc;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.R;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class UpdateFaceConfirm_ViewBinding implements Unbinder
{
    /**
     * The three view fields are set in the constructor only so that unbind can reach the views
     * whose click listeners it attached.
     */
    public View hdrBackView;

    public View hdrFaqView;

    public View btnSubView;

    @UiThread
    public UpdateFaceConfirm_ViewBinding(UpdateFaceConfirm target, View source)
    {
        View view;
        view = Utils.findRequiredView(source, R.id.hdrBack, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = Utils.castView(view, R.id.hdrBack, "field 'hdrBack'", ImageView.class);
        hdrBackView = view;
        // DebouncingOnClickListener drops rapid repeat clicks. doClick forwards the clicked view
        // so that onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdrTitle, "field 'hdrTitle'"), R.id.hdrTitle, "field 'hdrTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.hdrFaq, "field 'hdrFaq' and method 'onViewClicked'");
        target.hdrFaq = Utils.castView(view, R.id.hdrFaq, "field 'hdrFaq'", ImageView.class);
        hdrFaqView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        target.tvprofile = Utils.castView(Utils.findRequiredView(source, R.id.tvprofile, "field 'tvprofile'"), R.id.tvprofile, "field 'tvprofile'", TextView.class);
        target.tvinstrucions = Utils.castView(Utils.findRequiredView(source, R.id.tvinstrucions, "field 'tvinstrucions'"), R.id.tvinstrucions, "field 'tvinstrucions'", TextView.class);
        target.profileImg = Utils.castView(Utils.findRequiredView(source, R.id.profileImg, "field 'profileImg'"), R.id.profileImg, "field 'profileImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = Utils.castView(view, R.id.btnSub, "field 'btnSub'", Button.class);
        btnSubView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        target.btn_cancel = Utils.castView(Utils.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel'"), R.id.btn_cancel, "field 'btn_cancel'", Button.class);
        target.btnCropDone = Utils.castView(Utils.findRequiredView(source, R.id.btnCropDone, "field 'btnCropDone'"), R.id.btnCropDone, "field 'btnCropDone'", Button.class);
    }

    @Override
    public void unbind()
    {
        // Detach the click listeners set up in the constructor
        hdrBackView.setOnClickListener(null);
        // Clearing the references releases this binding's hold on the views. The target's own view
        // fields are left as they are.
        hdrBackView = null;
        hdrFaqView.setOnClickListener(null);
        hdrFaqView = null;
        btnSubView.setOnClickListener(null);
        btnSubView = null;
    }
}
