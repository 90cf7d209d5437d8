/*
 * Butter Knife's bind call constructs this binder for CustomDialogOne; the constructor finds each
 * of four required views by id in the source view and stores it, cast to TextView or Button, in
 * the matching public field. findRequiredView throws when an id is absent and castView throws when
 * the view has another type; unbind does nothing, so the fields keep their views.
 */
package com.mellenex.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class CustomDialogOne_ViewBinding implements Unbinder {
    @UiThread
    public CustomDialogOne_ViewBinding(CustomDialogOne target, View source) {
        target.comDialogTitle = Utils.castView(Utils.findRequiredView(source, R.id.com_dialog_title, "field 'comDialogTitle'"), R.id.com_dialog_title, "field 'comDialogTitle'", TextView.class);
        target.comDialogMsg = Utils.castView(Utils.findRequiredView(source, R.id.com_dialog_msg, "field 'comDialogMsg'"), R.id.com_dialog_msg, "field 'comDialogMsg'", TextView.class);
        target.acceptBtn = Utils.castView(Utils.findRequiredView(source, R.id.accept_btn, "field 'acceptBtn'"), R.id.accept_btn, "field 'acceptBtn'", Button.class);
        target.denyBtn = Utils.castView(Utils.findRequiredView(source, R.id.deny_btn, "field 'denyBtn'"), R.id.deny_btn, "field 'denyBtn'", Button.class);
    }

    @Override
    public void unbind() {
    }
}
