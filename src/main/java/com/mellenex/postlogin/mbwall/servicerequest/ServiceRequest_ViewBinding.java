/*
 * Connects a ServiceRequest to its layout. The constructor finds and casts seven views into the
 * target's fields and gives four of them debouncing click listeners that forward to onViewClicked.
 * It keeps those four views so unbind can remove their listeners.
 */
package com.mellenex.postlogin.mbwall.servicerequest;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.R;
import com.mellenex.utils.NoMenuEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ServiceRequest_ViewBinding implements Unbinder {
  /**
   * Holds the four views that received listeners, so unbind can clear exactly those; the other
   * bound views are not retained here.
   */
  public View hdrBackView;

  public View edtSelServTypeView;

  public View edtCategoryView;

  public View btnSubView;

  /**
   * A missing id or wrong widget class throws here with the field named in the description. The
   * edt_category listener is what lets a tap on the category field open its list.
   */
  @UiThread
  public ServiceRequest_ViewBinding(final ServiceRequest target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = Utils.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
    hdrBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);
    target.tvServType = Utils.castView(Utils.findRequiredView(source, R.id.tv_serv_type, "field 'tvServType'"), R.id.tv_serv_type, "field 'tvServType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edt_sel_serv_type, "field 'edtSelServType' and method 'onViewClicked'");
    target.edtSelServType = Utils.castView(view, R.id.edt_sel_serv_type, "field 'edtSelServType'", NoMenuEditText.class);
    edtSelServTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCategory = Utils.castView(Utils.findRequiredView(source, R.id.tv_category, "field 'tvCategory'"), R.id.tv_category, "field 'tvCategory'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edt_category, "field 'edtCategory' and method 'onViewClicked'");
    target.edtCategory = Utils.castView(view, R.id.edt_category, "field 'edtCategory'", NoMenuEditText.class);
    edtCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, R.id.btn_sub, "field 'btnSub'", Button.class);
    btnSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears the four listeners and references but leaves the target's fields set. A second call
   * throws NullPointerException because the stored views are already null.
   */
  @Override
  public void unbind() {
    hdrBackView.setOnClickListener(null);
    hdrBackView = null;
    edtSelServTypeView.setOnClickListener(null);
    edtSelServTypeView = null;
    edtCategoryView.setOnClickListener(null);
    edtCategoryView = null;
    btnSubView.setOnClickListener(null);
    btnSubView = null;
  }
}
