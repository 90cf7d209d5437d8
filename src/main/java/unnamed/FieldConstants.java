package unnamed;

public final class FieldConstants {

    public static final String[] PATTERNS = {"pattern0", "pattern1", "pattern2", "pattern3", "pattern4", "pattern5", "pattern6", "pattern7", "pattern8", "pattern9", "pattern10", "pattern11", "pattern12", "pattern13", "pattern14"};
    public static final int[] PATTERN_INDEXES = {0, 1};
}
