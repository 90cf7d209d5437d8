/*
 * ButterKnife binding for InstantBankMenus, created when the activity calls ButterKnife.bind with
 * its decor view. The constructor assigns each annotated field from source in turn. The three
 * clickable views also get a debouncing listener that forwards to target.onViewClicked. Because
 * findRequiredView throws at the first missing id, a mismatched layout leaves the fields before
 * that id assigned and the later ones null.
 */
package com.mellenex.postlogin.mbwall.ft.instanttransfer;

import android.view.View;
import android.widget.Button;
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

public class InstantBankMenus_ViewBinding implements Unbinder {
  /**
   * These fields hold the three views that were given click listeners; they are kept on this
   * binding object, not on the activity.
   */
  public View hdrBackView;
  public View btnPayBenificiaryView;
  public View btnWOBenificiaryView;

  @UiThread
  public InstantBankMenus_ViewBinding(final InstantBankMenus target, View source) {
    View view;
    // The description names both the field and the click method, so a missing hdr_back id reports
    // both in its exception.
    view = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = Utils.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
    hdrBackView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until it re-enables on the
    // next main-thread pass, so a quick double tap on the back arrow calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is passed on so that onViewClicked can switch on its id; all three
        // listeners forward the same way.
        target.onViewClicked(clickedView);
      }
    });
    target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);
    target.layTerms = Utils.castView(Utils.findRequiredView(source, R.id.layTerms, "field 'layTerms'"), R.id.layTerms, "field 'layTerms'", LinearLayout.class);
    target.mainLay = Utils.castView(Utils.findRequiredView(source, R.id.mainLay, "field 'mainLay'"), R.id.mainLay, "field 'mainLay'", LinearLayout.class);
    target.imgClose = Utils.castView(Utils.findRequiredView(source, R.id.imgClose, "field 'imgClose'"), R.id.imgClose, "field 'imgClose'", ImageView.class);
    target.menusHeaderTitle = Utils.castView(Utils.findRequiredView(source, R.id.menusHeaderTitle, "field 'menusHeaderTitle'"), R.id.menusHeaderTitle, "field 'menusHeaderTitle'", TextView.class);
    target.noBenfList = Utils.castView(Utils.findRequiredView(source, R.id.noBenfList, "field 'noBenfList'"), R.id.noBenfList, "field 'noBenfList'", TextView.class);
    target.comRecyList = Utils.castView(Utils.findRequiredView(source, R.id.comRecyList, "field 'comRecyList'"), R.id.comRecyList, "field 'comRecyList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnPayBenificiary, "field 'btnPayBenificiary' and method 'onViewClicked'");
    target.btnPayBenificiary = Utils.castView(view, R.id.btnPayBenificiary, "field 'btnPayBenificiary'", Button.class);
    btnPayBenificiaryView = view;
    // Same forwarding as for hdr_back, so a quick double tap on the pay tab starts one loadMenus
    // request, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnWOBenificiary, "field 'btnWOBenificiary' and method 'onViewClicked'");
    target.btnWOBenificiary = Utils.castView(view, R.id.btnWOBenificiary, "field 'btnWOBenificiary'", Button.class);
    btnWOBenificiaryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // castView checks the found view against NoMenuEditText, so the layout must declare that class
    // for the edtSearch id, or binding throws here.
    target.edtSearch = Utils.castView(Utils.findRequiredView(source, R.id.edtSearch, "field 'edtSearch'"), R.id.edtSearch, "field 'edtSearch'", NoMenuEditText.class);
    target.laySearch = Utils.castView(Utils.findRequiredView(source, R.id.laySearch, "field 'laySearch'"), R.id.laySearch, "field 'laySearch'", RelativeLayout.class);
    target.recentTrxLay = Utils.castView(Utils.findRequiredView(source, R.id.recentTrxLay, "field 'recentTrxLay'"), R.id.recentTrxLay, "field 'recentTrxLay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
  }
}
