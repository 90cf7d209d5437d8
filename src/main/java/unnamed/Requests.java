package unnamed;

/** Request field keys (same values as Constants.fieldTypes) and the min/max length of the PIN checked with them. */
public final class Requests {

    public static final String[] fieldKeys = Constants.fieldTypes;
    public static final int[] lengthLimits = {5, 5};
}
