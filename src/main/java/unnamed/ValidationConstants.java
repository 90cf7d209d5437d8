package unnamed;

public final class ValidationConstants {

    public static final String[] ERROR_MESSAGES = {"errorMessage0", "errorMessage1", "errorMessage2", "errorMessage3", "errorMessage4", "errorMessage5", "errorMessage6", "errorMessage7", "errorMessage8", "errorMessage9", "errorMessage10", "errorMessage11", "errorMessage12", "errorMessage13", "errorMessage14", "errorMessage15", "errorMessage16", "errorMessage17", "errorMessage18", "errorMessage19", "errorMessage20"};
    public static final int[] ERROR_MESSAGES_KEYS = {10, 17};
    public static final String[] FIELD_NAMES = {"fieldName0", "fieldName1", "fieldName2", "fieldName3", "fieldName4", "fieldName5", "fieldName6"};
    public static final int[] MERCHANT_LIMITS = {1, 50};
    public static final int[] MOBILE_LIMITS = {11, 11};
}
