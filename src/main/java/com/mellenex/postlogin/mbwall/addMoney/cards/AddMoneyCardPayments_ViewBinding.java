/*
 * ButterKnife binding for AddMoneyCardPayments. The constructor finds each annotated view by id in
 * source and stores it on the activity, failing with the field name if one is missing. The back
 * arrow also gets a click listener that forwards to onViewClicked. hdrBackView keeps that view so
 * unbind can detach the listener; the activity's view fields are left as they are.
 */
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

public class AddMoneyCardPayments_ViewBinding implements Unbinder {
   /**
    * Holds the back arrow only so unbind can reach it; null after unbind.
    */
   public View hdrBackView;

   @UiThread   public AddMoneyCardPayments_ViewBinding(AddMoneyCardPayments target, View source) {
      View backView = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
      target.hdrBack = Utils.castView(backView, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
      this.hdrBackView = backView;
      // DebouncingOnClickListener drops clicks that come before the previous one has been
      // processed, so a rapid double tap calls finish once.
      backView.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clicked) {
            target.onViewClicked(clicked);
         }
      });
      target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);
      target.layTerms = Utils.castView(Utils.findRequiredView(source, R.id.lay_terms, "field 'layTerms'"), R.id.lay_terms, "field 'layTerms'", LinearLayout.class);
      target.mainLay = Utils.castView(Utils.findRequiredView(source, R.id.main_lay, "field 'mainLay'"), R.id.main_lay, "field 'mainLay'", LinearLayout.class);
      target.noBenfList = Utils.castView(Utils.findRequiredView(source, R.id.no_benf_list, "field 'noBenfList'"), R.id.no_benf_list, "field 'noBenfList'", TextView.class);
      target.comRecyList = Utils.castView(Utils.findRequiredView(source, R.id.com_recy_list, "field 'comRecyList'"), R.id.com_recy_list, "field 'comRecyList'", RecyclerView.class);
      target.recentTrxLay = Utils.castView(Utils.findRequiredView(source, R.id.recent_trx_lay, "field 'recentTrxLay'"), R.id.recent_trx_lay, "field 'recentTrxLay'", LinearLayout.class);
   }

   @Override
   public void unbind() {
      // A second unbind would find hdrBackView null and throw, so it must run at most once.
      hdrBackView.setOnClickListener(null);
      hdrBackView = null;
   }
}
