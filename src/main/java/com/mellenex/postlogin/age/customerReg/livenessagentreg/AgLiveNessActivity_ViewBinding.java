package com.mellenex.postlogin.age.customerReg.livenessagentreg;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

/**
 * ButterKnife.bind in AgLiveNessActivity.onCreate builds this class, found through the
 * "_ViewBinding" suffix on the target class name, so the two names stay paired. It binds views
 * only; the activity sets its own click listeners in setupViews.
 */
public class AgLiveNessActivity_ViewBinding implements Unbinder {

    /**
     * Each id appears twice per line, for the lookup and for the cast, and the quoted name should
     * match the target field, so a changed id must be edited in both places. All fields are
     * assigned here before setupViews reads any of them.
     */
    @UiThread
    public AgLiveNessActivity_ViewBinding(AgLiveNessActivity target, View view) {
        target.hdrBack = Utils.castView(Utils.findRequiredView(view, 2131296891, "field 'hdrBack'"), 2131296891, "field 'hdrBack'", ImageView.class);
        target.hdrTitle = Utils.castView(Utils.findRequiredView(view, 2131297916, "field 'hdrTitle'"), 2131297916, "field 'hdrTitle'", TextView.class);
        target.img_livenessone = Utils.castView(Utils.findRequiredView(view, 2131296972, "field 'img_livenessone'"), 2131296972, "field 'img_livenessone'", ImageView.class);
        target.img_livenesstwo = Utils.castView(Utils.findRequiredView(view, 2131296974, "field 'img_livenesstwo'"), 2131296974, "field 'img_livenesstwo'", ImageView.class);
        target.img_livenessthree = Utils.castView(Utils.findRequiredView(view, 2131296973, "field 'img_livenessthree'"), 2131296973, "field 'img_livenessthree'", ImageView.class);
        target.layOne = Utils.castView(Utils.findRequiredView(view, 2131297031, "field 'layOne'"), 2131297031, "field 'layOne'", LinearLayout.class);
        target.layTwo = Utils.castView(Utils.findRequiredView(view, 2131297040, "field 'layTwo'"), 2131297040, "field 'layTwo'", LinearLayout.class);
        target.layThree = Utils.castView(Utils.findRequiredView(view, 2131297038, "field 'layThree'"), 2131297038, "field 'layThree'", LinearLayout.class);
        target.tvTestBegin = Utils.castView(Utils.findRequiredView(view, 2131297857, "field 'tvTestBegin'"), 2131297857, "field 'tvTestBegin'", TextView.class);
        target.tv_rightFirxttext = Utils.castView(Utils.findRequiredView(view, 2131297927, "field 'tv_rightFirxttext'"), 2131297927, "field 'tv_rightFirxttext'", TextView.class);
        target.tv_SecondText = Utils.castView(Utils.findRequiredView(view, 2131297912, "field 'tv_SecondText'"), 2131297912, "field 'tv_SecondText'", TextView.class);
        target.tv_ThiredText = Utils.castView(Utils.findRequiredView(view, 2131297913, "field 'tv_ThiredText'"), 2131297913, "field 'tv_ThiredText'", TextView.class);
        target.fab_proceed = Utils.castView(Utils.findRequiredView(view, 2131296803, "field 'fab_proceed'"), 2131296803, "field 'fab_proceed'", Button.class);
        target.btnSub = Utils.castView(Utils.findRequiredView(view, 2131296445, "field 'btnSub'"), 2131296445, "field 'btnSub'", Button.class);
        target.tv_livenesspointone = Utils.castView(Utils.findRequiredView(view, 2131297923, "field 'tv_livenesspointone'"), 2131297923, "field 'tv_livenesspointone'", TextView.class);
        target.tv_livenesspointtwo = Utils.castView(Utils.findRequiredView(view, 2131297925, "field 'tv_livenesspointtwo'"), 2131297925, "field 'tv_livenesspointtwo'", TextView.class);
        target.tv_livenesspointthree = Utils.castView(Utils.findRequiredView(view, 2131297924, "field 'tv_livenesspointthree'"), 2131297924, "field 'tv_livenesspointthree'", TextView.class);
        target.tv_liveness_title = Utils.castView(Utils.findRequiredView(view, 2131297921, "field 'tv_liveness_title'"), 2131297921, "field 'tv_liveness_title'", TextView.class);
        target.tv_livenesspointfour = Utils.castView(Utils.findRequiredView(view, 2131297922, "field 'tv_livenesspointfour'"), 2131297922, "field 'tv_livenesspointfour'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
