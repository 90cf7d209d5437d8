/*
 * ButterKnife runs this constructor when it binds a CommonDropdownDialog, and if the lookup fails
 * its error message names the comDialogTitle field. unbind does no work, so the field stays set
 * afterwards.
 */
package com.mellenex.dialogs;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.R;

import butterknife.internal.Utils;

/**
 * Binds the title view, which must exist and be a TextView.
 */
public class CommonDropdownDialog_ViewBinding implements Unbinder {
  @UiThread
  public CommonDropdownDialog_ViewBinding(CommonDropdownDialog target, View source) {
    target.comDialogTitle = Utils.castView(Utils.findRequiredView(source, R.id.common_dialog_title, "field 'comDialogTitle'"), R.id.common_dialog_title, "field 'comDialogTitle'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
