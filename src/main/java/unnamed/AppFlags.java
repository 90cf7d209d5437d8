package unnamed;

import android.app.Activity;
import java.nio.ByteBuffer;

public class AppFlags {

    public static boolean backExitEnabled;
    public static boolean dashboardFlag;
    public static boolean dashboardSelected;
    public static boolean dialogActive;
    public static boolean drawerOpen;
    public static boolean drawerState;
    public static boolean enabled;
    public static boolean exitAppOnBack;
    public static boolean exitDialogEnabled;
    public static boolean exitOnBack;
    public static String flag = null;
    public static boolean flowType;
    public static boolean homeSelected;
    public static boolean isDashboardHome;
    public static boolean isUpdateFlow;
    public static boolean logoutOnBack;
    public static String menuFlag = null;
    public static boolean navigationLocked;
    public static boolean onDashboard;
    public static boolean qrScanned;
    public static boolean scanHandled;
    public static boolean scanInProgress;

    // Kept as the analytics listener of an upload request; it records nothing.
    public AppFlags(Activity activity) {
    }

    // Writes the one-byte box version.
    public static void writeVersion(ByteBuffer buffer, int version) {
        buffer.put((byte) version);
    }

    // Writes the three-byte box flags, high byte first.
    public static void writeFlags(ByteBuffer buffer, int flags) {
        buffer.put((byte) (flags >> 16));
        buffer.put((byte) (flags >> 8));
        buffer.put((byte) flags);
    }
}
