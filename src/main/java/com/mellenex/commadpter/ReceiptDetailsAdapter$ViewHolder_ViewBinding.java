/*
 * Fills ReceiptDetailsAdapter.ViewHolder's confrmTitle, confrmValue and laymain by finding each id
 * under source and casting the view to the field's type. A missing or mistyped view throws an
 * exception naming the field, and the fields set before it keep their values.
 */
package com.mellenex.commadpter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class ReceiptDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public ReceiptDetailsAdapter$ViewHolder_ViewBinding(ReceiptDetailsAdapter.ViewHolder target,
      View source) {
    target.confrmTitle = Utils.castView(Utils.findRequiredView(source, R.id.confrm_title, "field 'confrmTitle'"), R.id.confrm_title, "field 'confrmTitle'", TextView.class);
    target.confrmValue = Utils.castView(Utils.findRequiredView(source, R.id.confrm_value, "field 'confrmValue'"), R.id.confrm_value, "field 'confrmValue'", TextView.class);
    target.laymain = Utils.castView(Utils.findRequiredView(source, 2131297045, "field 'laymain'"), 2131297045, "field 'laymain'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
  }
}
