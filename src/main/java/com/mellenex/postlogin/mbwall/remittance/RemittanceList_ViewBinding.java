/*
 * Finds RemittanceList's header, panels, search field, list and empty-state views in the source
 * view, casts each to its declared type and stores it on the target. Header back-arrow clicks go
 * to target.onViewClicked through a debouncing listener. Only the back arrow gets a listener, so
 * hdrBackView is the only view unbind touches, and the target's fields stay set after unbind.
 */
package com.mellenex.postlogin.mbwall.remittance;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mellenex.utils.NoMenuEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RemittanceList_ViewBinding implements Unbinder {
  public View hdrBackView;

  @UiThread
  public RemittanceList_ViewBinding(final RemittanceList target, View source) {
    View view;
    // This throws if hdr_back is absent, and the description names both the field and the handler
    // in the error.
    view = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = Utils.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
    this.hdrBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Each lookup fails at construction if its id is missing or the view has another type. For
    // example, edtSearch must be a NoMenuEditText.
    target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);

    target.layTerms = Utils.castView(Utils.findRequiredView(source, R.id.lay_terms, "field 'layTerms'"), R.id.lay_terms, "field 'layTerms'", LinearLayout.class);

    target.mainLay = Utils.castView(Utils.findRequiredView(source, R.id.main_lay, "field 'mainLay'"), R.id.main_lay, "field 'mainLay'", LinearLayout.class);

    target.laySearch = Utils.castView(Utils.findRequiredView(source, R.id.lay_search, "field 'laySearch'"), R.id.lay_search, "field 'laySearch'", RelativeLayout.class);

    target.edtSearch = Utils.castView(Utils.findRequiredView(source, R.id.edt_search, "field 'edtSearch'"), R.id.edt_search, "field 'edtSearch'", NoMenuEditText.class);

    target.imgClose = Utils.castView(Utils.findRequiredView(source, R.id.img_close, "field 'imgClose'"), R.id.img_close, "field 'imgClose'", ImageView.class);

    target.noBenfList = Utils.castView(Utils.findRequiredView(source, R.id.no_benf_list, "field 'noBenfList'"), R.id.no_benf_list, "field 'noBenfList'", TextView.class);

    target.comRecyList = Utils.castView(Utils.findRequiredView(source, R.id.com_recy_list, "field 'comRecyList'"), R.id.com_recy_list, "field 'comRecyList'", RecyclerView.class);

    target.recentTrxLay = Utils.castView(Utils.findRequiredView(source, R.id.recent_trx_lay, "field 'recentTrxLay'"), R.id.recent_trx_lay, "field 'recentTrxLay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Clearing the listener stops later clicks from reaching a finished target.
    hdrBackView.setOnClickListener(null);
    hdrBackView = null;
  }
}
