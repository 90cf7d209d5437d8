/*
 * Looks up the views of a CardPayments screen inside a root view and stores each one in a field of
 * the target. Clicks on the back header icon and on the two beneficiary buttons all go to the
 * target's single onViewClicked method. Each lookup goes through ButterKnife's Utils, which throws
 * an IllegalStateException naming the field when an id is absent or the view has the wrong class.
 * The layout must therefore hold every id used here. The three clickable views are also kept in
 * this object so unbind can detach their listeners.
 */
package com.mellenex.postlogin.mbwall.cards;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mellenex.R;
import com.mellenex.utils.NoMenuEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CardPayments_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can remove the click listener set on the back icon.
   */
  public View viewHdrBack;

  public View viewBtnPayBenificiary;

  public View viewBtnWOBenificiary;

  @UiThread
  public CardPayments_ViewBinding(final CardPayments target, View source) {
    // Reused for the three views that need both a field and a click listener. Views with no
    // listener are looked up and cast in one expression instead.
    View view;
    view = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = Utils.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
    viewHdrBack = view;
    // DebouncingOnClickListener drops a click that arrives before its pending re-enable runs on
    // the main thread, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'")
    , R.id.hdr_title, "field 'hdrTitle'", TextView.class);
    target.layTerms = Utils.castView(Utils.findRequiredView(source, R.id.lay_terms, "field 'layTerms'")
    , R.id.lay_terms, "field 'layTerms'", LinearLayout.class);
    target.mainLay = Utils.castView(Utils.findRequiredView(source, R.id.main_lay, "field 'mainLay'")
    , R.id.main_lay, "field 'mainLay'", LinearLayout.class);
    target.imgClose = Utils.castView(Utils.findRequiredView(source, R.id.img_close, "field 'imgClose'")
    , R.id.img_close, "field 'imgClose'", ImageView.class);
    target.menusHeaderTitle = Utils.castView(Utils.findRequiredView(source, R.id.menus_header_title, "field 'menusHeaderTitle'")
    , R.id.menus_header_title, "field 'menusHeaderTitle'", TextView.class);
    target.noBenfList = Utils.castView(Utils.findRequiredView(source, R.id.no_benf_list, "field 'noBenfList'")
    , R.id.no_benf_list, "field 'noBenfList'", TextView.class);
    target.comRecyList = Utils.castView(Utils.findRequiredView(source, R.id.com_recy_list, "field 'comRecyList'")
    , R.id.com_recy_list, "field 'comRecyList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnPayBenificiary, "field 'btnPayBenificiary' and method 'onViewClicked'");
    target.btnPayBenificiary = Utils.castView(view, R.id.btnPayBenificiary, "field 'btnPayBenificiary'", Button.class);
    viewBtnPayBenificiary = view;
    // This listener shares onViewClicked with the other two clickable views, so the target tells
    // them apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnWOBenificiary, "field 'btnWOBenificiary' and method 'onViewClicked'");
    target.btnWOBenificiary = Utils.castView(view, R.id.btnWOBenificiary, "field 'btnWOBenificiary'", Button.class);
    viewBtnWOBenificiary = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edtSearch = Utils.castView(Utils.findRequiredView(source, R.id.edt_search, "field 'edtSearch'")
    , R.id.edt_search, "field 'edtSearch'", NoMenuEditText.class);
    target.laySearch = Utils.castView(Utils.findRequiredView(source, R.id.lay_search, "field 'laySearch'")
    , R.id.lay_search, "field 'laySearch'", RelativeLayout.class);
    target.recentTrxLay = Utils.castView(Utils.findRequiredView(source, R.id.recent_trx_lay, "field 'recentTrxLay'")
    , R.id.recent_trx_lay, "field 'recentTrxLay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Detaches the three click listeners and clears this object's references to those views, while
    // the views assigned to the target's fields stay assigned. Because these fields end up null,
    // the binding supports a single unbind call.
    viewHdrBack.setOnClickListener(null);
    viewHdrBack = null;
    viewBtnPayBenificiary.setOnClickListener(null);
    viewBtnPayBenificiary = null;
    viewBtnWOBenificiary.setOnClickListener(null);
    viewBtnWOBenificiary = null;
  }
}
