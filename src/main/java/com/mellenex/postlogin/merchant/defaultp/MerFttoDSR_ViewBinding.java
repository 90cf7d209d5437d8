/*
 * Connects MerFttoDSR's bound fields to views in its layout and routes its clicks. The constructor
 * looks up each required view by id, casts it to the field's type and assigns it on the target.
 * For the back, submit and contact views, it also installs a DebouncingOnClickListener that
 * forwards to onViewClicked. It keeps those three views in fields so unbind can remove the
 * listeners. The description strings name the field or method reported when a view is missing or
 * has the wrong type.
 */
package com.mellenex.postlogin.merchant.defaultp;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.utils.NoMenuEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MerFttoDSR_ViewBinding implements Unbinder {

  @UiThread
  public MerFttoDSR_ViewBinding(final MerFttoDSR target, View source) {
    View view;
    // The back icon is both a field and a click source, so it is looked up once with a description
    // naming both.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = Utils.castView(
        view,
        R.id.ivBack,
        "field 'hdrBack'",
        ImageView.class);
      hdrBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.hdrTitle = Utils.castView(
        Utils.findRequiredView(source, R.id.hdrScreenTitle, "field 'hdrTitle'"),
        R.id.hdrScreenTitle,
        "field 'hdrTitle'",
        TextView.class);
    target.tvAmt = Utils.castView(
        Utils.findRequiredView(source, R.id.tvAmount, "field 'tvAmt'"),
        R.id.tvAmount,
        "field 'tvAmt'",
        TextView.class);
    target.edtAmount = Utils.castView(
        Utils.findRequiredView(source, R.id.edtAmt, "field 'edtAmount'"),
        R.id.edtAmt,
        "field 'edtAmount'",
        NoMenuEditText.class);
    target.tvRemarks = Utils.castView(
        Utils.findRequiredView(source, R.id.tvRemarks, "field 'tvRemarks'"),
        R.id.tvRemarks,
        "field 'tvRemarks'",
        TextView.class);
    target.edtMbNo = Utils.castView(
        Utils.findRequiredView(source, R.id.edtMobileNo, "field 'edtMbNo'"),
        R.id.edtMobileNo,
        "field 'edtMbNo'",
        NoMenuEditText.class);
    target.edtRemarks = Utils.castView(
        Utils.findRequiredView(source, R.id.edtRemarks, "field 'edtRemarks'"),
        R.id.edtRemarks,
        "field 'edtRemarks'",
        NoMenuEditText.class);
    target.tvDistributor = Utils.castView(
        Utils.findRequiredView(source, R.id.tvMobileNo, "field 'tvDistributor'"),
        R.id.tvMobileNo,
        "field 'tvDistributor'",
        TextView.class);
    target.tvPin = Utils.castView(
        Utils.findRequiredView(source, R.id.tvPin, "field 'tvPin'"),
        R.id.tvPin,
        "field 'tvPin'",
        TextView.class);
    target.edtPin = Utils.castView(
        Utils.findRequiredView(source, R.id.edtPin, "field 'edtPin'"),
        R.id.edtPin,
        "field 'edtPin'",
        NoMenuEditText.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSub' and method 'onViewClicked'");
      target.btnSub = Utils.castView(
        view,
        R.id.btnSubmit,
        "field 'btnSub'",
        Button.class);
      btnSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ftrLay = Utils.castView(
        Utils.findRequiredView(source, R.id.footer_AglRltv, "field 'ftrLay'"),
        R.id.footer_AglRltv,
        "field 'ftrLay'",
        LinearLayout.class);
    // The contact icon has no field on the target; it is looked up only to receive the click
    // listener.
    view = Utils.findRequiredView(source, R.id.ivContact, "method 'onViewClicked'");
      extraClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }



  /**
   * These fields are set only by the constructor, so unbind works only after a completed
   * construction.
   */
  public View hdrBackView;
  public View btnSubView;
  public View extraClickView;

  /**
   * Only the three click listeners are removed; the view fields on the target stay assigned.
   */
  @Override
  public void unbind() {
    hdrBackView.setOnClickListener(null);
    btnSubView.setOnClickListener(null);
    extraClickView.setOnClickListener(null);
  }
}
