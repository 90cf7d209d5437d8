package unnamed;

public final class FieldConstants {

    public static final String[] PATTERNS = Constants.fieldTypes;
    public static final int[] PATTERN_INDEXES = Constants.pinLengths;
}
