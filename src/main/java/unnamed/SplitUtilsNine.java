package unnamed;

/** Country codes of the forex-rate rows that have a bundled flag, in the adapter's order. */
public class SplitUtilsNine {

    public static final String[] stringConvAba = {"AU", "BN", "EU", "HK", "NL", "NZ", "SG", "CH", "MY", "US", "DK"};
}
