/*
 * ButterKnife view binding for DSRFttoDistributor. The constructor finds each view by id in the
 * source view, casts it to the field's type and assigns it to the target; a missing or wrongly
 * typed view makes ButterKnife's Utils throw at bind time. The back, contact-picker and submit
 * views also get click listeners that forward to onViewClicked. Those three views are kept so that
 * unbind can remove their listeners.
 */
package com.mellenex.postlogin.dsr.defaultDsr;

import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.utils.NoMenuEditText;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class DSRFttoDistributor_ViewBinding implements Unbinder {
  /**
   * These three views are held only so that unbind can detach their click listeners.
   */
  public View hdrBackView;

  public View imgSelContatcsView;

  public View btnSubView;

  /**
   * Must run on the UI thread after the target's layout is inflated, since every lookup here is
   * required.
   */
  @UiThread
  public DSRFttoDistributor_ViewBinding(final DSRFttoDistributor target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.hdrBack, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = Utils.castView(view, R.id.hdrBack, "field 'hdrBack'", ImageView.class);
    hdrBackView = view;
    // DebouncingOnClickListener ignores a click that arrives too soon after the previous one, so a
    // quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views without click handlers are only looked up, cast and assigned.
    target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdrTitle, "field 'hdrTitle'"), R.id.hdrTitle, "field 'hdrTitle'", TextView.class);
    target.tvAmt = Utils.castView(Utils.findRequiredView(source, R.id.tvAmt, "field 'tvAmt'"), R.id.tvAmt, "field 'tvAmt'", TextView.class);
    target.tvEnterDistNO = Utils.castView(Utils.findRequiredView(source, R.id.tv_enter_dist_NO, "field 'tvEnterDistNO'"), R.id.tv_enter_dist_NO, "field 'tvEnterDistNO'", TextView.class);
    target.edtAmount = Utils.castView(Utils.findRequiredView(source, R.id.edtAmount, "field 'edtAmount'"), R.id.edtAmount, "field 'edtAmount'", NoMenuEditText.class);
    target.tvRemarks = Utils.castView(Utils.findRequiredView(source, R.id.tv_remarks, "field 'tvRemarks'"), R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
    target.edtRemarks = Utils.castView(Utils.findRequiredView(source, R.id.edtRemarks, "field 'edtRemarks'"), R.id.edtRemarks, "field 'edtRemarks'", NoMenuEditText.class);
    view = Utils.findRequiredView(source, R.id.imgSelContatcs, "field 'imgSelContatcs' and method 'onViewClicked'");
    target.imgSelContatcs = Utils.castView(view, R.id.imgSelContatcs, "field 'imgSelContatcs'", ImageView.class);
    imgSelContatcsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.edtMbNo = Utils.castView(Utils.findRequiredView(source, R.id.edtMbNo, "field 'edtMbNo'"), R.id.edtMbNo, "field 'edtMbNo'", NoMenuEditText.class);
    target.edtagentName = Utils.castView(Utils.findRequiredView(source, R.id.edtagentName, "field 'edtagentName'"), R.id.edtagentName, "field 'edtagentName'", NoMenuEditText.class);
    target.horizontalScroolview = Utils.castView(Utils.findRequiredView(source, R.id.horizontalScroolview, "field 'horizontalScroolview'"), R.id.horizontalScroolview, "field 'horizontalScroolview'", RelativeLayout.class);
    target.nameTextview = Utils.castView(Utils.findRequiredView(source, R.id.nameTextview, "field 'nameTextview'"), R.id.nameTextview, "field 'nameTextview'", TextView.class);
    target.horizontalScrol = Utils.castView(Utils.findRequiredView(source, R.id.horizontalScrol, "field 'horizontalScrol'"), R.id.horizontalScrol, "field 'horizontalScrol'", HorizontalScrollView.class);
    target.tvPin = Utils.castView(Utils.findRequiredView(source, R.id.tvPin, "field 'tvPin'"), R.id.tvPin, "field 'tvPin'", TextView.class);
    target.edtPin = Utils.castView(Utils.findRequiredView(source, R.id.edtPin, "field 'edtPin'"), R.id.edtPin, "field 'edtPin'", NoMenuEditText.class);
    view = Utils.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, R.id.btnSub, "field 'btnSub'", Button.class);
    btnSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ftrLay = Utils.castView(Utils.findRequiredView(source, R.id.ftrLay, "field 'ftrLay'"), R.id.ftrLay, "field 'ftrLay'", LinearLayout.class);
  }

  /**
   * Removes only the three click listeners and drops those references; the target's view fields
   * keep their views.
   */
  @Override
  public void unbind() {
    hdrBackView.setOnClickListener(null);
    hdrBackView = null;
    imgSelContatcsView.setOnClickListener(null);
    imgSelContatcsView = null;
    btnSubView.setOnClickListener(null);
    btnSubView = null;
  }
}
