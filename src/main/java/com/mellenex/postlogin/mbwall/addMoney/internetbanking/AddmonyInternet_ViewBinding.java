/*
 * Fills AddmonyInternet's ten @BindView fields from a layout root and routes header-back clicks to
 * its onViewClicked. Each view is found by id and cast to the field's type, so a missing view or a
 * wrong type throws during construction, with the quoted field name in the message. Only the back
 * arrow gets a listener, and only that view is kept for unbind.
 */
package com.mellenex.postlogin.mbwall.addMoney.internetbanking;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mellenex.utils.NoMenuEditText;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class AddmonyInternet_ViewBinding implements Unbinder {
  public View viewHdrBack;

  /**
   * Must run on the main thread after the activity's content view is set, since every lookup
   * searches under source.
   */
  @UiThread
  public AddmonyInternet_ViewBinding(final AddmonyInternet target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = Utils.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
    viewHdrBack = view;
    // The debounced listener ignores a second tap that lands before the first has been handled, so
    // the screen is not finished twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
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

  /**
   * Removes the back-arrow listener and this object's reference to that view; the ten view fields
   * on the target are left in place.
   */
  @Override
  public void unbind() {
    viewHdrBack.setOnClickListener(null);
    viewHdrBack = null;
  }
}
