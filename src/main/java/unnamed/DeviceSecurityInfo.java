/*
 * Reports device security facts for the ValueRange interface: the installed security providers,
 * whether the keyguard is secure, and the storage encryption status as a string. Each query runs
 * through StringSplitter.callOrDefault together with a default of an empty list, false or an empty
 * string. A null system manager also yields false or the empty string.
 */
package unnamed;

import android.app.KeyguardManager;
import android.app.admin.DevicePolicyManager;

import java.util.List;

public final class DeviceSecurityInfo implements ValueRange {

    public final KeyguardManager keyguardManager;
    public final DevicePolicyManager devicePolicyManager;

    public DeviceSecurityInfo(DevicePolicyManager devicePolicyManager, KeyguardManager keyguardManager) {
        this.devicePolicyManager = devicePolicyManager;
        this.keyguardManager = keyguardManager;

    }

    @Override
    public List<ValuePair<String, String>> getSecurityProviders() {
        return (List) StringSplitter.callOrDefault(SecurityProviderList.INSTANCE, EmptyListValue.INSTANCE);
    }

    @Override
    public boolean isDeviceSecure() {
        return (Boolean) StringSplitter.callOrDefault(new ResultProvider() {
            @Override
            public Object invoke() {
                KeyguardManager manager = DeviceSecurityInfo.this.keyguardManager;
                // Without a KeyguardManager the device is reported as not secure.
                return manager == null ? false : manager.isKeyguardSecure();
            }
        }, Boolean.FALSE);
    }

    @Override
    public String getEncryptionStatus() {
        return (String) StringSplitter.callOrDefault(new ResultProvider() {

            @Override
            public Object invoke() {
                DevicePolicyManager manager = DeviceSecurityInfo.this.devicePolicyManager;

                Integer status;
                // A missing DevicePolicyManager leaves status null, which fails every check below
                // and returns the empty string.
                if (manager == null) {
                    status = null;
                } else {
                    status = manager.getStorageEncryptionStatus();
                }

                // Codes map as 0 unsupported, 1 inactive, 2 activating, 3 active and 5
                // active_per_user; 4 or any other code returns the empty string.
                if (status != null && status.intValue() == 0) {
                    return "unsupported";
                }
                if (status != null && status.intValue() == 1) {
                    return "inactive";
                }
                if (status != null && status.intValue() == 2) {
                    return "activating";
                }
                if (status != null && status.intValue() == 3) {
                    return "active";
                }
                if (status != null && status.intValue() == 5) {
                    return "active_per_user";
                }
                return "";
            }

        }, "");
    }


}
