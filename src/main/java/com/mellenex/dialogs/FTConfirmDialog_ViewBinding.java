/*
 * Binder for FTConfirmDialog: finds the required com_dialog_title view in the source view, casts
 * it to TextView and stores it in comDialogTitle, throwing if it is missing; unbind does nothing.
 */
package com.mellenex.dialogs;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class FTConfirmDialog_ViewBinding implements Unbinder {
    @UiThread
    public FTConfirmDialog_ViewBinding(FTConfirmDialog target, View source) {
        target.comDialogTitle = Utils.castView(Utils.findRequiredView(source, R.id.com_dialog_title, "field 'comDialogTitle'"), R.id.com_dialog_title, "field 'comDialogTitle'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
