// Stand-in for com.samsung.android.sdk.SsdkUnsupportedException of the Samsung Pass SDK (a vendor
// jar no registry serves): thrown when the device does not offer the SDK's feature.
package com.samsung.android.sdk;

public class SsdkUnsupportedException extends Exception {

    public static final int VENDOR_NOT_SUPPORTED = 0;
    public static final int DEVICE_NOT_SUPPORTED = 1;

    private final int type;

    public SsdkUnsupportedException(String message, int type) {
        super(message);
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
