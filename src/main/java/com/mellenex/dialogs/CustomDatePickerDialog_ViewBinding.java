/*
 * Fills CustomDatePickerDialog's title, date picker and two button fields from its decor view when
 * ButterKnife.bind runs for that dialog. Each view must exist and have the expected type, or
 * binding throws with the quoted field name in the message. The date picker's spinner lookups
 * later depend on datePicker being set here. unbind does no work.
 */
package com.mellenex.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.R;

import butterknife.internal.Utils;

public class CustomDatePickerDialog_ViewBinding implements Unbinder {
  @UiThread
  public CustomDatePickerDialog_ViewBinding(CustomDatePickerDialog target, View source) {
    target.datePickerDialogTitle = Utils.castView(Utils.findRequiredView(source, R.id.date_picker_dialog_title, "field 'datePickerDialogTitle'"), R.id.date_picker_dialog_title, "field 'datePickerDialogTitle'", TextView.class);
    target.datePicker = Utils.castView(Utils.findRequiredView(source, R.id.datePicker, "field 'datePicker'"), R.id.datePicker, "field 'datePicker'", DatePicker.class);
    target.acceptBtn = Utils.castView(Utils.findRequiredView(source, R.id.accept_btn, "field 'acceptBtn'"), R.id.accept_btn, "field 'acceptBtn'", Button.class);
    target.denyBtn = Utils.castView(Utils.findRequiredView(source, R.id.deny_btn, "field 'denyBtn'"), R.id.deny_btn, "field 'denyBtn'", Button.class);
  }

  @Override
  public void unbind() {
  }
}
