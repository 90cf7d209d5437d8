// Stand-in for Fotoapparat's flash modes (no registry serves the library). The plain device has no
// flash: Default (off) is its only mode.
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class FlashModeOption {
    public static final class Default extends FlashModeOption {
        public static final Default INSTANCE = new Default();
    }

    public static Function1 defaultFlash() {
        return new SingleValueSelector(Default.INSTANCE);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName();
    }
}
