/*
 * Wires OtherBankMenus to its layout. The constructor finds each required view in source, casts it
 * to the field's type and stores it on the target. It also puts debounced click listeners on
 * hdrBack, btnPayBenificiary and btnWOBenificiary, each forwarding to onViewClicked.
 * findRequiredView and castView throw when an id is missing or has the wrong type, so the layout
 * must keep every id listed here. unbind reverses all of this and may run only once per instance.
 */
package com.mellenex.postlogin.mbwall.ft.otherbank;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mellenex.utils.NoMenuEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OtherBankMenus_ViewBinding implements Unbinder {
  /**
   * Becomes null once unbind runs, and unbind's null check relies on that.
   */
  private OtherBankMenus target;

  public View hdrBackView;

  public View payBeneficiaryView;

  public View withoutBeneficiaryView;

  @UiThread
  public OtherBankMenus_ViewBinding(final OtherBankMenus target, View source) {
    this.target = target;

    View view;
    // Clickable views are also kept in fields so that unbind can remove their listeners. Each
    // description string names the field, and the method where there is one, for Utils to
    // report.
    view = Utils.findRequiredView(source, R.id.hdrBack, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = Utils.castView(view, R.id.hdrBack, "field 'hdrBack'", ImageView.class);
    hdrBackView = view;
    // ButterKnife's debouncing listener drops further clicks until the current one's handling has
    // been posted past. A quick double tap therefore calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views without a click handler are found and cast in one expression. The id is passed twice
    // so castView can report it on a type mismatch.
    target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdrTitle, "field 'hdrTitle'"), R.id.hdrTitle, "field 'hdrTitle'", TextView.class);
    target.layTerms = Utils.castView(Utils.findRequiredView(source, R.id.layTerms, "field 'layTerms'"), R.id.layTerms, "field 'layTerms'", LinearLayout.class);
    target.mainLay = Utils.castView(Utils.findRequiredView(source, R.id.mainLay, "field 'mainLay'"), R.id.mainLay, "field 'mainLay'", LinearLayout.class);
    target.imgClose = Utils.castView(Utils.findRequiredView(source, R.id.imgClose, "field 'imgClose'"), R.id.imgClose, "field 'imgClose'", ImageView.class);
    target.menusHeaderTitle = Utils.castView(Utils.findRequiredView(source, R.id.menusHeaderTitle, "field 'menusHeaderTitle'"), R.id.menusHeaderTitle, "field 'menusHeaderTitle'", TextView.class);
    target.noBenfList = Utils.castView(Utils.findRequiredView(source, R.id.noBenfList, "field 'noBenfList'"), R.id.noBenfList, "field 'noBenfList'", TextView.class);
    target.comRecyList = Utils.castView(Utils.findRequiredView(source, R.id.comRecyList, "field 'comRecyList'"), R.id.comRecyList, "field 'comRecyList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnPayBenificiary, "field 'btnPayBenificiary' and method 'onViewClicked'");
    target.btnPayBenificiary = Utils.castView(view, R.id.btnPayBenificiary, "field 'btnPayBenificiary'", Button.class);
    payBeneficiaryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnWOBenificiary, "field 'btnWOBenificiary' and method 'onViewClicked'");
    target.btnWOBenificiary = Utils.castView(view, R.id.btnWOBenificiary, "field 'btnWOBenificiary'", Button.class);
    withoutBeneficiaryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.edtSearch = Utils.castView(Utils.findRequiredView(source, R.id.edtSearch, "field 'edtSearch'"), R.id.edtSearch, "field 'edtSearch'", NoMenuEditText.class);
    target.laySearch = Utils.castView(Utils.findRequiredView(source, R.id.laySearch, "field 'laySearch'"), R.id.laySearch, "field 'laySearch'", RelativeLayout.class);
    target.recentTrxLay = Utils.castView(Utils.findRequiredView(source, R.id.recentTrxLay, "field 'recentTrxLay'"), R.id.recentTrxLay, "field 'recentTrxLay'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherBankMenus target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hdrBack = null;
    target.hdrTitle = null;
    target.layTerms = null;
    target.mainLay = null;
    target.imgClose = null;
    target.menusHeaderTitle = null;
    target.noBenfList = null;
    target.comRecyList = null;
    target.btnPayBenificiary = null;
    target.btnWOBenificiary = null;
    target.edtSearch = null;
    target.laySearch = null;
    target.recentTrxLay = null;

    // The listener is detached before the reference is dropped, so the view no longer holds a
    // listener that points back at the target.
    hdrBackView.setOnClickListener(null);
    hdrBackView = null;
    payBeneficiaryView.setOnClickListener(null);
    payBeneficiaryView = null;
    withoutBeneficiaryView.setOnClickListener(null);
    withoutBeneficiaryView = null;
  }
}
