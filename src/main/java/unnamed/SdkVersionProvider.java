package unnamed;

import java.lang.reflect.Field;

/**
 * Returns Camera2Engine when the SDK level is unknown or at least 24, and Camera1Engine otherwise.
 */
public class SdkVersionProvider extends BaseFactory {

    @Override
    public Engine createEngine() {
        // A null level means Build.VERSION could not be read, so Camera2Engine is also the default
        // in that case.
        boolean aboveEE = (VersionHolder.sdkInt == null) || (VersionHolder.sdkInt >= 24);
        return aboveEE ? new Camera2Engine() : new Camera1Engine();
    }

    // Reads Build.VERSION.SDK_INT through reflection; null when unavailable or not positive.
    public static final class VersionHolder {

        public static final Integer sdkInt;

        static {
            Integer i;
            try {
                Field sdkIntField = Class.forName("android.os.Build$VERSION")
                        .getField("SDK_INT");
                Object sdkIntValue = sdkIntField.get(null);
                if (sdkIntValue instanceof Integer) {
                    i = (Integer) sdkIntValue;
                } else {
                    i = null;
                }
            } catch (Throwable ignore) {
                i = null;
            }
            // Zero or negative readings become null, so sdkInt is either a positive level or null.
            sdkInt = (i != null && i > 0) ? i : null;
        }
    }
}
