package com.mellenex.postlogin.mbwall.servicerequest;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.R;
import com.mellenex.utils.NoMenuEditText;

import unnamed.ClickListener;
import unnamed.ViewFinder;

public class ServiceRequest_ViewBinding implements Unbinder {
  public View hdrBackView;

  public View edtSelServTypeView;

  public View edtCategoryView;

  public View btnSubView;

  @UiThread
  public ServiceRequest_ViewBinding(final ServiceRequest target, View source) {
    View view;
    view = ViewFinder.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = ViewFinder.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
    hdrBackView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The title and the label are bound without listeners, so clicks on them do nothing.
    target.hdrTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);
    target.tvServType = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tv_serv_type, "field 'tvServType'"), R.id.tv_serv_type, "field 'tvServType'", TextView.class);
    view = ViewFinder.findRequiredView(source, R.id.edt_sel_serv_type, "field 'edtSelServType' and method 'onViewClicked'");
    target.edtSelServType = ViewFinder.castView(view, R.id.edt_sel_serv_type, "field 'edtSelServType'", NoMenuEditText.class);
    edtSelServTypeView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCategory = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tv_category, "field 'tvCategory'"), R.id.tv_category, "field 'tvCategory'", TextView.class);
    // The category field is clickable. Its click is what opens the category picker for the chosen
    // service type.
    view = ViewFinder.findRequiredView(source, R.id.edt_category, "field 'edtCategory' and method 'onViewClicked'");
    target.edtCategory = ViewFinder.castView(view, R.id.edt_category, "field 'edtCategory'", NoMenuEditText.class);
    edtCategoryView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = ViewFinder.castView(view, R.id.btn_sub, "field 'btnSub'", Button.class);
    btnSubView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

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
