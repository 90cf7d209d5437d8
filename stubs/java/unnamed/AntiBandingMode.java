// Stand-in for Fotoapparat's anti-banding modes (no registry serves the library), in the order the
// default configuration prefers them.
package unnamed;

public abstract class AntiBandingMode {
    public static final class Preferred extends AntiBandingMode {
        public static final Preferred INSTANCE = new Preferred();
    }

    public static final class Alternate extends AntiBandingMode {
        public static final Alternate INSTANCE = new Alternate();
    }

    public static final class Backup extends AntiBandingMode {
        public static final Backup INSTANCE = new Backup();
    }

    public static final class Last extends AntiBandingMode {
        public static final Last INSTANCE = new Last();
    }
}
