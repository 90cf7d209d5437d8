package com.mellenex.commadpter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import unnamed.ViewFinder;

/**
 * Fills the five holder fields by resource id. The row layout must contain each id with the widget
 * type listed here.
 */
public class DefaultSourceAccountRecylerAdapter$ViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public DefaultSourceAccountRecylerAdapter$ViewHolder_ViewBinding(DefaultSourceAccountRecylerAdapter.ViewHolder target,
      View source) {
    target.accSelIcon = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.accSelIcon, "field 'accSelIcon'"), R.id.accSelIcon, "field 'accSelIcon'", ImageView.class);
    target.accNo = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.accNo, "field 'accNo'"), R.id.accNo, "field 'accNo'", TextView.class);
    target.accType = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.accType, "field 'accType'"), R.id.accType, "field 'accType'", TextView.class);
    target.accCurr = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.accCurr, "field 'accCurr'"), R.id.accCurr, "field 'accCurr'", TextView.class);
    target.accBrName = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.accBrName, "field 'accBrName'"), R.id.accBrName, "field 'accBrName'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
