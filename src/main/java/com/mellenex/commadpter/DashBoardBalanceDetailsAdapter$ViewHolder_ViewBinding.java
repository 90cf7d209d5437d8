/*
 * Wires the account number, balance title, balance and balance-type icon views of one dashboard
 * row into DashBoardBalanceDetailsAdapter.ViewHolder, when ButterKnife.bind runs in that holder's
 * constructor.
 */
package com.mellenex.commadpter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class DashBoardBalanceDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public DashBoardBalanceDetailsAdapter$ViewHolder_ViewBinding(DashBoardBalanceDetailsAdapter.ViewHolder target, View source) {
    // Each lookup throws if the ID is missing from the row layout or the view is of another class,
    // and the message names the field.
    target.tvAccNo = Utils.castView(Utils.findRequiredView(source, R.id.tv_acc_no, "field 'tvAccNo'"), R.id.tv_acc_no, "field 'tvAccNo'", TextView.class);
    target.tvAccAvialBalTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_acc_avial_bal_title, "field 'tvAccAvialBalTitle'"), R.id.tv_acc_avial_bal_title, "field 'tvAccAvialBalTitle'", TextView.class);
    target.tvAccAvialBal = Utils.castView(Utils.findRequiredView(source, R.id.tv_acc_avial_bal, "field 'tvAccAvialBal'"), R.id.tv_acc_avial_bal, "field 'tvAccAvialBal'", TextView.class);
    target.ballTypeIcon = Utils.castView(Utils.findRequiredView(source, R.id.ball_type_icon, "field 'ballTypeIcon'"), R.id.ball_type_icon, "field 'ballTypeIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
