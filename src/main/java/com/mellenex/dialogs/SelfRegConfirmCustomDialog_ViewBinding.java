/*
 * Looks up the title view of the self-registration dialog layout and then throws instead of
 * assigning anything, so constructing this binding never completes.
 */
package com.mellenex.dialogs;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import java.util.Objects;

import butterknife.internal.Utils;

public class SelfRegConfirmCustomDialog_ViewBinding implements Unbinder {
    @UiThread
    public SelfRegConfirmCustomDialog_ViewBinding(SelfRegConfirmCustomDialog selfRegConfirmCustomDialog, View view) {
        // The found view is kept only in a local variable and never reaches the dialog.
        TextView titleView = Utils.castView(Utils.findRequiredView(view, R.id.com_dialog_title, "field 'comDialogTitle'"), R.id.com_dialog_title, "field 'comDialogTitle'", TextView.class);
        // A null dialog throws here, before the unconditional throw below.
        Objects.requireNonNull(selfRegConfirmCustomDialog);
        // The dialog has no fields to bind, so binding always fails here
        throw new NullPointerException();
    }

    @Override
    public void unbind() {
    }
}
