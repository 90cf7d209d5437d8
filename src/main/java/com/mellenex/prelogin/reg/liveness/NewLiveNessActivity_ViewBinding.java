/*
 * Looks up each view of the activity's layout under the source view and stores it in the matching
 * public field of NewLiveNessActivity, so that its initViews can set fonts, text and listeners on
 * them. The constructor must run before initViews reads any field, which holds because onCreate
 * binds right after setContentView. Each lookup is required and checked by type, so a missing id
 * or a wrong view class fails during binding rather than later.
 */
package com.mellenex.prelogin.reg.liveness;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.R;

import butterknife.internal.Utils;

public class NewLiveNessActivity_ViewBinding implements Unbinder {
  /**
   * Runs on the UI thread. The source is the window's decor view passed in by ButterKnife.bind in
   * onCreate, so every id is searched in the whole window.
   */
  @UiThread
  public NewLiveNessActivity_ViewBinding(NewLiveNessActivity target, View source) {
    // The quoted field name is only used in the error message raised when the id is absent or the
    // view has another class.
    target.hdrBack = Utils.castView(Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack'"), R.id.hdr_back, "field 'hdrBack'", ImageView.class);
    target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);
    target.img_livenessone = Utils.castView(Utils.findRequiredView(source, R.id.img_livenessone, "field 'img_livenessone'"), R.id.img_livenessone, "field 'img_livenessone'", ImageView.class);
    target.img_livenesstwo = Utils.castView(Utils.findRequiredView(source, R.id.img_livenesstwo, "field 'img_livenesstwo'"), R.id.img_livenesstwo, "field 'img_livenesstwo'", ImageView.class);
    target.img_livenessthree = Utils.castView(Utils.findRequiredView(source, R.id.img_livenessthree, "field 'img_livenessthree'"), R.id.img_livenessthree, "field 'img_livenessthree'", ImageView.class);
    target.layOne = Utils.castView(Utils.findRequiredView(source, R.id.lay_one, "field 'layOne'"), R.id.lay_one, "field 'layOne'", LinearLayout.class);
    target.layTwo = Utils.castView(Utils.findRequiredView(source, R.id.laytwo, "field 'layTwo'"), R.id.laytwo, "field 'layTwo'", LinearLayout.class);
    // layThree is read from R.id.layTwo and layTwo from R.id.laytwo. Resource ids are
    // case-sensitive, so these are two different views.
    target.layThree = Utils.castView(Utils.findRequiredView(source, R.id.layTwo, "field 'layThree'"), R.id.layTwo, "field 'layThree'", LinearLayout.class);
    target.tv_rightFirxttext = Utils.castView(Utils.findRequiredView(source, R.id.tv_rightFirxttext, "field 'tv_rightFirxttext'"), R.id.tv_rightFirxttext, "field 'tv_rightFirxttext'", TextView.class);
    target.tv_SecondText = Utils.castView(Utils.findRequiredView(source, R.id.tv_SecondText, "field 'tv_SecondText'"), R.id.tv_SecondText, "field 'tv_SecondText'", TextView.class);
    target.tv_ThiredText = Utils.castView(Utils.findRequiredView(source, R.id.tv_ThiredText, "field 'tv_ThiredText'"), R.id.tv_ThiredText, "field 'tv_ThiredText'", TextView.class);
    target.tv_livenesspointone = Utils.castView(Utils.findRequiredView(source, R.id.tv_livenesspointone, "field 'tv_livenesspointone'"), R.id.tv_livenesspointone, "field 'tv_livenesspointone'", TextView.class);
    target.tv_livenesspointtwo = Utils.castView(Utils.findRequiredView(source, R.id.tv_livenesspointtwo, "field 'tv_livenesspointtwo'"), R.id.tv_livenesspointtwo, "field 'tv_livenesspointtwo'", TextView.class);
    target.tv_livenesspointthree = Utils.castView(Utils.findRequiredView(source, R.id.tv_livenesspointthree, "field 'tv_livenesspointthree'"), R.id.tv_livenesspointthree, "field 'tv_livenesspointthree'", TextView.class);
    target.tv_liveness_title = Utils.castView(Utils.findRequiredView(source, R.id.tv_liveness_title, "field 'tv_liveness_title'"), R.id.tv_liveness_title, "field 'tv_liveness_title'", TextView.class);
    target.tvTestBegin = Utils.castView(Utils.findRequiredView(source, R.id.tv_test_begin, "field 'tvTestBegin'"), R.id.tv_test_begin, "field 'tvTestBegin'", TextView.class);
    target.tv_livenesspointfour = Utils.castView(Utils.findRequiredView(source, R.id.tv_livenesspointfour, "field 'tv_livenesspointfour'"), R.id.tv_livenesspointfour, "field 'tv_livenesspointfour'", TextView.class);
    // Cast to Button because initViews sets its typeface, text, state and click listener, which
    // starts launchLivenessCamera.
    target.btnSub = Utils.castView(Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub'"), R.id.btn_sub, "field 'btnSub'", Button.class);
  }

  /**
   * Clears nothing, so the fields keep their views after unbind, and repeated calls have no
   * effect.
   */
  @Override
  public void unbind() {
  }
}
