package com.mellenex.postlogin.mbwall.bpay;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mellenex.utils.NoMenuEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds BillersForm's fields by resource id. The ids shared with BillersFormBackup_ViewBinding are
 * the same, so changing one of them in the layout affects both. hdrBack, btnSub and imgSelContatcs
 * all call onViewClicked.
 */
public class BillersForm_ViewBinding implements Unbinder {
  public View hdrBackView;

  public View btnSubView;

  public View imgSelContatcsView;

  @UiThread
  public BillersForm_ViewBinding(final BillersForm target, View source) {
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
    view = Utils.findRequiredView(source, 2131297003, "field 'layAmount'");
    target.layAmount = Utils.castView(view, 2131297003, "field 'layAmount'", RelativeLayout.class);
    view = Utils.findRequiredView(source, 2131297703, "field 'tvDetailsiller'");
    target.tvDetailsiller = Utils.castView(view, 2131297703, "field 'tvDetailsiller'", TextView.class);
    view = Utils.findRequiredView(source, 2131296548, "field 'confirmRecyLay'");
    target.confirmRecyLay = Utils.castView(view, 2131296548, "field 'confirmRecyLay'", RecyclerView.class);
    view = Utils.findRequiredView(source, 2131297085, "field 'llMbnumber'");
    target.llMbnumber = Utils.castView(view, 2131297085, "field 'llMbnumber'", LinearLayout.class);
    view = Utils.findRequiredView(source, 2131297766, "field 'tvMbNo'");
    target.tvMbNo = Utils.castView(view, 2131297766, "field 'tvMbNo'", TextView.class);
    view = Utils.findRequiredView(source, 2131296717, "field 'edtMbNo'");
    target.edtMbNo = Utils.castView(view, 2131296717, "field 'edtMbNo'", NoMenuEditText.class);
    // This third clickable view is held in imgSelContatcsView so unbind can remove its listener. A
    // new clickable view needs both a field here and a matching clear in unbind.
    view = Utils.findRequiredView(source, 2131296963, "field 'imgSelContatcs' and method 'onViewClicked'");
    target.imgSelContatcs = Utils.castView(view, 2131296963, "field 'imgSelContatcs'", ImageView.class);
    imgSelContatcsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131296835, "field 'formTabLay'");
    target.formTabLay = Utils.castView(view, 2131296835, "field 'formTabLay'", TableLayout.class);
    view = Utils.findRequiredView(source, 2131297001, "field 'lastTransList'");
    target.lastTransList = Utils.castView(view, 2131297001, "field 'lastTransList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A null hdrBackView marks bindings as already cleared, so calling unbind a second time
    // throws.
    if (hdrBackView == null) throw new IllegalStateException("Bindings already cleared.");

    // Only the three click listeners and the held views are released. The target's view fields
    // keep their references.
    hdrBackView.setOnClickListener(null);
    hdrBackView = null;
    btnSubView.setOnClickListener(null);
    btnSubView = null;
    imgSelContatcsView.setOnClickListener(null);
    imgSelContatcsView = null;
  }
}
