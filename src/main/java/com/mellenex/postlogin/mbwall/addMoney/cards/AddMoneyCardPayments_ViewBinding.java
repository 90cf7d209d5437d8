package com.mellenex.postlogin.mbwall.addMoney.cards;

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
 * Binds the payments screen's views and keeps the back view in hdrBackView alongside its click
 * listener.
 */
public class AddMoneyCardPayments_ViewBinding implements Unbinder {
   public View hdrBackView;

   @UiThread   public AddMoneyCardPayments_ViewBinding(AddMoneyCardPayments target, View source) {
      // The description names both the field and onViewClicked, so a missing view reports both of
      // its uses.
      View backView = Utils.findRequiredView(source, 2131296891, "field 'hdrBack' and method 'onViewClicked'");
      target.hdrBack = Utils.castView(backView, 2131296891, "field 'hdrBack'", ImageView.class);
      this.hdrBackView = backView;
      // Back taps are forwarded to onViewClicked, which finishes the activity for this id.
      backView.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clicked) {
            target.onViewClicked(clicked);
         }
      });
      target.hdrTitle = Utils.castView(Utils.findRequiredView(source, 2131296909, "field 'hdrTitle'"), 2131296909, "field 'hdrTitle'", TextView.class);
      target.layTerms = Utils.castView(Utils.findRequiredView(source, 2131297037, "field 'layTerms'"), 2131297037, "field 'layTerms'", LinearLayout.class);
      target.mainLay = Utils.castView(Utils.findRequiredView(source, 2131297121, "field 'mainLay'"), 2131297121, "field 'mainLay'", LinearLayout.class);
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
