package com.mellenex.prelogin.reg.liveness;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.R;

import unnamed.ViewFinder;

/**
 * Assigns every view field of the activity from the source view. requireView uses the quoted field
 * description to report a missing id, and castView checks the view's type.
 */
public class NewLiveNessActivity_ViewBinding implements Unbinder {
  @UiThread
  public NewLiveNessActivity_ViewBinding(NewLiveNessActivity target, View source) {
    target.hdrBack = ViewFinder.castView(ViewFinder.requireView(source, R.id.hdr_back, "field 'hdrBack'"), R.id.hdr_back, "field 'hdrBack'", ImageView.class);
    target.hdrTitle = ViewFinder.castView(ViewFinder.requireView(source, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);
    target.img_livenessone = ViewFinder.castView(ViewFinder.requireView(source, R.id.img_livenessone, "field 'img_livenessone'"), R.id.img_livenessone, "field 'img_livenessone'", ImageView.class);
    target.img_livenesstwo = ViewFinder.castView(ViewFinder.requireView(source, R.id.img_livenesstwo, "field 'img_livenesstwo'"), R.id.img_livenesstwo, "field 'img_livenesstwo'", ImageView.class);
    target.img_livenessthree = ViewFinder.castView(ViewFinder.requireView(source, R.id.img_livenessthree, "field 'img_livenessthree'"), R.id.img_livenessthree, "field 'img_livenessthree'", ImageView.class);
    target.layOne = ViewFinder.castView(ViewFinder.requireView(source, R.id.lay_one, "field 'layOne'"), R.id.lay_one, "field 'layOne'", LinearLayout.class);
    target.layTwo = ViewFinder.castView(ViewFinder.requireView(source, R.id.laytwo, "field 'layTwo'"), R.id.laytwo, "field 'layTwo'", LinearLayout.class);
    // layThree is bound to R.id.layTwo, matching its annotation. layTwo uses the separate id
    // R.id.laytwo, and the two ids differ only in letter case.
    target.layThree = ViewFinder.castView(ViewFinder.requireView(source, R.id.layTwo, "field 'layThree'"), R.id.layTwo, "field 'layThree'", LinearLayout.class);
    target.tv_rightFirxttext = ViewFinder.castView(ViewFinder.requireView(source, R.id.tv_rightFirxttext, "field 'tv_rightFirxttext'"), R.id.tv_rightFirxttext, "field 'tv_rightFirxttext'", TextView.class);
    target.tv_SecondText = ViewFinder.castView(ViewFinder.requireView(source, R.id.tv_SecondText, "field 'tv_SecondText'"), R.id.tv_SecondText, "field 'tv_SecondText'", TextView.class);
    target.tv_ThiredText = ViewFinder.castView(ViewFinder.requireView(source, R.id.tv_ThiredText, "field 'tv_ThiredText'"), R.id.tv_ThiredText, "field 'tv_ThiredText'", TextView.class);
    target.tv_livenesspointone = ViewFinder.castView(ViewFinder.requireView(source, R.id.tv_livenesspointone, "field 'tv_livenesspointone'"), R.id.tv_livenesspointone, "field 'tv_livenesspointone'", TextView.class);
    target.tv_livenesspointtwo = ViewFinder.castView(ViewFinder.requireView(source, R.id.tv_livenesspointtwo, "field 'tv_livenesspointtwo'"), R.id.tv_livenesspointtwo, "field 'tv_livenesspointtwo'", TextView.class);
    target.tv_livenesspointthree = ViewFinder.castView(ViewFinder.requireView(source, R.id.tv_livenesspointthree, "field 'tv_livenesspointthree'"), R.id.tv_livenesspointthree, "field 'tv_livenesspointthree'", TextView.class);
    target.tv_liveness_title = ViewFinder.castView(ViewFinder.requireView(source, R.id.tv_liveness_title, "field 'tv_liveness_title'"), R.id.tv_liveness_title, "field 'tv_liveness_title'", TextView.class);
    target.tvTestBegin = ViewFinder.castView(ViewFinder.requireView(source, R.id.tv_test_begin, "field 'tvTestBegin'"), R.id.tv_test_begin, "field 'tvTestBegin'", TextView.class);
    target.tv_livenesspointfour = ViewFinder.castView(ViewFinder.requireView(source, R.id.tv_livenesspointfour, "field 'tv_livenesspointfour'"), R.id.tv_livenesspointfour, "field 'tv_livenesspointfour'", TextView.class);
    target.btnSub = ViewFinder.castView(ViewFinder.requireView(source, R.id.btn_sub, "field 'btnSub'"), R.id.btn_sub, "field 'btnSub'", Button.class);
  }

  /**
   * Unbinding does nothing, so the activity's view fields keep their references after unbind.
   */
  @Override
  public void unbind() {
  }
}
