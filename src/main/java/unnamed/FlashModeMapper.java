/*
 * Maps a flash mode string to its FlashModeOption singleton and is usable as a one-argument Kotlin
 * function through the shared INSTANCE. The recognised strings are "on", "off", "auto", "torch"
 * and "red-eye".
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class FlashModeMapper extends Lambda implements t40 {
    public static final FlashModeMapper INSTANCE = new FlashModeMapper();

    public FlashModeMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // A non-String argument throws ClassCastException here, and a null one throws
        // NullPointerException at hashCode.
        String it = (String) o;
        // The hash only narrows the choice; equals confirms it. A different string with the same
        // hash, or any unknown mode, returns null rather than throwing.
        switch (it.hashCode()) {
            case 3551:
                if (it.equals("on")) {
                    return FlashModeOption.On.INSTANCE;
                }
                return null;
            case 109935:
                if (it.equals("off")) {
                    return FlashModeOption.Off.INSTANCE;
                }
                return null;
            case 3005871:
                if (it.equals("auto")) {
                    return FlashModeOption.Auto.INSTANCE;
                }
                return null;
            case 110547964:
                if (it.equals("torch")) {
                    return FlashModeOption.Torch.INSTANCE;
                }
                return null;
            case 1081542389:
                if (it.equals("red-eye")) {
                    return FlashModeOption.RedEye.INSTANCE;
                }
                return null;
            default:
                return null;
        }
    }
}
