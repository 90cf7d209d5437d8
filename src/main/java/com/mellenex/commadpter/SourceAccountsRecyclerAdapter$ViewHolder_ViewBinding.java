/*
 * Finds the four text views and the selection icon of a SourceAccountsRecyclerAdapter row by id
 * and assigns them to the holder's fields. Each lookup throws, naming the field, if the id is
 * absent or the view has the wrong class, so the row layout must contain all five ids.
 */
package com.mellenex.commadpter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class SourceAccountsRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public SourceAccountsRecyclerAdapter$ViewHolder_ViewBinding(
      SourceAccountsRecyclerAdapter.ViewHolder target, View source) {
    target.accNo = Utils.castView(
        Utils.findRequiredView(source, R.id.comchan_sourceAccNo, "field 'accNo'"), R.id.comchan_sourceAccNo, "field 'accNo'", TextView.class);
    target.accType = Utils.castView(
        Utils.findRequiredView(source, R.id.comchan_sourceAccType, "field 'accType'"), R.id.comchan_sourceAccType, "field 'accType'", TextView.class);
    target.accBrName = Utils.castView(
        Utils.findRequiredView(source, R.id.comchan_sourceAccBranch, "field 'accBrName'"), R.id.comchan_sourceAccBranch, "field 'accBrName'", TextView.class);
    target.accCurr = Utils.castView(
        Utils.findRequiredView(source, R.id.comchan_sourceAccCurr, "field 'accCurr'"), R.id.comchan_sourceAccCurr, "field 'accCurr'", TextView.class);
    // The icon is checked as an ImageView; the other four views are checked as TextView.
    target.accSelIcon = Utils.castView(
        Utils.findRequiredView(source, R.id.comchan_sourceAccSelIcon, "field 'accSelIcon'"), R.id.comchan_sourceAccSelIcon, "field 'accSelIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
