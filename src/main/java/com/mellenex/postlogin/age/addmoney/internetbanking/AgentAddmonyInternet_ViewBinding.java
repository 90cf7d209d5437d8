/*
 * Binds views for AgentAddmonyInternet. The constructor looks up each required view by id in the
 * source view, casts it to the expected class, stores it in the activity's public field, and
 * routes clicks on the back header icon to onViewClicked. unbind clears those fields and detaches
 * the click listener, and can run only once per binding.
 */
package com.mellenex.postlogin.age.addmoney.internetbanking;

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

public class AgentAddmonyInternet_ViewBinding implements Unbinder {
  /**
   * Held so that unbind can clear the activity's fields; it is set to null on unbind, which marks
   * the binding as used up.
   */
  private AgentAddmonyInternet target;

  /**
   * Kept in its own field because unbind must detach the click listener from the view after the
   * target's hdrBack field is cleared.
   */
  public View hdrBackView;

  @UiThread
  public AgentAddmonyInternet_ViewBinding(final AgentAddmonyInternet target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = Utils.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
    hdrBackView = view;
    // The debouncing listener drops clicks that arrive before the previous click's posted reset
    // has run, so rapid taps on back reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked( clickedView);
      }
    });
    // castView throws if the view is not of the given class, and the message names the field.
    target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);
    target.layTerms = Utils.castView(Utils.findRequiredView(source, R.id.lay_terms_com_register, "field 'layTerms'"), R.id.lay_terms_com_register, "field 'layTerms'", LinearLayout.class);
    target.mainLay = Utils.castView(Utils.findRequiredView(source, R.id.main_com_register, "field 'mainLay'"), R.id.main_com_register, "field 'mainLay'", LinearLayout.class);
    target.laySearch = Utils.castView(Utils.findRequiredView(source, R.id.lay_search_mbcomreg, "field 'laySearch'"), R.id.lay_search_mbcomreg, "field 'laySearch'", RelativeLayout.class);
    target.edtSearch = Utils.castView(Utils.findRequiredView(source, R.id.edt_search, "field 'edtSearch'"), R.id.edt_search, "field 'edtSearch'", NoMenuEditText.class);
    target.imgClose = Utils.castView(Utils.findRequiredView(source, R.id.img_close, "field 'imgClose'"), R.id.img_close, "field 'imgClose'", ImageView.class);
    target.noBenfList = Utils.castView(Utils.findRequiredView(source, R.id.txt_not_avail_com_list, "field 'noBenfList'"), R.id.txt_not_avail_com_list, "field 'noBenfList'", TextView.class);
    target.comRecyList = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view_com_list, "field 'comRecyList'"), R.id.recycler_view_com_list, "field 'comRecyList'", RecyclerView.class);
    target.recentTrxLay = Utils.castView(Utils.findRequiredView(source, R.id.recent_trx_list_lay, "field 'recentTrxLay'"), R.id.recent_trx_list_lay, "field 'recentTrxLay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AgentAddmonyInternet target = this.target;
    // A second call throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hdrBack = null;
    target.hdrTitle = null;
    target.layTerms = null;
    target.mainLay = null;
    target.laySearch = null;
    target.edtSearch = null;
    target.imgClose = null;
    target.noBenfList = null;
    target.comRecyList = null;
    target.recentTrxLay = null;

    hdrBackView.setOnClickListener(null);
    hdrBackView = null;
  }
}
