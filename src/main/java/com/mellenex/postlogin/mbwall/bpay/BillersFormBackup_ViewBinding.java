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

/**
 * Wires BillersFormBackup's fields to views by resource id. hdrBack and btnSub both call
 * onViewClicked, which tells them apart by view id.
 */
public class BillersFormBackup_ViewBinding implements Unbinder {
  public View hdrBackView;

  public View btnSubView;

  @UiThread
  public BillersFormBackup_ViewBinding(final BillersFormBackup target, View source) {
    View view;
    view = Utils.findRequiredView(source, 2131296891, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = Utils.castView(view, 2131296891, "field 'hdrBack'", ImageView.class);
    hdrBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131296909, "field 'hdrTitle'");
    target.hdrTitle = Utils.castView(view, 2131296909, "field 'hdrTitle'", TextView.class);
    view = Utils.findRequiredView(source, 2131297008, "field 'layDetails'");
    target.layDetails = Utils.castView(view, 2131297008, "field 'layDetails'", LinearLayout.class);
    view = Utils.findRequiredView(source, 2131296737, "field 'edtPin'");
    target.edtPin = Utils.castView(view, 2131296737, "field 'edtPin'", NoMenuEditText.class);
    view = Utils.findRequiredView(source, 2131296667, "field 'edtAmount'");
    target.edtAmount = Utils.castView(view, 2131296667, "field 'edtAmount'", NoMenuEditText.class);
    view = Utils.findRequiredView(source, 2131296748, "field 'edtRemarks'");
    target.edtRemarks = Utils.castView(view, 2131296748, "field 'edtRemarks'", NoMenuEditText.class);
    view = Utils.findRequiredView(source, 2131296445, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, 2131296445, "field 'btnSub'", Button.class);
    btnSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131296835, "field 'formTabLay'");
    target.formTabLay = Utils.castView(view, 2131296835, "field 'formTabLay'", TableLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A null hdrBackView marks bindings as already cleared, so calling unbind a second time
    // throws.
    if (hdrBackView == null) throw new IllegalStateException("Bindings already cleared.");

    // Only the click listeners and the held views are released. The target's own view fields keep
    // their references.
    hdrBackView.setOnClickListener(null);
    hdrBackView = null;
    btnSubView.setOnClickListener(null);
    btnSubView = null;
  }
}
