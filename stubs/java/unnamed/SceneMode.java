// Stand-in for Fotoapparat's focus modes (no registry serves the library).
package unnamed;

public abstract class SceneMode {
    public static final class Continuous extends SceneMode {
        public static final Continuous INSTANCE = new Continuous();
    }

    public static final class Auto extends SceneMode {
        public static final Auto INSTANCE = new Auto();
    }

    public static final class Fixed extends SceneMode {
        public static final Fixed INSTANCE = new Fixed();
    }

    /** Focus at infinity, the last choice of the default configuration. */
    public static final class Fallback extends SceneMode {
        public static final Fallback INSTANCE = new Fallback();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName();
    }
}
