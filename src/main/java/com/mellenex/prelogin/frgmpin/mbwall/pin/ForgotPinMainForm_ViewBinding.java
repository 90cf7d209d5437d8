/*
 * Connects ForgotPinMainForm's views and click handlers. The constructor finds each view by id in
 * source, casts it into the matching field of target and, for the header back arrow, the submit
 * button and the contact picker image, sets a DebouncingOnClickListener that forwards to
 * target.onViewClicked. Those three clickable views are kept in fields only so unbind can remove
 * their listeners and drop the references.
 */
package com.mellenex.prelogin.frgmpin.mbwall.pin;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.utils.NoMenuEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ForgotPinMainForm_ViewBinding implements Unbinder {
  public View hdrBackView;

  public View btnSubView;

  public View contactPickView;

  @UiThread
  public ForgotPinMainForm_ViewBinding(ForgotPinMainForm target, View source) {
    View view;
    // findRequiredView throws when the id is missing from source, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = Utils.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
    hdrBackView = view;
    // The debouncing listener ignores further clicks that come right after a handled one, so a
    // fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);
    target.frmHeaderTitle = Utils.castView(Utils.findRequiredView(source, R.id.frm_header_title, "field 'frmHeaderTitle'"), R.id.frm_header_title, "field 'frmHeaderTitle'", TextView.class);
    target.tvMbNo = Utils.castView(Utils.findRequiredView(source, R.id.tv_mb_no, "field 'tvMbNo'"), R.id.tv_mb_no, "field 'tvMbNo'", TextView.class);
    target.tvMbNoCountryCd = Utils.castView(Utils.findRequiredView(source, R.id.tvMbNoCountryCd, "field 'tvMbNoCountryCd'"), R.id.tvMbNoCountryCd, "field 'tvMbNoCountryCd'", TextView.class);
    target.edtMbNo = Utils.castView(Utils.findRequiredView(source, R.id.edt_mb_no, "field 'edtMbNo'"), R.id.edt_mb_no, "field 'edtMbNo'", NoMenuEditText.class);
    target.edtAccNo = Utils.castView(Utils.findRequiredView(source, R.id.edtAccNo, "field 'edtAccNo'"), R.id.edtAccNo, "field 'edtAccNo'", NoMenuEditText.class);
    target.edtIdNo = Utils.castView(Utils.findRequiredView(source, R.id.edt_id_no, "field 'edtIdNo'"), R.id.edt_id_no, "field 'edtIdNo'", NoMenuEditText.class);
    view = Utils.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, R.id.btnSub, "field 'btnSub'", Button.class);
    btnSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The contact picker image is not stored on the target; only its listener is set, and the view
    // is kept here for unbind.
    view = Utils.findRequiredView(source, R.id.img_sel_mb_no, "method 'onViewClicked'");
    contactPickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // unbind sets every stored view to null, so calling it a second time would fail on the first
    // line; it is meant to run once per binding.
    hdrBackView.setOnClickListener(null);
    hdrBackView = null;
    btnSubView.setOnClickListener(null);
    btnSubView = null;
    contactPickView.setOnClickListener(null);
    contactPickView = null;
  }
}
