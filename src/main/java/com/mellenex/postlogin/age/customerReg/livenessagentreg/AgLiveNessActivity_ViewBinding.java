/*
 * Binds AgLiveNessActivity's view fields by finding each required view under the given root and
 * casting it to the field's class. ButterKnife.bind in the activity's onCreate finds this class by
 * name and runs its constructor. No listeners are set here because the activity attaches its own
 * in setupViews, so unbind has nothing to release.
 */
package com.mellenex.postlogin.age.customerReg.livenessagentreg;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class AgLiveNessActivity_ViewBinding implements Unbinder {

    /**
     * Fields are filled in the order written, and the first view that is missing or of the wrong
     * class throws, leaving that field and every later one unset. Because the activity's bind call
     * is outside its try, that exception ends onCreate.
     */
    @UiThread
    public AgLiveNessActivity_ViewBinding(AgLiveNessActivity target, View view) {
        // hdrBack gets its click listener later, in setupViews, and that listener calls
        // exitActivity.
        target.hdrBack = Utils.castView(Utils.findRequiredView(view, R.id.hdr_back, "field 'hdrBack'"), R.id.hdr_back, "field 'hdrBack'", ImageView.class);
        target.hdrTitle = Utils.castView(Utils.findRequiredView(view, 2131297916, "field 'hdrTitle'"), 2131297916, "field 'hdrTitle'", TextView.class);
        target.img_livenessone = Utils.castView(Utils.findRequiredView(view, R.id.img_livenessone, "field 'img_livenessone'"), R.id.img_livenessone, "field 'img_livenessone'", ImageView.class);
        target.img_livenesstwo = Utils.castView(Utils.findRequiredView(view, R.id.img_livenesstwo, "field 'img_livenesstwo'"), R.id.img_livenesstwo, "field 'img_livenesstwo'", ImageView.class);
        target.img_livenessthree = Utils.castView(Utils.findRequiredView(view, R.id.img_livenessthree, "field 'img_livenessthree'"), R.id.img_livenessthree, "field 'img_livenessthree'", ImageView.class);
        target.layOne = Utils.castView(Utils.findRequiredView(view, R.id.lay_one, "field 'layOne'"), R.id.lay_one, "field 'layOne'", LinearLayout.class);
        target.layTwo = Utils.castView(Utils.findRequiredView(view, R.id.layTwo, "field 'layTwo'"), R.id.layTwo, "field 'layTwo'", LinearLayout.class);
        target.layThree = Utils.castView(Utils.findRequiredView(view, R.id.layThree, "field 'layThree'"), R.id.layThree, "field 'layThree'", LinearLayout.class);
        target.tvTestBegin = Utils.castView(Utils.findRequiredView(view, R.id.tv_test_begin, "field 'tvTestBegin'"), R.id.tv_test_begin, "field 'tvTestBegin'", TextView.class);
        target.tv_rightFirxttext = Utils.castView(Utils.findRequiredView(view, R.id.tv_rightFirxttext, "field 'tv_rightFirxttext'"), R.id.tv_rightFirxttext, "field 'tv_rightFirxttext'", TextView.class);
        target.tv_SecondText = Utils.castView(Utils.findRequiredView(view, R.id.tv_SecondText, "field 'tv_SecondText'"), R.id.tv_SecondText, "field 'tv_SecondText'", TextView.class);
        target.tv_ThiredText = Utils.castView(Utils.findRequiredView(view, R.id.tv_ThiredText, "field 'tv_ThiredText'"), R.id.tv_ThiredText, "field 'tv_ThiredText'", TextView.class);
        // fab_proceed and btnSub are both bound as Button. setupViews gives both the header
        // typeface, but only btnSub gets a click listener.
        target.fab_proceed = Utils.castView(Utils.findRequiredView(view, R.id.fab_proceed, "field 'fab_proceed'"), R.id.fab_proceed, "field 'fab_proceed'", Button.class);
        target.btnSub = Utils.castView(Utils.findRequiredView(view, R.id.btnSub, "field 'btnSub'"), R.id.btnSub, "field 'btnSub'", Button.class);
        // The four tv_livenesspoint views and tv_liveness_title are bound only so that setupViews
        // can set the body typeface on them.
        target.tv_livenesspointone = Utils.castView(Utils.findRequiredView(view, R.id.tv_livenesspointone, "field 'tv_livenesspointone'"), R.id.tv_livenesspointone, "field 'tv_livenesspointone'", TextView.class);
        target.tv_livenesspointtwo = Utils.castView(Utils.findRequiredView(view, R.id.tv_livenesspointtwo, "field 'tv_livenesspointtwo'"), R.id.tv_livenesspointtwo, "field 'tv_livenesspointtwo'", TextView.class);
        target.tv_livenesspointthree = Utils.castView(Utils.findRequiredView(view, R.id.tv_livenesspointthree, "field 'tv_livenesspointthree'"), R.id.tv_livenesspointthree, "field 'tv_livenesspointthree'", TextView.class);
        target.tv_liveness_title = Utils.castView(Utils.findRequiredView(view, R.id.tv_liveness_title, "field 'tv_liveness_title'"), R.id.tv_liveness_title, "field 'tv_liveness_title'", TextView.class);
        target.tv_livenesspointfour = Utils.castView(Utils.findRequiredView(view, R.id.tv_livenesspointfour, "field 'tv_livenesspointfour'"), R.id.tv_livenesspointfour, "field 'tv_livenesspointfour'", TextView.class);
    }

    /**
     * Left empty: the activity's fields keep their views after unbinding, and this class stores no
     * listeners or views to clear.
     */
    @Override
    public void unbind() {
    }
}
