/*
 * Wires the FeedBack screen's views into the target's fields and sends taps on two of them to its
 * click handler. The constructor finds each view by id under source, casts it to the field's type
 * and stores it on target. The header back image and the submit button also get a debouncing
 * listener that forwards the clicked view to target.onViewClicked. unbind detaches those two
 * listeners and drops the references kept for it.
 */
package com.mellenex.postlogin.mbwall.pdefault;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mellenex.utils.NoMenuEditText;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class FeedBack_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can remove the listener set on the header back view; null after unbind.
   */
  public View hdrBackView;

  public View btnSubView;

  /**
   * findRequiredView and castView throw, naming the field, when a view is missing from source or
   * has another class. So the inflated layout must contain every id below with a matching type.
   */
  @UiThread
  public FeedBack_ViewBinding(final FeedBack target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = Utils.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
    hdrBackView = view;
    // The debouncing listener collapses rapid repeat taps into one call to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'");
    target.hdrTitle = Utils.castView(view, R.id.hdr_title, "field 'hdrTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.frm_header_title, "field 'frmHeaderTitle'");
    target.frmHeaderTitle = Utils.castView(view, R.id.frm_header_title, "field 'frmHeaderTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tap_to_reach, "field 'tapToReach'");
    target.tapToReach = Utils.castView(view, R.id.tap_to_reach, "field 'tapToReach'", TextView.class);
    view = Utils.findRequiredView(source, R.id.com_recy_list, "field 'comRecyList'");
    target.comRecyList = Utils.castView(view, R.id.com_recy_list, "field 'comRecyList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.send_msg, "field 'sendMsg'");
    target.sendMsg = Utils.castView(view, R.id.send_msg, "field 'sendMsg'", TextView.class);
    // This field is found by a literal id rather than an R constant, and the view there must be a
    // NoMenuEditText.
    view = Utils.findRequiredView(source, 2131296691, "field 'edtCusFeedBack'");
    target.edtCusFeedBack = Utils.castView(view, 2131296691, "field 'edtCusFeedBack'", NoMenuEditText.class);
    view = Utils.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, R.id.btnSub, "field 'btnSub'", Button.class);
    btnSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ftr_lay, "field 'ftrLay'");
    target.ftrLay = Utils.castView(view, R.id.ftr_lay, "field 'ftrLay'", LinearLayout.class);
  }

  /**
   * Each listener is cleared before its reference is dropped. Run it once: afterwards both fields
   * are null.
   */
  @Override
  public void unbind() {
    hdrBackView.setOnClickListener(null);
    hdrBackView = null;
    btnSubView.setOnClickListener(null);
    btnSubView = null;
  }
}
