/*
 * Binds UpdateLiveNessActivity's views: for each field marked @BindView, it finds the view by id
 * in the given root, checks its type and assigns it to the activity. ButterKnife.bind in onCreate
 * builds it, so the fields are filled before initViews uses them.
 */
package com.mellenex.postlogin.mbwall.updateKyc.liveness;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

/**
 * Implements ButterKnife's Unbinder so bind has an object to return; nothing is released later.
 */
public class UpdateLiveNessActivity_ViewBinding implements Unbinder {
    @UiThread
    public UpdateLiveNessActivity_ViewBinding(UpdateLiveNessActivity target, View source) {
        // castView checks the found view against the given class (ImageView here) before assigning
        // it.
        target.hdrBack = Utils.castView(Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack'"), R.id.hdr_back, "field 'hdrBack'", ImageView.class);
        target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);
        target.img_livenessone = Utils.castView(Utils.findRequiredView(source, R.id.img_livenessone, "field 'img_livenessone'"), R.id.img_livenessone, "field 'img_livenessone'", ImageView.class);
        target.img_livenesstwo = Utils.castView(Utils.findRequiredView(source, R.id.img_livenesstwo, "field 'img_livenesstwo'"), R.id.img_livenesstwo, "field 'img_livenesstwo'", ImageView.class);
        target.img_livenessthree = Utils.castView(Utils.findRequiredView(source, R.id.img_livenessthree, "field 'img_livenessthree'"), R.id.img_livenessthree, "field 'img_livenessthree'", ImageView.class);
        target.layOne = Utils.castView(Utils.findRequiredView(source, R.id.layOne, "field 'layOne'"), R.id.layOne, "field 'layOne'", LinearLayout.class);
        target.layTwo = Utils.castView(Utils.findRequiredView(source, R.id.layTwo, "field 'layTwo'"), R.id.layTwo, "field 'layTwo'", LinearLayout.class);
        target.layThree = Utils.castView(Utils.findRequiredView(source, R.id.layThree, "field 'layThree'"), R.id.layThree, "field 'layThree'", LinearLayout.class);
        target.tv_rightFirxttext = Utils.castView(Utils.findRequiredView(source, R.id.tv_rightFirxttext, "field 'tv_rightFirxttext'"), R.id.tv_rightFirxttext, "field 'tv_rightFirxttext'", TextView.class);
        target.tv_SecondText = Utils.castView(Utils.findRequiredView(source, R.id.tv_SecondText, "field 'tv_SecondText'"), R.id.tv_SecondText, "field 'tv_SecondText'", TextView.class);
        target.tv_ThiredText = Utils.castView(Utils.findRequiredView(source, R.id.tv_ThiredText, "field 'tv_ThiredText'"), R.id.tv_ThiredText, "field 'tv_ThiredText'", TextView.class);
        target.tv_livenesspointone = Utils.castView(Utils.findRequiredView(source, R.id.tv_livenesspointone, "field 'tv_livenesspointone'"), R.id.tv_livenesspointone, "field 'tv_livenesspointone'", TextView.class);
        target.tv_livenesspointtwo = Utils.castView(Utils.findRequiredView(source, R.id.tv_livenesspointtwo, "field 'tv_livenesspointtwo'"), R.id.tv_livenesspointtwo, "field 'tv_livenesspointtwo'", TextView.class);
        target.tv_livenesspointthree = Utils.castView(Utils.findRequiredView(source, R.id.tv_livenesspointthree, "field 'tv_livenesspointthree'"), R.id.tv_livenesspointthree, "field 'tv_livenesspointthree'", TextView.class);
        target.tv_liveness_title = Utils.castView(Utils.findRequiredView(source, R.id.tv_liveness_title, "field 'tv_liveness_title'"), R.id.tv_liveness_title, "field 'tv_liveness_title'", TextView.class);
        // The field tvTestBegin is bound to the id tv_TestBegin; renaming either side must keep
        // this pair in step.
        target.tvTestBegin = Utils.castView(Utils.findRequiredView(source, R.id.tv_TestBegin, "field 'tvTestBegin'"), R.id.tv_TestBegin, "field 'tvTestBegin'", TextView.class);
        // tv_livenesspointfour is bound last, out of the field order; the order of these lookups
        // has no effect.
        target.tv_livenesspointfour = Utils.castView(Utils.findRequiredView(source, R.id.tv_livenesspointfour, "field 'tv_livenesspointfour'"), R.id.tv_livenesspointfour, "field 'tv_livenesspointfour'", TextView.class);
        target.btnSub = Utils.castView(Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub'"), R.id.btn_sub, "field 'btnSub'", Button.class);
    }

    /**
     * Does nothing, so the bound fields keep their views until the activity itself is released.
     */
    @Override
    public void unbind() {
    }
}
