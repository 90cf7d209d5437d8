/*
 * Assigns the four views of the device id confirmation layout to the dialog's public fields. Each
 * id is looked up in the given view and cast to TextView or Button.
 */
package com.mellenex.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class ResetDeviceIdConfirmCustomDialog_ViewBinding implements Unbinder {
    /**
     * findRequiredView fails with an error naming the field if an id is absent, and castView fails
     * if the view has another type. The layout must provide all four.
     */
    @UiThread
    public ResetDeviceIdConfirmCustomDialog_ViewBinding(ResetDeviceIdConfirmCustomDialog resetDeviceIdConfirmCustomDialog, View view) {
        resetDeviceIdConfirmCustomDialog.comDialogTitle = Utils.castView(Utils.findRequiredView(view, R.id.com_dialog_title, "field 'comDialogTitle'"), R.id.com_dialog_title, "field 'comDialogTitle'", TextView.class);
        resetDeviceIdConfirmCustomDialog.comDialogMsg = Utils.castView(Utils.findRequiredView(view, R.id.com_dialog_msg, "field 'comDialogMsg'"), R.id.com_dialog_msg, "field 'comDialogMsg'", TextView.class);
        resetDeviceIdConfirmCustomDialog.acceptBtn = Utils.castView(Utils.findRequiredView(view, R.id.acceptBtn, "field 'acceptBtn'"), R.id.acceptBtn, "field 'acceptBtn'", Button.class);
        resetDeviceIdConfirmCustomDialog.denyBtn = Utils.castView(Utils.findRequiredView(view, R.id.denyBtn, "field 'denyBtn'"), R.id.denyBtn, "field 'denyBtn'", Button.class);
    }

    /**
     * Releases nothing; the fields stay assigned after unbind.
     */
    @Override
    public void unbind() {
    }
}
