/*
 * Assigns the four views of the logout confirmation layout to the dialog's public fields. Each
 * view is looked up by id in the given view and cast to its widget type.
 */
package com.mellenex.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class LogoutConfirmCustomDialog_ViewBinding implements Unbinder {
    /**
     * findRequiredView fails with an error naming the field if an id is absent, and castView fails
     * if the view has a different type. The layout must therefore contain all four ids with
     * matching widgets.
     */
    @UiThread
    public LogoutConfirmCustomDialog_ViewBinding(LogoutConfirmCustomDialog logoutConfirmCustomDialog, View view) {
        logoutConfirmCustomDialog.comDialogTitle = Utils.castView(Utils.findRequiredView(view, R.id.com_dialog_title, "field 'comDialogTitle'"), R.id.com_dialog_title, "field 'comDialogTitle'", TextView.class);
        logoutConfirmCustomDialog.comDialogMsg = Utils.castView(Utils.findRequiredView(view, R.id.com_dialog_msg, "field 'comDialogMsg'"), R.id.com_dialog_msg, "field 'comDialogMsg'", TextView.class);
        logoutConfirmCustomDialog.acceptBtn = Utils.castView(Utils.findRequiredView(view, R.id.acceptBtn, "field 'acceptBtn'"), R.id.acceptBtn, "field 'acceptBtn'", Button.class);
        logoutConfirmCustomDialog.denyBtn = Utils.castView(Utils.findRequiredView(view, R.id.denyBtn, "field 'denyBtn'"), R.id.denyBtn, "field 'denyBtn'", Button.class);
    }

    /**
     * Releases nothing, so the fields stay assigned.
     */
    @Override
    public void unbind() {
    }
}
