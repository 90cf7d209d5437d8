package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

/**
 * Runtime permission checks, and the permission sets the screens request: contacts for the
 * number pickers, the camera for scanning and photos, storage for receipts and statements,
 * location for the branch/ATM map.
 */
public class PermissionUtils {

    public static final String[] CONTACTS = {Manifest.permission.READ_CONTACTS};
    public static final String[] CAMERA = {Manifest.permission.CAMERA};
    public static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    public static final String[] STORAGE = Build.VERSION.SDK_INT >= 33 ? new String[]{Manifest.permission.READ_MEDIA_IMAGES}
            : Build.VERSION.SDK_INT >= 29 ? new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}
            : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /** The camera and storage, which the photo, scan-and-save and receipt screens need together. */
    public static final String[] requiredPermissions = concat(CAMERA, STORAGE);

    static String[] concat(String[] a, String[] b) {
        String[] r = new String[a.length + b.length];
        System.arraycopy(a, 0, r, 0, a.length);
        System.arraycopy(b, 0, r, a.length, b.length);
        return r;
    }

    public static boolean granted(Context c, String... permissions) {
        for (String p : permissions)
            if (ContextCompat.checkSelfPermission(c, p) != PackageManager.PERMISSION_GRANTED) return false;
        return true;
    }

    public static boolean hasContactsPermission(Context c) { return granted(c, CONTACTS); }
    public static boolean hasContactPermission(Context c) { return granted(c, CONTACTS); }
    public static boolean hasPermission(Context c) { return granted(c, CONTACTS); }
    public static boolean isPermissionGranted(Context c) { return granted(c, CONTACTS); }
    public static boolean isGranted(Context c) { return granted(c, CONTACTS); }

    public static boolean hasCameraPermission(Context c) { return granted(c, CAMERA); }
    public static boolean hasCameraPermissions(Context c) { return granted(c, CAMERA); }
    public static boolean isCameraEnabled(Context c) { return granted(c, CAMERA); }
    public static boolean hasScannerPermissions(Context c) { return granted(c, CAMERA); }
    public static boolean hasScanPermissions(Context c) { return granted(c, CAMERA); }
    public static boolean hasScanPermission(Context c) { return granted(c, CAMERA); }
    public static String[] cameraPermissions() { return CAMERA; }
    public static String[] getCameraPermissions() { return CAMERA; }
    public static String[] scanPermissions() { return CAMERA; }
    public static String[] getScannerPermissions() { return CAMERA; }

    public static boolean hasStoragePermission(Context c) { return granted(c, STORAGE); }
    public static boolean hasFilePermissions(Context c) { return granted(c, STORAGE); }
    public static boolean hasGalleryPermission(Context c) { return granted(c, STORAGE); }
    public static boolean hasImagePermissions(Context c) { return granted(c, STORAGE); }
    public static String[] getStoragePermissions() { return STORAGE; }
    public static String[] storagePermissions() { return STORAGE; }
    public static String[] getFilePermissions() { return STORAGE; }
    public static String[] getGalleryPermissions() { return STORAGE; }
    public static String[] imagePermissions() { return STORAGE; }

    public static boolean hasLocationPermission(Context c) { return granted(c, LOCATION); }
    public static boolean hasLocationPermissions(Context c) { return granted(c, LOCATION); }

    public static boolean hasPermissions(Context c) { return granted(c, requiredPermissions); }
    public static boolean hasRequiredPermissions(Context c) { return granted(c, requiredPermissions); }
    public static boolean hasAllPermissions(Context c) { return granted(c, requiredPermissions); }
    public static boolean arePermissionsGranted(Context c) { return granted(c, requiredPermissions); }
    public static String[] getPermissions() { return requiredPermissions; }
    public static String[] getRequiredPermissions() { return requiredPermissions; }
    public static String[] requiredPermissions() { return requiredPermissions; }
    public static String[] getPermissionList() { return requiredPermissions; }
    public static String[] permissions() { return requiredPermissions; }
}
