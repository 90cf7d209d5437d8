package unnamed;

import android.os.Build;

/** Tells an emulator build from a device by the build properties emulator images carry. */
public class EmulatorDetector {

    public static boolean isEmulator() {
        String fingerprint = String.valueOf(Build.FINGERPRINT), model = String.valueOf(Build.MODEL);
        String hardware = String.valueOf(Build.HARDWARE), product = String.valueOf(Build.PRODUCT);
        return fingerprint.startsWith("generic") || fingerprint.startsWith("unknown") || fingerprint.contains("emulator")
                || model.contains("google_sdk") || model.contains("Emulator") || model.contains("Android SDK built for")
                || String.valueOf(Build.MANUFACTURER).contains("Genymotion")
                || hardware.equals("goldfish") || hardware.equals("ranchu")
                || product.startsWith("sdk") || product.contains("emulator") || product.contains("simulator")
                || (String.valueOf(Build.BRAND).startsWith("generic") && String.valueOf(Build.DEVICE).startsWith("generic"));
    }
}
