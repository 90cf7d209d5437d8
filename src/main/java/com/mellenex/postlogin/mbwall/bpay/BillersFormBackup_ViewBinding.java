/*
 * Looks up each of BillersFormBackup's bound views by id under the given root view, casts it to
 * its widget type and stores it in the matching field. Clicks on the header back image and the
 * submit button are routed to the target's onViewClicked with the clicked view. unbind detaches
 * those two listeners and can run only once.
 */
package com.mellenex.postlogin.mbwall.bpay;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.utils.NoMenuEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BillersFormBackup_ViewBinding implements Unbinder {
  public View hdrBackView;

  public View btnSubView;

  /**
   * Each lookup is required, so a layout without one of these ids fails here rather than leaving a
   * null field.
   */
  @UiThread
  public BillersFormBackup_ViewBinding(final BillersFormBackup target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = Utils.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
    // Kept only so unbind can remove the listener later; views without click handlers are not
    // stored.
    hdrBackView = view;
    // The debouncing listener ignores a click that follows right after another, so a quick double
    // tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'");
    target.hdrTitle = Utils.castView(view, R.id.hdr_title, "field 'hdrTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_details, "field 'layDetails'");
    target.layDetails = Utils.castView(view, R.id.lay_details, "field 'layDetails'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.edt_pin, "field 'edtPin'");
    target.edtPin = Utils.castView(view, R.id.edt_pin, "field 'edtPin'", NoMenuEditText.class);
    view = Utils.findRequiredView(source, R.id.edt_amount, "field 'edtAmount'");
    target.edtAmount = Utils.castView(view, R.id.edt_amount, "field 'edtAmount'", NoMenuEditText.class);
    view = Utils.findRequiredView(source, R.id.edt_remarks, "field 'edtRemarks'");
    target.edtRemarks = Utils.castView(view, R.id.edt_remarks, "field 'edtRemarks'", NoMenuEditText.class);
    view = Utils.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, R.id.btnSub, "field 'btnSub'", Button.class);
    btnSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.formTabLay, "field 'formTabLay'");
    target.formTabLay = Utils.castView(view, R.id.formTabLay, "field 'formTabLay'", TableLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // hdrBackView marks whether the bindings are live; it is nulled below, so a second call
    // throws.
    if (hdrBackView == null) throw new IllegalStateException("Bindings already cleared.");

    hdrBackView.setOnClickListener(null);
    hdrBackView = null;
    btnSubView.setOnClickListener(null);
    btnSubView = null;
  }
}
