/*
 * Binds a SameBankOnceOffTransfer screen's widgets during construction. Each required view is
 * looked up in the source view by id, checked against its expected class and stored in the
 * matching public field of the target. Three of those views (the header back icon, the
 * source-account field and the submit button) also get a debouncing click listener that forwards
 * to the target's onViewClicked. They are kept in this object's fields so that unbind can later
 * detach those listeners. The constructor must run on the UI thread, and unbind is the only
 * teardown step.
 */
package com.mellenex.postlogin.mbwall.ft.trf.onceoff.samebank;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mellenex.utils.NoMenuEditText;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Implements ButterKnife's Unbinder. The only state it keeps is the three clickable views, which
 * unbind needs in order to detach their listeners.
 */
public class SameBankOnceOffTransfer_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and read by unbind, which then nulls it. The same holds for the two
   * view fields below.
   */
  public View hdrBackView;

  public View edtSrcAccsSpinView;

  public View btnSubView;

  /**
   * Each findRequiredView call throws when its id is absent from source, and castView throws when
   * the found view is not of the given class. The quoted description strings only feed those error
   * messages. A failure part way through leaves the earlier target fields already assigned.
   */
  @UiThread
  public SameBankOnceOffTransfer_ViewBinding(SameBankOnceOffTransfer target, View source) {
    View view;
    // The back icon is looked up once into the shared local view, so the same instance is cast
    // into the field, stored for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = Utils.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
    hdrBackView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the main thread runs
    // the reset it posts after each handled click. The handler receives the clicked view, so one
    // target method can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views without a click handler are found and cast in a single expression. No reference to
    // them is kept here, so unbind leaves them alone.
    target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);
    target.frmHeaderTitle = Utils.castView(Utils.findRequiredView(source, R.id.frm_header_title, "field 'frmHeaderTitle'"), R.id.frm_header_title, "field 'frmHeaderTitle'", TextView.class);
    target.tvSrcAcc = Utils.castView(Utils.findRequiredView(source, R.id.tv_src_acc, "field 'tvSrcAcc'"), R.id.tv_src_acc, "field 'tvSrcAcc'", TextView.class);
    target.lasttrans = Utils.castView(Utils.findRequiredView(source, R.id.lasttrans, "field 'lasttrans'"), R.id.lasttrans, "field 'lasttrans'", TextView.class);
    target.autoComSrcAccsSpin = Utils.castView(Utils.findRequiredView(source, R.id.auto_com_src_accs_spin, "field 'autoComSrcAccsSpin'"), R.id.auto_com_src_accs_spin, "field 'autoComSrcAccsSpin'", AppCompatAutoCompleteTextView.class);
    // Uses the same view-reuse pattern as the back icon: the source-account field is both a
    // NoMenuEditText field of the target and a click target.
    view = Utils.findRequiredView(source, R.id.edtSrcAccsSpin, "field 'edtSrcAccsSpin' and method 'onViewClicked'");
    target.edtSrcAccsSpin = Utils.castView(view, R.id.edtSrcAccsSpin, "field 'edtSrcAccsSpin'", NoMenuEditText.class);
    edtSrcAccsSpinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTrfAccNo = Utils.castView(Utils.findRequiredView(source, R.id.tv_trf_acc_no, "field 'tvTrfAccNo'"), R.id.tv_trf_acc_no, "field 'tvTrfAccNo'", TextView.class);
    target.edtToAccNo = Utils.castView(Utils.findRequiredView(source, R.id.edt_to_acc_no, "field 'edtToAccNo'"), R.id.edt_to_acc_no, "field 'edtToAccNo'", NoMenuEditText.class);
    target.tvAmt = Utils.castView(Utils.findRequiredView(source, R.id.tv_amt, "field 'tvAmt'"), R.id.tv_amt, "field 'tvAmt'", TextView.class);
    target.edtAmount = Utils.castView(Utils.findRequiredView(source, R.id.edt_amount, "field 'edtAmount'"), R.id.edt_amount, "field 'edtAmount'", NoMenuEditText.class);
    target.tvRemarks = Utils.castView(Utils.findRequiredView(source, R.id.tv_remarks, "field 'tvRemarks'"), R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
    target.edtRemarks = Utils.castView(Utils.findRequiredView(source, R.id.edt_remarks, "field 'edtRemarks'"), R.id.edt_remarks, "field 'edtRemarks'", NoMenuEditText.class);
    target.savFavFrmlay = Utils.castView(Utils.findRequiredView(source, R.id.sav_fav_frmlay, "field 'savFavFrmlay'"), R.id.sav_fav_frmlay, "field 'savFavFrmlay'", LinearLayout.class);
    target.favEnableDisable = Utils.castView(Utils.findRequiredView(source, R.id.fav_enable_disable, "field 'favEnableDisable'"), R.id.fav_enable_disable, "field 'favEnableDisable'", SwitchCompat.class);
    target.tvFavName = Utils.castView(Utils.findRequiredView(source, R.id.tv_fav_name, "field 'tvFavName'"), R.id.tv_fav_name, "field 'tvFavName'", TextView.class);
    target.edtFavName = Utils.castView(Utils.findRequiredView(source, R.id.edt_fav_name, "field 'edtFavName'"), R.id.edt_fav_name, "field 'edtFavName'", NoMenuEditText.class);
    target.tvPin = Utils.castView(Utils.findRequiredView(source, R.id.tv_pin, "field 'tvPin'"), R.id.tv_pin, "field 'tvPin'", TextView.class);
    target.edtPin = Utils.castView(Utils.findRequiredView(source, R.id.edt_pin, "field 'edtPin'"), R.id.edt_pin, "field 'edtPin'", NoMenuEditText.class);
    // Submit forwards to the same onViewClicked as the other two listeners. The btnCancel below
    // gets no listener from this binding.
    view = Utils.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, R.id.btnSub, "field 'btnSub'", Button.class);
    btnSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.btnCancel = Utils.castView(Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel'"), R.id.btnCancel, "field 'btnCancel'", Button.class);
    target.lastTransList = Utils.castView(Utils.findRequiredView(source, R.id.last_trans_list, "field 'lastTransList'"), R.id.last_trans_list, "field 'lastTransList'", RecyclerView.class);
  }

  /**
   * Detaches the three click listeners and drops this object's references to those views. The
   * widget fields assigned on the target are not cleared here.
   */
  @Override
  public void unbind() {
    hdrBackView.setOnClickListener(null);
    hdrBackView = null;
    edtSrcAccsSpinView.setOnClickListener(null);
    edtSrcAccsSpinView = null;
    btnSubView.setOnClickListener(null);
    btnSubView = null;
  }
}
