/*
 * Fills the four view fields of AddBenificiaryDialog from the dialog's decor view when
 * ButterKnife.bind runs for that dialog. Each lookup requires the view to exist and to have the
 * expected type, so a layout missing one of these ids makes binding throw. The quoted field names
 * go into that error's message. unbind does no work.
 */
package com.mellenex.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.R;

import butterknife.internal.Utils;

public class AddBenificiaryDialog_ViewBinding implements Unbinder {
  @UiThread
  public AddBenificiaryDialog_ViewBinding(AddBenificiaryDialog target, View source) {
    target.comDialogTitle = Utils.castView(Utils.findRequiredView(source, R.id.common_dialog_title, "field 'comDialogTitle'"), R.id.common_dialog_title, "field 'comDialogTitle'", TextView.class);
    target.comDialogMsg = Utils.castView(Utils.findRequiredView(source, R.id.com_d_message, "field 'comDialogMsg'"), R.id.com_d_message, "field 'comDialogMsg'", TextView.class);
    target.acceptBtn = Utils.castView(Utils.findRequiredView(source, R.id.accept_btn, "field 'acceptBtn'"), R.id.accept_btn, "field 'acceptBtn'", Button.class);
    target.denyBtn = Utils.castView(Utils.findRequiredView(source, R.id.deny_btn, "field 'denyBtn'"), R.id.deny_btn, "field 'denyBtn'", Button.class);
  }

  @Override
  public void unbind() {
  }
}
