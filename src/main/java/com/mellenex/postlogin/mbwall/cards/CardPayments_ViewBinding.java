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

import com.mellenex.utils.NoMenuEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds CardPayments' views from source by id and casts each to its field's type, so every id and
 * widget type here must match the inflated layout.
 */
public class CardPayments_ViewBinding implements Unbinder {
  /**
   * These references keep the three clickable views that get listeners reachable after
   * construction.
   */
  public View viewHdrBack;

  public View viewBtnPayBenificiary;

  public View viewBtnWOBenificiary;

  @UiThread
  public CardPayments_ViewBinding(final CardPayments target, View source) {
    View view;
    // The same looked-up view is cast into hdrBack and also gets the click listener, so the field
    // and the listener always refer to one view.
    view = Utils.findRequiredView(source, 2131296891, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = Utils.castView(view, 2131296891, "field 'hdrBack'", ImageView.class);
    viewHdrBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.hdrTitle = Utils.castView(Utils.findRequiredView(source, 2131296909, "field 'hdrTitle'")
    , 2131296909, "field 'hdrTitle'", TextView.class);
    target.layTerms = Utils.castView(Utils.findRequiredView(source, 2131297037, "field 'layTerms'")
    , 2131297037, "field 'layTerms'", LinearLayout.class);
    target.mainLay = Utils.castView(Utils.findRequiredView(source, 2131297121, "field 'mainLay'")
    , 2131297121, "field 'mainLay'", LinearLayout.class);
    target.imgClose = Utils.castView(Utils.findRequiredView(source, 2131296952, "field 'imgClose'")
    , 2131296952, "field 'imgClose'", ImageView.class);
    target.menusHeaderTitle = Utils.castView(Utils.findRequiredView(source, 2131297173, "field 'menusHeaderTitle'")
    , 2131297173, "field 'menusHeaderTitle'", TextView.class);
    target.noBenfList = Utils.castView(Utils.findRequiredView(source, 2131297249, "field 'noBenfList'")
    , 2131297249, "field 'noBenfList'", TextView.class);
    target.comRecyList = Utils.castView(Utils.findRequiredView(source, 2131296529, "field 'comRecyList'")
    , 2131296529, "field 'comRecyList'", RecyclerView.class);
    // Both beneficiary buttons and hdrBack forward to the one onViewClicked, which must tell them
    // apart by the view passed in.
    view = Utils.findRequiredView(source, 2131296439, "field 'btnPayBenificiary' and method 'onViewClicked'");
    target.btnPayBenificiary = Utils.castView(view, 2131296439, "field 'btnPayBenificiary'", Button.class);
    viewBtnPayBenificiary = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131296448, "field 'btnWOBenificiary' and method 'onViewClicked'");
    target.btnWOBenificiary = Utils.castView(view, 2131296448, "field 'btnWOBenificiary'", Button.class);
    viewBtnWOBenificiary = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The view with this id must be a NoMenuEditText in the layout, not a plain edit text, for
    // this cast to match the field.
    target.edtSearch = Utils.castView(Utils.findRequiredView(source, 2131296750, "field 'edtSearch'")
    , 2131296750, "field 'edtSearch'", NoMenuEditText.class);
    target.laySearch = Utils.castView(Utils.findRequiredView(source, 2131297034, "field 'laySearch'")
    , 2131297034, "field 'laySearch'", RelativeLayout.class);
    target.recentTrxLay = Utils.castView(Utils.findRequiredView(source, 2131297330, "field 'recentTrxLay'")
    , 2131297330, "field 'recentTrxLay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    viewHdrBack.setOnClickListener(null);
    viewHdrBack = null;
    viewBtnPayBenificiary.setOnClickListener(null);
    viewBtnPayBenificiary = null;
    viewBtnWOBenificiary.setOnClickListener(null);
    viewBtnWOBenificiary = null;
  }
}
