package unnamed;

import android.content.Context;
import android.os.Build;

import java.io.File;

/** A device is safe when it shows no sign of being rooted (test-keys build, su binary, Superuser app). */
public class DeviceChecker {

    static final String[] SU_PATHS = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/su",
            "/system/bin/.ext/.su", "/system/usr/we-need-root/su-backup", "/data/local/xbin/su",
            "/data/local/bin/su", "/data/local/su", "/su/bin/su", "/system/app/Superuser.apk"};

    public static boolean isRooted() {
        if (Build.TAGS != null && Build.TAGS.contains("test-keys")) return true;
        for (String path : SU_PATHS)
            if (new File(path).exists()) return true;
        return false;
    }

    public static boolean isDeviceSafe(Context c) {
        return !isRooted();
    }
}
