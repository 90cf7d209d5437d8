package unnamed;

/** Request field keys (same values as Constants.fieldTypes) and their min/max lengths. */
public final class Requests {

    public static final String[] fieldKeys = Constants.fieldTypes;
    public static final int[] lengthLimits = {1, 50};
}
