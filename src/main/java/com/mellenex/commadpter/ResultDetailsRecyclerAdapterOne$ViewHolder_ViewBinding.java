/*
 * Looks up each view that a ResultDetailsRecyclerAdapterOne row holder needs in the inflated row
 * and stores it in the holder's public fields. Each lookup goes through Utils.findRequiredView,
 * which throws if the id is absent from the row, and then Utils.castView, which checks the view's
 * class. The quoted field names only feed those error messages. All the work happens in the
 * constructor, so the holder's fields are filled as soon as ButterKnife.bind creates this object.
 */
package com.mellenex.commadpter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

/**
 * ButterKnife.bind finds this class at run time by its name, which is the holder's binary name
 * followed by _ViewBinding.
 */
public class ResultDetailsRecyclerAdapterOne$ViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public ResultDetailsRecyclerAdapterOne$ViewHolder_ViewBinding(
      ResultDetailsRecyclerAdapterOne.ViewHolder target, View source) {
    // Three groups are bound: the from-account layout with four text views, the to-account layout
    // with five text views, and the default title and value layout. The adapter shows one group
    // per row.
    target.frmAccLay = Utils.castView(
        Utils.findRequiredView(source, R.id.comMain_fromAccountLay, "field 'frmAccLay'"), R.id.comMain_fromAccountLay, "field 'frmAccLay'", LinearLayout.class);
    target.tvFrmAccTitle = Utils.castView(
        Utils.findRequiredView(source, R.id.comMain_rowFromAccTitle, "field 'tvFrmAccTitle'"), R.id.comMain_rowFromAccTitle, "field 'tvFrmAccTitle'", TextView.class);
    target.tvFrmAccType = Utils.castView(
        Utils.findRequiredView(source, R.id.comMain_rowFromAccType, "field 'tvFrmAccType'"), R.id.comMain_rowFromAccType, "field 'tvFrmAccType'", TextView.class);
    target.tvFrmAccNo = Utils.castView(
        Utils.findRequiredView(source, R.id.comMain_rowFromAccNo, "field 'tvFrmAccNo'"), R.id.comMain_rowFromAccNo, "field 'tvFrmAccNo'", TextView.class);
    target.tvDrAmt = Utils.castView(
        Utils.findRequiredView(source, R.id.comMain_rowFromAmount, "field 'tvDrAmt'"), R.id.comMain_rowFromAmount, "field 'tvDrAmt'", TextView.class);
    target.toAccLay = Utils.castView(
        Utils.findRequiredView(source, R.id.comMain_toAccountLay, "field 'toAccLay'"), R.id.comMain_toAccountLay, "field 'toAccLay'", LinearLayout.class);
    target.tvToAccNoTitle = Utils.castView(
        Utils.findRequiredView(source, R.id.comMain_rowToAccTitle, "field 'tvToAccNoTitle'"), R.id.comMain_rowToAccTitle, "field 'tvToAccNoTitle'", TextView.class);
    target.tvToAccCusNamePref = Utils.castView(
        Utils.findRequiredView(source, R.id.comMain_rowToNamePref, "field 'tvToAccCusNamePref'"), R.id.comMain_rowToNamePref, "field 'tvToAccCusNamePref'", TextView.class);
    target.tvToAccCusName = Utils.castView(
        Utils.findRequiredView(source, R.id.comMain_rowToName, "field 'tvToAccCusName'"), R.id.comMain_rowToName, "field 'tvToAccCusName'", TextView.class);
    target.tvToAccNo = Utils.castView(
        Utils.findRequiredView(source, R.id.comMain_rowToAcc, "field 'tvToAccNo'"), R.id.comMain_rowToAcc, "field 'tvToAccNo'", TextView.class);
    target.tvCrAmt = Utils.castView(
        Utils.findRequiredView(source, R.id.comMain_rowToAmount, "field 'tvCrAmt'"), R.id.comMain_rowToAmount, "field 'tvCrAmt'", TextView.class);
    target.defRowLay = Utils.castView(
        Utils.findRequiredView(source, R.id.comMain_default_rowLay, "field 'defRowLay'"), R.id.comMain_default_rowLay, "field 'defRowLay'", LinearLayout.class);
    target.resultTitle = Utils.castView(
        Utils.findRequiredView(source, R.id.comMain_rowTitle, "field 'resultTitle'"), R.id.comMain_rowTitle, "field 'resultTitle'", TextView.class);
    target.resultValue = Utils.castView(
        Utils.findRequiredView(source, R.id.comMain_rowValue, "field 'resultValue'"), R.id.comMain_rowValue, "field 'resultValue'", TextView.class);
    // No cast is needed here, because the holder field is a plain View.
    target.viewLay = Utils.findRequiredView(source, R.id.comMain_viewLay, "field 'viewLay'");
  }

  /**
   * Releases nothing, so the holder's fields keep their views after unbind.
   */
  @Override
  public void unbind() {
  }
}
