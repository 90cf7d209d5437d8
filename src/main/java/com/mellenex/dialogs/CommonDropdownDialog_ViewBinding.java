package com.mellenex.dialogs;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.R;

import butterknife.internal.Utils;

/**
 * Checks that the title view exists and has the right type, then always throws
 * NullPointerException. Binding this dialog therefore never completes.
 */
public class CommonDropdownDialog_ViewBinding implements Unbinder {
  @UiThread
  public CommonDropdownDialog_ViewBinding(CommonDropdownDialog target, View source) {
    TextView titleView = Utils.castView(Utils.findRequiredView(source, R.id.common_dialog_title, "field 'comDialogTitle'"), R.id.common_dialog_title, "field 'comDialogTitle'", TextView.class);
    // The dialog has no field to receive the title view
    throw null;
  }

  @Override
  public void unbind() {
  }
}
