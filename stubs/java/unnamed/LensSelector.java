// Stand-in for Fotoapparat's lens position selectors (no registry serves the library).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LensSelector {
    public enum Position { BACK, FRONT }

    public static Function1 back() {
        return new SingleValueSelector(Position.BACK);
    }

    public static Function1 front() {
        return new SingleValueSelector(Position.FRONT);
    }
}
