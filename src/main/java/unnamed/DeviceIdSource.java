package unnamed;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import androidx.lifecycle.MutableLiveData;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Makes the device id DefaultBaseActivity stores: the SHA-256 hex of the device's identifiers,
 * delivered through deviceId. STABLE uses the Android id alone; the other levels add the build
 * fingerprint.
 */
public final class DeviceIdSource {
    public static final DeviceIdSource instance = new DeviceIdSource();
    public static final MutableLiveData<String> deviceId = new MutableLiveData<>();

    public void generateDeviceId(Context context, StabilityLevel level) throws Exception {
        String source = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (level != StabilityLevel.STABLE) {
            source += Build.FINGERPRINT;
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(String.valueOf(source).getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        deviceId.setValue(hex.toString());
    }
}
