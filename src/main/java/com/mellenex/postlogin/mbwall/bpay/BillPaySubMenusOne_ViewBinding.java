package com.mellenex.postlogin.mbwall.bpay;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import unnamed.ViewFinder;
import unnamed.ClickListener;

/**
 * ButterKnife.bind in onCreate finds this class by the _ViewBinding suffix on the activity's name.
 * Renaming either class breaks binding.
 */
public class BillPaySubMenusOne_ViewBinding implements Unbinder {
  public View hdrBackView;
  public View tvListView;
  public View tvGridView;

  @UiThread
  public BillPaySubMenusOne_ViewBinding(BillPaySubMenusOne target, View source) {
    View view;
    // Clicks on hdrBack, tvList and tvGrid all go to onViewClicked, whose switch tells them apart
    // by id. A new clickable view needs both a listener here and a case there.
    view = ViewFinder.findRequiredView(source, R.id.hdrBack, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = ViewFinder.castView(view, R.id.hdrBack, "field 'hdrBack'", ImageView.class);
    hdrBackView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The ids here must exist in the layout set by setContentView in BillPaySubMenusOne.
    target.hdrTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.hdrTitle, "field 'hdrTitle'"), R.id.hdrTitle, "field 'hdrTitle'", TextView.class);
    target.menusHdrTitleLay = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.menusHdrTitleLay, "field 'menusHdrTitleLay'"), R.id.menusHdrTitleLay, "field 'menusHdrTitleLay'", LinearLayout.class);
    target.comRecyList = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.comRecyList, "field 'comRecyList'"), R.id.comRecyList, "field 'comRecyList'", RecyclerView.class);
    view = ViewFinder.findRequiredView(source, R.id.tvList, "field 'tvList' and method 'onViewClicked'");
    target.tvList = ViewFinder.castView(view, R.id.tvList, "field 'tvList'", TextView.class);
    tvListView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.tvGrid, "field 'tvGrid' and method 'onViewClicked'");
    target.tvGrid = ViewFinder.castView(view, R.id.tvGrid, "field 'tvGrid'", TextView.class);
    tvGridView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layListGridEnable = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.layListGridEnable, "field 'layListGridEnable'"), R.id.layListGridEnable, "field 'layListGridEnable'", LinearLayout.class);
    target.ftrLay = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.ftrLay, "field 'ftrLay'"), R.id.ftrLay, "field 'ftrLay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
  }
}
