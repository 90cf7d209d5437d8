package com.mellenex.dialogs;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import java.util.Objects;

import butterknife.internal.Utils;

public class FTConfirmDialog_ViewBinding implements Unbinder {
    @UiThread
    public FTConfirmDialog_ViewBinding(FTConfirmDialog target, View source) {
        // This method always ends in a NullPointerException, from requireNonNull or throw null, so
        // binding never completes.
        TextView titleView = Utils.castView(Utils.findRequiredView(source, R.id.com_dialog_title, "field 'comDialogTitle'"), R.id.com_dialog_title, "field 'comDialogTitle'", TextView.class);
        Objects.requireNonNull(target);
        throw null;
    }

    @Override
    public void unbind() {
    }
}
