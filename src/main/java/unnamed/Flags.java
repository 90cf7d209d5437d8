package unnamed;

public final class Flags {

    public static final boolean[] values = AppConstants2.FLAGS;
}
