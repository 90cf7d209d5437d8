// Stand-in for com.samsung.android.sdk.pass.Spass, the Samsung Pass fingerprint SDK (a device SDK
// shipped as a vendor jar that no registry serves). This device has no Samsung Pass service: the
// stand-in says so, and callers fall back to the platform's fingerprint/BiometricPrompt path.
package com.samsung.android.sdk.pass;

import android.content.Context;

import com.samsung.android.sdk.SsdkUnsupportedException;

public class Spass {

    public static final int DEVICE_FINGERPRINT = 0;

    public void initialize(Context context) throws SsdkUnsupportedException {
        if (context == null) {
            throw new IllegalArgumentException("context is null");
        }
        throw new SsdkUnsupportedException("Samsung Pass is not available on this device",
                SsdkUnsupportedException.DEVICE_NOT_SUPPORTED);
    }

    public boolean isFeatureEnabled(int feature) {
        // initialize() never succeeds here, so no feature is ever on.
        return false;
    }
}
