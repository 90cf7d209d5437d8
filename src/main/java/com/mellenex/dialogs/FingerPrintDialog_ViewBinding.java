package com.mellenex.dialogs;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import java.util.Objects;

import butterknife.internal.Utils;

public class FingerPrintDialog_ViewBinding implements Unbinder {
    @UiThread
    public FingerPrintDialog_ViewBinding(FingerPrintDialog target, View source) {
        // This method always ends in a NullPointerException, from requireNonNull or throw null, so
        // binding never completes.
        TextView fingerprintLoginView = Utils.castView(Utils.findRequiredView(source, R.id.tv_fingerprint_login, "field 'tvFingerprintLogin'"), R.id.tv_fingerprint_login, "field 'tvFingerprintLogin'", TextView.class);
        Objects.requireNonNull(target);
        throw null;
    }

    @Override
    public void unbind() {
    }
}
