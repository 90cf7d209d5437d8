/*
 * Connects a LocationDetailsFragment to the views inside a source view. The constructor stores the
 * search field, the list, the map layout and its label on the target. Clicks on the map layout go
 * through a debouncing listener to target.onViewClicked, and unbind detaches that listener.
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

public class LocationDetailsFragment_ViewBinding implements Unbinder {
  public View mapsViewLayView;

  @UiThread
  public LocationDetailsFragment_ViewBinding(final LocationDetailsFragment target,
                                             View source) {
    View view;
    target.edtLocSearch = Utils.findRequiredViewAsType(
        Utils.findRequiredView(source, R.id.edt_loc_search, "field 'edtLocSearch'"), R.id.edt_loc_search,
        "field 'edtLocSearch'", NoMenuEditText.class);
    target.comLocRecyList = Utils.findRequiredViewAsType(
        Utils.findRequiredView(source, R.id.com_loc_recy_list, "field 'comLocRecyList'"), R.id.com_loc_recy_list,
        "field 'comLocRecyList'", RecyclerView.class);
    // One lookup provides both the mapsViewLay field and the view that gets the listener; the view
    // is kept in mapsViewLayView for unbind.
    view = Utils.findRequiredView(source, R.id.mapsViewLay, "field 'mapsViewLay' and method 'onViewClicked'");
    target.mapsViewLay = Utils.findRequiredViewAsType(view, R.id.mapsViewLay, "field 'mapsViewLay'", LinearLayout.class);
    mapsViewLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mapsView = Utils.findRequiredViewAsType(
        Utils.findRequiredView(source, R.id.mapsView, "field 'mapsView'"), R.id.mapsView, "field 'mapsView'",
        TextView.class);
  }

  /**
   * Detaches only the map layout listener and leaves the target's fields set. A second call throws
   * a NullPointerException because mapsViewLayView is already null.
   */
  @Override
  public void unbind() {
    mapsViewLayView.setOnClickListener(null);
    mapsViewLayView = null;
  }
}
