/*
 * Binder for FingerPrintDialog: finds the required tv_fingerprint_login view in the source view,
 * casts it to TextView and stores it in tvFingerprintLogin, throwing if it is absent or of another
 * type; unbind does nothing.
 */
package com.mellenex.dialogs;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class FingerPrintDialog_ViewBinding implements Unbinder {
    @UiThread
    public FingerPrintDialog_ViewBinding(FingerPrintDialog target, View source) {
        target.tvFingerprintLogin = Utils.castView(Utils.findRequiredView(source, R.id.tv_fingerprint_login, "field 'tvFingerprintLogin'"), R.id.tv_fingerprint_login, "field 'tvFingerprintLogin'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
