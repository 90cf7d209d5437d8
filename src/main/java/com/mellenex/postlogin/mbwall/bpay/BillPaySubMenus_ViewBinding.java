/*
 * Does the same binding for BillPaySubMenus: it looks up each annotated view by id, casts it to
 * its field type and sends clicks from the back arrow and both toggle labels to onViewClicked.
 * ButterKnife.bind in that activity builds this class through the target-and-View constructor.
 */
package com.mellenex.postlogin.mbwall.bpay;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

/**
 * The empty unbind leaves the assigned fields and click listeners as they are.
 */
public class BillPaySubMenus_ViewBinding implements Unbinder {
  /**
   * Keeps the views that received click listeners.
   */
  public View hdrBackView;
  public View tvListView;
  public View tvGridView;

  @UiThread
  public BillPaySubMenus_ViewBinding(BillPaySubMenus target, View source) {
    View view;
    // A missing hdrBack id makes findRequiredView throw with this description, naming the field
    // and the method.
    view = Utils.findRequiredView(source, R.id.hdrBack, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = Utils.castView(view, R.id.hdrBack, "field 'hdrBack'", ImageView.class);
    hdrBackView = view;
    // The debouncing listener lets one click through and ignores further clicks until it resets,
    // so a double tap does not call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Title, header layout and list are bound without listeners; castView throws if the view has
    // another type.
    target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdrTitle, "field 'hdrTitle'"), R.id.hdrTitle, "field 'hdrTitle'", TextView.class);
    target.menusHdrTitleLay = Utils.castView(Utils.findRequiredView(source, R.id.menusHdrTitleLay, "field 'menusHdrTitleLay'"), R.id.menusHdrTitleLay, "field 'menusHdrTitleLay'", LinearLayout.class);
    target.comRecyList = Utils.castView(Utils.findRequiredView(source, R.id.comRecyList, "field 'comRecyList'"), R.id.comRecyList, "field 'comRecyList'", RecyclerView.class);
    // Both toggle labels are wired to the same handler, which switches on the view id.
    view = Utils.findRequiredView(source, R.id.tvList, "field 'tvList' and method 'onViewClicked'");
    target.tvList = Utils.castView(view, R.id.tvList, "field 'tvList'", TextView.class);
    tvListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGrid, "field 'tvGrid' and method 'onViewClicked'");
    target.tvGrid = Utils.castView(view, R.id.tvGrid, "field 'tvGrid'", TextView.class);
    tvGridView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The toggle row and the footer are bound last; onCreate makes the toggle row visible.
    target.layListGridEnable = Utils.castView(Utils.findRequiredView(source, R.id.layListGridEnable, "field 'layListGridEnable'"), R.id.layListGridEnable, "field 'layListGridEnable'", LinearLayout.class);
    target.ftrLay = Utils.castView(Utils.findRequiredView(source, R.id.ftrLay, "field 'ftrLay'"), R.id.ftrLay, "field 'ftrLay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
  }
}
