/*
 * Binds MapFragment's view fields to views looked up by id in the inflated layout and routes
 * clicks on the details layout to onViewClicked. The constructor must run on the UI thread after
 * inflation, and findRequiredView throws when an id is missing. unbind removes that click
 * listener.
 */
package com.mellenex.preposlogincommon.locfrag;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mellenex.utils.NoMenuEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MapFragment_ViewBinding implements Unbinder {
   /**
    * Kept so unbind can clear the listener it set.
    */
   public View locDetailsView;

   @UiThread
   public MapFragment_ViewBinding(final MapFragment target, View source) {
      target.edtLocSearch = Utils.castView(Utils.findRequiredView(source, R.id.edt_loc_search, "field 'edtLocSearch'"), R.id.edt_loc_search, "field 'edtLocSearch'", NoMenuEditText.class);
      target.comRecyList = Utils.castView(Utils.findRequiredView(source, R.id.com_recy_list, "field 'comRecyList'"), R.id.com_recy_list, "field 'comRecyList'", RecyclerView.class);
      View view = Utils.findRequiredView(source, R.id.loc_details_view_lay, "field 'locDetailsViewLay' and method 'onViewClicked'");
      target.locDetailsViewLay = Utils.castView(view, R.id.loc_details_view_lay, "field 'locDetailsViewLay'", LinearLayout.class);
      this.locDetailsView = view;
      // ButterKnife's debouncing listener ignores a click that arrives before the previous one has
      // been handled, so double taps reach onViewClicked only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clickedView) {
            target.onViewClicked(clickedView);
         }
      });
      target.listView = Utils.castView(Utils.findRequiredView(source, R.id.list_view, "field 'listView'"), R.id.list_view, "field 'listView'", TextView.class);
   }

   /**
    * Only the listener and this reference are cleared; the target's view fields keep their
    * references.
    */
   @Override
   public void unbind() {
      // Detach the click listener set up in the constructor
      if (locDetailsView != null) {
         locDetailsView.setOnClickListener(null);
         locDetailsView = null;
      }
   }
}
