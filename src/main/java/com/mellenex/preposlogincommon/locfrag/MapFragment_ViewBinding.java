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

/**
 * Wires the fragment's views and the details click handler to ids in the fragment's layout.
 */
public class MapFragment_ViewBinding implements Unbinder {
   public View locDetailsView;

   @UiThread
   public MapFragment_ViewBinding(final MapFragment target, View source) {
      target.edtLocSearch = Utils.castView(Utils.findRequiredView(source, 2131296713, "field 'edtLocSearch'"), 2131296713, "field 'edtLocSearch'", NoMenuEditText.class);
      target.comRecyList = Utils.castView(Utils.findRequiredView(source, 2131296529, "field 'comRecyList'"), 2131296529, "field 'comRecyList'", RecyclerView.class);
      View view = Utils.findRequiredView(source, 2131297101, "field 'locDetailsViewLay' and method 'onViewClicked'");
      target.locDetailsViewLay = Utils.castView(view, 2131297101, "field 'locDetailsViewLay'", LinearLayout.class);
      // A reference is kept so that unbind can remove the click listener.
      this.locDetailsView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clickedView) {
            target.onViewClicked(clickedView);
         }
      });
      target.listView = Utils.castView(Utils.findRequiredView(source, 2131297083, "field 'listView'"), 2131297083, "field 'listView'", TextView.class);
   }

   /**
    * Only the listener is cleared. The fragment's view fields keep their references after
    * unbinding.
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
