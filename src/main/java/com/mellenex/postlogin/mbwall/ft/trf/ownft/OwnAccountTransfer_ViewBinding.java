/*
 * Binds the own-account transfer screen's views to OwnAccountTransfer. The constructor looks up
 * each view id in source, casts it to the field's type and stores it on the target. For six
 * clickable views it also attaches a debouncing listener that forwards to target.onViewClicked.
 * Those six views are kept in this object's fields so that unbind can later detach their
 * listeners, so the constructor must run before unbind, on the UI thread.
 */
package com.mellenex.postlogin.mbwall.ft.trf.ownft;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mellenex.R;
import com.mellenex.utils.NoMenuEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OwnAccountTransfer_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can clear its listener; the same holds for the other five View fields
   * below.
   */
  public View hdrBackView;

  public View srcAccsSpinView;

  public View toAccsSpinView;

  public View autoComToAccsView;

  public View btnSubView;

  public View footerView;

  @UiThread
  public OwnAccountTransfer_ViewBinding(final OwnAccountTransfer target, View source) {
    // findRequiredView fails when the id is absent from the inflated layout, and castView fails
    // when the found view is not the requested class. A layout change therefore breaks here at
    // bind time rather than later, when the field is used.
    target.hdrLay = Utils.castView(Utils.findRequiredView(source, R.id.hdr_lay, "field 'hdrLay'"), R.id.hdr_lay, "field 'hdrLay'", RelativeLayout.class);
    // The description string names both the field and the click method, so a missing view is
    // reported with both of its uses.
    View view = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = Utils.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
    hdrBackView = view;
    // Every listener here calls the same onViewClicked, which must tell views apart by id. The
    // debouncing base class drops rapid repeat taps, so one tap cannot start the same action
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);
    target.lasttrans = Utils.castView(Utils.findRequiredView(source, R.id.lasttrans, "field 'lasttrans'"), R.id.lasttrans, "field 'lasttrans'", TextView.class);
    target.tvSrcAcc = Utils.castView(Utils.findRequiredView(source, R.id.tv_src_acc, "field 'tvSrcAcc'"), R.id.tv_src_acc, "field 'tvSrcAcc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edtSrcAccsSpin, "field 'edtSrcAccsSpin' and method 'onViewClicked'");
    target.edtSrcAccsSpin = Utils.castView(view, R.id.edtSrcAccsSpin, "field 'edtSrcAccsSpin'", NoMenuEditText.class);
    srcAccsSpinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The source auto-complete view is only stored; it gets no click listener in this binding.
    target.autoComSrcAccsSpin = Utils.castView(Utils.findRequiredView(source, R.id.auto_com_src_accs_spin, "field 'autoComSrcAccsSpin'"), R.id.auto_com_src_accs_spin, "field 'autoComSrcAccsSpin'", AppCompatAutoCompleteTextView.class);
    target.tvTrfTo = Utils.castView(Utils.findRequiredView(source, R.id.tvTrfTo, "field 'tvTrfTo'"), R.id.tvTrfTo, "field 'tvTrfTo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edtToAccsSpin, "field 'edtToAccsSpin' and method 'onViewClicked'");
    target.edtToAccsSpin = Utils.castView(view, R.id.edtToAccsSpin, "field 'edtToAccsSpin'", NoMenuEditText.class);
    toAccsSpinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.autoComToAccsSpin, "field 'autoComToAccsSpin' and method 'onViewClicked'");
    // This view is cast to NoMenuEditText, not to an auto-complete class, so the target field must
    // be declared with a compatible type.
    target.autoComToAccsSpin = Utils.castView(view, R.id.autoComToAccsSpin, "field 'autoComToAccsSpin'", NoMenuEditText.class);
    autoComToAccsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAmt = Utils.castView(Utils.findRequiredView(source, R.id.tv_amt, "field 'tvAmt'"), R.id.tv_amt, "field 'tvAmt'", TextView.class);
    target.edtAmount = Utils.castView(Utils.findRequiredView(source, R.id.edt_amount, "field 'edtAmount'"), R.id.edt_amount, "field 'edtAmount'", NoMenuEditText.class);
    target.tvRemarks = Utils.castView(Utils.findRequiredView(source, R.id.tv_remarks, "field 'tvRemarks'"), R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
    target.edtRemarks = Utils.castView(Utils.findRequiredView(source, R.id.edt_remarks, "field 'edtRemarks'"), R.id.edt_remarks, "field 'edtRemarks'", NoMenuEditText.class);
    target.tvPin = Utils.castView(Utils.findRequiredView(source, R.id.tv_pin, "field 'tvPin'"), R.id.tv_pin, "field 'tvPin'", TextView.class);
    target.edtPin = Utils.castView(Utils.findRequiredView(source, R.id.edt_pin, "field 'edtPin'"), R.id.edt_pin, "field 'edtPin'", NoMenuEditText.class);
    view = Utils.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, R.id.btnSub, "field 'btnSub'", Button.class);
    btnSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // btnCancel is bound as a field only. No listener is set on it here, so its taps do not reach
    // onViewClicked through this binding.
    target.btnCancel = Utils.castView(Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel'"), R.id.btnCancel, "field 'btnCancel'", Button.class);
    target.lastTransList = Utils.castView(Utils.findRequiredView(source, R.id.last_trans_list, "field 'lastTransList'"), R.id.last_trans_list, "field 'lastTransList'", RecyclerView.class);
    // The view with id change has no target field; only its listener is bound, and footerView is
    // the sole reference kept to it.
    view = Utils.findRequiredView(source, R.id.change, "method 'onViewClicked'");
    footerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Each listener is removed before the reference is dropped, so the views no longer point back
    // at the target. unbind must run only once, since a second call would dereference the fields
    // nulled by the first.
    hdrBackView.setOnClickListener(null);
    hdrBackView = null;
    srcAccsSpinView.setOnClickListener(null);
    srcAccsSpinView = null;
    toAccsSpinView.setOnClickListener(null);
    toAccsSpinView = null;
    autoComToAccsView.setOnClickListener(null);
    autoComToAccsView = null;
    btnSubView.setOnClickListener(null);
    btnSubView = null;
    footerView.setOnClickListener(null);
    footerView = null;
  }
}
