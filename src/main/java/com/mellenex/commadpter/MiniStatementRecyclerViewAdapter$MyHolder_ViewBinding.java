package com.mellenex.commadpter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

/**
 * Fills each MyHolder view field from source. A field is looked up by numeric id and cast to its
 * declared view type, and the quoted field name labels that lookup.
 */
public class MiniStatementRecyclerViewAdapter$MyHolder_ViewBinding implements Unbinder {
  @UiThread
  public MiniStatementRecyclerViewAdapter$MyHolder_ViewBinding(
      MiniStatementRecyclerViewAdapter.MyHolder target, View source) {
    // Each id must stay the same view as the R.id named in that field's @BindView in MyHolder, and
    // the class given must match the field type.
    target.layMain = Utils.castView(Utils.findRequiredView(source, 2131297027, "field 'layMain'"), 2131297027, "field 'layMain'", RelativeLayout.class);
    target.tvTrxDate = Utils.castView(Utils.findRequiredView(source, 2131297888, "field 'tvTrxDate'"), 2131297888, "field 'tvTrxDate'", TextView.class);
    target.trxTypeIcon = Utils.castView(Utils.findRequiredView(source, 2131297619, "field 'trxTypeIcon'"), 2131297619, "field 'trxTypeIcon'", ImageView.class);
    target.trxPref = Utils.castView(Utils.findRequiredView(source, 2131297615, "field 'trxPref'"), 2131297615, "field 'trxPref'", TextView.class);
    target.trxDateTime = Utils.castView(Utils.findRequiredView(source, 2131297608, "field 'trxDateTime'"), 2131297608, "field 'trxDateTime'", TextView.class);
    target.trxAmt = Utils.castView(Utils.findRequiredView(source, 2131297607, "field 'trxAmt'"), 2131297607, "field 'trxAmt'", TextView.class);
    target.trxDesc = Utils.castView(Utils.findRequiredView(source, 2131297609, "field 'trxDesc'"), 2131297609, "field 'trxDesc'", TextView.class);
    target.accBal = Utils.castView(Utils.findRequiredView(source, 2131296279, "field 'accBal'"), 2131296279, "field 'accBal'", TextView.class);
    target.trxRefNo = Utils.castView(Utils.findRequiredView(source, 2131297616, "field 'trxRefNo'"), 2131297616, "field 'trxRefNo'", TextView.class);
    target.trxDrCr = Utils.castView(Utils.findRequiredView(source, 2131297612, "field 'trxDrCr'"), 2131297612, "field 'trxDrCr'", TextView.class);
    target.trxAccNo = Utils.castView(Utils.findRequiredView(source, 2131297606, "field 'trxAccNo'"), 2131297606, "field 'trxAccNo'", TextView.class);
    target.trxType = Utils.castView(Utils.findRequiredView(source, 2131297618, "field 'trxType'"), 2131297618, "field 'trxType'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
