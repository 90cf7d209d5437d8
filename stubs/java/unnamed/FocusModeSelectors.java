// Stand-in for Fotoapparat's focus mode selectors (no registry serves the library).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FocusModeSelectors {
    /** Continuous focus for pictures. */
    public static Function1 primary() {
        return new SingleValueSelector(SceneMode.Continuous.INSTANCE);
    }

    /** Auto focus. */
    public static Function1 secondary() {
        return new SingleValueSelector(SceneMode.Auto.INSTANCE);
    }

    /** Fixed focus. */
    public static Function1 tertiary() {
        return new SingleValueSelector(SceneMode.Fixed.INSTANCE);
    }
}
