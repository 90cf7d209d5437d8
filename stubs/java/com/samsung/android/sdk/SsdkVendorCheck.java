// Stand-in for com.samsung.android.sdk.SsdkVendorCheck of the Samsung Pass SDK (a vendor jar no
// registry serves): tells whether the device is made by Samsung, from the build's manufacturer.
package com.samsung.android.sdk;

import android.os.Build;

public class SsdkVendorCheck {

    public static boolean isSamsungDevice() {
        return "samsung".equalsIgnoreCase(Build.MANUFACTURER) || "samsung".equalsIgnoreCase(Build.BRAND);
    }
}
