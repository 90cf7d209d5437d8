package unnamed;

/** Field types and limits for the terms check before login (same types as Constants.fieldTypes). */
public final class ValidationData {

    public static final String[] MESSAGES = Constants.fieldTypes;
    public static final int[] VALUES = {1, 50};
}
