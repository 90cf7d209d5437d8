/*
 * Connects each @BindView field of PreScanAndPaySubForm to its view in the inflated layout. Each
 * id is looked up as a required view, cast to the field's type and assigned to the target. The
 * header back icon and the submit button also get debouncing click listeners, and both forward to
 * the target's single onViewClicked. ButterKnife.bind in onCreate creates this class, passing the
 * window's decor view as source.
 */
package com.mellenex.prelogin.scanpay;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.utils.NoMenuEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * These two fields keep the views that received click listeners. unbind is empty, so the listeners
 * and the target's fields stay set after it runs.
 */
public class PreScanAndPaySubForm_ViewBinding implements Unbinder {
  public View hdrBackView;
  public View btnSubView;

  @UiThread
  public PreScanAndPaySubForm_ViewBinding(final PreScanAndPaySubForm target, View source) {
    View view;
    // The description string appears in the exception that ButterKnife throws when the id is
    // absent from the layout.
    view = Utils.findRequiredView(source, R.id.hdrBack, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = Utils.castView(view, R.id.hdrBack, "field 'hdrBack'", ImageView.class);
    hdrBackView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // The remaining ids are bound as fields only and have no handlers.
    view = Utils.findRequiredView(source, R.id.hdrTitle, "field 'hdrTitle'");
    target.hdrTitle = Utils.castView(view, R.id.hdrTitle, "field 'hdrTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvMerchantName, "field 'tvMerchantName'");
    target.tvMerchantName = Utils.castView(view, R.id.tvMerchantName, "field 'tvMerchantName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edtMerchantName, "field 'edtMerchantName'");
    target.edtMerchantName = Utils.castView(view, R.id.edtMerchantName, "field 'edtMerchantName'", NoMenuEditText.class);
    view = Utils.findRequiredView(source, R.id.tvMerchantAccNO, "field 'tvMerchantAccNO'");
    target.tvMerchantAccNO = Utils.castView(view, R.id.tvMerchantAccNO, "field 'tvMerchantAccNO'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edtMerchantNumber, "field 'edtMerchantNumber'");
    target.edtMerchantNumber = Utils.castView(view, R.id.edtMerchantNumber, "field 'edtMerchantNumber'", NoMenuEditText.class);
    view = Utils.findRequiredView(source, R.id.edtAmount, "field 'edtAmount'");
    target.edtAmount = Utils.castView(view, R.id.edtAmount, "field 'edtAmount'", NoMenuEditText.class);
    view = Utils.findRequiredView(source, R.id.edtRemarks, "field 'edtRemarks'");
    target.edtRemarks = Utils.castView(view, R.id.edtRemarks, "field 'edtRemarks'", NoMenuEditText.class);
    view = Utils.findRequiredView(source, R.id.edtPin, "field 'edtPin'");
    target.edtPin = Utils.castView(view, R.id.edtPin, "field 'edtPin'", NoMenuEditText.class);
    // The submit button is both a field, whose text and font are set in onCreate, and a click
    // source.
    view = Utils.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, R.id.btnSub, "field 'btnSub'", Button.class);
    btnSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  /**
   * Does nothing, so the target keeps its view references and listeners.
   */
  @Override
  public void unbind() {
  }
}
