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
    // Only the back icon gets a click listener, and its clicks reach onViewClicked, which finishes
    // the screen.
    view = Utils.findRequiredView(source, 2131296891, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = Utils.castView(view, 2131296891, "field 'hdrBack'", ImageView.class);
    this.hdrBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The same header id is reused across screens; here it must be a TextView.
    target.hdrTitle = Utils.castView(Utils.findRequiredView(source, 2131296909, "field 'hdrTitle'"), 2131296909, "field 'hdrTitle'", TextView.class);

    target.layTerms = Utils.castView(Utils.findRequiredView(source, 2131297037, "field 'layTerms'"), 2131297037, "field 'layTerms'", LinearLayout.class);

    target.mainLay = Utils.castView(Utils.findRequiredView(source, 2131297121, "field 'mainLay'"), 2131297121, "field 'mainLay'", LinearLayout.class);

    target.laySearch = Utils.castView(Utils.findRequiredView(source, 2131297034, "field 'laySearch'"), 2131297034, "field 'laySearch'", RelativeLayout.class);

    target.edtSearch = Utils.castView(Utils.findRequiredView(source, 2131296750, "field 'edtSearch'"), 2131296750, "field 'edtSearch'", NoMenuEditText.class);

    target.imgClose = Utils.castView(Utils.findRequiredView(source, 2131296952, "field 'imgClose'"), 2131296952, "field 'imgClose'", ImageView.class);

    target.noBenfList = Utils.castView(Utils.findRequiredView(source, 2131297249, "field 'noBenfList'"), 2131297249, "field 'noBenfList'", TextView.class);

    target.comRecyList = Utils.castView(Utils.findRequiredView(source, 2131296529, "field 'comRecyList'"), 2131296529, "field 'comRecyList'", RecyclerView.class);

    target.recentTrxLay = Utils.castView(Utils.findRequiredView(source, 2131297330, "field 'recentTrxLay'"), 2131297330, "field 'recentTrxLay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    hdrBackView.setOnClickListener(null);
    hdrBackView = null;
  }
}
