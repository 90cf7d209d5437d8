/*
 * Fills the view fields of a MiniStatementRecyclerViewAdapter.MyHolder from an inflated row;
 * ButterKnife.bind in MyHolder finds this class by its name and runs the constructor. For each
 * field it looks the id up under source with Utils.findRequiredView, converts the result to the
 * field's type with Utils.castView, and assigns it to target. When a view is missing or has
 * another type, these calls throw an exception whose message names the field.
 */
package com.mellenex.commadpter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class MiniStatementRecyclerViewAdapter$MyHolder_ViewBinding implements Unbinder {
  /**
   * Fields are set in the order written, so if one lookup throws, the fields after it stay unset.
   * source must be a view that holds every listed id, either itself or among its descendants.
   */
  @UiThread
  public MiniStatementRecyclerViewAdapter$MyHolder_ViewBinding(
      MiniStatementRecyclerViewAdapter.MyHolder target, View source) {
    target.layMain = Utils.castView(Utils.findRequiredView(source, R.id.lay_main, "field 'layMain'"), R.id.lay_main, "field 'layMain'", RelativeLayout.class);
    target.tvTrxDate = Utils.castView(Utils.findRequiredView(source, R.id.tv_trx_date, "field 'tvTrxDate'"), R.id.tv_trx_date, "field 'tvTrxDate'", TextView.class);
    target.trxTypeIcon = Utils.castView(Utils.findRequiredView(source, R.id.trxTypeIcon, "field 'trxTypeIcon'"), R.id.trxTypeIcon, "field 'trxTypeIcon'", ImageView.class);
    target.trxPref = Utils.castView(Utils.findRequiredView(source, R.id.trx_pref, "field 'trxPref'"), R.id.trx_pref, "field 'trxPref'", TextView.class);
    target.trxDateTime = Utils.castView(Utils.findRequiredView(source, R.id.trxDateTime, "field 'trxDateTime'"), R.id.trxDateTime, "field 'trxDateTime'", TextView.class);
    target.trxAmt = Utils.castView(Utils.findRequiredView(source, R.id.trx_amt, "field 'trxAmt'"), R.id.trx_amt, "field 'trxAmt'", TextView.class);
    target.trxDesc = Utils.castView(Utils.findRequiredView(source, R.id.trx_desc, "field 'trxDesc'"), R.id.trx_desc, "field 'trxDesc'", TextView.class);
    target.accBal = Utils.castView(Utils.findRequiredView(source, R.id.acc_bal, "field 'accBal'"), R.id.acc_bal, "field 'accBal'", TextView.class);
    target.trxRefNo = Utils.castView(Utils.findRequiredView(source, R.id.trx_ref_no, "field 'trxRefNo'"), R.id.trx_ref_no, "field 'trxRefNo'", TextView.class);
    target.trxDrCr = Utils.castView(Utils.findRequiredView(source, R.id.trx_dr_cr, "field 'trxDrCr'"), R.id.trx_dr_cr, "field 'trxDrCr'", TextView.class);
    target.trxAccNo = Utils.castView(Utils.findRequiredView(source, R.id.trx_acc_no, "field 'trxAccNo'"), R.id.trx_acc_no, "field 'trxAccNo'", TextView.class);
    target.trxType = Utils.castView(Utils.findRequiredView(source, R.id.trx_type, "field 'trxType'"), R.id.trx_type, "field 'trxType'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
