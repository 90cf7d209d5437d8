/*
 * Fills RewardsActivity's bound fields from the source view and attaches its click handler. Every
 * lookup goes through findRequiredView and castView, which throw with the quoted description when
 * a view is absent or has another type. Three views (hdr_bk, btn_submit and footer) get
 * DebouncingOnClickListeners that all forward to onViewClicked, which tells them apart by id. The
 * views holding those listeners are kept in the three View fields.
 */
package com.mellenex.postlogin.mbwall.pdefault;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.utils.NoMenuEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RewardsActivity_ViewBinding implements Unbinder {
  @UiThread
  public RewardsActivity_ViewBinding(final RewardsActivity target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.hdr_bk, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = Utils.castView(view, R.id.hdr_bk, "field 'hdrBack'", ImageView.class);
    hdrBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);
    target.tvredemPoints = Utils.castView(Utils.findRequiredView(source, R.id.tv_redempoint, "field 'tvredemPoints'"), R.id.tv_redempoint, "field 'tvredemPoints'", TextView.class);
    target.tvTotalreward = Utils.castView(Utils.findRequiredView(source, R.id.tv_totalreward, "field 'tvTotalreward'"), R.id.tv_totalreward, "field 'tvTotalreward'", TextView.class);
    target.tvTotalrewardAmount = Utils.castView(Utils.findRequiredView(source, R.id.tv_pointamount, "field 'tvTotalrewardAmount'"), R.id.tv_pointamount, "field 'tvTotalrewardAmount'", TextView.class);
    target.tvPointsWorth = Utils.castView(Utils.findRequiredView(source, R.id.tv_points_worth, "field 'tvPointsWorth'"), R.id.tv_points_worth, "field 'tvPointsWorth'", TextView.class);
    target.tvPointsWorthAmt = Utils.castView(Utils.findRequiredView(source, R.id.tv_points_worth_Amt, "field 'tvPointsWorthAmt'"), R.id.tv_points_worth_Amt, "field 'tvPointsWorthAmt'", TextView.class);
    // Cast to NoMenuEditText, so the layout must use that class for both input ids or castView
    // throws.
    target.edtrewadpoint = Utils.castView(Utils.findRequiredView(source, R.id.et_rwd_point, "field 'edtrewadpoint'"), R.id.et_rwd_point, "field 'edtrewadpoint'", NoMenuEditText.class);
    target.edtPin = Utils.castView(Utils.findRequiredView(source, R.id.et_rwd_pin, "field 'edtPin'"), R.id.et_rwd_pin, "field 'edtPin'", NoMenuEditText.class);
    // The local view variable is reused, so each listener goes on the view found just before it.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, R.id.btn_submit, "field 'btnSub'", Button.class);
    btnSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // footer has no field on the activity, only the click. onViewClicked has no case for it, so a
    // tap just hides the keyboard.
    view = Utils.findRequiredView(source, R.id.footer, "method 'onViewClicked'");
    footerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Leaves the fields and all three listeners attached; nothing is cleared here.
   */
  @Override
  public void unbind() {
  }

  public View hdrBackView;

  public View btnSubView;

  public View footerView;
}
